/*
 * Shows a bottom-anchored picker with three wheels for province, city and area, fills it from a
 * nested map and reports the chosen names. setData fills the province wheel and calls
 * updateCityAndArea. That method rebuilds the city and area wheels from mData for the current
 * province and resets mProvince, mCity and mArea to defaults. onItemSelected updates those three
 * fields as the wheels scroll and rebuilds the wheels that depend on them. The picker views exist
 * only after onCreate binds them, so setData must come after the dialog is shown; confirm hands
 * the three fields, any of which may be null, to the listener.
 */
package org.zendeto.erpapp.ui.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import org.zendeto.erpapp.R;
import org.zendeto.erpapp.ui.util.LogUtils;
import org.zendeto.erpapp.ui.util.ValidationUtil;
import org.zendeto.erpapp.ui.widget.wheelpicker.WheelPicker;

/**
 * @annotation:地址选择
 */

public class AddressDialog extends Dialog implements WheelPicker.OnItemSelectedListener {
    /**
     * Receives confirm and reset taps; while it is null, both buttons only dismiss.
     */
    private OnSureClickListener mOnSureClickListener;
    @BindView(R.id.tv_reset)
    TextView mTvReset;
    @BindView(R.id.tv_sure)
    TextView mTvSure;
    @BindView(R.id.wp_province)
    WheelPicker mWpProvince;
    @BindView(R.id.wp_city)
    WheelPicker mWpCity;
    @BindView(R.id.wp_area)
    WheelPicker mWpArea;
    private String mProvince;
    private String mCity;
    private String mArea;

    /**
     * onSureClick gets the current selections; city and area are null when the chosen province or
     * city has no entries.
     */
    public interface OnSureClickListener {
        void onSureClick(String province, String city, String area);

        void onResetClick();
    }

    public AddressDialog(Context context) {
        super(context, R.style.dlg_style);
        // Anchors the window to the bottom edge at full width with no decor padding, and the
        // transparent background leaves only the layout's own drawing visible.
        Window window = this.getWindow();
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams wl = window.getAttributes();
        wl.gravity = Gravity.BOTTOM;
        wl.width = WindowManager.LayoutParams.MATCH_PARENT;
        wl.height = WindowManager.LayoutParams.WRAP_CONTENT;
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
    }

    private ArrayList<String> mProvinceList = new ArrayList<>();
    private ArrayList<String> mCityList = new ArrayList<>();
    private ArrayList<String> mAreaList = new ArrayList<>();
    /**
     * Maps province name to city name to area map; only the keys of the innermost map are read,
     * and its values are ignored. Entries from setData are merged in with putAll, so the inner
     * maps are shared with the caller's.
     */
    private HashMap<String, HashMap<String, HashMap<String, Object>>> mData = new HashMap<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_address);
        // Binding must follow setContentView, because the views are looked up in the content just
        // set and a missing required view throws.
        ButterKnife.bind(this);
        initView();
    }

    public void setData(HashMap<String, HashMap<String, HashMap<String, Object>>> data) {
        if (data == null || data.size() == 0) {
            return;
        }
        // Province order follows the passed HashMap's iteration order, which is unspecified, so
        // the default province is not necessarily the first one inserted.
        mData.putAll(data);
        Set<Map.Entry<String, HashMap<String, HashMap<String, Object>>>> entries = data.entrySet();
        for (Map.Entry<String, HashMap<String, HashMap<String, Object>>> entry : entries) {
            mProvinceList.add(entry.getKey());

        }
        if (!ValidationUtil.isEmpty(mProvinceList)) {
            // The first province becomes the default so that updateCityAndArea has a key to look
            // up.
            mProvince = mProvinceList.get(0);
        }
        mWpProvince.setData(mProvinceList);
        updateCityAndArea(true);
    }

    /**
     * Rebuilds the city and area wheels for mProvince. With true it also resets mCity to the first
     * city or null; with false it keeps the city just picked. Example: province P maps C1 to {A1,
     * A2} and C2 to an empty map; selecting P gives mCity C1, areas A1 and A2, and mArea A1, and
     * then selecting C2 empties the area wheel and sets mArea to null.
     */
    private void updateCityAndArea(boolean isUpdateFirstCity) {
        //设置默认同步市
        mCityList.clear();
        mAreaList.clear();
        Set<Map.Entry<String, HashMap<String, Object>>> cityEntries = mData.get(mProvince).entrySet();
        for (Map.Entry<String, HashMap<String, Object>> cityEntry : cityEntries) {
            mCityList.add(cityEntry.getKey());
        }
        if (isUpdateFirstCity && !ValidationUtil.isEmpty(mCityList)) {
            mCity = mCityList.get(0);
        } else if (isUpdateFirstCity) {
            mCity = null;
        }
        mWpCity.setData(mCityList);
        LogUtils.e(AddressDialog.class, "province:" + mProvince + "city:" + mCity);
        // A null mCity, or a city with no area map, yields null here and leaves the area wheel
        // empty.
        HashMap<String, Object> areaMap = mData.get(mProvince).get(mCity);
        if (areaMap != null) {
            Set<String> areas = areaMap.keySet();
            for (String area : areas) {
                mAreaList.add(area);
            }
        }
        mWpArea.setData(mAreaList);
        //设置默认同步区
        if (!ValidationUtil.isEmpty(mAreaList)) {
            mArea = mAreaList.get(0);
        } else {
            mArea = null;
        }
    }

    private void initView() {
        mWpProvince.setOnItemSelectedListener(this);
        mWpCity.setOnItemSelectedListener(this);
        mWpArea.setOnItemSelectedListener(this);
    }

    /**
     * 滑动区域的回调
     *
     * @param picker
     * @param data
     * @param position
     */
    @Override
    public void onItemSelected(WheelPicker picker, Object data, int position) {
        // The wheels are told apart by view id, since this one listener serves all three.
        int id = picker.getId();
        switch (id) {
            case R.id.wp_province:
                mProvince = (String) data;
                // A new province resets the city to its first entry, which in turn resets the
                // area.
                updateCityAndArea(true);
                break;
            case R.id.wp_city:
                mCity = (String) data;
                // Passing false keeps the city just set instead of overwriting it with the first
                // one.
                updateCityAndArea(false);
                break;
            case R.id.wp_area:
                // When no areas are listed, mArea stays null whatever the wheel reports.
                if (ValidationUtil.isEmpty(mAreaList)) {
                    mArea = null;
                } else {
                    mArea = (String) data;
                }
                break;
        }
    }

    @OnClick({R.id.tv_reset, R.id.tv_sure})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Reset notifies before dismissing but does not clear the current selections, which
            // carry over if the same dialog is shown again.
            case R.id.tv_reset:
                if (mOnSureClickListener != null) {
                    mOnSureClickListener.onResetClick();
                }
                dismiss();
                break;
            case R.id.tv_sure:
                if (mOnSureClickListener != null) {
                    // Passes the live fields: whatever the wheels last reported, or the defaults
                    // from updateCityAndArea if nothing was scrolled.
                    mOnSureClickListener.onSureClick(mProvince, mCity, mArea);
                }
                dismiss();
                break;
        }
    }

    public void setSureClickListener(OnSureClickListener mOnSureClickListener) {
        this.mOnSureClickListener = mOnSureClickListener;
    }
}
