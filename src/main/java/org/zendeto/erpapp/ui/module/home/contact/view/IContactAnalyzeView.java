/*
 * Callbacks through which contact analysis results reach the screen, one setter per section: top
 * products, live courses, deal cycles, radar synthesis, product analysis, club joins, tags and
 * student regions.
 */
package org.zendeto.erpapp.ui.module.home.contact.view;

import java.util.HashMap;
import java.util.List;

import org.zendeto.erpapp.backend.entity.home.ContactAnalyseCycleEntity;
import org.zendeto.erpapp.backend.entity.home.ContactAnalyseRadarEntity;
import org.zendeto.erpapp.backend.entity.home.ContactClubAnalyseEntity;
import org.zendeto.erpapp.backend.entity.home.ContactLiveCourseEntity;
import org.zendeto.erpapp.backend.entity.home.ProductTopEntity;
import org.zendeto.erpapp.ui.module.base.view.IBaseView;

public interface IContactAnalyzeView extends IBaseView {

    void setProductTop(List<ProductTopEntity> row);

    void setLiveCourseData(List<ContactLiveCourseEntity> row);

    void setContactCycleAnalyze(List<ContactAnalyseCycleEntity> row);

    void setAnalyzeBySynthesis(List<ContactAnalyseRadarEntity> row);

    /**
     * Product analysis reuses the live-course row type, so its rows carry the same fields as those
     * passed to setLiveCourseData.
     */
    void setProductAnalyseData(List<ContactLiveCourseEntity> row);

    /**
     * Club-join and tag results arrive as HashMaps keyed by String rather than as lists, so
     * entries are looked up by key.
     */
    void setJoinClubData(HashMap<String, ContactClubAnalyseEntity> row);

    void setTagData(HashMap<String, ContactClubAnalyseEntity> row);

    /**
     * Student region ranking reuses ProductTopEntity, the same row type as setProductTop.
     */
    void setStudentRegionTop(List<ProductTopEntity> row);
}
