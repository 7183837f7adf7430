/*
 * Callback a view implements to learn that a sign-on-behalf request succeeded.
 */
package org.zendeto.erpapp.ui.module.mine.makeupcourse.view;

import org.zendeto.erpapp.ui.module.base.view.IBaseView;

public interface SignOnBehalfView extends IBaseView {
    /**
     * 代签到成功
     */
    void ReplaceSignSuccess();
}
