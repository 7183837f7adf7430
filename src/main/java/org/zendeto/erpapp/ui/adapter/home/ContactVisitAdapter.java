/*
 * Binds visit records, showing who visited, when, how, why and what was noted. The adapter runs in
 * one of two modes set at construction. In the default mode, records whose method is "面谈" show an
 * evaluation button that opens InformationCollectActivity for that visit. In grade-visit mode the
 * button is not touched. A tap on any row opens VisitDetailActivity with the id and the mode flag
 * that fit the current mode.
 */
package org.zendeto.erpapp.ui.adapter.home;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import java.util.List;

import org.zendeto.erpapp.R;
import org.zendeto.erpapp.backend.entity.home.ContactVisitEntity;
import org.zendeto.erpapp.backend.network.PICImageLoader;
import org.zendeto.erpapp.ui.adapter.base.RevBaseAdapter;
import org.zendeto.erpapp.ui.adapter.base.RevBaseHolder;
import org.zendeto.erpapp.ui.module.home.visit.activity.VisitDetailActivity;
import org.zendeto.erpapp.ui.module.mine.activityInvite.activity.InformationCollectActivity;
import org.zendeto.erpapp.ui.widget.CircleImageView;

public class ContactVisitAdapter extends RevBaseAdapter<ContactVisitEntity> {

    private Activity mContext;
    /**
     * Fixed for the adapter's lifetime. It picks both the id sent to the detail screen and whether
     * the evaluation button is handled.
     */
    private boolean mIsGradeVisit;

    public ContactVisitAdapter(Activity context, List<ContactVisitEntity> data, int layoutId) {
        // Defaults to the regular visit mode.
        this(context, data, layoutId, false);
    }

    public ContactVisitAdapter(Activity context, List<ContactVisitEntity> data, int layoutId, boolean isGradeVisit) {
        super(context, data, layoutId);
        this.mContext = context;
        this.mIsGradeVisit = isGradeVisit;
    }

    @Override
    public void onBind(RevBaseHolder holder, final ContactVisitEntity contactVisit,final int position) {
        TextView tvName = (TextView) holder.getView(R.id.tv_name);
        TextView tvDate = (TextView) holder.getView(R.id.tv_date);
        CircleImageView civAvatar = (CircleImageView) holder.getView(R.id.civ_avater);
        TextView tvVisitMethod = (TextView) holder.getView(R.id.tv_visit_method);
        TextView tvPurpose = (TextView) holder.getView(R.id.tv_purpose);
        TextView tvContent = (TextView) holder.getView(R.id.tv_content);
        final TextView tvEvaluation = (TextView) holder.getView(R.id.tv_evaluation);

        tvName.setText(contactVisit.getUserName());
        tvDate.setText(contactVisit.getVisitDate());
        PICImageLoader.displayImageAvatar(mContext, contactVisit.getUserHead(), civAvatar);
        tvVisitMethod.setText(contactVisit.getTrackMethod());
        tvPurpose.setText(contactVisit.getTrackPurpose());
        tvContent.setText(contactVisit.getTrackComment());

        // In grade-visit mode this block is skipped, so this bind neither changes the evaluation
        // view's visibility nor gives it a listener.
        if (!mIsGradeVisit) {
            if ("面谈".equals(contactVisit.getTrackMethod())) {
                tvEvaluation.setVisibility(View.VISIBLE);
            } else {
                tvEvaluation.setVisibility(View.GONE);
            }

            tvEvaluation.setOnClickListener(v -> InformationCollectActivity.start(mContext, contactVisit.getTrackId(), true, true, "扫码完善面谈评价"));
        }

        holder.setOnClickListener(v -> {
            // Grade visits are opened by their teacher-track id and regular visits by their track
            // id. The flag is sent along so the detail screen can tell which kind of id it
            // received.
            String visitId = mIsGradeVisit ? contactVisit.getTrackTeacherId() : contactVisit.getTrackId();
            Intent visitIntent = new Intent(mContext, VisitDetailActivity.class);
            visitIntent.putExtra("visit_id", visitId);
            visitIntent.putExtra("isGradeVisit", mIsGradeVisit);
            mContext.startActivity(visitIntent);
        });
    }
}
