/*
 * Fragment for the user's profile page, showing either a signed-in or a visitor view: header,
 * wallet balances, gems, follower counts, notification and community badges, a social-media entry,
 * an optional promo popup and a subscription banner. initData first paints values cached in SpData
 * and asks the view model for user info. The userInfo observer set up in initView then writes the
 * server values back into SpData, redraws the page and posts a bus event. onResume reloads user
 * info and dialog activities, and onBusEvent reacts to codes posted elsewhere by reloading,
 * resetting the header, updating the moments dot or showing a reward dialog. Clicks go through
 * onClick and listener callbacks to JumpPageUtils navigation, together with GnLog and SensorLog
 * logging.
 */
package com.cynonor.meganovel.ui.home;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.gyf.immersionbar.ImmersionBar;
import com.lib.ads.core.MaxApi;
import com.lib.recharge.bean.LocalizationInfo;
import com.cynonor.meganovel.BR;
import com.cynonor.meganovel.R;
import com.cynonor.meganovel.base.BaseActivity;
import com.cynonor.meganovel.base.BaseFragment;
import com.cynonor.meganovel.cache.BookObserver;
import com.cynonor.meganovel.cache.CacheObserver;
import com.cynonor.meganovel.cache.MnCache;
import com.cynonor.meganovel.config.Global;
import com.cynonor.meganovel.databinding.FragmentHomeMineBinding;
import com.cynonor.meganovel.db.entity.Book;
import com.cynonor.meganovel.db.entity.Cache;
import com.cynonor.meganovel.db.manager.BookManager;
import com.cynonor.meganovel.helper.MemberManager;
import com.cynonor.meganovel.log.GnLog;
import com.cynonor.meganovel.log.SensorLog;
import com.cynonor.meganovel.model.BasicUserInfo;
import com.cynonor.meganovel.model.DialogActivityModel;
import com.cynonor.meganovel.model.SocialInfo;
import com.cynonor.meganovel.model.SubPaymentListModel;
import com.cynonor.meganovel.net.GnSchedulers;
import com.cynonor.meganovel.ui.dialog.RateUsDialog;
import com.cynonor.meganovel.ui.dialog.RewardDialog;
import com.cynonor.meganovel.ui.home.mine.view.MineFansView;
import com.cynonor.meganovel.ui.home.mine.view.MineTopView;
import com.cynonor.meganovel.ui.setting.SettingActivity;
import com.cynonor.meganovel.utils.BusEvent;
import com.lib.ads.utils.CheckDoubleClick;
import com.cynonor.meganovel.utils.CheckUtils;
import com.cynonor.meganovel.utils.ClipboardUtils;
import com.cynonor.meganovel.utils.ConversionUtils;
import com.cynonor.meganovel.utils.GsonUtils;
import com.cynonor.meganovel.utils.ImageLoaderUtils;
import com.cynonor.meganovel.utils.IntentUtils;
import com.cynonor.meganovel.utils.JsonUtils;
import com.cynonor.meganovel.utils.JumpPageUtils;
import com.cynonor.meganovel.utils.LanguageUtils;
import com.cynonor.meganovel.utils.ListUtils;
import com.cynonor.meganovel.utils.LogUtils;
import com.cynonor.meganovel.utils.SpData;
import com.cynonor.meganovel.utils.StringUtil;
import com.cynonor.meganovel.utils.TextViewUtils;
import com.cynonor.meganovel.utils.TimeUtils;
import com.cynonor.meganovel.utils.rxbus.RxBus;
import com.cynonor.meganovel.view.toast.ToastAlone;
import com.cynonor.meganovel.viewmodels.AppViewModel;
import com.cynonor.meganovel.viewmodels.CommonViewModel;
import com.cynonor.meganovel.viewmodels.HomeMineViewModel;
import com.sobot.chat.ZCSobotApi;

import java.util.HashMap;

import org.json.JSONException;

/**
 * The fragment is its own click listener for every view registered with setOnClickListener(this)
 * in initListener; the view model type parameter is created in createViewModel.
 */
public class HomeMineFragment extends BaseFragment<FragmentHomeMineBinding, HomeMineViewModel> implements View.OnClickListener {

    /**
     * Last non-null user info passed to the observer, and null until then; onLoginClick,
     * onArrowClick and the notify row check it before use, while the fans view callbacks pass it
     * on as it is.
     */
    public BasicUserInfo userInfo;
    /**
     * Parsed from the socialA cache by loadSocialInfo; while it is null, the social row opens the
     * Instagram page with null id and URL.
     */
    public SocialInfo socialInfo;

    /**
     * Activity-level view model kept from createViewModel; onResume asks it to reload bootstrap
     * data whenever needRefresh returns true.
     */
    public CommonViewModel commonViewModel;

    /**
     * Copied from each non-null user info and passed to the gems detail page when the gems row is
     * clicked.
     */
    public int gemCount;

