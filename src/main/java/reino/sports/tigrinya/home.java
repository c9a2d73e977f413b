/*
 * Runs the home screen of a news reader. It is an Android activity that hosts the B4A runtime,
 * builds a tabbed list of article cards in code, and loads each category's items as paged JSON.
 * The last good response is kept in a cache file for offline use. The lifecycle half creates one
 * process-wide BA and waits for the first layout pass. It then raises globals and activity_create,
 * which calls _drawlayout to build the views, pick the first category and set up a banner and an
 * interstitial ad. Tab changes, Refresh and More give the request service a URL and a callback
 * name matching _loadcontent or _morecontent, which parse the reply into _contentlist and redraw
 * the cards through _drawshowcase. Static fields such as _category, _pageint and the ad counters
 * are shared by all these subs and are reset by _globals each time an instance is created.
 */
package reino.sports.tigrinya;

import android.app.Activity;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.admobwrapper.AdViewWrapper;
import anywheresoftware.b4a.agraham.reflection.Reflection;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.ViewWrapper;
import anywheresoftware.b4j.object.JavaObject;

import de.amberhome.objects.SnackbarWrapper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * Ties the Android activity callbacks to B4A: each lifecycle step is forwarded as a hook or a
 * named event on processBA, and the static subs below reach their views through mostCurrent.
 */
