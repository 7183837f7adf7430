/*
 * View callback that tells the create-plan screen a plan was saved successfully.
 */
package org.zendeto.erpapp.ui.module.home.plan.view;

import org.zendeto.erpapp.ui.module.base.view.IBaseView;

public interface ICreatePlanView extends IBaseView {

    void updatePlanSuccessful();
}
