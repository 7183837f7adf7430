/*
 * Drives the plan screen for one enterprise visit record. On creation it asks the presenter for
 * the record's header info and its plan details, which come back through setInfo and setDetails,
 * and it turns editing on or off from the launch intent. A picked file passes a size check, is
 * uploaded to OSS, and on success is appended to the file list of the plan entity held in
 * mEnterpriseClockPlanEntity, which the adapter shows. Saving checks four required fields, copies
 * the text inputs into that same entity and passes it to the presenter; saveSuccess then closes
 * the screen. Tapping a listed file downloads it to a local folder and opens it.
 */
package org.zendeto.erpapp.ui.module.home.enterprise.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.ParcelFileDescriptor;
import android.view.View;
import android.webkit.MimeTypeMap;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.orhanobut.logger.Logger;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import org.zendeto.erpapp.R;
import org.zendeto.erpapp.backend.entity.home.CoachEntity;
import org.zendeto.erpapp.backend.entity.home.EnterpriseClockEntity;
import org.zendeto.erpapp.backend.entity.home.EnterpriseClockPlanEntity;
import org.zendeto.erpapp.backend.network.OSSUtil;
import org.zendeto.erpapp.ui.adapter.home.EnterpriseClockPlanFileAdapter;
import org.zendeto.erpapp.ui.module.base.activity.BaseToolbarActivity;
import org.zendeto.erpapp.ui.module.home.enterprise.presenter.EnterpriseClockPlanPresenter;
import org.zendeto.erpapp.ui.module.home.enterprise.view.IEnterpriseClockPlanView;
import org.zendeto.erpapp.ui.util.AntiShakeUtils;
import org.zendeto.erpapp.ui.util.FileUtils;
import org.zendeto.erpapp.ui.util.OpenFileUtil;
import org.zendeto.erpapp.ui.util.StringUtils;
import org.zendeto.erpapp.ui.util.ToastUtils;
import org.zendeto.erpapp.ui.util.filedownload.DownloadInfoConstants;
import org.zendeto.erpapp.ui.widget.TextItemView;
import org.zendeto.erpapp.ui.widget.dialog.ProgressDialog;

