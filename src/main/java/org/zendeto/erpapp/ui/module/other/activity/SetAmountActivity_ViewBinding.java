/*
 * Looks up each of the ten views that SetAmountActivity marks with @BindView in the given root
 * view and assigns them to its fields, then clears them again in unbind. Every lookup requires the
 * id to exist with the expected view type. unbind may run only once, because after the first call
 * target is null.
 */
package org.zendeto.erpapp.ui.module.other.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import org.zendeto.erpapp.R;
import org.zendeto.erpapp.ui.module.base.activity.BaseToolbarActivity_ViewBinding;

public class SetAmountActivity_ViewBinding extends BaseToolbarActivity_ViewBinding {

    private SetAmountActivity target;

    public SetAmountActivity_ViewBinding(SetAmountActivity activity) {
        // The window's decor view is the root, so any view in the activity's layout can be found.
        this(activity, activity.getWindow().getDecorView());
    }

    public SetAmountActivity_ViewBinding(SetAmountActivity target, View view) {
        // The superclass binds the views BaseToolbarActivity needs before this class binds its
        // own.
        super(target, view);
        this.target = target;

        target.mRvList = Utils.findRequiredViewAsType(view, R.id.rv_layout, "field 'mRvList'", RecyclerView.class);
        target.btn_subimt = Utils.findRequiredViewAsType(view, R.id.btn_subimt, "field 'btn_subimt'", Button.class);
        target.rl_project = Utils.findRequiredViewAsType(view, R.id.rl_project, "field 'rl_project'", RelativeLayout.class);
        target.rl_name_layout = Utils.findRequiredViewAsType(view, R.id.rl_name_layout, "field 'rl_name_layout'", RelativeLayout.class);
        target.tv_moeny = Utils.findRequiredViewAsType(view, R.id.tv_moeny, "field 'tv_moeny'", EditText.class);
        target.ed_remarks = Utils.findRequiredViewAsType(view, R.id.ed_remarks, "field 'ed_remarks'", EditText.class);
        target.tv_name = Utils.findRequiredViewAsType(view, R.id.tv_name, "field 'tv_name'", TextView.class);
        target.tv_project = Utils.findRequiredViewAsType(view, R.id.tv_project, "field 'tv_project'", TextView.class);
        target.rl_amount_of_payment_type = Utils.findRequiredViewAsType(view, R.id.rl_amount_of_payment_type, "field 'rl_amount_of_payment_type'", RelativeLayout.class);
        target.tv_amount_of_payment_type_select = Utils.findRequiredViewAsType(view, R.id.tv_amount_of_payment_type_select, "field 'tv_amount_of_payment_type_select'", TextView.class);
    }

    @Override
    public void unbind() {
        // target is nulled before the fields are cleared, so a second call throws instead of
        // clearing twice.
        SetAmountActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mRvList = null;
        target.btn_subimt = null;
        target.rl_project = null;
        target.rl_name_layout = null;
        target.tv_moeny = null;
        target.ed_remarks = null;
        target.tv_name = null;
        target.tv_project = null;
        target.rl_amount_of_payment_type = null;
        target.tv_amount_of_payment_type_select = null;
        // The superclass is unbound last, after this class's own fields.
        super.unbind();
    }
}
