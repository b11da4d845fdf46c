/*
 * Plain preference that acts as its own change listener: each reported value is passed to
 * PreferenceSettings under the preference key, after init with the context, and setChanged(true)
 * follows.
 */
package com.dorrivo.android.lockmenu.widgets.preferences;

import android.content.Context;
import android.preference.Preference;
import android.util.AttributeSet;

import com.dorrivo.android.lockmenu.settings.PreferenceSettings;

/** Preference that hands each changed value to PreferenceSettings and marks the settings as changed
 *
 */
public class PreferenceWithChangeListener
					extends Preference
					implements Preference.OnPreferenceChangeListener {

	public PreferenceWithChangeListener(Context context, AttributeSet attrs) {
		super(context, attrs);
		setOnPreferenceChangeListener(this);
	}

	public PreferenceWithChangeListener(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		// Self-registration in every constructor means any subclass gets the forwarding without
		// extra setup.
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
		// Always returns true, so no change is ever vetoed here.
		return true;
	}

}
