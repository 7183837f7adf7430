/*
 * Lists approval tags with search and paging, and lets the user create, edit and delete tags and
 * bind one tag to the business record named in the launching Intent. Tapping a row sets
 * selectPosition, which shows its check mark. A long press sets edPosition, which shows that row's
 * edit and delete buttons. Create, edit and delete go through ApprovalTagDialog to the presenter.
 * The presenter reports back through tagOperateSuccess, which clears both positions and reloads
 * page 1. Submit binds the selected tag, and operation code 4 returns RESULT_OK and closes the
 * screen.
 */
package org.zendeto.erpapp.ui.module.office.approval.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import java.util.List;

import org.zendeto.erpapp.R;
import org.zendeto.erpapp.backend.entity.office.TagEntity;
import org.zendeto.erpapp.ui.adapter.base.RevBaseAdapter;
import org.zendeto.erpapp.ui.adapter.base.RevBaseHolder;
import org.zendeto.erpapp.ui.module.base.activity.BaseMySelectRvActivity;
import org.zendeto.erpapp.ui.module.office.approval.presenter.ApprovalTagPresenter;
import org.zendeto.erpapp.ui.module.office.approval.view.ApprovalTagView;
import org.zendeto.erpapp.ui.util.ToastUtils;
import org.zendeto.erpapp.ui.util.ValidationUtil;
import org.zendeto.erpapp.ui.widget.dialog.ApprovalTagDialog;

/**
 * @function 审批标签
 */

public class ApprovalTagActivity extends BaseMySelectRvActivity<ApprovalTagPresenter> implements ApprovalTagView {

    @BindView(R.id.v_line)
    public View v_line;
    @BindView(R.id.ll_commit_layout)
    LinearLayout ll_commit_layout;
    @BindView(R.id.tv_cancel)
    View tv_cancel;
    @BindView(R.id.tv_submit)
    View tv_submit;
    private String bussinessId;
    private String bussinessName;
    RevBaseAdapter<TagEntity> mAdapter;
    /**
     * Operation codes shared by the dialog and tagOperateSuccess. Code 4, binding a tag to the
     * record, has no constant here.
     */
    public static final int TAG_CREATE = 1;
    public static final int TAG_DELETE = 2;
    public static final int TAG_UPDATE = 3;
    /**
     * Adapter index of the row showing edit/delete buttons, or -1 for none. Only one row at a time
     * can show them.
     */
    private int edPosition = -1;
    /**
     * Adapter index of the checked row, or -1. Both indexes go stale when the data is replaced,
     * which is why tagOperateSuccess resets them before reloading.
     */
    private int selectPosition = -1;
    private ApprovalTagDialog mDiaLog;
    private String tagId;
    /**
     * Blocks a second bind request while one is pending. It is cleared by saveFail or by a
     * successful bind.
     */
    private boolean isSubmit;

    @Override
    protected ApprovalTagPresenter createPresenter() {
        return new ApprovalTagPresenter(this);
    }

    @Override
    protected void initToolbar() {
        setTitle("选择标签");
        super.initToolbar();
        setLeftMenu(R.drawable.common_back, () -> finish());
        setRightMenuTwo(R.drawable.common_add, () -> {
            showTagDialog(ApprovalTagActivity.TAG_CREATE, null);
        });
        // These extras are read in initToolbar, so they exist before any submit click can use
        // them.
        bussinessId = getIntent().getStringExtra("bussinessId");
        bussinessName = getIntent().getStringExtra("bussinessName");
        tagId = getIntent().getStringExtra("tagId");
        // The cancel/submit bar and its divider are made visible here; this screen needs them.
        ll_commit_layout.setVisibility(View.VISIBLE);
        v_line.setVisibility(View.VISIBLE);

        tv_cancel.setOnClickListener(v -> finish());

        tv_submit.setOnClickListener(v -> {
            // Submit does nothing until a row has been tapped.
            if (selectPosition != -1) {
                TagEntity entity = mAdapter.getData().get(selectPosition);
                if (!isSubmit) {
                    isSubmit = true;
                    mPresenter.tagBindBussiness(entity.getTagName(), entity.getTagId(), bussinessName, bussinessId);
                }
            }
        });
    }

    @Override
    protected void initViews() {
        super.initViews();
    }


