/*
 * Connects the result screen's view fields to the layout views found by id, and sends clicks on
 * the scan card to onClickScan. The constructor fills each field and attaches the click listener.
 * unbind reverses this: it clears the fields and detaches the listener so the views no longer
 * point at the activity. The base toolbar bindings are set up first by super and released last.
 */
package org.zendeto.erpapp.ui.module.home.exercise.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import org.zendeto.erpapp.R;
import org.zendeto.erpapp.ui.module.base.activity.BaseToolbarActivity_ViewBinding;

public class ScanExerciseResultActivity_ViewBinding extends BaseToolbarActivity_ViewBinding {
    private ScanExerciseResultActivity target;
    private View cvScanView;

    /**
     * Uses the window's decor view as the root, so every id is looked up across the whole activity
     * layout.
     */
    public ScanExerciseResultActivity_ViewBinding(ScanExerciseResultActivity target) {
        this(target, target.getWindow()
                           .getDecorView());
    }

    public ScanExerciseResultActivity_ViewBinding(ScanExerciseResultActivity target, View source) {
        // The base toolbar bindings are set up before this screen's own views.
        super(target, source);

        this.target = target;
        target.mIvResult = Utils.findRequiredViewAsType(source, R.id.iv_result,
                "field 'mIvResult'", ImageView.class);
        target.mTvResultTitle = Utils.findRequiredViewAsType(source, R.id.tv_result_title,
                "field 'mTvResultTitle'", TextView.class);
        target.mTvMessage = Utils.findRequiredViewAsType(source, R.id.tv_message, "field " +
                "'mTvMessage'", TextView.class);
        target.mTvScan = Utils.findRequiredViewAsType(source, R.id.tv_scan, "field 'mTvScan'",
                TextView.class);
        // The card is fetched as a plain View because it serves both as a field and as the click
        // target; it is cast to CardView separately and kept for unbind.
        View view = Utils.findRequiredView(source, R.id.cv_scan,
                "field 'mCvScan' and method 'onClickScan'");
        target.mCvScan = Utils.castView(view, R.id.cv_scan, "field 'mCvScan'", CardView.class);
        cvScanView = view;
        // The debouncing listener ignores rapid repeat taps, so a double tap does not open the
        // scanner twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickScan();
            }
        });
        target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'",
                TextView.class);
        target.mTvGroup = Utils.findRequiredViewAsType(source, R.id.tv_group, "field 'mTvGroup'",
                TextView.class);
    }

    /**
     * A second unbind throws, because target is cleared on the first call.
     */
    @Override
    public void unbind() {
        ScanExerciseResultActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mIvResult = null;
        target.mTvResultTitle = null;
        target.mTvMessage = null;
        target.mTvScan = null;
        target.mCvScan = null;
        target.mTvName = null;
        target.mTvGroup = null;

        // Detaching the listener drops the anonymous class's hold on target before the stored view
        // is released.
        cvScanView.setOnClickListener(null);
        cvScanView = null;

        // The base bindings are released last, in the reverse order of the constructor.
        super.unbind();
    }
}
