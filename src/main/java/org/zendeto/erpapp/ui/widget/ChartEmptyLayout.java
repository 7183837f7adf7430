/*
 * Overlay for a chart area that shows one of four states: hidden, loading, no network or no data.
 * init inflates and binds the layout, then applies the background colour and the starting status.
 * setEmptyStatus and hide store a status in mEmptyStatus, and _switchEmptyView maps it onto the
 * visibility of the whole layout, the loading block and the message text. Tapping the message
 * calls the registered OnRetryListener.
 */
package org.zendeto.erpapp.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import org.zendeto.erpapp.R;
import org.zendeto.erpapp.ui.util.LogUtils;

public class ChartEmptyLayout extends RelativeLayout {

    @BindView(R.id.tv_no_data)
    TextView    mTvNoData;
    @BindView(R.id.progre_bar)
    ProgressBar mProgreBar;
    @BindView(R.id.rl_loading)
    RelativeLayout mRlLoading;
    @BindView(R.id.rl_container)
    RelativeLayout mEmptyLayout;

    /**
     * 通过状态标志 控制
     */
    public static final int STATUS_HIDE          = 1001;
    /**
     * STATUS_HIDE is 1001, which keeps it apart from these values; any other number is handled
     * like hidden.
     */
    public static final int STATUS_LOADING       = 1;
    public static final int STATUS_NO_NET        = 2;
    public static final int STATUS_NO_DATA       = 3;
    /**
     * 背景颜色
     */
    private             int mBgColor;


    /**
     * 当前状态 隐藏 无网络 无数据 等。。。
     */
    private int     mEmptyStatus = STATUS_HIDE;
    private Context mContext;
    private OnRetryListener mOnRetryListener;

    /**
     * Passes null attributes, so the background falls back to white.
     */
    public ChartEmptyLayout(Context context) {
        this(context, null);
    }

    public ChartEmptyLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        init(attrs);
    }

    private void init(AttributeSet attrs) {
        TypedArray ta = mContext.obtainStyledAttributes(attrs, R.styleable.EmptyLayout);
        try {
            // The background colour is white when unset.
            mBgColor = ta.getColor(R.styleable.EmptyLayout_elBgColor, Color.WHITE);
        } finally {
            ta.recycle();
        }

        // Binding has to happen before _switchEmptyView, which reads the bound views; with the
        // starting STATUS_HIDE the layout begins GONE.
        View.inflate(mContext, R.layout.view_chart_empty, this);
        ButterKnife.bind(this);
        mEmptyLayout.setBackgroundColor(mBgColor);

        _switchEmptyView();
    }


    public void hide() {
        mEmptyStatus = STATUS_HIDE;
        _switchEmptyView();
    }

    /**
     * 设置当前状态
     */
    public void setEmptyStatus(int n) {
        // There is no range check: any int is stored and returned by getEmptyStatus, even when it
        // falls to the hidden default branch.
        mEmptyStatus = n;
        _switchEmptyView();
    }

    public int getEmptyStatus() {
        return mEmptyStatus;
    }

    /**
     * 修改EmptyLayout的显示和隐藏
     */
    private void _switchEmptyView() {
        switch (mEmptyStatus) {
            case STATUS_LOADING:
                LogUtils.e(ChartEmptyLayout.class, "STATUS_LOADING");
                setVisibility(VISIBLE);
                // The message is hidden so that only the progress block shows.
                mTvNoData.setVisibility(GONE);
                mRlLoading.setVisibility(VISIBLE);
                break;
            case STATUS_NO_NET:
                LogUtils.e(ChartEmptyLayout.class, "STATUS_NO_NET");
                setVisibility(VISIBLE);
                mRlLoading.setVisibility(GONE);
                mTvNoData.setVisibility(VISIBLE);
                mTvNoData.setText(getContext().getString(R.string.no_net));
                // The icon is passed as the top drawable, so it is drawn above the text.
                mTvNoData.setCompoundDrawablesWithIntrinsicBounds(null  , getContext().getResources()
                        .getDrawable(R.drawable.common_error_page), null, null);
                break;
            case STATUS_NO_DATA:
                LogUtils.e(ChartEmptyLayout.class, "STATUS_NO_DATA");
                setVisibility(VISIBLE);
                mRlLoading.setVisibility(GONE);
                mTvNoData.setVisibility(VISIBLE);
                mTvNoData.setText(getContext().getString(R.string.no_data));
                mTvNoData.setCompoundDrawablesWithIntrinsicBounds(null, getContext().getResources()
                        .getDrawable(R.drawable.common_no_data), null, null);
                break;
            // Only the loading block and the outer layout change here; the message keeps its last
            // text and visibility until a visible state overwrites them.
            case STATUS_HIDE:
                mRlLoading.setVisibility(GONE);
                setVisibility(GONE);
                LogUtils.e(ChartEmptyLayout.class, "STATUS_HIDE");
                break;
            default:
                mRlLoading.setVisibility(GONE);
                setVisibility(GONE);
                break;
        }
    }

    /**
     * 点击重新刷新回调接口
     */
    public interface OnRetryListener {

        public void onRetry();
    }

    /**
     * 设置监听
     */
    public void setRetryListener(OnRetryListener retryListener) {
        mOnRetryListener = retryListener;
    }

    /**
     * The message can be tapped only while it is shown, which is in the no-network and no-data
     * states; with no listener the tap does nothing.
     */
    @OnClick(R.id.tv_no_data)
    public void onClick() {
        if (mOnRetryListener != null) {
            mOnRetryListener.onRetry();
        }
    }
}
