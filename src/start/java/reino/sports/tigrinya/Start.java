/*
 * Drives the app from a line-based script. run prints the screen, then for each input line calls
 * act and prints again, until input ends or no activity is left. Every action ends in settle,
 * which advances the main looper in 20 ms steps and calls host to build started services and
 * activities and to tear down finished ones. The static stack and services are the only record of
 * what has been created; launch resets them, and top, dump and act read the last stack entry as
 * the activity in front.
 */
package reino.sports.tigrinya;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;
import com.sun.net.httpserver.HttpServer;
import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.file.Paths;
import java.time.Duration;
import anywheresoftware.b4a.BA;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import newsapi.NewsApi;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The start: runs the app under Robolectric as a phone would. It launches the activity that the
 * manifest names as launcher and does the host's part (what the app starts is created: a service
 * once, an activity on top of the others; a finished activity goes), then prints the screen. Each
 * line on standard input is a user's action: "tab N", "card N", "click TEXT" (U+F009 for a
 * glyph), "back", the phone's network going "offline" and "online" (the news API stand-in,
 * which runs here on localhost:8086, stops and starts), or "call [MODULE.]SUB ARG..." (a library
 * or caller calling SUB of the module, by default the activity in front, as CallSubDelayed does).
 */
@RunWith(RobolectricTestRunner.class)
public class Start {
	/**
	 * Built services keyed by class name, so a second start of the same service reuses it and only
	 * gets another startCommand.
	 */
	static final HashMap<String, ServiceController<?>> services = new HashMap<String, ServiceController<?>>();
	/**
	 * Activities in start order; the last entry is the one in front.
	 */
	static final ArrayList<ActivityController<?>> stack = new ArrayList<ActivityController<?>>();
	/**
	 * How many toasts screen has already printed, so each toast is printed once.
	 */
	static int toasts;
	static HttpServer server;

	@Test
	public void run() throws Exception {
		network(true);
		launch();
		System.out.print(screen());
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		for (String line; !stack.isEmpty() && (line = in.readLine()) != null;) {
			System.out.println("> " + line);
			act(line.trim());
			System.out.print(screen());
		}
	}

	public static void network(boolean on) throws IOException {
		if (on && server == null)
			server = NewsApi.start(8086, Paths.get("stubs/newsapi"));
		if (!on && server != null) {
			server.stop(0);
			server = null;
		}
	}

	public static Activity launch() {
		services.clear();
		stack.clear();
		toasts = 0;
		Application app = RuntimeEnvironment.getApplication();
		Intent i = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		// setup takes the activity through create, start and resume, as a launcher start would.
		stack.add(Robolectric.buildActivity(cls(i), i).setup());
		settle();
		return top();
	}

	@SuppressWarnings("unchecked")
	static <T> Class<T> cls(Intent i) {
		try {
			return (Class<T>) Class.forName(i.getComponent().getClassName());
		} catch (ClassNotFoundException e) {
			throw new RuntimeException(e);
		}
	}

	public static Activity top() {
		return stack.isEmpty() ? null : stack.get(stack.size() - 1).get();
	}

	/** Runs the main looper and the host's part until the screen has not changed for a second. */
	public static void settle() {
		String last = "";
		// Returns after one second with no change to the dump, or after 20 seconds at most if the
		// screen keeps changing.
		long since = System.currentTimeMillis(), end = since + 20000;
		while (System.currentTimeMillis() < end && System.currentTimeMillis() - since < 1000) {
			// Advances the main looper by 20 ms, so posted and delayed tasks due in that time run.
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
			host();
			String s = dump();
			if (!s.equals(last)) {
				last = s;
				since = System.currentTimeMillis();
			}
			try {
				Thread.sleep(10);
			} catch (InterruptedException e) {
				throw new RuntimeException(e);
			}
		}
	}

	static void host() {
		Application app = RuntimeEnvironment.getApplication();
		for (Intent i; (i = shadowOf(app).getNextStartedService()) != null;) {
			ServiceController<?> sc = services.get(i.getComponent().getClassName());
			if (sc == null)
				services.put(i.getComponent().getClassName(), sc = Robolectric.buildService(cls(i), i).create());
			sc.withIntent(i).startCommand(0, 0);
		}
		for (Intent i; (i = shadowOf(app).getNextStartedActivity()) != null;) {
			// The activity below is paused before the new one is built on top of it, as on a
			// device.
			if (!stack.isEmpty())
				stack.get(stack.size() - 1).pause();
			stack.add(Robolectric.buildActivity(cls(i), i).setup());
		}
		// Walks from the top down, so removing entry k leaves the indexes still to visit
		// unchanged.
		for (int k = stack.size() - 1; k >= 0; k--)
			if (stack.get(k).get().isFinishing()) {
				ActivityController<?> c = stack.remove(k);
				// After the removal, k equals the size only if the removed activity was the top
				// one. Only the top one is resumed, so only it needs pausing.
				if (k == stack.size())
					c.pause();
				c.stop().destroy();
				if (k == stack.size() && k > 0)
					stack.get(k - 1).resume();
			}
	}

