/*
 * Renders a full-screen status overlay for loading, empty, error and custom states inside a scroll
 * container. Each public show method makes the view visible, lazily builds a vertical LinearLayout
 * as its only child, and then appends an image or loader, a hint line and an optional action
 * button in that order, so the children stack top to bottom by call order. The widgets are cached
 * in fields and reused until a hide method or a non-visible setVisibility drops them. The
 * isNetError flag, set only on the network-error paths, lets a tap anywhere on the content reach
 * netErrorClickListener, while the action button routes its clicks by its label.
 */
package com.cynonor.meganovel.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;

import com.cynonor.meganovel.R;
import com.cynonor.meganovel.base.BaseActivity;
import com.cynonor.meganovel.utils.CheckUtils;
import com.cynonor.meganovel.utils.CompatUtils;
import com.cynonor.meganovel.utils.DimensionPixelUtil;
import com.cynonor.meganovel.utils.NetworkUtils;
import com.cynonor.meganovel.utils.TextViewUtils;

/**
 * 加载状态View
 */
public class StatusView extends NestedScrollView {

    //设置 监听
    public SetClickListener setClickListener;

    // 网络错误 监听
    public NetErrorClickListener netErrorClickListener;

    //进度条的大小
    public int loadingSize;


    // Dimen
    public int heightDip180;
    /**
     * Read only when the image view is first created, so changing it later affects only the next
     * newly built image.
     */
    public int imageTopMargin;
    public int textTopMargin;
    public int buttonTopMargin;

    /*
     * 非重试按钮的点击事件
     */
    public interface SetClickListener {
        void onSetClick(View v);
    }

    /*
     * 网络错误时的事件操作
     */
    public interface NetErrorClickListener {
        void onNetErrorClick(View v);
    }

    public CommonLoading loadingView;
    public ImageView imageView;

    //提示文案
    public TextView hintText;
    //响应按钮
    public DzTextviewBtn actionButton;

    /**
     * True only after showNoWifi, reached directly or through setPublicType and showNetworkStatus;
     * every other show method and any hide clears it. While it is true, tapping the content area
     * calls netErrorClickListener.
     */
    public boolean isNetError;

    //添加 hintView loadingView btn 的容器
    public LinearLayout contentLayout;


    public StatusView(Context context) {
        this(context, null);
    }


    public StatusView(Context context, AttributeSet attrs) {
        super(context, attrs);

        initDimens();
    }


    /**
     * Converts the fixed dp sizes to pixels once for the current display density. It runs from the
     * constructor before any child is built, so every lazily created child reads these values.
     */
    public final void initDimens() {
        heightDip180 = DimensionPixelUtil.dip2px(getContext(), 180);
        loadingSize = DimensionPixelUtil.dip2px(getContext(), 48);
        imageTopMargin = DimensionPixelUtil.dip2px(getContext(), 84);
        textTopMargin = DimensionPixelUtil.dip2px(getContext(), 16);
        buttonTopMargin = DimensionPixelUtil.dip2px(getContext(), 44);
    }

