/*
 * Hosts the reader's menu panel: a container that shows either the main menu or the settings menu,
 * chosen by a state value, plus padding views that keep the menus clear of the navigation bar.
 * show makes the panel visible, recomputes the padding and swaps the matching menu into the
 * container. dismiss asks the current menu to hide and then hides the panel through HidePanelTask.
 * While the panel is attached, a content observer on the navigation-bar setting URI recomputes the
 * padding. The context must be a ReaderActivity, since clicks, shelf checks and navigation bar
 * height go through it.
 */
package com.cynonor.meganovel.view.reader;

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
import com.cynonor.meganovel.ui.reader.book.ReaderActivity;
import com.cynonor.meganovel.utils.ScreenUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import reader.xo.model.ReaderConfig;
import reader.xo.util.HwUtils;

public class ReaderNewPanel extends RelativeLayout implements Menuable {

    public int promotionType;
    /**
     * Selects the menu that show opens: 1 for the main menu, 4 for settings. Any other value makes
     * show open neither.
     */
    public int state = 1;


    public View leftPadding;
    public FrameLayout menuContainer;
    public ReaderMenuSetting menuSetting;
    public ReaderMenuMain menuMain;
    public View rightPadding;
    public View bottomPadding;

    public Uri navigationBarUri;
    /**
     * The Handler is bound to the looper of the thread that constructs the view, so onChange runs
     * on that thread.
     */
    public ContentObserver navigationBarObserver = new ContentObserver(new Handler()) {
        @Override
        public void onChange(boolean selfChange) {
            updatePaddingViews();
        }
    };

    /**
     * Set only when onAttachedToWindow registers the observer, so onDetachedFromWindow unregisters
     * only after a registration.
     */
    public boolean observerRegistered = false;

    public ReaderNewPanel(@NonNull Context context) {
        this(context, null);
    }

