package anywheresoftware.b4a;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

/** Stand-in for the runtime's absolute layout: each child sits at its own left, top, width and height. */
public class BALayout extends ViewGroup {

	public static class LayoutParams extends ViewGroup.LayoutParams {
		public int left, top;

		public LayoutParams(int left, int top, int width, int height) {
			super(width, height);
			this.left = left;
			this.top = top;
		}
	}

	public BALayout(Context context) {
		super(context);
	}

	public static void setDeviceScale(float scale) {
		anywheresoftware.b4a.keywords.Common.Density = scale;
	}

	static int size(int lp, int spec) {
		return lp >= 0 ? lp : MeasureSpec.getSize(spec);
	}

	@Override
	protected void onMeasure(int ws, int hs) {
		for (int i = 0; i < getChildCount(); i++) {
			View c = getChildAt(i);
			ViewGroup.LayoutParams lp = c.getLayoutParams();
			c.measure(MeasureSpec.makeMeasureSpec(size(lp.width, ws), MeasureSpec.EXACTLY),
					MeasureSpec.makeMeasureSpec(size(lp.height, hs), MeasureSpec.EXACTLY));
		}
		ViewGroup.LayoutParams lp = getLayoutParams();
		setMeasuredDimension(resolveSize(lp == null ? 0 : size(lp.width, ws), ws), resolveSize(lp == null ? 0 : size(lp.height, hs), hs));
	}

	@Override
	protected void onLayout(boolean changed, int l, int t, int r, int b) {
		for (int i = 0; i < getChildCount(); i++) {
			View c = getChildAt(i);
			LayoutParams lp = c.getLayoutParams() instanceof LayoutParams ? (LayoutParams) c.getLayoutParams() : new LayoutParams(0, 0, 0, 0);
			c.layout(lp.left, lp.top, lp.left + c.getMeasuredWidth(), lp.top + c.getMeasuredHeight());
		}
	}
}
