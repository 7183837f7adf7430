/*
 * One page of the task list: the tasks plus totalScore and totalCount. totalCount is stored
 * separately from data, so it need not equal data.size().
 */
package org.zendeto.erpapp.backend.entity.task;

import java.io.Serializable;
import java.util.List;

/**
 * 任务列表一页：总积分、任务数及任务
 */
public class TaskEntity implements Serializable {

    private double totalScore;
    private int totalCount;
    private List<TaskListEntity> data;

    public double getTotalScore() {
        return totalScore;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public List<TaskListEntity> getData() {
        return data;
    }
}
