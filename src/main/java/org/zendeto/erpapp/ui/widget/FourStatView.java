/*
 * Fills a four-tile home statistics panel (achievement, opportunity coverage, new contacts,
 * visits) from one HomeFourStatEntity and opens a statistics screen when a tile is tapped. The
 * constructor inflates the layout into this view and binds the child views, which setData then
 * writes to. setData also stores the entity, and onViewClicked later reads the team flag from it.
 * Each tile's colour and status icon come from HomeUtils, chosen by that tile's own status value
 * in the entity.
 */
package org.zendeto.erpapp.ui.widget;

import android.content.Context;
import android.content.Intent;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.RelativeSizeSpan;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.util.List;

import org.zendeto.erpapp.R;
import org.zendeto.erpapp.backend.entity.home.HomeFourStatEntity;
import org.zendeto.erpapp.ui.module.home.HomeUtils;
import org.zendeto.erpapp.ui.module.statistics.achievement.StatSaleAcheActivity;
import org.zendeto.erpapp.ui.module.statistics.contact.activity.StatContactActivity;
import org.zendeto.erpapp.ui.module.statistics.opportunity.activity.StatReOpporCoverRateActivity;
import org.zendeto.erpapp.ui.module.statistics.visit.activity.StatVisitActivity;
import org.zendeto.erpapp.ui.util.CommonUtil;
import org.zendeto.erpapp.ui.util.ValidationUtil;

public class FourStatView extends ConstraintLayout {

    @BindView(R.id.iv_ach_status)
    ImageView mIvAchStatus;
    @BindView(R.id.cpb_ach_finish)
    CircleProgressBar mCpbAchFinish;
    @BindView(R.id.iv_oppor_status)
    ImageView mIvOpporStatus;
    @BindView(R.id.bpv_oppor_progress)
    BarPercentView mBpvOpporProgress;
    @BindView(R.id.iv_contact_status)
    ImageView mIvContactStatus;
    @BindView(R.id.tv_add_contact)
    TextView mTvAddContact;
    @BindView(R.id.iv_visit_status)
    ImageView mIvVisitStatus;
    @BindView(R.id.tv_visit_count)
    TextView mTvVisitCount;
    @BindView(R.id.tv_visit_content)
    TextView mTvVisitContent;
    @BindView(R.id.tv_oppor_range)
    TextView mTvOpporRange;
    @BindView(R.id.tv_oppor_rate)
    TextView mTvOpporRate;
    @BindView(R.id.tv_ach_content)
    TextView mTvAchContent;

    /**
     * Last entity passed to setData. It is null until then, which is why the achievement and
     * opportunity click branches check it before launching.
     */
    private HomeFourStatEntity mHomeStatFourEntity;

    public FourStatView(Context context) {
        this(context, null);
    }

