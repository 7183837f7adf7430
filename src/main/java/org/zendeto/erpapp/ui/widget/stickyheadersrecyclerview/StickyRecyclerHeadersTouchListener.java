/*
 * Turns single taps on the sticky headers into header-click callbacks. A GestureDetector built in
 * the constructor receives the list's touch events through onInterceptTouchEvent and onTouchEvent.
 * On a tap-up it asks the decoration which adapter position's header lies under the touch point,
 * fetches that header view and the adapter's header id, calls the listener and plays the click
 * sound. Interception happens only while a listener is set, and it returns true for the tap-up
 * that lands on a header.
 */
package org.zendeto.erpapp.ui.widget.stickyheadersrecyclerview;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.SoundEffectConstants;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Reports taps on the headers that a StickyRecyclerHeadersDecoration draws; taps elsewhere go to
 * the list as usual. Add it to the list with addOnItemTouchListener.
 */
public class StickyRecyclerHeadersTouchListener implements RecyclerView.OnItemTouchListener {

    private final RecyclerView mRecyclerView;
    private final StickyRecyclerHeadersDecoration mDecoration;
    private final GestureDetector mGestureDetector;
    private OnHeaderClickListener mOnHeaderClickListener;

    public StickyRecyclerHeadersTouchListener(RecyclerView recyclerView, StickyRecyclerHeadersDecoration decoration) {
        mRecyclerView = recyclerView;
        mDecoration = decoration;
        mGestureDetector = new GestureDetector(recyclerView.getContext(), new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                // The decoration answers -1 when no header is drawn at that point, and the tap
                // then stays with the list.
                int position = mDecoration.findHeaderPositionUnder((int) e.getX(), (int) e.getY());
                if (position == -1 || mOnHeaderClickListener == null) {
                    return false;
                }
                View header = mDecoration.getHeaderView(mRecyclerView, position);
                // The list's adapter has to implement StickyRecyclerHeadersAdapter; any other
                // adapter makes this cast throw.
                long headerId = ((StickyRecyclerHeadersAdapter) mRecyclerView.getAdapter()).getHeaderId(position);
                mOnHeaderClickListener.onHeaderClick(header, position, headerId);
                mRecyclerView.playSoundEffect(SoundEffectConstants.CLICK);
                return true;
            }
        });
    }

    public void setOnHeaderClickListener(OnHeaderClickListener listener) {
        mOnHeaderClickListener = listener;
    }

    @Override
    public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
        if (mOnHeaderClickListener == null) {
            return false;
        }
        // A tap on a header is taken from the list, so the item drawn under the header is not
        // tapped as well.
        return mGestureDetector.onTouchEvent(e);
    }

    @Override
    public void onTouchEvent(RecyclerView rv, MotionEvent e) {
        // Events reach here only after interception, and feeding them keeps the detector's gesture
        // state current.
        mGestureDetector.onTouchEvent(e);
    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
    }

    public interface OnHeaderClickListener {
        void onHeaderClick(View header, int position, long headerId);
    }
}
