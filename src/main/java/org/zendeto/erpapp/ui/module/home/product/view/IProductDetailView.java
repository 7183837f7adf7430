/*
 * View callback that receives a share link on success, or an error message on failure.
 */
package org.zendeto.erpapp.ui.module.home.product.view;

import org.zendeto.erpapp.ui.module.base.view.IBaseView;

public interface IProductDetailView extends IBaseView {
    void setShareUrlResult(boolean isSuc, String shareUrl, String errorMsg);
}