    public FourStatView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Passing this as the root attaches the layout's children directly to this view, so
        // binding against the returned view fills every annotated field. An id missing from the
        // layout fails here rather than later in setData.
        ButterKnife.bind(this, View.inflate(context, R.layout.home_four_stat, this));
    }

    /**
     * Expects a non-null entity, since every getter is called on it directly. A second call
     * overwrites all texts, colours and the range string rather than adding to them.
     */
    public void setData(HomeFourStatEntity homeStatFourEntity) {
        mHomeStatFourEntity = homeStatFourEntity;
        String vistContent = String.valueOf(mHomeStatFourEntity.getVisitNumber());
        vistContent += "\u6b21";
        SpannableString vistSp = new SpannableString(vistContent);
        // The span covers every character except the one-character suffix, so only the number is
        // enlarged 1.5 times. A visit number of 12 gives a three-character string whose first two
        // characters are scaled.
        vistSp.setSpan(new RelativeSizeSpan(1.5f), 0, vistContent.length() - 1,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        mTvVisitCount.setText(vistSp);

        String vistNumContent = String.valueOf(mHomeStatFourEntity.getVisitPersonNumber());
        vistNumContent += "\u4eba";
        mTvVisitContent.setText(vistNumContent);

        String addContact = String.valueOf(mHomeStatFourEntity.getNewClueContact());
        addContact += "\u4e2a";
        SpannableString addSp = new SpannableString(addContact);
        addSp.setSpan(new RelativeSizeSpan(1.5f), 0, addContact.length() - 1,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        mTvAddContact.setText(addSp);

        // The converted indicator is treated as ending in a single unit character, which the span
        // below leaves at normal size.
        String indicator = CommonUtil.changeWan2Decimal(mHomeStatFourEntity.getIndicator());
        SpannableString indicatorSp = new SpannableString(indicator);
        indicatorSp.setSpan(new RelativeSizeSpan(1.5f), 0, indicator.length() - 1,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        mTvAchContent.setText(indicatorSp);

        mCpbAchFinish.setProgressVisible(true);
        mCpbAchFinish.setProgress(mHomeStatFourEntity.getPerformRate());
        // The same sub-cover rate drives both the percentage label and the bar, so the two always
        // agree.
        mTvOpporRate.setText(mHomeStatFourEntity.getSubCoverRate() + "%");
        mBpvOpporProgress.setPercentage(mHomeStatFourEntity.getSubCoverRate());

        // Joins the status ranges with " | ". For the last range only, it keeps everything up to
        // its final tilde and appends an open-ended symbol, so ["0~10", "10~50", "50~100"] becomes
        // "0~10 | 10~50 | 50~" followed by that symbol.
        List<String> detailTypes = mHomeStatFourEntity.getOpportStatusList();

        String progress = "";
        if (!ValidationUtil.isEmpty(detailTypes)) {
            for (int i = 0; i < detailTypes.size(); i++) {
                if (i == detailTypes.size() - 1) {
                    String temp = detailTypes.get(i);
                    int k = temp.lastIndexOf("~");
                    // k > 0 requires a tilde after the first character, so a last entry without
                    // one, or starting with one, is shown unchanged. An empty or null list leaves
                    // the label blank.
                    if (k > 0) {
                        progress += temp.substring(0, k + 1) + "\u221E";// ∞表示无限
                    } else {
                        progress += detailTypes.get(i);
                    }
                } else {
                    progress += detailTypes.get(i) + " | ";
                }
            }
        }
        mTvOpporRange.setText(progress);

        // The achievement ring and text share the perform-rate status colour, and the opportunity
        // bar and rate share the opportunity status colour.
        mCpbAchFinish.setProgressTextAndStartColor(HomeUtils.getStatStatusColor(getContext(),
            homeStatFourEntity.getPerformRateStatus()));
        mTvAchContent.setTextColor(HomeUtils.getStatStatusColor(getContext(),
            homeStatFourEntity.getPerformRateStatus()));
        mTvAddContact.setTextColor(HomeUtils.getStatStatusColor(getContext(),
            homeStatFourEntity.getClueContactStatus()));
        mTvVisitCount.setTextColor(HomeUtils.getStatStatusColor(getContext(),
            homeStatFourEntity.getVisitStatus()));
        mBpvOpporProgress.setProgressColor(HomeUtils.getStatStatusColor(getContext(),
            homeStatFourEntity.getOpportStatus()));
        mTvOpporRate.setTextColor(HomeUtils.getStatStatusColor(getContext(),
            homeStatFourEntity.getOpportStatus()));

        HomeUtils.setStatStatus(mIvVisitStatus, homeStatFourEntity.getVisitStatus());
        HomeUtils.setStatStatus(mIvContactStatus, homeStatFourEntity.getClueContactStatus());
        HomeUtils.setStatStatus(mIvAchStatus, homeStatFourEntity.getPerformRateStatus());
        HomeUtils.setStatStatus(mIvOpporStatus, homeStatFourEntity.getOpportStatus());
    }

    /**
     * The achievement and opportunity tiles need the team flag from setData and do nothing before
     * it has run. The contact and visit tiles open regardless and default the target screen to the
     * current month.
     */
    @OnClick({ R.id.cl_ach_finish, R.id.cl_contact_container, R.id.cl_oppor_container,
                    R.id.cl_visit_container })
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.cl_ach_finish:
                if (mHomeStatFourEntity != null) {
                    Intent intent = new Intent(getContext(), StatSaleAcheActivity.class);
                    intent.putExtra("is_team", mHomeStatFourEntity.getShowTeam());
                    getContext().startActivity(intent);
                }
                break;
            case R.id.cl_contact_container:
                toPage(StatContactActivity.class, getContext().getString(R.string.current_month));
                break;
            case R.id.cl_oppor_container:
                if (mHomeStatFourEntity != null) {
                    Intent intent = new Intent(getContext(), StatReOpporCoverRateActivity.class);
                    intent.putExtra("is_team", mHomeStatFourEntity.getShowTeam());
                    getContext().startActivity(intent);
                }
                break;
            case R.id.cl_visit_container:
                toPage(StatVisitActivity.class, getContext().getString(R.string.current_month));
                break;
            default:
                break;
        }
    }

    private void toPage(Class clazz) {
        Intent intent = new Intent(getContext(), clazz);
        getContext().startActivity(intent);
    }

    /**
     * Passes the period label as "default_data", together with "default_is_permission" set to
     * true, for the target screen to read.
     */
    private void toPage(Class clazz, String time) {
        Intent intent = new Intent(getContext(), clazz);
        intent.putExtra("default_data", time);
        intent.putExtra("default_is_permission", true);
        getContext().startActivity(intent);
    }
}
