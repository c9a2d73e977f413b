package anywheresoftware.b4a.keywords;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.ViewWrapper;
import java.util.LinkedHashMap;

/**
 * Stand-in for the runtime's layout loader. A layout is res/layout/NAME.xml: its root's children,
 * each named by its tag, move into the parent; then the designer script LS_NAME places them.
 */
public class LayoutBuilder {
	public static class ViewWrapperAndAnchor {
		public ViewWrapper<?> vw;
	}

	/**
	 * Ignored here, so layouts are never auto-scaled. The runtime keeps the rate for the
	 * designer's AutoScale.
	 */
	public static void setScaleRate(double rate) {
	}

	public static void loadLayout(String name, BA ba, ViewGroup parent) throws Exception {
		Context c = ba.context;
		// Reads an Android XML layout from resources, while the runtime loads the layout file from
		// the assets.
		ViewGroup root = (ViewGroup) LayoutInflater.from(c).inflate(c.getResources().getIdentifier(name, "layout", c.getPackageName()), parent, false);
		int w = parent.getWidth(), h = parent.getHeight();
		LinkedHashMap<String, ViewWrapperAndAnchor> views = new LinkedHashMap<String, ViewWrapperAndAnchor>();
		while (root.getChildCount() > 0) {
			View v = root.getChildAt(0);
			ViewGroup.LayoutParams lp = v.getLayoutParams();
			root.removeViewAt(0);
			parent.addView(v, new BALayout.LayoutParams(0, 0, lp.width < 0 ? w : lp.width, lp.height < 0 ? h : lp.height));
			ViewWrapper<View> vw = new ViewWrapper<View>();
			vw.setObject(v);
			ViewWrapperAndAnchor a = new ViewWrapperAndAnchor();
			a.vw = vw;
			views.put((String) v.getTag(), a);
		}
		Class.forName(c.getPackageName() + ".designerscripts.LS_" + name)
				.getMethod("LS_general", LinkedHashMap.class, int.class, int.class, float.class).invoke(null, views, w, h, Common.Density);
	}
}
