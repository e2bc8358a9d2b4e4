/*
 * Popup menu that lists ranking categories as a column of text rows, one per CategoryFilterBean,
 * and highlights the row whose id matches the current class id. bindViews finds the container that
 * setData fills, so it has to run before setData. Tapping a row reports the bean id to the
 * listener and dismisses the popup. Every dismissal restores the host activity window to full
 * opacity and tells the listener through its dismiss callback.
 */
package com.cynonor.meganovel.ui.dialog;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.cynonor.meganovel.R;
import com.cynonor.meganovel.base.BasePopupWindow;
import com.cynonor.meganovel.model.CategoryFilterBean;
import com.cynonor.meganovel.utils.CompatUtils;
import com.cynonor.meganovel.utils.DimensionPixelUtil;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.List;

public class RankMenuDialog extends BasePopupWindow {

    public Activity activity;
    public LinearLayout contentLayout;

    /**
     * Receives both row taps and dismissals. With no listener set, rows only track the click.
     */
    public onItemClickListener itemClickListener;

    public RankMenuDialog(Activity activity) {
        super(activity);
        this.activity = activity;
        LayoutInflater inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        if(inflater!=null){
            setContentView(inflater.inflate(R.layout.dialog_rank_menu, null));
        }

    }

    @Override
    public void initData(View view) {

    }

    @Override
    public void bindViews(View view) {
        contentLayout = view.findViewById(R.id.content);
        // The transparent background is set here and again in each showAsDropDown.
        setBackgroundDrawable(activity.getResources().getDrawable(android.R.color.transparent));
    }

    @Override
    public void initListeners(View view) {
        setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Undoes any alpha applied through setWindowAlpha to the host activity.
                setWindowAlpha(1.0f);
                if(itemClickListener != null){
                    itemClickListener.dismiss();
                }
            }
        });

    }


    public void setData(List<CategoryFilterBean> rankingClassificationBeans, String classId){
        int itemHeight = DimensionPixelUtil.dip2px(activity, 44);
        // Earlier rows are cleared so repeated calls replace the menu instead of appending; an
        // empty list leaves it empty.
        contentLayout.removeAllViews();
        for (int i = 0; i < rankingClassificationBeans.size(); i++) {
            TextView view = new TextView(activity);
            final CategoryFilterBean bean = rankingClassificationBeans.get(i);
            // TextUtils.equals treats two nulls as equal, so a bean with a null id is highlighted
            // when classId is also null.
            if(TextUtils.equals(bean.getId(), classId)){
                view.setTextColor(CompatUtils.getColor(activity, R.color.color_main));
            }else{
                view.setTextColor(CompatUtils.getColor(activity, R.color.color_100_2E3B48));
            }
            view.setTextSize(TypedValue.COMPLEX_UNIT_DIP,14);
            view.setGravity(Gravity.CENTER);
            view.setMaxLines(1);
            view.setText(bean.getName());
            view.setOnClickListener(new View.OnClickListener() {
                @SensorsDataInstrumented
                @Override
                public void onClick(View v) {
                    if(itemClickListener != null){
                        // The listener gets the selection first. The dismiss that follows fires
                        // the dismiss listener, so the listener then also receives dismiss().
                        itemClickListener.onItemSelected(bean.getId());
                        RankMenuDialog.this.dismiss();
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });

            // Each row fills the width and is as tall as DimensionPixelUtil.dip2px returns for 44.
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,itemHeight);
            contentLayout.addView(view, layoutParams);
        }
    }


    /**
     * 设置窗口透明度
     *
     * @param alpha
     * 0.0-1.0
     */
    public void setWindowAlpha(float alpha) {
        // The alpha applies to the host activity's window, not to the popup.
        WindowManager.LayoutParams params = activity.getWindow().getAttributes();
        params.alpha = alpha;
        activity.getWindow().setAttributes(params);
    }

    public void setOnItemClickListener(onItemClickListener itemClickListener){
        this.itemClickListener = itemClickListener;

    }

    @Override
    public void showAsDropDown(final View view, int xOffset, int yOffset){
        super.showAsDropDown(view, xOffset, yOffset);

        setBackgroundDrawable(activity.getResources().getDrawable(android.R.color.transparent));
        // Opacity is reset to 1.0 on every show.
        setWindowAlpha(1.0f);

    }


    public interface onItemClickListener {
        void onItemSelected(String classId);
        void dismiss();

    }
}
