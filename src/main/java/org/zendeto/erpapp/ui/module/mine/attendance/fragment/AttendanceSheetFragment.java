/*
 * Shows one month's attendance statement as a scrollable table and, when the power argument is
 * set, runs the approver's sign, approve and reject flow for it. initViews asks the presenter for
 * the month's rows; getMonthStatementDetailListSuccess rebuilds the table, keeps the first row's
 * statementId and, under power, requests the sign record, whose reply decides whether the signing
 * panel is shown. Approval goes from onSign to HorizontalPaintActivity, then onActivityResult
 * stores the bitmap, tv_agree hands it to signContract, and UploadImageSuccess sends the "Y" audit
 * with the returned url. Each audit success clears locked and auditStatus1 and reloads the month,
 * and the arrow buttons change mYear and mMonth and reload.
 */
package org.zendeto.erpapp.ui.module.mine.attendance.fragment;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.BindView;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import com.luck.picture.lib.permissions.RxPermissions;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.zendeto.erpapp.R;
import org.zendeto.erpapp.backend.constants.PageCodeConstant;
import org.zendeto.erpapp.backend.entity.mine.StatementDetailEntity;
import org.zendeto.erpapp.backend.entity.mine.StatementSignRecordEntity;
import org.zendeto.erpapp.backend.eventbus.AttendanceEvent;
import org.zendeto.erpapp.backend.eventbus.ProjectUpdateEvent;
import org.zendeto.erpapp.backend.network.PICImageLoader;
import org.zendeto.erpapp.ui.module.base.fragment.BaseFragment;
import org.zendeto.erpapp.ui.module.mine.attendance.activity.AttendanceMangerDetailedActivity;
import org.zendeto.erpapp.ui.module.mine.attendance.prensenter.AttendanceMangerPrensenter;
import org.zendeto.erpapp.ui.module.mine.attendance.view.AttendanceMangerView;
import org.zendeto.erpapp.ui.module.mine.contract.activity.HorizontalPaintActivity;
import org.zendeto.erpapp.ui.util.StringUtils;
import org.zendeto.erpapp.ui.util.ToastUtils;
import org.zendeto.erpapp.ui.widget.EmptyLayout;
import org.zendeto.erpapp.ui.widget.dialog.InputApprovalDialog;
import org.zendeto.erpapp.ui.widget.table.HeaderBean;
import org.zendeto.erpapp.ui.widget.table.ScrollerTable;
import org.greenrobot.eventbus.EventBus;

/**
 * Serves as the presenter's view callbacks and as the click listener for the four date arrows and
 * the approve and reject buttons, all registered in initViews.
 */
