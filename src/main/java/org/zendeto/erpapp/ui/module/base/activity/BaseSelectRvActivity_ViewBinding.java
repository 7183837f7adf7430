/*
 * Binds the refresh layout, list, sort view and overlay of a BaseSelectRvActivity under a root
 * view, after the parent binding has handled the toolbar level. Every lookup is required, so a
 * layout missing one of these ids fails during construction. unbind clears the four fields once
 * and then calls the parent's unbind.
 */
package org.zendeto.erpapp.ui.module.base.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.zendeto.erpapp.R;
import org.zendeto.erpapp.ui.widget.SelectAndOrderView;

public class BaseSelectRvActivity_ViewBinding extends BaseToolbarActivity_ViewBinding {
    private BaseSelectRvActivity target;

    public BaseSelectRvActivity_ViewBinding(BaseSelectRvActivity target) {
        // With no root given, the activity window's decor view is searched.
        this(target, target.getWindow().getDecorView());
    }

    public BaseSelectRvActivity_ViewBinding(BaseSelectRvActivity target, View source) {
        super(target, source);

        this.target = target;

        target.mSrlContainer = Utils.findRequiredViewAsType(source, R.id.srl_container, "field 'mSrlContainer'", SmartRefreshLayout.class);
        target.mRvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'mRvList'", RecyclerView.class);
        target.mTopView = Utils.findRequiredViewAsType(source, R.id.top_view, "field 'mTopView'", SelectAndOrderView.class);
        // The overlay is bound as a plain View, with no type check.
        target.mVTransparent = Utils.findRequiredView(source, R.id.v_transparent, "field 'mVTransparent'");
    }

    @Override
    public void unbind() {
        BaseSelectRvActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first makes a repeated unbind throw instead of running twice.
        this.target = null;

        target.mSrlContainer = null;
        target.mRvList = null;
        target.mTopView = null;
        target.mVTransparent = null;

        super.unbind();
    }
}
