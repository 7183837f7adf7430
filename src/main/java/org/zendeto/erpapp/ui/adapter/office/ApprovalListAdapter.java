/*
 * Binds a mixed list of approval head rows and body rows into a RecyclerView, and picks the row
 * kind by whether the item is an ApprovalHeadItem. Head rows show summary text and, in edit mode,
 * a checkbox whose state is kept in the shared map keyed by account id. Body rows show a
 * name/value pair or a tag chip. Taps go through toDetail, which, depending on the current page
 * code, reopens a draft, returns a chosen account id to the caller, or opens a detail screen.
 * setPageCode and isEditable both rebind every row, so a change takes effect on the next draw.
 */
package org.zendeto.erpapp.ui.adapter.office;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.zendeto.erpapp.R;
import org.zendeto.erpapp.backend.constants.PageCodeConstant;
import org.zendeto.erpapp.backend.entity.office.ApprovalListEntity;
import org.zendeto.erpapp.ui.adapter.base.RevBaseAdapter;
import org.zendeto.erpapp.ui.adapter.base.RevBaseHolder;
import org.zendeto.erpapp.ui.adapter.item.ApprovalBodyItem;
import org.zendeto.erpapp.ui.adapter.item.ApprovalHeadItem;
import org.zendeto.erpapp.ui.module.office.approval.activity.ApplyCollisionOderDetailActivity;
import org.zendeto.erpapp.ui.module.office.approval.activity.ApplyCollisionOrderActivity;
import org.zendeto.erpapp.ui.module.office.approval.activity.ApplyCreateActivity;
import org.zendeto.erpapp.ui.module.office.approval.activity.ApprovalDetailActivity;
import org.zendeto.erpapp.ui.module.office.approval.activity.ApprovalTagActivity;
import org.zendeto.erpapp.ui.util.DateUtils;
import org.zendeto.erpapp.ui.util.IntentUtil;

/**
 * 审批列表
 * 
 */
public class ApprovalListAdapter extends RevBaseAdapter {

	/**
	 * View type codes returned by getItemViewType; any item that is not an ApprovalHeadItem counts
	 * as a body row.
	 */
	private static final int APPROVAL_HEAD = 0;
	private static final int APPROVAL_BODY = 1;
	private Activity mContext;
	private boolean mEditable;
	/**
	 * Holds only checked account ids mapped to true; unchecking removes the key, so the key set is
	 * the current selection.
	 */
	public HashMap<String, Boolean> map;// 用于存放多选框状态

	/**
	 * Switches checkbox mode and rebinds; when turned off, each head bind clears the selection
	 * map.
	 */
	public void isEditable(boolean editable) {
		mEditable = editable;
		notifyDataSetChanged();
	}

	/**
	 * Compared in toDetail with "page_draft", "page_choose_account" and "page_unapproval"; any
	 * other value takes the detail-screen branch.
	 */
	private String mPageCode;

	public ApprovalListAdapter(Activity context, String pageCode, List<ApprovalListEntity> list, int[] layoutId) {
		super(context, list, layoutId);
		mContext = context;
		mPageCode = pageCode;
		map = new HashMap<String, Boolean>();
	}
	
	public void setPageCode(String pageCode) {
		mPageCode = pageCode;
		notifyDataSetChanged();
	}

	public HashMap<String, Boolean> getCheckMap() {
		return map;
	}

	@Override
	public int getItemViewType(int position) {
		if (getData().get(position) instanceof ApprovalHeadItem) {
			return APPROVAL_HEAD;
		} else {
			return APPROVAL_BODY;
		}
	}

	@Override
	public void onBind(RevBaseHolder holder, Object itemEntity, int position) {
		int viewType = getItemViewType(position);
		// The instanceof checks below skip an item whose class does not match its view type
		// instead of casting it.
		switch (viewType) {
		case APPROVAL_HEAD:
			if (itemEntity instanceof ApprovalHeadItem) {
				processHead(holder, (ApprovalHeadItem) itemEntity, position);
			}
			break;
		case APPROVAL_BODY:
			if (itemEntity instanceof ApprovalBodyItem) {
				processBody(holder, (ApprovalBodyItem) itemEntity, position);
			}
			break;
		}

	}

	private void processHead(RevBaseHolder holder, ApprovalHeadItem itemEntity, final int position) {

		TextView tv_account_type = holder.getView(R.id.tv_account_type);
		TextView tv_account_title = holder.getView(R.id.tv_account_title);
		TextView tv_date = holder.getView(R.id.tv_date);
		TextView tv_approval_status = holder.getView(R.id.tv_approval_status);
		CheckBox cb_select = holder.getView(R.id.cb_select);
		cb_select.setVisibility(mEditable ? View.VISIBLE : View.GONE);
		// The listener is replaced before setChecked below, so the change that setChecked fires
		// updates the map for this row's account id and not for an item the recycled holder showed
		// earlier.
		cb_select.setOnCheckedChangeListener((buttonView, isChecked) -> {
			if (isChecked) {
				map.put(itemEntity.getAccountId(), true);
			} else {
				map.remove(itemEntity.getAccountId());
			}
		});
		tv_account_title.setText(itemEntity.getAccountTitle());
		tv_account_type.setText(itemEntity.getAccountType());
		tv_date.setText(DateUtils.changeFormatTime(itemEntity.getDate()));
		tv_approval_status.setText(itemEntity.getStatus());

		// Outside edit mode the box is unchecked, which removes this id through the listener, and
		// the whole map is cleared, so no selection survives leaving edit mode.
		if (mEditable) {
			cb_select.setChecked(getIsCheck(itemEntity.getAccountId()));
		} else {
			cb_select.setChecked(false);
			map.clear();
		}

		// Head rows pass the apply type as the type used for routing, while body rows pass their
		// account type.
		toDetail(holder, itemEntity.getAccountId(), itemEntity.getTaskId(), itemEntity.getApplyType());

	}

