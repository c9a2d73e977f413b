package anywheresoftware.b4a.objects;

import android.graphics.Typeface;
import android.text.TextUtils;
import android.widget.TextView;

/** Stand-in for the runtime's text view wrapper. */
public class TextViewWrapper<T extends TextView> extends ViewWrapper<T> {
	public void setText(CharSequence text) {
		getObject().setText(text);
	}

	public void setTextColor(int color) {
		getObject().setTextColor(color);
	}

	public void setTextSize(float size) {
		getObject().setTextSize(size);
	}

	public void setSingleLine(boolean single) {
		getObject().setSingleLine(single);
	}

	public void setTypeface(Typeface typeface) {
		getObject().setTypeface(typeface);
	}

	public void setGravity(int gravity) {
		getObject().setGravity(gravity);
	}

	public void setEllipsize(String mode) {
		// In this stub "NONE" throws IllegalArgumentException, as TruncateAt has no such constant;
		// the runtime takes it as no ellipsis.
		getObject().setEllipsize(TextUtils.TruncateAt.valueOf(mode));
	}
}
