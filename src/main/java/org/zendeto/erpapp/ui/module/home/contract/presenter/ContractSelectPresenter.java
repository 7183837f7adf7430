package org.zendeto.erpapp.ui.module.home.contract.presenter;

/**
 * @desc 合同筛选
 */

public class ContractSelectPresenter {
}
