/*
 * Declares a JPush message receiver subclass that adds no behaviour of its own.
 */
package org.zendeto.erpapp.backend.jpush;

import cn.jpush.android.service.JPushMessageReceiver;

public class BosumJpushMessageReceiver extends JPushMessageReceiver {}
