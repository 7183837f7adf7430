/*
 * Renders an approval's progress as a vertical timeline, one row per ApprovalProcessEntity, with a
 * status icon, approver, content, date and an opinion text chosen by audit status. A row that has
 * comments gets a nested list built by setAdapter, which calls itself for each comment's replies,
 * so replies nest as deep as the data goes. A row with a delegate user shows a delegate line and a
 * fixed icon in place of the per-status icon. Comment rows can open ApprovalCommentActivity to
 * reply, show their images in a grid widget, and list mentioned users in a five-column grid.
 */
package org.zendeto.erpapp.ui.adapter.office;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import org.zendeto.erpapp.R;
import org.zendeto.erpapp.backend.entity.office.ApprovalProcessEntity;
import org.zendeto.erpapp.backend.network.PICImageLoader;
import org.zendeto.erpapp.ui.adapter.base.RevBaseAdapter;
import org.zendeto.erpapp.ui.adapter.base.RevBaseHolder;
import org.zendeto.erpapp.ui.adapter.item.ImageItem;
import org.zendeto.erpapp.ui.module.office.approval.activity.ApprovalCommentActivity;
import org.zendeto.erpapp.ui.module.office.approval.util.ApplyConstant;
import org.zendeto.erpapp.ui.util.CameraUtil;
import org.zendeto.erpapp.ui.util.StringUtils;
import org.zendeto.erpapp.ui.util.ValidationUtil;
import org.zendeto.erpapp.ui.widget.ninegridimageview.BosumNineGridAdapter;
import org.zendeto.erpapp.ui.widget.ninegridimageview.SixGridImageView;

/**
 * 审批进度
 * 
 */
public class ApprovalProcessAdapter extends RevBaseAdapter<ApprovalProcessEntity> {
	/**
	 * Used for string and drawable lookups and to build intents and layout managers for the nested
	 * lists.
	 */
	private Context mContext;

	public ApprovalProcessAdapter(Context context, List data, int layoutId) {
		super(context, data, layoutId);
		mContext = context;
	}

