// Stands in for the rich editor library's RichEditorManager (com.example.zhouqiong.richeditotandroid):
// joins the editor fragment to the app's image-upload hook and puts uploaded images in the text.
package com.example.zhouqiong.richeditotandroid.service;

import com.example.zhouqiong.richeditotandroid.service.interfaces.UploadListerner;
import com.example.zhouqiong.richeditotandroid.ui.RichEditorFragment;

public class RichEditorManager {

    public static final RichEditorManager instance = new RichEditorManager();

    private UploadListerner mUploadListener;
    private RichEditorFragment mEditor;

    private RichEditorManager() {
    }

    public void init(UploadListerner uploadListener) {
        mUploadListener = uploadListener;
    }

    /** Inserts the uploaded image's URL as an image at the editor's cursor. */
    public void setImage(String url) {
        if (mEditor != null) {
            mEditor.insertImage(url);
        }
    }

    /** Called by the editor: the one shown now, which setImage writes to. */
    public void setEditor(RichEditorFragment editor) {
        mEditor = editor;
    }

    /** Called by the editor with the local file of an image the user picked. */
    public void uploadImage(String path) {
        if (mUploadListener != null) {
            mUploadListener.upLoadImg(path);
        }
    }
}
