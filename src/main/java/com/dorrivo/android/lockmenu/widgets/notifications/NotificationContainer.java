/*
 * Keeps a row of per-package notification count views inside one attached ViewGroup, with all
 * state held in static fields. Counts arrive through updateCount from the count receiver and are
 * stored in items, keyed by package name. Each entry remembers the child index of its view, so
 * updateItemView can create, update or remove that view. Counts that arrive while detached are
 * still stored, and the updateAll call inside the next attach draws them.
 */
package com.dorrivo.android.lockmenu.widgets.notifications;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.dorrivo.android.common.receivers.NotificationCountListener;
import com.dorrivo.android.common.receivers.NotificationCountReceiver;
import com.dorrivo.android.lockmenu.widgets.notifications.view.AdwNotificationItemView;

import java.util.HashMap;

public class NotificationContainer implements NotificationCountListener {
	/**
	 * Shared by every item view added, so each child is sized to its content.
	 */
	private static final LinearLayout.LayoutParams itemParams = new LinearLayout.LayoutParams(
			LinearLayout.LayoutParams.WRAP_CONTENT,
			LinearLayout.LayoutParams.WRAP_CONTENT);
	private static ViewGroup container = null;
	private static NotificationContainer instance = null;
	private static HashMap<String, NotificationEntry> items = null;

	private NotificationContainer() {
	}

	/**
	 * Returns the child index of the entry's view, or -1 when there is no container, or when the
	 * count is zero and the view was removed. A position below zero means there is no view yet, so
	 * one is appended first. Example: with three children a new entry gets index 3; removing index
	 * 1 then moves entries at 2 and 3 down to 1 and 2.
	 */
	private static int updateItemView( NotificationEntry entry, String packageName ) {
		int res = -1;

		if( container != null ) {
			int position = entry.getPosition();

			if( position < 0 ) {
				AdwNotificationItemView itemView = new AdwNotificationItemView(container.getContext());
				container.addView(itemView, itemParams);
				position = container.indexOfChild(itemView);
				entry.setPosition(position);
			}

			if( position >= 0 ) {
				View view = container.getChildAt(position);
				if( entry.getCount() > 0 ) {
					if( view instanceof AdwNotificationItemView ) {
						( (AdwNotificationItemView) view ).updateCount(packageName, entry.getCount(), entry.getColor());
					}
					res = position;
				} else {
					container.removeView(view);
					// The views after it move up by one.
					for( NotificationEntry other : items.values() )
						if( other.getPosition() > position )
							other.setPosition(other.getPosition() - 1);
				}
			}
		}
		return res;
	}
	
	public static NotificationContainer attach( ViewGroup container ) {
		// A null container is rejected up front because updateItemView treats null as detached.
		if( null == container ) throw new NullPointerException();

		NotificationContainer.container = container;

		// Registers with the receiver only on the first attach; later attaches reuse the same
		// listener.
		if( null == instance )
			NotificationCountReceiver.addListener(getInstance());

		if( null == items )
			items = new HashMap<String, NotificationEntry>();

		updateAll();

		return getInstance();
	}

	public static void detach() {
		if( null != container )
			container.removeAllViews();

		// With the container cleared, later updateCount calls store counts without touching views,
		// and positions reset to -1 so the next attach rebuilds every view.
		container = null;

		// Invalidate the cached positions
		if( null != items ) {
			for ( String packageName: items.keySet() )
				items.get(packageName).setPosition(-1);
		}
	}

	public static void refresh() {
		if( null != items ) {
			for ( String packageName: items.keySet() ) {
				NotificationEntry entry = items.get(packageName);
				// Zeroing each count makes updateItemView remove its view, so after refresh every
				// position is -1. The put replaces an existing key and does not change the map's
				// size during iteration.
				entry.count = 0;
				entry.setPosition(updateItemView(entry, packageName));
				items.put(packageName, entry);
			}
		}
	}

	private static NotificationContainer getInstance() {
		if( instance == null )
			instance = new NotificationContainer();
		
		return instance;
	}

	private static void updateAll() {
		if( null != items ) {
			for( String packageName : items.keySet() )
				items.get(packageName).setPosition(updateItemView(items.get(packageName), packageName));
		}
	}

	@Override
	public void updateCount(String packageName, int count, int accentColor) {
		if( null == items )
			items = new HashMap<String, NotificationEntry>();

		// Negative counts are ignored, while a zero count keeps the entry but removes its view.
		if( count > -1 ) {
			NotificationEntry item = items.get(packageName);
			if( null == item )
				item = new NotificationEntry();
			item.setCount(count);
			item.setColor(accentColor);
			item.setPosition(updateItemView(item, packageName));
			items.put(packageName, item);
		}
	}
}