    /**
     * Set from the payload of bus event 10031; it drives the moments dot and is passed to the
     * moments page, and openMoments resets it to 0 when the dot was showing.
     */
    public int momentsCount;


    @Override
    public int getLayoutId() {
        return R.layout.fragment_home_mine;
    }

    @Override
    public int getVariableId() {
        // data-binding variable id of the view model
        return BR.mineViewModel;
    }


    @Override
    public void initView() {
        // Observer bound to this fragment's lifecycle; a null value only repaints the wallet
        // labels from SpData and changes nothing else.
        viewModel.userInfo.observe(this, new Observer<BasicUserInfo>() {
            @Override
            public void onChanged(BasicUserInfo userInfo) {
                HomeMineFragment.this.userInfo = userInfo;
                if (userInfo != null) {
                    // The header's right button follows isLoggedIn on every update, which
                    // overrides the cached choice made in initData.
                    binding.mMineTopView.setRightBtnTextShow(isLoggedIn());
                    SpData.setCancelAccount(userInfo.isShowDestroyAccount());
                    updateSubscriptionView(userInfo);
                    // Logged-in branch: it shows fan counts for authors, caches the profile fields
                    // in SpData and recomputes the notification, community and profile dots.
                    if (isLoggedIn()) {
                        // The fans view appears only when the role is non-empty and isAuthor is
                        // true; every other case hides it.
                        if (!StringUtil.isEmpty(userInfo.getRole())) {
                            if (userInfo.isAuthor()) {
                                binding.mMineFansView.setViewShow(true);
                                binding.mMineFansView.setCounts(userInfo.getFollowers(), userInfo.getFollowing());
                            } else {
                                binding.mMineFansView.setViewShow(false);
                            }
                        } else {
                            binding.mMineFansView.setViewShow(false);
                        }

                        // An empty avatar leaves the current picture and the cached URL as they
                        // were.
                        if (!TextUtils.isEmpty(userInfo.getAvatar())) {
                            binding.mMineTopView.setUserPic(userInfo.getAvatar());
                            SpData.setUserPfp(userInfo.getAvatar());
                        }
                        SpData.setUserName(userInfo.getNickname());
                        SpData.setUserDes(userInfo.getAbout());
                        SpData.setUserEmail(userInfo.getEmail());
                        SpData.setUserUid(userInfo.getUId());

                        binding.mMineTopView.setUserName(userInfo.getNickname());
                        TextViewUtils.setText(binding.gemsCount, String.valueOf(userInfo.getGemCount()));

                        // If SpData records no login, the notification id is forced to 0, so the
                        // notify half of the check below is false and updateNotifyDot later hides
                        // the dot.
                        if (!SpData.getLoginStatus()) {
                            userInfo.setLastNotificationsId(0);
                        }

                        // The profile flag is set when notify is enabled and the server's last
                        // notification id is positive and differs from the saved one, or when
                        // community is enabled and the unread news count is positive; e.g. server
                        // id 42 against a saved 40 sets it, while 0 never does through the first
                        // half.
                        if ((SpData.isShowNotify() && userInfo.getLastNotificationsId() != SpData.getLastnotificationsid() && userInfo.getLastNotificationsId() > 0)
                                || (SpData.isShowCommunity() && userInfo.getNewNoticeNewsCount() > 0)) {
                            SpData.setProfileVisible(true);
                        } else {
                            SpData.setProfileVisible(false);
                        }
                        // Runs after setProfileVisible, so MainActivity's updateProfileDot sees
                        // the new flag; the context is cast directly to MainActivity.
                        if(getContext() != null){
                            ((MainActivity)getContext()).updateProfileDot();
                        }
                        // The unread count is saved and then drawn by updateCommunityDot, which
                        // caps the label at 99+.
                        SpData.setNewnoticenewscount(userInfo.getNewNoticeNewsCount());
                        updateCommunityDot(HomeMineFragment.this.userInfo.getNewNoticeNewsCount());

                        updateNotifyDot(HomeMineFragment.this.userInfo.getLastNotificationsId());

                    } else {
                        // Visitor branch: it hides the fans view, shows the visitor name and hides
                        // the notify and community dots without touching SpData.
                        binding.mMineFansView.setViewShow(false);
                        binding.mMineTopView.setUserName(StringUtil.getStrWithResId(getActivity(), R.string.str_visitor));
                        if(getContext() != null){
                            ((MainActivity)getContext()).updateProfileDot();
                        }
                        binding.tabDot.setVisibility(View.GONE);
                        binding.communityDot.setVisibility(View.GONE);

                    }

                    // The steps from here on run for both logged-in and visitor users.
                    binding.mMineTopView.setUserId("ID: " + userInfo.getUId());
                    // The role is saved and sent to SensorLog only when it is non-empty, so an
                    // earlier saved role stays otherwise.
                    if (!StringUtil.isEmpty(userInfo.getRole())) {
                        SpData.setUserRole(userInfo.getRole());
                        SensorLog.getInstance().updateRole(userInfo.getRole());
                    }
                    // A missing coins or bonus value is saved as "0", so the wallet labels below
                    // show 0 instead of an empty value.
                    if (!StringUtil.isEmpty(userInfo.getCoins())) {
                        SpData.setUserCoins(userInfo.getCoins());
                    } else {
                        SpData.setUserCoins("0");
                    }
                    if (!StringUtil.isEmpty(userInfo.getBonus())) {
                        SpData.setUserBonus(userInfo.getBonus());
                    } else {
                        SpData.setUserBonus("0");
                    }

                    // The ad SDK user id is updated only when the uid differs from the saved one,
                    // so repeated refreshes with the same uid skip the call.
                    if (!TextUtils.equals(SpData.getUserId(), userInfo.getUid())) {
                        SpData.setUserId(userInfo.getUid());
                        MaxApi.getInstance().setUserId(Global.getApplication(), userInfo.getUid());
                    }
                    TextViewUtils.setText(binding.walletTvCoins, SpData.getUserCoins());
                    TextViewUtils.setText(binding.walletTvBonus, SpData.getUserBonus());

                    SensorLog.getInstance().profileSet();

                    binding.mMineTopView.showChristmasAvatar(HomeMineFragment.this.userInfo.getAvatarPicStatus(), HomeMineFragment.this.userInfo.getHeadwear());

                    // The promo popup shows only if it has not been clicked or closed (both set
                    // the SpData flag in onClick), a page URL is saved, the user has no headwear
                    // and a popup image exists; otherwise it is hidden.
                    if (!SpData.getChristmasMineStatus() && !TextUtils.isEmpty(SpData.getChristmasUrl()) &&
                            TextUtils.isEmpty(HomeMineFragment.this.userInfo.getHeadwear()) && !TextUtils.isEmpty(HomeMineFragment.this.userInfo.getHeadwearPopImg())) {
                        ImageLoaderUtils.with(HomeMineFragment.this).displayImage(userInfo.getHeadwearPopImg(), binding.imgPop);
                        binding.layoutPop.setVisibility(View.VISIBLE);
                    } else {
                        binding.layoutPop.setVisibility(View.GONE);
                    }

                    // The gem count is drawn again here for both branches and saved to SpData,
                    // which initData reads for its next cached paint.
                    TextViewUtils.setText(binding.gemsCount, String.valueOf(userInfo.getGemCount()));
                    SpData.setUserGem(userInfo.getGemCount());
                    // The copy-ID button follows whether a user id is saved, and that id may have
                    // just been updated above.
                    if (!TextUtils.isEmpty(SpData.getUserId())) {
                        binding.mMineTopView.setCopyIdShow(true);
                    } else {
                        binding.mMineTopView.setCopyIdShow(false);
                    }


                    gemCount = userInfo.getGemCount();

                    // Bus event 10010 is posted after each non-null user info has been applied to
                    // SpData and the views.
                    RxBus.getDefault().post(new BusEvent(10010));
                } else {
                    TextViewUtils.setText(binding.walletTvCoins, SpData.getUserCoins());
                    TextViewUtils.setText(binding.walletTvBonus, SpData.getUserBonus());
                }

            }
        });
        // Each dialog activity info goes through showRewardIfNeeded, which shows a given id at
        // most once.
        viewModel.dialogInfo.observe(this, info -> {
            showRewardIfNeeded(info);
        });


    }

