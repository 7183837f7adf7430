// Stands in for the WeCom SDK's shared message fields (com.tencent.wework.api.model): the sending
// app, and the title and description shown.
package com.tencent.wework.api.model;

public abstract class WWMediaMessage extends BaseMessage {

    public String appPkg;
    public String appName;
    public String appId;
    public String agentId;
    public String title;
    public String description;

    @Override
    public String toString() {
        return title == null ? "" : description == null ? title : title + "\n" + description;
    }
}
