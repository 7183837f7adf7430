/*
 * Lets the user choose tags for one contact. initViews reads the contact id and the labels already
 * chosen from the launching intent. initData asks the presenter for the "CONTACT_TAG" code group,
 * and setCodeValue lays the returned tags out in a grid sized in pixels, then marks the earlier
 * selection. Save sends the adapter's selected list to the presenter, and saveLabelSuccessful
 * announces the change, returns RESULT_OK and closes.
 */
package org.zendeto.erpapp.ui.module.home.contact.activity;

import android.content.Intent;
import android.graphics.Paint;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import java.util.List;

import org.zendeto.erpapp.R;
import org.zendeto.erpapp.backend.eventbus.UpdateContactEvent;
import org.zendeto.erpapp.ui.adapter.home.LabelAdapter;
import org.zendeto.erpapp.ui.module.base.activity.BaseToolbarActivity;
import org.zendeto.erpapp.ui.module.home.contact.presenter.EditLabelPresenter;
import org.zendeto.erpapp.ui.module.home.contact.view.IEditLabelView;
import org.zendeto.erpapp.ui.util.StringUtils;
import org.zendeto.erpapp.ui.util.ToastUtils;
import org.greenrobot.eventbus.EventBus;

/**
 * 修改标签
 *
 */

public class EditLabelActivity extends BaseToolbarActivity<EditLabelPresenter> implements IEditLabelView {

	@BindView(R.id.rv_label)
	RecyclerView mRvLabel;

	private List<String> mLabels;

	private String mContactId;

	private LabelAdapter mLabelAdapter;

	@Override
	protected void initToolbar() {
		super.initToolbar();
		setTitle(getString(R.string.edit_label));
		setLeftMenu(R.drawable.common_back, () -> finish());
		// Nothing is sent when the intent carried no contact id, so Save then does nothing.
		setRightText(getString(R.string.save), new BaseToolbarActivity.OnMenuClickListener() {
			@Override
			public void onMenuClick() {
				if (!StringUtils.isEmpty(mContactId)) {
					mPresenter.saveLabel(mContactId, mLabelAdapter.getSelectList());
				}
			}
		});
	}

	@Override
	protected EditLabelPresenter createPresenter() {
		return new EditLabelPresenter(this);
	}

	@Override
	protected int setResLayoutId() {
		return R.layout.activity_edit_label;
	}

	@Override
	protected void initViews() {
		Intent intent = getIntent();
		mContactId = intent.getStringExtra("contact_id");
		// setCodeValue calls toArray on this list, so it has to be non-null by the time the tag
		// group arrives.
		mLabels = (List) intent.getSerializableExtra("LABEL_LIST");
		mRvLabel.setHasFixedSize(true);
		// The adapter starts with no data and is filled in setCodeValue once the tag group loads.
		mLabelAdapter = new LabelAdapter(this, null, R.layout.view_label);
		mRvLabel.setAdapter(mLabelAdapter);
	}

	@Override
	protected void initData() {
		super.initData();
		mPresenter.getCodeValue("CONTACT_TAG");
	}

	@Override
	public void setCodeValue(String groupCode, List<String> data) {
		switch (groupCode) {
			case "CONTACT_TAG":
				Paint paint = new Paint();
				//为了测量最大宽度
				paint.setTextSize(getResources().getDimensionPixelOffset(R.dimen.textsize_13));
				int mPaddingSize = getResources().getDimensionPixelOffset(R.dimen.margin_padding_20);
				int width = getWindowManager().getDefaultDisplay().getWidth();
				// The span count equals the screen width in pixels, so one span is one pixel and a
				// row holds items whose widths add up to at most the screen width.
				GridLayoutManager manager = new GridLayoutManager(this, width);
				manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {

					@Override
					public int getSpanSize(int position) {
						// Span size is the measured text width plus padding, capped at a full row.
						// On a 1080 px screen with 40 px padding, a tag measuring 120 px takes 160
						// spans, while one measuring 1100 px gets 1080 and fills a row by itself.
						int num = (int) paint.measureText(data.get(position)) + mPaddingSize;
						if (num > width) {
							return width;
						} else {
							return num;
						}
					}
				});
				mRvLabel.setLayoutManager(manager);
				mLabelAdapter.setData(data);
				// Marks the labels passed in through the intent as selected among the loaded tags.
				mLabelAdapter.setSelectList(mLabels.toArray(new String[]{}));
				break;
			default:
				break;
		}

	}

	@Override
	public void saveLabelSuccessful() {
		ToastUtils.showLongCenterToast(this, getString(R.string.save_label_successful));
		// Listeners for UpdateContactEvent can refresh the contact, and RESULT_OK tells the
		// calling screen that the labels were saved.
		EventBus.getDefault().post(new UpdateContactEvent());
		setResult(RESULT_OK);
		finish();
	}
}
