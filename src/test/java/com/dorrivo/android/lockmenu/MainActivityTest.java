package com.dorrivo.android.lockmenu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.BatteryManager;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dorrivo.android.lockmenu.widgets.notifications.NotificationContainer;
import com.dorrivo.android.lockmenu.widgets.notifications.view.BatteryNotificationItemView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
	@Test
	public void startShowsCountsBatteryAndStoresSettings() {
		NotificationContainer.refresh();
		// the battery state that the system keeps sticky
		Intent battery = new Intent(Intent.ACTION_BATTERY_CHANGED)
				.putExtra(BatteryManager.EXTRA_LEVEL, 30).putExtra(BatteryManager.EXTRA_SCALE, 100)
				.putExtra(BatteryManager.EXTRA_STATUS, BatteryManager.BATTERY_STATUS_DISCHARGING);
		RuntimeEnvironment.getApplication().sendStickyBroadcast(battery);
		MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

		ViewGroup root = activity.findViewById(android.R.id.content);
		BatteryNotificationItemView batteryRow = (BatteryNotificationItemView) ((ViewGroup) root.getChildAt(0)).getChildAt(2);
		assertEquals("30%", ((TextView) batteryRow.findViewById(R.id.notificationText)).getText().toString());

		activity.sendBroadcast(new Intent("org.adw.launcher.counter.SEND")
				.putExtra("PNAME", "com.example.chat").putExtra("COUNT", 2));
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(1, ((ViewGroup) activity.findViewById(R.id.notificationArea)).getChildCount());

		// the third entry of the list is the custom-colour check box, off by default
		activity.getListView().performItemClick(null, 2, 2);
		assertTrue(PreferenceManager.getDefaultSharedPreferences(activity)
				.getBoolean(activity.getString(R.string.enableCustomNotColorKey), false));
	}
}
