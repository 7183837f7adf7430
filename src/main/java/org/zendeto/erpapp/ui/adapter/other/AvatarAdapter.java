/*
 * Binds a list of image URLs into circular avatar views. For each row onBind looks up civ_avater
 * and loads the URL through PICImageLoader. When the URL is null or empty it shows the
 * user_default_avater drawable instead.
 */
package org.zendeto.erpapp.ui.adapter.other;

import android.content.Context;

import java.util.List;

import org.zendeto.erpapp.R;
import org.zendeto.erpapp.backend.network.PICImageLoader;
import org.zendeto.erpapp.ui.adapter.base.RevBaseAdapter;
import org.zendeto.erpapp.ui.adapter.base.RevBaseHolder;
import org.zendeto.erpapp.ui.widget.CircleImageView;

public class AvatarAdapter extends RevBaseAdapter<String> {
    private Context mContext;
    /**
     * Holds only the view bound most recently, because each onBind overwrites it.
     */
    CircleImageView mCivAvater;

    public AvatarAdapter(Context context, List<String> datas, int layoutId) {
        super(context, datas, layoutId);
        mContext = context;
    }

    @Override
    public void onBind(RevBaseHolder holder, String imgUrl, int position) {
        mCivAvater = (CircleImageView) holder.getView(R.id.civ_avater);
        if (imgUrl != null && !"".equals(imgUrl)) {
            PICImageLoader.displayImageAvatar(mContext, imgUrl, mCivAvater);
        } else {
            mCivAvater.setImageResource(R.drawable.user_default_avater);
        }
    }
}
