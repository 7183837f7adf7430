/*
 * Shows a contact's product deal figures as a scrollable table, with a separate overlay for the
 * loading, empty and error states. initViews requests data for the contact id and creates the
 * table adapter. When the presenter delivers rows, the adapter receives row headings from the
 * product_deal_rate string array and cells converted by the presenter, and only then is attached
 * to the panel. Each overlay method sets one ChartEmptyLayout status.
 */
package org.zendeto.erpapp.ui.module.home.contact.fragment;

import butterknife.BindView;

import java.util.Arrays;
import java.util.List;

import org.zendeto.erpapp.R;
import org.zendeto.erpapp.backend.entity.home.ContactAnalyseProductDealEntity;
import org.zendeto.erpapp.ui.module.base.fragment.BaseFragment;
import org.zendeto.erpapp.ui.module.home.contact.presenter.ContactAnalyseTablePresenter;
import org.zendeto.erpapp.ui.module.home.contact.view.IContactAnalyzeTableView;
import org.zendeto.erpapp.ui.widget.ChartEmptyLayout;
import org.zendeto.erpapp.ui.widget.tableview.ScrollablePanel;
import org.zendeto.erpapp.ui.widget.tableview.TableViewPanelAdapter;

public class ContactAnalyseDetailFragment extends BaseFragment<ContactAnalyseTablePresenter> implements IContactAnalyzeTableView {

    @BindView(R.id.table_view)
    ScrollablePanel mTableView;

    @BindView(R.id.cel_loading)
    ChartEmptyLayout mChartEmptyLayout;

    private TableViewPanelAdapter mScrollablePanelAdapter;
    
    @Override
    protected ContactAnalyseTablePresenter createPresenter() {
        return new ContactAnalyseTablePresenter(this);
    }
    
    @Override
    protected void initViews() {
        // Requires an arguments bundle carrying contact_id.
        String contactId = getArguments().getString("contact_id");
        mPresenter.getContactData(contactId);

        // The adapter is created here but attached to mTableView only in setProductDealData.
        mScrollablePanelAdapter = new TableViewPanelAdapter();
    }

    @Override
    public void showChartLoading() {
        // The null check covers calls that arrive after the binding's unbind has cleared this
        // field. The same guard appears in each overlay method.
        if (mChartEmptyLayout != null) {
            mChartEmptyLayout.setEmptyStatus(ChartEmptyLayout.STATUS_LOADING);
        }
    }

    @Override
    public void hideChartLoading() {
        if (mChartEmptyLayout != null) {
            mChartEmptyLayout.setEmptyStatus(ChartEmptyLayout.STATUS_HIDE);
        }
    }

    @Override
    public void showChartNoData() {
        if (mChartEmptyLayout != null) {
            mChartEmptyLayout.setEmptyStatus(ChartEmptyLayout.STATUS_NO_DATA);
        }
    }

    @Override
    public void showNetError(boolean isPullRfresh) {
        // Keeps the base class's network error handling, then also switches the overlay to its
        // no-network status.
        super.showNetError(isPullRfresh);
        if (mChartEmptyLayout != null) {
            mChartEmptyLayout.setEmptyStatus(ChartEmptyLayout.STATUS_NO_NET);
        }
    }

    @Override
    public void setProductDealData(List<ContactAnalyseProductDealEntity> productDealData) {
        // A null list leaves both the table and the overlay unchanged.
        if (productDealData == null) {
            return;
        }
        List<String> rowHeadData = Arrays.asList(getResources().getStringArray(R.array.product_deal_rate));
        mScrollablePanelAdapter.setRowHeadData(rowHeadData, getContext());
        // The presenter turns each deal entity into a row of cell strings that appear under the
        // headings set above.
        List<List<String>> tableData = mPresenter.convertToTableList(productDealData);
        mScrollablePanelAdapter.setData(tableData, getContext());
        // The adapter is attached only after it holds both headings and cells.
        mTableView.setPanelAdapter(mScrollablePanelAdapter);
    }

    @Override
    protected int setResLayoutId() {
        return R.layout.fragment_contact_stat_table;
    }
}
