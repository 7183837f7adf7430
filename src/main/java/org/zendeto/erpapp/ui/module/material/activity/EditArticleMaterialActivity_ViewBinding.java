/*
 * Connects the layout's views to the activity's bound fields and click handlers. The constructor
 * looks up each id under the root view and assigns the field. It attaches debouncing listeners
 * that forward taps on the add text, the change-cover text and the cover card to onChangeImg, and
 * taps on the type card to onType. It keeps references to those four views so unbind() can detach
 * their listeners, then null the fields and clear the base bindings.
 */
package org.zendeto.erpapp.ui.module.material.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import org.zendeto.erpapp.R;
import org.zendeto.erpapp.ui.module.base.activity.BaseToolbarActivity_ViewBinding;
import org.zendeto.erpapp.ui.widget.TitleTextView;

public class EditArticleMaterialActivity_ViewBinding extends BaseToolbarActivity_ViewBinding {
	private EditArticleMaterialActivity target;

	private View tvAddView;
	private View tvChangeCoverView;
	private View cvCoverView;
	private View cvTypeView;

	public EditArticleMaterialActivity_ViewBinding(EditArticleMaterialActivity target) {
		// Uses the window's decor view as the root, so ids are searched across the whole activity
		// layout.
		this(target, target.getWindow().getDecorView());
	}

	public EditArticleMaterialActivity_ViewBinding(final EditArticleMaterialActivity target, View source) {
		super(target, source);

		this.target = target;

		View view;
		// The string names the field and method for the error thrown when the id is absent.
		view = Utils.findRequiredView(source, R.id.tv_add, "field 'mTvAdd' and method 'onChangeImg'");
		target.mTvAdd = Utils.castView(view, R.id.tv_add, "field 'mTvAdd'", TextView.class);
		tvAddView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onChangeImg(p0);
			}
		});
		target.mIvCover = Utils.findRequiredViewAsType(source, R.id.iv_cover, "field 'mIvCover'", ImageView.class);
		view = Utils.findRequiredView(source, R.id.tv_change_cover, "field 'mTvChangeCover' and method 'onChangeImg'");
		target.mTvChangeCover = Utils.castView(view, R.id.tv_change_cover, "field 'mTvChangeCover'", TextView.class);
		tvChangeCoverView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onChangeImg(p0);
			}
		});
		target.mTtvSource = Utils.findRequiredViewAsType(source, R.id.ttv_source, "field 'mTtvSource'", TitleTextView.class);
		target.mTtvType = Utils.findRequiredViewAsType(source, R.id.ttv_type, "field 'mTtvType'", TitleTextView.class);
		// The cover card has no field on the activity; its view is kept here only so unbind can
		// remove the listener.
		view = Utils.findRequiredView(source, R.id.cv_cover, "method 'onChangeImg'");
		cvCoverView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onChangeImg(p0);
			}
		});
		view = Utils.findRequiredView(source, R.id.cv_type, "method 'onType'");
		cvTypeView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onType(p0);
			}
		});
	}

	@Override
	public void unbind() {
		EditArticleMaterialActivity target = this.target;
		// Clearing target first makes a second unbind fail fast instead of touching already-nulled
		// views.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.mTvAdd = null;
		target.mIvCover = null;
		target.mTvChangeCover = null;
		target.mTtvSource = null;
		target.mTtvType = null;

		tvAddView.setOnClickListener(null);
		tvAddView = null;
		tvChangeCoverView.setOnClickListener(null);
		tvChangeCoverView = null;
		cvCoverView.setOnClickListener(null);
		cvCoverView = null;
		cvTypeView.setOnClickListener(null);
		cvTypeView = null;

		// The base bindings are released last, after this class's fields and listeners.
		super.unbind();
	}
}
