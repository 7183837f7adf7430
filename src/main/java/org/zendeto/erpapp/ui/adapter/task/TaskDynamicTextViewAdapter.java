/*
 * Binds the pick-style rows of a task form, where a TextItemView shows the stored value and a tap
 * opens a chooser instead of a keyboard. bindsHolder fills the title and text, resets the row to
 * editable, then attaches a click handler chosen by attribute type; LABEL rows are made
 * non-editable. The multi-choice, single-choice and date handlers open a dialog. Its confirm
 * callback shows the result and writes it into both the entity's name and value. The choice lists
 * come from the entity's code value, parsed by JsonUtil into a list of strings.
 */
package org.zendeto.erpapp.ui.adapter.task;

import android.content.Context;
import android.view.View;

import com.google.gson.Gson;
import com.google.gson.internal.LinkedHashTreeMap;

import java.util.List;

import org.zendeto.erpapp.R;
import org.zendeto.erpapp.backend.entity.task.TaskFormEntity;
import org.zendeto.erpapp.backend.network.JsonUtil;
import org.zendeto.erpapp.ui.adapter.base.RevBaseHolder;
import org.zendeto.erpapp.ui.util.CommonUtil;
import org.zendeto.erpapp.ui.util.DateUtils;
import org.zendeto.erpapp.ui.util.StringUtils;
import org.zendeto.erpapp.ui.util.ToastUtils;
import org.zendeto.erpapp.ui.util.ValidationUtil;
import org.zendeto.erpapp.ui.widget.TextItemView;
import org.zendeto.erpapp.ui.widget.dialog.DatePickDialog;
import org.zendeto.erpapp.ui.widget.dialog.MultiChooseDialog;
import org.zendeto.erpapp.ui.widget.dialog.SingleChooseDialogView;

public class TaskDynamicTextViewAdapter implements ITaskDynamicAdapter {

    private final Gson mGson = new Gson();
    private Context mContext;
    private TaskDynamicAdapter.OnItemDataChangeListener mOnItemDataChangeListener;
    private LinkedHashTreeMap<String, String> secondSelectMap;
    private LinkedHashTreeMap<String, String> thirdSelectMap;

    public TaskDynamicTextViewAdapter(Context context) {
        this.mContext = context;
    }

    @Override
    public void bindsHolder(final TaskDynamicAdapter taskDynamicAdapter, RevBaseHolder holder,
                            final TaskFormEntity taskFormEntity, final int pos,
                            List<TaskFormEntity> allList,
                            TaskDynamicAdapter.OnItemDataChangeListener onItemDataChangeListener) {
        mOnItemDataChangeListener = onItemDataChangeListener;
        TextItemView tivItem = (TextItemView) holder.getView(R.id.tv_item);//文字选择的类型
        // Reset on every bind because a LABEL row turns editing off and the view may be recycled
        // for another type.
        tivItem.setEditable(true);
        // An empty required value shows the required placeholder as the item's text, not as a
        // hint, while the entity's value stays empty. An empty optional value clears text left
        // from a recycled row.
        if (StringUtils.isEmpty(taskFormEntity.getValue())) {
            if ("Y".equals(taskFormEntity.getIsRequired())) {
                tivItem.setTextContent(mContext.getString(R.string.required_choose));
            } else {
                tivItem.setTextContent("");
            }
        } else {
            tivItem.setTextContent(taskFormEntity.getValue());
        }
        tivItem.setTitle(taskFormEntity.getAttributeLabel());
        String attributeType = taskFormEntity.getAttributeType();
        switch (attributeType) {
            //多选
            case "CHECKBOX":
                processMultiPick(taskFormEntity, tivItem);
                break;
            //下拉单选 单选
            case "SELECT":
            case "RADIO":
                processSinglePick(taskFormEntity, tivItem);
                break;
            case "DATE":
            case "DATETIME":
                processDatePick(taskFormEntity, tivItem, pos);
                break;
            case "LABEL":
                tivItem.setEditable(false);
                break;
            case "USER":
                processChooseUser(tivItem, taskFormEntity, pos);
                break;
            case "DEPT":
                processChooseDept(tivItem, taskFormEntity, pos);
                break;
            case "SECONDSELECT":
                processSecondSelect(holder, taskFormEntity, tivItem);
                break;
            case "THIRDSELECT":
                processThirdSelect(taskFormEntity, tivItem);
                break;
            default:
                break;
        }
    }

