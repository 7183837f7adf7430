/*
 * Carries the setup and result of one multi-select picker: its kind, title and option list, the
 * chosen key or custom options, and the field it feeds. It also holds the picked department, user
 * or team. Each full constructor fills the common fields plus one of normalSelect or customSelect,
 * leaving the other null. The two- and three-level maps hold linked options for cascading pickers.
 * Because the class is Serializable, an instance can be written with Java serialization, but only
 * if the stored lists and map values are serializable too.
 */
package org.zendeto.erpapp.ui.adapter.item;

import java.io.Serializable;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

public class MultiSelectItem implements Serializable {
    /**
     * The array is stored as given, and the getter returns that same array, so changing its
     * elements changes this item.
     */
    private String[] fieldNames;

    public String[] getFieldNames() {
        return fieldNames;
    }

    public void setFieldNames(String[] fieldNames) {
        this.fieldNames = fieldNames;
    }

    public HashMap<String, List<String>> getTwoWheelMap() {
        return twoWheelMap;
    }

    public void setTwoWheelMap(HashMap<String, List<String>> twoWheelMap) {
        this.twoWheelMap = twoWheelMap;
    }

    public HashMap<String, HashMap<String, HashMap<String, Object>>> getThreeMap() {
        return threeMap;
    }

    public void setThreeMap(HashMap<String, HashMap<String, HashMap<String, Object>>> threeMap) {
        this.threeMap = threeMap;
    }

    public String getIsManager() {
        return isManager;
    }

    public void setIsManager(String isManager) {
        this.isManager = isManager;
    }

    private HashMap<String, List<String>> twoWheelMap;  // 二轮关系
    /**
     * The Object leaves are not type-checked. A value that is not Serializable makes writing this
     * item throw NotSerializableException.
     */
    private HashMap<String, HashMap<String, HashMap<String, Object>>> threeMap;  // 三轮关系
    /**
     * Kept as a String rather than a boolean, and null until set.
     */
    private String isManager;

    /**
     * Used by callers that fill the item through setters. Every reference starts null and every
     * int starts at 0.
     */
    public MultiSelectItem() {
    }

    /**
     * Builds a picker keyed by one field; customSelect stays null.
     */
    public MultiSelectItem(int tag, String title, List<String> data, int type, String normalSelect, String fieldName, String fieldModel) {
        this.tag = tag;
        this.title = title;
        this.data = data;
        this.type = type;
        this.normalSelect = normalSelect;
        this.fieldName = fieldName;
        this.fieldModel = fieldModel;
    }

    /**
     * Builds a picker with its own option labels; normalSelect stays null. The array itself is
     * stored, not copied.
     */
    public MultiSelectItem(int tag, String title, List<String> data, int type, String[] customSelect, String fieldName, String fieldModel) {
        this.tag = tag;
        this.title = title;
        this.data = data;
        this.type = type;
        this.customSelect = customSelect;
        this.fieldName = fieldName;
        this.fieldModel = fieldModel;
    }

    public String getFieldName() {
        return fieldName;
    }

    public void setFieldName(String fieldName) {
        this.fieldName = fieldName;
    }

    public String getFieldModel() {
        return fieldModel;
    }

    public void setFieldModel(String fieldModel) {
        this.fieldModel = fieldModel;
    }

    private int tag;
    private String title;
    private List<String> data;
    /**
     * The kinds listed in the field comment match the int constants in MultiSelectType. The 0 left
     * by the empty constructor matches none of those constants, which run from 1 to 6.
     */
    private int type; //普通、自定义、三级联动
    private String normalSelect; //普通多选关键字段
    private String[] customSelect; //自定义多选选项
    private String fieldName; //模块名
    private String fieldModel;  //模块名
    // 员工部门联动
    private String deptId;
    /**
     * Each of the four department and user fields is set on its own. Nothing here keeps an id
     * matched to its name.
     */
    private String userId;
    private String deptName;
    private String userName;
    // 团队id
    private String teamId;
    /**
     * As with the department and user fields, teamId and teamName are set separately and are not
     * kept in step.
     */
    private String teamName;

    public String getDeptId() {
        return deptId;
    }

    public void setDeptId(String deptId) {
        this.deptId = deptId;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getDeptName() {
        return deptName;
    }

    public void setDeptName(String deptName) {
        this.deptName = deptName;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public List<String> getData() {
        return data;
    }

    public void setData(List<String> data) {
        this.data = data;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getNormalSelect() {
        return normalSelect;
    }

    public void setNormalSelect(String normalSelect) {
        this.normalSelect = normalSelect;
    }

    public String[] getCustomSelect() {
        return customSelect;
    }

    public void setCustomSelect(String[] customSelect) {
        this.customSelect = customSelect;
    }

    public int getTag() {
        return tag;
    }

    public void setTag(int tag) {
        this.tag = tag;
    }

    public String getTeamId() {
        return teamId;
    }

    public void setTeamId(String teamId) {
        this.teamId = teamId;
    }

    public String getTeamName() {
        return teamName;
    }

    public void setTeamName(String teamName) {
        this.teamName = teamName;
    }

    @Override
    public String toString() {
        return "MultiSelectItem{" +
                "tag=" + tag +
                ", title='" + title + '\'' +
                ", data=" + data +
                ", type=" + type +
                ", normalSelect='" + normalSelect + '\'' +
                ", customSelect=" + Arrays.toString(customSelect) +
                ", fieldName='" + fieldName + '\'' +
                ", fieldModel='" + fieldModel + '\'' +
                ", deptId='" + deptId + '\'' +
                ", userId='" + userId + '\'' +
                ", deptName='" + deptName + '\'' +
                ", userName='" + userName + '\'' +
                ", isManager='" + isManager + '\'' +
                ", teamId='" + teamId + '\'' +
                ", teamName='" + teamName + '\'' +
                ", twoWheelMap=" + twoWheelMap +
                ", threeMap=" + threeMap +
                '}';
    }
}
