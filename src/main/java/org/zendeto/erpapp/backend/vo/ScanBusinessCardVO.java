package org.zendeto.erpapp.backend.vo;

import java.io.Serializable;

/**
 * 名片识别请求体
 */
public class ScanBusinessCardVO implements Serializable {
}
