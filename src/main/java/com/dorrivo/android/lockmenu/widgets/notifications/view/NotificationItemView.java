/*
 * A base row of an icon and a text label, inflated from one layout resource, which subclasses fill
 * in by overriding initViews. Both constructors clear the two fields and then call initViews.
 * Overrides therefore run before subclass field initializers and must call super.initViews first.
 * The hide methods remove a child from its parent, and the show methods add it back to the
 * inflated layout.
 */
package com.dorrivo.android.lockmenu.widgets.notifications.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewParent;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorrivo.android.lockmenu.R;

public class NotificationItemView extends LinearLayout {
	protected ImageView iconView;
	protected TextView textView;
	private LinearLayout itemLayout = null;

	public NotificationItemView(Context context) {
		super(context);
		iconView = null;
		textView = null;
		initViews();
	}

	public NotificationItemView(Context context, AttributeSet attrs) {
		super(context, attrs);
		iconView = null;
		textView = null;
		initViews();
	}

	protected void initViews() {
		final LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		// Inflating with a null parent leaves the layout root's parameters unapplied, so
		// WRAP_CONTENT parameters are set by hand.
		View item = LayoutInflater.from(getContext()).inflate(R.layout.notification_item_view, null);
		item.setLayoutParams(params);
		if( item instanceof LinearLayout ) {		
			itemLayout = (LinearLayout) item;
			item.setLayoutParams(params);
			
			item = itemLayout.findViewById(R.id.notificationIcon);
			if( item instanceof ImageView ) {
				iconView = (ImageView) item;
				item = itemLayout.findViewById(R.id.notificationText);
				item.setLayoutParams(params);
				if( item instanceof TextView ) {
					textView = (TextView) item;
					// The inflated layout is added only when both the icon and the text were
					// found; otherwise an error is logged and the row stays empty.
					addView(itemLayout);
				} else {
					Log.e("NotificationItemView", "Inflating notification text failed.");
				}
			} else {
				Log.e("NotificationItemView", "Inflating notification icon failed.");
			}
		} else {
			Log.e("NotificationItemView", "Inflating notification view failed.");
		}
	}

	/**
	 * Set the icon visibility.
	 * @param hide make the icon invisible if true, visible else
	 */
	public void setIconInvisible( boolean hide ) {
		if( null != iconView ) {
			ViewParent p = iconView.getParent();
			if( hide ) {
				if( null != p && p instanceof LinearLayout )
					( (LinearLayout) p ).removeView(iconView);
			} else {
				// The icon is re-added only when it has no parent, so repeated calls do nothing,
				// and index 0 puts it before the text.
				if( null == p )
					itemLayout.addView(iconView, 0);
			}
		}
	}

	public void setTextColor( int color ) {
		if( null != textView )
			textView.setTextColor(color);
	}

	/**
	 * Set the text visibility.
	 * @param hide make the text invisible if true, visible else
	 */
	public void setTextInvisible( boolean hide ) {
		if( null != textView ) {
			ViewParent p = textView.getParent();
			if( hide ) {
				if( null != p && p instanceof LinearLayout )
					( (LinearLayout) p ).removeView(textView);
			} else {
				// The text is appended at the end, after the icon.
				if( null == p )
					itemLayout.addView(textView);
			}
		}
	}	
}
