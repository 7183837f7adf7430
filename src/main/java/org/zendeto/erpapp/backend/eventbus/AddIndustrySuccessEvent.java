/*
 * Empty marker event: its type alone is the signal, and it carries no data.
 */
package org.zendeto.erpapp.backend.eventbus;

public class AddIndustrySuccessEvent {
}
