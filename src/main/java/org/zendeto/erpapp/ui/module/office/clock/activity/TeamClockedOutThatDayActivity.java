/*
 * Shows, for the date passed in the launching Intent, each team member who clocked in while out of
 * the office, as a nested list. The outer adapter binds one row per member with avatar, name and
 * the first record's sign date. Each row gets its own inner adapter over that member's outwork
 * records, which show time, address and a tappable photo. initViews asks the presenter for the
 * list after the adapter exists, and the result arrives through loadData, which replaces the outer
 * adapter's data.
 */
package org.zendeto.erpapp.ui.module.office.clock.activity;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.zendeto.erpapp.R;
import org.zendeto.erpapp.backend.entity.mine.TemListEntity;
import org.zendeto.erpapp.backend.network.PICImageLoader;
import org.zendeto.erpapp.ui.adapter.base.other.BaseRecyclerViewViewHolder;
import org.zendeto.erpapp.ui.adapter.base.other.BaseSimpleRecyclerViewAdapter;
import org.zendeto.erpapp.ui.adapter.item.ImageItem;
import org.zendeto.erpapp.ui.module.base.activity.BaseToolbarActivity;
import org.zendeto.erpapp.ui.module.base.view.ILoadDataView;
import org.zendeto.erpapp.ui.module.office.clock.presenter.TeamClockedOutThatDayPresenter;
import org.zendeto.erpapp.ui.module.other.activity.PhotoViewActivity;
import org.zendeto.erpapp.ui.widget.CircleImageView;

public class TeamClockedOutThatDayActivity extends BaseToolbarActivity<TeamClockedOutThatDayPresenter>
        implements ILoadDataView<List<TemListEntity>> {

    @BindView(R.id.rv_list)
    RecyclerView rv_list;

    /**
     * Date string read from the "date" extra and handed to the presenter unchanged; it is null if
     * the launcher supplied no such extra.
     */
    private String time;
    private BaseSimpleRecyclerViewAdapter<TemListEntity> mAdapter;
    /**
     * Inner adapter most recently built; it is reassigned on every outer row bind, so it only
     * refers to the last bound row.
     */
    private BaseSimpleRecyclerViewAdapter<TemListEntity.OutworkBean> mAdaptera;

    @Override
    protected int setResLayoutId() {
        return R.layout.team_clocked_activity;
    }

    @Override
    protected void initToolbar() {
        super.initToolbar();
        setTitle("外出打卡统计");
        setLeftMenu(R.drawable.common_back, () -> finish());
    }

    @Override
    protected void initViews() {
        time = getIntent().getStringExtra("date");
        rv_list.setLayoutManager(new LinearLayoutManager(this));
        // setAdapter creates mAdapter, so it has to run before the presenter call, whose result
        // reaches loadData and calls mAdapter.setData.
        rv_list.setAdapter(setAdapter());
        mPresenter.getTiemList(1, time);
    }

    protected void getDataList() {
    }

    protected RecyclerView.Adapter setAdapter() {
        // Created with no data, so rows appear only once loadData supplies the list.
        mAdapter = new BaseSimpleRecyclerViewAdapter<TemListEntity>(
                this,R.layout.item_team_list) {
            @Override
            protected BaseRecyclerViewViewHolder getHolder(View itemView) {
                return new BaseRecyclerViewViewHolder(itemView);
            }

            @Override
            public void onBind(BaseRecyclerViewViewHolder holder, TemListEntity item, int position) {
                TextView tv_name =  (TextView) holder.getView(R.id.tv_name);
                TextView tv_time_title =  (TextView) holder.getView(R.id.tv_time_title);
                // The header takes the member's first outwork record, so each member needs at
                // least one record. This local variable shadows the activity's time field.
                String time = item.getOutworkList().get(0).getSignDate();
                CircleImageView rlv_icon = (CircleImageView) holder.getView(R.id.rlv_icon);
                String url = item.getHeadUrl();
                PICImageLoader.displayImageAvatar(TeamClockedOutThatDayActivity.this,url,rlv_icon);
                tv_time_title.setText(time);
                tv_name.setText(item.getUserName());
                RecyclerView rv_layout = (RecyclerView) holder.getView(R.id.rv_layout);
                // Every bind gives the nested list a fresh layout manager and a new inner adapter
                // over this member's records, so a recycled row never keeps the previous member's
                // entries.
                rv_layout.setLayoutManager(new LinearLayoutManager(TeamClockedOutThatDayActivity.this));
                rv_layout.setHasFixedSize(false);
                rv_layout.setAdapter(setChindAdapter(item.getOutworkList()));
            }
        };
        return mAdapter;
    }

    protected RecyclerView.Adapter setChindAdapter(List<TemListEntity.OutworkBean> datas) {
        // Backed by the record list passed in, so the inner rows are exactly that member's outwork
        // entries.
        mAdaptera = new BaseSimpleRecyclerViewAdapter<TemListEntity.OutworkBean>(
                this,datas,R.layout.item_team_chind_list) {
            @Override
            protected BaseRecyclerViewViewHolder getHolder(View itemView) {
                return new BaseRecyclerViewViewHolder(itemView);
            }

            @Override
            public void onBind(BaseRecyclerViewViewHolder holder, TemListEntity.OutworkBean item, int position) {
                TextView tv_time =  (TextView) holder.getView(R.id.tv_time);
                String s = item.getSignInTime();
                // Drops the seconds: "09:05:30" splits into "09", "05" and "30" and shows "09:05".
                // The value needs at least one colon, otherwise split[1] is out of range.
                String[] split = s.split(":");
                tv_time.setText(split[0] + ":" + split[1]);
                TextView tv_address =  (TextView) holder.getView(R.id.tv_address);
                tv_address.setText(item.getSignInAddress());
                ImageView iv_photo =  (ImageView) holder.getView(R.id.iv_photo);
                TextView signInAddressDetail = (TextView) holder.getView(R.id.tv_address_info);
                signInAddressDetail.setText(item.getSignInAddressDetail());
                PICImageLoader.displayImageAvatar(TeamClockedOutThatDayActivity.this,item.getSignInUrl(),iv_photo);
                // Wraps the record's sign-in photo URL in a single ImageItem, so the viewer opens
                // on that one image at index 0.
                iv_photo.setOnClickListener(view -> {
                    ImageItem imageItem = new ImageItem();
                    imageItem.setImagePath(item.getSignInUrl());
                    ArrayList<ImageItem> imgs = new ArrayList<>(Collections.singletonList(imageItem));
                    Intent intent = new Intent(mContext, PhotoViewActivity.class);
                    intent.putExtra("album_click_position", 0);
                    intent.putExtra("album_photo_list", imgs);
                    mContext.startActivity(intent);
                });
            }
        };
        return mAdaptera;
    }

    @Override
    public void loadData(List<TemListEntity> data) {
        // Replaces the whole outer list. loadMoreData leaves it unchanged, so this screen does no
        // paging.
        mAdapter.setData(data);
    }

    @Override
    public void loadMoreData(List<TemListEntity> data) {

    }

    @Override
    protected TeamClockedOutThatDayPresenter createPresenter() {
        // The presenter receives this activity as its view, which is how loadData gets called
        // back.
        return new TeamClockedOutThatDayPresenter(this);
    }

}
