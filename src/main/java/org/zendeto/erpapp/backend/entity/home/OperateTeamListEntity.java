/*
 * Carries one operating team's list record as a plain bean: identifiers, name, a team number,
 * yearly target and actual amounts, and several descriptive strings, all set and read through
 * accessors with no checks. OperateTeamGoalEntity holds one of these alongside its monthly
 * breakdowns.
 */
package org.zendeto.erpapp.backend.entity.home;

public class OperateTeamListEntity {

    private String teamCode;

    private String teamName;

    private String teamId;

    private int teamNumber;

    /**
     * yearTarget and yearActual are separate doubles, and no ratio is derived from them here. A
     * completion rate such as 80.0 / 200.0 = 0.4 is left to the caller, which must also handle a
     * yearTarget of 0.0, where double division gives Infinity or NaN instead of throwing.
     */
    private double yearTarget;

    private double yearActual;

    private String year;

    private String goalName;

    private String xOperateTeamId;

    private String operateSeparable;

    private String operateUnit;

    public String getOperateSeparable() {
        return operateSeparable;
    }

    public void setOperateSeparable(String operateSeparable) {
        this.operateSeparable = operateSeparable;
    }

    public String getGoalName() {
        return goalName;
    }

    public void setGoalName(String goalName) {
        this.goalName = goalName;
    }

    public String getYear() {
        return year;
    }

    public void setYear(String year) {
        this.year = year;
    }

    public String getTeamCode() {
        return teamCode;
    }

    public void setTeamCode(String teamCode) {
        this.teamCode = teamCode;
    }

    public String getTeamName() {
        return teamName;
    }

    public void setTeamName(String teamName) {
        this.teamName = teamName;
    }

    public String getTeamId() {
        return teamId;
    }

    public void setTeamId(String teamId) {
        this.teamId = teamId;
    }

    public int getTeamNumber() {
        return teamNumber;
    }

    public void setTeamNumber(int teamNumber) {
        this.teamNumber = teamNumber;
    }

    /**
     * The accessor names keep the lowercase x after get and set, matching the field xOperateTeamId
     * as written.
     */
    public String getxOperateTeamId() {
        return xOperateTeamId;
    }

    public void setxOperateTeamId(String xOperateTeamId) {
        this.xOperateTeamId = xOperateTeamId;
    }

    public double getYearActual() {
        return yearActual;
    }

    public void setYearActual(double yearActual) {
        this.yearActual = yearActual;
    }

    public double getYearTarget() {
        return yearTarget;
    }

    public void setYearTarget(double yearTarget) {
        this.yearTarget = yearTarget;
    }

    public String getOperateUnit() {
        return operateUnit;
    }

    public void setOperateUnit(String operateUnit) {
        this.operateUnit = operateUnit;
    }
}
