/*
 * Callback contract for a recharge-method screen, which receives a code list, transaction info and
 * a list of PayDetail records, each through its own callback.
 */
package org.zendeto.erpapp.ui.module.erpfee.view;

import java.util.List;

import org.zendeto.erpapp.backend.entity.fee.PayDetail;
import org.zendeto.erpapp.backend.entity.fee.TransInfo;
import org.zendeto.erpapp.backend.entity.other.CodeEntity;
import org.zendeto.erpapp.ui.module.base.view.IBaseView;

public interface FeeRechargeMethodView extends IBaseView {

	void polypay_temp_amount(List<CodeEntity> result);

	void transInfoSuccess(TransInfo transInfo);

	void showList(List<PayDetail> list);
}
