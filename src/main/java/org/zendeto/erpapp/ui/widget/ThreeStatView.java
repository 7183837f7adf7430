/*
 * Shows a title with three label and value pairs, inflated from view_three_stat into this view.
 * XML attributes set the title and the three labels, setStatData fills the three values, and
 * setStatTitle replaces the labels later.
 */
package org.zendeto.erpapp.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import org.zendeto.erpapp.R;

public class ThreeStatView extends ConstraintLayout {
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.tv_first)
    TextView mTvFirst;
    @BindView(R.id.tv_second)
    TextView mTvSecond;
    @BindView(R.id.tv_third)
    TextView mTvThird;
    @BindView(R.id.tv_first_title)
    TextView mTvFirstTitle;
    @BindView(R.id.tv_second_title)
    TextView mTvSecondTitle;
    @BindView(R.id.tv_third_title)
    TextView mTvThirdTitle;

    public ThreeStatView(Context context) {
        this(context, null);
    }


    public ThreeStatView(Context context, AttributeSet attrs) {
        super(context, attrs);
        View view = View.inflate(context, R.layout.view_three_stat, this);
        ButterKnife.bind(this, view);
        // 初始化数据
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.ThreeStatView);
        String title = ta.getString(R.styleable.ThreeStatView_tsvStatTitle);
        // tsvFirst, tsvSecond and tsvThird fill the label TextViews, not the value ones, whatever
        // the local names say.
        String firstContent = ta.getString(R.styleable.ThreeStatView_tsvFirst);
        String secondContent = ta.getString(R.styleable.ThreeStatView_tsvSecond);
        String thirdContent = ta.getString(R.styleable.ThreeStatView_tsvThird);
        // Recycled as soon as the strings are read; only the local copies are used after this.
        ta.recycle();
        mTvTitle.setText(title);
        mTvFirstTitle.setText(firstContent);
        mTvSecondTitle.setText(secondContent);
        mTvThirdTitle.setText(thirdContent);
    }

    /**
     * Values are set as given, with no formatting, and each call replaces all three.
     */
    public void setStatData(String first, String second, String third) {
        mTvFirst.setText(first);
        mTvSecond.setText(second);
        mTvThird.setText(third);
    }

    public void setStatTitle(String firstTitle, String secondTitle, String thirdTitle) {
        mTvFirstTitle.setText(firstTitle);
        mTvSecondTitle.setText(secondTitle);
        mTvThirdTitle.setText(thirdTitle);
    }
}
