/*
 * A home-screen card that shows per-agency grading stats in a GridViewScroll. setData either shows
 * the no-data state or fills the adapter. It also rebuilds mAgencyEntities, one id-and-name entry
 * per item, in the same order. Tapping a cell opens AgencyGradeStatActivity with that item's
 * agency id and name plus the whole agency list. The click handler indexes mGradeEntityList by
 * grid position, which works because that list is the same one handed to the adapter.
 */
package org.zendeto.erpapp.ui.widget;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AdapterView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.zendeto.erpapp.R;
import org.zendeto.erpapp.backend.entity.office.CurrentMonthGradeEntity;
import org.zendeto.erpapp.backend.entity.other.AgencyEntity;
import org.zendeto.erpapp.ui.adapter.home.CurrentGradeStatAdapter;
import org.zendeto.erpapp.ui.module.statistics.course.AgencyGradeStatActivity;
import org.zendeto.erpapp.ui.util.ValidationUtil;

/**
 * 考级界面自定义view
 *
 */
public class HomeGradeStatView extends RelativeLayout {

    @BindView(R.id.gvs_course)
    GridViewScroll mGvsCourse;
    @BindView(R.id.el_grade)
    ChartEmptyLayout mElGrade;

    /**
     * Holds the last non-empty list given to setData; an empty call leaves it unchanged.
     */
    private List<CurrentMonthGradeEntity> mGradeEntityList;

    /**
     * Rebuilt in place on each non-empty setData and sent whole with every tap.
     */
    private List<AgencyEntity> mAgencyEntities = new ArrayList<>();

    public HomeGradeStatView(Context context) {
        this(context, null);
    }

    public HomeGradeStatView(Context context, AttributeSet attrs) {
        super(context, attrs);
        View view = inflate(context, R.layout.view_home_grad_stat, this);
        ButterKnife.bind(this, view);

        mCurrentGradeStatAdapter = new CurrentGradeStatAdapter(context);
        mGvsCourse.setAdapter(mCurrentGradeStatAdapter);
        mGvsCourse.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(getContext(), AgencyGradeStatActivity.class);
                // Example: tapping the third cell (position 2) sends the id and name from
                // mGradeEntityList.get(2).
                intent.putExtra("AGENCY_ID", mGradeEntityList.get(position).getAgencyId());
                intent.putExtra("AGENCY_NAME", mGradeEntityList.get(position).getAgencyName());
                // The cast picks the Serializable overload of putExtra. It holds because this
                // field is an ArrayList that the class only clears and refills.
                intent.putExtra("AGENCY_MODEL", (Serializable) mAgencyEntities);
                getContext().startActivity(intent);
            }
        });

        // 初始状态（加载中）
        mElGrade.setEmptyStatus(ChartEmptyLayout.STATUS_LOADING);
    }

    private CurrentGradeStatAdapter mCurrentGradeStatAdapter;

    /**
     * 填充数据
     *
     * @param data
     */
    public void setData(List<CurrentMonthGradeEntity> data) {
        if (ValidationUtil.isEmpty(data)) {
            mElGrade.setEmptyStatus(ChartEmptyLayout.STATUS_NO_DATA);
            // The adapter is cleared with null, while mGradeEntityList and mAgencyEntities keep
            // their previous contents.
            mCurrentGradeStatAdapter.setData(null);
        } else {
            if (data != null) {
                mGradeEntityList = data;
                mCurrentGradeStatAdapter.setData(data);
                // Cleared first so the agency list mirrors only the current data, one entry per
                // item.
                mAgencyEntities.clear();
                for (CurrentMonthGradeEntity gradeEntity : data) {
                    AgencyEntity agencyEntity = new AgencyEntity();
                    agencyEntity.setId(gradeEntity.getAgencyId());
                    agencyEntity.setName(gradeEntity.getAgencyName());
                    mAgencyEntities.add(agencyEntity);
                }
                // The overlay is hidden only after the adapter and the agency list are both
                // filled.
                mElGrade.setEmptyStatus(ChartEmptyLayout.STATUS_HIDE);
            }
        }
    }
}
