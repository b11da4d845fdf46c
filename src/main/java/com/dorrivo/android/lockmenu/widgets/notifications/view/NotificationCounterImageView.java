/*
 * An image view that can draw a numeric badge as a gradient-filled circle with the count in white
 * bold text. setCounter prepares the paints, colors, text bounds and radius. draw then uses that
 * state, and draws only the image while counterText is null. In landscape the whole view is
 * rotated 90 degrees about its center unless setRotated(false) was called.
 */
package com.dorrivo.android.lockmenu.widgets.notifications.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RadialGradient;
import android.graphics.Rect;
import android.graphics.Shader;
import android.graphics.Typeface;
import android.preference.PreferenceManager;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.dorrivo.android.common.orientation.OrientationHelper;
import com.dorrivo.android.lockmenu.R;

public class NotificationCounterImageView extends ImageView {
	private String counterText = null;
	private Paint textPaint = null;
	private Paint circlePaint = null;
	private Paint.FontMetrics fontMetrics = null;
	private int radius = 0;
	private int padding = 0;
	private final Rect textBounds = new Rect();
	private int startColor = Color.GREEN;
	// GREEN at value 0.1, as setCounter derives it
	private int endColor = 0xFF001A00;
	private boolean rotated = true;

	public NotificationCounterImageView(final Context context) {
		super(context);
	}

	public NotificationCounterImageView(final Context context, final AttributeSet attrs) {
		super(context, attrs);
	}

	public NotificationCounterImageView(final Context context, final AttributeSet attrs, final int defStyle) {
		super(context, attrs, defStyle);
	}

	private void initPaints() {
		// 12 density-independent pixels rounded to the nearest pixel; for example, density 1.5
		// gives 18.
		int textSize = (int) (12 * getResources().getDisplayMetrics().density + 0.5f);

		circlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
		textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
		textPaint.setARGB(0xFF, 0xFF, 0xFF, 0xFF);
		textPaint.setTextAlign(Paint.Align.CENTER);
		textPaint.setTextSize(textSize);
		textPaint.setTypeface(Typeface.DEFAULT_BOLD);
		textPaint.setShadowLayer(2, 1, 1, Color.BLACK);
		fontMetrics = textPaint.getFontMetrics();

		padding = getContext().getResources().getDimensionPixelSize(R.dimen.counter_circle_padding);
	}

	public void setRotated( boolean rotated ) {
		this.rotated = rotated;
	}

	@Override
	public void draw(final Canvas canvas) {
		// Restoring to this count at the end undoes both the rotation and the inner save in one
		// step.
		int saveCount = canvas.save();

		if( OrientationHelper.isLandscape() && rotated )
			canvas.rotate(90, getWidth()/2, getHeight()/2);

		super.draw(canvas);
		if (counterText != null) {
			canvas.save();

			int x;
			int y;
			// With CENTER scaling the badge is placed from the drawable's bounds; otherwise it
			// goes at the view's top-right corner, offset by scroll.
			if( getScaleType().equals(ScaleType.CENTER) ) {
				Rect drawableBounds = getDrawable().getBounds();
				y = getScrollY() + drawableBounds.bottom;
				x = drawableBounds.right + drawableBounds.centerX();
			} else {
				y = getScrollY();
				x = getScrollX() + getWidth();
			}
			
			// Insets the badge center by radius plus padding from the corner. fontMetrics.top is
			// negative, so subtracting half of it moves the baseline down.
			canvas.translate(x - radius - padding, y + radius - fontMetrics.top / 2);
			
			// The text paint at partial alpha first draws a circle one pixel wider, which shows as
			// a translucent ring around the gradient circle.
			textPaint.setAlpha(0x96);
			canvas.drawCircle(0, -textBounds.height()/2, radius + 1, textPaint);
			canvas.drawCircle(0, -textBounds.height()/2, radius, circlePaint);
			textPaint.setAlpha(0xFF);
			canvas.drawText(counterText, 0, 0, textPaint);
		}
		canvas.restoreToCount(saveCount);
	}

	public void setCounter(final int count, int color) {
		// Because && binds tighter than ||, the badge is cleared when the count is zero or less,
		// or when the view is not CENTER scaled and the bar count preference is off.
		if( count <= 0
				|| !getScaleType().equals(ScaleType.CENTER)
				&& !PreferenceManager.getDefaultSharedPreferences(getContext()).getBoolean(getContext().getString(R.string.enableNotifBarCountKey), true)) {
			counterText = null;
			return;
		}

		// Paints are rebuilt on every call, so text size and padding follow the current resources.
		initPaints();

		if( PreferenceManager.getDefaultSharedPreferences(getContext()).getBoolean(getContext().getString(R.string.enableCustomNotColorKey), false) )
			color = PreferenceManager.getDefaultSharedPreferences(getContext()).getInt(getContext().getString(R.string.customNotColorKey), Color.GREEN);

		// A color of 0 keeps the previous gradient. A new color gets a dark end color with the
		// same hue and saturation but value 0.1.
		if( 0 != color && color != startColor ) {
			startColor = color;
			float[] hsv = new float[3];
			Color.colorToHSV(startColor, hsv);
			hsv[2] = 0.1f;
			endColor = Color.HSVToColor(hsv);
		}

		counterText = String.valueOf(count);

		textPaint.getTextBounds(counterText, 0, counterText.length(), textBounds);

		// Half the larger side of the text bounds plus padding; for example, bounds of 14 by 10
		// with padding 4 give 11.
		radius = Math.max(textBounds.width(), textBounds.height()) / 2 + padding;
		// The gradient is centered at (0, -radius) and spans 1.5 times the circle radius; MIRROR
		// repeats it beyond that edge.
		Shader shader = new RadialGradient(0, -radius, 1.5f * radius, startColor, endColor, Shader.TileMode.MIRROR);
		circlePaint.setShader(shader);

	}
}
