/*
 * Shows a paged list of enterprise clock records and routes each row action to a screen, dialog or
 * presenter call. Arguments picked by one of two factories decide coach or non-coach mode, whether
 * the list comes from a class, and the class and contact details. The presenter fills the list
 * through loadData for a fresh page and loadMoreData for the next page. Filter and refresh events
 * from EventBus, or a direct search, update the query state and reload. The add button opens an
 * action sheet whose items depend on a code list passed to setCodeValue.
 */
package org.zendeto.erpapp.ui.module.home.enterprise.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import org.zendeto.erpapp.R;
import org.zendeto.erpapp.backend.entity.home.ContactDetailEntity;
import org.zendeto.erpapp.backend.entity.home.EnterpriseClockEntity;
import org.zendeto.erpapp.backend.entity.mine.UserEntity;
import org.zendeto.erpapp.backend.entity.other.SearchEntity;
import org.zendeto.erpapp.backend.eventbus.FilterEnterpriseClockEvent;
import org.zendeto.erpapp.backend.eventbus.RefreshEnterpriseClockEvent;
import org.zendeto.erpapp.backend.vo.CoachClockInVO;
import org.zendeto.erpapp.ui.adapter.home.EnterpriseClockAdapter;
import org.zendeto.erpapp.ui.module.base.fragment.BaseRecycleViewFragment;
import org.zendeto.erpapp.ui.module.common.activity.AdLinkActivity;
import org.zendeto.erpapp.ui.module.home.enterprise.activity.EnterpriseClockDetailsActivity;
import org.zendeto.erpapp.ui.module.home.enterprise.activity.EnterpriseClockEvaluateActivity;
import org.zendeto.erpapp.ui.module.home.enterprise.activity.EnterpriseClockEvaluationDetailsActivity;
import org.zendeto.erpapp.ui.module.home.enterprise.activity.EnterpriseClockPlanActivity;
import org.zendeto.erpapp.ui.module.home.enterprise.activity.EnterpriseClockRecordsActivity;
import org.zendeto.erpapp.ui.module.home.enterprise.activity.EnterpriseClockSignInActivity;
import org.zendeto.erpapp.ui.module.home.enterprise.presenter.EnterpriseClockPresenter;
import org.zendeto.erpapp.ui.module.home.enterprise.view.IEnterpriseClockView;
import org.zendeto.erpapp.ui.util.ButtonUtil;
import org.zendeto.erpapp.ui.util.StringUtils;
import org.zendeto.erpapp.ui.util.UserManager;
import org.zendeto.erpapp.ui.util.ValidationUtil;
import org.zendeto.erpapp.ui.widget.dialog.ActionSheetDialog;
import org.zendeto.erpapp.ui.widget.dialog.InputReasonDialog;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class EnterpriseClockFragment extends BaseRecycleViewFragment<EnterpriseClockPresenter> implements
  IEnterpriseClockView, EnterpriseClockAdapter.EnterpriseClockAdapterListener {

  /**
   * Free-text query sent with every list request; searchData and filter events overwrite it before
   * refreshing.
   */
  private String mQueryStr = "";
  /**
   * Stays empty in coach mode; in non-coach mode it is read from arguments without a default, so
   * it becomes null when the argument is absent.
   */
  private String mContactId = "";
  private String mOrderType;
  private EnterpriseClockAdapter mEnterpriseClockAdapter;
  private SearchEntity mSearchEntity;
  private boolean mIsCoach = false;
  private boolean mIsFromGrade = false;
  private InputReasonDialog mReasonDialog;
  private ContactDetailEntity mContactDetailEntity;
  private ActionSheetDialog mSheetDialog;
  private String mClassId;
  private String mClassCode;
  private String mClassName;
  /**
   * Defaults to empty, which matches no case in processOper's switch and so hides the add button.
   */
  private String mContactType = "";
  /**
   * Set only in coach mode from the current user; while it is empty, sign-in and sign-out taps do
   * nothing.
   */
  private String mCoachId;

  /**
   * Coach-mode factory: puts only the coach flag, so class, contact and grade values fall back to
   * the defaults read in processOper.
   */
  public static EnterpriseClockFragment newInstance() {
    Bundle bundle = new Bundle();
    bundle.putBoolean("isCoach", true);
    EnterpriseClockFragment fragment = new EnterpriseClockFragment();
    fragment.setArguments(bundle);
    return fragment;
  }

  /**
   * 非教练模式，可指定是否来自班级
   */
  public static EnterpriseClockFragment newInstance(boolean isTypeTGrade, String classId, String classCode, String className) {
    // Non-coach factory; it does not put contact_id, contact_type or contactDetailEntity, so those
    // stay at their defaults unless the arguments are changed elsewhere.
    Bundle bundle = new Bundle();
    bundle.putBoolean("isCoach", false);
    bundle.putBoolean("isFromTypeGrade", isTypeTGrade);
    bundle.putString("class_id", classId);
    bundle.putString("class_code", classCode);
    bundle.putString("class_name", className);
    EnterpriseClockFragment fragment = new EnterpriseClockFragment();
    fragment.setArguments(bundle);
    return fragment;
  }

  @Override
  protected void initViews() {
    super.initViews();
    // EventBus throws if the same subscriber registers twice, so the check keeps a repeated
    // initViews call from failing.
    if (!EventBus.getDefault().isRegistered(EnterpriseClockFragment.this)) {
      EventBus.getDefault().register(EnterpriseClockFragment.this);
    }
    mPresenter.getCode();
  }

  @Override
  protected void initData() {
    setIsDivide(false);
    super.initData();
  }


  /**
   * Parses the arguments into fields, then sets the add button's visibility. Coach mode skips the
   * contact fields, so mContactDetailEntity stays null there.
   */
  @Override
  protected void processOper(View view) {
    Bundle bundle = getArguments();
    if (bundle != null) {
      mIsCoach = bundle.getBoolean("isCoach");
      mIsFromGrade = bundle.getBoolean("isFromTypeGrade");
      mContactType = bundle.getString("contact_type", "");
      mClassId = bundle.getString("class_id", "");
      mClassCode = bundle.getString("class_code", "");
      mClassName = bundle.getString("class_name", "");
      if (!mIsCoach) {
        mContactId = bundle.getString("contact_id");
        mContactDetailEntity = (ContactDetailEntity) bundle.getSerializable("contactDetailEntity");
      }
    }

    ImageView addView = view.findViewById(R.id.iv_add);

    // Outside class mode the button is shown only for the three known contact types, and each
    // type's permission string is passed to ButtonUtil. For example, an empty contact type leaves
    // orgStr at -1, so the button is hidden; in class mode it is always shown.
    if (!mIsFromGrade) {
      int orgStr = -1;
      switch (mContactType) {
        case "意向客户":
          orgStr = R.string.potential_enterprise_signin_add;
          break;
        case "线索客户":
          orgStr = R.string.clue_enterprise_signin_add;
          break;
        case "成交客户":
          orgStr = R.string.contact_enterprise_signin_add;
          break;
      }
      if (orgStr != -1) {
        addView.setVisibility(View.VISIBLE);
        ButtonUtil.removePermissionView(view, addView, getString(orgStr));
      } else {
        addView.setVisibility(View.GONE);
      }

    } else {
      addView.setVisibility(View.VISIBLE);
    }
    if (mIsCoach) {
      UserEntity userInfo = UserManager.instance.getUserInfo();
      if (userInfo != null) {
        mCoachId = userInfo.getCoachId();
      }
    }
  }

  /**
   * Copies mIsCoach and mIsFromGrade into the adapter when called, so they must already be parsed
   * or the adapter gets their false defaults. The fragment itself listens for the row actions.
   */
  @Override
  protected RecyclerView.Adapter setAdapter() {
    mEnterpriseClockAdapter = new EnterpriseClockAdapter(mContext);
    mEnterpriseClockAdapter.setCoach(mIsCoach);
    mEnterpriseClockAdapter.setFromGrade(mIsFromGrade);
    mEnterpriseClockAdapter.setEnterpriseClockAdapterListener(this);
    return mEnterpriseClockAdapter;
  }

  /**
   * Sends the current query, filter, contact and mode with the page number; the presenter answers
   * with loadData or loadMoreData.
   */
  @Override
  protected void getDataList() {
    mPresenter.getEnterpriseClockList(mQueryStr, mSearchEntity, mContactId, mIsCoach, getCurrentPage());
  }


  /**
   * Delivered on the main thread because refresh touches views. It replaces the query and filter
   * together, so an event with a null query clears the text typed earlier.
   */
  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onFilterEvent(FilterEnterpriseClockEvent filterEnterpriseClockEvent) {
    mQueryStr = filterEnterpriseClockEvent.getQueryStr();
    mSearchEntity = filterEnterpriseClockEvent.getSearchEntity();
    mOrderType = filterEnterpriseClockEvent.getOrderType();
    refresh();
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onRefreshEvent(RefreshEnterpriseClockEvent refreshEnterpriseClockEvent) {
    refresh();
  }

  public void searchData(String str) {
    mQueryStr = str;
    refresh();
  }

  @Override
  protected EnterpriseClockPresenter createPresenter() {
    return new EnterpriseClockPresenter(this);
  }


  /**
   * A fresh page replaces the adapter's data, while loadMoreData appends; each first ends its
   * matching refresh or load-more indicator.
   */
  @Override
  public void loadData(List<EnterpriseClockEntity> list) {
    finishRefresh();
    mEnterpriseClockAdapter.setData(list);
  }

  @Override
  public void loadMoreData(List<EnterpriseClockEntity> list) {
    finishLoadMore();
    mEnterpriseClockAdapter.addData(list);
  }


  @Override
  public void onDestroyView() {
    super.onDestroyView();
    // Unregistering here means filter and refresh events reach the fragment only while its view
    // exists.
    if (EventBus.getDefault().isRegistered(EnterpriseClockFragment.this)) {
      EventBus.getDefault().unregister(EnterpriseClockFragment.this);
    }
  }

  @Override
  public void onCancel(EnterpriseClockEntity enterpriseClockEntity) {
    // A new dialog is built for each cancel. The record is cancelled only when the user confirms,
    // and the entered reason goes to the presenter with the row's record ID.
    mReasonDialog = new InputReasonDialog(mContext);
    mReasonDialog.show();
    mReasonDialog.setTipTitle("确认取消入企？");
    mReasonDialog.setOnDialogSuerListener((reason) -> mPresenter.cancelEnterpriseRecord(enterpriseClockEntity.getRecordId(), reason));
  }

  @Override
  public void cancelSuccess(String str) {
    // Reuses the reason dialog in its success state and then reloads, so the cancelled record's
    // new status is shown.
    mReasonDialog = new InputReasonDialog(mContext);
    mReasonDialog.show();
    mReasonDialog.setSuccess("取消入企成功", "等待部门负责人进行审核");
    refresh();
  }

  @Override
  public void setCodeValue(List<String> list) {
    // Each call builds a new sheet and replaces the old one. The first item is always added; the
    // second needs class mode and a non-empty class ID; the third needs a non-empty list, a
    // contact detail, and that contact's category in the list.
    mSheetDialog = new ActionSheetDialog(mContext)
            .builder()
            .setCancelable(true)
            .setCanceledOnTouchOutside(true);
    mSheetDialog.addSheetItem("辅助成交", 0, (which, item) -> {
              EnterpriseClockDetailsActivity.start(mContext, "辅助成交", mContactDetailEntity, mClassId, mClassCode, mClassName);
            }
    );
    if (mIsFromGrade && StringUtils.isNotEmpty(mClassId)) {
      mSheetDialog.addSheetItem("入企辅导", 0, (which, item) -> {
            EnterpriseClockDetailsActivity.start(mContext, "入企辅导", mContactDetailEntity, mClassId, mClassCode, mClassName);
          }
      );
    }
    // The click lambda reads mSheetDialog when tapped, not now, so the item added below still
    // appears in the sheet.
    setAddClickListener(v -> mSheetDialog.show());
    if (!ValidationUtil.isEmpty(list) && mContactDetailEntity != null) {
      String category = mContactDetailEntity.getCategory();
      if (StringUtils.isNotEmpty(category) && list.contains(category)) {
        mSheetDialog.addSheetItem("大客户服务", 0, (which, item) -> {
                  EnterpriseClockDetailsActivity.start(mContext, "大客户服务", mContactDetailEntity, mClassId, mClassCode, mClassName);
                }
        );
      }

    }

  }

  // 参数1 权限码 参数2 recordId
  @Override
  public void phoneCode(String permissionCode, String recordId) {
    // Callback carrying a permission code and a record ID. It opens an evaluation detail web page
    // in AdLinkActivity, with both values in the URL query string.
    Intent intent = new Intent(mContext, AdLinkActivity.class);
    intent.putExtra("url", "https://erp.example/wechat_v/?/#/evaluate_detail?recordId=" + recordId + "&permissionCode=" + permissionCode);
    mContext.startActivity(intent);
  }

  @Override
  public void onSign(EnterpriseClockEntity enterpriseClockEntity) {
    if (StringUtils.isNotEmpty(mCoachId)) {
      // The last constructor argument is the only difference from onSignBack, so both open the
      // same sign-in screen for different actions.
      CoachClockInVO clockInVO = new CoachClockInVO(enterpriseClockEntity.getRecordId(), mCoachId, "", "签到");
      EnterpriseClockSignInActivity.start(mContext, clockInVO);
    }
  }

  @Override
  public void onSignBack(EnterpriseClockEntity enterpriseClockEntity) {
    if (StringUtils.isNotEmpty(mCoachId)) {
      CoachClockInVO clockInVO = new CoachClockInVO(enterpriseClockEntity.getRecordId(), mCoachId, "", "签退");
      EnterpriseClockSignInActivity.start(mContext, clockInVO);
    }
  }

  @Override
  public void onEvaluation(EnterpriseClockEntity enterpriseClockEntity) {
    EnterpriseClockEvaluateActivity.start(mContext, enterpriseClockEntity.getRecordId());
  }

  @Override
  public void onCheckEvaluation(EnterpriseClockEntity enterpriseClockEntity) {
    // Records flagged "Y" go through the presenter's phone-code check with the row's mobile
    // number, which can lead to phoneCode; all others open the native evaluation details.
    if ("Y".equals(enterpriseClockEntity.getIsNps())) {
      mPresenter.checkPhoneCode(enterpriseClockEntity.getMobile(), enterpriseClockEntity.getRecordId());
    } else {
      EnterpriseClockEvaluationDetailsActivity.start(mContext, enterpriseClockEntity.getRecordId());
    }
  }

  @Override
  public void onResubmit(EnterpriseClockEntity enterpriseClockEntity) {

  }

  @Override
  public void onPlan(EnterpriseClockEntity enterpriseClockEntity) {
    // True only in coach mode when the status is one of the three listed values. For example, a
    // coach row whose status is the third value opens the plan with true; any row outside coach
    // mode gets false.
    boolean isFromCoach = false;
    if (mIsCoach) {
      String status = enterpriseClockEntity.getStatus();
      if ("待入企".equals(status) || "已入企".equals(status) || "已完成".equals(status)) {
        isFromCoach = true;
      }
    }
    EnterpriseClockPlanActivity.start(mContext, isFromCoach, enterpriseClockEntity.getRecordId());
  }

  @Override
  public void onRecords(EnterpriseClockEntity enterpriseClockEntity) {
    // Passes the scheme status along with the record ID, so the records screen receives the row's
    // current scheme state.
    EnterpriseClockRecordsActivity.start(mContext, enterpriseClockEntity.getRecordId(), enterpriseClockEntity.getSchemeStatus());
  }
}
