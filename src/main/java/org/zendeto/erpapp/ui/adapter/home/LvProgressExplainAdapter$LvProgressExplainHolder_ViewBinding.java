/*
 * Connects an LvProgressExplainHolder to the avatar image and four text views of its row, and
 * releases them on unbind. Each lookup throws if its id is missing from the row or the view has
 * another type. unbind clears the holder reference first, so a repeated call throws instead of
 * running twice.
 */
package org.zendeto.erpapp.ui.adapter.home;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import org.zendeto.erpapp.R;
import org.zendeto.erpapp.ui.widget.CircleImageView;

public class LvProgressExplainAdapter$LvProgressExplainHolder_ViewBinding implements Unbinder {
  private LvProgressExplainAdapter.LvProgressExplainHolder target;

  public LvProgressExplainAdapter$LvProgressExplainHolder_ViewBinding(
      LvProgressExplainAdapter.LvProgressExplainHolder target, View source) {
    this.target = target;

    // The avatar must be a CircleImageView; all the other views are checked as TextView.
    target.mCivExplainAvatar = Utils.findRequiredViewAsType(source, R.id.civ_explain_avatar, "field 'mCivExplainAvatar'", CircleImageView.class);
    target.mTvExplainName = Utils.findRequiredViewAsType(source, R.id.tv_explain_name, "field 'mTvExplainName'", TextView.class);
    target.mTvExplainDept = Utils.findRequiredViewAsType(source, R.id.tv_explain_dept, "field 'mTvExplainDept'", TextView.class);
    target.mTvExplainDate = Utils.findRequiredViewAsType(source, R.id.tv_explain_date, "field 'mTvExplainDate'", TextView.class);
    target.mTvExplainContent = Utils.findRequiredViewAsType(source, R.id.tv_explain_content, "field 'mTvExplainContent'", TextView.class);
  }

  @Override
  public void unbind() {
    LvProgressExplainAdapter.LvProgressExplainHolder target = this.target;
    // A cleared target means unbind already ran, so the second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCivExplainAvatar = null;
    target.mTvExplainName = null;
    target.mTvExplainDept = null;
    target.mTvExplainDate = null;
    target.mTvExplainContent = null;
  }
}
