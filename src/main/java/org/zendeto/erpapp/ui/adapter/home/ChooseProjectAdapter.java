/*
 * Binds project rows for a project picker, in single-select or multi-select mode chosen at
 * construction. Each row shows name, leader, end date, type and status, and CommonUtil.setStatusBg
 * styles the status view. A row tap reports the ProjectListEntity to an optional listener. In
 * multi-select mode a check icon is shown whose selected look mirrors the entity's
 * appLocal_selected flag. This adapter never changes that flag, so the host must update it and
 * rebind for the icon to change.
 */
package org.zendeto.erpapp.ui.adapter.home;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import org.zendeto.erpapp.R;
import org.zendeto.erpapp.backend.entity.home.ProjectListEntity;
import org.zendeto.erpapp.ui.adapter.base.RevBaseAdapter;
import org.zendeto.erpapp.ui.adapter.base.RevBaseHolder;
import org.zendeto.erpapp.ui.util.CommonUtil;

public class ChooseProjectAdapter extends RevBaseAdapter<ProjectListEntity> {

    private Context mContext;

    private onProjectItemClickListener mOnProjectItemClickListener;

    /**
     * Set only in the constructor; there is no setter, so the mode is fixed for the adapter's
     * life.
     */
    private boolean isMultiSelect = false;


    public ChooseProjectAdapter(Context context) {
        // The single-argument form delegates with false, giving single-select.
        this(context, false);
    }

    public ChooseProjectAdapter(Context context, boolean isMultiSelect) {
        super(context, null, R.layout.item_choose_project);
        this.mContext = context;
        this.isMultiSelect = isMultiSelect;
    }


    @Override
    public void onBind(RevBaseHolder holder, ProjectListEntity projectListEntity, int position) {
        TextView tv_name = (TextView) holder.getView(R.id.tv_name);
        TextView tv_main_chief = (TextView) holder.getView(R.id.tv_main_chief);
        TextView tv_end_time = (TextView) holder.getView(R.id.tv_end_time);
        TextView tv_project_type = (TextView) holder.getView(R.id.tv_project_type);
        TextView tv_status = (TextView) holder.getView(R.id.tv_status);
        ImageView iv_check = (ImageView) holder.getView(R.id.iv_check);

        // Visibility is set in both branches so a recycled row always matches the adapter's mode.
        if(isMultiSelect){
            iv_check.setVisibility(View.VISIBLE);
        }else{
            iv_check.setVisibility(View.GONE);
        }
        // Applied on every bind, so a recycled icon never keeps another project's selected state.
        iv_check.setSelected(projectListEntity.isAppLocal_selected());
        String projectStatus = projectListEntity.getProjectStatus();
        tv_name.setText(projectListEntity.getProjectName());
        tv_end_time.setText(projectListEntity.getEndDate());
        tv_main_chief.setText(projectListEntity.getProjectLeaderName());
        tv_project_type.setText(projectListEntity.getProjectType());
        tv_status.setText(projectStatus);
        // The same status string is displayed and passed to setStatusBg, which styles tv_status
        // from it; the final false is passed as is.
        CommonUtil.setStatusBg(tv_status, projectStatus, mContext, false);
        // The listener is replaced per bind so taps report the project bound now; without a
        // listener they do nothing.
        holder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mOnProjectItemClickListener != null) {
                    mOnProjectItemClickListener.onProjectItemClick(projectListEntity);
                }
            }
        });
    }


    public void setOnProjectItemClickListener(onProjectItemClickListener mOnProjectItemClickListener) {
        this.mOnProjectItemClickListener = mOnProjectItemClickListener;
    }

    public interface onProjectItemClickListener {
        void onProjectItemClick(ProjectListEntity projectListEntity);
    }
}
