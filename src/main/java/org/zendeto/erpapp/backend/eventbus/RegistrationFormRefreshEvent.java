package org.zendeto.erpapp.backend.eventbus;

/**
 * desc   : 报名表通过，拒绝，刷新
 */

public class RegistrationFormRefreshEvent {
}