public class home extends AppCompatActivity implements B4AActivity{
	/**
	 * Instance that is currently resumed, set in onCreate and onResume and cleared in onPause; the
	 * static subs dereference it, so they only work while an instance is live.
	 */
	public static home mostCurrent;
	/**
	 * Set once the root layout has a non-zero size; WaitForLayout checks it so setup runs at most
	 * once per onCreate, which clears it again.
	 */
	static boolean afterFirstLayout;
	/**
	 * True only until the first activity_create of the process, which receives it as its
	 * first-time flag.
	 */
	static boolean isFirst = true;
	BALayout layout;
	public static BA processBA;
	BA activityBA;
	ActivityWrapper _activity;
	java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = false;
    /**
     * A paused instance that was not finishing; the next onCreate finishes it so only one home
     * instance stays alive.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * Cached lookup of activity_keypress, null until the first key press, so the lookup runs once
     * per instance; the field below does the same for activity_keyup.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
    /**
     * True after content was last shown from the cache file, false after a successful download.
     */
    public static boolean _isoffline = false;
/**
 * Category sent to the server and also the cache file name, e.g. Football is stored in
 * Football.fml in the internal folder.
 */
public static String _category = "";
/**
 * Number of the last requested page, reset to 1 by a tab change or refresh and raised by More.
 */
public static int _pageint = 0;
/**
 * User actions counted toward the next interstitial, see _adsactionchecker.
 */
public static int _actioncount = 0;
/**
 * Set once enough actions were counted; cleared when an interstitial opens.
 */
public static boolean _isready4ads = false;
public Common __c = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _wallpaper = null;
public anywheresoftware.b4a.objects.PanelWrapper _viewpane = null;
public anywheresoftware.b4a.objects.PanelWrapper _topbar = null;
public anywheresoftware.b4a.objects.ScrollViewWrapper _showpane = null;
public anywheresoftware.b4a.objects.TabHostWrapper _tabstp = null;
public anywheresoftware.b4a.objects.HorizontalScrollViewWrapper _tabpane = null;
public anywheresoftware.b4a.objects.LabelWrapper _title = null;
public anywheresoftware.b4a.objects.LabelWrapper _menubtn = null;
/**
 * Items of the current category in display order; each item's index is stored as its card's tag.
 */
public anywheresoftware.b4a.objects.collections.List _contentlist = null;
public uk.co.martinpearman.b4a.squareup.picasso.Picasso _pica = null;
public de.amberhome.objects.appcompat.ACButtonWrapper _refreshbtn = null;
public de.amberhome.objects.appcompat.ACButtonWrapper _morebtn = null;
public anywheresoftware.b4a.admobwrapper.AdViewWrapper _bannerad = null;
public anywheresoftware.b4a.admobwrapper.AdViewWrapper.InterstitialAdWrapper _iad = null;
public anywheresoftware.b4a.objects.PanelWrapper _adspane = null;
public reino.sports.tigrinya.main _main = null;
public reino.sports.tigrinya.starter _starter = null;
public reino.sports.tigrinya.ux _ux = null;
public reino.sports.tigrinya.headlines _headlines = null;
public reino.sports.tigrinya.requestservice _requestservice = null;
public reino.sports.tigrinya.about _about = null;
public reino.sports.tigrinya.firebasemessaging _firebasemessaging = null;
public reino.sports.tigrinya.httputils2service _httputils2service = null;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mostCurrent = this;
		// processBA lives for the whole process, so it, the loaded subs and the device scale are
		// only set up on the first creation.
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "reino.sports.tigrinya", "reino.sports.tigrinya.home");
			processBA.loadHtSubs(this.getClass());
			BALayout.setDeviceScale(getApplicationContext().getResources().getDisplayMetrics().density);
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
				BA.LogInfo("Killing previous instance (home).");
				p.finish();
			}
		}
		// Stays marked paused until afterFirstLayout has run activity_create and activity_resume.
		processBA.setActivityPaused(true);
		processBA.runHook("oncreate", this, null);
		// Android requires a window feature to be requested before setContentView, otherwise it
		// throws.
		this.getWindow().requestFeature(android.view.Window.FEATURE_NO_TITLE);
		// Drops the reference to the previous activity BA; afterFirstLayout installs the new one.
		processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		// Reset so WaitForLayout runs the setup again for this instance.
		afterFirstLayout = false;
		WaitForLayout wl = new WaitForLayout();
		// WaitForLayout is only posted here when startFromActivity returns true; once posted it
		// polls every 5 ms.
		if (ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
			BA.handler.postDelayed(wl, 5);
	}

	/**
	 * Builds the activity BA and raises the start events in a fixed order: process globals,
	 * globals, activity_create, then activity_resume. Returns early if another instance became
	 * current while waiting for layout.
	 */
	private void afterFirstLayout() {
		if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "reino.sports.tigrinya", "reino.sports.tigrinya.home");
		processBA.sharedProcessBA.activityBA = new WeakReference<BA>(activityBA);
		// View ids restart from 0 for the views this activity creates.
		ViewWrapper.lastId = 0;
		_activity = new ActivityWrapper(activityBA, "activity");
		Msgbox.isDismissing = false;
		// In B4A shell mode the process receives SHELL on the first creation and CREATE every
		// time, and the activity wrapper is rebound afterwards.
		if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "reino.sports.tigrinya.home", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
		}
		// Globals must run before activity_create, because _activity_create uses the wrappers that
		// _globals creates.
		initializeProcessGlobals();
		initializeGlobals();

		BA.LogInfo("** Activity (home) Create, isFirst = " + isFirst + " **");
		processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		// Cleared after the first create, so later creations pass false.
		isFirst = false;
		// Checked again because activity_create runs app code, after which another instance may be
		// current.
		if (this != mostCurrent)
			return;
		processBA.setActivityPaused(false);
		BA.LogInfo("** Activity (home) Resume **");
		processBA.raiseEvent(null, "activity_resume");
		// The options menu is rebuilt through reflection so that items added during
		// activity_create through addMenuItem appear.
		if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB) {
			try {
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	@Override
	public void addMenuItem(B4AMenuItem item) {
		// Items are collected lazily here and only become real menu entries in
		// onCreateOptionsMenu.
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}

	@Override
	public boolean onCreateOptionsMenu(android.view.Menu menu) {
		super.onCreateOptionsMenu(menu);
		try {
			// The home button is only enabled when a handler for activity_actionbarhomeclick
			// exists; reflection errors are printed and ignored.
			if (processBA.subExists("activity_actionbarhomeclick")) {
				Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
					getClass().getMethod("getActionBar").invoke(this), true);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		// A hook returning true takes over the menu, and the collected items are skipped.
		if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
			return true;
		// With no collected items, returning false tells Android to show no menu.
		if (menuItems == null)
			return false;
		for (B4AMenuItem bmi : menuItems) {
			android.view.MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
			if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB) {
				try {
					if (bmi.addToBar) {
						// The item goes on the bar only if there is space.
						android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, android.view.MenuItem.SHOW_AS_ACTION_IF_ROOM);
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			// The event name is lowercased with the B4A culture and a click raises it with _click
			// appended, e.g. an item with event Share raises share_click.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}

		return true;
	}

	@Override
	public boolean onOptionsItemSelected(android.view.MenuItem item) {
		// android.R.id.home is the id Android gives the action bar home button.
		if (item.getItemId() == android.R.id.home) {
			processBA.raiseEvent(null, "activity_actionbarhomeclick");
			return true;
		}
		else
			return super.onOptionsItemSelected(item);
	}

	@Override
	public boolean onPrepareOptionsMenu(android.view.Menu menu) {
		super.onPrepareOptionsMenu(menu);
		processBA.runHook("onprepareoptionsmenu", this, new Object[] {menu});
		return true;
	}

	@Override
	protected void onStart() {
		super.onStart();
		processBA.runHook("onstart", this, null);
	}

	@Override
	protected void onStop() {
		super.onStop();
		processBA.runHook("onstop", this, null);
	}

	@Override
	public void onWindowFocusChanged(boolean hasFocus) {
		super.onWindowFocusChanged(hasFocus);
		// Only raised when a handler exists, so focus changes cost nothing otherwise.
		if (processBA.subExists("activity_windowfocuschanged"))
			processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
	}

	/**
	 * Returns the class itself; the subs hand it to the request service as the callback target and
	 * to JavaObject to reach GetAdvertisingId.
	 */
	public static Class<?> getObject() {
		return home.class;
	}

	@Override
	public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
		// A hook returning true consumes the key before any B4A event runs.
		if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
			return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			// From Android 4.3 on, Back is posted to the handler and always consumed here; the
			// activity_keypress sub then decides whether to finish.
			if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK &&
					android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN_MR2) {
				HandleKeyDelayed hk = new HandleKeyDelayed();
				hk.kc = keyCode;
				BA.handler.post(hk);
				return true;
			}
			else {
				// Other keys, and Back on older systems, are handled at once; a false result falls
				// through to the default handling.
				boolean res = new HandleKeyDelayed().runDirectly(keyCode);
				if (res)
					return true;
			}
		}
		return super.onKeyDown(keyCode, event);
	}

	/**
	 * Raises activity_keypress and maps its result: null or true consumes the key, false on Back
	 * finishes the activity, and false on any other key leaves it to the system.
	 * _activity_keypress returns true for Back after showing its snackbar, so Back never finishes
	 * through this path.
	 */
	private class HandleKeyDelayed implements Runnable {
		int kc;
		public void run() {
			runDirectly(kc);
		}
		public boolean runDirectly(int keyCode) {
			Boolean res = (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
			if (res == null || res == true) {
				return true;
			}
			else if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK) {
				finish();
				return true;
			}
			return false;
		}
	}

	@Override
	public boolean onKeyUp(int keyCode, android.view.KeyEvent event) {
		if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
			return true;
		if (onKeyUpSubExist == null)
			onKeyUpSubExist = processBA.subExists("activity_keyup");
		if (onKeyUpSubExist) {
			Boolean res = (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			// A null or true result from activity_keyup consumes the key.
			if (res == null || res == true)
				return true;
		}
		return super.onKeyUp(keyCode, event);
	}

	@Override
	public void onNewIntent(android.content.Intent intent) {
		super.onNewIntent(intent);
		// Stores the new intent so later getIntent calls see it.
		this.setIntent(intent);
		processBA.runHook("onnewintent", this, new Object[] {intent});
	}

	@Override
	public void onPause() {
		super.onPause();
		// Nothing is reported if this instance never reached afterFirstLayout or if another
		// instance is already current.
		if (_activity == null)
			return;
		if (this != mostCurrent)
			return;
		// Open message boxes are dismissed before the pause event runs.
		anywheresoftware.b4a.Msgbox.dismiss(true);
		BA.LogInfo("** Activity (home) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
		// isFinishing is passed as UserClosed: true when the activity is closing, false when it
		// only goes to the background.
		if (mostCurrent != null)
			processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());
		processBA.setActivityPaused(true);
		// Cleared so the static subs and ResumeMessage see no current instance while paused.
		mostCurrent = null;
		// Only an instance that may come back is remembered; the next instance's onCreate finishes
		// it.
		if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
		anywheresoftware.b4a.Msgbox.isDismissing = false;
		processBA.runHook("onpause", this, null);
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// The weak reference is dropped once this or any instance is destroyed.
		previousOne = null;
		processBA.runHook("ondestroy", this, null);
	}

	@Override
	public void onResume() {
		super.onResume();
		mostCurrent = this;
		anywheresoftware.b4a.Msgbox.isDismissing = false;
		// On the first resume activityBA is still null and afterFirstLayout raises activity_resume
		// itself; later resumes post ResumeMessage so the event runs after this callback returns.
		if (activityBA != null) {
			BA.handler.post(new ResumeMessage(mostCurrent));
		}
		processBA.runHook("onresume", this, null);
	}

	/**
	 * Holds the instance weakly and raises activity_resume only if that same instance is still
	 * current when the message runs, so a resume followed quickly by a pause or by a newer
	 * instance is dropped.
	 */
	private static class ResumeMessage implements Runnable {
		private final WeakReference<Activity> activity;
		public ResumeMessage(Activity activity) {
			this.activity = new WeakReference<Activity>(activity);
		}
		public void run() {
			home mc = mostCurrent;
			if (mc == null || mc != activity.get())
				return;
			processBA.setActivityPaused(false);
			BA.LogInfo("** Activity (home) Resume **");
			if (mc != mostCurrent)
				return;
			processBA.raiseEvent(mc._activity, "activity_resume", (Object[])null);
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode,
			android.content.Intent data) {
		// The BA receives the full result including the data intent; the hook only gets the
		// request and result codes.
		processBA.onActivityResult(requestCode, resultCode, data);
		processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}

	/**
	 * Raises the globals sub, _globals here, which gives this instance fresh wrappers.
	 */
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}

	@Override
	public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
		// Results are raised as separate events, so a request for two permissions produces two
		// activity_permissionresult events.
		for (int i = 0;i < permissions.length;i++) {
			// Each permission is reported with true if granted, else false. Events are raised per
			// permission, in array order.
			Object[] o = new Object[] {permissions[i], grantResults[i] == android.content.pm.PackageManager.PERMISSION_GRANTED};
			processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
		}
	}

	/**
	 * Passes the item title as the sender of the click event, and always reports the click as
	 * handled.
	 */
	private class B4AMenuItemsClickListener implements android.view.MenuItem.OnMenuItemClickListener {
		private final String eventName;
		public B4AMenuItemsClickListener(String eventName) {
			this.eventName = eventName;
		}
		public boolean onMenuItemClick(android.view.MenuItem item) {
			processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
			return true;
		}
	}

	/**
	 * Polls every 5 ms until the root layout has a width, then fixes the layout params to the
	 * measured size and runs afterFirstLayout. It stops without rescheduling once setup has run or
	 * when no instance is current.
	 */
	static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout)
				return;
			if (mostCurrent == null)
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
 * Calls initializeProcessGlobals of the package's main class by reflection, e.g.
 * reino.sports.tigrinya.main; any failure, including a missing class or method, is rethrown
 * unchecked.
 */
public static void initializeProcessGlobals() {
             try {
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
    }
/**
 * _contentlist and Picasso must be initialized before _drawlayout, since _drawlayout starts the
 * first request and cards with remote pictures load through _pica. _ux is set up first because the
 * layout code reads its colors.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
mostCurrent._contentlist.Initialize();
mostCurrent._pica.Initialize(processBA);
mostCurrent._ux._init(mostCurrent.activityBA);
_drawlayout();
return "";
}
/**
 * Back shows a short snackbar with an EXIT action and returns true, so HandleKeyDelayed consumes
 * the key instead of finishing; the Snack prefix routes the action to _snack_click. Any other key
 * returns false and goes to the system.
 */
public static boolean  _activity_keypress(int _keycode) throws Exception{
SnackbarWrapper _snack = null;
if (_keycode==anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK) { 
_snack = new SnackbarWrapper();
_snack.Initialize(mostCurrent.activityBA,"Snack",mostCurrent._activity.getObject(),BA.ObjectToCharSequence("Do you want to Exit?"),SnackbarWrapper.DURATION_SHORT);
_snack.SetAction(BA.ObjectToCharSequence("EXIT"));
_snack.Show();
if (true) return anywheresoftware.b4a.keywords.Common.True;
 }else {
if (true) return anywheresoftware.b4a.keywords.Common.False;
 };
return false;
}
/**
 * The banner is only paused, or resumed below, once _tobring has initialized it.
 */
public static String  _activity_pause(boolean _userclosed) throws Exception{
if (mostCurrent._bannerad.IsInitialized()) { 
mostCurrent._bannerad.Pause();};
return "";
}
public static String  _activity_resume() throws Exception{
if (mostCurrent._bannerad.IsInitialized()) { 
mostCurrent._bannerad.Resume();};
return "";
}
/**
 * Called on every tab change, refresh, More and card click to decide whether an interstitial is
 * due.
 */
public static String  _adsactionchecker() throws Exception{
// Interstitial ads are only shown after a number of user actions
if (_isready4ads==anywheresoftware.b4a.keywords.Common.False) { 
_actioncount = (int) (_actioncount+1);
// Trace: calls one to five raise the count to 5; the sixth makes it 6, which is above 5, so the
// flag is set and the count restarts at 0. Later calls show the interstitial if it has loaded,
// otherwise they only log.
if (_actioncount>5) { 
_isready4ads = anywheresoftware.b4a.keywords.Common.True;
_actioncount = (int) (0);
 };
 }else if (mostCurrent._iad.IsInitialized() && mostCurrent._iad.getReady()) { 
anywheresoftware.b4a.keywords.Common.LogImpl("09961481","IAd Ready To Show",0);
mostCurrent._iad.Show();
 }else {
anywheresoftware.b4a.keywords.Common.LogImpl("09961484","IAd Not Ready To Show",0);
 };
return "";
}
/**
 * Starts ResumableSub_AdsID with no parent; it runs until its first wait and then returns.
 */
public static void  _adsid() throws Exception{
ResumableSub_AdsID rsub = new ResumableSub_AdsID(null);
rsub.resume(processBA, null);
}
/**
 * State 0 starts _getadvertisingid and waits for complete. When resumed, state 5 takes the id from
 * result[0], state 1 moves to state 3 only for a non-empty id, state 3 logs it, and state 4 ends
 * the sub with -1.
 */
public static class ResumableSub_AdsID extends BA.ResumableSub {
public ResumableSub_AdsID(reino.sports.tigrinya.home parent) {
this.parent = parent;
}
reino.sports.tigrinya.home parent;
String _id = "";

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
// Returns after registering the wait; resume is called again later with the value the awaited sub
// returns.
anywheresoftware.b4a.keywords.Common.WaitFor("complete", processBA, this, home._getadvertisingid());
this.state = 5;
return;
case 5:
this.state = 1;
_id = (String) result[0];
;
if (true) break;

case 1:
this.state = 4;
// An empty id, which GetAdvertisingId reports on failure, skips the log.
if ((_id).equals("") == false) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 4;
anywheresoftware.b4a.keywords.Common.LogImpl("06291459",_id,0);
 if (true) break;

case 4:
this.state = -1;
;
if (true) break;

            }
        }
    }
}
public static void  _complete(String _id) throws Exception{
}
/**
 * The code arrives as a string, so each test compares it with the decimal text of a number. At
 * most one branch matches, and a code outside 0 to 3 is only logged.
 */
