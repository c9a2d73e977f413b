package de.amberhome.objects;

import android.view.View;
import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import com.google.android.material.snackbar.Snackbar;

/** Stand-in for the Snackbar wrapper library, handing on to material's Snackbar. Its action raises event_click. */
public class SnackbarWrapper extends AbsObjectWrapper<Snackbar> {
	public static final int DURATION_SHORT = Snackbar.LENGTH_SHORT;
	private BA ba;
	private String event;

	public void Initialize(BA ba, String event, View parent, CharSequence text, int duration) {
		this.ba = ba;
		this.event = event.toLowerCase(BA.cul);
		setObject(Snackbar.make(parent, text, duration));
	}

	public void SetAction(CharSequence text) {
		getObject().setAction(text, new View.OnClickListener() {
			public void onClick(View v) {
				ba.raiseEvent(getObject(), event + "_click");
			}
		});
	}

	public void Show() {
		getObject().show();
	}
}
