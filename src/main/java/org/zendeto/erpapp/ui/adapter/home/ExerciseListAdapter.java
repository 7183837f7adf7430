/*
 * Binds activity entries to list rows showing cover, people limit, title, date range, city and
 * price. A price of 0 shows the free string in its own colour. The mode flags control what a row
 * tap does, and they are checked at tap time in a fixed order: select, collection, fee activity,
 * open lesson, assistant, and otherwise the detail screen. When several flags are true, the first
 * one in that order wins. Select and fee-activity mode return a result to the calling screen and
 * finish it.
 */
package org.zendeto.erpapp.ui.adapter.home;

import android.app.Activity;
import android.content.Intent;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.List;

import org.zendeto.erpapp.R;
import org.zendeto.erpapp.backend.entity.home.ExerciseListEntity;
import org.zendeto.erpapp.backend.entity.mine.UserEntity;
import org.zendeto.erpapp.backend.network.PICImageLoader;
import org.zendeto.erpapp.ui.adapter.base.RevBaseAdapter;
import org.zendeto.erpapp.ui.adapter.base.RevBaseHolder;
import org.zendeto.erpapp.ui.module.home.exercise.activity.ExerciseDetailActivity;
import org.zendeto.erpapp.ui.module.home.exercise.activity.SearchTeachMemberActivity;
import org.zendeto.erpapp.ui.module.other.activity.OpenLessonDetailsActivity;
import org.zendeto.erpapp.ui.util.DateUtils;
import org.zendeto.erpapp.ui.util.IntentUtil;
import org.zendeto.erpapp.ui.util.UserManager;

public class ExerciseListAdapter extends RevBaseAdapter<ExerciseListEntity> {

    /**
     * It is stored as an Activity and not a Context because the tap handler calls getIntent,
     * setResult and finish on it.
     */
    private Activity mContext;
    private boolean mIsOpenLesson = false;

    private boolean mIsSelect = false;

    private boolean mIsAssistant = false;

    /**
     * In collection mode a tap goes only to checkAmountCallBack. If no callback is set, the tap
     * does nothing.
     */
    private boolean isCollection = false;
    private boolean isFeeActivity = false;
    private CheckAmountCallBack checkAmountCallBack;

    public ExerciseListAdapter(Activity context, List<ExerciseListEntity> list, int layoutId) {
        super(context, list, layoutId);
        mContext = context;
    }


    public void setFeeActivity(boolean feeActivity) {
        isFeeActivity = feeActivity;
    }

    public void setOpenLesson(boolean openLesson) {
        mIsOpenLesson = openLesson;
    }


    public void setSelect(boolean select) {
        mIsSelect = select;
    }

    public void setAssistant(boolean assistant) {
        mIsAssistant = assistant;
    }

    public void setCollection(boolean collection) {
        isCollection = collection;
    }

    @Override
    public void onBind(RevBaseHolder holder, final ExerciseListEntity entity, int position) {
        ImageView ivCover = (ImageView) holder.getView(R.id.iv_cover);
        TextView tvLimitPeople = (TextView) holder.getView(R.id.tv_limit_people);
        TextView tvTitle = (TextView) holder.getView(R.id.tv_title);
        TextView tvTime = (TextView) holder.getView(R.id.tv_time);
        TextView tvPrice = (TextView) holder.getView(R.id.tv_price);
        TextView tvAgency = (TextView) holder.getView(R.id.tv_agency);
        // The zoom size is twice the cover view's width as read at bind time.
        PICImageLoader.displayImage(mContext, entity.getCoverUrl(), ivCover,
                PICImageLoader.getZoomTransformation(ivCover.getWidth() * 2));
        tvLimitPeople.setText("限" + entity.getPeopleNum() + "人");
        tvTitle.setText(entity.getName());


        tvTime.setText(DateUtils.strWithoutTime(entity.getActivityStar()) + "~" + DateUtils.strWithoutTime(entity.getActivityEnd()));
        tvAgency.setText(entity.getCity());

        // For example, a fee of 0 shows the free string, and a fee of 30 shows "¥30" in the normal
        // fee colour.
        if (entity.getFee() == 0) {
            tvPrice.setText(mContext.getString(R.string.free));
            tvPrice.setTextColor(mContext.getResources().getColor(R.color.exercise_fee_free_color));
        } else {
            tvPrice.setText("¥" + entity.getFee());
            tvPrice.setTextColor(mContext.getResources().getColor(R.color.exercise_normal_fee_color));

        }

        // 设置监听
        holder.setOnClickListener(view -> {
            // The branches are exclusive and checked in order, so select mode overrides every
            // other flag.
            if (mIsSelect) {
                // 选择课程
                Intent data = mContext.getIntent();
                data.putExtra("exercise_id", entity.getActivityId());
                mContext.setResult(Activity.RESULT_OK, data);
                mContext.finish();
            } else if (isCollection) {
                if (checkAmountCallBack != null) {
                    checkAmountCallBack.checkAmountCallBack(entity);
                }
            } else if (isFeeActivity) {
                Intent data = mContext.getIntent();
                // Unlike select mode, this returns the whole entity under "exerciseListEntity" and
                // not just its id.
                data.putExtra("exerciseListEntity", entity);
                mContext.setResult(Activity.RESULT_OK, data);
                mContext.finish();
            } else if (mIsOpenLesson) {
                OpenLessonDetailsActivity.start(mContext, entity);
            } else if (mIsAssistant) {
                // With no logged-in user the tap does nothing. Otherwise the member search opens
                // for this activity and the user's code.
                UserEntity user = UserManager.instance.getUserInfo();
                if (user != null) {
                    String userId = user.getUserCode();
                    SearchTeachMemberActivity.start(mContext, entity.getActivityId(), userId);
                }
            } else {
                // Default mode opens the detail screen, passing the activity id under
                // "exercise_id".
                IntentUtil.showIntent(mContext, ExerciseDetailActivity.class,
                        new String[]{"exercise_id"},
                        new String[]{entity.getActivityId()});
            }
        });
    }

    public void setCheckAmountCallBack(CheckAmountCallBack checkAmountCallBack) {
        this.checkAmountCallBack = checkAmountCallBack;
    }

    /**
     * Used only in collection mode. It receives the tapped entity.
     */
    public interface CheckAmountCallBack {
        public void checkAmountCallBack(ExerciseListEntity entity);
    }

}
