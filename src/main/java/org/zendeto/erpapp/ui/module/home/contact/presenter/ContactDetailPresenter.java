/*
 * Presenter for a contact detail screen. It sends Retrofit calls through the inherited request
 * method, always passing the token from getToken. Results reach the IContactDetailView through
 * BaseObserver callbacks: the contact's detail, the current user's service type, the outcome of
 * status changes (allot, to intent, to potential, to public), call start-up and the signing/refund
 * check. It also builds permission-driven operation labels and tabs: addTabOper clears and refills
 * parallel title and fragment lists, and initFragment or initFragment2 then write shared arguments
 * into each fragment's Bundle. addTabOper must therefore run before either initFragment method, or
 * the new fragments get no arguments.
 */
package org.zendeto.erpapp.ui.module.home.contact.presenter;

import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.function.Function;

import org.zendeto.erpapp.R;
import org.zendeto.erpapp.backend.entity.contact.CallResultEntity;
import org.zendeto.erpapp.backend.entity.home.ContactDetailEntity;
import org.zendeto.erpapp.backend.entity.home.ContactServiceTypeEntity;
import org.zendeto.erpapp.backend.entity.mine.UserEntity;
import org.zendeto.erpapp.backend.entity.other.ResultEntity;
import org.zendeto.erpapp.backend.network.BaseObserver;
import org.zendeto.erpapp.ui.module.base.presenter.BasePresenter;
import org.zendeto.erpapp.ui.module.home.contact.fragment.ClassificationFragment;
import org.zendeto.erpapp.ui.module.home.contact.fragment.CollectionRecordFragment;
import org.zendeto.erpapp.ui.module.home.contact.fragment.ContactCaseFragment;
import org.zendeto.erpapp.ui.module.home.contact.fragment.ContactClassRecordFragment;
import org.zendeto.erpapp.ui.module.home.contact.fragment.ContactContractFragment;
import org.zendeto.erpapp.ui.module.home.contact.fragment.ContactLabelFragment;
import org.zendeto.erpapp.ui.module.home.contact.fragment.ContactOpportunityFragment;
import org.zendeto.erpapp.ui.module.home.contact.fragment.ContactOrderFragment;
import org.zendeto.erpapp.ui.module.home.contact.fragment.ContactOrderRecordFragment;
import org.zendeto.erpapp.ui.module.home.contact.fragment.ContactPointFragment;
import org.zendeto.erpapp.ui.module.home.contact.fragment.ContactRadarFragment;
import org.zendeto.erpapp.ui.module.home.contact.fragment.ContactServicePeopleFragment;
import org.zendeto.erpapp.ui.module.home.contact.fragment.ContactVisitFragment;
import org.zendeto.erpapp.ui.module.home.contact.fragment.GradeVisitFragment;
import org.zendeto.erpapp.ui.module.home.contact.fragment.RegistrationFormFragment;
import org.zendeto.erpapp.ui.module.home.contact.view.IContactDetailView;
import org.zendeto.erpapp.ui.module.home.enterprise.fragment.EnterpriseClockFragment;
import org.zendeto.erpapp.ui.util.LogUtils;
import org.zendeto.erpapp.ui.util.StringUtils;
import org.zendeto.erpapp.ui.util.ToastUtils;
import org.zendeto.erpapp.ui.util.UserManager;
import org.zendeto.erpapp.ui.widget.dialog.ActionSheetDialog;

public class ContactDetailPresenter extends BasePresenter {

    /**
     * The view held as its own interface type so every observer callback can call the
     * contact-specific view methods; the same object is also given to the base class.
     */
    private IContactDetailView mIContactDetailView;

    public ContactDetailPresenter(IContactDetailView IContactDetailView) {
        super(IContactDetailView);
        mIContactDetailView = IContactDetailView;
    }

