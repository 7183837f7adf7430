/*
 * Declares the single callback through which the contact presenter delivers the first
 * conversion-rate result to its screen.
 */
package org.zendeto.erpapp.ui.module.statistics.contact.view;

import org.zendeto.erpapp.backend.entity.statistics.StatContactConvertRateEntity;
import org.zendeto.erpapp.ui.module.base.view.IBaseView;

public interface IContactStatView extends IBaseView {

    void setContactCovertRate(StatContactConvertRateEntity convertRate);
}
