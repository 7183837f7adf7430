/*
 * Filter screen for projects with two single-choice grids, one for status and one for type. Status
 * options come from a string array resource. Type options are requested from the presenter as code
 * values and arrive later in setCodeValueList. A previous choice passed in the intent as
 * temp_select_model is restored into each grid once that grid's options exist. Confirming passes
 * the presenter-built search model and the remembered choice to setIntentResult, while resetting
 * clears both grids and passes nulls.
 */
package org.zendeto.erpapp.ui.module.home.project.activity;

import android.view.View;

import java.util.Arrays;
import java.util.List;

import org.zendeto.erpapp.R;
import org.zendeto.erpapp.backend.vo.TempProjectSelectVO;
import org.zendeto.erpapp.ui.module.base.activity.BaseSelectActivity;
import org.zendeto.erpapp.ui.module.home.project.presenter.ProjectSelectPresenter;
import org.zendeto.erpapp.ui.util.LogUtils;
import org.zendeto.erpapp.ui.util.StringUtils;
import org.zendeto.erpapp.ui.widget.SelectGridView;

public class ProjectSelectActivity extends BaseSelectActivity<ProjectSelectPresenter> {
    private SelectGridView mSgvProjectStatus;
    private SelectGridView mSgvProjectType;
    private TempProjectSelectVO projectTempSelectVO;

    @Override
    protected View setContainerView() {
        View view = View.inflate(this, R.layout.activity_select_project, null);
        mSgvProjectStatus = (SelectGridView) view.findViewById(R.id.sgv_project_status);
        mSgvProjectType = (SelectGridView) view.findViewById(R.id.sgv_project_type);
        return view;
    }

    @Override
    protected ProjectSelectPresenter createPresenter() {
        return new ProjectSelectPresenter(this);
    }

    @Override
    protected void initData() {
        super.initData();
        // Must run before the status grid is filled, because restoring the earlier status reads
        // projectTempSelectVO.
        initIntent();
        List<String> statusList = Arrays.asList(getResources().getStringArray(R.array.select_project_and_plan_status));
        mSgvProjectStatus.setData(statusList);
        if (projectTempSelectVO != null && !StringUtils.isBlank(projectTempSelectVO.getProjectStatus())) {
            String planStatus = projectTempSelectVO.getProjectStatus();
            setSelect(statusList, planStatus,mSgvProjectStatus);
        }
        // Type options load asynchronously, so their earlier choice is restored in
        // setCodeValueList rather than here.
        mPresenter.getCodeValue("PLAN_PROJECT_TYPE");
    }

    private void initIntent() {
        projectTempSelectVO = (TempProjectSelectVO) getIntent().getSerializableExtra("temp_select_model");
    }

    @Override
    protected void processSure() {
        String projectType = mSgvProjectType.getSelectText();
        String projectStatus = mSgvProjectStatus.getSelectText();
        // The converted temporary choice is stored in projectTempSelectVO while it is passed as
        // the second argument.
        setIntentResult(mPresenter.convert2ProjectSearchModel(projectStatus, projectType),
                projectTempSelectVO = mPresenter.convert2SelectTempVO(projectStatus, projectType));
    }

    @Override
    protected void processReset() {
        mSgvProjectStatus.clear();
        mSgvProjectType.clear();
        projectTempSelectVO = null;
        setIntentResult(null,null);
    }

    @Override
    protected void setCodeValueList(String code, List<String> data) {
        switch (code){
            // Only this code is handled, and any other code is ignored.
            case "PLAN_PROJECT_TYPE":
                mSgvProjectType.setData(data);
                if (projectTempSelectVO != null && !StringUtils.isBlank(projectTempSelectVO.getProjectType())) {
                    String projectType = projectTempSelectVO.getProjectType();
                    setSelect(data, projectType,mSgvProjectType);
                }
        }
    }
    private void setSelect(List<String> data,String type,SelectGridView selectGridView) {
        // Selects by list position. With options [A, B, C] and type B, position 1 is selected. A
        // blank or unknown value leaves the grid as it is.
        if(!StringUtils.isBlank(type) && data.indexOf(type) != -1){
            LogUtils.e(ProjectSelectActivity.class,"selectText:"+type);
            selectGridView.setSelectPosition(data.indexOf(type));
        }
    }
}
