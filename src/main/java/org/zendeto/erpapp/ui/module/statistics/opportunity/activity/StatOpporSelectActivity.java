/*
 * Filter screen for opportunity statistics: setData supplies the items the base selection screen
 * shows, and processSure reads the user's choices back into a result. Each item carries a tag,
 * TAG_DATE for the period and TAG_TEAM for the team, and processSure finds items by that tag. The
 * result extras select_team_id, select_date and temp_select_model use the keys StatOpporActivity
 * reads.
 */
package org.zendeto.erpapp.ui.module.statistics.opportunity.activity;

import android.content.Intent;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.zendeto.erpapp.R;
import org.zendeto.erpapp.ui.adapter.item.MultiSelectItem;
import org.zendeto.erpapp.ui.adapter.item.MultiSelectType;
import org.zendeto.erpapp.ui.module.base.activity.BaseSelectActivity2;
import org.zendeto.erpapp.ui.module.base.presenter.BaseSelectPresenter;
import org.zendeto.erpapp.ui.module.base.view.IBaseSelectView;
import org.zendeto.erpapp.ui.util.TeamManager;
import org.zendeto.erpapp.ui.util.UserManager;
import org.zendeto.erpapp.ui.util.ValidationUtil;

/**
 * @Description: 商机统计筛选页面
 */
public class StatOpporSelectActivity extends BaseSelectActivity2<BaseSelectPresenter> implements IBaseSelectView {

    /**
     * Tag of the date item, compared with each item's tag in processSure.
     */
    public static final int TAG_DATE = 1;

    @Override
    protected List<MultiSelectItem> setData() {
        Intent intent = getIntent();

        List<MultiSelectItem> selectedItems = (List<MultiSelectItem>) intent.getSerializableExtra("temp_select_model");
        String defaultDate = intent.getStringExtra("default_data");

        // A non-empty model from the caller is returned as it is, so earlier choices reappear;
        // only a missing or empty one is rebuilt.
        if (ValidationUtil.isEmpty(selectedItems)) {
            selectedItems = new ArrayList<>();
            // Only team managers get a team item, so for other users processSure returns a null
            // team.
            if (TeamManager.instance.getIsTeamManager()) {
                MultiSelectItem multiSelectItem = new MultiSelectItem();
                multiSelectItem.setIsManager("Y");
                multiSelectItem.setType(MultiSelectType.TEAM_SELECT);
                multiSelectItem.setIsManager(UserManager.instance.getUserInfo().getIsManager());
                multiSelectItem.setTag(TAG_TEAM);
                selectedItems.add(multiSelectItem);
            }
            List<String> date = Arrays.asList(getResources().getStringArray(R.array.stat_oppor));
            // Date item that offers the stat_oppor periods and preselects the caller's
            // default_data label.
            selectedItems.add(new MultiSelectItem(TAG_DATE, getString(R.string.stat_date), date, MultiSelectType.NORMAL_ITEM_SELECT, defaultDate, null, null));
        }
        return selectedItems;
    }

    @Override
    protected BaseSelectPresenter createPresenter() {
        return new BaseSelectPresenter(this);
    }

    @Override
    protected void processSure() {
        List<MultiSelectItem> selectItems = getData();
        String date = null;
        String teamId = null;
        for (MultiSelectItem single : selectItems) {
            // An empty date choice is skipped, which leaves date null so the caller keeps its
            // current range.
            if (!ValidationUtil.isEmpty(single.getNormalSelect()) && TAG_DATE == single.getTag()) {
                date = single.getNormalSelect();
            }
            // 200: 团队选择项
            if (TAG_TEAM == single.getTag()) {
                teamId = single.getTeamId();
            }
        }
        Intent intent = new Intent();
        intent.putExtra("select_team_id", teamId);
        intent.putExtra("select_date", date);
        intent.putExtra("temp_select_model", (Serializable) selectItems);

        setResult(RESULT_OK, intent);
        finish();
    }
}
