/*
 * Runs the app's launch screen: it works out whether this start comes from a push notification, a
 * deep link or a plain launch, runs the startup work once, then either shows a configured splash
 * ad with a countdown or moves on to the guide or main page. initData sets the route and calls
 * startMainFlow, at once or after a 1.5 s delay on first install, while bus event 10013 can call
 * it sooner; scheduleOpenScreen replaces it for isScreen intents that only show the ad. The
 * launchStarted flag lets only one of these run, adShown lets at most one ad be drawn, and timeout
 * message 1001 on TimeoutHandler is the fallback that opens the main page when no countdown has
 * moved on. The countdown subscription and pending timeout messages are shared by the show
 * methods, the skip label and jumpToNext, and are released in onDestroy.
 */
package com.cynonor.meganovel.ui.splash;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.google.gson.Gson;
import com.gyf.immersionbar.BarHide;
import com.cynonor.meganovel.AppConst;
import com.cynonor.meganovel.AppContext;
import com.cynonor.meganovel.BR;
import com.cynonor.meganovel.R;
import com.cynonor.meganovel.base.BaseActivity;
import com.cynonor.meganovel.cache.MnCache;
import com.cynonor.meganovel.databinding.ActivitySplashBinding;
import com.cynonor.meganovel.db.DBUtils;
import com.cynonor.meganovel.helper.AttributeHelper;
import com.cynonor.meganovel.log.GHUtils;
import com.cynonor.meganovel.log.GnLog;
import com.cynonor.meganovel.log.NRTrackLog;
import com.cynonor.meganovel.log.SensorLog;
import com.cynonor.meganovel.model.DialogActivityModel;
import com.cynonor.meganovel.model.NoticationBean;
import com.cynonor.meganovel.net.GnSchedulers;
import com.cynonor.meganovel.push.BadgeUtils;
import com.cynonor.meganovel.service.BootService;
import com.cynonor.meganovel.utils.ALog;
import com.cynonor.meganovel.utils.AppUtils;
import com.cynonor.meganovel.utils.BusEvent;
import com.lib.ads.utils.CheckDoubleClick;
import com.cynonor.meganovel.utils.CheckUtils;
import com.cynonor.meganovel.utils.JsonUtils;
import com.cynonor.meganovel.utils.JumpPageUtils;
import com.cynonor.meganovel.utils.LanguageUtils;
import com.cynonor.meganovel.utils.ListUtils;
import com.cynonor.meganovel.utils.LogUtils;
import com.cynonor.meganovel.utils.SpData;
import com.cynonor.meganovel.utils.TimeUtils;
import com.cynonor.meganovel.utils.rxbus.RxBus;
import com.cynonor.meganovel.viewmodels.AppViewModel;
import com.cynonor.meganovel.viewmodels.SplashViewModel;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class SplashActivity extends BaseActivity<ActivitySplashBinding, SplashViewModel> {
    /**
     * Page name reported with the launch event; set from the push notification's action type,
     * otherwise filled in by startMainPage as "mainPage" or "guide".
     */
    public String targetPage;
    /**
     * Id sent with the splash-end tracking; for BOOK and READER action types the ad's action value
     * is stored here instead of its linked activity id.
     */
    public String linkedActivityId;
    /**
     * Set by startMainFlow or scheduleOpenScreen; whichever runs first makes the other and any
     * repeat call return, e.g. bus event 10013 arriving after the first-install delay already
     * started the flow.
     */
    public boolean launchStarted = false;
    /**
     * Set once an ad passes its time window, so showSplashContent and both show methods draw at
     * most one ad per splash.
     */
    public boolean adShown = false;
    /**
     * Launch origin passed to logLaunchEvent; becomes "push" when the intent carries an FCM
     * notification bundle.
     */
    public String launchSource = "launch";
    /**
     * Wall-clock millis when the delayed splash display was scheduled; bus event 10036 logs the
     * gap from this to now as difTime.
     */
    public long openScreenStartTime = 0;
    /**
     * Last countdown tick value, reported as the position when the splash ends by waiting,
     * skipping or an ad click.
     */
    public long adElapsedSeconds = 0;
    /**
     * Together with delayRunnable, holds the 1.5 s first-install delay so startMainFlow and
     * scheduleOpenScreen can cancel it when they run first.
     */
    public Handler delayHandler;
    public Runnable delayRunnable;
    /**
     * Subscription of whichever ad countdown is running; disposed when the count ends, on skip and
     * in onDestroy.
     */
    public Disposable countdownDisposable;
    /**
     * Delay in ms used when showSplashContent arms the timeout; the 10 ms default applies when no
     * ad is shown, so the fallback opens the main page almost at once.
     */
    public int skipDelayMillis = 10;
    /**
     * Armed by showSplashContent and cleared by jumpToNext and onDestroy.
     */
    public final SplashActivity.TimeoutHandler timeoutHandler = new SplashActivity.TimeoutHandler(this);


    /**
     * Runs on a background scheduler from startMainFlow; recommended books are deleted on every
     * start, the whole MnCache only on the first start after an update.
     */
    private static void clearStartupCaches() {
        DBUtils.getBookInstance().deleteRecommendBooks();
        if (SpData.isUpdateFirstStart()) {
            MnCache.getInstance().deleteAll();
        }
    }

    /**
     * Event 10013 can start the main flow before the first-install delay ends, with launchStarted
     * keeping it to one run; event 10036 logs the time since the splash display was scheduled and
     * then shows the splash content.
     */
    @Override
    public void onBusEvent(BusEvent busEvent) {
        if (busEvent == null) {
            return;
        }

        switch (busEvent.type) {
            case 10013:
                LogUtils.d("XXX====>CODE_GOOGLE_AD_ID_RESULT");
                startMainFlow();
                break;
            case 10036:
                HashMap<String, Object> eventData = new HashMap<>();
                eventData.put("difTime", (System.currentTimeMillis() - openScreenStartTime));
                GnLog.getInstance().logEvent("jskpxx", eventData);
                // Posted to the main thread because showSplashContent changes views, which Android
                // allows only there.
                GnSchedulers.main(new Runnable() {
                    @Override
                    public void run() {
                        showSplashContent();
                    }
                });


                break;

            default:
                break;
        }
    }

    /**
     * Logs tracking for each stored config that did not match, hands the matched config to one of
     * the two show methods by style, then arms the timeout. The early return lets the 800 ms, 1000
     * ms and bus-event paths all call it without drawing a second ad.
     */
    public void showSplashContent() {
        if (adShown || isFinishing()) {
            return;
        }

        // Configs stored as not matching this user still get their track events logged.
        String spSplashJsonNotMatch = SpData.getSplashJsonNotMatch();
        if (!TextUtils.isEmpty(spSplashJsonNotMatch)) {
            List<DialogActivityModel.Info> splashJsonNotMatch = JsonUtils.getList(spSplashJsonNotMatch, DialogActivityModel.Info.class);
            if (!ListUtils.isEmpty(splashJsonNotMatch)) {
                for (DialogActivityModel.Info config : splashJsonNotMatch) {
                    NRTrackLog.groupTracksEvent(config.getTrack());
                }
            }

        }
        String sp = SpData.getSplashJson();
        if (!TextUtils.isEmpty(sp)) {
            Gson gson = new Gson();
            DialogActivityModel.Info info = gson.fromJson(sp, DialogActivityModel.Info.class);

            // imgStyle 1 selects the open-screen layout; every other value uses the plain image
            // ad.
            if (info.getImgStyle() == 1) {
                showOpenScreenAd(info);
            } else {
                showImageAd(info);
            }
        }

        // Runs after the show call so skipDelayMillis already holds the ad's length: an image ad
        // with skipTime 3 gives 4000 ms, an open-screen ad with skipTime 3 gives 3000 ms, no ad
        // leaves 10 ms. removeMessages first keeps a single pending fallback.
        if (timeoutHandler != null) {
            timeoutHandler.removeMessages(1001);
            timeoutHandler.sendEmptyMessageDelayed(1001, skipDelayMillis);
        }
    }

    /**
     * Shows a full-screen image ad when the current time lies inside the config's window. The
     * countdown and timeout run even when the image file is absent; display, exposure logging and
     * the click handler need the file on disk.
     */
    public void showImageAd(DialogActivityModel.Info info) {
        SpData.setSpScreenId(info.getId());
        // 使用当前时间戳(毫秒)
        long ts = System.currentTimeMillis();
        String coverPath = info.getImgPath();
        String actionType = info.getAction();
        String logExtStr = info.getLogExtStr();
        String groupName = info.getActionType();
        // Field copy read by trackSplashEnd; BOOK and READER ads report their action value
        // instead.
        linkedActivityId = info.getLinkedActivityId();
        if (TextUtils.equals(groupName, "BOOK") || TextUtils.equals(groupName, "READER")) {
            linkedActivityId = actionType;
        }

        if (!adShown && !CheckUtils.activityIsDestroy(this)) {
            // Both bounds are exclusive; outside the window adShown stays false and the default 10
            // ms timeout takes the user on.
            if (ts > info.getStartTime() && ts < info.getEndTime()) {
                adShown = true;
                // A null path becomes an empty path, for which exists() returns false instead of
                // the constructor throwing.
                File imageUri = new File(coverPath != null ? coverPath : "");
                // The third and fourth arguments are 1 when the image file is present and 0 when
                // not; the second is 0 for this image style.
                if (imageUri.exists()) {
                    NRTrackLog.logLoadResult(info.getId(), 0, 1, 1, "kpgg");
                } else {
                    NRTrackLog.logLoadResult(info.getId(), 0, 0, 0, "kpgg");
                }
                // One second more than the countdown: with skipTime 3 the interval emits 0 at 1 s
                // and 3 at 4 s, so the 4000 ms fallback lines up with the countdown's end.
                skipDelayMillis = info.getSkipTime() * 1000 + 1000;
                SpData.setLeastScreenTime(System.currentTimeMillis());
                int skipTime = info.getSkipTime();
                // Ticks are delivered on the main thread, so onNext can update the skip label
                // directly.
                Observable.interval(1, TimeUnit.SECONDS, AndroidSchedulers.mainThread())
                        .subscribe(new Observer<Long>() {
                            @Override
                            public void onSubscribe(Disposable d) {
                                countdownDisposable = d;
                            }

                            @Override
                            public void onNext(Long value) {
                                ALog.e("onNext:" + "value:" + value);
                                binding.logoTurn.setVisibility(View.VISIBLE);
                                // The label shows seconds left, e.g. 3, 2, 1 at ticks 0 to 2 for
                                // skipTime 3; with skipTime 0 it is shown without a number and the
                                // first tick ends the ad after one second.
                                if (skipTime > 0) {
                                    binding.logoTurn.setText(getString(R.string.str_skip) + " " + (skipTime - value));
                                }
                                adElapsedSeconds = value;
                                // Disposing before the jump stops further ticks; jumpToNext(false)
                                // marks the waited-to-end case.
                                if (value == skipTime) {
                                    if (!countdownDisposable.isDisposed()) {
                                        countdownDisposable.dispose();
                                    }
                                    jumpToNext(false);

                                    LogUtils.d("OPEN_SCREEN: 看完跳转");
                                    trackSplashEnd("wait", adElapsedSeconds);
                                }
                            }

                            @Override
                            public void onError(Throwable e) {
                                if (!countdownDisposable.isDisposed()) {
                                    countdownDisposable.dispose();
                                }
                            }

                            @Override
                            public void onComplete() {
                            }
                        });
                // Only a present image file gets the GIF logo hidden, the picture loaded, the
                // exposure logged and a click handler attached.
                if (!TextUtils.isEmpty(info.getImgPath()) && imageUri.exists()) {
                    binding.gifLogo.setVisibility(View.GONE);
                    Animation animation = AnimationUtils.loadAnimation(getActivity(), R.anim.image_alpha);
                    binding.logoTurn.startAnimation(animation);
                    LogUtils.e("splash load imageUri:" + imageUri.getAbsolutePath());

                    // Local value for the exposure log, shadowing the field; for BOOK and READER
                    // ads the action is used as both id and action.
                    String linkedActivityId = "" + info.getLinkedActivityId();
                    String action = "";
                    if ((TextUtils.equals(info.getActionType(), "BOOK") || TextUtils.equals(info.getActionType(), "READER"))) {
                        action = info.getAction();
                        linkedActivityId = info.getAction();
                    }

                    if (!CheckUtils.activityIsDestroy(this)) {
                        Glide.with(this).load(imageUri).into(binding.image);
                    }

                    HashMap<String, Object> trackMap = new HashMap<>();
                    // Match details are copied only when both track and match exist; otherwise an
                    // empty map goes to GHUtils.addReaderFrom.
                    if (info.getTrack() != null && info.getTrack().getMatch() != null) {
                        trackMap.put("conf_id", String.valueOf(info.getTrack().getMatch().getConfId()));
                        trackMap.put("group_id", String.valueOf(info.getTrack().getMatch().getGroupId()));
                        trackMap.put("group_name", info.getTrack().getMatch().getGroupName());
                        trackMap.put("user_set_id", String.valueOf(info.getTrack().getMatch().getUserSetId()));
                        trackMap.put("user_set_name", info.getTrack().getMatch().getUserSetName());

                        trackMap.put("resource_id", info.getTrack().getMatch().getResourceId());
                        trackMap.put("resource_name", info.getTrack().getMatch().getResourceName());
                    }
                    HashMap<String, Object> exMap = GHUtils.addReaderFrom(trackMap, logExtStr);
                    // Logged with the SplashImg position name; the open-screen style logs the same
                    // event as NewWelcomePageOperating.
                    GnLog.getInstance().logExposure("logo_expo",
                            "1",
                            "logo_expo",
                            "Splash",
                            "0",
                            "kpgg",
                            "SplashImg",
                            "0",
                            linkedActivityId,
                            info.getName(),
                            "0",
                            groupName,
                            TimeUtils.getFormatDate(),
                            "",
                            action,
                            JsonUtils.toString(exMap));
                    SensorLog.getInstance().splash();

                    NRTrackLog.groupTracksEvent(info.getTrack());

                    // The picture becomes the click target only after it is shown.
                    binding.image.setOnClickListener(v -> onImageAdClick(info, v));
                }
            }
        }
    }

    /**
     * Shows the open-screen style ad, binding cover, image, text and colours into openScreenView,
     * under the same exclusive time window as the image ad. Unlike the image ad, exposure is
     * logged whether or not the files exist, and a countdown runs only when skipTime is positive.
     */
    public void showOpenScreenAd(DialogActivityModel.Info info) {
        SpData.setSpScreenId(info.getId());
        long ts = System.currentTimeMillis();
        // 使用当前时间戳(毫秒)
        String coverPath = info.getCoverPath();
        String imgPath = info.getImgPath();
        String actionType = info.getAction();
        String logExtStr = info.getLogExtStr();
        String groupName = info.getActionType();
        linkedActivityId = info.getLinkedActivityId();
        if (TextUtils.equals(groupName, "BOOK") || TextUtils.equals(groupName, "READER")) {
            linkedActivityId = actionType;
        }

        if (!adShown && !CheckUtils.activityIsDestroy(this)) {
            if (ts > info.getStartTime() && ts < info.getEndTime()) {
                adShown = true;

                binding.gifLogo.setVisibility(View.GONE);
                // Cover and image existence are reported separately as the third and fourth
                // load-result arguments, with 1 as the second argument for this style.
                File image = new File(coverPath != null ? coverPath : "");
                File imageImg = new File(imgPath != null ? imgPath : "");
                if (image.exists()) {
                    if (imageImg.exists()) {
                        NRTrackLog.logLoadResult(info.getId(), 1, 1, 1, "kpgg");
                    } else {
                        NRTrackLog.logLoadResult(info.getId(), 1, 1, 0, "kpgg");
                    }

                } else {
                    if (imageImg.exists()) {
                        NRTrackLog.logLoadResult(info.getId(), 1, 0, 1, "kpgg");
                    } else {
                        NRTrackLog.logLoadResult(info.getId(), 1, 0, 0, "kpgg");
                    }

                }


                Animation animation = AnimationUtils.loadAnimation(getActivity(), R.anim.image_alpha);

                binding.logoTurn.startAnimation(animation);
                binding.openScreenView.setVisibility(View.VISIBLE);
                binding.image.setVisibility(View.GONE);
                String linkedActivityId = "" + info.getLinkedActivityId();
                String action = "";
                if ((TextUtils.equals(info.getActionType(), "BOOK") || TextUtils.equals(info.getActionType(), "READER"))) {
                    action = info.getAction();
                    linkedActivityId = info.getAction();
                }

                if (!CheckUtils.activityIsDestroy(this)) {
                    // Null fields are passed as empty strings so the view receives no null text or
                    // colour values.
                    binding.openScreenView.bindData(info.getCoverPath() != null ? info.getCoverPath() : "",
                            info.getImgPath() != null ? info.getImgPath() : "",
                            info.getIntroduction() != null ? info.getIntroduction() : "",
                            info.getFontColor() != null ? info.getFontColor() : "",
                            info.getBackgroundColor() != null ? info.getBackgroundColor() : "",
                            info.getButtonFontColor() != null ? info.getButtonFontColor() : "",
                            info.getIndependentButton());
                    int skipTime = info.getSkipTime();
                    // No extra second here: with skipTime 3 the final tick comes at 3 s, when the
                    // 3000 ms fallback is also due; skipTime 0 leaves 0 ms, so the fallback fires
                    // at once with no countdown.
                    skipDelayMillis = info.getSkipTime() * 1000;

                    SpData.setLeastScreenTime(System.currentTimeMillis());

                    if (skipTime > 0) {
                        binding.logoTurn.setVisibility(View.VISIBLE);
                        // The label starts at the full count, then shows skipTime - value - 1 on
                        // each tick, e.g. 3, then 2, 1, 0 for skipTime 3.
                        binding.logoTurn.setText(String.format("%s %d", getString(R.string.jump), skipTime));

                        LogUtils.e("XXX====>:Observable-value:" + 0);
                        Observable.interval(1, TimeUnit.SECONDS, AndroidSchedulers.mainThread())
                                .subscribe(new Observer<Long>() {
                                    @Override
                                    public void onSubscribe(Disposable d) {
                                        countdownDisposable = d;
                                    }

                                    @Override
                                    public void onNext(Long value) {
                                        LogUtils.e("XXX====>:Observable-value:" + (value + 1));
                                        binding.logoTurn.setText(String.format("%s %d", getString(R.string.jump), skipTime - value - 1));
                                        adElapsedSeconds = value;
                                        // The count is over at value skipTime - 1, i.e. after
                                        // skipTime seconds, because the first tick arrives after
                                        // one second carrying value 0.
                                        if (value == skipTime - 1) {
                                            if (!countdownDisposable.isDisposed()) {
                                                countdownDisposable.dispose();
                                            }
                                            jumpToNext(false);
                                            LogUtils.d("OPEN_SCREEN: 看完跳转");
                                            trackSplashEnd("wait", adElapsedSeconds);
                                        }

                                    }

                                    @Override
                                    public void onError(Throwable e) {
                                        if (!countdownDisposable.isDisposed()) {
                                            countdownDisposable.dispose();
                                        }
                                    }

                                    @Override
                                    public void onComplete() {
                                    }
                                });

                    }
                }

                HashMap<String, Object> trackMap = new HashMap<>();
                if (info.getTrack() != null && info.getTrack().getMatch() != null) {
                    trackMap.put("conf_id", String.valueOf(info.getTrack().getMatch().getConfId()));
                    trackMap.put("group_id", String.valueOf(info.getTrack().getMatch().getGroupId()));
                    trackMap.put("group_name", info.getTrack().getMatch().getGroupName());
                    trackMap.put("user_set_id", String.valueOf(info.getTrack().getMatch().getUserSetId()));
                    trackMap.put("user_set_name", info.getTrack().getMatch().getUserSetName());
                    trackMap.put("resource_id", info.getTrack().getMatch().getResourceId());
                    trackMap.put("resource_name", info.getTrack().getMatch().getResourceName());
                }
                HashMap<String, Object> exMap = GHUtils.addReaderFrom(trackMap, logExtStr);

                GnLog.getInstance().logExposure("logo_expo",
                        "1",
                        "logo_expo",
                        "Splash",
                        "0",
                        "kpgg",
                        "NewWelcomePageOperating",
                        "0",
                        linkedActivityId,
                        info.getName(),
                        "0",
                        groupName,
                        TimeUtils.getFormatDate(),
                        "",
                        action,
                        JsonUtils.toString(exMap));
                SensorLog.getInstance().splash();

                NRTrackLog.groupTracksEvent(info.getTrack());
                // The whole open-screen view is the click target for this style.
                binding.openScreenView.setOnClickListener(v -> onOpenScreenAdClick(info, v));
            }
        }
    }


    /**
     * Logs the launch with its source, intent and target page and subscribes to FCM topics. A
     * target set by a push intent is kept; otherwise it becomes mainPage for an initialized app
     * and guide for a first run.
     */
    public void startMainPage(boolean hasLoadSplash) {
        if (viewModel == null) {
            return;
        }
        if (TextUtils.isEmpty(targetPage)) {
            targetPage = hasLoadSplash ? "mainPage" : "guide";
        }
        viewModel.logLaunchEvent(launchSource, getIntent(), targetPage);
        viewModel.subscribeFcmTopics();
    }

    /**
     * clickType is wait, skip or openAd; position is the last countdown tick seen.
     */
    public void trackSplashEnd(String clickType, long position) {
        SensorLog.getInstance().splashEnd(clickType, linkedActivityId, position);
    }

    /**
     * Fast repeat taps are ignored; a counted tap posts the ad config under the sticky splash-jump
     * key before leaving the splash and reports openAd. The view-click tracking call runs for
     * every tap, repeated or not.
     */
    @SensorsDataInstrumented
    public void onImageAdClick(DialogActivityModel.Info info, View view) {
        if (!CheckDoubleClick.isFastDoubleClick()) {
            RxBus.getDefault().postSticky(info, "sticky_splash_jump");
            jumpToNext(true);
            trackSplashEnd("openAd", adElapsedSeconds);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * Same steps as onImageAdClick, for the open-screen view.
     */
    @SensorsDataInstrumented
    public void onOpenScreenAdClick(DialogActivityModel.Info info, View view) {
        if (!CheckDoubleClick.isFastDoubleClick()) {
            RxBus.getDefault().postSticky(info, "sticky_splash_jump");
            jumpToNext(true);
            trackSplashEnd("openAd", adElapsedSeconds);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * Acts only on links with scheme meganovel, host openpage and a non-empty actionType. With the
     * main activity running it opens the target directly and closes the splash; otherwise it posts
     * the action as a sticky config under the same key the push path uses and the splash carries
     * on.
     */
    public void handleDeepLink(Uri data) {

        String scheme = data.getScheme();
        if (TextUtils.equals(data.getHost(), "openpage") && TextUtils.equals("meganovel", scheme)) {
            String actionType = data.getQueryParameter("actionType");
            String action = data.getQueryParameter("action");
            String name = data.getQueryParameter("name");
            if (TextUtils.isEmpty(actionType)) {
                return;
            }

            if(AppConst.isIsMainActivityActive()){
                JumpPageUtils.dealDeepLink(this, actionType, action,name, "kp");
                finish();
            }else{
                DialogActivityModel.Info info = new DialogActivityModel.Info();
                info.setAction(action);
                info.setActionType(actionType);
                RxBus.getDefault().postSticky(info, "sticky_notification_fcm_data");
            }

        }
    }

    /**
     * Shows the static logo when the loading flag or app-init flag is set, the binding is null or
     * the GIF view is hidden; otherwise plays the animated logo. Any exception is swallowed so the
     * logo cannot interrupt the launch.
     */
    public void showLogoAnimation() {
        try {
            if (SpData.getSplashLoadingShow() || SpData.isAppInit() || binding == null || binding.gifLogo.getVisibility() != View.VISIBLE) {
                LogUtils.d("XXX====> startAnimation");
                binding.gifLogo.setImageResource(R.drawable.ic_splash_logo);
                return;
            }
            LogUtils.d("XXX====> startAnimation");
            // Loaded with the application context; both listener callbacks return false so Glide
            // still places the result in the view, and setLoopCount(1) stops the GIF after a
            // single play.
            Glide.with(AppContext.getInstance()).asGif().load(R.drawable.splash_logo_gif).listener(new RequestListener<GifDrawable>() {
                @Override
                public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<GifDrawable> target, boolean isFirstResource) {
                    return false;
                }

                @Override
                public boolean onResourceReady(GifDrawable resource, Object model, Target<GifDrawable> target,
                                               DataSource dataSource, boolean isFirstResource) {
                    if (resource != null) {
                        resource.setLoopCount(1);
                    }
                    LogUtils.d("XXX====> onResourceReady");
                    return false;
                }
            }).into(binding.gifLogo);
        } catch (Exception e) {
        }
    }

    /**
     * Immersive mode stays off; initData hides only the navigation bar.
     */
    @Override
    public boolean isImmersiveEnabled() {
        return false;
    }

    @Override
    public int getStatusBarColor() {
        return R.color.white;
    }

    @Override
    public int getBackgroundColor() {
        return R.color.transparent;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_splash;
    }

    /**
     * The skip label stops the countdown, reports a skip with the last tick and leaves with
     * checkSoftStatus true, the same flag the ad clicks pass.
     */
    @Override
    public void initEvents() {
        binding.logoTurn.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                if (!countdownDisposable.isDisposed()) {
                    countdownDisposable.dispose();
                }

                trackSplashEnd("skip", adElapsedSeconds);
                jumpToNext(true);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    @Override
    public int getBindingVariableId() {
        return BR.splashViewModel;
    }

    @Override
    public void initObservers() {

    }

    /**
     * Passing zero for both animations removes the exit transition when the splash closes.
     */
    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(0, 0);
    }

    /**
     * Routes the launch: an intent brought to front while the main activity is inactive just
     * closes the splash. An isScreen intent only schedules the ad and runs the launch checks;
     * otherwise a push bundle opens its target or is kept as sticky data, and a plain start runs
     * the launch checks. The main flow is then started, after a delay on first install.
     */
    @Override
    public void initData() {
        LogUtils.d("app: splash");
        AppConst.isBackground = false;

        Intent intent = getIntent();

        // Bitwise test for the brought-to-front flag among all intent flags.
        if (intent != null && (intent.getFlags() & Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0) {
            if (!AppConst.isIsMainActivityActive()) {
                finish();
                return;
            }
        }
        LanguageUtils.attachBaseContext(this);

        if (intent != null) {
            boolean isScreen = intent.getBooleanExtra("isScreen", false);
            if (isScreen) {
                // scheduleOpenScreen sets launchStarted, so the later startMainFlow call returns
                // without repeating the startup work.
                scheduleOpenScreen();
                dispatchLaunch(true);

            } else {
                AppUtils.initLastPackage(this);
                SensorLog.getInstance().updateTrackMediaName();

                Bundle bundleExtra = intent.getBundleExtra("FCM");
                if (bundleExtra != null && bundleExtra.getSerializable("notification") != null) {

                    NoticationBean serializable = (NoticationBean) bundleExtra.getSerializable("notification");
                    launchSource = "push";
                    targetPage = serializable.getActionType();
                    // With the main activity already running the notification is handled there and
                    // the splash closes; else it is posted as sticky data under the FCM key.
                    if(AppConst.isIsMainActivityActive()){
                        JumpPageUtils.commonNotificationJump(this, serializable);
                        finish();
                    }else{
                        RxBus.getDefault().postSticky(serializable, "sticky_notification_fcm_data");
                    }

                    viewModel.logPushOpen(serializable);
                } else {
                    dispatchLaunch(false);
                }
            }

            if (getImmersionBar() != null) {
                getImmersionBar()
                        .hideBar(BarHide.FLAG_HIDE_NAVIGATION_BAR)
                        .init();
            }
            // First install waits 1.5 s before startMainFlow; bus event 10013 can start it
            // earlier, and startMainFlow then cancels this runnable.
            if (SpData.isFirstInstall()) {
                LogUtils.d("initSplash: gaid-null");
                delayRunnable = new Runnable() {
                    @Override
                    public void run() {
                        LogUtils.d("XXX====> mainDelay 1.5s");
                        startMainFlow();
                    }
                };
                delayHandler = new Handler();
                delayHandler.postDelayed(delayRunnable, 1500);
            } else {
                LogUtils.d("initSplash: gaid—非空");
                startMainFlow();
            }
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    /**
     * Clears the pending timeout and countdown so neither acts on a destroyed activity.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();

        LogUtils.d("initSplash: onDestroy");
        timeoutHandler.removeMessages(1001);

        if (countdownDisposable != null && !countdownDisposable.isDisposed()) {
            countdownDisposable.dispose();
        }
    }


    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        releaseGifLogo();
    }

    /**
     * Reloads the logo each time the screen becomes visible; onStop and window detach release it.
     */
    @Override
    public void onStart() {
        super.onStart();
        showLogoAnimation();
    }

    @Override
    public void onStop() {
        super.onStop();
        releaseGifLogo();

    }

    /**
     * Clears the Glide request only where showLogoAnimation may have loaded the GIF, i.e. app not
     * initialized and view visible; exceptions are swallowed.
     */
    public void releaseGifLogo() {
        try {
            if (SpData.isAppInit() || binding == null || binding.gifLogo.getVisibility() != View.VISIBLE) {
                return;
            }
            Glide.with(AppContext.getInstance()).clear(binding.gifLogo);
        } catch (Exception e) {
        }
    }

    /**
     * On Android 10 and later the launch checks are posted to the decor view and run on a later
     * main-loop pass; older versions run them at once.
     */
    public void dispatchLaunch(boolean isScreen) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            getWindow().getDecorView().post(() -> launchFromDecor(isScreen));
        } else {
            handleLaunchResult(isScreen);
        }
    }

    public void launchFromDecor(boolean isScreen) {
        handleLaunchResult(isScreen);
    }

    /**
     * Runs the clipboard, install-referrer and GAID checks, then the intent data check, in that
     * order. The splash closes here only when the main activity is active and the clipboard check
     * or intent handling returned true.
     */
    public void handleLaunchResult(boolean isScreen) {
        boolean clipBoard = AttributeHelper.getHelper().checkClipboardAndOpen();
        AttributeHelper.getHelper().checkInstallReferrer();
        AttributeHelper.getHelper().runGaidCheck();
        boolean intentFinish = handleIntentData();

        if (AppConst.isIsMainActivityActive()) {
            if (clipBoard || intentFinish) {
                finish();
            }
        }
    }

    /**
     * Returns true only from the view model's deep-link handling; the openpage branch returns
     * false, since handleDeepLink finishes the activity itself when it opens a page.
     */
    public boolean handleIntentData() {
        boolean intentFinish = false;

        Intent startIntent = getIntent();
        if (startIntent == null) {
            return intentFinish;
        }
        Uri data = getIntent().getData();

        if (data != null && TextUtils.equals(data.getHost(), "openpage")
                && TextUtils.equals(data.getScheme(), "meganovel")) {
            handleDeepLink(data);
        } else {
            intentFinish = viewModel != null && viewModel.handleDeepLink(getIntent(), this);
        }

        return intentFinish;
    }

    /**
     * Queues BootService work carrying task 101.
     */
    public void startBootService() {
        Intent i = new Intent(this, BootService.class);
        i.putExtra("task", 101);
        LogUtils.d("BootService: " + System.currentTimeMillis());
        BootService.enqueueWork(this, i);
    }

    // Falls back to the main page when the splash does not move on by itself in time
    public static class TimeoutHandler extends Handler {
        /**
         * Weak reference so a pending message does not keep a closed activity in memory.
         */
        public WeakReference<SplashActivity> activityRef;

        public TimeoutHandler(SplashActivity activity) {
            activityRef = new WeakReference<>(activity);
        }

        /**
         * Opens the main page with checkSoftStatus false whether or not the app is initialized,
         * unlike jumpToNext, which picks the guide for an uninitialized app; a collected or
         * finishing activity is skipped.
         */
        @Override
        public void handleMessage(Message msg) {
            if (activityRef != null && activityRef.get() != null) {
                LogUtils.d("OPEN_SCREEN: timeout");
                SplashActivity activity = activityRef.get();
                if (activity != null && !activity.isFinishing()) {
                    JumpPageUtils.launchMain(activity, false);
                }
            }
        }
    }

    /**
     * Path for isScreen intents: cancels the first-install delay, takes launchStarted and shows
     * the splash content after 1000 ms, skipping the boot service, attribution and config requests
     * that startMainFlow makes.
     */
    public void scheduleOpenScreen() {
        if (delayHandler != null && delayRunnable != null) {
            delayHandler.removeCallbacks(delayRunnable);
            LogUtils.d("initSplash: removeCallbacks");
        }
        if (!launchStarted && !isFinishing()) {
            launchStarted = true;
            GnLog.getInstance().logStartup(1);
            LogUtils.d("OPEN_SCREEN: 延时一秒开始");
            openScreenStartTime = System.currentTimeMillis();
            GnSchedulers.mainDelay(new Runnable() {
                @Override
                public void run() {
                    LogUtils.d("OPEN_SCREEN: 延时一秒结束");
                    showSplashContent();
                }
            }, 1000);

        }
    }

    /**
     * Runs the one-time startup work: boot service, attribution, product list, cached navigation,
     * startup config, badge clearing and background cache cleanup. An initialized app logs its
     * launch as mainPage and shows splash content after 800 ms; a first run logs guide and opens
     * the guide after 800 ms when the splash-loading flag is set, else after 3500 ms.
     */
    public void startMainFlow() {
        if (delayHandler != null && delayRunnable != null) {
            delayHandler.removeCallbacks(delayRunnable);
            LogUtils.d("initSplash: removeCallbacks");
        }

        if (launchStarted || isFinishing()) {
            return;
        }
        launchStarted = true;
        startBootService();
        AttributeHelper.getHelper().requestAttribution();
        appViewModel.fetchProductList();
        viewModel.loadNavListFromCache();
        viewModel.requestStartupConfig();
        BadgeUtils.clearBadgeCount(this);

        GnSchedulers.child(SplashActivity::clearStartupCaches);

        GnLog.getInstance().logStartup(1);
        if (SpData.isAppInit()) {
            startMainPage(true);
            LogUtils.d("XXX====> mainDelay 1s");
            LogUtils.d("OPEN_SCREEN: 延时一秒开始");
            openScreenStartTime = System.currentTimeMillis();
            GnSchedulers.mainDelay(new Runnable() {
                @Override
                public void run() {
                    LogUtils.d("OPEN_SCREEN: 延时一秒结束");
                    showSplashContent();
                }
            }, 800);
        } else {
            startMainPage(false);
            boolean splashLoadingShow = SpData.getSplashLoadingShow();
            GnSchedulers.mainDelay(new Runnable() {
                @Override
                public void run() {
                    // Checked when the delay ends because the activity may have closed in the
                    // meantime.
                    if (!isFinishing()) {
                        JumpPageUtils.launchGuide(SplashActivity.this);
                    }
                }
            }, splashLoadingShow ? 800 : 3500L);

        }
    }

    /**
     * The app-wide view model is stored first so appViewModel is set before startMainFlow uses it.
     */
    @Override
    public SplashViewModel createViewModel() {
        appViewModel = getApplicationViewModel(AppViewModel.class);
        return getActivityViewModel(SplashViewModel.class);
    }

    /**
     * Removes every pending timeout message so the fallback cannot open the main page a second
     * time, then opens main for an initialized app or the guide otherwise. checkSoftStatus is
     * false after a finished countdown and true after a skip or ad click.
     */
    public void jumpToNext(boolean checkSoftStatus) {
        if (timeoutHandler != null) {
            timeoutHandler.removeCallbacksAndMessages(null);
        }
        if (SpData.isAppInit()) {
            JumpPageUtils.launchMain(this, checkSoftStatus);
        } else {
            JumpPageUtils.launchGuide(this);
        }
    }
}
