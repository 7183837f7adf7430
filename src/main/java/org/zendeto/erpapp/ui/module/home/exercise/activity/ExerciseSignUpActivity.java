/*
 * Lists sign-ups for one activity in pages, with no filter. The activity id comes from the
 * "exercise_id" extra. getDataList asks the presenter for the current page, and the presenter
 * answers through loadData, which replaces the rows, or loadMoreData, which appends them. The
 * toolbar search button opens a search screen for the same activity.
 */
package org.zendeto.erpapp.ui.module.home.exercise.activity;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import org.zendeto.erpapp.R;
import org.zendeto.erpapp.backend.entity.home.SignUpEntity;
import org.zendeto.erpapp.ui.adapter.home.ExerciseSignUpAdapter;
import org.zendeto.erpapp.ui.module.base.activity.BaseRvActivity;
import org.zendeto.erpapp.ui.module.base.view.ILoadDataView;
import org.zendeto.erpapp.ui.module.home.exercise.presenter.ExerciseSignUpPresenter;
import org.zendeto.erpapp.ui.util.DividerItemDecoration;
import org.zendeto.erpapp.ui.util.IntentUtil;
import org.zendeto.erpapp.ui.util.StringUtils;

public class ExerciseSignUpActivity extends BaseRvActivity<ExerciseSignUpPresenter> implements ILoadDataView<List<SignUpEntity>> {
    private ExerciseSignUpAdapter mSignUpAdapter;
    /**
     * When null or empty, both the search button and list requests do nothing.
     */
    private String mActivityId;

    @Override
    protected void initToolbar() {
        super.initToolbar();
        setTitle(getString(R.string.sign_up_list));
        setLeftMenu(R.drawable.common_back, () -> finish());
        setRightMenuOne(R.drawable.common_search2, () -> {
            if (!StringUtils.isEmpty(mActivityId)) {
                IntentUtil.showIntent(this, SearchExerciseSignUpActivity.class,
                        new String[]{"exercise_id"}, new String[]{mActivityId});
            }
        });
    }

    @Override
    protected ExerciseSignUpPresenter createPresenter() {
        return new ExerciseSignUpPresenter(this);
    }

    @Override
    protected void initViews() {
        super.initViews();

        // 设置分割线
        setDivide(new DividerItemDecoration(this, DividerItemDecoration.HORIZONTAL_DIVIDER));

        mActivityId = getIntent().getStringExtra("exercise_id");

    }

    @Override
    protected RecyclerView.Adapter setAdapter() {
        // The adapter starts with no data and is filled only by the presenter callbacks.
        mSignUpAdapter = new ExerciseSignUpAdapter(this, null, R.layout.item_exercise_sign_up);
        return mSignUpAdapter;
    }

    @Override
    protected void getDataList() {
        if (!StringUtils.isEmpty(mActivityId)) {
            // Unlike the sign-in list, no sign-in filter is passed, only the activity id, an empty
            // string and the current page.
            mPresenter.getSignUpList(mActivityId, "", getCurrentPage());
        }
    }

    @Override
    public void loadMoreData(List<SignUpEntity> list) {
        mSignUpAdapter.addData(list);
        // The load-more indicator is ended only after the new rows are appended.
        finishLoadMore();
    }

    @Override
    public void loadData(List<SignUpEntity> list) {
        mSignUpAdapter.setData(list);
        // The refresh indicator is ended only after the rows are replaced.
        finishRefresh();
    }
}
