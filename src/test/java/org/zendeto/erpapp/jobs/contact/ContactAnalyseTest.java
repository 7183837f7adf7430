/*
 * Covers the two analysis screens. A single deal contact's analysis is opened from its detail, and
 * its result dialog is read back as text. The consumer-group charts are reached from the
 * dashboard's ib_consumer_group button; there a legend tap is simulated by handing the chart
 * view's callback a built message, and the group list it starts is checked and then opened.
 */
package org.zendeto.erpapp.jobs.contact;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Arrays;

import org.junit.Test;
import org.zendeto.erpapp.R;
import org.zendeto.erpapp.backend.entity.contact.ConsumeGroupEntity;
import org.zendeto.erpapp.launcher.Host;
import org.zendeto.erpapp.ui.module.home.contact.activity.ConsumerGroupActivity;
import org.zendeto.erpapp.ui.module.home.contact.activity.ConsumerGroupListActivity;
import org.zendeto.erpapp.ui.module.home.contact.activity.ContactAnalyseActivity;
import org.zendeto.erpapp.ui.widget.AAChartCoreLib.AAChartCreator.AAChartView;
import org.zendeto.erpapp.ui.widget.AAChartCoreLib.AAChartCreator.AAMoveOverEventMessageModel;

/** Analyses: one contact's (from its detail) and the consumer groups (from the board). */
public class ContactAnalyseTest extends Base {

    @Test
    public void analyseAContact() {
        // Opens 王芳's detail by Intent with the extras a list row sends, which skips the list.
        Activity detail = detail("40001", "成交客户", "王芳");
        Activity analyse = tapTo(detail, "分析", ContactAnalyseActivity.class);
        assertTrue(shows(analyse, "客户信息\t符合条件的客户12人", "图表", "报表"));
        tap(analyse, "分析结果");
        // The dialog's texts are joined by List.toString, so the checks below look for substrings
        // and report the whole text on failure.
        String saying = Host.texts(Host.dialog().getWindow().getDecorView(), false).toString();
        assertTrue(saying, saying.contains("报读产品最多是【总裁班】，离该客户最近的【深圳】学员是：周强"));
        assertTrue(saying, saying.contains("该客户负责人为：李明"));
    }

    @Test
    public void consumerGroupsAndTheirMembers() {
        Activity board = module("仪表盘");
        Activity groups = tapTo(board, "ib_consumer_group", ConsumerGroupActivity.class);
        RecyclerView charts = groups.findViewById(R.id.lv_list);
        // The chart titles come from the server, so the test waits for them before reaching into
        // the first row.
        assertTrue(Host.runUntil(() -> Host.texts(charts, false).containsAll(Arrays.asList("客户消费阶段性分类图", "客户企业消费额阶段性分类图")), 30));
        // the chart's legend entry 高价值客户, tapped
        AAChartView chart = charts.getChildAt(0).findViewById(R.id.chartview);
        // Instead of touching the drawn chart, a LegendItemClick message for index 0 is passed
        // straight to the view's callback. The next assertions require index 0 to stand for 高价值客户.
        AAMoveOverEventMessageModel legend = new AAMoveOverEventMessageModel();
        legend.category = "LegendItemClick";
        legend.index = 0;
        chart.callBack.chartViewMoveOverEventMessage(chart, legend);
        // started skips Intents that have no component and checks the class before the extra is
        // read.
        Intent list = started(ConsumerGroupListActivity.class);
        assertEquals("高价值客户", ((ConsumeGroupEntity) list.getSerializableExtra("consumer_group_entity")).getName());
        Activity members = open(list);
        // The result of this wait is ignored; the assertEquals after it is what fails if the table
        // never has exactly one child.
        Host.runUntil(() -> ((ViewGroup) members.findViewById(R.id.table_view)).getChildCount() == 1, 30); // the members, from the server
        assertEquals(1, ((ViewGroup) members.findViewById(R.id.table_view)).getChildCount()); // the members' table (drawn)
    }
}
