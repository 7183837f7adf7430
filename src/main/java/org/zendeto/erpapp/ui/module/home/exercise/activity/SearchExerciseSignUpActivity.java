/*
 * Searches the sign-up records of one exercise, whose id comes from the "exercise_id" extra. The
 * base search screen calls getData with the key and page. Results replace the list and later pages
 * are appended to it. It reuses the sign-in search hint text.
 */
package org.zendeto.erpapp.ui.module.home.exercise.activity;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import org.zendeto.erpapp.R;
import org.zendeto.erpapp.backend.entity.home.SignUpEntity;
import org.zendeto.erpapp.ui.adapter.home.ExerciseSignUpAdapter;
import org.zendeto.erpapp.ui.module.base.activity.BaseSearchActivity;
import org.zendeto.erpapp.ui.module.base.view.ILoadDataView;
import org.zendeto.erpapp.ui.module.home.exercise.presenter.ExerciseSignUpPresenter;
import org.zendeto.erpapp.ui.util.StringUtils;

/**
 * 描述:搜索报名
 *
 */
public class SearchExerciseSignUpActivity extends BaseSearchActivity<ExerciseSignUpPresenter> implements ILoadDataView<List<SignUpEntity>> {

    private ExerciseSignUpAdapter mSignUpAdapter;
    private String mActivityId;

    @Override
    protected String setEditSearchHint() {
        return getString(R.string.sign_in_search_hint);
    }

    @Override
    protected RecyclerView.Adapter setAdapter() {
        mSignUpAdapter = new ExerciseSignUpAdapter(this, null, R.layout.item_exercise_sign_up);
        return mSignUpAdapter;
    }


    @Override
    protected void initViews() {
        super.initViews();
        // The id is read after the base initialisation, so a getData call made before this point
        // returns without sending a request.
        mActivityId = getIntent().getStringExtra("exercise_id");
    }


    @Override
    protected void getData(String searchKey, int currentPage) {
        // Without an exercise id no request is sent and the list stays as it is.
        if (StringUtils.isEmpty(mActivityId)) {
            return;
        }
        mPresenter.getSignUpList(mActivityId, searchKey, currentPage);
    }

    @Override
    protected ExerciseSignUpPresenter createPresenter() {
        return new ExerciseSignUpPresenter(this);
    }

    @Override
    public void loadData(List<SignUpEntity> data) {
        // A new search result replaces the rows, while loadMoreData appends a further page to
        // them.
        finishRefresh();
        mSignUpAdapter.setData(data);
    }

    @Override
    public void loadMoreData(List<SignUpEntity> data) {
        mSignUpAdapter.addData(data);
        finishLoadMore();
    }

}
