/*
 * Empty marker event; its type alone signals the outcome, with no payload.
 */
package org.zendeto.erpapp.backend.eventbus;

public class MineContractSignSuccessEvent {
}
