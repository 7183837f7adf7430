/*
 * Row holder that caches child views by id and offers chained setters for text, images, colours,
 * visibility and input. It routes taps on the row, long presses, and taps on chosen child views to
 * optional listeners, each given the row's layout position. The full constructor first runs the
 * plain one, which wires the row click and long-press handlers, then stores the context and
 * listeners and wires the child ids.
 */
package org.zendeto.erpapp.ui.adapter.base.other;

import android.content.Context;
import android.text.TextWatcher;
import android.util.SparseArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.IntDef;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import org.zendeto.erpapp.backend.network.PICImageLoader;
import org.zendeto.erpapp.ui.util.ValidationUtil;

public class BaseRecyclerViewViewHolder extends RecyclerView.ViewHolder {

    /**
     * Views found by id, so findViewById runs once per id for each row.
     */
    protected final SparseArray<View> mViews;
    protected View mConvertView;
    private Context mContext;
    private OnItemClickListener mOnItemClickListener;
    private OnItemChildListener mOnItemChildListener;
    private OnItemLongClickListener mOnItemLongClickListener;
    private Fragment mFragment;

    public Fragment getFragment() {
        return mFragment;
    }

    public void setFragment(Fragment mFragment) {
        this.mFragment = mFragment;
    }

    private int id;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public BaseRecyclerViewViewHolder(View itemView) {
        super(itemView);
        mViews = new SparseArray<>();
        mConvertView = itemView;
        // The listener field is checked when the tap happens, so a null listener makes the tap do
        // nothing.
        mConvertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(view, getLayoutPosition());
                }
            }
        });
        mConvertView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                if (mOnItemLongClickListener != null) {
                    mOnItemLongClickListener.onItemLongClick(view, getLayoutPosition());
                }
                // Returning true even with no listener marks every long press as handled, so it is
                // not passed on as an ordinary click.
                return true;
            }
        });
    }

    /**
     * The shorter forms pass null for the listeners they omit and give no child ids.
     */
    public BaseRecyclerViewViewHolder(View itemView, Context context,
                                      OnItemClickListener onItemClickListener) {
        this(itemView, context, onItemClickListener, null, null);
    }

    public BaseRecyclerViewViewHolder(View itemView, Context context,
                                      OnItemClickListener onItemClickListener,
                                      OnItemLongClickListener onItemLongClickListener) {
        this(itemView, context, onItemClickListener, null, onItemLongClickListener);
    }

    public BaseRecyclerViewViewHolder(View itemView, Context context,
                                      OnItemClickListener onItemClickListener,
                                      OnItemChildListener onItemChildListener,
                                      OnItemLongClickListener onItemLongClickListener,
                                      int... onItemChildListenerIds) {
        this(itemView);
        mContext = context;
        mOnItemClickListener = onItemClickListener;
        mOnItemChildListener = onItemChildListener;
        mOnItemLongClickListener = onItemLongClickListener;
        // Each id must exist in the row's layout, since getView returns null for an id it cannot
        // find.
        if (onItemChildListenerIds != null && onItemChildListenerIds.length > 0) {
            for (int i = 0; i < onItemChildListenerIds.length; i++) {
                getView(onItemChildListenerIds[i]).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (mOnItemChildListener != null) {
                            mOnItemChildListener.onItemClick(view, getLayoutPosition());
                        }
                    }
                });
            }
        }
    }

    /**
     * The cast is unchecked, so a wrong expected type fails where the result is used. A missing id
     * stores null, which reads back as absent, so it is searched again on every call.
     */
    public <T extends View> T getView(int viewId) {
        View view = mViews.get(viewId);
        if (view == null) {
            view = mConvertView.findViewById(viewId);
            mViews.put(viewId, view);
        }
        return (T) view;
    }

    public View getConvertView() {
        return mConvertView;
    }

    /**
     * Uses the context given to the longer constructors. The one-argument constructor leaves it
     * null.
     */
    public BaseRecyclerViewViewHolder setImg(int viewId, String url) {
        PICImageLoader.displayImage(mContext, url, (ImageView) getView(viewId));
        return this;
    }

    public BaseRecyclerViewViewHolder setBgColor(int viewId, int color) {
        getView(viewId).setBackgroundColor(color);
        return this;
    }

    public BaseRecyclerViewViewHolder setBgDrawable(int viewId, int drawableId) {
        getView(viewId).setBackgroundResource(drawableId);
        return this;
    }

    public BaseRecyclerViewViewHolder setText(int viewId, String value) {
        ValidationUtil.buildIsEmpty((TextView) getView(viewId), value);
        return this;
    }

    public BaseRecyclerViewViewHolder setText(int viewId, int strId) {
        ((TextView) getView(viewId)).setText(strId);
        return this;
    }

    /**
     * TextView.setTextSize with one argument treats the number as scaled pixels.
     */
    public BaseRecyclerViewViewHolder setTextSize(int viewId, int dp) {
        ((TextView) getView(viewId)).setTextSize(dp);
        return this;
    }

    public BaseRecyclerViewViewHolder setCheck(int viewId, boolean checked) {
        ((CheckBox) getView(viewId)).setChecked(checked);
        return this;
    }

    public BaseRecyclerViewViewHolder setSelect(int viewId, boolean select) {
        getView(viewId).setSelected(select);
        return this;
    }

    public BaseRecyclerViewViewHolder setVisibility(int viewId, @Visibility int visibility) {
        // Any other value matches no case and leaves the view unchanged.
        switch (visibility) {
            case VISIBLE:
                getView(viewId).setVisibility(View.VISIBLE);
                break;
            case INVISIBLE:
                getView(viewId).setVisibility(View.INVISIBLE);
                break;
            case GONE:
                getView(viewId).setVisibility(View.GONE);
                break;

        }
        return this;
    }

    public BaseRecyclerViewViewHolder setTextColor(int viewId, int color) {
        ((TextView) getView(viewId)).setTextColor(color);
        return this;
    }

    /**
     * Watchers are added, not replaced, so binding the same row again adds another watcher to the
     * field.
     */
    public BaseRecyclerViewViewHolder setTextChangeListener(int viewId, TextWatcher textWatcher) {
        ((EditText) getView(viewId)).addTextChangedListener(textWatcher);
        return this;
    }

    /**
     * Lets lint check that only VISIBLE, INVISIBLE or GONE from this class are passed. It is kept
     * in source only.
     */
    @IntDef({VISIBLE, INVISIBLE, GONE})
    @Retention(RetentionPolicy.SOURCE)
    public @interface Visibility {

    }

    public static final int VISIBLE = 0x00000000;
    public static final int INVISIBLE = 0x00000004;
    public static final int GONE = 0x00000008;

}
