package com.dorrivo.android.lockmenu.widgets.notifications;

/**
 * One package's count and colour, and the child index of its view (-1 while it has none).
 */
public class NotificationEntry {
	int count = 0;
	private int color = 0;
	private int position = -1;

	public int getCount() {
		return count;
	}

	public void setCount( int count ) {
		this.count = count;
	}

	public int getColor() {
		return color;
	}

	public void setColor( int color ) {
		this.color = color;
	}

	public int getPosition() {
		return position;
	}

	public void setPosition( int position ) {
		this.position = position;
	}
}
