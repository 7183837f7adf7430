/*
 * Shows and edits a contact's classification scores, split between a back-office child fragment
 * and an educational one. Which of two factories built it decides the mode. In read-only mode, the
 * saved result is passed in and rendered at once by setDetails. In editable mode, the arguments
 * set the side (isMarket) and the submit permission; the presenter then loads history and, when
 * submit is allowed, runs checkY, whose success unlocks editing on that side and shows the button.
 * Submitting copies that side's items, checks four item types in a fixed order, then adds a new
 * score or edits the held one. An UpdateContactEvent reruns checkY while the view exists.
 */
package org.zendeto.erpapp.ui.module.home.contact.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.BindView;
import butterknife.OnClick;

import java.util.ArrayList;
import java.util.List;

import org.zendeto.erpapp.R;
import org.zendeto.erpapp.backend.entity.home.ClassificationHistoryEntity;
import org.zendeto.erpapp.backend.entity.home.ClassificationItemEntity;
import org.zendeto.erpapp.backend.eventbus.UpdateContactEvent;
import org.zendeto.erpapp.ui.module.base.fragment.BaseFragment;
import org.zendeto.erpapp.ui.module.home.contact.activity.ClassificationHistoryActivity;
import org.zendeto.erpapp.ui.module.home.contact.constant.ClassificationConstant;
import org.zendeto.erpapp.ui.module.home.contact.presenter.ClassificationPresenter;
import org.zendeto.erpapp.ui.module.home.contact.util.ClassificationUtil;
import org.zendeto.erpapp.ui.module.home.contact.view.IClassificationView;
import org.zendeto.erpapp.ui.util.AntiShakeUtils;
import org.zendeto.erpapp.ui.util.ToastUtils;
import org.zendeto.erpapp.ui.util.ValidationUtil;
import org.zendeto.erpapp.ui.widget.CommonTitleView;
import org.zendeto.erpapp.ui.widget.TextItemView;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ClassificationFragment extends BaseFragment<ClassificationPresenter>
        implements IClassificationView {

    @BindView(R.id.tiv_teaching_score)
    TextItemView mTivTeachingScore;
    @BindView(R.id.tiv_sales_score)
    TextItemView mTivSalesScore;
    @BindView(R.id.tiv_final_score)
    TextItemView mTivFinalScore;
    @BindView(R.id.tiv_level)
    TextItemView mTivLevel;
    @BindView(R.id.ctv_sales)
    CommonTitleView mCtvSales;
    @BindView(R.id.cv_button)
    CardView mCvButton;
    @BindView(R.id.ll_sales)
    LinearLayout mLlSales;
    @BindView(R.id.ll_teaching)
    LinearLayout mLlTeaching;
    @BindView(R.id.tiv_sales_person)
    TextItemView mTivSalesPerson;
    @BindView(R.id.tiv_sales_date)
    TextItemView mTivSalesDate;
    @BindView(R.id.tiv_teaching_person)
    TextItemView mTivTeachingPerson;
    @BindView(R.id.tiv_teaching_date)
    TextItemView mTivTeachingDate;
    @BindView(R.id.tv_button)
    TextView mTvSubmit;

    private String mContactId;
    /**
     * Both children are created in initViews. setDetails, checkYSuccess and onSubmit all use them,
     * so they rely on initViews having run.
     */
    private ClassificationItemFragment mBackOfficeFragment;
    private ClassificationItemFragment mEducationalFragment;
    // 数据分类
    boolean mIsBackOffice = true;
    // 是否可编辑
    boolean mEditable = false;
    /**
     * Read from the arguments only in editable mode. It gates every checkY call, and with it
     * whether the submit button can ever appear.
     */
    boolean mHasSubmit = false;
    /**
     * The currently held saved result; null means no score exists yet, so onSubmit adds a new
     * score instead of editing. It is set from the arguments in read-only mode and by setDetails,
     * which may set it back to null.
     */
    private ClassificationHistoryEntity.ClassificationResultEntity mClassificationResultEntity;

    /**
     * Read-only factory. It puts no isMarket or classificationEditable flag into the bundle, so
     * initViews falls back to back-office side and not editable, and reads the result from the
     * bundle.
     */
    public static ClassificationFragment newInstance(String contactId,
            ClassificationHistoryEntity.ClassificationResultEntity classificationResultEntity) {
        Bundle bundle = new Bundle();
        bundle.putString("contact_id", contactId);
        bundle.putSerializable("classificationResultEntity", classificationResultEntity);
        ClassificationFragment fragment = new ClassificationFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Editable factory. classificationEditable is always true here, and canClassificationSubmit
     * decides whether checkY runs at all.
     */
    public static ClassificationFragment newInstance(String contactId, boolean isMarket,
                                                     boolean canClassificationSubmit) {
        Bundle bundle = new Bundle();
        bundle.putBoolean("isMarket", isMarket);
        bundle.putBoolean("classificationEditable", true);
        bundle.putString("contact_id", contactId);
        bundle.putBoolean("canClassificationSubmit", canClassificationSubmit);
        ClassificationFragment fragment = new ClassificationFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected ClassificationPresenter createPresenter() {
        return new ClassificationPresenter(this);
    }

    @Override
    protected int setResLayoutId() {
        return R.layout.fragment_calssification;
    }

    @Override
    protected void initViews() {
        Bundle arguments = getArguments();
        // With no arguments, the field defaults remain: back-office side, not editable, no contact
        // id and no held result.
        if (arguments != null) {
            mContactId = arguments.getString("contact_id");
            mIsBackOffice = arguments.getBoolean("isMarket", true);
            mEditable = arguments.getBoolean("classificationEditable", false);
            if (mEditable) {
                mHasSubmit = arguments.getBoolean("canClassificationSubmit");
                if (mHasSubmit) {
                    // The reply, checkYSuccess, uses the child fragments that are created further
                    // down in this method.
                    mPresenter.checkY(mContactId);
                }
            } else {
                mClassificationResultEntity = (ClassificationHistoryEntity.ClassificationResultEntity) arguments.getSerializable("classificationResultEntity");
            }

        }
        //设置显示的fragment
        mBackOfficeFragment = ClassificationItemFragment
                .newInstance(true, false);
        mEducationalFragment = ClassificationItemFragment
                .newInstance(false, false);
        // Each child goes into its own container. commit schedules the transaction rather than
        // running it immediately.
        getChildFragmentManager().beginTransaction()
                .replace(R.id.fl_back_office, mBackOfficeFragment)
                .replace(R.id.fl_educational, mEducationalFragment).commit();

        if (mEditable) {
            // 获取所有分类
            mPresenter.getHistory(mContactId);
            // 打开最新变更记录
            mCtvSales.setOnClickListener((v) -> ClassificationHistoryActivity
                    .start(mContext, mContactId));
            // Without submit permission checkY is never called, neither here nor from
            // onUpdateContact, so nothing ever shows the button again.
            if (!mHasSubmit) {
                mCvButton.setVisibility(View.GONE);
            }
        } else {
            // 更新最新分类
            setDetails(mClassificationResultEntity);
            // Read-only mode renders the passed result straight away, clears the history link's
            // more-text, and shows both score sections.
            mCvButton.setVisibility(View.GONE);
            mCtvSales.setMoreText("",false);
            mLlSales.setVisibility(View.VISIBLE);
            mLlTeaching.setVisibility(View.VISIBLE);
        }
        // 监听变更事件
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void checkYSuccess() {
        // Only the side chosen by isMarket becomes editable, while the submit button appears on
        // either side.
        if (mIsBackOffice) {
            mBackOfficeFragment.setEditable(true);
        } else {
            mEducationalFragment.setEditable(true);
        }
        mCvButton.setVisibility(View.VISIBLE);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUpdateContact(UpdateContactEvent e) {
        // Uses the same condition as the first checkY in initViews, so read-only screens never
        // re-check.
        if (mEditable && mHasSubmit) {
            mPresenter.checkY(mContactId);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @OnClick(R.id.tv_button)
    public void onSubmit(View view) {
        // A click within 2000 ms of the last accepted one on this view is dropped, on top of the
        // binding's own debounce.
        if (AntiShakeUtils.isInvalidClick(mTvSubmit, 2000)) {
            return;
        }
        List<ClassificationItemEntity> itemEntities;
        if (mIsBackOffice) {
            List<ClassificationItemEntity> items = mBackOfficeFragment.getItemEntities();
            // The chosen side's items are copied into a new ArrayList, and validation and the
            // request both use that copy.
            itemEntities = new ArrayList<>(items);
        } else {
            List<ClassificationItemEntity> items = mEducationalFragment.getItemEntities();
            itemEntities = new ArrayList<>(items);
        }
        if (!validationItems(itemEntities, mIsBackOffice)) {
            return;
        }
        // A null held result means nothing was saved yet, so the items go to addNewContactScore;
        // otherwise the existing contactScoreId is edited.
        if (mClassificationResultEntity == null) {
            mPresenter.addNewContactScore(mContactId, itemEntities);
        } else {
            mPresenter
                    .editContactScore(mContactId, mClassificationResultEntity.getContactScoreId(),
                            itemEntities);
        }
    }

    /**
     * Stops at the first failing type, so only one message shows. For example, if both product and
     * serve are missing, only the product message appears.
     */
    private boolean validationItems(List<ClassificationItemEntity> itemEntities,
            boolean isBackOffice) {
        // 按照固定顺序进行校验
        if (!validationItem(itemEntities, ClassificationConstant.ITEM_TYPE_CORE_VALUES,
                isBackOffice)) {
            return false;
        }
        if (!validationItem(itemEntities, ClassificationConstant.ITEM_TYPE_PRODUCT,
                isBackOffice)) {
            return false;
        }
        if (!validationItem(itemEntities, ClassificationConstant.ITEM_TYPE_TEACHING,
                isBackOffice)) {
            return false;
        }
        if (!validationItem(itemEntities, ClassificationConstant.ITEM_TYPE_SERVE,
                isBackOffice)) {
            return false;
        }

        return true;
    }

    private boolean validationItem(List<ClassificationItemEntity> itemEntities, String itemType,
            boolean isBackOffice) {
        // Finds the item of this type for the chosen side through ClassificationUtil; the result
        // may be null.
        ClassificationItemEntity entity = ClassificationUtil
                .getItemEntity4Type(itemEntities, itemType, isBackOffice);

        int strRes;
        switch (itemType) {
            case ClassificationConstant.ITEM_TYPE_CORE_VALUES:
                strRes = R.string.classification_core_values;
                break;
            case ClassificationConstant.ITEM_TYPE_PRODUCT:
                strRes = R.string.classification_product;
                break;
            case ClassificationConstant.ITEM_TYPE_TEACHING:
                strRes = R.string.classification_teaching;
                break;
            case ClassificationConstant.ITEM_TYPE_SERVE:
                strRes = R.string.classification_serve;
                break;
            // A type not listed above falls back to the core-values label.
            default:
                strRes = R.string.classification_core_values;
        }

        // A missing item, or a score sum of zero or less, fails. For example, a product item whose
        // score sum is 0 shows the product message and blocks the submit.
        if (entity == null || entity.getScoreSum() <= 0){
            showValidationMsg(strRes);
            return false;
        }
        return true;
    }

    private void showValidationMsg(int strRes) {
        String str = getString(strRes);
        // The label has its full-width colon stripped and a fixed suffix appended, so the message
        // reads as the bare field name followed by that suffix.
        str = str.replace("：", "");
        str += "不能为空！";
        ToastUtils.showShortCenterToast(mContext, str);
    }

    @Override
    public void saveSuccess() {
        ToastUtils.showShortCenterToast(mContext, "保存成功");
        // Reloads history so the screen reflects the save.
        mPresenter.getHistory(mContactId);
    }

    @Override
    public void setDetails(ClassificationHistoryEntity.ClassificationResultEntity classificationResultEntity) {
        // The held result is replaced even with null. In that case the shown values stay as they
        // were, but the next submit adds a new score.
        this.mClassificationResultEntity = classificationResultEntity;
        if (classificationResultEntity != null) {
            // 过滤X数据
            List<ClassificationItemEntity> contactScoreInfoList = classificationResultEntity.getContactScoreInfoList();
            // The filtered list is written back onto the entity, so the held result and both
            // children see only the filtered items.
            contactScoreInfoList = ClassificationUtil.filterXItemEntity(contactScoreInfoList);
            classificationResultEntity.setContactScoreInfoList(contactScoreInfoList);

            // The same filtered list is split by side, and each child receives its own part.
            List<ClassificationItemEntity> backOfficeItems = ClassificationUtil
                    .filterItemEntity(contactScoreInfoList, true);
            List<ClassificationItemEntity> educationalItems = ClassificationUtil
                    .filterItemEntity(contactScoreInfoList, false);
            mBackOfficeFragment.setItemEntities(backOfficeItems);
            mEducationalFragment.setItemEntities(educationalItems);

            mTivTeachingScore
                    .setTextContent(classificationResultEntity.getTeachScoreSum());
            mTivSalesScore.setTextContent(classificationResultEntity
                    .getSalesmanScoreSum());
            mTivFinalScore.setTextContent(classificationResultEntity
                    .getArtificialScoreSum());
            mTivLevel.setTextContent(classificationResultEntity.getContactLevel());

            // Person and date come from the first item of each side. An empty side leaves whatever
            // text was shown before.
            if (!ValidationUtil.isEmpty(backOfficeItems)) {
                mTivSalesPerson.setTextContent(backOfficeItems.get(0).getUserName());
                mTivSalesDate.setTextContent(backOfficeItems.get(0).getCommitDate());
            }
            if (!ValidationUtil.isEmpty(educationalItems)) {
                mTivTeachingPerson.setTextContent(educationalItems.get(0).getUserName());
                mTivTeachingDate.setTextContent(educationalItems.get(0).getCommitDate());
            }
        }
    }
}
