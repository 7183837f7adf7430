// Stands in for the WeCom SDK's WWMediaMiniProgram (com.tencent.wework.api.model): a mini program
// page to share.
package com.tencent.wework.api.model;

public class WWMediaMiniProgram extends WWMediaMessage {

    public String schema;
    public String username;
    public String path;
    public byte[] hdImageData;
}
