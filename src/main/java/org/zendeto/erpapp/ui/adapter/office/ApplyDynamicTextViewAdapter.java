/*
 * Binds one tappable text row of a dynamic application form and, based on the item's type string,
 * gives it a click handler that either passes the tap to the host's OnItemDataChangeListener with
 * the row position or opens a picker dialog right here. Dialog results are written to the row's
 * visible text and to the item's show data and submit data, so the item list holds what gets
 * submitted. bindsHolder must run before any click, because it stores the adapter, list and
 * listener that the handlers read later. These fields are shared across rows, so they hold
 * whatever the most recent bind passed in. The two cascading selectors reuse maps that are cleared
 * on each open and turned into JSON with Gson as submit data.
 */
package org.zendeto.erpapp.ui.adapter.office;

import android.content.Context;
import android.view.View;

import com.google.gson.Gson;
import com.google.gson.internal.LinkedHashTreeMap;

import java.util.List;

import org.zendeto.erpapp.R;
import org.zendeto.erpapp.ui.adapter.base.RevBaseHolder;
import org.zendeto.erpapp.ui.adapter.item.DynamicApplyItem;
import org.zendeto.erpapp.ui.util.CommonUtil;
import org.zendeto.erpapp.ui.util.DateUtils;
import org.zendeto.erpapp.ui.util.StringUtils;
import org.zendeto.erpapp.ui.util.ToastUtils;
import org.zendeto.erpapp.ui.util.ValidationUtil;
import org.zendeto.erpapp.ui.widget.TextItemView;
import org.zendeto.erpapp.ui.widget.dialog.AddressDialog;
import org.zendeto.erpapp.ui.widget.dialog.DatePickDialog;
import org.zendeto.erpapp.ui.widget.dialog.DatePickNoYearDialog;
import org.zendeto.erpapp.ui.widget.dialog.IndustryDialog;
import org.zendeto.erpapp.ui.widget.dialog.MultiChooseDialog;
import org.zendeto.erpapp.ui.widget.dialog.SingleChooseDialogView;

public class ApplyDynamicTextViewAdapter implements IApplyDynamicAdapter {

    /**
     * Created on the first two-level pick and reused by this adapter instance for every
     * SECONDSELECT row; maps each comma-separated field name to the text chosen at that level
     * before being serialized.
     */
    private LinkedHashTreeMap<String, String> secondSelectMap;
    private Context mContext;
    private List<DynamicApplyItem> mList;
    /**
     * Overwritten on every bindsHolder call; setRepayVisible and the reserveBills check read it
     * later, at click time.
     */
    private ApplyDynamicAdapter mApplyDynamicAdapter;
    /**
     * Also overwritten on each bind and null-checked only when a click happens, so handlers use
     * whichever listener was bound last.
     */
    private ApplyDynamicAdapter.OnItemDataChangeListener mOnItemDataChangeListener;
    private String applyType;
    final Gson mGson = new Gson();
    /**
     * Same role as secondSelectMap, but for THIRDSELECT rows, with three levels per pick.
     */
    LinkedHashTreeMap<String,String> thirdSelectMap;

    public ApplyDynamicTextViewAdapter(Context context, String applyType) {
        this.mContext = context;
        this.applyType = applyType;
    }