	@Override
	public void onBind(RevBaseHolder holder, ApprovalProcessEntity itemEntity, int position) {
		View v_circle = holder.getView(R.id.v_circle);
		View v_line = holder.getView(R.id.v_line);
		TextView tv_approver = holder.getView(R.id.tv_approver);
		TextView tv_content = holder.getView(R.id.tv_content);
		TextView tv_opinion = holder.getView(R.id.tv_opinion);
		TextView tv_date = holder.getView(R.id.tv_date);
		TextView tv_add = holder.getView(R.id.tv_add);

		RecyclerView rv_comment = holder.getView(R.id.rv_comment);
		// A new layout manager and adapter are attached on each bind. In the empty case the
		// adapter is set to null as well as hidden, so a recycled row drops the previous entry's
		// comments.
		if (!ValidationUtil.isEmpty(itemEntity.getCommentVOList())) {
			rv_comment.setVisibility(View.VISIBLE);
			rv_comment.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
			RecyclerView.Adapter adapter = setAdapter(itemEntity.getCommentVOList(), null);
			rv_comment.setAdapter(adapter);
		} else {
			rv_comment.setAdapter(null);
			rv_comment.setVisibility(View.GONE);
		}
		// The connector line is hidden only on the last row, so the timeline ends at the final
		// step.
		if (position == getData().size() - 1) {
			v_line.setVisibility(View.GONE);
		} else {
			v_line.setVisibility(View.VISIBLE);
		}
		tv_approver.setText(itemEntity.getAuditUserName());
		tv_content.setText(itemEntity.getAuditContent());
		tv_date.setText(itemEntity.getCreateDate());
		// For delegated steps the circle always gets the delegate icon, and the extra line reads
		// delegate user, then "----->", then approver. The opinion is cleared first, so copy and
		// shift steps, and any status not matched below, show blank.
		if (!TextUtils.isEmpty(itemEntity.getDelegateUser())) {
			tv_add.setVisibility(View.VISIBLE);
			tv_opinion.setText("");
			v_circle.setBackgroundResource(R.drawable.approval_add);
			tv_add.setText(itemEntity.getDelegateUser() + "----->" + itemEntity.getAuditUserName());
			if (ApplyConstant.APPROVAL_AGREE == itemEntity.getAuditStatus()) {
				tv_opinion.setText(mContext.getString(R.string.agree));
			} else if (itemEntity.getAuditStatus() == ApplyConstant.APPROVAL_REJECT) {
				tv_opinion.setText(mContext.getString(R.string.reject));
			} else if (ApplyConstant.APPROVAL_APPROVALING == itemEntity.getAuditStatus()) {
				tv_opinion.setText(mContext.getString(R.string.approvaling));
			} else if (ApplyConstant.APPROVAL_UNAPPROVAL == itemEntity.getAuditStatus()) {
				tv_opinion.setText(mContext.getString(R.string.unapproval));
			} else if (ApplyConstant.APPROVAL_COPY == itemEntity.getAuditStatus()) {
				tv_opinion.setText("");
			} else if (ApplyConstant.APPROVAL_SHIFT == itemEntity.getAuditStatus()) {
				tv_opinion.setText("");
			}
		} else {
			tv_add.setVisibility(View.GONE);
			// For steps that are not delegated, the status picks both the opinion text and the
			// icon; copy and shift steps get an icon but an empty opinion.
			if (ApplyConstant.APPROVAL_AGREE == itemEntity.getAuditStatus()) {
				tv_opinion.setText(mContext.getString(R.string.agree));
				v_circle.setBackgroundResource(R.drawable.approval_agree);
			} else if (itemEntity.getAuditStatus() == ApplyConstant.APPROVAL_REJECT) {
				tv_opinion.setText(mContext.getString(R.string.reject));
				v_circle.setBackgroundResource(R.drawable.approval_cancle);
			} else if (ApplyConstant.APPROVAL_APPROVALING == itemEntity.getAuditStatus()) {
				tv_opinion.setText(mContext.getString(R.string.approvaling));
				v_circle.setBackgroundResource(R.drawable.approvaling);
			} else if (ApplyConstant.APPROVAL_UNAPPROVAL == itemEntity.getAuditStatus()) {
				tv_opinion.setText(mContext.getString(R.string.unapproval));
				v_circle.setBackgroundResource(R.drawable.approval_waiting);
			} else if (ApplyConstant.APPROVAL_COPY == itemEntity.getAuditStatus()) {
				tv_opinion.setText("");
				v_circle.setBackgroundResource(R.drawable.approval_copy);
			} else if (ApplyConstant.APPROVAL_SHIFT == itemEntity.getAuditStatus()) {
				tv_opinion.setText("");
				v_circle.setBackgroundResource(R.drawable.approval_shift);
			}
		}
	}

