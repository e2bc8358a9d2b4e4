/*
 * A text chip for one sex option that shows a localized title for a model's key and reports taps
 * to a listener. bindItem stores the model and position, and a tap hands both to the listener.
 * setSelectItem switches between the highlighted and gray looks. The chip starts in the gray,
 * unselected look.
 */
package com.cynonor.meganovel.ui.writer.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cynonor.meganovel.R;
import com.cynonor.meganovel.model.CreateItemValueModel;
import com.cynonor.meganovel.utils.DimensionPixelUtil;
import com.cynonor.meganovel.utils.LanguageUtils;
import com.cynonor.meganovel.utils.TextViewUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

@SuppressLint("AppCompatCustomView")
public class BookSexItemView extends TextView {

    public BookSexViewListener listener;

    /**
     * Holds the last non-null model given to bindItem, even when that model's key is empty.
     */
    public CreateItemValueModel sexModel;

    public int position=0;

    public BookSexItemView(Context context) {
        this(context, null);
    }

    public BookSexItemView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BookSexItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttributes(attrs);
    }

    public final void initAttributes(AttributeSet attrs) {
       ViewGroup.MarginLayoutParams layoutParams = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Only a right margin is set, which spaces chips placed side by side.
        layoutParams.rightMargin = DimensionPixelUtil.dip2px(getContext(), 16);
        setLayoutParams(layoutParams);
        // The initial background and text colour match setSelectItem(false), so a new chip shows
        // as unselected.
        setBackground(getResources().getDrawable(R.drawable.shape_writer_corner_gray_btn_bg));
        setMinWidth(DimensionPixelUtil.dip2px(getContext(), 70));
        setMinHeight(DimensionPixelUtil.dip2px(getContext(), 28));
        setIncludeFontPadding(false);
        setTextSize(14);
        // Padding is 16dp on each side and nothing vertical, while the 28dp minimum height keeps
        // the chip's height.
        setPadding(DimensionPixelUtil.dip2px(getContext(),16),0,DimensionPixelUtil.dip2px(getContext(),16),0);
        setTextColor(getResources().getColor(R.color.color_100_3a4a5a));
        setGravity(Gravity.CENTER);
        TextViewUtils.setPopMediumStyle(this);

        this.setOnClickListener( new OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                if(listener!=null){
                    // Passes the stored model and position. Either one may still be null or 0 if
                    // bindItem never stored it.
                    listener.onSexSelected(sexModel,position);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
    }

    public void bindItem (CreateItemValueModel model,int position){
        // A null model keeps the previous binding in place.
        if(model==null){
            return;
        }
        sexModel = model;
        // For a model with an empty key, the model is replaced but the text and position stay from
        // the earlier binding, so a tap reports the new model with the old position.
        if (!TextUtils.isEmpty(model.getKey())) {
            setText(LanguageUtils.getSexTitle(model.getKey()));
            this.position = position;
        }
    }

    public void setOnBookSexViewListener(BookSexViewListener listener){
        this.listener=listener;
    }

    public interface BookSexViewListener {
        void onSexSelected(CreateItemValueModel sexModel,int position);
    }

    /**
     * Selection is not stored; the caller must call this again after each change.
     */
    public void setSelectItem(boolean select){
        if(select){
            setTextColor(getResources().getColor(R.color.color_100_3B66F5));
            setBackground(getResources().getDrawable(R.drawable.shape_writer_corner_btn_bg));
        }else{
            setTextColor(getResources().getColor(R.color.color_100_3a4a5a));
            setBackground(getResources().getDrawable(R.drawable.shape_writer_corner_gray_btn_bg));
        }
    }

}
