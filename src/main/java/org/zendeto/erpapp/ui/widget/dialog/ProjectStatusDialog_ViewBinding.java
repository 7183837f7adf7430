/*
 * Binds all eleven view fields of ProjectStatusDialog to its layout and routes the cancel and
 * confirm buttons to onViewClicked. ButterKnife.bind(dialog) creates it on the window's decor view
 * during onCreate, before the dialog attaches its own radio and seek bar listeners. unbind nulls
 * every field and detaches both click listeners, and it throws if called a second time.
 */
package org.zendeto.erpapp.ui.widget.dialog;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import org.zendeto.erpapp.R;

public class ProjectStatusDialog_ViewBinding implements Unbinder {
    private ProjectStatusDialog target;

    /**
     * Kept apart from the dialog's button fields, so unbind can still reach the views after those
     * fields are set to null.
     */
    private View btnCancleView;
    private View btnSureView;

    public ProjectStatusDialog_ViewBinding(ProjectStatusDialog target) {
        this(target, target.getWindow().getDecorView());
    }

    public ProjectStatusDialog_ViewBinding(final ProjectStatusDialog target, View source) {
        this.target = target;

        View view;
        target.mRbFinish = Utils.findRequiredViewAsType(source, R.id.rb_finish, "field 'mRbFinish'", RadioButton.class);
        target.mRbUnfinish = Utils.findRequiredViewAsType(source, R.id.rb_unfinish, "field 'mRbUnfinish'", RadioButton.class);
        target.mRbDelay = Utils.findRequiredViewAsType(source, R.id.rb_delay, "field 'mRbDelay'", RadioButton.class);
        // rb_unstart, which the dialog also checks, is never bound to a field here. A missing id
        // among those listed throws IllegalStateException naming the quoted field.
        target.mRgType = Utils.findRequiredViewAsType(source, R.id.rg_type, "field 'mRgType'", RadioGroup.class);
        target.mSbProgress = Utils.findRequiredViewAsType(source, R.id.sb_progress, "field 'mSbProgress'", SeekBar.class);
        target.mTvProgress = Utils.findRequiredViewAsType(source, R.id.tv_progress, "field 'mTvProgress'", TextView.class);
        // Each button is found once as a View and cast to Button for the dialog's field, and the
        // same view gets the click listener.
        view = Utils.findRequiredView(source, R.id.btn_cancle, "field 'mBtnCancle' and method 'onViewClicked'");
        target.mBtnCancle = Utils.castView(view, R.id.btn_cancle, "field 'mBtnCancle'", Button.class);
        btnCancleView = view;
        // Debouncing drops a repeat tap that arrives before the first is handled, so confirm
        // cannot report twice from a double tap.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_sure, "field 'mBtnSure' and method 'onViewClicked'");
        target.mBtnSure = Utils.castView(view, R.id.btn_sure, "field 'mBtnSure'", Button.class);
        btnSureView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.mRbInProgress = Utils.findRequiredViewAsType(source, R.id.rb_in_progress, "field 'mRbInProgress'", RadioButton.class);
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
        target.mEtProExplain = Utils.findRequiredViewAsType(source, R.id.et_pro_explain, "field 'mEtProExplain'", EditText.class);
    }

    @Override
    public void unbind() {
        ProjectStatusDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Clearing target first makes any later unbind fail at the check above instead of touching
        // a released dialog.
        this.target = null;

        target.mRbFinish = null;
        target.mRbUnfinish = null;
        target.mRbDelay = null;
        target.mRgType = null;
        target.mSbProgress = null;
        target.mTvProgress = null;
        target.mBtnCancle = null;
        target.mBtnSure = null;
        target.mRbInProgress = null;
        target.mTvTitle = null;
        target.mEtProExplain = null;

        btnCancleView.setOnClickListener(null);
        btnCancleView = null;
        btnSureView.setOnClickListener(null);
        btnSureView = null;
    }
}
