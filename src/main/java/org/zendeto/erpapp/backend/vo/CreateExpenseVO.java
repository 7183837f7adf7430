/*
 * Forms an expense claim: a title, a remark and a claimant id, then a list of ApplyCostVO fee
 * lines, each of which can carry its own share list, and a list of invoice entries.
 */
package org.zendeto.erpapp.backend.vo;

import java.util.List;

public class CreateExpenseVO
{
    /**
     * 报销说明
     */
    private String exp_title;
    
    /**
     * 报销备注
     */
    private String exp_remark;

    /**
     * 报销人
     */
    private String expUserId;
    
    /**
     * 报销详情
     */
    private List<ApplyCostVO> expFeeVOList;
    
    /**
     * 发票
     */
    private List<String> expInvoiceVOList;
    
    public String getExpUserId()
    {
        return expUserId;
    }
    
    public void setExpUserId(String expUserId)
    {
        this.expUserId = expUserId;
    }
    
    /**
     * The accessor names keep the underscores, so under JavaBeans naming the properties are
     * exp_title and exp_remark.
     */
    public String getExp_title()
    {
        return exp_title;
    }
    
    public void setExp_title(String exp_title)
    {
        this.exp_title = exp_title;
    }
    
    public String getExp_remark()
    {
        return exp_remark;
    }
    
    public void setExp_remark(String exp_remark)
    {
        this.exp_remark = exp_remark;
    }
    
    public List<ApplyCostVO> getExpFeeVOList()
    {
        return expFeeVOList;
    }
    
    public void setExpFeeVOList(List<ApplyCostVO> expFeeVOList)
    {
        this.expFeeVOList = expFeeVOList;
    }
    
    /**
     * Invoice entries are held as plain strings, and the same list reference is stored and
     * returned.
     */
    public List<String> getExpInvoiceVOList()
    {
        return expInvoiceVOList;
    }
    
    public void setExpInvoiceVOList(List<String> expInvoiceVOList)
    {
        this.expInvoiceVOList = expInvoiceVOList;
    }

}
