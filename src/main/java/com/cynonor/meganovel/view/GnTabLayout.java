/*
 * Hosts two TabLayouts from one inflated binding, customTabLayout for modes 1 and 2 and
 * systemTabLayout for any other mode, and binds the chosen one to a ViewPager. setupTabs stores
 * the mode in tabMode, registers a selection listener through addTabListener, then shows one
 * layout and hides the other. In modes 1 and 2 each tab gets a custom view whose name, color,
 * typeface and image visibility are set by updateTabStyle. In other modes the listener restyles
 * the tab's own text, at 19 dip when selected and 16 dip when unselected. setfrom must run before
 * setupTabs to change which custom layout mode 2 inflates.
 */
package com.cynonor.meganovel.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.cynonor.meganovel.R;
import com.cynonor.meganovel.databinding.ViewCustomTabBinding;
import com.cynonor.meganovel.utils.ListUtils;
import com.cynonor.meganovel.utils.TextViewUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.List;

public class GnTabLayout extends FrameLayout {

    /**
     * Seeded from setupTabs' selectIndex and then overwritten by onTabSelected in every mode with
     * the tapped tab's position.
     */
    public int selectedPosition;
    /**
     * Applied to the tab name in modes 1 and 2 by updateTabStyle; the constructor replaces this
     * value with the styled attribute when the attribute is present.
     */
    public int selectedTextColor = 267485264;
    public int unselectedTextColor = 267485264;
    public ViewCustomTabBinding binding;

    /**
     * Set only by setupTabs; 1 and 2 route to customTabLayout, and every other value routes to
     * systemTabLayout, both in addTabListener and in getSelectedTabPosition.
     */
    public int tabMode;

    /**
     * Starts as an empty string so the equals check in setupTabs has a value before setfrom is
     * called; only "shelf" changes behavior.
     */
    public String from="";


    public GnTabLayout(@NonNull Context context) {
        this(context, null);
    }

    public GnTabLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GnTabLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // Both colors use the same fallback when the attribute is absent.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.GnTabLayoutStyle, defStyleAttr, 0);

        if (typedArray != null) {
            selectedTextColor = typedArray.getColor(R.styleable.GnTabLayoutStyle_gn_tab_selected_text_color, 267485264);
            unselectedTextColor = typedArray.getColor(R.styleable.GnTabLayoutStyle_gn_tab_unselected_text_color, 267485264);
            // Recycling returns the TypedArray after both colors are read; reading after this
            // point is not allowed.
            typedArray.recycle();
        }

