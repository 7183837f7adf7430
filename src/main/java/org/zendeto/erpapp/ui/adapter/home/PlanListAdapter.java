/*
 * Binds either a plain list of periodic plans or a project detail screen in which a project header
 * sits above that project's plans. The mode is fixed by the constructor: a single layout id gives
 * a plan-only list, and an array of layout ids gives the two-type mode, where position 0 is the
 * project header. onBind picks a binder from the item's runtime type. Tapping a status label opens
 * ProjectStatusDialog. When the dialog is confirmed, the entity is changed in place, the list is
 * redrawn and the registered listener gets the entity and the remark. Leader mode, which
 * setIsLeader turns on, adds status editing and the collapsible section to the header.
 */
package org.zendeto.erpapp.ui.adapter.home;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import java.util.List;

import org.zendeto.erpapp.R;
import org.zendeto.erpapp.backend.constants.PageCodeConstant;
import org.zendeto.erpapp.backend.entity.home.PlanListEntity;
import org.zendeto.erpapp.backend.entity.home.ProjectDetailEntity;
import org.zendeto.erpapp.backend.network.PICImageLoader;
import org.zendeto.erpapp.backend.vo.ProgressExplainVO;
import org.zendeto.erpapp.ui.adapter.base.RevBaseAdapter;
import org.zendeto.erpapp.ui.adapter.base.RevBaseHolder;
import org.zendeto.erpapp.ui.module.home.plan.activity.PlanDetailActivity;
import org.zendeto.erpapp.ui.module.home.project.activity.ProjectMemberListActivity;
import org.zendeto.erpapp.ui.module.home.project.activity.ProjectProcessExplainActivity;
import org.zendeto.erpapp.ui.util.CommonUtil;
import org.zendeto.erpapp.ui.util.IntentUtil;
import org.zendeto.erpapp.ui.widget.CircleImageView;
import org.zendeto.erpapp.ui.widget.TextItemView;
import org.zendeto.erpapp.ui.widget.dialog.ProjectStatusDialog;

/**
 * 周期计划列表的适配器
 * 
 */
public class PlanListAdapter extends RevBaseAdapter {

	private Activity								mContext;

	/**
	 * 1 for a plain plan list and 2 for the project detail layout. It controls the view types,
	 * which text the plan rows show and the page type sent to PlanDetailActivity.
	 */
	private int										layoutCount	= 1;
	/**
	 * Set only by setIsLeader, and nothing in this class sets it back to false.
	 */
	private boolean								isProjectLeader;
	/**
	 * Shared by the whole adapter rather than kept per row. It is flipped by the ll_open toggle
	 * and read again whenever the header is bound.
	 */
	private boolean								isExpand;
	private OnPlanStatusClickListener		mOnPlanStatusClickListener;
	private OnProjectStatusClickListener	mOnProjectStatusClickListener;

	private static final int					TYPE_PROJECT_DETAIL = 0;
	private static final int					TYPE_PLAN_LIST = 1;

	/**
	 * Plan-only mode: every row uses layoutId.
	 */
	public PlanListAdapter(Activity context, List list, int layoutId) {
		super(context, list, layoutId);
		this.mContext = context;
		layoutCount = 1;
	}

	/**
	 * Project detail mode: layoutIds supplies the header layout and the plan row layout, matched
	 * to view types 0 and 1.
	 */
	public PlanListAdapter(Activity context, List list, int[] layoutIds) {
		super(context, list, layoutIds);
		this.mContext = context;
		layoutCount = 2;
	}

	/**
	 * In two-layout mode, positions 0, 1 and 2 give types 0, 1 and 1, so only the first item may
	 * be the ProjectDetailEntity.
	 */
	@Override
	public int getItemViewType(int position) {
		if (layoutCount == 1) {
			return super.getItemViewType(position);
		}
		return position == 0 ? TYPE_PROJECT_DETAIL : TYPE_PLAN_LIST;
	}

	/**
	 * Redraws everything so the header picks up the leader-only views and the status click
	 * handler.
	 */
	public void setIsLeader() {
		isProjectLeader = true;
		notifyDataSetChanged();
	}

	/**
	 * The item is routed by its class rather than by its view type. An item that is neither entity
	 * type leaves the row unbound.
	 */
	@Override
	public void onBind(RevBaseHolder holder, Object item, final int pos) {
		if (item instanceof ProjectDetailEntity) {
			// 项目详情
			processProjectDetail(holder, (ProjectDetailEntity)item);
		} else if (item instanceof PlanListEntity) {
			// 计划列表
			processPlanList(holder, (PlanListEntity)item);
		}
	}