    /**
     * 获取客户详情
     *
     * @param contactId
     */
    public void getContactDetail(String contactId) {
        // The observer is created with the view, and onSuccess receives the whole ResultEntity;
        // the payload is read from data.getData() as a list.
        request(mRetrofitApi.getContactDetail(getToken(), contactId), new BaseObserver(mIContactDetailView) {
            @Override
            public void onSuccess(ResultEntity data) {
                // The cast is unchecked, so a wrong element type only fails later, when an element
                // is used as a ContactDetailEntity.
                List<ContactDetailEntity> resultList = (List<ContactDetailEntity>) data.getData();
                // A null or empty list returns without calling the view, so the screen keeps
                // whatever detail it showed before; only the first element is ever used.
                if (resultList == null || resultList.size() == 0) {
                    return;
                }
                mIContactDetailView.setContactDetail(resultList.get(0));
            }

            @Override
            public void onError(String msg) {
                // A failure is only logged here; this callback calls no method on the view.
                LogUtils.e(ContactDetailPresenter.class, "客户详情error：" + msg);
            }
        });
    }

    /**
     * 获取服务人员类型 是不是当前课程服务负责人
     *
     * @param userId
     */
    public void getServiceType(String userId) {
        // Sends both the given userId and the logged-in user's id from getUserId, so the answer is
        // relative to the current user. A null or empty list is ignored, as in getContactDetail.
        request(mRetrofitApi.getServiceType(getToken(), userId, getUserId()),
                new BaseObserver(mIContactDetailView) {
                    @Override
                    public void onSuccess(ResultEntity data) {
                        List<ContactServiceTypeEntity> resultList = (List<ContactServiceTypeEntity>) data.getData();
                        if (resultList == null || resultList.size() == 0) {
                            return;
                        }
                        mIContactDetailView.setServiceType(resultList.get(0));
                    }

                    @Override
                    public void onError(String msg) {
                        LogUtils.e(ContactDetailPresenter.class, "获取服务人类型error：" + msg);
                    }
                });
    }

    /**
     * 分配
     *
     * @param id
     * @param type
     */
    public void toAllot(String id, String type) {
        // Unlike the two getters above, onSuccess reads element 0 without a size check, so it
        // relies on the server returning at least one string. That string is passed unchanged to
        // processOperContact.
        request(mRetrofitApi.allotContact(getToken(), id, type),
                new BaseObserver<String>(mIContactDetailView) {
                    @Override
                    public void onSuccess(ResultEntity data) {
                        List<String> resultList = (List<String>) data.getData();
                        mIContactDetailView.processOperContact(resultList.get(0));
                    }

                    @Override
                    public void onError(String msg) {
                        LogUtils.e(ContactDetailPresenter.class, "分配error：" + msg);
                    }
                });
    }

    /**
     * 转意向
     *
     * @param id
     */
    public void toIntent(String id) {
        // Same pattern as toAllot: the first string in the returned list goes to
        // processOperContact, and errors are only logged.
        request(mRetrofitApi.toIntent(getToken(), id), new BaseObserver<String>(mIContactDetailView) {
            @Override
            public void onSuccess(ResultEntity data) {
                List<String> resultList = (List<String>) data.getData();
                mIContactDetailView.processOperContact(resultList.get(0));
            }

            @Override
            public void onError(String msg) {
                LogUtils.e(ContactDetailPresenter.class, "转意向error：" + msg);
            }
        });
    }

    /**
     * 转线索
     *
     * @param id
     */
    public void toPotential(String id) {
        // Same pattern as toAllot, using the toPotential endpoint; the view handles the first
        // returned string through processOperContact.
        request(mRetrofitApi.toPotential(getToken(), id),
                new BaseObserver<String>(mIContactDetailView) {
                    @Override
                    public void onSuccess(ResultEntity data) {
                        List<String> resultList = (List<String>) data.getData();
                        mIContactDetailView.processOperContact(resultList.get(0));
                    }

                    @Override
                    public void onError(String msg) {
                        LogUtils.e(ContactDetailPresenter.class, "转线索error：" + msg);
                    }
                });
    }

