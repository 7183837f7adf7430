/*
 * Holds one team name that has only a getter, so it is filled reflectively.
 */
package org.zendeto.erpapp.backend.entity.other;

import java.io.Serializable;

/**
 * 团队
 */
public class TeamEntity implements Serializable {

    private String teamName;

    public String getTeamName() {
        return teamName;
    }
}
