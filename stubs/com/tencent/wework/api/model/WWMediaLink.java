// Stands in for the WeCom SDK's WWMediaLink (com.tencent.wework.api.model): a web link to share.
package com.tencent.wework.api.model;

public class WWMediaLink extends WWMediaMessage {

    public String webpageUrl;
    public String thumbUrl;
    public byte[] thumbData;

    @Override
    public String toString() {
        return super.toString() + "\n" + webpageUrl;
    }
}
