/*
 * Caches the address-book user list in memory and as JSON in shared preferences, and looks up a
 * user's head URL by id. getHeadUrl reloads the list from preferences when the in-memory copy is
 * empty.
 */
package org.zendeto.erpapp.ui.util;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.List;

import org.zendeto.erpapp.backend.entity.home.UserAndOrganizationEntity.UserVO;
import org.zendeto.erpapp.ui.CrmApplication;
import org.zendeto.erpapp.ui.util.sharepreference.SharePreferenceUtil;

public class UserCacheUtil {
	//cache
	private Gson gson = new Gson();
	private static String KEY_USER = "addressbook_list";
	private List<UserVO> userLVOs;

	public static final UserCacheUtil instance = new UserCacheUtil();
	/**
	 * 保存通讯录列表到本地缓存
	 */
	public void saveAddressBookCache(List<UserVO> userVOs) {
		// Writes to preferences and replaces the list held in memory.
		SharePreferenceUtil.put(CrmApplication.getInstance(), KEY_USER,new Gson().toJson(userVOs));
		userLVOs = userVOs;
	}
	/**
	 * 查找缓存的通讯录，根据用户id获取头像
	 */
	public String getHeadUrl(String userId){
		if (ValidationUtil.isEmpty(userLVOs)) {
			String usersStr = (String) SharePreferenceUtil.get(CrmApplication.getInstance(), KEY_USER, "");
			// Gson yields null for an empty string, which leaves no list to search.
			userLVOs = gson.fromJson(usersStr,new TypeToken<List<UserVO>>(){}.getType());
		}
		return  traverseHeadUrl(userId);
	}
	private String traverseHeadUrl(String userId) {
		if(!ValidationUtil.isEmpty( userLVOs)){
			for (UserVO u : userLVOs) {
				if(u!=null){
					// Only entries with a non-empty userId are compared, and the first match wins;
					// "" is returned when nothing matches.
					if(!ValidationUtil.isEmpty( u.getUserId())&&u.getUserId().equals(userId)){
						return u.getHeadUrl();
					}
				}
			}
		}
		return ""; 
	}
}
