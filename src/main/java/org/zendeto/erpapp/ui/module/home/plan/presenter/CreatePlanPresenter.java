/*
 * Backs the plan create and edit screen: it checks form input, builds request objects and sends
 * create or edit requests through the inherited request helper with the current token. Both
 * network calls report success through the same updatePlanSuccessful callback, so the view reacts
 * the same way to a new plan and an edited one, while failures are only logged. getEditPlanVO
 * derives an edit request from the same list of CreatePlanVO that createPlan sends, so a caller
 * can fill one list and pick either call. validateInfo returns true when input fails a check, so a
 * true result means the form must not be sent.
 */
package org.zendeto.erpapp.ui.module.home.plan.presenter;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import org.zendeto.erpapp.R;
import org.zendeto.erpapp.backend.entity.home.UserAndOrganizationEntity;
import org.zendeto.erpapp.backend.entity.other.ResultEntity;
import org.zendeto.erpapp.backend.network.BaseObserver;
import org.zendeto.erpapp.backend.vo.CreatePlanVO;
import org.zendeto.erpapp.backend.vo.CreateProjectVO;
import org.zendeto.erpapp.backend.vo.EditPlanVO;
import org.zendeto.erpapp.ui.module.base.presenter.BasePresenter;
import org.zendeto.erpapp.ui.module.home.plan.view.ICreatePlanView;
import org.zendeto.erpapp.ui.util.LogUtils;
import org.zendeto.erpapp.ui.util.StringUtils;
import org.zendeto.erpapp.ui.util.ToastUtils;
import org.zendeto.erpapp.ui.util.ValidationUtil;

/**
 * 创建返回计划
 *
 */
public class CreatePlanPresenter extends BasePresenter {

    /**
     * Kept with its specific type so the callbacks can reach plan-specific view methods that the
     * base view passed to super does not offer.
     */
    private ICreatePlanView mICreatePlanView;

    public CreatePlanPresenter(ICreatePlanView activity) {
        super(activity);
        mICreatePlanView = activity;
    }

    /**
     * 创建计划
     *
     * @param planVOs
     */
    public void createPlan(List<CreatePlanVO> planVOs) {
        // The whole list goes out in one request, so several plans are created by a single call
        // and share one success or error outcome.
        request(mRetrofitApi.createPlan(getToken(), planVOs), new BaseObserver(mIBaseView) {
            @Override
            public void onSuccess(ResultEntity result) {
                mICreatePlanView.updatePlanSuccessful();
            }

            @Override
            public void onError(String message) {
                LogUtils.e(CreatePlanPresenter.class, "创建计划：error:" + message);
            }
        });
    }

    /**
     * 编辑计划
     *
     * @param editPlanVO
     */
    public void editPlan(EditPlanVO editPlanVO) {
        request(mRetrofitApi.editPlan(getToken(), editPlanVO), new BaseObserver(mIBaseView) {
            @Override
            public void onSuccess(ResultEntity result) {
                mICreatePlanView.updatePlanSuccessful();
            }

            @Override
            public void onError(String message) {
                LogUtils.e(CreatePlanPresenter.class, "编辑计划：error:" + message);
            }
        });
    }

    /**
     * 参数合法校验
     *
     * @param context
     * @param userVOCoo
     * @param userMember
     * @param projectType
     * @param projectName
     * @param projectPriority
     * @param planEnd
     * @param planStart
     * @return
     */
    public boolean validateInfo(Context context, List<UserAndOrganizationEntity.UserVO> userVOCoo, List<UserAndOrganizationEntity.UserVO> userMember, String projectType, String projectName, String projectPriority, String planEnd, String planStart) {
        // Values and their display labels are passed as two parallel arrays in the same order
        // (name, type, priority, end, start); if this text check fails, the method returns true
        // before either people list is looked at.
        if (!StringUtils.validText(new String[]{projectName, projectType, projectPriority, planEnd, planStart},
                new String[]{context.getString(R.string.project_name), context.getString(R.string.project_type), context.getString(R.string.project_priority),
                        context.getString(R.string.end_time), context.getString(R.string.start_time)}, context)) {
            return true;
        }

        // The first people list is checked against the leader message and the second against the
        // member message; the first failing check shows its toast and ends the method, so at most
        // one of these two toasts appears.
        if (ValidationUtil.isEmpty(userVOCoo)) {
            ToastUtils.showShortCenterToast(context, context.getString(R.string.project_leader_no_empty));
            return true;
        }

        if (ValidationUtil.isEmpty(userMember)) {
            ToastUtils.showShortCenterToast(context, context.getString(R.string.project_member_no_empty));
            return true;
        }
        // Reaching here means every check passed.
        return false;
    }

    /**
     * Copies the arguments onto a CreateProjectVO; note that projectInfoId becomes the contact id
     * and projectDesc the intro.
     */
    public CreateProjectVO getCreateProjectBean(String projectInfoId, String projectLeader, List<UserAndOrganizationEntity.UserVO> userMember, String projectBudget, String projectType, String projectName, String projectDesc, String projectPriority, String planEnd, String planStart) {
        CreateProjectVO createProjectVO = new CreateProjectVO();
        createProjectVO.setProjectBudget(projectBudget);
        createProjectVO.setProjectType(projectType);
        createProjectVO.setProjectName(projectName);
        createProjectVO.setProjectIntro(projectDesc);
        createProjectVO.setProjectPriority(projectPriority);
        createProjectVO.setEndDate(planEnd);
        createProjectVO.setStartDate(planStart);
        createProjectVO.setContactId(projectInfoId);
        createProjectVO.setProjectLeaderId(projectLeader);

        // userMember must not be null because size() is called on it; an empty list leaves the
        // member list unset instead of empty, while two users with ids a and b give the list [a,
        // b].
        if (userMember.size() > 0) {
            List<String> userVOS = new ArrayList<>();
            for (UserAndOrganizationEntity.UserVO userVO : userMember) {
                userVOS.add(userVO.getUserId());
            }
            createProjectVO.setMemberList(userVOS);
        }
        return createProjectVO;
    }

    public EditPlanVO getEditPlanVO(List<CreatePlanVO> planVOs) {
        // Only the first element is read: extra elements are ignored, and an empty list makes
        // get(0) throw IndexOutOfBoundsException.
        CreatePlanVO createPlanVO = planVOs.get(0);
        EditPlanVO editPlanVO = new EditPlanVO();
        editPlanVO.setPlanId(createPlanVO.getPlanId());
        editPlanVO.setCheckManId(createPlanVO.getCheckManId());
        editPlanVO.setCooperateManId(createPlanVO.getCooperateManId());
        editPlanVO.setEndDate(createPlanVO.getEndDate());
        editPlanVO.setStartDate(createPlanVO.getStartDate());
        editPlanVO.setPlanLeaderId(createPlanVO.getPlanLeaderId());
        editPlanVO.setPlanName(createPlanVO.getPlanName());
        editPlanVO.setProjectId(createPlanVO.getProjectId());
        // Logs the built request at error level.
        LogUtils.e(CreatePlanPresenter.class, editPlanVO.toString());
        return editPlanVO;
    }
}
