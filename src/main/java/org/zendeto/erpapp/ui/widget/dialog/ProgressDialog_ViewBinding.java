/*
 * Assigns ProgressDialog's bar, percentage label and message view from its layout when
 * ButterKnife.bind(dialog) creates it on the decor view. No click listeners are involved, so
 * unbind only nulls the three fields.
 */
package org.zendeto.erpapp.ui.widget.dialog;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import org.zendeto.erpapp.R;

public class ProgressDialog_ViewBinding implements Unbinder {
    private ProgressDialog target;

    public ProgressDialog_ViewBinding(ProgressDialog target) {
        this(target, target.getWindow().getDecorView());
    }

    public ProgressDialog_ViewBinding(ProgressDialog target, View source) {
        this.target = target;

        // Each lookup throws IllegalStateException if the id is absent or the view is of another
        // class, and the message names the field from the quoted text.
        target.mPbProgress = Utils.findRequiredViewAsType(source, R.id.pb_version_progress, "field 'mPbProgress'", ProgressBar.class);
        target.mTvProgress = Utils.findRequiredViewAsType(source, R.id.tv_progress, "field 'mTvProgress'", TextView.class);
        target.tv_text = Utils.findRequiredViewAsType(source, R.id.tv_text, "field 'tv_text'", TextView.class);
    }

    @Override
    public void unbind() {
        ProgressDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        this.target = null;

        target.mPbProgress = null;
        target.mTvProgress = null;
        target.tv_text = null;
    }
}
