/*
 * Shows a contact's class records page by page, using ContactClassRecordAdapter with
 * item_contact_class_record rows. initViews runs the base list setup and reads the contact id from
 * the arguments. initData then adds a spaced divider and starts the first request through
 * ContactClassRecordPresenter. Results come back in loadData for a fresh load and in loadMoreData
 * for further pages.
 */
package org.zendeto.erpapp.ui.module.home.contact.fragment;

import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import org.zendeto.erpapp.R;
import org.zendeto.erpapp.backend.entity.contact.ClassRecordEntity;
import org.zendeto.erpapp.ui.adapter.home.ContactClassRecordAdapter;
import org.zendeto.erpapp.ui.module.base.fragment.BaseRecycleViewFragment;
import org.zendeto.erpapp.ui.module.base.view.ILoadDataView;
import org.zendeto.erpapp.ui.module.home.contact.presenter.ContactClassRecordPresenter;
import org.zendeto.erpapp.ui.util.DividerItemDecoration;
import org.zendeto.erpapp.ui.util.StringUtils;
import org.zendeto.erpapp.ui.util.UIUtil;
import org.zendeto.erpapp.ui.util.ValidationUtil;

public class ContactClassRecordFragment extends BaseRecycleViewFragment<ContactClassRecordPresenter> implements ILoadDataView<List<ClassRecordEntity>> {
    private String mContactId;
    private ContactClassRecordAdapter mContactClassRecordAdapter;

    @Override
    protected ContactClassRecordPresenter createPresenter() {
        return new ContactClassRecordPresenter(this);
    }

    @Override
    protected void initData() {
        // Adds a horizontal divider 10 dp high, converted to pixels for the screen density and
        // drawn in the divide color. It is added alongside setIsDivide(true) in initViews.
        mRvList.addItemDecoration(new DividerItemDecoration(getContext(),
                DividerItemDecoration.HORIZONTAL_DIVIDER,
                UIUtil.dip2px(mContext, 10), mContext.getResources()
                .getColor(R.color.divide)));
        // Resetting the page to 1 and clearing the load-more flag makes this first fetch start
        // from the beginning rather than continue a previous page.
        currentPage = 1;
        isLoadMore = false;
        // This fetch needs mContactId from initViews; if the id is still blank, getDataList sends
        // nothing.
        getDataList();
    }

    @Override
    protected void initViews() {
        setIsDivide(true);
        super.initViews();
        initBundle();
    }

    private void initBundle() {
        Bundle bundle = getArguments();
        mContactId = bundle.getString("contact_id");
    }

    @Override
    protected RecyclerView.Adapter setAdapter() {
        mContactClassRecordAdapter = new ContactClassRecordAdapter(getActivity(), null, R.layout.item_contact_class_record);
        return mContactClassRecordAdapter;
    }

    @Override
    protected void getDataList() {
        if (!StringUtils.isBlank(mContactId)) {
            // The page number comes from getCurrentPage(), so the same call serves the first load
            // and every further page.
            mPresenter.getClassRecordList(mContactId, getCurrentPage());
        }
    }

    @Override
    public void loadData(List<ClassRecordEntity> list) {
        // The indicator is stopped before the check, and an empty or null result keeps the rows
        // already shown.
        mSrlContainer.finishRefresh();
        if (!ValidationUtil.isEmpty(list)) {
            mContactClassRecordAdapter.setData(list);
        }
    }

    @Override
    public void loadMoreData(List<ClassRecordEntity> list) {
        mSrlContainer.finishLoadmore();
        if (!ValidationUtil.isEmpty(list)) {
            mContactClassRecordAdapter.addData(list);
        }
    }
}
