package com.dorrivo.android.lockmenu.widgets.notifications;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.dorrivo.android.lockmenu.R;
import com.dorrivo.android.lockmenu.widgets.notifications.view.NotificationCounterImageView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.lang.reflect.Field;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class NotificationBadgeTest {
	private final Context context = RuntimeEnvironment.getApplication();
	private LinearLayout area;

	@Before
	public void emptyContainer() {
		// The container's state is static: clear what an earlier test left.
		NotificationContainer.detach();
		NotificationContainer.refresh();
		area = new LinearLayout(context);
		NotificationContainer.attach(area);
	}

	private void send( String packageName, int count ) {
		context.sendBroadcast(new Intent("org.adw.launcher.counter.SEND")
				.putExtra("PNAME", packageName).putExtra("COUNT", count).putExtra("COLOR", Color.BLUE));
		shadowOf(Looper.getMainLooper()).idle();
	}

	private static Object field( Object owner, String name ) throws Exception {
		Field f = NotificationCounterImageView.class.getDeclaredField(name);
		f.setAccessible(true);
		return f.get(owner);
	}

	private Object shownCount( int child ) throws Exception {
		return field(area.getChildAt(child).findViewById(R.id.notificationIcon), "counterText");
	}

	@Test
	public void broadcastCountShowsAndZeroRemovesBadge() throws Exception {
		send("com.example.mail", 4);
		assertEquals(1, area.getChildCount());
		assertEquals("4", shownCount(0));

		send("com.example.mail", 0);
		assertEquals(0, area.getChildCount());
	}

	@Test
	public void cachedPositionsFollowRemovalsAndDrawPairsSaves() throws Exception {
		send("a", 2);
		send("b", 3);
		send("a", 0);
		send("b", 5);
		assertEquals(1, area.getChildCount());
		assertEquals("5", shownCount(0));

		send("a", 1);
		NotificationContainer.refresh();
		assertEquals(0, area.getChildCount());

		// a count of 0 kept over detach and attach must not hold b's rebuilt view
		send("b", 3);
		NotificationContainer.detach();
		NotificationContainer.attach(area);
		send("a", 1);
		assertEquals(2, area.getChildCount());

		NotificationCounterImageView view = new NotificationCounterImageView(context);
		view.layout(0, 0, 60, 60);
		Canvas canvas = new Canvas(Bitmap.createBitmap(60, 60, Bitmap.Config.ARGB_8888));
		for( String orientation : new String[] { "+port", "+land" } ) {
			RuntimeEnvironment.setQualifiers(orientation);
			for( int count : new int[] { 0, 7 } ) {
				view.setCounter(count, Color.RED);
				view.draw(canvas);
				assertEquals(orientation + count, 1, canvas.getSaveCount());
			}
		}
	}

	@Test
	public void badgeFollowsCountAndColourSettings() throws Exception {
		NotificationCounterImageView view = new NotificationCounterImageView(context);
		view.setCounter(3, Color.BLUE);
		assertEquals(Color.BLUE, field(view, "startColor"));

		PreferenceManager.getDefaultSharedPreferences(context).edit()
				.putBoolean(context.getString(R.string.enableCustomNotColorKey), true)
				.putInt(context.getString(R.string.customNotColorKey), Color.RED).commit();
		view.setCounter(3, Color.BLUE);
		assertEquals(Color.RED, field(view, "startColor"));

		PreferenceManager.getDefaultSharedPreferences(context).edit()
				.putBoolean(context.getString(R.string.enableNotifBarCountKey), false).commit();
		view.setCounter(3, Color.BLUE);
		assertNull(field(view, "counterText"));
		view.setScaleType(ImageView.ScaleType.CENTER);
		view.setCounter(3, Color.BLUE);
		assertEquals("3", field(view, "counterText"));
	}
}
