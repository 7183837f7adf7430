/*
 * Binds teacher evaluation cards and folds long remarks to two lines behind an unfold button. Each
 * bind attaches a global layout listener that, after layout, decides whether the remark overflows
 * and shows or hides the button. The listener is also stored as a tag on the content view, so
 * listeners left from earlier binds of a recycled view can tell that they are stale. Tapping the
 * button expands the text and detaches the current listener.
 */
package org.zendeto.erpapp.ui.adapter.home;

import android.content.Context;
import android.text.TextPaint;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.TextView;

import org.zendeto.erpapp.R;
import org.zendeto.erpapp.backend.entity.home.TeacherEvaluateEntity;
import org.zendeto.erpapp.ui.adapter.base.other.BaseRecyclerViewViewHolder;
import org.zendeto.erpapp.ui.adapter.base.other.BaseSimpleRecyclerViewAdapter;
import org.zendeto.erpapp.ui.util.StringUtils;

public class TeacherEvaluateAdapter extends BaseSimpleRecyclerViewAdapter<TeacherEvaluateEntity> {

    public TeacherEvaluateAdapter(Context context) {
        super(context, R.layout.item_teacher_evaluate);
    }

    @Override
    public void onBind(BaseRecyclerViewViewHolder helper, final TeacherEvaluateEntity teacherEvaluateEntity, int position) {
        // The name and company pass through StringUtils.maskStr with different counts before they
        // are shown.
        helper.setText(R.id.tv_content, teacherEvaluateEntity.getEvaluationRemarks())
                .setText(R.id.tv_class, "·" + teacherEvaluateEntity.getClassCode())
                .setText(R.id.tv_name, StringUtils.maskStr(teacherEvaluateEntity.getEvaluationName(), 1, 1))
                .setText(R.id.tv_company, StringUtils.maskStr(teacherEvaluateEntity.getCompanyName(), 4, 2))
                .setText(R.id.tv_date, teacherEvaluateEntity.getCreateDate())
                .setText(R.id.tv_score, teacherEvaluateEntity.getEvaluationPoints());
        final TextView tvContent = (TextView) helper.getView(R.id.tv_content);
        final TextView tvUnfold = (TextView) helper.getView(R.id.tv_unfold);
        // This is reset on every bind because a recycled view may still carry the unlimited line
        // count set by an earlier unfold.
        tvContent.setMaxLines(2);

        final ViewTreeObserver.OnGlobalLayoutListener mOnGlobalLayoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // A listener left from an earlier bind of this view removes itself.
                if (tvContent.getTag(R.id.tv_content) != this) {
                    tvContent.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    return;
                }
                TextPaint paint = tvContent.getPaint();
                paint.setTextSize(tvContent.getTextSize());
                // 内容宽度超过两行可显示宽度时，显示展开按钮
                int mTextWidth = (int) paint.measureText(tvContent.getText().toString());
                // measureText gives the width of the whole text on a single line, so comparing it
                // with twice the view width estimates overflow. With a 300px view, a text
                // measuring 650px is over 600, so the button is shown.
                if (mTextWidth > tvContent.getWidth() * 2) {
                    // 大于最大可显示宽度
                    tvUnfold.setVisibility(View.VISIBLE);
                } else if (tvContent.getText().toString().trim().contains("\n")) {
                    tvUnfold.setVisibility(View.VISIBLE);
                } else {
                    tvUnfold.setVisibility(View.GONE);
                }
            }
        };
        tvContent.getViewTreeObserver().addOnGlobalLayoutListener(mOnGlobalLayoutListener);
        // The tag must name this listener so that the check at the top of onGlobalLayout keeps it
        // running. A later bind replaces the tag and retires this listener.
        tvContent.setTag(R.id.tv_content, mOnGlobalLayoutListener);
        tvUnfold.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tvUnfold.setVisibility(View.GONE);
                tvContent.setMaxLines(Integer.MAX_VALUE);
                // Without this removal, a later layout pass would measure the text again and show
                // the button beside the already expanded text.
                tvContent.getViewTreeObserver().removeOnGlobalLayoutListener(mOnGlobalLayoutListener);
                tvContent.setText(teacherEvaluateEntity.getEvaluationRemarks());
            }
        });
    }

}
