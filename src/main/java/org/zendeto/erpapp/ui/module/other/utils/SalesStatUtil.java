/*
 * Turns a map of string keys to amounts into a list of SalesEntity pairs, in the map's key
 * iteration order; a null or empty map yields an empty list, never null.
 */
package org.zendeto.erpapp.ui.module.other.utils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.zendeto.erpapp.backend.entity.other.SalesEntity;
import org.zendeto.erpapp.ui.util.ValidationUtil;

/**
 * 类描述：销售统计util
 */
public class SalesStatUtil {

    public static List<SalesEntity> map2List(Map<String, Double> amountList) {
        List<SalesEntity> salesEntityListList = new ArrayList<>();
        if (!ValidationUtil.isEmpty(amountList)) {
            for (String s : amountList.keySet()) {
                salesEntityListList.add(new SalesEntity(s, amountList.get(s)));
            }
        }
        return salesEntityListList;
    }
}
