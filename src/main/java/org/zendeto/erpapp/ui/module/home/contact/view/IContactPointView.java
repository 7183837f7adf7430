/*
 * Points list view: loadData delivers items along with a type string, while loadMoreData delivers
 * further items without one.
 */
package org.zendeto.erpapp.ui.module.home.contact.view;

import java.util.List;

import org.zendeto.erpapp.backend.entity.home.ContactPointEntity;
import org.zendeto.erpapp.ui.module.base.view.IBaseView;

public interface IContactPointView extends IBaseView {


    void loadData(List<ContactPointEntity.PointListEntity> items,String type);

    void loadMoreData(List<ContactPointEntity.PointListEntity> items);
}
