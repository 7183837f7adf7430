package org.zendeto.erpapp.backend.eventbus;

/**
 * desc   : 答疑记录
 */

public class TeachMemberRecordFeeSuccessEvent {
}
