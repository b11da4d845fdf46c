package com.dorrivo.android.common.receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Receives the counter broadcast (action org.adw.launcher.counter.SEND, extras PNAME, COUNT and
 * COLOR) and hands each count to the registered listeners.
 */
public class NotificationCountReceiver extends BroadcastReceiver {
	// A listener may remove itself while a count is handed on.
	private static final List<NotificationCountListener> listeners = new CopyOnWriteArrayList<NotificationCountListener>();

	public static void addListener( NotificationCountListener listener ) {
		if( !listeners.contains(listener) )
			listeners.add(listener);
	}

	/**
	 * Listeners are registered for every package, so the package name only tells whose updates
	 * the listener no longer wants.
	 */
	public static void removeListener( String packageName, NotificationCountListener listener ) {
		listeners.remove(listener);
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		String packageName = intent.getStringExtra("PNAME");
		if( null == packageName )
			return;

		int count = intent.getIntExtra("COUNT", 0);
		// No colour is 0, which keeps the badge's colour.
		int color = intent.getIntExtra("COLOR", 0);
		for( NotificationCountListener listener : listeners )
			listener.updateCount(packageName, count, color);
	}
}
