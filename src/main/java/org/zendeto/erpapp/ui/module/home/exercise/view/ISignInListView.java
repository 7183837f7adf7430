/*
 * Paged list view for sign-in records that also receives sign-in counts keyed by a string label.
 */
package org.zendeto.erpapp.ui.module.home.exercise.view;

import java.util.HashMap;
import java.util.List;

import org.zendeto.erpapp.backend.entity.home.SignInEntity;
import org.zendeto.erpapp.ui.module.base.view.ILoadDataView;

public interface ISignInListView extends ILoadDataView<List<SignInEntity>> {

    void setSignInCount(HashMap<String, Integer> signInCount);
}
