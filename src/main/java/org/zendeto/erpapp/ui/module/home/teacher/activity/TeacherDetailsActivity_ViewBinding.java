/*
 * Binds the views of a teacher details screen onto fields of TeacherDetailsActivity and routes
 * clicks on four views to its onUnfold, onShare, onBack and onCopyLink methods. The constructor
 * looks each view up under the given root by resource id and checks its type, then sets a click
 * listener on each clickable one. unbind reverses all of this and may run only once per binding
 * object. In the constructor the superclass binds first; in unbind it is cleared last.
 */
package org.zendeto.erpapp.ui.module.home.teacher.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import org.zendeto.erpapp.R;
import org.zendeto.erpapp.ui.module.base.activity.BaseActivity_ViewBinding;
import org.zendeto.erpapp.ui.widget.MyWebView;
import org.zendeto.erpapp.ui.widget.TitleTextView;

public class TeacherDetailsActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * The activity whose fields are filled; set to null by unbind, which is how a second unbind is
   * detected.
   */
  private TeacherDetailsActivity target;

  /**
   * This and the next three fields keep the views that got click listeners, so unbind can remove
   * those listeners and drop the references.
   */
  private View view7f0904de;

  private View view7f09030f;

  private View view7f0902c3;

  private View view7f0907af;

  public TeacherDetailsActivity_ViewBinding(TeacherDetailsActivity target) {
    // Using the window's decor view as root lets every lookup search the activity's whole content.
    this(target, target.getWindow().getDecorView());
  }

  public TeacherDetailsActivity_ViewBinding(final TeacherDetailsActivity target, View source) {
    // The base class binds its own views before this class fills the subclass fields.
    super(target, source);

    this.target = target;

    View view;
    // The required lookups fail with an error naming the field in the description string if the id
    // is absent or the view has another type, so a layout change breaks at bind time rather than
    // later.
    target.mRvEvaluate = Utils.findRequiredViewAsType(source, R.id.rv_evaluate, "field 'mRvEvaluate'", RecyclerView.class);
    target.mIvAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'mIvAvatar'", ImageView.class);
    target.mWvDetail = Utils.findRequiredViewAsType(source, R.id.wv_detail, "field 'mWvDetail'", MyWebView.class);
    target.mTvUnfold = Utils.findRequiredViewAsType(source, R.id.tv_unfold, "field 'mTvUnfold'", TextView.class);
    // rl_unfold is both a field and a click target, so it is found once as a plain View, cast for
    // the field, and that same instance gets the listener.
    view = Utils.findRequiredView(source, R.id.rl_unfold, "field 'mRlUnfold' and method 'onUnfold'");
    target.mRlUnfold = Utils.castView(view, R.id.rl_unfold, "field 'mRlUnfold'", RelativeLayout.class);
    view7f0904de = view;
    // DebouncingOnClickListener swallows a rapid second click, so a quick double tap calls
    // onUnfold only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onUnfold(p0);
      }
    });
    target.mTvCourse = Utils.findRequiredViewAsType(source, R.id.tv_course, "field 'mTvCourse'", TextView.class);
    target.mTvArea = Utils.findRequiredViewAsType(source, R.id.tv_area, "field 'mTvArea'", TextView.class);
    target.mTvScore = Utils.findRequiredViewAsType(source, R.id.tv_score, "field 'mTvScore'", TextView.class);
    target.mRvGrade = Utils.findRequiredViewAsType(source, R.id.rv_grade, "field 'mRvGrade'", RecyclerView.class);
    target.mTtvEvaluate = Utils.findRequiredViewAsType(source, R.id.ttv_evaluate, "field 'mTtvEvaluate'", TitleTextView.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    view = Utils.findRequiredView(source, R.id.iv_share, "field 'mIvShare' and method 'onShare'");
    target.mIvShare = Utils.castView(view, R.id.iv_share, "field 'mIvShare'", ImageView.class);
    view7f09030f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onShare(p0);
      }
    });
    // iv_back and tv_copy_link have handlers but no fields, so only the listener reference is kept
    // for them.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onBack'");
    view7f0902c3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBack(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_copy_link, "method 'onCopyLink'");
    view7f0907af = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCopyLink(p0);
      }
    });
  }

  @Override
  public void unbind() {
    TeacherDetailsActivity target = this.target;
    // A second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvEvaluate = null;
    target.mIvAvatar = null;
    target.mWvDetail = null;
    target.mTvUnfold = null;
    target.mRlUnfold = null;
    target.mTvCourse = null;
    target.mTvArea = null;
    target.mTvScore = null;
    target.mRvGrade = null;
    target.mTtvEvaluate = null;
    target.mToolbar = null;
    target.mIvShare = null;

    // Removing each listener drops the anonymous listener's reference to the activity, so a view
    // that outlives it does not keep it reachable.
    view7f0904de.setOnClickListener(null);
    view7f0904de = null;
    view7f09030f.setOnClickListener(null);
    view7f09030f = null;
    view7f0902c3.setOnClickListener(null);
    view7f0902c3 = null;
    view7f0907af.setOnClickListener(null);
    view7f0907af = null;

    // The base bindings are cleared last, the reverse of the constructor's order.
    super.unbind();
  }
}
