/*
 * Callback for a tap on a chosen child view within a row.
 */
package org.zendeto.erpapp.ui.adapter.base.other;

import android.view.View;

public interface OnItemChildListener {

	void onItemClick(View view, int position);

}
