/*
 * Connects CreateScheduleActivity's annotated fields to the views in its layout and routes clicks
 * on five of them to onViewClicked. The constructor looks up each view by id and casts it to the
 * field's type. For clickable views it also keeps the view in a field of its own so unbind can
 * later remove the listener. unbind clears every field and listener of this class before the
 * superclass clears its own.
 */
package org.zendeto.erpapp.ui.module.home.schedule.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import org.zendeto.erpapp.R;
import org.zendeto.erpapp.ui.module.base.activity.BaseToolbarActivity_ViewBinding;

public class CreateScheduleActivity_ViewBinding extends BaseToolbarActivity_ViewBinding {
	private CreateScheduleActivity target;
	private View view2131296958;
	private View view2131297496;
	private View view2131297452;
	private View view2131297487;
	private View view2131297477;

	/**
	 * Uses the window's decor view as the root in which the ids are searched.
	 */
	public CreateScheduleActivity_ViewBinding(CreateScheduleActivity target) {
		this(target, target.getWindow().getDecorView());
	}

	public CreateScheduleActivity_ViewBinding(final CreateScheduleActivity target, View source) {
		// The superclass binds its own views first, from the same source.
		super(target, source);

		this.target = target;

		View view;
		// The quoted field description is what findRequiredViewAsType reports when the id is
		// absent or the view has another type.
		target.mEtContent = Utils.findRequiredViewAsType(source, R.id
				.et_content,
				"field 'mEtContent'", EditText.class);
		view = Utils.findRequiredView(source, R.id.iv_all_day, "field 'mIvAllDay' and method " +
				"'onViewClicked'");
		// The same view serves as both field and click target, so it is fetched once and cast
		// afterwards.
		target.mIvAllDay = Utils.castView(view, R.id.iv_all_day, "field 'mIvAllDay'",
				ImageView
						.class);
		view2131296958 = view;
		// Clicks go through DebouncingOnClickListener to onViewClicked, which switches on the view
		// id.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onViewClicked(p0);
			}
		});
		view = Utils.findRequiredView(source, R.id.rl_start_time, "field 'mRlStartTime' and " +
				"method 'onViewClicked'");
		target.mRlStartTime = Utils.castView(view, R.id.rl_start_time, "field 'mRlStartTime'",
				RelativeLayout.class);
		view2131297496 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onViewClicked(p0);
			}
		});
		view = Utils.findRequiredView(source, R.id.rl_end_time, "field 'mRlEndTime' and method " +
				"'onViewClicked'");
		target.mRlEndTime = Utils.castView(view, R.id.rl_end_time, "field 'mRlEndTime'",
				RelativeLayout
						.class);
		view2131297452 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onViewClicked(p0);
			}
		});
		view = Utils.findRequiredView(source, R.id.rl_remind_time, "field 'mRlRemindTime' and " +
				"method 'onViewClicked'");
		target.mRlRemindTime = Utils.castView(view, R.id.rl_remind_time, "field " +
				"'mRlRemindTime'",
				RelativeLayout.class);
		view2131297487 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onViewClicked(p0);
			}
		});
		view = Utils.findRequiredView(source, R.id.rl_participant, "field 'mRlParticipant' and " +
				"method 'onViewClicked'");
		target.mRlParticipant = Utils.castView(view, R.id.rl_participant, "field 'mRlParticipant'",
				RelativeLayout.class);
		view2131297477 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onViewClicked(p0);
			}
		});
		target.mTvStartTime = Utils.findRequiredViewAsType(source, R.id
				.tv_start_time,
				"field 'mTvStartTime'", TextView.class);
		target.mTvEndTime = Utils.findRequiredViewAsType(source, R.id.tv_end_time, "field " +
				"'mTvEndTime'", TextView.class);
		target.mTvMindTime = Utils.findRequiredViewAsType(source, R.id
						.tv_remind_time,
				"field 'mTvMindTime'", TextView.class);
		target.mTvParticipant = Utils.findRequiredViewAsType(source, R.id
						.tv_participant,
				"field 'mTvParticipant'", TextView.class);
	}

	/**
	 * Must run at most once; a second call finds target null and throws.
	 */
	@Override
	public void unbind() {
		CreateScheduleActivity target = this.target;
		if (target == null) {
			throw new IllegalStateException("Bindings already cleared.");
		}
		this.target = null;

		target.mEtContent = null;
		target.mIvAllDay = null;
		target.mRlStartTime = null;
		target.mRlEndTime = null;
		target.mRlRemindTime = null;
		target.mRlParticipant = null;
		target.mTvStartTime = null;
		target.mTvEndTime = null;
		target.mTvMindTime = null;
		target.mTvParticipant = null;

		// Listeners are detached so the views no longer call into the activity after unbinding.
		view2131296958.setOnClickListener(null);
		view2131296958 = null;
		view2131297496.setOnClickListener(null);
		view2131297496 = null;
		view2131297452.setOnClickListener(null);
		view2131297452 = null;
		view2131297487.setOnClickListener(null);
		view2131297487 = null;
		view2131297477.setOnClickListener(null);
		view2131297477 = null;

		// Parent bindings are cleared last, reversing the order of the constructor.
		super.unbind();
	}
}