public static String  _bannerad_failedtoreceivead(String _errorcode) throws Exception{
// Error codes: 0 internal error, 1 invalid request, 2 network error, 3 no fill
if ((_errorcode).equals(BA.NumberToString(0))) { 
anywheresoftware.b4a.keywords.Common.MsgboxAsync(BA.ObjectToCharSequence("Disable AdsBlock. Bye Bye"),BA.ObjectToCharSequence("Message"),processBA);
 };
if ((_errorcode).equals(BA.NumberToString(1))) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("Invalid Request"),anywheresoftware.b4a.keywords.Common.False);
 };
// A network error triggers a new load of both the interstitial and the banner.
if ((_errorcode).equals(BA.NumberToString(2))) { 
_retryadshow();
 };
if ((_errorcode).equals(BA.NumberToString(3))) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("No Ads at this time"),anywheresoftware.b4a.keywords.Common.False);
 };
anywheresoftware.b4a.keywords.Common.LogImpl("06488069",("FailedToReceiveAd: "+_errorcode),mostCurrent._ux._maincolor);
return "";
}
public static String  _bannerad_presentscreen() throws Exception{
return "";
}
/**
 * A loaded banner and its pane are raised above the other views so the ad is not hidden by the
 * list.
 */
public static String  _bannerad_receivead() throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("06422529",("ReceiveAd"),mostCurrent._ux._maincolor);
mostCurrent._adspane.BringToFront();
mostCurrent._bannerad.BringToFront();
if (mostCurrent._iad.getReady()) { 
anywheresoftware.b4a.keywords.Common.LogImpl("06422532",("InterAD is Ready"),mostCurrent._ux._maincolor);
 };
return "";
}
/**
 * Sender is the clicked CardView; every card created with the event prefix Card routes its clicks
 * here.
 */
public static String  _card_click() throws Exception{
de.amberhome.objects.CardViewWrapper _card = null;
_card = new de.amberhome.objects.CardViewWrapper();
_card.setObject((CardView)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
// The card tag holds the index of its item in contentlist
mostCurrent._headlines._head = (reino.sports.tigrinya.main._contentdata)(mostCurrent._contentlist.Get((int)(BA.ObjectToNumber(_card.getTag()))));
// The click counts toward the interstitial, and the chosen item is left in headlines._head before
// that activity starts.
_adsactionchecker();
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._headlines.getObject()));
return "";
}
/**
 * Builds a 90% by 35% card with an asset picture over its top 20% of the screen height, a fixed
 * title line at 20% and the rich text from 24%. Unlike _createsmallheader it sets no tag and loads
 * pictures only from the assets.
 */
