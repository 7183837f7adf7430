/*
 * Lets the user build a list of linked content of two kinds, which MaterialUtil.filterProductList
 * and filterExerciseList separate out of one adapter list. Tapping either add control opens an
 * action sheet. The chosen entry starts the matching picker with the current items of that kind
 * and the count of the other kind. When a picker returns OK, onActivityResult reconciles the
 * result with the adapter data through filterList. showAdd then switches between the empty-state
 * add row and the compact add button. getList exposes the adapter's data to the host.
 */
package org.zendeto.erpapp.ui.module.material.fragment;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import java.util.ArrayList;
import java.util.List;

import org.zendeto.erpapp.R;
import org.zendeto.erpapp.backend.constants.PageCodeConstant;
import org.zendeto.erpapp.backend.entity.material.MaterialProductEntity;
import org.zendeto.erpapp.ui.adapter.material.MaterialContentSelectAdapter;
import org.zendeto.erpapp.ui.module.base.fragment.BaseFragment;
import org.zendeto.erpapp.ui.module.base.presenter.BasePresenter;
import org.zendeto.erpapp.ui.module.material.activity.MaterialSelectExerciseActivity;
import org.zendeto.erpapp.ui.module.material.activity.MaterialSelectProductActivity;
import org.zendeto.erpapp.ui.module.material.util.MaterialUtil;
import org.zendeto.erpapp.ui.util.ValidationUtil;
import org.zendeto.erpapp.ui.widget.RoundShadowLayout;
import org.zendeto.erpapp.ui.widget.dialog.ActionSheetDialog;

/**
 * 选择关联产品
 */
public class MaterialInsertProductFragment extends BaseFragment
        implements MaterialContentSelectAdapter.MaterialContentSelectListener {
    @BindView(R.id.rv_list)
    RecyclerView mRvList;
    @BindView(R.id.rl_add)
    RelativeLayout mRlAdd;
    @BindView(R.id.rsl_add)
    RoundShadowLayout mRslAdd;

    private MaterialContentSelectAdapter mMaterialProductAdapter;

    @Override
    protected void initViews() {
        mRvList.setLayoutManager(new LinearLayoutManager(mContext));
        mMaterialProductAdapter = new MaterialContentSelectAdapter(mContext);
        // The adapter is created in non-editable mode with an empty list, so the data exists
        // before any picker result is merged into it.
        mMaterialProductAdapter.setEditable(false);
        mMaterialProductAdapter.setData(new ArrayList<>());
        mRvList.setAdapter(mMaterialProductAdapter);
        mMaterialProductAdapter.setMaterialContentSelectListener(this);
    }

    @OnClick({ R.id.rl_add, R.id.rsl_add })
    public void onInsert() {
        showInsertDialog();
    }

    /**
     * Reconciles a picker result with the current items of the same kind; it mutates both lists
     * and relies on MaterialProductEntity equality. Kept items are dropped from selectedList so
     * they are not appended twice, and items left out by the picker are removed from the adapter.
     * For example, with A and B shown and a picker result of B and C, A is removed, B is dropped
     * from the result, and only C is appended, leaving B and C.
     */
    private void filterList(ArrayList<MaterialProductEntity> selectedList,
            ArrayList<MaterialProductEntity> newList) {
        for (MaterialProductEntity product : newList) {
            if (selectedList.contains(product)) {
                selectedList.remove(product);
            } else {
                mMaterialProductAdapter.getData().remove(product);
            }
        }
    }

    private void showInsertDialog() {
        ActionSheetDialog.OnSheetItemClickListener onSheetItemClickListener = new ActionSheetDialog.OnSheetItemClickListener() {
            @Override
            public void onClick(int which, String title) {
                // Both lists are recomputed from the adapter on every tap, so each picker sees the
                // current state.
                ArrayList<MaterialProductEntity> productList = MaterialUtil
                        .filterProductList(mMaterialProductAdapter.getData());
                ArrayList<MaterialProductEntity> exerciseList = MaterialUtil
                        .filterExerciseList(mMaterialProductAdapter.getData());
                // which is matched against 1 and 2; any other value does nothing.
                switch (which) {
                case 1:
                    // The current selection of this kind and the count of the other kind go to the
                    // picker. The request codes must match the cases in
                    // onActivityResult.
                    MaterialSelectProductActivity.start(MaterialInsertProductFragment.this, false, productList,
                            exerciseList.size(), PageCodeConstant.MATERIAL_SELECT_PRODUCT);
                    break;
                case 2:
                    MaterialSelectExerciseActivity.start(MaterialInsertProductFragment.this, false, exerciseList,
                            productList.size(), PageCodeConstant.MATERIAL_SELECT_EXERCISE);
                    break;
                default:
                    break;
                }
            }
        };
        new ActionSheetDialog(mContext).builder().setTitle("选择内容类型").setCancelable(true)
                .setCanceledOnTouchOutside(true).addSheetItem("课程简章", 0, onSheetItemClickListener)
                .addSheetItem("活动", 0, onSheetItemClickListener).show();
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected int setResLayoutId() {
        return R.layout.fragment_material_insert_product;
    }

    public List<MaterialProductEntity> getList() {
        return mMaterialProductAdapter.getData();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker leaves the list unchanged and skips showAdd as well.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        ArrayList<MaterialProductEntity> list;
        switch (requestCode) {
        case PageCodeConstant.MATERIAL_SELECT_PRODUCT:
            // The picker's selection arrives as a serializable ArrayList under
            // "materialSelectedContent".
            list = (ArrayList<MaterialProductEntity>) data.getSerializableExtra("materialSelectedContent");
            filterList(list, MaterialUtil.filterProductList(mMaterialProductAdapter.getData()));
            mMaterialProductAdapter.addData(list);
            // A full refresh is needed because filterList removed items directly from the
            // adapter's data without notifying it.
            mMaterialProductAdapter.notifyDataSetChanged();
            break;
        case PageCodeConstant.MATERIAL_SELECT_EXERCISE:
            list = (ArrayList<MaterialProductEntity>) data.getSerializableExtra("materialSelectedContent");
            filterList(list, MaterialUtil.filterExerciseList(mMaterialProductAdapter.getData()));
            mMaterialProductAdapter.addData(list);
            mMaterialProductAdapter.notifyDataSetChanged();
            break;
        default:
            break;
        }
        // Runs after any OK result, so the add controls match whether the merged list is now
        // empty.
        showAdd();
    }

    public void showAdd() {
        // An empty list shows the large rl_add row and hides rsl_add; otherwise the reverse.
        if (ValidationUtil.isEmpty(mMaterialProductAdapter.getData())) {
            mRlAdd.setVisibility(View.VISIBLE);
            mRslAdd.setVisibility(View.GONE);
        } else {
            mRlAdd.setVisibility(View.GONE);
            mRslAdd.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Re-evaluated on removal, so deleting the last item brings the empty-state add row back.
     */
    @Override
    public void onRemoveItem(int pos) {
        showAdd();
    }
}
