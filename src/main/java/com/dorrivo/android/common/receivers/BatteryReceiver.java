package com.dorrivo.android.common.receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.BatteryManager;

import com.dorrivo.android.common.exceptions.NotInitializedException;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Keeps the last Intent.ACTION_BATTERY_CHANGED state and hands it to the registered listeners.
 * That broadcast can't be declared in a manifest: register this receiver in code.
 */
public class BatteryReceiver extends BroadcastReceiver {
	private static final List<BatteryListener> listeners = new CopyOnWriteArrayList<BatteryListener>();
	private static Intent lastState = null;

	public static void addListener( BatteryListener listener ) {
		if( !listeners.contains(listener) )
			listeners.add(listener);
	}

	public static void removeListener( BatteryListener listener ) {
		listeners.remove(listener);
	}

	/**
	 * @throws NotInitializedException while no battery state has been received
	 */
	public static boolean isCharging() throws NotInitializedException {
		if( null == lastState )
			throw new NotInitializedException();

		int status = lastState.getIntExtra(BatteryManager.EXTRA_STATUS, BatteryManager.BATTERY_STATUS_UNKNOWN);
		return status == BatteryManager.BATTERY_STATUS_CHARGING || status == BatteryManager.BATTERY_STATUS_FULL;
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		lastState = intent;
		int health = intent.getIntExtra(BatteryManager.EXTRA_HEALTH, BatteryManager.BATTERY_HEALTH_UNKNOWN);
		int status = intent.getIntExtra(BatteryManager.EXTRA_STATUS, BatteryManager.BATTERY_STATUS_UNKNOWN);
		int level = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, 0);
		int scale = intent.getIntExtra(BatteryManager.EXTRA_SCALE, 100);
		int voltage = intent.getIntExtra(BatteryManager.EXTRA_VOLTAGE, 0);
		for( BatteryListener listener : listeners )
			listener.updateBatteryLevel(health, status, level, scale, voltage);
	}
}
