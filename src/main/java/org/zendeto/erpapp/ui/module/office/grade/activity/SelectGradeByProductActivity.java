/*
 * Lets the user pick a grade to pre-enroll into for one product. start opens the screen for a
 * result with the product id, initToolbar stores that id, and getDataList asks
 * SelectGradeByPresenter for the current page of grades under that product. Each row shows the
 * class name, product, code, head teacher and status. Tapping a row returns that grade to the
 * caller as the selected_grade extra with RESULT_OK and closes the screen.
 */
package org.zendeto.erpapp.ui.module.office.grade.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.zendeto.erpapp.R;
import org.zendeto.erpapp.backend.entity.office.MyGradeEntity;
import org.zendeto.erpapp.ui.adapter.base.RevBaseAdapter;
import org.zendeto.erpapp.ui.adapter.base.RevBaseHolder;
import org.zendeto.erpapp.ui.module.base.activity.BaseRvActivity;
import org.zendeto.erpapp.ui.module.base.view.ILoadDataView;
import org.zendeto.erpapp.ui.module.office.grade.presenter.SelectGradeByPresenter;
import org.zendeto.erpapp.ui.util.CommonUtil;

/**
 * 选择班级
 */
public class SelectGradeByProductActivity extends BaseRvActivity<SelectGradeByPresenter> implements ILoadDataView<List<MyGradeEntity>> {

    private RevBaseAdapter<MyGradeEntity> mMyGradeAdapter;
    private String mProductId;


    /**
     * size is the request code given to startActivityForResult, so the caller matches the result
     * by it.
     */
    public static void start(Activity activity, String productId, int size) {
        Intent intent = new Intent(activity, SelectGradeByProductActivity.class);
        intent.putExtra("PRODUCT_ID", productId);
        activity.startActivityForResult(intent, size);
    }

    @Override
    protected void initToolbar() {
        super.initToolbar();
        setTitle("选择预入班级");
        setLeftMenu(R.drawable.common_back, new OnMenuClickListener() {
            @Override
            public void onMenuClick() {
                finish();
            }
        });
        // The id is read here, so it is set before getDataList sends it, provided the toolbar is
        // set up before the first load.
        mProductId = getIntent().getStringExtra("PRODUCT_ID");
    }

    @Override
    protected RecyclerView.Adapter setAdapter() {
        mMyGradeAdapter = new RevBaseAdapter<MyGradeEntity>(this, null, R.layout.item_select_grade_by_product) {
            @Override
            public void onBind(RevBaseHolder holder, final MyGradeEntity myGradeEntity, int position) {
                TextView tvClassName = (TextView) holder.getView(R.id.tv_classname);
                TextView tvProduct = (TextView) holder.getView(R.id.tv_product);
                TextView tvClassCode = (TextView) holder.getView(R.id.tv_class_code);
                TextView tvTeacher = (TextView) holder.getView(R.id.tv_teacher);
                TextView tvStatus = (TextView) holder.getView(R.id.tv_status);
                // The role map must be non-null, since it is read without a check.
                HashMap<String, String> gradeUserRole = myGradeEntity.getGradeUserRole();
                String teacher = "";
                // An exact 班主任 key wins. Otherwise the loop takes any key that contains it; for
                // example, a key 副班主任 mapping to A gives the teacher A. With several such keys,
                // the last one met in HashMap order wins, and with none the teacher stays empty.
                if (gradeUserRole.get("班主任") != null) {
                    teacher = gradeUserRole.get("班主任");
                } else {
                    for (Map.Entry<String, String> entry : gradeUserRole.entrySet()) {
                        if (entry.getKey().contains("班主任")) {
                            teacher = entry.getValue();
                        }
                    }
                }

                tvTeacher.setText(CommonUtil.exchangeText(teacher));
                tvClassName.setText(myGradeEntity.getName());//班级名称
                tvProduct.setText(myGradeEntity.getProductName());//产品
                tvClassCode.setText(myGradeEntity.getCode());//班级编号
                tvStatus.setText(myGradeEntity.getClassStatus());

                // The listener captures this row's final entity, so each click returns the grade
                // that row shows.
                holder.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent();
                        intent.putExtra("selected_grade", myGradeEntity);
                        setResult(RESULT_OK, intent);
                        finish();
                    }
                });
            }
        };
        return mMyGradeAdapter;
    }

    @Override
    protected void getDataList() {
        mPresenter.getGradeListByProduct(mProductId, getCurrentPage());
    }

    @Override
    protected SelectGradeByPresenter createPresenter() {
        return new SelectGradeByPresenter(this);
    }

    @Override
    public void loadData(List<MyGradeEntity> list) {
        finishRefresh();
        mMyGradeAdapter.setData(list);
    }

    @Override
    public void loadMoreData(List<MyGradeEntity> list) {
        mMyGradeAdapter.addData(list);
        finishLoadMore();
    }
}
