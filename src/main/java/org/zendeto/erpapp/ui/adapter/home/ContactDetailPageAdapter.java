/*
 * Pages customer and student detail screens with SimpleFragmentPageAdapter's behaviour unchanged:
 * a null fragment list gives no pages and a missing title gives an empty one.
 */
package org.zendeto.erpapp.ui.adapter.home;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import java.util.List;

import org.zendeto.erpapp.ui.adapter.common.SimpleFragmentPageAdapter;

/**
 * 客户、学员等详情页的分页，即 SimpleFragmentPageAdapter。
 */
public class ContactDetailPageAdapter extends SimpleFragmentPageAdapter {

    public ContactDetailPageAdapter(FragmentManager fm, List<? extends Fragment> fragments, List<String> titles) {
        super(fm, fragments, titles);
    }
}
