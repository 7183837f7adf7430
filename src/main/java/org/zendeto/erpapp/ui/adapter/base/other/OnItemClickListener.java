/*
 * Callback for a tap on a whole row, with its position.
 */
package org.zendeto.erpapp.ui.adapter.base.other;

import android.view.View;

public interface OnItemClickListener {

	void onItemClick(View view, int position);

}
