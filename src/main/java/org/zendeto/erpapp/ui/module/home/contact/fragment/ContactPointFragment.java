/*
 * Shows a contact's point entries as head rows and content rows in a paged list. The id comes from
 * the "contact_id" argument. getDataList passes it with the current page to the presenter. The
 * presenter answers the first page through loadData together with a point type, and later pages
 * through loadMoreData, which appends them.
 */
package org.zendeto.erpapp.ui.module.home.contact.fragment;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import org.zendeto.erpapp.R;
import org.zendeto.erpapp.backend.entity.home.ContactPointEntity;
import org.zendeto.erpapp.ui.adapter.home.ContactPointAdapter;
import org.zendeto.erpapp.ui.module.base.fragment.BaseRecycleViewFragment;
import org.zendeto.erpapp.ui.module.home.contact.presenter.ContactPointPresenter;
import org.zendeto.erpapp.ui.module.home.contact.view.IContactPointView;
import org.zendeto.erpapp.ui.util.StringUtils;

/**
 * <p>
 * 相关联系人打点列表
 * </p>
 */
public class ContactPointFragment extends BaseRecycleViewFragment<ContactPointPresenter> implements IContactPointView {

    private ContactPointAdapter mContactPointAdapter;
    private String mContactId;

    @Override
    protected RecyclerView.Adapter setAdapter() {
        // Passes the head layout first and the content layout second, which gives the adapter its
        // two row kinds.
        mContactPointAdapter = new ContactPointAdapter(mContext, null
                , new int[]{R.layout.item_contact_point_head, R.layout.item_contact_point_content});
        return mContactPointAdapter;
    }

    @Override
    protected void initViews() {
        super.initViews();
        mContactId = getArguments().getString("contact_id");
    }

    @Override
    protected void getDataList() {
        // An empty id means no request, so the list stays empty.
        if (!StringUtils.isEmpty(mContactId)) {
            mPresenter.getContactPointList(mContactId, getCurrentPage());
        }
    }

    @Override
    protected ContactPointPresenter createPresenter() {
        return new ContactPointPresenter(this);
    }

    @Override
    public void loadData(List<ContactPointEntity.PointListEntity> entity, String pointType) {
        // The point type arrives only with the first page; appended pages carry no type of their
        // own.
        mContactPointAdapter.setPointData(entity, pointType);
        finishRefresh();
    }

    @Override
    public void loadMoreData(List<ContactPointEntity.PointListEntity> entity) {
        mContactPointAdapter.addPointData(entity);
        finishLoadMore();
    }
}
