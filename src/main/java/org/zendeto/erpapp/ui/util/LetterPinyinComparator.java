/*
 * Orders entities by their letters string for list sorting: equal strings tie, "#" sorts before
 * every other value, "@" after every other value, and everything else falls back to
 * String.compareTo; getLetters() must not be null.
 */
package org.zendeto.erpapp.ui.util;

import java.util.Comparator;

import org.zendeto.erpapp.backend.entity.common.BaseLetterEntity;

public class LetterPinyinComparator implements Comparator<BaseLetterEntity> {
	
	@Override
	public int compare(BaseLetterEntity o1, BaseLetterEntity o2) {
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
