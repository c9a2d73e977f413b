/*
 * Shows a screen whose views come from a layout file, loaded only after the window has been
 * measured. onCreate installs an empty BALayout and posts WaitForLayout. Once the layout has a
 * width, afterFirstLayout builds the activity's BA, raises globals and then activity_create, and
 * only then unpauses the process BA. The static mostCurrent names the instance in front, and each
 * step checks it so that a replaced instance stops early.
 */
package reino.sports.tigrinya;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.ActivityWrapper;

import java.lang.ref.WeakReference;

public class about extends AppCompatActivity {
	/**
	 * Set by onCreate and onResume, and cleared by onPause of the instance in front. WaitForLayout
	 * is static and finds its activity only through this field.
	 */
	public static about mostCurrent;
	static boolean afterFirstLayout;
	/**
	 * Static, so it is true only for the first activity_create of the process; later instances get
	 * false.
	 */
	static boolean isFirst = true;
	BALayout layout;
	public static BA processBA;
	BA activityBA;
	ActivityWrapper _activity;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mostCurrent = this;
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "reino.sports.tigrinya", "reino.sports.tigrinya.about");
			processBA.loadHtSubs(this.getClass());
		}
		// Stays paused until afterFirstLayout has raised activity_create, so the screen is not
		// treated as running while it has no views.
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
		activityBA = new BA(this, layout, processBA, "reino.sports.tigrinya", "reino.sports.tigrinya.about");
		processBA.sharedProcessBA.activityBA = new WeakReference<BA>(activityBA);
		_activity = new ActivityWrapper(activityBA, "activity");
		home.initializeProcessGlobals();
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
		BA.LogInfo("** Activity (about) Create, isFirst = " + isFirst + " **");
		processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// If activity_create led to another screen taking mostCurrent, this one stays paused.
		if (this != mostCurrent)
			return;
		processBA.setActivityPaused(false);
	}

	public static Class<?> getObject() {
		return about.class;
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
 * Loads the layout "about"; the designer script LS_about places its views.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
mostCurrent._activity.LoadLayout("about",mostCurrent.activityBA);
return "";
}
public static String  _globals() throws Exception{
return "";
}
}
