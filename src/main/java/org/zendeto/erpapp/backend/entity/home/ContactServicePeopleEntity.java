/*
 * Describes who serves a customer: one responsible person plus a list of authorized people, both
 * using the same nested user type.
 */
package org.zendeto.erpapp.backend.entity.home;

import java.io.Serializable;
import java.util.List;

/**
 * 客户服务人员：负责人与授权人员
 */
public class ContactServicePeopleEntity implements Serializable {

    private ServiceUserVO response;
    /**
     * The list getter returns the stored reference, so edits by callers show up in this object;
     * the field may be null if nothing was bound.
     */
    private List<ServiceUserVO> authorizations;

    public ServiceUserVO getResponse() {
        return response;
    }

    public List<ServiceUserVO> getAuthorizations() {
        return authorizations;
    }

    public static class ServiceUserVO implements Serializable {

        private String name;
        private String serviceType;
        private String userId;
        private String headUrl;
        private String deptName;

        public String getName() {
            return name;
        }

        public String getServiceType() {
            return serviceType;
        }

        public String getUserId() {
            return userId;
        }

        public String getHeadUrl() {
            return headUrl;
        }

        public String getDeptName() {
            return deptName;
        }
    }
}
