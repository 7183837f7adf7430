/*
 * Stores an id with Authorization and Cookie values as plain strings.
 */
package org.zendeto.erpapp.backend.entity.mine;

public class NewErpUserEntity {

    private String Authorization;
    private String Cookie;
    private String id;

    public String getAuthorization() {
        return Authorization;
    }

    /**
     * Assigns the capitalised field because the parameter name differs in case, and matching the
     * two names would make this a self-assignment.
     */
    public void setAuthorization(String authorization) {
        Authorization = authorization;
    }

    public String getCookie() {
        return Cookie;
    }

    public void setCookie(String cookie) {
        Cookie = cookie;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
