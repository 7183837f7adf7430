/*
 * Holds the temporary OSS credentials for file upload as three read-only strings: a key id, a key
 * secret and a security token, each returned exactly as stored.
 */
package org.zendeto.erpapp.backend.entity.home;

import java.io.Serializable;

/**
 * 上传文件用的 OSS 临时凭证
 */
public class ImageTokenEntity implements Serializable {

    private String accessKeyId;
    private String accessKeySecret;
    private String stsToken;

    public String getAccessKeyId() {
        return accessKeyId;
    }

    public String getAccessKeySecret() {
        return accessKeySecret;
    }

    public String getStsToken() {
        return stsToken;
    }
}
