package anywheresoftware.b4a;

/** Stand-in for the runtime's menu item: what an activity's options menu shows. */
public class B4AMenuItem {
	public CharSequence title;
	public android.graphics.drawable.Drawable drawable;
	public boolean addToBar;
	public String eventName;
}
