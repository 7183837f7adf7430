/*
 * Shows one ceremony's details. initViews reads the activity id and the list entity passed from
 * GrandCeremonyAdapter, then asks the presenter for the detail. setExerciseDetail fills the views,
 * mixing detail fields (address, cover, start time, tickets, remarks) with list-entity fields (end
 * time, people limit, name). It also renders the description HTML in a WebView. The share button
 * requests a share URL, and setShareUrlResult builds the dialog from the stored detail. The
 * sign-people button opens TicketingManagementActivity for the same id.
 */
package org.zendeto.erpapp.ui.module.home.ceremony.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import org.zendeto.erpapp.R;
import org.zendeto.erpapp.backend.entity.home.GrandCeremonyDetailEntity;
import org.zendeto.erpapp.backend.entity.home.GrandCeremonyEntity;
import org.zendeto.erpapp.backend.network.PICImageLoader;
import org.zendeto.erpapp.ui.module.base.activity.BaseToolbarActivity;
import org.zendeto.erpapp.ui.module.home.ceremony.presenter.GrandCeremonyDetailPresenter;
import org.zendeto.erpapp.ui.module.home.ceremony.view.GrandCeremonyDetailView;
import org.zendeto.erpapp.ui.util.CommonUtil;
import org.zendeto.erpapp.ui.util.StringUtils;
import org.zendeto.erpapp.ui.util.ToastUtils;
import org.zendeto.erpapp.ui.util.UserManager;
import org.zendeto.erpapp.ui.widget.BosumWebViewClient;
import org.zendeto.erpapp.ui.widget.ShareDialogView;

