/*
 * Turns geofence broadcasts into EventBus events. onReceive accepts only intents carrying
 * ACTION_TRIGGER_GEOFENCE, reads the fence coordinates and direction from the extras, and posts a
 * GeofenceEvent to the default bus for its subscribers.
 */
package org.zendeto.erpapp.ui.module.office.clock.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import org.zendeto.erpapp.backend.eventbus.GeofenceEvent;
import org.greenrobot.eventbus.EventBus;

/**
 * 
 * @function 负责实现广播接收器功能
 */
public class GeofenceEventReceiver extends BroadcastReceiver {

	/**
	 * 触发围栏 事件
	 */
	public static final String ACTION_TRIGGER_GEOFENCE = "org.zendeto.erpapp.receiver.GeofenceEventReceiver";

	@Override
	public void onReceive(Context context, Intent intent) {
		
		if(intent != null && ACTION_TRIGGER_GEOFENCE.equals(intent.getAction())) {// 只接收 触发围栏 事件
			
			intent.getStringExtra("tag");// 围栏的名称,暂时没有使用
			double longitude = intent.getDoubleExtra("longitude", 0);//获取围栏的经度
			double latitude = intent.getDoubleExtra("latitude", 0);//获取围栏的纬度
			// Missing extras fall back to 0 for both coordinates and to entering, so a bare intent
			// is reported as entering at 0,0.
			boolean entering = intent.getBooleanExtra("entering", true);// 标志是进入还是离开
			
			EventBus.getDefault().post(new GeofenceEvent(entering, latitude, longitude));
		 }
	}

}
