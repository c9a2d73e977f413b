package com.google.android.gms.ads.identifier;

import android.content.Context;

/**
 * Stand-in for Google's advertising id client (an ad service, not rebuilt): every device here
 * gives the zeroed id that Android gives when ad personalisation is off.
 */
public class AdvertisingIdClient {
	public static class Info {
		public String getId() {
			return "00000000-0000-0000-0000-000000000000";
		}
	}

	public static Info getAdvertisingIdInfo(Context context) {
		// Google's call throws IllegalStateException on the main thread; this stub never throws.
		return new Info();
	}
}
