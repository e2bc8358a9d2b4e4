/*
 * Hosts two TabLayouts from one inflated layout, customTabLayout and systemTabLayout, and shows
 * one of them depending on the tabType that setupTabs sets. setupTabs stores the type and start
 * position and attaches selection listeners. It then either binds customTabLayout to the ViewPager
 * and gives each tab a custom view (types 1 and 2), builds the tabs by hand without the pager
 * (type 3), or binds systemTabLayout (any other type). The selection listeners pass each custom
 * view to updateTabState, which restyles it by type. The constructor reads colours and widthMode
 * from attributes before inflating, so applyTabLayoutWidth sees the attribute value.
 */
package com.cynonor.meganovel.ui.writer.view;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.ViewPager;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.tabs.TabLayout;
import com.cynonor.meganovel.R;
import com.cynonor.meganovel.databinding.ViewCustomTabBinding;
import com.cynonor.meganovel.utils.DeviceUtils;
import com.cynonor.meganovel.utils.ListUtils;
import com.cynonor.meganovel.utils.TextViewUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.List;

/**
 * 自定义TabLayout
 */
public class GnTabLayout extends FrameLayout {
    /**
     * Set by inflateBinding during construction; every other method reads both TabLayouts through
     * it.
     */
    public ViewCustomTabBinding binding;
    /**
     * Read from styleable index 0. A value of 1 makes customTabLayout as wide as the device with
     * fixed, filling tabs; other values leave the inflated width.
     */
    public int widthMode = 0;

    /**
     * Text colour of the selected tab in types 1 to 3; replaced by styleable index 1 when the
     * attribute is set.
     */
    public int selectedTextColor = 0XFF18050F;
    /**
     * Written by setupTabs with the requested start index and by every onTabSelected with the
     * tab's index.
     */
    public int selectedPosition;

    /**
     * Text colour of unselected tabs in types 1 to 3; replaced by styleable index 2 when set.
     */
    public int unselectedTextColor = 0XFF18050F;
    /**
     * Stays 0 until setupTabs runs, so until then getSelectedTabPosition reads systemTabLayout and
     * updateTabState does nothing.
     */
    public int tabType;
    /**
     * Only called for type 3, from onTabSelected.
     */
    public TabItemOnClickListener tabItemOnClickListener;

    /**
     * Types 1, 2 and 3 read customTabLayout. Every other value reads
     * systemTabLayout.
     */
    public int getSelectedTabPosition() {
        if (tabType == 1 || tabType == 2 || tabType == 3) {
            return binding.customTabLayout.getSelectedTabPosition();
        }

        // TabLayout returns -1 when no tab is selected; setDotVisibility checks for this before
        // looking up a tab.
        return binding.systemTabLayout.getSelectedTabPosition();
    }

