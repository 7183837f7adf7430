/*
 * Binds the attachment row of a task form as a grid of images taken from the entity, switching
 * between view-only and upload modes by the check flag given to the constructor. With the flag "Y"
 * the title reads as an attachment list, the add button is hidden and the album adapter is not
 * editable. Otherwise the title asks for an upload and the button shows. Tapping an image hands
 * its position to CameraUtil. The add button first asks for storage and camera permissions and
 * then opens the picker.
 */
package org.zendeto.erpapp.ui.adapter.task;

import android.app.Activity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import java.util.List;

import org.zendeto.erpapp.R;
import org.zendeto.erpapp.backend.entity.task.TaskFormEntity;
import org.zendeto.erpapp.ui.adapter.base.RevBaseHolder;
import org.zendeto.erpapp.ui.adapter.item.ImageItem;
import org.zendeto.erpapp.ui.adapter.office.ApplyDynamicAdapter;
import org.zendeto.erpapp.ui.adapter.other.AlbumListAdapter;
import org.zendeto.erpapp.ui.util.Bimp;
import org.zendeto.erpapp.ui.util.CameraUtil;
import org.zendeto.erpapp.ui.util.LogUtils;
import org.zendeto.erpapp.ui.util.ToastUtils;
import org.zendeto.erpapp.ui.util.permission.PermissionUtils;
import org.zendeto.erpapp.ui.widget.GridViewScroll;

public class TaskDynamicGridAdapter implements ITaskDynamicAdapter {

    private Activity mContext;
    private ApplyDynamicAdapter.OnItemDataChangeListener mOnItemDataChangeListener;
    /**
     * Compared against "Y" for display and against "N" for the add click, so a value that is
     * neither shows the button but the click does nothing.
     */
    private String mIsCheck;

    public TaskDynamicGridAdapter(Activity context, String isCheck) {
        this.mContext = context;
        this.mIsCheck = isCheck;
        LogUtils.e(TaskDynamicGridAdapter.class, "ischeck:" + mIsCheck);
    }


    @Override
    public void bindsHolder(TaskDynamicAdapter taskDynamicAdapter, RevBaseHolder holder,
                            final TaskFormEntity item, final int pos, List<TaskFormEntity> allList,
                            final TaskDynamicAdapter.OnItemDataChangeListener onItemDataChangeListener) {
        GridViewScroll gvList = (GridViewScroll) holder.getView(R.id.gv_list);
        TextView tvTitle = (TextView) holder.getView(R.id.tv_title);
        TextView tvAdd = (TextView) holder.getView(R.id.tv_add);
        tvTitle.setText("Y".equals(mIsCheck) ? mContext.getString(R.string.attachment)
                : mContext.getString(R.string.please_upload_certification));
        tvAdd.setVisibility("Y".equals(mIsCheck) ? View.GONE : View.VISIBLE);
        // 实例一个imgs的adapter
        final AlbumListAdapter albumListAdapter = new AlbumListAdapter(mContext);
        albumListAdapter.isEditable(!"Y".equals(mIsCheck));
        gvList.setAdapter(albumListAdapter);
        //赋值
        albumListAdapter.setData(item.getImgs());
        //点击后放大
        gvList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                CameraUtil.picMultiplePictures(mContext, position);
            }
        });
        albumListAdapter.setOnDeleteImgListener(new AlbumListAdapter.OnDeleteImgListener() {
            @Override
            public void onDeleteImgs(int position, ImageItem imageItem) {
            }
        });
        tvAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 如果不是在审批状态下则可以点击添加图片
                if ("N".equals(mIsCheck)) {
                    PermissionUtils.requestPermissions(mContext,
                            1000,
                            new String[]{"android.permission.READ_EXTERNAL_STORAGE",
                                    "android.permission.WRITE_EXTERNAL_STORAGE",
                                    "android.permission.CAMERA"}, new PermissionUtils.OnPermissionListener() {
                                @Override
                                public void onPermissionGranted() {
                                    // Passes the size of the shared Bimp.tempSelectBitmap list,
                                    // not of this row's images, together with 9.
                                    CameraUtil.openDialogNoCut(mContext, Bimp.tempSelectBitmap.size(), 9);
                                }

                                @Override
                                public void onPermissionDenied(String[] deniedPermissions, boolean alwaysDenied) {
                                    // On denial the picker is not opened; only a centered toast is
                                    // shown.
                                    ToastUtils.showLongCenterToast(mContext,
                                            mContext.getResources().getString(R.string.tip_deny_camera_permission));
                                }
                            });
                }
            }
        });
    }
}