	/**
	 * 处理项目详情
	 * 
	 * @param holder
	 * @param projectDetail
	 */
	private void processProjectDetail(RevBaseHolder holder, final ProjectDetailEntity projectDetail) {
		TextView tvProjectName = holder.getView(R.id.tv_project_name);
		TextView tvStatus = holder.getView(R.id.tv_status);
		TextView tvProgress = holder.getView(R.id.tv_progress);
		ProgressBar pbProgress = holder.getView(R.id.pb_progress);
		TextItemView tivProjectType = holder.getView(R.id.tiv_project_type);
		TextItemView tivContactName = holder.getView(R.id.tiv_contact_name);
		TextItemView tivPriority = holder.getView(R.id.tiv_priority);
		TextItemView tivMainCheif = holder.getView(R.id.tiv_main_cheif);
		EditText etvBudget = holder.getView(R.id.etv_budget);
		TextItemView tivProjectMember = holder.getView(R.id.tiv_project_member);
		TextView tvWordCount = holder.getView(R.id.tv_word_count);
		EditText etProjectIntro = holder.getView(R.id.et_project_intro);
		TextItemView tivProjectTime = holder.getView(R.id.tiv_project_time);
		TextView tvPlanCount = holder.getView(R.id.tv_plan_count);
		LinearLayout llContainer = holder.getView(R.id.ll_contract_container);
		ImageView ivOpen = holder.getView(R.id.iv_open);
		TextView tvExplainName = holder.getView(R.id.tv_explain_name);
		TextView tvExplainDate = holder.getView(R.id.tv_explain_date);
		TextView tvExplainContent = holder.getView(R.id.tv_explain_content);
		TextView tvExplainCount = holder.getView(R.id.tv_explain_count);
		CircleImageView civExplainAvatar = holder.getView(R.id.civ_explain_avatar);
		LinearLayout llPlanContainer = holder.getView(R.id.ll_plan_container);
		RelativeLayout rlProExplainContainer = holder.getView(R.id.rl_pro_explain_container);
		// The status is read at bind time, and that captured value is what the status dialog
		// starts from.
		String status = projectDetail.getProjectStatus();
		// For a leader, the detail section follows the expand state; for anyone else it is always
		// shown, and the toggle arrow is hidden.
		if (isProjectLeader) {
			llContainer.setVisibility(isExpand ? View.VISIBLE : View.GONE);
		} else {
			llContainer.setVisibility(View.VISIBLE);
		}
		tvPlanCount.setVisibility(isProjectLeader ? View.VISIBLE : View.GONE);
		ivOpen.setVisibility(isProjectLeader ? View.VISIBLE : View.GONE);
		llPlanContainer.setVisibility(isProjectLeader ? View.VISIBLE : View.GONE);
		if (isProjectLeader) {
			tvStatus.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					clickProjectStatus(status, projectDetail);
				}
			});
		}
		// The toggle changes the views of this holder directly and does not redraw the list;
		// isExpand keeps the choice for later binds.
		holder.getView(R.id.ll_open).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				isExpand = !isExpand;
				llContainer.setVisibility(isExpand ? View.VISIBLE : View.GONE);
				ivOpen.setImageResource(isExpand ? R.drawable.common_expand_arrow : R.drawable.common_contract_arrow);
			}
		});
		holder.getView(R.id.rl_explain_container).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (projectDetail != null) {
					// Opens the progress explanation screen for this project with request code
					// PROJECT_PROGRESS_EXPLAIN.
					IntentUtil.showIntentWithCode(mContext, ProjectProcessExplainActivity.class, PageCodeConstant.PROJECT_PROGRESS_EXPLAIN, new String[]{"project_id"}, new String[]{projectDetail.getProjectId()});
				}
			}
		});
		if (projectDetail != null) {
			CommonUtil.setStatusBg(tvStatus, projectDetail.getProjectStatus(), mContext, isProjectLeader);
			tivContactName.setTextContent(projectDetail.getContactName());
			tivMainCheif.setTextContent(projectDetail.getProjectLeaderName());
			tivPriority.setTextContent(projectDetail.getProjectPriority());
			tivProjectType.setTextContent(projectDetail.getProjectType());
			tivProjectTime.setTextContent(projectDetail.getStartDate() + "~" + projectDetail.getEndDate());
			// Shows the member count, for example 4 members as "4人". A null member list would
			// throw here.
			tivProjectMember.setTextContent(projectDetail.getMemberList().size() + "人");
			etvBudget.setText("¥" + projectDetail.getProjectBudget());
			etProjectIntro.setText(projectDetail.getProjectIntro());
			// A 12-character intro shows "(12/200)"; with a null intro the counter keeps whatever
			// text it had before.
			if (projectDetail.getProjectIntro() != null) {
				tvWordCount.setText("(" + projectDetail.getProjectIntro().length() + "/200)");
			}
			tvProjectName.setText(projectDetail.getProjectName());
			// Finished over total plans, for example 3 of 5 gives "(3/5)".
			tvPlanCount.setText("(" + projectDetail.getFinishPlan() + "/" + projectDetail.getTotalPlan() + ")");
			tvProgress.setText("当前进度为" + projectDetail.getProgressNum() + "%");
			pbProgress.setProgress(projectDetail.getProgressNum());
			tvStatus.setText(projectDetail.getProjectStatus());
			// Only the latest explanation is previewed; the total count sits beside it. With no
			// explanation the block is hidden and the count reads "(0)".
			ProjectDetailEntity.ProgressExpVO process = projectDetail.getProcess();
			if (process != null) {
				rlProExplainContainer.setVisibility(View.VISIBLE);
				tvExplainName.setText(process.getCreatorUserName());
				tvExplainDate.setText(process.getCreateDate());
				tvExplainContent.setText(process.getProcessContent());
				tvExplainCount.setText("(" + process.getTotalRow() + ")");
				PICImageLoader.displayImageAvatar(mContext, process.getCreatorHeaderUrl(), civExplainAvatar);
			} else {
				rlProExplainContainer.setVisibility(View.GONE);
				tvExplainCount.setText("(0)");
			}
			tivProjectMember.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					IntentUtil.showIntent(mContext, ProjectMemberListActivity.class, new String[]{ "project_id", "CODE" }, new String[]{ projectDetail.getProjectId(), "project_detail" });
				}
			});
		}
	}

	/**
	 * Theme 0 is passed to the dialog. The dialog is shown before its values are set. On confirm,
	 * the status "已完成" forces the progress to 100 whatever the slider says; otherwise the chosen
	 * progress is kept. The entity is updated in place, the list is redrawn, and the optional
	 * listener gets the entity and the remark so the change can be saved.
	 */
	private void clickProjectStatus(String status, final ProjectDetailEntity projectDetail) {
		ProjectStatusDialog mProjectStatusDialog = new ProjectStatusDialog(mContext, 0);
		mProjectStatusDialog.show();
		mProjectStatusDialog.setStatus(status);
		mProjectStatusDialog.setProgress(projectDetail.getProgressNum());
		mProjectStatusDialog.setTitleText(projectDetail.getProjectName());
		mProjectStatusDialog.setOnSureClickListener(new ProjectStatusDialog.OnSureClickListener() {
			@Override
			public void onSureClick(int progress, String status, String remark) {
				if ("已完成".equals(status)) {
					projectDetail.setProgressNum(100);
				} else {
					projectDetail.setProgressNum(progress);
				}
				projectDetail.setProjectStatus(status);
				notifyDataSetChanged();
				if (mOnProjectStatusClickListener != null) {
					mOnProjectStatusClickListener.onProjectStatusClick(projectDetail, remark);
				}
			}
		});
	}

	/**
	 * Shows the plan's status, name, progress, cycle in days, end date and, if one exists, its
	 * latest progress explanation.
	 */
	private void processPlanList(RevBaseHolder holder, final PlanListEntity planListEntity) {
		TextView tvStatus = holder.getView(R.id.tv_status);
		TextView tvCycle = holder.getView(R.id.tv_cycle);
		ProgressBar pbPlan = holder.getView(R.id.pb_plan);
		TextView tvFinishTime = holder.getView(R.id.tv_finish_time);
		ConstraintLayout clContainer = holder.getView(R.id.cl_container);
		TextView tvProgress = holder.getView(R.id.tv_progress);
		TextView tvPlanName = holder.getView(R.id.tv_plan_name);
		TextView tvProjectName = holder.getView(R.id.tv_project_name);
		TextView tvExPlanName = holder.getView(R.id.tv_ex_plan_name);
		TextView tvExPlanDate = holder.getView(R.id.tv_ex_plan_date);
		TextView tvExPlanContent = holder.getView(R.id.tv_ex_plan_content);
		RelativeLayout rlExPlanContainer = holder.getView(R.id.rl_ex_plan_container);
		ProgressExplainVO process = planListEntity.getProcess();
		if (process != null) {
			rlExPlanContainer.setVisibility(View.VISIBLE);
			tvExPlanName.setText(process.getCreatorUserName());
			tvExPlanDate.setText(process.getCreateDate());
			tvExPlanContent.setText(process.getProcessContent());
		} else {
			rlExPlanContainer.setVisibility(View.GONE);
		}
		tvStatus.setText(planListEntity.getPlanStatus());
		// On a project detail screen, the project name slot shows the plan leader instead, since
		// the header already names the project.
		if (layoutCount == 2) {
			tvProjectName.setText(planListEntity.getPlanLeader());
		} else {
			tvProjectName.setText(planListEntity.getProjectName());
		}
		tvPlanName.setText(planListEntity.getPlanName());
		tvProgress.setText("当前进度" + planListEntity.getProgressNum() + "%");
		pbPlan.setProgress(planListEntity.getProgressNum());
		tvCycle.setText("周期" + planListEntity.getPlanCycle() + "天");
		tvFinishTime.setText(planListEntity.getEndDate());
		final String status = planListEntity.getPlanStatus();
		// A plan at 0% gets the color project_progress_text_color; any other value gets
		// project_progress.
		if (planListEntity.getProgressNum() == 0) {
			tvProgress.setTextColor(mContext.getResources().getColor(R.color.project_progress_text_color));
		} else {
			tvProgress.setTextColor(mContext.getResources().getColor(R.color.project_progress));
		}
		// Unlike the header, plan statuses are always styled as editable, and the status click is
		// attached for every user.
		CommonUtil.setStatusBg(tvStatus, status, mContext, true);
		tvStatus.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				clickPlanStatus(status, planListEntity);
			}
		});
		clContainer.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The page type tells PlanDetailActivity whether it was opened from a project's
				// detail or from the plain plan list. Request code 1900 is used in both cases.
				String type = layoutCount == 2 ? "plan_detail_project_detial" : "plan_detail_plan_list";
				IntentUtil.showIntentWithCode(mContext, PlanDetailActivity.class,
						1900,
						new String[] { "plan_id", "plan_detail_page_type"},
						new String[] { planListEntity.getPlanId(), type});
			}
		});
	}

	/**
	 * Works like clickProjectStatus but with the corner_dlg style, and the dialog title is the
	 * plan's project name.
	 */
	private void clickPlanStatus(String status, final PlanListEntity planListEntity) {
		ProjectStatusDialog mProjectStatusDialog = new ProjectStatusDialog(mContext, R.style.corner_dlg);
		mProjectStatusDialog.show();
		mProjectStatusDialog.setStatus(status);
		mProjectStatusDialog.setProgress(planListEntity.getProgressNum());
		mProjectStatusDialog.setTitleText(planListEntity.getProjectName());
		mProjectStatusDialog.setOnSureClickListener(new ProjectStatusDialog.OnSureClickListener() {
			@Override
			public void onSureClick(int progress, String status, String remark) {
				if ("已完成".equals(status)) {
					planListEntity.setProgressNum(100);
				} else {
					planListEntity.setProgressNum(progress);
				}
				planListEntity.setPlanStatus(status);
				notifyDataSetChanged();
				if (mOnPlanStatusClickListener != null) {
					mOnPlanStatusClickListener.onPlanStatusClick(planListEntity, remark);
				}
			}
		});
	}

	/**
	 * Without a listener, a confirmed change updates only the local entity and the display.
	 */
	public void setOnPlanStatusClickListener(OnPlanStatusClickListener onPlanStatusClickListener) {
		mOnPlanStatusClickListener = onPlanStatusClickListener;
	}

	public void setOnProjectStatusClickListener(OnProjectStatusClickListener onProjectStatusClickListener) {
		mOnProjectStatusClickListener = onProjectStatusClickListener;
	}

	/**
	 * Called after a plan's status and progress are already changed in place.
	 */
	public interface OnPlanStatusClickListener {
		void onPlanStatusClick(PlanListEntity planListEntity, String remark);
	}

	/**
	 * Called after the project's status and progress are already changed in place.
	 */
	public interface OnProjectStatusClickListener {
		void onProjectStatusClick(ProjectDetailEntity projectDetailEntity, String remark);
	}
}
