/*
 * Holds the logged-in user's entity and two tokens in a process-wide singleton, each kept in a
 * field and persisted as a preference string. Getters read the field and, while it is null, reload
 * it from preferences, parsing user info with Gson. The home-module methods split the entity's
 * module list by its display flag, and updateHomeModuleOper writes a changed list back through
 * saveUserInfo.
 */
package org.zendeto.erpapp.ui.util;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import org.zendeto.erpapp.backend.entity.mine.UserEntity;
import org.zendeto.erpapp.ui.CrmApplication;
import org.zendeto.erpapp.ui.adapter.item.HomeModuleOperEntity;
import org.zendeto.erpapp.ui.util.sharepreference.SharePreferenceUtil;

public class UserManager {

	private Gson gson = new Gson();

	private UserEntity mUserEntity;

	private String mUserToken;
	private String newErpToken;

	private static String KEY_USER_INFO = "user_info";
	private static String KEY_USER_TOKEN = "user_token";
	public static String NEW_ERP_TOKEN = "new_erp_token";
	
	public static final UserManager instance = new UserManager();
	
	/**
	 * Also takes the phone token from the entity, but only into memory; KEY_USER_TOKEN in
	 * preferences is written only by saveUserToken.
	 */
	public void saveUserInfo(UserEntity entity) {
		mUserEntity = entity;
		mUserToken = entity.getUserPhoneToken();
		SharePreferenceUtil.put(CrmApplication.getInstance(), KEY_USER_INFO,gson.toJson(entity));
	}

	public UserEntity getUserInfo() {
		
		// Any exception from parsing or from the log call is swallowed and leaves mUserEntity
		// null. The method then returns null, and the next call reads preferences again.
		if(mUserEntity == null) {
			String infoStr = (String) SharePreferenceUtil.get(CrmApplication.getInstance(), KEY_USER_INFO,"");

			if(infoStr != null) {
				try {
					mUserEntity = gson.fromJson(infoStr, UserEntity.class);
					LogUtils.e(UserManager.class,"infoStr重新取mUserEntity："+mUserEntity.toString());
				}catch (Exception e){
				}
			}
		}
		return mUserEntity;
	}
	
	public String getUserToken() {
		if(mUserToken == null) {
			String tokenStr = (String)SharePreferenceUtil.get(CrmApplication.getInstance(), KEY_USER_TOKEN,"");
			
			// Whatever non-null string comes back is cached, so preferences are not read again
			// until removeUserInfo clears the field.
			if(tokenStr != null) {
				mUserToken = tokenStr;
			}
		}
		
		return mUserToken;
	}
	
	public void saveUserToken(String token) {
		mUserToken = token;
		SharePreferenceUtil.put(CrmApplication.getInstance(), KEY_USER_TOKEN,token);
	}
	public void saveNewErpUserToken(String token) {
		newErpToken = token;
		SharePreferenceUtil.put(CrmApplication.getInstance(), NEW_ERP_TOKEN,token);
		LogUtils.e(UserManager.class,"NEW_ERP_TOKEN："+NEW_ERP_TOKEN);
	}
	public String getNewErpUserToken() {
		if(newErpToken == null) {
			String tokenStr = (String)SharePreferenceUtil.get(CrmApplication.getInstance(), NEW_ERP_TOKEN,"");

			if(tokenStr != null) {
				newErpToken = tokenStr;
			}
		}
		return newErpToken;
	}
	
	/**
	 * Clears user info and the user token in both memory and preferences; the new ERP token is
	 * left in place.
	 */
	public void removeUserInfo() {
		mUserEntity = null;
		mUserToken = null;
		
		SharePreferenceUtil.remove(CrmApplication.getInstance(), KEY_USER_INFO);
		SharePreferenceUtil.remove(CrmApplication.getInstance(), KEY_USER_TOKEN);
		
	}
	
	public String getUserId() {
		
		if(mUserEntity == null) {
			String userInfoStr = (String)SharePreferenceUtil.get(CrmApplication.getInstance(), KEY_USER_INFO,"");
			
			if(userInfoStr != null) {
				
				try {
					mUserEntity = gson.fromJson(userInfoStr, UserEntity.class);
				}catch (Exception e){
				}
			}
		}
		// Null when no stored user info loads, e.g. after removeUserInfo.
		if(mUserEntity == null) {
			return null;
		}
		return mUserEntity.getUserId();
	}
	