    /**
     * 转公海
     *
     * @param id
     */
    public void toPublic(String id) {
        // Same pattern as toAllot, using the toPublic endpoint; the first returned string goes to
        // processOperContact and failures are only logged.
        request(mRetrofitApi.toPublic(getToken(), id),
                new BaseObserver<String>(mIContactDetailView) {
                    @Override
                    public void onSuccess(ResultEntity data) {
                        List<String> resultList = (List<String>) data.getData();
                        mIContactDetailView.processOperContact(resultList.get(0));
                    }

                    @Override
                    public void onError(String msg) {
                        LogUtils.e(ContactDetailPresenter.class, "转公海error：" + msg);
                    }
                });
    }

    /**
     * 拨打客户电话
     *
     * @param context
     * @param contactPhone1
     * @param contactPhone2
     * @param callback
     */
    public void callContact(Context context, String contactPhone1, String contactPhone2, Function<String, Void> callback) {
        // The logged-in user's mobile is required as the calling side of the call. A missing user
        // or an empty mobile shows a toast and stops before any request is made.
        UserEntity user = UserManager.instance.getUserInfo();
        if (null == user || StringUtils.isEmpty(user.getUserMobile())) {
            ToastUtils.showShortCenterToast(context, "手机号为空");
            return;
        }
        String userMobile = user.getUserMobile();
        // The first contact number is required; the second is optional and only decides whether a
        // choice is offered.
        if (StringUtils.isEmpty(contactPhone1)) {
            ToastUtils.showShortCenterToast(context, "客户手机号为空");
            return;
        }
        // With one number the call starts at once. With two, an action sheet lets the user pick,
        // and startCall runs only after a choice.
        if (StringUtils.isEmpty(contactPhone2)) {
            startCall(userMobile, contactPhone1, callback);
        } else {
            // A which of 1 calls contactPhone1 and a which of 2 calls contactPhone2, matching the
            // order in which the two items are added below. Any other value starts no call.
            ActionSheetDialog.OnSheetItemClickListener clickListener = (which, name) -> {
                switch (which) {
                    case 1:
                        startCall(userMobile, contactPhone1, callback);
                        break;
                    case 2:
                        startCall(userMobile, contactPhone2, callback);
                        break;
                }
            };
            new ActionSheetDialog(context)
                    .builder()
                    .setTitle("选择客户手机号")
                    .setCancelable(true)
                    .setCanceledOnTouchOutside(true)
                    .addSheetItem(contactPhone1, 0, clickListener)
                    .addSheetItem(contactPhone2, 0, clickListener)
                    .show();
        }
    }

    /**
     * 发起播号
     *
     * @param mobile1
     * @param mobile2
     * @param callback
     */
    public void startCall(String mobile1, String mobile2, Function<String, Void> callback) {
        // Sends the user's mobile and the chosen contact number as mobile1 and mobile2, in that
        // order. On success, the first CallResultEntity's return string is handed to callback and
        // the callback's Void result is ignored. On error, callback is never invoked and the
        // failure is only logged.
        request(mRetrofitApi.startCall(getToken(), mobile1, mobile2), new BaseObserver(mIContactDetailView) {
            @Override
            public void onSuccess(ResultEntity data) {
                List<CallResultEntity> resultList = (List<CallResultEntity>) data.getData();
                callback.apply(resultList.get(0).getReturnString());
            }

            @Override
            public void onError(String msg) {
                LogUtils.e(ContactDetailPresenter.class, "播号接口 error：" + msg);
            }
        });
    }


    /**
     * 不同客户类型操作按钮
     *
     * @param context
     * @param contactType
     * @param operIds
     * @return
     */
    public List<String> getContactOpers(Context context, String contactType, HashMap<String, String> operIds) {
        // Only the keys of operIds are checked, never their values; each key is looked up through
        // a string resource. A null map gives an empty list. An unknown contactType falls to the
        // empty default, and a null contactType throws NullPointerException in the switch.
        List<String> operList = new ArrayList<>();
        if (null == operIds) {
            return operList;
        }
        // Example: for "线索客户", with operIds holding the clue_allot_id and clue_to_high_seas_id
        // keys but not clue_to_potential_id, the result is ["分配", "转公海"], in the order of the
        // checks.
        switch (contactType) {
            case "意向客户":
                if (operIds.containsKey(context.getString(R.string.potential_allot_id))) {
                    operList.add("分配");
                }
                if (operIds.containsKey(context.getString(R.string.potential_to_clue_id))) {
                    operList.add("转线索");
                }
                break;
            case "线索客户":
                if (operIds.containsKey(context.getString(R.string.clue_allot_id))) {
                    operList.add("分配");
                }
                if (operIds.containsKey(context.getString(R.string.clue_to_potential_id))) {
                    operList.add("转意向");
                }
                if (operIds.containsKey(context.getString(R.string.clue_to_high_seas_id))) {
                    operList.add("转公海");
                }
                break;
            case "成交客户":
                if (operIds.containsKey(context.getString(R.string.contact_allot_id))) {
                    operList.add("分配");
                }
                break;
            default:
        }
        return operList;
    }

