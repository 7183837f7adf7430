/*
 * Finds seven views for ArticleMaterialDetailsActivity and wires rl_unfold to onUnfold and
 * rsl_to_share to toShare. The two clickable views are also kept in fields so unbind can detach
 * their listeners. unbind nulls the activity's view fields, removes both listeners, drops the
 * stored views and then runs the parent unbind.
 */
package org.zendeto.erpapp.ui.module.material.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import org.zendeto.erpapp.R;
import org.zendeto.erpapp.ui.module.base.activity.BaseToolbarActivity_ViewBinding;
import org.zendeto.erpapp.ui.widget.CircleImageView;
import org.zendeto.erpapp.ui.widget.MyWebView;
import org.zendeto.erpapp.ui.widget.RoundShadowLayout;

public class ArticleMaterialDetailsActivity_ViewBinding extends BaseToolbarActivity_ViewBinding {
    private ArticleMaterialDetailsActivity target;

    /**
     * Holds the rl_unfold view only so its click listener can be removed in unbind.
     */
    private View view2131297502;

    /**
     * Holds the rsl_to_share view only so its click listener can be removed in unbind.
     */
    private View view2131297520;

    public ArticleMaterialDetailsActivity_ViewBinding(ArticleMaterialDetailsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public ArticleMaterialDetailsActivity_ViewBinding(final ArticleMaterialDetailsActivity target, View source) {
        super(target, source);

        this.target = target;

        View view;
        // Each required lookup throws if its view is missing or has a different type, so the
        // activity never sees a null bound view.
        target.mWvArticle = Utils.findRequiredViewAsType(source, R.id.wv_article, "field 'mWvArticle'", MyWebView.class);
        target.mCivAvatar = Utils.findRequiredViewAsType(source, R.id.civ_avatar, "field 'mCivAvatar'", CircleImageView.class);
        target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
        target.mTvUnfold = Utils.findRequiredViewAsType(source, R.id.tv_unfold, "field 'mTvUnfold'", TextView.class);
        // rl_unfold is both the mRlUnfold field and the onUnfold target, and the activity's
        // mRlUnfold.callOnClick in onSizeChanged also passes through this listener to reach
        // onUnfold.
        view = Utils.findRequiredView(source, R.id.rl_unfold, "field 'mRlUnfold' and method 'onUnfold'");
        target.mRlUnfold = Utils.castView(view, R.id.rl_unfold, "field 'mRlUnfold'", RelativeLayout.class);
        view2131297502 = view;
        // DebouncingOnClickListener drops a click that arrives before the previous click's reset
        // has run, so a fast double tap toggles the fold only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onUnfold(clicked);
            }
        });
        target.mTvShare = Utils.findRequiredViewAsType(source, R.id.tv_share, "field 'mTvShare'", TextView.class);
        // rsl_to_share is both the mRslShare field and the toShare target, so it is found once and
        // then cast to RoundShadowLayout.
        view = Utils.findRequiredView(source, R.id.rsl_to_share, "field 'mRslShare' and method 'toShare'");
        target.mRslShare = Utils.castView(view, R.id.rsl_to_share, "field 'mRslShare'", RoundShadowLayout.class);
        view2131297520 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.toShare(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        ArticleMaterialDetailsActivity target = this.target;
        // unbind may run only once; a second call finds target already null and throws.
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mWvArticle = null;
        target.mCivAvatar = null;
        target.mTvName = null;
        target.mTvUnfold = null;
        target.mRlUnfold = null;
        target.mTvShare = null;
        target.mRslShare = null;

        // Listeners are removed before the stored views are dropped, so the views stop holding the
        // activity through their listeners.
        view2131297502.setOnClickListener(null);
        view2131297502 = null;
        view2131297520.setOnClickListener(null);
        view2131297520 = null;

        super.unbind();
    }
}
