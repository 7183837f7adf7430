/*
 * Lists teams by name and code, with a checkbox on each row. Every change to a checkbox is passed
 * to an optional OnCheckTeamListener together with that row's team. The adapter stores no
 * selection itself, so the caller must track the checked teams from these callbacks.
 */
package org.zendeto.erpapp.ui.adapter.other;

import android.content.Context;
import android.widget.CheckBox;
import android.widget.TextView;

import java.util.List;

import org.zendeto.erpapp.R;
import org.zendeto.erpapp.backend.entity.other.TeamListEntity;
import org.zendeto.erpapp.ui.adapter.base.RevBaseAdapter;
import org.zendeto.erpapp.ui.adapter.base.RevBaseHolder;

public class ChooseTeamAdapter extends RevBaseAdapter<TeamListEntity> {

    public ChooseTeamAdapter(Context context, List<TeamListEntity> datas, int layoutId) {
        super(context, datas, layoutId);
    }

    @Override
    public void onBind(RevBaseHolder holder, TeamListEntity data, int position) {

        TextView tvTeamName = (TextView) holder.getView(R.id.tv_team_name);
        tvTeamName.setText(data.getTeamName());
        TextView tvTeamCode = (TextView) holder.getView(R.id.tv_team_code);
        tvTeamCode.setText(data.getTeamCode());

        CheckBox cbChoose = (CheckBox) holder.getView(R.id.cb_choose);
        // A fresh listener replaces the old one on every bind, so the callback always carries the
        // team bound to the row last. A change goes unreported when no listener has been set.
        cbChoose.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (mOnCheckTeamListener != null) {
                mOnCheckTeamListener.onCheckContactListener(data, isChecked);
            }

        });

    }

    public interface OnCheckTeamListener {
        /**
         * isCheck is the checkbox's new checked state.
         */
        void onCheckContactListener(TeamListEntity data, boolean isCheck);
    }

    private OnCheckTeamListener mOnCheckTeamListener;

    public void setOnCheckTeamListener(OnCheckTeamListener onCheckTeamListener) {
        mOnCheckTeamListener = onCheckTeamListener;
    }
}
