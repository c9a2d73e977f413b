package de.amberhome.objects.appcompat;

import android.content.res.ColorStateList;
import androidx.appcompat.widget.AppCompatButton;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.TextViewWrapper;

/** Stand-in for the AppCompat button wrapper library, handing on to AndroidX AppCompatButton. */
public class ACButtonWrapper extends TextViewWrapper<AppCompatButton> {
	public void Initialize(BA ba, String event) {
		init(ba, new AppCompatButton(ba.context), event);
	}

	/** Tints the background: one colour while pressed, one while enabled, one while disabled. */
	public void SetButtonColors(int pressed, int enabled, int disabled) {
		getObject().setSupportBackgroundTintList(new ColorStateList(
				new int[][] {{android.R.attr.state_pressed}, {-android.R.attr.state_enabled}, {}},
				new int[] {pressed, disabled, enabled}));
	}
}
