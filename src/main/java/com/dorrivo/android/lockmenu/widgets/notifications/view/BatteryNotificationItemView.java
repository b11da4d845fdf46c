/*
 * Shows the battery level as a percentage beside a battery icon chosen by level bucket and
 * charging state. Once initViews has registered the view with the battery receiver, each
 * updateBatteryLevel call redraws the text and icon. Detaching from the window unregisters it.
 */
package com.dorrivo.android.lockmenu.widgets.notifications.view;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.BitmapFactory;
import android.os.BatteryManager;
import android.preference.PreferenceManager;
import android.util.AttributeSet;
import android.util.Log;

import com.dorrivo.android.common.exceptions.NotInitializedException;
import com.dorrivo.android.common.receivers.BatteryListener;
import com.dorrivo.android.common.receivers.BatteryReceiver;
import com.dorrivo.android.lockmenu.R;

public class BatteryNotificationItemView extends NotificationItemView implements BatteryListener {

	public BatteryNotificationItemView(Context context) {
		super(context);
	}

	public BatteryNotificationItemView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	/**
	 * Below 5 gives the missing icon whatever the charging state; after that the thresholds 15,
	 * 35, 50, 65 and 85 each pick the next step. For example, 42 is below 50 and gives battery_40,
	 * or battery_40_charge when charging.
	 */
	private int getBatteryIcon( int batteryLevel, boolean charged ) {
		if( batteryLevel < 5 ) return R.drawable.battery_5_missing;
		if( batteryLevel < 15 ) return charged?R.drawable.battery_10_charge:R.drawable.battery_10;
		if( batteryLevel < 35 ) return charged?R.drawable.battery_25_charge:R.drawable.battery_25;
		if( batteryLevel < 50 ) return charged?R.drawable.battery_40_charge:R.drawable.battery_40;
		if( batteryLevel < 65 ) return charged?R.drawable.battery_60_charge:R.drawable.battery_60;
		if( batteryLevel < 85 ) return charged?R.drawable.battery_80_charge:R.drawable.battery_80;
		return charged?R.drawable.battery_100_charge:R.drawable.battery_100;
	}

	@Override
	protected void initViews() {
		super.initViews();
		if( null != iconView && iconView instanceof NotificationCounterImageView )
			( (NotificationCounterImageView) iconView ).setRotated(false);

		SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(getContext());
		// Uses the same size preference and scaling as the alarm item, so both icons share one
		// maximum height.
		int size = Integer.parseInt(prefs.getString(getContext().getString(R.string.battAlarmSizeKey), getContext().getString(R.string.battAlarmSizeDefaultValue)));
		float density = getResources().getDisplayMetrics().density;
		iconView.setMaxHeight((int) (size * density));
		// Registration happens on the constructor path and is undone in onDetachedFromWindow.
		BatteryReceiver.addListener(this);
	}

	@Override
	public void updateBatteryLevel( int health, int status, int level, int scale, int voltage ) {
		// level is divided by scale as a float before rounding; for example, level 37 of scale 50
		// gives 74.0 and then 74.
		int batteryLevel = Math.round(level/(float)scale*100);

		textView.setText(String.valueOf(batteryLevel)+"%");

		try {
			// An unknown status shows the missing icon whatever the level.
			iconView.setImageBitmap(BitmapFactory.decodeResource(getResources(),
					(status == BatteryManager.BATTERY_STATUS_UNKNOWN)
					?R.drawable.battery_5_missing:getBatteryIcon(batteryLevel, BatteryReceiver.isCharging())));
		} catch ( NotInitializedException e ) {
			// isCharging can throw this when the receiver has no data yet; the percentage text is
			// still set and the icon keeps its previous image.
			Log.e(BatteryNotificationItemView.class.toString(), "BatteryInfo not initialized.");
		}

		textView.invalidate();
		iconView.invalidate();
	}

	@Override
	protected void onDetachedFromWindow() {
		BatteryReceiver.removeListener(this);
		super.onDetachedFromWindow();
	}

}