    public ReaderNewPanel(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    /**
     * Only one menu lives in the container at a time. measure(0, 0) passes UNSPECIFIED specs,
     * which gives the new child measured sizes before the next layout pass.
     */
    private void setMenuView(View view) {
        menuContainer.removeAllViews();
        ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        menuContainer.addView(view, lp);
        view.measure(0, 0);
    }

    private void initView(Context context) {

        LayoutInflater.from(context).inflate(R.layout.view_reader_new_panel, this, true);

        menuContainer = (FrameLayout) findViewById(R.id.layout_menuContainer);
        leftPadding = findViewById(R.id.leftPaddingView);
        rightPadding = findViewById(R.id.rightPaddingView);
        bottomPadding = findViewById(R.id.bottomPaddingView);

        navigationBarUri = HwUtils.getNavigationBarUri();
        // A tap on the panel outside the menus is passed to the activity's togglePanel.
        setOnClickListener(new OnClickListener(){
            @SensorsDataInstrumented
            @Override
            public void onClick(View v) {
                getActivity().togglePanel(true);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    private ReaderActivity getActivity() {
        return (ReaderActivity) getContext();
    }


    /**
     * The main menu is created once and reused, so the promotion type is handed over only at
     * creation. The add-to-shelf row is hidden when the book is already on the shelf, and this is
     * checked again on each show.
     */
    private void showMainMenu() {
        ScreenUtils.applyDecorUi(this, 0, true);
        if (menuMain == null) {
            menuMain = new ReaderMenuMain(getContext());
            menuMain.setPromotionType(promotionType);
        }
        if (getActivity().isAddedToShelf()) {
            menuMain.getLineAddBook().setVisibility(GONE);
        } else {
            menuMain.getLineAddBook().setVisibility(VISIBLE);
        }
        setMenuView(menuMain);
        menuMain.showMenu();
        menuMain.updateNavigationBarColor();
    }

    public final void showSettingMenu() {
        ScreenUtils.applyDecorUi(this, 2, true);
        if (menuSetting == null) {
            menuSetting = new ReaderMenuSetting(getContext());
        }
        setMenuView(menuSetting);
        menuSetting.show();
        menuSetting.updateNavigationBarColor();
    }

    /**
     * Re-themes the decor for night or day, then updates each menu that has already been created;
     * menus still null are skipped.
     */
    public void refreshMenus() {
        if(ReaderConfig.getInstance().isNightMode()){
            ScreenUtils.applyDecorUi(this, 0, true);
        }else {
            ScreenUtils.applyDecorUi(this, 2, true);
        }
        if (menuMain != null) {
            menuMain.updateNavigationBarColor();
            menuMain.applyTheme();
        }

        if (menuSetting != null) {
            menuSetting.updateNavigationBarColor();
            menuSetting.updateTheme();
        }
    }

    @Override
    public void dismiss(boolean resetState) {
        if (getVisibility() != VISIBLE) {
            if (resetState) {
                setState(1);
            }

            return;
        }

        if (menuContainer.getChildCount() == 0) {
            new HidePanelTask(resetState).run();
            return;
        }

        View view = menuContainer.getChildAt(0);
        if (view instanceof ReaderMenuMain) {
            menuMain.hideMenu(new HidePanelTask(resetState));
        } else if (view instanceof ReaderMenuSetting) {
            menuSetting.hide(new HidePanelTask(resetState));
        }
    }

    @Override
    public boolean isShowing() {
        return getVisibility() == VISIBLE;
    }

    public ReaderMenuSetting getReaderMenuSetting() {
        return menuSetting;
    }

    public int getState() {
        return state;
    }

    /**
     * Final step of a dismiss. Resetting state to 1 makes the next show open the main menu, and
     * the panel becomes invisible rather than gone.
     */
    public class HidePanelTask implements Runnable {
        public boolean resetState;

        public HidePanelTask(boolean resetState) {
            this.resetState = resetState;
        }

        @Override
        public void run() {
            if (resetState) {
                setState(1);
            }
            setVisibility(INVISIBLE);
            ScreenUtils.applyDecorUi(ReaderNewPanel.this, 1, true);
        }
    }

    /**
     * Left and right padding are always zero. The bottom padding equals the navigation bar height
     * only when a navigation bar exists and is not hidden, and, from API 24, the activity is not
     * in multi-window mode.
     */
    public void updatePaddingViews() {
        boolean isNavigationBarHide = HwUtils.isNavigationBarHide(getContext());
        boolean hasNavBar = ImmersionBar.hasNavigationBar((Activity) getContext());

        int navBarVis = 0;
        if ((Build.VERSION.SDK_INT >= Build.VERSION_CODES.N && ((Activity) getContext()).isInMultiWindowMode()) || !hasNavBar || isNavigationBarHide) {
            navBarVis = 0;
        } else {
            navBarVis = 1;
        }

        ViewGroup.LayoutParams lpLeft = leftPadding.getLayoutParams();
        lpLeft.width = 0;
        leftPadding.setLayoutParams(lpLeft);

        ViewGroup.LayoutParams lpRight = rightPadding.getLayoutParams();
        lpRight.width = 0;
        rightPadding.setLayoutParams(lpRight);

        int bottomNavBarHeight = getActivity().getNavBarHeight();
        // A value of -1 from the activity means it has no height, so the height is read from
        // ImmersionBar instead.
        if (bottomNavBarHeight == -1) {
            bottomNavBarHeight = ImmersionBar.getNavigationBarHeight(getActivity());
        }

        // 仅底部有边距
        ViewGroup.LayoutParams lpBottom = bottomPadding.getLayoutParams();
        lpBottom.height = navBarVis != 0 ? bottomNavBarHeight : 0;
        bottomPadding.setLayoutParams(lpBottom);


    }

    /**
     * Visibility is set first, then the padding is recomputed and the menu for the current state
     * is shown.
     */
    public void show() {
        setVisibility(VISIBLE);
        updatePaddingViews();
        switch (state) {
            case 1: {
                showMainMenu();
            }
            break;
            case 4: {
                showSettingMenu();
            }
            break;
        }
    }

    public ReaderMenuMain getreaderMenuMain() {
        return menuMain;

    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();

        // When HwUtils gives no URI the observer is never registered, and changes to the
        // navigation bar setting do not refresh the padding.
        if (navigationBarUri != null) {
            observerRegistered = true;
            getContext().getContentResolver().registerContentObserver(navigationBarUri, true, navigationBarObserver);
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();

        if (observerRegistered) {
            observerRegistered = false;
            getContext().getContentResolver().unregisterContentObserver(navigationBarObserver);
        }
    }

    public void setPromotionType(int promotionType) {
        this.promotionType = promotionType;
    }

    public void setState(int state) {
        this.state = state;
    }
}
