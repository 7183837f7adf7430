package org.zendeto.erpapp.ui.module.home.opportunity.view;

import java.util.List;

import org.zendeto.erpapp.backend.entity.home.OpportunityListEntity;
import org.zendeto.erpapp.ui.module.base.view.ILoadDataView;

/**
 * 商机列表界面的回调
 */
public interface IOpportunityListView extends ILoadDataView<List<OpportunityListEntity>> {
}
