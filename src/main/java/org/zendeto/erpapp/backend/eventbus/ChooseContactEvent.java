/*
 * Mutable event carrying a chosen ChooseContactEntity and a check flag. check defaults to false,
 * so an event on which setCheck is never called reads as a cancelled choice.
 */
package org.zendeto.erpapp.backend.eventbus;

import org.zendeto.erpapp.backend.entity.home.ChooseContactEntity;

/**
 * 选择联系人的结果；check 为 false 表示取消了选择
 */
public class ChooseContactEvent {

    private ChooseContactEntity entity;
    private boolean check;

    public ChooseContactEntity getEntity() {
        return entity;
    }

    public void setEntity(ChooseContactEntity entity) {
        this.entity = entity;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }
}
