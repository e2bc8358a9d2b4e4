/*
 * A single-line, full-width row that shows a book's name and remembers its id. The row is
 * highlighted when its position equals the checked position.
 */
package com.cynonor.meganovel.ui.writer.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.cynonor.meganovel.R;
import com.cynonor.meganovel.model.SimpleBook;
import com.cynonor.meganovel.utils.DimensionPixelUtil;
import com.cynonor.meganovel.utils.StringUtil;
import com.cynonor.meganovel.utils.TextViewUtils;

public class CalendarBookView extends AppCompatTextView {

    public String bookId;

    public CalendarBookView(Context context) {
        this(context, null);
    }

    public CalendarBookView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initStyle();
        initExtras();
        initCallbacks();
    }

    private void initStyle() {
        // Fixed 38dp-high row that fills the parent's width.
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                DimensionPixelUtil.dip2px(getContext(), 38)));
        // DIP units keep the text at 13dp regardless of the user's font scale.
        setTextSize(TypedValue.COMPLEX_UNIT_DIP, 13);
        setEllipsize(TextUtils.TruncateAt.END);
        setSingleLine(true);
        setGravity(Gravity.CENTER_VERTICAL);
        setPadding(getResources().getDimensionPixelOffset(R.dimen.dp_15), 0, getResources().getDimensionPixelOffset(R.dimen.dp_15), 0);
        TextViewUtils.setPopRegularStyle(this);
    }

    public final void initExtras() {

    }

    public final void initCallbacks() {

    }

    public void bindBook(SimpleBook book, int position, int checkedPosition) {
        if (null != book) {
            this.bookId = book.bookId;
            // An empty name is replaced with the placeholder string on the book object itself, so
            // the caller's model changes too.
            if (StringUtil.isEmpty(book.bookName)){
                book.bookName = getContext().getString(R.string.str_writer_book_un_name);
            }
            setText(book.bookName);
        }

        // The highlight is applied even when book is null, which leaves the previous text in
        // place. For example, position 2 with checkedPosition 2 gets blue text on a pale
        // background.
        if (position == checkedPosition){
            setTextColor(0xFF3B66F5);
            setBackgroundColor(0xFFF7F9FF);
        } else {
            setTextColor(0xFF232C36);
            setBackgroundColor(0xFFFFFFFF);
        }
    }
}