    /**
     * 根据操作权限动态加载 fragment tab
     *
     * @param contactType
     * @param titleList
     * @param fragmentList
     */
    public void addTabOper(String contactType, String contactId, Context context, List<String> titleList, List<Fragment> fragmentList, HashMap<String, String> operIds, boolean isUserClassificationFlag) {
        // Both lists are cleared first, so repeated calls replace the tabs instead of appending to
        // them. The two lists stay index-aligned: title i belongs to fragment i. An unknown
        // contactType leaves both lists empty.
        titleList.clear();
        fragmentList.clear();
        switch (contactType) {
            case "意向客户":
                // Resource IDs are passed by position, so each case must keep the same order as
                // addTitleAndFragment's parameters. For "成交客户" the serviceId slot gets
                // contact_order_servicer_list_id.
                addTitleAndFragment(context, contactId, titleList, fragmentList, operIds, isUserClassificationFlag, R.string.potential_visit_list_id,
                        R.string.potential_business_list_id, R.string.potential_service_list_id, R.string.potential_order_list_id, R.string.potential_contract_list_id
                        , R.string.potential_point_list_id, R.string.potential_tag_list_id, R.string.potential_study_record_list_id, R.string.potential_entry_form_list_id,
                        R.string.potential_order_all_list_id, R.string.potential_radar_id, R.string.potential_category_id, R.string.potential_category_submit_id, R.string.potential_visit_edu_list_id, R.string.potential_enterprise_signin_list_id,
                        R.string.potential_agg_receipt_list_id, R.string.potential_case_list_id, R.string.potential_industry_report_list_id);
                break;
            case "线索客户":
                addTitleAndFragment(context, contactId, titleList, fragmentList, operIds, isUserClassificationFlag, R.string.clue_visit_list_id,
                        R.string.clue_business_list_id, R.string.clue_service_list_id, R.string.clue_order_list_id, R.string.clue_contract_list_id
                        , R.string.clue_point_list_id, R.string.clue_tag_list_id, R.string.clue_study_record_list_id, R.string.clue_entry_form_list_id,
                        R.string.clue_order_all_list_id, R.string.clue_radar_id, R.string.clue_category_id, R.string.clue_category_submit_id, R.string.clue_visit_edu_list_id, R.string.clue_enterprise_signin_list_id,
                        R.string.clue_agg_receipt_list_id, R.string.clue_case_list_id, R.string.clue_industry_report_list_id);
                break;
            case "成交客户":
                addTitleAndFragment(context, contactId, titleList, fragmentList, operIds, isUserClassificationFlag, R.string.contact_visit_list_id,
                        R.string.contact_business_list_id, R.string.contact_order_servicer_list_id, R.string.contact_order_list_id, R.string.contact_contract_list_id
                        , R.string.contact_point_list_id, R.string.contact_tag_list_id, R.string.contact_study_record_list_id, R.string.contact_entry_form_list_id,
                        R.string.contact_order_all_list_id,
                        R.string.contact_radar_id, R.string.contact_category_id, R.string.contact_category_submit_id, R.string.contact_visit_edu_list_id, R.string.contact_enterprise_signin_list_id, R.string.contact_agg_receipt_list_id,
                        R.string.contact_case_list_id, R.string.contact_industry_report_list_id);
                break;
            default:
        }
    }

