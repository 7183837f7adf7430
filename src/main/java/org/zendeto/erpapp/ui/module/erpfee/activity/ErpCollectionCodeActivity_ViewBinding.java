/*
 * Binds the collection screen's views by id and routes four clicks to onViewClicked: tv_save,
 * cl_layout, imageView and iv_back. Each clickable view gets a DebouncingOnClickListener, so a
 * fast double tap reaches onViewClicked once. iv_back only has a click route, with no field. The
 * clickable views are also kept in fields of this binding, so unbind can remove their listeners
 * after clearing the activity's fields. Every other field is a plain typed lookup that fails if
 * its id is missing or the type does not match. Unbinding works once; a second call throws
 * IllegalStateException.
 */
package org.zendeto.erpapp.ui.module.erpfee.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import org.zendeto.erpapp.R;
import org.zendeto.erpapp.ui.module.base.activity.BaseActivity_ViewBinding;

public class ErpCollectionCodeActivity_ViewBinding extends BaseActivity_ViewBinding {
  private ErpCollectionCodeActivity target;

  /**
   * Kept only so unbind can detach the click listeners; the activity never reads them.
   */
  private View tvSaveView;
  private View clLayoutView;
  private View imageViewClickView;
  private View ivBackView;

  public ErpCollectionCodeActivity_ViewBinding(ErpCollectionCodeActivity target) {
    // The decor view is used as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  public ErpCollectionCodeActivity_ViewBinding(ErpCollectionCodeActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // The view is found first and cast afterwards because it serves as both a field and a click
    // target.
    view = Utils.findRequiredView(source, R.id.tv_save, "field 'tv_save' and method 'onViewClicked'");
    target.tv_save = Utils.castView(view, R.id.tv_save, "field 'tv_save'", TextView.class);
    tvSaveView = view;
    // The listener captures the constructor's target, so unbind must remove the listener as well
    // as clear the field.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // cl_layout is bound the same way as tv_save and opens the collection list when tapped.
    view = Utils.findRequiredView(source, R.id.cl_layout, "field 'cl_layout' and method 'onViewClicked'");
    target.cl_layout = Utils.castView(view, R.id.cl_layout, "field 'cl_layout'", ConstraintLayout.class);
    clLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These are plain views with no click route, so they have no saved references.
    target.cl_fukuan_layout = Utils.findRequiredViewAsType(source, R.id.cl_fukuan_layout, "field 'cl_fukuan_layout'", ConstraintLayout.class);
    target.cl_content_layout = Utils.findRequiredViewAsType(source, R.id.cl_content_layout, "field 'cl_content_layout'", LinearLayout.class);
    target.cl_payment_succeeded = Utils.findRequiredViewAsType(source, R.id.cl_payment_succeeded, "field 'cl_payment_succeeded'", ConstraintLayout.class);
    target.tv_payment_succeeded = Utils.findRequiredViewAsType(source, R.id.tv_payment_succeeded, "field 'tv_payment_succeeded'", TextView.class);
    // The listener set here is also how imageView clicks reach onViewClicked. The activity's
    // switch has no case for this id, so such a click leaves the switch without running any case.
    view = Utils.findRequiredView(source, R.id.imageView, "field 'imageView' and method 'onViewClicked'");
    target.imageView = Utils.castView(view, R.id.imageView, "field 'imageView'", ImageView.class);
    imageViewClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.textView17 = Utils.findRequiredViewAsType(source, R.id.textView17, "field 'textView17'", TextView.class);
    target.textView6 = Utils.findRequiredViewAsType(source, R.id.textView6, "field 'textView6'", TextView.class);
    target.imageView2 = Utils.findRequiredViewAsType(source, R.id.imageView2, "field 'imageView2'", ImageView.class);
    target.textView13 = Utils.findRequiredViewAsType(source, R.id.textView13, "field 'textView13'", TextView.class);
    target.textView14 = Utils.findRequiredViewAsType(source, R.id.textView14, "field 'textView14'", TextView.class);
    target.textView15 = Utils.findRequiredViewAsType(source, R.id.textView15, "field 'textView15'", TextView.class);
    // The back arrow has no field on the activity; only its click is routed.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ErpCollectionCodeActivity target = this.target;
    // The target is taken and nulled before clearing, so a repeat call fails at once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_save = null;
    target.cl_layout = null;
    target.cl_fukuan_layout = null;
    target.cl_content_layout = null;
    target.cl_payment_succeeded = null;
    target.tv_payment_succeeded = null;
    target.imageView = null;
    target.tv_name = null;
    target.textView17 = null;
    target.textView6 = null;
    target.imageView2 = null;
    target.textView13 = null;
    target.textView14 = null;
    target.textView15 = null;

    // Removing the listeners stops the views from calling back into the activity after unbind.
    tvSaveView.setOnClickListener(null);
    tvSaveView = null;
    clLayoutView.setOnClickListener(null);
    clLayoutView = null;
    imageViewClickView.setOnClickListener(null);
    imageViewClickView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;

    // The base binding is unbound last, after this class's fields and listeners.
    super.unbind();
  }
}
