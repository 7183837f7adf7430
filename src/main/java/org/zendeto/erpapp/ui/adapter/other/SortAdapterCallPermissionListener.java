/*
 * Handles the outcome of the call-permission request made from a SortAdapter row: when granted it
 * dials the stored item's mobile number through the adapter's activity, and when denied it shows a
 * long centered toast with the rejection tip.
 */
package org.zendeto.erpapp.ui.adapter.other;

import org.zendeto.erpapp.R;
import org.zendeto.erpapp.ui.adapter.item.SortItem;
import org.zendeto.erpapp.ui.util.IntentUtil;
import org.zendeto.erpapp.ui.util.ToastUtils;
import org.zendeto.erpapp.ui.util.permission.PermissionUtils;

class SortAdapterCallPermissionListener implements PermissionUtils.OnPermissionListener {
  final SortAdapter adapter;
  final SortItem sortItem;

  SortAdapterCallPermissionListener(final SortAdapter adapter, final SortItem sortItem) {
    this.adapter = adapter;
    this.sortItem = sortItem;
  }

  public void onPermissionGranted() {
    IntentUtil.openCall(this.adapter.mContext, this.sortItem.getUserMobile());
  }

  public void onPermissionDenied(final String[] deniedPermissions, final boolean alwaysDenied) {
    ToastUtils.showLongCenterToast(this.adapter.mContext,
        this.adapter.mContext.getString(R.string.reject_permission_tip));
  }
}
