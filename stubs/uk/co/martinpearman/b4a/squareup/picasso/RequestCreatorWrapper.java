package uk.co.martinpearman.b4a.squareup.picasso;

import android.widget.ImageView;
import com.squareup.picasso.RequestCreator;

/** Stand-in for the Picasso wrapper library's request: one image load. */
public class RequestCreatorWrapper {
	private final RequestCreator request;

	RequestCreatorWrapper(RequestCreator request) {
		this.request = request;
	}

	public RequestCreatorWrapper Fit() {
		request.fit();
		return this;
	}

	public void IntoImageView(ImageView view) {
		request.into(view);
	}
}