public static de.amberhome.objects.CardViewWrapper  _createbigheader(String _imgurl,anywheresoftware.b4a.objects.CSBuilder _txt) throws Exception{
de.amberhome.objects.CardViewWrapper _card = null;
anywheresoftware.b4a.objects.PanelWrapper _panel = null;
anywheresoftware.b4a.objects.ImageViewWrapper _image = null;
anywheresoftware.b4a.objects.LabelWrapper _title = null;
anywheresoftware.b4a.objects.LabelWrapper _subtext = null;
_card = new de.amberhome.objects.CardViewWrapper();
_panel = new anywheresoftware.b4a.objects.PanelWrapper();
_image = new anywheresoftware.b4a.objects.ImageViewWrapper();
_title = new anywheresoftware.b4a.objects.LabelWrapper();
_subtext = new anywheresoftware.b4a.objects.LabelWrapper();
_card.Initialize(mostCurrent.activityBA,"Card");
_panel.Initialize(mostCurrent.activityBA,"");
_image.Initialize(mostCurrent.activityBA,"");
_subtext.Initialize(mostCurrent.activityBA,"");
_title.Initialize(mostCurrent.activityBA,"");
_card.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_card.setCornerRadius(anywheresoftware.b4a.keywords.Common.DipToCurrent((int)(10)));
_card.setElevation(anywheresoftware.b4a.keywords.Common.DipToCurrent((int)(4)));
_card.setPreventCornerOverlap(anywheresoftware.b4a.keywords.Common.True);
_card.setUseCompatPadding(anywheresoftware.b4a.keywords.Common.True);
_card.setHeight(anywheresoftware.b4a.keywords.Common.PerYToCurrent((float)(35),mostCurrent.activityBA));
_card.setWidth(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float)(90),mostCurrent.activityBA));
_card.AddView((android.view.View)(_panel.getObject()),(int)(0),(int)(0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float)(90),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float)(35),mostCurrent.activityBA));
_image.setBitmap((android.graphics.Bitmap)(B4XViewWrapper.XUI.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),_imgurl).getObject()));
_image.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
_title.setText(BA.ObjectToCharSequence("Title Named Here"));
_title.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
_title.setTextSize((float)(16));
_title.setSingleLine(anywheresoftware.b4a.keywords.Common.False);
_title.setTypeface(B4XViewWrapper.XUI.CreateDefaultBoldFont((float)(16)).ToNativeFont().getObject());
_title.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL);
_title.setEllipsize("END");
_subtext.setText(BA.ObjectToCharSequence(_txt.getObject()));
_subtext.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Gray);
_subtext.setTextSize((float)(15));
_subtext.setSingleLine(anywheresoftware.b4a.keywords.Common.False);
_subtext.setEllipsize("END");
_panel.AddView((android.view.View)(_image.getObject()),(int)(0),(int)(0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float)(90),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float)(20),mostCurrent.activityBA));
_panel.AddView((android.view.View)(_title.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float)(3),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float)(20),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float)(82),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float)(5),mostCurrent.activityBA));
_panel.AddView((android.view.View)(_subtext.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float)(3),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float)(24),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float)(82),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float)(8),mostCurrent.activityBA));
if (true) return _card;
return null;
}
/**
 * Builds one 90% by 20% list card: picture on the left 35% of the width, summary text from 38% to
 * 87%. Clicks reach _card_click through the Card prefix, and _indexer becomes the tag, e.g. "4"
 * for the fifth item of _contentlist.
 */
public static de.amberhome.objects.CardViewWrapper  _createsmallheader(String _imgurl,String _txt,String _indexer) throws Exception{
de.amberhome.objects.CardViewWrapper _card = null;
anywheresoftware.b4a.objects.PanelWrapper _panel = null;
anywheresoftware.b4a.objects.ImageViewWrapper _image = null;
anywheresoftware.b4a.objects.LabelWrapper _subtext = null;
_card = new de.amberhome.objects.CardViewWrapper();
_panel = new anywheresoftware.b4a.objects.PanelWrapper();
_image = new anywheresoftware.b4a.objects.ImageViewWrapper();
_subtext = new anywheresoftware.b4a.objects.LabelWrapper();
_card.Initialize(mostCurrent.activityBA,"Card");
_panel.Initialize(mostCurrent.activityBA,"");
_image.Initialize(mostCurrent.activityBA,"");
_subtext.Initialize(mostCurrent.activityBA,"");
_card.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_card.setCornerRadius(anywheresoftware.b4a.keywords.Common.DipToCurrent((int)(10)));
_card.setElevation(anywheresoftware.b4a.keywords.Common.DipToCurrent((int)(4)));
_card.setPreventCornerOverlap(anywheresoftware.b4a.keywords.Common.True);
_card.setUseCompatPadding(anywheresoftware.b4a.keywords.Common.True);
_card.setTag((Object)(_indexer));
_card.setHeight(anywheresoftware.b4a.keywords.Common.PerYToCurrent((float)(20),mostCurrent.activityBA));
_card.setWidth(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float)(90),mostCurrent.activityBA));
_card.AddView((android.view.View)(_panel.getObject()),(int)(0),(int)(0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float)(90),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float)(20),mostCurrent.activityBA));
// Remote images are loaded with Picasso, local ones from the assets
if (_imgurl.contains("http")) { 
// Fit makes Picasso resize the download to the image view's size once that view has been measured.
mostCurrent._pica.LoadUrl(_imgurl).Fit().IntoImageView((android.widget.ImageView)(_image.getObject()));
 }else {
_image.setBitmap((android.graphics.Bitmap)(B4XViewWrapper.XUI.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),_imgurl).getObject()));
_image.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
 };
_subtext.setText(BA.ObjectToCharSequence(_txt));
_subtext.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
_subtext.setTextSize((float)(15));
_subtext.setSingleLine(anywheresoftware.b4a.keywords.Common.False);
_subtext.setEllipsize("END");
_panel.AddView((android.view.View)(_image.getObject()),(int)(0),(int)(0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float)(35),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float)(20),mostCurrent.activityBA));
_panel.AddView((android.view.View)(_subtext.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float)(38),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float)(1.5),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float)(49),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float)(18),mostCurrent.activityBA));
if (true) return _card;
return null;
}
/**
 * Builds the fixed frame: a full-screen wallpaper, a gray view pane over it, the card scroll view
 * below the 14.5% top bar, and a 56 dip ad pane at the bottom. The progress dialog shown at the
 * end is hidden by whichever sub draws the first result.
 */
public static String  _drawlayout() throws Exception{
mostCurrent._wallpaper.Initialize(mostCurrent.activityBA,"");
mostCurrent._wallpaper.setBitmap((android.graphics.Bitmap)(B4XViewWrapper.XUI.LoadBitmapResize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"blur.jpg",(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float)(100),mostCurrent.activityBA)),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float)(100),mostCurrent.activityBA)),anywheresoftware.b4a.keywords.Common.True).getObject()));
mostCurrent._wallpaper.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
mostCurrent._viewpane.Initialize(mostCurrent.activityBA,"");
mostCurrent._viewpane.setColor(anywheresoftware.b4a.keywords.Common.Colors.LightGray);
mostCurrent._activity.AddView((android.view.View)(mostCurrent._wallpaper.getObject()),(int)(0),(int)(0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float)(100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float)(100),mostCurrent.activityBA));
mostCurrent._activity.AddView((android.view.View)(mostCurrent._viewpane.getObject()),(int)(0),(int)(0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float)(100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float)(100),mostCurrent.activityBA));
mostCurrent._showpane.Initialize2(mostCurrent.activityBA,(int)(0),"ShowPane");
// The list ends where the ad pane starts: on a 1000 px tall screen at density 2, 56 dip is 112 px,
// so the list starts at 145 px, is 855 - 112 = 743 px tall and ends at 888, the ad pane's top.
mostCurrent._viewpane.AddView((android.view.View)(mostCurrent._showpane.getObject()),(int)(0),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float)(14.5),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float)(100),mostCurrent.activityBA),(int)(anywheresoftware.b4a.keywords.Common.PerYToCurrent((float)(85.5),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int)(56))));
mostCurrent._adspane.Initialize(mostCurrent.activityBA,"AdsPane");
mostCurrent._adspane.setColor(mostCurrent._ux._maincolor);
mostCurrent._viewpane.AddView((android.view.View)(mostCurrent._adspane.getObject()),(int)(0),(int)(anywheresoftware.b4a.keywords.Common.PerYToCurrent((float)(100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int)(56))),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float)(100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int)(56)));
anywheresoftware.b4a.keywords.Common.ProgressDialogShow(mostCurrent.activityBA,BA.ObjectToCharSequence("Loading"));
// _drawtop must run before _tabstp_tabchanged, which reads the current tab, 0 at start and so
// Football, to choose the first category to load.
_drawtop();
_tabstp_tabchanged();
_tobring();
return "";
}
/**
 * Rebuilds the whole list from _contentlist: a Refresh button, one small card per item, then a
 * More button. The inner panel's height grows with each view so the scroll view can reach all of
 * them.
 */
