/*
 * Binds one customer record into an inflated row layout and reports two user actions to a
 * CustomerCallBack: a tap on the delete icon and every edit of the phone field. The owner sets the
 * row index with setPosition and fills the row with setData. Both the click listener and the text
 * watcher read the current position, contactType and callback fields when they fire, not when they
 * are registered. So any of these can be changed after init without re-registering anything.
 */
package org.zendeto.erpapp.ui.widget;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import org.zendeto.erpapp.R;
import org.zendeto.erpapp.backend.entity.office.CustomerEntity;

public class CustomerView extends LinearLayout {

    private ImageView iv_delete;
    /**
     * Row index passed to both callbacks. It is written only by setPosition and read when a click
     * or text change happens, so it follows the row if it is rebound.
     */
    private int position;
    private TextView tv_customer_code;
    private TextView tv_customer_name;
    private TextView tv_original_person_in_charge;
    private TextView tv_customer_nature;
    private TextView tv_customer_type;
    private TextView tv_create_time;
    private TextView tv_new_source;
    private EditText et_phone;
    private CustomerCallBack customerCallBack;
    private RelativeLayout rl_resp_dept_layout;
    private TextView tv_respDeptName;
    /**
     * Copied from the entity in setData and sent with every phone change, so the listener gets the
     * type of the record currently shown.
     */
    private String contactType;


    /**
     * Kept in a field so that setData can detach and reattach this same instance around its own
     * setText call.
     */
    private myTextWatcher phoneTextWatcher;

    public CustomerView(Context context) {
        this(context, null);
    }

    public CustomerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        // The layout is attached to this view, so the lookups below search this view's own
        // children.
        View view = inflate(getContext(), R.layout.item_customer, this);
        tv_customer_code = (TextView) view.findViewById(R.id.tv_customer_code);
        tv_customer_name = (TextView) view.findViewById(R.id.tv_customer_name);
        tv_original_person_in_charge = (TextView) view.findViewById(R.id.tv_original_person_in_charge);
        tv_customer_nature = (TextView) view.findViewById(R.id.tv_customer_nature);
        tv_customer_type = (TextView) view.findViewById(R.id.tv_customer_type);
        tv_create_time = (TextView) view.findViewById(R.id.tv_create_time);
        tv_new_source = (TextView) view.findViewById(R.id.tv_new_source);
        et_phone = (EditText) view.findViewById(R.id.et_phone);
        iv_delete = (ImageView) view.findViewById(R.id.iv_delete);
        rl_resp_dept_layout = (RelativeLayout) view.findViewById(R.id.rl_resp_dept_layout);
        tv_respDeptName = (TextView) view.findViewById(R.id.tv_respDeptName);

        // The callback and position are read at tap time, so a callback set later with
        // setCustomerCallBack still receives the click.
        iv_delete.setOnClickListener(v -> {
            if (customerCallBack != null) {
                customerCallBack.deleteItem(position);
            }
        });

        phoneTextWatcher = new myTextWatcher(et_phone, position);
        et_phone.addTextChangedListener(phoneTextWatcher);
    }

    public void setPosition(int position) {
        this.position = position;
        // The row at position 0 can never be deleted, so its icon is hidden; for example
        // setPosition(2) shows the icon again.
        if (position == 0) {
            iv_delete.setVisibility(View.GONE);
        } else {
            iv_delete.setVisibility(View.VISIBLE);
        }
    }
    public void setData(CustomerEntity customerEntity) {
        tv_customer_code.setText(customerEntity.getContactCode());
        tv_customer_name.setText(customerEntity.getContactName());
        tv_original_person_in_charge.setText(customerEntity.getOldUserName());
        tv_customer_nature.setText(customerEntity.getContactNature());
        contactType=customerEntity.getContactType();
        tv_customer_type.setText(customerEntity.getContactType());
        tv_create_time.setText(customerEntity.getCreateDate());
        tv_new_source.setText(customerEntity.getOldSource());
        tv_respDeptName.setText(customerEntity.getRespDeptName());

        // The watcher is detached first so that filling the field from code does not reach
        // getItemInfo as if the user had typed it.
        et_phone.removeTextChangedListener(phoneTextWatcher);
        et_phone.setText(customerEntity.getContactMobile());
        // Puts the cursor after the last digit. TextUtils.isEmpty also returns true for null, so a
        // null or empty mobile gives 0 and length() is never called on null.
        et_phone.setSelection(!TextUtils.isEmpty(customerEntity.getContactMobile()) ? customerEntity.getContactMobile().length() : 0);
        et_phone.addTextChangedListener(phoneTextWatcher);
    }

    public void setCustomerCallBack(CustomerCallBack customerCallBack) {
        this.customerCallBack = customerCallBack;
    }

    /**
     * getItemInfo receives the whole current text of the phone field, the row position and the
     * row's contact type; deleteItem receives the row position.
     */
    public interface CustomerCallBack {
        void getItemInfo(String content, int pos, String contactType);

        void deleteItem(int position);
    }

    private class myTextWatcher implements TextWatcher {

        private EditText editText;
        private int position;

        public myTextWatcher(EditText editText, int position) {

            this.editText = editText;
            this.position = position;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Sends the full text after each change, not the changed part, so the listener can
            // simply store the latest value.
            if (customerCallBack != null) {
                customerCallBack.getItemInfo(s.toString(), CustomerView.this.position,contactType);
            }
        }


        @Override
        public void afterTextChanged(Editable s) {

        }
    }
}
