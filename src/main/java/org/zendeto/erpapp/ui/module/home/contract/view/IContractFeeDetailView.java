/*
 * Callbacks for a contract fee screen: the loaded fee list arrives through ILoadDataView, along
 * with the contract details and the results of fee deletion, status change and contract deletion.
 */
package org.zendeto.erpapp.ui.module.home.contract.view;

import java.util.List;

import org.zendeto.erpapp.backend.entity.home.ContractListEntity;
import org.zendeto.erpapp.backend.entity.home.FeeEntity;
import org.zendeto.erpapp.ui.module.base.view.ILoadDataView;

/**
 * 类描述：合同费用详情View层
 */

public interface IContractFeeDetailView extends ILoadDataView<List<FeeEntity>> {

    void setContractDetail(ContractListEntity contractListEntity);

    void deleteFeeSuccessful();

    void changeContractStatusSuccessful(String status);

    void deleteContractSuccessful();

}
