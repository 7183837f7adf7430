/*
 * Runs the app's custom widgets under Robolectric inside a started AppCompatActivity and drives
 * them through real touch events, item clicks, dialog clicks and layout passes. ShadowLooper calls
 * drain posted work, such as the wheel settling or the dialogs reacting to a click, before results
 * are read. HeaderAdapter is a minimal sticky-header adapter with fixed 50 px rows and 30 px
 * headers, so the space the decoration reserves can be checked as exact numbers.
 */
package org.zendeto.erpapp.ui.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Rect;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.zendeto.erpapp.R;
import org.zendeto.erpapp.ui.widget.dialog.ActionSheetDialog;
import org.zendeto.erpapp.ui.widget.dialog.AddressDialog;
import org.zendeto.erpapp.ui.widget.dialog.VersionDialog;
import org.zendeto.erpapp.ui.widget.stickyheadersrecyclerview.StickyRecyclerHeadersAdapter;
import org.zendeto.erpapp.ui.widget.stickyheadersrecyclerview.StickyRecyclerHeadersDecoration;
import org.zendeto.erpapp.ui.widget.wheelpicker.WheelPicker;
import org.zendeto.erpapp.ui.widget.wheelpicker.widgets.WheelDayPicker;

/**
 * The rules the pickers, inputs and lists of the screens rest on.
 */
@RunWith(RobolectricTestRunner.class)
public class WidgetRulesTest {

    /**
     * Built in a field initializer, so JUnit's new test instance for each test gives every test
     * its own activity, taken through create, start and resume by setup().
     */
    private final Activity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();

