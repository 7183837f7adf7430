/*
 * Manages the home page module customization. getData passes the view deep copies of the shown and
 * all-module lists cached in UserManager, so edits do not touch the cache. converList trims a row
 * of icon ids to fit the screen width. updateOper turns the shown and hidden lists into server
 * records, and on success both tells the view and stores the new order in UserManager.
 */
package org.zendeto.erpapp.ui.module.other.presenter;

import android.app.Activity;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import org.zendeto.erpapp.R;
import org.zendeto.erpapp.backend.entity.other.ResultEntity;
import org.zendeto.erpapp.backend.network.BaseObserver;
import org.zendeto.erpapp.backend.vo.HomeModuleOperVO;
import org.zendeto.erpapp.ui.adapter.item.HomeModuleOperEntity;
import org.zendeto.erpapp.ui.module.base.presenter.BasePresenter;
import org.zendeto.erpapp.ui.module.other.view.ICustomPageView;
import org.zendeto.erpapp.ui.util.CommonUtil;
import org.zendeto.erpapp.ui.util.LogUtils;
import org.zendeto.erpapp.ui.util.UIUtil;
import org.zendeto.erpapp.ui.util.UserManager;

public class CustomPagePresenter extends BasePresenter {
    private ICustomPageView mView;

    public CustomPagePresenter(ICustomPageView view) {
        super(view);
        this.mView = view;
    }

    public void getData() {
        List<HomeModuleOperEntity> allHomeModuleOperEntities = UserManager.instance.getAllHomeModuleOper();
        List<HomeModuleOperEntity> showHomeModuleOperEntities = UserManager.instance.getShowHomeModuleOper();
        mView.setPluginAdapterData(CommonUtil.depCopy(showHomeModuleOperEntities), CommonUtil.depCopy(allHomeModuleOperEntities));
    }

    public List<Integer> converList(Activity activity, List<Integer> mShowList, TextView mAddTv) {
        int textWidth = UIUtil.getWidgetWidth(mAddTv);
        // Available width is the screen width minus the label width, 10dp padding on each side and
        // another 6dp.
        int widgetWidth = UIUtil.getScreenWidth(activity) - textWidth - UIUtil.dip2px(activity, 10) * 2 - UIUtil.dip2px(activity, 6);
        // Integer division counts how many 28dp icons fit in six sevenths of that width; for
        // example 700 px with 56 px icons gives 700/7=100, 100*6=600, 600/56=10.
        int span = widgetWidth / 7 * 6 / UIUtil.dip2px(activity, 28);
        if (span >= mShowList.size()) {
            return mShowList;
        } else if (span > 0 && span < mShowList.size()) {
            // Mutates the caller's list in place. With span 5 and 8 ids, this removes indices 7 to
            // 4, leaving 4, and the added more icon makes exactly 5. A span of 0 or less returns
            // the list untouched.
            for (int i = mShowList.size() - 1; i > span - 2; i--) {
                mShowList.remove(i);
            }
            mShowList.add(R.drawable.custom_more);
            return mShowList;
        } else {
            return mShowList;
        }
    }

    public void updateOper(List<HomeModuleOperEntity> showList, List<HomeModuleOperEntity> hideList) {
        ArrayList<HomeModuleOperVO> homeModuleOperVOS = new ArrayList<>();
        List<HomeModuleOperEntity> homeModuleOperEntities = new ArrayList<>();
        for (int i = 0; i < showList.size(); i++) {
            HomeModuleOperEntity homeModuleOperEntity = showList.get(i);
            // Shown entries get a 1-based position in list order, while hidden ones get the fixed
            // order 999, which sorts after any shown entry.
            homeModuleOperEntity.setDisplay("Y");
            homeModuleOperEntity.setOperOrder(i + 1);
            homeModuleOperEntities.add(homeModuleOperEntity);
        }
        for (int j = 0; j < hideList.size(); j++) {
            HomeModuleOperEntity homeModuleOperEntity = hideList.get(j);
            homeModuleOperEntity.setDisplay("N");
            homeModuleOperEntity.setOperOrder(999);
            homeModuleOperEntities.add(homeModuleOperEntity);
        }
        // The request records repeat the same display and order rule, adding the user id and menu
        // id.
        addOper(showList, homeModuleOperVOS, getUserId(), "Y");
        addOper(hideList, homeModuleOperVOS, getUserId(), "N");
        request(mRetrofitApi.updateCustomOper(getToken(), homeModuleOperVOS), new BaseObserver(mView, true) {
            @Override
            public void onSuccess(ResultEntity data) {
                mView.updateOper(true);
                // The cached home modules are replaced only after the server accepts the update.
                UserManager.instance.updateHomeModuleOper(homeModuleOperEntities);
            }

            @Override
            public void onError(String msg) {
                LogUtils.e(CustomPagePresenter.class, "首页自定义界面error:" + msg);
            }
        });
    }

    private void addOper(List<HomeModuleOperEntity> showList, ArrayList<HomeModuleOperVO> homeModuleOperVOS, String userId, String display) {
        for (int i = 0; i < showList.size(); i++) {
            HomeModuleOperEntity homeModuleOperEntity = showList.get(i);
            HomeModuleOperVO homeModuleOperVO = new HomeModuleOperVO();
            homeModuleOperVO.setId(homeModuleOperEntity.getId());
            homeModuleOperVO.setDisplay(display);
            homeModuleOperVO.setMenuId(homeModuleOperEntity.getMenuId());
            if ("Y".equals(display)) {
                homeModuleOperVO.setOperOrder(i + 1);
            } else {
                homeModuleOperVO.setOperOrder(999);
            }
            homeModuleOperVO.setUserId(userId);
            homeModuleOperVOS.add(homeModuleOperVO);
        }
    }
}
