package com.dorrivo.android.common.receivers;

/**
 * Told each battery state that BatteryReceiver receives.
 */
public interface BatteryListener {
	void updateBatteryLevel(int health, int status, int level, int scale, int voltage);
}
