/*
 * Creates a new contract or edits an existing one, with the mode chosen by the page code read from
 * the launching intent. processOper caches the intent, the contract entity and the page code, and
 * initViews then uses them: in edit mode it fills the form from the entity and locks fields
 * according to the contract status. The type rows ask the presenter for a code list or a level
 * map, which comes back through setCodeValue or setLevel and opens a dialog that writes into the
 * row. The contact picker is a separate screen, and its choice arrives as an EventBus event. Save
 * validates the form, has the presenter build a VO, and calls create or edit; their success
 * callbacks close the screen.
 */
package org.zendeto.erpapp.ui.module.home.contract.activity;

import android.app.Activity;
import android.content.Intent;
import android.text.InputType;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import java.util.HashMap;
import java.util.List;

import org.zendeto.erpapp.R;
import org.zendeto.erpapp.backend.entity.home.ChooseContactEntity;
import org.zendeto.erpapp.backend.entity.home.ContractListEntity;
import org.zendeto.erpapp.backend.eventbus.ChooseContactEvent;
import org.zendeto.erpapp.backend.eventbus.ContractUpdateEvent;
import org.zendeto.erpapp.backend.vo.CreateContractVO;
import org.zendeto.erpapp.ui.adapter.home.AttachmentAdapter;
import org.zendeto.erpapp.ui.module.base.activity.BaseToolbarActivity;
import org.zendeto.erpapp.ui.module.home.contact.activity.ChooseContactActivity;
import org.zendeto.erpapp.ui.module.home.contract.presenter.CreateContractPresenter;
import org.zendeto.erpapp.ui.module.home.contract.view.ICreateContractView;
import org.zendeto.erpapp.ui.util.AntiShakeUtils;
import org.zendeto.erpapp.ui.util.ButtonUtil;
import org.zendeto.erpapp.ui.util.CommonUtil;
import org.zendeto.erpapp.ui.util.DateUtils;
import org.zendeto.erpapp.ui.util.StringUtils;
import org.zendeto.erpapp.ui.util.ToastUtils;
import org.zendeto.erpapp.ui.util.UserManager;
import org.zendeto.erpapp.ui.util.ValidationUtil;
import org.zendeto.erpapp.ui.util.ValidatorUtil;
import org.zendeto.erpapp.ui.widget.EditTextView;
import org.zendeto.erpapp.ui.widget.ListViewScroll;
import org.zendeto.erpapp.ui.widget.TextItemView;
import org.zendeto.erpapp.ui.widget.dialog.DatePickDialog;
import org.zendeto.erpapp.ui.widget.dialog.IndustryDialog;
import org.zendeto.erpapp.ui.widget.dialog.SingleChooseDialogView;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 功能描述:新增和编辑合同
 */

