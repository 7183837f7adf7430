/*
 * Shows a searchable, paged list of sign-up projects for one activity and hands the project the
 * user taps back to the screen that opened it. A caller opens it with start, passing an activity
 * id and a request code. initViews reads that id back and refreshes the list. getData sends the
 * page, id and search text to TeachMemberSelectProjectPresenter. Results come in through loadData,
 * which replaces the rows, or loadMoreData, which appends them. Tapping a row closes the screen
 * with RESULT_OK and the chosen entity as an extra.
 */
package org.zendeto.erpapp.ui.module.home.exercise.activity;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import org.zendeto.erpapp.R;
import org.zendeto.erpapp.backend.entity.exercise.TeachMemberProjectEntity;
import org.zendeto.erpapp.ui.adapter.base.other.BaseRecyclerViewViewHolder;
import org.zendeto.erpapp.ui.adapter.base.other.BaseSimpleRecyclerViewAdapter;
import org.zendeto.erpapp.ui.module.base.activity.BaseSearchActivity;
import org.zendeto.erpapp.ui.module.base.view.ILoadDataView;
import org.zendeto.erpapp.ui.module.home.exercise.presenter.TeachMemberSelectProjectPresenter;
import org.zendeto.erpapp.ui.util.SpannableStringUtil;

public class TeachMemberSelectProjectActivity extends BaseSearchActivity<TeachMemberSelectProjectPresenter> implements ILoadDataView<List<TeachMemberProjectEntity>> {

    /**
     * Built in setAdapter; loadData and loadMoreData dereference it, so setAdapter must have run
     * before any result arrives.
     */
    private BaseSimpleRecyclerViewAdapter<TeachMemberProjectEntity> mAdapter;
    /**
     * Activity id read from the launching intent in initViews and sent with every list request.
     */
    private String mActivityId;

    /**
     * The extra key "exercise_id" must match the one initViews reads; the caller gets the chosen
     * project back in onActivityResult under requestCode.
     */
    public static void start(Activity activity, String activityId, int requestCode) {
        Intent intent = new Intent(activity, TeachMemberSelectProjectActivity.class);
        intent.putExtra("exercise_id", activityId);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void initViews() {
        super.initViews();
        // Null when the screen was opened without this extra; it is then passed to the presenter
        // unchanged.
        mActivityId = getIntent().getStringExtra("exercise_id");
        setTitle("选择项目");
        // Called only after mActivityId is set, so the first request already carries the id.
        refresh();
    }

    @Override
    protected RecyclerView.Adapter setAdapter() {
        mAdapter = new BaseSimpleRecyclerViewAdapter<TeachMemberProjectEntity>(TeachMemberSelectProjectActivity.this, R.layout.item_teach_member_select_product) {

            @Override
            public void onBind(BaseRecyclerViewViewHolder holder, TeachMemberProjectEntity obj, int position) {
                // The labels are written first, and fillValue then styles the matching amount on
                // the same three views.
                holder.setText(R.id.tv_product_name, obj.getSignUpProjectName())
                        .setText(R.id.tv_price, "金额：")
                        .setText(R.id.tv_discount, "折扣：")
                        .setText(R.id.tv_discount_price, "折后金额：");

                fillValue(holder, obj.getPrice(), R.id.tv_price);
                fillValue(holder, obj.getDiscount(), R.id.tv_discount);
                fillValue(holder, obj.getDiscountPrice(), R.id.tv_discount_price);

                // The listener is set again on every bind, so a recycled holder always returns the
                // entity of the row it now shows.
                holder.itemView.setOnClickListener(v -> {
                    Intent intent = new Intent();
                    // The caller reads the entity back under this key; putExtra accepts an entity
                    // only if it is Parcelable or Serializable.
                    intent.putExtra("teachMemberProjectEntity", obj);
                    setResult(RESULT_OK, intent);
                    finish();
                });
            }

            // Applies all_text_color and bold to value on the TextView found by viewId, through
            // SpannableStringUtil.
            private void fillValue(BaseRecyclerViewViewHolder holder, String value, int viewId) {
                SpannableStringUtil.addColorBoldStyleSpan((TextView) holder.getView(viewId),
                        value, getColor(R.color.all_text_color));
            }
        };

        return mAdapter;
    }

    @Override
    protected void getData(String showTitle, int currentPage) {
        // The page number and search text are read from the base class's state at the moment of
        // the call.
        mPresenter.getProductList(getCurrentPage(), mActivityId, getSearchText());
    }

    @Override
    protected TeachMemberSelectProjectPresenter createPresenter() {
        return new TeachMemberSelectProjectPresenter(this);
    }

    @Override
    public void loadData(List<TeachMemberProjectEntity> data) {
        // Stops the pull-to-refresh indicator, then replaces every row with this first page.
        finishRefresh();
        mAdapter.setData(data);
    }

    @Override
    public void loadMoreData(List<TeachMemberProjectEntity> data) {
        // Stops the load-more indicator, then appends the page after the existing rows.
        finishLoadMore();
        mAdapter.addData(data);
    }

    @Override
    protected String setEditSearchHint() {
        return "请输入关键字搜索";
    }

}
