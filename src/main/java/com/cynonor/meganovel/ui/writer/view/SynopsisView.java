/*
 * Lets the user edit a book synopsis and shows a live word count beneath it. On every change, a
 * TextWatcher recounts the text and marks the count once it passes 300 words. It then stores the
 * text in the WriterBookInfoData singleton and notifies the listener, so setTextSynopsis feeds the
 * same path as typing. A touch listener keeps the parent from intercepting drags while the field
 * can scroll.
 */
package com.cynonor.meganovel.ui.writer.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;

import com.cynonor.meganovel.R;
import com.cynonor.meganovel.databinding.ViewWriterSynopsisLayoutBinding;
import com.cynonor.meganovel.model.WriterBookInfoData;
import com.cynonor.meganovel.utils.ChapterSupport;

public class SynopsisView extends LinearLayout {
    public ViewWriterSynopsisLayoutBinding binding;
    public SynopsisViewListener listener;

    public SynopsisView(Context context) {
        this(context, null);
    }

    public SynopsisView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SynopsisView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(attrs);
    }

    public final void initView(AttributeSet attrs) {
        setOrientation(LinearLayout.VERTICAL);
        ViewGroup.MarginLayoutParams layoutParams = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        setLayoutParams(layoutParams);

        // Inflated attached to this vertical layout; the tip image is hidden, and the count starts
        // at 0 before any text arrives.
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.view_writer_synopsis_layout, this, true);
        binding.imgBookTips.setVisibility(GONE);

        initListeners();

        binding.descCountText.setText(0 + " " + getResources().getString(R.string.str_writer_store_book_count_words));
    }

    /**
     * The scroll range is the text layout height minus the field's inner height. For example, a
     * 500 px layout in a 300 px field with 20 px top and bottom padding gives 500 - 260 = 240, and
     * the method returns true at any scrollY from 0 up. A zero range returns false, and a negative
     * one, from text shorter than the field, also ends false with scrollY at 0.
     */
    public final boolean isScrollable(EditText editText) {
        int scrollY = editText.getScrollY();
        int scrollRange = editText.getLayout().getHeight() - (editText.getHeight() - editText.getCompoundPaddingTop() - editText.getCompoundPaddingBottom());
        if (scrollRange == 0) {
            return false;
        }
        return scrollY > 0 || scrollY < scrollRange - 1;
    }

    public final void initListeners() {
        binding.editTextSynopsis.setOnTouchListener(new OnTouchListener() {
            @SuppressLint("ClickableViewAccessibility")
            @Override
            public boolean onTouch(View view, MotionEvent event) {
                // Blocks the parent from intercepting, so drags scroll the text instead of the
                // container, and releases it on ACTION_UP; returning false lets the EditText still
                // handle the event itself.
                if (isScrollable(binding.editTextSynopsis)) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                    if (event.getAction() == MotionEvent.ACTION_UP) {
                        getParent().requestDisallowInterceptTouchEvent(false);
                    }
                }
                return false;
            }
        });

        binding.editTextSynopsis.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Empty text resets the count to 0 in color_100_9B9DA8 and clears the stored
                // synopsis before notifying the listener.
                if(TextUtils.isEmpty(editable)){
                    binding.descCountText.setTextColor(
                            getResources().getColor(R.color.color_100_9B9DA8));
                    binding.descCountText.setText(0 + " " + getResources().getString(R.string.str_writer_store_book_count_words));
                    WriterBookInfoData.getInstance().setSynopsis("");
                    if (listener != null) {
                        listener.onSynopsisChanged("");
                    }
                }else {
                    String content = editable.toString();
                    if (!TextUtils.isEmpty(content)) {
                        // 301 words switch the count to color_100_F74545, while 300 keep
                        // color_100_9B9DA8; the text itself is not cut at the limit.
                        long wordSize = ChapterSupport.getWordSize(content);
                        if (wordSize > 300) {
                            binding.descCountText.setTextColor(
                                    getResources().getColor(R.color.color_100_F74545));
                        } else {
                            binding.descCountText.setTextColor(
                                    getResources().getColor(R.color.color_100_9B9DA8));
                        }
                        binding.descCountText.setText(wordSize + " " + getResources().getString(R.string.str_writer_store_book_count_words));
                    } else {
                        binding.descCountText.setText(0 + " " + getResources().getString(R.string.str_writer_store_book_count_words));
                    }
                    // The singleton is updated before the listener fires, so a listener reading
                    // WriterBookInfoData sees the new text.
                    WriterBookInfoData.getInstance().setSynopsis(content);
                    if (listener != null) {
                        listener.onSynopsisChanged(content);
                    }
                }
            }
        });
    }

    public void setOnSynopsisViewListener(SynopsisViewListener listener) {
        this.listener = listener;
    }

    public void setTextSynopsis(String synopsis) {
        // Null or empty input is ignored, leaving the current text. Non-empty text goes through
        // setText, which triggers the watcher above and therefore updates the count, the stored
        // synopsis and the listener.
        if(!TextUtils.isEmpty(synopsis)){
            binding.editTextSynopsis.setText(synopsis);
        }
    }

    /**
     * Receives the full current synopsis after every edit, or an empty string when the field is
     * cleared.
     */
    public interface SynopsisViewListener {
        void onSynopsisChanged(String synopsis);
    }
}
