/*
 * Holds the header of a ranking view: the rank, saleAche and goal as strings, plus a personal flag
 * that is false by default.
 */
package org.zendeto.erpapp.ui.adapter.item;

public class StatRankHeadItem {

    private String rank;
    private String saleAche;
    private String goal;
    /**
     * Set through setPersonal and read through isPersonal; nothing else here depends on it.
     */
    private boolean isPersonal; // 是否个人

    public boolean isPersonal() {
        return isPersonal;
    }

    public void setPersonal(boolean personal) {
        isPersonal = personal;
    }

    public String getRank() {
        return rank;
    }

    public void setRank(String rank) {
        this.rank = rank;
    }

    public String getSaleAche() {
        return saleAche;
    }

    public void setSaleAche(String saleAche) {
        this.saleAche = saleAche;
    }

    public String getGoal() {
        return goal;
    }

    public void setGoal(String goal) {
        this.goal = goal;
    }

}
