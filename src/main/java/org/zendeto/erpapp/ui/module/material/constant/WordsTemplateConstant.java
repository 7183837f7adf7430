/*
 * Defines the sort keys and the "mine" label for the words-template list.
 */
package org.zendeto.erpapp.ui.module.material.constant;

import androidx.annotation.StringDef;

/**
 * 话术模板常量管理
 */
public class WordsTemplateConstant {

    // 按创建日期排序
    public static final String WORDS_TEMPLATE_LIST_SORT_DATE = "createDate";
    // 按热度排序
    public static final String WORDS_TEMPLATE_LIST_SORT_HEAT = "useNumber";
    // 我的话术模板
    public static final String WORDS_TEMPLATE_LEFT_TYPE_MINE = "我的话术";

    /**
     * This is a lint-time check only: at runtime any String can still be passed where
     * WordsTemplateListSort is declared.
     */
    @StringDef({ WORDS_TEMPLATE_LIST_SORT_DATE, WORDS_TEMPLATE_LIST_SORT_HEAT })
    public @interface WordsTemplateListSort {
    }
}
