/*
 * Connects ClassificationItemFragment to its inflated layout. The constructor looks up the four
 * classification rows by id, casts each to TextItemView, stores it in the matching fragment field
 * and attaches a click listener that forwards to onSelectValues. The View references are kept so
 * that unbind can detach those listeners after clearing the fragment's fields; the base binding is
 * released last.
 */
package org.zendeto.erpapp.ui.module.home.contact.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import org.zendeto.erpapp.R;
import org.zendeto.erpapp.ui.module.base.fragment.BaseFragment_ViewBinding;
import org.zendeto.erpapp.ui.widget.TextItemView;

public class ClassificationItemFragment_ViewBinding extends BaseFragment_ViewBinding {
  private ClassificationItemFragment target;

  private View viewCoreValues;

  private View viewProduct;

  private View viewTeaching;

  private View viewServe;

  public ClassificationItemFragment_ViewBinding(final ClassificationItemFragment target,
      View source) {
    super(target, source);

    this.target = target;

    View view;
    // findRequiredView throws when the id is absent, with the description string naming the field
    // and method, so a layout missing one of these rows fails at bind time rather than on first
    // use.
    view = Utils.findRequiredView(source, R.id.tiv_core_values, "field 'mTivCoreValues' and method 'onSelectValues'");
    target.mTivCoreValues = Utils.castView(view, R.id.tiv_core_values, "field 'mTivCoreValues'", TextItemView.class);
    viewCoreValues = view;
    // DebouncingOnClickListener drops clicks that arrive before its reset is posted back to the
    // main thread, so a quick double tap opens the choose dialog once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSelectValues(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tiv_product, "field 'mTivProduct' and method 'onSelectValues'");
    target.mTivProduct = Utils.castView(view, R.id.tiv_product, "field 'mTivProduct'", TextItemView.class);
    viewProduct = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSelectValues(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tiv_teaching, "field 'mTivTeaching' and method 'onSelectValues'");
    target.mTivTeaching = Utils.castView(view, R.id.tiv_teaching, "field 'mTivTeaching'", TextItemView.class);
    viewTeaching = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSelectValues(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tiv_serve, "field 'mTivServe' and method 'onSelectValues'");
    target.mTivServe = Utils.castView(view, R.id.tiv_serve, "field 'mTivServe'", TextItemView.class);
    viewServe = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSelectValues(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ClassificationItemFragment target = this.target;
    // target is cleared on the first call, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTivCoreValues = null;
    target.mTivProduct = null;
    target.mTivTeaching = null;
    target.mTivServe = null;

    // Listeners are removed through the kept View references, because the fragment fields were
    // already nulled above.
    viewCoreValues.setOnClickListener(null);
    viewCoreValues = null;
    viewProduct.setOnClickListener(null);
    viewProduct = null;
    viewTeaching.setOnClickListener(null);
    viewTeaching = null;
    viewServe.setOnClickListener(null);
    viewServe = null;

    super.unbind();
  }
}
