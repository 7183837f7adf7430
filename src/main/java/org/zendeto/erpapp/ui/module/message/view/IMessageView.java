/*
 * Contract for a message list screen. Besides the list loads from ILoadDataView, a presenter can
 * call hasRead with a list of strings and can call AllReadMessage.
 */
package org.zendeto.erpapp.ui.module.message.view;

import java.util.List;

import org.zendeto.erpapp.backend.entity.message.MessageEntity;
import org.zendeto.erpapp.ui.module.base.view.ILoadDataView;

public interface IMessageView extends ILoadDataView<List<MessageEntity>> {
    void hasRead(List<String> data);

    void AllReadMessage();
}
