/*
 * Renders a TransparentSliderView with hue 240 onto a bitmap 20 pixels wider and taller than the
 * expected square, then reads pixels back to check the square is drawn and the margin is left
 * untouched.
 */
package yuku.ambilwarna;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class TransparentSliderViewTest {
	@Test
	public void drawsItsSquareOnly() {
		Context context = RuntimeEnvironment.getApplication();
		// The side is 280 times this dimension, rounded: a dimension of 1.5 pixels gives a
		// 420-pixel side.
		int side = Math.round(280 * context.getResources().getDimension(yuku.ambilwarna.a.dimen.ambilwarna_satudp));
		TransparentSliderView view = new TransparentSliderView(context);
		view.hue = 240;
		// The extra 20 pixels leave room to sample just past the square's right and bottom edges.
		Bitmap bitmap = Bitmap.createBitmap(side + 20, side + 20, Bitmap.Config.ARGB_8888);
		view.draw(new Canvas(bitmap));

		assertTrue(Color.alpha(bitmap.getPixel(1, 1)) > 200);
		assertTrue(Color.alpha(bitmap.getPixel(side - 1, 1)) > 200);
		// the top right corner shows the hue, blue
		assertTrue(Color.blue(bitmap.getPixel(side - 1, 1)) > 200 && Color.red(bitmap.getPixel(side - 1, 1)) < 50);
		// Zero means the pixel was never painted, so the drawing stops at the square's edge.
		assertEquals(0, bitmap.getPixel(side + 1, 1));
		assertEquals(0, bitmap.getPixel(1, side + 1));
	}
}
