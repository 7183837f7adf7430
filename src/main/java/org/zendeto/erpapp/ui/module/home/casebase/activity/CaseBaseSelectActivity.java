/*
 * Filter screen for the case list. It receives the current case tag, industry tag and type, lets
 * the user pick at most one of each, and returns both through setResult. Case tags fill a
 * three-column grid that is visible only for type "case". Industries come from the presenter as a
 * map and are grouped into HangYeSelectBean rows, each with its own nested three-column grid. A
 * tap stores the tag string and redraws the owning list so the highlight moves. Reset clears both
 * choices, confirm returns them, and tapping the background closes without a result.
 */
package org.zendeto.erpapp.ui.module.home.casebase.activity;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.zendeto.erpapp.R;
import org.zendeto.erpapp.ui.adapter.base.RevBaseAdapter;
import org.zendeto.erpapp.ui.adapter.base.RevBaseHolder;
import org.zendeto.erpapp.ui.module.base.activity.BaseActivity;
import org.zendeto.erpapp.ui.module.home.casebase.presenter.CaseBaseSelectPresenter;
import org.zendeto.erpapp.ui.module.home.casebase.view.CaseBaseSelectView;
import org.zendeto.erpapp.ui.util.PinyinUtils;

public class CaseBaseSelectActivity extends BaseActivity<CaseBaseSelectPresenter> implements CaseBaseSelectView {
    /**
     * These keys serve both for the incoming selections and for the result, so CaseBaseActivity
     * writes and reads them under the same names.
     */
    public static final String CASE_SELECT_STR = "case_select_str";
    public static final String INDUSTRY_SELECT_STR = "industry_select_str";
    private RevBaseAdapter<HangYeSelectBean> hangYeadapter;
    private RevBaseAdapter<String> anliAdapter;
    /**
     * Each selection is a single string compared with equals against every tag. A null selection
     * matches nothing, so no tag is highlighted.
     */
    private String caseSelectSTr;
    private String industrySelectStr;
    @BindView(R.id.rv_list_anli)
    RecyclerView rv_list_anli;
    @BindView(R.id.rv_list_hangye)
    RecyclerView rv_list_hangye;
    @BindView(R.id.ll_anli_layout)
    View ll_anli_layout;
    private String type;

    @Override
    protected int setResLayoutId() {
        return R.layout.activity_case_base_select;
    }

    @Override
    protected CaseBaseSelectPresenter createPresenter() {
        return new CaseBaseSelectPresenter(this);
    }

    @Override
    protected void initViews() {
        caseSelectSTr = getIntent().getStringExtra(CASE_SELECT_STR);
        industrySelectStr = getIntent().getStringExtra(INDUSTRY_SELECT_STR);
        type = getIntent().getStringExtra("type");
        // Adapters are attached before any data arrives. Both start with a null list and are later
        // filled by setData.
        rv_list_anli.setLayoutManager(new GridLayoutManager(this, 3));
        rv_list_anli.setHasFixedSize(true);
        rv_list_anli.setAdapter(anliAdapter());

        rv_list_hangye.setLayoutManager(new LinearLayoutManager(this));
        rv_list_hangye.setHasFixedSize(true);
        rv_list_hangye.setAdapter(hangyeAdapter());

        // The presenter's answers reach this screen through getCaseLabelListSuccess and
        // setIndustry.
        mPresenter.getLevel("COMPANY_LEVEL");
        if("case".equals(type)){
            ll_anli_layout.setVisibility(View.VISIBLE);
            setTitle("学员案例");
            // For cases the tag grid is seeded with a fixed list of nine tags, and a later
            // getCaseLabelListSuccess replaces that list.
            List<String> list = new ArrayList<>();
            list.add("人力/组织");
            list.add("商业模式");
            list.add("市场营销");
            list.add("战略");
            list.add("财务");
            list.add("资本运作");
            list.add("运营");
            list.add("销售");
            list.add("领导力");
            anliAdapter.setData(list);
        }else{
            // For reports the case tag grid is hidden, but caseSelectSTr is still returned exactly
            // as it was received.
            ll_anli_layout.setVisibility(View.GONE);
        }

    }

