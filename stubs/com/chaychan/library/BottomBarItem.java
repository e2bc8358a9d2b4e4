// Stand-in for BottomBarLayout (com.chaychan): one tab of a bottom bar, an icon over a label,
// with a red dot for "something new". It reads no custom XML attributes, only the framework
// ones android:src (icon, may be a selector on state_selected), android:text and
// android:textColor (may be a selector on state_selected).
package com.chaychan.library;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public class BottomBarItem extends LinearLayout {
    private static final String ANDROID = "http://schemas.android.com/apk/res/android";
    private final ImageView icon;
    private final TextView text;
    private final View dot;
    private int normalIcon;
    private int selectedIcon;

    public BottomBarItem(Context context) {
        this(context, null);
    }

    public BottomBarItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        float density = getResources().getDisplayMetrics().density;

        FrameLayout iconBox = new FrameLayout(context);
        icon = new ImageView(context);
        int iconSize = Math.round(24 * density);
        iconBox.addView(icon, new FrameLayout.LayoutParams(iconSize, iconSize));
        dot = new View(context);
        GradientDrawable red = new GradientDrawable();
        red.setShape(GradientDrawable.OVAL);
        red.setColor(0xFFFF3B30);
        dot.setBackground(red);
        dot.setVisibility(GONE);
        int dotSize = Math.round(8 * density);
        iconBox.addView(dot, new FrameLayout.LayoutParams(dotSize, dotSize, Gravity.TOP | Gravity.END));
        addView(iconBox, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));

        text = new TextView(context);
        text.setTextSize(11);
        text.setGravity(Gravity.CENTER);
        addView(text, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));

        if (attrs != null) {
            normalIcon = attrs.getAttributeResourceValue(ANDROID, "src", 0);
            if (normalIcon != 0) icon.setImageResource(normalIcon);
            int label = attrs.getAttributeResourceValue(ANDROID, "text", 0);
            if (label != 0) text.setText(label);
            else if (attrs.getAttributeValue(ANDROID, "text") != null) text.setText(attrs.getAttributeValue(ANDROID, "text"));
            int color = attrs.getAttributeResourceValue(ANDROID, "textColor", 0);
            if (color != 0) {
                ColorStateList colors = context.getColorStateList(color);
                text.setTextColor(colors);
            }
        }
    }

    public TextView getTextView() { return text; }

    public ImageView getImageView() { return icon; }

    /** The icon shown while this item is selected (the android:src one otherwise). */
    public void setSelectedIcon(int resId) {
        selectedIcon = resId;
        showIcon();
    }

    @Override
    public void setSelected(boolean selected) {
        super.setSelected(selected);
        showIcon();
    }

    private void showIcon() {
        if (icon == null) return;
        int res = isSelected() && selectedIcon != 0 ? selectedIcon : normalIcon;
        if (res != 0) icon.setImageResource(res);
    }

    public void showNotify() { dot.setVisibility(VISIBLE); }

    public void hideNotify() { dot.setVisibility(GONE); }
}