    @Test
    public void wheelReportsTheItemItComesToRestOnButNotProgrammaticChoices() {
        WheelPicker picker = new WheelPicker(activity);
        picker.setData(Arrays.asList("a", "b", "c", "d", "e"));
        // Attaching the picker gives it a real measured height, which the drag below divides into
        // seven item rows.
        activity.setContentView(picker, new ViewGroup.LayoutParams(300, ViewGroup.LayoutParams.WRAP_CONTENT));
        // Runs the layout pass so getMeasuredHeight is no longer zero when the drag is worked out.
        ShadowLooper.idleMainLooper();
        List<String> reported = new ArrayList<>();
        picker.setOnItemSelectedListener((p, data, position) -> reported.add(position + ":" + data));
        // Choosing a position in code must not call the listener, so nothing is reported yet.
        picker.setSelectedItemPosition(1);
        assertTrue(reported.isEmpty());

        // A slow drag upwards by two items: no fling, the wheel settles two items further on.
        float itemHeight = picker.getMeasuredHeight() / 7f;
        // The drag starts at the vertical centre, where the selected row sits.
        float y = picker.getMeasuredHeight() / 2f;
        long down = SystemClock.uptimeMillis();
        picker.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, 100, y, 0));
        // Twenty moves 100 ms apart spread the two-row drag over two seconds, slow enough that the
        // release carries no fling. With a 700 px height, for example, each move goes 10 px up.
        for (int i = 1; i <= 20; i++) {
            picker.dispatchTouchEvent(MotionEvent.obtain(down, down + i * 100L, MotionEvent.ACTION_MOVE, 100,
                    y - itemHeight * 2 * i / 20f, 0));
        }
        picker.dispatchTouchEvent(MotionEvent.obtain(down, down + 2100, MotionEvent.ACTION_UP, 100,
                y - itemHeight * 2, 0));
        // A second of looper time lets the settling finish, and the listener fires once, when the
        // wheel comes to rest.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);

        // From position 1, a drag of two rows lands on position 3, which holds "d".
        assertEquals(Arrays.asList("3:d"), reported);
        assertEquals(3, picker.getCurrentItemPosition());
    }

    @Test
    public void dayWheelFollowsTheMonthLength() {
        WheelDayPicker days = new WheelDayPicker(activity);
        // Months count from 1. Day 31 is picked in January 2024, and switching to February of that
        // leap year shrinks the list to 29 days and pulls the chosen day down to 29.
        days.setYear(2024);
        days.setMonth(1);
        days.setSelectedDay(31);
        days.setMonth(2);
        assertEquals(29, days.getData().size());
        assertEquals(29, days.getCurrentDay());
        // Changing only the year works the month length out again: February 2023 has 28 days, so
        // the held day drops once more.
        days.setYear(2023);
        assertEquals(28, days.getCurrentDay());
    }

    @Test
    public void noEmojiEditTextDropsEmojiAndKeepsTheLengthLimit() {
        NoEmojiEditText editText = new NoEmojiEditText(activity);
        // Both the surrogate pair and U+2764 with its variation selector U+FE0F are removed, while
        // the Chinese character and the Latin letters stay.
        editText.setText("好\uD83D\uDE00a\u2764\uFE0Fb");
        assertEquals("好ab", editText.getText().toString());
        // The length limit counts what remains after emoji are removed: x, y and z fill the three
        // places and w is cut.
        editText.setLength(3);
        editText.setText("x\uD83D\uDC4Dyzw");
        assertEquals("xyz", editText.getText().toString());
    }

    @Test
    public void selectGridChoosesOneOrSeveral() {
        SelectGridView grid = new SelectGridView(activity);
        grid.setData(Arrays.asList("本月", "上月", "自定义"));
        // The inner GridView is looked up by its id, so the clicks go through the widget's own
        // item-click handling.
        GridView gridView = grid.findViewById(R.id.gv_sgv_grid);
        List<String> taps = new ArrayList<>();
        grid.setOnItemSelectListener((position, isSelect) -> taps.add(position + ":" + isSelect));

        // In the default mode, a tap on a second item replaces the first. Tapping the chosen item
        // again clears the choice, so getSelectText gives null and the listener is told false.
        gridView.performItemClick(null, 0, 0);
        gridView.performItemClick(null, 1, 1);
        assertEquals("上月", grid.getSelectText());
        gridView.performItemClick(null, 1, 1);
        assertNull(grid.getSelectText());
        assertEquals(Arrays.asList("0:true", "1:true", "1:false"), taps);

        // Mode 1 keeps several items chosen at once, and getSelectData returns the texts of all
        // chosen items.
        grid.setChooseMode(1);
        gridView.performItemClick(null, 0, 0);
        gridView.performItemClick(null, 2, 2);
        assertEquals(Arrays.asList("本月", "自定义"), grid.getSelectData());
    }

    @Test
    public void addressDialogSendsOnlyTheCityAndAreaOfTheChosenProvince() {
        HashMap<String, HashMap<String, HashMap<String, Object>>> data = new HashMap<>();
        data.put("广东省", new HashMap<>());
        data.get("广东省").put("深圳市", new HashMap<>());
        // Guangdong has one city with one area, Beijing's city has no areas, and Macau has no
        // cities, so each depth of missing data is covered.
        data.get("广东省").get("深圳市").put("南山区", null);
        data.put("北京市", new HashMap<>());
        data.get("北京市").put("北京市", new HashMap<>());
        data.put("澳门", new HashMap<>());
        AddressDialog dialog = new AddressDialog(activity);
        dialog.show();
        dialog.setData(data);
        List<String> sure = new ArrayList<>();
        dialog.setSureClickListener(new AddressDialog.OnSureClickListener() {
            @Override
            public void onSureClick(String province, String city, String area) {
                sure.add(province + " " + city + " " + area);
            }

            @Override
            public void onResetClick() {
            }
        });
        for (String province : new String[] {"广东省", "北京市", "澳门"}) {
            // Calls the province wheel's selection callback directly, as a scroll would, then
            // confirms. The looper run drains whatever the click posted before the next province.
            dialog.onItemSelected(dialog.findViewById(R.id.wp_province), province, 0);
            dialog.findViewById(R.id.tv_sure).performClick();
            ShadowLooper.idleMainLooper();
        }
        // A province with no city, or a city with no area, sends the missing parts as null, which
        // shows up as "null" in the joined text.
        assertEquals(Arrays.asList("广东省 深圳市 南山区", "北京市 北京市 null", "澳门 null null"), sure);
    }

    @Test
    public void actionSheetNumbersItemsFromOneAndClosesFirst() {
        List<String> clicks = new ArrayList<>();
        // Records the number, the text, and whether the dialog was still showing when the listener
        // ran.
        ActionSheetDialog.OnSheetItemClickListener listener = (which, item) ->
                clicks.add(which + ":" + item + ":" + ShadowDialog.getLatestDialog().isShowing());
        // addSheetItem returns the sheet, so items can be added in a chain or one by one.
        ActionSheetDialog sheet = new ActionSheetDialog(activity).builder().setTitle("选择录入方式")
                .addSheetItem("微信账单识别", 0, listener);
        sheet.addSheetItem("支付宝账单识别", 0, listener);
        sheet.show();

        LinearLayout items = ShadowDialog.getLatestDialog().findViewById(R.id.ll_sheet_items);
        for (int i = 0; i < items.getChildCount(); i++) {
            View child = items.getChildAt(i);
            // Matching by text keeps the test independent of where the item sits among the
            // container's children.
            if (child instanceof TextView && "支付宝账单识别".contentEquals(((TextView) child).getText())) {
                child.performClick();
            }
        }
        // The second item reports 2, so numbering starts at one. The dialog is already closed by
        // the time the listener runs.
        assertEquals(Arrays.asList("2:支付宝账单识别:false"), clicks);
    }

    @Test
    public void versionDialogReportsTheDownloadFinishedOnlyAfterItRan() {
        VersionDialog dialog = new VersionDialog(activity);
        List<Boolean> sure = new ArrayList<>();
        dialog.setOnDialogListener(new VersionDialog.OnDialogBtnClickListener() {
            @Override
            public void onDialogSureClick(boolean isDownLoadFinish) {
                sure.add(isDownLoadFinish);
            }

            @Override
            public void onDialogCancleClick() {
            }
        });
        dialog.show();
        View update = dialog.findViewById(R.id.tv_update);
        // A tap before the download has finished reports false.
        update.performClick();
        // The flag marks whether the download has finished. While it is false the button is
        // disabled; once it is true, a tap reports true and the dialog stays open.
        dialog.setBtnText("下载中...", false);
        assertFalse(update.isEnabled());
        dialog.setBtnText("立即安装", true);
        update.performClick();
        assertEquals(Arrays.asList(false, true), sure);
        assertTrue(dialog.isShowing());
    }

    @Test
    public void stickyHeadersGoAboveTheFirstItemOfEachGroup() {
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        // Items 0 and 1 share header 1, item 2 starts header 2, and -1 marks an item with no
        // header.
        long[] headerIds = {1, 1, 2, -1};
        HeaderAdapter adapter = new HeaderAdapter(headerIds);
        list.setAdapter(adapter);
        list.addItemDecoration(new StickyRecyclerHeadersDecoration(adapter));
        list.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        // Measuring and laying out by hand, with no window attached, is enough for the
        // decoration's item offsets to be applied.
        list.layout(0, 0, 400, 800);

        int[] tops = new int[headerIds.length];
        for (int i = 0; i < list.getChildCount(); i++) {
            View child = list.getChildAt(i);
            Rect offsets = new Rect();
            list.getDecoratedBoundsWithMargins(child, offsets);
            // The gap between a child's top and its decorated top is the space the decoration
            // reserved above that child.
            tops[list.getChildAdapterPosition(child)] = child.getTop() - offsets.top;
        }
        // Only the first item of each header id gets the 30 px header space above it. The second
        // item of group 1 and the item marked -1 get none.
        assertEquals(30, tops[0]);
        assertEquals(0, tops[1]);
        assertEquals(30, tops[2]);
        assertEquals(0, tops[3]);
    }

    /**
     * Gives fixed sizes so the offsets can be asserted exactly. Binding does nothing because the
     * views' content plays no part in the layout.
     */
    private static class HeaderAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>
            implements StickyRecyclerHeadersAdapter {
        private final long[] mHeaderIds;

        HeaderAdapter(long[] headerIds) {
            mHeaderIds = headerIds;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = new View(parent.getContext());
            view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 50));
            return new RecyclerView.ViewHolder(view) {
            };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        }

        @Override
        public int getItemCount() {
            return mHeaderIds.length;
        }

        @Override
        public long getHeaderId(int position) {
            return mHeaderIds[position];
        }

        @Override
        public RecyclerView.ViewHolder onCreateHeaderViewHolder(ViewGroup parent) {
            View header = new View(parent.getContext());
            // This 30 px height is the offset the test expects above the first item of each group.
            header.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 30));
            return new RecyclerView.ViewHolder(header) {
            };
        }

        @Override
        public void onBindHeaderViewHolder(RecyclerView.ViewHolder holder, int position) {
        }
    }
}
