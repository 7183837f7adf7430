/*
 * Connects RadarActivity's annotated fields and click methods to the views of its layout, and
 * undoes that on unbind. The constructor looks up each view by id, casts it to the field's type
 * and stores it on the activity. The back and search views get listeners that call onClickBack and
 * onClickSearch. Those two views are also kept in fields so that unbind can detach their listeners
 * after clearing the activity's fields.
 */
package org.zendeto.erpapp.ui.module.material.activity;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;

import org.zendeto.erpapp.R;
import org.zendeto.erpapp.ui.module.base.activity.BaseActivity_ViewBinding;

public class RadarActivity_ViewBinding extends BaseActivity_ViewBinding {
  private RadarActivity target;

  private View view7f0902c3;

  private View view7f09095d;

  @UiThread
  public RadarActivity_ViewBinding(RadarActivity target) {
    // Uses the window's decor view as the root, so every id is searched in the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RadarActivity_ViewBinding(final RadarActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // findRequiredView throws with a message naming the field if the id is absent, and castView
    // throws if the view is not of the expected type.
    view = Utils.findRequiredView(source, R.id.tl_title, "field 'mTlTitle'");
    target.mTlTitle = Utils.castView(view, R.id.tl_title, "field 'mTlTitle'", SlidingTabLayout.class);
    view = Utils.findRequiredView(source, R.id.vp_content, "field 'mVpContent'");
    target.mVpContent = Utils.castView(view, R.id.vp_content, "field 'mVpContent'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.et_search, "field 'mEtSearch'");
    target.mEtSearch = Utils.castView(view, R.id.et_search, "field 'mEtSearch'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClickBack'");
    view7f0902c3 = view;
    // Debounced listener: a tap that arrives before the previous one has gone through the main
    // loop is dropped instead of running onClickBack again.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBack(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_search, "method 'onClickSearch'");
    view7f09095d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSearch(p0);
      }
    });
  }

  @Override
  public void unbind() {
    RadarActivity target = this.target;
    // A second unbind throws, since target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTlTitle = null;
    target.mVpContent = null;
    target.mEtSearch = null;

    view7f0902c3.setOnClickListener(null);
    view7f0902c3 = null;
    view7f09095d.setOnClickListener(null);
    view7f09095d = null;

    // Runs last so the base binding releases its own views after this class's.
    super.unbind();
  }
}
