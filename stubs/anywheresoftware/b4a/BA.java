package anywheresoftware.b4a;

import android.app.Activity;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import java.lang.ref.WeakReference;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;

/**
 * Stand-in for the runtime's BA: one per module (process BA) and one per activity creation
 * (activity BA). Events go to the module's static subs, found by name ("_" + lower-case event).
 */
public class BA {
	public static Context applicationContext;
	public static final Handler handler = new Handler(Looper.getMainLooper());
	public static final Locale cul = Locale.US;
	public static final HashMap<String, ArrayList<Runnable>> delayed = new HashMap<String, ArrayList<Runnable>>();
	public static final ArrayList<Object[]> waits = new ArrayList<Object[]>();
	public static final ArrayList<WeakReference<Activity>> activities = new ArrayList<WeakReference<Activity>>();
	public static Object sender;

	public final Context context;
	public final Activity activity;
	public final BA processBA;
	public final BALayout vg;
	public final String className;
	public final SharedProcessBA sharedProcessBA;
	public Service service;
	public HashMap<String, Method> htSubs = new HashMap<String, Method>();
	boolean paused = true;
	public Exception lastException;

	public static class SharedProcessBA {
		public WeakReference<BA> activityBA;
	}

	public abstract static class ResumableSub {
		public int state;
		public abstract void resume(BA ba, Object[] result) throws Exception;
	}

	public BA(Context context, BALayout vg, BA processBA, String pkg, String className) {
		this.context = context;
		applicationContext = context.getApplicationContext();
		this.activity = context instanceof Activity ? (Activity) context : null;
		if (activity != null)
			activities.add(new WeakReference<Activity>(activity));
		this.vg = vg;
		this.processBA = processBA;
		this.className = className;
		this.sharedProcessBA = processBA == null ? new SharedProcessBA() : processBA.sharedProcessBA;
	}

	public BA root() {
		return processBA == null ? this : processBA;
	}

	public void loadHtSubs(Class<?> c) {
		for (Method m : c.getDeclaredMethods())
			if (m.getName().startsWith("_"))
				htSubs.put(m.getName().substring(1).toLowerCase(cul), m);
	}

	public boolean subExists(String sub) {
		return root().htSubs.containsKey(sub.toLowerCase(cul));
	}

	public void setActivityPaused(boolean value) {
		root().paused = value;
		ArrayList<Runnable> l = value ? null : delayed.remove(root().className);
		if (l != null)
			for (Runnable r : l)
				handler.post(r);
	}

	public boolean runHook(String name, Object target, Object[] args) {
		return false;
	}

	public Object raiseEvent(Object sender, String event, Object... params) {
		return raiseEvent2(sender, false, event, false, params);
	}

	/** Resumes a sub waiting for the event, else calls the event sub; skipped while paused. */
	public Object raiseEvent2(Object sender, boolean allowDuringPause, String event, boolean throwErrorIfMissing, Object... params) {
		event = event.toLowerCase(cul);
		if (resumeWait(event, sender, params))
			return null;
		BA p = root();
		Method m = p.htSubs.get(event);
		// A missing sub gives null even when throwErrorIfMissing is true, while the runtime throws
		// that the sub was not found.
		if (m == null || (p.paused && !allowDuringPause))
			return null;
		Object old = BA.sender;
		BA.sender = sender;
		try {
			return m.invoke(null, params == null ? new Object[0] : params);
		} catch (InvocationTargetException e) {
			throw new RuntimeException(e.getCause());
		} catch (IllegalAccessException e) {
			throw new RuntimeException(e);
		} finally {
			BA.sender = old;
		}
	}

	public void raiseEventFromUI(final Object sender, final String event, final Object... params) {
		handler.post(new Runnable() {
			public void run() {
				raiseEvent(sender, event, params);
			}
		});
	}

	public void raiseEventFromDifferentThread(final Object sender, Object container, int taskId, final String event, boolean throwErrorIfMissing, final Object[] params) {
		raiseEventFromUI(sender, event, params);
	}

	public static void addWait(String event, BA ba, ResumableSub rs, Object senderFilter) {
		if (senderFilter instanceof AbsObjectWrapper)
			senderFilter = ((AbsObjectWrapper<?>) senderFilter).getObject();
		waits.add(new Object[] {event.toLowerCase(cul), ba, rs, senderFilter});
	}

	public static boolean resumeWait(String event, Object sender, Object[] params) {
		for (Iterator<Object[]> it = waits.iterator(); it.hasNext();) {
			Object[] w = it.next();
			if (w[0].equals(event) && (w[3] == null || w[3] == sender)) {
				it.remove();
				try {
					((ResumableSub) w[2]).resume((BA) w[1], params);
				} catch (Exception e) {
					throw new RuntimeException(e);
				}
				return true;
			}
		}
		return false;
	}

	/** Calls the sub later on the main thread; waits while the module is paused or not started. */
	public static void callSubDelayed(final Class<?> c, final String sub, final Object[] args) {
		handler.post(new Runnable() {
			public void run() {
				BA b;
				try {
					b = (BA) c.getField("processBA").get(null);
				} catch (Exception e) {
					throw new RuntimeException(e);
				}
				if (b != null && !b.paused) {
					b.raiseEvent2(null, true, sub, true, args);
					return;
				}
				ArrayList<Runnable> l = delayed.get(c.getName());
				if (l == null)
					delayed.put(c.getName(), l = new ArrayList<Runnable>());
				l.add(this);
				if (Service.class.isAssignableFrom(c))
					applicationContext.startService(new Intent(applicationContext, c));
			}
		});
	}

	/** The activity in front, for dialogs and new activities. */
	public Context uiContext() {
		WeakReference<BA> r = sharedProcessBA.activityBA;
		BA a = r == null ? null : r.get();
		return a != null && a.activity != null ? a.activity : context;
	}

	public void setLastException(Exception e) {
		root().lastException = e;
	}

	/**
	 * Empty here, while the runtime hands the result to the object that started the activity for a
	 * result.
	 */
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
	}

	public static boolean isShellModeRuntimeCheck(BA ba) {
		return false;
	}

	public static void LogInfo(String msg) {
		// Prints to standard output, while the runtime writes to the Android log.
		System.out.println(msg);
	}

	public static String ObjectToString(Object o) {
		return String.valueOf(o);
	}

	public static CharSequence ObjectToCharSequence(Object o) {
		return o instanceof CharSequence ? (CharSequence) o : String.valueOf(o);
	}

	public static String NumberToString(int n) {
		return String.valueOf(n);
	}

	public static double ObjectToNumber(Object o) {
		return o instanceof Number ? ((Number) o).doubleValue() : Double.parseDouble(String.valueOf(o));
	}

	public static <T extends Enum<T>> T getEnumFromString(Class<T> c, String name) {
		return Enum.valueOf(c, name);
	}
}