public class AttendanceSheetFragment extends BaseFragment<AttendanceMangerPrensenter>
    implements AttendanceMangerView, View.OnClickListener {

  @BindView(R.id.tv_table_count)
  TextView mTvTableCount;
  @BindView(R.id.rl_table_container)
  RelativeLayout mRlTableContainer;
  @BindView(R.id.iv_paint)
  ImageView mIvPaint;
  @BindView(R.id.iv_top_year)
  ImageView iv_top_year;
  @BindView(R.id.iv_top_moth)
  ImageView iv_top_moth;
  @BindView(R.id.iv_next_moth)
  ImageView iv_next_moth;
  @BindView(R.id.iv_next_year)
  ImageView iv_next_year;
  @BindView(R.id.tv_rejected)
  TextView tv_rejected;
  @BindView(R.id.tv_agree)
  TextView tv_agree;
  @BindView(R.id.rl_date_layout)
  RelativeLayout rl_date_layout;
  @BindView(R.id.tv)
  public TextView tv;
  @BindView(R.id.ll_layout)
  public LinearLayout ll_layout;
  @BindView(R.id.cv_sign)
  public CardView cv_sign;
  @BindView(R.id.cv_image_paint)
  public CardView cv_image_paint;
  @BindView(R.id.cb_agree)
  CheckBox cb_agree;
  @BindView(R.id.empty_layout)
  EmptyLayout empty_layout;



  /**
   * The most recent signature decoded in onActivityResult; tv_agree only submits while this is
   * non-null.
   */
  private Bitmap paintBitmap;

  /**
   * Taken from the first row of the latest list and reused for the sign record, approval and
   * rejection calls.
   */
  private String statementId;

  /**
   * Created on the first reject click and reused afterwards.
   */
  private InputApprovalDialog mDiaLog;

  private int mYear;
  private int mMonth;
  private List<StatementDetailEntity> data1;
  /**
   * When true the date bar is hidden and every successful list load also fetches the sign record.
   */
  private boolean power;
  private String imageUrl;
  /**
   * locked and auditStatus1 are compared with "Y" in getStatementSignRecordSuccess to choose
   * between the editable signing panel and the stored signature.
   */
  private String locked;
  private String auditStatus1;


  @Override
  protected int setResLayoutId() {
    return R.layout.fragment_attendance_sheet;
  }

  @Override
  protected AttendanceMangerPrensenter createPresenter() {
    return new AttendanceMangerPrensenter(this);
  }

  /**
   * The arguments go into the fragment's arguments bundle, so each instance keeps its own values
   * and gets them back after a restore.
   */
  public static AttendanceSheetFragment newInstance(int year, int month, boolean power, String locked, String auditStatus) {
    AttendanceSheetFragment fragment = new AttendanceSheetFragment();
    Bundle args = new Bundle();
    args.putInt("year", year);
    args.putInt("month", month);
    args.putBoolean("power", power);
    args.putString("locked", locked);
    args.putString("auditStatus", auditStatus);
    fragment.setArguments(args);
    return fragment;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Without arguments the fields keep their defaults of 0, false and null.
    Bundle args = getArguments();
    if (args != null) {
      mYear = args.getInt("year");
      mMonth = args.getInt("month");
      power = args.getBoolean("power");
      locked = args.getString("locked");
      auditStatus1 = args.getString("auditStatus");
    }
  }


  @SuppressWarnings("deprecation")
  @Override
  public void initViews() {
    tv_agree.setOnClickListener(this);
    tv_rejected.setOnClickListener(this);
    iv_top_moth.setOnClickListener(this);
    iv_next_moth.setOnClickListener(this);
    iv_next_year.setOnClickListener(this);
    iv_top_year.setOnClickListener(this);
    // The lookup goes through the activity's views by table_id, the id every built table receives,
    // so a table still in the container is removed before the first load adds a new one.
    ScrollerTable table = (ScrollerTable) getActivity().findViewById(R.id.table_id);
    if (table != null) {
      mRlTableContainer.removeView(table);
    }
    tv.setText(mYear + "年" + mMonth + "月");
    if (power) {
      rl_date_layout.setVisibility(View.GONE);
    } else {
      rl_date_layout.setVisibility(View.VISIBLE);
    }
    // The reply arrives in getMonthStatementDetailListSuccess or getMonthStatementDetailListFail.
    mPresenter.getMonthStatementDetailList(mYear, mMonth);
  }


  @Override
  public void getMonthStatementDetailListSuccess(List<StatementDetailEntity> data) {
    // Removing the previous table first makes every reload replace it rather than stacking a
    // second one.
    if (table != null) {
      mRlTableContainer.removeView(table);
    }

    List<HeaderBean> headData = setHeadData();
    data1 = data;
    // The list must hold at least one row because the statement id is read from index 0; the event
    // carries it to EventBus subscribers, while the failure path posts null instead.
    statementId = data.get(0).getStatementId();
    EventBus.getDefault().post(new AttendanceEvent(statementId));
    if (power)
      mPresenter.getStatementSignRecord(statementId);
    List<String[]> tableBody = setBodyData(data);

    // The Paint is only used to measure text at the same size the table draws, so the column
    // widths fit that text.
    Paint p = new Paint();
    p.setTextSize(getResources().getDimensionPixelOffset(R.dimen.textsize_13));
    float[] widthArray = new float[headData.size()];
    for (int i = 0; i < headData.size(); i++) {
      // Column 19 gets the width of 22 wide glyphs and every other column gets 7, so each cell
      // width is a multiple of one glyph width.
      if (i == 19) {
        widthArray[i] = p.measureText("醒醒醒醒醒醒醒醒醒醒醒醒醒醒醒醒醒醒醒醒醒醒");
      } else {
        widthArray[i] = p.measureText("醒醒醒醒醒醒醒");
      }
    }
    // Header order from setHeadData matches the column order of each row from setBodyData, and
    // widthArray is indexed the same way.
    ScrollerTable.Builder stb = new ScrollerTable.Builder(mContext);
    stb.setCellwidths(widthArray)
        .setTDdata(tableBody)
          .setTHdata(headData.toArray(new HeaderBean[0]))
          .setStartScollerColIndex(0)
          .setHeaderDiverColor(getResources().getColor(R.color.divide))
          .setTableDiverColor(getResources().getColor(R.color.divide))
          .setTableTextColor(getResources().getColor(R.color.text_color_999))
          .setHeaderTextSize(getResources().getDimensionPixelOffset(R.dimen.textsize_13))
          .setTableTextSize(getResources().getDimensionPixelOffset(R.dimen.textsize_13))
        .setHederTextColor(getResources().getColor(R.color.white));
    try {
      table = stb.create();
      // The position indexes the list passed to this call, so the detail screen gets that row's
      // user id and month.
      table.setItemClick(position -> {
        Intent intent = new Intent(getContext(), AttendanceMangerDetailedActivity.class);
        intent.putExtra("user_id", data.get(position).getUserId());
        intent.putExtra("moth", data.get(position).getMonth());
        startActivity(intent);
      });
      // Setting the id lets initViews find this table through the activity later.
      table.setId(R.id.table_id);

      mRlTableContainer.addView(table);
      table.show();
    } catch (Exception e) {
      e.printStackTrace();
    }
  }



  @Override
  public void getMonthStatementDetailListFail() {
    // Removes any table left from an earlier month and posts a null statement id.
    if(table != null) {
      mRlTableContainer.removeView(table);
    }
    EventBus.getDefault().post(new AttendanceEvent(null));
  }

  ScrollerTable table;

  @Override
  public void auditMonthStatementSuccess(String type) {
    if (type.equals("Y")) {
      ToastUtils.showShortCenterToast(mContext, "审批成功");
    } else {
      ToastUtils.showShortCenterToast(mContext, "驳回审批成功");
    }
    EventBus.getDefault().post(new ProjectUpdateEvent());
    locked = null;
    auditStatus1 = null;
    mPresenter.getMonthStatementDetailList(mYear, mMonth);
  }

  @Override
  public void auditMonthStatementFail() {

  }

  @Override
  public void UploadImageSuccess(String url) {
    // The uploaded signature url is sent with type "Y" and a fixed approval comment.
    mPresenter.auditMonthStatementSuccess(statementId, "Y", "已同意审批", url);
  }


  @Override
  public void getStatementSignRecordSuccess(StatementSignRecordEntity entity) {
    // The editable panel appears only when locked is "Y" and auditStatus1 is not "Y". For example,
    // locked "Y" with auditStatus1 "N" opens the panel with a blank image, while locked null shows
    // the stored image when the record's status is "Y" and its url is non-empty, and otherwise
    // hides everything.
    if (StringUtils.isEmpty(locked) || !"Y".equals(locked) || "Y".equals(auditStatus1)) {
      imageUrl = entity.getAuditImageUrl();
      String auditStatus = entity.getAuditStatus();
      if (!StringUtils.isEmpty(auditStatus) && "Y".equals(auditStatus)
          && !StringUtils.isEmpty(imageUrl)) {
        cv_sign.setClickable(false);
        cb_agree.setChecked(false);
        cv_sign.setVisibility(View.VISIBLE);
        mIvPaint.setEnabled(false);
        ll_layout.setVisibility(View.GONE);
        // The card is made visible after setChecked(false), so clearing a checked box here, which
        // hides it through onAgreeCheck, does not leave it hidden.
        cv_image_paint.setVisibility(View.VISIBLE);
        PICImageLoader.DisplayNoPlaceHolder(getContext(), imageUrl, mIvPaint);
      } else {
        mIvPaint.setEnabled(false);
        cv_sign.setVisibility(View.GONE);
        ll_layout.setVisibility(View.GONE);
      }
    } else {
      ll_layout.setVisibility(View.VISIBLE);
      cv_sign.setVisibility(View.VISIBLE);
      cv_sign.setClickable(true);
      mIvPaint.setEnabled(true);
      mIvPaint.setImageDrawable(null);
      cb_agree.setChecked(false);
    }
  }

  @Override
  public void getStatementSignRecordFail() {
    // A failed sign record hides the whole signing area and drops any drawn image.
    ll_layout.setVisibility(View.GONE);
    cv_sign.setVisibility(View.GONE);
    mIvPaint.setImageDrawable(null);
    cb_agree.setChecked(false);

  }



  /**
   * Builds 21 headers whose third argument is the column index 0 to 20; columns 13 to 16 and 17 to
   * 18 share a second header text, and column 19 is the wide one.
   */
  private List<HeaderBean> setHeadData() {
    List<HeaderBean> headData = new ArrayList<>();
    headData.add(new HeaderBean("部门", null, 0));
    headData.add(new HeaderBean("姓名", null, 1));
    headData.add(new HeaderBean("员工编号", null, 2));
    headData.add(new HeaderBean("入职时间", null, 3));
    headData.add(new HeaderBean("离职时间", null, 4));
    headData.add(new HeaderBean("考勤方式", null, 5));
    headData.add(new HeaderBean("当月满勤天数", null, 6));
    headData.add(new HeaderBean("应出勤", null, 7));
    headData.add(new HeaderBean("实出勤", null, 8));
    headData.add(new HeaderBean("事假", null, 9));
    headData.add(new HeaderBean("病假", null, 10));
    headData.add(new HeaderBean("全天未打卡", null, 11));
    headData.add(new HeaderBean("居家办公", null, 12));
    headData.add(new HeaderBean("年休假", "有薪假", 13));
    headData.add(new HeaderBean("其他", "有薪假", 14));
    headData.add(new HeaderBean("全勤奖", "有薪假", 15));
    headData.add(new HeaderBean("迟到早退", "有薪假", 16));
    headData.add(new HeaderBean("未打卡", "扣费项目", 17));
    headData.add(new HeaderBean("旷工", "扣费项目", 18));
    headData.add(new HeaderBean("其他备注", null, 19));
    headData.add(new HeaderBean("状态", null, 20));
    return headData;
  }


  /**
   * Produces one String array of 21 cells per entity in header order. The remark loses its
   * whitespace, and the last cell shows the reviewed label only when getLockStatus() equals "Y",
   * with null or any other value giving the unreviewed label.
   */
  public List<String[]> setBodyData(List<StatementDetailEntity> data) {
    List<String[]> bodyField = new ArrayList<>();

    for (int m = 0; m < data.size(); m++) {
      List<String> body = new ArrayList<>();
      body.add(data.get(m).getDeptName());
      body.add(data.get(m).getUserName());
      body.add(data.get(m).getUserCode());
      body.add(data.get(m).getInductionDate());
      body.add(data.get(m).getResignDate());
      body.add(data.get(m).getGroupSetName());
      body.add(data.get(m).getMonthSignCount());
      body.add(data.get(m).getShouldCount());
      body.add(data.get(m).getActualCount());
      body.add(data.get(m).getThingHoliday());
      body.add(data.get(m).getSickHoliday());
      body.add(data.get(m).getLackSignCount());
      body.add(data.get(m).getWorkAtHomeCount());
      body.add(data.get(m).getYearHoliday());
      body.add(data.get(m).getOtherHoliday());
      body.add(data.get(m).getAllWorkAward());
      body.add(data.get(m).getLateEarlyCount());
      body.add(data.get(m).getErrorCount());
      body.add(data.get(m).getAbsenteeismCount());
      String remark = data.get(m).getRemark();
      body.add(setAeplaceString(remark));

      if (data.get(m).getLockStatus() == null || !data.get(m).getLockStatus().equals("Y")) {
        body.add("未审核");
      } else {
        body.add("已审核");
      }
      bodyField.add(body.toArray(new String[0]));
    }
    return bodyField;
  }

  public String setAeplaceString(String strings) {
    // Because \s* also matches runs of whitespace, replaceAll removes every whitespace character:
    // "a b\nc" becomes "abc", and null becomes "".
    Pattern p = Pattern.compile("\\s*|\t|\r|\n");
    Matcher m = p.matcher(strings == null ? "" : strings);
    return m.replaceAll("");
  }


  @OnClick(R.id.iv_paint)
  public void onSign(View view) {
    // The painting screen opens only after the storage permission is granted, and a denial does
    // nothing.
    new RxPermissions(getActivity())
        .request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        .subscribe(granted -> {
          if (granted) {
            Intent intent = new Intent(mContext, HorizontalPaintActivity.class);
            // The result comes back to onActivityResult under PAINT_SIGN_NAME.
            intent.putExtra("crop", false);
            intent.putExtra("format", "PNG");
            startActivityForResult(intent, PageCodeConstant.PAINT_SIGN_NAME);
          }
        });
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    if (resultCode == Activity.RESULT_OK && requestCode == PageCodeConstant.PAINT_SIGN_NAME) {
      // paintBitmap is overwritten even when decoding returns null, so tv_agree then asks for a
      // signature again while the image view keeps its old picture.
      Bitmap bitmap = BitmapFactory.decodeFile(data.getStringExtra("path"));
      paintBitmap = bitmap;
      if (bitmap != null) {
        mIvPaint.setImageBitmap(bitmap);
      }
    }
  }

  @Override
  public void onClick(View view) {
    switch (view.getId()) {
      // The year arrows jump to month 1 of the new year, while the month arrows wrap: month 1 back
      // gives month 12 of the previous year, and month 12 forward gives month 1 of the next.
      case R.id.iv_top_year://向前一年
        mYear--;
        mMonth = 1;
        setDate();
        break;
      case R.id.iv_top_moth://向前一月
        if (mMonth == 1) {
          mYear--;
          mMonth = 12;
        } else {
          mMonth -= 1;
        }
        setDate();
        break;
      case R.id.iv_next_moth://向后一月
        if (mMonth == 12) {
          mMonth = 1;
          mYear++;
        } else {
          mMonth += 1;
        }
        setDate();
        break;
      case R.id.iv_next_year://向后一年
        mYear++;
        mMonth = 1;
        setDate();
        break;
      case R.id.tv_rejected:
        if (mDiaLog == null) {
          mDiaLog = new InputApprovalDialog(mContext);
        }
        // The listener is set again on every click so it sends the current statementId, with type
        // "N", the entered text and no image.
        mDiaLog.setOnDialogSuerListener((content) -> {
          mPresenter.auditMonthStatementSuccess(statementId, "N", content, null);
          mDiaLog.dismiss();
        });
        mDiaLog.show();
        break;
      case R.id.tv_agree:
        // Approval requires both a drawn signature and the ticked checkbox.
        if (paintBitmap != null && cb_agree.isChecked()) {
          mPresenter.signContract(getActivity(), paintBitmap);
        } else {
          ToastUtils.showShortCenterToast(mContext, "请签字后在提交审批");
        }

        break;
    }

  }


  public void setDate() {
    // Runs after every arrow change to update the label and reload that month.
    tv.setText(mYear + "年" + mMonth + "月");
    mPresenter.getMonthStatementDetailList(mYear, mMonth);
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
  }

  @OnCheckedChanged(R.id.cb_agree)
  public void onAgreeCheck(boolean t) {
    // Only the signature card's visibility follows the checkbox, and paintBitmap is kept.
    if (t) {
      cv_image_paint.setVisibility(View.VISIBLE);
    } else {
      cv_image_paint.setVisibility(View.GONE);
    }
  }

}
