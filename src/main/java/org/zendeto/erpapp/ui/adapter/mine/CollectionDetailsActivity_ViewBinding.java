/*
 * Binds the collection-details screen's views onto fields of a CollectionDetailsActivity and later
 * clears them, using ButterKnife's Utils lookups. The one-argument constructor uses the window's
 * decor view as the lookup root and hands off to the two-argument constructor. That constructor
 * first lets the base toolbar binding bind its own views, then finds each view of this screen by
 * id and stores it on the activity. unbind may run only once: it nulls every field bound here,
 * then lets the superclass clear its own; a second call throws.
 */
package org.zendeto.erpapp.ui.adapter.mine;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import org.zendeto.erpapp.R;
import org.zendeto.erpapp.ui.module.base.activity.BaseToolbarActivity_ViewBinding;

public class CollectionDetailsActivity_ViewBinding extends BaseToolbarActivity_ViewBinding {
    /**
     * Held from construction until unbind; null here is what marks the bindings as already
     * cleared.
     */
    private CollectionDetailsActivity target;

    public CollectionDetailsActivity_ViewBinding(CollectionDetailsActivity target) {
        // The decor view is the root of the whole window, so any id in the activity's content
        // layout, toolbar included, can be found from it.
        this(target, target.getWindow().getDecorView());
    }

    public CollectionDetailsActivity_ViewBinding(CollectionDetailsActivity target, View source) {
        // The superclass binds the toolbar views first, so they are in place before this screen's
        // fields.
        super(target, source);

        this.target = target;

        // findRequiredViewAsType throws IllegalStateException when the id is missing or the view
        // is of another type; the quoted text names the field in that error message.
        target.cl_choose_contact = Utils.findRequiredViewAsType(source, R.id.cl_choose_contact, "field 'cl_choose_contact'", ConstraintLayout.class);
        target.tv_moeny = Utils.findRequiredViewAsType(source, R.id.tv_moeny, "field 'tv_moeny'", TextView.class);
        target.tv_moeny_status = Utils.findRequiredViewAsType(source, R.id.tv_moeny_status, "field 'tv_moeny_status'", TextView.class);
        target.tv_drawee = Utils.findRequiredViewAsType(source, R.id.tv_drawee, "field 'tv_drawee'", TextView.class);
        target.textView2 = Utils.findRequiredViewAsType(source, R.id.textView2, "field 'textView2'", TextView.class);
        target.textView4 = Utils.findRequiredViewAsType(source, R.id.textView4, "field 'textView4'", TextView.class);
        target.tv_shoukuan_number = Utils.findRequiredViewAsType(source, R.id.tv_shoukuan_number, "field 'tv_shoukuan_number'", TextView.class);
        target.tv_jiaoyi_number = Utils.findRequiredViewAsType(source, R.id.tv_jiaoyi_number, "field 'tv_jiaoyi_number'", TextView.class);
        target.tv_zhifu_fangshi = Utils.findRequiredViewAsType(source, R.id.tv_zhifu_fangshi, "field 'tv_zhifu_fangshi'", TextView.class);
        target.tv_dingdan_beizhu = Utils.findRequiredViewAsType(source, R.id.tv_dingdan_beizhu, "field 'tv_dingdan_beizhu'", TextView.class);
        target.tv_guanlian_kehu = Utils.findRequiredViewAsType(source, R.id.tv_guanlian_kehu, "field 'tv_guanlian_kehu'", TextView.class);
        target.tv_allocated = Utils.findRequiredViewAsType(source, R.id.tv_allocated, "field 'tv_allocated'", TextView.class);
        target.rv_enroll = Utils.findRequiredViewAsType(source, R.id.rv_enroll, "field 'rv_enroll'", RecyclerView.class);
        // Bound with findRequiredView and no type, so any view class in the layout is accepted for
        // this field.
        target.rl_project_layout = Utils.findRequiredView(source, R.id.rl_project_layout, "field 'rl_project_layout'");
        target.textView18 = Utils.findRequiredViewAsType(source, R.id.textView18, "field 'textView18'", TextView.class);
    }

    @Override
    public void unbind() {
        CollectionDetailsActivity target = this.target;
        // Reading the field before nulling it lets a repeated unbind be detected and rejected.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.cl_choose_contact = null;
        target.tv_moeny = null;
        target.tv_moeny_status = null;
        target.tv_drawee = null;
        target.textView2 = null;
        target.textView4 = null;
        target.tv_shoukuan_number = null;
        target.tv_jiaoyi_number = null;
        target.tv_zhifu_fangshi = null;
        target.tv_dingdan_beizhu = null;
        target.tv_guanlian_kehu = null;
        target.tv_allocated = null;
        target.rv_enroll = null;
        target.rl_project_layout = null;
        target.textView18 = null;

        // The base class clears its toolbar bindings only after this screen's fields are released.
        super.unbind();
    }
}
