// Stands in for the signature pad library's pen-settings popup (android.king.signature): the app
// only dismisses it, so it is a plain PopupWindow.
package android.king.signature.view;

import android.widget.PopupWindow;

public class PaintSettingWindow extends PopupWindow {
}
