/*
 * Shows an editable list of achievement assignment rows, one per user, and writes edits back into
 * the row entities. Each holder binds its row in refreshView, which decides which controls are
 * editable from the row's assignment position, its special position and the post table given
 * through setPostValue. Percent edits reach the entities through two text watchers that are
 * attached only while a field has focus; they write to the row recorded by the touch and focus
 * listeners. User changes and an empty post table are reported to the host through
 * OnItemDataChangeListener, and posts are chosen in one single-choice dialog shared by all rows.
 */
package org.zendeto.erpapp.ui.adapter.mine;

import android.app.Activity;
import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.List;

import org.zendeto.erpapp.R;
import org.zendeto.erpapp.backend.entity.mine.AchievementAssignEntity;
import org.zendeto.erpapp.backend.entity.other.CodeEntity;
import org.zendeto.erpapp.ui.adapter.base.ListBaseAdapter;
import org.zendeto.erpapp.ui.adapter.base.ListBaseHolder;
import org.zendeto.erpapp.ui.module.mine.achievement.util.AchievementContants;
import org.zendeto.erpapp.ui.util.CommonUtil;
import org.zendeto.erpapp.ui.util.StringUtils;
import org.zendeto.erpapp.ui.util.ValidationUtil;
import org.zendeto.erpapp.ui.widget.TextItemView;
import org.zendeto.erpapp.ui.widget.dialog.SingleChooseDialogView;

/**
 * Description: 业绩归属Adapter<br>
 */

public class AchievementAssignAdapter extends ListBaseAdapter<AchievementAssignEntity.UserAchievementEntity> {

    /**
     * Created once per adapter and reused by every row's post picker. Each show replaces its data
     * and sure-listener, so the row that opened it last receives the choice.
     */
    private SingleChooseDialogView mSingleChooseDialogView;
    private Activity mContext;
    /**
     * Post table matched against each row: user post to description, assignment position to value.
     * While it is null or empty, no row's achievement percent is editable.
     */
    private List<CodeEntity> mPostValue;

    public void setPostValue(List<CodeEntity> postValue) {
        mPostValue = postValue;
        // Redraws every row, because whether the achievement percent can be edited depends on this
        // table.
        notifyDataSetChanged();
    }

    public AchievementAssignAdapter(Activity context) {
        mContext = context;
        mSingleChooseDialogView = new SingleChooseDialogView(context, 0);
    }

    @Override
    protected ListBaseHolder getSpecialHolder() {
        // Each holder gets the activity so it can inflate its layout and read strings and colours.
        return new AchievementAssignHolder(mContext);
    }

    class AchievementAssignHolder extends ListBaseHolder<AchievementAssignEntity.UserAchievementEntity> implements View.OnTouchListener, View.OnFocusChangeListener {

        @BindView(R.id.tiv_user)
        TextItemView mTivUser;
        @BindView(R.id.iv_delete)
        ImageView mIvDelete;
        @BindView(R.id.tiv_service_post)
        TextItemView mTivServicePost;
        @BindView(R.id.et_ache_percent)
        EditText mEtAchePercent;
        @BindView(R.id.et_perform_percent)
        EditText mEtPerformPercent;
        @BindView(R.id.tv_employee_post)
        TextView mTvEmployeePost;
        /**
         * Row index of the last touched or focused percent field; -1 until a field is touched or
         * focused, and the watchers write nothing while it stays -1.
         */
        private int selectedEditTextPosition = -1;
        /**
         * View id of the last focused percent field; -1 until a field gains focus.
         */
        private int selectedEditTextId = -1;

        public AchievementAssignHolder(Activity context) {
            super(context);
        }

        @Override
        protected View initHolderView(Context context) {
            // Inflated without a parent. Binding must happen before refreshView touches any field.
            View view = View.inflate(context, R.layout.item_achievement_assign, null);
            ButterKnife.bind(this, view);
            return view;
        }

