/*
 * Holds one chart entry for a list: a title, the AAChartModel that draws the chart, an int status
 * and the raw rows behind the chart. Each value is set and read through a plain accessor.
 */
package org.zendeto.erpapp.ui.adapter.item;

import java.util.List;

import org.zendeto.erpapp.ui.widget.AAChartCoreLib.AAChartCreator.AAChartModel;

public class AAChartItem {

	private String title;
	/**
	 * AAChartModel 图形数据实体
	 */
	private AAChartModel mAAChartModel;

	private int status;
	private List<Object> resourceData;

	public List<Object> getResourceData() {
		return resourceData;
	}

	/**
	 * The unchecked cast keeps the caller's own list rather than a copy, so later changes made
	 * through either reference show up in both.
	 */
	public <T> void setResourceData(List<T> resourceData) {
		this.resourceData = (List<Object>) resourceData;
	}

	public int getStatus() {
		return status;
	}

	public void setStatus(int status) {
		this.status = status;
	}

	public AAChartModel getAAChartModel() {
		return mAAChartModel;
	}

	public void setAAChartModel(AAChartModel mAAChartModel) {
		this.mAAChartModel = mAAChartModel;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}
}
