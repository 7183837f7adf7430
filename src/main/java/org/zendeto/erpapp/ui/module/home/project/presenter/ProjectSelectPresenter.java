/*
 * Turns the two project filter values chosen on a select screen into the search entity and the
 * temporary VO used by the rest of the project screens. Both conversions are pure and only build
 * new objects; this presenter starts no network call.
 */
package org.zendeto.erpapp.ui.module.home.project.presenter;

import org.zendeto.erpapp.backend.constants.SearchConstant;
import org.zendeto.erpapp.backend.entity.other.SearchEntity;
import org.zendeto.erpapp.backend.vo.TempProjectSelectVO;
import org.zendeto.erpapp.ui.module.base.presenter.BaseSelectPresenter;
import org.zendeto.erpapp.ui.module.base.view.IBaseSelectView;
import org.zendeto.erpapp.ui.util.LogUtils;
import org.zendeto.erpapp.ui.util.SearchUtil;

public class ProjectSelectPresenter extends BaseSelectPresenter {

    public ProjectSelectPresenter(IBaseSelectView iBaseSelectView) {
        super(iBaseSelectView);
    }

    /**
     * Pairs the field names with the given values by position, so projectStatus lines up with
     * index 0 and projectType with index 1. The second argument is the single MODEL_PROJECT_MAP
     * entry under "projectStatus", applied to the whole call.
     */
    public SearchEntity convert2ProjectSearchModel(String projectStatus, String projectType) {
        SearchEntity searchEntity = SearchUtil.convert2Entity(
                new String[]{"projectStatus", "projectType"},
                SearchConstant.MODEL_PROJECT_MAP.get("projectStatus"),
                new String[]{projectStatus, projectType});

        LogUtils.e(ProjectSelectPresenter.class, searchEntity.toString());
        return searchEntity;
    }

    /**
     * Copies the two raw selections into a VO without conversion, so the chosen values can be kept
     * as entered.
     */
    public TempProjectSelectVO convert2SelectTempVO(String projectStatus, String projectType) {
        TempProjectSelectVO tempProjectSelectVO = new TempProjectSelectVO();
        tempProjectSelectVO.setProjectStatus(projectStatus);
        tempProjectSelectVO.setProjectType(projectType);
        return tempProjectSelectVO;
    }

}
