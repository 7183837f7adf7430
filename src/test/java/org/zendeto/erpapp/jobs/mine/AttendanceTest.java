/*
 * Tests the attendance statements as an auditor sees them: a listed month is rejected with a
 * reason, then signed and approved. A non-auditor goes straight to last month's sheet instead. The
 * drawn attendance table is read by capturing the texts it draws. Expected month labels are built
 * from the current calendar year. The open helper finds a month's row, taps it and returns the
 * sheet activity it starts. The cell helper turns the captured texts into one cell's value by
 * matching x positions.
 */
package org.zendeto.erpapp.jobs.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;
import org.zendeto.erpapp.R;
import org.zendeto.erpapp.launcher.Host;
import org.zendeto.erpapp.ui.module.mine.attendance.activity.AttendanceActivity;
import org.zendeto.erpapp.ui.module.mine.attendance.activity.AttendanceMangerActivity;

/** Monthly attendance statements, rejected and approved with a signature. */
public class AttendanceTest extends MineJobsBase {

    @Test
    public void aStatementIsRejectedWithAReasonThenApprovedWithASignature() {
        // The year of the device clock at test time, used to build labels such as the year
        // followed by -04.
        int year = Calendar.getInstance().get(Calendar.YEAR);
        Intent next = fromMine("itv_attendance_management"); // admin is one of the statements' auditors
        assertStarted(AttendanceActivity.class, next);
        Activity list = show(next);
        shows(list, year + "-04", "待审批", year + "-03", "已审批", "已同意审批");

        Activity sheet = open(list, year + "-04");
        // Rejecting needs a reason; submitting an empty one only shows a prompt.
        Host.tap(sheet, "驳回");
        Host.tap(sheet, "btn_sure");
        assertEquals("请输入驳回原因", Host.lastToast());
        Host.type(sheet, "et_content", "3日缺卡未说明");
        Host.tap(sheet, "btn_sure");
        Host.runUntil(() -> "驳回审批成功".equals(Host.lastToast()), 30);
        assertEquals("驳回审批成功", Host.lastToast());
        // Showing the list's Intent again gives a fresh list that carries the rejection and its
        // reason.
        list = show(next);
        shows(list, "已驳回", "3日缺卡未说明");

        sheet = open(list, year + "-04");
        // Approving before a signature exists is refused with a prompt.
        Host.tap(sheet, "tv_agree");
        assertEquals("请签字后在提交审批", Host.lastToast());
        // The signature board needs a permission first; granting it lets the board start.
        Host.tap(sheet, "iv_paint");
        answerPermissions(sheet, true);
        Intent paint = nextStarted();
        Activity board = show(paint);
        // A stroke on the paint view gives the board something to submit; an empty board is
        // refused elsewhere.
        Host.draw(board, "paint_view");
        Host.tap(board, "btn_submit");
        Host.runUntil(board::isFinishing, 30);
        // Hands the board's finished result back to the sheet, so the sheet holds the signature
        // before approving.
        returnTo(sheet, paint, board);
        Host.tap(sheet, "cb_agree");
        Host.tap(sheet, "tv_agree");
        Host.runUntil(() -> "审批成功".equals(Host.lastToast()), 30);
        // Waits until the decision bar is gone and the page shows data, since both change only
        // after the server answers.
        until(sheet, s -> s.findViewById(R.id.ll_layout).getVisibility() == View.GONE && !texts(s).contains("暂无数据"));
        assertEquals(View.GONE, sheet.findViewById(R.id.ll_layout).getVisibility()); // signed: nothing left to decide
        assertFalse(texts(sheet).contains("暂无数据")); // the refreshed statement, not an empty page
        View table = sheet.findViewById(R.id.table_id); // the sheet's row of 张三 opens his days
        long t = SystemClock.uptimeMillis();
        // A tap five pixels above the table's bottom edge at x 20, down then up 50 ms later, hits
        // its last row.
        table.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 20, table.getHeight() - 5, 0));
        table.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 20, table.getHeight() - 5, 0));
        Intent days = Host.nextStarted();
        // The days screen is started for that person's user id.
        assertEquals("10002", days.getStringExtra("user_id"));
        Activity detail = show(days);
        // The container gets exactly one child once the days table is built.
        until(detail, d -> ((android.view.ViewGroup) d.findViewById(R.id.rl_table_container)).getChildCount() == 1);
        assertEquals(1, ((android.view.ViewGroup) detail.findViewById(R.id.rl_table_container)).getChildCount()); // his days' table
        assertFalse(texts(detail).contains("暂无数据"));
        for (String tab : new String[] {"考勤单", "审批记录"}) { // tabs one can read on the white page
            // Masking with 0xFFFFFF drops alpha and keeps RGB; white text gives 0xFFFFFFFF &
            // 0xFFFFFF = 0xFFFFFF and fails.
            assertNotEquals(tab, 0xFFFFFF, ((TextView) Host.find(sheet, tab)).getCurrentTextColor() & 0xFFFFFF);
        }
        Host.tap(sheet, "审批记录");
        shows(sheet, "王五.提交", "提交考勤单");
        list = show(next);
        // After the approval, no statement in the list is pending or rejected.
        assertFalse(texts(list).contains("待审批") || texts(list).contains("已驳回"));
    }

    @Test
    public void aNonAuditorGetsLastMonthsSheet() {
        // A user who is not an auditor, for whom the entry opens a sheet directly.
        signInAs("zhangsan");
        Intent next = fromMine("itv_attendance_management");
        assertStarted(AttendanceMangerActivity.class, next);
        // Calendar.MONTH counts from 0, hence the +1 below; in January, adding -1 rolls back to
        // December of the year before, which is why the year extra is checked too.
        Calendar c = Calendar.getInstance();
        c.add(Calendar.MONTH, -1);
        assertEquals(c.get(Calendar.YEAR), next.getIntExtra("year", 0));
        // The month travels under the extra key "moth" as the code spells it.
        assertEquals(c.get(Calendar.MONTH) + 1, next.getIntExtra("moth", 0));
        Activity sheet = show(next);
        shows(sheet, "考勤单", "审批记录", c.get(Calendar.YEAR) + "年" + (c.get(Calendar.MONTH) + 1) + "月");
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // cells measured as drawn, so their texts are not cut to nothing
    public void theSheetShowsTheAllDayNoPunchCountUnderItsOwnHeader() {
        // Opens the sheet for April of the current year.
        Activity sheet = open(show(fromMine("itv_attendance_management")), Calendar.getInstance().get(Calendar.YEAR) + "-04");
        until(sheet, s -> s.findViewById(R.id.table_id) != null);
        View table = sheet.findViewById(R.id.table_id);
        List<Object[]> drawn = new ArrayList<>(); // {text, x}: the rows' cells first, then the header
        // The bitmap matches the table's size; the anonymous Canvas records text passed to this
        // drawText overload instead of painting it.
        table.draw(new Canvas(Bitmap.createBitmap(table.getWidth(), table.getHeight(), Bitmap.Config.ARGB_8888)) {
            @Override
            public void drawText(CharSequence text, int start, int end, float x, float y, Paint paint) {
                drawn.add(new Object[] {text.subSequence(start, end).toString(), x});
            }
        });
        assertEquals("1", cell(drawn, "全天未打卡")); // 张三's lackSignCount in April
        assertEquals("0", cell(drawn, "旷工"));
    }

    /** The text of the first row's cell under the header: the first drawn at the header's x. */
    private static String cell(List<Object[]> drawn, String header) {
        // First pass: x keeps the position of the last drawn text equal to the header, or stays
        // null if the header never drew.
        Object x = null;
        for (Object[] text : drawn) {
            x = header.equals(text[0]) ? text[1] : x;
        }
        // Second pass: the first text drawn at that exact x, a row's cell since rows draw before
        // the header, is returned; with x null no equals matches and the result is null.
        for (Object[] text : drawn) {
            if (text[1].equals(x)) {
                return (String) text[0];
            }
        }
        return null;
    }

    /**
     * The month's row is brought into the list before its text is tapped, and the sheet it starts
     * is returned shown.
     */
    private Activity open(Activity list, String month) {
        row(list, month);
        Host.tap(list, month);
        Intent next = Host.nextStarted();
        assertStarted(AttendanceMangerActivity.class, next);
        return show(next);
    }
}
