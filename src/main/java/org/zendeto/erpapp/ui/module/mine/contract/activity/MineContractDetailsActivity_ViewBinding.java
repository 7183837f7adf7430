/*
 * Looks up the contract screen's views in an inflated layout, assigns them to the activity's
 * fields and wires its listeners. Checkbox changes go to onAgreeCheck, taps on the signature image
 * go to onSign, and taps on the confirm card go to onClickConfirm. Each view with a listener is
 * kept in a field so unbind can detach that listener. Unbind clears all fields and listeners and
 * may run once only.
 */
package org.zendeto.erpapp.ui.module.mine.contract.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.barteksc.pdfviewer.PDFView;

import org.zendeto.erpapp.R;
import org.zendeto.erpapp.ui.module.base.activity.BaseToolbarActivity_ViewBinding;
import org.zendeto.erpapp.ui.widget.RoundShadowLayout;

public class MineContractDetailsActivity_ViewBinding extends BaseToolbarActivity_ViewBinding {
    private MineContractDetailsActivity target;

    private View view7f0900cd;
    private View view7f0902f6;
    private View view7f090150;

    /**
     * Uses the window's decor view as the root, so lookups search the whole activity window.
     */
    @UiThread
    public MineContractDetailsActivity_ViewBinding(MineContractDetailsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MineContractDetailsActivity_ViewBinding(final MineContractDetailsActivity target, View source) {
        // The base binding runs first and binds the toolbar views before this class binds its own.
        super(target, source);

        this.target = target;

        // Throws if the id is missing or the view has another type; the quoted text names the
        // field in that error.
        target.mCvSign = Utils.findRequiredViewAsType(source, R.id.cv_sign, "field 'mCvSign'", CardView.class);
        target.mRslConfirm = Utils.findRequiredViewAsType(source, R.id.rsl_confirm, "field 'mRslConfirm'", RoundShadowLayout.class);
        target.mTvConfirm = Utils.findRequiredViewAsType(source, R.id.tv_confirm, "field 'mTvConfirm'", TextView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.cb_agree, "field 'mCbAgree' and method 'onAgreeCheck'");
        target.mCbAgree = Utils.castView(view, R.id.cb_agree, "field 'mCbAgree'", CheckBox.class);
        // Kept so unbind can remove the checked-change listener from this same view.
        view7f0900cd = view;
        ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton p0, boolean p1) {
                target.onAgreeCheck(p1);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_paint, "field 'mIvPaint' and method 'onSign'");
        target.mIvPaint = Utils.castView(view, R.id.iv_paint, "field 'mIvPaint'", ImageView.class);
        view7f0902f6 = view;
        // The debouncing listener filters rapid repeated taps, so a burst of taps opens one
        // permission request and painting screen rather than several.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onSign(p0);
            }
        });
        target.mCvConfirmText = Utils.findRequiredViewAsType(source, R.id.cv_confirm_text, "field 'mCvConfirmText'", CardView.class);
        target.pdfView = Utils.findRequiredViewAsType(source, R.id.pdfView, "field 'pdfView'", PDFView.class);
        // The confirm card has no field, only the click handler, so it is bound by method name
        // alone.
        view = Utils.findRequiredView(source, R.id.cv_confirm, "method 'onClickConfirm'");
        view7f090150 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickConfirm(p0);
            }
        });
    }

    @Override
    public void unbind() {
        MineContractDetailsActivity target = this.target;
        // A null target means unbind already ran, so a second call fails here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mCvSign = null;
        target.mRslConfirm = null;
        target.mTvConfirm = null;
        target.mCbAgree = null;
        target.mIvPaint = null;
        target.mCvConfirmText = null;
        target.pdfView = null;

        ((CompoundButton) view7f0900cd).setOnCheckedChangeListener(null);
        view7f0900cd = null;
        view7f0902f6.setOnClickListener(null);
        view7f0902f6 = null;
        view7f090150.setOnClickListener(null);
        view7f090150 = null;

        // The base bindings are cleared last, after this class's own fields.
        super.unbind();
    }
}
