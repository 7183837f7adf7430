package org.zendeto.erpapp.jobs.stats;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.ViewGroup;
import android.widget.EditText;

import java.io.File;
import java.io.IOException;

import java.util.List;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.zendeto.erpapp.R;
import org.zendeto.erpapp.launcher.Host;
import org.zendeto.erpapp.ui.module.material.activity.AddArticleMaterialActivity;
import org.zendeto.erpapp.ui.module.material.activity.ArticleMaterialDetailsActivity;
import org.zendeto.erpapp.ui.module.material.activity.EditArticleMaterialActivity;
import org.zendeto.erpapp.ui.module.material.activity.EditPosterMaterialActivity;
import org.zendeto.erpapp.ui.module.material.activity.EditVideoMaterialActivity;
import org.zendeto.erpapp.ui.module.material.activity.MaterialActivity;
import org.zendeto.erpapp.ui.module.material.activity.ReprintedArticleMaterialActivity;
import org.zendeto.erpapp.ui.module.material.activity.ReviewVideoMaterialActivity;
import org.zendeto.erpapp.ui.module.material.activity.VideoMaterialDetailsActivity;
import org.zendeto.erpapp.ui.module.mine.businessCard.activity.EditMineBusinessCardActivity;

/** The material library (素材): browsing, searching, and what a missing business card blocks. */
public class MaterialTest extends StatsBase {

    /** The video tab lists videos with their categories; a category and a search narrow it. */
    @Test
    public void browseAndSearchTheLibrary() {
        Activity material = open(started(MaterialActivity.class, module("素材")), 4);
        List<String> shown = shows(material, List.of("共2条视频", "全部", "最近分享", "我的视频", "产品介绍",
                "客户见证", "总裁班课程介绍", "学员王总的成长故事", "来源:张三"));
        readable(material, "视频", "海报", "文章", "案例");
        Host.tap(material, "客户见证");
        Host.runUntil(() -> texts(material).contains("学员王总的成长故事") && !texts(material).contains("总裁班课程介绍"), 30);
        assertTrue(texts(material).contains("学员王总的成长故事"));
        assertFalse(texts(material).contains("总裁班课程介绍"));

        Host.type(material, "et_search", "转型");
        Host.tap(material, "tv_search");
        shown = shows(material, List.of("共0条视频", "共1篇文章", "制造业数字化转型的五个阶段"));
        assertFalse(shown.contains("学员王总的成长故事"));
    }

    /** + ▸ 海报 ▸ a picture, a type (required) and a title make a poster that is saved and shared. */
    @Test
    public void createAPosterFromAPicture() throws IOException {
        Activity material = open(started(MaterialActivity.class, module("素材")), 4);
        shows(material, List.of("总裁班课程介绍")); // the list is in, and the user's card (asked first) that + needs
        Host.tap(material, "iv_add");
        dialogWith("海报").findViewById(R.id.tv_add_poster).performClick();
        Host.run(0.2);
        pickPicture(material);
        Activity poster = open(started(EditPosterMaterialActivity.class), 2);
        Host.tap(poster, "生成");
        assertEquals("请选择海报类型", Host.lastToast());

        tapUntil(poster, "更换类型", () -> dialogWith("wp_choose") != null);
        dialogWith("wp_choose").findViewById(R.id.tv_sure).performClick();
        Host.run(4); // a second tap on 生成 within a second is taken for a shake
        Host.tap(poster, "生成");
        Dialog title = dialogWith("et_content");
        ((EditText) title.findViewById(R.id.et_content)).setText("五月公开课海报");
        title.findViewById(R.id.btn_sure).performClick();
        assertTrue(Host.runUntil(() -> dialogWith("微信好友") != null, 30));
        assertEquals("保存成功", Host.lastToast());

        Activity again = open(started(MaterialActivity.class, module("素材")), 4);
        Host.swipe(again);
        shows(again, List.of("五月公开课海报", "来源:李明"));
        // its cover, uploaded to the file store, is loaded back (blurred behind the poster)
        android.widget.ImageView cover = inside(again.getWindow().getDecorView(), "五月公开课海报").findViewById(R.id.iv_cover);
        Bitmap placeholder = ((android.graphics.drawable.BitmapDrawable) again.getDrawable(R.drawable.common_img_pre)).getBitmap();
        assertTrue(Host.runUntil(() -> !((android.graphics.drawable.BitmapDrawable) cover.getDrawable()).getBitmap().sameAs(placeholder), 30));
    }