    @Override
    protected RecyclerView.Adapter setAdapter() {
        mAdapter = new RevBaseAdapter<TagEntity>(this, null, R.layout.item_approval_tag) {
            @Override
            public void onBind(RevBaseHolder holder, TagEntity entity, final int pos) {
                View v_ = holder.getView(R.id.v_);
                TextView tv_tag_name = holder.getView(R.id.tv_tag_name);
                TextView tv_ed = holder.getView(R.id.tv_ed);
                TextView tv_delete = holder.getView(R.id.tv_delete);
                ImageView iv_tag_select = holder.getView(R.id.iv_tag_select);
                tv_tag_name.setText(entity.getTagName());
                // Each bind compares the row position with both stored indexes, so
                // notifyDataSetChanged is enough to move the edit buttons or the check mark.
                if (edPosition == pos) {
                    v_.setVisibility(View.GONE);
                    tv_ed.setVisibility(View.VISIBLE);
                    tv_delete.setVisibility(View.VISIBLE);
                } else {
                    v_.setVisibility(View.VISIBLE);
                    tv_ed.setVisibility(View.GONE);
                    tv_delete.setVisibility(View.GONE);
                }
                if (selectPosition == pos) {
                    iv_tag_select.setVisibility(View.VISIBLE);
                } else {
                    iv_tag_select.setVisibility(View.GONE);
                }
                holder.setLongClickListener(v -> {
                    edPosition = pos;
                    notifyDataSetChanged();
                    return false;
                });
                holder.setOnClickListener(v -> {
                    // Selecting a row leaves edPosition unchanged, so an open edit row stays open.
                    selectPosition = pos;
                    notifyDataSetChanged();
                });
                tv_ed.setOnClickListener(v -> {
                    // Edit and delete reuse the dialog, passing this row's entity so the later
                    // callback acts on it.
                    showTagDialog(ApprovalTagActivity.TAG_UPDATE, entity);
                });
                tv_delete.setOnClickListener(v -> {
                    showTagDialog(ApprovalTagActivity.TAG_DELETE, entity);
                });
            }
        };
        return mAdapter;
    }

    private void delete(TagEntity entity) {
        mPresenter.tagDelete(entity);
    }

    public void ed(TagEntity entity, String tag) {
        mPresenter.tagUpdate(tag, entity.getTagId());
    }

    public void create(String tag) {
        mPresenter.tagCreate(tag);
    }


    @Override
    protected void getDataList() {
        // Plain refresh and paging load with no search text; getData below is the search variant.
        mPresenter.getTagList(null, getCurrentPage());
    }

    @Override
    protected void getData(String searchText, int currentPage) {
        mPresenter.getTagList(searchText, currentPage);
    }

    @Override
    protected String setEditSearchHint() {
        return "搜索标签";
    }

    @Override
    public void tagOperateSuccess(int operateType) {
        switch (operateType) {
            case ApprovalTagActivity.TAG_CREATE:
                edPosition = -1;
                selectPosition = -1;
                ToastUtils.showShortCenterToast(this, "创建成功");
                break;
            case ApprovalTagActivity.TAG_DELETE:
                edPosition = -1;
                selectPosition = -1;
                ToastUtils.showShortCenterToast(this, "删除成功");
                break;
            case ApprovalTagActivity.TAG_UPDATE:
                edPosition = -1;
                selectPosition = -1;
                ToastUtils.showShortCenterToast(this, "修改成功");
                break;
            // Binding succeeded: the caller (ApprovalDetailActivity) sees RESULT_OK and closes
            // too. The return skips the dialog dismiss and reload below.
            case 4://关联标签成功 退出界面
                isSubmit = false;
                setResult(RESULT_OK);
                finish();
                return;
            default:
        }
        // The dialog may never have been shown, for example on the first bind, hence the null
        // check.
        if (mDiaLog != null) {
            mDiaLog.dismiss();
        }
        // After create, edit or delete, reloads page 1 with the current search text so the edited
        // list matches the server.
        getData(getSearchText(),1);
    }

    @Override
    public void saveFail() {
        isSubmit = false;
    }

    @Override
    public void getTagSuccess(List<TagEntity> tagList) {
        // Pre-checks the record's current tag on the first load that contains it. For example, if
        // the intent tagId matches the item at index 3, selectPosition becomes 3. The field is
        // then nulled, so later reloads do not select it again.
        if (!TextUtils.isEmpty(tagId) && !ValidationUtil.isEmpty(tagList)) {
            for (int i = 0; i < tagList.size(); i++) {
                // This local variable shadows the field, so the comparison below has to use
                // this.tagId.
                String tagId = tagList.get(i).getTagId();
                if (this.tagId.equals(tagId)) {
                    selectPosition = i;
                }
            }
            tagId = null;
        }
        // selectPosition is set before the data, so the first bind already shows the check mark.
        mAdapter.setData(tagList);
    }

    public void showTagDialog(final int type, final TagEntity entity) {
        ApprovalTagDialog approvalTagDialog = new ApprovalTagDialog(this);
        // Kept in mDiaLog so tagOperateSuccess can dismiss it once the presenter reports success.
        mDiaLog = approvalTagDialog;
        approvalTagDialog.setOnDialogSuerListener((tagName, type1, entity1) -> {
            // Switches on the type the dialog reports. The delete and update branches use the
            // entity captured by showTagDialog, not the entity the dialog passes back.
            switch (type1) {

                case ApprovalTagActivity.TAG_CREATE:
                    create(tagName);
                    break;

                case ApprovalTagActivity.TAG_DELETE:
                    delete(entity);
                    break;

                case ApprovalTagActivity.TAG_UPDATE:
                    ed(entity, tagName);
                    break;


            }
        });
        mDiaLog.show();
        // The dialog receives its type and entity after show().
        mDiaLog.setType(type, entity);
    }
}
