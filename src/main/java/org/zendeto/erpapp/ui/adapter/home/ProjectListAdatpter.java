/*
 * Binds project summaries into list rows and lets the project leader change a project's status
 * from the list. onBind fills each row with name, type, status, progress bar, end date, leader and
 * the latest progress note. It then works out whether the signed-in user leads that project, so
 * CommonUtil can style the status badge. Tapping the status goes through clickStatus, which opens
 * a ProjectStatusDialog. Confirming that dialog writes the new status and progress back into the
 * row's entity, redraws the list and passes the entity to the registered
 * OnProjectStatusClickListener. Tapping elsewhere in the row opens ProjectDetailActivity for that
 * project.
 */
package org.zendeto.erpapp.ui.adapter.home;

import android.app.Activity;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import java.util.List;

import org.zendeto.erpapp.R;
import org.zendeto.erpapp.backend.entity.home.ProjectListEntity;
import org.zendeto.erpapp.backend.entity.mine.UserEntity;
import org.zendeto.erpapp.backend.vo.ProgressExplainVO;
import org.zendeto.erpapp.ui.adapter.base.RevBaseAdapter;
import org.zendeto.erpapp.ui.adapter.base.RevBaseHolder;
import org.zendeto.erpapp.ui.module.home.project.activity.ProjectDetailActivity;
import org.zendeto.erpapp.ui.util.CommonUtil;
import org.zendeto.erpapp.ui.util.IntentUtil;
import org.zendeto.erpapp.ui.util.StringUtils;
import org.zendeto.erpapp.ui.util.UserManager;
import org.zendeto.erpapp.ui.widget.dialog.ProjectStatusDialog;

public class ProjectListAdatpter extends RevBaseAdapter<ProjectListEntity> {

    private Activity mContext;

    private boolean isProjectLeader; // Judge whatever if project leader

    private OnProjectStatusClickListener mOnProjectStatusClickListener;

    public ProjectListAdatpter(Activity context, List<ProjectListEntity> lists, int resId) {
        super(context, lists, resId);
        mContext = context;
    }

