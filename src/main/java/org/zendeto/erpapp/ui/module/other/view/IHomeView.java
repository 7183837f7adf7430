/*
 * Setters through which the home screen receives each of its sections separately, from notice and
 * banner content to sales, course, grade and marketing statistics, along with the list of module
 * entries for its grid.
 */
package org.zendeto.erpapp.ui.module.other.view;

import java.util.List;
import java.util.Map;

import org.zendeto.erpapp.backend.entity.home.HomeBannerEntity;
import org.zendeto.erpapp.backend.entity.home.HomeFourStatEntity;
import org.zendeto.erpapp.backend.entity.home.HomeMarketingEntity;
import org.zendeto.erpapp.backend.entity.home.HomeNoticeEntity;
import org.zendeto.erpapp.backend.entity.office.CurrentMonthCourseEntity;
import org.zendeto.erpapp.backend.entity.office.CurrentMonthGradeEntity;
import org.zendeto.erpapp.ui.adapter.item.HomeModuleOperEntity;
import org.zendeto.erpapp.ui.module.base.view.IBaseView;

/**
 * 类描述：主界面视图接口
 */
public interface IHomeView extends IBaseView {

    // 更新ViewFlipper显示的数据
    void updateViewFlipperData(HomeNoticeEntity homeNoticeEntity);

    void updateGridItemAdapter(List<HomeModuleOperEntity> homeModuleOperEntityList);

    // 设置轮播图
    void setBannerList(List<HomeBannerEntity> bannerList);

    // 设置统计
    void setFourStat(HomeFourStatEntity dealNumAmount);

    /**
     * Takes a raw amount map; SalesStatUtil.map2List can turn such a map into a list of
     * SalesEntity.
     */
    void setSalesStat(Map<String, Double> amountList);

    /**
     * Same map shape as setSalesStat, delivered separately for the total-sales section.
     */
    void setTotalSales(Map<String, Double> amountList);

    void setCurrentMonthCourse(List<CurrentMonthCourseEntity> currentMonthCourseEntity);

    void setCurrentMonthGrade(List<CurrentMonthGradeEntity> currentMonthGradeEntity);

    void setMarketing(HomeMarketingEntity marketing);
}
