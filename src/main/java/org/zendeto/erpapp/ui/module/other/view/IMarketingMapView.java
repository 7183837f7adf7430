/*
 * Receives the list of MarketingActivityEntity records used to draw the marketing chart.
 */
package org.zendeto.erpapp.ui.module.other.view;

import java.util.List;

import org.zendeto.erpapp.backend.entity.other.MarketingActivityEntity;
import org.zendeto.erpapp.ui.module.base.view.IBaseView;

/**
 * 营销演道图
 */
public interface IMarketingMapView extends IBaseView {
    void setMarketingChart(List<MarketingActivityEntity> data);
}
