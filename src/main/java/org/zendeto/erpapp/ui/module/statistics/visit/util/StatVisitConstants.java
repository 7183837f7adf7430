/*
 * Builds the two-level header for the visit-method analysis table. The LinkedHashMap keeps
 * insertion order, so columns come out as department, employee name, then the four methods. A null
 * value marks a column with no sub-heads. Each method maps to the same three sub-heads, which
 * gives 2 + 4 × 3 = 14 leaf columns.
 */
package org.zendeto.erpapp.ui.module.statistics.visit.util;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

public class StatVisitConstants {
	private static final String VISIT_METHOD_DEPT = "部门"; // 拜访方式分析-部门
	private static final String VISIT_METHOD_USER_NAME = "员工姓名"; // 拜访方式分析-员工姓名
	private static final String VISIT_METHOD_MOBILE = "电话"; // 拜访方式分析-电话
	private static final String VISIT_METHOD_INFO = "信息"; // 拜访方式分析-信息
	private static final String VISIT_METHOD_FACE = "面谈"; // 拜访方式分析-面谈
	private static final String VISIT_METHOD_OTHER = "其他"; // 拜访方式分析-其他
	private static final String VISIT_METHOD_CLUE_CONTACT = "线索"; // 拜访方式分析-子头-线索
	private static final String VISIT_METHOD_INTENT_CONTACT = "意向"; // 拜访方式分析-子头-意向
	private static final String VISIT_METHOD_CONTACT = "成交"; // 拜访方式分析-子头-成交

	public static final List<String> VISIT_METHOD_SUBHEAD = new ArrayList<>(); // 拜访方式分析-子头
	public static final LinkedHashMap<String, List<String>> VISIT_METHOD_PARENTHEAD; // 拜访方式分析-一级头部

	static {
		VISIT_METHOD_SUBHEAD.add(VISIT_METHOD_CLUE_CONTACT);
		VISIT_METHOD_SUBHEAD.add(VISIT_METHOD_INTENT_CONTACT);
		VISIT_METHOD_SUBHEAD.add(VISIT_METHOD_CONTACT);

		VISIT_METHOD_PARENTHEAD = new LinkedHashMap<>();
		VISIT_METHOD_PARENTHEAD.put(VISIT_METHOD_DEPT, null);
		VISIT_METHOD_PARENTHEAD.put(VISIT_METHOD_USER_NAME, null);
		// All four methods share one list instance, so a change to VISIT_METHOD_SUBHEAD shows
		// under each of them.
		VISIT_METHOD_PARENTHEAD.put(VISIT_METHOD_MOBILE, VISIT_METHOD_SUBHEAD);
		VISIT_METHOD_PARENTHEAD.put(VISIT_METHOD_INFO, VISIT_METHOD_SUBHEAD);
		VISIT_METHOD_PARENTHEAD.put(VISIT_METHOD_FACE, VISIT_METHOD_SUBHEAD);
		VISIT_METHOD_PARENTHEAD.put(VISIT_METHOD_OTHER, VISIT_METHOD_SUBHEAD);
	}
}
