/*
 * Empty marker event; posting the type is the only signal sent.
 */
package org.zendeto.erpapp.backend.eventbus;

public class UpdateContactEvent {
}
