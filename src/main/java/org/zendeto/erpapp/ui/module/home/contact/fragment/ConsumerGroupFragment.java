/*
 * Shows two bubble charts of consumption groups in a list: position 0 for per-customer consumption
 * and position 1 for company consumption. The "consumer_group_type" argument picks the mode.
 * CONSUMER_GROUP_TYPE shows a filter bar and loads at once, while GRADE_GROUP_TYPE shows a grade
 * picker and loads only after a grade is chosen. Each load clears the adapter, adds two
 * placeholder items, then asks ConsumerGroupPresenter for both datasets, and the two view
 * callbacks fill the items by position. The filter and grade screens return through
 * onActivityResult, which works out the filters and starts a new load.
 */
package org.zendeto.erpapp.ui.module.home.contact.fragment;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.zendeto.erpapp.R;
import org.zendeto.erpapp.backend.constants.PageCodeConstant;
import org.zendeto.erpapp.backend.entity.contact.ConsumeGroupEntity;
import org.zendeto.erpapp.backend.entity.office.MyGradeEntity;
import org.zendeto.erpapp.backend.vo.SelectContactListVO;
import org.zendeto.erpapp.ui.adapter.home.AAChartRecyclerViewAdapter;
import org.zendeto.erpapp.ui.adapter.item.AAChartItem;
import org.zendeto.erpapp.ui.adapter.item.MultiSelectItem;
import org.zendeto.erpapp.ui.module.base.fragment.BaseFragment;
import org.zendeto.erpapp.ui.module.home.contact.activity.ConsumerGroupSelectActivity;
import org.zendeto.erpapp.ui.module.home.contact.presenter.ConsumerGroupPresenter;
import org.zendeto.erpapp.ui.module.home.contact.view.IConsumerGroupView;
import org.zendeto.erpapp.ui.module.office.grade.activity.SelectMyGradeActivity;
import org.zendeto.erpapp.ui.util.CommonUtil;
import org.zendeto.erpapp.ui.util.StringUtils;
import org.zendeto.erpapp.ui.util.UserManager;
import org.zendeto.erpapp.ui.util.ValidationUtil;
import org.zendeto.erpapp.ui.widget.AAChartCoreLib.AAChartCreator.AAChartModel;
import org.zendeto.erpapp.ui.widget.AAChartCoreLib.AAChartCreator.AASeriesElement;
import org.zendeto.erpapp.ui.widget.ScrollRecycleView;
import org.zendeto.erpapp.ui.widget.SelectAndOrderView;

/**
 * 功能描述：成交分组
 *
 */

public class ConsumerGroupFragment extends BaseFragment<ConsumerGroupPresenter> implements IConsumerGroupView {

    @BindView(R.id.lv_list)
    ScrollRecycleView mLvList;
    @BindView(R.id.cl_dept_container)
    ConstraintLayout mClGrade;
    @BindView(R.id.tv_grade)
    TextView mTvGrade;
    @BindView(R.id.top_view)
    public SelectAndOrderView mTopView;

    private String mType;
    private AAChartRecyclerViewAdapter mAAChartRecyclerViewAdapter;
    /**
     * Choices from the last filter screen, sent back to it on reopen so it can show them, and also
     * read for the company filter.
     */
    private List<MultiSelectItem> mMultiSelectItems;

    @Override
    protected ConsumerGroupPresenter createPresenter() {
        return new ConsumerGroupPresenter(this);
    }

    @Override
    protected void initViews() {
        // Arguments must be present; a type other than the two cases below leaves both panels as
        // laid out and loads nothing.
        mType = getArguments().getString("consumer_group_type");
        mAAChartRecyclerViewAdapter = new AAChartRecyclerViewAdapter(mContext);
        mLvList.setLayoutManager(new LinearLayoutManager(mContext));
        mLvList.setAdapter(mAAChartRecyclerViewAdapter);
        switch (mType) {
            case "CONSUMER_GROUP_TYPE":
                mClGrade.setVisibility(View.GONE);
                mTopView.setVisibility(View.VISIBLE);
                initTopView();

                String deptId = null;
                String entityId = null;
                // For a non-manager, or when no user info is stored, all three filters stay null.
                if (UserManager.instance.getUserInfo() != null && "Y".equals(UserManager.instance.getUserInfo().getIsManager())) {
                    if (UserManager.instance.getUserInfo() != null) {
                        deptId = UserManager.instance.getUserInfo().getDeptId();
                        entityId = UserManager.instance.getUserInfo().getUserId();
                    }
                }
                // The first load uses the manager's own department and user id, if any, and no company filter.
                getCustomerData(entityId, deptId, null);
                break;
            case "GRADE_GROUP_TYPE":
                mTopView.setVisibility(View.GONE);
                mClGrade.setVisibility(View.VISIBLE);
                break;
        }
    }

