/*
 * Binds an attachments row of a dynamic form, which shows a title, an add button while the item is
 * editable, and a nested list backed by ApplyDynamicFileListAdapter. The file list is parsed from
 * the item's submitData string. A delete removes the entry and writes the list back into
 * submitData, so the item's string stays the value that gets submitted. A file tap downloads the
 * file into the "enterprise" folder through OSSUtil and then opens it with an intent on the UI
 * thread. The add button passes the row position and the current file count to the outer
 * listener's onAddFile.
 */
package org.zendeto.erpapp.ui.adapter.office;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.orhanobut.logger.Logger;

import java.io.File;
import java.io.IOException;
import java.util.List;

import org.zendeto.erpapp.R;
import org.zendeto.erpapp.backend.entity.office.ApplyDynamicFileEntity;
import org.zendeto.erpapp.backend.network.OSSUtil;
import org.zendeto.erpapp.ui.adapter.base.RevBaseHolder;
import org.zendeto.erpapp.ui.adapter.item.DynamicApplyItem;
import org.zendeto.erpapp.ui.module.office.approval.util.ApplyUtils;
import org.zendeto.erpapp.ui.util.OpenFileUtil;
import org.zendeto.erpapp.ui.util.StringUtils;
import org.zendeto.erpapp.ui.util.filedownload.DownloadInfoConstants;

/**
 * Description: 附件
 */
public class ApplyDynamicFilesAdapter implements IApplyDynamicAdapter {

    /**
     * This is an Activity rather than a plain Context because the download callback uses
     * runOnUiThread and startActivity.
     */
    private Activity mContext;

    public ApplyDynamicFilesAdapter(Activity mContext) {
        this.mContext = mContext;
    }

    @Override
    public void bindsHolder(ApplyDynamicAdapter adapter, RevBaseHolder holder,
            final DynamicApplyItem item, final int position, final List<DynamicApplyItem> mDatas,
            ApplyDynamicAdapter.OnItemDataChangeListener listener, boolean hidden, boolean showAll) {

        RecyclerView listView = (RecyclerView) holder.getView(R.id.rv_file);
        TextView tvTitle = (TextView) holder.getView(R.id.tv_title);
        TextView tvAdd = (TextView) holder.getView(R.id.tv_add);
        tvTitle.setText(item.getTitle());

        // A new layout manager and a new inner adapter are created on every bind, so a recycled
        // holder never shows the files of a different row.
        listView.setLayoutManager(new LinearLayoutManager(mContext));
        tvAdd.setVisibility(item.isEditable() ? View.VISIBLE : View.GONE);
        ApplyDynamicFileListAdapter mEnterpriseClockPlanFileAdapter = new ApplyDynamicFileListAdapter(mContext);
        listView.setAdapter(mEnterpriseClockPlanFileAdapter);
        mEnterpriseClockPlanFileAdapter.setEditable(item.isEditable());

        // nullStrToEmpty makes sure the parser receives an empty string and not null. The delete
        // and add handlers below both work on this list.
        final List<ApplyDynamicFileEntity> mEnterpriseClockPlanFileEntities = ApplyUtils.getFileListForStr(StringUtils.nullStrToEmpty(item.getSubmitData()));
        mEnterpriseClockPlanFileAdapter.setData(mEnterpriseClockPlanFileEntities);
        mEnterpriseClockPlanFileAdapter.setEnterpriseClockPlanFileListener(new ApplyDynamicFileListAdapter.ApplyDynamicFileListListener() {
            @Override
            public void onDelete(ApplyDynamicFileEntity applyDynamicFileEntity) {
                // remove(Object) depends on the entity's equals method. Re-serialising afterwards
                // keeps submitData in step with the files shown, and notifyDataSetChanged then
                // redraws the inner list.
                mEnterpriseClockPlanFileEntities.remove(applyDynamicFileEntity);
                item.setSubmitData(ApplyUtils.fileListToStr(mEnterpriseClockPlanFileEntities));
                mEnterpriseClockPlanFileAdapter.notifyDataSetChanged();
            }

            @Override
            public void onClickFile(ApplyDynamicFileEntity applyDynamicFileEntity) {
                // The target path is the folder, a separator and the file name, so the name
                // "a.pdf" becomes "<dir>/a.pdf".
                String fileDir = DownloadInfoConstants.getFilePath(mContext, "enterprise");
                String filePath = fileDir + File.separator + applyDynamicFileEntity.getFileName();
                // A name such as "../x.pdf" resolves to a path outside the folder. In that case
                // the download is skipped and only the path is logged.
                if (!isInsideFolder(new File(fileDir), new File(filePath))) {
                    Logger.e(filePath);
                    return;
                }
                OSSUtil.downLoadFile(mContext, applyDynamicFileEntity.getFileUrl(), filePath, new OSSUtil.OnFileDownLoadListener() {
                    @Override
                    public void onDownloadSuccess(String requestTag, String fileName) {
                        // runOnUiThread moves the intent creation and startActivity onto the main
                        // thread, and it runs them at once if the callback is already on that
                        // thread.
                        mContext.runOnUiThread(() -> {
                            Intent enterpriseIntent = OpenFileUtil.openFile(mContext, fileName);
                            mContext.startActivity(enterpriseIntent);
                        });
                    }

                    @Override
                    public void onDownloadFailure(String requestTag) {
                        // A failed download is only logged, and the user sees nothing.
                        Logger.e(requestTag);
                    }
                });
            }
        });


        tvAdd.setOnClickListener(v -> {
            if (item.isEditable() && listener != null) {
                // This fires only while the item is editable and a listener was passed in.
                listener.onAddFile(position, mEnterpriseClockPlanFileEntities.size());
            }
        });
    }

    /**
     * Compares canonical paths, which resolve ".." and symbolic links. Appending the separator
     * means "/d/enterprise2/x" does not count as inside "/d/enterprise", and the folder itself
     * does not count either. Any IOException returns false, so the path is treated as outside.
     */
    private static boolean isInsideFolder(File folder, File file) {
        try {
            String base = folder.getCanonicalPath() + File.separator;
            return file.getCanonicalPath().startsWith(base);
        } catch (IOException e) {
            return false;
        }
    }
}
