/*
 * Shows the statistics tab: image buttons that open report screens, grouped into a CRM block and
 * an activity block whose visibility depends on the user's page permissions. initViews hides each
 * block when ButtonUtil finds none of its module ids, and it calls showNoReport when the combined
 * check fails. processOper then passes six buttons with their module ids to ButtonUtil. Clicks on
 * the eight button ids go to onViewClicked, which starts one activity per id or shows a toast.
 * StatisticsFragment_ViewBinding fills the fields.
 */
package org.zendeto.erpapp.ui.module.other.fragment;

import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Optional;

import org.zendeto.erpapp.R;
import org.zendeto.erpapp.ui.module.base.fragment.BaseToolbarFragment;
import org.zendeto.erpapp.ui.module.base.presenter.BasePresenter;
import org.zendeto.erpapp.ui.module.home.contact.activity.ConsumerGroupActivity;
import org.zendeto.erpapp.ui.module.other.activity.OpenLessonListActivity;
import org.zendeto.erpapp.ui.module.statistics.contact.activity.StatContactActivity;
import org.zendeto.erpapp.ui.module.statistics.opportunity.activity.StatOpporActivity;
import org.zendeto.erpapp.ui.module.statistics.rank.activity.StatRankActivity;
import org.zendeto.erpapp.ui.module.statistics.visit.activity.StatVisitActivity;
import org.zendeto.erpapp.ui.util.ButtonUtil;
import org.zendeto.erpapp.ui.util.IntentUtil;
import org.zendeto.erpapp.ui.util.ToastUtils;

public class StatisticsFragment extends BaseToolbarFragment<BasePresenter> {
    @BindView(R.id.ib_visit)
    ImageButton mIbVisit;
    @BindView(R.id.ib_ache)
    ImageButton mIbAche;
    @BindView(R.id.ib_sale)
    ImageButton mIbSale;
    @BindView(R.id.ib_contact)
    ImageButton mIbContact;
    @BindView(R.id.ib_oppr)
    ImageButton mIbOppr;
    @BindView(R.id.ib_rank)
    ImageButton mIbRank;
    @BindView(R.id.ib_consumer_group)
    ImageButton mIbConsumer;
    @BindView(R.id.ib_lesson)
    ImageButton mIbLesson;
    @BindView(R.id.rl_crm)
    RelativeLayout mRlCrm;
    @BindView(R.id.rl_activity)
    RelativeLayout mRlActivity;

    @Override
    protected int setResLayoutId() {
        return R.layout.fragment_statistics;
    }

    @Override
    protected void initViews() {
        // The activity block depends on the public class module id alone.
        if (!ButtonUtil.isHavePageOpers(new String[]{getString(R.string.meter_act_public_class_module)})) {
            mRlActivity.setVisibility(View.GONE);
        }

        // The CRM block is checked against the contact, business, visit and rankings ids; the
        // consumer group id is not part of this check.
        if (!ButtonUtil.isHavePageOpers(new String[]{getString(R.string.meter_contact_module), getString(R.string.meter_business_module),
                getString(R.string.meter_visit_module), getString(R.string.meter_rankings_module)})) {
            mRlCrm.setVisibility(View.GONE);
        }

        // The combined list holds the four CRM ids plus the public class id. Only the else branch
        // does work, calling showNoReport when this check returns false.
        if (ButtonUtil.isHavePageOpers(new String[]{getString(R.string.meter_contact_module), getString(R.string.meter_business_module)
                , getString(R.string.meter_rankings_module), getString(R.string.meter_visit_module), getString(R.string.meter_act_public_class_module)
        })) {

        } else {
            showNoReport();
        }
    }

    @Override
    protected void processOper(View operView) {
        super.processOper(operView);
        // The two arrays pair by index: mIbContact with contact, mIbOppr with business, mIbRank
        // with rankings, mIbVisit with visit, mIbConsumer with consumer group, and mIbLesson with
        // public class. Reordering one array without the other mismatches buttons and permissions.
        // mIbAche and mIbSale are not passed.
        ButtonUtil.removePagePermissionView(operView,
                new View[]{mIbContact, mIbOppr, mIbRank, mIbVisit, mIbConsumer, mIbLesson},
                new String[]{getString(R.string.meter_contact_module),
                        getString(R.string.meter_business_module),
                        getString(R.string.meter_rankings_module),
                        getString(R.string.meter_visit_module),
                        getString(R.string.meter_consumer_group_module),
                        getString(R.string.meter_act_public_class_module)});
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initToolbar() {
        super.initToolbar();
        // The title comes from the data string resource.
        setTitle(getString(R.string.data));
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @OnClick({R.id.ib_visit, R.id.ib_ache, R.id.ib_sale, R.id.ib_contact, R.id.ib_oppr, R.id.ib_rank, R.id.ib_consumer_group, R.id.ib_lesson})
    @Optional
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ib_visit:
                IntentUtil.showIntent(getActivity(), StatVisitActivity.class);
                break;
            // These two ids share one branch. It shows a short centered toast with the
            // function_under_development text, and no activity starts.
            case R.id.ib_ache:
            case R.id.ib_sale:
                ToastUtils.showShortCenterToast(getContext(), getResources().getString(R.string.function_under_development));
                break;
            case R.id.ib_contact:
                IntentUtil.showIntent(getActivity(), StatContactActivity.class);
                break;
            case R.id.ib_oppr:
                IntentUtil.showIntent(getActivity(), StatOpporActivity.class);
                break;
            case R.id.ib_rank:
                IntentUtil.showIntent(getActivity(), StatRankActivity.class);
                break;
            case R.id.ib_consumer_group:
                IntentUtil.showIntent(getActivity(), ConsumerGroupActivity.class);
                break;
            case R.id.ib_lesson:
                IntentUtil.showIntent(getActivity(), OpenLessonListActivity.class);
                break;
            default:
                break;
        }
    }

}
