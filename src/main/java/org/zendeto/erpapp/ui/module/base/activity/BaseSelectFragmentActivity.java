/*
 * Base for toolbar screens that show a sort drop-down above a single content fragment. initViews
 * fills the SelectAndOrderView with the subclass's sort list and shows a transparent overlay while
 * the drop-down is open, hiding it again when it closes. It then puts the subclass's fragment into
 * fl_content. Subclasses supply the list and the fragment, and initData is left empty here.
 */
package org.zendeto.erpapp.ui.module.base.activity;

import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;

import java.util.List;

import org.zendeto.erpapp.R;
import org.zendeto.erpapp.ui.module.base.presenter.BasePresenter;
import org.zendeto.erpapp.ui.util.CommonUtil;
import org.zendeto.erpapp.ui.widget.SelectAndOrderView;

/* A back top toolbar activity no need refresh
 *
 */
public abstract class BaseSelectFragmentActivity<T extends BasePresenter> extends BaseToolbarActivity<T> {
    @BindView(R.id.top_view)
    public SelectAndOrderView mTopView;
    @BindView(R.id.v_transparent)
    View mVTransparent;
    @BindView(R.id.iv_add)
    protected ImageView mIvAdd;

    @Override
    protected void initViews() {
        List<String> list = setSortList();
        mTopView.setPopOrderList(list);
        mTopView.setOnLeftClickViewListener(new SelectAndOrderView.OnClickViewListener() {
            @Override
            public void onClickView(View view) {
                // The overlay stays visible until the pop-up's dismiss callback hides it.
                mVTransparent.setVisibility(View.VISIBLE);
            }
        });
        mTopView.setOnPopDismissListener(new SelectAndOrderView.OnPopDismissListener() {
            @Override
            public void popDimisss() {
                mVTransparent.setVisibility(View.GONE);
            }
        });
        // 设置内容Fragment
        getSupportFragmentManager().beginTransaction().replace(R.id.fl_content, getContentFragmentInstance()).commit();
    }

    protected abstract List<String> setSortList();

    /**
     * Called on each initViews; the returned fragment replaces whatever fl_content holds.
     */
    protected abstract Fragment getContentFragmentInstance();

    @Override
    protected void initData() {

    }

    public void setChooseSelected(boolean isSelected) {
        mTopView.setSelected(isSelected);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Applied on every resume, not only when the screen is first created.
        CommonUtil.setAlpha(1.0f, this);
    }

    @Override
    protected int setResLayoutId() {
        return R.layout.select_fragment_activity;
    }
}