public class GrandCeremonyDetailActivity extends BaseToolbarActivity<GrandCeremonyDetailPresenter>
		implements GrandCeremonyDetailView {

	@BindView(R.id.iv_cover)
	ImageView mIvCover;
	@BindView(R.id.tv_date)
	TextView mTvDate;
	@BindView(R.id.tv_address)
	TextView mTvAddress;
	@BindView(R.id.tv_limit_people)
	TextView mTvLimitPeople;
	@BindView(R.id.wv_detail)
	WebView mWvDetail;
	@BindView(R.id.tv_name)
	TextView mTvName;
	@BindView(R.id.tv_remark)
	TextView mTvRemark;
	@BindView(R.id.tv_remaining_total_tickets)
	TextView tv_remaining_total_tickets;

	/**
	 * Read from the "exercise_id" extra. It is used for the share request and passed on to the
	 * ticket management screen.
	 */
	private String mExerciseId;
	/**
	 * Set by setExerciseDetail. The share dialog reads the name and cover from it and shows
	 * nothing while it is still null.
	 */
	private GrandCeremonyDetailEntity mExerciseDetail;
	/**
	 * Supplies the end time, people limit and name in setExerciseDetail, so that method relies on
	 * initViews having read it first.
	 */
	private GrandCeremonyEntity exerciseListEntity;

	@Override
	protected void initToolbar() {// 设置标题

		super.initToolbar();
		setTitle("名企盛典");
		setLeftMenu(R.drawable.common_back, () -> {
			finish();
		});
		setRightMenuOne(R.drawable.exercise_detail_share, () -> {
			// Sharing is skipped when no id arrived. With no logged-in user, an empty mobile
			// string is sent.
			if (!StringUtils.isEmpty(mExerciseId)) {
				String userMobile = UserManager.instance.getUserInfo() != null
						? UserManager.instance.getUserInfo().getUserMobile()
						: "";
				mPresenter.getExerciseShareUrl(mExerciseId, userMobile);
			}
		});

	}

	@Override
	protected GrandCeremonyDetailPresenter createPresenter() {
		return new GrandCeremonyDetailPresenter(this);
	}

	@Override
	protected void initViews() {
		Intent intent = getIntent();
		mExerciseId = intent.getStringExtra("exercise_id");
		exerciseListEntity = (GrandCeremonyEntity) intent.getSerializableExtra("exerciseListEntity");
		// The detail request goes out only after both extras are read, so the callback finds
		// exerciseListEntity already set.
		mPresenter.getExerciseDetail(mExerciseId);
	}

	@Override
	protected int setResLayoutId() {
		return R.layout.activity_grand_cermony;

	}

	@OnClick(R.id.btn_sign_people)
	public void onViewClicked(View view) {
		// Only btn_sign_people is bound to this handler; any other id falls to the empty default.
		switch (view.getId()) {
		case R.id.btn_sign_people:

			Intent intent = new Intent(this, TicketingManagementActivity.class);

			intent.putExtra("exercise_id", mExerciseId);
			startActivity(intent);

			break;

		default:
			break;
		}
	}

	@Override
	public void setExerciseDetail(GrandCeremonyDetailEntity resultObj) {
		mExerciseDetail = resultObj;
		mTvAddress.setText(resultObj.getAddress());
		PICImageLoader.displayImage(this, resultObj.getCoverUrl(), mIvCover);
		// The start time comes from the detail and the end time from the list entity, joined by a
		// tilde.
		mTvDate.setText(resultObj.getStartTime() + "~" + exerciseListEntity.getEndTime());
		mTvLimitPeople.setText("限" + exerciseListEntity.getPeopleNum() + "人");
		mTvName.setText(exerciseListEntity.getActivityName());

		// The remaining-ticket count is a string. A null or empty value shows 0 in the same
		// message.
		if (!TextUtils.isEmpty(resultObj.getVoteDispenseNum())) {
			tv_remaining_total_tickets.setText("剩余总门票" + resultObj.getVoteDispenseNum() + "张");
		} else {
			tv_remaining_total_tickets.setText("剩余总门票0张");
			
		}
		
		// The remark view is hidden entirely when there are no remarks, rather than left blank.
		if (!StringUtils.isEmpty(resultObj.getRemarks())) {
			mTvRemark.setVisibility(View.VISIBLE);
			mTvRemark.setText(resultObj.getRemarks());
		} else {
			mTvRemark.setVisibility(View.GONE);
		}
		// JavaScript and DOM storage are enabled, layout is single column, and the WebView cache
		// is cleared before content is loaded.
		WebSettings settings = mWvDetail.getSettings();
		settings.setJavaScriptEnabled(true);
		settings.setDomStorageEnabled(true);
		settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
		settings.setLoadWithOverviewMode(true);
		mWvDetail.clearCache(true);
		settings.setLoadsImagesAutomatically(true);

		mWvDetail.setWebViewClient(new BosumWebViewClient());
		// With no description, nothing is loaded into the WebView.
		if (!StringUtils.isEmpty(resultObj.getActivityDescribe())) {
			// build the HTML off the UI thread, then render it on the UI thread
			new Thread(() -> {
				// This prefix adds a viewport meta tag and a rule capping images at 100% width, so
				// pictures fit the screen.
				String address = "<header><meta name='viewport' content='width=device-width, initial-scale=1.0, maximum-scale=1.0, minimum-scale=1.0, user-scalable=no'><style>img{max-width:100%}</style></header>";
				// The prefixed HTML is written back into mExerciseDetail. That is the same object
				// as resultObj, so the UI-thread load below reads the prefixed version.
				mExerciseDetail
						.setActivityDescribe(address + CommonUtil.getHTML(resultObj.getActivityDescribe(), "utf-8"));
				// The load is posted back with runOnUiThread because WebView calls must run on the
				// UI thread. A null base URL is passed.
				runOnUiThread(() -> mWvDetail.loadDataWithBaseURL(null, resultObj.getActivityDescribe(),
						"text/html;charset=utf-8", "utf-8", null));
			}).start();
		}

	}

	@Override
	public void setShareUrlResult(boolean isSuccess, String url, String resultMessage) {
		if (isSuccess) {
			// A successful result that arrives before the detail has loaded shows nothing.
			if (mExerciseDetail != null) {
				ShareDialogView shareDialogView = new ShareDialogView(this, 0);
				String userName = UserManager.instance.getUserInfo() != null
						? UserManager.instance.getUserInfo().getUserName()
						: "";
				// The invitation text embeds the user's name, which is empty when no user is
				// logged in.
				shareDialogView.setShareContent(url, mExerciseDetail.getActivityName(),
						"来自于星桥的" + userName + "诚挚邀请您一起参加活动",
						mExerciseDetail.getCoverUrl());
				shareDialogView.show();
			}

		} else {
			// On failure, the message from the result is shown as a centred toast.
			ToastUtils.showShortCenterToast(this, resultMessage);
		}
	}
}
