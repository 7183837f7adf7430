/*
 * Holds the two page titles for the personal and team performance rankings.
 */
package org.zendeto.erpapp.ui.module.statistics.rank.util;

public class StatRankConstants {
    
	public final static String TITLE_RANK_PERSONAL_ACHIEVEMENT = "个人业绩排行榜";
	
	public final static String TITLE_RANK_TEAM_ACHIEVEMENT = "团队业绩排行榜";
	
	
}
