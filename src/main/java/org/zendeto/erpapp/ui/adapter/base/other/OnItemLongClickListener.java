/*
 * Callback for a long press on a row, with its position.
 */
package org.zendeto.erpapp.ui.adapter.base.other;

import android.view.View;

public interface OnItemLongClickListener {

	void onItemLongClick(View view, int position);

}
