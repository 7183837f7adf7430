/*
 * Binds ContactServicePeopleFragment's views. The recycler view is required, the add icon is
 * optional, and clicks on the icon go through a debouncing listener to onViewClicked. unbind
 * clears the fields and the listener, and a second unbind throws.
 */
package org.zendeto.erpapp.ui.module.home.contact.fragment;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import org.zendeto.erpapp.R;
import org.zendeto.erpapp.ui.module.base.fragment.BaseFragment_ViewBinding;

public class ContactServicePeopleFragment_ViewBinding extends BaseFragment_ViewBinding {
  private ContactServicePeopleFragment target;

  private View view7f0902bb;

  public ContactServicePeopleFragment_ViewBinding(final ContactServicePeopleFragment target,
      View source) {
    super(target, source);

    this.target = target;

    View view;
    // Fails at bind time if the layout lacks the recycler view.
    target.mRvServicePeople = Utils.findRequiredViewAsType(source, R.id.rv_service_people, "field 'mRvServicePeople'", RecyclerView.class);
    // Plain findViewById, so a missing icon leaves mIvAdd null and no listener is attached.
    view = source.findViewById(R.id.iv_add);
    target.mIvAdd = Utils.castView(view, R.id.iv_add, "field 'mIvAdd'", ImageView.class);
    if (view != null) {
      view7f0902bb = view;
      // DebouncingOnClickListener drops rapid repeat clicks, so a double tap opens the add screen
      // once.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked();
        }
      });
    }
  }

  @Override
  public void unbind() {
    ContactServicePeopleFragment target = this.target;
    // A null target means unbind already ran, so a repeat call fails loudly instead of silently
    // passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvServicePeople = null;
    target.mIvAdd = null;

    if (view7f0902bb != null) {
      // Clearing the listener drops the reference to the fragment held through the anonymous
      // listener.
      view7f0902bb.setOnClickListener(null);
      view7f0902bb = null;
    }

    super.unbind();
  }
}
