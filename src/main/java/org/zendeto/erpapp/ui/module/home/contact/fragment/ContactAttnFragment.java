/*
 * Shows a RecyclerView inside the fragment_contact_attn layout. ButterKnife binds rv_attn into
 * mRvAttn, initData loads nothing, and createPresenter returns null, so the fragment runs with no
 * presenter.
 */
package org.zendeto.erpapp.ui.module.home.contact.fragment;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import org.zendeto.erpapp.R;
import org.zendeto.erpapp.ui.adapter.home.ContactAttnAdapter;
import org.zendeto.erpapp.ui.module.base.fragment.BaseFragment;
import org.zendeto.erpapp.ui.module.base.presenter.BasePresenter;

public class ContactAttnFragment extends BaseFragment {
    @BindView(R.id.rv_attn)
    RecyclerView mRvAttn;
    @Override
    protected int setResLayoutId() {
        return R.layout.fragment_contact_attn;
    }

    @Override
    protected void initViews() {
        ContactAttnAdapter adapter = new ContactAttnAdapter(getContext(), null, null);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }
}
