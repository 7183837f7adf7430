/*
 * Lists grades for the user to pick from. Each row shows the grade name with its code, plus a
 * head-teacher name taken from the grade's role map. Tapping a row returns the chosen
 * MyGradeEntity to the calling activity as the "selected_grade" extra with RESULT_OK, then
 * finishes that activity.
 */
package org.zendeto.erpapp.ui.adapter.office;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.zendeto.erpapp.R;
import org.zendeto.erpapp.backend.entity.office.MyGradeEntity;
import org.zendeto.erpapp.ui.adapter.base.RevBaseAdapter;
import org.zendeto.erpapp.ui.adapter.base.RevBaseHolder;
import org.zendeto.erpapp.ui.util.CommonUtil;

public class SelectGradeAdapter extends RevBaseAdapter<MyGradeEntity> {

    /**
     * Kept as an Activity because the click handler calls setResult and finish on it.
     */
    private Activity mContext;

    public SelectGradeAdapter(Activity context, List<MyGradeEntity> data, int layout) {
        super(context, data, layout);
        this.mContext = context;
    }

    @Override
    public void onBind(RevBaseHolder holder, MyGradeEntity myGradeEntity, int position) {
        TextView tvClassName = holder.getView(R.id.tv_classname);
        TextView tvTeacher = holder.getView(R.id.tv_teacher);
        HashMap<String, String> gradeUserRole = myGradeEntity.getGradeUserRole();
        String headTeacher = "";
        // An exact "班主任" key wins. Otherwise the entries are scanned for keys containing it, and
        // the last match in HashMap iteration order is kept, so which value wins among several
        // matches is not fixed. With no match, the empty string goes to exchangeText.
        if (gradeUserRole.get("班主任") != null) {
            headTeacher = gradeUserRole.get("班主任");
        } else {
            for (Map.Entry<String, String> entry : gradeUserRole.entrySet()) {
                if (entry.getKey().contains("班主任")) {
                    headTeacher = entry.getValue();
                }
            }
        }
        tvTeacher.setText(CommonUtil.exchangeText(headTeacher));
        // A grade named "A" with code "01" is shown as "A (01)".
        tvClassName.setText(myGradeEntity.getName() + " (" + myGradeEntity.getCode() + ")");
        holder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent();
                intent.putExtra("selected_grade", myGradeEntity);
                mContext.setResult(Activity.RESULT_OK, intent);
                mContext.finish();
            }
        });
    }
}
