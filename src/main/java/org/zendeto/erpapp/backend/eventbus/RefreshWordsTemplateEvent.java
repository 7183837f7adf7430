/*
 * Empty marker event; receiving this type is the whole message.
 */
package org.zendeto.erpapp.backend.eventbus;

public class RefreshWordsTemplateEvent {
}
