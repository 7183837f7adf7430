package org.zendeto.erpapp.ui.util;

import android.view.View;

import java.util.Map;
import java.util.WeakHashMap;

/**
 * 防止重复点击
 */
public class AntiShakeUtils {

    /** 默认间隔 */
    public static final long INTERNAL_TIME = 1000;

    /**
     * Last accepted click per view; weak keys, so a closed screen's views are not held.
     */
    private static final Map<View, Long> LAST_CLICK = new WeakHashMap<>();

    /**
     * True when the same view was clicked less than 1 s ago; the caller then ignores the click.
     */
    public static boolean isInvalidClick(View target) {
        return isInvalidClick(target, INTERNAL_TIME);
    }

    /**
     * True when the same view was accepted less than interval ms ago. Each view has its own
     * clock, and an ignored click does not restart it.
     */
    public static boolean isInvalidClick(View target, long interval) {
        long now = System.currentTimeMillis();
        Long last = LAST_CLICK.get(target);
        if (last != null && now - last < interval) {
            return true;
        }
        LAST_CLICK.put(target, now);
        return false;
    }
}
