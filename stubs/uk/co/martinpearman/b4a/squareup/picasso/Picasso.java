package uk.co.martinpearman.b4a.squareup.picasso;

import anywheresoftware.b4a.BA;

/** Stand-in for the Picasso wrapper library, handing on to Square's Picasso. */
public class Picasso {
	private com.squareup.picasso.Picasso picasso;

	public void Initialize(BA ba) {
		picasso = new com.squareup.picasso.Picasso.Builder(BA.applicationContext).build();
	}

	public RequestCreatorWrapper LoadUrl(String url) {
		return new RequestCreatorWrapper(picasso.load(url));
	}
}
