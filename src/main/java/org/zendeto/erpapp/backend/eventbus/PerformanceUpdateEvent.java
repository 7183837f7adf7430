/*
 * Carries one maximum performance value as a double, 0.0 until set.
 */
package org.zendeto.erpapp.backend.eventbus;

/**
 * desc   : 刷新绩效列表事件
 */

public class PerformanceUpdateEvent {

    private double maxPerform;

    public double getMaxPerform() {
        return maxPerform;
    }

    public void setMaxPerform(double maxPerform) {
        this.maxPerform = maxPerform;
    }

    /**
     * Prints the value in a fixed form, for example PerformanceUpdateEvent{maxPerform=12.5}.
     */
    @Override
    public String toString() {
        return "PerformanceUpdateEvent{" +
                "maxPerform=" + maxPerform +
                '}';
    }
}
