/*
 * Shows a single visit read-only. initViews takes the visit id and a grade flag from the launching
 * intent and asks VisitDetailPresenter for the record. The presenter calls back into
 * setVisitDetail, which copies each field of VisitDetailEntity onto its row. The grade row and the
 * trip rows keep their layout state unless this code makes them visible, based on the grade flag
 * and on the visit's method. Participants are reduced to their user names and passed to a list
 * adapter.
 */
package org.zendeto.erpapp.ui.module.home.visit.activity;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import java.util.ArrayList;
import java.util.List;

import org.zendeto.erpapp.R;
import org.zendeto.erpapp.backend.entity.home.VisitDetailEntity;
import org.zendeto.erpapp.ui.adapter.home.VisitParticipantAdapter;
import org.zendeto.erpapp.ui.module.base.activity.BaseToolbarActivity;
import org.zendeto.erpapp.ui.module.home.visit.presenter.VisitDetailPresenter;
import org.zendeto.erpapp.ui.module.home.visit.view.IVisitDetailView;
import org.zendeto.erpapp.ui.util.StringUtils;
import org.zendeto.erpapp.ui.util.ValidationUtil;
import org.zendeto.erpapp.ui.widget.ListViewScroll;
import org.zendeto.erpapp.ui.widget.TextItemView;

public class VisitDetailActivity extends BaseToolbarActivity<VisitDetailPresenter> implements
        IVisitDetailView {

    @BindView(R.id.tiv_visit_method)
    TextItemView mTivVisitMethod;
    @BindView(R.id.tiv_contact_name)
    TextItemView mTivContactName;
    @BindView(R.id.tiv_visit_date)
    TextItemView mTivVisitDate;
    @BindView(R.id.tiv_next_visit_date)
    TextItemView mTivNextVisitDate;
    @BindView(R.id.tv_visit_content)
    TextView mTvVisitContent;
    @BindView(R.id.tiv_purpose)
    TextItemView mTivPurpose;
    @BindView(R.id.tiv_visit_address)
    TextItemView mTivVisitAddress;
    @BindView(R.id.lvs_participant)
    ListViewScroll mLvsParticipant;
    @BindView(R.id.tiv_trip_method)
    TextItemView mTivTripMethod;
    @BindView(R.id.tiv_trip_fee)
    TextItemView mTivTripFee;

    @BindView(R.id.tiv_visitor)
    TextItemView mTivVisitor;
    @BindView(R.id.tv_pain_point)
    TextView mTvPainPoint;
    @BindView(R.id.tv_contact_front)
    TextView mTvContactFront;
    @BindView(R.id.tv_refuse_cause)
    TextView mTvRefuseCause;
    @BindView(R.id.ll_face)
    LinearLayout mLlFace;
    @BindView(R.id.tiv_grade)
    TextItemView mTivGrade;
    @BindView(R.id.v_grade_line)
    View mVGrade;

    private VisitParticipantAdapter mVisitParticipantAdapter;
    /**
     * Set from the intent in initViews and read again in setVisitDetail to decide whether the
     * grade row appears; stays false unless the caller passes true.
     */
    private boolean mIsGradeVisit = false;

    @Override
    protected void initToolbar() {
        super.initToolbar();
        setTitle(getString(R.string.visit_detail));
        // The back icon only finishes the activity, returning to whatever launched it.
        setLeftMenu(R.drawable.common_back, new OnMenuClickListener() {

            @Override
            public void onMenuClick() {
                finish();
            }
        });
    }

    @Override
    protected VisitDetailPresenter createPresenter() {
        return new VisitDetailPresenter(this);
    }

    @Override
    protected void initViews() {
        Intent intent = getIntent();
        // A caller must put the extras "visit_id" and "isGradeVisit" on the intent.
        String visitId = intent.getStringExtra("visit_id");
        mIsGradeVisit = intent.getBooleanExtra("isGradeVisit", false);
        // A null or blank id skips the request, so every row keeps its layout default.
        if (!StringUtils.isBlank(visitId)) {
            mPresenter.getVisitDetail(visitId, mIsGradeVisit);
        }
        // The adapter is attached here and filled later in setVisitDetail.
        mVisitParticipantAdapter = new VisitParticipantAdapter(this);
        mLvsParticipant.setAdapter(mVisitParticipantAdapter);
    }

    @Override
    public void setVisitDetail(VisitDetailEntity visitDetailEntity) {
        // Values are passed straight through, with no date formatting and no fallback for missing
        // fields.
        mTivPurpose.setTextContent(visitDetailEntity.getTrackPurpose());
        mTivNextVisitDate.setTextContent(visitDetailEntity.getNextTime());
        mTivVisitDate.setTextContent(visitDetailEntity.getVisitDate());
        mTivVisitMethod.setTextContent(visitDetailEntity.getTrackMethod());
        mTivVisitAddress.setTextContent(visitDetailEntity.getTrackAddress());
        mTvVisitContent.setText(visitDetailEntity.getTrackComment());
        mTivContactName.setTextContent(visitDetailEntity.getContactName());
        mTivVisitor.setTextContent(visitDetailEntity.getCreateName());
        mTvContactFront.setText(visitDetailEntity.getContactFront());
        mTvPainPoint.setText(visitDetailEntity.getCustomerPainPoint());
        mTvRefuseCause.setText(visitDetailEntity.getRefuseCause());

        // Outside grade visits, the grade row and its divider are left as the layout declares
        // them.
        if (mIsGradeVisit) {
            mTivGrade.setVisibility(View.VISIBLE);
            mVGrade.setVisibility(View.VISIBLE);
            mTivGrade.setTextContent(visitDetailEntity.getClassName());
        }

        // Built fresh on each call, so a repeat call replaces the participants; a null or empty
        // visitor list gives an empty list, which is still passed to the adapter.
        List<String> participantList = new ArrayList<>();
        if (!ValidationUtil.isEmpty(visitDetailEntity.getVisitorVOs())) {
            for (VisitDetailEntity.UserVO userVO : visitDetailEntity.getVisitorVOs()) {
                participantList.add(userVO.getUserName());
            }
        }
        // Trip details only apply to face-to-face visits
        if ("\u9762\u8c08".equals(visitDetailEntity.getTrackMethod())) {
            // The method string is compared with a fixed literal; on a match the trip method, fee
            // and face section are shown, and nothing here hides them again on a mismatch.
            mTivTripMethod.setVisibility(View.VISIBLE);
            mTivTripFee.setVisibility(View.VISIBLE);
            mTivTripMethod.setTextContent(visitDetailEntity.getVisitTravelType());
            mLlFace.setVisibility(View.VISIBLE);
            // A zero cost leaves the fee row visible with no content set; a nonzero cost is shown
            // as the escaped symbol literal followed by the value's string form, so a cost of 12.5
            // shows that symbol and then 12.5.
            if (visitDetailEntity.getVisitTravelCost().doubleValue() != 0) {
                mTivTripFee.setTextContent("\u00a5" + visitDetailEntity.getVisitTravelCost());
            }
        }
        // Participants are set last, after every single-value row is filled.
        mVisitParticipantAdapter.setData(participantList);
    }

    @Override
    protected int setResLayoutId() {
        // The base activity inflates this layout, and it must hold every id looked up by the
        // companion binding class.
        return R.layout.activity_visit_detail;
    }
}
