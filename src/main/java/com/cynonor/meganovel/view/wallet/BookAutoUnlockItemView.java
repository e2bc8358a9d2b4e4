/*
 * Shows one 76dp-high row with a book's name, pen name and cover, plus a switch for automatic
 * payment. setBook fills the row and reads the book's stored auto-pay flag from the local database
 * into the switch. Tapping the switch writes the new state back to the database, stores the
 * inverse as a cancel-auto-order tag in SpData, and logs the change. Every constructor calls
 * initView before initListeners because the listener reaches the switch through binding.
 */
package com.cynonor.meganovel.view.wallet;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.cynonor.meganovel.R;
import com.cynonor.meganovel.databinding.ItemAutoUnlockBinding;
import com.cynonor.meganovel.db.DBUtils;
import com.cynonor.meganovel.db.entity.Book;
import com.cynonor.meganovel.log.GnLog;
import com.cynonor.meganovel.utils.DimensionPixelUtil;
import com.cynonor.meganovel.utils.ImageLoaderUtils;
import com.cynonor.meganovel.utils.SpData;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.HashMap;

public class BookAutoUnlockItemView extends LinearLayout {

    public ItemAutoUnlockBinding binding;
    public Book book;

    public BookAutoUnlockItemView(@NonNull Context context) {
        super(context);
        initView();
        initListeners();
    }

    public BookAutoUnlockItemView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
        initListeners();
    }

    public BookAutoUnlockItemView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
        initListeners();
    }

    /**
     * A null book is ignored and any previously bound book is kept, so the switch still acts on
     * that one.
     */
    public void setBook(Book book) {
        if (book == null) {
            return;
        }
        this.book = book;

        binding.bookName.setText(book.getBookName());

        binding.author.setText(book.getPseudonym());

        ImageLoaderUtils.with(getContext()).displayCover(book.getCover(), binding.bookImage);

        // The switch state comes from DBUtils by book id, not from the Book object passed in.
        boolean isAutoUnlock = DBUtils.getBookInstance().isAutoPayByBookId(book.bookId);
        binding.switchAutoLock.setChecked(isAutoUnlock);
    }

    public final void initView() {
        setOrientation(HORIZONTAL);
        int height = DimensionPixelUtil.dip2px(getContext(), 76);
        LinearLayout.LayoutParams layoutParams = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height);
        setLayoutParams(layoutParams);

        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.item_auto_unlock, this, true);
    }

    /**
     * Sends the click log with the book id and the new state. It dereferences book, so it is only
     * reached after the null check in the listener.
     */
    public final void trackAutoPay(boolean autoPay){
        HashMap<String,Object> hashMap = new HashMap<>();
        hashMap.put("bid", book.bookId);
        hashMap.put("autoPay", autoPay);
        GnLog.getInstance().logClick("zddggl","autogl",null,hashMap);
    }


    public final void initListeners() {
        binding.switchAutoLock.setOnClickListener(new OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // Before setBook has run there is nothing to update, so only the analytics click
                // is reported.
                if (book == null) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }

                // A switch toggles itself before its click listener runs, so isChecked is the new
                // state. True means auto-pay was just turned on, and the cancel tag is then stored
                // as false.
                boolean isAutoUnlock = binding.switchAutoLock.isChecked();
                DBUtils.getBookInstance().setAutoPay(book.getBookId(), isAutoUnlock);
                SpData.setCancelAutoOrderTag(book.getBookId(), !isAutoUnlock);

                trackAutoPay(isAutoUnlock);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }
}