	/** What the screen shows, and the toasts shown since the last look. */
	public static String screen() {
		String s = dump();
		List<Toast> shown = shadowOf(RuntimeEnvironment.getApplication()).getShownToasts();
		for (; toasts < shown.size(); toasts++)
			s += "toast: " + ShadowToast.getTextOfLatestToast() + "\n";
		return s;
	}

	static String dump() {
		if (stack.isEmpty())
			return "(the app has ended)\n";
		StringBuilder sb = new StringBuilder("-- " + top().getClass().getSimpleName() + "\n");
		dump(top().getWindow().getDecorView(), sb);
		for (Dialog d : ShadowDialog.getShownDialogs())
			if (d.isShowing()) {
				sb.append("-- dialog\n");
				dump(d.getWindow().getDecorView(), sb);
			}
		return sb.toString();
	}

	static String label(TextView v) {
		String t = v.getText().toString();
		// A text that is exactly one private-use character is printed as its code point, so a
		// glyph prints as U+F009.
		return t.matches("[\\uE000-\\uF8FF]") ? String.format("U+%04X", (int) t.charAt(0)) : t;
	}

	static void dump(View v, StringBuilder sb) {
		// A hidden view is skipped together with all of its children.
		if (v.getVisibility() != View.VISIBLE)
			return;
		if (v instanceof TextView && label((TextView) v).length() > 0)
			sb.append(v instanceof Button ? "[" + label((TextView) v) + "]" : label((TextView) v)).append('\n');
		else if (v instanceof ImageView && ((ImageView) v).getDrawable() != null)
			sb.append("(picture)\n");
		else if (v instanceof WebView)
			sb.append("(web page " + shadowOf((WebView) v).getLastLoadedUrl() + ")\n");
		if (v instanceof ViewGroup)
			for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++)
				dump(((ViewGroup) v).getChildAt(i), sb);
	}

	/** The first view under v that is of the class and, if text is given, shows it or has it as tag. */
	public static <T extends View> T find(View v, Class<T> c, String text) {
		// Matches by tag or by shown text, or takes any instance when text is null. The search is
		// depth first, so the first match in dump order wins.
		if (c.isInstance(v) && (text == null || text.equals(String.valueOf(v.getTag()))
				|| (v instanceof TextView && label((TextView) v).equals(text))))
			return c.cast(v);
		if (v instanceof ViewGroup)
			for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
				T f = find(((ViewGroup) v).getChildAt(i), c, text);
				if (f != null)
					return f;
			}
		return null;
	}

	/** Does what a user does, then lets the app settle. */
	public static void act(String action) throws IOException {
		// Everything after the first word: "click More" gives "More" and "tab 2" gives "2".
		String arg = action.replaceFirst("^\\S+\\s*", "");
		Activity a = top();
		View root = a.getWindow().getDecorView();
		// A showing dialog covers the activity, so clicks go to it. With several dialogs, the last
		// one listed wins.
		for (Dialog d : ShadowDialog.getShownDialogs())
			if (d.isShowing())
				root = d.getWindow().getDecorView();
		View v = null;
		if (action.equals("offline") || action.equals("online"))
			network(action.equals("online"));
		else if (action.startsWith("tab "))
			v = ((ViewGroup) home.mostCurrent._tabstp.getObject()).getChildAt(Integer.parseInt(arg));
		else if (action.startsWith("card "))
			v = find(root, androidx.cardview.widget.CardView.class, arg);
		else if (action.startsWith("click "))
			v = find(root, View.class, arg);
		else if (action.startsWith("call ")) {
			// "call bannerad_failedtoreceivead 0" gives one argument, the string "0", and makes
			// the activity in front the module. A dotted name such as home.x picks that class in
			// this package instead.
			String[] w = arg.split(" "), sub = w[0].split("\\.");
			try {
				BA.callSubDelayed(sub.length > 1 ? Class.forName("reino.sports.tigrinya." + sub[0]) : a.getClass(), sub[sub.length - 1], Arrays.copyOfRange(w, 1, w.length));
			} catch (ClassNotFoundException e) {
				throw new RuntimeException(e);
			}
		} else if (action.equals("back")) {
			// A back press is a down event and an up event, both sent to the activity in front.
			a.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
			a.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
		} else
			System.out.println("actions: tab N, card N, click TEXT, back, offline, online, call [MODULE.]SUB ARG...");
		if (v != null)
			v.performClick();
		else if (action.matches("(tab|card|click) .*"))
			System.out.println("(nothing shows " + arg + ")");
		settle();
	}
}
