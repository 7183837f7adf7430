/*
 * Carries one network status int, fixed at construction; any int is stored, with no check against
 * the three TYPE constants.
 */
package org.zendeto.erpapp.backend.eventbus;

public class NetWorkStateChangeEvent {

    private int netWorkStatus;

    public NetWorkStateChangeEvent(int netWorkStatus) {
        this.netWorkStatus = netWorkStatus;
    }

    public int getNetWorkStatus() {
        return netWorkStatus;
    }

    /**
     * Declares no members and restricts no values.
     */
    public @interface NetWorkState {}

    /**
     * 没有网络
     */
    public static final int TYPE_NOT_CONNECTED = 0;
    /**
     * wifi网络
     */
    public static final int TYPE_WIFI = 1;
    /**
     * 移动网络
     */
    public static final int TYPE_MOBILE = 2;
}
