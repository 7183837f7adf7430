package org.zendeto.erpapp.backend.entity.mine;

import org.zendeto.erpapp.backend.entity.fee.ErpQrcodeEntity;

/**
 * 收款二维码（qrcode 接口的返回），字段与新ERP的 ErpQrcodeEntity 相同
 */
public class QrcodeEntity extends ErpQrcodeEntity {
}
