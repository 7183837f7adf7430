/*
 * Lays out a SmartRefreshLayout at 1080 by 1920 around a single empty View, counts calls to its
 * refresh and load-more listeners, and drives it with synthetic drags. A downward pull from y 500
 * to 900 must refresh once. An upward pull from 900 to 300 must not load more while load-more is
 * disabled, but must load once after it is enabled again, with the refresh count staying at one.
 */
package com.scwang.smartrefresh.layout;

import static org.junit.Assert.assertEquals;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The lists' paging: a pull at the top refreshes, a pull at the bottom loads more when enabled. */
@RunWith(RobolectricTestRunner.class)
public class SmartRefreshLayoutTest {

    @Test
    public void pullsFireTheListenersOnlyWhenTheirActionIsEnabled() {
        SmartRefreshLayout layout = new SmartRefreshLayout(RuntimeEnvironment.getApplication());
        layout.addView(new View(RuntimeEnvironment.getApplication()));
        // Measuring and laying out first gives the layout real bounds that contain the touch
        // coordinates used below.
        layout.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        layout.layout(0, 0, 1080, 1920);
        final int[] calls = new int[2];
        layout.setOnRefreshListener(refreshLayout -> calls[0]++);
        layout.setOnLoadmoreListener(refreshLayout -> calls[1]++);

        pull(layout, 500, 900);
        assertEquals(1, calls[0]);
        // Ends the refresh started by the first pull before the next gesture begins.
        layout.finishRefresh();

        layout.setEnableLoadmore(false);
        pull(layout, 900, 300);
        assertEquals(0, calls[1]);

        layout.setEnableLoadmore(true);
        pull(layout, 900, 300);
        assertEquals(1, calls[1]);
        assertEquals(1, calls[0]);
    }

    private static void pull(View view, float fromY, float toY) {
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 500, fromY, 0));
        // Ten moves, 10 ms apart, cover the distance in equal steps. From 900 to 300 the y values
        // run 840, 780 and so on, down to 300.
        for (int i = 1; i <= 10; i++) {
            float y = fromY + (toY - fromY) * i / 10;
            view.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE, 500, y, 0));
        }
        // The release comes 120 ms after the press, at the final y.
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 120, MotionEvent.ACTION_UP, 500, toY, 0));
    }
}
