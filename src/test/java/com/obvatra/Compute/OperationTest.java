/*
 * Checks two Operation helpers under Robolectric's native graphics mode, which makes Bitmap pixels
 * real, so recolouring can be read back pixel by pixel and NextFloat's range can be sampled many
 * times.
 */
package com.obvatra.Compute;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class OperationTest {

	@Test
	public void newBitmapRecoloursAndKeepsEachPixelsAlpha() {
		Bitmap bitmap = Bitmap.createBitmap(2, 1, Bitmap.Config.ARGB_8888);
		// Pixel 0 is opaque red and pixel 1 has alpha 0x80. After recolouring to opaque green,
		// each pixel keeps its own alpha byte (FF, then 80) with the new RGB. The same Bitmap
		// object comes back, so the work is done in place.
		bitmap.setPixel(0, 0, 0xFFFF0000);
		bitmap.setPixel(1, 0, 0x800000FF);

		assertSame(bitmap, new Operation().NewBitmap(bitmap, 0xFF00FF00));
		assertEquals(0xFF00FF00, bitmap.getPixel(0, 0));
		assertEquals(0x8000FF00, bitmap.getPixel(1, 0));
	}

	@Test
	public void nextFloatStaysBelowAMaximumUnderOne() {
		Operation operation = new Operation();
		// A thousand draws for each bound make an out-of-range value likely to show; each failure
		// message carries the drawn value and the bound it was drawn from.
		for (int i = 0; i < 1000; i++) {
			float small = operation.NextFloat(0.05f), vertical = operation.NextFloat(0.36785f);
			assertTrue(small + " from 0.05", small >= 0 && small < 0.05f);
			assertTrue(vertical + " from 0.36785", vertical >= 0 && vertical < 0.36785f);
			assertTrue(operation.NextFloat(0.0009f) < 0.0009f);
		}
	}
}
