/*
 * Lets the user choose up to nine home-page modules, reorder them and save the result. initData
 * asks the presenter for data, which comes back through setPluginAdapterData. That method fills
 * three lists: an icon strip, a grid of selected modules that can be dragged, and a grid of all
 * modules headed by a string row. Checking a module in the full grid adds it to the selected list,
 * and removing a module from the selected grid marks it "N" in the full list. Save passes the
 * selected order and the "N" modules to the presenter, and updateOper(boolean) then either closes
 * with a result or shows a toast. The edit button switches edit mode and also swaps the collapsed
 * and expanded containers.
 */
package org.zendeto.erpapp.ui.module.other.activity;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.zendeto.erpapp.R;
import org.zendeto.erpapp.ui.adapter.item.HomeModuleOperEntity;
import org.zendeto.erpapp.ui.adapter.other.CustomIconAdapter;
import org.zendeto.erpapp.ui.adapter.other.DefaultItemCallback;
import org.zendeto.erpapp.ui.adapter.other.DefaultItemTouchHelper;
import org.zendeto.erpapp.ui.adapter.other.ModuleAdapter;
import org.zendeto.erpapp.ui.adapter.other.ModuleSelectAdapter;
import org.zendeto.erpapp.ui.module.base.activity.BaseToolbarActivity;
import org.zendeto.erpapp.ui.module.home.HomeUtils;
import org.zendeto.erpapp.ui.module.other.presenter.CustomPagePresenter;
import org.zendeto.erpapp.ui.module.other.view.ICustomPageView;
import org.zendeto.erpapp.ui.util.LogUtils;
import org.zendeto.erpapp.ui.util.SpaceItemDecoration;
import org.zendeto.erpapp.ui.util.ToastUtils;
import org.zendeto.erpapp.ui.util.UIUtil;
import org.zendeto.erpapp.ui.util.ValidationUtil;

