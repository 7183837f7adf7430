/*
 * Shows statistic groups as rows, each with a title and a nested list of counts drawn as bars with
 * their share of the group's total. The outer adapter binds each StatEntity, builds a new
 * SubAdapter for the row and hands it the entity's map. SubAdapter copies the keys into keyList
 * and sums the values once in setMap. Each nested row then reads its count through the key at its
 * position and divides it by that sum.
 */
package org.zendeto.erpapp.ui.adapter.other;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.zendeto.erpapp.R;
import org.zendeto.erpapp.backend.entity.other.ActivityStatisticEntity;
import org.zendeto.erpapp.ui.adapter.base.RevBaseAdapter;
import org.zendeto.erpapp.ui.adapter.base.RevBaseHolder;
import org.zendeto.erpapp.ui.widget.BarPercentView;

public class OpenLessonStatisticsAdapter extends RevBaseAdapter<ActivityStatisticEntity.StatEntity> {

  public OpenLessonStatisticsAdapter(Context context) {
    super(context, null, R.layout.item_open_lesson_statistics);
  }

  @Override
  public void onBind(RevBaseHolder holder, ActivityStatisticEntity.StatEntity data, int pos) {
    TextView tvTitle = holder.getView(R.id.tv_name);
    RecyclerView rvProgress = holder.getView(R.id.rv_list);
    tvTitle.setText(data.getName());
    rvProgress.setLayoutManager(new LinearLayoutManager(context));
    // A new SubAdapter is made on every bind, so a recycled row never shows the counts of the
    // entity it held before.
    SubAdapter adapter = new SubAdapter(context);
    rvProgress.setAdapter(adapter);
    adapter.setMap(data.getMap());
  }

  public static class SubAdapter extends RecyclerView.Adapter<RevBaseHolder> {

    private Context mContext;
    private Map<String, Integer> map;
    /**
     * Held as a float so that val / sum in onBindViewHolder divides in floating point rather than
     * as integers.
     */
    private float sum = 0;
    private List<String> keyList = new ArrayList<>();

    public SubAdapter(Context context) {
      mContext = context;
    }

    /**
     * Replaces the data and recomputes the total. keyList gives each key a fixed position in the
     * map's own key order, which onBindViewHolder relies on. It sends no change notification
     * itself.
     */
    public void setMap(Map<String, Integer> map) {
      this.map = map;
      keyList.clear();
      keyList.addAll(map.keySet());
      sum = 0;
      for (Integer val : map.values()) {
        sum += val;
      }
    }

    @Override
    public RevBaseHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      View itemView = LayoutInflater.from(mContext)
          .inflate(R.layout.item_open_lesson_statistics_sub, parent, false);
      return new RevBaseHolder(itemView);
    }

    @Override
    public void onBindViewHolder(RevBaseHolder holder, int position) {
      String key = keyList.get(position);
      Integer val = map.get(key);
      TextView tvTitle = holder.getView(R.id.tv_name);
      TextView tvNum = holder.getView(R.id.tv_num);
      TextView tvPercent = holder.getView(R.id.tv_percent);
      BarPercentView bpvProgress = holder.getView(R.id.bpv_progress);
      tvTitle.setText(key);
      tvNum.setText(val + "");
      // Example: counts {A=3, B=1} give sum 4, so A gets 3 / 4 * 100 = 75.0 and the text "75%". A
      // count of 2 out of 3 gives 66.67 for the bar, but the int cast truncates the text to "66%".
      float percent = val / sum * 100;
      bpvProgress.setPercentage(percent);
      tvPercent.setText(String.format("%d%%", (int)percent));
    }

    @Override
    public int getItemCount() {
      // Uses the map's size, which equals keyList's size after setMap.
      return map.size();
    }
  }
}
