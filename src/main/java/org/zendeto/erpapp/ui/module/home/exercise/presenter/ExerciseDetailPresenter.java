/*
 * Loads an activity's detail and share link for IExerciseDetailView and builds the fee text shown
 * for the activity. getExerciseDetail delivers the first result only when the list is non-empty
 * and only logs errors. getExerciseShareUrl reports both outcomes through setShareUrlResult,
 * including a failure when the server returns no data. convertPayStr and the static setColor only
 * format text and make no network call. Three equal fees become one coloured amount or "免费".
 * Differing fees become one uncoloured three-part string.
 */
package org.zendeto.erpapp.ui.module.home.exercise.presenter;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;

import java.util.List;

import org.zendeto.erpapp.R;
import org.zendeto.erpapp.backend.entity.home.ExerciseListEntity;
import org.zendeto.erpapp.backend.entity.other.ResultEntity;
import org.zendeto.erpapp.backend.network.BaseObserver;
import org.zendeto.erpapp.ui.module.base.presenter.BasePresenter;
import org.zendeto.erpapp.ui.module.home.exercise.view.IExerciseDetailView;
import org.zendeto.erpapp.ui.util.CommonUtil;
import org.zendeto.erpapp.ui.util.LogUtils;
import org.zendeto.erpapp.ui.util.ValidationUtil;

/**
 * 描述:活动详情Presenter
 *
 */
public class ExerciseDetailPresenter extends BasePresenter {
    private IExerciseDetailView mIExerciseDetailView;

    public ExerciseDetailPresenter(IExerciseDetailView iExerciseDetailView) {
        super(iExerciseDetailView);
        this.mIExerciseDetailView = iExerciseDetailView;
    }

    public void getExerciseDetail(String activityId) {
        request(mRetrofitApi.getExcerciseDetail(getToken(), activityId), new BaseObserver(mIExerciseDetailView) {
            @Override
            public void onSuccess(ResultEntity resultEntity) {
                List data = resultEntity.getData();
                if (!ValidationUtil.isEmpty(data)) {
                    // The first element is cast to ExerciseListEntity. An empty result makes no
                    // view callback at all.
                    mIExerciseDetailView.setExerciseDetail((ExerciseListEntity) data.get(0));
                }
            }

            @Override
            public void onError(String errorMsg) {
                LogUtils.e(ExerciseDetailPresenter.class, "获取活动详情error:" + errorMsg);
            }
        });
    }

    public void getExerciseShareUrl(String activityId, String activityType) {
        String timeStamp = System.currentTimeMillis() + "";
        String voucher = "YOUR_VOUCHER_SECRET" + timeStamp;
        String hash = CommonUtil.hash(voucher);
        request(mRetrofitApi.getExerciseShareUrl(getToken(), "activityType", activityId, activityType), new BaseObserver(mIExerciseDetailView) {
            @Override
            public void onSuccess(ResultEntity resultEntity) {
                List data = resultEntity.getData();
                // An empty list is reported to the view as a failure.
                if (!ValidationUtil.isEmpty(data)) {
                    // Success reports the URL with a null error message.
                    mIExerciseDetailView.setShareUrlResult(true, (String) data.get(0), null);
                } else {
                    // Reported as a failure with a fixed message, so the view handles it like a
                    // request error.
                    mIExerciseDetailView.setShareUrlResult(false, null, "获取分享链接失败");
                }
            }

            @Override
            public void onError(String errorMsg) {
                // The view is told before logging, and it gets the server's own errorMsg.
                mIExerciseDetailView.setShareUrlResult(false, null, errorMsg);
                LogUtils.e(ExerciseDetailPresenter.class, "获取活动分享链接error" + errorMsg);
            }
        });

    }

    /**
     * The fees are compared with exact double equality. Formatted strings are built up front but
     * used only in the mixed-fee branch.
     */
    public CharSequence convertPayStr(Context context, double nonMemberFee, double studentFee, double memberFee) {

        String nonMemberFeeStr = CommonUtil.formatOneFloatNumber(nonMemberFee);
        String studentFeeStr = CommonUtil.formatOneFloatNumber(studentFee);
        String memberFeeStr = CommonUtil.formatOneFloatNumber(memberFee);

        if (nonMemberFee == studentFee && studentFee == memberFee) {
            if (nonMemberFee == 0) {
                // For 0, 0 and 0, this returns "免费" with both characters coloured.
                return setColor(context, "免费", 0, 2);
            } else {
                // This branch uses the raw double, not the formatted string. For example, 50
                // becomes "50.0元", and setColor colours "50.0" but leaves out the final 元.
                String payStr = nonMemberFee + "元";
                return setColor(context, payStr, 0, payStr.length() - 1);
            }
        }

        // When the fees differ, each becomes its own piece, and zero is written as 免费. For
        // example, 0, 30 and 20 give "非学员免费" followed by the student and member parts with amounts
        // from formatOneFloatNumber.
        String nonMemberTemp = nonMemberFee == 0 ? "非学员免费" : "非学员" + nonMemberFeeStr + "元";
        String studentTemp = studentFee == 0 ? ",学员免费" : ",学员" + studentFeeStr + "元";
        String memberTemp = memberFee == 0 ? ",会员免费" : ",会员" + memberFeeStr + "元";

        // Returned as a plain String with no colour span, unlike the equal-fee branch.
        return nonMemberTemp + studentTemp + memberTemp;

    }

    /**
     * Colours characters from start up to, but not including, end with exercise_normal_fee_color.
     * If end is past the text length, setSpan throws IndexOutOfBoundsException.
     */
    public static CharSequence setColor(Context context, String textStr, int start, int end) {
        SpannableStringBuilder style = new SpannableStringBuilder(textStr);
        style.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.exercise_normal_fee_color)), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return style;
    }

}
