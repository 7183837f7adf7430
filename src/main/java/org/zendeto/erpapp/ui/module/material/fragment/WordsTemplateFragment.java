/*
 * Hosts the words-template screen: a left column of category labels, a sort chooser and a total
 * line, with the list itself in a child WordsTemplateListFragment. It loads no list items itself.
 * It fetches category names through the presenter, and on a selection or sort choice it posts
 * ChangeWordsTemplateTypeEvent or ChangeWordsTemplateSortEvent for subscribers such as the child
 * list. In the other direction it shows the total carried by WordsTemplateListTotalEvent. A shadow
 * view fades in while the sort popup is open and is hidden when it closes.
 */
package org.zendeto.erpapp.ui.module.material.fragment;

import android.os.Bundle;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.widget.AdapterView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import java.util.Arrays;
import java.util.List;

import org.zendeto.erpapp.R;
import org.zendeto.erpapp.backend.eventbus.ChangeWordsTemplateSortEvent;
import org.zendeto.erpapp.backend.eventbus.ChangeWordsTemplateTypeEvent;
import org.zendeto.erpapp.backend.eventbus.WordsTemplateListTotalEvent;
import org.zendeto.erpapp.ui.adapter.base.other.BaseRadioRecyclerViewAdapter;
import org.zendeto.erpapp.ui.adapter.material.MaterialLeftAdapter;
import org.zendeto.erpapp.ui.module.base.fragment.BaseFragment;
import org.zendeto.erpapp.ui.module.material.presenter.WordsTemplatePresenter;
import org.zendeto.erpapp.ui.module.material.view.IWordsTemplateView;
import org.zendeto.erpapp.ui.util.UIUtil;
import org.zendeto.erpapp.ui.util.ValidationUtil;
import org.zendeto.erpapp.ui.widget.ListPopWindow;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class WordsTemplateFragment extends BaseFragment<WordsTemplatePresenter> implements IWordsTemplateView {
    public @interface MaterialListSort {
    }
    
    /**
     * These fields are assigned by WordsTemplateFragment_ViewBinding, so they are null before
     * binding and after unbind.
     */
    @BindView(R.id.tv_sort)
    TextView             mTvSort;
    @BindView(R.id.v_shadow)
    View                 mVShadow;
    @BindView(R.id.rv_left)
    RecyclerView         mRvLeft;
    @BindView(R.id.cl_root)
    ConstraintLayout mClRoot;
    @BindView(R.id.tv_total)
    TextView             mTvTotal;
    private MaterialLeftAdapter mMaterialLeftAdapter;
    
    public static WordsTemplateFragment newInstance() {
        Bundle bundle = new Bundle();
        WordsTemplateFragment templateFragment = new WordsTemplateFragment();
        templateFragment.setArguments(bundle);
        return templateFragment;
    }
    
    @Override
    protected WordsTemplatePresenter createPresenter() {
        return new WordsTemplatePresenter(this);
    }
    
    @Override
    protected void initViews() {
        mRvLeft.setLayoutManager(new LinearLayoutManager(mContext));
        // The presenter is created here if it has not been set yet, so the category request below
        // never runs on null.
        if (mPresenter == null) {
            mPresenter = new WordsTemplatePresenter(this);
        }
        mPresenter.getWordsTemplateType();
    }
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only on a fresh start. After recreation the FragmentManager restores the child itself,
        // and adding it again would put a second list into fl_list.
        if (savedInstanceState == null) {
            getChildFragmentManager().beginTransaction()
                    .add(R.id.fl_list, WordsTemplateListFragment.newInstance())
                    .commit();
        }
    }
    
    @Override
    protected int setResLayoutId() {
        return R.layout.fragment_words_template;
    }
    
    @Override
    public void onStart() {
        super.onStart();
        // Registration lasts until onDestroy, so totals posted while the fragment is stopped still
        // update mTvTotal.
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
    public void onTotalEvent(WordsTemplateListTotalEvent event) {
        if (event == null) {
            return;
        }
        // For example, a total of 12 shows "共12条话术资源".
        mTvTotal.setText("共" + event.getTotal() + "条话术资源");
    }
    
    private void createSortPop() {
        // Order matters: the click handler below maps position 0 to "createDate" and position 1 to
        // "useNumber".
        final List<String> datas = Arrays.asList("按时间", "按热度");
        final ListPopWindow listPopWindow
                = new ListPopWindow(getActivity(), datas, new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                mVShadow.setVisibility(View.GONE);
            }
        });
        // The popup is offset in pixels, left by margin_padding_10 and down by 10 dp converted
        // with dip2px.
        listPopWindow.show(mTvSort, -getResources().getDimensionPixelOffset(R.dimen.margin_padding_10),
                UIUtil.dip2px(mContext, 10));
        listPopWindow.setTopTriColor(getResources().getColor(R.color.white), 5,
                getResources().getDimensionPixelOffset(R.dimen.margin_padding_16));
        listPopWindow.setItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long
                    id) {
                listPopWindow.dismiss();
                // The chosen text replaces the sort label before the sort key is posted to
                // subscribers such as WordsTemplateListFragment.
                mTvSort.setText(datas.get(position));
                EventBus.getDefault().post(new ChangeWordsTemplateSortEvent(position == 0 ? "createDate" : "useNumber"));
            }
        });
        // The shadow fades from transparent to opaque over 300 ms; the dismiss listener above
        // hides it again.
        mVShadow.setVisibility(View.VISIBLE);
        AlphaAnimation mAlphaAnimation = new AlphaAnimation(0.0f, 1.0f);
        mAlphaAnimation.setDuration(300);
        mVShadow.startAnimation(mAlphaAnimation);
    }

    @Override
    public void setWordsTemplateType(List<String> materialType) {
        // An empty or missing list leaves the left column without an adapter, so no category can
        // be chosen.
        if(ValidationUtil.isEmpty(materialType)){
            return;
        }
        // The presenter's list is modified in place and must be mutable. The two fixed labels take
        // positions 0 and 1, and the fetched names shift after them.
        materialType.add(0,"全部");
        materialType.add(1,"我的话术");
        mMaterialLeftAdapter = new MaterialLeftAdapter(mContext, materialType);
        mMaterialLeftAdapter.setDefault(0);
        mRvLeft.setAdapter(mMaterialLeftAdapter);
        mMaterialLeftAdapter.setOnItemCheckedListener(new BaseRadioRecyclerViewAdapter.OnItemCheckedListener<String>() {
            @Override
            public void onItemChecked(String item, int position) {
                // Position 0 ("全部") sends an empty label, meaning no category filter. Every other
                // row, "我的话术" included, sends its own text, which WordsTemplateListFragment checks
                // to set its own-author flag.
                if(position == 0){
                    EventBus.getDefault().post(new ChangeWordsTemplateTypeEvent(""));
                }else{
                    EventBus.getDefault().post(new ChangeWordsTemplateTypeEvent(item));
                }
            }
        });
    }
}
