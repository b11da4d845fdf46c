/*
 * Shows one package's application icon with a count badge drawn by NotificationCounterImageView.
 * The first updateCount call fixes the package name and loads its icon, and later calls only
 * change the badge. On detach the view unregisters from the count receiver under that name.
 */
package com.dorrivo.android.lockmenu.widgets.notifications.view;

import android.content.Context;
import android.content.pm.PackageManager;
import android.util.AttributeSet;

import com.dorrivo.android.common.receivers.NotificationCountListener;
import com.dorrivo.android.common.receivers.NotificationCountReceiver;

public class AdwNotificationItemView extends NotificationItemView implements NotificationCountListener {
	private String packageName = null;

	public AdwNotificationItemView(Context context) {
		super(context);
	}

	public AdwNotificationItemView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	private void loadIcon( String packageName ) {
		// The name is stored before the lookup, so an unknown package keeps the default icon and
		// is not looked up again.
		this.packageName = packageName;
		try {
			iconView.setImageDrawable(getContext().getPackageManager().getApplicationIcon(packageName));
			iconView.invalidate();
		} catch (PackageManager.NameNotFoundException e) {
			// Do nothing;
		}
	}

	@Override
	protected void initViews() {
		super.initViews();
	}

	@Override
	public void updateCount(String packageName, int count, int accentColor) {
		if( null == this.packageName )
			loadIcon(packageName);

		// Only a counter image view can show the number; any other icon view is left as it is.
		if( iconView instanceof NotificationCounterImageView ) {
			((NotificationCounterImageView) iconView).setCounter(count, accentColor);
			iconView.invalidate();
		}
	}

	@Override
	protected void onDetachedFromWindow() {
		if( null != packageName )
			NotificationCountReceiver.removeListener(packageName, this);

		super.onDetachedFromWindow();
	}
}
