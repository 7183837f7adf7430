/*
 * Hosts the words-template list screen. onNormalCreate adds a WordsTemplateFragment into
 * fl_content, and the search box drives that list only indirectly: the search button and an Enter
 * key release in the box both call processSearch, which posts a sticky SearchWordsTemplateEvent
 * carrying the box text. The add button opens AddWordsTemplateActivity, and the back button
 * finishes the activity.
 */
package org.zendeto.erpapp.ui.module.material.activity;

import android.content.Context;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;

import org.zendeto.erpapp.R;
import org.zendeto.erpapp.backend.eventbus.SearchWordsTemplateEvent;
import org.zendeto.erpapp.ui.module.base.activity.BaseActivity;
import org.zendeto.erpapp.ui.module.base.presenter.BasePresenter;
import org.zendeto.erpapp.ui.module.material.fragment.WordsTemplateFragment;
import org.zendeto.erpapp.ui.util.IntentUtil;
import org.greenrobot.eventbus.EventBus;

/**
 * 话术模板列表
 */
public class WordsTemplateActivity extends BaseActivity implements View.OnKeyListener {

    @BindView(R.id.et_search)
    EditText mEtSearch;

    @Override
    protected void initViews() {

        mEtSearch.setOnKeyListener(this);
        mEtSearch.setHint("请输入搜索内容...");
    }

    @Override
    protected void onNormalCreate() {

        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        WordsTemplateFragment listFragment = WordsTemplateFragment.newInstance();
        transaction.add(R.id.fl_content, listFragment);
        transaction.commit();
    }

    @OnClick(R.id.iv_back)
    public void onClickBack(View view) {
        finish();
    }

    @OnClick(R.id.tv_search)
    public void onClickSearch(View view) {
        processSearch(mEtSearch.getText().toString());
    }

    private void processSearch(String content) {
        // A sticky post stays on the bus, so a subscriber that registers after the search still
        // gets the latest query, and each new search replaces it. An empty box posts an empty
        // string rather than skipping the search.
        EventBus.getDefault().postSticky(new SearchWordsTemplateEvent(content));
    }

    @Override
    protected BasePresenter createPresenter() {
        // This screen has no presenter, so the base class is given null.
        return null;
    }

    @Override
    protected int setResLayoutId() {
        return R.layout.activity_words_template;
    }

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        // Only ACTION_UP is matched, so one Enter press searches once and not twice (once on down
        // and once on up).
        if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_UP) {

            // 隐藏软键盘
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);

            processSearch(mEtSearch.getText().toString());
        }
        // Returning false leaves the key unconsumed, so the EditText still receives its normal
        // Enter handling.
        return false;
    }

    @OnClick(R.id.iv_add)
    public void onAdd(View view) {
        IntentUtil.showIntent(this, AddWordsTemplateActivity.class);
    }
}
