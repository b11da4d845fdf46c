package com.dorrivo.android.lockmenu.settings;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

/**
 * Writes the preference controls' values into the app's default SharedPreferences, which the rows
 * and the badge read, and keeps the flag that the settings changed.
 */
public class PreferenceSettings {
	private static Context context = null;
	private static boolean changed = false;

	public static void init( Context context ) {
		PreferenceSettings.context = context.getApplicationContext();
	}

	public static void putValue( String key, Object value ) {
		SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(context).edit();
		if( value instanceof Boolean )
			editor.putBoolean(key, (Boolean) value);
		else if( value instanceof Integer )
			editor.putInt(key, (Integer) value);
		else
			editor.putString(key, String.valueOf(value));
		editor.apply();
	}

	/**
	 * Like putValue, for the key string of that resource; flagChange also marks the settings
	 * changed.
	 */
	public static void putValueByResId( int resId, Object value, boolean flagChange ) {
		putValue(context.getString(resId), value);
		if( flagChange )
			setChanged(true);
	}

	public static void setChanged( boolean changed ) {
		PreferenceSettings.changed = changed;
	}
}