public static String  _drawshowcase() throws Exception{
reino.sports.tigrinya.main._contentdata _ondata = null;
de.amberhome.objects.CardViewWrapper _headcard = null;
anywheresoftware.b4a.objects.drawable.ColorDrawable _mybutt = null;
anywheresoftware.b4a.objects.drawable.ColorDrawable _morebutt = null;
int _i = 0;
// Clearing all views and resetting the height also drops the previous More button, which is
// created anew below.
mostCurrent._showpane.getPanel().RemoveAllViews();
mostCurrent._showpane.getPanel().setHeight((int)(0));
_mybutt = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
_mybutt.Initialize(anywheresoftware.b4a.keywords.Common.Colors.White,anywheresoftware.b4a.keywords.Common.DipToCurrent((int)(20)));
mostCurrent._refreshbtn.Initialize(mostCurrent.activityBA,"RefreshBtn");
mostCurrent._refreshbtn.setBackground((android.graphics.drawable.Drawable)(_mybutt.getObject()));
mostCurrent._refreshbtn.SetButtonColors(mostCurrent._ux._maincolor,anywheresoftware.b4a.keywords.Common.Colors.White,anywheresoftware.b4a.keywords.Common.Colors.DarkGray);
mostCurrent._refreshbtn.setText(BA.ObjectToCharSequence("Refresh"));
mostCurrent._refreshbtn.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._refreshbtn.setTextSize((float)(16));
mostCurrent._refreshbtn.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
mostCurrent._showpane.getPanel().AddView(mostCurrent._refreshbtn.getObject(),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float)(30),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float)(2),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float)(40),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float)(6),mostCurrent.activityBA));
mostCurrent._showpane.getPanel().setHeight(anywheresoftware.b4a.keywords.Common.PerYToCurrent((float)(8),mostCurrent.activityBA));
{
final int step30 = 1;
// For an empty list the limit is -1 and no card is added, so only the two buttons are shown.
final int limit30 = (int)(mostCurrent._contentlist.getSize()-1);
_i = (int)(0) ;
for (;_i <= limit30 ;_i = _i + step30 ) {
_ondata = (reino.sports.tigrinya.main._contentdata)(mostCurrent._contentlist.Get(_i));
_headcard = new de.amberhome.objects.CardViewWrapper();
_headcard = _createsmallheader(_ondata.Picture,_ondata.Summary,BA.NumberToString(_i));
// Each card goes 3% of the screen height below the current bottom. On a 1000 px screen the panel
// starts at 80, the first card sits at 110 and the height becomes 80 + 30 + 200 = 310; the second
// card sits at 340 and gives 540.
mostCurrent._showpane.getPanel().AddView((android.view.View)(_headcard.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float)(5),mostCurrent.activityBA),(int)(mostCurrent._showpane.getPanel().getHeight()+anywheresoftware.b4a.keywords.Common.PerYToCurrent((float)(3),mostCurrent.activityBA)),_headcard.getWidth(),_headcard.getHeight());
mostCurrent._showpane.getPanel().setHeight((int)(mostCurrent._showpane.getPanel().getHeight()+anywheresoftware.b4a.keywords.Common.PerYToCurrent((float)(3),mostCurrent.activityBA)+_headcard.getHeight()));
 }
};
// After two cards the 5% margin gives 540 + 50 = 590, so More sits at 620 and the final height is
// 590 + 120 = 710.
mostCurrent._showpane.getPanel().setHeight((int)(mostCurrent._showpane.getPanel().getHeight()+anywheresoftware.b4a.keywords.Common.PerYToCurrent((float)(5),mostCurrent.activityBA)));
_morebutt = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
_morebutt.Initialize(anywheresoftware.b4a.keywords.Common.Colors.White,anywheresoftware.b4a.keywords.Common.DipToCurrent((int)(20)));
mostCurrent._morebtn.Initialize(mostCurrent.activityBA,"MoreBtn");
mostCurrent._morebtn.setBackground((android.graphics.drawable.Drawable)(_morebutt.getObject()));
mostCurrent._morebtn.SetButtonColors(mostCurrent._ux._maincolor,anywheresoftware.b4a.keywords.Common.Colors.White,anywheresoftware.b4a.keywords.Common.Colors.DarkGray);
mostCurrent._morebtn.setText(BA.ObjectToCharSequence("More"));
mostCurrent._morebtn.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._morebtn.setTextSize((float)(16));
mostCurrent._morebtn.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
mostCurrent._showpane.getPanel().AddView(mostCurrent._morebtn.getObject(),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float)(30),mostCurrent.activityBA),(int)(mostCurrent._showpane.getPanel().getHeight()+anywheresoftware.b4a.keywords.Common.PerYToCurrent((float)(3),mostCurrent.activityBA)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float)(40),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float)(6),mostCurrent.activityBA));
mostCurrent._showpane.getPanel().setHeight((int)(mostCurrent._showpane.getPanel().getHeight()+anywheresoftware.b4a.keywords.Common.PerYToCurrent((float)(12),mostCurrent.activityBA)));
// Hides the dialog shown by the request that led to this redraw.
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
return "";
}
/**
 * Builds the top bar: a centered title in the top 8%, a FontAwesome menu glyph at the right edge,
 * and the seven-tab host inside a horizontal scroll view below them.
 */
public static String  _drawtop() throws Exception{
Reflection _reflection = null;
mostCurrent._topbar.Initialize(mostCurrent.activityBA,"");
mostCurrent._topbar.setColor(mostCurrent._ux._darkcolor);
mostCurrent._title.Initialize(mostCurrent.activityBA,"");
mostCurrent._title.setText(BA.ObjectToCharSequence("Emma Sport News"));
mostCurrent._title.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._title.setTextSize((float)(20));
mostCurrent._title.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
mostCurrent._topbar.AddView((android.view.View)(mostCurrent._title.getObject()),(int)(0),(int)(0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float)(100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float)(8),mostCurrent.activityBA));
mostCurrent._menubtn.Initialize(mostCurrent.activityBA,"MenuBtn");
mostCurrent._menubtn.setTypeface(B4XViewWrapper.XUI.CreateFontAwesome((float)(20)).ToNativeFont().getObject());
mostCurrent._menubtn.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Chr((int)(0xf009))));
mostCurrent._menubtn.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._menubtn.setTextSize((float)(21));
mostCurrent._menubtn.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
// The menu label is PerY(6) wide and starts PerY(6) left of 99% of the width, so its right edge
// sits 1% from the screen edge.
mostCurrent._topbar.AddView((android.view.View)(mostCurrent._menubtn.getObject()),(int)(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float)(99),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.PerYToCurrent((float)(6),mostCurrent.activityBA)),(int)(0),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float)(6),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float)(8),mostCurrent.activityBA));
mostCurrent._tabstp.Initialize(mostCurrent.activityBA,"Tabstp");
// Every tab shares the single _showpane view, so switching tabs reloads its content instead of
// showing another view. The tab order must match the index mapping in _tabstp_tabchanged.
mostCurrent._tabstp.AddTab2("ኩዕሶ እግሪ",(android.view.View)(mostCurrent._showpane.getObject()));
mostCurrent._tabstp.AddTab2("ኣገራሚ ዜና",(android.view.View)(mostCurrent._showpane.getObject()));
mostCurrent._tabstp.AddTab2("ብሽክለታ",(android.view.View)(mostCurrent._showpane.getObject()));
mostCurrent._tabstp.AddTab2("ኣትለቲክ",(android.view.View)(mostCurrent._showpane.getObject()));
mostCurrent._tabstp.AddTab2("ዓምዲ ነበብቲ",(android.view.View)(mostCurrent._showpane.getObject()));
mostCurrent._tabstp.AddTab2("LIVE",(android.view.View)(mostCurrent._showpane.getObject()));
mostCurrent._tabstp.AddTab2("ካልኦት",(android.view.View)(mostCurrent._showpane.getObject()));
mostCurrent._tabstp.setColor(mostCurrent._ux._darkcolor);
// The tab host is wider than the screen, so it sits in a horizontal scroll view
mostCurrent._tabpane.Initialize(mostCurrent.activityBA,(int)(0),"");
mostCurrent._tabpane.getPanel().AddView((android.view.View)(mostCurrent._tabstp.getObject()),(int)(0),(int)(0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float)(180),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float)(10),mostCurrent.activityBA));
mostCurrent._tabpane.getPanel().setWidth(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float)(180),mostCurrent.activityBA));
mostCurrent._topbar.AddView((android.view.View)(mostCurrent._tabpane.getObject()),(int)(0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float)(12),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float)(100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float)(10),mostCurrent.activityBA));
_reflection = new Reflection();
_reflection.Target = mostCurrent._tabpane.getObject();
// Reflection hides the scroll bar; the boolean is passed as the text false together with its type
// name.
_reflection.RunMethod2("setHorizontalScrollBarEnabled",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.False),"java.lang.boolean");
mostCurrent._viewpane.AddView((android.view.View)(mostCurrent._topbar.getObject()),(int)(0),(int)(0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float)(100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float)(14.5),mostCurrent.activityBA));
return "";
}
/**
 * Replaces the list with one message label covering 70% of the height. With the flag true it shows
 * No Data Available and writes none as the category's cache; none is not a JSON array, so a later
 * offline load of that category fails to parse and ends here with the same message. With false it
 * shows No Internet Connection and leaves the cache alone.
 */
