/*
 * Holds the left-panel labels, the numeric material type codes and the sort keys shared by the
 * material screens. getTitle4Type maps a type code to its display title; MaterialFragment, for
 * example, builds "我的视频" from MATERIAL_LEFT_TYPE_MINE plus getTitle4Type(MATERIAL_TYPE_VIDEO).
 */
package org.zendeto.erpapp.ui.module.material.constant;

/**
 * 素材常量管理
 */
public class MaterialConstant {
    // 最近分享
    public static final String MATERIAL_LEFT_TYPE_SHARED = "最近分享";
    // 我的xx
    public static final String MATERIAL_LEFT_TYPE_MINE = "我的";
    // 全部xx
    public static final String MATERIAL_LEFT_TYPE_ALL = "全部";

    // 视频
    public static final int MATERIAL_TYPE_VIDEO = 1;
    // 海报
    public static final int MATERIAL_TYPE_POSTER = 2;
    // 文章
    public static final int MATERIAL_TYPE_ARTICLE = 3;
    // 案例
    public static final int MATERIAL_TYPE_CASE = 4;

    // 按日期排序
    public static final String MATERIAL_LIST_SORT_DATE = "date";
    // 按热度排序
    public static final String MATERIAL_LIST_SORT_HEAT = "heat";

    /**
     * 根据素材列表类型返回对应标题名
     */
    public static String getTitle4Type(int type) {
        switch (type) {
        case MATERIAL_TYPE_VIDEO:
            return "视频";
        case MATERIAL_TYPE_ARTICLE:
            return "文章";
        case MATERIAL_TYPE_POSTER:
            return "海报";
        case MATERIAL_TYPE_CASE:
            return "案例";
        default:
            // Any code outside 1 to 4 gives an empty string and never throws, so callers get a
            // blank title, not an error.
            return "";
        }
    }
}
