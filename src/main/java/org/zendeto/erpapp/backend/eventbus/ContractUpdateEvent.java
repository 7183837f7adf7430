/*
 * Empty marker event with no fields; posting the type itself is the signal.
 */
package org.zendeto.erpapp.backend.eventbus;

public class ContractUpdateEvent {
}
