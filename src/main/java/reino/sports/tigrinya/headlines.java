/*
 * Shows one news item with views built in code rather than loaded from a layout file.
 * WaitForLayout waits for a measured window. afterFirstLayout then raises globals, which creates
 * fresh view wrappers and the Picasso loader, and then activity_create, which fills those views
 * from the static _head. Every size is a percentage of the screen, converted with PerXToCurrent
 * and PerYToCurrent, so positions scale with the device.
 */
package reino.sports.tigrinya;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.ActivityWrapper;

import java.lang.ref.WeakReference;

public class headlines extends AppCompatActivity {
	public static headlines mostCurrent;
	static boolean afterFirstLayout;
	static boolean isFirst = true;
	BALayout layout;
	public static BA processBA;
	BA activityBA;
	ActivityWrapper _activity;
/**
 * Static and only read here. It must hold an item before activity_create runs, because its Title,
 * Picture, Summary and URL are read without a null check.
 */
public static reino.sports.tigrinya.main._contentdata _head = null;
public anywheresoftware.b4a.objects.ScrollViewWrapper _pane = null;
public anywheresoftware.b4a.objects.LabelWrapper _titlelbl = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _picture = null;
public anywheresoftware.b4a.objects.LabelWrapper _summarylbl = null;
public anywheresoftware.b4a.objects.WebViewWrapper _web = null;
public uk.co.martinpearman.b4a.squareup.picasso.Picasso _pica = null;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mostCurrent = this;
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "reino.sports.tigrinya", "reino.sports.tigrinya.headlines");
			processBA.loadHtSubs(this.getClass());
		}
		processBA.setActivityPaused(true);
		this.getWindow().requestFeature(android.view.Window.FEATURE_NO_TITLE);
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
		BA.handler.postDelayed(new WaitForLayout(), 5);
	}

	private void afterFirstLayout() {
		if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "reino.sports.tigrinya", "reino.sports.tigrinya.headlines");
		processBA.sharedProcessBA.activityBA = new WeakReference<BA>(activityBA);
		_activity = new ActivityWrapper(activityBA, "activity");
		home.initializeProcessGlobals();
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
		BA.LogInfo("** Activity (headlines) Create, isFirst = " + isFirst + " **");
		processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		if (this != mostCurrent)
			return;
		processBA.setActivityPaused(false);
	}

	public static Class<?> getObject() {
		return headlines.class;
	}

	@Override
	public void onPause() {
		super.onPause();
		if (this != mostCurrent)
			return;
		processBA.setActivityPaused(true);
		mostCurrent = null;
	}

	@Override
	public void onResume() {
		super.onResume();
		mostCurrent = this;
		if (activityBA != null)
			processBA.setActivityPaused(false);
	}

	/**
	 * Polls every 5 ms until the layout has a size, then pins it so percent-based sizes stay fixed.
	 */
	static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout || mostCurrent == null)
				return;
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
/**
 * Shows the item that home stored in _head: title, picture, summary and its page in a web view,
 * one under the other in a scroll view.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
// _globals has just replaced every wrapper, so each one is initialized here before use. This holds
// because afterFirstLayout raises globals before activity_create.
mostCurrent._pica.Initialize(processBA);
// The scroll view's inner panel is 140% of the screen height, enough for the stack below, since
// the web view ends at 59% + 80% = 139%.
mostCurrent._pane.Initialize2(mostCurrent.activityBA,(int)(anywheresoftware.b4a.keywords.Common.PerYToCurrent((float)(140),mostCurrent.activityBA)),"");
// The scroll view itself fills the screen, 100% by 100% from the top-left corner.
mostCurrent._activity.AddView((android.view.View)(mostCurrent._pane.getObject()),(int)(0),(int)(0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float)(100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float)(100),mostCurrent.activityBA));
mostCurrent._titlelbl.Initialize(mostCurrent.activityBA,"");
mostCurrent._titlelbl.setText(BA.ObjectToCharSequence(_head.Title));
mostCurrent._titlelbl.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._titlelbl.setTextSize((float)(20));
mostCurrent._titlelbl.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD);
// A 3% margin on both sides, because 3% + 94% = 97% leaves 3% at the right. The title covers 2% to
// 12% of the screen height.
mostCurrent._pane.getPanel().AddView((android.view.View)(mostCurrent._titlelbl.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float)(3),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float)(2),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float)(94),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float)(10),mostCurrent.activityBA));
mostCurrent._picture.Initialize(mostCurrent.activityBA,"");
// The picture starts where the title ends, at 12%. It runs edge to edge and is 30% tall, so it
// ends at 42%.
mostCurrent._pane.getPanel().AddView((android.view.View)(mostCurrent._picture.getObject()),(int)(0),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float)(12),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float)(100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float)(30),mostCurrent.activityBA));
// Picasso loads the link asynchronously, and Fit scales the image to the bounds the image view got
// from the AddView above.
mostCurrent._pica.LoadUrl(_head.Picture).Fit().IntoImageView((android.widget.ImageView)(mostCurrent._picture.getObject()));
mostCurrent._summarylbl.Initialize(mostCurrent.activityBA,"");
mostCurrent._summarylbl.setText(BA.ObjectToCharSequence(_head.Summary));
mostCurrent._summarylbl.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.DarkGray);
mostCurrent._summarylbl.setTextSize((float)(16));
// The summary covers 43% to 58%, leaving 1% gaps to the picture above and the web view below.
mostCurrent._pane.getPanel().AddView((android.view.View)(mostCurrent._summarylbl.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float)(3),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float)(43),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float)(94),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float)(15),mostCurrent.activityBA));
mostCurrent._web.Initialize(mostCurrent.activityBA,"");
// The page starts loading before the view is added. The web view then covers 59% to 139%, inside
// the 140% panel.
mostCurrent._web.LoadUrl(_head.URL);
mostCurrent._pane.getPanel().AddView((android.view.View)(mostCurrent._web.getObject()),(int)(0),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float)(59),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float)(100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float)(80),mostCurrent.activityBA));
return "";
}
public static String  _globals() throws Exception{
// New wrappers are created each time globals is raised, so a new headlines instance never reuses
// the views of an old one.
mostCurrent._pane = new anywheresoftware.b4a.objects.ScrollViewWrapper();
mostCurrent._titlelbl = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._picture = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._summarylbl = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._web = new anywheresoftware.b4a.objects.WebViewWrapper();
mostCurrent._pica = new uk.co.martinpearman.b4a.squareup.picasso.Picasso();
return "";
}
}
