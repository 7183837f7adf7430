/*
 * Callbacks for a ceremony detail screen: one receives the loaded detail entity, the other a share
 * request's success flag with image and share URLs.
 */
package org.zendeto.erpapp.ui.module.home.ceremony.view;

import org.zendeto.erpapp.backend.entity.home.GrandCeremonyDetailEntity;
import org.zendeto.erpapp.ui.module.base.view.IBaseView;

/**
 * 描述：盛典活动
 */
public interface GrandCeremonyDetailView extends IBaseView {

	void setExerciseDetail(GrandCeremonyDetailEntity data);

    void setShareUrlResult(boolean isSuccess,String imgUrl,String shareUrl);
}
