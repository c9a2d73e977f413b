package anywheresoftware.b4a.objects;

import android.widget.TextView;
import anywheresoftware.b4a.BA;

/** Stand-in for the runtime's Label. */
public class LabelWrapper extends TextViewWrapper<TextView> {
	public void Initialize(BA ba, String event) {
		init(ba, new TextView(ba.context), event);
	}
}