    /**
     * 更多筛选右侧布局view
     */
    private void initTopView() {
        // Hides the divider and the order section, leaving only the right-hand filter button.
        mTopView.mVDivide.setVisibility(View.GONE);
        mTopView.mLlOrder.setVisibility(View.GONE);

        mTopView.setOnRightClickViewListener(new SelectAndOrderView.OnClickViewListener() {
            @Override
            public void onClickView(View view) {
                //透明度改变
                CommonUtil.setAlpha(0.7f, getActivity());
                Intent intent = new Intent(getContext(), ConsumerGroupSelectActivity.class);
                // mMultiSelectItems is null before the first filter round trip, so the screen then
                // receives no earlier choices.
                intent.putExtra("temp_select_model", (Serializable) mMultiSelectItems);
                startActivityForResult(intent, PageCodeConstant.CONSUMER_SELECT);
            }
        });
    }

    private void addItem(String title) {
        AAChartItem item = new AAChartItem();
        item.setTitle(title);
        mAAChartRecyclerViewAdapter.addData(item);
    }


    @OnClick(R.id.tv_grade)
    public void onGradeClick() {
        // The result comes back under CHOOSE_GRADE with a selected_grade extra.
        Intent intent = new Intent(getContext(), SelectMyGradeActivity.class);
        intent.putExtra("use_permit", true);
        startActivityForResult(intent, PageCodeConstant.CHOOSE_GRADE);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A cancelled screen changes nothing: the earlier filters and charts stay.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }

        switch (requestCode) {
            case PageCodeConstant.CONSUMER_SELECT:
                SelectContactListVO selectContactListVO = (SelectContactListVO) data.getSerializableExtra("base_select_model");
                mMultiSelectItems = (List<MultiSelectItem>) data.getSerializableExtra("temp_select_model");

                String deptId = null;
                String entityId = null;
                String contactCompany = null;

                // A returned SelectContactListVO wins even if its ids are empty; only without one
                // does a manager fall back to their own department and user id.
                if (selectContactListVO != null) {
                    deptId = selectContactListVO.getDeptId();
                    entityId = selectContactListVO.getEntityId();
                } else if (UserManager.instance.getUserInfo() != null && "Y".equals(UserManager.instance.getUserInfo().getIsManager())) {
                    if (UserManager.instance.getUserInfo() != null) {
                        deptId = UserManager.instance.getUserInfo().getDeptId();
                        entityId = UserManager.instance.getUserInfo().getUserId();
                    }
                }

                if (mMultiSelectItems != null && !ValidationUtil.isEmpty(mMultiSelectItems)) {
                    // The company filter is the normal selection of the item tagged
                    // TAG_CONTACT_SOURCE; if several items match, the last one wins.
                    for (MultiSelectItem item : mMultiSelectItems) {
                        if (ConsumerGroupSelectActivity.TAG_CONTACT_SOURCE == (item.getTag())) {
                            contactCompany = item.getNormalSelect();
                        }
                    }
                }

                // Example: a non-manager with no returned VO and no source item has all three
                // values empty, so the bar is shown unselected; a manager falling back to their
                // own non-empty ids shows it selected.
                if (StringUtils.isEmpty(deptId) && StringUtils.isEmpty(entityId) && StringUtils.isEmpty(contactCompany)) {
                    mTopView.setSelected(false);
                } else {
                    mTopView.setSelected(true);
                }
                getCustomerData(entityId, deptId, contactCompany);

                break;
            case PageCodeConstant.CHOOSE_GRADE:
                // On RESULT_OK the grade is read without a null check; its name is shown and its
                // classId drives both grade requests.
                MyGradeEntity gradeEntity = (MyGradeEntity) data.getSerializableExtra("selected_grade");
                mTvGrade.setText(gradeEntity.getName());
                getGradeData(gradeEntity.getClassId());
                break;
        }
    }

    /**
     * 根据筛选条件获取客户数据
     */
    private void getCustomerData(String entityId, String deptId, String contactCompany) {
        // The reset and both additions run before the requests, so positions 0 and 1 exist when
        // the callbacks index into them; the customer chart goes first because
        // setCustomerConsumerGroup writes position 0.
        mAAChartRecyclerViewAdapter.setData(new ArrayList<>());
        addItem("客户消费阶段性分类图");
        addItem("客户企业消费额阶段性分类图");
        mPresenter.getCustomerContactConsumeGroup(entityId, deptId, contactCompany);
        mPresenter.getCustomerCompanyConsumeGroup(entityId, deptId, contactCompany);
    }

    private void getGradeData(String classId) {
        // Same two-item layout as getCustomerData, scoped by the grade's class id instead of
        // person, department and company.
        mAAChartRecyclerViewAdapter.setData(new ArrayList<>());
        addItem("客户消费阶段性分类图");
        addItem("客户企业消费额阶段性分类图");
        mPresenter.getGradeContactConsumeGroup(classId);
        mPresenter.getGradeCompanyConsumeGroup(classId);
    }

    @Override
    protected int setResLayoutId() {
        return R.layout.fragment_consumer_group;
    }

    @Override
    public void setCustomerConsumerGroup(List<ConsumeGroupEntity> data) {
        // Null or empty data marks item 0 with status 3 instead of a chart; otherwise both the
        // chart model and the raw data are stored, and only that row is redrawn.
        if (ValidationUtil.isEmpty(data)) {
            mAAChartRecyclerViewAdapter.getData().get(0).setStatus(3);
        } else {
            mAAChartRecyclerViewAdapter.getData().get(0).setAAChartModel(configureChartModel(data, "R(距最后一次购买的月份)", "L(客户与我们一起的年份)"));
            mAAChartRecyclerViewAdapter.getData().get(0).setResourceData(data);
        }
        mAAChartRecyclerViewAdapter.notifyItemChanged(0);
    }

    @Override
    public void setCompanyConsumerGroup(List<ConsumeGroupEntity> data) {
        // Same handling as the customer chart, for the company chart at position 1.
        if (ValidationUtil.isEmpty(data)) {
            mAAChartRecyclerViewAdapter.getData().get(1).setStatus(3);
        } else {
            mAAChartRecyclerViewAdapter.getData().get(1).setAAChartModel(configureChartModel(data, "R(距最后一次购买的月份)", "M(客户企业消费金额)"));
            mAAChartRecyclerViewAdapter.getData().get(1).setResourceData(data);
        }
        mAAChartRecyclerViewAdapter.notifyItemChanged(1);
    }

    /**
     * 设置数据
     */
    private AAChartModel configureChartModel(List<ConsumeGroupEntity> data, String yTitle, String subTitle) {
        // Each entity becomes one named bubble series whose points are [x, y, z] arrays; an entity
        // with bubbles (1,2,5) and (3,4,8) yields data [[1,2,5],[3,4,8]].
        List<AASeriesElement> series = new ArrayList<>();
        for (ConsumeGroupEntity entity : data) {
            List<Object> dataList = new ArrayList<>();
            for (ConsumeGroupEntity.ConsumeGroupBubble bubble : entity.getData()) {
                dataList.add(new Object[]{bubble.getX(), bubble.getY(), bubble.getZ()});
            }
            series.add(new AASeriesElement().name(entity.getName()).data(dataList.toArray()));
        }
        // The y axis is reversed, so lower values sit at the top, and the label passed as subTitle
        // appears as a right-aligned subtitle; series take colours from the four-entry theme.
        return new AAChartModel().chartType("bubble").title("").subtitle(subTitle).subtitleAlign("right").subtitleFontSize(12f).yAxisTitle(yTitle)
                .yAxisReversed(true).touchEventEnabled(true).gradientColorEnable(true).colorsTheme(new String[]{"#81d3f8", "#d9001b", "#70b603", "#ffff00"})
                .series(series.toArray());
    }
}