    /**
     * 根据操作ID添加title 和fragment
     *
     * @param context
     * @param contactId
     * @param titleList
     * @param fragmentList
     * @param operIds
     * @param visitId
     * @param businessId
     * @param serviceId
     * @param orderId
     * @param contractId
     * @param pointId
     * @param labelId
     */
    private void addTitleAndFragment(Context context, String contactId, List<String> titleList, List<Fragment> fragmentList, HashMap<String, String> operIds, boolean isUserClassificationFlag, int visitId, int businessId, int serviceId, int orderId, int contractId
            , int pointId, int labelId, int studyId, int formId, int orderId2, int radarId, int categoryId, int categorySubmitId, int followId, int signinId, int receiptId, int caseId, int industryId) {
        // A null operIds adds nothing, so with the clearing done in addTabOper the caller ends up
        // with empty lists. The order of tabs comes from the order of the checks below, not from
        // the order of the parameters.
        if (null == operIds) {
            return;
        }
        // Example: operIds holding only the keys for radarId and labelId gives titles ["雷达",
        // "标签"], paired with a ContactRadarFragment for contactId and a ContactLabelFragment.
        if (operIds.containsKey(context.getString(radarId))) {
            titleList.add("雷达");
            fragmentList.add(ContactRadarFragment.newInstance(contactId));
        }
        if (operIds.containsKey(context.getString(visitId))) {
            titleList.add("拜访");
            // Fragments built with new get no contact id here; initFragment or initFragment2
            // supplies it later through their arguments Bundle.
            fragmentList.add(new ContactVisitFragment());
        }
        if (operIds.containsKey(context.getString(caseId))) {
            titleList.add("案例");
            // The case and industry tabs both use ContactCaseFragment and differ only in the mode
            // string "case" or "industry".
            fragmentList.add(ContactCaseFragment.newInstance(contactId, "case"));
        }
        if (operIds.containsKey(context.getString(industryId))) {
            titleList.add("行业");
            fragmentList.add(ContactCaseFragment.newInstance(contactId, "industry"));
        }
        if (operIds.containsKey(context.getString(followId))) {
            titleList.add("教务跟进");
            fragmentList.add(new GradeVisitFragment());
        }
        // The classification tab needs both the flag and the categoryId key. Whether the
        // categorySubmitId key is present is passed to newInstance as its third argument.
        if (isUserClassificationFlag) {
            if (operIds.containsKey(context.getString(categoryId))) {
                titleList.add("客户分类");
                fragmentList.add(ClassificationFragment.newInstance(contactId, true, operIds.containsKey(context.getString(categorySubmitId))));
            }
        }
        if (operIds.containsKey(context.getString(businessId))) {
            titleList.add("商机");
            fragmentList.add(new ContactOpportunityFragment());
        }
        if (operIds.containsKey(context.getString(formId))) {
            titleList.add("报名表");
            fragmentList.add(new RegistrationFormFragment());
        }
        if (operIds.containsKey(context.getString(receiptId))) {
            titleList.add("收款记录");
            fragmentList.add(new CollectionRecordFragment());
        }
        if (operIds.containsKey(context.getString(orderId))) {
            titleList.add("订单");
            fragmentList.add(new ContactOrderFragment());
        }
        if (operIds.containsKey(context.getString(contractId))) {
            titleList.add("合同");
            fragmentList.add(new ContactContractFragment());
        }
        if (operIds.containsKey(context.getString(studyId))) {
            titleList.add("上课记录");
            fragmentList.add(new ContactClassRecordFragment());
        }
        if (operIds.containsKey(context.getString(serviceId))) {
            titleList.add("销售人员");
            fragmentList.add(new ContactServicePeopleFragment());
        }
        if (operIds.containsKey(context.getString(signinId))) {
            titleList.add("教练入企");
            // Every argument to newInstance here is fixed, so this tab does not depend on
            // contactId at creation time.
            fragmentList.add(EnterpriseClockFragment.newInstance(false, "", "", ""));
        }
        if (operIds.containsKey(context.getString(pointId))) {
            titleList.add("积分");
            fragmentList.add(new ContactPointFragment());
        }
        if (operIds.containsKey(context.getString(labelId))) {
            titleList.add("标签");
            fragmentList.add(new ContactLabelFragment());
        }
        if (operIds.containsKey(context.getString(orderId2))) {
            titleList.add("订单记录");
            fragmentList.add(new ContactOrderRecordFragment());
        }
    }

