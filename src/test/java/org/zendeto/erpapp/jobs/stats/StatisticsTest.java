package org.zendeto.erpapp.jobs.stats;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.fail;

import android.app.Activity;
import android.content.Intent;

import java.util.List;

import com.google.gson.Gson;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.zendeto.erpapp.R;
import org.zendeto.erpapp.backend.entity.statistics.StatRemainOpporEntity;
import org.zendeto.erpapp.launcher.Host;
import org.zendeto.erpapp.ui.module.home.board.BoardActivity;
import org.zendeto.erpapp.ui.module.statistics.contact.activity.StatContactActivity;
import org.zendeto.erpapp.ui.module.statistics.opportunity.activity.StatOpporActivity;
import org.zendeto.erpapp.ui.module.statistics.opportunity.presenter.StatOpporPresenter;
import org.zendeto.erpapp.ui.module.statistics.rank.activity.StatRankActivity;
import org.zendeto.erpapp.ui.module.statistics.visit.activity.StatVisitActivity;
import org.zendeto.erpapp.ui.module.statistics.visit.activity.StatVisitSelectActivity;

/** The statistics board (仪表盘) and the reports it opens (native graphics: the tables measure their text). */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StatisticsTest extends StatsBase {

    private Activity board(String button, Class<? extends Activity> report) {
        Activity board = open(started(BoardActivity.class, module("仪表盘")), 1);
        Host.tap(board, button);
        return open(started(report), 2);
    }

    /** The board follows the page permissions: without them no report button shows; 业绩 is still to come. */
    @Test
    public void boardFollowsPagePermissions() throws ReflectiveOperationException {
        Activity board = open(started(BoardActivity.class, module("仪表盘")), 1);
        Host.tap(board, "ib_ache");
        assertEquals(board.getString(R.string.function_under_development), Host.lastToast());

        signIn("zhangsan");
        board = open(new Intent(RuntimeEnvironment.getApplication(), BoardActivity.class), 1);
        for (String button : new String[] {"ib_visit", "ib_contact", "ib_oppr", "ib_rank", "ib_consumer_group", "ib_lesson"}) {
            try {
                Host.find(board, button);
                fail(button + " shown without its permission");
            } catch (IllegalArgumentException expected) {
                // not on screen
            }
        }
    }

    /** Visits per person and method; the 在职 filter switched to 离职 shows who left. */
    @Test
    public void visitStatisticsByMethodAndIncumbency() {
        Activity visit = board("ib_visit", StatVisitActivity.class);
        List<String> table = drawn(visit.findViewById(R.id.table_id), List.of("员工姓名", "电话", "微信", "面谈", "李明", "总部-销售一部"));
        assertFalse(table.contains("王五"));

        Host.tap(visit, "ll_select");
        Intent request = started(StatVisitSelectActivity.class);
        Activity select = open(request, 1);
        choose(select, visit.getString(R.string.no_work_in));
        Host.tap(select, "btn_sure");
        deliver(visit, request, select);
        table = drawn(visit.findViewById(R.id.table_id), List.of("王五"));
        assertFalse(table.contains("李明"));
    }

    /** Contact source conversion, totals and one row per source. */
    @Test
    public void contactSourceConversion() {
        Activity stat = board("ib_contact", StatContactActivity.class);
        shows(stat, List.of("15", "4", "26.67", "(总共有3条记录)"));
        drawn(stat.findViewById(R.id.table_view), List.of("转介绍", "线上活动", "电话营销", "7", "新增线索"));
    }

    /** Remaining-opportunity coverage: the team's figures and each person's row. */
    @Test
    public void opportunityCoverage() {
        Activity stat = board("ib_oppr", StatOpporActivity.class);
        shows(stat, List.of("20", "60", "26"));
        drawn(stat.findViewById(R.id.table_view), List.of("李明", "张三", "王五"));
    }

    /** The table heads each of the nine cells of a row: a person's figures stand under their own titles. */
    @Test
    public void opportunityTableHeadsEachCell() {
        Activity stat = board("ib_oppr", StatOpporActivity.class);
        List<String> table = drawn(stat.findViewById(R.id.table_view), List.of("团队", "姓名", "剩余加权Pipline商机", "预测准确率"));
        assertEquals(List.of("李明", "30", "20", "10", "66.67%", "15", "150%", "90%"), table.subList(0, 8));
    }

    /** A person's row gives the weighted pipeline as an amount in 万, like the other amounts and the figure above. */
    @Test
    public void opportunityRowWeightedPipelineIsAnAmount() {
        StatOpporActivity stat = (StatOpporActivity) board("ib_oppr", StatOpporActivity.class);
        StatRemainOpporEntity.RemainOpporEntity row = new Gson().fromJson("{\"user\": \"李明\", \"indicatorNumber\": \"300000\","
                + " \"finishNumber\": \"200000\", \"unfinishMoney\": \"100000\", \"finishRate\": \"66.67\","
                + " \"subPipeline\": \"150000\", \"coverate\": \"150\", \"accuracyRate\": \"90\"}",
                StatRemainOpporEntity.RemainOpporEntity.class);
        assertEquals(List.of("李明", "30", "20", "10", "66.67%", "15", "150%", "90%"),
                new StatOpporPresenter(stat).entityConver2List(List.of(row)).get(0).subList(1, 9));
    }

    /** Personal ranking first, the team ranking from the title's menu. */
    @Test
    public void performanceRankings() {
        Activity rank = board("ib_rank", StatRankActivity.class);
        List<String> shown = shows(rank, List.of("个人业绩排行榜", "李明", "66.67%", "张三", "王五"));
        Host.tap(rank, "tv_title");
        pick("团队业绩排行榜");
        shown = shows(rank, List.of("团队业绩排行榜", "华南销售团队", "60%", "华东销售团队"));
        assertFalse(shown.contains("张三"));
    }
}
