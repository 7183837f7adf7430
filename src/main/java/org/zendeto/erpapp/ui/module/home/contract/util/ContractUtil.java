/*
 * Styles a status label by adding an optional status icon on its right edge and picking a
 * background shape that matches the status text against a ContractConstant label.
 */
package org.zendeto.erpapp.ui.module.home.contract.util;

import android.content.Context;
import android.widget.TextView;

import org.zendeto.erpapp.R;

public class ContractUtil {
    public static void setStatusBg(TextView textView, String status, Context context,
                                   boolean isShowIcon) {
        // The icon is cleared explicitly when it is not wanted, so a reused TextView drops an icon
        // that was set on it earlier.
        if (isShowIcon) {
            textView.setCompoundDrawablesWithIntrinsicBounds(null, null,
                    context.getResources().getDrawable(R.drawable.project_status), null);
        } else {
            textView.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        }
        // Matching is exact and is called on the constant, so a null status causes no error. A
        // status that matches none of the labels leaves the previous background in place.
        if (ContractConstant.CONTRACT_EXECUTE.equals(status)) {
            textView.setBackgroundDrawable(
                    context.getResources().getDrawable(R.drawable.shape_project_status_progress));
        } else if (ContractConstant.CONTRACT_SUSPEND.equals(status)) {
            textView.setBackgroundDrawable(
                    context.getResources().getDrawable(R.drawable.shape_project_status_delay));
        } else if (ContractConstant.CONTRACT_END.equals(status)) {
            textView.setBackgroundDrawable(
                    context.getResources().getDrawable(R.drawable.shape_project_status_finish));
        } else if (ContractConstant.CONTRACT_UNSTART.equals(status)) {
            textView.setBackgroundDrawable(
                    context.getResources().getDrawable(R.drawable.shape_project_status_nostart));
        }
    }
}
