/*
 * Checks how PinyinUtils turns Chinese text into pinyin and first letters, the order setSZM gives
 * industry groups, and the order PinyinComparator gives address-book letters. Each test builds its
 * input inline and compares it with a fixed expected list, so the tests share no state.
 */
package org.zendeto.erpapp.ui.util;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import org.junit.Test;
import org.zendeto.erpapp.ui.adapter.item.SortItem;
import org.zendeto.erpapp.ui.module.home.casebase.activity.CaseBaseSelectActivity.HangYeSelectBean;

/**
 * The A-Z order of the address book and of the industry groups.
 */
public class PinyinSortTest {

    @Test
    public void pinyinAndLetters() {
        // Chinese characters become lowercase syllables joined without spaces, and the next assert
        // checks that Latin letters and digits pass through unchanged.
        assertEquals("zhangsan", PinyinUtils.getPingYin("张三"));
        assertEquals("Tom2", PinyinUtils.getPingYin("Tom2"));
        // The first letter comes out uppercase, and text that starts with a digit falls under '#'.
        assertEquals("L", PinyinUtils.getFirstLetter("李四"));
        assertEquals("#", PinyinUtils.getFirstLetter("9号"));
    }

    @Test
    public void industryGroupsSortByPinyin() {
        HashMap<String, List<String>> map = new HashMap<>();
        map.put("制造业", Arrays.asList("汽车"));
        map.put("餐饮", Arrays.asList("火锅"));
        // A name starting with a digit, here with an empty sub-list, is expected last in the order
        // below.
        map.put("3D打印", new ArrayList<String>());
        map.put("教育", Arrays.asList("培训"));
        List<String> names = new ArrayList<>();
        for (HangYeSelectBean bean : PinyinUtils.setSZM(map)) {
            names.add(bean.getName());
        }
        // 餐饮 (canyin), 教育 (jiaoyu) and 制造业 (zhizaoye) sort by C, J, Z, and the group starting with
        // a digit comes after all the lettered ones.
        assertEquals(Arrays.asList("餐饮", "教育", "制造业", "3D打印"), names);
    }

    @Test
    public void addressBookPutsHashFirstAndAtLast() {
        List<SortItem> items = new ArrayList<>();
        for (String letters : new String[]{"Z", "@", "#", "A"}) {
            SortItem item = new SortItem();
            item.setLetters(letters);
            items.add(item);
        }
        Collections.sort(items, new PinyinComparator());
        List<String> order = new ArrayList<>();
        for (SortItem item : items) {
            order.add(item.getLetters());
        }
        // Plain character order would give #, @, A, Z because '@' is 64 and 'A' is 65, so the
        // comparator must move '@' behind Z on purpose while keeping '#' first.
        assertEquals(Arrays.asList("#", "A", "Z", "@"), order);
    }
}
