/*
 * Swaps BaseRvFragment's layout for one with a search row and a filter label above the list.
 * Paging, refresh and empty handling are all inherited, and the three extra views are only bound
 * here.
 */
package org.zendeto.erpapp.ui.module.base.fragment;

import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import org.zendeto.erpapp.R;
import org.zendeto.erpapp.ui.module.base.presenter.BasePresenter;

/**
 * 列表顶部带筛选搜索布局的基类
 */

public abstract class BaseRvSearchFragment<T extends BasePresenter> extends BaseRvFragment<T> {

    @BindView(R.id.ll_search_layout)
    LinearLayout ll_search_layout;
    @BindView(R.id.tv_search)
    TextView tv_search;
    @BindView(R.id.tv_screen)
    public TextView tv_screen;

    @Override
    protected int setResLayoutId() {
        return R.layout.fragment_base_rv_search;
    }


}
