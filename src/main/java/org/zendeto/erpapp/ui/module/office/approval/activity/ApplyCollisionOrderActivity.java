/*
 * Runs a 撞单申请单 form screen that either opens a saved application, when an "account_id" extra is
 * present, or a blank form template, both loaded through ApplyCollisionOderPresenter. The
 * presenter answers through setDetailByAccountId or setDetailByType, which fill the widgets and
 * keep the form field list in expVariableVOList. Customer rows are CustomerView children of
 * ll_customer, kept at the same indexes as mCustomerList. Each row's phone, and the referee phone
 * using position -1, is looked up by getExpContactByPhone, and the result returns in
 * getExpContactByPhoneSuccess. commitInFor validates the inputs, writes the widget values back
 * into the field list by title and hands it to saveApplyAccount, while isCommit blocks repeat taps
 * until submitFail clears it.
 */
package org.zendeto.erpapp.ui.module.office.approval.activity;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

import butterknife.BindView;
import butterknife.OnClick;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.permissions.RxPermissions;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.zendeto.erpapp.R;
import org.zendeto.erpapp.backend.entity.office.ApplyDynamicEntity;
import org.zendeto.erpapp.backend.entity.office.ApplyDynamicFormEntity;
import org.zendeto.erpapp.backend.entity.office.ApprovalDetailEntity;
import org.zendeto.erpapp.backend.entity.office.CustomerEntity;
import org.zendeto.erpapp.backend.eventbus.SubmitListUpdateEvent;
import org.zendeto.erpapp.backend.network.OSSUtil;
import org.zendeto.erpapp.backend.vo.CreateDynamicApplyVO;
import org.zendeto.erpapp.ui.adapter.item.ImageItem;
import org.zendeto.erpapp.ui.adapter.other.AlbumListAdapter;
import org.zendeto.erpapp.ui.module.base.activity.BaseToolbarActivity;
import org.zendeto.erpapp.ui.module.office.approval.presenter.ApplyCollisionOderPresenter;
import org.zendeto.erpapp.ui.module.office.approval.view.ApplyCollsionOderView;
import org.zendeto.erpapp.ui.module.other.activity.PhotoViewActivity;
import org.zendeto.erpapp.ui.util.CameraUtil;
import org.zendeto.erpapp.ui.util.StringUtils;
import org.zendeto.erpapp.ui.util.ToastUtils;
import org.zendeto.erpapp.ui.util.UserManager;
import org.zendeto.erpapp.ui.util.ValidationUtil;
import org.zendeto.erpapp.ui.util.ValidatorUtil;
import org.zendeto.erpapp.ui.widget.CustomerView;
import org.zendeto.erpapp.ui.widget.GridViewScroll;
import org.zendeto.erpapp.ui.widget.dialog.SingleChooseDialogView;
import org.greenrobot.eventbus.EventBus;

/**
 * 撞单申请单
 */