    /** + ▸ 写文章 needs a title, then a body; the written article goes on to the article editor. */
    @Test
    public void writeAnArticle() throws InterruptedException {
        Activity material = open(started(MaterialActivity.class, module("素材")), 3);
        shows(material, List.of("总裁班课程介绍")); // the list is in, and the user's card (asked first) that + needs
        Host.tap(material, "iv_add");
        dialogWith("写文章").findViewById(R.id.tv_add_article).performClick();
        Host.run(0.2);
        Activity write = open(started(AddArticleMaterialActivity.class), 1);
        Host.tap(write, "下一步");
        assertEquals("标题不能为空", Host.lastToast());
        Host.type(write, "et_title", "五月总裁班回顾");
        pause(); // the next-step button takes a tap again after 4 s
        Host.tap(write, "下一步");
        assertEquals("文章不能为空", Host.lastToast());
        EditText body = (EditText) ((ViewGroup) ((ViewGroup) write.findViewById(R.id.fl_edit)).getChildAt(0)).getChildAt(1);
        body.setText("本期总裁班共有三十位企业家参加。");
        pause();
        Host.tap(write, "下一步");
        assertTrue(Host.runUntil(() -> Host.nextStarted() != null || write.isFinishing(), 30));
    }

    /** A WeChat article's link becomes a material through the article editor: its cover and
     *  type are required, then it is saved on sharing and listed. */
    @Test
    public void reprintAnArticle() throws IOException {
        Activity material = open(started(MaterialActivity.class, module("素材")), 3);
        shows(material, List.of("总裁班课程介绍")); // the list is in, and the user's card (asked first) that + needs
        Host.tap(material, "iv_add");
        dialogWith("转载文章").findViewById(R.id.tv_reprint_article).performClick();
        Host.run(0.2);
        Activity reprint = open(started(ReprintedArticleMaterialActivity.class), 1);
        Host.tap(reprint, "rsl_confirm");
        assertEquals("链接不能为空", Host.lastToast());
        Host.type(reprint, "et_title", "http://mp.example/s/lean-2024");
        Host.run(4);
        Host.tap(reprint, "rsl_confirm");
        Host.run(1);
        Activity edit = open(started(EditArticleMaterialActivity.class), 2);
        shows(edit, List.of("管理智慧"));
        Host.tap(edit, "下一步");
        assertEquals("封面不能为空", Host.lastToast());
        Host.tap(edit, "tv_add");
        pickPicture(edit);
        pause();
        Host.tap(edit, "下一步");
        assertEquals("文章类型不能为空", Host.lastToast());
        tapUntil(edit, "cv_type", () -> dialogWith("wp_choose") != null);
        dialogWith("wp_choose").findViewById(R.id.tv_sure).performClick();
        pause();
        Host.tap(edit, "下一步");
        assertTrue(Host.runUntil(edit::isFinishing, 30));

        Activity article = open(started(ArticleMaterialDetailsActivity.class), 2);
        Host.tap(article, "rsl_to_share");
        assertTrue(Host.runUntil(() -> dialogWith("微信好友") != null, 30));
        assertEquals("保存成功", Host.lastToast());
        Activity again = open(started(MaterialActivity.class, module("素材")), 3);
        Host.swipe(again);
        Host.swipe(again);
        shows(again, List.of("精益生产让利润提升三成"));
    }