    /**
     * Needs contentLayout to exist, so callers go through ensureContentVisible first. The button
     * is built once and then reused, and its layout params, including buttonTopMargin, are fixed
     * at creation.
     */
    public void showActionButton(String text) {
        if (actionButton == null) {
            View layout = View.inflate(getContext(), R.layout.view_text_btn, null);
            actionButton = new DzTextviewBtn(getContext());
            LinearLayout.LayoutParams buttonParams = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT);

            actionButton.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Routing is decided by the label at click time. If the label equals the retry
                    // string, as set by setPublicType cases 3 and 1, the tap goes to
                    // netErrorClickListener; otherwise it goes to setClickListener. A null
                    // listener makes the tap do nothing.
                    if (actionButton != null && getResources().getString(R.string.str_retry).equals(actionButton.getBtnText())) {
                        if (netErrorClickListener != null)
                            netErrorClickListener.onNetErrorClick(v);
                    } else {
                        if (setClickListener != null)
                            setClickListener.onSetClick(v);
                    }
                }
            });

            buttonParams.gravity = Gravity.CENTER_HORIZONTAL;
            buttonParams.topMargin = buttonTopMargin;

            actionButton.setLayoutParams(buttonParams);
        }

        actionButton.setBtnText(text);
        actionButton.setVisibility(View.VISIBLE);
        // Removing before adding moves an already attached button to the end, so it lands below
        // whatever was appended earlier and is never added twice.
        contentLayout.removeView(actionButton);
        contentLayout.addView(actionButton);

    }

    /**
     * On first build it clears any children left from an earlier layout whose reference was
     * dropped by setVisibility. It then stretches the child to the viewport height and picks a
     * dark or white background from the hosting Activity.
     */
    public final void initContentLayout() {
        if (contentLayout == null) {
            removeAllViews();
            setFillViewport(true);
            setVerticalScrollBarEnabled(false);

            if(getContext() instanceof Activity && CheckUtils.checkIsDark((Activity) getContext()))
                setBackgroundColor(getResources().getColor(R.color.color_100_040B26));
            else
                setBackgroundColor(Color.WHITE);

            contentLayout = new LinearLayout(getContext());
            contentLayout.setOrientation(LinearLayout.VERTICAL);
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.MATCH_PARENT);
            addView(contentLayout, params);
            contentLayout.setId(R.id.status_setting);
            // The whole content area acts as a retry target, but only while isNetError is set.
            contentLayout.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (netErrorClickListener != null && isNetError)
                        netErrorClickListener.onNetErrorClick(v);
                }
            });

        }
        // Runs whether or not the layout was just created, so a direct call on an existing layout
        // empties it.
        contentLayout.removeAllViews();
    }

    /**
     * Like the button, the image view is cached, and remove-then-add places it after any earlier
     * children. For example, it goes below the hint if the hint was appended first.
     */
    public final void showImage(Drawable bg) {
        if (imageView == null) {
            imageView = new ImageView(getContext());
            imageView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
            LinearLayout.LayoutParams imageParams = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT);
            imageParams.gravity = Gravity.CENTER_HORIZONTAL;
            imageParams.topMargin = imageTopMargin;

            imageView.setLayoutParams(imageParams);
        }

        imageView.setImageDrawable(bg);
        imageView.setVisibility(View.VISIBLE);

        contentLayout.removeView(imageView);
        contentLayout.addView(imageView);
    }


    /**
     * The loader is a square of loadingSize with a fixed 200dp top margin and starts animating as
     * soon as it is created. Any exception is printed and swallowed, including the one raised when
     * contentLayout has not been built.
     */
    public final void showLoading() {
        try {
            if (loadingView == null) {
                loadingView = new CommonLoading(getContext());
                loadingView.setBarColor(getResources().getColor(R.color.color_main));
                loadingView.startLoading();
                LinearLayout.LayoutParams loadingParams = new LinearLayout.LayoutParams(loadingSize, loadingSize);
                loadingParams.gravity = Gravity.CENTER_HORIZONTAL;
                loadingParams.topMargin = DimensionPixelUtil.dip2px(getContext(), 200);
                loadingView.setLayoutParams(loadingParams);
            }
            contentLayout.removeView(loadingView);
            contentLayout.addView(loadingView);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 隐藏状态View
     */
    public void hideStatus() {
        // Hiding goes through the overridden setVisibility, which also drops the cached child
        // references so the next show rebuilds them.
        isNetError = false;
        if (getVisibility() == View.VISIBLE) {
            setVisibility(View.GONE);
        }
    }


    /**
     * Always replaces the hint with a new TextView appended at the end of contentLayout, so each
     * call resets its style. The defaults are 13sp text, at most two lines ellipsized at the end,
     * white in theme mode 1 and dark otherwise.
     */
    public final void initHintText() {
        if (hintText != null) {
            contentLayout.removeView(hintText);
            hintText = null;
        }

        hintText = new TextView(getContext());
        hintText.setIncludeFontPadding(false);

        if (getContext() instanceof BaseActivity && ((BaseActivity) getContext()).getThemeMode() == 1) {

            hintText.setTextColor(CompatUtils.getColor(getContext(), R.color.white));
        } else {

            hintText.setTextColor(CompatUtils.getColor(getContext(), R.color.color_100_040B26));
        }
        hintText.setTextSize(13);
        hintText.setGravity(Gravity.CENTER);
        hintText.setMaxLines(2);
        hintText.setEllipsize(TextUtils.TruncateAt.END);
        LinearLayout.LayoutParams hintParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        hintParams.topMargin = textTopMargin;
        hintParams.gravity = Gravity.CENTER_HORIZONTAL;
        hintText.setLayoutParams(hintParams);

        contentLayout.addView(hintText);
    }

    /**
     * The lock only wraps the single build call. Afterward the view is made visible, and the
     * VISIBLE branch of setVisibility keeps all cached references.
     */
    public final void ensureContentVisible() {
        if (null == contentLayout) {
            synchronized (StatusView.this) {
                initContentLayout();
            }
        }
        setVisibility(VISIBLE);
    }

    /**
     * 隐藏按钮
     */
    public void hideActionButton() {
        // Nulling the reference means the next showActionButton builds a fresh button, which picks
        // up the current buttonTopMargin.
        if (actionButton != null) {
            contentLayout.removeView(actionButton);
            actionButton = null;
        }
    }

    public final void hideImage() {
        if (imageView != null) {
            contentLayout.removeView(imageView);
            imageView = null;
        }
    }


    /**
     * Stops the animation before dropping the loader, so a later showLoading creates and starts a
     * new one.
     */
    public final void hideLoading() {
        if (loadingView != null) {
            contentLayout.removeView(loadingView);
            loadingView.setVisibility(GONE);
            loadingView.stopLoading();
            loadingView = null;
        }
    }


    public void setClickSetListener(SetClickListener setClickListener) {
        this.setClickListener = setClickListener;
    }


    public void setHintStr(String hintStr) {
        initHintText();
        hintText.setText(hintStr);
    }

    /**
     * Overrides the default hint style from initHintText with the given color and a 16sp size.
     */
    public void showHintText(String hintStr, @ColorInt int color) {
        initHintText();
        hintText.setTextColor(color);
        TextViewUtils.setTextSize(hintText, 16);
        hintText.setText(hintStr);
    }

    /**
     * 显示 没内容
     */
    public void showEmpty() {
        // Passes an empty button string, so the empty state shows no button.
        isNetError = false;
        showEmptyState(getContext().getString(R.string.str_store_empty), "");
    }

    /**
     * marginTop overwrites imageTopMargin for good, but it only takes effect when showImage
     * creates a new image view, for example after hideImage or after the view was hidden. The
     * resulting order is image, hint, then a button if btnStr is non-empty.
     */
    public void showCustomStatus(String hintStr, @ColorInt int color, String btnStr, @NonNull Drawable drawable, int marginTop) {
        imageTopMargin = marginTop;

        isNetError = false;
        ensureContentVisible();
        hideLoading();
        showImage(drawable);
        showHintText(hintStr, color);
        if (TextUtils.isEmpty(btnStr)) {
            hideActionButton();
        } else {
            showActionButton(btnStr);
        }
    }

    /**
     * 设置图片 和 文本
     *
     * @param hintStr
     */
    public void showStatusWithImage(String hintStr, @NonNull Drawable drawable) {
        isNetError = false;
        showState(hintStr, "", drawable);
    }

    public void showStatusWithBackground(String hintStr, @NonNull Drawable drawable,
                                         Drawable bg) {

        isNetError = false;
        ensureContentVisible();
        // Replaces the background chosen in initContentLayout. It stays until a rebuilt content
        // layout sets the themed color again.
        setBackground(bg);
        hideLoading();
        showImage(drawable);
        setHintStr(hintStr);
        hideActionButton();
    }


    /**
     * 设置图片 和 文本 按钮
     *
     * @param hintStr
     */
    public void showStatusWithAction(String hintStr, @NonNull Drawable drawable, String btnStr) {

        isNetError = false;
        showState(hintStr, btnStr, drawable);
    }

    /**
     * 设置 无内容
     *
     * @param hintStr
     * @param btnStr
     */
    public void showEmptyState(String hintStr, String btnStr) {
        isNetError = false;
        showState(hintStr, btnStr, CompatUtils.getDrawable(getContext(),R.drawable.ic_common_empty));
    }

    /**
     * 设置 图片 文本内容
     *
     * @param hintStr
     * @param btnStr
     * @param drawable
     */

    public void showState(String hintStr, String btnStr, @NonNull Drawable drawable) {
        // Shared path for the image-based states. A null or empty btnStr removes the button;
        // otherwise the button shows that label. The result, top to bottom, is image, hint,
        // button.
        isNetError = false;
        ensureContentVisible();
        hideLoading();
        showImage(drawable);
        setHintStr(hintStr);
        if (TextUtils.isEmpty(btnStr)) {
            hideActionButton();
        } else {
            showActionButton(btnStr);
        }
    }

    /**
     * 显示加载进度条
     */
    public void showLoadingContent() {
        // Removes the image and button first, so the loader is followed directly by the loading
        // hint.
        isNetError = false;
        ensureContentVisible();
        hideActionButton();
        hideImage();
        showLoading();
        setHintStr(getResources().getString(R.string.loadContent));
    }

    /**
     * 显示网络异常状态
     */
    public void showNetworkStatus() {
        isNetError = true;

        // With no network available, the no-network text is shown (type 3); otherwise the
        // server-error text is shown (type 1). Both carry a retry button.
        if (!NetworkUtils.getInstance().isNetworkAvailable()) {
            setPublicType(3);
        } else {
            setPublicType(1);
        }

    }


    public void setNetErrorClickListener(NetErrorClickListener neListener) {
        this.netErrorClickListener = neListener;
    }


    public void setPublicType(int type) {
        // Every case uses the no-wifi image via showNoWifi. Cases 3 and 1 label the button with
        // the retry string, which routes its clicks to netErrorClickListener. Case 2 passes an
        // empty label, so no button appears, and any other value changes nothing.
        switch (type) {
            // 无网络
            case 3:
                showNoWifi(
                        getResources().getString(R.string.hw_network_connection_no),
                        getResources().getString(R.string.str_retry)
                );
                break;
            //服务器异常
            case 1:
                showNoWifi(
                        getResources().getString(R.string.server_error_tip),
                        getResources().getString(R.string.str_retry)
                );
                break;
            // 无内容
            case 2:
                showNoWifi(
                        getResources().getString(R.string.server_empty_tip),
                        ""
                );
                break;

        }
    }

    /**
     * 显示网络异常图片、文案和按钮
     */
    public void showNoWifi(String hintStr, String btnStr) {
        // Sets isNetError even for the empty case 2, so a tap on the content area then also calls
        // netErrorClickListener.
        isNetError = true;
        ensureContentVisible();
        hideLoading();
        showImage(CompatUtils.getDrawable(getContext(), R.drawable.ic_no_wifi));
        setHintStr(hintStr);
        if (TextUtils.isEmpty(btnStr)) {
            hideActionButton();
        } else {
            showActionButton(btnStr);
        }
    }


    /**
     * 设置图片上边距
     */

    public void setStatusImgViewMargin(int topMargin){
        // Only stored; an image view that already exists keeps its old margin.
        this.imageTopMargin=topMargin;

    }

    @Override
    public void setVisibility(int visibility) {

        // Making the view visible keeps all state. Any other value clears isNetError and forgets
        // the cached widgets and layout. These stay attached as children until the next
        // initContentLayout removes them, which is why every show method rebuilds from
        // ensureContentVisible.
        super.setVisibility(visibility);
        if (visibility == VISIBLE) {
            return;
        }

        isNetError = false;

        // 隐藏只隐藏loadingView
        if (visibility == GONE) {
            // Only GONE hides the loader itself; INVISIBLE just drops the reference.
            if (null != loadingView) {
                loadingView.setVisibility(GONE);
            }


        }
        //解绑资源
        loadingView = null;
        contentLayout = null;
        imageView = null;
        actionButton = null;
    }
}
