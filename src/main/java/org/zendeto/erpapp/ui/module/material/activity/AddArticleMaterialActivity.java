/*
 * Lets the user write an article with a title field and a rich-text editor fragment, uploads the
 * finished HTML through OSSUtil, and passes the uploaded URL on to EditArticleMaterialActivity.
 * initViews adds the editor fragment and registers this activity with RichEditorManager as its
 * image-upload listener. When the user picks an image in the editor, upLoadImg resizes it, uploads
 * it and inserts the returned URL back into the editor. The toolbar's "下一步" action checks the
 * title and the HTML before uploadHtml runs. There is no presenter, so all work goes straight
 * through OSSUtil and RichEditorManager.
 */
package org.zendeto.erpapp.ui.module.material.activity;

import android.graphics.Bitmap;
import android.widget.EditText;

import butterknife.BindView;

import com.example.zhouqiong.richeditotandroid.service.RichEditorManager;
import com.example.zhouqiong.richeditotandroid.service.interfaces.UploadListerner;
import com.example.zhouqiong.richeditotandroid.ui.RichEditorFragment;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.zendeto.erpapp.R;
import org.zendeto.erpapp.backend.entity.material.MaterialListEntity;
import org.zendeto.erpapp.backend.network.OSSUtil;
import org.zendeto.erpapp.ui.module.base.activity.BaseToolbarActivity;
import org.zendeto.erpapp.ui.module.base.presenter.BasePresenter;
import org.zendeto.erpapp.ui.util.AntiShakeUtils;
import org.zendeto.erpapp.ui.util.Bimp;
import org.zendeto.erpapp.ui.util.StringUtils;
import org.zendeto.erpapp.ui.util.ToastUtils;
import org.zendeto.erpapp.ui.util.ValidationUtil;

public class AddArticleMaterialActivity extends BaseToolbarActivity implements UploadListerner {

    private RichEditorFragment mRichEditorFragment;

    @BindView(R.id.et_title)
    EditText mEtTitle;

    @Override
    protected void initToolbar() {
        super.initToolbar();
        setTitle("写文章");
        setLeftMenu(R.drawable.common_back, new OnMenuClickListener() {
            @Override
            public void onMenuClick() {
                finish();
            }
        });
        setRightText("下一步", new OnMenuClickListener() {
            @Override
            public void onMenuClick() {
                // The 4000 ms window ignores repeated taps, because each accepted tap starts an
                // HTML upload and could open the next screen more than once.
                if (AntiShakeUtils.isInvalidClick(mTvRightOne, 4000)) {
                    return;
                }
                String title = mEtTitle.getText().toString();
                if (StringUtils.isEmpty(title)) {
                    ToastUtils.showShortCenterToast(AddArticleMaterialActivity.this, "标题不能为空");
                    return;
                }
                // getHtml reads the editor's current content, and the fragment reference kept from
                // initViews is what makes this possible here.
                String html = mRichEditorFragment.getHtml();
                if (StringUtils.isEmpty(html)) {
                    ToastUtils.showShortCenterToast(AddArticleMaterialActivity.this, "文章不能为空");
                    return;
                }
                uploadHtml(html, title);
            }
        });
    }

    @Override
    protected BasePresenter createPresenter() {
        // Returning null means mPresenter is never set, so nothing in this class may call it.
        return null;
    }

    @Override
    protected int setResLayoutId() {
        return R.layout.activity_add_article_material;
    }

    @Override
    protected void initViews() {
        // 加载富文本编辑器
        mRichEditorFragment = new RichEditorFragment();
        // The fragment goes into container fl_edit, and mRichEditorFragment keeps the instance for
        // the next-step handler.
        getSupportFragmentManager().beginTransaction().add(R.id.fl_edit, mRichEditorFragment).commit();
        // 初始化富文本图片上传监听
        RichEditorManager.instance.init(this);
    }

    private void uploadHtml(String html, String title) {
        // Only the first success URL is used as the article's source URL. The success and failure
        // lists are checked separately, so if both are non-empty the next screen opens and the
        // failure toast also shows.
        OSSUtil.uploadHtml(this, html, (successList, failList) -> {
            if (!ValidationUtil.isEmpty(successList)) {
                String sourceUrl = successList.get(0);
                MaterialListEntity materialListEntity = new MaterialListEntity();
                materialListEntity.setSourceMaterialUrl(sourceUrl);
                materialListEntity.setTitle(title);
                materialListEntity.setArticleSource("博商管理");
                // This activity finishes after handing the entity over, so pressing back from the
                // edit screen does not return to the draft.
                EditArticleMaterialActivity.start(this, materialListEntity);
                finish();
            }
            if (!ValidationUtil.isEmpty(failList)) {
                ToastUtils.showShortCenterToast(this, "富文本上传失败，请重试！");
            }
        });
    }

    /**
     * The editor calls this through RichEditorManager with the path of the picked image.
     */
    @Override
    public void upLoadImg(String path) {
        upLoadRichEditImg(path);
    }

    /**
     * An empty path does nothing. If resizing throws IOException, the error is logged and shown to
     * the user, and the list stays empty, so the upload is skipped.
     */
    private void upLoadRichEditImg(String path) {
        ArrayList<Bitmap> uploadList = new ArrayList<>();
        if (StringUtils.isNotEmpty(path)) {
            try {
                // The result is the resized Bitmap for path, so the list only ever holds this
                // single bitmap.
                Bitmap src = Bimp.revitionImageSize(path);
                uploadList.add(src);
            } catch (IOException e) {
                e.printStackTrace();
                // The toast is posted with runOnUiThread so it shows on the UI thread, whichever
                // thread called upLoadImg.
                runOnUiThread(() -> ToastUtils.showShortCenterToast(AddArticleMaterialActivity.this,
                        getString(R.string.image_upload_failed)));
            }
            if (ValidationUtil.isEmpty(uploadList)) {
                return;
            }
            OSSUtil.uploadImgs(this, uploadList, new OSSUtil.OnImgsCompleteListener() {

                @Override
                public void imgsComplete(List<String> successList, List<String> failList) {
                    // Any failed upload hides the loading state, shows a toast and leaves the
                    // editor unchanged.
                    if (!ValidationUtil.isEmpty(failList)) {
                        hideLoading();
                        ToastUtils.showShortCenterToast(AddArticleMaterialActivity.this,
                                getString(R.string.image_upload_failed));
                        return;
                    }
                    // With one bitmap uploaded, matching sizes means its one URL came back, so
                    // get(0) is that URL, and setImage runs on the UI thread to insert it into the
                    // editor.
                    if (successList.size() == uploadList.size()) {
                        runOnUiThread(new Runnable() {

                            @Override
                            public void run() {
                                RichEditorManager.instance.setImage(successList.get(0));
                            }
                        });
                    }

                }
            });
        }

    }
}
