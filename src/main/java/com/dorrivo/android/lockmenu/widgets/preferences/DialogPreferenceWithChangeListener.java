/*
 * Dialog preference that listens to its own changes and copies each accepted value into
 * PreferenceSettings under its key, after init with the context, then sets the changed flag with
 * setChanged(true).
 */
package com.dorrivo.android.lockmenu.widgets.preferences;

import android.content.Context;
import android.preference.DialogPreference;
import android.preference.Preference;
import android.util.AttributeSet;

import com.dorrivo.android.lockmenu.settings.PreferenceSettings;

/** Preference that hands each changed value to PreferenceSettings and marks the settings as changed
 *
 */
public class DialogPreferenceWithChangeListener extends DialogPreference implements Preference.OnPreferenceChangeListener {


	public DialogPreferenceWithChangeListener(Context context, AttributeSet attrs) {
		super(context, attrs);
		setOnPreferenceChangeListener(this);
	}


	public DialogPreferenceWithChangeListener(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		// Both constructors register the listener, so the value is forwarded whichever one
		// inflation uses.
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
		// Returning true tells Android to accept the value rather than reject it.
		return true;
	}

}
