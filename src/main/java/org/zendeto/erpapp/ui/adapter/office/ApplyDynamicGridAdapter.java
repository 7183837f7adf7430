/*
 * Binds an image-grid row of a dynamic form. It sets the title, shows the add button while the
 * item is editable, and fills an AlbumListAdapter with the item's images. For one particular apply
 * type it also shows an extra tag and tip. Tapping a cell opens the picture preview at that cell's
 * index. Tapping add requests storage and camera permissions, then opens the photo picker if they
 * are granted or shows a toast if they are denied.
 */
package org.zendeto.erpapp.ui.adapter.office;

import android.Manifest;
import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import java.util.List;

import org.zendeto.erpapp.R;
import org.zendeto.erpapp.ui.adapter.base.RevBaseHolder;
import org.zendeto.erpapp.ui.adapter.item.DynamicApplyItem;
import org.zendeto.erpapp.ui.adapter.other.AlbumListAdapter;
import org.zendeto.erpapp.ui.util.Bimp;
import org.zendeto.erpapp.ui.util.CameraUtil;
import org.zendeto.erpapp.ui.util.ToastUtils;
import org.zendeto.erpapp.ui.util.permission.PermissionUtils;
import org.zendeto.erpapp.ui.widget.GridViewScroll;

/**
 * Description: 动态表单图片列表
 */
public class ApplyDynamicGridAdapter implements IApplyDynamicAdapter {

    /**
     * This Activity serves as the permission request host and as the context for the picker and
     * the preview.
     */
    Activity mContext;
    private ApplyDynamicAdapter.OnItemDataChangeListener mOnItemDataChangeListener;
    /**
     * Compared against one fixed string to decide whether the tag and tip views are shown.
     */
    private String applyType;

    public ApplyDynamicGridAdapter(Activity mContext, String applyType) {
        this.mContext = mContext;
        this.applyType = applyType;
    }

    @Override
    public void bindsHolder(ApplyDynamicAdapter adapter, RevBaseHolder holder,
            final DynamicApplyItem item, final int position, final List<DynamicApplyItem> mDatas,
            ApplyDynamicAdapter.OnItemDataChangeListener listener, boolean hidden, boolean showAll) {
        GridViewScroll gridView = (GridViewScroll) holder.getView(R.id.gv_list);
        TextView tvTitle = (TextView) holder.getView(R.id.tv_title);
        TextView tvAdd = (TextView) holder.getView(R.id.tv_add);
        TextView tvTag = (TextView) holder.getView(R.id.tv_tag);
        TextView tvTip = (TextView) holder.getView(R.id.tv_tip);
        // These views are only ever set to VISIBLE here. For any other apply type this method does
        // not change their visibility.
        if ("\u8ba4\u9886\u5ba2\u6237\u6539\u6765\u6e90\u5355".equals(applyType)) {
            tvTag.setVisibility(View.VISIBLE);
            tvTip.setVisibility(View.VISIBLE);
        }
        tvTitle.setText(item.getTitle());
        tvAdd.setVisibility(item.isEditable() ? View.VISIBLE : View.GONE);

        // A new album adapter is created on each bind, and it holds this item's images and
        // editable flag.
        final AlbumListAdapter albumListAdapter = new AlbumListAdapter(mContext);
        gridView.setAdapter(albumListAdapter);
        albumListAdapter.isEditable(item.isEditable());
        albumListAdapter.setData(item.getImgs());

        // gridPosition is the index inside the grid, not the outer row position. The preview opens at
        // that index.
        gridView.setOnItemClickListener(
                (adapterView, view, gridPosition, id) -> CameraUtil
                        .picMultiplePictures(mContext, gridPosition));

        // The delete callback ignores both arguments, so a delete does not change item.getImgs()
        // from this method.
        albumListAdapter.setOnDeleteImgListener((imgPosition, imageItem) -> {
        });

        tvAdd.setOnClickListener(v -> {
            // 读写，相机
            PermissionUtils
                    .requestPermissions(mContext, 1000,
                            new String[] {Manifest.permission.READ_EXTERNAL_STORAGE,
                                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                    Manifest.permission.CAMERA}, new
                            PermissionUtils.OnPermissionListener() {
                                @Override
                                public void onPermissionGranted() {
                                    // Passes the size of the shared Bimp.tempSelectBitmap, not the
                                    // size of this item's image list, together with the literal 9.
                                    CameraUtil.openDialogNoCut(mContext,
                                            Bimp.tempSelectBitmap.size(),
                                            9);

                                }

                                @Override
                                public void onPermissionDenied(String[] deniedPermissions,
                                        boolean alwaysDenied) {
                                    // The denial message comes from a string resource, and it is
                                    // shown whether or not the denial is permanent.
                                    ToastUtils.showLongCenterToast(mContext,
                                            mContext.getResources()
                                                    .getString(R.string.tip_deny_camera_permission));
                                }
                            });

        });
    }
}
