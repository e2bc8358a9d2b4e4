/*
 * Builds the store page footer: a row of shortcut links to other screens, copy and share buttons
 * for the app's store listing, and links to social pages, each of which logs a click. init runs in
 * every constructor and calls initLayout, setupClicks and afterInit in that order, since the click
 * setup needs the inflated binding. The Facebook and Instagram buttons read the cached "socialA"
 * entry and parse it into SocialInfo to pick the page to open. trackClick chooses the page name
 * from sourceName, which only setModuleType sets.
 */
package com.cynonor.meganovel.view.bookstore.component;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.cynonor.meganovel.R;
import com.cynonor.meganovel.base.BaseActivity;
import com.cynonor.meganovel.cache.CacheObserver;
import com.cynonor.meganovel.cache.MnCache;
import com.cynonor.meganovel.databinding.ViewStoreFooterViewBinding;
import com.cynonor.meganovel.db.entity.Cache;
import com.cynonor.meganovel.log.GnLog;
import com.cynonor.meganovel.model.SocialInfo;
import com.cynonor.meganovel.ui.home.store.StoreResourceActivity;
import com.cynonor.meganovel.utils.CheckUtils;
import com.cynonor.meganovel.utils.ClipboardUtils;
import com.cynonor.meganovel.utils.GsonUtils;
import com.cynonor.meganovel.utils.IntentUtils;
import com.cynonor.meganovel.utils.JumpPageUtils;
import com.cynonor.meganovel.utils.share.ShareUtils;
import com.cynonor.meganovel.view.toast.ToastAlone;

/**
 * 主页底部跳转模块
 */
public class StoreFooterView extends LinearLayout {

    public ViewStoreFooterViewBinding binding;
    public String playStoreUrl = "https://play.google.com/store/apps/details?id=";
    public String sourceName;


    public StoreFooterView(@NonNull Context context) {
        super(context);
        init();
    }

    /**
     * The order matters: setupClicks reads binding, which initLayout creates.
     */
    public void init() {
        initLayout();
        setupClicks();
        afterInit();
    }

    /**
     * Empty hook called last in init; subclasses can override it to act on the finished view.
     */
    public void afterInit() {

    }

    public void setupClicks() {
        // When genres are not supported, both the rank and genres shortcuts are hidden, so their
        // click handlers below are never reached.
        if (!CheckUtils.isSupportGenres()){
            binding.tvGenres.setVisibility(GONE);
            binding.tvRank.setVisibility(GONE);
        }

        //热门排行
        binding.tvRank.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The rank and genres shortcuts open the same genres screen, differing only in the
                // index passed (0 here, 1 for genres). The host context must be a BaseActivity or
                // the cast throws.
                JumpPageUtils.jumpGenres((BaseActivity) getContext(), "", 0);
                // 埋点
                trackClick("phb");
            }
        });

        //分类
        binding.tvGenres.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                JumpPageUtils.jumpGenres((BaseActivity) getContext(), "", 1);
                // 埋点
                trackClick("fly");
            }
        });

        //书架
        binding.tvLibrary.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Switches the main screen to tab index 0; the profile shortcut uses index 3. The
                // context must be an Activity.
                JumpPageUtils.launchMainTab((Activity) getContext(), 0);
                // 埋点
                trackClick("sj");
            }
        });

        //我的
        binding.tvProfile.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                JumpPageUtils.launchMainTab((Activity) getContext(), 3);
                // 埋点
                trackClick("wd");
            }
        });

        //复制
        binding.imgCopy.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The shared text is the store listing prefix followed by this app's package name;
                // the WhatsApp button builds the same text.
                String shareContent = playStoreUrl + getContext().getPackageName();
                ClipboardUtils.copyText(getContext(), shareContent);

                ToastAlone.showSuccess(R.string.str_toast_success);
                // 埋点
                trackClick("copy");
            }
        });


        //Facebook
        binding.imgFb.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // On failure the Facebook page is opened with null ID and URL; on success a null
                // cache entry does nothing, and a JSON string that parses to null also opens
                // nothing.
                MnCache.getInstance().loadCache("socialA",new CacheObserver() {
                    @Override
                    public void onFailure(int code, String msg) {
                        IntentUtils.openFBPage((Activity) getContext(), null, null);
                    }

                    @Override
                    public void onSuccess(Cache data) {
                        if(data == null){
                            return;
                        }
                        String socialStr = data.getData();
                        SocialInfo socialInfo = GsonUtils.fromJson(socialStr, SocialInfo.class);
                        if(socialInfo != null){
                            IntentUtils.openFBPage((Activity) getContext(), socialInfo.getSocialId(), socialInfo.getSocialDefUrl());
                        }
                    }
                });
                // Logged right after loadCache is called, whatever the cache outcome.
                trackClick("fb");
            }
        });

        //whatsapp
        binding.imgWap.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                String shareContent = playStoreUrl + getContext().getPackageName();
                // Shares the text to the WhatsApp package name.
                ShareUtils.shareContent(getContext(), shareContent, "com.whatsapp");
                // 埋点
                trackClick("whatsapp");
            }
        });

        //ig
        binding.imgIns.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same cache lookup as the Facebook button, opening the Instagram page with the
                // cached social ID and default URL, or with nulls on failure.
                MnCache.getInstance().loadCache("socialA",new CacheObserver() {
                    @Override
                    public void onFailure(int code, String msg) {
                        IntentUtils.openInsPage((Activity) getContext(), null, null);
                    }

                    @Override
                    public void onSuccess(Cache data) {
                        if(data == null){
                            return;
                        }
                        String socialStr = data.getData();
                        SocialInfo socialInfo = GsonUtils.fromJson(socialStr, SocialInfo.class);
                        if(socialInfo != null){
                            IntentUtils.openInsPage((Activity) getContext(), socialInfo.getSocialId(), socialInfo.getSocialDefUrl());
                        }
                    }
                });
                trackClick("ins");
            }
        });

        binding.tvShare.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens a fixed site address in the browser; this button logs no click.
                IntentUtils.openBrowser((Activity) getContext(),"http://m.reader-site.example/",false);
            }
        });

    }

    /**
     * Logs a click for entry with null extra fields; sourceName equal to StoreResourceActivity's
     * simple name gives the resource-library page name, and null or anything else gives the store.
     */
    public final void trackClick(String entry) {
        String sensorPageName; //页面标识sc商城，zyk资源库
        if (StoreResourceActivity.class.getSimpleName().equals(sourceName)) {
            sensorPageName = "zyk";
        } else {
            sensorPageName = "sc";
        }

        GnLog.getInstance().logClick(sensorPageName, entry, null, null);
    }

    public final void initLayout() {
        // Layout params are set before inflating so the view fills its parent's width and wraps
        // its content.
        setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()),
                R.layout.view_store_footer_view, this, true);
        setOrientation(VERTICAL);
    }

    /**
     * The value is stored as sourceName and decides the page name in trackClick.
     */
    public void setModuleType(String moduleType) {
        this.sourceName = moduleType;
    }

    public StoreFooterView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public StoreFooterView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }


}
