/*
 * Shows a full-screen, swipeable gallery of images starting at the tapped index. initViews builds
 * the image list from one of three sources, then a ViewPager adapter creates one zoomable
 * PhotoView per page from whichever image field the item has. Any tap on the pager or a photo, or
 * the back key, closes the screen with a fade.
 */
package org.zendeto.erpapp.ui.module.other.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Parcelable;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.zendeto.erpapp.R;
import org.zendeto.erpapp.backend.network.PICImageLoader;
import org.zendeto.erpapp.ui.adapter.item.ImageItem;
import org.zendeto.erpapp.ui.module.base.activity.BaseActivity;
import org.zendeto.erpapp.ui.module.base.presenter.BasePresenter;
import org.zendeto.erpapp.ui.util.Bimp;
import org.zendeto.erpapp.ui.util.ValidationUtil;
import org.zendeto.erpapp.ui.widget.photoview.PhotoView;

public class PhotoViewActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.vp_photo)
    ViewPager mVpPhoto;
    @BindView(R.id.pb_progress)
    ProgressBar mPbProgress;
    private List<ImageItem> list;
    /**
     * Starting page index from the Intent; the adapter's own position parameter shadows it inside
     * instantiateItem.
     */
    private int position;

    @Override
    protected void setMyWindow() {
        super.setMyWindow();
        // requestWindowFeature only takes effect if called before the content view is set, so this
        // must stay in the window setup step.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    @Override
    protected void initViews() {
        Intent intent = getIntent();
        position = intent.getIntExtra("album_click_position", 0);
        // Precedence: a serialized ImageItem list first, then a Parcelable array where only Bitmap
        // entries become items, else the shared Bimp.tempSelectBitmap list.
        if (getIntent().hasExtra("album_photo_list")) {
            list = (List<ImageItem>) getIntent().getSerializableExtra("album_photo_list");
        } else if (getIntent().hasExtra("album_bitmap_list")) {
            Parcelable[] arr = getIntent().getParcelableArrayExtra("album_bitmap_list");
            list = new ArrayList<ImageItem>();
            for (Parcelable parcelable : arr) {
                if (parcelable instanceof Bitmap) {
                    ImageItem item = new ImageItem();
                    item.setBitmap((Bitmap) parcelable);
                    list.add(item);
                }
            }
        } else {
            list = Bimp.tempSelectBitmap;
        }

        mPbProgress.setVisibility(View.GONE);
        mVpPhoto.setOnClickListener(this);
        // A 15 dp gap between pages converted to pixels; for example a density of 2.0 gives 30 px.
        mVpPhoto.setPageMargin((int) (15 * getResources().getDisplayMetrics().density));
        mVpPhoto.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return list.size();
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                PhotoView iv = new PhotoView(PhotoViewActivity.this);
                iv.setOnClickListener(PhotoViewActivity.this);
                iv.enable();
                iv.setScaleType(ImageView.ScaleType.FIT_CENTER);
                if (!ValidationUtil.isEmpty(list.get(position).getImgUri())) {
                    try {
                        iv.setImageBitmap(Bimp.revitionImageSize(list.get(position).getImgUri()));
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                } else if (!ValidationUtil.isEmpty(list.get(position).getBitmap())) {
                    iv.setImageBitmap(list.get(position).getBitmap());
                } else if (!ValidationUtil.isEmpty(list.get(position).getImagePath())) {
                    PICImageLoader.displayImage(PhotoViewActivity.this, list.get(position).getImagePath(), iv);
                }
                container.addView(iv);
                return iv;
            }

            @Override
            public void destroyItem(ViewGroup container, int position,
                    Object object) {
                // Pages are removed as they leave the pager's retained range, so at most a few
                // PhotoViews exist at once.
                container.removeView((View) object);
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

        });
        // Without this the pager would open on the first image instead of the one tapped.
        mVpPhoto.setCurrentItem(position);
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    public void onClick(View v) {
        finish();
        overridePendingTransition(R.anim.abc_fade_in, R.anim.abc_fade_out);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is handled here so it closes with the same fade as a tap; returning false leaves
        // the event unconsumed after finish.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
            overridePendingTransition(R.anim.abc_fade_in, R.anim.abc_fade_out);
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected int setResLayoutId() {
        return R.layout.photoview_main;
    }
}
