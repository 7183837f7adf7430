/*
 * Holds one statistics card: a title, flags marking team data and title rows, and a list of cells.
 * Each cell pairs a top value with a bottom caption and a color int.
 */
package org.zendeto.erpapp.ui.adapter.item;

import java.io.Serializable;
import java.util.List;

public class StatCommonItem implements Serializable {

    private String statTitle;
    private List<StatSubCommonItem> list;
    private boolean isTeam; // 是否团队
    private boolean isTitle;

    public String getStatTitle() {
        return statTitle;
    }

    public void setStatTitle(String statTitle) {
        this.statTitle = statTitle;
    }

    public boolean isTeam() {
        return isTeam;
    }

    public void setTeam(boolean team) {
        isTeam = team;
    }

    public List<StatSubCommonItem> getList() {
        return list;
    }

    public void setList(List<StatSubCommonItem> list) {
        this.list = list;
    }

    public boolean isTitle() {
        return isTitle;
    }

    /**
     * Sets the isTitle flag, not the statTitle text; the text is set with setStatTitle.
     */
    public void setTitle(boolean title) {
        isTitle = title;
    }

    /**
     * A static nested class, so a cell holds no hidden reference to an outer StatCommonItem and
     * can be serialized on its own.
     */
    public static class StatSubCommonItem implements Serializable {

        private String topData;
        private String bottomTitle;
        private int color;

        public int getColor() {
            return color;
        }

        public void setColor(int color) {
            this.color = color;
        }

        public String getTopData() {
            return topData;
        }

        public void setTopData(String topData) {
            this.topData = topData;
        }

        public String getBottomTitle() {
            return bottomTitle;
        }

        public void setBottomTitle(String bottomTitle) {
            this.bottomTitle = bottomTitle;
        }

    }

}
