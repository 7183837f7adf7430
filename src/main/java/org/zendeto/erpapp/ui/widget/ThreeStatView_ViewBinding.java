/*
 * Looks up ThreeStatView's seven TextViews by id in the view's own tree, casting each to TextView,
 * and nulls the same seven fields in unbind. The view must already hold the view_three_stat
 * layout, as ThreeStatView's constructor inflates it before binding.
 */
package org.zendeto.erpapp.ui.widget;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import org.zendeto.erpapp.R;

public class ThreeStatView_ViewBinding implements Unbinder {
    private ThreeStatView target;

    public ThreeStatView_ViewBinding(ThreeStatView target) {
        this(target, target);
    }

    public ThreeStatView_ViewBinding(ThreeStatView target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if an id is missing or the view is not a TextView, and its
        // message names the field.
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
        target.mTvFirst = Utils.findRequiredViewAsType(source, R.id.tv_first, "field 'mTvFirst'", TextView.class);
        target.mTvSecond = Utils.findRequiredViewAsType(source, R.id.tv_second, "field 'mTvSecond'", TextView.class);
        target.mTvThird = Utils.findRequiredViewAsType(source, R.id.tv_third, "field 'mTvThird'", TextView.class);
        target.mTvFirstTitle = Utils.findRequiredViewAsType(source, R.id.tv_first_title, "field 'mTvFirstTitle'", TextView.class);
        target.mTvSecondTitle = Utils.findRequiredViewAsType(source, R.id.tv_second_title, "field 'mTvSecondTitle'", TextView.class);
        target.mTvThirdTitle = Utils.findRequiredViewAsType(source, R.id.tv_third_title, "field 'mTvThirdTitle'", TextView.class);
    }

    @Override
    public void unbind() {
        ThreeStatView target = this.target;
        // Only one unbind is allowed; the cleared target makes a second call throw.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvTitle = null;
        target.mTvFirst = null;
        target.mTvSecond = null;
        target.mTvThird = null;
        target.mTvFirstTitle = null;
        target.mTvSecondTitle = null;
        target.mTvThirdTitle = null;
    }
}
