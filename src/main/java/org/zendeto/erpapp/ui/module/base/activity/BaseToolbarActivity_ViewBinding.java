/*
 * Binds BaseToolbarActivity's toolbar views and wires clicks on the title, right text and two
 * right icons to its onClicked method. The toolbar and title must exist in the layout; the other
 * three are looked up without that requirement, and only those found get a listener and are
 * remembered. unbind reverses this, nulling the fields and detaching every listener that was
 * attached.
 */
package org.zendeto.erpapp.ui.module.base.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import org.zendeto.erpapp.R;

public class BaseToolbarActivity_ViewBinding extends BaseActivity_ViewBinding {
  private BaseToolbarActivity target;

  /**
   * Views that received a click listener, kept so unbind can remove it; null for an optional view
   * that was not found.
   */
  private View titleView;
  private View rightOneView;
  private View menuOneView;
  private View menuTwoView;

  public BaseToolbarActivity_ViewBinding(BaseToolbarActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BaseToolbarActivity_ViewBinding(final BaseToolbarActivity target, View source) {
    super(target, source);

    this.target = target;

    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    View view = Utils.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'");
    target.mTvTitle = Utils.castView(view, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    titleView = view;
    // DebouncingOnClickListener suppresses repeated clicks arriving in quick succession before
    // calling through to onClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicked(p0);
      }
    });
    // For an optional view findViewById may return null, in which case the field ends up null and
    // no listener is attached below.
    target.mTvRightOne = Utils.castView(source.findViewById(R.id.tv_right_one), R.id.tv_right_one, "field 'mTvRightOne'", TextView.class);
    view = source.findViewById(R.id.tv_right_one);
    if (view != null) {
      rightOneView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClicked(p0);
        }
      });
    }
    target.mIvRigntMenu1 = Utils.castView(source.findViewById(R.id.iv_rignt_menu1), R.id.iv_rignt_menu1, "field 'mIvRigntMenu1'", ImageView.class);
    view = source.findViewById(R.id.iv_rignt_menu1);
    if (view != null) {
      menuOneView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClicked(p0);
        }
      });
    }
    target.mIvRigntMenu2 = Utils.castView(source.findViewById(R.id.iv_rignt_menu2), R.id.iv_rignt_menu2, "field 'mIvRigntMenu2'", ImageView.class);
    view = source.findViewById(R.id.iv_rignt_menu2);
    if (view != null) {
      menuTwoView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClicked(p0);
        }
      });
    }
  }

  @Override
  public void unbind() {
    BaseToolbarActivity target = this.target;
    // A second unbind throws, since the first one already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.mTvTitle = null;
    target.mTvRightOne = null;
    target.mIvRigntMenu1 = null;
    target.mIvRigntMenu2 = null;

    // titleView is cleared without a check because the title was required in the constructor,
    // while the optional views are checked first; removing the listeners stops the views from
    // holding the activity through the anonymous listeners.
    titleView.setOnClickListener(null);
    titleView = null;
    if (rightOneView != null) {
      rightOneView.setOnClickListener(null);
      rightOneView = null;
    }
    if (menuOneView != null) {
      menuOneView.setOnClickListener(null);
      menuOneView = null;
    }
    if (menuTwoView != null) {
      menuTwoView.setOnClickListener(null);
      menuTwoView = null;
    }

    super.unbind();
  }
}