    @Override
    public void onBind(RevBaseHolder holder, final ProjectListEntity projectListEntity, int pos) {
        TextView tvStatus = (TextView) holder.getView(R.id.tv_status);
        TextView tvType = (TextView) holder.getView(R.id.tv_type);
        ProgressBar pb = (ProgressBar) holder.getView(R.id.pb_project);
        TextView tvName = (TextView) holder.getView(R.id.tv_name);
        TextView tvMainChif = (TextView) holder.getView(R.id.tv_main_chief); // 主负责人
        TextView tvEndTime = (TextView) holder.getView(R.id.tv_end_time);    // 结束时间
        ConstraintLayout clContainer = (ConstraintLayout) holder.getView(R.id.cl_container);
        TextView tvProgress = (TextView) holder.getView(R.id.tv_progress);
        TextView tvExplainName = (TextView) holder.getView(R.id.tv_explain_name);
        TextView tvExplainDate = (TextView) holder.getView(R.id.tv_explain_date);
        TextView tvExplainContent = (TextView) holder.getView(R.id.tv_explain_content);
        RelativeLayout rlExplainContainer = (RelativeLayout) holder.getView(R.id.rl_explain_container);

        final String status = projectListEntity.getProjectStatus();

        tvName.setText(projectListEntity.getProjectName());
        tvStatus.setText(status);
        // Shows text such as 当前进度40% ("current progress 40%") next to a bar set to the same
        // number.
        tvProgress.setText("当前进度" + projectListEntity.getProgressNum() + "%");
        pb.setProgress(projectListEntity.getProgressNum());
        tvType.setText(projectListEntity.getProjectType());
        tvEndTime.setText(projectListEntity.getEndDate());
        tvMainChif.setText(projectListEntity.getProjectLeaderName());
        ProgressExplainVO process = projectListEntity.getProcess();
        // The explanation block appears only when the entity carries a progress note; otherwise
        // GONE removes it from layout, so the row takes no space for it.
        if (process != null) {
            rlExplainContainer.setVisibility(View.VISIBLE);
            tvExplainName.setText(process.getCreatorUserName());
            tvExplainDate.setText(process.getCreateDate());
            tvExplainContent.setText(process.getProcessContent());
        } else {
            rlExplainContainer.setVisibility(View.GONE);
        }
        UserEntity userInfo = UserManager.instance.getUserInfo();
        // Reset before the check because the flag is a field shared by all rows; without the
        // reset, a row with missing user info would inherit the leader state of the row bound
        // before it.
        isProjectLeader = false;
        if (userInfo != null && userInfo.getUserId() != null && projectListEntity != null) {
            // The user leads the project when the signed-in user's id equals the project's leader
            // id; the comparison starts from the user id, which was null-checked just above.
            if (userInfo.getUserId().equals(projectListEntity.getProjectLeaderId())) {
                isProjectLeader = true;
            } else {
                isProjectLeader = false;
            }
        }
        CommonUtil.setStatusBg(tvStatus, status, mContext, isProjectLeader);
        // A project at exactly 0% gets its own text colour, and any started project gets the other
        // one.
        if (projectListEntity.getProgressNum() == 0) {
            tvProgress.setTextColor(mContext.getResources().getColor(R.color.project_progress_text_color));
        } else {
            tvProgress.setTextColor(mContext.getResources().getColor(R.color.project_progress));
        }

        // status is captured as it was at bind time; after a dialog change, notifyDataSetChanged
        // rebinds the row, so a new listener picks up the new value.
        tvStatus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clickStatus(projectListEntity, status);
            }
        });

        clContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Names and values go in two arrays in the same order, so project_id lines up with
                // the project id and project_leader_id with the leader id.
                IntentUtil.showIntent(mContext, ProjectDetailActivity.class, new String[]{"project_id",
                                "project_leader_id"},
                        new String[]{projectListEntity.getProjectId(), projectListEntity.getProjectLeaderId()});
            }
        });
    }

    /**
     * 点击项目状态
     */
    private void clickStatus(final ProjectListEntity projectListEntity, String status) {

        // The dialog is withheld only when a signed-in user with a non-empty id is known and that
        // id differs from the leader id; when the user info or its id is absent, the check lets
        // the dialog through.
        UserEntity userInfo = UserManager.instance.getUserInfo();
        // 若当前登陆者不为当前项目负责人, 则不显示详情编辑信息
        if (userInfo != null && !StringUtils.isEmpty(userInfo.getUserId()) && !userInfo.getUserId().equals(projectListEntity.getProjectLeaderId())) {
            return;
        }

        // The dialog is shown first and then filled with the current status, the current progress
        // and the project name as its title.
        ProjectStatusDialog dialog = new ProjectStatusDialog(mContext, 0);
        dialog.show();
        dialog.setStatus(status);
        dialog.setProgress(projectListEntity.getProgressNum());
        dialog.setTitleText(projectListEntity.getProjectName());

        dialog.setOnSureClickListener(new ProjectStatusDialog.OnSureClickListener() {
            @Override
            public void onSureClick(int progress, String statusStr, String message) {
                // Choosing 已完成 ("completed") forces progress to 100 whatever the dialog reported;
                // any other status keeps the dialog's progress, for example 60.
                if ("已完成".equals(statusStr)) {
                    projectListEntity.setProgressNum(100);
                } else {
                    projectListEntity.setProgressNum(progress);
                }
                projectListEntity.setProjectStatus(statusStr);
                // The entity is changed in memory before the list redraws, so the row shows the
                // new status at once; the listener, if one is set, then receives that same updated
                // entity and the dialog's message.
                notifyDataSetChanged();
                if (mOnProjectStatusClickListener != null) {
                    mOnProjectStatusClickListener.onProjectStatusClick(projectListEntity, message);
                }
            }
        });
    }

    /**
     * Callback for a confirmed status change: the host gets the already updated entity plus the
     * message string the dialog returned.
     */
    public interface OnProjectStatusClickListener {
        void onProjectStatusClick(ProjectListEntity projectListEntity, String message);
    }

    public void setOnProjectStatusClickListener(OnProjectStatusClickListener onProjectStatusClickListener) {
        mOnProjectStatusClickListener = onProjectStatusClickListener;
    }
}
