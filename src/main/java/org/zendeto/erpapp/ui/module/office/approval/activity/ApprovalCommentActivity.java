/*
 * Lets a user write a comment on a business item, attach up to nine uploaded images and name
 * people to notify, then sends it as a new comment or as a reply. initViews registers with
 * EventBus and wires the buttons. Picked images come back through onActivityResult, are uploaded,
 * and their paths land in the album adapter. Chosen people arrive as a SelectUserEvent that fills
 * strParticipantId. Submit joins the image paths with commas and calls the presenter; its
 * callbacks clear isBtn, and success posts ApprovalUpdateEvent and closes the screen.
 */
package org.zendeto.erpapp.ui.module.office.approval.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

import butterknife.BindView;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.permissions.RxPermissions;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.zendeto.erpapp.R;
import org.zendeto.erpapp.backend.entity.home.UserAndOrganizationEntity;
import org.zendeto.erpapp.backend.eventbus.ApprovalUpdateEvent;
import org.zendeto.erpapp.backend.eventbus.SelectUserEvent;
import org.zendeto.erpapp.backend.network.OSSUtil;
import org.zendeto.erpapp.ui.adapter.item.ImageItem;
import org.zendeto.erpapp.ui.adapter.other.AlbumListAdapter;
import org.zendeto.erpapp.ui.module.base.activity.BaseToolbarActivity;
import org.zendeto.erpapp.ui.module.office.approval.presenter.ApprovalCommentPresenter;
import org.zendeto.erpapp.ui.module.office.approval.view.ApprovalCommentView;
import org.zendeto.erpapp.ui.module.other.activity.OrganizationActivity;
import org.zendeto.erpapp.ui.module.other.activity.PhotoViewActivity;
import org.zendeto.erpapp.ui.util.CameraUtil;
import org.zendeto.erpapp.ui.util.ToastUtils;
import org.zendeto.erpapp.ui.util.ValidationUtil;
import org.zendeto.erpapp.ui.widget.GridViewScroll;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ApprovalCommentActivity extends BaseToolbarActivity<ApprovalCommentPresenter>
  implements ApprovalCommentView {

  @BindView(R.id.ed_select)
  EditText ed_select;

  @BindView(R.id.iv_img)
  ImageView iv_img;

  @BindView(R.id.ll_remind)
  LinearLayout ll_remind;

  @BindView(R.id.tv_resetting)
  AppCompatButton tv_resetting;

  @BindView(R.id.tv_submit)
  AppCompatButton tv_submit;

  @BindView(R.id.tv_names)
  TextView tv_names;

  @BindView(R.id.gv_list)
  GridViewScroll gv_list;

  /**
   * True while a request is pending: it is set after the first submit and cleared by
   * commentCreateSuccess or commentCreateFail, so taps in between send nothing.
   */
  private boolean isBtn = false;

  private AlbumListAdapter mAlbumListAdapter = null;

  /**
   * The current selection, passed to the chooser so it opens with these users marked.
   */
  private ArrayList<UserAndOrganizationEntity.UserVO> mUserVOS = new ArrayList<>();

  private ArrayList<String> mVisitorIds = new ArrayList<>();

  /**
   * Comma-joined ids of the selected users, or empty when none are chosen; sent with every comment
   * or reply.
   */
  String strParticipantId = "";

  @Override
  protected ApprovalCommentPresenter createPresenter() {
    return new ApprovalCommentPresenter(this);
  }

  @Override
  protected void initViews() {
    // EventBus throws if the same subscriber registers twice, so this check keeps a second run of
    // initViews from throwing.
    if (!EventBus.getDefault().isRegistered(this)) {
      EventBus.getDefault().register(this);
    }
    // Read once here and captured by the submit lambda; it is null if the extra is absent.
    String bussinessId = getIntent().getStringExtra("bussinessId");
    ll_remind.setOnClickListener(v -> {
      Intent intent = new Intent(ApprovalCommentActivity.this, OrganizationActivity.class);
      intent.putExtra("organization_stucture_type", "multi_choose_user");
      intent.putExtra("organization_stucture_premission", "N");
      intent.putExtra("organization_selected_user", mUserVOS);
      startActivity(intent);
    });
    // Clears the images, the text, the joined ids and the shown names. mUserVOS keeps its
    // contents, so the chooser still opens with the earlier users marked.
    tv_resetting.setOnClickListener(v -> {
      mAlbumListAdapter.setData(new ArrayList<>());
      ed_select.setText(null);
      strParticipantId = "";
      tv_names.setText("");
    });
    tv_submit.setOnClickListener(v -> {
      // An empty comment is rejected before isBtn is touched, so the user can fix it and tap
      // again.
      if (TextUtils.isEmpty(ed_select.getText().toString())) {
        ToastUtils.showShortCenterToast(ApprovalCommentActivity.this, "请填写评论内容");
        return;
      }
      // Paths are joined with no trailing comma: images with paths a, b and c give "a,b,c". With
      // no images, null is sent rather than an empty string.
      if (mAlbumListAdapter != null && mAlbumListAdapter.getData().size() > 0) {
        List<ImageItem> data = mAlbumListAdapter.getData();
        String str = "";
        for (int i = 0; i < data.size(); i++) {
          ImageItem item = data.get(i);
          if (i == data.size() - 1) {
            str = str + item.getImagePath();
          } else {
            str = str + item.getImagePath() + ",";
          }
        }
        submit(bussinessId, str);
      } else {
        submit(bussinessId, null);
      }
      // Set only after submit has run, so the first tap sends and every later tap is ignored until
      // a presenter callback resets the flag.
      isBtn = true;
    });
    RxPermissions rxPermissions = new RxPermissions(ApprovalCommentActivity.this);
    // Requests storage read and write permission on each tap; if it is denied, only a toast is
    // shown.
    iv_img.setOnClickListener(v ->
      rxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE).subscribe(granted -> {
        if (granted) {
          // Enforces the nine-image cap before opening the picker. The current count and the cap
          // are passed on: with 7 images present the call gets 7 and 9.
          if (mAlbumListAdapter.getData().size() >= 9) {
            ToastUtils.showShortCenterToast(ApprovalCommentActivity.this,
              "最多能选择9张图片");
            return;
          }
          CameraUtil.openDialogNoCut(ApprovalCommentActivity.this, mAlbumListAdapter.getData().size(),
            9);
        } else {
          ToastUtils.showShortCenterToast(ApprovalCommentActivity.this,
            getResources().getString(R.string.tip_deny_camera_permission));
        }
      }));
    initApdater();
  }

  /**
   * An empty commentId extra creates a new comment on bussinessId. Otherwise the text is sent as a
   * reply to that comment, with bussinessId passed along.
   */
  private void submit(String bussinessId, String str) {
    String commentId = getIntent().getStringExtra("commentId");
    if (!isBtn) {
      if (TextUtils.isEmpty(commentId)) {
        mPresenter.commentCreate(bussinessId, strParticipantId, ed_select.getText().toString(), str);
      } else {
        mPresenter.commentReply(commentId, strParticipantId, ed_select.getText().toString(), str, bussinessId);
      }
    }
  }

  private void initApdater() {
    mAlbumListAdapter = new AlbumListAdapter(this);
    gv_list.setAdapter(mAlbumListAdapter);
    // Opens the viewer at the tapped position. The image list is attached only when non-empty, and
    // the cast requires the adapter's list to be Serializable.
    gv_list.setOnItemClickListener((parent, view, position, id) -> {
      Intent intent = new Intent(ApprovalCommentActivity.this, PhotoViewActivity.class);
      intent.putExtra("album_click_position", position);
      List<ImageItem> data = mAlbumListAdapter.getData();
      if (!ValidationUtil.isEmpty(mAlbumListAdapter.getData())) {
        intent.putExtra("album_photo_list", (Serializable) data);
      }
      startActivity(intent);
      overridePendingTransition(R.anim.photo_zoom_in, R.anim.photo_zoom_out);
    });
  }

  @Override
  protected void initToolbar() {
    super.initToolbar();
    setLeftMenu(R.drawable.common_back, () -> finish());
    setTitle("评论");
  }

  @Override
  protected int setResLayoutId() {
    return R.layout.activity_approval_comment;
  }

  /**
   * Unregisters so events are no longer delivered to a destroyed activity.
   */
  @Override
  protected void onDestroy() {
    super.onDestroy();
    if (EventBus.getDefault().isRegistered(this)) {
      EventBus.getDefault().unregister(this);
    }
  }

  @Override
  public void commentCreateSuccess() {
    ToastUtils.showShortCenterToast(ApprovalCommentActivity.this, "评论成功");
    isBtn = false;
    ApprovalUpdateEvent approvalUpdateEvent = new ApprovalUpdateEvent();
    EventBus.getDefault().post(approvalUpdateEvent);
    finish();
  }

  @Override
  public void commentCreateFail() {
    isBtn = false;
  }

  /**
   * Delivered on the main thread, so views are updated directly. Each event replaces the whole
   * selection: two users named X and Y with ids 1 and 2 give names "X,Y" and ids "1,2". A null
   * user list leaves the previous selection untouched.
   */
  @Subscribe(threadMode = ThreadMode.MAIN)
  public void getPartcipants(SelectUserEvent event) {
    if (event != null && event.getSelectUserVOs() != null) {
      mUserVOS.clear();
      mVisitorIds.clear();
      strParticipantId = "";
      mUserVOS.addAll(event.getSelectUserVOs());
      String strName = "";
      for (int j = 0; j < event.getSelectUserVOs().size(); j++) {
        UserAndOrganizationEntity.UserVO userVO = event.getSelectUserVOs().get(j);
        mVisitorIds.add(userVO.getUserId());
        if (j == event.getSelectUserVOs().size() - 1) {
          strName = strName + userVO.getUserName();
          strParticipantId = strParticipantId + userVO.getUserId();
        } else {
          strName = strName + userVO.getUserName() + ",";
          strParticipantId = strParticipantId + userVO.getUserId() + ",";
        }
      }
      tv_names.setText(strName);
      ToastUtils.showShortCenterToast(ApprovalCommentActivity.this, strName);
    }
  }

  @Override
  protected void onActivityResult(int requestCode, int result, Intent data) {
    super.onActivityResult(requestCode, result, data);
    // Only successful results from the picker request are handled; cancelled results and other
    // request codes are ignored.
    if (result == Activity.RESULT_OK) {
      switch (requestCode) {
        case PictureConfig.CHOOSE_REQUEST:
          List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
          if (!ValidationUtil.isEmpty(selectList)) {
            List<Bitmap> bitmapList = new ArrayList<>();
            for (LocalMedia media : selectList) {
              //获取压缩之后的图片重新设置
              Bitmap bitmap = BitmapFactory.decodeFile(media.getCompressPath());
              bitmapList.add(bitmap);
            }
            // Uploads all decoded bitmaps in one call. The callback receives the successful
            // results and the failed ones as separate lists.
            OSSUtil.uploadImgs(ApprovalCommentActivity.this, bitmapList,
              (responseBeans, failResponseBeans) -> {
                // Any failure discards the whole batch, including the images that did upload.
                if (!ValidationUtil.isEmpty(failResponseBeans)) {
                  ToastUtils.showShortCenterToast(ApprovalCommentActivity.this,
                    getString(R.string.image_upload_failed));
                  return;
                }
                // Images are added only when every bitmap produced a result, so a short result
                // adds nothing and shows no message.
                if (responseBeans == null || bitmapList.size() != responseBeans.size()) {
                  return;
                }
                for (int i = 0; i < responseBeans.size(); i++) {
                  ImageItem imageItem = new ImageItem();
                  imageItem.setImagePath(responseBeans.get(i));
                  // Each add is posted to the UI thread, so the adapter is changed only there,
                  // whichever thread runs the callback.
                  runOnUiThread(() -> mAlbumListAdapter.addData(imageItem));
                }
              });
          }
          break;
        default:
          break;
      }
    }
  }
}