public class ApplyCollisionOrderActivity extends
		BaseToolbarActivity<ApplyCollisionOderPresenter> implements TextWatcher, ApplyCollsionOderView, CustomerView.CustomerCallBack {

	@BindView(R.id.ed_select)
	EditText ed_select;
	@BindView(R.id.ed_title)
	EditText ed_title;
	@BindView(R.id.gv_list)
	GridViewScroll gv_list;
	@BindView(R.id.ll_customer)
	LinearLayout ll_customer;
	@BindView(R.id.rl_tv_name)
	RelativeLayout rl_tv_name;
	@BindView(R.id.rl_tv_phone)
	RelativeLayout rl_tv_phone;
	@BindView(R.id.tv_add_contact)
	TextView tv_add_contact;
	@BindView(R.id.rl_laiyuan)
	RelativeLayout rl_laiyuan;
	@BindView(R.id.tv_apply_name)
	TextView tv_apply_name;
	@BindView(R.id.tv_department_name)
	TextView tv_department_name;
	@BindView(R.id.tv_illustrate)
	TextView tv_illustrate;
	@BindView(R.id.tv_cancel)
	AppCompatButton tv_cancel;
	@BindView(R.id.tv_submit)
	AppCompatButton tv_submit;
	@BindView(R.id.tv_upload_file)
	TextView tv_upload_file;
	@BindView(R.id.tv_name_of_referee)
	EditText tv_name_of_referee;
	@BindView(R.id.tv_laiyuan)
	TextView tv_laiyuan;
	@BindView(R.id.et_phone)
	EditText et_phone;
	@BindView(R.id.ll_commit_layout)
	LinearLayout ll_commit_layout;

	/**
	 * Created in initViews and used only to ask for storage permissions before the image picker
	 * opens.
	 */
	private RxPermissions mRxPermissions;

	/**
	 * Form fields delivered by the presenter. commitInFor writes the values into these same
	 * objects and submits the list, so it must have been loaded before either button is used.
	 */
	private List<ApplyDynamicFormEntity> expVariableVOList;
	private ApplyDynamicEntity applyDynamicEntity;
	private ApprovalDetailEntity approvalDetailEntity;
	private String userId;
	private String mAccountId;
	/**
	 * Set to true just before saveApplyAccount and cleared only by submitFail, so taps on the
	 * draft or submit button during a pending request are ignored.
	 */
	private boolean isCommit;
	private AlbumListAdapter mAlbumListAdapter;
	/**
	 * Source options received in setCodeValue. Until a non-empty list arrives, tapping rl_laiyuan
	 * does nothing.
	 */
	private List<String> contact_source;
	/**
	 * Last source chosen in the dialog or loaded from a saved application. commitInFor reads it to
	 * decide whether the referee checks apply.
	 */
	private String contact_source1;

	@Override
	protected int setResLayoutId() {
		return R.layout.activity_apply_collision_order;
	}

	@Override
	protected void initToolbar() {
		super.initToolbar();
		setTitle("撞单申请单");
		// The back button reports RESULT_OK, the same result a successful submit reports.
		setLeftMenu(R.drawable.common_back, () -> {
			setResult(RESULT_OK);
			finish();
		});
	}

	@Override
	protected ApplyCollisionOderPresenter createPresenter() {
		return new ApplyCollisionOderPresenter(this);
	}

	@Override
	protected void initViews() {
		tv_cancel.setTag(R.id.last_click_time);
		tv_submit.setTag(R.id.last_click_time);

		// With an account id the saved application is loaded; without one, the blank template for
		// this application type is requested.
		mAccountId = getIntent().getStringExtra("account_id");
		if (!StringUtils.isEmpty(mAccountId)) {
			mPresenter.getDetail(mAccountId);
		} else {
			mPresenter.getShowForm("撞单申请单");
		}
		// Creates the image adapter that setDetailByAccountId fills and that commitInFor and
		// onActivityResult read.
		initAdapter();
		mPresenter.getCodeValuesSource();
		mRxPermissions = new RxPermissions(this);
		// Re-checks the referee phone on every edit. A valid mobile number starts a lookup with
		// position -1, whose answer fills the referee fields. Any other text resets the name to
		// "-" and clears the code, which makes commitInFor reject a 转介绍 source.
		et_phone.addTextChangedListener(new TextWatcher() {
			@Override
			public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
				if (!TextUtils.isEmpty(charSequence.toString())) {
					if (ValidatorUtil.isMobileC(charSequence.toString()) ) {
						getContactInfo(charSequence.toString(), -1);
					} else {
						//号码有误或者不存在
						tv_name_of_referee.setText("-");
						tv_name_of_referee_code = null;
					}

				} else {
					tv_name_of_referee.setText("-");
					tv_name_of_referee_code = null;
				}

			}
			@Override
			public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

			}
			@Override
			public void afterTextChanged(Editable editable) {

			}
		});
		// The title can't be typed; it comes from the form data or from the default built in
		// setDetailByType.
		ed_title.setEnabled(false);
	}

	private void initAdapter() {
		mAlbumListAdapter = new AlbumListAdapter(this);
		gv_list.setAdapter(mAlbumListAdapter);
		// Opens the viewer at the tapped index and passes the whole image list, so it can page
		// through every uploaded voucher.
		gv_list.setOnItemClickListener((AdapterView<?> parent, View view, int position, long id) -> {

			Intent intent = new Intent(this, PhotoViewActivity.class);
			// 将点击的那个图片位置传递过去
			intent.putExtra("album_click_position", position);
			List<ImageItem> data = mAlbumListAdapter.getData();
			// 传递图片
			if (!ValidationUtil.isEmpty(mAlbumListAdapter.getData())) {
				intent.putExtra("album_photo_list", (Serializable) data);
			}
			startActivity(intent);
			// 设置进入退出动画效果
			overridePendingTransition(R.anim.photo_zoom_in, R.anim.photo_zoom_out);
		});
	}

	/**
	 * 通过电话号码获取联系人信息
	 */
	private void getContactInfo(String phone,int position) {
		// The position travels through the presenter and back: -1 means the referee lookup, and
		// any other value is the index of a customer row.
		mPresenter.getExpContactByPhone(phone, position);
	}

	/**
	 *  清空该位置的客户信息
	 */
	private void emptyContactInfo(int position,String phone) {

		// Resets the row to the placeholder "一" values but keeps the typed phone. The empty
		// contact code makes commitInFor refuse this row. The position must be valid in both
		// mCustomerList and ll_customer, because the view is found by the same index.
		CustomerEntity entity = mCustomerList.get(position);
		entity.setContactCode("");
		entity.setContactName("一");
        entity.setContactType("一");
        entity.setOldUserName("一");
        entity.setCreateDate("一");
        entity.setOldSource("一");
        entity.setOldUserId("一");
        entity.setOldSource("一");
        entity.setOldUserName("一");
        entity.setContactNature("一");
        entity.setRespDeptName("一");
        entity.setContactMobile(phone);

		CustomerView childAt = (CustomerView) ll_customer.getChildAt(position);

		childAt.setData(entity);
	}

	@OnClick({R.id.rl_laiyuan,R.id.tv_add_contact, R.id.tv_cancel, R.id.tv_submit, R.id.tv_upload_file})
	public void onViewClicked(View view) {
		switch (view.getId()) {
			case R.id.rl_laiyuan://新来源选择
				// The dialog opens only after setCodeValue has delivered a non-empty option list.
				if (!ValidationUtil.isEmpty(contact_source)) {
					SingleChooseDialogView singleChooseDialogView = new SingleChooseDialogView(this, 0);
					singleChooseDialogView.show();
					singleChooseDialogView.setData(contact_source);
					singleChooseDialogView.setOnClickSureListener((str, index) -> {
							contact_source1 = str;
							// Both branches end in qingkongzhuanjieshao, which sets the label to
							// "请选择", so the setText below must run afterwards to show the chosen
							// source.
							if ("转介绍".equals(str)) {
								xianshizhuanjieshao();
							}else {
								qingkongzhuanjieshao();
							}
							tv_laiyuan.setText(contact_source1);
					});
				}
				break;
			case R.id.tv_add_contact://加号添加联系人
				// The list stays null until the form data arrives. The new blank entity and its
				// view are appended together so that the position passed to getItemInfo indexes
				// both.
				if (mCustomerList != null) {
					mCustomerList.add(new CustomerEntity());
					CustomerView customerView = new CustomerView(this);
					customerView.setCustomerCallBack(this);
					customerView.setPosition(mCustomerList.size() - 1);
					ll_customer.addView(customerView);
				}
				break;
			case R.id.tv_cancel://存草稿
				// Drafts and submits go through the same validation and differ only in the flag
				// passed on to the presenter.
				if (!isCommit) {
					commitInFor(true);
				}
				break;
			case R.id.tv_submit://提交
				if (!isCommit) {
					commitInFor(false);
				}
				break;
			case R.id.tv_upload_file:
				// On grant, the picker opens with the current image count and 6. The picked files
				// come back in onActivityResult.
				mRxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE).subscribe((Boolean granted) -> {
					if (granted) {
						CameraUtil.openChooseDialog(this, mAlbumListAdapter.getData().size(), 6);
					} else {
						ToastUtils.showShortCenterToast(this, getResources().getString(R.string.tip_deny_camera_permission));
					}
				});
				break;
		}
	}

	/**
	 * Shows the referee rows and clears any earlier referee, so a new lookup is needed before a
	 * submit.
	 */
	private void xianshizhuanjieshao() {
		rl_tv_name.setVisibility(View.VISIBLE);
		rl_tv_phone.setVisibility(View.VISIBLE);
		clear_to_introduce();
	}

	private  boolean isSuccess = false;
	/**
	 * True once a 成交客户 lookup has replaced all rows. The next non-deal lookup uses it to reopen
	 * the source picker through noCustomer.
	 */
	private  boolean isChengJiao = false;

	/**
	 * 提交申请前信息校验
	 */
	private void commitInFor(boolean isDraft) {
		// Checks run in this order: title, customer list loaded, every row has a contact code,
		// source chosen, referee valid for 转介绍, and at least one image. The first failure shows a
		// toast and returns before isCommit is set.
		if (TextUtils.isEmpty(ed_title.getText().toString())) {
			ToastUtils.showLongCenterToast(this, "请输入标题");
			return;
		}
		if (mCustomerList == null) {
			ToastUtils.showShortCenterToast(this,"请选择查询一个客户");
			return;
		}
		//判断，哪一个没有数据
		for(CustomerEntity entity : mCustomerList) {
			if (TextUtils.isEmpty(entity.getContactCode())) {
				ToastUtils.showShortCenterToast(this, "请输入已录入客户信息的手机号");
				return;
			}
		}

		// The placeholder texts count as no source chosen.
		if (TextUtils.isEmpty(tv_laiyuan.getText()) || "请选择 >".equals(tv_laiyuan.getText())
				|| "请选择".equals(tv_laiyuan.getText())) {
			ToastUtils.showLongCenterToast(this, "请选择新来源");
			return;
		} else {
			//选择了转介绍，介绍人必须是成交客户
			if ("转介绍".equals(contact_source1)) {
				if (TextUtils.isEmpty(tv_name_of_referee_code)) {
					ToastUtils.showLongCenterToast(this, "请正确选择转介绍人手机");
					return;
				} else if(!"成交客户".equals(of_referee_contactType)){
					ToastUtils.showLongCenterToast(this, "转介绍人必须是成交客客户");
					return;
				}
			}
		}

		if (ValidationUtil.isEmpty(mAlbumListAdapter.getData())) {
			ToastUtils.showLongCenterToast(this, "请上传凭证");
			return;
		}

		// Values are matched to fields by their Chinese title, and fields with other titles are
		// sent unchanged. 备注 is overwritten only when text was entered.
		for (ApplyDynamicFormEntity applyDynamicFormEntity : expVariableVOList) {
			if ("标题".equals(applyDynamicFormEntity.getVariableTitle())) {
				applyDynamicFormEntity.setVariableValue(ed_title.getText().toString());
			}
			if ("客户编号".equals(applyDynamicFormEntity.getVariableTitle())) {
				String customerId = "";
				for (CustomerEntity entity : mCustomerList) {
					if (!TextUtils.isEmpty(entity.getContactCode())) {
						customerId = customerId + entity.getContactCode() + ",";
					}
				}
				if (TextUtils.isEmpty(customerId)) {
					ToastUtils.showShortCenterToast(this, "请输入已录入客户信息的手机号");
					return;
				}
				// Drops the trailing comma. Example: codes "A1" and "B2" build "A1,B2," and are
				// sent as "A1,B2".
				String substring = customerId.substring(0, customerId.length() - 1);
				applyDynamicFormEntity.setVariableValue(substring);
			}
			if ("新来源".equals(applyDynamicFormEntity.getVariableTitle())) {
				applyDynamicFormEntity.setVariableValue(tv_laiyuan.getText().toString());
			}
			if ("介绍人".equals(applyDynamicFormEntity.getVariableTitle())) {
				applyDynamicFormEntity.setVariableValue(tv_name_of_referee.getText().toString());
			}
			if ("介绍人手机号".equals(applyDynamicFormEntity.getVariableTitle())) {
				applyDynamicFormEntity.setVariableValue(et_phone.getText().toString());
			}
			if ("备注".equals(applyDynamicFormEntity.getVariableTitle())) {
				String desc = ed_select.getText().toString();
				if (!TextUtils.isEmpty(desc)) {
					applyDynamicFormEntity.setVariableValue(desc);
				}
			}
			if ("凭证".equals(applyDynamicFormEntity.getVariableTitle())) {
				String imageStr = "";
				for (ImageItem imageItem : mAlbumListAdapter.getData()) {
					String photoPath = imageItem.getImagePath();
					if (!TextUtils.isEmpty(photoPath)) {
						imageStr = imageStr + photoPath + ",";
					}
				}
				if (TextUtils.isEmpty(imageStr)) {
					ToastUtils.showLongCenterToast(this, "请上传凭证");
					return;
				}
				// Same joining as the customer codes: two paths p1 and p2 are sent as "p1,p2".
				// setDetailByAccountId splits this format back into images.
				imageStr = imageStr.substring(0, imageStr.length() - 1);
				applyDynamicFormEntity.setVariableValue(imageStr);
			}
		}

		CreateDynamicApplyVO dynamicVO = new CreateDynamicApplyVO();
		dynamicVO.setApplyType("撞单申请单");
		dynamicVO.setAccountId(mAccountId);
		dynamicVO.setExpVariableVOList(expVariableVOList);

		// Set only after every check has passed, so a failed check never blocks later attempts.
		isCommit = true;
		mPresenter.saveApplyAccount(dynamicVO, isDraft);
	}

	@Override
	public void setDetailByType(ApplyDynamicEntity applyDynamicEntity) {
		// The draft and submit buttons appear only once form data has arrived.
		ll_commit_layout.setVisibility(View.VISIBLE);
		this.applyDynamicEntity = applyDynamicEntity;
		expVariableVOList = applyDynamicEntity.getExpVariableVOList();
		for (ApplyDynamicFormEntity applyDynamicFormEntity : expVariableVOList) {
			if ("标题".equals(applyDynamicFormEntity.getVariableTitle())) {
				String title = (String) applyDynamicFormEntity.getVariableValue();
				if (!TextUtils.isEmpty(title)) {
					ed_title.setText(title);
				} else {
					// When the template has no title, it defaults to the current user's real name
					// followed by "的撞单申请".
					String realName = UserManager.instance.getUserInfo().getRealName();
					ed_title.setText(realName + "的撞单申请");
				}
			}
			if ("申请人".equals(applyDynamicFormEntity.getVariableTitle())) {
				String createUserName = applyDynamicFormEntity.getVariableName();
				if (!TextUtils.isEmpty(createUserName)) {
					tv_apply_name.setText(createUserName);
				}
				// The applicant id is kept so that getExpContactByPhoneSuccess can refuse
				// customers this user already owns.
				userId = (String) applyDynamicFormEntity.getVariableValue();
			}
			if ("申请部门".equals(applyDynamicFormEntity.getVariableTitle())) {
				String departmentName = applyDynamicFormEntity.getVariableName();
				if (!TextUtils.isEmpty(departmentName)) {
					tv_department_name.setText(departmentName);
				}
			}
			if ("客户编号".equals(applyDynamicFormEntity.getVariableTitle())) {
				// A new form starts with one blank customer row. If the template has no 客户编号
				// field, mCustomerList stays null and commitInFor stops with a toast.
				mCustomerList = new ArrayList<>();
				mCustomerList.add(new CustomerEntity());
				CustomerView customerView = new CustomerView(this);
				customerView.setCustomerCallBack(this);
				customerView.setPosition(mCustomerList.size() - 1);
				ll_customer.addView(customerView);
			}
			if ("新来源".equals(applyDynamicFormEntity.getVariableTitle())) {
				String laiyuan = (String) applyDynamicFormEntity.getVariableValue();
				if (!TextUtils.isEmpty(laiyuan)) {
					tv_laiyuan.setText(laiyuan);
				}
			}
			if ("介绍人".equals(applyDynamicFormEntity.getVariableTitle())) {
				String referee = (String) applyDynamicFormEntity.getVariableValue();
				if (!TextUtils.isEmpty(referee)) {
					tv_name_of_referee.setText(referee);
				}
			}
			if ("介绍人手机号".equals(applyDynamicFormEntity.getVariableTitle())) {
				String phone = (String) applyDynamicFormEntity.getVariableValue();
				if (!TextUtils.isEmpty(phone)) {
					et_phone.setText(phone);
				}
			}
			if ("备注".equals(applyDynamicFormEntity.getVariableTitle())) {
				String hint = applyDynamicFormEntity.getHint();
				ed_select.setHint(hint);

				String desc = (String) applyDynamicFormEntity.getVariableValue();
				if (!TextUtils.isEmpty(desc)) {
					ed_select.setText(desc);
				}
				ed_select.addTextChangedListener(new TextWatcher() {
					@Override
					public void beforeTextChanged(CharSequence s, int start, int count, int after) {

					}
					@Override
					public void onTextChanged(CharSequence s, int start, int before, int count) {

					}
					@Override
					public void afterTextChanged(Editable s) {
					}
				});
			}
		}
	}

	/**
	 * 根据accountId得到详情
	 */
	@Override
	public void setDetailByAccountId(ApprovalDetailEntity approvalDetailEntity) {
		ll_commit_layout.setVisibility(View.VISIBLE);
		this.approvalDetailEntity = approvalDetailEntity;
		expVariableVOList = approvalDetailEntity.getExpVariableVOList();
		for (ApplyDynamicFormEntity applyDynamicFormEntity : expVariableVOList) {
			if ("标题".equals(applyDynamicFormEntity.getVariableTitle())) {
				String title = (String) applyDynamicFormEntity.getVariableValue();
				if (!TextUtils.isEmpty(title)) {
					ed_title.setText(title);
				}
			}
			if ("申请人".equals(applyDynamicFormEntity.getVariableTitle())) {
				String createUserName = applyDynamicFormEntity.getVariableName();
				if (!TextUtils.isEmpty(createUserName)) {
					tv_apply_name.setText(createUserName);
				}
				userId = (String) applyDynamicFormEntity.getVariableValue();
			}
			if ("申请部门".equals(applyDynamicFormEntity.getVariableTitle())) {
				String departmentName = applyDynamicFormEntity.getVariableName();
				if (!TextUtils.isEmpty(departmentName)) {
					tv_department_name.setText(departmentName);
				}
			}
			if ("客户编号".equals(applyDynamicFormEntity.getVariableTitle())) {
				// Saved customers replace the list. The first entry's type decides whether the
				// source stays locked for a deal customer or stays open, and shuaxin then builds
				// one view per entry.
				mCustomerList = approvalDetailEntity.getExpContactVOs();
				if (!ValidationUtil.isEmpty(mCustomerList)) {
					CustomerEntity customerEntity = mCustomerList.get(0);
					if ("成交客户".equals(customerEntity.getContactType())) {
						chengjiaoCustomer(customerEntity);
					} else {
						noCustomer();
					}
				} else {
					noCustomer();
				}
				// noCustomer and chengjiaoCustomer change tv_laiyuan, so a 新来源 entry placed later
				// in the list replaces that label with the saved value.
				shuaxin();
			}
			if ("新来源".equals(applyDynamicFormEntity.getVariableTitle())) {
				String laiyuan = (String) applyDynamicFormEntity.getVariableValue();
				if (!TextUtils.isEmpty(laiyuan)) {
					contact_source1 = laiyuan;
					// The referee rows are shown only for 转介绍 and hidden for every other saved
					// source.
					if ("转介绍".equals(laiyuan)) {
						rl_tv_name.setVisibility(View.VISIBLE);
						rl_tv_phone.setVisibility(View.VISIBLE);
					} else {
						rl_tv_name.setVisibility(View.GONE);
						rl_tv_phone.setVisibility(View.GONE);
					}
					tv_laiyuan.setText(laiyuan);
				}
			}
			if ("介绍人".equals(applyDynamicFormEntity.getVariableTitle())) {
				String referee = (String) applyDynamicFormEntity.getVariableValue();
				if (!TextUtils.isEmpty(referee)) {
					tv_name_of_referee.setText(referee);
				}
			}
			if ("介绍人手机号".equals(applyDynamicFormEntity.getVariableTitle())) {
				String phone = (String) applyDynamicFormEntity.getVariableValue();
				if (!TextUtils.isEmpty(phone)) {
					et_phone.setText(phone);
				}
			}
			if ("备注".equals(applyDynamicFormEntity.getVariableTitle())) {
				String hint = applyDynamicFormEntity.getHint();
				ed_select.setHint(hint);
				String desc = (String) applyDynamicFormEntity.getVariableValue();
				if (!TextUtils.isEmpty(desc)) {
					ed_select.setText(desc);
				}
			}
			if ("凭证".equals(applyDynamicFormEntity.getVariableTitle())) {
				String str = (String) applyDynamicFormEntity.getVariableValue();
					if (!ValidationUtil.isEmpty(str)) {
						// Splits the comma-joined paths written by commitInFor into one image item
						// each.
						String[] split = str.split(",");
						ArrayList<ImageItem> list = new ArrayList<ImageItem>();
						for (int i = 0; i < split.length; i++) {
							ImageItem imageItem = new ImageItem();
							imageItem.setImagePath(split[i]);
							list.add(imageItem);
						}
						mAlbumListAdapter.setData(list);
				}
			}
		}
	}

	/**
	 * 刷新
	 */
	private void shuaxin() {
		// Adds one view per entry, with the position equal to the list index. Callers clear
		// ll_customer first, or the views would be duplicated.
		for (int i = 0; i < mCustomerList.size(); i++) {
			CustomerView customerView = new CustomerView(this);
			customerView.setCustomerCallBack(this);
			customerView.setPosition(i);
			customerView.setData(mCustomerList.get(i));
			ll_customer.addView(customerView);
		}
	}

	/**
	 * 根据手机号获取客户信息
	 */
	@Override
	public void getExpContactByPhoneSuccess(List<CustomerEntity> list, int position) {
		// Uses only the first match, so it assumes the list holds at least one entry.
		CustomerEntity entity = list.get(0);
		if (position == -1) { // 转介绍人
			tv_name_of_referee.setText(entity.getContactName());
			tv_name_of_referee_code = entity.getContactCode();
			of_referee_contactType = entity.getContactType();
		} else { // 撞单客户
			// For customer rows, the checks run in this order: recovered customer, own customer,
			// duplicate contact code across all rows. Only then is the row filled or the list
			// replaced.
			if ("Y".equals(entity.getIsRecovery())) {
				ToastUtils.showShortCenterToast(this, "该客户为回收客户，禁止发起撞单流程！您可在认领池中认领该客户!");
				return;
			}
			//添加了已经是自己客户提醒
			if (!TextUtils.isEmpty(userId)) {
				// Only checked when an applicant id came from the form data.
				if (userId.equals(entity.getOldUserId())) {
					ToastUtils.showShortCenterToast(this, "您已经是该客户负责人，禁止撞单！");
					return;
				}
			}
			//是否已经存在该客户
			for (CustomerEntity mCustomerEntity : mCustomerList) {
				if (!TextUtils.isEmpty(mCustomerEntity.getContactCode())) {
					if (mCustomerEntity.getContactCode().equals(entity.getContactCode())) {
						ToastUtils.showShortCenterToast(this, "不能添加相同客户");
						return;
					}
				}
			}

			if ("成交客户".equals(entity.getContactType())) {
				// A non-empty type on row 0 other than 成交客户 or the placeholder "一" means a
				// non-deal customer is already loaded, so the deal customer is refused. An empty
				// type is a new blank row, and "一" is a row cleared by emptyContactInfo.
				if (mCustomerList.size() > 0 ){
					CustomerEntity mCustomerEntity = mCustomerList.get(0);
					String contactType = mCustomerEntity.getContactType();
					if (!TextUtils.isEmpty(contactType)) { //不为""表示，左边有单据
						if (!"成交客户".equals(contactType) && !"一".equals(contactType)) {
							ToastUtils.showShortCenterToast(this, "成交客户有且仅有一条撞单数据,静止叠加！");
							return;
						}
					}
				}
				// A deal customer replaces every row with a single view at position 0, then hides
				// the add button and locks the source.
				mCustomerList.clear();
				mCustomerList.add(entity);
				ll_customer.removeAllViews();
				CustomerView customerView = new CustomerView(this);
				customerView.setCustomerCallBack(this);
				customerView.setPosition(0);
				customerView.setData(entity);
				ll_customer.addView(customerView);
				chengjiaoCustomer(entity);
				isChengJiao = true;
			} else {
				// Copies the result field by field into the entity already at this row, so list
				// and view indexes stay unchanged, then redraws the matching view.
				CustomerEntity customerEntity = mCustomerList.get(position);
				customerEntity.setContactMobile(entity.getContactMobile());
				customerEntity.setOldUserName(entity.getOldUserName());
				customerEntity.setContactNature(entity.getContactNature());
				customerEntity.setContactType(entity.getContactType());
				customerEntity.setCreateDate(entity.getCreateDate());
				customerEntity.setOldUserId(entity.getOldUserId());
				customerEntity.setOldSource(entity.getOldSource());
				customerEntity.setContactCode(entity.getContactCode());
				customerEntity.setRespDeptName(entity.getRespDeptName());
				customerEntity.setContactName(entity.getContactName());

				CustomerView childAt = (CustomerView) ll_customer.getChildAt(position);
				childAt.setData(customerEntity);
				// Replacing a deal customer with a non-deal one reopens the source picker and the
				// add button.
				if (isChengJiao) {
					noCustomer();
					isChengJiao = false;
				}
			}
		}
	}

	/**
	 *  成交客户，禁止选择 + 来源，
	 */
	private void chengjiaoCustomer(CustomerEntity entity) {
		// The add button is hidden and the picker disabled. qingkongzhuanjieshao runs before the
		// label is set, so the customer's old source stays visible instead of "请选择".
		tv_add_contact.setVisibility(View.GONE);
		rl_laiyuan.setEnabled(false);
		qingkongzhuanjieshao();
		tv_laiyuan.setText(entity.getOldSource());
		tv_illustrate.setText("提示：检测到该客户为成交客户，禁止修改来源");
		ToastUtils.showShortCenterToast(this, "检测到该客户为成交客户，禁止修改来源");
	}

	/**
	 *  非成交客户，来源开放
	 */
	private void noCustomer(){
		// Reopens the add button and the source picker and resets the label, which forces a new
		// source choice before submit.
		tv_laiyuan.setText("请选择");
		tv_add_contact.setVisibility(View.VISIBLE);
		tv_illustrate.setText("提示：若撞单客户存在多个手机号可点击”+“号增加");
		rl_laiyuan.setEnabled(true);
		qingkongzhuanjieshao();
	}

	/**
	 * 被选择来源，清空转介绍
	 */
	private void qingkongzhuanjieshao(){
			// Hiding the rows also clears the referee, so an old referee can't be submitted under
			// another source.
			rl_tv_name.setVisibility(View.GONE);
			rl_tv_phone.setVisibility(View.GONE);
			tv_laiyuan.setText("请选择");
			clear_to_introduce();
	}

	@Override
	public void getExpContactByPhoneFail(int position) {
		// The position is unused; the row keeps whatever it showed before the lookup.
		ToastUtils.showShortCenterToast(this,"该客户不存在，请检查后重新输入");
	}


	/**
	 * 获取来源
	 * @param contact_source
	 */
	@Override
	public void setCodeValue(List<String> contact_source) {
		this.contact_source = contact_source;
	}

	@Override
	public void submitFail(boolean isDraft) {
		// Allows the user to try again after the presenter reports a failed save.
		isCommit = false;
	}

	@Override
	public void submitSuccessful(boolean isDraft) {
		ToastUtils.showShortCenterToast(this, isDraft ? getString(R.string.save_as_draft_successful)
				: getString(R.string.submit_successful));
		// Posts a SubmitListUpdateEvent for subscribers of the event bus, then closes with
		// RESULT_OK.
		EventBus.getDefault().post(new SubmitListUpdateEvent());
		setResult(RESULT_OK);
		finish();
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);

		// Each picked image is decoded from its compressed path, and the whole batch is uploaded
		// in one call.
		if (resultCode == RESULT_OK && requestCode == PictureConfig.CHOOSE_REQUEST) {
			List<LocalMedia> images = PictureSelector.obtainMultipleResult(data);

			if (!ValidationUtil.isEmpty(images)) {
				List<Bitmap> listBitmap = new ArrayList<>();
				for (LocalMedia localMedia : images) {
					listBitmap.add(BitmapFactory.decodeFile(localMedia.getCompressPath()));
				}
				OSSUtil.uploadImgs(this, listBitmap,
						(photoPathList, failList) -> {

							// Any failure discards the whole batch. Example: 3 images with 1
							// failure show the toast and add none of the three.
							if (!ValidationUtil.isEmpty(failList)) {
								ToastUtils.showShortCenterToast(this, getString(R.string.image_upload_failed));
								return;
							}

							// 只能全部成功再刷新列表
							if (photoPathList != null && listBitmap.size() == photoPathList.size()) {
								for (int i = 0; i < photoPathList.size(); i++) {
									ImageItem imageItem = new ImageItem();
									imageItem.setImagePath(photoPathList.get(i));
									// Each adapter update is posted to the UI thread.
									runOnUiThread(() -> mAlbumListAdapter.addData(imageItem));
								}
							}
						});
			}
		}
	}

	/**
	 * Referee contact code from the last lookup with position -1, reset to null when the referee
	 * phone becomes invalid or is cleared. commitInFor requires it for 转介绍.
	 */
	private String tv_name_of_referee_code;
	/**
	 * Referee type from the same lookup. commitInFor accepts only 成交客户.
	 */
	private  String of_referee_contactType;

	/**
	 * 清空转介绍人信息
	 */
	private void clear_to_introduce() {
		tv_name_of_referee.setText("-");
		tv_name_of_referee_code = null;
		// Setting empty text also fires the et_phone watcher, which repeats the "-" and null
		// reset.
		et_phone.setText(null);
	}

	/**
	 * 撞单客户列表
	 */
	private  List<CustomerEntity> mCustomerList;
	@Override
	public void deleteItem(int position) {
		// Rebuilding every view re-indexes the rows. Example: after deleting row 1 of rows 0, 1
		// and 2, the old row 2 becomes position 1, matching its new index in the list.
		mCustomerList.remove(position);
		ll_customer.removeAllViews();
		shuaxin();
	}

	private boolean isAdd = true;
	/**
	 * A single flag for all rows. It is set by a valid lookup and cleared after one reset, so
	 * consecutive invalid edits clear the row only once.
	 */
	private  boolean isEmptyEd = false; // 是否编辑过

	/**
	 * 联动查询,假如说输入的手机号是对的，就查询，如果不对，就不查询
	 * @param phone
	 * @param position
	 */
	@Override
	public void getItemInfo(String phone, int position, String adapterPostion) {
		// Example trace: a valid number starts the lookup and sets the flag. Deleting one digit
		// then makes the number invalid, which clears the referee and source and resets the row to
		// placeholders. Deleting more digits does nothing until a valid number is entered again.
		if (ValidatorUtil.isMobileC(phone)) {
			getContactInfo(phone, position);
			isEmptyEd = true;
		} else {
			if (isEmptyEd) {
				qingkongzhuanjieshao();
				emptyContactInfo(position, phone);
				isEmptyEd = false;
			}
		}
	}

	/**
	 * TextWatcher
	 */
	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {

	}
	@Override
	public void beforeTextChanged(CharSequence s, int start, int count,
								  int after) {
	}
	@Override
	public void afterTextChanged(Editable s) {

	}
}
