// Stands in for the WeCom SDK's WWSimpleRespMessage (com.tencent.wework.api.model): an answer, 0 for
// success.
package com.tencent.wework.api.model;

public class WWSimpleRespMessage extends BaseMessage {

    public int errCode;
    public String errMsg;

    public WWSimpleRespMessage(int errCode, String errMsg) {
        this.errCode = errCode;
        this.errMsg = errMsg;
    }
}