public class CustomPageActivity extends BaseToolbarActivity<CustomPagePresenter> implements
    ICustomPageView {

  @BindView(R.id.rv_selected)
  RecyclerView mRvSelected;
  @BindView(R.id.rv_all)
  RecyclerView mRvAll;
  @BindView(R.id.rv_app)
  RecyclerView mRvAppIcon;
  @BindView(R.id.ll_small_container)
  LinearLayout mLlSmallContainer;
  @BindView(R.id.tv_app)
  TextView mTvApp;
  @BindView(R.id.rl_expand_container)
  RelativeLayout mRlExpandContainer;
  /**
   * Both flags start false and are flipped together in onViewClicked, so they always hold the same
   * value.
   */
  private boolean isExpand;
  private boolean isEditable;

  /**
   * Mixes a String header with HomeModuleOperEntity items, which is why every reader checks
   * instanceof before it casts.
   */
  private List<Object> allData = new ArrayList<>();
  private ModuleSelectAdapter mModuleSelectAdapter;
  /**
   * Replaced by the selected adapter's own list each time the check listener runs.
   */
  private List<HomeModuleOperEntity> selData = new ArrayList<>();
  private ModuleAdapter mAllModuleAdapter;
  /**
   * Drawable ids, one for each selected module, in the order the modules were selected when the
   * data loaded.
   */
  private List<Integer> iconList = new ArrayList<>();
  private CustomIconAdapter mCustomIconAdapter;
  private GridLayoutManager mGridManager;

  @Override
  protected CustomPagePresenter createPresenter() {
    return new CustomPagePresenter(this);
  }

  @Override
  protected void initToolbar() {
    super.initToolbar();

    setTitle(getString(R.string.quick_choose));

    setRightText(getString(R.string.save), new OnMenuClickListener() {
      @Override
      public void onMenuClick() {
        // Builds the list of modules marked "N", which are the ones removed from the selected
        // grid.
        List<HomeModuleOperEntity> unList = new ArrayList<>();
        for (int i = 0; i < allData.size(); i++) {
          if (allData.get(i) instanceof HomeModuleOperEntity) {
            HomeModuleOperEntity entity = (HomeModuleOperEntity)allData.get(i);
            if ("N".equals(entity.getDisplay())){
              unList.add(entity);
            }
          }
        }
        // The order is read from the adapter, so the save includes any reordering done by
        // dragging.
        mPresenter.updateOper(mModuleSelectAdapter.getData(), unList);
      }
    });
    setLeftMenu(R.drawable.common_back, new OnMenuClickListener() {
      @Override
      public void onMenuClick() {
        finish();
      }
    });
  }

  @Override
  protected void initViews() {
    // 图标
    mCustomIconAdapter = new CustomIconAdapter(this, null, R.layout.item_custom_icon);
    mRvAppIcon.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
    mRvAppIcon.setHasFixedSize(true);
    mRvAppIcon.setAdapter(mCustomIconAdapter);

    mGridManager = new GridLayoutManager(this, 5);
    mGridManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
      @Override
      public int getSpanSize(int position) {
        // The header row takes all 5 spans, a full row, and each module takes 1. For example,
        // position 0 (the header) returns 5, then positions 1 to 5 share the next row. This lookup
        // reads allData, so its positions must match the adapter's.
        return allData.get(position) instanceof HomeModuleOperEntity ? 1 : 5;
      }
    });

    mModuleSelectAdapter = new ModuleSelectAdapter(this, selData, R.layout.layout_grid_item);
    mRvSelected.setLayoutManager(new GridLayoutManager(this, 5));
    mRvSelected.setAdapter(mModuleSelectAdapter);
    // Spacing is 8dp, converted to pixels for a 5-column grid.
    mRvSelected.addItemDecoration(new SpaceItemDecoration(5, UIUtil.dip2px(this, 8)));

    mAllModuleAdapter = new ModuleAdapter(this, null, new int[]{R.layout.layout_function_text, R
        .layout.layout_grid_item});
    mRvAll.setLayoutManager(mGridManager);
    mRvAll.setAdapter(mAllModuleAdapter);
    SpaceItemDecoration decoration = new SpaceItemDecoration(5, UIUtil.dip2px(this, 8));
    mRvAll.addItemDecoration(decoration);

    DefaultItemCallback callback = new DefaultItemCallback(mModuleSelectAdapter);
    // The touch helper is attached only to the selected grid, so the callback's gestures apply to
    // that grid alone.
    new DefaultItemTouchHelper(callback).attachToRecyclerView(mRvSelected);
    // 添加监听
    addListener();
  }

  private void addListener() {
    mAllModuleAdapter.setOnItemCheckedListener((entity, checked) -> {
      // Reads the adapter's current list so that adds and removes change the data the grid
      // actually shows.
      selData = mModuleSelectAdapter.getData();

      int size = selData.size();
      LogUtils.e(CustomPageActivity.class, "seldata:" + size);
      if (checked) {
        // Allows at most nine: with 8 selected the new module is added, and with 9 a toast appears
        // and false is returned to reject the check.
        if (selData != null && selData.size() < 9) {
          selData.add(entity);
          mModuleSelectAdapter.notifyDataSetChanged();
          return true;
        } else {
          ToastUtils.showShortCenterToast(CustomPageActivity.this, getString(R.string.added_most_9));
          return false;
        }
      } else {
        if (!ValidationUtil.isEmpty(selData)) {
          // Uses the iterator so that removing items during the loop is allowed. Every entry with
          // the same menuId is removed, not only the first.
          Iterator<HomeModuleOperEntity> iterator = selData.iterator();
          while (iterator.hasNext()) {
            HomeModuleOperEntity entity1 = iterator.next();
            if (entity1 != null && entity != null && entity1.getMenuId() != null
                && entity1.getMenuId().equals(entity.getMenuId())) {
              iterator.remove();
              mModuleSelectAdapter.notifyDataSetChanged();
            }
          }
        }
        // Unchecking is always accepted, whether or not a match was found.
        return true;
      }
    });

    mModuleSelectAdapter.setOnItemRemoveListener(entity -> {
      // Without a menuId there is nothing to match in the full list.
      if (entity == null || entity.getMenuId() == null) {
        return;
      }
      for (int i = 0; i < mAllModuleAdapter.getData().size(); i++) {
        if (mAllModuleAdapter.getData().get(i) instanceof HomeModuleOperEntity) {
          HomeModuleOperEntity entity1 = (HomeModuleOperEntity)mAllModuleAdapter.getData().get(i);
          if (entity1 != null && entity1.getMenuId() != null && entity1.getMenuId()
              .equals(entity.getMenuId())) {
            // Marks only the first match, and that "N" flag is what the save step collects as
            // unselected.
            entity1.setDisplay("N");
            break;
          }
        }
      }
      mAllModuleAdapter.notifyDataSetChanged();
    });
  }

  @OnClick(R.id.tv_edit)
  public void onViewClicked() {
    isEditable = !isEditable;
    mAllModuleAdapter.setEditable(isEditable);
    mModuleSelectAdapter.setEditable(isEditable);

    // Expanded mode hides the small container and shows the expanded one, and the next tap swaps
    // them back.
    isExpand = !isExpand;

    if (isExpand) {
      mLlSmallContainer.setVisibility(View.GONE);
      mRlExpandContainer.setVisibility(View.VISIBLE);
    } else {
      mLlSmallContainer.setVisibility(View.VISIBLE);
      mRlExpandContainer.setVisibility(View.GONE);
    }

  }

  @Override
  protected void initData() {
    // The presenter delivers its results through setPluginAdapterData.
    mPresenter.getData();
  }

  @Override
  protected int setResLayoutId() {
    return R.layout.activity_custom_page;
  }

  @Override
  public void setPluginAdapterData(List<HomeModuleOperEntity> selectedList, List<HomeModuleOperEntity> moduleList) {
    // If either list is missing, the screen stays empty and nothing is added.
    if (selectedList == null || moduleList == null) {
      return;
    }

    // addAll appends to the lists that already exist, so each call adds to whatever they already
    // hold.
    selData.addAll(selectedList);
    allData.addAll(moduleList);

    for (HomeModuleOperEntity entity : selectedList) {
      // Maps each selected module's menuId to a drawable for the icon strip.
      int resId = HomeUtils.getHomeResId(entity.getMenuId());
      iconList.add(resId);
    }

    if (allData != null) {
      // Inserted at index 0 after the modules are added, which moves every module down one place
      // and matches the span lookup's full-width row.
      allData.add(0, "全部");
    }

    // The presenter receives the icon list together with mTvApp.
    mPresenter.converList(this, iconList, mTvApp);

    mCustomIconAdapter.setData(iconList);
    mModuleSelectAdapter.setData(selData);
    mAllModuleAdapter.setData(allData);
  }

  @Override
  public void updateOper(boolean isSuccess) {
    if (isSuccess) {
      Intent intent = new Intent();
      // Returns RESULT_OK with this flag so the calling screen can tell that its home modules
      // changed.
      intent.putExtra("update_home_module_oper", true);
      setResult(RESULT_OK, intent);
      finish();
    } else {
      // On failure the screen stays open so the user can try saving again.
      ToastUtils.showShortCenterToast(this, getString(R.string.save_failed));
    }
  }
}
