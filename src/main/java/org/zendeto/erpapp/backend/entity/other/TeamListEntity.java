/*
 * Read-only team option with an id, a display name and a code. It has no setters or constructor,
 * so it is filled reflectively; ChooseTeamEvent carries one of these.
 */
package org.zendeto.erpapp.backend.entity.other;

import java.io.Serializable;

/**
 * 可选择的团队
 */
public class TeamListEntity implements Serializable {

    private String teamId;
    private String teamName;
    private String teamCode;

    public String getTeamId() {
        return teamId;
    }

    public String getTeamName() {
        return teamName;
    }

    public String getTeamCode() {
        return teamCode;
    }
}
