/*
 * Picks a coach and returns it to the caller as a "coachEntity" result. onNormalCreate copies the
 * service type, category and plan range from the intent into a CoachListFragment. The keyword, the
 * paid or non-paid tab and an area from the filter screen are combined into a sticky
 * SearchCoachEvent each time one of them changes. Coach choices come back as bus events:
 * SelectCoachEvent reveals the confirm button, while ConfirmSelectCoachEvent finishes at once. The
 * filter state from CoachSelectActivity, opened with request code 4000, is kept and passed back on
 * the next open so earlier choices stay selected.
 */
package org.zendeto.erpapp.ui.module.home.enterprise.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.zendeto.erpapp.R;
import org.zendeto.erpapp.backend.entity.common.SimpleTabEntity;
import org.zendeto.erpapp.backend.entity.home.CoachEntity;
import org.zendeto.erpapp.backend.entity.other.SearchEntity;
import org.zendeto.erpapp.backend.eventbus.ConfirmSelectCoachEvent;
import org.zendeto.erpapp.backend.eventbus.SearchCoachEvent;
import org.zendeto.erpapp.backend.eventbus.SelectCoachEvent;
import org.zendeto.erpapp.ui.adapter.item.MultiSelectItem;
import org.zendeto.erpapp.ui.module.base.activity.BaseActivity;
import org.zendeto.erpapp.ui.module.base.activity.BaseSelectActivity2;
import org.zendeto.erpapp.ui.module.base.presenter.BasePresenter;
import org.zendeto.erpapp.ui.module.home.enterprise.fragment.CoachListFragment;
import org.zendeto.erpapp.ui.util.CommonUtil;
import org.zendeto.erpapp.ui.util.ValidationUtil;
import org.zendeto.erpapp.ui.widget.SelectAndOrderView;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SelectCoachListActivity extends BaseActivity implements View.OnKeyListener {
    @BindView(R.id.et_search)
    EditText mEtSearch;
    @BindView(R.id.tl_type)
    CommonTabLayout mTlType;
    @BindView(R.id.top_view)
    public SelectAndOrderView mTopView;
    @BindView(R.id.v_transparent)
    View mVTransparent;
    @BindView(R.id.tv_button)
    TextView mTvButton;
    /**
     * Null until the filter screen first returns OK. It is passed back as "temp_select_model" when
     * the filter screen is opened again.
     */
    private List<MultiSelectItem> mMultiSelectItems;
    /**
     * Set by either bus event. The confirm button becomes visible only after onSelectCoach has
     * stored a value.
     */
    private CoachEntity mCoachEntity;
    private String mServiceType;
    private String mCategory;
    private String mPlanStartDate;
    private String mPlanEndDate;
    /**
     * True matches tab 0, "付费教练", which is selected by default.
     */
    private boolean mIsFee = true;
    private String mKeyStr = "";
    private String mArea = "";

    /**
     * The extra keys must match those read in onNormalCreate. The chosen coach comes back to the
     * caller's onActivityResult under requestCode.
     */
    public static void start(Activity context, String serviceType, String category, String planStartDate, String planEndDate, int requestCode) {
        Intent intent = new Intent(context, SelectCoachListActivity.class);
        intent.putExtra("enterpriseServiceType", serviceType);
        intent.putExtra("category", category);
        intent.putExtra("planStartDate", planStartDate);
        intent.putExtra("planEndDate", planEndDate);
        context.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void initViews() {
        mEtSearch.setOnKeyListener(this);
        mEtSearch.setHint("请输入搜索内容...");
        // The check avoids a double registration, which EventBus would reject.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        ArrayList<CustomTabEntity> list = new ArrayList<>(Arrays.asList(new SimpleTabEntity("付费教练"),
                new SimpleTabEntity("非付费教练")));
        mTlType.setTabData(list);
        mTlType.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // Position 0 means paid coaches and position 1 non-paid. Each tab change re-posts
                // the search.
                mIsFee = position == 0;
                refreshData();
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
        // Selects the first tab so the tab shown agrees with the default mIsFee.
        mTlType.setCurrentTab(0);
        mTopView.setPopOrderList(new ArrayList<>());
        mTopView.setOnLeftClickViewListener(new SelectAndOrderView.OnClickViewListener() {
            @Override
            public void onClickView(View view) {
                // The transparent overlay stays shown while the left pop-up is open, and
                // popDimisss hides it again.
                mVTransparent.setVisibility(View.VISIBLE);
            }
        });

        mTopView.setOnPopDismissListener(new SelectAndOrderView.OnPopDismissListener() {
            @Override
            public void popDimisss() {
                mVTransparent.setVisibility(View.GONE);
            }
        });

        mTopView.setOnOrderItemClickListener(new SelectAndOrderView.OnOrderItemClickListener() {
            @Override
            public void onOrderItemClick(int position, String orderParam, boolean isDesc) {

            }
        });

        mTopView.setOnRightClickViewListener(new SelectAndOrderView.OnClickViewListener() {
            @Override
            public void onClickView(View view) {
                // Dims the window to 0.7 alpha while the filter screen is open, and onResume
                // brings it back to 1.
                CommonUtil.setAlpha(0.7f, SelectCoachListActivity.this);
                // 进入筛选界面
                Intent intent = new Intent(SelectCoachListActivity.this, CoachSelectActivity.class);
                intent.putExtra("temp_select_model", (Serializable) mMultiSelectItems);
                startActivityForResult(intent, 4000);
            }
        });
    }

    @Override
    protected BasePresenter createPresenter() {
        // This screen has no presenter; data flows through the fragment and EventBus.
        return null;
    }

    @Override
    protected int setResLayoutId() {
        return R.layout.activity_select_coach_list;
    }

    @Override
    protected void onNormalCreate() {
        mServiceType = getIntent().getStringExtra("enterpriseServiceType");
        mCategory = getIntent().getStringExtra("category");
        mPlanStartDate = getIntent().getStringExtra("planStartDate");
        mPlanEndDate = getIntent().getStringExtra("planEndDate");
        // The fragment is added without a search. Sticky posting lets it pick up the latest
        // criteria even if it subscribes after a post.
        getSupportFragmentManager().beginTransaction().add(R.id.fl_content,
                CoachListFragment.newInstance(mServiceType, mCategory, mPlanStartDate, mPlanEndDate)).commit();
    }

    @OnClick({R.id.ibtn_back})
    public void onClickBack(View view) {
        finish();
    }

    @OnClick({R.id.tv_search})
    public void onClickSearch(View view) {
        processSearch(mEtSearch.getText().toString());
    }

    private void processSearch(String keyStr) {
        mKeyStr = keyStr;
        refreshData();
    }

    private void refreshData() {
        // Sticky, so the newest criteria stay available to later subscribers. For example, the
        // paid tab with keyword "王" and no area gives SearchCoachEvent("王", "", true).
        EventBus.getDefault().postSticky(new SearchCoachEvent(mKeyStr, mArea, mIsFee));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSelectCoach(SelectCoachEvent event) {
        mCoachEntity = event.getCoachEntity();
        mTvButton.setVisibility(View.VISIBLE);
    }

    @OnClick(R.id.tv_button)
    public void onClickConfirm(View view) {
        onConfirm();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onConfirmSelectCoach(ConfirmSelectCoachEvent event) {
        mCoachEntity = event.getCoachEntity();
        // A confirm event returns immediately, without waiting for the button.
        onConfirm();
    }

    /**
     * 确定方法
     */
    private void onConfirm() {
        Intent data = new Intent();
        // The caller reads the result under "coachEntity".
        data.putExtra("coachEntity", mCoachEntity);
        setResult(RESULT_OK, data);
        finish();
    }

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        // Acts only on the release of key code 66: it hides the keyboard and searches. Returning
        // false lets the EditText still handle the key.
        if ((keyCode == 66) && event.getAction() == KeyEvent.ACTION_UP) {
            //hideKeyboard
            ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(getCurrentFocus().getWindowToken(),
                    InputMethodManager.HIDE_NOT_ALWAYS);
            //进行搜索
            processSearch(mEtSearch.getText().toString());
        }
        return false;
    }

    public void setChooseSelected(boolean isSelected) {
        // Marks the filter entry of the top bar as active or inactive.
        mTopView.setSelected(isSelected);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            // Matches the registration in initViews, so no events are delivered after destruction.
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        CommonUtil.setAlpha(1f, this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //筛选界面返回
        if (resultCode == RESULT_OK && 4000 == requestCode) {
            //处理筛选状态
            SearchEntity selectModel = (SearchEntity) data.getSerializableExtra("base_select_model");
            // Replaces the earlier filter state, so the next open shows what was just chosen.
            mMultiSelectItems = (List<MultiSelectItem>) data.getSerializableExtra("temp_select_model");
            //处理筛选数据，保持用户筛选条件，待用
            if (selectModel == null || ValidationUtil.isEmpty(selectModel.getSearchFields())) {
                //没有值 ,恢复未选中状态
                mArea = "";
                // An empty filter clears the area and un-highlights the filter entry.
                setChooseSelected(false);
            } else {
                // The first item tagged TAG_AGENCY supplies the area. If there is none, mArea
                // keeps its previous value, yet the entry is still highlighted.
                for (MultiSelectItem multiSelectItem : mMultiSelectItems) {
                    if (BaseSelectActivity2.TAG_AGENCY == multiSelectItem.getTag()) {
                        mArea = multiSelectItem.getNormalSelect();
                        break;
                    }
                }
                setChooseSelected(true);
            }
            // Both branches re-post the search with the updated area.
            refreshData();
        }
    }
}
