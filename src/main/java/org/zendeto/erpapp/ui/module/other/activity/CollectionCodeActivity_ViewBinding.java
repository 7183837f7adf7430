/*
 * Connects CollectionCodeActivity's view fields to views in its layout and sends taps on four of
 * those views to the activity's onViewClicked(View). The constructor looks up each view by id
 * through ButterKnife's Utils, assigns it to the target's field, and keeps each clickable view in
 * a field of its own so its listener can be removed later. unbind reverses this by clearing the
 * target's fields, then the listeners, then the base bindings. It can run only once per binding,
 * because a second call throws IllegalStateException.
 */
package org.zendeto.erpapp.ui.module.other.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import org.zendeto.erpapp.R;
import org.zendeto.erpapp.ui.module.base.activity.BaseActivity_ViewBinding;

public class CollectionCodeActivity_ViewBinding extends BaseActivity_ViewBinding {

  /**
   * Holds the activity until unbind runs; null here means the bindings have already been cleared.
   */
  private CollectionCodeActivity target;

  /**
   * Kept only so that unbind can detach this view's click listener.
   */
  private View view2131296918;

  private View view2131296723;

  private View view2131296819;

  private View view2131296711;

  public CollectionCodeActivity_ViewBinding(CollectionCodeActivity target) {
    // Searches from the window's decor view, so any view in the activity's hierarchy can be found.
    this(target, target.getWindow().getDecorView());
  }

  public CollectionCodeActivity_ViewBinding(final CollectionCodeActivity target, View source) {
    // Base bindings are set up first, and unbind clears them last.
    super(target, source);

    this.target = target;

    View view;
    // findRequiredView fails if the id is not in the layout, and its description string names the
    // field and method in that error.
    view = Utils.findRequiredView(source, R.id.tv_save, "field 'tv_save' and method 'onViewClicked'");
    target.tv_save = Utils.castView(view, R.id.tv_save, "field 'tv_save'", TextView.class);
    view2131296918 = view;
    // The debouncing listener keeps a quick burst of repeated taps from calling onViewClicked
    // several times.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All four clickable views share this one handler, which receives the tapped view so it
        // can tell them apart.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cl_layout, "field 'cl_layout' and method 'onViewClicked'");
    target.cl_layout = Utils.castView(view, R.id.cl_layout, "field 'cl_layout'", ConstraintLayout.class);
    view2131296723 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views that need no click handling are found and cast in a single findRequiredViewAsType
    // call.
    target.cl_fukuan_layout = Utils.findRequiredViewAsType(source, R.id.cl_fukuan_layout, "field 'cl_fukuan_layout'", ConstraintLayout.class);
    target.cl_content_layout = Utils.findRequiredViewAsType(source, R.id.cl_content_layout, "field 'cl_content_layout'", LinearLayout.class);
    target.cl_payment_succeeded = Utils.findRequiredViewAsType(source, R.id.cl_payment_succeeded, "field 'cl_payment_succeeded'", ConstraintLayout.class);
    target.tv_payment_succeeded = Utils.findRequiredViewAsType(source, R.id.tv_payment_succeeded, "field 'tv_payment_succeeded'", TextView.class);
    view = Utils.findRequiredView(source, R.id.imageView, "field 'imageView' and method 'onViewClicked'");
    target.imageView = Utils.castView(view, R.id.imageView, "field 'imageView'", ImageView.class);
    view2131296819 = view;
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
    // iv_back has no field on the activity, so this stored view is the only reference to it, used
    // for the listener alone.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    view2131296711 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CollectionCodeActivity target = this.target;
    // Guards against a second unbind, after which target would already be null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields below, so the binding counts as unbound from this point on.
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

    // The listeners capture the activity, so they are detached to stop the views from keeping it
    // reachable after unbind.
    view2131296918.setOnClickListener(null);
    view2131296918 = null;
    view2131296723.setOnClickListener(null);
    view2131296723 = null;
    view2131296819.setOnClickListener(null);
    view2131296819 = null;
    view2131296711.setOnClickListener(null);
    view2131296711 = null;

    super.unbind();
  }
}
