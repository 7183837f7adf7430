// Stands in for the rich editor library's RichEditorFragment (com.example.zhouqiong.richeditotandroid):
// a text editor with an insert-image button; a picked image goes to the app's upload hook and comes
// back as an image at the cursor; getHtml gives the text, with its images, as HTML.
package com.example.zhouqiong.richeditotandroid.ui;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ImageSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;

import com.example.zhouqiong.richeditotandroid.service.RichEditorManager;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

public class RichEditorFragment extends Fragment {

    private static final int REQUEST_PICK_IMAGE = 901;

    private EditText mEditor;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout root = new LinearLayout(getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        Button insertImage = new Button(getContext());
        insertImage.setText("插入图片");
        insertImage.setOnClickListener(v -> {
            Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
            intent.addCategory(Intent.CATEGORY_OPENABLE);
            intent.setType("image/*");
            startActivityForResult(intent, REQUEST_PICK_IMAGE);
        });
        root.addView(insertImage, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        mEditor = new EditText(getContext());
        mEditor.setGravity(Gravity.TOP | Gravity.START);
        mEditor.setHint("请输入正文");
        root.addView(mEditor, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        RichEditorManager.instance.setEditor(this);
        return root;
    }

    @Override
    public void onDestroyView() {
        RichEditorManager.instance.setEditor(null);
        super.onDestroyView();
    }

    /** The text as HTML, images as img tags; "" when nothing was written. */
    public String getHtml() {
        if (mEditor == null) {
            return "";
        }
        Editable text = mEditor.getText();
        if (text.toString().trim().isEmpty() && text.getSpans(0, text.length(), ImageSpan.class).length == 0) {
            return "";
        }
        return Html.toHtml(text, Html.TO_HTML_PARAGRAPH_LINES_CONSECUTIVE);
    }

    /** Puts the image at the URL in the text at the cursor, shown as a placeholder block. */
    public void insertImage(String url) {
        if (mEditor == null) {
            return;
        }
        float density = getResources().getDisplayMetrics().density;
        ColorDrawable placeholder = new ColorDrawable(0xFFDDDDDD);
        placeholder.setBounds(0, 0, (int) (200 * density), (int) (120 * density));
        SpannableString image = new SpannableString("\uFFFC");
        image.setSpan(new ImageSpan(placeholder, url), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        int cursor = Math.max(mEditor.getSelectionStart(), 0);
        mEditor.getText().insert(cursor, image);
        mEditor.getText().insert(cursor + 1, "\n");
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != REQUEST_PICK_IMAGE || resultCode != Activity.RESULT_OK || data == null || data.getData() == null) {
            return;
        }
        Uri uri = data.getData();
        String path = "file".equals(uri.getScheme()) ? uri.getPath() : copyToCache(uri);
        if (path != null) {
            RichEditorManager.instance.uploadImage(path);
        }
    }

    private String copyToCache(Uri uri) {
        File target = new File(requireContext().getCacheDir(), "rich_editor_" + System.nanoTime());
        try (InputStream in = requireContext().getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(target)) {
            if (in == null) {
                return null;
            }
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
            return target.getAbsolutePath();
        } catch (Exception e) {
            return null;
        }
    }
}
