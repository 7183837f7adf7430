/*
 * Wires WordsTemplateActivity's views for ButterKnife. The constructor fills mEtSearch from
 * et_search and gives iv_back, tv_search and iv_add debouncing click listeners that forward to
 * onClickBack, onClickSearch and onAdd. Those three views are kept in fields so unbind can detach
 * their listeners. unbind clears target first, then nulls the bound field and the listeners, and
 * only then calls the base unbind.
 */
package org.zendeto.erpapp.ui.module.material.activity;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import org.zendeto.erpapp.R;
import org.zendeto.erpapp.ui.module.base.activity.BaseActivity_ViewBinding;

public class WordsTemplateActivity_ViewBinding extends BaseActivity_ViewBinding {
    private WordsTemplateActivity target;

    private View view7f0902c3;

    private View view7f09095d;

    private View view7f0902bb;

    @UiThread
    public WordsTemplateActivity_ViewBinding(WordsTemplateActivity target) {
        // Binding against the window's decor view means the lookups search the activity's whole
        // layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public WordsTemplateActivity_ViewBinding(final WordsTemplateActivity target, View source) {
        super(target, source);

        this.target = target;

        // If et_search is missing from the layout, or is not an EditText, this throws with the
        // quoted description in its message.
        target.mEtSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'mEtSearch'", EditText.class);
        View view;
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClickBack'");
        view7f0902c3 = view;
        // The debouncing listener ignores rapid repeat taps, so a double tap does not finish the
        // activity or start a search twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickBack(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_search, "method 'onClickSearch'");
        view7f09095d = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickSearch(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_add, "method 'onAdd'");
        view7f0902bb = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onAdd(p0);
            }
        });
    }

    @Override
    public void unbind() {
        WordsTemplateActivity target = this.target;
        if (target == null) {
            // Because target is nulled on the first unbind, any second unbind ends up here.
            throw new IllegalStateException("Bindings already cleared.");
        }

        this.target = null;

        target.mEtSearch = null;

        // The same view references captured in the constructor are used here, so each listener
        // that was set is also removed.
        view7f0902c3.setOnClickListener(null);
        view7f0902c3 = null;
        view7f09095d.setOnClickListener(null);
        view7f09095d = null;
        view7f0902bb.setOnClickListener(null);
        view7f0902bb = null;

        super.unbind();
    }
}
