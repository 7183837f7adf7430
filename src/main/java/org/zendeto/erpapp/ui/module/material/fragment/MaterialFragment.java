/*
 * Shows one material type: a left-hand category list, a sort chooser and a total line, with a
 * nested MaterialListFragment in fl_list holding the items. It never calls the child directly.
 * Choosing a category posts ChangeMaterialListTypeInfoEvent, choosing a sort posts
 * ChangeMaterialListSortEvent, and totals come back as MaterialListTotalEvent. Every event carries
 * mType, so fragments for different types can share the bus without reacting to each other. The
 * categories are requested from MaterialPresenter in initViews and arrive through setMaterialType.
 */
package org.zendeto.erpapp.ui.module.material.fragment;

import static org.zendeto.erpapp.ui.module.material.constant.MaterialConstant.MATERIAL_LEFT_TYPE_ALL;
import static org.zendeto.erpapp.ui.module.material.constant.MaterialConstant.MATERIAL_LEFT_TYPE_MINE;
import static org.zendeto.erpapp.ui.module.material.constant.MaterialConstant.MATERIAL_LEFT_TYPE_SHARED;
import static org.zendeto.erpapp.ui.module.material.constant.MaterialConstant.MATERIAL_LIST_SORT_DATE;
import static org.zendeto.erpapp.ui.module.material.constant.MaterialConstant.MATERIAL_LIST_SORT_HEAT;
import static org.zendeto.erpapp.ui.module.material.constant.MaterialConstant.MATERIAL_TYPE_ARTICLE;
import static org.zendeto.erpapp.ui.module.material.constant.MaterialConstant.MATERIAL_TYPE_CASE;
import static org.zendeto.erpapp.ui.module.material.constant.MaterialConstant.MATERIAL_TYPE_POSTER;
import static org.zendeto.erpapp.ui.module.material.constant.MaterialConstant.MATERIAL_TYPE_VIDEO;
import static org.zendeto.erpapp.ui.module.material.constant.MaterialConstant.getTitle4Type;

import android.os.Bundle;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.widget.AdapterView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.annotation.StringDef;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import java.util.Arrays;
import java.util.List;

import org.zendeto.erpapp.R;
import org.zendeto.erpapp.backend.eventbus.ChangeMaterialListSortEvent;
import org.zendeto.erpapp.backend.eventbus.ChangeMaterialListTypeInfoEvent;
import org.zendeto.erpapp.backend.eventbus.MaterialListTotalEvent;
import org.zendeto.erpapp.ui.adapter.base.other.BaseRadioRecyclerViewAdapter;
import org.zendeto.erpapp.ui.adapter.material.MaterialLeftAdapter;
import org.zendeto.erpapp.ui.module.base.fragment.BaseFragment;
import org.zendeto.erpapp.ui.module.material.presenter.MaterialPresenter;
import org.zendeto.erpapp.ui.module.material.view.IMaterialView;
import org.zendeto.erpapp.ui.util.UIUtil;
import org.zendeto.erpapp.ui.util.ValidationUtil;
import org.zendeto.erpapp.ui.widget.ListPopWindow;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 素材列表
 */
public class MaterialFragment extends BaseFragment<MaterialPresenter> implements IMaterialView {

    @BindView(R.id.rv_left)
    RecyclerView mRvLeft;
    @BindView(R.id.v_shadow)
    View mVShadow;
    @BindView(R.id.tv_sort)
    TextView mTvSort;
    @BindView(R.id.cl_root)
    ConstraintLayout mClRoot;
    @BindView(R.id.tv_total)
    TextView mTvTotal;
    // 类型
    private int mType;
    /**
     * Stays null until setMaterialType receives a non-empty list.
     */
    private MaterialLeftAdapter mMaterialLeftAdapter;

    /**
     * The type is stored under "materialType" and read back in onCreate. It should be one of the
     * MATERIAL_TYPE_* codes; any other value gives an empty title and no total text.
     */
    public static MaterialFragment newInstance(int type) {
        Bundle bundle = new Bundle();
        bundle.putInt("materialType", type);
        MaterialFragment materialFragment = new MaterialFragment();
        materialFragment.setArguments(bundle);
        return materialFragment;
    }

    @Override
    protected MaterialPresenter createPresenter() {
        return new MaterialPresenter(this);
    }

    @Override
    protected int setResLayoutId() {
        return R.layout.fragment_material;
    }

