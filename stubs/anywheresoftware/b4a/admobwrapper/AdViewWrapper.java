package anywheresoftware.b4a.admobwrapper;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.Gravity;
import android.widget.TextView;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ViewWrapper;

/**
 * Stand-in for the ad library (an ad service, not rebuilt): no network. The banner is a plain
 * view that raises event_receivead once asked to load; the interstitial is a dialog.
 */
public class AdViewWrapper extends ViewWrapper<TextView> {
	public static final String SIZE_SMART_BANNER = "SMART_BANNER";
	private BA ba;
	private String event;
	public boolean paused;

	public void Initialize2(BA ba, String event, String adUnitId, Object size) {
		this.ba = ba;
		this.event = event.toLowerCase(BA.cul);
		TextView v = new TextView(ba.context);
		v.setText("Ad");
		v.setGravity(Gravity.CENTER);
		v.setBackgroundColor(0xFFFFF3C4);
		init(ba, v, "");
	}

	public void LoadAd() {
		// Always reports a received ad without loading anything. The library loads over the
		// network and may raise FailedToReceiveAd instead.
		ba.raiseEventFromUI(getObject(), event + "_receivead");
	}

	public void Pause() {
		paused = true;
	}

	public void Resume() {
		paused = false;
	}

	/** Ready once loaded; showing it raises event_adopened, and closing its dialog event_adclosed. */
	public static class InterstitialAdWrapper {
		private BA ba;
		private String event;
		private boolean ready;

		public void Initialize(BA ba, String event, String adUnitId) {
			this.ba = ba;
			this.event = event.toLowerCase(BA.cul);
		}

		public boolean IsInitialized() {
			return ba != null;
		}

		public void LoadAd() {
			// Ready at once and raises no ReceiveAd event, unlike the library.
			ready = true;
		}

		public boolean getReady() {
			return ready;
		}

		public void Show() {
			ready = false;
			new AlertDialog.Builder(ba.uiContext()).setMessage("Ad").setPositiveButton("Close", null)
					.setOnDismissListener(new DialogInterface.OnDismissListener() {
						public void onDismiss(DialogInterface d) {
							ba.raiseEvent(null, event + "_adclosed");
						}
					}).show();
			ba.raiseEvent(null, event + "_adopened");
		}
	}
}