    /**
     * 放入id name service_people
     */
    public void initFragment(List<Fragment> fragmentList, String contactId, String contactName, String contactType, boolean isServicePeople, boolean isResponseboss, String classId, ContactDetailEntity entity) {
        // Each fragment that already has a Bundle, for example from newInstance, keeps it, so keys
        // set there survive. Keys written here overwrite any key of the same name.
        // Fragment.setArguments throws once the fragment's state has been saved, so this belongs
        // before the fragments are attached.
        for (Fragment fragment : fragmentList) {
            Bundle arguments;
            if (fragment.getArguments() == null) {
                arguments = new Bundle();
            } else {
                arguments = fragment.getArguments();
            }
            arguments.putString("contact_id", contactId);
            arguments.putString("contact_name", contactName);
            arguments.putString("contact_type", contactType);
            arguments.putBoolean("service_people_is_response", isServicePeople);
            arguments.putBoolean("service_people_is_responseboss", isResponseboss);
            // page_code is the same constant for every fragment, whatever the contact type.
            arguments.putString("page_code", "PAGE_GRADE_MEMBER_PAGE");
            arguments.putString("class_id", classId);
            arguments.putSerializable("contactDetailEntity", entity);
            fragment.setArguments(arguments);
        }
    }

    /**
     * 放入id name service_people
     */
    public void initFragment2(List<Fragment> fragmentList, String contactName, String contactType,
                              ContactDetailEntity contactDetailEntity, ContactServiceTypeEntity contactServiceTypeEntity) {
        for (Fragment fragment : fragmentList) {
            Bundle arguments;
            if (fragment.getArguments() == null) {
                arguments = new Bundle();
            } else {
                arguments = fragment.getArguments();
            }
            // The contact id comes from contactDetailEntity, not from a parameter, and both entity
            // arguments are dereferenced, so neither may be null. Unlike initFragment, this method
            // writes introducer fields and the first mobile, but no page_code or class_id.
            arguments.putString("contact_id", contactDetailEntity.getContactId());
            arguments.putString("contact_name", contactName);
            arguments.putString("contact_type", contactType);
            arguments.putString("CONTACT_INTRODUTOR",contactDetailEntity.getIntroducerName());
            arguments.putString("CONTACT_INTRODUTOR_ID",contactDetailEntity.getIntroducerId());
            arguments.putString("CONTACT_INTRODUTOR_MOBILE",contactDetailEntity.getIntroducerMobile());
            arguments.putBoolean("service_people_is_response", contactServiceTypeEntity.isResponse());
            arguments.putBoolean("service_people_is_responseboss", contactServiceTypeEntity.isResponseBoss());
            arguments.putString("ContactMobile1", contactDetailEntity.getContactMobile1());
            arguments.putSerializable("contactDetailEntity", contactDetailEntity);
            fragment.setArguments(arguments);
        }

    }

    /**
     * 签约和退款检测
     */
    public void checkContactStatus(String id, String processId) {
        // The view always receives a single string: processId when the first returned value is
        // "N", and the literal "Y" for any other value. onSuccess reads element 0 without a size
        // check. On error the view is not called at all.
        request(mRetrofitApi.checkContactStatus(getToken(), id), new BaseObserver<String>(mIContactDetailView) {
            @Override
            public void onSuccess(ResultEntity data) {
                List<String> isOrder = (List<String>) data.getData();
                String check = isOrder.get(0);
                if ("N".equals(check)) {
                    mIContactDetailView.checkContactStatus(processId);
                } else {
                    // 有订单
                    mIContactDetailView.checkContactStatus("Y");
                }
            }

            @Override
            public void onError(String msg) {

            }
        });
    }

}