    /**
     * Shows a reward dialog only while resumed and only if the info id is not yet in SpData's
     * reward status. The id is recorded before the dialog is shown, so later emissions skip it.
     * When the fragment is not resumed nothing is recorded, so a later emission can still show it.
     */
    public final void showRewardIfNeeded(DialogActivityModel.Info info) {

        if (!isResumed) return;
        if (!SpData.getRewardStatus().contains(info.getId())) {
            SpData.setRewardStatus(info.getId());
            showRewardDialog(info);
        }

    }

    @Override
    public void loadData() {
        // Only the social info loads here; user info is requested from initData and onResume.
        loadSocialInfo();
    }


    @Override
    public HomeMineViewModel createViewModel() {
        // The activity-level CommonViewModel is stored first, because onResume reads
        // commonViewModel; the returned HomeMineViewModel becomes viewModel.
        commonViewModel = getActivityViewModel(CommonViewModel.class);
        return getViewModel(HomeMineViewModel.class);
    }

    @Override
    public void onBusEvent(BusEvent busEvent) {
        // Each code is handled by one branch below; any other code is ignored.
        int eventCode = busEvent.type;
        // Codes 10002 and 10012 both reload user info, and the result reaches the observer in
        // initView.
        if (eventCode == 10002 || eventCode == 10012) {
            viewModel.loadUserInfo();
        } else if (eventCode == 10022) {
            showVisitorState();
        } else if (eventCode == 10031) {
            // The cast requires an Integer payload, which is unboxed into momentsCount before the
            // dot is updated.
            momentsCount = (int) busEvent.getData();
            updateMomentsDot(momentsCount);
        } else if (eventCode == 10055) {
            loadSocialInfo();
        } else if (eventCode == 10056) {
            // Unlike showRewardIfNeeded, this path neither checks nor records the reward status,
            // and the event is dropped when the fragment is not resumed.
            if (isResumed) {
                showRewardDialog((DialogActivityModel.Info) busEvent.getData());
            }
        } else if (eventCode == 10402) {
            // This is the same recharge preload as in onResume: the activity's price currency code
            // is used when its AppViewModel exists, and "-1" is passed otherwise.
            if (getActivity() instanceof MainActivity) {
                AppViewModel activityViewModel = ((MainActivity) getActivity()).getAppViewModel();
                LogUtils.d("rechargeInfo preloading...");
                if (activityViewModel != null) {
                    viewModel.preloadRechargeFromCache(activityViewModel.getPriceCurrencyCode());
                } else {
                    viewModel.preloadRechargeFromCache("-1");
                }
            }
        }
    }

