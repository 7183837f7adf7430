/*
 * Connects NewTipDialog's fields and OK button to the views of its layout.
 * ButterKnife.bind(dialog) builds this binder on the window's decor view, and the binder sends OK
 * clicks to onViewClicked; unbind undoes this once.
 */
package org.zendeto.erpapp.ui.widget.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import org.zendeto.erpapp.R;

public class NewTipDialog_ViewBinding implements Unbinder {
    private NewTipDialog target;

    private View tvOkView;

    public NewTipDialog_ViewBinding(NewTipDialog target) {
        this(target, target.getWindow().getDecorView());
    }

    public NewTipDialog_ViewBinding(final NewTipDialog target, View source) {
        this.target = target;

        View view;
        // Throws IllegalStateException if the id is missing or the view is of another type; the
        // quoted string only names the field in that message.
        target.mTvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'mTvContent'", TextView.class);
        target.mTvTip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'mTvTip'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_ok, "method 'onViewClicked'");
        tvOkView = view;
        // The debouncing listener drops a repeat click that arrives before the first one is
        // handled, so a double tap on OK calls back once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        NewTipDialog target = this.target;
        // A second unbind fails here, because the first one cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        this.target = null;

        target.mTvContent = null;
        target.mTvTip = null;

        tvOkView.setOnClickListener(null);
        tvOkView = null;
    }
}
