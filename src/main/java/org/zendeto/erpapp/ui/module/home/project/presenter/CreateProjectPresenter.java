/*
 * Presenter behind the project create and edit form. It fetches code values for pick lists, checks
 * the form fields, builds a CreateProjectVO and sends it to the create or edit endpoint. Both send
 * paths report success through the same updateProjectSuccessful callback, and network failures are
 * only logged. validateInfo reports problems by toast and returns true when the form must not be
 * sent. getCreateProjectBean does no checking of its own.
 */
package org.zendeto.erpapp.ui.module.home.project.presenter;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import org.zendeto.erpapp.R;
import org.zendeto.erpapp.backend.entity.home.UserAndOrganizationEntity;
import org.zendeto.erpapp.backend.entity.other.ResultEntity;
import org.zendeto.erpapp.backend.network.BaseObserver;
import org.zendeto.erpapp.backend.vo.CreateProjectVO;
import org.zendeto.erpapp.ui.module.base.presenter.BasePresenter;
import org.zendeto.erpapp.ui.module.home.project.view.ICreateProjectView;
import org.zendeto.erpapp.ui.util.LogUtils;
import org.zendeto.erpapp.ui.util.StringUtils;
import org.zendeto.erpapp.ui.util.ToastUtils;
import org.zendeto.erpapp.ui.util.ValidationUtil;

public class CreateProjectPresenter extends BasePresenter {

    private ICreateProjectView mICreateProjectView;

    public CreateProjectPresenter(ICreateProjectView iCreateProjectView) {
        super(iCreateProjectView);
        mICreateProjectView = iCreateProjectView;
    }
    // 获取编码值
    public void getCodeValue(String code) {
        // The requested code is handed back with the data, so the view can tell which pick list an
        // answer belongs to.
        request(mRetrofitApi.getCodeValue(getToken(), code), new BaseObserver<ResultEntity>(mICreateProjectView) {
            @Override
            public void onSuccess(ResultEntity resultEntity) {
                mICreateProjectView.setCodeValue(code, resultEntity.getData());
            }

            @Override
            public void onError(String message) {
                LogUtils.e(CreateProjectPresenter.class, "获取编码值：error:" + message);
            }
        });
    }
    // 创建项目
    public void createProject(CreateProjectVO createProjectVO) {
        // Both create and edit report success through updateProjectSuccessful, so the view handles
        // them alike.
        request(mRetrofitApi.createProject(getToken(), createProjectVO), new BaseObserver<ResultEntity>(mIBaseView) {
            @Override
            public void onSuccess(ResultEntity resultEntity) {
                mICreateProjectView.updateProjectSuccessful();
            }

            @Override
            public void onError(String message) {
                LogUtils.e(CreateProjectPresenter.class, "创建项目：error:" + message);
            }
        });
    }
    public void editProject(CreateProjectVO createProjectVO) {
        // Same flow as createProject, but against the edit endpoint.
        request(mRetrofitApi.editProject(getToken(), createProjectVO), new BaseObserver<ResultEntity>(mIBaseView) {
            @Override
            public void onSuccess(ResultEntity resultEntity) {
                mICreateProjectView.updateProjectSuccessful();
            }

            @Override
            public void onError(String message) {
                LogUtils.e(CreateProjectPresenter.class, "创建项目：error:" + message);
            }
        });
    }

    // 创建项目校验表单信息
    public boolean validateInfo(Context context, List<UserAndOrganizationEntity.UserVO> leaderList, List<UserAndOrganizationEntity.UserVO> memberList, String projectType, String projectName
            , String projectPriority , String endTime, String startTime) {

        // Values and their labels are given in matching order: name, type, priority, end time,
        // start time. A false result from validText makes this method return true, which means the
        // form is invalid.
        if (!StringUtils.validText(new String[]{ projectName, projectType,projectPriority, endTime, startTime},
                new String[]{context.getString(R.string.project_name),context.getString(R.string.project_type), context.getString(R.string.project_priority)
                        , context.getString(R.string.end_time), context.getString(R.string.start_time)},
                context)) {
            return true;
        }
        // Leaders are checked before members, so at most one toast appears per call.
        if (ValidationUtil.isEmpty(leaderList)) {
            ToastUtils.showShortCenterToast(context, context.getString(R.string.project_leader_no_empty));
            return true;
        }
        if (ValidationUtil.isEmpty(memberList)) {
            ToastUtils.showShortCenterToast(context, context.getString(R.string.project_member_no_empty));
            return true;
        }
        // False means every check passed and the form may be sent.
        return false;

    }

    // 获取项目创建参数对象
    public CreateProjectVO getCreateProjectBean(String customerId, String projectLeaderId, List<UserAndOrganizationEntity.UserVO> memberList,
                                                String projectBudgetText, String typeId, String projectName, String projectIntroText,
                                                String priorityId, String endDate, String startTime) {
        // Copies the given values as they are, and no field is checked here.
        CreateProjectVO createProjectVO = new CreateProjectVO();
        // 预算金额
        createProjectVO.setProjectBudget(projectBudgetText);
        // 项目类型
        createProjectVO.setProjectType(typeId);
        // 项目名称
        createProjectVO.setProjectName(projectName);
        // 项目简介
        createProjectVO.setProjectIntro(projectIntroText);
        // 优先级
        createProjectVO.setProjectPriority(priorityId);
        // 项目结束时间
        createProjectVO.setEndDate(endDate);
        // 项目开始时间
        createProjectVO.setStartDate(startTime);
        // 项目联系人
        createProjectVO.setContactId(customerId);
        // 项目负责人
        createProjectVO.setProjectLeaderId(projectLeaderId);

        // memberList must not be null. When it is empty, no member list is set on the object and
        // the leader is not added either.
        if (memberList.size() > 0) {
            // 项目团队成员
            List<String> memberIdList = new ArrayList();
            // 将选择的项目组成员放入集合中
            for (UserAndOrganizationEntity.UserVO userVO : memberList) {
                memberIdList.add(userVO.getUserId());
            }
            // Example: members u1 and u2 with leader u3 give [u1, u2, u3]. With leader u1 the list
            // stays [u1, u2], so the leader is not added a second time.
            if (!memberIdList.contains(projectLeaderId)) {
                // 将负责人放入团队成员中
                memberIdList.add(projectLeaderId);
            }
            createProjectVO.setMemberList(memberIdList);
        }
        return createProjectVO;
    }

}
