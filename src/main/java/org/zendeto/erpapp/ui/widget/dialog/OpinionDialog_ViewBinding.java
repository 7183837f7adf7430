/*
 * Binds OpinionDialog's four view fields to its layout and sends clicks from the copy row and the
 * cancel and confirm buttons to its onViewClicked. ButterKnife.bind(dialog) constructs it on the
 * window's decor view. unbind clears the fields and the three listeners, and it can run only once.
 */
package org.zendeto.erpapp.ui.widget.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import org.zendeto.erpapp.R;
import org.zendeto.erpapp.ui.widget.NoEmojiEditText;
import org.zendeto.erpapp.ui.widget.TextItemView;

public class OpinionDialog_ViewBinding implements Unbinder {
    private OpinionDialog target;

    /**
     * The clickable views are also kept here, so unbind can detach their listeners after the
     * dialog's own fields are nulled.
     */
    private View tivCopyView;
    private View btnCancleView;
    private View btnSureView;

    public OpinionDialog_ViewBinding(OpinionDialog target) {
        this(target, target.getWindow().getDecorView());
    }

    public OpinionDialog_ViewBinding(final OpinionDialog target, View source) {
        this.target = target;

        View view;
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
        target.mEtContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'mEtContent'", NoEmojiEditText.class);
        target.mVCopy = Utils.findRequiredView(source, R.id.v_copy, "field 'mVCopy'");
        // The copy row is both a field and a click source. It is looked up once as a plain View
        // and cast to TextItemView for the field, while the uncast reference takes the listener.
        view = Utils.findRequiredView(source, R.id.tiv_copy, "field 'mTivCopy' and method 'onViewClicked'");
        target.mTivCopy = Utils.castView(view, R.id.tiv_copy, "field 'mTivCopy'", TextItemView.class);
        tivCopyView = view;
        // Debouncing drops a repeat click that arrives before the first is handled, so a fast
        // double tap on confirm calls back once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_cancle, "method 'onViewClicked'");
        btnCancleView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_sure, "method 'onViewClicked'");
        btnSureView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        OpinionDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        this.target = null;

        target.mTvTitle = null;
        target.mEtContent = null;
        target.mVCopy = null;
        target.mTivCopy = null;

        tivCopyView.setOnClickListener(null);
        tivCopyView = null;
        btnCancleView.setOnClickListener(null);
        btnCancleView = null;
        btnSureView.setOnClickListener(null);
        btnSureView = null;
    }
}