    /**
     * Resets the tag, the editable flag and the text on every bind, because a recycled holder
     * keeps whatever the previous row set on it; then attaches a handler chosen by type. The
     * reserveBills argument is what processSinglePick receives as its hasReserveBill parameter.
     */
    @Override
    public void bindsHolder(ApplyDynamicAdapter applyDynamicAdapter, RevBaseHolder holder,
            final DynamicApplyItem item, final int position, List<DynamicApplyItem> list,
            ApplyDynamicAdapter.OnItemDataChangeListener listener, boolean hasReserveBill, boolean reserveBills) {
        mApplyDynamicAdapter = applyDynamicAdapter;
        mList = list;
        mOnItemDataChangeListener = listener;
        TextItemView tivItem = (TextItemView) holder.getView(R.id.tv_item);
        // Only the two introducer fields show the tag; every other field hides it explicitly so a
        // recycled view does not keep it.
        if("introducerMobile".equals(item.getFieldName()) || "introducer".equals(item.getFieldName())){
            tivItem.showTag();
        }else{
            tivItem.hideTag();
        }
        tivItem.setEditable(item.isEditable());
        // Empty show data displays the R.string.required_choose prompt for required items and
        // blank text otherwise; for example, a required item with no show data shows the prompt,
        // and an optional one shows "".
        if (StringUtils.isEmpty(item.getShowData())) {
            // 如果是必填项就提示“必填，请选择”
            if (item.isRequired()) {
                tivItem.setTextContent(mContext.getString(R.string.required_choose));
            } else {
                tivItem.setTextContent("");
            }

        } else {
            tivItem.setTextContent(item.getShowData());

        }
        tivItem.setTitle(item.getTitle());
        // The type string picks the handler. LABEL rows are forced read-only, and types with no
        // case get no click listener from this method.
        switch (item.getType()) {
            case "USER":
                processChooseUser(tivItem, item, position);
                break;
            case "DEPT":
                processChooseDept(tivItem, item, position);
                break;
            case "COMPANY":
                processCompany(tivItem, item, position);
                break;
            // Both checkbox variants share the comma-joined multi-choice dialog.
            case "CHECKBOX":
            case "CHECKBOX_OPTIONAL":
                processMultiPick(item, tivItem);
                break;
            // DATEDAY does not open a date dialog; it is handed to the listener as an
            // attendance-method choice with the field name.
            case "DATEDAY":
                processAttendanceMethod(tivItem, item, position);
                break;
            case "DATETIME": //所有日期时间选择都是调用一样
            case "DATE":
                processDatePick(item, tivItem, position);
                break;
            case "SELECT":
            case "RADIO":
            case "SELECT_OPTIONAL":
                processSinglePick(item, tivItem, position, reserveBills, applyDynamicAdapter);
                break;
            case "IFRAME":
                processChooseAccount(tivItem, item, position);
                break;
            case "INITIATION":
                processChooseEnterprise(tivItem, item, position);
                break;
            case "TEAM":
                processChooseTeam(tivItem, item, position);
                break;
            case "LABEL":
                tivItem.setEditable(false);
                break;
            case "IPROJECT":
            case "SPROJECT":
                processProject(tivItem, item, position);
                break;
            case "SECONDSELECT":
                processSecondSelect(holder,item,tivItem);
                break;
            case "THIRDSELECT":
                processThirdSelect(item,tivItem);
            default:
                break;
        }

    }

    /**
     * A tap on an editable row only notifies the listener with the position and field name; the
     * row text and item are left for the listener to update.
     */
    private void processAttendanceMethod(final TextItemView tivItem, final DynamicApplyItem item,
            final int position) {
        tivItem.setOnClickListener(v -> {
            if (item.isEditable()) {
                if (mOnItemDataChangeListener != null) {
                    mOnItemDataChangeListener.onAttendanceMethod(position, item.getFieldName());
                }
            }
        });
    }

    /**
     * Same forwarding pattern: the listener gets only the position and does its own team picking.
     */
    private void processChooseTeam(final TextItemView tivItem, final DynamicApplyItem item,
            final int position) {
        tivItem.setOnClickListener(v -> {
            if (item.isEditable()) {
                if (mOnItemDataChangeListener != null) {
                    mOnItemDataChangeListener.onChooseTeam(position);
                }
            }
        });
    }