    /** A user's pause of four seconds: buttons guarded against double taps take a tap again. */
    private static void pause() {
        try {
            Thread.sleep(4100);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        Host.run(0.1);
    }

    /** + ▸ 视频 ▸ a video: its first frame is the cover; title and type are required; the video is
     *  uploaded and the material saved, shared and listed. */
    @Test
    public void createAVideoMaterial() throws IOException {
        Activity material = open(started(MaterialActivity.class, module("素材")), 3);
        shows(material, List.of("总裁班课程介绍")); // the list is in, and the user's card (asked first) that + needs
        Host.tap(material, "iv_add");
        dialogWith("视频").findViewById(R.id.tv_add_video).performClick();
        Host.run(0.2);
        File clip = picture(".mp4");
        ShadowMediaMetadataRetriever.addFrame(clip.getPath(), 0, Bitmap.createBitmap(320, 180, Bitmap.Config.ARGB_8888));
        pick(material, clip);
        Activity review = open(started(ReviewVideoMaterialActivity.class), 1);
        Host.tap(review, "rsl_next");
        Activity edit = open(started(EditVideoMaterialActivity.class), 2);
        Host.tap(edit, "rsl_to_share");
        assertEquals("标题不能为空", Host.lastToast());
        Host.type(edit, "et_title", "企业家访谈：从工厂到品牌");
        pause();
        Host.tap(edit, "rsl_to_share");
        assertEquals("视频类型不能为空", Host.lastToast());
        tapUntil(edit, "cv_type", () -> dialogWith("wp_choose") != null);
        dialogWith("wp_choose").findViewById(R.id.tv_sure).performClick();
        pause();
        Host.tap(edit, "rsl_to_share");
        assertTrue(Host.runUntil(() -> "保存成功".equals(Host.lastToast()), 30));

        Activity again = open(started(MaterialActivity.class, module("素材")), 3);
        shows(again, List.of("企业家访谈：从工厂到品牌"));
    }

    /** A video's page shows it with the sharer's card; sharing offers the share sheet. */
    @Test
    public void viewAndShareAVideo() {
        Activity material = open(started(MaterialActivity.class, module("素材")), 4);
        shows(material, List.of("总裁班课程介绍"));
        Host.tap(material, "总裁班课程介绍");
        Activity video = open(started(VideoMaterialDetailsActivity.class), 2);
        shows(video, List.of("视频详情", "总裁班课程介绍", "李明", "12", "30"));
        Host.tap(video, "rsl_to_share");
        Host.runUntil(() -> dialogWith("微信好友") != null, 30);
        Dialog share = dialogWith("微信好友");
        assertNotNull(share);
        share.findViewById(R.id.rsl_cancel).performClick();
        Host.run(0.1);
    }

    /** An article's page and its share sheet; a case opens as 案例详情. */
    @Test
    public void viewAndShareAnArticle() {
        Activity material = open(started(MaterialActivity.class, module("素材")), 4);
        Host.swipe(material);
        Host.swipe(material);
        shows(material, List.of("制造业数字化转型的五个阶段"));
        Host.tap(material, "制造业数字化转型的五个阶段");
        Activity article = open(started(ArticleMaterialDetailsActivity.class), 2);
        shows(article, List.of("文章详情", "李明"));
        Host.tap(article, "rsl_to_share");
        Host.runUntil(() -> dialogWith("微信好友") != null, 30);
        assertNotNull(dialogWith("微信好友"));
    }

    /** Without a business card the library asks for one first and leads to the card editor. */
    @Test
    public void withoutABusinessCardTheLibraryAsksForOne() throws ReflectiveOperationException {
        signIn("zhangsan");
        Activity material = open(new Intent(RuntimeEnvironment.getApplication(), MaterialActivity.class), 3);
        Host.runUntil(() -> dialogWith("请先完善名片信息") != null, 30);
        Dialog ask = dialogWith("请先完善名片信息");
        assertNotNull(ask);
        ask.findViewById(R.id.rsl_confirm).performClick();
        Host.run(0.1);
        started(EditMineBusinessCardActivity.class);
    }
}
