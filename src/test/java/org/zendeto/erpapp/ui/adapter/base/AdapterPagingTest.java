/*
 * Checks how the two base list adapters hold paged rows: setData replaces the whole list and a
 * null leaves it empty, while addData appends a later page and lets an empty or null page leave
 * the list as it was.
 */
package org.zendeto.erpapp.ui.adapter.base;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;

/**
 * Lists load page 1 with setData and append later pages with addData.
 */
public class AdapterPagingTest {

    private static RevBaseAdapter<String> adapter() {
        // An empty onBind is enough, since these checks only touch the data list and never bind a
        // view.
        return new RevBaseAdapter<String>(null, null, 0) {
            @Override
            public void onBind(RevBaseHolder holder, String item, int position) {
            }
        };
    }

    @Test
    public void firstPageReplacesLaterPagesAppend() {
        RevBaseAdapter<String> adapter = adapter();
        assertEquals(0, adapter.getItemCount());
        adapter.setData(new ArrayList<>(Arrays.asList("a", "b")));
        adapter.addData(new ArrayList<>(Arrays.asList("c")));
        // Neither an empty page nor a null page may add rows or fail, so the list stays a, b, c.
        adapter.addData(new ArrayList<String>());
        adapter.addData((java.util.List<String>) null);
        assertEquals(Arrays.asList("a", "b", "c"), adapter.getData());
        // A new first page drops all three earlier rows rather than adding to them.
        adapter.setData(new ArrayList<>(Arrays.asList("x")));
        assertEquals(1, adapter.getItemCount());
        adapter.setData(null);
        assertEquals(0, adapter.getItemCount());
    }

    @Test
    public void listAdapterKeepsAnEmptyListForNull() {
        // getSpecialHolder returns null because no holder or view is ever built in this test.
        ListBaseAdapter<String> adapter = new ListBaseAdapter<String>() {
            @Override
            protected ListBaseHolder getSpecialHolder() {
                return null;
            }
        };
        adapter.setData(null);
        assertEquals(0, adapter.getCount());
        adapter.setData(Arrays.asList("a", "b"));
        assertEquals("b", adapter.getItem(1));
    }
}
