/*
 * Wires MineFragment's view fields and click handling to the inflated layout, after the base class
 * binds its own part. Required ids are looked up with findRequiredView and fail binding when
 * absent; the rest use findViewById and are skipped when null. Each clickable view is kept in its
 * own field so that unbind can detach exactly the listeners it set, and every listener forwards to
 * MineFragment.onViewClicked. unbind may run once: it nulls the target's fields, clears the
 * listeners, then calls the base unbind.
 */
package org.zendeto.erpapp.ui.module.other.fragment;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import org.zendeto.erpapp.R;
import org.zendeto.erpapp.ui.module.base.fragment.BaseFragment_ViewBinding;
import org.zendeto.erpapp.ui.widget.CircleImageView;
import org.zendeto.erpapp.ui.widget.ImageTextView;

public class MineFragment_ViewBinding extends BaseFragment_ViewBinding {
  private MineFragment target;

  private View civAvaterView;
  private View mivCommissionView;
  private View mivConfirmCommissionView;
  private View mivPerformanceView;
  private View mivMystudentView;
  private View mivClassView;
  private View itvActivityInviteView;
  private View myCollectionView;
  private View rlMyCollectionView;
  private View mivSettingView;
  private View itvInviteView;
  private View tvBusinessCardView;
  private View mivMineContractView;
  private View itvTeachingAssistantView;
  private View itvAttendanceManagementView;