    /**
     * Picks the TabLayout from the current tabType, so tabType must be set first, as setupTabs
     * does. Each call adds another listener without removing earlier ones.
     */
    public final void addTabSelectionListeners() {
        if (tabType == 1 || tabType == 2 || tabType == 3) {
            binding.customTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                @Override
                @SensorsDataInstrumented
                public void onTabSelected(TabLayout.Tab tab) {
                    // Null tabs are still reported to analytics, so every selection callback makes
                    // exactly one tracking call.
                    if (tab == null) {
                        SensorsDataAutoTrackHelper.trackTabLayoutSelected(this, tab);
                        return;
                    }
                    selectedPosition = tab.getPosition();
                    View view = tab.getCustomView();
                    // State 1 means selected. updateTabState returns at once when the tab has no
                    // custom view yet, as with tabs that setupWithViewPager has just created.
                    updateTabState(1, view);

                    // Because type 3 tabs are added with addTab(tab, true) at the start index,
                    // this fires during setupTabs too if the listener is already set.
                    if(tabType == 3 && tabItemOnClickListener!=null){
                        tabItemOnClickListener.onItemClick(selectedPosition);
                    }

                    Log.d("yaoxuehua", "==onTabSelected");
                    SensorsDataAutoTrackHelper.trackTabLayoutSelected(this, tab);
                }

                @Override
                public void onTabUnselected(TabLayout.Tab tab) {
                    if (tab == null) {
                        return;
                    }

                    View view = tab.getCustomView();
                    updateTabState(0, view);
                    Log.d("yaoxuehua", "===      onTabUnselected");

                }

                @Override
                public void onTabReselected(TabLayout.Tab tab) {
                    Log.d("yaoxuehua", "onTabReselected");
                }
            });
        } else {
            binding.systemTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                @Override
                @SensorsDataInstrumented
                public void onTabSelected(TabLayout.Tab tab) {
                    // Tabs with no text are skipped here, but the analytics call still happens.
                    if (tab == null || tab.getText() == null) {
                        SensorsDataAutoTrackHelper.trackTabLayoutSelected(this, tab);
                        return;
                    }
                    selectedPosition = tab.getPosition();
                    // The span is rebuilt from the plain trimmed string, so the size span from any
                    // earlier selection is replaced rather than stacked.
                    String text = tab.getText().toString().trim();
                    if (TextUtils.isEmpty(text)) {
                        SensorsDataAutoTrackHelper.trackTabLayoutSelected(this, tab);
                        return;
                    }
                    try {
                        // Takes the tab's TextView as child 1 of the tab view. Any exception from
                        // the cast or the styling call is printed, and the size change below still
                        // runs.
                        TextView textView = (TextView) tab.view.getChildAt( 1 );
                        TextViewUtils.setPopBoldStyle( textView , getContext());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    // A selected tab gets 19 dip and an unselected one 16 dip; for example "Hot"
                    // becomes one 19-dip span over its 3 characters.
                    SpannableString spannableString = buildSizedText(text, 19);
                    tab.setText(spannableString);

                    SensorsDataAutoTrackHelper.trackTabLayoutSelected(this, tab);
                }

                @Override
                public void onTabUnselected(TabLayout.Tab tab) {
                    if (tab == null || tab.getText() == null) {
                        return;
                    }
                    String text = tab.getText().toString().trim();
                    if (TextUtils.isEmpty(text)) {
                        return;
                    }
                    try {
                        TextView textView = (TextView) tab.view.getChildAt( 1 );
                        TextViewUtils.setPopMediumStyle( textView , getContext());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    SpannableString spannableString = buildSizedText(text, 16);
                    tab.setText(spannableString);
                }

                @Override
                public void onTabReselected(TabLayout.Tab tab) {

                }
            });
        }
    }

    /**
     * Tab动画(放大)
     *
     * @param scale     放大比例
     * @param view      对应动画View
     * @param animation 动画结束后重新播放的Lottie动画
     */
    public void animateScaleAdd(View view, float scale, LottieAnimationView animation) {
        // Scales both axes from 1 to scale over 200 ms. On end or cancel the Lottie view is set
        // back to progress 0 before playAnimation(), so it starts from frame 0 whether the scale
        // finishes or is interrupted.
        ValueAnimator valueAnimator = ValueAnimator.ofFloat(1, scale);
        valueAnimator.setDuration(200);
        valueAnimator.addUpdateListener(animator -> {
            float value = (float) animator.getAnimatedValue();
            view.setScaleX(value);
            view.setScaleY(value);
        });
        valueAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {

            }

            @Override
            public void onAnimationEnd(Animator animator) {
                animation.setProgress(0f);
                animation.playAnimation();
            }

            @Override
            public void onAnimationCancel(Animator animator) {
                animation.setProgress(0f);
                animation.playAnimation();
            }

            @Override
            public void onAnimationRepeat(Animator animator) {

            }
        });
        valueAnimator.start();
    }

    /**
     * Tab动画(缩小)
     *
     * @param view  对应动画View
     * @param scale 缩小比例
     */
    public void animateScaleMinus(View view, float scale) {
        // Runs from scale back to 1 over 200 ms, so passing 1.1 undoes animateScaleAdd with 1.1.
        // It starts from scale, not from the view's current scale, so a view still mid-enlarge
        // first jumps to 1.1.
        ValueAnimator valueAnimator = ValueAnimator.ofFloat(scale, 1);
        valueAnimator.setDuration(200);
        valueAnimator.addUpdateListener(animation -> {
            float value = (float) animation.getAnimatedValue();
            view.setScaleX(value);
            view.setScaleY(value);
        });
        valueAnimator.start();
    }

    @NonNull
    public final SpannableString buildSizedText(String text, int dp) {
        SpannableString spannableString = new SpannableString(text);
        // The true flag makes the size density-independent pixels. The span covers the whole text,
        // and EXCLUSIVE_EXCLUSIVE keeps text later inserted at either end from taking the size.
        spannableString.setSpan(new AbsoluteSizeSpan(dp, true), 0, text.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableString;
    }

    public GnTabLayout(@NonNull Context context) {
        this(context, null);
    }

    public GnTabLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GnTabLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Indices follow the styleable's attribute order: 0 is widthMode, 1 the selected colour, 2
        // the unselected colour. When an attribute is missing, the default passed here is used.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.GnTabLayoutStyle, defStyleAttr, 0);
        if (typedArray != null) {
            selectedTextColor = typedArray.getColor(1, 0XFF18050F);
            unselectedTextColor = typedArray.getColor(2, 0XFF18050F);
            widthMode = typedArray.getInt(0, 0);
            // The TypedArray must be recycled and not read after this.
            typedArray.recycle();
        }
        // Runs after the attributes are read because applyTabLayoutWidth depends on widthMode.
        initView();
    }

    public void initView() {
        // Must come first: every later step reads binding.
        inflateBinding();
        applyTabLayoutWidth();
        initHooks();
        initDefaults();
    }

    public final void inflateBinding() {
        // attachToRoot true adds the inflated layout as a child of this FrameLayout.
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.view_custom_tab, this, true);
    }

    public final void initHooks(){

    }

    public final void initDefaults(){

    }

    public void applyTabLayoutWidth() {
        if (widthMode == 1) {
            // Changing the params in place is enough here because this runs during construction,
            // before the first layout pass.
            binding.customTabLayout.getLayoutParams().width = DeviceUtils.getWidthReturnInt();
            binding.customTabLayout.setTabGravity(TabLayout.GRAVITY_FILL);
            binding.customTabLayout.setTabMode(TabLayout.MODE_FIXED);
        }
    }

    /**
     * state 1 styles a tab as selected and any other value as unselected. Child views are found by
     * id inside the custom layout that setupTabs gave each type; types other than 1 to 3 are left
     * unchanged.
     */
    public void updateTabState(int state, View customView) {
        if (customView == null) {
            return;
        }

        // Type 1 selected: bold, selected colour, Lottie shown and the name scaled up to 1.1, with
        // the Lottie replaying from frame 0 when the scale ends. Unselected reverses each of
        // these.
        if (tabType == 1) {
            TextView tabNameTv = customView.findViewById(R.id.tab_name);
            LottieAnimationView lottieView = customView.findViewById(R.id.lottie_view);
            if (state == 1) {
                tabNameTv.setTextColor(selectedTextColor);
                TextViewUtils.setPopBoldStyle(tabNameTv,getContext());
                lottieView.setVisibility(VISIBLE);
                animateScaleAdd(tabNameTv, 1.1f, lottieView);
            } else {
                tabNameTv.setTextColor(unselectedTextColor);
                // Progress is reset before cancelling so the hidden Lottie sits on frame 0 the
                // next time it is shown.
                lottieView.setProgress(0f);
                lottieView.cancelAnimation();
                lottieView.setVisibility(INVISIBLE);
                TextViewUtils.setPopMediumStyle(tabNameTv,getContext());
                animateScaleMinus(tabNameTv, 1.1f);
            }
        } else if (tabType == 2) {
            TextView tabNameTv = customView.findViewById(R.id.tab_name);
            // Types 2 and 3 force a single ellipsized line on every call, so long names end in "…"
            // instead of wrapping.
            tabNameTv.setSingleLine(true);
            tabNameTv.setEllipsize(TextUtils.TruncateAt.END);
            // The dot's visibility is not changed here; setDotVisibility controls it.
            View dot = customView.findViewById(R.id.tab_dot);
            View line = customView.findViewById(R.id.tab_line);
            if (state == 1) {
                tabNameTv.setTextColor(selectedTextColor);
                line.setVisibility(VISIBLE);
            } else {
                tabNameTv.setTextColor(unselectedTextColor);
                line.setVisibility(GONE);
            }
        } else if(tabType == 3){
            TextView tabNameTv = customView.findViewById(R.id.tab_name);
            tabNameTv.setSingleLine(true);
            tabNameTv.setEllipsize(TextUtils.TruncateAt.END);
            View line = customView.findViewById(R.id.tab_line);
            if (state == 1) {
                tabNameTv.setTextColor(selectedTextColor);
                TextViewUtils.setPopBoldStyle(tabNameTv);
                // setTextSize with one argument uses sp: 17 when selected, 15 when not.
                tabNameTv.setTextSize(17);
                line.setVisibility(VISIBLE);
            } else {
                tabNameTv.setTextColor(unselectedTextColor);
                TextViewUtils.setPopMediumStyle(tabNameTv);
                tabNameTv.setTextSize(15);
                line.setVisibility(GONE);
            }
        }
    }

    /**
     * position is the start tab, tabNames gives the label for each index, and type picks the
     * layout and styling. With a null pager only tabType changes.
     */
    public void setupTabs(int position, ViewPager viewPager, List<String> tabNames, int type) {
        // Stored before the null check, so even a call with a null pager switches which TabLayout
        // the other methods read.
        this.tabType = type;
        if (viewPager == null) {
            return;
        }
        selectedPosition = position;
        // Listeners are attached before tabs are bound or added, so selections made during setup
        // reach them.
        addTabSelectionListeners();
        if (type == 1) {
            binding.systemTabLayout.setVisibility(GONE);
            // Creates one tab per adapter page and selects the pager's current page. That
            // selection finds no custom view yet, so the loop below styles each tab by the
            // position argument.
            binding.customTabLayout.setupWithViewPager(viewPager);
            binding.customTabLayout.setVisibility(VISIBLE);
            if (ListUtils.isEmpty(tabNames)) return;
            // If tabNames is longer than the tab count, getTabAt returns null and the extra names
            // are skipped; tabs past the end of tabNames keep their default view.
            for (int i = 0; i < tabNames.size(); i++) {
                TabLayout.Tab tab = binding.customTabLayout.getTabAt(i);
                if (tab == null) {
                    continue;
                }
                tab.setCustomView(R.layout.view_contest_tab);
                View view = tab.getCustomView();
                if (view != null) {

                    TextView tabName = view.findViewById(R.id.tab_name);
                    tabName.setText(tabNames.get(i));
                    if (position == i) {
                        updateTabState(1, view);
                    } else {
                        updateTabState(0, view);
                    }
                }
            }
        } else if (type == 2) {
            binding.systemTabLayout.setVisibility(GONE);
            binding.customTabLayout.setupWithViewPager(viewPager);
            binding.customTabLayout.setVisibility(VISIBLE);
            if (ListUtils.isEmpty(tabNames)) return;
            for (int i = 0; i < tabNames.size(); i++) {
                TabLayout.Tab tab = binding.customTabLayout.getTabAt(i);
                if (tab == null) {
                    continue;
                }
                tab.setCustomView(R.layout.view_tab_dot);
                View view = tab.getCustomView();
                if (view != null) {
                    TextView tabName = view.findViewById(R.id.tab_name);
                    tabName.setText(tabNames.get(i));
                    if (position == i) {
                        updateTabState(1, view);
                    } else {
                        updateTabState(0, view);
                    }
                }
            }
        } else if(type == 3) {
            // Type 3 never binds the pager. Tabs are built from tabNames and appended to any tabs
            // already present.
            binding.systemTabLayout.setVisibility(GONE);
            binding.customTabLayout.setVisibility(VISIBLE);
            if (ListUtils.isEmpty(tabNames)) return;
            for (int i = 0; i < tabNames.size(); i++) {

                TabLayout.Tab tab = binding.customTabLayout.newTab();
                if (tab != null) {
                    tab.setCustomView(R.layout.view_rank_tab_dot);
                    View view = tab.getCustomView();
                    if (view != null) {
                        TextView tabName = view.findViewById(R.id.tab_name);
                        tabName.setText(tabNames.get(i));
                        if (position == i) {
                            updateTabState(1, view);
                        } else {
                            updateTabState(0, view);
                        }
                    }
                }
                // For names A, B, C with position 1, B is added selected, firing onTabSelected,
                // which restyles it and passes 1 to tabItemOnClickListener; A and C are added
                // unselected.
                binding.customTabLayout.addTab(tab, position == i);
            }
        } else {
            // The labels come from the adapter's page titles, and tabNames is not used.
            binding.customTabLayout.setVisibility(GONE);
            binding.systemTabLayout.setupWithViewPager(viewPager);
            binding.systemTabLayout.setVisibility(VISIBLE);
        }
    }


    /**
     * Sets the tab_dot of the selected tab to VISIBLE, INVISIBLE or GONE. It only acts for type 2,
     * and does nothing when no tab is selected.
     */
    public void setDotVisibility(int visibility) {
        int position = getSelectedTabPosition();
        if (position < 0) return;
        if (tabType == 2) {

            TabLayout.Tab tab = binding.customTabLayout.getTabAt(position);
            if (tab == null) return;
            View view = tab.getCustomView();
            if (view != null) {
                View dot = view.findViewById(R.id.tab_dot);
                dot.setVisibility(visibility);
            }
        }
    }


    public void setTabItemOnClickListener(TabItemOnClickListener tabItemOnClickListener) {
        this.tabItemOnClickListener = tabItemOnClickListener;
    }

    /**
     * Receives the index of the newly selected tab in type 3.
     */
    public interface TabItemOnClickListener{
        void onItemClick(int position);
    }
}
