/*
 * Read-only description of one sign-up project with its id, name, price, discount and discounted
 * price, all held as strings.
 */
package org.zendeto.erpapp.backend.entity.exercise;

import java.io.Serializable;

/**
 * 学员可报名的项目
 */
public class TeachMemberProjectEntity implements Serializable {

    private String signUpProjectId;
    private String signUpProjectName;
    private String price;
    /**
     * 折扣（百分数）
     */
    private String discount;
    /**
     * 折后金额
     */
    private String discountPrice;

    public String getSignUpProjectId() {
        return signUpProjectId;
    }

    public String getSignUpProjectName() {
        return signUpProjectName;
    }

    public String getPrice() {
        return price;
    }

    public String getDiscount() {
        return discount;
    }

    public String getDiscountPrice() {
        return discountPrice;
    }
}
