package org.zendeto.erpapp.ui.module.office.grade.activity;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import org.zendeto.erpapp.R;
import org.zendeto.erpapp.backend.entity.office.MyGradeEntity;
import org.zendeto.erpapp.ui.adapter.office.MyGradeAdapter;
import org.zendeto.erpapp.ui.module.base.activity.BaseRvActivity;
import org.zendeto.erpapp.ui.module.base.view.ILoadDataView;
import org.zendeto.erpapp.ui.module.office.grade.presenter.MyGradePresenter;
import org.zendeto.erpapp.ui.util.ButtonUtil;
import org.zendeto.erpapp.ui.util.IntentUtil;

/**
 * Shows the user's classes as a paged list through MyGradePresenter, with a search button that
 * opens SearchMyGradeActivity. initToolbar reads the company-edit permission extra and checks the
 * class_bk_list_id button permission. Both values are handed to MyGradeAdapter, and the extra is
 * also passed to the search screen.
 */
public class MyGradeActivity extends BaseRvActivity<MyGradePresenter> implements ILoadDataView<List<MyGradeEntity>> {
    private MyGradeAdapter mMyGradeAdapter;
    /**
     * Set in initToolbar from the button permission and passed to the adapter, so it must be read
     * before setAdapter builds the adapter.
     */
    private boolean class_bk_list_id;
    private String class_contact_edit_company_info_id;

    @Override
    protected MyGradePresenter createPresenter() {
        return new MyGradePresenter(this);
    }

    @Override
    protected void initToolbar() {
        super.initToolbar();

        setTitle(getString(R.string.my_class));
        class_contact_edit_company_info_id = getIntent().getStringExtra("edit_company_permissions");
        class_bk_list_id = ButtonUtil.isHaveButtonOper(getString(R.string.class_bk_list_id));

        setLeftMenu(R.drawable.common_back, () -> {
            finish();
        });

        setRightMenuOne(R.drawable.common_search2, () -> {
            // Forwards the same edit_company_permissions value to the search screen.
            IntentUtil.showIntent(this, SearchMyGradeActivity.class, new String[]{"edit_company_permissions"}, new String[]{class_contact_edit_company_info_id});
        });
    }

    @Override
    protected RecyclerView.Adapter setAdapter() {
        mMyGradeAdapter = new MyGradeAdapter(this, null, R.layout.item_my_grade, class_contact_edit_company_info_id, class_bk_list_id);
        return mMyGradeAdapter;
    }

    @Override
    protected void getDataList() {
        // Always requests with true and an empty string; only the page number varies.
        mPresenter.getGradeList(true, "", getCurrentPage());
    }

    @Override
    public void loadData(List<MyGradeEntity> beans) {
        // loadData replaces the list, while loadMoreData appends the next page.
        mMyGradeAdapter.setData(beans);
        finishRefresh();
    }

    @Override
    public void loadMoreData(List<MyGradeEntity> t) {
        mMyGradeAdapter.addData(t);
        finishLoadMore();
    }
}
