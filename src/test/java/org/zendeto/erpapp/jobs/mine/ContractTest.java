/*
 * Tests the contract list and the contract detail screen: reading, agreeing, signing by hand and
 * submitting a contract. The pdf must download byte for byte from the server. A contract row
 * missing its status must not keep the button from the row it replaced. The detail asks for
 * storage permission to download, and the signing board needs a permission before it starts. The
 * signature comes back to the detail through returnTo before the confirm is accepted.
 */
package org.zendeto.erpapp.jobs.mine;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Collections;

import com.google.gson.Gson;

import org.junit.Test;
import org.zendeto.erpapp.R;
import org.zendeto.erpapp.backend.entity.mine.MineContractEntity;
import org.zendeto.erpapp.launcher.Host;
import org.zendeto.erpapp.ui.module.mine.contract.activity.HorizontalPaintActivity;
import org.zendeto.erpapp.ui.module.mine.contract.activity.MineContractActivity;
import org.zendeto.erpapp.ui.module.mine.contract.activity.MineContractDetailsActivity;
import org.zendeto.erpapp.ui.util.filedownload.DownloadInfoConstants;

/** Reading and signing my contract. */
public class ContractTest extends MineJobsBase {

    @Test
    public void aContractIsAgreedSignedByHandAndStored() {
        Intent next = fromMine("miv_mine_contract");
        assertStarted(MineContractActivity.class, next);
        Activity list = show(next);
        shows(list, "劳动合同", "待签署", "签署协议", "保密协议", "查看协议");

        Host.tap(list, "劳动合同");
        next = Host.nextStarted();
        assertStarted(MineContractDetailsActivity.class, next);
        Activity details = show(next);
        answerPermissions(details, false); // the file's download asks for storage
        assertEquals("请先授权文件读写权限", Host.lastToast());
        // Checks run in order: the agreement first, then the signature, each with its own prompt.
        Host.tap(details, "cv_confirm");
        assertEquals("请先阅读并同意该协议", Host.lastToast());
        Host.tap(details, "cb_agree");
        Host.tap(details, "cv_confirm");
        assertEquals("请签署该协议", Host.lastToast());

        Host.tap(details, "iv_paint");
        answerPermissions(details, true);
        Intent paint = nextStarted();
        assertStarted(HorizontalPaintActivity.class, paint);
        Activity board = show(paint);
        // An empty board refuses to submit.
        Host.tap(board, "btn_submit");
        assertEquals("没有写入任何文字", Host.lastToast());
        Host.draw(board, "paint_view");
        Host.tap(board, "btn_submit");
        Host.runUntil(board::isFinishing, 30);
        returnTo(details, paint, board);
        Host.tap(details, "cv_confirm");
        Host.runUntil(() -> "签署成功！".equals(Host.lastToast()), 30);
        assertEquals("签署成功！", Host.lastToast());
        // Both listed contracts end up completed: the one already viewable and the one just
        // signed; the list screen refreshes while still open.
        Host.runUntil(() -> texts(list).stream().filter("签署完成"::equals).count() == 2, 30);
        assertTrue(texts(list).toString(), texts(list).stream().filter("签署完成"::equals).count() == 2);
    }

    @Test
    public void theContractsPdfComesDownFromTheServer() throws IOException {
        Activity list = show(fromMine("miv_mine_contract"));
        Host.runUntil(() -> texts(list).contains("劳动合同"), 30);
        Host.tap(list, "劳动合同");
        Activity details = show(Host.nextStarted());
        answerPermissions(details, true); // FileDownloader then binds its service
        // The download lands in the app's pdf folder, named after the contract.
        File pdf = new File(DownloadInfoConstants.getFilePath(details, "pdf"), "劳动合同.pdf");
        byte[] served;
        // The same pdf the test server serves, read from the test resources to compare bytes.
        try (InputStream in = getClass().getClassLoader().getResourceAsStream("erpserver/files/contract/LD2024001.pdf")) {
            served = in.readAllBytes();
        }
        // Waits for the file to reach the full size before comparing, since the download runs on
        // its own.
        assertTrue(Host.runUntil(() -> pdf.length() == served.length, 30));
        assertArrayEquals(served, Files.readAllBytes(pdf.toPath()));
        assertTrue(texts(details).toString(), texts(details).containsAll(Arrays.asList("[ ] 同意", "签名（点击下方签字）", "提交")));
    }

    @Test
    public void aContractWithNoStatusIsListedWithoutTheFormerRowsButton() {
        Activity list = show(fromMine("miv_mine_contract"));
        shows(list, "劳动合同", "签署协议");
        // the server's answer on a reload: one row, its status left out; the row that showed 签署协议 takes it
        MineContractEntity row = new Gson().fromJson("{\"contractItemId\": \"88303\", \"contractName\": \"实习协议\","
                + " \"contractCode\": \"SX2024001\", \"createDate\": \"2024-05-02 09:00:00\"}", MineContractEntity.class);
        ((MineContractActivity) list).loadData(Collections.singletonList(row));
        shows(list, "实习协议");
        assertFalse(texts(list).toString(), texts(list).contains("签署协议"));
    }
}
