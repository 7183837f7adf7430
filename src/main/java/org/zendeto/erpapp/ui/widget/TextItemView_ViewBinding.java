/*
 * Fills TextItemView's five bound fields by id from the view's own tree and clears them again in
 * unbind, which may be called only once.
 */
package org.zendeto.erpapp.ui.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import org.zendeto.erpapp.R;

public class TextItemView_ViewBinding implements Unbinder {
    private TextItemView target;

    public TextItemView_ViewBinding(TextItemView target) {
        // The view itself is the search root, since its layout was inflated into it.
        this(target, target);
    }

    public TextItemView_ViewBinding(TextItemView target, View source) {
        this.target = target;

        target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
        target.mIvMore = Utils.findRequiredViewAsType(source, R.id.iv_more, "field 'mIvMore'", ImageView.class);
        target.mTvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'mTvContent'", TextView.class);
        // mVDivide is a plain View, so no cast is needed.
        target.mVDivide = Utils.findRequiredView(source, R.id.v_divide, "field 'mVDivide'");
        target.tv_tag = Utils.findRequiredViewAsType(source, R.id.tv_tag, "field 'tv_tag'", TextView.class);
    }

    @Override
    public void unbind() {
        TextItemView target = this.target;
        // Throws on a second call because target was already set to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvName = null;
        target.mIvMore = null;
        target.mTvContent = null;
        target.mVDivide = null;
        target.tv_tag = null;
    }
}
