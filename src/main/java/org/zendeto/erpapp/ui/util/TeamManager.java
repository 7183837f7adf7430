/*
 * Keeps the team list in memory and also stores it as JSON in shared preferences, along with a
 * manager flag that is true only when the saved list has entries. getTeamInfo reads from storage
 * only while the in-memory list is null. removeTeamInfo clears both the memory and the stored
 * keys, so later reads find nothing.
 */
package org.zendeto.erpapp.ui.util;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.List;

import org.zendeto.erpapp.backend.entity.other.TeamEntity;
import org.zendeto.erpapp.ui.CrmApplication;
import org.zendeto.erpapp.ui.util.sharepreference.SharePreferenceUtil;

/**
 * 团队信息管理
 *
 */

public class TeamManager {

	public static final TeamManager instance = new TeamManager();
	private List<TeamEntity> mTeamEntities;
	private Gson gson = new Gson();
	private static String KEY_IS_TEAM_MANAGER = "is_team_manager";
	private static String KEY_TEAM_INFO = "response_team_info";

	public void saveTeamInfo(List<TeamEntity> gradeEntities) {
		mTeamEntities = gradeEntities;
		SharePreferenceUtil.put(CrmApplication.getInstance(), KEY_TEAM_INFO, gson.toJson(gradeEntities));
		// The flag is written on every save, so saving an empty list resets it to false.
		if (!ValidationUtil.isEmpty(gradeEntities)) {
			SharePreferenceUtil.put(CrmApplication.getInstance(), KEY_IS_TEAM_MANAGER, true);
		} else {
			SharePreferenceUtil.put(CrmApplication.getInstance(), KEY_IS_TEAM_MANAGER, false);
		}
	}

	//	只在内存中没有团队信息时从本地缓存读取一次
	public List<TeamEntity> getTeamInfo() {
		if (mTeamEntities == null) {
			String teamInfoStr = (String) SharePreferenceUtil.get(CrmApplication.getInstance(), KEY_TEAM_INFO, "");
			// Storage returns "" by default, which Gson parses to null, so the cache stays null
			// and storage is read again on the next call. A parse error is swallowed and also
			// returns null.
			if (teamInfoStr != null) {
				try {
					mTeamEntities = gson.fromJson(teamInfoStr, new TypeToken<List<TeamEntity>>() {
					}.getType());
				} catch (Exception e) {
				}
			}
		}
		return mTeamEntities;
	}

	/**
	 * 获取当前用户是否是团队管理人员
	 * @return
	 */
	public boolean getIsTeamManager() {
		return (boolean) SharePreferenceUtil.get(CrmApplication.getInstance(), KEY_IS_TEAM_MANAGER, false);
	}

	public void removeTeamInfo() {
		// The memory copy is cleared along with storage, so getTeamInfo cannot return stale data.
		mTeamEntities = null;
		SharePreferenceUtil.remove(CrmApplication.getInstance(), KEY_IS_TEAM_MANAGER);
		SharePreferenceUtil.remove(CrmApplication.getInstance(), KEY_TEAM_INFO);
	}
}
