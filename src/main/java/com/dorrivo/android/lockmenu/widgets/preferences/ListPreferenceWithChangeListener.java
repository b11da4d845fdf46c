/*
 * List preference that, on each selection, calls PreferenceSettings.init with its context, stores
 * the chosen value under the preference key and sets the changed flag.
 */
package com.dorrivo.android.lockmenu.widgets.preferences;

import android.content.Context;
import android.preference.ListPreference;
import android.preference.Preference;
import android.util.AttributeSet;

import com.dorrivo.android.lockmenu.settings.PreferenceSettings;

/** Preference that hands each changed value to PreferenceSettings and marks the settings as changed
 *
 */
public class ListPreferenceWithChangeListener extends ListPreference implements Preference.OnPreferenceChangeListener {

	public ListPreferenceWithChangeListener(Context context, AttributeSet attrs) {
		super(context, attrs);
		// This two-argument constructor is the only one, so it alone registers the listener.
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
		// True accepts the selection, so the list keeps the chosen entry.
		return true;
	}

}
