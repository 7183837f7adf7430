/*
 * Lists words templates as text rows, each with a copy button. A tap on the button hands that
 * row's entity to a listener registered through the setter, and taps do nothing while no listener
 * is set.
 */
package org.zendeto.erpapp.ui.adapter.material;

import android.content.Context;
import android.view.View;

import org.zendeto.erpapp.R;
import org.zendeto.erpapp.backend.entity.material.WordsTemplateEntity;
import org.zendeto.erpapp.ui.adapter.base.other.BaseRecyclerViewViewHolder;
import org.zendeto.erpapp.ui.adapter.base.other.BaseSimpleRecyclerViewAdapter;

public class WordsTemplateListAdapter extends BaseSimpleRecyclerViewAdapter<WordsTemplateEntity> {

    /**
     * May stay null; the click handler checks it before each call.
     */
    private WordsTemplateListener mWordsTemplateListener;

    public WordsTemplateListAdapter(Context context) {
        super(context, R.layout.item_words_template_list);
    }

    public void setWordsTemplateListener(WordsTemplateListener wordsTemplateListener) {
        mWordsTemplateListener = wordsTemplateListener;
    }

    @Override
    public void onBind(BaseRecyclerViewViewHolder holder, WordsTemplateEntity entity, int position) {
        holder.setText(R.id.tv_words, entity.getContent());
        // A new click handler is attached on every bind because holders are reused, so each tap
        // reports the entity bound to that row at the time.
        holder.getView(R.id.tv_copy).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mWordsTemplateListener != null) {
                    mWordsTemplateListener.onCopyWords(entity);
                }
            }
        });
    }

    /**
     * Implemented by the screen that copies a template's content.
     */
    public interface WordsTemplateListener {
        void onCopyWords(WordsTemplateEntity entity);
    }

}
