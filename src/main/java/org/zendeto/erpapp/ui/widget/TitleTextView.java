/*
 * Composite title row that inflates view_title_text into itself, holding a title, a tappable
 * sub-title, a "more" icon and a line view. init must run before any setter, because every setter
 * writes through the child views it looks up. The XML constructor then applies the ttv* attributes
 * on top of the layout defaults. Sub-title taps are relayed to whichever listener was set last, so
 * the listener can be swapped or cleared at any time.
 */
package org.zendeto.erpapp.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import org.zendeto.erpapp.R;

public class TitleTextView extends ConstraintLayout {

    private TextView mTextView;
    private TextView mSubTextView;
    private ImageView mIvMore;
    private View mVLine;
    private String mText;
    private String mSubText;
    private boolean mSubShowMore;
    private OnClickListener mOnClickSubTextListener;


    /**
     * Code-only constructor: no attributes are read, so text, icon visibility, typeface and sizes
     * stay as the layout defines them.
     */
    public TitleTextView(Context context) {
        super(context);

        init();
    }

    /**
     * Inflates with this as root so the children attach directly to it. The click handler reads
     * the listener field at click time, so a listener set later still takes effect and a null one
     * makes taps do nothing.
     */
    private void init() {
        inflate(getContext(), R.layout.view_title_text, this);

        mTextView = (TextView)findViewById(R.id.tv_text);

        mVLine = findViewById(R.id.v_line);

        mSubTextView = (TextView)findViewById(R.id.tv_sub_text);

        mIvMore = (ImageView)findViewById(R.id.iv_more);
        mSubTextView.setOnClickListener(new OnClickListener() {@Override
            public void onClick(View v) {
            if(mOnClickSubTextListener != null) {
                mOnClickSubTextListener.onClick(v);
            }
        }});
    }

    public TitleTextView(Context context, AttributeSet attrs) {
        super(context, attrs);

        init();

        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.TitleTextView);

        mText = typedArray.getString(R.styleable.TitleTextView_ttvTitle);
        mSubText = typedArray.getString(R.styleable.TitleTextView_ttvSubTitle);
        mSubShowMore = typedArray.getBoolean(R.styleable.TitleTextView_ttvSubShowMore, false);


        mTextView.setText(mText);
        mSubTextView.setText(mSubText);
        setSubShowMore(mSubShowMore);
        // The style index defaults to 1, which Typeface.defaultFromStyle treats as bold, so the
        // title is bold unless ttvTitleTypeface says otherwise; 0 gives normal.
        int typefaceIdx = typedArray.getInt(R.styleable.TitleTextView_ttvTitleTypeface, 1);
        mTextView.setTypeface(Typeface.defaultFromStyle(typefaceIdx));

        // getDimension has already converted dp or sp to pixels, so the size is applied in PX
        // units; a missing or zero value keeps the layout's size.
        float titleTextSize = typedArray.getDimension(R.styleable.TitleTextView_ttvTitleTextSize, 0);
        if (titleTextSize > 0) {
            mTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, titleTextSize);
        }

        float lineHeight = typedArray.getDimension(R.styleable.TitleTextView_ttvLineHeight, 0);
        typedArray.recycle();
        if (lineHeight > 0) {
            ViewGroup.LayoutParams layoutParams = mVLine.getLayoutParams();
            layoutParams.height = (int)lineHeight;
            mVLine.setLayoutParams(layoutParams);
        }

    }

    public void setText(String text) {
        mText = text;
        mTextView.setText(text);
    }

    public void setSubText(String subText) {
        mSubText = subText;
        mSubTextView.setText(subText);
    }

    public void setOnClickSubTextListener(OnClickListener onClickSubTextListener) {
        this.mOnClickSubTextListener = onClickSubTextListener;
    }

    /**
     * GONE rather than INVISIBLE, so the hidden icon gives up its space in the layout.
     */
    public void setSubShowMore(boolean subShowMore) {
        mSubShowMore = subShowMore;
        if (subShowMore) {
            mIvMore.setVisibility(VISIBLE);
        }else {
            mIvMore.setVisibility(GONE);
        }
    }
}
