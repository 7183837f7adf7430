/*
 * Static helpers that pick classification items out of a list by market flag, score type or the
 * veidoo field. The boolean market flag becomes "Y" or "N" and is compared with each item's
 * ifMarket text. Whatever ValidationUtil.isEmpty reports as empty yields null or an empty list,
 * not an error.
 */
package org.zendeto.erpapp.ui.module.home.contact.util;

import java.util.ArrayList;
import java.util.List;

import org.zendeto.erpapp.backend.entity.home.ClassificationItemEntity;
import org.zendeto.erpapp.ui.util.ValidationUtil;

public class ClassificationUtil {

    /**
     * Returns the first item whose score type equals type and whose ifMarket matches; returns null
     * if the list is empty or nothing matches. type must not be null once the list has items.
     */
    public static ClassificationItemEntity getItemEntity4Type(List<ClassificationItemEntity> list,
                                                                      String type, boolean ifMarket) {
        if (ValidationUtil.isEmpty(list)) {
            return null;
        }
        for (ClassificationItemEntity entity : list) {
            String market = ifMarket ? "Y" : "N";
            // Calling equals on type and the constant means an entity with a null score type or
            // null ifMarket simply fails to match instead of throwing.
            if (type.equals(entity.getScoreType()) && market.equals(entity.getIfMarket())) {
                return entity;
            }
        }
        return null;
    }

    /**
     * Always returns a new list holding, in input order, the items whose ifMarket is exactly "Y"
     * for true or "N" for false. Any other value, such as null or "y", is left out in both modes.
     */
    public static List<ClassificationItemEntity> filterItemEntity(List<ClassificationItemEntity> list, boolean ifMarket) {
        List<ClassificationItemEntity> items = new ArrayList<>();
        if(ValidationUtil.isEmpty(list)){
            return items;
        }
        for (ClassificationItemEntity entity : list) {
            String market = ifMarket ? "Y" : "N";
            if (market.equals(entity.getIfMarket())) {
                items.add(entity);
            }
        }
        return items;
    }

    /**
     * 筛选出维度为 x 的项
     */
    public static List<ClassificationItemEntity> filterXItemEntity(List<ClassificationItemEntity> data) {
        List<ClassificationItemEntity> items = new ArrayList<>();
        if(ValidationUtil.isEmpty(data)){
            return items;
        }

        for (ClassificationItemEntity entity : data) {
            // The comparison is case-sensitive, so "X" is not kept, and a null veidoo fails
            // quietly.
            if ("x".equals(entity.getVeidoo())) {
                items.add(entity);
            }
        }
        return items;
    }
}
