/*
 * Binds a mixed list of query results into four row kinds: the contact record, assigned service
 * people, class-teacher users and product orders. getItemViewType picks the kind from the runtime
 * class of each list element. onBind asks for that kind again and hands the holder to one of four
 * process methods, each of which fills its own layout's views. The contact row also decides
 * whether the tv_zhuangdan view is shown, using the expiration date and a button permission check.
 * Clicking that view passes the contact id to the callback registered through
 * setmZhuangDanCallBack.
 */
package org.zendeto.erpapp.ui.adapter.office;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import java.util.Date;
import java.util.List;

import org.zendeto.erpapp.R;
import org.zendeto.erpapp.backend.entity.office.QueryServerEntity;
import org.zendeto.erpapp.backend.network.PICImageLoader;
import org.zendeto.erpapp.ui.adapter.base.RevBaseAdapter;
import org.zendeto.erpapp.ui.adapter.base.RevBaseHolder;
import org.zendeto.erpapp.ui.util.ButtonUtil;
import org.zendeto.erpapp.ui.util.DateUtils;
import org.zendeto.erpapp.ui.util.StringUtils;
import org.zendeto.erpapp.ui.widget.CircleImageView;

/**
 * 查询客服adapter
 */
public class QueryServerAdapter extends RevBaseAdapter {
    /**
     * Row kinds returned by getItemViewType. Any element that is not one of the first three
     * classes, including null, falls through to PRODUCT_INFO.
     */
    private static final int CONTACT_INFO = 0;
    private static final int SERVER_INFO = 1;
    private static final int TEACHER_INFO = 2;
    private static final int PRODUCT_INFO = 3;
    /**
     * Used to load avatars, fetch the contact background drawable and read the permission string
     * resource.
     */
    private Context mContext;
    /**
     * Stays null until setmZhuangDanCallBack is called; the click handler checks for null at click
     * time, so a callback set after binding still takes effect.
     */
    private ZhuangDanCallBack mZhuangDanCallBack;

    /**
     * The list is raw because it holds elements of several entity classes side by side.
     */
    public QueryServerAdapter(Context context, List list, int[] layoutIds) {
        super(context, list, layoutIds);
        this.mContext = context;
    }

    @Override
    public int getItemViewType(int position) {
        Object object = getData().get(position);
        if (object instanceof QueryServerEntity) {
            return CONTACT_INFO;
        } else if (object instanceof QueryServerEntity.AssignPeopleEntity) {
            return SERVER_INFO;
        } else if (object instanceof QueryServerEntity.GradeUserEntiy) {
            return TEACHER_INFO;
        } else {
            return PRODUCT_INFO;
        }
    }

    @Override
    public void onBind(RevBaseHolder holder, Object item, int position) {
        // The kind is recomputed from the position rather than from item, so both refer to the
        // same list element.
        int itemViewType = getItemViewType(position);
        switch (itemViewType) {
            case CONTACT_INFO:
                processContactInfo(holder, item, position);
                break;
            case SERVER_INFO:
                processServerInfo(holder, item, position);
                break;
            case TEACHER_INFO:
                processTeacherInfo(holder, item, position);
                break;
            case PRODUCT_INFO:
                processProductInfo(holder, item, position);
                break;
        }
    }

