/*
 * Shows three levels of nested vertical lists. Each outer item has a title and its second-level
 * entries; each entry has its own title and its questions; each question shows a description, a
 * solve key and a recommended course. Every level creates a fresh LinearLayoutManager and a fresh
 * anonymous adapter on each bind, then gives it that item's list. No child adapter is shared
 * between rows, and a recycled row never keeps the previous row's children.
 */
package org.zendeto.erpapp.ui.adapter.exercise;

import android.content.Context;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import org.zendeto.erpapp.R;
import org.zendeto.erpapp.backend.entity.exercise.TeachQuestionReportEntity;
import org.zendeto.erpapp.ui.adapter.base.RevBaseAdapter;
import org.zendeto.erpapp.ui.adapter.base.RevBaseHolder;
import org.zendeto.erpapp.ui.adapter.item.TeachReportRecommendItem;

/**
 * 学习成果的建议
 */
public class TeachReportRecommendAdapter extends RevBaseAdapter<TeachReportRecommendItem> {
    public TeachReportRecommendAdapter(Context context) {
        super(context, null, R.layout.item_teach_report_recommend);
    }

    @Override
    public void onBind(RevBaseHolder holder, TeachReportRecommendItem data, int position) {
        TextView tvTitle = holder.getView(R.id.tv_title_text);
        RecyclerView rvList = holder.getView(R.id.rv_list);
        rvList.setLayoutManager(new LinearLayoutManager(context));
        // The child adapter is attached before setData, so the list is filled once it is already
        // in place.
        RevBaseAdapter<TeachReportRecommendItem.SecondListEntity> secondAdapter = getSecondAdapter();
        rvList.setAdapter(secondAdapter);
        tvTitle.setText(data.getTitle());
        secondAdapter.setData(data.getList());
    }

    /**
     * Returns a new anonymous adapter on each call. Its onBind uses this adapter's context and
     * calls getRecommendAdapter to build the third level for each second-level entry.
     */
    private RevBaseAdapter<TeachReportRecommendItem.SecondListEntity> getSecondAdapter() {
        return new RevBaseAdapter<TeachReportRecommendItem.SecondListEntity>(context, null, R.layout.item_teach_report_recommend_second) {
            @Override
            public void onBind(RevBaseHolder holder, TeachReportRecommendItem.SecondListEntity data, int position) {
                TextView tvTitle = holder.getView(R.id.tv_title_text);
                RecyclerView rvList = holder.getView(R.id.rv_list);
                rvList.setLayoutManager(new LinearLayoutManager(context));
                RevBaseAdapter<TeachQuestionReportEntity.LiftingSchemeEntity> recommendAdapter = getRecommendAdapter();
                rvList.setAdapter(recommendAdapter);
                tvTitle.setText(data.getSecondTitle());
                // Each second-level entry supplies its own question list, so entries under the
                // same title can differ in length.
                recommendAdapter.setData(data.getQuestionList());
            }
        };
    }

    /**
     * Innermost level: each LiftingSchemeEntity shows its description as the question, its solve
     * key as the keywords and its recommend value as the course, with no nested list below it.
     */
    private RevBaseAdapter<TeachQuestionReportEntity.LiftingSchemeEntity> getRecommendAdapter() {
        return new RevBaseAdapter<TeachQuestionReportEntity.LiftingSchemeEntity>(context, null, R.layout.item_teach_report_recommend_question) {
            @Override
            public void onBind(RevBaseHolder holder, TeachQuestionReportEntity.LiftingSchemeEntity data, int position) {
                TextView tvQuestion = holder.getView(R.id.tv_question);
                TextView tvKeyWords = holder.getView(R.id.tv_key_words);
                TextView tvCourse = holder.getView(R.id.tv_course);
                tvQuestion.setText(data.getDescription());
                tvKeyWords.setText(data.getSolveKey());
                tvCourse.setText(data.getRecommend());
            }
        };
    }
}
