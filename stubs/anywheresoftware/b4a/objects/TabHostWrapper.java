package anywheresoftware.b4a.objects;

import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import anywheresoftware.b4a.BA;

/**
 * Stand-in for the runtime's TabHost: a row of tab titles, the current one at full strength.
 * Choosing another tab raises event_tabchanged. Content views stay where the layout puts them.
 */
public class TabHostWrapper extends ViewWrapper<LinearLayout> {
	private BA ba;
	private String event;
	private int current;

	public void Initialize(BA ba, String event) {
		this.ba = ba;
		this.event = event.toLowerCase(BA.cul) + "_tabchanged";
		init(ba, new LinearLayout(ba.context), "");
	}

	public void AddTab2(String title, View content) {
		final int index = getObject().getChildCount();
		TextView t = new TextView(ba.context);
		t.setText(title);
		t.setGravity(Gravity.CENTER);
		t.setTextColor(Color.WHITE);
		t.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				if (index == current)
					return;
				current = index;
				mark();
				ba.raiseEvent(getObject(), event);
			}
		});
		getObject().addView(t, new LinearLayout.LayoutParams(0, -1, 1));
		mark();
	}

	void mark() {
		for (int i = 0; i < getObject().getChildCount(); i++)
			getObject().getChildAt(i).setAlpha(i == current ? 1f : 0.6f);
	}

	public int getCurrentTab() {
		return current;
	}
}
