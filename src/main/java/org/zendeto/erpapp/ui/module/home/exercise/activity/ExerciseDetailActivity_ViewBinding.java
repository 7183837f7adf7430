/*
 * Connects ExerciseDetailActivity's annotated fields and click handlers to views found under a
 * root view. The constructor looks up each required view, casts it and assigns it into the target.
 * It also installs debouncing click listeners that call onScan, onTeach, onViewClicked and
 * onCreateFee. The view fields keep references so that unbind can detach those listeners. unbind
 * works only once; a second call throws because target is already null.
 */
package org.zendeto.erpapp.ui.module.home.exercise.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import org.zendeto.erpapp.R;
import org.zendeto.erpapp.ui.module.base.activity.BaseToolbarActivity_ViewBinding;

public class ExerciseDetailActivity_ViewBinding extends BaseToolbarActivity_ViewBinding {
    /**
     * Non-null between construction and unbind; null marks the bindings as cleared.
     */
    private ExerciseDetailActivity target;

    private View view7f0900ab;

    private View view7f0900aa;

    private View view7f090290;

    private View view7f090291;

    private View view7f090289;

    public ExerciseDetailActivity_ViewBinding(ExerciseDetailActivity target) {
        // The window's decor view is used as the root, so the whole activity layout is searched.
        this(target, target.getWindow().getDecorView());
    }

    public ExerciseDetailActivity_ViewBinding(final ExerciseDetailActivity target, View source) {
        // The base class binds the toolbar views before this class binds its own.
        super(target, source);

        this.target = target;

        // The quoted description names the field in the error thrown when the view is missing or
        // has the wrong type, so a layout mismatch fails here rather than later.
        target.mIvCover = Utils.findRequiredViewAsType(source, R.id.iv_cover, "field 'mIvCover'", ImageView.class);
        target.mTvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'mTvDate'", TextView.class);
        target.mTvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'mTvAddress'", TextView.class);
        target.mTvLimitPeople = Utils.findRequiredViewAsType(source, R.id.tv_limit_people, "field 'mTvLimitPeople'", TextView.class);
        target.mTvFee = Utils.findRequiredViewAsType(source, R.id.tv_fee, "field 'mTvFee'", TextView.class);
        target.mWvDetail = Utils.findRequiredViewAsType(source, R.id.wv_detail, "field 'mWvDetail'", WebView.class);
        target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
        target.mTvRemark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'mTvRemark'", TextView.class);

        View view;
        // ib_scan is both stored in a field and given a listener, so one lookup serves both.
        view = Utils.findRequiredView(source, R.id.ib_scan, "field 'mIbScan' and method 'onScan'");
        target.mIbScan = Utils.castView(view, R.id.ib_scan, "field 'mIbScan'", ImageButton.class);
        view7f090290 = view;
        // The debouncing listener drops a quick second tap, so a double tap does not start the
        // scan screen twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onScan();
            }
        });

        view = Utils.findRequiredView(source, R.id.ib_teach, "field 'mIbTeach' and method 'onTeach'");
        target.mIbTeach = Utils.castView(view, R.id.ib_teach, "field 'mIbTeach'", ImageButton.class);
        view7f090291 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onTeach();
            }
        });

        // Sign-up and sign-in share onViewClicked; the clicked view p0 is passed so the handler
        // can switch on its id.
        view = Utils.findRequiredView(source, R.id.btn_sign_people, "method 'onViewClicked'");
        view7f0900ab = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.btn_sign, "method 'onViewClicked'");
        view7f0900aa = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        // ib_fee gets only a listener and no field, matching the handler-only annotation on
        // onCreateFee.
        view = Utils.findRequiredView(source, R.id.ib_fee, "method 'onCreateFee'");
        view7f090289 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onCreateFee();
            }
        });
    }

    @Override
    public void unbind() {
        ExerciseDetailActivity target = this.target;
        // Guards against a second unbind.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the fields stops the activity from holding views after unbind.
        target.mIvCover = null;
        target.mTvDate = null;
        target.mTvAddress = null;
        target.mTvLimitPeople = null;
        target.mTvFee = null;
        target.mWvDetail = null;
        target.mTvName = null;
        target.mTvRemark = null;
        target.mIbScan = null;
        target.mIbTeach = null;

        // Removing listeners drops the views' references back to the target.
        view7f090290.setOnClickListener(null);
        view7f090290 = null;
        view7f090291.setOnClickListener(null);
        view7f090291 = null;
        view7f0900ab.setOnClickListener(null);
        view7f0900ab = null;
        view7f0900aa.setOnClickListener(null);
        view7f0900aa = null;
        view7f090289.setOnClickListener(null);
        view7f090289 = null;

        // The base class clears its own bindings only after this class has cleared its own.
        super.unbind();
    }
}
