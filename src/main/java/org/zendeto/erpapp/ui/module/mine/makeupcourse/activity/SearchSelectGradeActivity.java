/*
 * Lists the classes a student can be put into for a make-up or retraining lesson and returns the
 * tapped one to the caller. The base search activity drives paging and the search box, calling
 * getData with the typed text and page number. The presenter answers through loadData for the
 * first page and loadMoreData for later ones. A tap puts classId and className on the result and
 * closes the screen.
 */
package org.zendeto.erpapp.ui.module.mine.makeupcourse.activity;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import org.zendeto.erpapp.R;
import org.zendeto.erpapp.backend.entity.mine.MakeupClassEntity;
import org.zendeto.erpapp.ui.adapter.base.RevBaseAdapter;
import org.zendeto.erpapp.ui.adapter.base.RevBaseHolder;
import org.zendeto.erpapp.ui.module.base.activity.BaseSearchActivity;
import org.zendeto.erpapp.ui.module.base.view.ILoadDataView;
import org.zendeto.erpapp.ui.module.mine.makeupcourse.presenter.MyMakeupGradePresenter;

/**
 * 补课/复训班级选择：按学员（contactId）列出可选班级，可按名称搜索；选中返回 classId、className。
 */
public class SearchSelectGradeActivity extends BaseSearchActivity<MyMakeupGradePresenter> implements
        ILoadDataView<List<MakeupClassEntity>> {

    private RevBaseAdapter<MakeupClassEntity> mAdapter;
    /**
     * Student id taken from the launching intent; it is sent with every request.
     */
    private String contactId;

    @Override
    protected void initToolbar() {
        super.initToolbar();
        // Read before the first request, because getData passes it along.
        contactId = getIntent().getStringExtra("contactId");
        // First page with no search text.
        getData(null, 1);
    }

    @Override
    protected RecyclerView.Adapter setAdapter() {
        // Starts with no rows; loadData fills it.
        mAdapter = new RevBaseAdapter<MakeupClassEntity>(this, null, R.layout.item_search_select_grade) {
            @Override
            public void onBind(RevBaseHolder holder, MakeupClassEntity entity, int position) {
                TextView tvName = holder.getView(R.id.tv_name);
                tvName.setText(entity.getClassName());
                holder.setOnClickListener(v -> {
                    // The launching intent is reused as the result, so its own extras, such as
                    // contactId, go back together with the chosen class.
                    Intent intent = getIntent();
                    intent.putExtra("classId", entity.getClassId());
                    intent.putExtra("className", entity.getClassName());
                    setResult(RESULT_OK, intent);
                    finish();
                });
            }
        };
        return mAdapter;
    }

    @Override
    protected void getData(String text, int currentPage) {
        // The presenter's parameters reach the API as queryStr, currentPage and contactId.
        mPresenter.getMakeupClass(text, currentPage, contactId);
    }

    @Override
    protected MyMakeupGradePresenter createPresenter() {
        return new MyMakeupGradePresenter(this);
    }

    @Override
    public void loadData(List<MakeupClassEntity> list) {
        // The refresh indicator stops before the rows are replaced. loadMoreData appends first and
        // then stops load-more.
        finishRefresh();
        mAdapter.setData(list);
    }

    @Override
    public void loadMoreData(List<MakeupClassEntity> list) {
        mAdapter.addData(list);
        finishLoadMore();
    }

    @Override
    protected String setEditSearchHint() {
        return "请输入班级名称";
    }
}
