/*
 * Screen for creating an order, where the user picks a product and a contact. The contact is
 * either passed in as intent extras or chosen on another screen that posts an EventBus event.
 * Changing either selection resets the point state and calls userPoint, which asks the presenter
 * for point data; results come back through setCurrentPoint and setCompanyResume. Two text
 * watchers keep derived values current: typed points become a money amount, and the headcount for
 * short-term products adds an extra fee to the price. Save passes all collected state to the
 * presenter, asks for confirmation on short-term products, and on success opens achievement
 * assignment and closes.
 */
package org.zendeto.erpapp.ui.module.home.order.activity;

import android.content.Intent;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import java.math.BigDecimal;

import org.zendeto.erpapp.R;
import org.zendeto.erpapp.backend.entity.home.ChooseContactEntity;
import org.zendeto.erpapp.backend.entity.home.ChooseProductEntity;
import org.zendeto.erpapp.backend.entity.home.CreateOrderEntity;
import org.zendeto.erpapp.backend.entity.home.CurrentPointEntity;
import org.zendeto.erpapp.backend.entity.home.OrderCompanyConsumeEntity;
import org.zendeto.erpapp.backend.entity.office.MyGradeEntity;
import org.zendeto.erpapp.backend.eventbus.ChooseContactEvent;
import org.zendeto.erpapp.backend.eventbus.ChooseProductEvent;
import org.zendeto.erpapp.backend.vo.CreateOrderVO;
import org.zendeto.erpapp.ui.module.base.activity.BaseToolbarActivity;
import org.zendeto.erpapp.ui.module.home.contact.activity.ChooseContactActivity;
import org.zendeto.erpapp.ui.module.home.order.presenter.CreateOrderPresenter;
import org.zendeto.erpapp.ui.module.home.order.view.ICreateOrderView;
import org.zendeto.erpapp.ui.module.home.product.activity.ChooseProductActivity;
import org.zendeto.erpapp.ui.module.mine.achievement.activity.AchievementAssignActivity;
import org.zendeto.erpapp.ui.module.office.grade.activity.SelectGradeByProductActivity;
import org.zendeto.erpapp.ui.util.AntiShakeUtils;
import org.zendeto.erpapp.ui.util.CommonUtil;
import org.zendeto.erpapp.ui.util.IntentUtil;
import org.zendeto.erpapp.ui.util.StringUtils;
import org.zendeto.erpapp.ui.util.ToastUtils;
import org.zendeto.erpapp.ui.util.UserManager;
import org.zendeto.erpapp.ui.util.ValidationUtil;
import org.zendeto.erpapp.ui.widget.EditTextView;
import org.zendeto.erpapp.ui.widget.NoEmojiEditText;
import org.zendeto.erpapp.ui.widget.TextItemView;
import org.zendeto.erpapp.ui.widget.dialog.TipDialog;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CreateOrderActivity extends BaseToolbarActivity<CreateOrderPresenter> implements ICreateOrderView {

    @BindView(R.id.tiv_product)
    TextItemView mTivProduct;
    @BindView(R.id.tiv_contact)
    TextItemView mTivContact;
    @BindView(R.id.tiv_pub_price)
    EditTextView mEtvPubPrice;
    @BindView(R.id.tiv_intro_teacher)
    TextItemView mTivIntroTeacher;
    @BindView(R.id.tiv_intro_info)
    TextItemView mTivIntroInfo;
    @BindView(R.id.tiv_intro_point)
    TextItemView mTivCurrentPoint;
    @BindView(R.id.tiv_change_amount)
    TextItemView mTivChangeAmount;
    @BindView(R.id.et_use_point)
    NoEmojiEditText mEtUserPoint;
    @BindView(R.id.ll_point)
    LinearLayout mLlPoint;
    @BindView(R.id.iv_use_ponit)
    ImageView mIvUserPoint;
    @BindView(R.id.rl_check)
    RelativeLayout mRlCheck;
    @BindView(R.id.tiv_company_consume)
    TextItemView mTivCompanyConsume;
    @BindView(R.id.ll_company_consume)
    LinearLayout mLlCompanyConsume;
    @BindView(R.id.tiv_contact_level)
    TextItemView mTivContactLevel;
    @BindView(R.id.etv_gross_profit)
    EditTextView mEtvGrossProfit;
    @BindView(R.id.rl_contact_num)
    RelativeLayout mRlContactNum;
    @BindView(R.id.et_contact_num)
    NoEmojiEditText mEtContactNum;
    @BindView(R.id.tiv_pre_class)
    TextItemView mTivPreClass;
    /**
     * Stays null until a ChooseProductEvent arrives; the headcount watcher and the pre-class click
     * both check for null before using it.
     */
    private ChooseProductEntity mSelectedProduct; // 选中产品
    private ChooseContactEntity mChooseContactEntity; // 选中联系人
    /**
     * Holds the formatted money value of the typed points, written by the point watcher and reset
     * to null by clearPoint.
     */
    private String changeAmount; // 兑换金额
    // 是否使用积分
    private boolean isUsePoint;
    // 使用积分
    private String usePoint;
    // 当前积分
    private CurrentPointEntity mCurrentPoint;

    @Override
    protected void initToolbar() {
        super.initToolbar();
        // Back closes the screen without saving anything.
        setLeftMenu(R.drawable.common_back, () -> {
            finish();
        });
        setTitle(getString(R.string.create_order));
        setRightText(getString(R.string.save), () -> {
            // Returns early when AntiShakeUtils reports the tap as invalid for its 4000 ms window,
            // so quick repeated taps on save are dropped.
            if (AntiShakeUtils.isInvalidClick(mTvRightOne, 4000L)) {
                return;
            }
            // The presenter builds the value object from every piece of screen state. An order is
            // sent only when it returns non-null.
            CreateOrderVO createOrderVO = mPresenter.getCreateOrderVO(isUsePoint, usePoint, mCurrentPoint,
                    changeAmount, mSelectedProduct, mChooseContactEntity, mEtvPubPrice.getTextContent(),
                    mEtvGrossProfit.getTextContent(), mEtContactNum.getText().toString(), preClass, this);
            if (createOrderVO != null) {
                // Short-term products first show a confirmation with the headcount, the extra fee
                // and the payable price, and the order is created only on confirm. The extra fee
                // is extValue from the headcount watcher, printed to two decimals.
                if ("Y".equals(mSelectedProduct.getIsShortTerm())) {
                    showTipDialog(String.format("派读人数：%s\n超出派读人数额外费用：%.2f\n应缴金额：%s\n",
                            mEtContactNum.getText().toString(), extValue, mEtvPubPrice.getTextContent()),
                            new TipDialog.OnDialogSureClickListener() {
                                @Override
                                public void onDialogSureClick() {
                                    mPresenter.createOrder(createOrderVO);
                                }
                            });
                } else {
                    mPresenter.createOrder(createOrderVO);
                }
            }

        });
    }

    @Override
    protected CreateOrderPresenter createPresenter() {
        return new CreateOrderPresenter(this);
    }

    @Override
    protected int setResLayoutId() {
        return R.layout.activity_create_order;
    }

    @Override
    protected void initViews() {
        // The public price is read-only by default; setSelectedProduct makes it editable only for
        // gross-profit products.
        mEtvPubPrice.setEditable(false);
        mEtvPubPrice.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        mEtvGrossProfit.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        processContactDetailIntent();
        mEtUserPoint.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The raw text is kept even before point data has arrived, so save always sees
                // what was typed.
                usePoint = s.toString();
                String parseUsePoint = s.toString();
                // An empty field counts as zero points, which gives a change amount of zero.
                if (StringUtils.isEmpty(parseUsePoint)) {
                    parseUsePoint = "0";
                }
                if (mCurrentPoint == null) {
                    return;
                }
                // Points are divided by the entity's percent to get money. For example, 500 points
                // at a percent of 100 give 5.
                double parseInt1 = Integer.parseInt(parseUsePoint) / mCurrentPoint.getPercent();
                changeAmount = CommonUtil.formatFloatNumber(parseInt1);
                mTivChangeAmount.setTextContent("¥ " + changeAmount);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // Recomputes the displayed public price from the typed headcount whenever the field
        // changes, including programmatic setText calls.
        mEtContactNum.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String contactNumStr = s.toString();
                if (StringUtils.isEmpty(contactNumStr)) {
                    contactNumStr = "0";
                }
                if (mSelectedProduct == null) {
                    return;
                }
                // Reset on every change, so a non-short-term product or a headcount at or below
                // the base leaves no extra fee for the save dialog.
                extValue = 0;
                if ("Y".equals(mSelectedProduct.getIsShortTerm())) {
                    String baseNumber = mSelectedProduct.getBaseNumber();
                    // An empty base number is treated as zero, so every counted person is charged
                    // as extra.
                    if (StringUtils.isEmpty(baseNumber)) {
                        baseNumber = "0";
                    }

                    // 超出基础人数的部分按额外费用计价
                    if (Integer.parseInt(contactNumStr) > Integer.parseInt(baseNumber)) {
                        int number = Integer.parseInt(contactNumStr) - Integer.parseInt(baseNumber);
                        // Worked example: base 10, typed 13 and extra cost "50" give number 3 and
                        // extValue 150. A product price of 1000 then shows 1150.
                        extValue = number * new BigDecimal(mSelectedProduct.getExtraCost()).doubleValue();
                        double price = mSelectedProduct.getProductPrice() + extValue;
                        mEtvPubPrice.setTextContent(CommonUtil.formatFloatNumber(price));
                    } else {
                        mEtvPubPrice.setTextContent(CommonUtil.formatFloatNumber(mSelectedProduct.getProductPrice()));
                    }
                } else {
                    // Products that are not short-term always show the plain product price,
                    // whatever the headcount.
                    mEtvPubPrice.setTextContent(CommonUtil.formatFloatNumber(mSelectedProduct.getProductPrice()));
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * Created on first use and reused for every later save.
     */
    private TipDialog mTipDialog;

    private void showTipDialog(String content, TipDialog.OnDialogSureClickListener onDialogSuerListener) {
        if (mTipDialog == null) {
            mTipDialog = new TipDialog(this);
        }
        // The listener is replaced on every call, so confirming always submits the value object
        // from the latest save tap.
        mTipDialog.show();
        mTipDialog.setTipContent(content);
        mTipDialog.setOnDialogSuerListener(onDialogSuerListener);

    }

    /**
     * When launched with a contact_id extra, the contact is prefilled and locked against
     * re-selection. Point handling for it starts only once a product is chosen, because only the
     * event handlers call userPoint.
     */
    private void processContactDetailIntent() {

        String contactId = getIntent().getStringExtra("contact_id");
        String contactName = getIntent().getStringExtra("contact_name");
        String contactType = getIntent().getStringExtra("contact_type");
        String introduor = getIntent().getStringExtra("CONTACT_INTRODUTOR");
        String introduorId = getIntent().getStringExtra("CONTACT_INTRODUTOR_ID");
        String introduorMobile = getIntent().getStringExtra("CONTACT_INTRODUTOR_MOBILE");
        if (!ValidationUtil.isEmpty(contactId)) {
            mTivContact.setClick(false);
            // 带过来的联系人
            mTivContact.setTextContent(contactName);
            mChooseContactEntity = new ChooseContactEntity();
            mChooseContactEntity.setContactId(contactId);
            mChooseContactEntity.setName(contactName);
            mChooseContactEntity.setIntroducer(introduorId);
            mChooseContactEntity.setIntroducerName(introduor);
            mChooseContactEntity.setIntroducerMobile(introduorMobile);
            mChooseContactEntity.setType(contactType);
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // The isRegistered check avoids registering twice when onStart runs again. Because
        // unregistering happens only in onDestroy, events posted while chooser screens cover this
        // one still arrive.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void setSelectedContact(ChooseContactEvent chooseContactEvent) {
        if (chooseContactEvent != null && chooseContactEvent.getEntity() != null) {
            mChooseContactEntity = chooseContactEvent.getEntity();
            if (chooseContactEvent.isCheck()) {
                mTivContact.setTextContent(chooseContactEvent.getEntity().getName());
            } else {
                mChooseContactEntity = null;
                mTivContact.setTextContent("");
            }
            clearPoint();
            userPoint();
            // Company consumption is reloaded for every checked contact.
            if (mChooseContactEntity != null) {
                mPresenter.getCompanyConsume(mChooseContactEntity.getContactId());
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void setSelectedProduct(ChooseProductEvent chooseProductEvent) {
        if (chooseProductEvent != null && chooseProductEvent.getEntity() != null) {
            mSelectedProduct = chooseProductEvent.getEntity();
            mEtvGrossProfit.setVisibility("Y".equals(mSelectedProduct.getGrossProfitProduct()) ? View.VISIBLE : View.GONE);
            mEtvPubPrice.setEditable("Y".equals(mSelectedProduct.getGrossProfitProduct()));
            mTivProduct.setTextContent(mSelectedProduct.getProductName());
            mEtvPubPrice.setTextContent(CommonUtil.formatFloatNumber(mSelectedProduct.getProductPrice()));
            clearPoint();
            userPoint();
            // Clearing the headcount fires its watcher, which resets the price to the product
            // price. useShortTerm then fills in the base number, so the starting price carries no
            // extra fee.
            clearShortTerm();
            useShortTerm();
            // 清除预设班级
            clearPreClass();
        }
    }

    /**
     * A class chosen for an earlier product is dropped, because the grade list is fetched per
     * product.
     */
    private void clearPreClass() {
        preClass = null;
        mTivPreClass.setTextContent("");
    }

    private void clearShortTerm() {
        mEtContactNum.setText("");
    }

    /**
     * Short-term products show the headcount row prefilled with their base number; other products
     * hide it.
     */
    private void useShortTerm() {
        if (mSelectedProduct != null) {
            // 短期产品
            if ("Y".equals(mSelectedProduct.getIsShortTerm())) {
                mRlContactNum.setVisibility(View.VISIBLE);
                mEtContactNum.setText(mSelectedProduct.getBaseNumber());
            } else {
                mRlContactNum.setVisibility(View.GONE);
            }
        }
    }

    /**
     * 清除积分信息
     */
    public void clearPoint() {
        // Setting the point field to empty fires its watcher afterwards, so usePoint ends as the
        // empty string. If mCurrentPoint is set, changeAmount is recomputed as zero from it.
        usePoint = null;
        changeAmount = null;
        mTivChangeAmount.setTextContent("");
        mTivCurrentPoint.setTextContent("");
        mEtUserPoint.setText("");
    }

    /**
     * 使用积分
     */
    private void userPoint() {
        // Runs only when both a product and a contact are set. Products that allow points take one
        // of two branches. An intention customer with an introducer uses the introducer's points.
        // A deal customer uses their own points. Every other case hides the point UI.
        if (mSelectedProduct != null && mChooseContactEntity != null) {
            // 是否使用积分
            if ("Y".equals(mSelectedProduct.getIsUsePoint())) {
                if ("意向客户".equals(mChooseContactEntity.getType()) &&
                        !StringUtils.isEmpty(mChooseContactEntity.getIntroducer())) {
                    mTivIntroInfo.setVisibility(View.VISIBLE);
                    mTivIntroInfo
                            .setTextContent(mChooseContactEntity.getIntroducerName() + " (" + mChooseContactEntity
                                    .getIntroducerMobile() +
                                    ")");
                    mTivIntroTeacher.setVisibility(View.VISIBLE);
                    mTivIntroTeacher.setTitle(getString(R.string.intro_teacher));
                    mTivIntroTeacher.setTextContent(mChooseContactEntity.getIntroducerTeacher());
                    mRlCheck.setVisibility(View.VISIBLE);
                    mTivCurrentPoint.setTitle(getString(R.string.intro_point));
                    mLlPoint.setVisibility(View.GONE);
                    // The point toggle always starts unchecked after a selection change, and the
                    // entry row stays hidden until the user taps it.
                    isUsePoint = false;
                    mIvUserPoint.setImageResource(R.drawable.schedule_all_day_uncheck);
                    // The introducer's id, not the contact's, is sent, so the points shown and
                    // used belong to the introducer.
                    mPresenter.getCurrentPoint(mSelectedProduct.getAgencyId(), mChooseContactEntity.getIntroducer(),
                            mSelectedProduct.getProductId());
                } else if ("成交客户".equals(mChooseContactEntity.getType())) {
                    mTivIntroInfo.setVisibility(View.GONE);
                    mTivIntroTeacher.setVisibility(View.VISIBLE);
                    mTivIntroTeacher.setTitle(getString(R.string.primary_teacher));
                    mTivIntroTeacher.setTextContent(mChooseContactEntity.getTeacher());
                    mTivCurrentPoint.setTitle(getString(R.string.current_point));
                    mRlCheck.setVisibility(View.VISIBLE);
                    mLlPoint.setVisibility(View.GONE);
                    isUsePoint = false;
                    mIvUserPoint.setImageResource(R.drawable.schedule_all_day_uncheck);
                    // Deal customers are queried with their own contact id.
                    mPresenter.getCurrentPoint(mSelectedProduct.getAgencyId(), mChooseContactEntity.getContactId(),
                            mSelectedProduct.getProductId());
                } else {
                    processNoIntroductor();
                }
            } else {
                processNoIntroductor();
            }
        }
    }

    /**
     * Turns point use off and hides the teacher, introducer, point entry and toggle rows.
     */
    private void processNoIntroductor() {

        isUsePoint = false;
        mTivIntroTeacher.setVisibility(View.GONE);
        mTivIntroInfo.setVisibility(View.GONE);
        mLlPoint.setVisibility(View.GONE);
        mRlCheck.setVisibility(View.GONE);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onStart; the check keeps unregister from running for a
        // subscriber that isn't registered.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public void createOrderSuccessful(CreateOrderEntity createOrderEntity) {
        ToastUtils.showShortCenterToast(CreateOrderActivity.this, getString(R.string.create_order_successful));
        // The caller receives RESULT_OK even when no entity comes back and no assignment screen
        // opens.
        setResult(RESULT_OK);
        if (createOrderEntity != null) {
            Intent intent = new Intent(this, AchievementAssignActivity.class);
            intent.putExtra("order_id", createOrderEntity.getOrderId());
            // The flag is "Y" under the same test userPoint uses for its introducer branch: an
            // intention customer who has an introducer.
            intent.putExtra("is_order_intent_introduct",
                    "意向客户".equals(mChooseContactEntity.getType())
                            && !StringUtils.isEmpty(mChooseContactEntity.getIntroducer()) ? "Y" : "N");
            startActivity(intent);
        }
        // The screen always closes after success, whether or not the assignment screen was
        // started.
        finish();
    }

    @Override
    public void setCurrentPoint(CurrentPointEntity currentPoint) {
        mCurrentPoint = currentPoint;

        // The hint shows the smaller of the two point counts. For example, pointNum 300 and
        // contactPoint 120 give a maximum of 120.
        int min = currentPoint.getPointNum() > currentPoint.getContactPoint() ? currentPoint.getContactPoint()
                : currentPoint.getPointNum();
        mEtUserPoint.setHint("最高可兑换积分为" + min);

        mTivCurrentPoint.setTextContent(CommonUtil.formatOneFloatNumber(currentPoint.getContactPoint()));

        mTivChangeAmount.setTextContent("¥ " + 0);
        // The toggle row is hidden when the contact's points are zero, so point use can't be
        // switched on.
        mRlCheck.setVisibility(currentPoint.getContactPoint() == 0 ? View.GONE : View.VISIBLE);
    }

    @Override
    public void setCompanyResume(OrderCompanyConsumeEntity entity) {
        // The company-consumption section appears only once this result arrives. The amount is
        // passed through changeWan2Decimal before display.
        mLlCompanyConsume.setVisibility(View.VISIBLE);
        mTivCompanyConsume.setTextContent(CommonUtil.changeWan2Decimal(entity.getConsumAmount()));
        mTivContactLevel.setTextContent(entity.getConsumLevel());
    }

    @OnClick({R.id.tiv_contact, R.id.tiv_pre_class, R.id.tiv_product, R.id.iv_use_ponit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_use_ponit:
                // The tap flips point use and shows or hides the point entry row to match.
                // isUsePoint is what getCreateOrderVO receives.
                isUsePoint = !isUsePoint;
                mIvUserPoint
                        .setImageResource(isUsePoint ? R.drawable.schedule_all_day_checked : R.drawable
                                .schedule_all_day_uncheck);
                mLlPoint.setVisibility(isUsePoint ? View.VISIBLE : View.GONE);
                break;
            case R.id.tiv_contact:
                // The contact chooser returns its choice through ChooseContactEvent, not
                // onActivityResult. The extra lists the two contact types that userPoint handles.
                Intent intent = new Intent(this, ChooseContactActivity.class);
                intent.putExtra("user_id", UserManager.instance.getUserId());
                intent.putExtra("serice_people_type", "负责人");
                String contactType = "成交客户,意向客户";
                intent.putExtra("contact_type", contactType);
                intent.putExtra("USER_PERMIT", true);
                startActivity(intent);
                break;
            case R.id.tiv_pre_class:
                // A class can only be chosen for a product, because the grade screen is keyed by
                // the product's assign id.
                if (mSelectedProduct == null) {
                    ToastUtils.showShortCenterToast(this, "请先选择产品");
                    return;
                }
                SelectGradeByProductActivity.start(this, mSelectedProduct.getProductAssignId(), REQUEST_CODE);
                break;
            case R.id.tiv_product:
                // The chosen product arrives later as a ChooseProductEvent handled by
                // setSelectedProduct.
                IntentUtil.showIntent(this, ChooseProductActivity.class);
                break;
            default:
                break;
        }
    }

    /**
     * Links the grade screen launched from onViewClicked to the check in onActivityResult.
     */
    private static final int REQUEST_CODE = 5100;
    /**
     * The extra fee from the headcount watcher, shown in the short-term save dialog.
     */
    private double extValue = 0;
    /**
     * The chosen class is passed to getCreateOrderVO on save and cleared whenever the product
     * changes.
     */
    private MyGradeEntity preClass;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or unrelated results leave any previously chosen class in place.
        if (resultCode == RESULT_OK && requestCode == REQUEST_CODE) {
            preClass = (MyGradeEntity) data.getSerializableExtra("selected_grade");
            mTivPreClass.setTextContent(preClass.getName());
        }
    }
}
