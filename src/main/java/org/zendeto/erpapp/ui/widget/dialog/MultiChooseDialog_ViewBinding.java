package org.zendeto.erpapp.ui.widget.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import org.zendeto.erpapp.R;
import org.zendeto.erpapp.ui.widget.SelectGridView;

/**
 * Binds a MultiChooseDialog to its layout. It fills the two text buttons, the title text and the
 * selection grid, and sends taps on the cancel and sure texts to onViewClicked. Those two views
 * get debounced listeners and are held in fields so unbind can detach them. unbind clears the
 * dialog's four fields and both listeners and throws on a repeated call.
 */
public class MultiChooseDialog_ViewBinding implements Unbinder {
  private MultiChooseDialog target;

  private View view7f09074f;

  private View view7f0909ba;

  public MultiChooseDialog_ViewBinding(MultiChooseDialog target) {
    // The default root is the decor view, so setContentView must already have run on the dialog.
    this(target, target.getWindow().getDecorView());
  }

  public MultiChooseDialog_ViewBinding(final MultiChooseDialog target, View source) {
    this.target = target;

    View view;
    // The cancel view is a TextView rather than a Button, but a click listener works on any view,
    // so it is wired the same way.
    view = Utils.findRequiredView(source, R.id.tv_cancle, "field 'mTvCancle' and method 'onViewClicked'");
    target.mTvCancle = Utils.castView(view, R.id.tv_cancle, "field 'mTvCancle'", TextView.class);
    view7f09074f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // mTvChoose gets no listener; it is bound only for display.
    target.mTvChoose = Utils.findRequiredViewAsType(source, R.id.tv_choose, "field 'mTvChoose'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_sure, "field 'mTvSure' and method 'onViewClicked'");
    target.mTvSure = Utils.castView(view, R.id.tv_sure, "field 'mTvSure'", TextView.class);
    view7f0909ba = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The grid must exist in the layout with this exact type, or the cast inside the lookup
    // throws.
    target.mSgvMulti = Utils.findRequiredViewAsType(source, R.id.sgv_multi, "field 'mSgvMulti'", SelectGridView.class);
  }

  @Override
  public void unbind() {
    MultiChooseDialog target = this.target;
    // A second unbind throws here because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvCancle = null;
    target.mTvChoose = null;
    target.mTvSure = null;
    target.mSgvMulti = null;

    // Only the two clickable views need listeners removed, since the title and grid never got one.
    view7f09074f.setOnClickListener(null);
    view7f09074f = null;
    view7f0909ba.setOnClickListener(null);
    view7f0909ba = null;
  }
}
