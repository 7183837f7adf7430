/*
 * Connects an EditTextView's title and content fields to the children with ids tv_title and
 * et_content. A required view that is missing or of the wrong type makes the lookup fail. unbind
 * clears both fields again.
 */
package org.zendeto.erpapp.ui.widget;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import org.zendeto.erpapp.R;

public class EditTextView_ViewBinding implements Unbinder {
  private EditTextView target;

  public EditTextView_ViewBinding(EditTextView target) {
    this(target, target);
  }

  public EditTextView_ViewBinding(EditTextView target, View source) {
    this.target = target;

    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mEtContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'mEtContent'", NoEmojiEditText.class);
  }

  @Override
  public void unbind() {
    EditTextView target = this.target;
    // A second unbind throws, because the target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mEtContent = null;
  }
}
