/*
 * Generic wrapper around each API reply. The type parameter T appears only on the field, while
 * getData and setData use the raw List, so element types are checked only when callers cast each
 * item.
 */
package org.zendeto.erpapp.backend.entity.other;

import java.io.Serializable;
import java.util.List;

/**
 * 接口统一返回结构：{"code":2000,"success":true,"data":[...],"error":"...","queryPage":{...}}
 * code 2000 为成功，5005 为账号已在别处登录；data 总是列表，单个对象放在第一项。
 */
public class ResultEntity<T> implements Serializable {

    private int code;

    private boolean success;

    private List<T> data;

    /**
     * 失败原因，可能带 HTML 标签
     */
    private String error;

    /**
     * 分页信息，分页列表接口才有
     */
    private QueryPageInfoEntity queryPage;

    public int getCode() {
        return code;
    }

    /**
     * Code, success, data and error have setters, so a result can also be built in code; queryPage
     * has no setter and stays null in that case.
     */
    public void setCode(int code) {
        this.code = code;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    /**
     * 返回原始类型的 List：调用方按各自的元素类型接收
     */
    public List getData() {
        return data;
    }

    public void setData(List data) {
        this.data = data;
    }

    public String getError() {
        return error;
    }

    public void setError(String error) {
        this.error = error;
    }

    public QueryPageInfoEntity getQueryPage() {
        return queryPage;
    }
}
