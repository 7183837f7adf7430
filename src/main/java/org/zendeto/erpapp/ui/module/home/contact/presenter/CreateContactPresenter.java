/*
 * Backs the create/edit contact form: it holds form state that dialogs or the view set (industry
 * pair, province/city/area, latitude/longitude), checks the entered values, builds a
 * ContactDetailEntity and sends a create or update request, with results going back through
 * ICreateContactView callbacks. Lookup data for the picker dialogs loads lazily. The first call to
 * a dialog method finds its cache empty and starts a request. On success the request fills the
 * cache and calls the same dialog method again, which now shows the dialog. getContactEntity and
 * validateContactInfo read the shared region, coordinate and industry fields, so those must be set
 * before saving.
 */
package org.zendeto.erpapp.ui.module.home.contact.presenter;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.zendeto.erpapp.R;
import org.zendeto.erpapp.backend.entity.common.SecondIndustryEntity;
import org.zendeto.erpapp.backend.entity.home.ChooseContactEntity;
import org.zendeto.erpapp.backend.entity.home.ContactDetailEntity;
import org.zendeto.erpapp.backend.entity.home.QueryCompanyEntity;
import org.zendeto.erpapp.backend.entity.other.ResultEntity;
import org.zendeto.erpapp.backend.network.BaseObserver;
import org.zendeto.erpapp.backend.network.BaseObserver2;
import org.zendeto.erpapp.backend.network.JsonUtil;
import org.zendeto.erpapp.backend.vo.CreateCompanyVO;
import org.zendeto.erpapp.ui.adapter.common.SelectIndustryAdapter;
import org.zendeto.erpapp.ui.module.base.presenter.BasePresenter;
import org.zendeto.erpapp.ui.module.home.contact.view.ICreateContactView;
import org.zendeto.erpapp.ui.util.ButtonUtil;
import org.zendeto.erpapp.ui.util.LogUtils;
import org.zendeto.erpapp.ui.util.StringUtils;
import org.zendeto.erpapp.ui.util.ToastUtils;
import org.zendeto.erpapp.ui.util.ValidationUtil;
import org.zendeto.erpapp.ui.util.ValidatorUtil;
import org.zendeto.erpapp.ui.widget.TextItemView;
import org.zendeto.erpapp.ui.widget.dialog.AddCompanyDialog;
import org.zendeto.erpapp.ui.widget.dialog.AddressDialog;
import org.zendeto.erpapp.ui.widget.dialog.DatePickDialog;
import org.zendeto.erpapp.ui.widget.dialog.IndustryDialog;
import org.zendeto.erpapp.ui.widget.dialog.MultiChooseDialog;
import org.zendeto.erpapp.ui.widget.dialog.SelectIndustryDialog;
import org.zendeto.erpapp.ui.widget.dialog.TipDialog;

/**
 * Each dialog is created on first use and kept for the presenter's lifetime, so the Context or
 * Activity from that first call is the one the dialog keeps.
 */
public class CreateContactPresenter extends BasePresenter {
    /**
     * Same view object the base class receives; every request observer and every result callback
     * goes through it.
     */
    private ICreateContactView mICreateContactView;

    private IndustryDialog mIndustryDialog;

    /**
     * Created once in showIndustryDialog; its item listener is attached only at creation.
     */
    private SelectIndustryDialog mSelectIndustryDialog;

    /**
     * All second-level industries from the server. An empty list means they are not loaded yet,
     * and createIndustryDialog then fetches them. A server result replaces it, and
     * clearAllIndustry empties it to force a reload.
     */
    private List<String> mAllSecondIndustry = new ArrayList<>();

    /**
     * Hot industries, fetched only after the second-level list has arrived; passed to the industry
     * dialog next to the full list.
     */
    private List<String> mHotIndustry = new ArrayList<>();
    private AddressDialog mAddressDialog;

    private DatePickDialog mDatePickDialog;

    private MultiChooseDialog mMultiChooseDialog;

    /**
     * Province, then city, then area names; area values are stored as null because only the keys
     * are used. Null until ADDRESS_LEVEL data loads, which is how createAddressDialog decides to
     * fetch.
     */
    private HashMap<String, HashMap<String, HashMap<String, Object>>> mAddressHashMap;

    private HashMap<String, List<String>> mIndustryMap;

