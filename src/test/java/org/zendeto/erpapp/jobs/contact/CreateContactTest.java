/*
 * Drives the create-contact form with Robolectric through four jobs: a manual entry that is saved
 * and then listed with an owner set by the server, the industry picker and its add path, the
 * save-time checks met one at a time, and business-card scans from the gallery. Child screens are
 * built from the Intent the previous screen started, and their results are handed back with
 * returnResult, so each step has to start the next screen before it is opened. Wheel fields are
 * filled by choose, which confirms the entry the wheel shows, or by spin, which touches near one
 * edge of the wheel first. save taps the save button and compares the latest toast with the
 * expected message.
 */
package org.zendeto.erpapp.jobs.contact;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.zendeto.erpapp.R;
import org.zendeto.erpapp.launcher.Host;
import org.zendeto.erpapp.ui.module.common.activity.AddIndustryActivity;
import org.zendeto.erpapp.ui.module.common.activity.AllIndustryActivity;
import org.zendeto.erpapp.ui.module.home.contact.activity.CreateContactActivity;
import org.zendeto.erpapp.ui.module.home.contact.activity.QueryCompanyActivity;

/** Entering a contact by hand: the form's checks in order, the company look-up, and the saved clue. */
public class CreateContactTest extends Base {

    @Test
    public void createAContactByHandAndSeeItListed() {
        Activity list = module("客户");
        // The list's first right-hand menu icon opens a menu whose manual-entry item starts the
        // create form, so the form is built from that started Intent with whatever extras the list
        // put on it.
        tap(list, "iv_rignt_menu1");
        pick("手工录入");
        Intent request = started(CreateContactActivity.class);
        Activity create = open(request);
        choose(create, "tiv_contact_source"); // the middle of the code table: 线上活动
        type(create, "etv_contact_name", "周明");
        choose(create, "tiv_position");
        type(create, "etv_common_phone", "13912345678");
        choose(create, "tiv_sex");
        tap(create, "tiv_intent_project");
        tap(create, "总裁班");
        tap(create, "tv_sure");
        // The company must be set before saving, because theFormChecksItsFieldsInOrder shows a
        // save refused without one; here it comes back from the look-up screen as that screen's
        // result.
        company(create, "前海", "深圳市前海星河科技有限公司");
        tap(create, "保存");
        // Saving goes to the server, so the run loop is advanced for up to 30 seconds until the
        // form finishes, and only then is the success toast the latest one.
        assertTrue(Host.runUntil(create::isFinishing, 30));
        assertEquals(create.getString(R.string.create_contact_successful), Host.lastToast());
        // The form's result has to be passed back to the list by hand, because Robolectric does
        // not deliver activity results by itself; the list then reloads and shows the new row.
        returnResult(list, request, create);
        assertTrue(shows(list, "周明"));
        assertTrue(texts(list).contains("深圳市前海星河科技有限公司"));
        // the server names the new contact's owner and stamps its date, as the other rows have theirs
        View row = Host.find(list, "周明");
        // Climbs from the name's text view to the direct child of the RecyclerView, which is the
        // whole row, so the owner and date texts below are read from this row only and not from
        // its neighbours.
        while (!(row.getParent() instanceof RecyclerView)) {
            row = (View) row.getParent();
        }
        assertTrue(Host.texts(row, false).contains("负责人：李明"));
        // The test reads the absence of "--" in the row as the date having been stamped.
        assertFalse(Host.texts(row, false).contains("--"));
    }

    /** 所属行业: the dialog lists the industries held and fills the form; 更多行业 ▸ + adds one, which is
     *  picked, and listed from then on. */
    @Test
    public void pickAnIndustryOrAddOne() {
        // Opens the form directly with is_contact_create set to contact_create instead of going
        // through the list's menu; list() opens the customer module only to serve as the Intent's
        // context.
        Activity create = open(new Intent(list(), CreateContactActivity.class).putExtra("is_contact_create", "contact_create"));
        tap(create, "tiv_industry");
        assertTrue(shows(create, "机械"));
        // The other industries are looked for in the dialog's own decor view, with false so that
        // entries scrolled out of sight count as well.
        assertTrue(Host.texts(Host.dialog().getWindow().getDecorView(), false).containsAll(Arrays.asList("软件", "批发", "教育")));
        tap(create, "机械");
        // A picked entry fills the field with its category and the entry joined by a slash.
        assertTrue(Host.texts(create.findViewById(R.id.tiv_industry), false).contains("制造业/机械"));

        tap(create, "tiv_industry");
        tap(create, "tv_more_industry");
        Activity all = next(AllIndustryActivity.class);
        assertTrue(appears(all, "咨询"));
        // tapIn taps the add control inside the manufacturing category's row, so the new industry
        // is created under that category.
        tapIn(all, "制造业", "tv_add_industry");
        Activity add = next(AddIndustryActivity.class);
        type(add, "et_search", "新能源汽车");
        tap(add, "rsl_confirm");
        assertTrue(Host.runUntil(add::isFinishing, 30));
        // An added industry comes back with a hyphen between category and name, unlike the slash
        // of a picked one.
        assertTrue(Host.texts(create.findViewById(R.id.tiv_industry), false).contains("制造业-新能源汽车"));
        tap(create, "tiv_industry"); // the lists again, from the server
        assertTrue(shows(create, "机械"));
        tap(create, "tv_more_industry");
        // A freshly opened AllIndustryActivity lists the new industry, so the addition was stored
        // and was not only written into the form.
        assertTrue(appears(next(AllIndustryActivity.class), "新能源汽车"));
    }

