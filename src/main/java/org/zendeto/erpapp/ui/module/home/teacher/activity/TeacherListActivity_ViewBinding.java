/*
 * Binds the search field of TeacherListActivity and routes clicks on iv_back and tv_search to
 * onClickBack and onClickSearch; unbind clears the field and both listeners and then lets the base
 * class clear its own bindings. unbind may be called only once per binding object.
 */
package org.zendeto.erpapp.ui.module.home.teacher.activity;

import android.view.View;
import android.widget.EditText;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import org.zendeto.erpapp.R;
import org.zendeto.erpapp.ui.module.base.activity.BaseActivity_ViewBinding;

public class TeacherListActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Set to null by unbind, which makes a second unbind throw.
   */
  private TeacherListActivity target;

  /**
   * Both view fields keep the clicked views only so unbind can take their listeners off.
   */
  private View view7f0902c3;

  private View view7f09095d;

  public TeacherListActivity_ViewBinding(TeacherListActivity target) {
    // The decor view as root lets lookups search the whole window.
    this(target, target.getWindow().getDecorView());
  }

  public TeacherListActivity_ViewBinding(final TeacherListActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // Fails with an error naming mEtSearch if the layout lacks et_search or it is not an EditText.
    target.mEtSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'mEtSearch'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClickBack'");
    view7f0902c3 = view;
    // Debouncing swallows a rapid second tap, so a double tap finishes the activity once.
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
    TeacherListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEtSearch = null;

    // Removing the listeners drops their references to the activity.
    view7f0902c3.setOnClickListener(null);
    view7f0902c3 = null;
    view7f09095d.setOnClickListener(null);
    view7f09095d = null;

    // The base class is cleared last, mirroring the constructor.
    super.unbind();
  }
}