    //选择部门
    private void processChooseDept(final TextItemView tivItem, final TaskFormEntity taskFormEntity, final int pos) {
        tivItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if ("LABEL".equals(taskFormEntity.getAttributeType())) {
                    return;
                }
            }
        });
    }


    //多选
    private void processMultiPick(TaskFormEntity taskFormEntity, TextItemView tivItem) {
        tivItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The type is read again at tap time, so a row whose entity reports LABEL opens no
                // dialog.
                if ("LABEL".equals(taskFormEntity.getAttributeType())) {
                    return;
                }
                // 创建选择对话框，多选
                final MultiChooseDialog multiChooseDialog = new MultiChooseDialog(mContext);
                multiChooseDialog.show();
                multiChooseDialog.setMaxLines(2);
                // Without a code value there is nothing to list, so the user sees the code error
                // toast instead of a choice.
                if (!ValidationUtil.isEmpty(taskFormEntity.getCodeValue())) {
                    List<String> listFromStr = JsonUtil.toListFromStr(taskFormEntity.getCodeValue());
                    multiChooseDialog.setData(listFromStr);
                    if (!StringUtils.isEmpty(taskFormEntity.getValue())) {
                        // The stored value is split on commas to preselect options, matching the
                        // comma-joined format the confirm callback writes back.
                        multiChooseDialog.setSelect(taskFormEntity.getValue().split(","));
                    }
                    multiChooseDialog.setOnClickSureListener(new MultiChooseDialog.onClickSureListener() {
                        @Override
                        public void onclickSure(List<String> chooseList) {
                            // A null list leaves the row untouched. An empty list yields an empty
                            // string, which clears both name and value.
                            if (chooseList == null) {
                                return;
                            }
                            String text = "";
                            // Joins with a comma between items and none after the last; for
                            // example, A, B and C become "A,B,C", and a single A stays "A".
                            for (int i = 0; i < chooseList.size(); i++) {
                                if (chooseList.size() - 1 == i) {
                                    text += chooseList.get(i);
                                } else {
                                    text += chooseList.get(i) + ",";
                                }

                            }
                            tivItem.setTextContent(text);
                            // Name and value get the same text, so the row displays and stores one
                            // string.
                            taskFormEntity.setName(text);
                            taskFormEntity.setValue(text);
                        }
                    });
                } else {
                    ToastUtils.showShortCenterToast(mContext, mContext.getString(R.string.code_error));
                }
            }
        });
    }

    //下拉单选
    private void processSinglePick(TaskFormEntity taskFormEntity, TextItemView tivItem) {
        tivItem.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                if ("LABEL".equals(taskFormEntity.getAttributeType())) {
                    return;
                }
                // 创建选择对话框，单选
                SingleChooseDialogView singleChooseDialogView = new SingleChooseDialogView(
                        mContext, 0);
                // The code value is checked before the dialog is shown, so with no list only the
                // error toast appears.
                if (ValidationUtil.isEmpty(taskFormEntity.getCodeValue())) {
                    ToastUtils.showShortCenterToast(mContext, mContext.getString(R.string.code_error));
                } else {
                    List<String> listFromStr = JsonUtil.toListFromStr(taskFormEntity.getCodeValue());
                    singleChooseDialogView.show();
                    singleChooseDialogView.setData(listFromStr);
                    singleChooseDialogView.setOnClickSureListener(
                            new SingleChooseDialogView.OnClickSureListener() {
                                @Override
                                public void onclickSure(String selectName, int position) {
                                    // Only the chosen text is kept; the position reported by the
                                    // dialog is not stored.
                                    tivItem.setTextContent(selectName);
                                    taskFormEntity.setName(selectName);
                                    taskFormEntity.setValue(selectName);
                                }
                            });
                }
            }
        });
    }

    //日期时间选择器
    private void processDatePick(TaskFormEntity taskFormEntity, TextItemView tivItem, int pos) {
        tivItem.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                if ("LABEL".equals(taskFormEntity.getAttributeType())) {
                    return;
                }
                // Hours and minutes are shown for every type except DATE, which in this switch
                // means DATETIME.
                createTimePickerDialog(taskFormEntity, tivItem, !"DATE"
                        .equals(taskFormEntity.getAttributeType()), pos);
            }
        });
    }

    // 创建日期时间选择对话框
    private void createTimePickerDialog(final TaskFormEntity applyItem, final TextItemView textView,
                                        final boolean isShowHour, final int pos) {
        DatePickDialog datePickDialog = new DatePickDialog(mContext);
        datePickDialog.show();
        // When hidden, the hour and minute passed to the callback are ignored below.
        datePickDialog.setHourAndMinuteVisible(isShowHour ? View.VISIBLE : View.GONE);
        datePickDialog.setSureClickListener(
                new DatePickDialog.OnSureClickListener() {

                    @Override
                    public void onSureClick(int year, int month, int day, int hour, int minute) {
                        String date = null;
                        // Date-time text is DateUtils.formatDate, a space, changeTime of the hour,
                        // a colon, changeTime of the minute and a fixed ":00", so seconds are
                        // always zero.
                        if (isShowHour) {// 日期时间的形式
                            date = DateUtils.formatDate(year, month, day)
                                    + " "
                                    + CommonUtil.changeTime(hour)
                                    + ":"
                                    + CommonUtil.changeTime(minute)
                                    + ":00";
                        } else {
                            date = DateUtils.formatDate(year, month, day);
                        }
                        textView.setTextContent(date);
                        // Value and name both take the formatted string, the same way the choice
                        // dialogs store their result.
                        applyItem.setValue(date);
                        applyItem.setName(date);
                    }
                });
    }


    //选择用户
    private void processChooseUser(final TextItemView tivItem, final TaskFormEntity taskFormEntity, final int pos) {
        tivItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if ("LABEL".equals(taskFormEntity.getAttributeType())) {
                    return;
                }
            }
        });
    }

    private void processThirdSelect(final TaskFormEntity taskFormEntity, final TextItemView tivItem) {
        tivItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                }
            }
        );
    }

    public void processSecondSelect(RevBaseHolder holder, TaskFormEntity item, TextItemView tivItem) {
    }
}
