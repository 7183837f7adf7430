/*
 * Orders SortItem entries by their letters string: equal strings tie, "#" comes before every other
 * value, "@" after every other value, and the rest use String.compareTo; getLetters() must not be
 * null.
 */
package org.zendeto.erpapp.ui.util;

import java.util.Comparator;

import org.zendeto.erpapp.ui.adapter.item.SortItem;

public class PinyinComparator implements Comparator<SortItem> {
	
	@Override
	public int compare(SortItem o1, SortItem o2) {
		// 这里主要是用来对ListView里面的数据根据ABCDEFG...来排序
		if (o1.getLetters().equals(o2.getLetters())) {
			return 0;
		} else if (o1.getLetters().equals("@") || o2.getLetters().equals("#")) {
			return 1;
		} else if (o1.getLetters().equals("#") || o2.getLetters().equals("@")) {
			return -1;
		} else {
			return o1.getLetters().compareTo(o2.getLetters());
		}
	}
	
}
