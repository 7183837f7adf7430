/*
 * Converts Chinese text to toneless lowercase pinyin with pinyin4j and uses the result for
 * sorting. getPingYin converts character by character, and getFirstLetter reduces that pinyin to
 * an A-Z index letter. setSZM builds a HangYeSelectBean for each map entry and sorts them with
 * both methods.
 */
package org.zendeto.erpapp.ui.util;

import net.sourceforge.pinyin4j.PinyinHelper;
import net.sourceforge.pinyin4j.format.HanyuPinyinCaseType;
import net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat;
import net.sourceforge.pinyin4j.format.HanyuPinyinToneType;
import net.sourceforge.pinyin4j.format.HanyuPinyinVCharType;
import net.sourceforge.pinyin4j.format.exception.BadHanyuPinyinOutputFormatCombination;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.zendeto.erpapp.ui.module.home.casebase.activity.CaseBaseSelectActivity.HangYeSelectBean;

/**
 * 汉字转拼音与按拼音排序
 */
public class PinyinUtils {

    /**
     * The shared output format is set once in the static block: lowercase, no tone marks, and ü
     * written as v.
     */
    private static final HanyuPinyinOutputFormat FORMAT = new HanyuPinyinOutputFormat();

    static {
        FORMAT.setCaseType(HanyuPinyinCaseType.LOWERCASE);
        FORMAT.setToneType(HanyuPinyinToneType.WITHOUT_TONE);
        FORMAT.setVCharType(HanyuPinyinVCharType.WITH_V);
    }

    /**
     * Full pinyin in lower case without tones: "张三" -> "zhangsan". Other characters are kept as
     * they are ("Tom2" -> "Tom2"); a polyphone takes its first reading. null gives "".
     */
    public static String getPingYin(String text) {
        if (text == null) {
            return "";
        }
        StringBuilder builder = new StringBuilder();
        // Leading and trailing spaces are dropped, and each remaining character is converted on
        // its own.
        for (char c : text.trim().toCharArray()) {
            String[] pinyins = null;
            // Only characters in the range U+4E00-U+9FA5 are looked up. Any other character, or
            // one for which pinyin4j returns no reading, is appended unchanged.
            if (Character.toString(c).matches("[\\u4E00-\\u9FA5]")) {
                try {
                    pinyins = PinyinHelper.toHanyuPinyinStringArray(c, FORMAT);
                } catch (BadHanyuPinyinOutputFormatCombination e) {
                    pinyins = null;
                }
            }
            if (pinyins != null && pinyins.length > 0) {
                builder.append(pinyins[0]);
            } else {
                builder.append(c);
            }
        }
        return builder.toString();
    }

    /**
     * Upper-case first letter of the pinyin, or "#" for anything that is not A-Z.
     */
    public static String getFirstLetter(String text) {
        String pinyin = getPingYin(text);
        // "北京" gives "beijing" and so "B". "3号" starts with "3" and, like empty text, gives "#".
        String first = pinyin.length() == 0 ? "#" : pinyin.substring(0, 1).toUpperCase();
        return first.matches("[A-Z]") ? first : "#";
    }

    /**
     * One group per first-level name with its second-level names, the groups ordered by the pinyin
     * of their names (A to Z, "#" names last).
     */
    public static List<HangYeSelectBean> setSZM(HashMap<String, List<String>> map) {
        List<HangYeSelectBean> list = new ArrayList<>();
        if (map == null) {
            return list;
        }
        // HashMap iteration order is arbitrary, so the final order comes only from the sort below.
        for (Map.Entry<String, List<String>> entry : map.entrySet()) {
            HangYeSelectBean bean = new HangYeSelectBean();
            bean.setName(entry.getKey());
            bean.setmList(entry.getValue());
            list.add(bean);
        }
        Collections.sort(list, new Comparator<HangYeSelectBean>() {
            @Override
            public int compare(HangYeSelectBean o1, HangYeSelectBean o2) {
                String l1 = getFirstLetter(o1.getName());
                String l2 = getFirstLetter(o2.getName());
                // When the first letters differ, "#" always sorts after A-Z and the others sort
                // alphabetically. When they are the same, the full pinyin decides, so "包头"
                // (baotou) comes before "北京" (beijing).
                if (!l1.equals(l2)) {
                    if ("#".equals(l1)) {
                        return 1;
                    }
                    if ("#".equals(l2)) {
                        return -1;
                    }
                    return l1.compareTo(l2);
                }
                return getPingYin(o1.getName()).compareTo(getPingYin(o2.getName()));
            }
        });
        return list;
    }
}
