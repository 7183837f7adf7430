/*
 * Binds StatisticsFragment to its layout. The constructor first runs the base binding. For each of
 * eight ids it then finds the view, casts it to ImageButton into the matching fragment field,
 * keeps it in its own field, and attaches a debounced listener that forwards to onViewClicked. The
 * two block layouts are looked up last. unbind undoes all of this: it nulls the ten fragment
 * fields, detaches and drops each listener, and calls the base unbind at the end. A second unbind
 * throws.
 */
package org.zendeto.erpapp.ui.module.other.fragment;

import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import org.zendeto.erpapp.R;
import org.zendeto.erpapp.ui.module.base.fragment.BaseToolbarFragment_ViewBinding;

public class StatisticsFragment_ViewBinding extends BaseToolbarFragment_ViewBinding {
  /**
   * Non-null from the constructor until unbind; null means the bindings are already cleared.
   */
  private StatisticsFragment target;

  /**
   * Kept so unbind can remove the ib_visit listener; each of the seven fields below keeps one
   * other button for the same reason.
   */
  private View view2131296916;

  private View view2131296897;

  private View view2131296911;

  private View view2131296903;

  private View view2131296907;

  private View view2131296909;

  private View view2131296902;

  private View view2131296906;

  public StatisticsFragment_ViewBinding(final StatisticsFragment target, View source) {
    super(target, source);

    this.target = target;

    // One local view is reused for each button: it is found, cast, stored, and then given its
    // listener.
    View view;
    // Throws, naming the field, when the layout has no ib_visit view.
    view = Utils.findRequiredView(source, R.id.ib_visit, "field 'mIbVisit'");
    // castView checks that the found view is an ImageButton and throws with the field name if it
    // is not, so changing the widget type in the layout breaks binding here.
    target.mIbVisit = Utils.castView(view, R.id.ib_visit, "field 'mIbVisit'", ImageButton.class);
    view2131296916 = view;
    // The debouncing listener drops a repeat click that comes before it re-enables, so one quick
    // double tap opens only one screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ib_ache, "field 'mIbAche'");
    target.mIbAche = Utils.castView(view, R.id.ib_ache, "field 'mIbAche'", ImageButton.class);
    view2131296897 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ib_sale, "field 'mIbSale'");
    target.mIbSale = Utils.castView(view, R.id.ib_sale, "field 'mIbSale'", ImageButton.class);
    view2131296911 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ib_contact, "field 'mIbContact'");
    target.mIbContact = Utils.castView(view, R.id.ib_contact, "field 'mIbContact'", ImageButton.class);
    view2131296903 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ib_oppr, "field 'mIbOppr'");
    target.mIbOppr = Utils.castView(view, R.id.ib_oppr, "field 'mIbOppr'", ImageButton.class);
    view2131296907 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ib_rank, "field 'mIbRank'");
    target.mIbRank = Utils.castView(view, R.id.ib_rank, "field 'mIbRank'", ImageButton.class);
    view2131296909 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ib_consumer_group, "field 'mIbConsumer'");
    target.mIbConsumer = Utils.castView(view, R.id.ib_consumer_group, "field 'mIbConsumer'", ImageButton.class);
    view2131296902 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ib_lesson, "field 'mIbLesson'");
    target.mIbLesson = Utils.castView(view, R.id.ib_lesson, "field 'mIbLesson'", ImageButton.class);
    view2131296906 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The two block layouts get no listener; they are only found and typed, so initViews can hide
    // them.
    target.mRlActivity = Utils.findRequiredViewAsType(source, R.id.rl_activity, "field 'mRlActivity'", RelativeLayout.class);
    target.mRlCrm = Utils.findRequiredViewAsType(source, R.id.rl_crm, "field 'mRlCrm'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    StatisticsFragment target = this.target;
    // Reading target into a local, checking it, and nulling it first makes a repeated unbind fail
    // at once instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIbVisit = null;
    target.mIbAche = null;
    target.mIbSale = null;
    target.mIbContact = null;
    target.mIbOppr = null;
    target.mIbRank = null;
    target.mIbConsumer = null;
    target.mIbLesson = null;
    target.mRlActivity = null;
    target.mRlCrm = null;

    // Each listener is removed before its field is dropped, so the views stop referencing
    // listeners that capture the fragment.
    view2131296916.setOnClickListener(null);
    view2131296916 = null;
    view2131296897.setOnClickListener(null);
    view2131296897 = null;
    view2131296911.setOnClickListener(null);
    view2131296911 = null;
    view2131296903.setOnClickListener(null);
    view2131296903 = null;
    view2131296907.setOnClickListener(null);
    view2131296907 = null;
    view2131296909.setOnClickListener(null);
    view2131296909 = null;
    view2131296902.setOnClickListener(null);
    view2131296902 = null;
    view2131296906.setOnClickListener(null);
    view2131296906 = null;

    // The base fields are released after this class's own, reversing the constructor order.
    super.unbind();
  }
}
