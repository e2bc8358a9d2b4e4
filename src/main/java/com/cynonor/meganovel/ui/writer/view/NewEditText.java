/*
 * Calls a listener when the back key is released while this field has focus, with the key reaching
 * it before the input method. It returns the superclass result, so the input method still handles
 * the key and closes the keyboard as usual.
 */
package com.cynonor.meganovel.ui.writer.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * 监听键盘收起状态
 */
public class NewEditText extends AppCompatEditText {

    /**
     * Null until setOnKeyBoardHideListener is called; key events are then passed on without a
     * callback.
     */
    public OnKeyBoardHideListener keyBoardHideListener;

    public NewEditText(Context context) {
        super(context);
    }

    public NewEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NewEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    @Override
    public boolean onKeyPreIme(int keyCode, KeyEvent event) {
        // Only the release is matched, so each back press calls the listener once, not once for
        // the press and again for the release.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
            if (keyBoardHideListener != null) {
                keyBoardHideListener.onKeyboardHidden();
            }
        }
        return super.onKeyPreIme(keyCode, event);
    }

    /**
     * 设置键盘收起之后的回调接口
     * @param listener 回调
     */
    public void setOnKeyBoardHideListener(OnKeyBoardHideListener listener) {
        this.keyBoardHideListener = listener;
    }

    public interface OnKeyBoardHideListener {
        void onKeyboardHidden();
    }

}
