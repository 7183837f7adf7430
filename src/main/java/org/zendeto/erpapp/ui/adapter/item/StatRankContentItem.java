/*
 * Holds one row of a ranking list: the rank text, a name, an int progress value, the content text
 * and whether the row is the current user's own. The class is Serializable, and every one of its
 * fields is a String, an int or a boolean.
 */
package org.zendeto.erpapp.ui.adapter.item;

import java.io.Serializable;

public class StatRankContentItem implements Serializable {

    /**
     * The rank is kept as text, so sorting on it as a string would put "10" before "2" unless it
     * is parsed first.
     */
    private String rank; // 排名
    private String rankName; // 排行榜名字
    /**
     * No range is enforced; any int is stored as given.
     */
    private int rankProgress; // 排行榜进度
    private String rankContent; // 排行榜内容
    private boolean isMyRank; // 是否我的排名

    public String getRank() {
        return rank;
    }

    public void setRank(String rank) {
        this.rank = rank;
    }

    public String getRankName() {
        return rankName;
    }

    public void setRankName(String rankName) {
        this.rankName = rankName;
    }

    public int getRankProgress() {
        return rankProgress;
    }

    public void setRankProgress(int rankProgress) {
        this.rankProgress = rankProgress;
    }

    public String getRankContent() {
        return rankContent;
    }

    public void setRankContent(String rankContent) {
        this.rankContent = rankContent;
    }

    public boolean isMyRank() {
        return isMyRank;
    }

    public void setMyRank(boolean myRank) {
        isMyRank = myRank;
    }

    @Override
    public String toString() {
        return "StatRankContentItem{" +
                "rankName='" + rankName + '\'' +
                ", rankProgress=" + rankProgress +
                ", rankContent='" + rankContent + '\'' +
                ", isMyRank=" + isMyRank +
                '}';
    }

}
