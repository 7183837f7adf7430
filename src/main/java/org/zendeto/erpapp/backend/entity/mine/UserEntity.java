/*
 * Holds the logged-in user's profile, the phone token used for interface calls, the home modules
 * and a permission map. Apart from the module list, every field has a getter only. clone() makes a
 * shallow copy, so the copy and the original share the module list and the permission maps until
 * one side replaces its list through setOperModels. toString() prints only the id, code, name and
 * department.
 */
package org.zendeto.erpapp.backend.entity.mine;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;

import org.zendeto.erpapp.ui.adapter.item.HomeModuleOperEntity;

/**
 * 当前登录用户：基本资料、手机端令牌、首页模块与操作权限
 */
public class UserEntity implements Serializable, Cloneable {

    private String userId;
    /**
     * 工号
     */
    private String userCode;
    private String userName;
    private String realName;
    private String userMobile;
    private String userEmail;
    private String userPostion;
    private String headUrl;
    private String deptId;
    private String deptName;
    /**
     * "Y" 表示部门负责人
     */
    private String isManager;
    private String belongTeamId;
    private String belongTeamName;
    /**
     * 教练身份时的教练 id
     */
    private String coachId;
    /**
     * 手机端接口令牌
     */
    private String userPhoneToken;
    /**
     * 首页模块，display 为 Y 的显示在首页
     */
    private List<HomeModuleOperEntity> operModels;
    /**
     * Lookups go through its three maps. A key that is absent gives null from HashMap.get, and so
     * does a map that was never filled, once it has been null-checked.
     */
    private OperPermitMap operPermitMap;

    public String getUserId() {
        return userId;
    }

    public String getUserCode() {
        return userCode;
    }

    public String getUserName() {
        return userName;
    }

    public String getRealName() {
        return realName;
    }

    public String getUserMobile() {
        return userMobile;
    }

    public String getUserEmail() {
        return userEmail;
    }

    public String getUserPostion() {
        return userPostion;
    }

    public String getHeadUrl() {
        return headUrl;
    }

    public String getDeptId() {
        return deptId;
    }

    public String getDeptName() {
        return deptName;
    }

    public String getIsManager() {
        return isManager;
    }

    public String getBelongTeamId() {
        return belongTeamId;
    }

    public String getBelongTeamName() {
        return belongTeamName;
    }

    public String getCoachId() {
        return coachId;
    }

    public String getUserPhoneToken() {
        return userPhoneToken;
    }

    public List<HomeModuleOperEntity> getOperModels() {
        return operModels;
    }

    /**
     * Replaces the list reference on this object only. A clone made earlier keeps the old list.
     */
    public void setOperModels(List<HomeModuleOperEntity> operModels) {
        this.operModels = operModels;
    }

    public OperPermitMap getOperPermitMap() {
        return operPermitMap;
    }

    /**
     * Object.clone copies field values, so the lists and maps are shared rather than duplicated.
     * Because the class implements Cloneable, the declared exception is never thrown here, but
     * callers must still catch or declare it.
     */
    @Override
    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }

    /**
     * Null fields print as the word null inside the quotes. For example, userId "u1" with no code
     * gives userCode='null'. The token, mobile and e-mail are left out of the string.
     */
    @Override
    public String toString() {
        return "UserEntity{userId='" + userId + "', userCode='" + userCode + "', userName='" + userName
                + "', deptName='" + deptName + "'}";
    }

    /**
     * 权限表：键为权限编码
     */
    public static class OperPermitMap implements Serializable {

        /**
         * 按钮权限
         */
        private HashMap<String, String> button;
        /**
         * 页面权限
         */
        private HashMap<String, String> page;
        /**
         * 首页子菜单权限
         */
        private HashMap<String, String> subMenu;

        /**
         * Returns the stored map, not a copy, so a put or remove by a caller changes this user's
         * permissions.
         */
        public HashMap<String, String> getButton() {
            return button;
        }

        public HashMap<String, String> getPage() {
            return page;
        }

        public HashMap<String, String> getSubMenu() {
            return subMenu;
        }
    }
}
