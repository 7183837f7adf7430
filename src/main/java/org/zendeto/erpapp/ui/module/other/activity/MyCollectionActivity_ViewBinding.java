/*
 * Attaches MyCollectionActivity's two total labels and its start-collection button to their views
 * by id, after the parent binding has bound the shared list views. unbind detaches them again. A
 * view that is missing or of another type raises an error naming the field, and unbind throws if
 * called a second time.
 */
package org.zendeto.erpapp.ui.module.other.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import org.zendeto.erpapp.R;
import org.zendeto.erpapp.ui.module.base.activity.BaseSelectTwoRvActivity_ViewBinding;

public class MyCollectionActivity_ViewBinding extends BaseSelectTwoRvActivity_ViewBinding {

    private MyCollectionActivity target;

    @UiThread
    public MyCollectionActivity_ViewBinding(MyCollectionActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MyCollectionActivity_ViewBinding(MyCollectionActivity target, View source) {
        super(target, source);

        this.target = target;

        target.tv_total = Utils.findRequiredViewAsType(source, R.id.tv_total, "field 'tv_total'", TextView.class);
        target.tv_drawback_total = Utils.findRequiredViewAsType(source, R.id.tv_drawback_total, "field 'tv_drawback_total'", TextView.class);
        target.iv_initiate_collection = Utils.findRequiredViewAsType(source, R.id.iv_initiate_collection, "field 'iv_initiate_collection'", ImageView.class);
    }

    @Override
    public void unbind() {
        MyCollectionActivity target = this.target;
        // Clearing target first makes a repeated unbind fail here instead of nulling the fields
        // twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.tv_total = null;
        target.tv_drawback_total = null;
        target.iv_initiate_collection = null;

        super.unbind();
    }
}
