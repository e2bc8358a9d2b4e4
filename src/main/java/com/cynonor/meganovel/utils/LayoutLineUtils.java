/*
 * Builds a StaticLayout for text at a given width from a TextView's paint and line settings, so
 * the text can be measured or laid out off-screen much as the view would lay it out. API 23 and
 * later go through StaticLayout.Builder and copy more of the view's settings; older versions use
 * the constructor with line spacing only.
 */
package com.cynonor.meganovel.utils;

import android.annotation.TargetApi;
import android.os.Build;
import android.text.Layout;
import android.text.SpannableStringBuilder;
import android.text.StaticLayout;
import android.text.TextDirectionHeuristics;
import android.widget.TextView;

public class LayoutLineUtils {
    public static Layout createStaticLayout(SpannableStringBuilder text,
                                            TextView textView, int width){
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M){
            return getStaticLayout23(text, textView, width);
        } else {
            return getStaticLayout(text, textView, width);
        }
    }

    @TargetApi(Build.VERSION_CODES.M)
    private static StaticLayout getStaticLayout23(SpannableStringBuilder text, TextView textView, int width) {
        // The view's spacing, font padding, break strategy and hyphenation are copied so that line
        // breaks match the view's.
        StaticLayout.Builder builder = StaticLayout.Builder.obtain(text,0, text.length(),
                textView.getPaint(),width).setAlignment(Layout.Alignment.ALIGN_NORMAL)
                .setTextDirection(TextDirectionHeuristics.FIRSTSTRONG_LTR)
                .setLineSpacing(textView.getLineSpacingExtra(),textView.getLineSpacingMultiplier())
                .setIncludePad(textView.getIncludeFontPadding())
                .setBreakStrategy(textView.getBreakStrategy())
                .setHyphenationFrequency(textView.getHyphenationFrequency());

        // Justification mode is only available on the builder from API 26.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            builder.setJustificationMode(textView.getJustificationMode());
        }

        // Ellipsis is copied only when the view sets one and has no key listener, and the
        // ellipsized width equals the layout width.
        if (textView.getEllipsize() != null
                && textView.getKeyListener() == null) {
            builder.setEllipsize(textView.getEllipsize())
                    .setEllipsizedWidth(width);
        }
        return builder.build();
    }


    private static StaticLayout getStaticLayout(SpannableStringBuilder text, TextView textView, int width) {
        // includePad is always false here, whatever the view's setting, and the constructor takes
        // the spacing multiplier before the extra, the reverse of Builder.setLineSpacing.
        StaticLayout layout = new StaticLayout(text, textView.getPaint(), width, Layout.Alignment.ALIGN_NORMAL,
                textView.getLineSpacingMultiplier(), textView.getLineSpacingExtra(), false);

        return layout;
    }
}
