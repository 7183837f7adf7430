/*
 * Gates UI elements on the current user's operation permissions, read on every call from
 * UserManager.instance.getOperPermitMap(), which holds separate button, page and sub-menu maps
 * keyed by operation code. Caller-supplied views and codes are paired by index, so views[i] is
 * governed by opers[i]. The remove methods detach a view from its parent when its code is absent.
 * They detach every given view when the permission map or the relevant sub-map is null or empty.
 * The isHave methods answer the same lookups as booleans and return false in those cases.
 */
package org.zendeto.erpapp.ui.util;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import java.util.HashMap;

import org.zendeto.erpapp.backend.entity.mine.UserEntity;

public class ButtonUtil {

    /**
     * Hides each view whose code is missing from the button map, using GONE so it takes no space.
     * Unlike the remove methods, a null permission map or an empty button map returns early and
     * leaves all views visible. The loop runs to views.length, so oper must have at least as many
     * entries as views.
     */
    public static void setViewVisible(Context context, View[] views, String[] oper) {
        if (UserManager.instance.getOperPermitMap() == null) {
            return;
        }
        HashMap<String, String> mButton = UserManager.instance.getOperPermitMap().getButton();
        if (ValidationUtil.isEmpty(mButton)) {
            return;
        }
        for (int i = 0; i < views.length; ++i) {
            if (!mButton.containsKey(oper[i])) {
                views[i].setVisibility(View.GONE);
            }
        }
    }

    public static void removePermissionView(View root, View view, String oper) {
        if (UserManager.instance.getOperPermitMap() == null) {
            removeView(root, new View[] {view});
            return;
        }
        HashMap<String, String> mButton = UserManager.instance.getOperPermitMap().getButton();
        if (ValidationUtil.isEmpty(mButton)) {
            removeView(root, new View[] {view});
            return;
        }
        if (!mButton.containsKey(oper)) {
            // The parent is found by looking up the view's id under root, so the view needs an id
            // that resolves inside root. removeViewInLayout detaches the child without itself
            // requesting a new layout pass.
            ViewGroup parent = (ViewGroup) root.findViewById(view.getId()).getParent();
            parent.removeViewInLayout(view);
        }
    }

    public static void removePermissionView(View root, View[] views, String[] opers) {
        if (UserManager.instance.getOperPermitMap() == null) {
            removeView(root, views);
            return;
        }
        HashMap<String, String> mButton = UserManager.instance.getOperPermitMap().getButton();
        if (ValidationUtil.isEmpty(mButton)) {
            removeView(root, views);
            return;
        }
        // Loops to opers.length, so views must be at least that long; each views[i] is kept only
        // if opers[i] is a button key.
        for (int i = 0; i < opers.length; ++i) {
            if (!mButton.containsKey(opers[i])) {
                ViewGroup parent = (ViewGroup) root.findViewById(views[i].getId()).getParent();
                parent.removeViewInLayout(views[i]);
            }
        }
    }

    /**
     * Uses the same index pairing as the array removePermissionView, but checks the page map
     * instead of the button map.
     */
    public static void removePagePermissionView(View root, View[] views, String[] opers) {
        if (UserManager.instance.getOperPermitMap() == null) {
            removeView(root, views);
            return;
        }
        HashMap<String, String> mPage = UserManager.instance.getOperPermitMap().getPage();
        if (ValidationUtil.isEmpty(mPage)) {
            removeView(root, views);
            return;
        }
        for (int i = 0; i < opers.length; ++i) {
            if (!mPage.containsKey(opers[i])) {
                ViewGroup parent = (ViewGroup) root.findViewById(views[i].getId()).getParent();
                parent.removeViewInLayout(views[i]);
            }
        }
    }

    /**
     * Removes every view without any check; used as the fallback when no permission data is
     * available.
     */
    private static void removeView(View root, View[] views) {
        for (int i = 0; i < views.length; ++i) {
            ViewGroup parent = (ViewGroup) root.findViewById(views[i].getId()).getParent();
            parent.removeViewInLayout(views[i]);
        }
    }

    /**
     * 移除首页菜单
     *
     * @param root
     * @param views
     * @param opers
     */
    public static void removeHome(View root, View[] views, String[] opers) {
        // Checks against the sub-menu map. If ValidationUtil reports the permission map empty, or
        // the sub-menu map is empty, every given view is removed.
        UserEntity.OperPermitMap operPermitMap = UserManager.instance.getOperPermitMap();
        if (!ValidationUtil.isEmpty(operPermitMap)) {
            if (!ValidationUtil.isEmpty(operPermitMap.getSubMenu())) {
                for (int i = 0; i < opers.length; ++i) {
                    if (!operPermitMap.getSubMenu().containsKey(opers[i])) {
                        ViewGroup parent = (ViewGroup) root.findViewById(views[i].getId()).getParent();
                        parent.removeViewInLayout(views[i]);
                    }
                }
            } else {
                removeView(root, views);
            }
        } else {
            removeView(root, views);
        }
    }

    /**
     * 判断是否有权限
     *
     * @param oper
     * @return
     */
    public static boolean isHaveButtonOper(String oper) {
        if (UserManager.instance.getOperPermitMap() == null) {
            return false;
        }
        HashMap<String, String> mButton = UserManager.instance.getOperPermitMap().getButton();
        if (ValidationUtil.isEmpty(mButton)) {
            return false;
        }
        if (mButton.containsKey(oper)) {
            return true;
        }
        return false;
    }

    /**
     * Returns true as soon as any one code is a button key, so it acts as an OR over opers. For
     * example, {"a","b"} with only "b" granted gives true, and an empty array gives false.
     */
    public static boolean isHaveButtonOpers(String[] opers) {
        if (UserManager.instance.getOperPermitMap() == null) {
            return false;
        }
        HashMap<String, String> mButton = UserManager.instance.getOperPermitMap().getButton();
        if (ValidationUtil.isEmpty(mButton)) {
            return false;
        }
        for (String oper : opers) {
            if (mButton.containsKey(oper)) {
                return true;
            }
        }
        return false;
    }

    public static boolean isHavePageOpers(String[] opers) {
        if (UserManager.instance.getOperPermitMap() == null) {
            return false;
        }
        HashMap<String, String> mPage = UserManager.instance.getOperPermitMap().getPage();
        if (ValidationUtil.isEmpty(mPage)) {
            return false;
        }
        for (String oper : opers) {
            if (mPage.containsKey(oper)) {
                return true;
            }
        }
        return false;
    }

    /**
     * True only when the permission map and its sub-menu map are both non-empty and the sub-menu
     * map contains oper.
     */
    public static boolean isHaveHomeMenuOper(String oper) {
        UserEntity.OperPermitMap operPermitMap = UserManager.instance.getOperPermitMap();
        if (!ValidationUtil.isEmpty(operPermitMap)) {
            if (!ValidationUtil.isEmpty(operPermitMap.getSubMenu())) {
                if (operPermitMap.getSubMenu().containsKey(oper)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Removes the view whatever the permissions, with the same id-lookup requirement as the other
     * remove methods.
     */
    public static void removeButtonView(View root, View view) {
        ViewGroup parent = (ViewGroup) root.findViewById(view.getId()).getParent();
        parent.removeViewInLayout(view);
    }
}
