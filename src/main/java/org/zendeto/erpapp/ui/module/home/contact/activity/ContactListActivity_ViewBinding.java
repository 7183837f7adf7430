/*
 * Binds the four radio views of ContactListActivity from a source view after the base class binds
 * its own, and clears them again on unbind.
 */
package org.zendeto.erpapp.ui.module.home.contact.activity;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.internal.Utils;

import org.zendeto.erpapp.R;
import org.zendeto.erpapp.ui.module.base.activity.BaseSelectRvActivity_ViewBinding;

public class ContactListActivity_ViewBinding extends BaseSelectRvActivity_ViewBinding {
  private ContactListActivity target;

  public ContactListActivity_ViewBinding(ContactListActivity target) {
    // Without an explicit view, the window's decor view is searched.
    this(target, target.getWindow().getDecorView());
  }

  public ContactListActivity_ViewBinding(ContactListActivity target, View source) {
    super(target, source);

    this.target = target;

    target.mRbContact = Utils.findRequiredViewAsType(source, R.id.rb_contact, "field 'mRbContact'", RadioButton.class);
    target.mRbClue = Utils.findRequiredViewAsType(source, R.id.rb_clue, "field 'mRbClue'", RadioButton.class);
    target.mRbIntent = Utils.findRequiredViewAsType(source, R.id.rb_intent, "field 'mRbIntent'", RadioButton.class);
    target.mRgType = Utils.findRequiredViewAsType(source, R.id.rg_type, "field 'mRgType'", RadioGroup.class);
  }

  @Override
  public void unbind() {
    ContactListActivity target = this.target;
    // A second unbind throws, since the first clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRbContact = null;
    target.mRbClue = null;
    target.mRbIntent = null;
    target.mRgType = null;

    super.unbind();
  }
}