public class EnterpriseClockPlanActivity extends
    BaseToolbarActivity<EnterpriseClockPlanPresenter> implements IEnterpriseClockPlanView,
    EnterpriseClockPlanFileAdapter.EnterpriseClockPlanFileListener, OSSUtil.OnFileUpLoadListener {

  /**
   * Request code that onActivityResult checks to recognise the file picker's result.
   */
  private static final int REQUEST_CHOOSE_FILE = 1;
  @BindView(R.id.tiv_contact)
  TextItemView mTivContact;
  @BindView(R.id.tiv_company)
  TextItemView mTivCompany;
  @BindView(R.id.tiv_assign)
  TextItemView mTivAssign;
  @BindView(R.id.tiv_industry)
  TextItemView mTivIndustry;
  @BindView(R.id.tiv_enterprise_start_date)
  TextItemView mTivStartDate;
  @BindView(R.id.tiv_enterprise_end_date)
  TextItemView mTivEndDate;
  @BindView(R.id.tiv_enterprise_real_date)
  TextItemView mTivRealDate;
  @BindView(R.id.tiv_service_time)
  TextItemView mTivServiceTime;
  @BindView(R.id.tiv_coach)
  TextItemView mTivCoach;
  @BindView(R.id.et_confused)
  EditText mEtConfuse;
  @BindView(R.id.et_plan)
  EditText mEtPlan;
  @BindView(R.id.et_process)
  EditText mEtProcess;
  @BindView(R.id.et_advice)
  EditText mEtAdvice;
  @BindView(R.id.et_remark)
  EditText mEtRemark;
  @BindView(R.id.rv_file)
  RecyclerView mRvFiles;
  @BindView(R.id.cv_button)
  CardView mCvButton;
  @BindView(R.id.tv_add_file)
  TextView mTvAddFile;
  @BindView(R.id.tv_button)
  TextView mTvConfirm;

  private EnterpriseClockPlanFileAdapter mEnterpriseClockPlanFileAdapter;
  /**
   * Plan being edited. setDetails sets it; onDelete, onSuccess and fillData change it; onClickSave
   * sends it to savePlan, so its file list is the one that gets saved.
   */
  private EnterpriseClockPlanEntity mEnterpriseClockPlanEntity;
  /**
   * The upload callbacks dismiss it only when it is non-null.
   */
  private ProgressDialog mProgressDialog;

  /**
   * Record id from the launch intent, used for both presenter loads and written into the entity by
   * fillData.
   */
  private String mRecordId;

  // 选中的文件
  private List<String> selectFileList = new ArrayList<>();
  @BindView(R.id.ll_root)
  LinearLayout mLlRoot;

  /**
   * The extra keys must match the ones initViews reads; editable false opens the screen read-only.
   */
  public static void start(Context context, boolean editable, String recordId) {
    Intent intent = new Intent(context, EnterpriseClockPlanActivity.class);
    intent.putExtra("editable", editable);
    intent.putExtra("enterpriseRecordId", recordId);
    context.startActivity(intent);
  }

  @Override
  protected EnterpriseClockPlanPresenter createPresenter() {
    return new EnterpriseClockPlanPresenter(this);
  }

  @Override
  protected void initViews() {
    setTitle("入企方案");
    setLeftMenu(R.drawable.common_back, this::finish);

    // A missing extra falls back to read-only.
    boolean editable = getIntent().getBooleanExtra("editable", false);
    mRecordId = getIntent().getStringExtra("enterpriseRecordId");

    // Two separate loads: header info arrives in setInfo and plan content in setDetails.
    mPresenter.getInfo(mRecordId);
    mPresenter.getDetails(mRecordId);

    mRvFiles.setLayoutManager(new LinearLayoutManager(this));
    mEnterpriseClockPlanFileAdapter = new EnterpriseClockPlanFileAdapter(this);
    mEnterpriseClockPlanFileAdapter.setEnterpriseClockPlanFileListener(this);
    mRvFiles.setAdapter(mEnterpriseClockPlanFileAdapter);

    // Runs after the adapter is created because setEditable also passes the flag on to the
    // adapter.
    setEditable(editable);
  }

  private void setEditable(boolean editable) {
    mEtConfuse.setEnabled(editable);
    mEtPlan.setEnabled(editable);
    mEtProcess.setEnabled(editable);
    mEtAdvice.setEnabled(editable);
    mEtRemark.setEnabled(editable);
    mEnterpriseClockPlanFileAdapter.setEditable(editable);

    // In read-only mode the save card and the add-file link are removed from the layout, not just
    // made invisible.
    mCvButton.setVisibility(editable ? View.VISIBLE : View.GONE);
    mTvAddFile.setVisibility(editable ? View.VISIBLE : View.GONE);
  }

  @Override
  public void setInfo(EnterpriseClockEntity data) {
    // A null header leaves every item blank; the coach item is filled only when a coach is
    // present.
    if (data == null) {
      return;
    }

    mTivContact.setTextContent(data.getName());
    mTivCompany.setTextContent(data.getCompanyName());
    mTivAssign.setTextContent(data.getContactAssign());
    mTivIndustry.setTextContent(StringUtils.showIndustry2(data.getIndustryLevel1(),
        data.getIndustryLevel2()));
    mTivStartDate.setTextContent(data.getPlanStartDate());
    mTivEndDate.setTextContent(data.getPlanEndDate());
    mTivRealDate.setTextContent(data.getActuallyDate());
    mTivServiceTime.setTextContent(data.getServiceTime());
    CoachEntity coach = data.getCoach();
    if (coach != null) {
      mTivCoach.setTextContent(coach.getName());
    }
  }

  @Override
  public void setDetails(EnterpriseClockPlanEntity data) {
    // Keeps the loaded entity so that later deletes, uploads and the save all act on it.
    mEnterpriseClockPlanEntity = data;
    mEtConfuse.setText(data.getRealProblem());
    mEtPlan.setText(data.getActuallyWay());
    mEtProcess.setText(data.getSaveProcess());
    mEtAdvice.setText(data.getAdviceWay());
    mEtRemark.setText(data.getSchemeRemark());
    mEnterpriseClockPlanFileAdapter.setData(data.getFileVOList());
  }

  @Override
  public void onDelete(EnterpriseClockPlanEntity.FileInfo fileInfo) {
    // Removing from the entity's list changes what onClickSave sends; the adapter is then told to
    // redraw.
    mEnterpriseClockPlanEntity.getFileVOList().remove(fileInfo);
    mEnterpriseClockPlanFileAdapter.notifyDataSetChanged();
  }

  @Override
  public void onClickFile(EnterpriseClockPlanEntity.FileInfo fileInfo) {
    String name = fileInfo.getFileName();
    String fileUrl = fileInfo.getFileUrl();
    // The cache path is the enterprise download folder plus the display name, so report.pdf
    // becomes <folder>/report.pdf and files with the same name share one path.
    String localPath = DownloadInfoConstants.getFilePath(this, "enterprise") + File.separator + name;

    OSSUtil.downLoadFile(this, fileUrl, localPath, new OSSUtil.OnFileDownLoadListener() {
      @Override
      public void onDownloadSuccess(String mOssFile, String localPath1) {
        // 在主线程打开下载好的文件
        runOnUiThread(() -> startActivity(
            OpenFileUtil.openFile(EnterpriseClockPlanActivity.this, localPath1)));
      }

      // A failed download is only logged; the user sees no message.
      @Override
      public void onDownloadFailure(String msg) {
        Logger.e(msg);
      }
    });
  }

  @OnClick(R.id.tv_add_file)
  public void onClickAddFile(View view) {
    // CATEGORY_OPENABLE asks for content that can be opened as a stream.
    Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
    intent.addCategory(Intent.CATEGORY_OPENABLE);

    // Joins the Word, PowerPoint, PDF and Excel MIME types with '|'; from KitKat on, the same list
    // is also passed as EXTRA_MIME_TYPES.
    String allMimes =
        "application/msword"
            + "|"
            + "application/vnd.openxmlformats-officedocument.wordprocessingml.document"
            + "|"
            + "application/vnd.ms-powerpoint"
            + "|"
            + "application/vnd.openxmlformats-officedocument.presentationml.presentation"
            + "|"
            + "application/pdf"
            + "|"
            + "application/vnd.ms-excel"
            + "|"
            + "application/x-excel"
            + "|"
            + "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet";
    intent.setType(allMimes);

    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
      String[] mimeTypes =
          {
              "application/msword",
              "application/vnd.openxmlformats-officedocument.wordprocessingml.document",
              "application/vnd.ms-powerpoint",
              "application/vnd.openxmlformats-officedocument.presentationml.presentation",
              "application/pdf",
              "application/vnd.ms-excel",
              "application/x-excel",
              "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet"
          };
      intent.putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes);
    }
    // The pick comes back in onActivityResult under REQUEST_CHOOSE_FILE.
    startActivityForResult(Intent.createChooser(intent, "选择一个文件"), REQUEST_CHOOSE_FILE);
  }

  @OnClick(R.id.tv_button)
  public void onClickSave(View view) {
    // AntiShakeUtils decides whether this tap counts; a rejected tap returns without saving.
    if (AntiShakeUtils.isInvalidClick(mTvConfirm)) {
      return;
    }
    // Checks run in screen order and stop at the first empty field, so only one toast shows; the
    // remark field is optional.
    if (StringUtils.isEmpty(mEtConfuse.getText().toString())) {
      ToastUtils.showShortCenterToast(this, "客户的困惑及需求不能为空");
      return;
    }
    if (StringUtils.isEmpty(mEtPlan.getText().toString())) {
      ToastUtils.showShortCenterToast(this, "客户给出的具体方案不能为空");
      return;
    }
    if (StringUtils.isEmpty(mEtProcess.getText().toString())) {
      ToastUtils.showShortCenterToast(this, "解决问题的过程不能为空");
      return;
    }
    if (StringUtils.isEmpty(mEtAdvice.getText().toString())) {
      ToastUtils.showShortCenterToast(this, "具体的建议措施不能为空");
      return;
    }
    // fillData creates an entity if details never arrived, so the save always carries the record
    // id and the current text.
    mEnterpriseClockPlanEntity = fillData(mEnterpriseClockPlanEntity);
    mPresenter.savePlan(mEnterpriseClockPlanEntity);
  }

  @Override
  public void saveSuccess() {
    ToastUtils.showShortCenterToast(this, "保存成功");
    // The screen closes only after the presenter reports success.
    finish();
  }

  /**
   * Overwrites every text field of the entity from the inputs and leaves the file list as it was
   * collected.
   */
  private EnterpriseClockPlanEntity fillData(EnterpriseClockPlanEntity data) {
    if (data == null) {
      data = new EnterpriseClockPlanEntity();
    }
    data.setRecordId(mRecordId);
    data.setRealProblem(mEtConfuse.getText().toString());
    data.setActuallyWay(mEtPlan.getText().toString());
    data.setSaveProcess(mEtProcess.getText().toString());
    data.setAdviceWay(mEtAdvice.getText().toString());
    data.setSchemeRemark(mEtRemark.getText().toString());
    return data;
  }

  private void unloadFile(String mFilePath) {
    String fileExtension = OpenFileUtil.getFileExtension(mFilePath);
    // The object key is a random id from get32UUID plus the original extension, so report.pdf
    // uploads as <id>.pdf and the stored name does not depend on the local name.
    String mOssPath = StringUtils.get32UUID() + "." + fileExtension;

    // This activity receives the onSuccess, onFailure and onProgress callbacks.
    OSSUtil.uploadFile(this, mFilePath, mOssPath, this);
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    // Cancelled picks and other request codes are ignored.
    if (resultCode == RESULT_OK && REQUEST_CHOOSE_FILE == requestCode) {
      // 选中文件
      Uri uri = data.getData();
      // The size is read so that empty or unreadable picks can be rejected; it stays 0 for any
      // scheme other than file or content.
      long length = 0;
      if (uri != null) {
        String scheme = uri.getScheme();
        switch (scheme) {
          case "file":
            // A file URI is measured on disk; a content URI is measured through the stat size of a
            // read-only descriptor.
            length = new File(uri.getPath()).length();
            break;
          case "content":
            ParcelFileDescriptor pfd = null;
            try {
              pfd = getContentResolver().openFileDescriptor(uri, "r");
              if (pfd != null) {
                length = pfd.getStatSize();
              }
            } catch (FileNotFoundException e) {
              // A missing file counts as size 0 and is rejected below.
              length = 0;
            } finally {
              // The descriptor is closed whether or not the size was read.
              if (pfd != null) {
                try {
                  pfd.close();
                } catch (IOException ignored) {
                }
              }
            }
            break;
          default:
            break;
        }
      }
      if (length <= 0) {
        ToastUtils.showShortCenterToast(this, "无效的文件");
        return;
      }
      // 30 * 1024 * 1024 = 31,457,280 bytes; any larger file is refused before upload.
      if (length > 30 * 1024 * 1024) {
        ToastUtils.showShortCenterToast(this, "文件大小不能超过30MB");
        return;
      }
      // The upload takes a filesystem path, so the URI is resolved to one first.
      unloadFile(FileUtils.getRealPathFromUri(this, uri));
    }
  }

  @Override
  public void onSuccess(String ossFile, String localPath) {
    if (mProgressDialog != null) {
      mProgressDialog.dismiss();
    }
    Logger.d("文件上传成功：" + ossFile);

    EnterpriseClockPlanEntity.FileInfo fileInfo = new EnterpriseClockPlanEntity.FileInfo();
    File file = new File(localPath);
    fileInfo.setFileName(file.getName());
    // Stored in megabytes with up to three decimals: 1,572,864 bytes / 1,048,576 gives "1.5".
    fileInfo.setFileSize(new DecimalFormat("#.###").format(file.length() * 1.0 / (1024 * 1024)));
    String fileExtension = OpenFileUtil.getFileExtension(localPath);
    // MIME type looked up from the extension; an empty string when the path has no extension.
    fileInfo.setFileType(fileExtension != null
        ? MimeTypeMap.getSingleton().getMimeTypeFromExtension(fileExtension) : "");
    fileInfo.setFileUrl(ossFile);
    // An upload that finishes before details load creates the entity. A later setDetails replaces
    // it, and that file is dropped.
    // The entity, its file list and the adapter are only touched on the main thread, because this
    // callback may arrive on another thread.
    runOnUiThread(() -> {
      if (mEnterpriseClockPlanEntity == null) {
        mEnterpriseClockPlanEntity = new EnterpriseClockPlanEntity();
      }
      mEnterpriseClockPlanEntity.getFileVOList().add(fileInfo);
      mEnterpriseClockPlanFileAdapter.setData(mEnterpriseClockPlanEntity.getFileVOList());
    });
  }

  @Override
  public void onFailure(String ossFile, String localPath) {
    // The dismiss and the toast run through runOnUiThread; a failed file is not added to the list.
    runOnUiThread(() -> {
      if (mProgressDialog != null) {
        mProgressDialog.dismiss();
      }
      ToastUtils.showShortCenterToast(EnterpriseClockPlanActivity.this, "文件上传失败");
    });
  }

  /**
   * Upload progress is not shown.
   */
  @Override
  public void onProgress(final long current, final long max) {

  }

  /**
   * Layout that holds every id bound to the fields above.
   */
  @Override
  protected int setResLayoutId() {
    return R.layout.activity_enterprise_clock_plan;
  }
}