    @Test
    public void theFormChecksItsFieldsInOrder() {
        // Each save below fills only the field the previous toast named, so the sequence of toasts
        // is the order in which the form validates; if a step is moved, the next expected message
        // no longer matches.
        Activity create = open(new Intent(list(), CreateContactActivity.class).putExtra("is_contact_create", "contact_create"));
        save(create, R.string.contact_source_no_empty);
        // Turning the source wheel one step lands on the referral entry, which makes an introducer
        // required; the next choose confirms what the wheel then shows, after which the introducer
        // is no longer asked for.
        spin(create, "tiv_contact_source", true); // 转介绍
        save(create, R.string.contact_intro_no_empty);
        choose(create, "tiv_contact_source");
        save(create, "客户姓名不能为空");
        type(create, "etv_contact_name", "周明");
        save(create, R.string.contact_position_no_empty);
        choose(create, "tiv_position");
        // Seven digits are refused as an illegal mobile; the eleven digits on the next line pass.
        type(create, "etv_common_phone", "1391234");
        save(create, R.string.common_phone_illegal);
        type(create, "etv_common_phone", "13912345678");
        // A spare phone equal to the main phone is refused as a repeat, and clearing it lets the
        // checks go on.
        type(create, "etv_standby_phone", "13912345678");
        save(create, R.string.mobile_no_repeat);
        type(create, "etv_standby_phone", "");
        save(create, "性别不能为空");
        choose(create, "tiv_sex");
        save(create, R.string.intent_project_no_empty);
        tap(create, "tiv_intent_project");
        tap(create, "研修班");
        tap(create, "tv_sure");
        // An address with nothing after the @ is refused; an empty e-mail is accepted, because
        // clearing it moves the form on to the company check.
        type(create, "etv_email", "zhou@");
        save(create, R.string.email_illegal);
        type(create, "etv_email", "");
        save(create, "公司不能为空");
        // a company made on the look-up screen has no location yet
        tap(create, "tiv_company");
        Intent request = started(QueryCompanyActivity.class);
        Activity query = open(request);
        // 新增 switches the look-up to making a new company, and confirming without a name is
        // refused with a toast.
        tap(query, "新增");
        tap(query, "tv_sure");
        assertEquals("公司名称不能为空", Host.lastToast());
        type(query, "et_company_name", "佛山市南海新材料有限公司");
        // The credit code entered here is the text the later search is expected to show for the
        // stored company.
        type(query, "et_social_credit_code", "91440600MA5F000009");
        tap(query, "tv_sure");
        assertTrue(Host.runUntil(query::isFinishing, 30));
        returnResult(create, request, query);
        assertTrue(texts(create).contains("佛山市南海新材料有限公司"));
        // The company check is the last in the order: a name alone does not pass, the location is
        // needed too.
        save(create, "公司定位不能为空！");
        // the company was stored: the look-up finds it
        query = open(new Intent(create, QueryCompanyActivity.class));
        type(query, "et_search", "南海");
        tap(query, "tv_search");
        assertTrue(shows(query, "91440600MA5F000009"));
    }

    @Test
    public void scanACardToFillTheForm() throws Exception {
        // Camera and storage are granted up front so the scan does not stop at a permission
        // prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Activity list = module("客户");
        // Each line pairs a label with a value, one per field the scan fills; the e-mail and
        // website are left out on purpose for the first scan.
        String four = "姓名：孙颖\n手机：13955556666\n公司：珠海横琴云海科技有限公司\n地址：珠海市横琴新区环岛东路\n";
        File card = new File(list.getCacheDir(), "card.txt");
        Files.write(card.toPath(), four.getBytes(StandardCharsets.UTF_8)); // no e-mail, no website
        scan(list, card);
        Activity create = form();
        // card returns the six fields in a fixed order, so the two missing values show as empty
        // strings at the end.
        assertEquals(Arrays.asList("孙颖", "13955556666", "珠海横琴云海科技有限公司", "珠海市横琴新区环岛东路", "", ""), card(create));
        // The second scan appends the two missing lines and must fill all six fields; a new form
        // is taken, because each scan starts one of its own.
        Files.write(card.toPath(), (four + "邮箱：sunying@example.com\n网址：www.example.com\n").getBytes(StandardCharsets.UTF_8));
        scan(list, card);
        create = form();
        assertEquals(Arrays.asList("孙颖", "13955556666", "珠海横琴云海科技有限公司", "珠海市横琴新区环岛东路",
                "sunying@example.com", "www.example.com"), card(create));
        // a picture with no card on it
        File photo = new File(list.getCacheDir(), "photo.png");
        Files.write(photo.toPath(), new byte[] {(byte) 0x89, 'P', 'N', 'G', 0, 0, 0, 13});
        scan(list, photo);
        // An unrecognised file ends in a toast instead of a form, so the test waits up to 30
        // seconds for that toast to become the latest.
        assertTrue(Host.runUntil(() -> list.getString(R.string.business_card_no_identify).equals(Host.lastToast()), 30));
    }

