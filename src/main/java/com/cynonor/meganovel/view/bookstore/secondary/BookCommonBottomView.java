/*
 * Fills the info line under a book row. bind removes the texts from the previous call, then walks
 * the items list in order and adds a text to the left container for each recognised key. Labels
 * shown on the left are counted, so the right container continues with the labels after them.
 * addText creates each small single-line text in the current color and inserts it before
 * layoutRight when layoutRight is a child of the target container.
 */
package com.cynonor.meganovel.view.bookstore.secondary;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cynonor.meganovel.databinding.ViewCommonBottomViewBinding;

import java.util.List;

/**
 * The info line under a book row: on the left the items the list asks for, in order ("author"
 * gives the pen name, "viewed" the view count, "labels" the first labels, "comment" the comment
 * count), on the right the book's remaining labels.
 */
public class BookCommonBottomView extends FrameLayout {

    public ViewCommonBottomViewBinding binding;
    /**
     * This color applies only to texts created afterwards. setTextColor does not repaint existing
     * texts, so it must run before bind to take effect.
     */
    private int textColor = 0xFF8F92A1;

    public BookCommonBottomView(@NonNull Context context) {
        this(context, null);
    }

    public BookCommonBottomView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        binding = ViewCommonBottomViewBinding.inflate(LayoutInflater.from(context), this, true);
    }

    public void setTextColor(int color) {
        textColor = color;
    }

    public void bind(String author, String viewCount, int commentCount, List<String> labels, List<String> items) {
        // Children are removed from the back so the remaining indices stay valid. layoutRight is
        // kept because addText treats it as a possible child of layoutLeft.
        for (int i = binding.layoutLeft.getChildCount() - 1; i >= 0; i--) {
            if (binding.layoutLeft.getChildAt(i) != binding.layoutRight) binding.layoutLeft.removeViewAt(i);
        }
        binding.layoutRight.removeAllViews();
        int usedLabels = 0;
        if (items != null) {
            for (String item : items) {
                if ("author".equals(item)) {
                    addText(binding.layoutLeft, author);
                } else if ("viewed".equals(item)) {
                    addText(binding.layoutLeft, viewCount);
                } else if ("comment".equals(item) && commentCount > 0) {
                    addText(binding.layoutLeft, String.valueOf(commentCount));
                } else if ("labels".equals(item) && labels != null) {
                    // usedLabels persists across the items loop. A second "labels" key continues
                    // after the labels already shown, and the left side never shows more than
                    // three labels in total.
                    for (; usedLabels < labels.size() && usedLabels < 3; usedLabels++) {
                        addText(binding.layoutLeft, labels.get(usedLabels));
                    }
                }
            }
        }
        if (labels != null) {
            // Up to two labels that follow the left ones go on the right. With five labels and
            // "labels" in items, the left shows indices 0–2 and the right 3–4. Without that key,
            // the right shows 0–1.
            for (int i = usedLabels; i < labels.size() && i < usedLabels + 2; i++) {
                addText(binding.layoutRight, labels.get(i));
            }
        }
    }

    private void addText(LinearLayout parent, String text) {
        // Null or empty text adds no view, so a missing author or view count leaves no empty slot.
        if (TextUtils.isEmpty(text)) return;
        TextView tv = new TextView(getContext());
        tv.setTextSize(12);
        tv.setTextColor(textColor);
        tv.setSingleLine(true);
        tv.setEllipsize(TextUtils.TruncateAt.END);
        tv.setText(text);
        // When layoutRight is inside parent, the new text goes just before it, so the right-hand
        // labels stay last. Otherwise the text is appended.
        int index = parent.indexOfChild(binding.layoutRight);
        parent.addView(tv, index >= 0 ? index : parent.getChildCount());
    }
}
