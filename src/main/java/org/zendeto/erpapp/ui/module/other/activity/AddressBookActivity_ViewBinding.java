/*
 * Binds AddressBookActivity's views with ButterKnife helpers. The constructor looks up each
 * required view in the given source and stores it in the activity's field. It also sends clicks on
 * the organization row to onViewClicked through a debouncing listener. unbind undoes all of this
 * and may run only once per binding.
 */
package org.zendeto.erpapp.ui.module.other.activity;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import org.zendeto.erpapp.R;
import org.zendeto.erpapp.ui.module.base.activity.BaseToolbarActivity_ViewBinding;
import org.zendeto.erpapp.ui.widget.WaveSideBar;

public class AddressBookActivity_ViewBinding extends BaseToolbarActivity_ViewBinding {
    private AddressBookActivity target;

    private View organizationViewRef;

    public AddressBookActivity_ViewBinding(AddressBookActivity target) {
        // Without an explicit source, views are looked up in the window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    public AddressBookActivity_ViewBinding(final AddressBookActivity target, View source) {
        super(target, source);

        this.target = target;

        target.mRvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'mRvList'", RecyclerView.class);
        target.mSbList = Utils.findRequiredViewAsType(source, R.id.sb_list, "field 'mSbList'", WaveSideBar.class);
        View view;
        view = Utils.findRequiredView(source, R.id.rl_organization, "field 'mRlOrganization' and method 'onViewClicked'");
        target.mRlOrganization = Utils.castView(view, R.id.rl_organization, "field 'mRlOrganization'", RelativeLayout.class);
        // The row is kept here so unbind can remove its click listener after the activity field is
        // cleared.
        organizationViewRef = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
    }

    @Override
    public void unbind() {
        AddressBookActivity target = this.target;
        // A cleared target means unbind already ran, so a second call throws.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mRvList = null;
        target.mSbList = null;
        target.mRlOrganization = null;

        organizationViewRef.setOnClickListener(null);
        organizationViewRef = null;

        // The base binding is released last, after this class has cleared its own fields.
        super.unbind();
    }
}
