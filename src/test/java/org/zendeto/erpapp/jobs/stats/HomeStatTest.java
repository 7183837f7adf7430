package org.zendeto.erpapp.jobs.stats;

import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import java.util.List;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.zendeto.erpapp.launcher.Host;
import org.zendeto.erpapp.ui.module.statistics.achievement.StatSaleAcheActivity;
import org.zendeto.erpapp.ui.module.statistics.opportunity.activity.StatReOpporCoverRateActivity;

/** The reports the home page's four-figure card opens: per person, or per team when is_team is Y. */
@Config(qualifiers = "w360dp-h2000dp-xhdpi")
public class HomeStatTest extends StatsBase {

    private Intent card(String tile, Class<? extends Activity> report) {
        Activity home = open(main, 3);
        tapUntil(home, tile, () -> { // it opens the report once the figures are in
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
            return next != null && next.getComponent() != null && report.getName().equals(next.getComponent().getClassName());
        });
        return started(report);
    }

    /** Coverage per person; as a team manager, per team, a team's people, and back. */
    @Test
    public void remainingOpportunityCoverage() {
        Intent intent = card("cl_oppor_container", StatReOpporCoverRateActivity.class);
        shows(open(intent, 2), List.of("李明", "张三", "王五", "商机覆盖率", "150%"));

        Activity teams = open(intent.putExtra("is_team", "Y"), 2);
        shows(teams, List.of("华南销售团队", "华东销售团队", "130%"));
        Host.tap(teams, "华南销售团队");
        shows(teams, List.of("李明", "张三"));
        assertFalse(texts(teams).contains("王五"));
        teams.onBackPressed();
        shows(teams, List.of("华东销售团队"));
        assertFalse(teams.isFinishing());
    }

    /** Achievement per person; per team, then a team's people. */
    @Test
    public void salesAchievement() {
        Intent intent = card("cl_ach_finish", StatSaleAcheActivity.class);
        shows(open(intent, 2), List.of("李明", "张三", "王五", "月业绩", "20.00", "66.67%"));

        Activity teams = open(intent.putExtra("is_team", "Y"), 2);
        shows(teams, List.of("华南销售团队", "华东销售团队", "60%"));
        Host.tap(teams, "华东销售团队");
        shows(teams, List.of("王五"));
        assertFalse(texts(teams).contains("李明"));
    }
}
