/*
 * Hosts a search bar over a TeacherListFragment and passes the typed keyword to it as a sticky
 * SearchTeacherEvent on the default EventBus instead of calling it directly. A search runs either
 * when tv_search is tapped or when Enter is released in the text field. The screen has no
 * presenter of its own, and the list logic lives in the fragment.
 */
package org.zendeto.erpapp.ui.module.home.teacher.activity;

import android.content.Context;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import org.zendeto.erpapp.R;
import org.zendeto.erpapp.backend.eventbus.SearchTeacherEvent;
import org.zendeto.erpapp.ui.module.base.activity.BaseActivity;
import org.zendeto.erpapp.ui.module.base.presenter.BasePresenter;
import org.zendeto.erpapp.ui.module.home.teacher.fragment.TeacherListFragment;
import org.greenrobot.eventbus.EventBus;

public class TeacherListActivity extends BaseActivity implements View.OnKeyListener {

    @BindView(R.id.et_search)
    EditText mEtSearch;

    @Override
    protected int setResLayoutId() {
        return R.layout.activity_teacher_list;
    }

    @Override
    protected BasePresenter createPresenter() {
        // No presenter is needed here; the fragment creates its own.
        return null;
    }

    @Override
    protected void initViews() {
        // Key events from the search field reach onKey below.
        mEtSearch.setOnKeyListener(this);
        mEtSearch.setHint("请输入搜索内容...");
    }

    @OnClick(R.id.iv_back)
    public void onClickBack(View v) {
        finish();
    }

    @OnClick(R.id.tv_search)
    public void onClickSearch(View v) {
        processSearch(mEtSearch.getText().toString());
    }

    private void processSearch(String keyStr) {
        // A sticky post stays on the bus, so a subscriber that registers after the post still gets
        // the latest keyword; an empty field sends an empty string.
        EventBus.getDefault().postSticky(new SearchTeacherEvent(keyStr));
    }

    @Override
    protected void onNormalCreate() {
        // The fragment is placed in fl_content, and it picks up search events itself.
        getSupportFragmentManager().beginTransaction()
                .add(R.id.fl_content,TeacherListFragment.newInstance())
                .commit();
    }

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        // Checking ACTION_UP makes one Enter press, which sends both down and up events, run one
        // search.
        if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_UP) {
            ((InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE))
                .hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            // The keyboard is hidden before the search is posted.
            processSearch(mEtSearch.getText().toString());
        }
        // Returning false lets the EditText still handle the key itself.
        return false;
    }

}
