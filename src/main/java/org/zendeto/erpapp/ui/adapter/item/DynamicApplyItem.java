/*
 * Describes one row of a dynamic application form: its kind, field name and title, its edit and
 * required flags, length limits and hint, and the data shown and submitted. A row can also carry
 * photos, chosen values, a cost record, or two- and three-level option maps. The class only stores
 * these values. It checks no limits and never derives one field from another, so callers must keep
 * related fields such as showData and submitData in step.
 */
package org.zendeto.erpapp.ui.adapter.item;

import java.util.HashMap;
import java.util.List;

import org.zendeto.erpapp.backend.vo.ApplyCostVO;

public class DynamicApplyItem {

	/**
	 * The kind is held as a free string rather than as a DynamicApplyEnum constant, so any value
	 * is accepted.
	 */
	private String type;
	private String fieldName; // 字段名
	private String title;
	private boolean isEditable;
	private boolean isRequired; // 是否必填项
	private int maxLength; // 最大长度
	private int minLenth; // 最小长度
	private String editHint; // 输入提示
	private String defaultData; // 默认数据
	/**
	 * The text shown in the row. submitData is a separate Object field, so the shown text and the
	 * submitted value can differ.
	 */
	private String showData; // 字段显示数据
	private List<ImageItem> imgs; // 照片选择
	private List<String> chooseData; // 选择的数据
	private ApplyCostVO costVO; // 费用申请专用
	private Object submitData; // 要提交的数据
	/**
	 * Has the same shape as twoWheelMap in MultiSelectItem, a string key to a list of strings, so
	 * a map can be passed between the two types directly.
	 */
	private HashMap<String, List<String>> secondMap;
	/**
	 * Three nested levels of string keys ending in Object values. This is the same shape as
	 * threeMap in MultiSelectItem.
	 */
	private HashMap<String, HashMap<String, HashMap<String, Object>>> thirdMap;
	/**
	 * Defaults to false, like every boolean field in this class, until setNotShow is called.
	 */
	private boolean isNotShow;
	private String repayData; // 还款方式
	private boolean introducerDisplay;	//开票引荐人显示用
	private String variableValueOptional;
	/**
	 * A long field starts at 0, so a row built without setGroupId reports group 0.
	 */
	private long groupId;	// 分组id

	public boolean isIntroducerDisplay() {
		return introducerDisplay;
	}

	public void setIntroducerDisplay(boolean introducerDisplay) {
		this.introducerDisplay = introducerDisplay;
	}

	public String getVariableValueOptional() {
		return variableValueOptional;
	}

	public void setVariableValueOptional(String variableValueOptional) {
		this.variableValueOptional = variableValueOptional;
	}

	public String getRepayData() {
		return repayData;
	}

	public void setRepayData(String repayData) {
		this.repayData = repayData;
	}

	public boolean isNotShow() {
		return isNotShow;
	}

	public void setNotShow(boolean isNotShow) {
		this.isNotShow = isNotShow;
	}

	public String getEditHint() {
		return editHint;
	}

	public void setEditHint(String editHint) {
		this.editHint = editHint;
	}

	public HashMap<String, HashMap<String, HashMap<String, Object>>> getThirdMap() {
		return thirdMap;
	}

	public void setThirdMap(HashMap<String, HashMap<String, HashMap<String, Object>>> thirdMap) {
		this.thirdMap = thirdMap;
	}

	public String getShowData() {
		return showData;
	}

	public void setShowData(String showData) {
		this.showData = showData;
	}

	public Object getSubmitData() {
		return submitData;
	}

	public void setSubmitData(Object submitData) {
		this.submitData = submitData;
	}

	public HashMap<String, List<String>> getSecondMap() {
		return secondMap;
	}

	public void setSecondMap(HashMap<String, List<String>> secondMap) {
		this.secondMap = secondMap;
	}

	public ApplyCostVO getCostVO() {
		return costVO;
	}

	public void setCostVO(ApplyCostVO costVO) {
		this.costVO = costVO;
	}

	public DynamicApplyItem() {
		super();
	}

	/**
	 * Builds a text row from the shown data; imgs stays null.
	 */
	public DynamicApplyItem(String type, String title, boolean isEditable, String showData) {
		super();
		this.type = type;
		this.title = title;
		this.isEditable = isEditable;
		this.showData = showData;
	}

	/**
	 * Builds a photo row; showData stays null, so reading the shown text on such a row gives null.
	 */
	public DynamicApplyItem(String type, String title, boolean isEditable, List<ImageItem> imgs) {
		super();
		this.type = type;
		this.title = title;
		this.isEditable = isEditable;
		this.imgs = imgs;
	}

	public String getFieldName() {
		return fieldName;
	}

	public void setFieldName(String fieldName) {
		this.fieldName = fieldName;
	}

	public String getDefaultData() {
		return defaultData;
	}

	public void setDefaultData(String defaultData) {
		this.defaultData = defaultData;
	}

	public List<String> getChooseData() {
		return chooseData;
	}

	public void setChooseData(List<String> chooseData) {
		this.chooseData = chooseData;
	}

	public List<ImageItem> getImgs() {
		return imgs;
	}

	public void setImgs(List<ImageItem> imgs) {
		this.imgs = imgs;
	}

	public boolean isEditable() {
		return isEditable;
	}

	public void setEditable(boolean editable) {
		isEditable = editable;
	}

	public boolean isRequired() {
		return isRequired;
	}

	public void setRequired(boolean required) {
		isRequired = required;
	}

	public int getMaxLength() {
		return maxLength;
	}

	public void setMaxLength(int maxLength) {
		this.maxLength = maxLength;
	}

	public int getMinLenth() {
		return minLenth;
	}

	public void setMinLenth(int minLenth) {
		this.minLenth = minLenth;
	}

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public long getGroupId() {
		return groupId;
	}

	public void setGroupId(long groupId) {
		this.groupId = groupId;
	}

	@Override
	public String toString() {
		return "DynamicApplyItem{" +
				", repayData='" + repayData + '\'' +
				",groupId=" + groupId + 
				", type='" + type + '\'' +
				", fieldName='" + fieldName + '\'' +
				", title='" + title + '\'' +
				", isEditable=" + isEditable +
				", isRequired=" + isRequired +
				", editHint='" + editHint + '\'' +
				", maxLength=" + maxLength +
				", minLenth=" + minLenth +
				", defaultData='" + defaultData + '\'' +
				", showData='" + showData + '\'' +
				", imgs=" + imgs +
				", chooseData=" + chooseData +
				", costVO=" + costVO +
				", submitData=" + submitData +
				", secondMap=" + secondMap +
				", thirdMap=" + thirdMap +
				", isNotShow=" + isNotShow +
				'}';
	}

}
