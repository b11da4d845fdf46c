/*
 * Edits an integer setting in a dialog holding a message, a large value label and a seek bar, with
 * range, default and suffix read from the attributes. Bar callbacks keep progress and the label in
 * step; only a positive close persists progress, forwards it through the inherited change listener
 * and sets the restart flag.
 */
package com.dorrivo.android.lockmenu.widgets.preferences;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.dorrivo.android.lockmenu.R;
import com.dorrivo.android.lockmenu.settings.PreferenceSettings;

/** Implementation of a seek bar/progress bar Dialog for use as a preference on
 * Android devices.
 *
 */
public class SeekBarPreference extends DialogPreferenceWithChangeListener implements SeekBar.OnSeekBarChangeListener
{
	/**
	 * Changes on every bar move, so while the dialog is open it can hold a value not yet
	 * persisted.
	 */
	private int progress=0;
	private Context context;

	/**
	 * Null until onCreateDialogView builds the dialog, which is why setProgressValue checks it.
	 */
	private SeekBar seekBar;
	private TextView valueView;
	private TextView messageView;

	private String dialogMessage = "";
	private String suffix = "";
	private int defaultValue;
	private int maxValue;

	public SeekBarPreference(Context context, AttributeSet attrs)
	{
		super(context, attrs);
		this.context = context;

		// attribute values are resource references ("@<id>"), resolved here to their strings
		dialogMessage = context.getString(Integer.parseInt(attrs.getAttributeValue("http://schemas.android.com/apk/res/android", "dialogMessage").substring(1)));
		suffix = context.getString(Integer.parseInt(attrs.getAttributeValue("http://schemas.android.com/apk/res/android", "text").substring(1)));
		// The defaultValue and max strings must parse as integers, or NumberFormatException is
		// thrown.
		defaultValue = Integer.parseInt(context.getString(Integer.parseInt(attrs.getAttributeValue("http://schemas.android.com/apk/res/android", "defaultValue").substring(1))));
		maxValue = Integer.parseInt(context.getString(Integer.parseInt(attrs.getAttributeValue("http://schemas.android.com/apk/res/android", "max").substring(1))));
	}

	/**
	 * Writes the number followed by the suffix, e.g. 42 with suffix "%" gives "42%".
	 */
	private void updateValueText(int newValue) {
		String t = String.valueOf(newValue);
		if( t == null || t.equals("") ) t = "0";
		if (suffix != null)
			t = t.concat(suffix);
		valueView.setText(t);
	}

	public void setProgressValue(int newValue) {
		progress = newValue;
		if( seekBar != null )
			seekBar.setProgress(progress);
	}

	@Override
	protected void onBindDialogView(View v) {
		super.onBindDialogView(v);
		// Max and progress are applied again after the base binding, so the bar shows the current
		// progress when the dialog opens.
		seekBar.setMax(maxValue);
		seekBar.setProgress(progress);
	}

	@Override
	protected View onCreateDialogView() {
		LinearLayout.LayoutParams params;
		LinearLayout layout = new LinearLayout(context);
		layout.setOrientation(LinearLayout.VERTICAL);
		layout.setPadding(6,6,6,6);

		messageView = new TextView(context);
		if( dialogMessage != null ) {
			messageView.setText(dialogMessage);
		}
		layout.addView(messageView);

		valueView = new TextView(context);
		valueView.setGravity(Gravity.CENTER_HORIZONTAL);
		valueView.setTextSize(24);
		params = new LinearLayout.LayoutParams(
			LinearLayout.LayoutParams.FILL_PARENT,
			LinearLayout.LayoutParams.WRAP_CONTENT);
		layout.addView(valueView, params);

		seekBar = new SeekBar(context);
		layout.addView(seekBar, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));

		// Each opening reloads the stored value, so a bar move from a cancelled dialog is dropped.
		if (shouldPersist())
			progress = getPersistedInt(defaultValue);

		seekBar.setMax(maxValue);
		seekBar.setProgress(progress);
		// Listened to only now: setMax reports the bar's old progress, which would replace the
		// loaded value.
		seekBar.setOnSeekBarChangeListener(this);
		updateValueText(progress);

		return layout;
	}

	@Override
	protected void onDialogClosed(boolean positiveResult) {
		super.onDialogClosed(positiveResult);

		// A cancelled dialog, or one that doesn't persist, stores nothing and leaves the restart
		// flag untouched.
		if (shouldPersist() && positiveResult) {
			persistInt(progress);
			// Reaches the listener set in the parent constructor, which hands progress to
			// PreferenceSettings and marks it changed.
			callChangeListener(progress);
			// flag that Lock Menu needs a restart
			PreferenceSettings.putValueByResId(R.string.restartLockMenuKey, true, false);
		}
	}

	@Override
	public void onProgressChanged(SeekBar seek, int newProgress, boolean fromUser) {
		// fromUser is ignored, so programmatic setProgress calls also update the label and
		// progress.
		updateValueText(newProgress);
		this.setProgressValue(newProgress);
	}

	@Override
	protected void onSetInitialValue(boolean restore, Object defaultValue) {
		super.onSetInitialValue(restore, defaultValue);

		if (restore) {
			// Only the bare defaultValue is the parameter; this.defaultValue, parsed in the
			// constructor, is the fallback when nothing is stored.
			progress = shouldPersist() ?
					getPersistedInt(this.defaultValue) : ((Integer)defaultValue).intValue();
		}

		else {
			progress=(Integer)defaultValue;
		}
	}

	/**
	 * No touch handling is needed; these exist to satisfy the listener interface.
	 */
	@Override
	public void onStartTrackingTouch(SeekBar seek) {}

	@Override
	public void onStopTrackingTouch(SeekBar seek) {}
}
