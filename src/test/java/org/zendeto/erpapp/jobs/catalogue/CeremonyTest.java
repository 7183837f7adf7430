/*
 * Checks the ceremony list, its search, a ceremony's detail and share dialog, and the ticket list
 * opened from that detail. Both tests start from the ceremony module on the home page. The ticket
 * list is reached only through one ceremony's detail, so it must hold that ceremony's tickets and
 * no other's. Each list check after a search polls for at most 30 seconds.
 */
package org.zendeto.erpapp.jobs.catalogue;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import java.util.Arrays;

import org.junit.Test;
import org.zendeto.erpapp.launcher.Host;
import org.zendeto.erpapp.ui.module.home.ceremony.activity.GrandCeremonyDetailActivity;
import org.zendeto.erpapp.ui.module.home.ceremony.activity.GrandCeremonySearchActivity;
import org.zendeto.erpapp.ui.module.home.ceremony.activity.TicketingManagementActivity;
import org.zendeto.erpapp.ui.module.home.ceremony.activity.TicketingManagementSearchActivity;
import org.zendeto.erpapp.ui.widget.ShareDialogView;

/** Grand ceremonies (名企盛典) and their tickets. */
public class CeremonyTest extends JobBase {

    @Test
    public void browseSearchViewAndShareACeremony() {
        Activity list = openModule("盛典");
        assertTrue(shows(list, "名企盛典·深圳站", "限500人", "名企盛典·广州站"));
        Host.tap(list, "iv_rignt_menu1");
        Activity search = open(GrandCeremonySearchActivity.class);
        Host.type(search, "et_search", "广州");
        Host.tap(search, "tv_search");
        // A place-name search keeps one ceremony and drops the other.
        assertTrue(Host.runUntil(() -> texts(search).contains("名企盛典·广州站") && !texts(search).contains("名企盛典·深圳站"), 30));

        // The detail is opened from the list activity kept from the start, not from the search
        // results.
        tap(list, "名企盛典·深圳站");
        Activity detail = open(GrandCeremonyDetailActivity.class);
        assertTrue(shows(detail, "深圳会展中心5号馆", "剩余总门票120张", "请携带电子门票入场"));
        Host.tap(detail, "iv_rignt_menu1");
        assertTrue(Host.runUntil(() -> Host.dialog() instanceof ShareDialogView, 30)); // once the share link is had
    }

    @Test
    public void manageACeremonysTickets() {
        Activity list = openModule("盛典");
        tap(list, "名企盛典·深圳站");
        Activity detail = open(GrandCeremonyDetailActivity.class);
        tap(detail, "签到人员");
        Activity tickets = open(TicketingManagementActivity.class);
        // the two tickets of this ceremony, and the counts by type, received and signed in
        assertTrue(shows(tickets, "王芳", "VIP票", "陈刚", "专属座位", "2030-12-20 13:30:00"));
        // A ticket holder of another ceremony must not be listed for this one.
        assertFalse(texts(tickets).contains("刘洋"));
        shows(tickets, "专属座位", "1张", "VIP票", "领取资料", "2", "签到", "1"); // the counts: a reply of their own
        // Each count is checked as a separate text, so a label and its number must sit in
        // different views. The message prints all texts if any is missing.
        assertTrue(texts(tickets).toString(), texts(tickets).containsAll(Arrays.asList("专属座位", "1张", "VIP票", "领取资料", "2", "签到", "1")));

        Host.tap(tickets, "iv_rignt_menu1");
        Activity search = open(TicketingManagementSearchActivity.class);
        Host.type(search, "et_search", "C40002");
        Host.tap(search, "tv_search");
        // Searching by a ticket number narrows the list to its holder.
        assertTrue(Host.runUntil(() -> texts(search).contains("陈刚") && !texts(search).contains("王芳"), 30));
    }
}
