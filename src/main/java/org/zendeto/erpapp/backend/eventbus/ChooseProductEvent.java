/*
 * Wraps one ChooseProductEntity; it has only the default constructor, so the entity is null until
 * setEntity is called.
 */
package org.zendeto.erpapp.backend.eventbus;

import org.zendeto.erpapp.backend.entity.home.ChooseProductEntity;

public class ChooseProductEvent {
    private ChooseProductEntity entity;

    public ChooseProductEntity getEntity() {
        return entity;
    }

    public void setEntity(ChooseProductEntity entity) {
        this.entity = entity;
    }
}
