/*
 * Connects a FourStatView to its layout. The constructor looks up each child view by id, casts it
 * and stores it in the view's fields, then attaches a debouncing click listener to four container
 * views that forwards to onViewClicked. The container views are kept in fields so that unbind can
 * detach their listeners. unbind clears the view's fields and listeners and may be called only
 * once.
 */
package org.zendeto.erpapp.ui.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import org.zendeto.erpapp.R;

public class FourStatView_ViewBinding implements Unbinder {
    /**
     * The bound view. unbind sets it to null, which is how a second unbind is detected.
     */
    private FourStatView target;

    private View view7f0900ef;

    private View view7f0900fb;

    private View view7f090109;

    private View view7f09011a;

    public FourStatView_ViewBinding(FourStatView target) {
        // With one argument, the view itself is the root that is searched for its children.
        this(target, target);
    }

    public FourStatView_ViewBinding(final FourStatView target, View source) {
        this.target = target;

        View view;
        // Each lookup throws if the id is absent or the view has another type, and the description
        // string names the field in that error.
        target.mIvAchStatus = Utils.findRequiredViewAsType(source, R.id.iv_ach_status, "field 'mIvAchStatus'", ImageView.class);
        target.mCpbAchFinish = Utils.findRequiredViewAsType(source, R.id.cpb_ach_finish, "field 'mCpbAchFinish'", CircleProgressBar.class);
        target.mIvOpporStatus = Utils.findRequiredViewAsType(source, R.id.iv_oppor_status, "field 'mIvOpporStatus'", ImageView.class);
        target.mBpvOpporProgress = Utils.findRequiredViewAsType(source, R.id.bpv_oppor_progress, "field 'mBpvOpporProgress'", BarPercentView.class);
        target.mIvContactStatus = Utils.findRequiredViewAsType(source, R.id.iv_contact_status, "field 'mIvContactStatus'", ImageView.class);
        target.mTvAddContact = Utils.findRequiredViewAsType(source, R.id.tv_add_contact, "field 'mTvAddContact'", TextView.class);
        target.mIvVisitStatus = Utils.findRequiredViewAsType(source, R.id.iv_visit_status, "field 'mIvVisitStatus'", ImageView.class);
        target.mTvVisitCount = Utils.findRequiredViewAsType(source, R.id.tv_visit_count, "field 'mTvVisitCount'", TextView.class);
        target.mTvVisitContent = Utils.findRequiredViewAsType(source, R.id.tv_visit_content, "field 'mTvVisitContent'", TextView.class);
        target.mTvOpporRange = Utils.findRequiredViewAsType(source, R.id.tv_oppor_range, "field 'mTvOpporRange'", TextView.class);
        target.mTvOpporRate = Utils.findRequiredViewAsType(source, R.id.tv_oppor_rate, "field 'mTvOpporRate'", TextView.class);
        target.mTvAchContent = Utils.findRequiredViewAsType(source, R.id.tv_ach_content, "field 'mTvAchContent'", TextView.class);
        // All four containers share one handler, which tells them apart by the clicked view's id.
        // The debouncing listener ignores a click that follows another too closely.
        view = Utils.findRequiredView(source, R.id.cl_ach_finish, "method 'onViewClicked'");
        view7f0900ef = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.cl_oppor_container, "method 'onViewClicked'");
        view7f090109 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.cl_contact_container, "method 'onViewClicked'");
        view7f0900fb = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.cl_visit_container, "method 'onViewClicked'");
        view7f09011a = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        FourStatView target = this.target;
        // A second call fails here instead of dereferencing the container fields that the first
        // call already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mIvAchStatus = null;
        target.mCpbAchFinish = null;
        target.mIvOpporStatus = null;
        target.mBpvOpporProgress = null;
        target.mIvContactStatus = null;
        target.mTvAddContact = null;
        target.mIvVisitStatus = null;
        target.mTvVisitCount = null;
        target.mTvVisitContent = null;
        target.mTvOpporRange = null;
        target.mTvOpporRate = null;
        target.mTvAchContent = null;

        // Removing the listeners drops their references to the bound view, so these containers no
        // longer keep it alive.
        view7f0900ef.setOnClickListener(null);
        view7f0900ef = null;
        view7f090109.setOnClickListener(null);
        view7f090109 = null;
        view7f0900fb.setOnClickListener(null);
        view7f0900fb = null;
        view7f09011a.setOnClickListener(null);
        view7f09011a = null;
    }
}
