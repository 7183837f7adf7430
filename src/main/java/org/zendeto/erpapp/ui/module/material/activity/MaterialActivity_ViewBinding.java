/*
 * Attaches MaterialActivity's five view fields by id from the given root, by default the window's
 * decor view. It also connects the search, back and add clicks to onClickSearch, onClickBack and
 * onAdd through ButterKnife's DebouncingOnClickListener. The clicked views are kept in fields so
 * unbind can remove their listeners, null the view fields and clear the base bindings.
 */
package org.zendeto.erpapp.ui.module.material.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;

import org.zendeto.erpapp.R;
import org.zendeto.erpapp.ui.module.base.activity.BaseActivity_ViewBinding;

public class MaterialActivity_ViewBinding extends BaseActivity_ViewBinding {
    private MaterialActivity target;

    /**
     * Held only so unbind can detach the click listeners; they are not exposed to the activity.
     */
    private View viewTvSearch;
    private View viewIvBack;
    private View viewIvAdd;

    public MaterialActivity_ViewBinding(MaterialActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public MaterialActivity_ViewBinding(MaterialActivity target, View source) {
        super(target, source);

        this.target = target;

        target.mTlTitle = Utils.findRequiredViewAsType(source, R.id.tl_title, "field 'mTlTitle'", SlidingTabLayout.class);
        target.mVpContent = Utils.findRequiredViewAsType(source, R.id.vp_content, "field 'mVpContent'", ViewPager.class);
        target.mLlRoot = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'mLlRoot'", LinearLayout.class);
        target.mEtSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'mEtSearch'", EditText.class);
        // The search text view is both a bound field and a click target, so it is found once, cast
        // for the field, and kept for unbinding.
        View view_tv_search = Utils.findRequiredView(source, R.id.tv_search, "field 'mTvSearch' and method 'onClickSearch'");
        target.mTvSearch = Utils.castView(view_tv_search, R.id.tv_search, "field 'mTvSearch'", TextView.class);
        viewTvSearch = view_tv_search;
        // The debouncing wrapper drops quick repeat clicks before forwarding to the activity's
        // method.
        view_tv_search.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickSearch(v);
            }
        });

        viewIvBack = Utils.findRequiredView(source, R.id.iv_back, "method 'onClickBack'");
        viewIvBack.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickBack(v);
            }
        });

        viewIvAdd = Utils.findRequiredView(source, R.id.iv_add, "method 'onAdd'");
        viewIvAdd.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onAdd(v);
            }
        });
    }

    @Override
    public void unbind() {
        MaterialActivity target = this.target;
        // target is cleared after the first unbind, so a second call fails here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTlTitle = null;
        target.mVpContent = null;
        target.mLlRoot = null;
        target.mEtSearch = null;
        target.mTvSearch = null;

        // Removing the listeners stops the views from keeping a reference to the unbound activity
        // through the anonymous classes.
        viewTvSearch.setOnClickListener(null);
        viewTvSearch = null;
        viewIvBack.setOnClickListener(null);
        viewIvBack = null;
        viewIvAdd.setOnClickListener(null);
        viewIvAdd = null;

        super.unbind();
    }
}
