package org.zendeto.erpapp.ui.adapter.other;

import org.zendeto.erpapp.R;
import org.zendeto.erpapp.ui.adapter.item.SortItem;
import org.zendeto.erpapp.ui.util.IntentUtil;
import org.zendeto.erpapp.ui.util.ToastUtils;
import org.zendeto.erpapp.ui.util.permission.PermissionUtils;

/**
 * Permission callback for one row's phone icon; it keeps that row's item so a grant dials its
 * mobile.
 */
class SortAdapter$1 implements PermissionUtils.OnPermissionListener {
  final SortAdapter this$0;
  final SortItem val$sortItem;

  SortAdapter$1(final SortAdapter this$0, final SortItem val$sortItem) {
    this.this$0 = this$0;
    this.val$sortItem = val$sortItem;
  }

  public void onPermissionGranted() {
    IntentUtil.openCall(this.this$0.mContext, this.val$sortItem.getUserMobile());
  }

  /**
   * Any denial, permanent or not, only shows a toast and places no call.
   */
  public void onPermissionDenied(final String[] deniedPermissions, final boolean alwaysDenied) {
    ToastUtils.showLongCenterToast(this.this$0.mContext,
        this.this$0.mContext.getString(R.string.reject_permission_tip));
  }
}