    /**
     * 设置产品信息
     */
    private void processProductInfo(RevBaseHolder holder, Object obj, int position) {
        // The type guard means a null or unexpected element in this slot leaves the recycled views
        // showing whatever they held before.
        if (obj instanceof QueryServerEntity.ProductInfoEntity) {
            QueryServerEntity.ProductInfoEntity productInfo = (QueryServerEntity.ProductInfoEntity) obj;
            TextView tvProduct = holder.getView(R.id.tv_product);
            TextView tvSignDate = holder.getView(R.id.tv_sign_date);
            TextView tvHaveClass = holder.getView(R.id.tv_have_class);
            TextView tvProductInfo = holder.getView(R.id.tv_product_info);
            TextView tvContactName = holder.getView(R.id.tv_contact_name);
            TextView tvPhone = holder.getView(R.id.tv_phone);
            TextView tvProductType = holder.getView(R.id.tv_product_type);
            TextView tvAmount = holder.getView(R.id.tv_amount);
            TextView tvPayStatus = holder.getView(R.id.tv_pay_status);
            TextView tvOrderNumber = holder.getView(R.id.tv_order_mun);
            tvProduct.setText(productInfo.getProductName());
            tvSignDate.setText(productInfo.getCreateDate());
            tvHaveClass.setText(productInfo.getRegistrationStatus());
            // The product section header is shown only on rows flagged as first, so one title sits
            // above the group of product rows.
            tvProductInfo.setVisibility(productInfo.isFirstItem() ? View.VISIBLE : View.GONE);
            // Each value is prefixed with a fixed caption; a null getter result is concatenated as
            // the text "null".
            tvContactName.setText("客户姓名：" + productInfo.getContactName());
            tvPhone.setText("收件号码：" + productInfo.getPhone());
            tvProductType.setText("产品类型：" + productInfo.getProductType());
            tvAmount.setText("实付款(元)：" + productInfo.getAmount());
            tvPayStatus.setText("订单状态：" + productInfo.getPayStatus());
            tvOrderNumber.setText("订单编号：" + productInfo.getOrderNumber());
        }
    }

    /**
     * 班主任
     */
    private void processTeacherInfo(RevBaseHolder holder, Object obj, int position) {
        if (obj instanceof QueryServerEntity.GradeUserEntiy) {
            QueryServerEntity.GradeUserEntiy gradeUser = (QueryServerEntity.GradeUserEntiy) obj;
            TextView tvUser = holder.getView(R.id.tv_user);
            TextView tvType = holder.getView(R.id.tv_type);
            TextView tvMobile = holder.getView(R.id.tv_mobile);
            CircleImageView civAvatar = holder.getView(R.id.civ_avatar);
            TextView tvGrade = holder.getView(R.id.tv_grade);
            TextView tvServerTitle = holder.getView(R.id.tv_server_title);
            tvUser.setText(gradeUser.getUserName());
            tvMobile.setText(gradeUser.getUserMobile());
            tvType.setText(gradeUser.getUserType());
            tvGrade.setText(gradeUser.getGradeName());
            // The section title is visible only on the flagged first row of the teacher group.
            tvServerTitle.setVisibility(gradeUser.isFirstItem() ? View.VISIBLE : View.GONE);
            // The avatar is loaded by PICImageLoader from the user's head URL into the circular
            // image view.
            PICImageLoader.displayImageAvatar(mContext, gradeUser.getUserHeadUrl(), civAvatar);
        }
    }

    /**
     * 设置客服信息
     */
    private void processServerInfo(RevBaseHolder holder, Object obj, int position) {
        if (obj instanceof QueryServerEntity.AssignPeopleEntity) {
            QueryServerEntity.AssignPeopleEntity assignPeople = (QueryServerEntity.AssignPeopleEntity) obj;
            TextView tvUser = holder.getView(R.id.tv_user);
            TextView tvPosition = holder.getView(R.id.tv_position);
            TextView tvMobile = holder.getView(R.id.tv_mobile);
            CircleImageView civAvatar = holder.getView(R.id.civ_avatar);
            TextView tvServerTitle = holder.getView(R.id.tv_server_title);
            // Same first-row rule as the other sections, here for the service-people group.
            tvServerTitle.setVisibility(assignPeople.isFirstItem() ? View.VISIBLE : View.GONE);
            tvUser.setText(assignPeople.getEntityName());
            tvMobile.setText(assignPeople.getUserMobile());
            tvPosition.setText(assignPeople.getEntityType());
            PICImageLoader.displayImageAvatar(mContext, assignPeople.getUserHeadUrl(), civAvatar);
        }
    }

