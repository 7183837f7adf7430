/*
 * Contract for a screen that shows one message; its presenter hands it the loaded MessageEntity.
 */
package org.zendeto.erpapp.ui.module.message.view;

import org.zendeto.erpapp.backend.entity.message.MessageEntity;
import org.zendeto.erpapp.ui.module.base.view.IBaseView;

public interface IMessageDetailView extends IBaseView {

    void setMessageDetail(MessageEntity messageEntity);

}
