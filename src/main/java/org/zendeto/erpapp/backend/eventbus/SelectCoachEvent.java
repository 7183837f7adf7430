/*
 * Carries one CoachEntity, given to the constructor and replaceable through the setter; it has the
 * same shape as ConfirmSelectCoachEvent but is a separate type.
 */
package org.zendeto.erpapp.backend.eventbus;

import org.zendeto.erpapp.backend.entity.home.CoachEntity;

public class SelectCoachEvent {
    private CoachEntity mCoachEntity;

    public SelectCoachEvent(CoachEntity coachEntity) {
        mCoachEntity = coachEntity;
    }

    public CoachEntity getCoachEntity() {
        return mCoachEntity;
    }

    public void setCoachEntity(CoachEntity coachEntity) {
        mCoachEntity = coachEntity;
    }
}