	/**
	 * Absent ids read as unchecked, which avoids unboxing a null Boolean.
	 */
	public boolean getIsCheck(String accountId) {

		if (map.get(accountId) == null) {
			return false;
		}
		return map.get(accountId);
	}

	private void processBody(RevBaseHolder holder, final ApprovalBodyItem itemEntity, int position) {
		TextView tv_title = holder.getView(R.id.tv_title);
		TextView tv_value = holder.getView(R.id.tv_value);
		holder.getView(R.id.v_placeholder).setVisibility(mEditable ? View.VISIBLE : View.GONE);

		String tagId = itemEntity.getTagId();
		// A non-empty tag id turns the row into a tag chip that opens the tag screen; otherwise it
		// is a label/value row that opens the detail through toDetail.
		if (!TextUtils.isEmpty(tagId)) {
			tv_title.setText(itemEntity.getName());
			tv_value.setVisibility(View.GONE);
			tv_title.setCompoundDrawablesWithIntrinsicBounds(mContext.getResources().getDrawable(R.drawable.tag_img),
					null, null, null);
			tv_title.setBackground(mContext.getResources().getDrawable(R.drawable.round_redffff_24));
			tv_title.setPadding(14, 6, 14, 6);
			tv_title.setTextColor(mContext.getResources().getColor(R.color.main_color));
			// 点击查看标签
			holder.setOnClickListener(v -> {
				Intent intent = new Intent(mContext, ApprovalTagActivity.class);
				intent.putExtra("bussinessId", itemEntity.getAccountId());
				intent.putExtra("bussinessName", itemEntity.getAccountType());
				// A tag id of "**" is sent without the tagId extra, so the tag screen gets only
				// the business id and name.
				if (!"**".equals(tagId)) {
					intent.putExtra("tagId", tagId);
				}
				mContext.startActivityForResult(intent, PageCodeConstant.APPROVAL_DETAIL);
			});
		} else {
			// Every style the tag branch sets is reset here because holders are reused across both
			// kinds of body row.
			tv_title.setText(itemEntity.getName() + "：");
			tv_title.setTextColor(mContext.getResources().getColor(R.color.text_color_999));
			tv_title.setPadding(0, 0, 0, 0);
			tv_value.setVisibility(View.VISIBLE);
			tv_title.setBackground(null);
			tv_title.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
			tv_value.setText(itemEntity.getValue());
			toDetail(holder, itemEntity.getAccountId(), itemEntity.getTaskId(), itemEntity.getAccountType());
		}
	}

	private void toDetail(RevBaseHolder holder, String accountId, String taskId, String accountType) {

		// The page code is read when the row is tapped, so a later setPageCode also changes where
		// already-bound rows lead.
		holder.setOnClickListener(view -> {
			if ("page_draft".equals(mPageCode)) {
				if ("撞单申请单".equals(accountType)) {
					IntentUtil.showIntent(mContext, ApplyCollisionOrderActivity.class, new String[] { "account_id" },
							new String[] { accountId });
				} else {
					IntentUtil.showIntentWithCode(mContext, ApplyCreateActivity.class, PageCodeConstant.CREATE_APPLY,
							new String[] { "account_id", "page_code" }, new String[] { accountId, mPageCode });
				}
			} else if ("page_choose_account".equals(mPageCode)) {
				// 选择申请单
				Intent intent = new Intent();
				intent.putExtra("account_id", accountId);
				// Hands the chosen id back to the activity that started this one and closes it; no
				// screen is opened.
				mContext.setResult(Activity.RESULT_OK, intent);
				mContext.finish();
			} else {
				Intent intent;
				if ("撞单申请单".equals(accountType)) {
					intent = new Intent(mContext, ApplyCollisionOderDetailActivity.class);
				} else {
					intent = new Intent(mContext, ApprovalDetailActivity.class);
				}
				intent.putExtra("account_id", accountId);
				intent.putExtra("task_id", taskId);
				intent.putExtra("account_type", accountType);
				// Builds parallel lists from head rows only and keeps the first row for each
				// account id, so the three lists stay aligned by index; for example, heads with
				// ids A, B, A give [A, B], and A's task id and type come from the first A.
				if ("page_unapproval".equals(mPageCode)) { // 去重后的申请单列表
					ArrayList<String> accountIdList = new ArrayList<>();
					ArrayList<String> taskIdList = new ArrayList<>();
					ArrayList<String> accountTypeList = new ArrayList<>();
					for (Object data : getData()) {
						if (data instanceof ApprovalHeadItem) {
							ApprovalHeadItem entity = (ApprovalHeadItem) data;
							if (!accountIdList.contains(entity.getAccountId())) {
								accountIdList.add(entity.getAccountId());
								taskIdList.add(entity.getTaskId());
								accountTypeList.add(entity.getApplyType());
							}
						}
					}
					intent.putExtra("task_id_list", taskIdList);
					intent.putExtra("account_id_list", accountIdList);
					intent.putExtra("account_type_list", accountTypeList);
				}
				intent.putExtra("page_code", mPageCode);
				mContext.startActivityForResult(intent, PageCodeConstant.APPROVAL_DETAIL);
			}
		});
	}
}
