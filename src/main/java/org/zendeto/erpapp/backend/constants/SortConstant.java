/*
 * Maps small integer indexes to the field names to sort by, one LinkedHashMap per kind of record,
 * with SORT_ASC and SORT_DESC as the two direction strings. Each map is filled by the static block
 * right after its declaration; static initializers run in the order written, so a block moved
 * above its map would find it null. Indexes start at 0 and have no gaps in any map, and Map.get
 * returns null for an absent index, e.g. CONTACT_SORT.get(2).
 */
package org.zendeto.erpapp.backend.constants;

import java.util.LinkedHashMap;

/**
 * 排序常量
 */
public class SortConstant {

    public static final String SORT_ASC = "asc";

    public static final String SORT_DESC = "desc";

    public static final LinkedHashMap<Integer, String> CONTACT_SORT = new LinkedHashMap<>();
    static {
        CONTACT_SORT.put(0, "createDate");
        CONTACT_SORT.put(1, "trackRecentlyTime");
    }

    public static final LinkedHashMap<Integer, String> OPPORTUNITY_SORT = new LinkedHashMap<>();
    static {
        OPPORTUNITY_SORT.put(0, "recDate");
        OPPORTUNITY_SORT.put(1, "estimateCloseDate");
        OPPORTUNITY_SORT.put(2, "estimateCloseMoney");
    }

    public static final LinkedHashMap<Integer, String> VISIT_SORT = new LinkedHashMap<>();
    static {
        VISIT_SORT.put(0, "visitDate");
    }

    public static final LinkedHashMap<Integer, String> PROJECT_SORT = new LinkedHashMap<>();
    static {
        // Index 1 is spelled REC_DATE, unlike the recDate used by OPPORTUNITY_SORT, PLAN_SORT and
        // PRODUCT_SORT; the string is kept as written.
        PROJECT_SORT.put(0, "endDate");
        PROJECT_SORT.put(1, "REC_DATE");
    }

    public static final LinkedHashMap<Integer, String> STAT_PROJECT_SORT = new LinkedHashMap<>();
    static {
        // One value naming two fields joined by a comma, projectLeaderId then createDate;
        // STAT_PLAN_SORT below does the same with planLeaderId.
        STAT_PROJECT_SORT.put(0, "projectLeaderId,createDate");
    }

    public static final LinkedHashMap<Integer, String> STAT_PLAN_SORT = new LinkedHashMap<>();
    static {
        STAT_PLAN_SORT.put(0, "planLeaderId,createDate");
    }

    public static final LinkedHashMap<Integer, String> PLAN_SORT = new LinkedHashMap<>();
    static {
        PLAN_SORT.put(0, "recDate");
        PLAN_SORT.put(1, "planCycle");
    }

    public static final LinkedHashMap<Integer, String> ORDER_SORT = new LinkedHashMap<>();
    static {
        ORDER_SORT.put(0, "createDate");

    }
    public static final LinkedHashMap<Integer, String> CONTRACT_SORT = new LinkedHashMap<>();
    static {
        // Five indexes, 0 to 4; confirmTime is also the field SearchConstant filters on for the
        // contract signing date.
        CONTRACT_SORT.put(0, "confirmTime");
        CONTRACT_SORT.put(1, "contractAmount");
        CONTRACT_SORT.put(2, "effectDate");
        CONTRACT_SORT.put(3, "expireDate");
        CONTRACT_SORT.put(4, "contractStatus");
    }

    public static final LinkedHashMap<Integer, String> PRODUCT_SORT = new LinkedHashMap<>();
    static {
        PRODUCT_SORT.put(0, "recDate");
    }

    public static final LinkedHashMap<Integer, String> REPORT_SORT = new LinkedHashMap<>();
    static {
        REPORT_SORT.put(0, "createDate");
    }

    public static final LinkedHashMap<Integer, String> COURSE_SORT=new LinkedHashMap<>();
    static {
        COURSE_SORT.put(0,"classDate");
    }

    public static final LinkedHashMap<Integer, String> ACTIVITY_INVITE_SORT=new LinkedHashMap<>();
    static {
        ACTIVITY_INVITE_SORT.put(0,"signDate");
    }

    public static final LinkedHashMap<Integer, String> ENTERPRISE_CLOCK_SORT=new LinkedHashMap<>();
    static {
        ENTERPRISE_CLOCK_SORT.put(0,"createDate");
    }

    public static final LinkedHashMap<Integer, String> PRE_PLAN_CLASS_SORT=new LinkedHashMap<>();
    static {
        PRE_PLAN_CLASS_SORT.put(0,"area");
        PRE_PLAN_CLASS_SORT.put(1,"productName");
        PRE_PLAN_CLASS_SORT.put(2,"planStarTime");
        PRE_PLAN_CLASS_SORT.put(3,"classStatus");
    }

    public static final LinkedHashMap<Integer, String> CLASS_ASSISTANT_SORT=new LinkedHashMap<>();
    static {
        CLASS_ASSISTANT_SORT.put(0,"activityStar");
    }

}
