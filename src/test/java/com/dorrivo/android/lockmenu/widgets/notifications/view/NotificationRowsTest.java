package com.dorrivo.android.lockmenu.widgets.notifications.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.BatteryManager;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.dorrivo.android.common.receivers.BatteryReceiver;
import com.dorrivo.android.lockmenu.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class NotificationRowsTest {
	private final Context context = RuntimeEnvironment.getApplication();

	private static ImageView icon( View row ) {
		return row.findViewById(R.id.notificationIcon);
	}

	private static TextView text( View row ) {
		return row.findViewById(R.id.notificationText);
	}

	private static int decodedIcon( View row ) {
		return shadowOf(((BitmapDrawable) icon(row).getDrawable()).getBitmap()).getCreatedFromResId();
	}

	private void sendBattery( int level, int scale, int status ) {
		context.sendBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED)
				.putExtra(BatteryManager.EXTRA_LEVEL, level).putExtra(BatteryManager.EXTRA_SCALE, scale)
				.putExtra(BatteryManager.EXTRA_STATUS, status));
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void batteryRowShowsPercentageAndLevelIcon() {
		BatteryNotificationItemView row = new BatteryNotificationItemView(context);
		context.registerReceiver(new BatteryReceiver(), new IntentFilter(Intent.ACTION_BATTERY_CHANGED));

		sendBattery(45, 50, BatteryManager.BATTERY_STATUS_CHARGING);
		assertEquals("90%", text(row).getText().toString());
		assertEquals(R.drawable.battery_100_charge, decodedIcon(row));

		sendBattery(20, 100, BatteryManager.BATTERY_STATUS_DISCHARGING);
		assertEquals("20%", text(row).getText().toString());
		assertEquals(R.drawable.battery_25, decodedIcon(row));

		sendBattery(45, 50, BatteryManager.BATTERY_STATUS_UNKNOWN);
		assertEquals(R.drawable.battery_5_missing, decodedIcon(row));
	}

	@Test
	public void alarmRowShowsNextAlarmAndHidesIconWithoutOne() {
		PreferenceManager.getDefaultSharedPreferences(context).edit()
				.putString(context.getString(R.string.battAlarmSizeKey), "48").commit();
		Settings.System.putString(context.getContentResolver(), Settings.System.NEXT_ALARM_FORMATTED, "Wed 07:00");
		AlarmNotificationItemView row = new AlarmNotificationItemView(context);
		assertEquals("Wed 07:00", text(row).getText().toString());
		assertEquals(View.VISIBLE, icon(row).getVisibility());
		assertEquals((int) (48 * context.getResources().getDisplayMetrics().density), icon(row).getMaxHeight());

		Settings.System.putString(context.getContentResolver(), Settings.System.NEXT_ALARM_FORMATTED, "");
		row = new AlarmNotificationItemView(context);
		assertEquals(View.INVISIBLE, icon(row).getVisibility());
	}

	@Test
	public void rowHidesAndShowsItsIconAndTextAndColoursText() {
		NotificationItemView row = new NotificationItemView(context);
		ImageView icon = icon(row);
		TextView text = text(row);

		row.setIconInvisible(true);
		row.setTextInvisible(true);
		assertNull(icon.getParent());
		assertNull(text.getParent());

		row.setIconInvisible(false);
		row.setTextInvisible(false);
		// both go back into their own row, icon first
		assertEquals(1, row.getChildCount());
		assertSame(row.getChildAt(0), icon.getParent());
		assertEquals(0, ((ViewGroup) icon.getParent()).indexOfChild(icon));
		assertSame(row.getChildAt(0), text.getParent());

		row.setTextColor(Color.MAGENTA);
		assertEquals(Color.MAGENTA, text.getCurrentTextColor());
	}
}