        // Inflating here means binding is already set before any setupTabs or
        // getSelectedTabPosition call.
        this.initViews();
    }

    /**
     * Inflates the binding first and then calls two hooks whose bodies are empty.
     */
    public void initViews() {
        inflateBinding();
        onPostInit();
        onPreInit();
    }

    public final void onPostInit() {

    }

    public final void onPreInit() {

    }

    /**
     * Adds one listener to the TabLayout picked by tabMode. setupTabs calls this on every setup,
     * so each call adds another listener alongside any earlier one.
     */
    public final void addTabListener() {
        if (tabMode == 1) {
            binding.customTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                @Override
                @SensorsDataInstrumented
                public void onTabSelected(TabLayout.Tab tab) {
                    // A null tab is still passed to the tracking helper, so the tracking call is
                    // made on every path out of this method.
                    if (null == tab) {
                        SensorsDataAutoTrackHelper.trackTabLayoutSelected(this, tab);
                        return;
                    }
                    selectedPosition = tab.getPosition();
                    View customView = tab.getCustomView();
                    // Type 1 gives the selected look: selected color, bold style, and a visible
                    // image.
                    updateTabStyle(1, customView);
                    SensorsDataAutoTrackHelper.trackTabLayoutSelected(this, tab);
                }

                @Override
                public void onTabUnselected(TabLayout.Tab tab) {
                    if (null == tab) {
                        return;
                    }
                    // Any type other than 1 restores the unselected look on the tab that lost
                    // selection.
                    updateTabStyle(0, tab.getCustomView());
                }

                @Override
                public void onTabReselected(TabLayout.Tab tab) {

                }
            });
        } else if(tabMode==2){
            // Mode 2 reacts the same way as mode 1; the two modes differ only in which custom
            // layout setupTabs puts in each tab.
            binding.customTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                @Override
                @SensorsDataInstrumented
                public void onTabSelected(TabLayout.Tab tab) {
                    if (null == tab) {
                        SensorsDataAutoTrackHelper.trackTabLayoutSelected(this, tab);
                        return;
                    }
                    selectedPosition = tab.getPosition();
                    View customView = tab.getCustomView();
                    updateTabStyle(1, customView);
                    SensorsDataAutoTrackHelper.trackTabLayoutSelected(this, tab);
                }

                @Override
                public void onTabUnselected(TabLayout.Tab tab) {
                    if (null == tab) {
                        return;
                    }
                    updateTabStyle(0, tab.getCustomView());
                }

                @Override
                public void onTabReselected(TabLayout.Tab tab) {

                }
            });
        }else {
            binding.systemTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                @Override
                @SensorsDataInstrumented
                public void onTabSelected(TabLayout.Tab tab) {
                    // System tabs are restyled only when they carry text; a tab with null text
                    // skips restyling but is still tracked below.
                    if (tab != null && tab.getText() != null) {
                        selectedPosition = tab.getPosition();
                        String content = tab.getText().toString().trim();
                        // A blank title still updates selectedPosition, but it gets no bold style
                        // and no size span.
                        if (TextUtils.isEmpty(content)) {
                            SensorsDataAutoTrackHelper.trackTabLayoutSelected(this, tab);
                            return;
                        }

                        try {
                            // Child index 1 of the tab view is cast to TextView; any exception is
                            // printed and swallowed, so the size span below is still applied.
                            TextViewUtils.setPopBoldStyle((TextView) tab.view.getChildAt(1), getContext());
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // The trimmed title is rewrapped at 19 dip, so any whitespace around the
                        // original title is dropped.
                        tab.setText(buildSizedText(content, 19));
                    }
                    SensorsDataAutoTrackHelper.trackTabLayoutSelected(this, tab);
                }

                @Override
                public void onTabUnselected(TabLayout.Tab tab) {
                    if (tab != null && tab.getText() != null) {
                        // Trimmed here as well, so a title that is only spaces is left as it is.
                        String content = tab.getText().toString().trim();
                        if (TextUtils.isEmpty(content)) {
                            return;
                        }

                        try {
                            TextViewUtils.setPopMediumStyle((TextView) tab.view.getChildAt(1),getContext());
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        // The 16 dip span is the unselected counterpart of the 19 dip span set on
                        // selection.
                        tab.setText(buildSizedText(content, 16));
                    }
                }

                @Override
                public void onTabReselected(TabLayout.Tab tab) {

                }
            });
        }

    }
    /**
     * 给整段文字设置固定字号
     */
    public final SpannableString buildSizedText(String html, int spSize) {
        // The span covers index 0 to the string's length, so it sizes the whole string; for
        // example, "Hot" at 19 gets one span over 0..3. Exclusive-exclusive means text inserted at
        // either edge later is not resized.
        SpannableString ss = new SpannableString(html);
        ss.setSpan(
                new AbsoluteSizeSpan(spSize, true), // true = dip
                0,
                html.length(),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return ss;
    }

    public final void inflateBinding() {
        // Attaching to this FrameLayout makes both tab layouts its children, and the binding keeps
        // direct references to them.
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.view_custom_tab, this, true);
    }

    // 自定义tablayout选中后的状态
    public void updateTabStyle(int type, View customView) {
        // A null view is ignored. Otherwise the view must contain tab_name and lottie_view.
        // INVISIBLE keeps the image's space when unselected, so the name does not shift between
        // states.
        if (customView != null) {
            TextView tvTabName = customView.findViewById(R.id.tab_name);
            ImageView imageView = customView.findViewById(R.id.lottie_view);
            if (type == 1) {
                tvTabName.setTextColor(selectedTextColor);
                TextViewUtils.setPopBoldStyle(tvTabName, getContext());
                imageView.setVisibility(View.VISIBLE);
            } else {
                tvTabName.setTextColor(unselectedTextColor);
                imageView.setVisibility(View.INVISIBLE);
                TextViewUtils.setPopMediumStyle(tvTabName,getContext());
            }
        }
    }

    /**
     * Reads the live TabLayout rather than selectedPosition. TabLayout returns -1 when no tab is
     * selected.
     */
    public int getSelectedTabPosition() {
        if(tabMode==1){
            return binding.customTabLayout.getSelectedTabPosition();
        }else if(tabMode==2){
            return binding.customTabLayout.getSelectedTabPosition();
        }
        return binding.systemTabLayout.getSelectedTabPosition();
    }

    /**
     * @param selectIndex 选中项
     * @param pager       pager
     * @param tabData     tabdata
     * @param type        1、2: 自定义tab，其他: 系统tab
     */
    public void setupTabs(int selectIndex, ViewPager pager, List<String> tabData, int type) {
        // tabMode is stored before the null-pager check, so a null pager still changes which
        // layout getSelectedTabPosition reads, but no listener is added.
        tabMode = type;
        if (null == pager) {
            return;
        }
        this.selectedPosition = selectIndex;
        // The listener is attached before setupWithViewPager builds the tabs. The loops below pick
        // each tab's initial style by comparing with selectIndex, not by asking the pager.
        addTabListener();
        if (type == 1) {
            binding.systemTabLayout.setVisibility(GONE);
            binding.customTabLayout.setupWithViewPager(pager);
            binding.customTabLayout.setVisibility(VISIBLE);
            // With null or empty names the custom layout stays visible, but its tabs keep their
            // default views.
            if (ListUtils.isEmpty(tabData)) {
                return;
            }
            // getTabAt returns null past the last tab, so extra names are skipped. For example, 3
            // names with 2 pages style only tabs 0 and 1; fewer names than pages leave the
            // remaining tabs unstyled.
            for (int i = 0; i < tabData.size(); i++) {
                TabLayout.Tab tabAt = binding.customTabLayout.getTabAt(i);
                if (tabAt != null) {
                    tabAt.setCustomView(R.layout.view_contest_tab);
                    View customView = tabAt.getCustomView();
                    if (customView != null) {
                        TextView tvTabName = customView.findViewById(R.id.tab_name);
                        // The name comes from tabData and replaces whatever title the pager
                        // supplied for this tab.
                        tvTabName.setText(tabData.get(i));
                        if (selectIndex == i) {
                            updateTabStyle(1, customView);
                        } else {
                            updateTabStyle(0, customView);
                        }
                    }
                }
            }

        } else if(type==2){
            binding.systemTabLayout.setVisibility(GONE);
            binding.customTabLayout.setupWithViewPager(pager);
            binding.customTabLayout.setVisibility(VISIBLE);
            if (ListUtils.isEmpty(tabData)) {
                return;
            }
            for (int i = 0; i < tabData.size(); i++) {
                TabLayout.Tab tabAt = binding.customTabLayout.getTabAt(i);
                if (tabAt != null) {
                    // Only "shelf" selects the second home-tab layout; any other value, including
                    // the empty default, uses view_contest_home_tab.
                    if(from.equals("shelf")){
                        tabAt.setCustomView(R.layout.view_contest_home_tab2);
                    }else{
                        tabAt.setCustomView(R.layout.view_contest_home_tab);
                    }

                    View customView = tabAt.getCustomView();
                    if (customView != null) {
                        TextView tvTabName = customView.findViewById(R.id.tab_name);
                        tvTabName.setText(tabData.get(i));
                        if (selectIndex == i) {
                            updateTabStyle(1, customView);
                        } else {
                            updateTabStyle(0, customView);
                        }
                    }
                }
            }
        } else {
            // System mode ignores tabData; the tab titles come from the pager adapter through
            // setupWithViewPager.
            binding.customTabLayout.setVisibility(GONE);
            binding.systemTabLayout.setupWithViewPager(pager);
            binding.systemTabLayout.setVisibility(VISIBLE);
        }
    }

    /**
     * Takes effect only for mode 2 and only if called before setupTabs, because setupTabs reads
     * from while building the tabs.
     */
    public void setfrom(String from){
        this.from=from;
    }

}
