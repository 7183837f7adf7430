/*
 * Holds the item type keys that ClassificationFragment validates in a fixed order, plus VEIDOO_X.
 */
package org.zendeto.erpapp.ui.module.home.contact.constant;

public class ClassificationConstant {
    public static final String ITEM_TYPE_CORE_VALUES = "coreValues";
    public static final String ITEM_TYPE_PRODUCT = "product";
    public static final String ITEM_TYPE_TEACHING = "teaching";
    public static final String ITEM_TYPE_SERVE = "serve";
    public static final String VEIDOO_X = "x";
}