public static String  _emptydatainternet(boolean _emptyflag) throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _emptylabel = null;
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
mostCurrent._showpane.getPanel().RemoveAllViews();
_emptylabel = new anywheresoftware.b4a.objects.LabelWrapper();
_emptylabel.Initialize(mostCurrent.activityBA,"");
_emptylabel.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD);
if (_emptyflag==anywheresoftware.b4a.keywords.Common.True) { 
_emptylabel.setText(BA.ObjectToCharSequence("No Data Available"));
anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),_category+".fml","none");
 }else {
_emptylabel.setText(BA.ObjectToCharSequence("No Internet Connection"));
 };
_emptylabel.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.DarkGray);
_emptylabel.setTextSize((float)(23));
_emptylabel.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
mostCurrent._showpane.getPanel().AddView((android.view.View)(_emptylabel.getObject()),(int)(0),(int)(0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float)(100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float)(70),mostCurrent.activityBA));
mostCurrent._showpane.getPanel().setHeight(anywheresoftware.b4a.keywords.Common.PerYToCurrent((float)(70),mostCurrent.activityBA));
return "";
}
/**
 * Used when a first-page request fails: loads the category's cache file into _contentlist and
 * draws it, marking the screen offline. Without a cache file it shows No Internet Connection; a
 * cache that does not parse shows No Data Available.
 */
public static String  _fetchoffline() throws Exception{
anywheresoftware.b4a.objects.collections.JSONParser _offline = null;
anywheresoftware.b4a.objects.collections.List _lis = null;
int _h = 0;
anywheresoftware.b4a.objects.collections.Map _wp = null;
reino.sports.tigrinya.main._contentdata _data = null;
String _strtxt = "";
_isoffline = anywheresoftware.b4a.keywords.Common.True;
anywheresoftware.b4a.keywords.Common.LogImpl("02031618",_category,0);
// Falls back to the cached copy of the category
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),_category+".fml")) { 
_strtxt = anywheresoftware.b4a.keywords.Common.File.ReadString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),_category+".fml");
anywheresoftware.b4a.keywords.Common.LogImpl("02031621",_strtxt,0);
_offline = new anywheresoftware.b4a.objects.collections.JSONParser();
_lis = new anywheresoftware.b4a.objects.collections.List();
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
try {
_offline.Initialize(_strtxt);
_lis = _offline.NextArray();
{
final int step6 = 1;
final int limit6 = (int)(_lis.getSize()-1);
_h = (int)(0) ;
for (;_h <= limit6 ;_h = _h + step6 ) {
_wp = new anywheresoftware.b4a.objects.collections.Map();
_wp.setObject((anywheresoftware.b4a.objects.collections.Map.MyMap)(_lis.Get(_h)));
_data = new reino.sports.tigrinya.main._contentdata();
_data.Initialize();
_data.Title = BA.ObjectToString(_wp.Get((Object)("title")));
_data.Summary = BA.ObjectToString(_wp.Get((Object)("summary")));
// Picture addresses are built as in _parsedata: the API address, then poster/, then the poster
// name.
_data.Picture = reino.sports.tigrinya.main._apiaddress+"poster/"+BA.ObjectToString(_wp.Get((Object)("poster")));
_data.URL = BA.ObjectToString(_wp.Get((Object)("urlink")));
mostCurrent._contentlist.Add((Object)(_data));
 }
};
_drawshowcase();
 } 
       catch (Exception e19) {
			processBA.setLastException(e19);
anywheresoftware.b4a.keywords.Common.LogImpl("02031640",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
_emptydatainternet(anywheresoftware.b4a.keywords.Common.True);
 };
 }else {
_emptydatainternet(anywheresoftware.b4a.keywords.Common.False);
 };
return "";
}
/**
 * Starts the resumable sub and returns its wrapper at once; a Wait For on complete receives the id
 * it returns.
 */
public static Common.ResumableSubWrapper  _getadvertisingid() throws Exception{
ResumableSub_GetAdvertisingId rsub = new ResumableSub_GetAdvertisingId(null);
rsub.resume(processBA, null);
return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
}
/**
 * State 0 calls the static GetAdvertisingId through JavaObject and waits for advertisingid_ready.
 * State 1 takes success and id from that event and returns the id, which is empty on failure.
 */
public static class ResumableSub_GetAdvertisingId extends BA.ResumableSub {
public ResumableSub_GetAdvertisingId(reino.sports.tigrinya.home parent) {
this.parent = parent;
}
reino.sports.tigrinya.home parent;
JavaObject _jo = null;
boolean _success = false;
String _id = "";

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
{
anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this,null);return;}
case 0:
this.state = -1;
_jo = new JavaObject();
_jo.setObject((Object)(home.getObject()));
// JavaObject on the class object calls the static method, which starts a thread and returns at
// once.
_jo.RunMethod("GetAdvertisingId",(Object[])(anywheresoftware.b4a.keywords.Common.Null));
anywheresoftware.b4a.keywords.Common.WaitFor("advertisingid_ready", processBA, this, null);
this.state = 1;
return;
case 1:
this.state = -1;
_success = (Boolean) result[0];
_id = (String) result[1];
;
{
anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this,(Object)(_id));return;}
            }
        }
    }
}
public static void  _advertisingid_ready(boolean _success,String _id) throws Exception{
}
/**
 * Creates fresh, uninitialized wrappers for this instance and resets paging and the ad counters;
 * the views are only initialized later, in _drawlayout, _drawshowcase and _tobring.
 */
public static String  _globals() throws Exception{
mostCurrent._wallpaper = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._viewpane = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._topbar = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._showpane = new anywheresoftware.b4a.objects.ScrollViewWrapper();
mostCurrent._tabstp = new anywheresoftware.b4a.objects.TabHostWrapper();
mostCurrent._tabpane = new anywheresoftware.b4a.objects.HorizontalScrollViewWrapper();
mostCurrent._title = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._menubtn = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._contentlist = new anywheresoftware.b4a.objects.collections.List();
mostCurrent._pica = new uk.co.martinpearman.b4a.squareup.picasso.Picasso();
_category = "";
mostCurrent._refreshbtn = new de.amberhome.objects.appcompat.ACButtonWrapper();
mostCurrent._morebtn = new de.amberhome.objects.appcompat.ACButtonWrapper();
_pageint = (int) (1);
_actioncount = (int) (0);
_isready4ads = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._bannerad = new anywheresoftware.b4a.admobwrapper.AdViewWrapper();
mostCurrent._iad = new anywheresoftware.b4a.admobwrapper.AdViewWrapper.InterstitialAdWrapper();
mostCurrent._adspane = new anywheresoftware.b4a.objects.PanelWrapper();
return "";
}
/**
 * Loads the next interstitial as soon as one closes, so _adsactionchecker can find it ready later.
 */