    private RecyclerView.Adapter anliAdapter() {
        anliAdapter = new RevBaseAdapter<String>(this, null, R.layout.item_case_select_option) {

            @Override
            public void onBind(RevBaseHolder holder, String data, int position) {
                TextView tvName = (TextView) holder.getView(R.id.tv_name);
                ImageView ivCancel = (ImageView) holder.getView(R.id.iv_cancle);
                tvName.setText(data);
                // The selected tag gets the selected shape, the selected text color and a visible
                // cancel icon, and every other tag gets the normal look. Because data.equals is
                // called on the tag, the tags themselves must not be null.
                tvName.setBackgroundDrawable(data.equals(caseSelectSTr) ? getResources().getDrawable(R.drawable.shape_select_option_selected) : getResources().getDrawable(R.drawable.shape_select_option_normal));
                tvName.setTextColor(data.equals(caseSelectSTr) ? getResources().getColor(R.color.select_option_selected_text_color) : getResources().getColor(R.color.gray_76));
                ivCancel.setVisibility(data.equals(caseSelectSTr) ? View.VISIBLE : View.GONE);
                tvName.setOnClickListener(v -> {
                    // Tapping any tag, including the selected one, makes it the selection.
                    // notifyDataSetChanged on this same adapter rebinds every tag, which clears
                    // the previous highlight.
                    caseSelectSTr=data;
                    notifyDataSetChanged();
                });
            }
        };
        return anliAdapter;
    }

    private RecyclerView.Adapter hangyeAdapter() {
        hangYeadapter = new RevBaseAdapter<HangYeSelectBean>(this, null, R.layout.item_case_base_select) {
            @Override
            public void onBind(RevBaseHolder holder, HangYeSelectBean data, int position) {
                TextView tv_tag = (TextView) holder.getView(R.id.tv_tag);
                tv_tag.setText(data.getName());
                RecyclerView rv_tag_child = (RecyclerView) holder.getView(R.id.rv_tag_child);
                // Each bind builds a new layout manager and a new child adapter for the group's
                // tag list.
                rv_tag_child.setLayoutManager(new GridLayoutManager(CaseBaseSelectActivity.this, 3));
                rv_tag_child.setHasFixedSize(true);
                rv_tag_child.setAdapter(getRvTagChildAdapter(data.getmList()));
            }
        };
        return hangYeadapter;
    }

    private RecyclerView.Adapter getRvTagChildAdapter(List<String> list) {
        return new RevBaseAdapter<String>(this, list, R.layout.item_case_select_option) {

            @Override
            public void onBind(RevBaseHolder holder, String data, int position) {
                TextView tvName = (TextView) holder.getView(R.id.tv_name);
                ImageView ivCancel = (ImageView) holder.getView(R.id.iv_cancle);
                tvName.setText(data);
                // Every group compares against the single industrySelectStr, so a tag name that
                // appears in two groups is highlighted in both.
                tvName.setBackgroundDrawable(data.equals(industrySelectStr) ? getResources().getDrawable(R.drawable.shape_select_option_selected) : getResources().getDrawable(R.drawable.shape_select_option_normal));
                tvName.setTextColor(data.equals(industrySelectStr) ? getResources().getColor(R.color.select_option_selected_text_color) : getResources().getColor(R.color.gray_76));
                ivCancel.setVisibility(data.equals(industrySelectStr) ? View.VISIBLE : View.GONE);
                tvName.setOnClickListener(v -> {
                    industrySelectStr=data;
                    // The outer adapter is notified rather than this child one, so every group
                    // rebinds and a highlight in another group is cleared.
                    hangYeadapter.notifyDataSetChanged();
                });
            }
        };
    }

    @OnClick({R.id.cl_container, R.id.btm_reset, R.id.btn_sure})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.cl_container:
                // Finishing without setResult leaves the result cancelled, and CaseBaseActivity
                // ignores a cancelled result.
                finish();
                break;
            case R.id.btm_reset:
                processReset();
                break;
            case R.id.btn_sure:
                processSure();
                break;
        }

    }

    protected void processReset() {
        // Reset returns nothing by itself. The cleared null values are sent only if the user then
        // confirms.
        caseSelectSTr=null;
        industrySelectStr=null;
        hangYeadapter.notifyDataSetChanged();
        anliAdapter.notifyDataSetChanged();

    }

    protected void processSure() {
        Intent intent = new Intent();
        intent.putExtra(CASE_SELECT_STR, caseSelectSTr);
        intent.putExtra(INDUSTRY_SELECT_STR, industrySelectStr);
        // Both extras are always put, even when null, and the caller stores them as they arrive.
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void finish() {
        super.finish();
        // All three exits go through finish, so each plays the activity_out animation with no
        // enter animation.
        overridePendingTransition(0, R.anim.activity_out);
    }

    @Override
    public void getCaseLabelListSuccess(List<String> list) {
        anliAdapter.setData(list);
    }

    @Override
    public void setIndustry(HashMap<String, List<String>> hashMap) {
        // PinyinUtils.setSZM turns the industry map into the group rows that hangYeadapter shows.
        List<HangYeSelectBean> list = PinyinUtils.setSZM(hashMap);
        hangYeadapter.setData(list);
    }

    /**
     * One industry group: its name is shown as the header, and its tag strings fill the nested
     * grid beneath it.
     */
    public static class HangYeSelectBean {
        private String name;
        private List<String> mList;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public List<String> getmList() {
            return mList;
        }

        public void setmList(List<String> mList) {
            this.mList = mList;
        }
    }


}
