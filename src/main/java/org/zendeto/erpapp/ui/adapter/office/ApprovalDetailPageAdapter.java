/*
 * Pages the approval detail screen through SimpleFragmentPageAdapter unchanged, so page order and
 * titles follow the order of the two lists passed in.
 */
package org.zendeto.erpapp.ui.adapter.office;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import java.util.List;

import org.zendeto.erpapp.ui.adapter.common.SimpleFragmentPageAdapter;

/**
 * 审批详情的分页（详情、流程），即 SimpleFragmentPageAdapter。
 */
public class ApprovalDetailPageAdapter extends SimpleFragmentPageAdapter {

    public ApprovalDetailPageAdapter(FragmentManager fm, List<? extends Fragment> fragments, List<String> titles) {
        super(fm, fragments, titles);
    }
}
