/*
 * Checks that ux's colour globals hold fixed values after _init, and that _fontawesometobitmap
 * draws its glyph in white on a square bitmap 32 dip on a side, centred. NATIVE graphics mode
 * makes Robolectric render real pixels, which the pixel scan needs.
 */
package reino.sports.tigrinya;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Color;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class UxTest {
	@Test
	public void initSetsTheColoursAndTheGlyphBitmapIsWhiteAndCentred() throws Exception {
		BA ba = new BA(RuntimeEnvironment.getApplication(), null, null, "reino.sports.tigrinya", "reino.sports.tigrinya.ux");
		ux._process_globals();
		ux._init(ba);
		assertEquals(Color.rgb(9, 114, 118), ux._maincolor);
		assertEquals(Color.rgb(0, 255, 152), ux._secocolor);
		assertEquals(Color.argb(100, 255, 255, 255), ux._holocolor);
		assertEquals(Color.rgb(67, 210, 215), ux._litecolor);
		assertEquals(Color.rgb(11, 85, 88), ux._darkcolor);
		// The text size passed is 20, while the bitmap itself is always DipToCurrent(32) square.
		Bitmap b = ux._fontawesometobitmap(ba, String.valueOf(Common.Chr(0xf009)), 20).getObject();
		int size = Common.DipToCurrent(32);
		assertEquals(size, b.getWidth());
		assertEquals(size, b.getHeight());
		long n = 0, sx = 0, sy = 0;
		for (int x = 0; x < size; x++)
			for (int y = 0; y < size; y++)
				if (Color.alpha(b.getPixel(x, y)) > 128) {
					// Forcing the alpha to full compares only the RGB part, since ink pixels may
					// still be partly transparent.
					assertEquals(Color.WHITE, b.getPixel(x, y) | 0xFF000000);
					n++;
					sx += x;
					sy += y;
				}
		assertTrue(n > 0);
		// The ink's centroid must lie within 2 pixels of the middle. With a size of 32 that is 16,
		// so any mean x between 14 and 18 passes.
		assertEquals(size / 2.0, (double) sx / n, 2);
		assertEquals(size / 2.0, (double) sy / n, 2);
	}
}
