/*
 * Smooth scroller that stops with the target item's start edge aligned to the list's start, both
 * vertically and horizontally.
 */
package org.zendeto.erpapp.ui.util;

import android.content.Context;

import androidx.recyclerview.widget.LinearSmoothScroller;

public class TopSmoothScroller extends LinearSmoothScroller {

	public TopSmoothScroller(Context context) {
		super(context);
	}

	@Override
	protected int getVerticalSnapPreference() {
		return LinearSmoothScroller.SNAP_TO_START;
	}

	@Override
	protected int getHorizontalSnapPreference() {
		return LinearSmoothScroller.SNAP_TO_START;
	}

}
