/*
 * Connects ContactAttnFragment to its inflated view. The constructor looks up rv_attn as a
 * required RecyclerView and stores it in mRvAttn. unbind clears that field again and then hands
 * off to the base binding.
 */
package org.zendeto.erpapp.ui.module.home.contact.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import org.zendeto.erpapp.R;
import org.zendeto.erpapp.ui.module.base.fragment.BaseFragment_ViewBinding;

public class ContactAttnFragment_ViewBinding extends BaseFragment_ViewBinding {

    private ContactAttnFragment target;

    public ContactAttnFragment_ViewBinding(ContactAttnFragment target, View source) {
        super(target, source);

        this.target = target;

        target.mRvAttn = Utils.findRequiredViewAsType(source, R.id.rv_attn, "field 'mRvAttn'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        ContactAttnFragment target = this.target;
        // A second unbind finds target already null and fails here, so each binding can be cleared
        // only once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRvAttn = null;

        super.unbind();
    }
}
