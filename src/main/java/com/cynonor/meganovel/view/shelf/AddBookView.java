/*
 * Draws the "add book" cell of a three-column shelf grid. The constructor inflates view_add_book2
 * into the view. updateMargins is called with the cell's adapter position; it restyles the rounded
 * background and sets the cover container's margins from the column and row that position falls
 * in.
 */
package com.cynonor.meganovel.view.shelf;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;

import com.cynonor.meganovel.R;
import com.cynonor.meganovel.databinding.ViewAddBook2Binding;
import com.cynonor.meganovel.utils.DimensionPixelUtil;

public class AddBookView extends RelativeLayout {
    public ViewAddBook2Binding binding;
    public AddBookView(Context context) {
        this(context, null);
    }

    public AddBookView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AddBookView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(attrs);
    }

    public final void initView(AttributeSet attrs) {
        LayoutInflater layoutInflater = LayoutInflater.from(getContext());
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.view_add_book2, this, true);
    }
    public void updateMargins(boolean showState,int itemCount,int position){
        // The stroke background is reapplied on every call, with a 4dp width converted to pixels
        // and the color_100_F6F7FC color.
        binding.relativeLayoutShapeLarge.applyStrokeBackground(DimensionPixelUtil.dip2px(getContext(),4),getResources().getColor(R.color.color_100_F6F7FC));
            // 获取布局参数对象
            LayoutParams layoutParams = (RelativeLayout.LayoutParams) binding.coverConstraintLayout.getLayoutParams();
            int item = position + 1;
            // Columns come from the 1-based item number: position 0 gives pX 1 (left column),
            // position 1 gives 2 (middle) and position 2 gives 0 (right), and position 3 starts
            // over at pX 1.
            int pX = item % 3;
            if( pX == 1) {
                layoutParams.leftMargin = (int) getResources().getDimension(R.dimen.dp_12);
                layoutParams.rightMargin = (int) getResources().getDimension(R.dimen.dp_4);
                // Only the left column gets the dp_15 bottom margin; the middle and right columns
                // use dp_50.
                layoutParams.bottomMargin = (int) getResources().getDimension(R.dimen.dp_15);
            }else if( pX == 2) {
                layoutParams.leftMargin = (int) getResources().getDimension(R.dimen.dp_12);
                layoutParams.rightMargin = (int) getResources().getDimension(R.dimen.dp_4);
                layoutParams.bottomMargin = (int) getResources().getDimension(R.dimen.dp_50);
            }else {
                // The right column uses dp_12 on both sides, where the other two columns use dp_4
                // on the right.
                layoutParams.leftMargin = (int) getResources().getDimension(R.dimen.dp_12);
                layoutParams.rightMargin = (int) getResources().getDimension(R.dimen.dp_12);
                layoutParams.bottomMargin = (int) getResources().getDimension(R.dimen.dp_50);
            }
            // Positions 0 to 2 form the first row of three, so they get the smaller dp_6 top
            // margin; every later row gets dp_15.
            if( position == 0 || position == 1 || position == 2) {
                layoutParams.topMargin = (int) getResources().getDimension(R.dimen.dp_6);
            }
            else {
                layoutParams.topMargin = (int) getResources().getDimension(R.dimen.dp_15);
            }
            // Setting the params back on the view is what makes it lay out again with the changed
            // margins.
            binding.coverConstraintLayout.setLayoutParams(layoutParams);
    }
}
