/*
 * Carries list filter criteria as a list of SearchFieldsEntity entries. Each entry names a model
 * class and a field and gives either a single value or a start/end range, chosen by its isRange
 * flag. Setters fill the criteria, toString renders the whole tree as text, and clone lets a
 * caller copy an entry and adjust the copy.
 */
package org.zendeto.erpapp.backend.entity.other;

import java.io.Serializable;
import java.util.List;

/**
 * 列表筛选条件：若干查询字段
 */
public class SearchEntity implements Serializable {

    /**
     * Null until setSearchFields is called; toString then prints searchFields=null rather than
     * failing.
     */
    private List<SearchFieldsEntity> searchFields;

    public List<SearchFieldsEntity> getSearchFields() {
        return searchFields;
    }

    public void setSearchFields(List<SearchFieldsEntity> searchFields) {
        this.searchFields = searchFields;
    }

    @Override
    public String toString() {
        // The list is rendered through each entry's own toString, so every field of every entry
        // appears in the output.
        return "SearchEntity{searchFields=" + searchFields + "}";
    }

    /**
     * 一个查询字段：isRange 为 "N" 时按 value 匹配，为 "Y" 时按 startValue 至 endValue 的范围匹配
     */
    public static class SearchFieldsEntity implements Serializable, Cloneable {

        /**
         * 后台模型的类名
         */
        private String modelName;
        private String fieldName;
        private String isRange;
        private String value;
        private String startValue;
        private String endValue;

        public void setModelName(String modelName) {
            this.modelName = modelName;
        }

        public String getFieldName() {
            return fieldName;
        }

        public void setFieldName(String fieldName) {
            this.fieldName = fieldName;
        }

        public void setIsRange(String isRange) {
            this.isRange = isRange;
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }

        public void setStartValue(String startValue) {
            this.startValue = startValue;
        }

        public void setEndValue(String endValue) {
            this.endValue = endValue;
        }

        @Override
        public SearchFieldsEntity clone() {
            try {
                // Object.clone makes a shallow field-by-field copy. Every field is an immutable
                // String, so calling setters on the copy never changes the original.
                return (SearchFieldsEntity) super.clone();
            } catch (CloneNotSupportedException e) {
                // Cannot be reached because the class implements Cloneable. The AssertionError
                // spares callers a checked exception.
                throw new AssertionError(e);
            }
        }

        @Override
        public String toString() {
            // Prints every field, including nulls, so an entry with only fieldName set still shows
            // modelName=null and the other nulls.
            return "{modelName=" + modelName + ", fieldName=" + fieldName + ", isRange=" + isRange
                    + ", value=" + value + ", startValue=" + startValue + ", endValue=" + endValue + "}";
        }
    }
}
