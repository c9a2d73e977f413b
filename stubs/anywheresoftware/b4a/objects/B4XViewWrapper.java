package anywheresoftware.b4a.objects;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Typeface;
import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import java.io.IOException;
import java.io.InputStream;

/** Stand-in for the runtime's cross-platform view wrapper and its XUI helpers. */
public class B4XViewWrapper extends AbsObjectWrapper<Object> {

	public static class B4XBitmapWrapper extends AbsObjectWrapper<Bitmap> {
	}

	public static class B4XFont {
		final Typeface typeface;
		final float size;

		B4XFont(Typeface typeface, float size) {
			this.typeface = typeface;
			this.size = size;
		}

		public AbsObjectWrapper<Typeface> ToNativeFont() {
			AbsObjectWrapper<Typeface> w = new AbsObjectWrapper<Typeface>();
			w.setObject(typeface);
			return w;
		}
	}

	public static class XUI {
		public static B4XViewWrapper CreatePanel(BA ba, String event) {
			PanelWrapper p = new PanelWrapper();
			p.Initialize(ba, event);
			return AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), p.getObject());
		}

		public static B4XFont CreateFont(Typeface typeface, float size) {
			return new B4XFont(typeface, size);
		}

		public static B4XFont CreateDefaultBoldFont(float size) {
			return new B4XFont(Typeface.DEFAULT_BOLD, size);
		}

		public static B4XFont CreateFontAwesome(float size) {
			return new B4XFont(Common.Typeface.getFONTAWESOME(), size);
		}

		public static int Color_RGB(int r, int g, int b) {
			return Color.rgb(r, g, b);
		}

		public static int Color_ARGB(int a, int r, int g, int b) {
			return Color.argb(a, r, g, b);
		}

		public static B4XBitmapWrapper LoadBitmap(String dir, String name) throws IOException {
			return LoadBitmapResize(dir, name, 0, 0, false);
		}

		/** Scales the image to width x height (keeping its ratio if asked); 0 keeps its size. */
		public static B4XBitmapWrapper LoadBitmapResize(String dir, String name, int width, int height, boolean keepRatio) throws IOException {
			InputStream in = Common.File.OpenInput(dir, name);
			Bitmap b = BitmapFactory.decodeStream(in);
			in.close();
			if (width > 0) {
				float sx = (float) width / b.getWidth(), sy = (float) height / b.getHeight();
				if (keepRatio)
					sx = sy = Math.min(sx, sy);
				b = Bitmap.createScaledBitmap(b, Math.max(1, Math.round(b.getWidth() * sx)), Math.max(1, Math.round(b.getHeight() * sy)), true);
			}
			B4XBitmapWrapper w = new B4XBitmapWrapper();
			w.setObject(b);
			return w;
		}
	}
}
