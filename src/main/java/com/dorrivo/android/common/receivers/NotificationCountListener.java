package com.dorrivo.android.common.receivers;

/**
 * Told each notification count that another app broadcasts for its package.
 */
public interface NotificationCountListener {
	void updateCount(String packageName, int count, int accentColor);
}