    /**
     * Flattened intent-project names from PRODUCT_TYPE data; null means not loaded yet, and
     * createIntentProjectDialog then fetches them.
     */
    private List<String> mIntentProjectList;
    /**
     *  纬经度
     */
    private String mLat;
    /**
     * Latitude and longitude are checked by validateContactInfo when a company is required and are
     * copied into the saved entity; both come only from setLatLng, setLat or setLng.
     */
    private String mLng;
    /**
     * Region parts are filled by setProviceCityArea or by confirming the address dialog; a reset
     * in that dialog clears the text only, not these fields.
     */
    private String mCity;
    private String mProvince;
    private String mArea;
    private AddCompanyDialog mAddCompanyDialog;
    /**
     * Industry pair is filled by setIndustry or by a pick in the industry dialog, whichever
     * happened last, and written as is into the entity on save.
     */
    private String mIndustry1;
    private String mIndustry2;

    public CreateContactPresenter(ICreateContactView iCreateContactView) {
        super(iCreateContactView);
        mICreateContactView = iCreateContactView;
    }

    /**
     * 设置行业分类
     * @param industry1
     * @param industry2
     */
    public void setIndustry(String industry1, String industry2) {
        // Writes the fields directly with no check; a later pick in the industry dialog overwrites
        // both values.
        mIndustry1 = industry1;
        mIndustry2 = industry2;
    }

    /**
     * 设置省地市
     * @param province
     * @param city
     * @param area
     */
    public void setProviceCityArea(String province, String city, String area) {
        // Later confirmations in the address dialog overwrite these three values.
        mProvince = province;
        mCity = city;
        mArea = area;
    }

    /**
     * 设置经纬度
     * @param lat
     * @param lng
     */
    public void setLatLng(String lat, String lng) {
        mLat = lat;
        mLng = lng;
    }

    public String getLat() {
        return mLat;
    }

    public void setLat(String lat) {
        mLat = lat;
    }

    public String getLng() {
        return mLng;
    }

    public void setLng(String lng) {
        mLng = lng;
    }

