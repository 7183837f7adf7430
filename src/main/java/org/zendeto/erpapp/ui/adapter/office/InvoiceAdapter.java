/*
 * Feeds ListBaseAdapter a new InvoiceHolder for each holder request, built with the context given
 * to the constructor. Each holder inflates the item_album layout and binds ButterKnife to itself.
 */
package org.zendeto.erpapp.ui.adapter.office;

import android.content.Context;
import android.view.View;

import butterknife.ButterKnife;

import org.zendeto.erpapp.R;
import org.zendeto.erpapp.ui.adapter.base.ListBaseAdapter;
import org.zendeto.erpapp.ui.adapter.base.ListBaseHolder;

public class InvoiceAdapter extends ListBaseAdapter<String> {

    private Context mContext;

    public InvoiceAdapter(Context context) {
        mContext = context;
    }

    static class InvoiceHolder extends ListBaseHolder<String> {

        public InvoiceHolder(Context context) {
            super(context);
        }

        @Override
        protected View initHolderView(Context context) {
            View view = View.inflate(context, R.layout.item_album, null);
            // The binding must happen on the freshly inflated view before it is returned, so that
            // any injected fields point into this row.
            ButterKnife.bind(this, view);
            return view;
        }

        @Override
        protected void refreshView(int position, String data) {

        }
    }

    @Override
    protected ListBaseHolder<String> getSpecialHolder() {
        return new InvoiceHolder(mContext);
    }
}
