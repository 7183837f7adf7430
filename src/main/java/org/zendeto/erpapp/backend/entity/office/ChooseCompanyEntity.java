/*
 * Pairs a company name with a company operation id for a company choice. Unlike the other entities
 * here except CustomerEntity, it doesn't implement Serializable, so Java serialization of it
 * throws NotSerializableException.
 */
package org.zendeto.erpapp.backend.entity.office;

// 选择公司 实例对象
public class ChooseCompanyEntity {
    private String companyName;
    private String companyOperationId;

    public String getCompanyOperationId() {
        return companyOperationId;
    }

    public void setCompanyOperationId(String companyOperationId) {
        this.companyOperationId = companyOperationId;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }
}
