/*
 * Connects MarketingMoreActivity's view fields to the views in its layout and disconnects them
 * again. The one-argument constructor searches the whole window, the two-argument one a given
 * root. After the parent binding runs, each field is looked up by id and cast to its declared
 * type, and a missing view raises an error naming the field. unbind reverses this: it drops the
 * stored target, nulls every field, then lets the parent release its own.
 */
package org.zendeto.erpapp.ui.module.other.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import org.zendeto.erpapp.R;
import org.zendeto.erpapp.ui.module.base.activity.BaseToolbarActivity_ViewBinding;
import org.zendeto.erpapp.ui.widget.CommonTitleView;

public class MarketingMoreActivity_ViewBinding extends BaseToolbarActivity_ViewBinding {

    private MarketingMoreActivity target;

    @UiThread
    public MarketingMoreActivity_ViewBinding(MarketingMoreActivity target) {
        // Uses the window's decor view as the root, so any view in the activity's layout can be
        // found.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MarketingMoreActivity_ViewBinding(MarketingMoreActivity target, View source) {
        // The parent binding runs first, so its fields are set before this class fills its own.
        super(target, source);

        this.target = target;

        target.mCtvTitle = Utils.findRequiredViewAsType(source, R.id.ctv_title, "field 'mCtvTitle'", CommonTitleView.class);
        target.mTvColumnText1 = Utils.findRequiredViewAsType(source, R.id.tv_column_1_text, "field 'mTvColumnText1'", TextView.class);
        target.mTvColumnText2 = Utils.findRequiredViewAsType(source, R.id.tv_column_2_text, "field 'mTvColumnText2'", TextView.class);
        target.mTvColumnText3 = Utils.findRequiredViewAsType(source, R.id.tv_column_3_text, "field 'mTvColumnText3'", TextView.class);
        target.mTvColumnText4 = Utils.findRequiredViewAsType(source, R.id.tv_column_4_text, "field 'mTvColumnText4'", TextView.class);
        target.mTvColumn2 = Utils.findRequiredViewAsType(source, R.id.tv_column_2, "field 'mTvColumn2'", TextView.class);
        target.mTvColumn3 = Utils.findRequiredViewAsType(source, R.id.tv_column_3, "field 'mTvColumn3'", TextView.class);
        target.mTvColumn4 = Utils.findRequiredViewAsType(source, R.id.tv_column_4, "field 'mTvColumn4'", TextView.class);
        target.mRvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'mRvList'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        MarketingMoreActivity target = this.target;
        // Clearing target marks the binding as released, so a second unbind throws here instead of
        // running again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mCtvTitle = null;
        target.mTvColumnText1 = null;
        target.mTvColumnText2 = null;
        target.mTvColumnText3 = null;
        target.mTvColumnText4 = null;
        target.mTvColumn2 = null;
        target.mTvColumn3 = null;
        target.mTvColumn4 = null;
        target.mRvList = null;

        super.unbind();
    }
}