    @Override
    protected void initViews() {
        mRvLeft.setLayoutManager(new LinearLayoutManager(mContext));
        // Falls back to a fresh presenter if none is set by this point, so the request below
        // cannot hit a null presenter.
        if (mPresenter == null) {
            mPresenter = new MaterialPresenter(this);
        }
        // The request sends the type's title and not its code; type 2, for example, sends "海报".
        mPresenter.getMaterialType(getTitle4Type(mType));
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle arguments = getArguments();
        // Without arguments, mType stays 0, which matches none of the type codes.
        if (arguments != null) {
            mType = arguments.getInt("materialType");
        }

        // The child is added only on a fresh create. After a restore the fragment manager brings
        // the child back, and adding it again would stack a second list.
        if (savedInstanceState == null) {
            getChildFragmentManager().beginTransaction()
                    .add(R.id.fl_list, MaterialListFragment.newInstance(mType)).commit();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registration happens in onStart but unregistration only in onDestroy, so on later starts
        // the fragment is still registered. The check avoids EventBus's exception for registering
        // the same subscriber twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @OnClick(R.id.tv_sort)
    public void onSort() {
        createSortPop();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onTotalEvent(MaterialListTotalEvent event) {
        // Totals for other types are dropped: a video fragment ignores a poster event.
        if (event == null || event.getType() != mType) {
            return;
        }
        switch (event.getType()) {
        case MATERIAL_TYPE_VIDEO:
            // For example, a total of 12 renders as "共12条视频".
            mTvTotal.setText("共" + event.getTotal() + "条视频");
            break;
        case MATERIAL_TYPE_ARTICLE:
            mTvTotal.setText("共" + event.getTotal() + "篇文章");
            break;
        case MATERIAL_TYPE_POSTER:
            mTvTotal.setText("共" + event.getTotal() + "张海报");
            break;
        case MATERIAL_TYPE_CASE:
            mTvTotal.setText("共" + event.getTotal() + "个案例");
            break;
        default:
            break;
        }
    }

    private void createSortPop() {
        // The order of these labels is what the click handler relies on: position 0 means date and
        // any other position means heat.
        String[] array = { "按时间", "按热度" };
        List<String> datas = Arrays.asList(array);
        ListPopWindow listPopWindow = new ListPopWindow(getActivity(), datas,
                new PopupWindow.OnDismissListener() {

                    @Override
                    public void onDismiss() {
                        mVShadow.setVisibility(View.GONE);
                    }
                });
        listPopWindow.show(mTvSort, -getResources().getDimensionPixelOffset(R.dimen.margin_padding_10),
                UIUtil.dip2px(mContext, 10));
        listPopWindow.setTopTriColor(getResources().getColor(R.color.white), 5,
                getResources().getDimensionPixelOffset(R.dimen.margin_padding_16));
        listPopWindow.setItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The label shown on tv_sort becomes the chosen entry, so the header reflects the
                // current sort.
                listPopWindow.dismiss();
                mTvSort.setText(datas.get(position));
                EventBus.getDefault()
                        .post(new ChangeMaterialListSortEvent(mType, position == 0 ? MATERIAL_LIST_SORT_DATE : MATERIAL_LIST_SORT_HEAT));
            }
        });
        // The shadow fades in over 300 ms while the popup is open, and the dismiss listener above
        // hides it again.
        mVShadow.setVisibility(View.VISIBLE);
        AlphaAnimation alphaAnimation = new AlphaAnimation(0f, 1f);
        alphaAnimation.setDuration(300);
        mVShadow.startAnimation(alphaAnimation);
    }

    @Override
    public void setMaterialType(List<String> list) {
        // An empty list per ValidationUtil leaves the left panel without an adapter and returns
        // before the list is modified.
        if (ValidationUtil.isEmpty(list)) {
            return;
        }
        // Case materials get no "mine" entry.
        if (mType != MATERIAL_TYPE_CASE) {
            list.add(0, MATERIAL_LEFT_TYPE_MINE + getTitle4Type(mType));
        }
        // Each insert goes to index 0 and pushes the earlier ones down. For video the result is
        // 全部, 最近分享, 我的视频, followed by the presenter's entries. The list passed in must therefore
        // be modifiable.
        list.add(0, MATERIAL_LEFT_TYPE_SHARED);
        list.add(0, MATERIAL_LEFT_TYPE_ALL);
        mMaterialLeftAdapter = new MaterialLeftAdapter(mContext, list);
        // Starts with "全部" selected.
        mMaterialLeftAdapter.setDefault(0);
        mRvLeft.setAdapter(mMaterialLeftAdapter);
        mMaterialLeftAdapter.setOnItemCheckedListener(new BaseRadioRecyclerViewAdapter.OnItemCheckedListener<String>() {
            @Override
            public void onItemChecked(String data, int position) {
                // The posted value is the label text itself, such as "最近分享", paired with this
                // fragment's type.
                EventBus.getDefault().post(new ChangeMaterialListTypeInfoEvent(mType, data));
            }
        });
    }

    /**
     * Lint-only constraint: it does not stop other strings at runtime.
     */
    @StringDef({ MATERIAL_LIST_SORT_DATE, MATERIAL_LIST_SORT_HEAT })
    public @interface MaterialListSort {
    }

    @StringDef({ MATERIAL_LEFT_TYPE_ALL, MATERIAL_LEFT_TYPE_SHARED, MATERIAL_LEFT_TYPE_MINE })
    public @interface MaterialType {
    }
}
