/*
 * Holds one fee line of a cost application: two levels of fee category, the amount, a description,
 * two flags, a project, a tax value and an optional list of share entries. Every value except the
 * share list is kept as text, with no parsing or checks, so the amount and tax come out exactly as
 * they were set.
 */
package org.zendeto.erpapp.backend.vo;

import java.util.List;

public class ApplyCostVO
{
    /**
     * 收费一级分类
     */
    private String feeFirstType;
    
    /**
     * 收费二级分类
     */
    private String feeSecondType;
    
    /**
     * 金额
     */
    private String feeAmount;
    
    /**
     * 说明
     */
    private String feeDesc;
    
    /**
     * 不计算提成成本
     */
    private String balanceCost;
    
    /**
     * 判断是否收费分摊
     */
    private String isFeeShare;
    
    /**
     * Stays null until the setter is called; entries are ApplyShareVO objects.
     */
    private List<ApplyShareVO> expFeeShareList;

    private String projectId;

    private String tax;

    public String getTax() {
        return tax;
    }

    public void setTax(String tax) {
        this.tax = tax;
    }

    public String getProjectId() {
        return projectId;
    }

    public void setProjectId(String projectId) {
        this.projectId = projectId;
    }

    public String getIsFeeShare()
    {
        return isFeeShare;
    }
    
    public void setIsFeeShare(String isFeeShare)
    {
        this.isFeeShare = isFeeShare;
    }
    
    public String getFeeFirstType()
    {
        return feeFirstType;
    }
    
    public void setFeeFirstType(String feeFirstType)
    {
        this.feeFirstType = feeFirstType;
    }
    
    public String getFeeSecondType()
    {
        return feeSecondType;
    }
    
    public void setFeeSecondType(String feeSecondType)
    {
        this.feeSecondType = feeSecondType;
    }
    
    public String getFeeAmount()
    {
        return feeAmount;
    }
    
    public void setFeeAmount(String feeAmount)
    {
        this.feeAmount = feeAmount;
    }
    
    public String getFeeDesc()
    {
        return feeDesc;
    }
    
    public void setFeeDesc(String feeDesc)
    {
        this.feeDesc = feeDesc;
    }
    
    /**
     * Under JavaBeans naming, this getter and its setter expose the list as the property
     * expFeeShareVOList, not under the field name expFeeShareList. The getter returns the stored
     * list reference itself.
     */
    public List<ApplyShareVO> getExpFeeShareVOList()
    {
        return expFeeShareList;
    }

    public void setExpFeeShareVOList(List<ApplyShareVO> expFeeVOList)
    {
        this.expFeeShareList = expFeeVOList;
    }
    
    public String getBalanceCost()
    {
        return balanceCost;
    }
    
    public void setBalanceCost(String balanceCost)
    {
        this.balanceCost = balanceCost;
    }
    
    @Override
    public String toString()
    {
        // The text covers the two categories, the amount, the description, balanceCost and the
        // share list; isFeeShare, projectId and tax do not appear in it.
        return "ApplyCostVO{" +
            "feeFirstType='" + feeFirstType + '\'' +
            ", feeSecondType='" + feeSecondType + '\'' +
            ", feeAmount='" + feeAmount + '\'' +
            ", feeDesc='" + feeDesc + '\'' +
            ", balanceCost='" + balanceCost + '\'' +
            ", expFeeShareVOList=" + expFeeShareList +
            '}';
    }
    
}
