/*
 * Searches the sign-in records of one exercise, whose id comes from the "exercise_id" extra. The
 * base search screen calls getData with the key and page. Results replace the list and later pages
 * are appended to it. The sign-in count callback is not used here.
 */
package org.zendeto.erpapp.ui.module.home.exercise.activity;

import androidx.recyclerview.widget.RecyclerView;

import java.util.HashMap;
import java.util.List;

import org.zendeto.erpapp.R;
import org.zendeto.erpapp.backend.entity.home.SignInEntity;
import org.zendeto.erpapp.ui.adapter.home.ExerciseSignInAdapter;
import org.zendeto.erpapp.ui.module.base.activity.BaseSearchActivity;
import org.zendeto.erpapp.ui.module.home.exercise.presenter.ExerciseSignInPresenter;
import org.zendeto.erpapp.ui.module.home.exercise.view.ISignInListView;
import org.zendeto.erpapp.ui.util.StringUtils;

/**
 * 描述:搜索签到
 *
 */
public class SearchExerciseSignInActivity extends BaseSearchActivity<ExerciseSignInPresenter> implements ISignInListView {

    private ExerciseSignInAdapter mSignInAdapter;
    private String mActivityId;

    @Override
    protected String setEditSearchHint() {
        return getString(R.string.sign_in_search_hint);
    }

    @Override
    protected RecyclerView.Adapter setAdapter() {
        mSignInAdapter = new ExerciseSignInAdapter(this, null, R.layout.item_exercise_sign_in);
        return mSignInAdapter;
    }


    @Override
    protected void initViews() {
        super.initViews();
        // The id is read after the base initialisation, so any getData call made before this point
        // finds it empty and returns.
        mActivityId = getIntent().getStringExtra("exercise_id");
    }


    @Override
    protected void getData(String searchKey, int currentPage) {
        // Without an exercise id no request is sent and the list stays as it is.
        if (StringUtils.isEmpty(mActivityId)) {
            return;
        }
        // The second argument is sent as an empty string, so only the search key and page narrow
        // the results.
        mPresenter.getSignInList(mActivityId, "", searchKey, currentPage);
    }

    @Override
    protected ExerciseSignInPresenter createPresenter() {
        return new ExerciseSignInPresenter(this);
    }

    @Override
    public void loadData(List<SignInEntity> data) {
        finishRefresh();
        mSignInAdapter.setData(data);
    }

    @Override
    public void loadMoreData(List<SignInEntity> data) {
        mSignInAdapter.addData(data);
        finishLoadMore();
    }

    @Override
    public void setSignInCount(HashMap<String, Integer> signInCount) {

    }
}