    /**
     * Forwards project selection for both IPROJECT and SPROJECT rows to the same listener method.
     */
    private void processProject(final TextItemView tivItem, final DynamicApplyItem applyItem,
            final int position) {
        tivItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (applyItem.isEditable()) {
                    if (mOnItemDataChangeListener != null) {
                        mOnItemDataChangeListener.clickChooseProject(position);
                    }
                }
            }
        });
    }

    /**
     * Forwards company selection to the listener by position; nothing is written to the item here.
     */
    private void processCompany(final TextItemView tivItem, final DynamicApplyItem applyItem,
            final int position) {
        tivItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (applyItem.isEditable()) {
                    if (mOnItemDataChangeListener != null) {
                        mOnItemDataChangeListener.onClickCompany(position);
                    }
                }
            }
        });
    }

    /**
     * IFRAME rows forward to the listener's account chooser by position.
     */
    private void processChooseAccount(final TextItemView tivItem, final DynamicApplyItem applyItem,
            final int position) {
        tivItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (applyItem.isEditable()) {
                    if (mOnItemDataChangeListener != null) {
                        mOnItemDataChangeListener.clickChooseAccount(position);
                    }
                }
            }
        });
    }

    /**
     * INITIATION rows forward to the listener's enterprise chooser by position.
     */
    private void processChooseEnterprise(final TextItemView tivItem,
            final DynamicApplyItem applyItem, final int position) {
        tivItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (applyItem.isEditable()) {
                    if (mOnItemDataChangeListener != null) {
                        mOnItemDataChangeListener.onClickEnterprise(position);
                    }
                }
            }
        });
    }

    /**
     * Department selection is left entirely to the listener, which receives the position.
     */
    private void processChooseDept(final TextItemView tivItem, final DynamicApplyItem item,
            final int position) {
        tivItem.setOnClickListener(v -> {
            if (item.isEditable()) {
                if (mOnItemDataChangeListener != null) {
                    mOnItemDataChangeListener.onChooseDept(position);
                }
            }
        });
    }

    /**
     * Opens a multi-choice dialog preselected by splitting the current show data on commas. On
     * confirm, the chosen strings are joined back with commas into the text, the show data and the
     * submit data. For example, ["A","B","C"] becomes "A,B,C". A null result leaves the item
     * unchanged, and an empty list writes "".
     */
    private void processMultiPick(final DynamicApplyItem item, final TextItemView tivItem) {
        tivItem.setOnClickListener(v -> {
            if (item.isEditable()) {
                MultiChooseDialog dialog = new MultiChooseDialog(mContext);
                dialog.show();
                dialog.setMaxLines(2);
                dialog.setData(item.getChooseData());
                if (!StringUtils.isEmpty(item.getShowData())) {
                    dialog.setSelect(item.getShowData().split(","));
                }
                dialog.setOnClickSureListener(strings -> {
                    if (strings == null) {
                        return;
                    }
                    String str = "";
                    for (int i = 0; i < strings.size(); i++) {
                        // Only the last element is added without a trailing comma, so the joined
                        // string never ends in one.
                        if (strings.size() - 1 == i) {
                            str += strings.get(i);
                        } else {
                            str += strings.get(i) + ",";
                        }
                    }
                    tivItem.setTextContent(str);
                    item.setShowData(str);
                    item.setSubmitData(str);
                });

            }
        });
    }

    /**
     * Opens the single-choice dialog only when the item has choices; otherwise it shows a
     * code-error toast. What happens on confirm depends on the field name. Most fields just store
     * the text, but reserveBills, postAdjustType and newSource also involve the listener.
     */
    private void processSinglePick(final DynamicApplyItem item, final TextItemView tivItem,
            int position, boolean hasReserveBill, ApplyDynamicAdapter applyDynamicAdapter) {
        tivItem.setOnClickListener(v -> {
            if (item.isEditable()) {
                SingleChooseDialogView singleChooseDialogView = new SingleChooseDialogView(mContext, 0);
                if (!ValidationUtil.isEmpty(item.getChooseData())) {
                    singleChooseDialogView.show();
                    singleChooseDialogView.setData(item.getChooseData());
                    singleChooseDialogView.setOnClickSureListener((text, positionSelected) -> {
                        // Choosing "是" is refused with a toast when hasReserveBill is true and the
                        // adapter has no project id, and the item stays unchanged. Otherwise the
                        // REPAY row's visibility is updated and the listener's clickRepay gets
                        // whether "是" was chosen.
                        if ("reserveBills".equals(item.getFieldName())) {
                            if ("是".equals(text)) {
                                if (hasReserveBill && StringUtils
                                        .isEmpty(mApplyDynamicAdapter.getProjectId())) {
                                    ToastUtils.showShortCenterToast(mContext,
                                            mContext.getString(R.string.add_project_please));
                                    return;
                                }
                            }
                            // Choosing "是" passes false, which setRepayVisible stores as
                            // notShow=false, so the REPAY row is shown; any other option passes
                            // true and hides it.
                            setRepayVisible(!"是".equals(text));
                            if (mOnItemDataChangeListener != null) {
                                mOnItemDataChangeListener
                                        .clickRepay(positionSelected, ("是".equals(text)));
                            }
                            tivItem.setTextContent(text);
                            item.setShowData(text);
                            item.setSubmitData(text);
                        } else if ("postAdjustType".equals(item.getFieldName())) {
                            if (mOnItemDataChangeListener != null) {
                                mOnItemDataChangeListener
                                        .onClickPersonnelChanges(positionSelected, text);
                            }
                            tivItem.setTextContent(text);
                            item.setShowData(text);
                            item.setSubmitData(text);
                        } else if ("newSource".equals(item.getFieldName())) {
                            if (mOnItemDataChangeListener != null) {
                                mOnItemDataChangeListener
                                        .selectResouse(positionSelected, text, tivItem, item);
                            }
                        } else {
                            tivItem.setTextContent(text);
                            item.setShowData(text);
                            item.setSubmitData(text);
                        }
                    });
                } else {
                    ToastUtils.showShortCenterToast(mContext, mContext.getString(R.string.code_error));
                }

            }
        });
    }

    /**
     * Finds the first REPAY item in the bound list and stores the argument directly as its notShow
     * flag, so true hides it. Only that first match is changed. When ValidationUtil reports the
     * list empty, or no REPAY item exists, nothing changes and no refresh happens.
     */
    public void setRepayVisible(boolean visible) {
        if (!ValidationUtil.isEmpty(mList)) {
            for (DynamicApplyItem item : mList) {
                if ("REPAY".equals(item.getType())) {
                    item.setNotShow(visible);
                    // Refreshes the whole adapter so the changed notShow flag takes effect on
                    // screen.
                    mApplyDynamicAdapter.notifyDataSetChanged();
                    break;
                }
            }
        }
    }

    /**
     * DATETIME rows pass showTimePick true and DATE rows pass false, so only DATETIME rows get the
     * time part.
     */
    private void processDatePick(final DynamicApplyItem item, final TextItemView tivItem,
            final int position) {
        tivItem.setOnClickListener(v -> {
            if (item.isEditable()) {
                createTimePickerDialog(item, tivItem, !"DATE".equals(item.getType()),
                        position);
            }
        });
    }

    /**
     * startDate and endDate use the no-year dialog and just store the result. Other fields use
     * DatePickDialog, which shows hour and minute only when showTimePick is true. With time, the
     * stored value is the formatted date, a space, changeTime(hour), ":", changeTime(minute) and
     * ":00", so seconds are always 00.
     */
    private void createTimePickerDialog(final DynamicApplyItem item, final TextItemView tivItem,
            boolean showTimePick, int position) {
        if (item.getFieldName().equals("startDate") || item.getFieldName().equals("endDate")) {
            DatePickNoYearDialog dialog = new DatePickNoYearDialog(mContext);
            dialog.show();
            dialog.setSureClickListener((year, month, day, hour, minute) -> {
                String dateString;
                if (showTimePick) {
                    dateString = DateUtils.formatDate(year, month, day) + " " + CommonUtil
                            .changeTime(hour) + ":" + CommonUtil.changeTime(minute) + ":00";
                } else {
                    dateString = DateUtils.formatDate(year, month, day);
                }
                tivItem.setTextContent(dateString);
                item.setShowData(dateString);
                item.setSubmitData(dateString);
            });
        } else {
            DatePickDialog dialog = new DatePickDialog(mContext);
            dialog.show();
            dialog.setHourAndMinuteVisible(showTimePick ? View.VISIBLE : View.GONE);
            dialog.setSureClickListener((year, month, day, hour, minute) -> {
                String dateString;
                if (showTimePick) {
                    dateString = DateUtils.formatDate(year, month, day) + " " + CommonUtil
                            .changeTime(hour) + ":" + CommonUtil.changeTime(minute) + ":00";
                } else {
                    dateString = DateUtils.formatDate(year, month, day);
                }
                // For moveDate the date goes only to the listener, and the return skips writing
                // the row and item, so the listener must update them itself.
                if (mOnItemDataChangeListener != null && item.getFieldName()
                        .equals("moveDate")) {
                    mOnItemDataChangeListener
                            .onClickPersonneTime(position, item.getFieldName(), dateString);
                    return;
                }
                // reimburseTime is rejected with a toast when beginCompareEnd(date, today) is
                // false, and the item stays unchanged. An accepted date goes to clickShareDate and
                // is then stored. The check runs only when a listener is set.
                if (mOnItemDataChangeListener != null && "reimburseTime"
                        .equals(item.getFieldName())) {
                    if (!DateUtils.beginCompareEnd(dateString, DateUtils.getCurrentDay())) {
                        ToastUtils.showShortCenterToast(mContext, item.getTitle() + "不能晚于今天！");
                        return;
                    }
                    mOnItemDataChangeListener.clickShareDate(position, dateString);
                }
                tivItem.setTextContent(dateString);
                item.setShowData(dateString);
                item.setSubmitData(dateString);
            });
        }
    }

    /**
     * Forwards to the share-user chooser with fixed arguments 0 and false alongside the row
     * position.
     */
    private void processChooseUser(final TextItemView tivItem, final DynamicApplyItem item,
            final int position) {
        tivItem.setOnClickListener(v -> {
            if (item.isEditable()) {
                if (mOnItemDataChangeListener != null) {
                    mOnItemDataChangeListener.onChooseShareUser(position, 0, false);
                }
            }
        });
    }

    /**
     * Opens a two-level picker whose field name holds the submit keys separated by commas. With
     * field name "a,b" and picks X then Y, the row shows "X/Y" and the item submits
     * {"a":"X","b":"Y"}. The field name must hold at most two keys, because the loop reads one
     * entry of textStr per key. Reset clears the text to "" and the show and submit data to null.
     */
    public void processSecondSelect(RevBaseHolder holder, DynamicApplyItem applyItem, TextItemView tivItem) {
        tivItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (applyItem.isEditable()) {
                    IndustryDialog dialog = new IndustryDialog(mContext);
                    // Cleared on each open so keys from an earlier pick on any SECONDSELECT row do
                    // not carry into this one.
                    if (secondSelectMap == null) {
                        secondSelectMap = new LinkedHashTreeMap<>();
                    } else {
                        secondSelectMap.clear();
                    }
                    dialog.show();
                    dialog.setData(applyItem.getSecondMap());
                    String[] fieldNames = applyItem.getFieldName().split(",");
                    dialog.setSureClickListener(new IndustryDialog.OnSureClickListener() {
                        @Override
                        public void onSureClick(String firstText, String secondText) {
                            String text = firstText + "/" + secondText;
                            tivItem.setTextContent(text);
                            applyItem.setShowData(text);
                            String[] textStr = new String[]{firstText, secondText};
                            for (int i = 0; i < fieldNames.length; i++) {
                                secondSelectMap.put(fieldNames[i], textStr[i]);
                            }
                            // LinkedHashTreeMap iterates in insertion order, so the JSON keys
                            // follow the order of the field names.
                            applyItem.setSubmitData(mGson.toJson(secondSelectMap));
                        }

                        @Override
                        public void onResetClick() {
                            tivItem.setTextContent("");
                            applyItem.setShowData(null);
                            applyItem.setSubmitData(null);
                        }
                    });
                }
            }
        });
    }

    /**
     * Three-level variant of processSecondSelect backed by AddressDialog. Picks X, Y and Z show
     * "X/Y/Z" and submit a JSON object that maps the comma-separated field names to them in order,
     * so the field name must hold at most three keys. Reset clears the row and item the same way.
     */
    private void processThirdSelect(DynamicApplyItem item, TextItemView view) {
        view.setOnClickListener(v -> {
            if (item.isEditable()) {
                AddressDialog dialog = new AddressDialog(mContext);
                dialog.show();
                if (thirdSelectMap == null) {
                    thirdSelectMap = new LinkedHashTreeMap<>();
                } else {
                    thirdSelectMap.clear();
                }
                // Splitting happens when the dialog opens, and the confirm callback uses that
                // array.
                String[] fieldNames = item.getFieldName().split(",");
                dialog.setData(item.getThirdMap());
                dialog.setSureClickListener(new AddressDialog.OnSureClickListener() {
                    @Override
                    public void onSureClick(String firstText, String secondText, String thirdText) {
                        String text = firstText + "/" + secondText + "/" + thirdText;
                        view.setTextContent(text);
                        item.setShowData(text);
                        String[] textStr = new String[]{firstText, secondText, thirdText};
                        for (int i = 0; i < fieldNames.length; i++) {
                            thirdSelectMap.put(fieldNames[i], textStr[i]);
                        }
                        item.setSubmitData(mGson.toJson(thirdSelectMap));
                    }

                    @Override
                    public void onResetClick() {
                        view.setTextContent("");
                        item.setShowData(null);
                        item.setSubmitData(null);
                    }
                });
            }
        });
    }
}