    /**
     * 动态获取按钮ID
     * @param saveView 保存按钮
     * @param mTxtComply
     * @param operation 操作动作
     * @param ifClueContact 线索还是联系人
     */
    public void processButtonId(View saveView, TextView mTxtComply, String operation, String ifClueContact, Context context) {
        // Only the contact_edit operation does anything. The customer category selects which
        // permission id string is handed to ButtonUtil together with the save view and mTxtComply,
        // and an unknown category leaves the views as they are. Since this is a switch on a
        // String, ifClueContact must not be null when the operation is contact_edit.
        if ("contact_edit".equals(operation)) {
            switch (ifClueContact) {
                case "线索客户":
                    ButtonUtil.removePermissionView(saveView, new View[]{mTxtComply},
                            new String[]{context.getString(R.string.clue_edit_id)});
                    break;
                case "成交客户":
                    ButtonUtil.removePermissionView(saveView, new View[]{mTxtComply},
                            new String[]{context.getString(R.string.contact_edit_id)});
                    break;
                case "意向客户":
                    ButtonUtil.removePermissionView(saveView, new View[]{mTxtComply},
                            new String[]{context.getString(R.string.potential_edit_id)});
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * 获取编码值
     */
    public void getCodeValue(String codeType) {
        // The requested codeType is handed back with the data, so the view can tell which code
        // list arrived when several are requested.
        request(mRetrofitApi.getCodeValue(getToken(), codeType), new BaseObserver(mICreateContactView) {
            @Override
            public void onError(String msg) {
                LogUtils.e(CreateContactPresenter.class, "获取编码值：error:" + msg);
            }

            @Override
            public void onSuccess(ResultEntity result) {
                mICreateContactView.setCodeValue(codeType, result.getData());
            }
        });
    }

    /**
     * 新建联系人
     * @param contactEntity
     */
    public void createContact(ContactDetailEntity contactEntity) {
        // On success the view is told with true to mark a create; editContact reports false for
        // the same callback.
        request(mRetrofitApi.createContact(getToken(), contactEntity), new BaseObserver(mICreateContactView, true) {
            @Override
            public void onError(String msg) {
                LogUtils.e(CreateContactPresenter.class, "创建客户：error:" + msg);
            }

            @Override
            public void onSuccess(ResultEntity result) {
                mICreateContactView.updateContactSuccessful(true);
            }
        });
    }

    /**
     * Builds a new entity instead of changing the passed one; only the contact id is taken from
     * it. Some parameters go to differently named setters: companyNature to businessScale,
     * productsServices to experience, buildResources to manageExperience and company to
     * contactCategory. Industry, region and coordinates come from presenter state, not from
     * parameters.
     */
    public ContactDetailEntity getContactEntity(ContactDetailEntity contactEntity, String contactChannel, String name, String mobile1, String position, String companyName, String sex, String intentionProject, String contactNature, String mobile2, List<ContactDetailEntity.ContactAttnsEntity> attns, String annualProfit, String busNature, String companyNature, String productsServices, String companyScale, String buildResources, String company, String level, String education, ChooseContactEntity introduceContactEntity, String email, String birthday, String description, String fax, String weChat, String companyWebsite, String nickName, String products, String address, String stakePercent, String sourceAccess, String introduceRelationship, String socialCreditCode, String selectCompanyId, String doorPlate) {
        ContactDetailEntity saveContactEntity = new ContactDetailEntity();
        // A null entity is the create case, so no contact id is sent.
        if (null != contactEntity) {
            // 修改创建的时候才有id，联系人id
            saveContactEntity.setContactId(contactEntity.getContactId());
        }

        saveContactEntity.setChannel(contactChannel);
        saveContactEntity.setContactName(name);
        saveContactEntity.setContactMobile1(mobile1);
        saveContactEntity.setContactCompany(companyName);
        saveContactEntity.setSex(sex);
        saveContactEntity.setIntentionProject(intentionProject);
        saveContactEntity.setPosition(position);
        saveContactEntity.setContactNature(contactNature);
        saveContactEntity.setContactMobile2(mobile2);
        saveContactEntity.setAnnualProfit(annualProfit);
        saveContactEntity.setBusNature(busNature);
        saveContactEntity.setBusinessScale(companyNature);
        saveContactEntity.setExperience(productsServices);
        saveContactEntity.setCompanyScale(companyScale);
        saveContactEntity.setManageExperience(buildResources);
        saveContactEntity.setContactCategory(company);
        saveContactEntity.setContactLevel(level);
        saveContactEntity.setContactEducation(education);

        saveContactEntity.setStakePercent(stakePercent);
        // Introducer fields are set only when the channel is 转介绍 and a chosen contact exists. For
        // any other channel they stay unset even if an introducer entity was passed. The
        // introducer's entity id goes in as the principal id.
        if (null != introduceContactEntity && "转介绍".equals(contactChannel)) {
            saveContactEntity.setIntroducerId(introduceContactEntity.getContactId());
            saveContactEntity.setIntroducerName(introduceContactEntity.getName());
            saveContactEntity.setPrincipalId(introduceContactEntity.getEntityId());
        }
        saveContactEntity.setEmail(email);
        // These values come from the presenter fields, so setIndustry, setProviceCityArea and
        // setLatLng, or the matching dialog picks, must run before this method.
        saveContactEntity.setIndustry1(mIndustry1);
        saveContactEntity.setIndustry2(mIndustry2);
        saveContactEntity.setProvince(mProvince);
        saveContactEntity.setCity(mCity);
        saveContactEntity.setArea(mArea);
        saveContactEntity.setAddressLat(mLat);
        saveContactEntity.setAddressLong(mLng);
        saveContactEntity.setBirthday(birthday);
        saveContactEntity.setFaxMachine(fax);
        saveContactEntity.setWechat(weChat);
        saveContactEntity.setCompanyUrl(companyWebsite);
        saveContactEntity.setNickName(nickName);
        saveContactEntity.setProducts(products);
        saveContactEntity.setContactAddress(address);
        saveContactEntity.setDescription(description);
        saveContactEntity.setContactAccess(sourceAccess);
        saveContactEntity.setContactAttns(attns);
        saveContactEntity.setIntroducerRelationship(introduceRelationship);
        saveContactEntity.setSocialCreditCode(socialCreditCode);
        saveContactEntity.setSelectCompanyId(selectCompanyId);
        saveContactEntity.setDoorPlate(doorPlate);

        return saveContactEntity;
    }

    /**
     * 编辑联系人
     * @param contactEntity
     */
    public void editContact(ContactDetailEntity contactEntity) {
        // Runs only after the user confirms the tip dialog in processSave; reports false to the
        // view to mark an edit.
        request(mRetrofitApi.updateContact(getToken(), contactEntity), new BaseObserver(mICreateContactView, true) {
            @Override
            public void onError(String msg) {
                LogUtils.e(CreateContactPresenter.class, "编辑客户：error:" + msg);
            }

            @Override
            public void onSuccess(ResultEntity result) {
                mICreateContactView.updateContactSuccessful(false);
            }
        });
    }


    /**
     * 验证手机号码是否存在
     * @param mobile
     * @param contactId
     */
    public void verifyMobile(String mobile, String contactId, String type) {
        // Only failures are acted on here, by logging the message; the success result is not
        // passed on to the view.
        request(mRetrofitApi.verifyMobile(getToken(), mobile, contactId, type), new BaseObserver(mICreateContactView) {
            @Override
            public void onError(String msg) {
                LogUtils.e(CreateContactPresenter.class, "校验手机号码：error:" + msg);
            }

            @Override
            public void onSuccess(ResultEntity result) {
            }
        });
    }

    /**
     * 验证手机号码
     * @param mobile
     */
    public void validateMobile(boolean isEdit, String mobile, Context context, String type, String mobile1, String mobile2, ContactDetailEntity entity) {
        // A blank mobile skips every check. Otherwise a non-numeric value or mobile1 equal to
        // mobile2 shows a toast and stops. Only in create mode does the server get asked whether
        // the number exists. Example: mobile1 and mobile2 both 13800000000 gives the repeat toast
        // and no request.
        if (!StringUtils.isBlank(mobile)) {
            if (!StringUtils.isBlank(mobile) && !ValidatorUtil.isNumber(mobile)) {
                ToastUtils.showShortCenterToast(context, context.getString(R.string.phone_illegal));
                return;
            }
            if (!StringUtils.isBlank(mobile1) && !StringUtils.isBlank(mobile2) && mobile1.equals(mobile2)) {
                ToastUtils.showLongCenterToast(context, context.getString(R.string.mobile_no_repeat));
                return;
            }
            if (!isEdit) {
                // With no entity the contact id is sent as an empty string.
                verifyMobile(mobile, null == entity ? "" : entity.getContactId(), type);
            }
        }
    }

    /**
     * 页面返回提示框
     *
     */
    public TipDialog createTipDialog(Context context, String content) {
        // The dialog is shown before its content is set; callers attach their confirm listener to
        // the returned instance, as processSave does.
        TipDialog tipDialog = new TipDialog(context, 0);
        tipDialog.show();
        tipDialog.setTipContent(content);
        return tipDialog;
    }

    /**
     * 生日时间选择
     */
    public void createTimePickerDialog(Context context, TextItemView timeSelect) {
        if (null == mDatePickDialog) {
            mDatePickDialog = new DatePickDialog(context);
        }
        mDatePickDialog.show();
        // The time columns are hidden after show() on every call, so only year, month and day can
        // be picked.
        mDatePickDialog.setHourAndMinuteVisible(View.GONE);
        mDatePickDialog.setSureClickListener(new org.zendeto.erpapp.ui.widget.dialog.DatePickDialog.OnSureClickListener() {
            @Override
            public void onSureClick(int year, int month, int day, int hour, int minute) {
                // Parts are joined without zero padding: year 2020, month 3, day 5 becomes
                // "2020-3-5".
                timeSelect.setTextContent(year + "-" + month + "-" + day);
            }
        });
    }

    /**
     * 展示创建统一社会信用代码/编辑公司名称对话框
     *
     * @param activity
     */
    public void createEditSocialCodeDialog(Activity activity, String company) {
        if (null == mAddCompanyDialog) {
            mAddCompanyDialog = new AddCompanyDialog(activity);
        }
        // The confirm listener is replaced on every call and passes the same reused dialog to
        // createCompany, which closes it on success.
        mAddCompanyDialog.setOnDialogSuerListener((name, code) -> createCompany(mAddCompanyDialog, name, code, activity));
        mAddCompanyDialog.show();
        // The company name is set after show(), so each opening starts with the current name.
        mAddCompanyDialog.setCompany(company);
    }

    /**
     * 创建公司主体
     *
     * @param addCompanyDialog
     * @param companyName
     * @param socialCreditCode
     */
    public void createCompany(AddCompanyDialog addCompanyDialog, String companyName, String socialCreditCode, Activity context) {
        // Both the name and the credit code must pass StringUtils.validText, each checked under
        // its label; on failure no request is sent and the dialog stays open.
        String[] fields = new String[]{companyName, socialCreditCode};
        String[] names = new String[]{"公司名称", "信用代码"};
        if (!StringUtils.validText(fields, names, context)) {
            return;
        }
        CreateCompanyVO createCompanyVO = new CreateCompanyVO();
        createCompanyVO.setName(companyName);
        createCompanyVO.setSocialCreditCode(socialCreditCode);

        // The observer is built with CAN_NOT_CLICK_WHEN_LOADING, so clicks are blocked while the
        // request runs.
        request(mRetrofitApi.createCompany(getToken(), createCompanyVO), new BaseObserver(mICreateContactView, BaseObserver.CAN_NOT_CLICK_WHEN_LOADING) {
            @Override
            public void onError(String msg) {
                LogUtils.e(QueryCompanyPresenter.class, "创建公司error：" + msg);
            }

            @Override
            public void onSuccess(ResultEntity result) {
                // The dialog is cleared and dismissed before the data is read, so an empty result
                // still closes it.
                ToastUtils.showShortCenterToast(context, context.getString(R.string.add_successful));
                addCompanyDialog.clear();
                addCompanyDialog.dismiss();
                List<QueryCompanyEntity> dataList = result.getData();
                // Only the first returned company is handed to the view; an empty list leaves the
                // form's company and code unchanged.
                if (!ValidationUtil.isEmpty(dataList)) {
                    QueryCompanyEntity queryCompanyEntity = dataList.get(0);
                    mICreateContactView.updateSocialCodeAndCompany(queryCompanyEntity);
                }
            }
        });
    }

    /**
     * 校验联系人输入值
     *
     * @param context
     * @param contactSource
     * @param intro
     * @param relationship
     * @param getContactMethod
     * @param name
     * @param mobile1
     * @param company
     * @param position
     * @param sex
     * @param mobile2
     * @param email
     * @param introduceProject
     * @param address
     */
    public boolean validateContactInfo(Context context, String contactSource, String intro, String relationship, boolean isShowAccess, String getContactMethod, String name, String mobile1, String company, String position, String sex, String mobile2, String email, String introduceProject, String address, List<ContactDetailEntity.ContactAttnsEntity> attns, String type, ValidateListener mValidateListener, boolean isCompanyRequired) {
        // Checks run in a fixed order and stop at the first failure, which shows a toast and
        // returns false; validText failures return without a toast here. Sex, project, email and
        // company checks are nested inside the mobile checks. In edit mode an invalid mobile1 or
        // mobile2 skips them and goes straight to the attendee list. Example: type contact_edit
        // and mobile1 "123" skip to the attendee list.
        if (!StringUtils.validTextNoEmpty(contactSource, context)) {
            ToastUtils.showShortCenterToast(context, context.getString(R.string.contact_source_no_empty));
            return false;
        }
        // The introducer and the relationship are required only when the source is 转介绍.
        if ("转介绍".equals(contactSource) && !StringUtils.validTextNoEmpty(intro, context)) {
            ToastUtils.showShortCenterToast(context, context.getString(R.string.contact_intro_no_empty));
            return false;
        }
        // 如果是转介绍，关系必填
        if ("转介绍".equals(contactSource) && !StringUtils.validTextNoEmpty(relationship, context)) {
            ToastUtils.showShortCenterToast(context, context.getString(R.string.contact_intro_relationship_no_empty));
            return false;
        }
        // 显示获取方式时必填
        if (!StringUtils.validTextNoEmpty(getContactMethod, context) && isShowAccess) {
            ToastUtils.showShortCenterToast(context, context.getString(R.string.contact_get_method_no_empty));
            return false;
        }
        if (!StringUtils.validText(name, context.getString(R.string.contact_name), context)) {
            return false;
        }
        if (!StringUtils.validTextNoEmpty(position, context)) {
            ToastUtils.showShortCenterToast(context, context.getString(R.string.contact_position_no_empty));
            return false;
        }
        // In create mode an invalid main number fails here. In edit mode it is tolerated, but none
        // of the other-branch checks run.
        if (!ValidatorUtil.isMobile(mobile1)) {
            // 编辑时不验证联系人号码
            if ("contact_create".equals(type)) {
                ToastUtils.showShortCenterToast(context, context.getString(R.string.common_phone_illegal));
                return false;
            }
        } else {
            // 联系电话
            if (!StringUtils.isBlank(mobile2) && !ValidatorUtil.isMobile(mobile2)) {
                // 编辑时不验证联系人备用号码
                if ("contact_create".equals(type)) {
                    ToastUtils.showShortCenterToast(context, context.getString(R.string.common_phone_illegal));
                    return false;
                }
            } else if (mobile1.equals(mobile2)) {
                ToastUtils.showShortCenterToast(context, context.getString(R.string.mobile_no_repeat));
                return false;
            } else {
                if (!StringUtils.validText(sex, context.getString(R.string.sex), context)) {
                    return false;
                }
                if (!StringUtils.validTextNoEmpty(introduceProject, context)) {
                    ToastUtils.showShortCenterToast(context, context.getString(R.string.intent_project_no_empty));
                    return false;
                }
                if (!StringUtils.isBlank(email)
                        && !ValidatorUtil.isEmail(email)) {
                    ToastUtils.showShortCenterToast(context, context.getString(R.string.email_illegal));
                    return false;
                }
                // Company, location and address are checked only when the caller marks the company
                // as required.
                if (isCompanyRequired) {
                    if (!StringUtils.validText(company, context.getString(R.string.company), context)) {
                        return false;
                    }
                    // Location comes from presenter fields, not parameters, so setLatLng must be
                    // called first. mValidateListener must be non-null here, because it is called
                    // to scroll the form to the company section.
                    if (!StringUtils.validTextNoEmpty(mLat, context) || !StringUtils.validTextNoEmpty(mLng, context)) {
                        ToastUtils.showShortCenterToast(context, "公司定位不能为空！");
                        mValidateListener.onScrollToCompany();
                        return false;
                    }
                    if (!StringUtils.validTextNoEmpty(address, context)) {
                        ToastUtils.showShortCenterToast(context, "公司地址不能为空！");
                        mValidateListener.onScrollToCompany();
                        return false;
                    }
                }
            }
        }



        // A null list skips attendee checks. For each entry the duplicate test runs before that
        // entry's own checks, against mobiles collected from earlier entries. Blank mobiles are
        // never collected, so two blank numbers are not flagged as duplicates, but isMobile then
        // decides on them. Example: two entries with the same number fail on the second with the
        // repeat toast.
        if (null != attns) {
            List<String> linkMobileList = new ArrayList<>();
            for (ContactDetailEntity.ContactAttnsEntity contactAttnsEntity : attns) {
                if (linkMobileList.contains(contactAttnsEntity.getAttnMobile())) {
                    ToastUtils.showShortCenterToast(context, context.getString(R.string.attn_moblie_no_repeat));
                    return false;
                }
                // 联系人列表是否重复
                if (!StringUtils.isBlank(contactAttnsEntity.getAttnMobile())) {
                    linkMobileList.add(contactAttnsEntity.getAttnMobile());
                }
                if (!StringUtils.validText(contactAttnsEntity.getAttnName(), "联系人" + context.getString(R.string.name), context)) {
                    return false;
                }
                if (!ValidatorUtil.isMobile(contactAttnsEntity.getAttnMobile())) {
                    ToastUtils.showShortCenterToast(context, context.getString(R.string.attn_common_phone_illegal));
                    return false;
                }
                // A position or sex equal to the required_choose placeholder text counts as not
                // chosen.
                if (StringUtils.isBlank(contactAttnsEntity.getAttnPosition()) || context.getString(R.string.required_choose).equals(contactAttnsEntity.getAttnPosition())) {
                    ToastUtils.showShortCenterToast(context, "联系人" + context.getString(R.string.contact_position_no_empty));
                    return false;
                }
                if (StringUtils.isBlank(contactAttnsEntity.getAttnSex()) || context.getString(R.string.required_choose).equals(contactAttnsEntity.getAttnSex())) {
                    ToastUtils.showShortCenterToast(context, "联系人" + context.getString(R.string.sex_no_empty));
                    return false;
                }
                if (!StringUtils.isBlank(contactAttnsEntity.getAttnEmail()) && !ValidatorUtil.isEmail(contactAttnsEntity.getAttnEmail())) {
                    ToastUtils.showShortCenterToast(context, context.getString(R.string.attn_email_illegal));
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * 校验完成后保存联系人
     *
     * @param type
     * @param context
     * @param contactEntity
     */
    public void processSave(String type, Context context, ContactDetailEntity contactEntity) {
        // Edit saves go out only after the user confirms the tip dialog; create saves go straight
        // out; any other type does nothing.
        if ("contact_edit".equals(type)) {
            TipDialog tipDialog = createTipDialog(context, context.getString(R.string.edit_tip));
            tipDialog.setOnDialogSuerListener(() -> {
                tipDialog.dismiss();
                editContact(contactEntity);
            });
        } else if ("contact_create".equals(type)) {
            createContact(contactEntity);
        }
    }

    /**
     * 创建感兴趣项目
     * @param context
     * @param textView
     */
    public void createIntentProjectDialog(Context context, TextItemView textView) {
        // First call only fetches PRODUCT_TYPE; getLevel fills the list and calls this method
        // again to show the dialog. If the fetch fails or returns no data the list stays null and
        // the next call fetches again.
        if (null == mIntentProjectList) {
            getLevel(context, "PRODUCT_TYPE", textView);
        } else {
            if (null == mMultiChooseDialog) {
                mMultiChooseDialog = new MultiChooseDialog(context);
            }
            mMultiChooseDialog.show();
            mMultiChooseDialog.setData(mIntentProjectList);
            // The listener is replaced on every show, so the result goes to the TextItemView of
            // the latest call.
            mMultiChooseDialog.setOnClickSureListener(new MultiChooseDialog.onClickSureListener() {
                @Override
                public void onclickSure(List<String> list) {
                    if (null == list) {
                        return;
                    }
                    // Choices are joined with commas and no trailing comma: ["A","B","C"] gives
                    // "A,B,C"; an empty list sets an empty string.
                    String chosenCustomer = "";
                    for (int i = 0; i < list.size(); i++) {
                        if (list.size() - 1 == i) {
                            chosenCustomer = chosenCustomer + list.get(i);
                        } else {
                            chosenCustomer = chosenCustomer + list.get(i) + ",";
                        }
                    }
                    textView.setTextContent(chosenCustomer);
                }
            });
        }
    }

    /**
     * 创建选择行业类型对话框
     *
     * @param context
     * @param textView
     */
    public void createIndustryDialog(Context context, TextItemView textView) {
        // The empty-list test decides between the two-step fetch (second-level, then hot
        // industries) and showing the cached lists at once.
        if (ValidationUtil.isEmpty(mAllSecondIndustry)) {
            getSecondIndustry(context, textView);
        } else {
            showIndustryDialog(context, textView);
        }
    }

    /**
     * 展示行业类型对话框
     *
     * @param context
     * @param textView
     */
    public void showIndustryDialog(Context context, TextItemView textView) {
        // The pick listener is attached only when the dialog is first created, so picks update the
        // TextItemView passed on that first call. Lists are set after show() each time so the
        // dialog gets the current cache.
        if (null != mSelectIndustryDialog) {
            mSelectIndustryDialog.show();
            mSelectIndustryDialog.setAllIndustryList(mAllSecondIndustry);
            mSelectIndustryDialog.setHotIndustryList(mHotIndustry);
        } else {
            mSelectIndustryDialog = new SelectIndustryDialog(context);
            mSelectIndustryDialog.setOnSelectIndustryListener(new SelectIndustryAdapter.OnSelectIndustryListener() {
                @Override
                public void onItemClick(SecondIndustryEntity secondIndustryEntity) {
                    // A pick overwrites the industry pair used by getContactEntity and shows it as
                    // "first/second", such as "A/B".
                    mIndustry1 = secondIndustryEntity.getFirstIndustry();
                    mIndustry2 = secondIndustryEntity.getSecondIndustry();
                    String chosenCustomer = mIndustry1 + "/" + mIndustry2;
                    textView.setTextContent(chosenCustomer);
                    mSelectIndustryDialog.dismiss();
                }
            });
            mSelectIndustryDialog.show();
            mSelectIndustryDialog.setAllIndustryList(mAllSecondIndustry);
            mSelectIndustryDialog.setHotIndustryList(mHotIndustry);
        }
    }

    /**
     * 获取二级行业类型列表
     *
     * @param context
     * @param textView
     */
    private void getSecondIndustry(Context context, TextItemView textView) {
        // An empty string is passed as the filter argument. On success the hot list is fetched
        // next, and only then is the dialog shown, so a failed hot-list request leaves the dialog
        // unopened.
        request(mRetrofitApi.getIndustryList(getToken(), ""), new BaseObserver(mICreateContactView) {
            @Override
            public void onError(String msg) {
                LogUtils.e(CreateContactPresenter.class, "获取二级行业类型列表：error:" + msg);
            }

            @Override
            public void onSuccess(ResultEntity result) {
                mAllSecondIndustry = result.getData();
                getHotIndustry(context, textView);
            }
        });
    }

    /**
     * 获取热门行业类型列表
     *
     * @param context
     * @param textView
     */
    private void getHotIndustry(Context context, TextItemView textView) {
        request(mRetrofitApi.getHotIndustry(getToken()), new BaseObserver(mICreateContactView) {
            @Override
            public void onError(String msg) {
                LogUtils.e(CreateContactPresenter.class, "获取热门行业：error:" + msg);
            }

            @Override
            public void onSuccess(ResultEntity result) {
                mHotIndustry = result.getData();
                // The dialog opens if either list has entries.
                if (!ValidationUtil.isEmpty(mHotIndustry) || !ValidationUtil.isEmpty(mAllSecondIndustry)) {
                    showIndustryDialog(context, textView);
                }
            }
        });
    }

    /**
     * 清除所有二级行业
     */
    public void clearAllIndustry() {
        // Empties the list in place, so the next createIndustryDialog call fetches both lists
        // again.
        mAllSecondIndustry.clear();
    }


    /**
     * 展示选择地址对话框
     *
     * @param context
     * @param textView
     */
    public void createAddressDialog(Context context, TextItemView textView) {
        // With no cached map the ADDRESS_LEVEL data is fetched; getLevel then parses it and calls
        // this method again.
        if (null == mAddressHashMap) {
            getLevel(context, "ADDRESS_LEVEL", textView);
        } else {
            if (null == mAddressDialog) {
                mAddressDialog = new AddressDialog(context);
            }
            mAddressDialog.show();
            mAddressDialog.setData(mAddressHashMap);
            // Listener is replaced on each show so results go to the latest TextItemView. Confirm
            // sets the text to "province/city/area" and stores the three parts for saving.
            mAddressDialog.setSureClickListener(new AddressDialog.OnSureClickListener() {
                @Override
                public void onSureClick(String province, String city, String area) {
                    textView.setTextContent(province + "/" + city + "/" + area);
                    mProvince = province;
                    mCity = city;
                    mArea = area;

                }

                @Override
                public void onResetClick() {
                    textView.setTextContent("");
                }
            });
        }
    }


    /**
     * Fetches one kind of level data whose first list element is a JSON string. The string is
     * parsed according to levelType, and the result is cached or passed to the view. For address,
     * company and product types, the matching dialog method is then called again so the newly
     * cached data is shown.
     */
    public void getLevel(Context context, String levelType, TextItemView textItemView) {
        request(mRetrofitApi.getLevelValue(getToken(), levelType), new BaseObserver2(mICreateContactView) {
            @Override
            public void onError(String msg) {
                LogUtils.e(CreateContactPresenter.class, "获取类型报错：error:" + msg);
            }

            @Override
            public void onSuccess(ResultEntity result) {
                List data = result.getData();
                // Empty data leaves every cache untouched, so the next dialog request fetches
                // again.
                if (ValidationUtil.isEmpty(data)) {
                    return;
                }
                String levelValueStr = (String) data.get(0);
                LogUtils.e(CreateContactPresenter.class, levelValueStr);
                switch (levelType) {
                    case "ADDRESS_LEVEL":
                        // 解析地址数据
                        mAddressHashMap = new HashMap<>();
                        // Expects an object of provinces, each an object of cities, each an object
                        // of areas; only area keys are kept. Example:
                        // {"P":{"C":{"A1":1,"A2":2},"X":"y"}} becomes P→{C→{A1:null,A2:null}}, and
                        // X is dropped because its value is not an object.
                        JsonObject asJsonObject = new JsonParser().parse(levelValueStr).getAsJsonObject();
                        Set<Map.Entry<String, JsonElement>> entries = asJsonObject.entrySet();
                        for (Map.Entry<String, JsonElement> entry : entries) {
                            String key = entry.getKey();
                            HashMap<String, HashMap<String, Object>> cityHashMap = new HashMap<>();
                            JsonObject cityJsonObject = entry.getValue().getAsJsonObject();
                            Set<Map.Entry<String, JsonElement>> cityJsonObjectEntries = cityJsonObject.entrySet();
                            for (Map.Entry<String, JsonElement> cityJsonObjectEntry : cityJsonObjectEntries) {
                                String cityKey = cityJsonObjectEntry.getKey();
                                HashMap<String, Object> areaHashMap = new HashMap<>();

                                JsonElement jsonElementValue = cityJsonObjectEntry.getValue();
                                if (!jsonElementValue.isJsonObject()) {
                                    continue;
                                }
                                JsonObject areaJsonObject = jsonElementValue.getAsJsonObject();
                                Set<Map.Entry<String, JsonElement>> areaJsonObjectEntries = areaJsonObject.entrySet();
                                for (Map.Entry<String, JsonElement> areaJsonObjectEntry : areaJsonObjectEntries) {
                                    String areaKey = areaJsonObjectEntry.getKey();
                                    areaHashMap.put(areaKey, null);
                                }
                                cityHashMap.put(cityKey, areaHashMap);
                            }
                            mAddressHashMap.put(key, cityHashMap);
                        }
                        createAddressDialog(context, textItemView);
                        break;
                    case "COMPANY_LEVEL":
                        // The map is stored, then createIndustryDialog runs, which decides from
                        // mAllSecondIndustry rather than from this map.
                        mIndustryMap = JsonUtil.convert2SecondMap(levelValueStr);
                        createIndustryDialog(context, textItemView);
                        break;
                    case "PRODUCT_TYPE":
                        // Second-level lists are merged into one flat list; null lists are skipped
                        // and duplicates kept. Order follows HashMap iteration, so it is not
                        // guaranteed to match the JSON.
                        HashMap<String, List<String>> secondMap = JsonUtil.convert2SecondMap(levelValueStr);
                        mIntentProjectList = new ArrayList<>();
                        for (List<String> thirdLevelDataList : secondMap.values()) {
                            if (null == thirdLevelDataList) {
                                continue;
                            }
                            mIntentProjectList.addAll(thirdLevelDataList);
                        }

                        createIntentProjectDialog(context, textItemView);
                        break;
                    case "SOURCE_ACCESS_TYPE":
                        // 客户来源
                        HashMap<String, List<String>> sourceAccess = JsonUtil.convert2SecondMap(levelValueStr);
                        mICreateContactView.setSourceAccess(sourceAccess);
                        break;
                    default:
                        break;
                }
            }
        });
    }

    /**
     * Lets the view scroll to the company section when validation finds the company location or
     * address missing.
     */
    public interface ValidateListener {
        /**
         * 滚动到公司信息位置
         */
        void onScrollToCompany();
    }

}