  public MineFragment_ViewBinding(final MineFragment target, View source) {
    super(target, source);

    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.civ_avater, "field 'mCivAvater'");
    target.mCivAvater = Utils.castView(view, R.id.civ_avater, "field 'mCivAvater'", CircleImageView.class);
    civAvaterView = view;
    // DebouncingOnClickListener drops a click that arrives while an earlier one is still pending,
    // so a quick double tap does not open two screens.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mTvDept = Utils.findRequiredViewAsType(source, R.id.tv_dept, "field 'mTvDept'", TextView.class);
    target.mTvPosition = Utils.findRequiredViewAsType(source, R.id.tv_position, "field 'mTvPosition'", TextView.class);
    // Optional view: findViewById may return null, and castView then leaves the field null. The
    // listener and the stored reference are set only when the view exists, which the null checks
    // in unbind rely on.
    view = source.findViewById(R.id.miv_commission);
    target.mMivCommission = Utils.castView(view, R.id.miv_commission, "field 'mMivCommission'", ImageTextView.class);
    if (view != null) {
      mivCommissionView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clickedView) {
          target.onViewClicked(clickedView);
        }
      });
    }
    view = source.findViewById(R.id.miv_confirm_commission);
    target.mMivConfirmCommission = Utils.castView(view, R.id.miv_confirm_commission, "field 'mMivConfirmCommission'", ImageTextView.class);
    if (view != null) {
      mivConfirmCommissionView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clickedView) {
          target.onViewClicked(clickedView);
        }
      });
    }
    view = source.findViewById(R.id.miv_performance);
    target.mMivPerformance = Utils.castView(view, R.id.miv_performance, "field 'mMivPerformance'", ImageTextView.class);
    if (view != null) {
      mivPerformanceView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clickedView) {
          target.onViewClicked(clickedView);
        }
      });
    }
    view = source.findViewById(R.id.miv_mystudent);
    target.mMivMystudent = Utils.castView(view, R.id.miv_mystudent, "field 'mMivMystudent'", ImageTextView.class);
    if (view != null) {
      mivMystudentView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clickedView) {
          target.onViewClicked(clickedView);
        }
      });
    }
    view = source.findViewById(R.id.miv_class);
    target.mMivClass = Utils.castView(view, R.id.miv_class, "field 'mMivClass'", ImageTextView.class);
    if (view != null) {
      mivClassView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clickedView) {
          target.onViewClicked(clickedView);
        }
      });
    }
    // These three entries are required because the fragment's processOper changes their visibility
    // without null checks. A layout that lacks them fails here at bind time.
    view = Utils.findRequiredView(source, R.id.itv_activity_invite, "field 'itv_activity_invite'");
    target.itv_activity_invite = Utils.castView(view, R.id.itv_activity_invite, "field 'itv_activity_invite'", ImageTextView.class);
    itvActivityInviteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_collection, "field 'my_collection'");
    target.my_collection = Utils.castView(view, R.id.my_collection, "field 'my_collection'", ImageTextView.class);
    myCollectionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_my_collection, "field 'rl_my_collection'");
    target.rl_my_collection = Utils.castView(view, R.id.rl_my_collection, "field 'rl_my_collection'", RelativeLayout.class);
    rlMyCollectionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // These views are bound only for clicks: there is no fragment field for them, only the stored
    // reference used to detach the listener.
    view = source.findViewById(R.id.miv_setting);
    if (view != null) {
      mivSettingView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clickedView) {
          target.onViewClicked(clickedView);
        }
      });
    }
    view = source.findViewById(R.id.itv_invite);
    if (view != null) {
      itvInviteView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clickedView) {
          target.onViewClicked(clickedView);
        }
      });
    }
    view = source.findViewById(R.id.tv_business_card);
    if (view != null) {
      tvBusinessCardView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clickedView) {
          target.onViewClicked(clickedView);
        }
      });
    }
    view = source.findViewById(R.id.miv_mine_contract);
    if (view != null) {
      mivMineContractView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clickedView) {
          target.onViewClicked(clickedView);
        }
      });
    }
    view = source.findViewById(R.id.itv_teaching_assistant);
    if (view != null) {
      itvTeachingAssistantView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clickedView) {
          target.onViewClicked(clickedView);
        }
      });
    }
    view = source.findViewById(R.id.itv_attendance_management);
    if (view != null) {
      itvAttendanceManagementView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clickedView) {
          target.onViewClicked(clickedView);
        }
      });
    }
  }

  @Override
  public void unbind() {
    MineFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCivAvater = null;
    target.mTvName = null;
    target.mTvDept = null;
    target.mTvPosition = null;
    target.mMivCommission = null;
    target.mMivConfirmCommission = null;
    target.mMivPerformance = null;
    target.mMivMystudent = null;
    target.mMivClass = null;
    target.itv_activity_invite = null;
    target.my_collection = null;
    target.rl_my_collection = null;

    // Required views are always non-null after construction, so their listeners are cleared
    // without a check. Optional views are checked because they may never have been found.
    civAvaterView.setOnClickListener(null);
    civAvaterView = null;
    if (mivCommissionView != null) {
      mivCommissionView.setOnClickListener(null);
      mivCommissionView = null;
    }
    if (mivConfirmCommissionView != null) {
      mivConfirmCommissionView.setOnClickListener(null);
      mivConfirmCommissionView = null;
    }
    if (mivPerformanceView != null) {
      mivPerformanceView.setOnClickListener(null);
      mivPerformanceView = null;
    }
    if (mivMystudentView != null) {
      mivMystudentView.setOnClickListener(null);
      mivMystudentView = null;
    }
    if (mivClassView != null) {
      mivClassView.setOnClickListener(null);
      mivClassView = null;
    }
    itvActivityInviteView.setOnClickListener(null);
    itvActivityInviteView = null;
    myCollectionView.setOnClickListener(null);
    myCollectionView = null;
    rlMyCollectionView.setOnClickListener(null);
    rlMyCollectionView = null;
    if (mivSettingView != null) {
      mivSettingView.setOnClickListener(null);
      mivSettingView = null;
    }
    if (itvInviteView != null) {
      itvInviteView.setOnClickListener(null);
      itvInviteView = null;
    }
    if (tvBusinessCardView != null) {
      tvBusinessCardView.setOnClickListener(null);
      tvBusinessCardView = null;
    }
    if (mivMineContractView != null) {
      mivMineContractView.setOnClickListener(null);
      mivMineContractView = null;
    }
    if (itvTeachingAssistantView != null) {
      itvTeachingAssistantView.setOnClickListener(null);
      itvTeachingAssistantView = null;
    }
    if (itvAttendanceManagementView != null) {
      itvAttendanceManagementView.setOnClickListener(null);
      itvAttendanceManagementView = null;
    }

    // The base class unbinds last, after this class has released its own fields and listeners.
    super.unbind();
  }
}
