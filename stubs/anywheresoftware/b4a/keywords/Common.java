package anywheresoftware.b4a.keywords;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.util.DisplayMetrics;
import android.widget.Toast;
import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.ref.WeakReference;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/** Stand-in for the runtime's keywords: the built-in functions and constants that the modules call. */
public class Common {
	public static float Density = 1;
	public static final boolean True = true;
	public static final boolean False = false;
	public static final Object Null = null;
	private static ProgressDialog progress;

	public static class Colors {
		public static final int White = android.graphics.Color.WHITE;
		public static final int Black = android.graphics.Color.BLACK;
		public static final int Gray = android.graphics.Color.GRAY;
		public static final int DarkGray = android.graphics.Color.DKGRAY;
		public static final int LightGray = android.graphics.Color.LTGRAY;
	}

	public static class Gravity {
		public static final int FILL = android.view.Gravity.FILL;
		public static final int CENTER = android.view.Gravity.CENTER;
		public static final int CENTER_VERTICAL = android.view.Gravity.CENTER_VERTICAL;
	}

	public static class KeyCodes extends anywheresoftware.b4a.keywords.constants.KeyCodes {
	}

	public static class Typeface {
		public static final android.graphics.Typeface DEFAULT_BOLD = android.graphics.Typeface.DEFAULT_BOLD;
		private static android.graphics.Typeface fontAwesome;

		public static android.graphics.Typeface getFONTAWESOME() {
			if (fontAwesome == null)
				fontAwesome = android.graphics.Typeface.createFromAsset(BA.applicationContext.getAssets(), "fontawesome.ttf");
			return fontAwesome;
		}
	}

	public static class ResumableSubWrapper extends AbsObjectWrapper<BA.ResumableSub> {
	}

	public static class LayoutValues {
		final DisplayMetrics dm;

		LayoutValues(DisplayMetrics dm) {
			this.dm = dm;
		}

		/** The diagonal in inches. */
		public double getApproximateScreenSize() {
			return Math.sqrt(Math.pow(dm.widthPixels, 2) + Math.pow(dm.heightPixels, 2)) / 160 / dm.density;
		}
	}

	public static class File {
		public static String getDirAssets() {
			return "AssetsDir";
		}

		public static String getDirInternal() {
			return BA.applicationContext.getFilesDir().toString();
		}

		public static InputStream OpenInput(String dir, String name) throws IOException {
			return dir.equals(getDirAssets()) ? BA.applicationContext.getAssets().open(name) : new FileInputStream(new java.io.File(dir, name));
		}

		public static boolean Exists(String dir, String name) {
			return new java.io.File(dir, name).exists();
		}

		public static String ReadString(String dir, String name) throws IOException {
			InputStream in = OpenInput(dir, name);
			try {
				return new String(in.readAllBytes(), StandardCharsets.UTF_8);
			} finally {
				in.close();
			}
		}

		public static void WriteString(String dir, String name, String text) throws IOException {
			Files.write(new java.io.File(dir, name).toPath(), text.getBytes(StandardCharsets.UTF_8));
		}

		public static anywheresoftware.b4a.objects.collections.List ReadList(String dir, String name) throws IOException {
			anywheresoftware.b4a.objects.collections.List l = new anywheresoftware.b4a.objects.collections.List();
			l.Initialize();
			for (String line : ReadString(dir, name).split("\r?\n"))
				l.Add(line);
			return l;
		}
	}

	public static boolean Not(boolean value) {
		return !value;
	}

	public static char Chr(int code) {
		return (char) code;
	}

	public static int DipToCurrent(int length) {
		return (int) (Density * length);
	}

	static int screen(BA ba, boolean x) {
		if (ba.vg != null && ba.vg.getWidth() > 0)
			return x ? ba.vg.getWidth() : ba.vg.getHeight();
		DisplayMetrics dm = BA.applicationContext.getResources().getDisplayMetrics();
		return x ? dm.widthPixels : dm.heightPixels;
	}

	public static int PerXToCurrent(float percent, BA ba) {
		return (int) (screen(ba, true) * percent / 100);
	}

	public static int PerYToCurrent(float percent, BA ba) {
		return (int) (screen(ba, false) * percent / 100);
	}

	public static LayoutValues GetDeviceLayoutValues(BA ba) {
		return new LayoutValues(BA.applicationContext.getResources().getDisplayMetrics());
	}

	public static void LogImpl(String id, String message, int color) {
		// Prints to standard output and ignores the id and colour, while the runtime writes to the
		// Android log.
		System.out.println(message);
	}

	public static Exception LastException(BA ba) {
		return ba.root().lastException;
	}

	public static Object Sender(BA ba) {
		return BA.sender;
	}

	static Class<?> module(Object component) {
		return component instanceof Class ? (Class<?>) component : component.getClass();
	}

	public static void CallSubDelayed2(BA ba, Object component, String sub, Object arg) {
		BA.callSubDelayed(module(component), sub, new Object[] {arg});
	}

	public static void CallSubDelayed3(BA ba, Object component, String sub, Object arg1, Object arg2) {
		BA.callSubDelayed(module(component), sub, new Object[] {arg1, arg2});
	}

	public static void StartActivity(BA ba, Object activity) {
		Context c = ba.uiContext();
		Intent i = activity instanceof Intent ? (Intent) activity : new Intent(c, module(activity));
		if (!(c instanceof Activity))
			i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		c.startActivity(i);
	}

	public static void WaitFor(String event, BA ba, BA.ResumableSub rs, Object senderFilter) {
		BA.addWait(event, ba, rs, senderFilter);
	}

	/** Ends the resumable sub: whoever waits for its "complete" event resumes with the value. */
	public static void ReturnFromResumableSub(final BA.ResumableSub rs, final Object value) {
		BA.handler.post(new Runnable() {
			public void run() {
				BA.resumeWait("complete", rs, new Object[] {value});
			}
		});
	}

	public static void ProgressDialogShow(BA ba, CharSequence text) {
		ProgressDialogHide();
		// The four-argument show makes the dialog not cancelable, so Back does not close it. The
		// runtime's progress dialog also closes on Back.
		progress = ProgressDialog.show(ba.uiContext(), "", text, true);
	}

	public static void ProgressDialogHide() {
		if (progress != null)
			progress.dismiss();
		progress = null;
	}

	public static void ToastMessageShow(CharSequence text, boolean longDuration) {
		Toast.makeText(BA.applicationContext, text, longDuration ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT).show();
	}

	public static void MsgboxAsync(CharSequence message, CharSequence title, BA ba) {
		// No Msgbox_Result event is raised when this dialog closes, unlike the runtime's
		// MsgboxAsync.
		new AlertDialog.Builder(ba.uiContext()).setTitle(title).setMessage(message).setPositiveButton("OK", null).show();
	}

	/** Ends the application: every activity is finished, then the process is ended. */
	public static void ExitApplication() {
		for (WeakReference<Activity> r : BA.activities)
			if (r.get() != null)
				r.get().finish();
		BA.activities.clear();
		android.os.Process.killProcess(android.os.Process.myPid());
	}
}
