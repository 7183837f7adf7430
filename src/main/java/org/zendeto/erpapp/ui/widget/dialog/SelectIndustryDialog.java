/*
 * Bottom sheet with two industry lists fed from string lists. setHotIndustryList fills a
 * four-column grid and hides its header and grid when nothing is left after empty strings are
 * dropped. setAllIndustryList buckets the entries by first pinyin letter, sorts the buckets and
 * hands them to the letter adapter. setOnSelectIndustryListener sends taps from both lists to one
 * listener. The close button and "更多行业" both dismiss the sheet, the latter after starting
 * AllIndustryActivity.
 */
package org.zendeto.erpapp.ui.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.zendeto.erpapp.R;
import org.zendeto.erpapp.backend.entity.common.SecondIndustryEntity;
import org.zendeto.erpapp.backend.entity.common.SelectIndustryLetterEntity;
import org.zendeto.erpapp.ui.adapter.common.SecondIndustryAdapter;
import org.zendeto.erpapp.ui.adapter.common.SelectIndustryAdapter;
import org.zendeto.erpapp.ui.module.common.activity.AllIndustryActivity;
import org.zendeto.erpapp.ui.util.LetterPinyinComparator;
import org.zendeto.erpapp.ui.util.PinyinUtils;
import org.zendeto.erpapp.ui.util.StringUtils;

/**
 * 选择行业
 * <p>
 * Hot industries in a grid on top, then every industry under the first letter of its pinyin. The
 * lists hold the server's strings "showText@@firstIndustry$$secondIndustry". A tap on any industry
 * goes to the listener; "更多行业" opens AllIndustryActivity, which reports its choice through
 * SelectIndustryEvent.
 */
public class SelectIndustryDialog extends Dialog {

    private final SecondIndustryAdapter mHotAdapter;
    private final SelectIndustryAdapter mAllAdapter;
    private final View mTvHotIndustry;
    private final RecyclerView mRvHotIndustry;

    public SelectIndustryDialog(Context context) {
        super(context, R.style.dlg_style);
        setContentView(R.layout.dialog_select_industry);
        Window window = getWindow();
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.BOTTOM;
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(params);
        window.setBackgroundDrawableResource(android.R.color.transparent);

        mTvHotIndustry = findViewById(R.id.tv_hot_industry);
        mRvHotIndustry = findViewById(R.id.rv_hot_industry);
        mRvHotIndustry.setLayoutManager(new GridLayoutManager(context, 4));
        mHotAdapter = new SecondIndustryAdapter(context, new ArrayList<>());
        mRvHotIndustry.setAdapter(mHotAdapter);

        RecyclerView rvAll = findViewById(R.id.rv_all_industry_letter);
        rvAll.setLayoutManager(new LinearLayoutManager(context));
        mAllAdapter = new SelectIndustryAdapter(context);
        rvAll.setAdapter(mAllAdapter);

        findViewById(R.id.tv_industry_close).setOnClickListener(v -> dismiss());
        findViewById(R.id.tv_more_industry).setOnClickListener(v -> {
            AllIndustryActivity.start(getContext());
            dismiss();
        });
    }

    public void setOnSelectIndustryListener(SelectIndustryAdapter.OnSelectIndustryListener listener) {
        mAllAdapter.setOnSelectIndustryListener(listener);
        // The hot grid's adapter takes a different listener type, so a method reference adapts it
        // to the same onItemClick; a null listener passes null to both adapters.
        mHotAdapter.setOnSecondIndustryClickListener(listener == null ? null : listener::onItemClick);
    }

    public void setHotIndustryList(List<String> hotIndustryList) {
        // Null and empty entries are dropped first, so a list holding only blanks hides the hot
        // section just like an empty one.
        List<SecondIndustryEntity> hot = toEntities(hotIndustryList);
        mHotAdapter.setData(hot);
        // The header and grid share one visibility, so the title never shows above an empty grid.
        int visibility = hot.isEmpty() ? View.GONE : View.VISIBLE;
        mTvHotIndustry.setVisibility(visibility);
        mRvHotIndustry.setVisibility(visibility);
    }

    /**
     * Groups the industries by the upper-case first letter of their show text's pinyin; a show
     * text that does not start with a letter goes under "#". Groups are sorted by
     * LetterPinyinComparator, industries keep their order within a group.
     */
    public void setAllIndustryList(List<String> allIndustryList) {
        // LinkedHashMap keeps the groups in first-seen order, and the sort below decides their
        // final order.
        Map<String, List<SecondIndustryEntity>> groups = new LinkedHashMap<>();
        for (SecondIndustryEntity entity : toEntities(allIndustryList)) {
            String letter = letterOf(entity.getShowText());
            List<SecondIndustryEntity> group = groups.get(letter);
            if (group == null) {
                group = new ArrayList<>();
                groups.put(letter, group);
            }
            group.add(entity);
        }
        List<SelectIndustryLetterEntity> letterEntities = new ArrayList<>();
        for (Map.Entry<String, List<SecondIndustryEntity>> entry : groups.entrySet()) {
            SelectIndustryLetterEntity letterEntity = new SelectIndustryLetterEntity(entry.getKey());
            letterEntity.setSecondIndustryList(entry.getValue());
            letterEntities.add(letterEntity);
        }
        Collections.sort(letterEntities, new LetterPinyinComparator());
        mAllAdapter.setData(letterEntities);
    }

    /**
     * Always returns a new list, possibly empty. A null source gives an empty list rather than an
     * error.
     */
    private static List<SecondIndustryEntity> toEntities(List<String> sources) {
        List<SecondIndustryEntity> entities = new ArrayList<>();
        if (sources != null) {
            for (String source : sources) {
                if (!StringUtils.isEmpty(source)) {
                    // Each SecondIndustryEntity is built from the whole raw string.
                    entities.add(new SecondIndustryEntity(source));
                }
            }
        }
        return entities;
    }

    private static String letterOf(String text) {
        // An empty text, or a pinyin conversion that comes back empty, falls into "#".
        String pinyin = StringUtils.isEmpty(text) ? "" : PinyinUtils.getPingYin(text);
        if (StringUtils.isEmpty(pinyin)) {
            return "#";
        }
        // Only the first character of the pinyin is kept and upper-cased: "jianzhu" gives "J",
        // while "3d" fails the [A-Z] test and gives "#".
        String letter = pinyin.substring(0, 1).toUpperCase();
        return letter.matches("[A-Z]") ? letter : "#";
    }
}