    @Override
    public void initData() {
        if (getActivity() != null) {
            // The status bar height is added to the setting view's existing top padding, so it
            // sits below the status bar area.
            int statusBarHeight = ImmersionBar.getStatusBarHeight(getActivity());
            binding.setting.setPadding(binding.setting.getPaddingLeft(), binding.setting.getPaddingTop() + statusBarHeight, binding.setting.getPaddingRight(), binding.setting.getPaddingBottom());
        }

        if (getActivity() != null) {
            // The writer row is visible only when the current language is exactly "en".
            if (TextUtils.equals(LanguageUtils.getCurrentLanguage(), "en")) {
                binding.writerLayout.setVisibility(View.VISIBLE);
            } else {
                binding.writerLayout.setVisibility(View.GONE);
            }
        }

        // Cached values are painted first, starting from the visitor name, so the page has content
        // before loadUserInfo's result arrives through the observer.
        binding.mMineTopView.setUserName(StringUtil.getStrWithResId(getActivity(), R.string.str_visitor));
        TextViewUtils.setText(binding.walletTvCoins, SpData.getUserCoins());
        TextViewUtils.setText(binding.walletTvBonus, SpData.getUserBonus());
        binding.mMineTopView.setRightBtnText(getResources().getString(R.string.str_mine_login));
        String userPfp = SpData.getUserPfp();
        // The cached name, picture and right button are restored only when a picture URL is saved
        // and SpData records a login.
        if (!TextUtils.isEmpty(userPfp) && SpData.getLoginStatus()) {
            binding.mMineTopView.setUserName(SpData.getUserName());
            binding.mMineTopView.setUserPic(userPfp);
            binding.mMineTopView.setRightBtnTextShow(true);
        } else {
            binding.mMineTopView.setRightBtnTextShow(false);
        }
        binding.mMineTopView.setUserId("ID: " + SpData.getUserId());
        // Copy-ID is only turned on here; the observer turns it off when the saved id is empty.
        if (!TextUtils.isEmpty(SpData.getUserId())) {
            binding.mMineTopView.setCopyIdShow(true);
        }

        viewModel.loadUserInfo();


        // The gem count from SpData stays until the observer receives user info.
        TextViewUtils.setText(binding.gemsCount, String.valueOf(SpData.getUserGem()));

    }


