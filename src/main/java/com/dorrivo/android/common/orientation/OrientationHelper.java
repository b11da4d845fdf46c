package com.dorrivo.android.common.orientation;

import android.content.res.Configuration;
import android.content.res.Resources;

public class OrientationHelper {
	/**
	 * True while the device's configuration is landscape.
	 */
	public static boolean isLandscape() {
		return Resources.getSystem().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
	}
}
