package com.dorrivo.android.lockmenu.widgets.preferences;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.os.Looper;
import android.preference.Preference;
import android.preference.PreferenceManager;
import android.preference.PreferenceScreen;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import com.dorrivo.android.lockmenu.MainActivity;
import com.dorrivo.android.lockmenu.R;
import com.dorrivo.android.lockmenu.settings.PreferenceSettings;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;

@RunWith(RobolectricTestRunner.class)
public class PreferencesWithChangeListenerTest {
	private final Context context = RuntimeEnvironment.getApplication();
	private final SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);

	private static boolean changed() throws Exception {
		Field f = PreferenceSettings.class.getDeclaredField("changed");
		f.setAccessible(true);
		return f.getBoolean(null);
	}

	private static AttributeSet key( String key ) {
		return Robolectric.buildAttributeSet().addAttribute(android.R.attr.key, key).build();
	}

	private static void change( Preference pref, Object value ) {
		// what the framework's callChangeListener does
		pref.getOnPreferenceChangeListener().onPreferenceChange(pref, value);
	}

	@Before
	public void clearFlag() {
		PreferenceSettings.setChanged(false);
	}

	@Test
	public void eachControlRecordsItsNewValue() throws Exception {
		new CheckBoxPreferenceWithChangeListener(context, key("check")).performClick((PreferenceScreen) null);
		assertTrue(prefs.getBoolean("check", false));
		assertTrue(changed());

		PreferenceSettings.setChanged(false);
		change(new ListPreferenceWithChangeListener(context, key("list")), "48");
		assertEquals("48", prefs.getString("list", null));
		assertTrue(changed());

		PreferenceSettings.setChanged(false);
		change(new PreferenceWithChangeListener(context, key("plain")), "text");
		assertEquals("text", prefs.getString("plain", null));
		assertTrue(changed());

		PreferenceSettings.setChanged(false);
		change(new DialogPreferenceWithChangeListener(context, key("dialog")), 7);
		assertEquals(7, prefs.getInt("dialog", 0));
		assertTrue(changed());
	}

	private static <T extends View> T find( View view, Class<T> type ) {
		if( type.isInstance(view) )
			return type.cast(view);
		if( view instanceof ViewGroup )
			for( int i = 0; i < ((ViewGroup) view).getChildCount(); i++ ) {
				T found = find(((ViewGroup) view).getChildAt(i), type);
				if( null != found )
					return found;
			}
		return null;
	}

	@Test
	public void seekBarStoresOnOkOnly() throws Exception {
		MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		// the suffix may be any string
		SeekBarPreference pref = new SeekBarPreference(activity, Robolectric.buildAttributeSet()
				.addAttribute(android.R.attr.key, "seek")
				.addAttribute(android.R.attr.dialogMessage, "@string/battAlarmSizeTitle")
				.addAttribute(android.R.attr.text, "@string/app_name")
				.addAttribute(android.R.attr.defaultValue, "@string/battAlarmSizeDefaultValue")
				.addAttribute(android.R.attr.max, "@string/battAlarmSizeDefaultValue")
				.build());
		activity.getPreferenceScreen().addPreference(pref);
		String suffix = activity.getString(R.string.app_name);
		String restartKey = activity.getString(R.string.restartLockMenuKey);

		for( int button : new int[] { DialogInterface.BUTTON_NEGATIVE, DialogInterface.BUTTON_POSITIVE } ) {
			pref.performClick(activity.getPreferenceScreen());
			AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
			SeekBar bar = find(dialog.getWindow().getDecorView(), SeekBar.class);
			ViewGroup layout = (ViewGroup) bar.getParent();
			assertEquals(activity.getString(R.string.battAlarmSizeTitle), ((TextView) layout.getChildAt(0)).getText().toString());
			assertEquals("32" + suffix, ((TextView) layout.getChildAt(1)).getText().toString());
			assertEquals(32, bar.getProgress());

			bar.setProgress(20);
			assertEquals("20" + suffix, ((TextView) layout.getChildAt(1)).getText().toString());
			dialog.getButton(button).performClick();
			shadowOf(Looper.getMainLooper()).idle();

			if( button == DialogInterface.BUTTON_NEGATIVE ) {
				assertFalse(prefs.contains("seek"));
				assertFalse(prefs.contains(restartKey));
				assertFalse(changed());
			}
		}
		assertEquals(20, prefs.getInt("seek", 0));
		assertTrue(prefs.getBoolean(restartKey, false));
		assertTrue(changed());
	}
}
