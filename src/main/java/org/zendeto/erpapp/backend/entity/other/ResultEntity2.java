package org.zendeto.erpapp.backend.entity.other;

import java.io.Serializable;

/**
 * 审批流程接口（getApplyProcess）的返回结构，与 ResultEntity 不同；目前没有调用方读取其中的字段。
 */
public class ResultEntity2<T> implements Serializable {
}
