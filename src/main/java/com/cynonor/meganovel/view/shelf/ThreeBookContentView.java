/*
 * A relative-layout view that inflates the three-book layout through data binding when it is built
 * and exposes the binding for callers to fill. It also holds a position, a store item and a
 * listener that callers set from outside.
 */
package com.cynonor.meganovel.view.shelf;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;

import com.cynonor.meganovel.R;
import com.cynonor.meganovel.databinding.ViewThreeBookLayoutBinding;
import com.cynonor.meganovel.model.StoreItemInfo;

public class ThreeBookContentView extends RelativeLayout {
    /**
     * Set during construction, so it is non-null after any constructor returns.
     */
    public ViewThreeBookLayoutBinding binding;

    public ThreeBookContentView(Context context) {
        this(context, null);
    }


    /**
     * Stays 0 unless a caller assigns it.
     */
    public int position;
    public ThreeBookContentView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * All constructors end here, so the binding is inflated and attached exactly once per
     * instance.
     */
    public ThreeBookContentView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initBinding(attrs);
    }

    public final void initBinding(AttributeSet attrs) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.view_three_book_layout, this, true);
    }

    /**
     * Holds whatever store item a caller assigns; this class does not set it itself.
     */
    public  StoreItemInfo itemInfo;
    public ReadContentViewListener listener;
    public  void setOnReadContentViewListener(ReadContentViewListener listener){
        this.listener=listener;
    }
    public interface ReadContentViewListener{
    }
}
