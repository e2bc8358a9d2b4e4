/*
 * A full-screen overlay for the comic reader that holds one menu at a time in a frame container:
 * the main menu or the settings menu, picked from the state field when showMenu runs. Showing the
 * overlay makes it visible and sizes a bottom spacer to the navigation bar. It then swaps the
 * chosen menu into the container. Hiding asks the menu on screen to animate out and hands it a
 * HideRunnable, which then makes the overlay invisible and can reset state to the main menu. While
 * the overlay is attached, a content observer on the navigation bar setting recomputes the
 * spacers.
 */
package com.cynonor.meganovel.ui.reader.comic.view;

import android.app.Activity;
import android.content.Context;
import android.database.ContentObserver;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.gyf.immersionbar.ImmersionBar;
import com.cynonor.meganovel.R;
import com.cynonor.meganovel.ui.reader.comic.activity.ComicReaderActivity;
import com.cynonor.meganovel.utils.ScreenUtils;
import com.cynonor.meganovel.view.reader.Menuable;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import reader.xo.util.HwUtils;

public class ComicReaderNewPanel extends RelativeLayout implements Menuable {
    public FrameLayout menuContainer;
    public View leftPaddingView;
    public View rightPaddingView;
    public View bottomPaddingView;

    // 1 = main menu, 2 = setting menu
    public int state = 1;
    /**
     * Each menu is built on its first show and reused after that, so its setup happens only once.
     */
    public ComicReaderMenuMain menuMain;
    public ComicReaderMenuSetting menuSetting;

    /**
     * Read once in initView and used later as the bottom spacer height.
     */
    public int navigationBarHeight;
    /**
     * May be null, in which case no navigation observer is registered.
     */
    public Uri navigationBarUri;
    /**
     * Reaches the main menu only when that menu is first created, so changing it later does not
     * update an existing menuMain.
     */
    public int promotionType;


    public ComicReaderNewPanel(@NonNull Context context) {
        this(context, null);
    }

