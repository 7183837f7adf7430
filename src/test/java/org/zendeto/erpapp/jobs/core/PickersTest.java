/*
 * Opens the source-record screen for contact 40003, waits for a voucher thumbnail, taps it, and
 * checks that the photo viewer is started with a list whose first image is the server's voucher
 * file. A click on the viewer's only page must then finish it.
 */
package org.zendeto.erpapp.jobs.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import androidx.viewpager.widget.ViewPager;

import java.util.List;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.zendeto.erpapp.R;
import org.zendeto.erpapp.launcher.Host;
import org.zendeto.erpapp.ui.adapter.item.ImageItem;
import org.zendeto.erpapp.ui.module.home.contact.activity.SourceRecordActivity;
import org.zendeto.erpapp.ui.module.other.activity.PhotoViewActivity;

/** A photo full-screen, closed by a tap. */
public class PickersTest extends CoreBase {

    @Test
    public void aVoucherThumbnailOpensFullScreen() {
        // as the contact form's source-record icon opens it
        Activity records = open(new Intent(RuntimeEnvironment.getApplication(), SourceRecordActivity.class)
                .putExtra("contact_id", "40003"), 1);
        // The rows only appear after the screen has loaded, so the test waits until an iv_img view
        // exists anywhere in the window before scrolling to it and tapping.
        Host.runUntil(() -> find(records.getWindow().getDecorView(), "iv_img") != null, 30);
        scrollTap(records, "iv_img");
        Intent photo = started(PhotoViewActivity.class);
        @SuppressWarnings("unchecked")
        List<ImageItem> items = (List<ImageItem>) photo.getSerializableExtra("album_photo_list");
        // Only the first item is checked; its path is the server base plus the voucher's file
        // name.
        assertEquals(server + "files/voucher-44003.png", items.get(0).getImagePath());
        Activity viewer = open(photo, 0.5);
        ViewPager pager = viewer.findViewById(R.id.vp_photo);
        assertEquals(1, pager.getAdapter().getCount());
        // The click goes to the page's own view, not the pager; isFinishing shows that finish()
        // was called while the activity object still exists.
        pager.getChildAt(0).performClick();
        assertTrue(viewer.isFinishing());
    }
}
