/*
 * Shows analysis for one contact, whose id comes from the intent under "contact_id". initData
 * sends two independent presenter requests with that id. setMessageData sets the summary text and
 * then builds two tabs (chart and report form), each fragment carrying the contact id in its
 * arguments. setAnalyzeSaying stores the analysis sentences for the toolbar's right-hand action,
 * which opens a tip dialog. If a request reports no match, onNoPerson puts its message in the text
 * view and no tabs are built.
 */
package org.zendeto.erpapp.ui.module.home.contact.activity;

import android.os.Bundle;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

import org.zendeto.erpapp.R;
import org.zendeto.erpapp.backend.entity.home.ContactAnalyseEntity;
import org.zendeto.erpapp.ui.adapter.home.ContactAnalysePageAdapter;
import org.zendeto.erpapp.ui.module.base.activity.BaseToolbarActivity;
import org.zendeto.erpapp.ui.module.home.contact.fragment.ContactAnalyseChartFragment;
import org.zendeto.erpapp.ui.module.home.contact.fragment.ContactAnalyseDetailFragment;
import org.zendeto.erpapp.ui.module.home.contact.presenter.ContactAnalysePresenter;
import org.zendeto.erpapp.ui.module.home.contact.view.IContactAnalyzeActivityView;
import org.zendeto.erpapp.ui.widget.dialog.TipDialog;

public class ContactAnalyseActivity extends BaseToolbarActivity<ContactAnalysePresenter> implements
        IContactAnalyzeActivityView {
    private List<Fragment> mFragments = null;
    private List<String> mTabTitle = null;
    /**
     * Null until setAnalyzeSaying runs; showDialog uses this to choose between a placeholder and
     * the formatted content.
     */
    private List<List<String>> AnalyzeSayingData;
    private TipDialog mTipDialog = null;
    @BindView(R.id.tl_analyse)
    TabLayout mTlAnalyse;
    @BindView(R.id.vp_analyse)
    ViewPager mVpAnalyse;
    @BindView(R.id.tv_message)
    TextView mTvMessage;

    @Override
    protected ContactAnalysePresenter createPresenter() {
        return new ContactAnalysePresenter(this);
    }

    @Override
    protected void initToolbar() {
        super.initToolbar();
        setTitle(getString(R.string.analyse_data));
        setLeftMenu(R.drawable.common_back, new BaseToolbarActivity.OnMenuClickListener() {
            @Override
            public void onMenuClick() {
                finish();
            }
        });
        setRightText("分析结果", new BaseToolbarActivity.OnMenuClickListener() {
            @Override
            public void onMenuClick() {
                showDialog();
            }
        });
    }

    /**
     * Creates the dialog on first use and reuses it afterwards. When the sentences have not
     * arrived yet, it shows a placeholder. setAnalyzeSaying calls this method again if the dialog
     * is still open, which replaces the placeholder with the span-formatted text in black.
     */
    private void showDialog() {
        if (mTipDialog == null) {
            mTipDialog = new TipDialog(this);
        }
        mTipDialog.show();

        if (AnalyzeSayingData == null) {
            mTipDialog.setTipContent("加载中...");
        } else {
            mTipDialog.getTvContent().setTextColor(getResources().getColor(R.color.black));
            mTipDialog.getTvContent().setText(mPresenter.getAnalyzeSayingTextViewSpan(this, AnalyzeSayingData));
        }

    }

    @Override
    protected void initViews() {

    }

    @Override
    protected int setResLayoutId() {
        return R.layout.activity_contact_analyse;
    }

    @Override
    protected void initData() {
        super.initData();
        // Both requests use the same id and run independently, so either callback may come first.
        String contactId = getIntent().getStringExtra("contact_id");
        mPresenter.getContactData(contactId);
        mPresenter.getAnalyzeSaying(contactId);
    }

    /**
     * Titles and fragments are appended in step, so index i of each list describes the same tab: 0
     * is the chart, 1 the report form.
     */
    private void addTitleAndFragment(List<String> List, List<Fragment> fragments) {
        List.add(getString(R.string.chart));
        fragments.add(new ContactAnalyseChartFragment());
        List.add(getString(R.string.report_form));
        fragments.add(new ContactAnalyseDetailFragment());
        setTab();
    }

    private void setTab() {
        // Arguments are set before the adapter is attached, so each fragment already holds its
        // contact id when the pager first creates it.
        initFragment(mFragments);
        ContactAnalysePageAdapter pageAdapter = new ContactAnalysePageAdapter(
                getSupportFragmentManager(), mFragments, mTabTitle);
        mVpAnalyse.setAdapter(pageAdapter);
        mTlAnalyse.setupWithViewPager(mVpAnalyse);
    }

    private void initFragment(List<Fragment> mFragments) {
        for (int i = 0; i < mFragments.size(); i++) {
            Fragment fragment = mFragments.get(i);
            String contactId = getIntent().getStringExtra("contact_id");
            // Each fragment gets its own Bundle.
            Bundle bundle = new Bundle();
            bundle.putString("contact_id", contactId);
            fragment.setArguments(bundle);
        }
    }

    @Override
    public void setMessageData(ContactAnalyseEntity data) {
        // For example, a count of 3 gives the title text, a tab character, the matching-person
        // label, "3" and the person unit, joined without spaces.
        int contactCount = data.getContactCount();
        String contactCountStr = "\t" + getString(R.string.contact_matching_person)+contactCount
                + getString(R.string.unit_person);

        mTvMessage.setText(getString(R.string.contact_message_data_title) + contactCountStr);
        // Fresh lists on every call, so a repeated response rebuilds the tabs instead of appending
        // duplicates.
        mTabTitle = new ArrayList<>();
        mFragments = new ArrayList<>();
        addTitleAndFragment(mTabTitle, mFragments);
    }

    @Override
    public void onNoPerson(String message) {
        // Only the message text changes; no tabs or pages are built on this path.
        mTvMessage.setText(message);
    }

    @Override
    public void setAnalyzeSaying(List<List<String>> AnalyzeSayingData) {
        this.AnalyzeSayingData = AnalyzeSayingData;

        if (mTipDialog != null && mTipDialog.isShowing()) {
            showDialog();
        }
    }
}
