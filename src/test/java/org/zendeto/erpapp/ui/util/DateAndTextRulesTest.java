/*
 * Checks the date helpers that build list-filter ranges and the text and number helpers used for
 * display, each against fixed worked values. The period-label test builds its expectations from
 * the current clock, so it holds on any day.
 */
package org.zendeto.erpapp.ui.util;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;

import org.junit.Test;

/**
 * Date ranges sent to the list filters, and the text and amount formats shown in lists.
 */
public class DateAndTextRulesTest {

    @Test
    public void datesAndMonthBounds() {
        assertEquals("2024-03-05", DateUtils.formatDate(2024, 3, 5));
        assertEquals("2024-03", DateUtils.formatDate(2024, 3));
        // February 2024 is a leap month, so the month's end bound is the 29th at 23:59:59.
        assertEquals("2024-02-01 00:00:00", DateUtils.getStartByYearAndMonth(2024, 2));
        assertEquals("2024-02-29 23:59:59", DateUtils.getEndByYearAndMonth(2024, 2));
        assertEquals("2024-03-05 00:00:00", DateUtils.strAddStartTime("2024-03-05"));
        assertEquals("2024-03-05 23:59:59", DateUtils.strAddEndTime("2024-03-05"));
        assertEquals("2024-03-05", DateUtils.strWithoutTime("2024-03-05 10:20:30"));
        assertEquals("2024-03-05 10:20", DateUtils.dateStr2HHmm("2024-03-05 10:20:30"));
        // January 31 plus one month has no February 31, so it lands on the last day of February,
        // 2024-02-29.
        assertEquals("2024-02-29", DateUtils.getDateTimeAddMonth("2024-01-31", 1));
        assertEquals("星期一", DateUtils.dayForWeek("2024-03-04"));
        assertTrue(DateUtils.beginCompareEnd("2024-03-05", "2024-03-05"));
        // With minute precision, a begin at 10:00 after an end at 09:59 is rejected, while equal
        // dates above pass.
        assertFalse(DateUtils.beginCompareEnd2("2024-03-05 10:00", "2024-03-05 09:59"));
        assertTrue(DateUtils.belongDateRange("2024-03-05", "2024-03-01", "2024-03-31"));
        assertFalse(DateUtils.belongDateRange("2024-04-01", "2024-03-01", "2024-03-31"));
        // 2024 is a leap year, so midnight to midnight one year apart is 366 days.
        assertEquals(366, DateUtils.getDiffDays(DateUtils.string2Date("2024-01-01 00:00:00", "yyyy-MM-dd HH:mm:ss"),
                DateUtils.string2Date("2025-01-01 00:00:00", "yyyy-MM-dd HH:mm:ss")));
    }

    @Test
    public void periodLabelsBecomeWholeDayRanges() {
        SimpleDateFormat day = new SimpleDateFormat("yyyy-MM-dd");
        Calendar c = Calendar.getInstance();
        String today = day.format(c.getTime());
        assertArrayEquals(new String[]{today + " 00:00:00", today + " 23:59:59"}, DateUtils.ChineseConverToStr("今天"));
        c.set(Calendar.DAY_OF_MONTH, 1);
        String first = day.format(c.getTime());
        c.set(Calendar.DAY_OF_MONTH, c.getActualMaximum(Calendar.DAY_OF_MONTH));
        assertArrayEquals(new String[]{first + " 00:00:00", day.format(c.getTime()) + " 23:59:59"},
                DateUtils.ChineseConverToStr("本月"));
        Calendar week = Calendar.getInstance();
        // "近7天" starts six days back, so today and the six days before it make seven days.
        week.add(Calendar.DAY_OF_MONTH, -6);
        assertEquals(day.format(week.getTime()) + " 00:00:00", DateUtils.ChineseConverToStr("近7天")[0]);
        String[] quarter = DateUtils.ChineseConverToStr("本季度");
        // substring(5, 10) takes MM-dd from "yyyy-MM-dd HH:mm:ss"; a quarter must start on the
        // first of January, April, July or October.
        assertTrue(quarter[0].substring(5, 10).matches("(01|04|07|10)-01"));
        // Labels with no fixed range give null rather than a pair of bounds.
        assertNull(DateUtils.ChineseConverToStr("全部"));
        assertNull(DateUtils.ChineseConverToStr("自定义"));
    }

    @Test
    public void textAndAmountFormats() {
        // With 4 and 8, the characters from index 4 through index 11 become stars: 4 kept, 8
        // masked, 4 kept.
        assertEquals("6222********1234", StringUtils.maskStr("6222333344441234", 4, 8));
        assertEquals("张*", StringUtils.maskStr("张三", 1, 1));
        assertEquals("138****5678", StringUtils.maskPhone("13812345678"));
        // Spaces are trimmed and empty pieces dropped, so trailing commas add nothing.
        assertEquals(Arrays.asList("a", "b"), StringUtils.string2List("a, b,,"));
        assertEquals("a,b", StringUtils.list2String(StringUtils.string2List("a,b")));
        assertEquals(Arrays.asList("u1", "u2"), StringUtils.subList("[u1, u2]"));
        assertEquals("--", StringUtils.showData(null));
        assertEquals("张三(小张)", StringUtils.showContactName("张三", "小张"));
        assertEquals("制造业-汽车", StringUtils.showIndustry("制造业", "汽车"));
        // 123456 is 12.3456 ten-thousands, rounded to 12.35; the value below ten thousand, 9999.5,
        // is printed unchanged.
        assertEquals("12.35万", StringUtils.double2Wan(123456.0));
        assertEquals("9999.5", StringUtils.double2Wan(9999.5));
        assertEquals("100", CommonUtil.formatFloatNumber(100.0));
        // The amount gets thousands separators and always two decimals.
        assertEquals("12,345.50", CommonUtil.formatMoney(12345.5));
        assertEquals("100.00", CommonUtil.formatMoney2("100"));
        assertEquals("12.35", CommonUtil.changeWan2Decimal(123456));
        assertEquals("0.00", CommonUtil.keep2Decimal(null));
        assertEquals("05", CommonUtil.changeTime(5));
        // The leading and trailing slashes are dropped and the inner slash becomes a hyphen.
        assertEquals("总部-销售部", CommonUtil.removeDiagonal("/总部/销售部/"));
        // Duplicates are removed while the first-seen order is kept.
        assertEquals(Arrays.asList("A", "B"), CommonUtil.distinctBySetOrder(Arrays.asList("A", "B", "A")));
    }
}
