/*
 * Binds progress explanation entries to rows. Each row shows the author's name, avatar and
 * department, the date and the explanation text. The avatar is loaded through PICImageLoader, and
 * the rows have no click handling.
 */
package org.zendeto.erpapp.ui.adapter.home;

import android.content.Context;
import android.widget.TextView;

import java.util.List;

import org.zendeto.erpapp.R;
import org.zendeto.erpapp.backend.entity.home.ProcessExplainEntity;
import org.zendeto.erpapp.backend.network.PICImageLoader;
import org.zendeto.erpapp.ui.adapter.base.RevBaseAdapter;
import org.zendeto.erpapp.ui.adapter.base.RevBaseHolder;
import org.zendeto.erpapp.ui.util.CommonUtil;
import org.zendeto.erpapp.ui.widget.CircleImageView;

/**
 * 计划进度说明的适配器
 * 
 */
public class ProgressExplainAdapter extends RevBaseAdapter<ProcessExplainEntity> {

	/**
	 * Needed by the image loader to load avatars.
	 */
	private Context mContext;

	/**
	 * The caller supplies both the list and the row layout, and the layout must contain every view
	 * id read in onBind.
	 */
	public ProgressExplainAdapter(Context context, List<ProcessExplainEntity> datas, int layoutId) {
		super(context, datas, layoutId);
		this.mContext = context;
	}

	@Override
	public void onBind(RevBaseHolder holder, final ProcessExplainEntity processExplainEntity, int pos) {
		TextView tvExplainName = holder.getView(R.id.tv_explain_name);
		TextView tvExplainDate = holder.getView(R.id.tv_explain_date);
		TextView tvExplainDept = holder.getView(R.id.tv_explain_dept);
		TextView tvExplainContent = holder.getView(R.id.tv_explain_content);
		CircleImageView civExplainAvatar = holder.getView(R.id.civ_explain_avatar);
		tvExplainName.setText(processExplainEntity.getCreatorUserName());
		tvExplainDate.setText(processExplainEntity.getCreateDate());
		// The department name goes through CommonUtil.removeDiagonal before it is displayed.
		tvExplainDept.setText(CommonUtil.removeDiagonal(processExplainEntity.getCreatorDeptName()));
		tvExplainContent.setText(processExplainEntity.getProcessContent());
		// This is the same avatar loader the plan header uses for its latest explanation preview.
		PICImageLoader.displayImageAvatar(mContext, processExplainEntity.getCreatorHeaderUrl(), civExplainAvatar);
	}

}
