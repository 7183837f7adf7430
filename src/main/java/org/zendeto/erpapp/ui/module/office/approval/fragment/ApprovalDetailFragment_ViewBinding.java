/*
 * Binds the views of an approval-detail layout onto an ApprovalDetailFragment and later clears
 * them. The constructor runs the superclass binding first, then looks up each required view in the
 * source, casts it into the fragment's field, and gives five buttons a debouncing click listener.
 * All five listeners call the same onViewClicked(View), so the fragment must tell the buttons
 * apart by the view it receives. unbind reverses this: it nulls the fragment's fields, detaches
 * the listeners, and runs the superclass unbind last.
 */
package org.zendeto.erpapp.ui.module.office.approval.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import org.zendeto.erpapp.R;
import org.zendeto.erpapp.ui.module.base.fragment.BaseFragment_ViewBinding;

public class ApprovalDetailFragment_ViewBinding extends BaseFragment_ViewBinding {

    private ApprovalDetailFragment target;

    /**
     * Each clickable view is also kept here, apart from the fragment's fields, so unbind can still
     * reach it to remove its listener after those fields are nulled.
     */
    private View view7f100a97;
    private View view7f100a98;
    private View view7f100a9a;
    private View view7f1007cf;
    private View view7f100a99;

    public ApprovalDetailFragment_ViewBinding(final ApprovalDetailFragment target, View source) {
        super(target, source);

        this.target = target;

        // findRequiredViewAsType fails at bind time if the layout lacks this id or the view is not
        // a RecyclerView, rather than leaving the field null.
        target.mRvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'mRvList'", RecyclerView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.btn_reject, "field 'mBtnReject' and method 'onViewClicked'");
        target.mBtnReject = Utils.castView(view, R.id.btn_reject, "field 'mBtnReject'", Button.class);
        view7f100a97 = view;
        // The debouncing listener suppresses a rapid repeat click, so a double tap on reject
        // triggers onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_subimt, "field 'mBtnSubimt' and method 'onViewClicked'");
        target.mBtnSubimt = Utils.castView(view, R.id.btn_subimt, "field 'mBtnSubimt'", Button.class);
        view7f100a98 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_withdraw, "field 'mBtnWithdraw' and method 'onViewClicked'");
        target.mBtnWithdraw = Utils.castView(view, R.id.btn_withdraw, "field 'mBtnWithdraw'", Button.class);
        view7f100a9a = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_shift, "field 'mBtnShift' and method 'onViewClicked'");
        target.mBtnShift = Utils.castView(view, R.id.btn_shift, "field 'mBtnShift'", Button.class);
        view7f1007cf = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The quoted field name here must match the fragment's field, which is btn_more rather
        // than the m-prefixed style used above.
        view = Utils.findRequiredView(source, R.id.btn_more, "field 'btn_more' and method 'onViewClicked'");
        target.btn_more = Utils.castView(view, R.id.btn_more, "field 'btn_more'", Button.class);
        view7f100a99 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.mClApproval = Utils.findRequiredViewAsType(source, R.id.cl_approval, "field 'mClApproval'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        ApprovalDetailFragment target = this.target;
        // A cleared target marks the binding as spent, so a second unbind throws instead of
        // touching views that were already released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRvList = null;
        target.mBtnReject = null;
        target.mBtnSubimt = null;
        target.mBtnWithdraw = null;
        target.mBtnShift = null;
        target.btn_more = null;
        target.mClApproval = null;

        // Removing the listeners drops the anonymous classes that hold the fragment, so the views
        // no longer reference it after unbind.
        view7f100a97.setOnClickListener(null);
        view7f100a97 = null;
        view7f100a98.setOnClickListener(null);
        view7f100a98 = null;
        view7f100a9a.setOnClickListener(null);
        view7f100a9a = null;
        view7f1007cf.setOnClickListener(null);
        view7f1007cf = null;
        view7f100a99.setOnClickListener(null);
        view7f100a99 = null;

        super.unbind();
    }
}