public static String  _iad_adclosed() throws Exception{
mostCurrent._iad.LoadAd();
return "";
}
/**
 * Clears the ready flag so six more actions are counted before the next show.
 */
public static String  _iad_adopened() throws Exception{
if (_isready4ads==anywheresoftware.b4a.keywords.Common.True) { 
_isready4ads = anywheresoftware.b4a.keywords.Common.False;
 };
return "";
}
/**
 * Receives the result of a first-page request: a success goes to _parsedata, a failure falls back
 * to the cached copy.
 */
public static String  _loadcontent(reino.sports.tigrinya.httpjob _j,String _response) throws Exception{
if (_j._success==anywheresoftware.b4a.keywords.Common.True) { 
_isoffline = anywheresoftware.b4a.keywords.Common.False;
anywheresoftware.b4a.keywords.Common.LogImpl("01835011","JSON: "+_response.trim(),0);
_parsedata(_response);
 }else {
_fetchoffline();
 };
return "";
}
/**
 * Opens the about activity.
 */
public static String  _menubtn_click() throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("01703937","Menu Clicked",0);
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._about.getObject()));
return "";
}
/**
 * Loads the next page of the current category and appends it to the list.
 */
public static String  _morebtn_click() throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("01769473","MOre Clicked",0);
_adsactionchecker();
// The page is raised before the request; e.g. Football at page 1 asks for
// fetch.php?cate=Football&page=2 under the API address.
_pageint = (int) (_pageint+1);
anywheresoftware.b4a.keywords.Common.ProgressDialogShow(mostCurrent.activityBA,BA.ObjectToCharSequence("Loading"));
// The request service is given this class and the name MoreContent, matching _morecontent; Getter
// then runs with the URL once the current event has finished.
mostCurrent._requestservice._callback = getObject();
mostCurrent._requestservice._callsubb = "MoreContent";
mostCurrent._requestservice._isinit = anywheresoftware.b4a.keywords.Common.False;
// Whatever its value was, _onwork ends up true.
if (mostCurrent._requestservice._onwork==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._requestservice._onwork = anywheresoftware.b4a.keywords.Common.True;};
anywheresoftware.b4a.keywords.Common.CallSubDelayed2(processBA,(Object)(mostCurrent._requestservice.getObject()),"Getter",reino.sports.tigrinya.main._apiaddress+"fetch.php?cate="+_category+"&page="+BA.NumberToString(_pageint));
return "";
}
/**
 * Callback named MoreContent. A failed page only shows a toast; the list already shown is kept and
 * the next More asks for the same page again.
 */
public static String  _morecontent(reino.sports.tigrinya.httpjob _j,String _response) throws Exception{
if (_j._success==anywheresoftware.b4a.keywords.Common.True) { 
_isoffline = anywheresoftware.b4a.keywords.Common.False;
anywheresoftware.b4a.keywords.Common.LogImpl("01900547","JSON: "+_response.trim(),0);
_parsemoredata(_response);
 }else {
_pageint = (int) (_pageint-1);
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("No internet connetion found"),anywheresoftware.b4a.keywords.Common.False);
 };
return "";
}
/**
 * A response of none means the category is empty. Otherwise each array element becomes a
 * contentdata item appended to _contentlist, which the callers clear before the request; the
 * trimmed response is cached and the list is redrawn. Any parse error shows No Internet
 * Connection.
 */
public static String  _parsedata(String _data) throws Exception{
anywheresoftware.b4a.objects.collections.JSONParser _parse = null;
anywheresoftware.b4a.objects.collections.List _jlist = null;
int _i = 0;
anywheresoftware.b4a.objects.collections.Map _items = null;
reino.sports.tigrinya.main._contentdata _contdata = null;
if (_data.trim().equals("none")) { 
_emptydatainternet(anywheresoftware.b4a.keywords.Common.True);
 }else {
try {
_parse = new anywheresoftware.b4a.objects.collections.JSONParser();
_jlist = new anywheresoftware.b4a.objects.collections.List();
_parse.Initialize(_data.trim());
_jlist = _parse.NextArray();
{
final int step8 = 1;
final int limit8 = (int)(_jlist.getSize()-1);
_i = (int)(0) ;
for (;_i <= limit8 ;_i = _i + step8 ) {
_items = new anywheresoftware.b4a.objects.collections.Map();
_items.setObject((anywheresoftware.b4a.objects.collections.Map.MyMap)(_jlist.Get(_i)));
_contdata = new reino.sports.tigrinya.main._contentdata();
_contdata.Initialize();
_contdata.Title = BA.ObjectToString(_items.Get((Object)("title")));
_contdata.Summary = BA.ObjectToString(_items.Get((Object)("summary")));
_contdata.Picture = reino.sports.tigrinya.main._apiaddress+"poster/"+BA.ObjectToString(_items.Get((Object)("poster")));
_contdata.URL = BA.ObjectToString(_items.Get((Object)("urlink")));
mostCurrent._contentlist.Add((Object)(_contdata));
 }
};
// Caches the response for offline use
anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),_category+".fml",_data.trim());
_drawshowcase();
 } 
       catch (Exception e18) {
			processBA.setLastException(e18);
anywheresoftware.b4a.keywords.Common.LogImpl("02097174",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
_emptydatainternet(anywheresoftware.b4a.keywords.Common.False);
 };
 };
return "";
}
/**
 * Handles a More page: none means there are no further pages, so the More button is removed.
 * Otherwise the items are appended after those already in _contentlist, the cache is extended and
 * the whole list is redrawn.
 */
public static String  _parsemoredata(String _data) throws Exception{
anywheresoftware.b4a.objects.collections.JSONParser _parse = null;
anywheresoftware.b4a.objects.collections.List _jlist = null;
int _i = 0;
anywheresoftware.b4a.objects.collections.Map _items = null;
reino.sports.tigrinya.main._contentdata _contdata = null;
String _newstring = "";
if (_data.trim().equals("none")) { 
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("No more Content"),anywheresoftware.b4a.keywords.Common.False);
mostCurrent._morebtn.RemoveView();
 }else {
try {
_parse = new anywheresoftware.b4a.objects.collections.JSONParser();
_jlist = new anywheresoftware.b4a.objects.collections.List();
_parse.Initialize(_data.trim());
_jlist = _parse.NextArray();
{
final int step9 = 1;
final int limit9 = (int)(_jlist.getSize()-1);
_i = (int)(0) ;
for (;_i <= limit9 ;_i = _i + step9 ) {
_items = new anywheresoftware.b4a.objects.collections.Map();
_items.setObject((anywheresoftware.b4a.objects.collections.Map.MyMap)(_jlist.Get(_i)));
_contdata = new reino.sports.tigrinya.main._contentdata();
_contdata.Initialize();
_contdata.Title = BA.ObjectToString(_items.Get((Object)("title")));
_contdata.Summary = BA.ObjectToString(_items.Get((Object)("summary")));
_contdata.Picture = reino.sports.tigrinya.main._apiaddress+"poster/"+BA.ObjectToString(_items.Get((Object)("poster")));
_contdata.URL = BA.ObjectToString(_items.Get((Object)("urlink")));
mostCurrent._contentlist.Add((Object)(_contdata));
 }
};
// Appends the new page to the cached JSON array
_newstring = "[{"+anywheresoftware.b4a.keywords.Common.File.ReadString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),_category+".fml").replace("[{","").replace("}]","")+"},{"+_data.trim().replace("[{","").replace("}]","")+"}]";
anywheresoftware.b4a.keywords.Common.LogImpl("02162713",_newstring,0);
// The merge strips every [{ and }] and rejoins the parts, e.g. cache [{a},{b}] and page [{c}] give
// [{ + a},{b + },{ + c + }] = [{a},{b},{c}].
anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),_category+".fml",_newstring);
_drawshowcase();
 } 
       catch (Exception e26) {
			// A parse error only shows a toast, and the cache is not rewritten because the write
			// comes after the loop.
			processBA.setLastException(e26);
anywheresoftware.b4a.keywords.Common.LogImpl("02162717",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("No internet connetion found"),anywheresoftware.b4a.keywords.Common.False);
 };
 };
