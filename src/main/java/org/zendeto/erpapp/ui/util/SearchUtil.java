/*
 * Builds SearchEntity query objects from field names, model names and values. Exact-match fields
 * carry isRange "N" and a single value. Range fields carry "Y" with a start and an end value. The
 * list- and array-based methods read parallel collections by index and leave out entries whose
 * value StringUtils.isBlank rejects, so an all-blank input yields an empty field list.
 */
package org.zendeto.erpapp.ui.util;

import java.util.ArrayList;
import java.util.List;

import org.zendeto.erpapp.backend.entity.other.SearchEntity;

/**
 * 文件描述：查询util类
 */
public class SearchUtil {

    /**
     * The three lists are parallel by index. The loop runs to fieldNames.size(), so modelNames and
     * fieldValues need at least that many entries. For example, names [code, name] with values
     * ["", "A1"] yield one field, for name.
     */
    public static SearchEntity convert2Entity(List<String> fieldNames, List<String> modelNames,
            List<String> fieldValues) {

        SearchEntity searchEntity = new SearchEntity();
        List<SearchEntity.SearchFieldsEntity> searchFields = new ArrayList<>();
        // Each non-blank value becomes a field with its own model name, in input order.
        for (int i = 0; i < fieldNames.size(); i++) {
            if (!StringUtils.isBlank(fieldValues.get(i))) {
                SearchEntity.SearchFieldsEntity searchFieldsEntity = new SearchEntity.SearchFieldsEntity();
                searchFieldsEntity.setFieldName(fieldNames.get(i));
                searchFieldsEntity.setModelName(modelNames.get(i));
                searchFieldsEntity.setIsRange("N");
                searchFieldsEntity.setValue(fieldValues.get(i));
                searchFields.add(searchFieldsEntity);
            }
        }
        searchEntity.setSearchFields(searchFields);
        return searchEntity;
    }
    
    public static SearchEntity.SearchFieldsEntity convert2Field(String fieldName, String modelName,String fieldValue) {
        
        // Only null returns null. An empty or blank string still yields a field, unlike the list
        // and array methods.
        if(fieldValue == null) {
            return null;
        }

        SearchEntity.SearchFieldsEntity searchFieldsEntity = new SearchEntity.SearchFieldsEntity();
        searchFieldsEntity.setFieldName(fieldName);
        searchFieldsEntity.setModelName(modelName);
        searchFieldsEntity.setIsRange("N");
        searchFieldsEntity.setValue(fieldValue);
        return searchFieldsEntity;
    }

    /**
     * 查询字段转换2查询字段实体
     */
    public static List<SearchEntity.SearchFieldsEntity> convert2Fields(String[] fieldNames,String modelName, String[] fieldValues) {
        
        // Applies the same blank-value filter as the array-based convert2Entity, but returns the
        // bare field list without a SearchEntity around it.
        List<SearchEntity.SearchFieldsEntity> searchFields = new ArrayList<SearchEntity.SearchFieldsEntity>();
        // fieldValues must have at least fieldNames.length entries. Every field shares the single
        // modelName.
        for (int i = 0; i < fieldNames.length; i++) {
            if (!StringUtils.isBlank(fieldValues[i])) {
                SearchEntity.SearchFieldsEntity searchFieldsEntity = new SearchEntity.SearchFieldsEntity();
                searchFieldsEntity.setFieldName(fieldNames[i]);
                searchFieldsEntity.setModelName(modelName);
                searchFieldsEntity.setIsRange("N");
                searchFieldsEntity.setValue(fieldValues[i]);
                searchFields.add(searchFieldsEntity);
            }
        }
        
        return searchFields;
    }

    /**
     * 查询字段转换2查询字段实体
     */
    public static SearchEntity convert2Entity(String[] fieldNames,String modelName, String[] fieldValues) {

        // Wraps the filtered fields in a SearchEntity. One modelName applies to all of them.
        SearchEntity searchEntity = new SearchEntity();
        List<SearchEntity.SearchFieldsEntity> searchFields = new ArrayList<SearchEntity.SearchFieldsEntity>();
        for (int i = 0; i < fieldNames.length; i++) {
            if (!StringUtils.isBlank(fieldValues[i])) {
                SearchEntity.SearchFieldsEntity searchFieldsEntity = new SearchEntity.SearchFieldsEntity();
                searchFieldsEntity.setFieldName(fieldNames[i]);
                searchFieldsEntity.setModelName(modelName);
                searchFieldsEntity.setIsRange("N");
                searchFieldsEntity.setValue(fieldValues[i]);
                searchFields.add(searchFieldsEntity);
            }
        }
        searchEntity.setSearchFields(searchFields);
        return searchEntity;
    }

    /**
     * 范围查询字段实体
     */
    public static SearchEntity.SearchFieldsEntity convert2RangeField(String fieldName, String modelName,String startValue,
            String endValue) {

        // No blank check is made; either bound may be null or empty and is stored as given.
        SearchEntity.SearchFieldsEntity searchFieldsEntity = new SearchEntity.SearchFieldsEntity();
        searchFieldsEntity.setFieldName(fieldName);
        searchFieldsEntity.setModelName(modelName);
        searchFieldsEntity.setIsRange("Y");
        searchFieldsEntity.setEndValue(endValue);
        searchFieldsEntity.setStartValue(startValue);
        return searchFieldsEntity;
    }

    /**
     * 范围查询字段实例
     */
    public static SearchEntity convert2RangeEntity(String fieldName, String modelName,String startValue,
            String endValue) {

        // Builds a SearchEntity containing just this one range field.
        SearchEntity searchEntity = new SearchEntity();
        List<SearchEntity.SearchFieldsEntity> searchFields = new ArrayList<SearchEntity.SearchFieldsEntity>();
        SearchEntity.SearchFieldsEntity searchFieldsEntity = new SearchEntity.SearchFieldsEntity();
        searchFieldsEntity.setFieldName(fieldName);
        searchFieldsEntity.setModelName(modelName);
        searchFieldsEntity.setIsRange("Y");
        searchFieldsEntity.setEndValue(endValue);
        searchFieldsEntity.setStartValue(startValue);
        searchFields.add(searchFieldsEntity);
        searchEntity.setSearchFields(searchFields);
        return searchEntity;
    }
}
