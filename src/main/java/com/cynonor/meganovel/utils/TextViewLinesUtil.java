package com.cynonor.meganovel.utils;

import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.widget.TextView;

/**
 * How text wraps before it is shown.
 */
public class TextViewLinesUtil {

    /**
     * The layout of text + suffix at the width, with the font padding when includePad.
     */
    public static StaticLayout getTxtHeight(CharSequence text, TextPaint paint, int width, boolean includePad, String suffix) {
        CharSequence all = suffix == null || suffix.isEmpty() ? (text == null ? "" : text) : text + suffix;
        return StaticLayout.Builder.obtain(all, 0, all.length(), paint, Math.max(1, width))
                .setAlignment(Layout.Alignment.ALIGN_NORMAL)
                .setIncludePad(includePad)
                .build();
    }

    /** Lines the text view's text takes at the screen width less marginDp. */
    public static int getTextViewLines(TextView textView, int marginDp) {
        if (textView == null) return 0;
        int width = DeviceUtils.getWidthReturnInt() - DimensionPixelUtil.dip2px(textView.getContext(), marginDp)
                - textView.getPaddingLeft() - textView.getPaddingRight();
        StaticLayout layout = StaticLayout.Builder.obtain(textView.getText(), 0, textView.getText().length(),
                        textView.getPaint(), Math.max(1, width))
                .setLineSpacing(textView.getLineSpacingExtra(), textView.getLineSpacingMultiplier())
                .setIncludePad(textView.getIncludeFontPadding())
                .build();
        return layout.getLineCount();
    }
}