    @Override
    public void initListener() {
        binding.setting.setOnClickListener(this);
        binding.switchAccountLayout.setOnClickListener(this);
        binding.viewedLayout.setOnClickListener(this);
        binding.rewardsLayout.setOnClickListener(this);
        binding.writerLayout.setOnClickListener(this);
        binding.walletRechargeBtn.setOnClickListener(this);
        binding.momentsLayout.setOnClickListener(this);
        binding.walletLayout.setOnClickListener(this);
        binding.imgPop.setOnClickListener(this);
        binding.imgPopClose.setOnClickListener(this);
        binding.fbPageLayout.setOnClickListener(this);
        binding.gemsLayout.setOnClickListener(this);
        binding.communityLayout.setOnClickListener(this);
        binding.mineNotify.setOnClickListener(this);
        // The exchange row has its own lambda instead of going through onClick, and it logs after
        // launching the page.
        binding.viewedExchangeLayout.setOnClickListener(view -> {
            JumpPageUtils.launchExchangePage(getActivity());
            GnLog.getInstance().logClick("wd", "dhmrk", null, null);
        });
        binding.mMineTopView.setMineTopViewListener(new MineTopView.MineTopViewListener() {
            @Override
            public void onLoginClick() {
                // Fast double clicks and any click while no user id is saved are ignored.
                if (CheckDoubleClick.isFastDoubleClick()) {
                    return;
                }
                if(TextUtils.isEmpty(SpData.getUserId())){
                    return;
                }
                // Without a login, this opens login. With a login, role "rw" opens the fans list
                // with index 0, the same index onFollowersClick uses, and any other role opens
                // profile editing with the current fields.
                if (!SpData.getLoginStatus()) {
                    JumpPageUtils.lunchLogin((BaseActivity) getActivity());
                } else {
                    if (userInfo == null) return;

                    String role = SpData.getUserRole();
                    if (!TextUtils.isEmpty(role) && role.equals("rw")) {
                        JumpPageUtils.openFansListPage(getActivity(), userInfo, 0);
                    } else {
                        JumpPageUtils.lunchEditProfile(getActivity(), userInfo.getNickname(), String.valueOf(userInfo.getUid()), userInfo.getAbout(), userInfo.getAvatar(), userInfo.getEmail(), userInfo.getPseudonym(), role);
                    }
                }
            }

            @Override
            public void onArrowClick() {
                // Same role routing as onLoginClick, but without the double-click, user id and
                // login checks.
                if (userInfo == null) return;
                String role = SpData.getUserRole();
                if (!TextUtils.isEmpty(role) && role.equals("rw")) {
                    JumpPageUtils.openFansListPage(getActivity(), userInfo, 0);
                } else {
                    JumpPageUtils.lunchEditProfile(getActivity(), userInfo.getNickname(), String.valueOf(userInfo.getUid()), userInfo.getAbout(), userInfo.getAvatar(), userInfo.getEmail(), userInfo.getPseudonym(), role);
                }
            }

            @Override
            public void onCopyClick() {
                // Copies the id stored in SpData, which the observer keeps equal to the latest
                // getUid value.
                ClipboardUtils.copyText(getContext(), SpData.getUserId());
                ToastAlone.showSuccess(R.string.str_copy_id_success);
            }


        });

        // Following passes index 1 and followers index 0 to the fans list page, each with the
        // current userInfo.
        binding.mMineFansView.setMineFansViewListener(new MineFansView.MineFansViewListener() {
            @Override
            public void onFollowingClick() {
                JumpPageUtils.openFansListPage(getActivity(), userInfo, 1);
            }

            @Override
            public void onFollowersClick() {
                JumpPageUtils.openFansListPage(getActivity(), userInfo, 0);
            }
        });

        binding.mMineSubscriptionV2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A click logs action "2"; updateSubscriptionView logs action "1" each time the
                // banner is made visible.
                trackSubscribeEvent("2");
                JumpPageUtils.launchWeb((BaseActivity) getActivity(), Global.getSubscriptionCenterUrl(), "wd", null);
            }
        });

    }


    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onClick(View v) {
        // Dispatches clicks from the views registered with this listener, by view id; ids without
        // a case do nothing.
        switch (v.getId()) {
            case R.id.setting:
                SettingActivity.lunch(getActivity());
                break;
            case R.id.rewardsLayout:
                // The exposure is logged before the sign page opens, and SensorLog records the
                // button action afterwards.
                GnLog.getInstance().logExposure("wd", "2", "wd", "MinePage", "0", "qd",
                        "Sign", "0", "qd", "Sign", "0", "SIGN_TASK", TimeUtils.getFormatDate(), "", "", "");
                JumpPageUtils.launchSignPage((BaseActivity) getActivity(), "wd");
                SensorLog.getInstance().buttonAction("wd", 2, "sign");
                break;
            case R.id.writerLayout:
                JumpPageUtils.openWriterCenter((BaseActivity) getActivity());
                break;
            case R.id.wallet_layout:
                JumpPageUtils.launchWallet(getActivity());
                GnLog.getInstance().logClick("wd", "wallet", null, null);
                break;
            case R.id.wallet_recharge_btn:
                GnLog.getInstance().logExposure("wd", "2", "wd", "MinePage", "0", "czdj",
                        "Recharge", "0", "czdj", "Recharge", "0", "RECHARGE_LIST", TimeUtils.getFormatDate(), "", "", "");
                JumpPageUtils.launchRecharge(getActivity(), "", "wd");
                break;
            case R.id.momentsLayout:
                openMoments();
                break;
            case R.id.switchAccountLayout:
                JumpPageUtils.lunchLogin((BaseActivity) getActivity(), "Switch");
                break;
            case R.id.gemsLayout:
                JumpPageUtils.lunchGemsDetail(getActivity(), gemCount);
                break;
            case R.id.img_pop:
                // Both popup clicks set the SpData flag, so the observer keeps the popup hidden on
                // later refreshes.
                SpData.setChristmasMineStatus(true);
                JumpPageUtils.launchChristmasPage(getActivity(), "wd", "wd");
                GnLog.getInstance().logClick("wd", "christmasPop", "", null);
                break;
            case R.id.img_pop_close:
                SpData.setChristmasMineStatus(true);
                binding.layoutPop.setVisibility(View.GONE);
                GnLog.getInstance().logClick("wd", "christmasPopClose", "", null);
                break;
            case R.id.fbPageLayout:
                // Social types 1 to 7 each pick an opener, and all but 7 get the id and fallback
                // URL. Type 7 opens only the URL in a browser, and any other type opens nothing
                // but still logs. With no social info, the Instagram opener gets null values.
                if (socialInfo != null) {
                    switch (socialInfo.getSocialType()) {
                        case 1:
                            IntentUtils.openFBPage(getActivity(), socialInfo.getSocialId(), socialInfo.getSocialDefUrl());
                            break;
                        case 2:
                            IntentUtils.openInsPage(getActivity(), socialInfo.getSocialId(), socialInfo.getSocialDefUrl());
                            break;
                        case 3:
                            IntentUtils.openTwitter(getActivity(), socialInfo.getSocialId(), socialInfo.getSocialDefUrl());
                            break;
                        case 4:
                            IntentUtils.openWhatsApp(getActivity(), socialInfo.getSocialId(), socialInfo.getSocialDefUrl());
                            break;
                        case 5:
                            IntentUtils.openYoutube(getActivity(), socialInfo.getSocialId(), socialInfo.getSocialDefUrl());
                            break;
                        case 6:
                            IntentUtils.openQuora(getActivity(), socialInfo.getSocialId(), socialInfo.getSocialDefUrl());
                            break;
                        case 7:
                            IntentUtils.openBrowser(getActivity(), socialInfo.getSocialDefUrl(), false);
                            break;
                    }
                } else {
                    IntentUtils.openInsPage(getActivity(), null, null);
                }
                GnLog.getInstance().logClick("wd", "fbPage", "", null);
                SensorLog.getInstance().buttonAction("wd", 2, "profileFB");
                break;
            case R.id.mineNotify:
                // The notification page needs both a login and loaded user info; otherwise login
                // is launched.
                if(!isLoggedIn() || userInfo == null) {
                    JumpPageUtils.lunchLogin((BaseActivity) getActivity());
                } else {
                    JumpPageUtils.lunchNotifyMessage(getActivity());
                }
                break;

        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // The Sobot IM connection is closed with the application context when this fragment is
        // destroyed.
        ZCSobotApi.closeIMConnection(Global.getApplication());
    }

    @Override
    public void onResume() {
        super.onResume();

        // Bootstrap data reloads only when the activity model exists and reports that a refresh is
        // needed.
        if (commonViewModel != null && commonViewModel.needRefresh()) {
            commonViewModel.loadBootstrap();
        }

        // User info and dialog activities reload on every resume; their results arrive through the
        // observers set in initView.
        viewModel.loadUserInfo();

        viewModel.loadDialogActivity();

        // The rate-us flag is cleared before scheduling; showRateUsDelayed sets it again if the
        // fragment is no longer resumed when the delay ends.
        if (SpData.getMineRateDialogStatus()) {
            SpData.setMineRateDialogStatus(false);
            showRateUsDelayed();
        }

        // Community and notify row visibility is rechecked on each resume, and hiding the notify
        // row also hides its dot.
        if (CheckUtils.isSupportCommunity()) {
            binding.communityLayout.setVisibility(View.VISIBLE);
        } else {
            binding.communityLayout.setVisibility(View.GONE);
        }

        if (CheckUtils.isSupportNotify()) {
            binding.mineNotify.setVisibility(View.VISIBLE);
        } else {
            binding.mineNotify.setVisibility(View.GONE);
            binding.tabDot.setVisibility(View.GONE);
        }
        // The exchange row follows the SpData switch each time the fragment resumes.
        binding.viewedExchangeLayout.setVisibility(SpData.isOpenExchange() ? View.VISIBLE : View.GONE);

        // Recharge data is preloaded from the cache using the activity's currency code when it is
        // available, and "-1" otherwise.
        if (getActivity() instanceof MainActivity) {
            AppViewModel activityViewModel = ((MainActivity) getActivity()).getAppViewModel();
            LogUtils.d("rechargeInfo preloading...");
            if (activityViewModel != null) {
                viewModel.preloadRechargeFromCache(activityViewModel.getPriceCurrencyCode());
            } else {
                viewModel.preloadRechargeFromCache("-1");
            }
        }
    }

    /**
     * A null info is ignored. Otherwise the dialog uses the first book from BookManager when one
     * is found, or book type 0 and an empty id on failure. The bonus label is the bonus value
     * followed by the str_bonus text, e.g. 50 followed by that text.
     */
    public final void showRewardDialog(DialogActivityModel.Info bean) {
        if (bean == null) return;
        BookManager.getInstance().getFirstBook(new BookObserver() {
            @Override
            public void onSuccess(Book book) {
                // getActivity is cast to BaseActivity when the callback runs, not when the request
                // is made.
                RewardDialog rewardDialog = new RewardDialog((BaseActivity) getActivity(), "wd");
                rewardDialog.setContent(book.getBookType(), book.getBookId(), bean.getName(), bean.getBonus() + getString(R.string.str_bonus), bean.getDescription());
                rewardDialog.show();
            }

            @Override
            public void onFailure(int code, String message) {
                RewardDialog rewardDialog = new RewardDialog((BaseActivity) getActivity(), "wd");
                rewardDialog.setContent(0, "", bean.getName(), bean.getBonus() + getString(R.string.str_bonus), bean.getDescription());
                rewardDialog.show();
            }
        });

    }

    /**
     * Only the header is reset to the visitor state; the wallet, dots and fans view keep their
     * current state.
     */
    public final void showVisitorState() {
        binding.mMineTopView.setUserName(StringUtil.getStrWithResId(getActivity(), R.string.str_visitor));
        binding.mMineTopView.setUserId("ID: " + SpData.getUserId());
        binding.mMineTopView.setUserPic("");
    }

    public final void loadSocialInfo() {
        // A null cache or a null parse result leaves the social row unchanged; a load failure
        // shows the default Instagram icon and tip.
        MnCache.getInstance().loadCache("socialA", new CacheObserver() {
            @Override
            public void onSuccess(Cache cache) {

                if (null == cache) return;

                SocialInfo bean = GsonUtils.fromJson(cache.getData(), SocialInfo.class);
                if (bean != null) {
                    socialInfo = bean;
                    String url = bean.getSocialImg();
                    // The social image is cropped to a circle, with the default social drawable
                    // used as both placeholder and error image.
                    RequestOptions opt = new RequestOptions()
                            .transform(new CircleCrop())
                            .placeholder(R.drawable.ic_social_def)
                            .error(R.drawable.ic_social_def);
                    ImageLoaderUtils.with(HomeMineFragment.this).displayImageWithOptions(url, binding.fbImg, opt);

                    updateSocialTip(bean);
                }

            }

            @Override
            public void onFailure(int code, String message) {
                binding.fbImg.setImageResource(R.drawable.mine_ins);
                binding.fbTip.setText(R.string.str_instagram_page);
            }
        });
    }

    /**
     * Picks the tip by language code and falls back to English for any code other than fr, in, ru,
     * fil or th.
     */
    public final void updateSocialTip(SocialInfo socialInfo) {
        String language = LanguageUtils.getCurrentLanguage();
        String text;
        if ("fr".equals(language)) {
            text = socialInfo.getSocialTipsFr();
        } else if ("in".equals(language)) {
            text = socialInfo.getSocialTipsIn();
        } else if ("ru".equals(language)) {
            text = socialInfo.getSocialTipsRu();
        } else if ("fil".equals(language)) {
            text = socialInfo.getSocialTipsFil();
        } else if ("th".equals(language)) {
            text = socialInfo.getSocialTipsTh();
        } else {
            text = socialInfo.getSocialTipsEn();
        }
        binding.fbTip.setText(text);
    }

    public final void showRateUsDelayed() {
        // Runs after 1000 ms through GnSchedulers.mainDelay; if the fragment is not resumed or has
        // no activity by then, the flag is restored so the next onResume tries again.
        GnSchedulers.mainDelay(() -> {
                    if (!isResumed || getActivity() == null) {
                        SpData.setMineRateDialogStatus(true);
                        return;
                    }
                    showRateUsDialog();

                }
               , 1000L);

    }

    public final void showRateUsDialog() {
        RateUsDialog rateUsDialog = new RateUsDialog((BaseActivity) getActivity(), "wd");
        rateUsDialog.show();
    }


    /**
     * The community badge is hidden with empty text when community is unsupported or the count is
     * 0 or less. It shows the number for 1 to 99 and "99+" above that; e.g. 7 shows "7" and 150
     * shows "99+".
     */
    public final void updateCommunityDot(int count) {
        if (!CheckUtils.isSupportCommunity()) {
            binding.communityDotCount.setText("");
            binding.communityDot.setVisibility(View.GONE);
            return;
        }
        if (count <= 0) {
            binding.communityDotCount.setText("");
            binding.communityDot.setVisibility(View.GONE);
        } else if (count <= 99) {
            binding.communityDot.setVisibility(View.VISIBLE);
            binding.communityDotCount.setText("" + count);
        } else {
            binding.communityDotCount.setText("99+");
            binding.communityDot.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Visibility changes only on a transition: a positive count shows a hidden dot and 0 hides a
     * visible one. A negative count leaves the dot as it is.
     */
    public final void updateMomentsDot(int count) {
        if (count > 0 && binding.momentsDot.getVisibility() == View.GONE) {
            binding.momentsDot.setVisibility(View.VISIBLE);
        } else if (count == 0 && binding.momentsDot.getVisibility() == View.VISIBLE) {
            binding.momentsDot.setVisibility(View.GONE);
        }
    }

    /**
     * The notify dot shows only when notify is supported and enabled and the id is positive and
     * differs from the last saved id; e.g. a saved 40 with 42 shows it, and 40 with 40 hides it.
     */
    public final void updateNotifyDot(int messageCount) {
        if (!CheckUtils.isSupportNotify()) {
            binding.tabDot.setVisibility(View.GONE);
            return;
        }
        if (SpData.getLastnotificationsid() != messageCount && messageCount > 0 && SpData.isShowNotify()) {
            binding.tabDot.setVisibility(View.VISIBLE);
        } else {
            binding.tabDot.setVisibility(View.GONE);
        }
    }


    /**
     * The page opens with the current count before any reset. The reset and the 10031 event with 0
     * happen only when the dot is visible, and onBusEvent handles that code through
     * updateMomentsDot.
     */
    public final void openMoments() {
        JumpPageUtils.launchMomentsPage(getActivity(), momentsCount);
        if (binding.momentsDot.getVisibility() == View.VISIBLE) {
            momentsCount = 0;
            RxBus.getDefault().post(new BusEvent(10031, momentsCount));
        }
    }


    /**
     * The banner is shown only when isShowCoinsV2 is true. Its label comes from, in order: the
     * discount message of the first discount type 1 product whose localized real price is known,
     * then a "+" bonus text when coinsV2MaxBonus is above 0, and otherwise an empty string.
     */
    public final void updateSubscriptionView(BasicUserInfo userInfo) {
        if (userInfo != null && userInfo.isShowCoinsV2()) {
            binding.mMineSubscriptionV2.setVisibility(View.VISIBLE);

            String discountInfoST = null;
            // The discount lookup needs a MainActivity host, a non-empty product list and an
            // AppViewModel whose subscription details are read from its live data.
            if (getActivity() instanceof MainActivity && ListUtils.isNotEmpty(userInfo.getSubscriptionProductInfo())) {
                AppViewModel appViewModel = null;
                BaseActivity activity = (MainActivity) getActivity();
                if (activity != null) {
                    appViewModel = activity.getAppViewModel();
                }
                if (appViewModel != null) {
                    for (SubPaymentListModel subInfo : userInfo.getSubscriptionProductInfo()) {
                        if (subInfo.getDiscountType() == 1) {
                            LocalizationInfo localizationInfo = ConversionUtils.getLocalizationInfoByProductId(subInfo.getProductId(), appViewModel.getSubsDetailsLiveData().getValue());
                            if (localizationInfo != null && !TextUtils.isEmpty(localizationInfo.getFormattedPriceReal())) {
                                discountInfoST = subInfo.getDiscountSubscriptMsg(); // first discounted product whose real price is known
                                break;
                            }
                        }
                    }

                }

            }

            if (!TextUtils.isEmpty(discountInfoST)) {
                binding.mMineSubscriptionV2.setDiscountLabelType(1);
                binding.mMineSubscriptionV2.setDiscountInfo(discountInfoST);
            } else if (userInfo.getCoinsV2MaxBonus() > 0) {
                binding.mMineSubscriptionV2.setDiscountLabelType(2);
                String msg = "+" + getResources().getString(R.string.str_given_bonus);
                // "+" plus str_given_bonus is used as a format string with the max bonus as its
                // argument.
                String giveBonus = String.format(msg, userInfo.getCoinsV2MaxBonus());
                binding.mMineSubscriptionV2.setDiscountInfo(giveBonus);
            } else {
                binding.mMineSubscriptionV2.setDiscountInfo("");
            }

            // Action "1" is logged each time a user info update leaves the banner visible.
            trackSubscribeEvent("1");

            return;
        }
        binding.mMineSubscriptionV2.setVisibility(View.GONE);
    }

    /**
     * Builds an event map with the action and member status, the coins-V2 discount and max bonus
     * when each is not -1, and the banner's current label type. It sends the map to GnLog and,
     * converted to JSON, to SensorLog; a conversion failure is only logged.
     */
    public final void trackSubscribeEvent(String action) {
        HashMap<String, Object> eventData = new HashMap<>();
        eventData.put("action", action);
        eventData.put("member", MemberManager.getInstance().getMemberStatus());

        if(userInfo != null) {
            if (userInfo.getCoinsV2Discount() != -1) {
                eventData.put("coinsV2Discount", userInfo.getCoinsV2Discount());
            }
            if (userInfo.getCoinsV2MaxBonus() != -1) {
                eventData.put("coinsV2MaxBonus", userInfo.getCoinsV2MaxBonus());
            }
        }

        if(binding != null && binding.mMineSubscriptionV2 != null) {
            eventData.put("discountLabelType", binding.mMineSubscriptionV2.getDiscountLabelType());
        }
        GnLog.getInstance().logEvent("grzxdycpv2", eventData);
        try {
            SensorLog.getInstance().logEvent("grzxdycpv2", JsonUtils.getJSONObject(eventData));
        } catch (Exception e) {
            LogUtils.d("JSONException");
        }
    }
}
