package org.zendeto.erpapp.ui.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * Stands in for the GSYVideoPlayer-based video player, whose playback engine does not run here.
 * <p>
 * A dark box that keeps the video set through setUp and names it; it never goes full screen, and
 * pause and resume only mark its state. The engine's event callbacks never fire.
 */
public class SampleVideo extends FrameLayout {

    private final TextView mTvState;
    private String mUrl;
    private boolean mPaused;
    private VideoAllCallBack mVideoAllCallBack;

    public SampleVideo(Context context) {
        this(context, null);
    }

    public SampleVideo(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(0xff222222);
        mTvState = new TextView(context);
        mTvState.setTextColor(Color.WHITE);
        mTvState.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        mTvState.setGravity(Gravity.CENTER);
        mTvState.setText("暂无视频");
        addView(mTvState, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /**
     * @param url           the video's address or local path
     * @param cacheWithPlay whether the engine would cache while playing
     * @param title         the title shown over the video
     */
    public boolean setUp(String url, boolean cacheWithPlay, String title) {
        mUrl = url;
        mPaused = false;
        mTvState.setText(title == null || title.isEmpty() ? "▶ 视频" : "▶ " + title);
        return true;
    }

    public void onVideoPause() {
        mPaused = true;
    }

    public void onVideoResume() {
        mPaused = false;
    }

    public boolean isIfCurrentIsFullscreen() {
        return false;
    }

    /**
     * Leaves full screen; the stand-in never enters it, so there is nothing to leave.
     */
    public void onBackFullscreen() {
    }

    public void setVideoAllCallBack(VideoAllCallBack callBack) {
        mVideoAllCallBack = callBack;
    }

    /**
     * The player engine's playback events (prepared, completed, errors...).
     */
    public interface VideoAllCallBack {
    }
}