    /**
     * 设置客户信息
     */
    private void processContactInfo(RevBaseHolder holder, Object obj, int position) {
        if (obj instanceof QueryServerEntity) {
            QueryServerEntity queryServer = (QueryServerEntity) obj;
            TextView tvContact = holder.getView(R.id.tv_contact);
            TextView tvPosition = holder.getView(R.id.tv_position);
            TextView tvMobile = holder.getView(R.id.tv_mobile);
            CircleImageView civAvatar = holder.getView(R.id.civ_avatar);
            ConstraintLayout clContainer = holder.getView(R.id.cl_container);
            TextView tvContactNature = holder.getView(R.id.tv_contact_nature);
            TextView tvCompany = holder.getView(R.id.tv_company);
            TextView tvContactType = holder.getView(R.id.tv_contact_type);
            // The displayed name is combined from the real name and the nickname by
            // StringUtils.showContactName.
            tvContact.setText(StringUtils.showContactName(queryServer.getName(), queryServer.getNickName()));
            tvMobile.setText(queryServer.getMobile());
            tvPosition.setText(queryServer.getPosition());
            // The background is reapplied on every bind, so a recycled view always gets the
            // contact-row drawable.
            clContainer.setBackground(mContext.getResources().getDrawable(R.drawable.shape_server_top_bg));
            PICImageLoader.displayImageAvatar(mContext, queryServer.getHeadUrl(), civAvatar);
            tvCompany.setText(queryServer.getCompanyName());
            tvContactNature.setText(queryServer.getNature());
            tvContactType.setText(queryServer.getType());
            TextView tvExpiration = holder.getView(R.id.tv_expiration);
            TextView tvExpirationTime = holder.getView(R.id.tv_expiration_time);
            TextView tvZhuangdan = holder.getView(R.id.tv_zhuangdan);
            String expirationDate = queryServer.getExpirationDate();
            // A null or empty expiration date hides the expiration label, its value and the
            // tv_zhuangdan view together.
            if (!TextUtils.isEmpty(expirationDate)) {
                tvExpiration.setVisibility(View.VISIBLE);
                tvExpirationTime.setVisibility(View.VISIBLE);
                tvExpirationTime.setText(expirationDate);
                // The date string is converted to milliseconds by DateUtils.convertTime2longAdd,
                // then compared with the current time.
                long exTime = DateUtils.convertTime2longAdd(expirationDate);
                Date date = new Date();
                long nowTime = date.getTime();
                // Checks whether the user holds the button operation named by the
                // app_search_servicers_crash string.
                boolean haveButtonOpers = ButtonUtil.isHaveButtonOpers(new String[]{mContext
                        .getString(R.string.app_search_servicers_crash)});
                // tv_zhuangdan is visible only when the permission is present and the current time
                // is strictly after the expiry. For example, an expiry one hour ago with
                // permission shows it, while an expiry exactly equal to now hides it.
                if (!haveButtonOpers) {
                    tvZhuangdan.setVisibility(View.GONE);
                } else if (nowTime > exTime) {
                    tvZhuangdan.setVisibility(View.VISIBLE);
                } else {
                    tvZhuangdan.setVisibility(View.GONE);
                }
            } else {
                tvExpiration.setVisibility(View.GONE);
                tvExpirationTime.setVisibility(View.GONE);
                tvZhuangdan.setVisibility(View.GONE);
            }
            // The listener is attached even when the view is hidden, and it captures this bind's
            // entity, so a click reports that contact's id.
            tvZhuangdan.setOnClickListener(view -> {
                if (mZhuangDanCallBack != null) {
                    mZhuangDanCallBack.setZhuangDan(queryServer.getContactId());
                }
            });
        }
    }

    /**
     * Receives the contact id when the tv_zhuangdan view on the contact row is clicked.
     */
    public interface ZhuangDanCallBack {
        void setZhuangDan(String contactId);
    }

    /**
     * Passing null turns the click into a no-op.
     */
    public void setmZhuangDanCallBack(ZhuangDanCallBack zhuangDanCallBack) {
        mZhuangDanCallBack = zhuangDanCallBack;
    }
}
