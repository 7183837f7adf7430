// Stands in for the rich editor library's UploadListerner (com.example.zhouqiong.richeditotandroid):
// the app's hook that uploads an image picked in the editor.
package com.example.zhouqiong.richeditotandroid.service.interfaces;

public interface UploadListerner {

    /** Uploads the local image file, then hands its URL to RichEditorManager.setImage. */
    void upLoadImg(String path);
}
