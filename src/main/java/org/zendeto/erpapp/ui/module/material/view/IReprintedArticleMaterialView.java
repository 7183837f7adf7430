/*
 * View callback through which the reprinted article screen receives the article entity to show.
 */
package org.zendeto.erpapp.ui.module.material.view;

import org.zendeto.erpapp.backend.entity.material.ReprintedArticleEntity;
import org.zendeto.erpapp.ui.module.base.view.IBaseView;

public interface IReprintedArticleMaterialView extends IBaseView {
    void setArticle(ReprintedArticleEntity reprintedArticleEntity);

}
