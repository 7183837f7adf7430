/*
 * Bar showing a department label and a user label, inflated from view_user_and_dept with its child
 * views bound by ButterKnife; taps on either label go to onViewClicked, which branches on the view
 * id.
 */
package org.zendeto.erpapp.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import org.zendeto.erpapp.R;

public class UserAndDeptView extends LinearLayout {
    @BindView(R.id.tv_dept)
    TextView mTvDept;
    @BindView(R.id.ll_choose)
    LinearLayout mLlChoose;
    @BindView(R.id.tv_user)
    TextView mTvUser;
    @BindView(R.id.ll_order)
    LinearLayout mLlOrder;
    @BindView(R.id.ll_top_container)
    LinearLayout mLlTopContainer;

    public UserAndDeptView(Context context) {
        this(context, null);
    }

    public UserAndDeptView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // inflate returns this view, so binding against it finds the children just attached. The
        // returned Unbinder is not kept, so the bindings stay for the view's life.
        ButterKnife.bind(this, inflate(context, R.layout.view_user_and_dept, this));

    }

    @OnClick({R.id.tv_dept, R.id.tv_user})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_dept:
                break;
            case R.id.tv_user:
                break;
        }
    }
}