    @Test
    public void aScanThatBringsNoPictureLeavesTheListFree() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Activity list = module("客户");
        // The row is waited for before scanning so the list has loaded; after the scan the same
        // row must still open its detail screen.
        assertTrue(appears(list, "陈刚(陈经理)"));
        scan(list, null); // the gallery answers without a picture
        // A loading dialog left showing after an empty answer would cover the list and block the
        // tap below.
        assertNull("loading shown with nothing to wait for", Host.dialog());
        tap(list, "陈刚(陈经理)");
        // started asserts that the detail activity was the next one started, which shows the list
        // still answers taps.
        started(org.zendeto.erpapp.ui.module.home.contact.activity.ContactDetailActivity.class);
    }

    /** The create form that a scan opens, once it has started. */
    private Activity form() {
        // The scan opens the form itself, so the form is built from the Intent that was started.
        return open(started(CreateContactActivity.class));
    }

    /** What the create form holds of a card: name, mobile, company, address, e-mail, website. */
    private static java.util.List<String> card(Activity create) {
        java.util.List<String> out = new java.util.ArrayList<>();
        // The ids are listed in the order the assertions give the values; the fields are either
        // TextItemView or EditTextView, so each is cast to its class to read getTextContent.
        for (int id : new int[] {R.id.etv_contact_name, R.id.etv_common_phone, R.id.tiv_company, R.id.etv_detail_address,
                R.id.etv_email, R.id.etv_website}) {
            View field = create.findViewById(id);
            out.add(field instanceof org.zendeto.erpapp.ui.widget.TextItemView ? ((org.zendeto.erpapp.ui.widget.TextItemView) field).getTextContent()
                    : ((org.zendeto.erpapp.ui.widget.EditTextView) field).getTextContent());
        }
        return out;
    }

    /** + ▸ 扫名片 ▸ 从相册选择, and the picked file (none when null) comes back to the list. */
    private static void scan(Activity list, File picked) {
        // Drains every Intent already started so that the next one examined belongs to this scan;
        // left in the queue, those Intents would be taken for the gallery request.
        while (Host.nextStarted() != null) {
            continue; // what was started before (Main's permission requests)
        }
        tap(list, "iv_rignt_menu1");
        pick("扫名片");
        tap(list, "从相册选择");
        Intent gallery = shadowOf(list).getNextStartedActivityForResult().intent;
        // The gallery request is an implicit Intent without a component, so any queued request
        // that names a component is skipped.
        while (gallery.getComponent() != null) { // screens started before
            gallery = shadowOf(list).getNextStartedActivityForResult().intent;
        }
        // A null file answers RESULT_OK with an empty Intent, which is a gallery returning no
        // picture; otherwise the Intent carries the file's Uri.
        shadowOf(list).receiveResult(gallery, Activity.RESULT_OK, picked == null ? new Intent() : new Intent().setData(Uri.fromFile(picked)));
    }

    /**
     * Serves as the Context for Intents that open screens directly; each call opens the customer
     * module again.
     */
    private Activity list() {
        return module("客户");
    }

    /** Picks a company on the look-up screen by a keyword. */
    private void company(Activity create, String keyword, String name) {
        tap(create, "tiv_company");
        Intent request = started(QueryCompanyActivity.class);
        Activity query = open(request);
        type(query, "et_search", keyword);
        tap(query, "tv_search");
        // The expected name must appear in the results before it is tapped, so a search that finds
        // nothing fails here and not at the tap.
        assertTrue(shows(query, name));
        tap(query, name);
        returnResult(create, request, query);
    }

    /** Opens a single-choice field's wheel and confirms what it shows (the middle entry). */
    private static void choose(Activity a, String field) {
        tap(a, field);
        // Half a second lets the wheel dialog show and settle before its confirm button is looked
        // up.
        Host.run(0.5);
        tap(a, "tv_sure");
    }

    /** Opens a single-choice field's wheel, turns it one step up, and confirms. */
    private static void spin(Activity a, String field, boolean up) {
        tap(a, field);
        Host.run(0.5);
        // Touches the wheel at its horizontal middle and just inside its top edge when up, or its
        // bottom edge otherwise, where the neighbouring entry sits.
        Host.touch(a, "wp_choose", 0.5f, up ? 0.01f : 0.99f);
        tap(a, "tv_sure");
    }

    /**
     * Resolves the resource through the form so that the message compared is the text the app
     * itself shows.
     */
    private static void save(Activity create, int message) {
        save(create, create.getString(message));
    }

    private static void save(Activity create, String message) {
        tap(create, "保存");
        // Only the latest toast is compared, so every refused save must raise its own toast for
        // the next check to mean anything.
        assertEquals(message, Host.lastToast());
    }
}
