package anywheresoftware.b4a.objects;

import android.webkit.WebView;
import anywheresoftware.b4a.BA;

/** Stand-in for the runtime's WebView. */
public class WebViewWrapper extends ViewWrapper<WebView> {
	public void Initialize(BA ba, String event) {
		// JavaScript stays off in this stub; the runtime's WebView turns it on by default.
		init(ba, new WebView(ba.context), event);
	}

	public void LoadUrl(String url) {
		getObject().loadUrl(url);
	}
}
