/*
 * Places the about layout's views as percentages of screen width and height, truncated to whole
 * pixels.
 */
package reino.sports.tigrinya.designerscripts;

public class LS_about{
 
public static void LS_general(java.util.LinkedHashMap<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views,
		int width, int height, float scale) {
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
// The icon is square, with both sides 40% of the width, so a left edge at 30% centers it: a width
// of 1000 gives 400 px at left 300.
views.get("appicon").vw.setWidth((int)((40d / 100 * width)));
views.get("appicon").vw.setHeight((int)((40d / 100 * width)));
views.get("appicon").vw.setLeft((int)((30d / 100 * width)));
views.get("appicon").vw.setTop((int)((25d / 100 * height)));
views.get("bckwall").vw.setHeight((int)((37d / 100 * height)));
views.get("bckwall").vw.setTop((int)((0d / 100 * height)));
views.get("appname").vw.setTop((int)((55d / 100 * height)));
views.get("appname").vw.setHeight((int)((10d / 100 * height)));
views.get("moreinfo").vw.setTop((int)((65d / 100 * height)));
views.get("moreinfo").vw.setHeight((int)((30d / 100 * height)));
}
}
