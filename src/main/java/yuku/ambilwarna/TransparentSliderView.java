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
 * Draws a g by g square shaded by two gradients multiplied together.
 */
public class TransparentSliderView extends View {
    Paint a;

    Shader b_3;
    Shader c;

    float e;
    
    float g;
    /**
     * Side length in units of e; with e = 1.5 the square is 280 * 1.5 = 420 px.
     */
    float f = 280.0f;

    float d;

    float[] h = new float[3];
    
    public TransparentSliderView(Context context) {
        this(context, null);
    }

    public TransparentSliderView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TransparentSliderView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // e is read from the dimension resource, so the square scales with the device.
        e = context.getResources().getDimension(yuku.ambilwarna.a.b.ambilwarna_satudp);
        g = f * e;
    }

    @Override protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // Paint and the vertical gradient depend only on g, so they are built once on first draw.
        if (a == null) {
            a = new Paint();
            // vertical fade from opaque white to transparent white
            c = new LinearGradient(0, 0, 0, g, 0xffffffff, 0x00ffffff, Shader.TileMode.CLAMP);
        }

        // h is reused each draw to avoid allocating; d goes in as the hue.
        h[2] = h[1] = 1;
        h[0] = d;
        int color = Color.HSVToColor(h);
        // Rebuilt every draw because d can change between draws.
        b_3 = new LinearGradient(0, 0, g, 0, 0xffffffff, color, Shader.TileMode.CLAMP);

        // MULTIPLY combines the vertical white fade with the horizontal gradient.
        ComposeShader shader = new ComposeShader(c, b_3, PorterDuff.Mode.MULTIPLY);
        a.setShader(shader);
        canvas.drawRect(0, 0, g, g, a);
    }
}
