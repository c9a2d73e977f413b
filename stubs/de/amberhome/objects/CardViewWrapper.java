package de.amberhome.objects;

import android.view.View;
import android.widget.FrameLayout;
import androidx.cardview.widget.CardView;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ViewWrapper;

/** Stand-in for the CardView wrapper library, handing on to AndroidX CardView. */
public class CardViewWrapper extends ViewWrapper<CardView> {
	public void Initialize(BA ba, String event) {
		init(ba, new CardView(ba.context), event);
	}

	@Override
	public void setColor(int color) {
		getObject().setCardBackgroundColor(color);
	}

	public void setCornerRadius(float radius) {
		getObject().setRadius(radius);
	}

	public void setElevation(float elevation) {
		getObject().setCardElevation(elevation);
	}

	public void setPreventCornerOverlap(boolean value) {
		getObject().setPreventCornerOverlap(value);
	}

	public void setUseCompatPadding(boolean value) {
		getObject().setUseCompatPadding(value);
	}

	public void AddView(View view, int left, int top, int width, int height) {
		FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(width, height);
		lp.leftMargin = left;
		lp.topMargin = top;
		getObject().addView(view, lp);
	}
}
