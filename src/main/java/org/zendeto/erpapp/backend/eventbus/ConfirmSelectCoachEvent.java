/*
 * Carries one CoachEntity, passed to the constructor and replaceable through the setter; the
 * reference is stored as given.
 */
package org.zendeto.erpapp.backend.eventbus;

import org.zendeto.erpapp.backend.entity.home.CoachEntity;

public class ConfirmSelectCoachEvent {
    private CoachEntity mCoachEntity;

    public ConfirmSelectCoachEvent(CoachEntity coachEntity) {
        mCoachEntity = coachEntity;
    }

    public CoachEntity getCoachEntity() {
        return mCoachEntity;
    }

    public void setCoachEntity(CoachEntity coachEntity) {
        mCoachEntity = coachEntity;
    }
}
