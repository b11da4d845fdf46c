package yuku.ambilwarna;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ComposeShader;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;

/**
 * Draws a square, side pixels wide, shaded by two gradients multiplied together.
 */
public class TransparentSliderView extends View {
    Paint paint;

    Shader hueShader;
    Shader fadeShader;

    float unit;
    
    float side;
    /**
     * Side length in dp units; with unit = 1.5 px the square is 280 * 1.5 = 420 px.
     */
    float sideUnits = 280.0f;

    float hue;

    float[] hsv = new float[3];
    
    public TransparentSliderView(Context context) {
        this(context, null);
    }

    public TransparentSliderView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TransparentSliderView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // unit is read from the dimension resource, so the square scales with the device.
        unit = context.getResources().getDimension(yuku.ambilwarna.a.dimen.ambilwarna_satudp);
        side = sideUnits * unit;
    }

    @Override protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // Paint and the vertical gradient depend only on side, so they are built once on first draw.
        if (paint == null) {
            paint = new Paint();
            // vertical fade from opaque white to transparent white
            fadeShader = new LinearGradient(0, 0, 0, side, 0xffffffff, 0x00ffffff, Shader.TileMode.CLAMP);
        }

        // hsv is reused each draw to avoid allocating.
        hsv[2] = hsv[1] = 1;
        hsv[0] = hue;
        int color = Color.HSVToColor(hsv);
        // Rebuilt every draw because hue can change between draws.
        hueShader = new LinearGradient(0, 0, side, 0, 0xffffffff, color, Shader.TileMode.CLAMP);

        // MULTIPLY combines the vertical white fade with the horizontal gradient.
        ComposeShader shader = new ComposeShader(fadeShader, hueShader, PorterDuff.Mode.MULTIPLY);
        paint.setShader(shader);
        canvas.drawRect(0, 0, side, side, paint);
    }
}
