/*
 * Shows the next alarm text from the system settings next to an alarm clock icon, hiding the icon
 * when there is no alarm text. The text is read once in initViews and again on every layout pass,
 * so a changed alarm appears at the next layout.
 */
package com.dorrivo.android.lockmenu.widgets.notifications.view;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.BitmapFactory;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.util.AttributeSet;
import android.view.View;

import com.dorrivo.android.lockmenu.R;

public class AlarmNotificationItemView extends NotificationItemView {

	public AlarmNotificationItemView(Context context) {
		super(context);
	}

	public AlarmNotificationItemView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	protected void initViews() {
		super.initViews();
		// initViews runs from the superclass constructor, and super.initViews sets up iconView and
		// textView just before this line.
		iconView.setImageBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.clock_alarm_));
		textView.setText(Settings.System.getString(getContext().getContentResolver(), Settings.System.NEXT_ALARM_FORMATTED));
		iconView.setVisibility(hasAlarmText()?View.VISIBLE:View.INVISIBLE);

		// Left unrotated so the clock icon stays upright in landscape.
		if( null != iconView && iconView instanceof NotificationCounterImageView )
			( (NotificationCounterImageView) iconView ).setRotated(false);

		SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(getContext());
		// The size preference is stored as a string in density-independent units; for example, 32
		// at density 2.0 gives a maximum height of 64 pixels.
		int size = Integer.parseInt(prefs.getString(getContext().getString(R.string.battAlarmSizeKey), getContext().getString(R.string.battAlarmSizeDefaultValue)));
		float density = getResources().getDisplayMetrics().density;
		iconView.setMaxHeight((int) (size * density));
	}

	public boolean hasAlarmText() {
		// Both a null text and an empty one count as no alarm.
		return textView.getText() != null && !textView.getText().equals("");
	}

	@Override
	protected void onLayout(boolean changed, int l, int t, int r, int b) {
		textView.setText(Settings.System.getString(getContext().getContentResolver(),
				Settings.System.NEXT_ALARM_FORMATTED));
		// INVISIBLE keeps the icon's space in the layout, unlike GONE.
		iconView.setVisibility(hasAlarmText()?View.VISIBLE:View.INVISIBLE);
		super.onLayout(changed, l, t, r, b);
	}

}
