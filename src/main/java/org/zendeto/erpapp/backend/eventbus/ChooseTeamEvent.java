/*
 * Mutable event with a TeamListEntity and a check flag. The flag defaults to false, meaning
 * cancelled, unless setCheck(true) is called.
 */
package org.zendeto.erpapp.backend.eventbus;

import org.zendeto.erpapp.backend.entity.other.TeamListEntity;

/**
 * 选择团队的结果；check 为 false 表示取消了选择
 */
public class ChooseTeamEvent {

    private TeamListEntity entity;
    private boolean check;

    public TeamListEntity getEntity() {
        return entity;
    }

    public void setEntity(TeamListEntity entity) {
        this.entity = entity;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }
}
