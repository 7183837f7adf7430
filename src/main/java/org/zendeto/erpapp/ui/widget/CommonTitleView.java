/*
 * A compound title bar that inflates a fixed layout into itself and binds five child views: a main
 * title, a subtitle, a "more" label, a switch and a completion icon. The attribute constructor
 * reads XML attributes and applies them through the same public setters that callers use later.
 * The switch label is kept in step with its checked state by this view acting as the switch's
 * listener. The completion flag is plain state that only setComplete changes; each call updates
 * the icon and notifies the registered listener.
 */
package org.zendeto.erpapp.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import org.zendeto.erpapp.R;
import org.zendeto.erpapp.ui.util.StringUtils;

public class CommonTitleView extends LinearLayout implements CompoundButton.OnCheckedChangeListener {

    @BindView(R.id.tv_main_title)
    TextView mTvMainTitle;
    @BindView(R.id.tv_sub_title)
    TextView mTvSubTitle;
    @BindView(R.id.tv_more)
    TextView mTvMore;
    @BindView(R.id.sw)
    SwitchCompat mSwitch;
    @BindView(R.id.iv_complete)
    ImageView mIvComplete;
    
    private String switchTextOn = "";
    private String switchTextOff = "";
    private OnCompleteChangeListener mOnCompleteChangeListener;
    private boolean mIsCompleted = false;
    
    /**
     * Sets up the layout and bindings only; no attributes are read and no switch listener is
     * registered, so the switch text stays at its initial value.
     */
    public CommonTitleView(Context context) {
        super(context);
        init();
    }
    
    public CommonTitleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // init must run first because the bound fields used below are null until the layout is
        // inflated and bound.
        init();
        // Indices into the CommonTitleView styleable
        TypedArray attributeValues = context.obtainStyledAttributes(attrs, R.styleable.CommonTitleView);
        String title = attributeValues.getString(R.styleable.CommonTitleView_ctvTitle);
        String subTitle = attributeValues.getString(R.styleable.CommonTitleView_ctvSubTitle);
        String moreTitle = attributeValues.getString(R.styleable.CommonTitleView_ctvMoreTitle);
        boolean showMore = attributeValues.getBoolean(R.styleable.CommonTitleView_ctvShowMore, false);
        boolean showSwitch = attributeValues.getBoolean(R.styleable.CommonTitleView_ctvShowSwitch, false);
        // getString returns null when the attribute is absent, so these fields can end up null
        // rather than empty.
        switchTextOn = attributeValues.getString(R.styleable.CommonTitleView_ctvSwitchTextOn);
        switchTextOff = attributeValues.getString(R.styleable.CommonTitleView_ctvSwitchTextOff);
        boolean switchCheck = attributeValues.getBoolean(R.styleable.CommonTitleView_ctvSwitchCheck, false);
        boolean showComplete = attributeValues.getBoolean(R.styleable.CommonTitleView_ctvShowComplete, false);
        attributeValues.recycle();
        setTitle(title);
        mTvSubTitle.setText(subTitle);
        setMoreText(moreTitle, showMore);
        // The checked state is set before the listener is registered at the next lines, so
        // onCheckedChanged does not fire here; that is why the text is set explicitly afterward.
        setSwitchChecked(switchCheck);
        mSwitch.setVisibility(showSwitch ? View.VISIBLE : View.GONE);
        mSwitch.setOnCheckedChangeListener(this);
        mSwitch.setText(switchCheck ? switchTextOn : switchTextOff);
        mIvComplete.setVisibility(showComplete ? View.VISIBLE : View.GONE);
    }
    
    private void init() {
        // Inflating with this as root attaches the layout to this view and returns this view, so
        // the binding resolves fields from the inflated children.
        View view = inflate(getContext(), R.layout.view_common_title, this);
        ButterKnife.bind(view);
    }

    public void setOnCompleteChangeListener(OnCompleteChangeListener mOnCompleteChangeListener) {
        this.mOnCompleteChangeListener = mOnCompleteChangeListener;
    }
    
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Runs for every checked change after registration, whether from user toggles or
        // setSwitchChecked.
        mSwitch.setText(isChecked ? switchTextOn : switchTextOff);
    }
    
    /**
     * 设置是否选中
     * @param isSelect
     */
    public void setSwitchChecked(boolean isSelect) {
        mSwitch.setChecked(isSelect);
    }
    
    public boolean getSwitchChecked() {
        return mSwitch.isChecked();
    }
    
    public void setComplete(boolean isCompleted) {
        // The listener below is notified on every call, even when the value is unchanged.
        mIsCompleted = isCompleted;
        int resId = isCompleted ? R.drawable.mine_business_card_completed : R.drawable.mine_business_card_uncomplete;
        mIvComplete.setImageResource(resId);
        if (mOnCompleteChangeListener != null) {
            mOnCompleteChangeListener.onSetComplete(isCompleted);
        }
    }
    
    public boolean isCompleted() {
        return mIsCompleted;
    }

    /**
     * 设置title
     * @param title
     */
    public void setTitle(String title) {
        mTvMainTitle.setText(title);
    }
    
    /**
     * 设置moreText
     * @param moreText
     * @param showMore
     */
    public void setMoreText(String moreText, boolean showMore) {
        // Example: ("", true) leaves the label visible with the arrow and keeps whatever text it
        // had; ("", false) hides the label; ("x", false) shows "x" without the arrow.
        if (StringUtils.isNotEmpty(moreText)) {
            mTvMore.setVisibility(View.VISIBLE);
            mTvMore.setText(moreText);
            if (showMore) {
                mTvMore.setCompoundDrawablesWithIntrinsicBounds(null, null,
                        getResources().getDrawable(R.drawable.contact_more), null);
            } else {
                mTvMore.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
            }
        } else {
            if (showMore) {
                mTvMore.setVisibility(View.VISIBLE);
                mTvMore.setCompoundDrawablesWithIntrinsicBounds(null, null,
                        getResources().getDrawable(R.drawable.contact_more), null);
            } else {
                mTvMore.setVisibility(View.GONE);
            }
        }
        
    }
    
    public interface OnCompleteChangeListener{
        /**
         * 设置完成状态
         * @param complete
         */
        void onSetComplete(boolean complete);
    }
}