public class CreateContractActivity extends BaseToolbarActivity<CreateContractPresenter> implements
		ICreateContractView {

	@BindView(R.id.etv_contract_name)
	EditTextView mEtvContractName; // 合同名称

	@BindView(R.id.tiv_contract_type)
	TextItemView mTivContractType; // 合同类型

	@BindView(R.id.tiv_contact_name)
	TextItemView mTivContactName; // 选择的联系人

	@BindView(R.id.tiv_project_type1)
	TextItemView mTivProjectType1; // 项目类型

	@BindView(R.id.etv_contract_money)
	EditTextView mEtvContractMoney;// 合同金额

	@BindView(R.id.tiv_start_time)
	TextItemView mTivStartTime;// 开始时间

	@BindView(R.id.tiv_end_time)
	TextItemView mTivEndTime;// 结束时间

	@BindView(R.id.tiv_sign_time)
	TextItemView mTivSignTime;// 签订时间

	@BindView(R.id.etv_contact_method)
	EditTextView mEtvContactMethod;// 联系方式

	@BindView(R.id.etv_project_name)
	EditTextView mEtvProjectName;// 项目名称

	@BindView(R.id.etv_parties)
	EditTextView mEtvParties;// 合同方

	@BindView(R.id.rl_atta_container)
	RelativeLayout mRlAttaContainer;

	@BindView(R.id.lvs_attachment)
	ListViewScroll mLvsAttachment;

	private DatePickDialog mDatePickDialog;// 选择时间的弹框
	private SingleChooseDialogView mChooseDialogView;// 选择合同类型
	/**
	 * Selected contact. Saving requires it to be non-null with a non-empty contact ID. It is set
	 * from the intent extras, from the edited contract, or by setSelectedContact.
	 */
	private ChooseContactEntity mChooseContactEntity;
	private ContractListEntity mContractListEntity;// 合同
	/**
	 * Either "CONTRACT_CREATE" or "CONTRACT_EDIT" selects the mode. Any other value, null
	 * included, makes initViews fill nothing, and the save does nothing after validation.
	 */
	private String mPageCode;// 页面code

	/**
	 * Project levels are kept apart from the row label, which shows them joined as "type1/type2".
	 * projectType1 is required on save; projectType2 may be null or empty.
	 */
	private String projectType1;
	private String projectType2;

	/**
	 * Launching intent cached by initIntent. initViews reads the contact extras from it, so
	 * initIntent has to run before initViews.
	 */
	private Intent mIntent;



	@Override
	protected void processOper(View contentView) {
		super.processOper(contentView);

		// initViews dereferences mIntent and reads mPageCode and mContractListEntity, so this must
		// come first.
		initIntent();

		// 处理编辑权限
		if ("CONTRACT_EDIT".equals(mPageCode)) {
			// Only in edit mode, the toolbar's right text view and the edit permission id are
			// handed to ButtonUtil.removePermissionView.
			TextView tvRightOne = contentView.findViewById(R.id.tv_right_one);
			ButtonUtil.removePermissionView(contentView, new View[] {tvRightOne}, new String[]{getString(R.string.contract_edit_id)});
		}
	}

	@Override
	protected void initToolbar() {
		super.initToolbar();

		setTitle(getString(R.string.create_contract));

		setRightText(getString(R.string.save), new OnMenuClickListener() {

			@Override
			public void onMenuClick() {
				String contractMoney = mEtvContractMoney.getTextContent();// 合同金额
				String projectName = mEtvProjectName.getTextContent();// 项目名称
				String parties = mEtvParties.getTextContent();// 合同方
				String contactPhone = mEtvContactMethod.getTextContent();// 联系方式
				String contractName = mEtvContractName.getTextContent();// 合同名字
				String contractType = mTivContractType.getTextContent();// 合同类型
				String endTime = mTivEndTime.getTextContent();// 结束时间
				String startTime = mTivStartTime.getTextContent();// 开始时间
				String signTime = mTivSignTime.getTextContent();// 签订时间

				// Values and label names are index-aligned, seven each; a false result stops the
				// save. projectType1 is the field set by the level dialog or by editContract, not
				// text read from the row.
				if (!StringUtils.validText(new String[]{contractName,
								contractType ,projectType1,contractMoney, signTime,startTime,endTime},
						new String[]{
								getString(R.string.contract_name),
								getString(R.string.contract_type1),
								getString(R.string.project_type),
								getString(R.string.contract_money),
								getString(R.string.sign_date),
								getString(R.string.start_time),
								getString(R.string.end_time)
						}, CreateContractActivity.this)) {
					return;
				}
				// 验证手机号
				if (!StringUtils.isEmpty(contactPhone) && !ValidatorUtil.isMobile(contactPhone)) {
					ToastUtils.showShortCenterToast(CreateContractActivity.this, getString(R.string.phone_illegal));
					return;
				}
				// Checked after the text fields, so their messages come first. This also catches a
				// contact cleared by an unchecked ChooseContactEvent.
				if (mChooseContactEntity == null || StringUtils.isEmpty(mChooseContactEntity.getContactId())) {
					ToastUtils.showShortCenterToast(CreateContractActivity.this, getString(R.string.contact_no_empty));
					return;
				}

				// Runs only after every field check has passed. A true result drops this save tap
				// with 4000L as the given interval, so the presenter is not called.
				if(AntiShakeUtils.isInvalidClick(mTvRightOne, 4000L)){
					return;
				}

				// The presenter builds the VO from the raw strings and the contact entity. In edit
				// mode the contract ID is added afterwards.
				CreateContractVO contractVO = mPresenter.getCreateContractVO(contractMoney, projectName, projectType1, projectType2, parties, contactPhone,
						contractName, contractType, endTime, startTime, signTime, mChooseContactEntity);
				if ("CONTRACT_CREATE".equals(mPageCode)) {
					mPresenter.createContract(contractVO);
				} else if ("CONTRACT_EDIT".equals(mPageCode)) {
					// In edit mode with no contract entity, nothing is sent and no message is
					// shown.
					if (mContractListEntity != null) {
						contractVO.setContractId(mContractListEntity.getContractId());
						mPresenter.editContract(contractVO);
					}
				}
			}
		});

		setLeftMenu(R.drawable.common_back, new OnMenuClickListener() {

			@Override
			public void onMenuClick() {
				finish();
			}
		});
	}

	@Override
	protected CreateContractPresenter createPresenter() {
		return new CreateContractPresenter(this);
	}

	private void initIntent() {
		Intent intent = getIntent();
		mIntent = intent;
		// Either extra may be absent and then reads as null; later code checks both before using
		// them.
		mContractListEntity = (ContractListEntity) intent.getSerializableExtra("CONTRACT_DETAIL_ENTITY");
		mPageCode = intent.getStringExtra("CONTRACT_PAGE_CODE");
	}

	@Override
	protected void initViews() {
		// The contact extras only matter in create mode. When contact_id is empty, the contact is
		// picked later through the picker row.
		String contactId = mIntent.getStringExtra("contact_id");
		String contactName = mIntent.getStringExtra("contact_name");

		if ("CONTRACT_EDIT".equals(mPageCode) && mContractListEntity != null) {
			// 编辑合同
			editContract();
		} else if ("CONTRACT_CREATE".equals(mPageCode) &&
				!StringUtils.isEmpty(contactId)) {
			// 带入联系人新增合同
			mTivContactName.setClick(false);
			mTivContactName.setTextContent(contactName);
			mChooseContactEntity = new ChooseContactEntity();
			mChooseContactEntity.setContactId(contactId);
			mChooseContactEntity.setName(contactName);
		}

		// One shared instance of each dialog is used. Every picker row reuses it and replaces its
		// listener when opened.
		mDatePickDialog = new DatePickDialog(this);
		mChooseDialogView = new SingleChooseDialogView(this, 0);

		mEtvContractName.requestFocus();

		// Allows a decimal point, so an amount such as 1200.50 can be typed.
		mEtvContractMoney.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
	}

	/**
	 * 编辑合同
	 */
	private void editContract() {
		// The attachment list is shown only when editing, and the adapter receives the contract's
		// file infos.
		mRlAttaContainer.setVisibility(View.VISIBLE);
		mLvsAttachment.setVisibility(View.VISIBLE);
		AttachmentAdapter adapter = new AttachmentAdapter(this);
		mLvsAttachment.setAdapter(adapter);
		adapter.setData(mContractListEntity.getFileInfos());

		// Only the contact ID is copied. The row label is filled from getContactName below, so the
		// entity's name stays unset.
		mChooseContactEntity = new ChooseContactEntity();
		mChooseContactEntity.setContactId(mContractListEntity.getContactId());
		// Seeded so that saving without reopening the level dialog keeps the existing project
		// types.
		projectType1 = mContractListEntity.getProjectLevelType1();
		projectType2 = mContractListEntity.getProjectLevelType2();

		// 已终止或已结束的合同不可编辑,执行中的合同部分可编辑
		if ("\u610f\u5916\u7ec8\u6b62".equals(mContractListEntity.getContractStatus()) ||
				"\u6210\u529f\u7ed3\u675f".equals(mContractListEntity.getContractStatus())) {
			setRightText("");
			mEtvContactMethod.setEditable(false);
			mEtvParties.setEditable(false);
			mEtvProjectName.setEditable(false);
			setEditable();
		} else if ("\u6267\u884c\u4e2d".equals(mContractListEntity.getContractStatus())) {
			mEtvContactMethod.setfoucus(true);
			mEtvProjectName.setEditable(false);
			setEditable();
		}

		mTivContactName.setTextContent(mContractListEntity.getContactName());
		mTivContractType.setTextContent(mContractListEntity.getContractType());
		mTivEndTime.setTextContent(mContractListEntity.getExpireDate());
		mTivStartTime.setTextContent(mContractListEntity.getEffectDate());
		// Example: levels "A" and "B" show as "A/B"; an empty second level shows just "A".
		if (ValidationUtil.isEmpty(mContractListEntity.getProjectLevelType2())) {
			mTivProjectType1.setTextContent(mContractListEntity.getProjectLevelType1());
		} else {
			mTivProjectType1.setTextContent(mContractListEntity.getProjectLevelType1() + "/" + mContractListEntity.getProjectLevelType2());
		}

		mTivSignTime.setTextContent(mContractListEntity.getConfirmTime());
		mEtvContractMoney.setTextContent(CommonUtil.formatFloatNumber(mContractListEntity.getContractAmount()));
		mEtvContractName.setTextContent(mContractListEntity.getContractName());
		mEtvContactMethod.setTextContent(mContractListEntity.getContactPhone());
		mEtvParties.setTextContent(mContractListEntity.getConfirmContact());
		mEtvProjectName.setTextContent(mContractListEntity.getProjectName());
	}

	/**
	 * Locks the amount and name inputs and turns off clicks on all six picker rows, the contact
	 * row included.
	 */
	private void setEditable() {
		mEtvContractMoney.setEditable(false);
		mEtvContractName.setEditable(false);
		mTivStartTime.setClick(false);
		mTivProjectType1.setClick(false);
		mTivSignTime.setClick(false);
		mTivEndTime.setClick(false);
		mTivContractType.setClick(false);
		mTivContactName.setClick(false);
	}

	@Override
	protected int setResLayoutId() {
		return R.layout.activity_create_contract;
	}

	@OnClick({R.id.tiv_contract_type, R.id.tiv_contact_name, R.id.tiv_project_type1, R.id.tiv_start_time, R.id.tiv_end_time, R.id.tiv_sign_time})
	public void onViewClicked(View view) {
		// The two type rows only request data here. Their dialogs open later, in setCodeValue and
		// setLevel, when the presenter answers.
		switch (view.getId()) {
			case R.id.tiv_project_type1:
				mPresenter.getLevel("PROJECT_TYPE");
				break;
			case R.id.tiv_contract_type:
				mPresenter.getCodeValue("CONTRACT_TYPE");
				break;
			case R.id.tiv_contact_name:
				// Started without a result request. The chosen contact comes back as a
				// ChooseContactEvent, which reaches setSelectedContact because registration lasts
				// from onStart until onDestroy.
				Intent intent = new Intent(this, ChooseContactActivity.class);
				intent.putExtra("user_id", UserManager.instance.getUserId());
				intent.putExtra("serice_people_type", "\u8d1f\u8d23\u4eba");
				intent.putExtra("contact_type", "\u6210\u4ea4\u5ba2\u6237,\u610f\u5411\u5ba2\u6237");
				intent.putExtra("USER_PERMIT", true);
				startActivity(intent);
				break;
			case R.id.tiv_sign_time:
				createTimePickerDialog(mTivSignTime);
				break;
			case R.id.tiv_start_time:
				createTimePickerDialog(mTivStartTime);
				break;
			case R.id.tiv_end_time:
				createTimePickerDialog(mTivEndTime);
				break;
		}
	}

	@Override
	public void setCodeValue(String code, List<String> codeValueList) {
		// Only CONTRACT_TYPE is handled; any other code is ignored.
		switch (code) {
			case "CONTRACT_TYPE":
				createChooseDialog(codeValueList, mTivContractType);
				break;
		}
	}

	@Override
	public void setLevel(String code, HashMap<String, List<String>> levelMap) {

		// A new dialog is built on every response, unlike the shared date and choice dialogs.
		IndustryDialog industryDialog = new IndustryDialog(this);
		industryDialog.show();
		industryDialog.setData(levelMap);
		industryDialog.setSureClickListener(new IndustryDialog.OnSureClickListener() {
			@Override
			public void onSureClick(String type1, String type2) {
				projectType1 = type1;
				projectType2 = type2;

				// Example: confirming "A" with an empty second level stores that empty value in
				// projectType2 and shows just "A".
				if (StringUtils.isEmpty(type2)) {
					mTivProjectType1.setTextContent(type1);
				} else {
					mTivProjectType1.setTextContent(type1 + "/" + type2);
				}
			}

			@Override
			public void onResetClick() {
				// Clearing projectType1 makes the save fail the required-field check until a type
				// is chosen again.
				projectType1 = null;
				projectType2 = null;
				mTivProjectType1.setTextContent("");
			}
		});
	}

	@Override
	public void createContractSuccessful() {
		ToastUtils.showShortCenterToast(this, getString(R.string.create_contract_successful));
		// RESULT_OK is set only after a create. After an edit, listeners are notified through
		// ContractUpdateEvent instead.
		setResult(Activity.RESULT_OK);
		finish();
	}

	@Override
	public void editContractSuccessful() {
		ToastUtils.showShortCenterToast(this, getString(R.string.edit_contract_successful));
		EventBus.getDefault().post(new ContractUpdateEvent());// 通知合同已更新
		finish();
	}

	private void createTimePickerDialog(TextItemView textView) {
		// The listener is replaced on each call, so only the row that opened the dialog last
		// receives the picked value.
		mDatePickDialog.show();
		mDatePickDialog.setSureClickListener(new DatePickDialog.OnSureClickListener() {
			@Override
			public void onSureClick(int year, int month, int day, int hour, int minute) {
				// The date comes from DateUtils.formatDate and the hour and minute from
				// CommonUtil.changeTime, joined by a space and colons. The seconds are always
				// written as 00.
				textView.setTextContent(DateUtils.formatDate(year, month, day) + " " + CommonUtil.changeTime(hour) + ":" + CommonUtil.changeTime(minute) + ":00");
			}
		});
	}

	private void createChooseDialog(List<String> data, TextItemView textView) {
		// An empty list shows the code_error toast instead of opening the dialog.
		if (!ValidationUtil.isEmpty(data)) {
			mChooseDialogView.show();
			mChooseDialogView.setData(data);
			mChooseDialogView.setOnClickSureListener(new SingleChooseDialogView.OnClickSureListener() {
				@Override
				public void onclickSure(String clickSurMessage, int position) {
					textView.setTextContent(clickSurMessage);
				}
			});
		} else {
			ToastUtils.showShortCenterToast(this, getString(R.string.code_error));
		}
	}

	/**
	 * Runs on the main thread because it updates views. The entity and label are set when isCheck
	 * is set; both are cleared when it is not.
	 */
	@Subscribe(threadMode = ThreadMode.MAIN)
	public void setSelectedContact(ChooseContactEvent event) {
		// A null event or a null entity leaves the current selection unchanged.
		if (event != null && event.getEntity() != null) {
			if (event.isCheck()) {
				mChooseContactEntity = event.getEntity();
				mTivContactName.setTextContent(event.getEntity().getName());
			} else {
				mChooseContactEntity = null;
				mTivContactName.setTextContent("");
			}

		}
	}

	@Override
	protected void onStart() {
		super.onStart();
		// onStart runs each time the screen returns to the foreground, so this check keeps the
		// activity from registering twice.
		if (!EventBus.getDefault().isRegistered(this)) {
			EventBus.getDefault().register(this);
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Unregistering only here keeps events arriving while the contact picker covers this
		// screen.
		if (EventBus.getDefault().isRegistered(this)) {
			EventBus.getDefault().unregister(this);
		}
	}
}
