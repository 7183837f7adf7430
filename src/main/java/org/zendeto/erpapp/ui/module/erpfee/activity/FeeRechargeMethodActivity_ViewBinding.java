/*
 * Connects FeeRechargeMethodActivity's view fields to the views in its layout through
 * ButterKnife's Utils helpers, and clears them again on unbind. The one-argument constructor uses
 * the window's decor view as the lookup root and hands over to the two-argument one. That
 * constructor first lets the parent binding run, then fills this activity's own fields. unbind may
 * be called only once per binding: it nulls this class's fields and then hands over to the
 * parent's unbind.
 */
package org.zendeto.erpapp.ui.module.erpfee.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import org.zendeto.erpapp.R;
import org.zendeto.erpapp.ui.module.base.activity.BaseToolbarActivity_ViewBinding;

public class FeeRechargeMethodActivity_ViewBinding extends BaseToolbarActivity_ViewBinding {

    /**
     * Held only so unbind can reach the activity; it also marks whether the bindings are still
     * live, since unbind sets it to null.
     */
    private FeeRechargeMethodActivity target;

    public FeeRechargeMethodActivity_ViewBinding(FeeRechargeMethodActivity target) {
        // The decor view is the window's top-level view, so every id in the activity's content
        // layout sits beneath it; the content view must already be set, or the required lookups
        // below fail.
        this(target, target.getWindow().getDecorView());
    }

    public FeeRechargeMethodActivity_ViewBinding(FeeRechargeMethodActivity target, View source) {
        super(target, source);

        this.target = target;

        // Each lookup here is required: if the id is not found under source, Utils throws, and the
        // message includes the quoted field description. This first one is fetched as a plain View
        // with no type check. The rest are also cast to the given class, so a view of another type
        // fails at that point.
        target.rl_recharge_method = Utils.findRequiredView(source, R.id.rl_recharge_method, "field 'rl_recharge_method'");
        target.ll_fee_select_layout = Utils.findRequiredViewAsType(source, R.id.ll_fee_select_layout, "field 'll_fee_select_layout'", LinearLayout.class);
        target.ll_view_claim_fees = Utils.findRequiredViewAsType(source, R.id.ll_view_claim_fees, "field 'll_view_claim_fees'", LinearLayout.class);
        target.ll_account_number_layout = Utils.findRequiredViewAsType(source, R.id.ll_account_number_layout, "field 'll_account_number_layout'", LinearLayout.class);
        target.tv_moeny = Utils.findRequiredViewAsType(source, R.id.tv_moeny, "field 'tv_moeny'", EditText.class);
        target.rl_fee_layout = Utils.findRequiredViewAsType(source, R.id.rl_fee_layout, "field 'rl_fee_layout'", RelativeLayout.class);
        target.rl_beizhu_layout = Utils.findRequiredViewAsType(source, R.id.rl_beizhu_layout, "field 'rl_beizhu_layout'", LinearLayout.class);
        // The field is mRvList but the layout id is rv_layout; the description string names the
        // field, so a failure message points at the Java side.
        target.mRvList = Utils.findRequiredViewAsType(source, R.id.rv_layout, "field 'mRvList'", RecyclerView.class);
        target.btn_subimt = Utils.findRequiredViewAsType(source, R.id.btn_subimt, "field 'btn_subimt'", Button.class);
        target.tv_project = Utils.findRequiredViewAsType(source, R.id.tv_project, "field 'tv_project'", TextView.class);
        target.ed_user_name = Utils.findRequiredViewAsType(source, R.id.ed_user_name, "field 'ed_user_name'", EditText.class);
        target.ed_remarks = Utils.findRequiredViewAsType(source, R.id.ed_remarks, "field 'ed_remarks'", EditText.class);
        target.rl_select_date = Utils.findRequiredViewAsType(source, R.id.rl_select_date, "field 'rl_select_date'", RelativeLayout.class);
        target.tv_date = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tv_date'", TextView.class);
        target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
        target.tv_company_bank_name = Utils.findRequiredViewAsType(source, R.id.tv_company_bank_name, "field 'tv_company_bank_name'", TextView.class);
        target.tv_company_bank_code = Utils.findRequiredViewAsType(source, R.id.tv_company_bank_code, "field 'tv_company_bank_code'", TextView.class);
        target.tv_company_account_name = Utils.findRequiredViewAsType(source, R.id.tv_company_account_name, "field 'tv_company_account_name'", TextView.class);
        target.tv_fee_comment = Utils.findRequiredViewAsType(source, R.id.tv_fee_comment, "field 'tv_fee_comment'", TextView.class);
    }

    @Override
    public void unbind() {
        FeeRechargeMethodActivity target = this.target;
        // A second unbind on the same binding fails here instead of nulling the fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rl_recharge_method = null;
        target.ll_fee_select_layout = null;
        target.ll_view_claim_fees = null;
        target.ll_account_number_layout = null;
        target.tv_moeny = null;
        target.rl_fee_layout = null;
        target.rl_beizhu_layout = null;
        target.mRvList = null;
        target.btn_subimt = null;
        target.tv_project = null;
        target.ed_user_name = null;
        target.ed_remarks = null;
        target.rl_select_date = null;
        target.tv_date = null;
        target.tv_name = null;
        target.tv_company_bank_name = null;
        target.tv_company_bank_code = null;
        target.tv_company_account_name = null;
        target.tv_fee_comment = null;

        // The parent's fields are released last, after this class has cleared its own, mirroring
        // the constructor, where the parent bound first.
        super.unbind();
    }
}