	/**
	 * 评论列表条目设值
	 */
	private RecyclerView.Adapter setAdapter(List<ApprovalProcessEntity.CommentVO> data, String reply) {
		// An anonymous subclass of the shared base adapter binds one comment per row with
		// item_approval_comment; reply is null for top-level comments and holds a label for nested
		// replies.
		RevBaseAdapter adapter = new RevBaseAdapter<ApprovalProcessEntity.CommentVO>(mContext, data,
				R.layout.item_approval_comment) {

			@Override
			public void onBind(RevBaseHolder holder, final ApprovalProcessEntity.CommentVO itemEntity, int position) {
				TextView tv_name = holder.getView(R.id.tv_name);
				TextView textView23 = holder.getView(R.id.textView23);
				View v_circle = holder.getView(R.id.v_circle);
				// Top-level comments show the reply button and the circle. Reply rows drop the
				// button and its click listener and make the circle INVISIBLE rather than GONE, so
				// it still takes up layout space.
				if (TextUtils.isEmpty(reply)) {
					textView23.setVisibility(View.VISIBLE);
					textView23.setText("回复评论");
					// 点击回复评论
					textView23.setOnClickListener(v -> {
						Intent intent = new Intent(mContext, ApprovalCommentActivity.class);
						// The reply screen gets the id of this comment and its business id.
						intent.putExtra("commentId", itemEntity.getCommentId());
						intent.putExtra("bussinessId", itemEntity.getBussinessId());
						mContext.startActivity(intent);
					});
					tv_name.setText(itemEntity.getUserName());
					v_circle.setVisibility(View.VISIBLE);
				} else {
					// In reply rows the user name is followed by two spaces and the reply label
					// that was passed in.
					tv_name.setText(itemEntity.getUserName() + "  " + reply);
					textView23.setVisibility(View.GONE);
					v_circle.setVisibility(View.INVISIBLE);
					textView23.setOnClickListener(null);
				}

				// 评论内容
				TextView tv_comment_content = holder.getView(R.id.tv_comment_content);
				if(!TextUtils.isEmpty(itemEntity.getText())) {
					tv_comment_content.setVisibility(View.VISIBLE);
					tv_comment_content.setText(itemEntity.getText());
				} else {
					tv_comment_content.setVisibility(View.GONE);
				}

				// 评论图片
				SixGridImageView rv_img = holder.getView(R.id.rv_img);
				// The grid is shown only when the list returned by StringUtils.subList is
				// non-empty. Each URL is wrapped in an ImageItem because the grid takes ImageItem
				// data through BosumNineGridAdapter.
				List<String> imageList = StringUtils.subList(itemEntity.getImageList());
				if (!ValidationUtil.isEmpty(imageList)) {
					List<ImageItem> imageItemlist = new ArrayList<>();
					for (String picUrl : imageList) {
						ImageItem item = new ImageItem();
						item.setImagePath(picUrl);
						imageItemlist.add(item);
					}
					rv_img.setVisibility(View.VISIBLE);
					rv_img.setAdapter(new BosumNineGridAdapter(mContext));
					rv_img.setImagesData(imageItemlist);
				} else {
					rv_img.setAdapter(null);
					rv_img.setVisibility(View.GONE);
				}

				// @提到谁
				RecyclerView rv_add_name = holder.getView(R.id.rv_add_name);
				// Mentioned users are laid out five per row, and setNameAdapter renders each one
				// with an @ prefix.
				List<String> mentionUserList = StringUtils.subList(itemEntity.getMentionUserList());
				if (!ValidationUtil.isEmpty(mentionUserList)) {
					rv_add_name.setVisibility(View.VISIBLE);
					rv_add_name.setLayoutManager(new GridLayoutManager(mContext, 5));
					rv_add_name.setAdapter(setNameAdapter(mentionUserList));
				} else {
					rv_add_name.setAdapter(null);
					rv_add_name.setVisibility(View.GONE);
				}

				TextView tv_date = holder.getView(R.id.tv_date);
				tv_date.setText(itemEntity.getCreateDate());
				RecyclerView rv_comment = holder.getView(R.id.rv_comment);
				if (!ValidationUtil.isEmpty(itemEntity.getReplyVOList())) {
					rv_comment.setVisibility(View.VISIBLE);
					rv_comment.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
					// Recursing with a fixed reply label makes replies, and replies to those,
					// render in reply style with no reply button of their own.
					RecyclerView.Adapter adapter = setAdapter(itemEntity.getReplyVOList(), "回复：");
					rv_comment.setAdapter(adapter);
				} else {
					rv_comment.setAdapter(null);
					rv_comment.setVisibility(View.GONE);
				}

			}
		};
		return adapter;
	}

	/**
	 * 评论图片设值
	 */
	private RecyclerView.Adapter setImageAdapter(List<String> data) {
		RevBaseAdapter adapter = new RevBaseAdapter<String>(mContext, data, R.layout.item_approval_comment_img) {

			@Override
			public void onBind(RevBaseHolder holder, final String itemEntity, int position) {
				ImageView iv_img = holder.getView(R.id.iv_img);
				PICImageLoader.displayImage(mContext, itemEntity, iv_img,
						PICImageLoader.getZoomTransformation(iv_img.getWidth() * 2));

				holder.setOnClickListener(v -> {
					CameraUtil.picMultipleUrlPictures(mContext, itemEntity);
				});
			}
		};
		return adapter;
	}

	/**
	 * @人设值
	 */
	private RecyclerView.Adapter setNameAdapter(List<String> data) {
		RevBaseAdapter adapter = new RevBaseAdapter<String>(mContext, data, R.layout.item_approval_comment_name) {

			@Override
			public void onBind(RevBaseHolder holder, final String itemEntity, int position) {
				TextView tv_name = holder.getView(R.id.tv_name);
				// Prefixes each mentioned user name with @.
				tv_name.setText("@" + itemEntity);
			}
		};
		return adapter;
	}
}
