/*
 * Filter screen for enterprise clock status. setData() reuses the item list passed in under
 * "temp_select_model", or builds a default single item when there is none. processSure() has
 * BaseSelectPresenter turn the items into a SearchEntity and returns both the entity and the raw
 * list as the screen's result.
 */
package org.zendeto.erpapp.ui.module.home.enterprise.activity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.zendeto.erpapp.R;
import org.zendeto.erpapp.backend.entity.other.SearchEntity;
import org.zendeto.erpapp.ui.adapter.item.MultiSelectItem;
import org.zendeto.erpapp.ui.adapter.item.MultiSelectType;
import org.zendeto.erpapp.ui.module.base.activity.BaseSelectActivity2;
import org.zendeto.erpapp.ui.module.base.presenter.BaseSelectPresenter;
import org.zendeto.erpapp.ui.util.ValidationUtil;

public class EnterpriseClockSelectActivity extends BaseSelectActivity2<BaseSelectPresenter> {

	@Override
	protected List<MultiSelectItem> setData() {
		// The unchecked cast assumes the caller stored a List<MultiSelectItem>. A missing or empty
		// extra falls through to the default item.
		List<MultiSelectItem> temps = (List<MultiSelectItem>) getIntent().getSerializableExtra(
				"temp_select_model");
		if (ValidationUtil.isEmpty(temps)) {
			temps = new ArrayList<>();
			List<String> voucherClassStatus = Arrays.asList(getResources().getStringArray(
					R.array.enterprise_clock_status));
			// The options come from the enterprise_clock_status string array, and the remaining
			// arguments are passed to MultiSelectItem as they stand.
			temps.add(new MultiSelectItem(-1, "入企状态", voucherClassStatus, MultiSelectType.NORMAL_ITEM_SELECT,
					"", "status",
					"com.bosum.web.intoenterprise.model.IntoEnterpriseRecordModel"));
		}
		return temps;
	}

	@Override
	protected void processSure() {
		List<MultiSelectItem> remoteLabelItems = getData();
		// The items go back both as a SearchEntity and as a serializable list, so passing
		// the list in again restores this state.
		SearchEntity searchModel = mPresenter.getSearchModel(remoteLabelItems);
		// finish() comes after setIntentResult() so the caller receives the result.
		setIntentResult(searchModel, (Serializable) remoteLabelItems);
		finish();
	}

	@Override
	protected BaseSelectPresenter createPresenter() {
		return new BaseSelectPresenter(this);
	}
}
