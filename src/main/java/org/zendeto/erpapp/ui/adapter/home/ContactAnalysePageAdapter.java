/*
 * Pages the customer analysis screen through SimpleFragmentPageAdapter and adds nothing, so page
 * count, fragment lookup and empty titles all come from that class.
 */
package org.zendeto.erpapp.ui.adapter.home;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import java.util.List;

import org.zendeto.erpapp.ui.adapter.common.SimpleFragmentPageAdapter;

/**
 * 客户分析的分页，即 SimpleFragmentPageAdapter。
 */
public class ContactAnalysePageAdapter extends SimpleFragmentPageAdapter {

    public ContactAnalysePageAdapter(FragmentManager fm, List<? extends Fragment> fragments, List<String> titles) {
        super(fm, fragments, titles);
    }
}
