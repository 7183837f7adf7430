/*
 * Success callbacks of CaseBaseDetailsPresenter: a non-empty details list, the label of a counted
 * operation, and the first share short URL.
 */
package org.zendeto.erpapp.ui.module.home.casebase.view;

import java.util.List;

import org.zendeto.erpapp.backend.entity.home.CaseBaseDetailsEntity;
import org.zendeto.erpapp.ui.module.base.view.IBaseView;

public interface CaseBaseDetailsView extends IBaseView {
    void getCaseBaseDetailsSuccess(List<CaseBaseDetailsEntity> caseDetailsEntityList);

    void computeLibraryTimesSuccess(String operateType);

    void getShareShortUrl(String shortUrl);

}
