package anywheresoftware.b4a;

/** Stand-in for the runtime's message box state; message boxes here are plain dialogs that close themselves. */
public class Msgbox {
	public static boolean isDismissing;

	/**
	 * Empty here, while the runtime closes an open modal message box.
	 */
	public static void dismiss(boolean onlyMsgbox) {
	}
}