        @Override
        protected void refreshView(final int position, final AchievementAssignEntity.UserAchievementEntity userAchievementEntity) {
            // Both percent fields are first made editable, then setEtAcheEditable and
            // processContactInfoProvider lock them again where the row calls for it. This way a
            // reused holder does not keep the previous row's locked state.
            CommonUtil.setEditable(mEtAchePercent);
            CommonUtil.setEditable(mEtPerformPercent);
            mEtPerformPercent.setOnTouchListener(this);
            mEtAchePercent.setOnTouchListener(this);
            mEtPerformPercent.setOnFocusChangeListener(this);
            mEtAchePercent.setOnFocusChangeListener(this);
            // The tag carries the row index that onTouch and onFocusChange read back to choose
            // which entity the watchers update.
            mEtPerformPercent.setTag(position);
            mEtAchePercent.setTag(position);
            // Gives focus back to the field the user was editing when the list is redrawn, for
            // example after notifyDataSetChanged. Every other row drops focus, which also detaches
            // its watcher.
            if (selectedEditTextPosition != -1 && position == selectedEditTextPosition) {
                if (selectedEditTextId == R.id.et_perform_percent) {
                    mEtPerformPercent.requestFocus();
                } else {
                    mEtAchePercent.requestFocus();
                }
            } else {
                mEtPerformPercent.clearFocus();
                mEtAchePercent.clearFocus();
            }
            mEtPerformPercent.setSelection(mEtPerformPercent.length());
            mEtAchePercent.setSelection(mEtAchePercent.length());

            // A row with no user id shows an empty user field rather than a name and code.
            if (StringUtils.isEmpty(userAchievementEntity.getUserId())) {
                mTivUser.setTextContent("");
            } else {
                mTivUser.setTextContent(userAchievementEntity.getUserName() + "(" + userAchievementEntity.getUserCode() + ")");
            }

            final String assignPosition = userAchievementEntity.getAssignPosition();

            // Rows with these assignment or special positions cannot change user or be deleted.
            // The same four checks guard the user and delete click handlers below, so all of them
            // must be kept in step.
            if ("客户信息提供人".equals(assignPosition) || "负责人".equals(userAchievementEntity.getSpecialPosition()) || "原内勤".equals(userAchievementEntity.getSpecialPosition()) || "固定配置".equals(userAchievementEntity.getSpecialPosition())) {
                // 如果是客户信息提供人就不能点击编辑
                mTivUser.setEditable(false);
                mIvDelete.setVisibility(View.INVISIBLE);
            } else {
                mIvDelete.setVisibility(View.VISIBLE);
                mTivUser.setEditable(true);
            }

            // One value fewer than above: the special position that only blocks user change and
            // deletion still allows choosing a post.
            if ("客户信息提供人".equals(assignPosition) || "原内勤".equals(userAchievementEntity.getSpecialPosition()) || "固定配置".equals(userAchievementEntity.getSpecialPosition())) {
                // 如果是客户信息提供人就不能点击编辑
                mTivServicePost.setEditable(false);
            } else {
                mTivServicePost.setEditable(true);
            }

            // When a special position is set, it is appended to the title in parentheses.
            if (!StringUtils.isEmpty(userAchievementEntity.getSpecialPosition())) {
                mTivUser.setTitle(mContext.getString(R.string.employee_name) + "(" + userAchievementEntity.getSpecialPosition() + ")");
            } else {
                mTivUser.setTitle(mContext.getString(R.string.employee_name));
            }
            // Runs before the text is set. For an unmatched post it writes 0 into the entity, so
            // the setText below then shows that 0 rather than the old percent.
            setEtAcheEditable(userAchievementEntity);
            mTivServicePost.setTextContent(userAchievementEntity.getAssignPosition());
            mTvEmployeePost.setText(userAchievementEntity.getUserPost());
            mEtAchePercent.setText(userAchievementEntity.getAchievementPercent());
            mEtPerformPercent.setText(userAchievementEntity.getPlusPercent());
            processContactInfoProvider(userAchievementEntity);

            // Click listeners are replaced on every bind and capture this bind's position and
            // entity.
            mTivUser.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if ("客户信息提供人".equals(assignPosition) || "负责人".equals(userAchievementEntity.getSpecialPosition()) || "原内勤".equals(userAchievementEntity.getSpecialPosition()) || "固定配置".equals(userAchievementEntity.getSpecialPosition())) {
                        return;
                    }
                    if (mOnItemDataChangeListener != null) {
                        mOnItemDataChangeListener.onUserChange(position, userAchievementEntity);
                    }
                }
            });

            mTivServicePost.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // An empty post table asks the host to load it. The dialog still opens below
                    // unless the row is locked, because it lists
                    // AchievementContants.POSITION_LIST, not the table.
                    if (ValidationUtil.isEmpty(mPostValue)) {
                        if (mOnItemDataChangeListener != null) {
                            mOnItemDataChangeListener.onClickPost();
                        }
                    }
                    if ("客户信息提供人".equals(assignPosition) || "原内勤".equals(userAchievementEntity.getSpecialPosition()) || "固定配置".equals(userAchievementEntity.getSpecialPosition())) {
                        return;
                    }
                    getPositionList(mTivServicePost, userAchievementEntity);
                }
            });
            mIvDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if ("客户信息提供人".equals(assignPosition) || "负责人".equals(userAchievementEntity.getSpecialPosition()) || "原内勤".equals(userAchievementEntity.getSpecialPosition()) || "固定配置".equals(userAchievementEntity.getSpecialPosition())) {
                        return;
                    }
                    // Removes the row at the position captured at bind time, then redraws all rows
                    // so their positions and tags are assigned again.
                    getData().remove(position);
                    notifyDataSetChanged();
                }
            });

        }

        /**
         * Decides whether the achievement field can be edited and records the outcome in the
         * entity's match flag. Two special positions lock the field and count as matched.
         * Otherwise a table entry must match both posts: user post X with assignment Y is editable
         * only if some entry has description X and value Y.
         */
        private void setEtAcheEditable(AchievementAssignEntity.UserAchievementEntity userAchievementEntity) {
            // This special position also locks the perform percent field.
            if ("固定配置".equals(userAchievementEntity.getSpecialPosition())) {
                mEtPerformPercent.setFocusable(false);
                mEtPerformPercent.setFocusableInTouchMode(false);
                mEtPerformPercent.setCursorVisible(false);
                userAchievementEntity.setHaveMatchPost(true);
                setUnEditable();
                return;
            }
            if ("原内勤".equals(userAchievementEntity.getSpecialPosition())) {
                userAchievementEntity.setHaveMatchPost(true);
                setUnEditable();
                return;
            }
            boolean isEditable = false;
            if (!ValidationUtil.isEmpty(mPostValue)) {
                // A missing user post or assignment position locks the field without touching the
                // match flag or the stored percent.
                if (ValidationUtil.isEmpty(userAchievementEntity.getUserPost()) || ValidationUtil.isEmpty(userAchievementEntity.getAssignPosition())) {
                    setUnEditable();
                    return;
                }
                // Scans the whole table; a single match is enough.
                for (CodeEntity codeEntity : mPostValue) {
                    if (!ValidationUtil.isEmpty(userAchievementEntity.getUserPost()) && userAchievementEntity.getUserPost().equals(codeEntity.getCodeValueDesc())
                            && !ValidationUtil.isEmpty(userAchievementEntity.getAssignPosition()) && userAchievementEntity.getAssignPosition().equals(codeEntity.getCodeValue())) {
                        isEditable = true;
                    }
                }
                userAchievementEntity.setHaveMatchPost(isEditable);
                if (isEditable) {
                    mEtAchePercent.setTextColor(mContext.getResources().getColor(R.color.all_text_color));
                    CommonUtil.setEditable(mEtAchePercent);
                } else {
                    // An unmatched row keeps no achievement share: 0 is written to both the field
                    // and the entity.
                    mEtAchePercent.setText("0");
                    userAchievementEntity.setAchievementPercent("0");
                    setUnEditable();
                }
            } else {
                // With no table to match against, the row counts as unmatched and is locked, but
                // its stored percent is kept.
                userAchievementEntity.setHaveMatchPost(false);
                setUnEditable();
            }
        }

        /**
         * Locks only the achievement field; the perform field is left as it is.
         */
        private void setUnEditable() {
            mEtAchePercent.setFocusable(false);
            mEtAchePercent.setFocusableInTouchMode(false);
            mEtAchePercent.setCursorVisible(false);
        }


        private void processContactInfoProvider(AchievementAssignEntity.UserAchievementEntity userAchievementEntity) {
            // Greys out and locks the achievement field in the three protected cases. The
            // assignment-position case also greys out and locks the perform field.
            if (("客户信息提供人".equals(userAchievementEntity.getAssignPosition())) || ("原内勤".equals(userAchievementEntity.getSpecialPosition())) || ("固定配置".equals(userAchievementEntity.getSpecialPosition()))) {
                mEtAchePercent.setFocusable(false);
                mEtAchePercent.setTextColor(mContext.getResources().getColor(R.color.text_color_999));
                mEtAchePercent.setFocusableInTouchMode(false);
                if ("客户信息提供人".equals(userAchievementEntity.getAssignPosition())) {
                    mEtPerformPercent.setTextColor(mContext.getResources().getColor(R.color.text_color_999));
                    mEtPerformPercent.setFocusableInTouchMode(false);
                    mEtPerformPercent.setFocusable(false);
                }
            }
        }

        public void getPositionList(TextItemView tivPost, AchievementAssignEntity.UserAchievementEntity userAchievementEntity) {
            showPostDialog(tivPost, userAchievementEntity);
        }

        /**
         * The sure callback updates the row's view and entity directly, then reruns
         * setEtAcheEditable. The achievement field's lock thus follows the new position without
         * redrawing the list.
         */
        private void showPostDialog(final TextItemView tivPost, final AchievementAssignEntity.UserAchievementEntity achievementEntity) {
            if (mSingleChooseDialogView != null) {
                mSingleChooseDialogView.show();
                mSingleChooseDialogView.setData(AchievementContants.POSITION_LIST);
                mSingleChooseDialogView.setOnClickSureListener(new SingleChooseDialogView.OnClickSureListener() {
                    @Override
                    public void onclickSure(String content, int position) {
                        tivPost.setTextContent(content);
                        // 更新服务岗位的值
                        achievementEntity.setAssignPosition(content);
                        setEtAcheEditable(achievementEntity);
                    }
                });
            }
        }

        @Override
        public void onFocusChange(View v, boolean hasFocus) {
            // Attaches the matching watcher while a field has focus and removes it when focus is
            // lost, so setText on unfocused rows during binding writes nothing into an entity.
            // Gaining focus also records the row and field, so refreshView can restore focus after
            // a redraw.
            EditText editText = (EditText) v;
            if (hasFocus) {
                selectedEditTextPosition = (int) editText.getTag();
                selectedEditTextId = v.getId();
            }
            switch (v.getId()) {
                case R.id.et_ache_percent:
                    if (hasFocus) {
                        editText.addTextChangedListener(mAchievementWatcher);
                    } else {
                        editText.removeTextChangedListener(mAchievementWatcher);
                    }
                    break;
                case R.id.et_perform_percent:
                    if (hasFocus) {
                        editText.addTextChangedListener(mPerformWatcher);
                    } else {
                        editText.removeTextChangedListener(mPerformWatcher);
                    }
                    break;
            }
        }

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            // Records the row when the finger lifts. This listener runs before the view's own
            // touch handling, where focus is taken, so the watchers already point at this row.
            if (event.getAction() == MotionEvent.ACTION_UP) {
                EditText editText = (EditText) v;
                selectedEditTextPosition = (int) editText.getTag();
            }
            // Returning false lets the EditText handle the touch normally, taking focus and
            // placing the cursor.
            return false;
        }

        /**
         * Writes every change in the focused achievement field into the item at
         * selectedEditTextPosition. That index, not the entity bound to this holder, chooses which
         * item is updated.
         */
        private TextWatcher mAchievementWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (selectedEditTextPosition != -1) {
                    getItem(selectedEditTextPosition).setAchievementPercent(s.toString());
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        };

        /**
         * Does the same for the perform percent, through setPlusPercent.
         */
        private TextWatcher mPerformWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (selectedEditTextPosition != -1) {
                    getItem(selectedEditTextPosition).setPlusPercent(s.toString());
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        };
    }

    public void setOnItemDataChangeListener(OnItemDataChangeListener onItemDataChangeListener) {
        mOnItemDataChangeListener = onItemDataChangeListener;
    }

    /**
     * Host callback shared by all rows. It may be null, and each place that calls it checks for
     * that first.
     */
    private OnItemDataChangeListener mOnItemDataChangeListener;

    public interface OnItemDataChangeListener {

        /**
         * 更换人员
         *
         * @param position
         */
        void onUserChange(int position, AchievementAssignEntity.UserAchievementEntity userAchievementEntity);

        /**
         * 点击职位更新内部数据源
         */
        void onClickPost();
    }

}
