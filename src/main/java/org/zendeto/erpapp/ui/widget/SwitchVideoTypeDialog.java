/*
 * Shows a list dialog of SwitchVideoModel items and reports the tapped position to a listener the
 * caller supplies. Content is built in initList, not onCreate, so initList has to be called before
 * the dialog is shown. A tap dismisses the dialog and then invokes the listener.
 */
package org.zendeto.erpapp.ui.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import java.util.List;

import org.zendeto.erpapp.R;
import org.zendeto.erpapp.backend.entity.common.SwitchVideoModel;

public class SwitchVideoTypeDialog extends Dialog {
    //声明上下文
    private Context mContext;
    // dialog list
    private ListView listView = null;

    // dialog的显示资源
    private List<SwitchVideoModel> data;
    // dialog适配器
    private ArrayAdapter<SwitchVideoModel> adapter = null;
    // dialog点击事件
    private OnListItemClickListener onItemClickListener;

    //创建Dialog
    public SwitchVideoTypeDialog(Context context) {
        super(context, R.style.dialog_style);
        this.mContext = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    //设置列表选择对话框内容
    public void initList(List<SwitchVideoModel> data, OnListItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
        this.data = data;

        View view = LayoutInflater.from(mContext).inflate(R.layout.switch_video_dialog, null);
        listView = (ListView) view.findViewById(R.id.switch_dialog_list);
        setContentView(view);
        // ArrayAdapter fills each row of switch_video_dialog_item with the model's toString(), so
        // that string is what users see.
        adapter = new ArrayAdapter<>(mContext, R.layout.switch_video_dialog_item, data);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new OnItemClickListener());

        Window dialogWindow = getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        DisplayMetrics d = mContext.getResources().getDisplayMetrics(); // 获取屏幕尺寸
        // For example, a 1080-pixel-wide screen gives 864; the cast truncates any fraction.
        lp.width = (int) (d.widthPixels * 0.8); // 宽度设置为屏幕0.8
        dialogWindow.setAttributes(lp);
    }

    // 自定义Item点击监听器接口
    public interface OnListItemClickListener {
        void onItemClick(int position);
    }

    // 实现接口中的点击事件
    private class OnItemClickListener implements AdapterView.OnItemClickListener {

        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            // The listener is called directly, so initList must receive a non-null one; the
            // position is the row index in data.
            dismiss();
            // 回调外部的点击事件
            onItemClickListener.onItemClick(position);
        }
    }
}
