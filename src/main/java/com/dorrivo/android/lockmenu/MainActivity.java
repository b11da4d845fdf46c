package com.dorrivo.android.lockmenu;

import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.preference.PreferenceActivity;

import com.dorrivo.android.common.receivers.BatteryReceiver;
import com.dorrivo.android.lockmenu.widgets.notifications.NotificationContainer;

/**
 * The launcher activity: the notification badges, the alarm and battery rows, and the settings
 * that they read.
 */
public class MainActivity extends PreferenceActivity {
	private BatteryReceiver batteryReceiver = null;

	@Override
	protected void onCreate( Bundle savedInstanceState ) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main);
		addPreferencesFromResource(R.xml.preferences);
		NotificationContainer.attach(findViewById(R.id.notificationArea));

		// The battery broadcast is sticky: registering delivers the current state at once.
		batteryReceiver = new BatteryReceiver();
		registerReceiver(batteryReceiver, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
	}

	@Override
	protected void onDestroy() {
		unregisterReceiver(batteryReceiver);
		NotificationContainer.detach();
		super.onDestroy();
	}
}
