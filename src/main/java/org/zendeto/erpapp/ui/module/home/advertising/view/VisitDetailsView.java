/*
 * Callbacks VisitDetailsPresenter calls: one after a visit record is saved, and one with the
 * parsed records and their raw text.
 */
package org.zendeto.erpapp.ui.module.home.advertising.view;

import java.util.List;

import org.zendeto.erpapp.backend.entity.home.VisitRecordBean;
import org.zendeto.erpapp.ui.module.base.view.IBaseView;

public interface VisitDetailsView extends IBaseView {
    void onSaveSuccess();

    void getTrackListSuccess(List<VisitRecordBean> follows, String followRecord);
}