    public ComicReaderNewPanel(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    private void initView(Context context) {
        // Inflating with attachToRoot true makes the layout's views children of this panel, so the
        // findViewById calls below resolve against it.
        LayoutInflater.from(context).inflate(R.layout.view_reader_new_panel, this, true);
        menuContainer = findViewById(R.id.layout_menuContainer);
        leftPaddingView = findViewById(R.id.leftPaddingView);
        rightPaddingView = findViewById(R.id.rightPaddingView);
        bottomPaddingView = findViewById(R.id.bottomPaddingView);

        navigationBarUri = HwUtils.getNavigationBarUri();
        // getActivity casts the context, so the panel can only be built inside a
        // ComicReaderActivity.
        navigationBarHeight = ImmersionBar.getNavigationBarHeight(getActivity());

        this.setOnClickListener(new OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // A click on the panel itself closes the whole reader panel, with reset true.
                getActivity().hideReaderPanel(true);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    private ComicReaderActivity getActivity() {
        return (ComicReaderActivity) getContext();
    }

    public final void addMenuView(View menuView) {
        // The container is cleared first so the new menu is its only child, and hideMenu relies on
        // child 0 being the menu on screen.
        menuContainer.removeAllViews();
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        menuContainer.addView(menuView, layoutParams);
        // MeasureSpec.UNSPECIFIED is 0, so each spec carries no size limit and the menu measures
        // at its natural size before layout.
        menuView.measure(MeasureSpec.UNSPECIFIED, MeasureSpec.UNSPECIFIED);
    }

    public final void showSettingMenu() {
        ScreenUtils.applyDecorUi(this, 2, false);
        if (menuSetting == null) {
            menuSetting = new ComicReaderMenuSetting(getContext());
        }
        addMenuView(menuSetting);
        // showPanel runs after addMenuView, so the settings menu is already attached when it
        // starts.
        menuSetting.showPanel();
    }

    public final void showMainMenu() {
        ScreenUtils.applyDecorUi(this, 0, false);
        if (menuMain == null) {
            menuMain = new ComicReaderMenuMain(getContext());
            menuMain.setPromotionType(promotionType);
        }
        addMenuView(menuMain);
        menuMain.showMenu();
    }

    public void hideMenu(boolean reset) {
        // If the panel is already hidden, nothing animates and only the optional state reset
        // happens.
        if (getVisibility() != View.VISIBLE) {
            if (reset)
                setState(1);
            return;
        }
        if (menuContainer.getChildCount() == 0) {
            // With no menu to animate, the hide steps run at once on this thread.
            new HideRunnable(reset).run();
            return;
        }
        View view = menuContainer.getChildAt(0);
        if (view instanceof ComicReaderMenuMain) {
            // The menu runs the HideRunnable when its exit finishes, so the panel stays visible
            // until then.
            menuMain.hideMenu(new HideRunnable(reset));
        } else if (view instanceof ComicReaderMenuSetting) {
            menuSetting.hidePanel(new HideRunnable(reset));
        }
    }

    public boolean isMenuShowing() {
        // Visibility is the only flag, so this still reports true while a menu is animating out.
        return getVisibility() == View.VISIBLE;
    }

    public void updatePaddingViews() {
        boolean navigationBarHide = HwUtils.isNavigationBarHide(getContext());
        boolean hasNavigationBar = ImmersionBar.hasNavigationBar((Activity) getContext());
        // The bar counts only when it exists, is not hidden, and (API 24+) the activity is not in
        // multi-window mode. With a visible bar in full screen the bottom spacer gets
        // navigationBarHeight, and in split screen it gets 0.
        boolean navigationBarAvail = (Build.VERSION.SDK_INT < Build.VERSION_CODES.N || !((Activity) getContext()).isInMultiWindowMode())
                && hasNavigationBar
                && !navigationBarHide;

        ViewGroup.LayoutParams lParams = leftPaddingView.getLayoutParams();
        // The side spacers are always reset to zero width.
        lParams.width = 0;
        leftPaddingView.setLayoutParams(lParams);

        ViewGroup.LayoutParams rParams = rightPaddingView.getLayoutParams();
        rParams.width = 0;
        rightPaddingView.setLayoutParams(rParams);

        ViewGroup.LayoutParams bParams = bottomPaddingView.getLayoutParams();
        bParams.height = navigationBarAvail ? navigationBarHeight : 0;
        bottomPaddingView.setLayoutParams(bParams);
    }

    public class HideRunnable implements Runnable {
        public boolean reset;

        public HideRunnable(boolean reset) {
            this.reset = reset;
        }

        @Override
        public void run() {
            // The state is reset first, so the next showMenu opens the main menu.
            if (reset)
                ComicReaderNewPanel.this.setState(1);
            ComicReaderNewPanel.this.setVisibility(INVISIBLE);
            ScreenUtils.applyDecorUi(ComicReaderNewPanel.this, 1, false);
        }
    }

    public int getState() {
        return state;
    }

    public void showMenu() {
        // The panel becomes visible before the spacers and menu are set up. A state other than 1
        // or 2 leaves it visible with no new menu.
        setVisibility(VISIBLE);
        updatePaddingViews();
        switch (state) {
            case 1:
                showMainMenu();
                break;
            case 2:
                showSettingMenu();
                break;
        }
    }

    /**
     * new Handler() binds to the looper of the thread that builds the panel, so onChange runs
     * there.
     */
    public ContentObserver navigationObserver = new ContentObserver(new Handler()) {
        @Override
        public void onChange(boolean selfChange) {
            updatePaddingViews();
        }
    };

    /**
     * Set only after a real registration, so a detach with no matching attach never unregisters.
     */
    public boolean observerRegistered = false;

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (navigationBarUri != null) {
            observerRegistered = true;
            // notifyForDescendants is true, so changes under child URIs of the setting also
            // trigger onChange.
            getContext().getContentResolver().registerContentObserver(navigationBarUri, true, navigationObserver);
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (observerRegistered) {
            observerRegistered = false;
            getContext().getContentResolver().unregisterContentObserver(navigationObserver);
        }
    }

    public void setPromotionType(int promotionType) {
        this.promotionType = promotionType;
    }

    public void setState(int state) {
        this.state = state;
    }
}
