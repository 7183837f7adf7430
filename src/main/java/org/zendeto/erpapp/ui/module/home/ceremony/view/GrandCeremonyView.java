package org.zendeto.erpapp.ui.module.home.ceremony.view;

import java.util.List;

import org.zendeto.erpapp.backend.entity.home.GrandCeremonyEntity;
import org.zendeto.erpapp.ui.module.base.view.ILoadDataView;

/**
 * 描述：盛典活动
 */
public interface GrandCeremonyView extends ILoadDataView<List<GrandCeremonyEntity>> {

}