	public UserEntity.OperPermitMap getOperPermitMap() {
		if(mUserEntity == null) {
			String userInfoStr = (String)SharePreferenceUtil.get(CrmApplication.getInstance(), KEY_USER_INFO,"");
			
			if(userInfoStr != null) {
				try {
					mUserEntity = gson.fromJson(userInfoStr, UserEntity.class);
				}catch (Exception e){
				}
			}
		}
		
		// Like getUserId, this returns null when no user info can be loaded.
		if(mUserEntity == null) {
			return null;
		}
		return mUserEntity.getOperPermitMap();
	}

	public  List<HomeModuleOperEntity> getAllHomeModuleOper() {
		List<HomeModuleOperEntity> allEntities;
		if(mUserEntity == null) {
			String userInfoStr = (String)SharePreferenceUtil.get(CrmApplication.getInstance(), KEY_USER_INFO,"");

			if(userInfoStr != null) {
				try {
					mUserEntity = gson.fromJson(userInfoStr, UserEntity.class);
				}catch (Exception e){
				}
			}
		}
		// With no stored user the method returns an empty list rather than null.
		if(mUserEntity == null) {
			return new ArrayList<>();
		}
            // Modules are read from a clone of the entity. If cloning is refused, the cached
            // entity's own list is returned instead.
            try {
			 UserEntity userE = (UserEntity) mUserEntity.clone();
			allEntities =userE.getOperModels();
              } catch (CloneNotSupportedException e) {
			e.printStackTrace();
			LogUtils.e(UserManager.class,"all："+mUserEntity.getOperModels().toString());
			allEntities =mUserEntity.getOperModels();
		}

		return allEntities;
	}

	public List<HomeModuleOperEntity> getShowHomeModuleOper() {
		//没有缓存数据时从本地重新读取
		if(mUserEntity == null) {
			String userInfoStr = (String)SharePreferenceUtil.get(CrmApplication.getInstance(), KEY_USER_INFO,"");

			if(userInfoStr != null) {
				try {
					mUserEntity = gson.fromJson(userInfoStr, UserEntity.class);
				}catch (Exception e){
				}
			}
		}
		List<HomeModuleOperEntity> showEntities = new ArrayList<>();
		if(mUserEntity == null) {
			return showEntities;
		}
		// A refused clone leaves the list empty; "Y".equals also tolerates a null display.
		try {
			UserEntity userE = (UserEntity) mUserEntity.clone();
			for (HomeModuleOperEntity entity : userE.getOperModels()) {
				//只保留display字段为Y的模块
				if("Y".equals(entity.getDisplay())) {
					showEntities.add(entity);
				}

			}
		} catch (CloneNotSupportedException e) {
			e.printStackTrace();
		}

          LogUtils.d(UserManager.class,"show："+showEntities.toString());
		return showEntities;
	}

	public List<HomeModuleOperEntity> getNoShowHomeModuleOper() {
		if(mUserEntity == null) {
			String userInfoStr = (String)SharePreferenceUtil.get(CrmApplication.getInstance(), KEY_USER_INFO,"");

			if(userInfoStr != null) {
				try {
					mUserEntity = gson.fromJson(userInfoStr, UserEntity.class);
				}catch (Exception e){
				}
			}
		}
		List<HomeModuleOperEntity> noShowEntities = new ArrayList<>();
		if(mUserEntity == null) {
			return noShowEntities;
		}
		// Display values other than "Y" or "N" appear in neither this list nor the one from
		// getShowHomeModuleOper.
		try {
			UserEntity userE= (UserEntity) mUserEntity.clone();
			for (HomeModuleOperEntity entity : userE.getOperModels()) {
				//只保留display字段为N的模块
				if("N".equals(entity.getDisplay())) {
					noShowEntities.add(entity);
				}

			}
		} catch (CloneNotSupportedException e) {
			e.printStackTrace();
		}
		LogUtils.d(UserManager.class,"noShowEntities："+noShowEntities.toString());
		return noShowEntities;
	}
	
	public void updateHomeModuleOper(List<HomeModuleOperEntity> operList) {
		// Does nothing unless the entity is already in memory, because this method does not reload
		// it from preferences. Otherwise the new list is persisted with the whole entity.
		if(operList != null && mUserEntity != null) {
			
			mUserEntity.setOperModels(operList);
			saveUserInfo(mUserEntity);
		}
	}
}
