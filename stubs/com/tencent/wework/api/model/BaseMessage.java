// Stands in for the WeCom SDK's BaseMessage (com.tencent.wework.api.model): a message to or from the
// WeCom app.
package com.tencent.wework.api.model;

public abstract class BaseMessage {
}
