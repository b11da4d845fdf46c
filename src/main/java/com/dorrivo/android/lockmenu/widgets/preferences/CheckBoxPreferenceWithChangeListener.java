/*
 * Check box preference that acts as its own change listener, so each new value goes to
 * PreferenceSettings: init with the context, putValue under the preference key, then
 * setChanged(true).
 */
package com.dorrivo.android.lockmenu.widgets.preferences;

import android.content.Context;
import android.preference.CheckBoxPreference;
import android.preference.Preference;
import android.util.AttributeSet;

import com.dorrivo.android.lockmenu.settings.PreferenceSettings;

/** Preference that hands each changed value to PreferenceSettings and marks the settings as changed
 *
 */
public class CheckBoxPreferenceWithChangeListener extends CheckBoxPreference implements Preference.OnPreferenceChangeListener {

	public CheckBoxPreferenceWithChangeListener(Context context, AttributeSet attrs) {
		super(context, attrs);
		// Registered in the constructor, so the forwarding is active before any change can be
		// reported.
		setOnPreferenceChangeListener(this);
	}

	public CheckBoxPreferenceWithChangeListener(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		setOnPreferenceChangeListener(this);
	}

	/* (non-Javadoc)
	 * @see android.preference.Preference.OnPreferenceChangeListener#onPreferenceChange(android.preference.Preference, java.lang.Object)
	 */
	@Override
	public boolean onPreferenceChange(Preference pref, Object value) {
		PreferenceSettings.init(getContext());
		PreferenceSettings.putValue(pref.getKey(), value);
		PreferenceSettings.setChanged(true);
		// Returning true accepts the value instead of vetoing it, so the check box keeps the new
		// state.
		return true;
	}

}
