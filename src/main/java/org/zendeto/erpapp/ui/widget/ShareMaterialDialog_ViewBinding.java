/*
 * Binds ShareMaterialDialog's views by id. It stores the save and friend TextViews into the
 * dialog's fields and routes clicks on all five buttons to onViewClicked or onCancel through
 * DebouncingOnClickListener. Each clickable view is kept in a field of its own so unbind can later
 * remove its listener, and unbind may run only once.
 */
package org.zendeto.erpapp.ui.widget;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import org.zendeto.erpapp.R;

public class ShareMaterialDialog_ViewBinding implements Unbinder {
    private ShareMaterialDialog target;

    private View tvSaveView;
    private View tvWechatFriendView;
    private View tvWechatView;
    private View tvWechatCompanyView;
    private View rslCancelView;

    public ShareMaterialDialog_ViewBinding(ShareMaterialDialog target) {
        // Uses the window's decor view as the search root, so it must run after the dialog's
        // content view has been set, as ShareMaterialDialog.onCreate does before ButterKnife.bind.
        this(target, target.getWindow().getDecorView());
    }

    public ShareMaterialDialog_ViewBinding(final ShareMaterialDialog target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws when the id is absent from source, and the message string names
        // the field and method for that error.
        view = Utils.findRequiredView(source, R.id.tv_save, "field 'mTvSave' and method 'onViewClicked'");
        target.mTvSave = Utils.castView(view, R.id.tv_save, "field 'mTvSave'", TextView.class);
        tvSaveView = view;
        // The debouncing listener ignores a second click that arrives while the first is still
        // pending, so a quick double tap does not fire onViewClicked twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_wechat_friend, "field 'mTvWechatFriendCircle' and method 'onViewClicked'");
        target.mTvWechatFriendCircle = Utils.castView(view, R.id.tv_wechat_friend, "field 'mTvWechatFriendCircle'", TextView.class);
        tvWechatFriendView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // tv_wechat and tv_wechat_company have no field in the dialog, so only their listeners are
        // bound.
        view = Utils.findRequiredView(source, R.id.tv_wechat, "method 'onViewClicked'");
        tvWechatView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_wechat_company, "method 'onViewClicked'");
        tvWechatCompanyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.rsl_cancel, "method 'onCancel'");
        rslCancelView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onCancel(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        ShareMaterialDialog target = this.target;
        // A second unbind throws, since the first one cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvSave = null;
        target.mTvWechatFriendCircle = null;

        // Removing each listener drops the anonymous classes' captured reference to the dialog.
        tvSaveView.setOnClickListener(null);
        tvSaveView = null;
        tvWechatFriendView.setOnClickListener(null);
        tvWechatFriendView = null;
        tvWechatView.setOnClickListener(null);
        tvWechatView = null;
        tvWechatCompanyView.setOnClickListener(null);
        tvWechatCompanyView = null;
        rslCancelView.setOnClickListener(null);
        rslCancelView = null;
    }
}
