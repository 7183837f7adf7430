/*
 * Two boolean role flags, both false until set, with no logic.
 */
package org.zendeto.erpapp.backend.entity.home;

/**
 * 服务获取
 *
 */
public class ContactServiceTypeEntity {
    /**
     * isResponseBoss	boolean	是否是董事
     * isResponse	boolean	是否是服务人员
     */
    private boolean isResponseBoss;
    private boolean isResponse;

    /**
     * Boolean getter naming makes the bean property responseBoss, while field-based mappers see
     * isResponseBoss; the same split applies to isResponse.
     */
    public boolean isResponseBoss() {
        return isResponseBoss;
    }

    public void setResponseBoss(boolean responseBoss) {
        isResponseBoss = responseBoss;
    }

    public boolean isResponse() {
        return isResponse;
    }

    public void setResponse(boolean response) {
        isResponse = response;
    }
}