return "";
}
public static String  _process_globals() throws Exception{
_isoffline = false;
return "";
}
/**
 * Reloads page 1 of the current category: it counts an ad action, clears the list and asks the
 * request service to call LoadContent.
 */
public static String  _refreshbtn_click() throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("01638401","Refresh Hit",0);
_adsactionchecker();
_pageint = (int) (1);
anywheresoftware.b4a.keywords.Common.ProgressDialogShow(mostCurrent.activityBA,BA.ObjectToCharSequence("Loading"));
mostCurrent._contentlist.Clear();
mostCurrent._requestservice._callback = getObject();
mostCurrent._requestservice._callsubb = "LoadContent";
mostCurrent._requestservice._isinit = anywheresoftware.b4a.keywords.Common.False;
if (mostCurrent._requestservice._onwork==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._requestservice._onwork = anywheresoftware.b4a.keywords.Common.True;};
anywheresoftware.b4a.keywords.Common.CallSubDelayed2(processBA,(Object)(mostCurrent._requestservice.getObject()),"Getter",reino.sports.tigrinya.main._apiaddress+"fetch.php?cate="+_category+"&page=1");
return "";
}
/**
 * Requests both ads again, called after a network error on the banner.
 */
public static String  _retryadshow() throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("06815746","Rerty Intestitiacial Ads",0);
mostCurrent._iad.LoadAd();
mostCurrent._bannerad.LoadAd();
return "";
}
/**
 * Runs when the EXIT action of the Back snackbar is pressed and ends the whole application
 * process.
 */
public static String  _snack_click() throws Exception{
anywheresoftware.b4a.keywords.Common.ExitApplication();
return "";
}
/**
 * Maps the tab index to the category sent to the server, e.g. tab 3 gives Athletics and the URL
 * fetch.php?cate=Athletics&page=1, then reloads from page 1. An index outside 0 to 6 keeps the
 * previous category. _drawlayout also calls this once at start.
 */
public static String  _tabstp_tabchanged() throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("01507329","TabChanged",0);
_pageint = (int) (1);
if (mostCurrent._tabstp.getCurrentTab()==0) { 
_category = "Football";};
if (mostCurrent._tabstp.getCurrentTab()==1) { 
_category = "FunnyNews";};
if (mostCurrent._tabstp.getCurrentTab()==2) { 
_category = "Cycling";};
if (mostCurrent._tabstp.getCurrentTab()==3) { 
_category = "Athletics";};
if (mostCurrent._tabstp.getCurrentTab()==4) { 
_category = "Feedback";};
if (mostCurrent._tabstp.getCurrentTab()==5) { 
_category = "Live";};
if (mostCurrent._tabstp.getCurrentTab()==6) { 
_category = "Other";};
anywheresoftware.b4a.keywords.Common.ProgressDialogShow(mostCurrent.activityBA,BA.ObjectToCharSequence("Loading"));
_adsactionchecker();
mostCurrent._contentlist.Clear();
mostCurrent._requestservice._callback = getObject();
mostCurrent._requestservice._callsubb = "LoadContent";
mostCurrent._requestservice._isinit = anywheresoftware.b4a.keywords.Common.False;
if (mostCurrent._requestservice._onwork==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._requestservice._onwork = anywheresoftware.b4a.keywords.Common.True;};
anywheresoftware.b4a.keywords.Common.CallSubDelayed2(processBA,(Object)(mostCurrent._requestservice.getObject()),"Getter",reino.sports.tigrinya.main._apiaddress+"fetch.php?cate="+_category+"&page=1");
return "";
}
/**
 * Reads /etc/hosts line by line and returns true if any line contains admob in any letter case;
 * every line is checked, even after a match.
 */
public static boolean  _testblocker() throws Exception{
anywheresoftware.b4a.objects.collections.List _ts = null;
boolean _blockstatus = false;
int _a = 0;
_ts = new anywheresoftware.b4a.objects.collections.List();
_blockstatus = anywheresoftware.b4a.keywords.Common.False;
// Looks for admob entries in the system hosts file
_ts = anywheresoftware.b4a.keywords.Common.File.ReadList("/etc/","hosts");
{
final int step4 = 1;
final int limit4 = (int)(_ts.getSize()-1);
_a = (int)(0) ;
for (;_a <= limit4 ;_a = _a + step4 ) {
if (BA.ObjectToString(_ts.Get(_a)).toLowerCase().contains("admob")) { 
_blockstatus = anywheresoftware.b4a.keywords.Common.True;
 };
 }
};
if (true) return _blockstatus;
return false;
}
/**
 * Sets up the ads. The hosts check result is only logged; the smart banner is then placed in the
 * ad pane, and the banner and the interstitial both start loading.
 */
public static String  _tobring() throws Exception{
int _tbar = 0;
if (_testblocker()) { 
anywheresoftware.b4a.keywords.Common.LogImpl("06553602","ADS blocked",0);};
// The BannerAd prefix routes the banner callbacks to the _bannerad_ subs above.
mostCurrent._bannerad.Initialize2(mostCurrent.activityBA,"BannerAd","ca-app-pub-0000000000000000/0000000000",AdViewWrapper.SIZE_SMART_BANNER);
// Banner height depends on the screen size and orientation
if (anywheresoftware.b4a.keywords.Common.GetDeviceLayoutValues(mostCurrent.activityBA).getApproximateScreenSize()<6) { 
// Screens under 6 inches get 32 dip in landscape (width above height) and 50 dip in portrait,
// while the ad pane keeps its 56 dip. Larger screens get 90 dip, and the pane grows to match; e.g.
// a 10 inch tablet at density 2 gives 180 px.
if (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float)(100),mostCurrent.activityBA)>anywheresoftware.b4a.keywords.Common.PerYToCurrent((float)(100),mostCurrent.activityBA)) { 
_tbar = anywheresoftware.b4a.keywords.Common.DipToCurrent((int)(32));
 }else {
_tbar = anywheresoftware.b4a.keywords.Common.DipToCurrent((int)(50));
 };
 }else {
_tbar = anywheresoftware.b4a.keywords.Common.DipToCurrent((int)(90));
mostCurrent._adspane.setHeight(_tbar);
 };
mostCurrent._adspane.AddView((android.view.View)(mostCurrent._bannerad.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int)(0)),(int)(0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float)(100),mostCurrent.activityBA),_tbar);
mostCurrent._bannerad.LoadAd();
// The iad prefix routes the interstitial's open and close events to _iad_adopened and
// _iad_adclosed.
mostCurrent._iad.Initialize(mostCurrent.activityBA,"iad","ca-app-pub-0000000000000000/1111111111");
mostCurrent._iad.LoadAd();
return "";
}
/**
 * Asks the advertising id client off the main thread and raises advertisingid_ready(success, id)
 * on the process BA.
 */
public static void GetAdvertisingId() {
	// getAdvertisingIdInfo blocks and must not be called on the main thread, so it runs on a new
	// thread.
	new Thread(new Runnable() {
		public void run() {
			boolean success = false;
			String id = "";
			try {
				id = com.google.android.gms.ads.identifier.AdvertisingIdClient.getAdvertisingIdInfo(BA.applicationContext).getId();
				success = true;
			} catch (Exception e) {
				BA.LogInfo(String.valueOf(e));
			}
			// The event is raised on every run, with success false and an empty id when the lookup
			// threw.
			processBA.raiseEventFromDifferentThread(null, null, 0, "advertisingid_ready", false, new Object[] {success, id});
		}
	}).start();
}
}
