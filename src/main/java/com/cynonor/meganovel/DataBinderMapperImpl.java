/*
 * Resolves a layout resource id plus its inflated root view, or root views, to the matching
 * data-binding object. It also answers two reverse lookups: from tag string to layout id, and from
 * variable id to name. The layoutIds table turns a resource id into an internal number from 1 to
 * 306. getDataBinder sends that number to one of seven range methods in blocks of 50, and each
 * method checks the root tag against one exact string before it constructs the binding. The View[]
 * overload has its own switch, while getLayoutId and convertBrIdToString read LayoutIdHolder and
 * BindingIdLookup.
 */
package com.cynonor.meganovel;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cynonor.meganovel.databinding.AcitivtyBookComicDetailBindingImpl;
import com.cynonor.meganovel.databinding.ActivityAddParagraphBindingImpl;
import com.cynonor.meganovel.databinding.ActivityAuthorBindingImpl;
import com.cynonor.meganovel.databinding.ActivityAuthorCenterBindingImpl;
import com.cynonor.meganovel.databinding.ActivityBookDetailBindingImpl;
import com.cynonor.meganovel.databinding.ActivityBottomNoteDialogBindingImpl;
import com.cynonor.meganovel.databinding.ActivityBulkOrderBindingImpl;
import com.cynonor.meganovel.databinding.ActivityCategorySecondListBindingImpl;
import com.cynonor.meganovel.databinding.ActivityChapterListBindingImpl;
import com.cynonor.meganovel.databinding.ActivityChapterListWriterBindingImpl;
import com.cynonor.meganovel.databinding.ActivityComicReaderBindingImpl;
import com.cynonor.meganovel.databinding.ActivityComicReaderCatelogBindingImpl;
import com.cynonor.meganovel.databinding.ActivityComicUnlockChapterBindingImpl;
import com.cynonor.meganovel.databinding.ActivityCommentsListBindingImpl;
import com.cynonor.meganovel.databinding.ActivityCreateBookInfoBindingImpl;
import com.cynonor.meganovel.databinding.ActivityCreateBookLastBindingImpl;
import com.cynonor.meganovel.databinding.ActivityCreateBookNextBindingImpl;
import com.cynonor.meganovel.databinding.ActivityCreateChapterBindingImpl;
import com.cynonor.meganovel.databinding.ActivityDetailCommentBindingImpl;
import com.cynonor.meganovel.databinding.ActivityEditProfileBindingImpl;
import com.cynonor.meganovel.databinding.ActivityEmailLoginBindingImpl;
import com.cynonor.meganovel.databinding.ActivityExchangeBindingImpl;
import com.cynonor.meganovel.databinding.ActivityExpenseRecordBindingImpl;
import com.cynonor.meganovel.databinding.ActivityFansListLayoutBindingImpl;
import com.cynonor.meganovel.databinding.ActivityGemsDetailBindingImpl;
import com.cynonor.meganovel.databinding.ActivityGenerateCoverNewBindingImpl;
import com.cynonor.meganovel.databinding.ActivityGuideBindingImpl;
import com.cynonor.meganovel.databinding.ActivityHistoryBindingImpl;
import com.cynonor.meganovel.databinding.ActivityLanguageBindingImpl;
import com.cynonor.meganovel.databinding.ActivityLoginBindingImpl;
import com.cynonor.meganovel.databinding.ActivityMainBindingImpl;
import com.cynonor.meganovel.databinding.ActivityMoreAwardedBooksBindingImpl;
import com.cynonor.meganovel.databinding.ActivityMoreContestBindingImpl;
import com.cynonor.meganovel.databinding.ActivityNotifyMessageBindingImpl;
import com.cynonor.meganovel.databinding.ActivityPasswordRecBindingImpl;
import com.cynonor.meganovel.databinding.ActivityPushManagerBindingImpl;
import com.cynonor.meganovel.databinding.ActivityRankHistoryBindingImpl;
import com.cynonor.meganovel.databinding.ActivityReaderBindingImpl;
import com.cynonor.meganovel.databinding.ActivityReaderCatelogBindingImpl;
import com.cynonor.meganovel.databinding.ActivityReaderCommentBindingImpl;
import com.cynonor.meganovel.databinding.ActivityReaderEndRecommendBindingImpl;
import com.cynonor.meganovel.databinding.ActivityReaderMenuMoreBindingImpl;
import com.cynonor.meganovel.databinding.ActivityRechargeBindingImpl;
import com.cynonor.meganovel.databinding.ActivityResourcLibSecondaryListBindingImpl;
import com.cynonor.meganovel.databinding.ActivitySearchBindingImpl;
import com.cynonor.meganovel.databinding.ActivitySettingBindingImpl;
import com.cynonor.meganovel.databinding.ActivitySettingSecondaryBindingImpl;
import com.cynonor.meganovel.databinding.ActivityShelfAllBookBindingImpl;
import com.cynonor.meganovel.databinding.ActivitySplashBindingImpl;
import com.cynonor.meganovel.databinding.ActivitySplashTagBindingImpl;
import com.cynonor.meganovel.databinding.ActivitySplitBookListBindingImpl;
import com.cynonor.meganovel.databinding.ActivitySplitChapterListBindingImpl;
import com.cynonor.meganovel.databinding.ActivityStoreResourceBindingImpl;
import com.cynonor.meganovel.databinding.ActivityStoreSecondaryListBindingImpl;
import com.cynonor.meganovel.databinding.ActivityTagGatherBindingImpl;
import com.cynonor.meganovel.databinding.ActivityTagSearchBindingImpl;
import com.cynonor.meganovel.databinding.ActivityTopFansBindingImpl;
import com.cynonor.meganovel.databinding.ActivityUnlockChapterBindingImpl;
import com.cynonor.meganovel.databinding.ActivityUnlockChapterWhiteBindingImpl;
import com.cynonor.meganovel.databinding.ActivityUnlockMangerBindingImpl;
import com.cynonor.meganovel.databinding.ActivityWaitUnlockBindingImpl;
import com.cynonor.meganovel.databinding.ActivityWalletBindingImpl;
import com.cynonor.meganovel.databinding.ActivityWebBindingImpl;
import com.cynonor.meganovel.databinding.ComicGuideViewBindingImpl;
import com.cynonor.meganovel.databinding.ComicReaderViewBindingImpl;
import com.cynonor.meganovel.databinding.ComponentDetailCommentShareBindingImpl;
import com.cynonor.meganovel.databinding.ComponentViewpagerBindingImpl;
import com.cynonor.meganovel.databinding.DialogAuthorActivityBindingImpl;
import com.cynonor.meganovel.databinding.DialogAuthorPageBindingImpl;
import com.cynonor.meganovel.databinding.DialogAuthorizationStyle1BindingImpl;
import com.cynonor.meganovel.databinding.DialogAuthorizationStyle2BindingImpl;
import com.cynonor.meganovel.databinding.DialogAuthorizationStyle3BindingImpl;
import com.cynonor.meganovel.databinding.DialogAuthorizationStyle4BindingImpl;
import com.cynonor.meganovel.databinding.DialogAuthorizationStyle5BindingImpl;
import com.cynonor.meganovel.databinding.DialogAuthorizationStyle6BindingImpl;
import com.cynonor.meganovel.databinding.DialogBindEmailBindingImpl;
import com.cynonor.meganovel.databinding.DialogBlackConfirmBindingImpl;
import com.cynonor.meganovel.databinding.DialogDbsBindingImpl;
import com.cynonor.meganovel.databinding.DialogEndRecommendBindingImpl;
import com.cynonor.meganovel.databinding.DialogListBottomBindingImpl;
import com.cynonor.meganovel.databinding.DialogNoteSwitchBindingImpl;
import com.cynonor.meganovel.databinding.DialogRateUsBindingImpl;
import com.cynonor.meganovel.databinding.DialogReportBindingImpl;
import com.cynonor.meganovel.databinding.DialogRewardBindingImpl;
import com.cynonor.meganovel.databinding.DialogSplitBookQuitConfirmBindingImpl;
import com.cynonor.meganovel.databinding.DialogSplitBookQuitHintBindingImpl;
import com.cynonor.meganovel.databinding.DialogSplitBookSaveChapterStyle1BindingImpl;
import com.cynonor.meganovel.databinding.DialogSplitBookSaveChapterStyle2BindingImpl;
import com.cynonor.meganovel.databinding.DialogWriteCommentBindingImpl;
import com.cynonor.meganovel.databinding.FragmentAuthorBookBindingImpl;
import com.cynonor.meganovel.databinding.FragmentBookMarkBindingImpl;
import com.cynonor.meganovel.databinding.FragmentBookMarkItemContentBindingImpl;
import com.cynonor.meganovel.databinding.FragmentCalendarWriterBindingImpl;
import com.cynonor.meganovel.databinding.FragmentCatalogBindingImpl;
import com.cynonor.meganovel.databinding.FragmentCatalogItemBindingImpl;
import com.cynonor.meganovel.databinding.FragmentCategoryBindingImpl;
import com.cynonor.meganovel.databinding.FragmentChapterListBindingImpl;
import com.cynonor.meganovel.databinding.FragmentFollowLayoutBindingImpl;
import com.cynonor.meganovel.databinding.FragmentHomeCategoryBindingImpl;
import com.cynonor.meganovel.databinding.FragmentHomeGenresBindingImpl;
import com.cynonor.meganovel.databinding.FragmentHomeMineBindingImpl;
import com.cynonor.meganovel.databinding.FragmentHomeSelfContainerBindingImpl;
import com.cynonor.meganovel.databinding.FragmentHomeShelfBindingImpl;
import com.cynonor.meganovel.databinding.FragmentHomeShelfReadingBindingImpl;
import com.cynonor.meganovel.databinding.FragmentHomeStoreBindingImpl;
import com.cynonor.meganovel.databinding.FragmentNewHomeStoreBindingImpl;
import com.cynonor.meganovel.databinding.FragmentPageCategoryBindingImpl;
import com.cynonor.meganovel.databinding.FragmentPageContestBindingImpl;
import com.cynonor.meganovel.databinding.FragmentPageRankBindingImpl;
import com.cynonor.meganovel.databinding.FragmentStoreNativeBindingImpl;
import com.cynonor.meganovel.databinding.FragmentStoreWebBindingImpl;
import com.cynonor.meganovel.databinding.FragmentWriterStoresBindingImpl;
import com.cynonor.meganovel.databinding.ItemAddBookBindingImpl;
import com.cynonor.meganovel.databinding.ItemAutoUnlockBindingImpl;
import com.cynonor.meganovel.databinding.ItemCategoryTabViewBindingImpl;
import com.cynonor.meganovel.databinding.ItemCommentInputSendBindingImpl;
import com.cynonor.meganovel.databinding.ItemCommentsBindingImpl;
import com.cynonor.meganovel.databinding.ItemDetailComicTopViewBindingImpl;
import com.cynonor.meganovel.databinding.ItemDetailCommentShareBindingImpl;
import com.cynonor.meganovel.databinding.ItemDetailFirstChapterBindingImpl;
import com.cynonor.meganovel.databinding.ItemDetailTopViewBindingImpl;
import com.cynonor.meganovel.databinding.ItemGemsViewBindingImpl;
import com.cynonor.meganovel.databinding.ItemGenresFilterViewBindingImpl;
import com.cynonor.meganovel.databinding.ItemOriginalCoverViewBindingImpl;
import com.cynonor.meganovel.databinding.ItemOriginalLoadingViewBindingImpl;
import com.cynonor.meganovel.databinding.ItemRankBookViewBindingImpl;
import com.cynonor.meganovel.databinding.ItemRankLeftViewBindingImpl;
import com.cynonor.meganovel.databinding.ItemRankTopicBindingImpl;
import com.cynonor.meganovel.databinding.ItemRecordCoinsBindingImpl;
import com.cynonor.meganovel.databinding.ItemRecordExpenseBindingImpl;
import com.cynonor.meganovel.databinding.ItemRecordPurchaseBindingImpl;
import com.cynonor.meganovel.databinding.ItemResouceStoreSecondaryBookBindingImpl;
import com.cynonor.meganovel.databinding.ItemSearchAssociativeBindingImpl;
import com.cynonor.meganovel.databinding.ItemSearchHistoryBindingImpl;
import com.cynonor.meganovel.databinding.ItemSearchNoResultHeadBindingImpl;
import com.cynonor.meganovel.databinding.ItemSearchResultBindingImpl;
import com.cynonor.meganovel.databinding.ItemSearchResultHeadBindingImpl;
import com.cynonor.meganovel.databinding.ItemSecondaryBookBindingImpl;
import com.cynonor.meganovel.databinding.ItemSmallSecondaryBookBindingImpl;
import com.cynonor.meganovel.databinding.ItemStoreSecondaryBookBindingImpl;
import com.cynonor.meganovel.databinding.ItemStoreSecondaryFeatureBindingImpl;
import com.cynonor.meganovel.databinding.ItemTagIconBindingImpl;
import com.cynonor.meganovel.databinding.ItemTopFansViewBindingImpl;
import com.cynonor.meganovel.databinding.ItemWaitUnlockBookBindingImpl;
import com.cynonor.meganovel.databinding.ItemWaitUnlockRecomendBindingImpl;
import com.cynonor.meganovel.databinding.ItemWalletRewardBindingImpl;
import com.cynonor.meganovel.databinding.LayoutAuthorInfoNewBindingImpl;
import com.cynonor.meganovel.databinding.LayoutComicDetailPanelBindingImpl;
import com.cynonor.meganovel.databinding.LayoutCommunityBindingImpl;
import com.cynonor.meganovel.databinding.LayoutDetailPanelBindingImpl;
import com.cynonor.meganovel.databinding.LayoutEndLinkBindingImpl;
import com.cynonor.meganovel.databinding.LayoutEndRatingBindingImpl;
import com.cynonor.meganovel.databinding.LayoutFansGiftSupportViewBindingImpl;
import com.cynonor.meganovel.databinding.LayoutFilterCategoryBindingImpl;
import com.cynonor.meganovel.databinding.LayoutFollowUpBindingImpl;
import com.cynonor.meganovel.databinding.LayoutGemsTopBindingImpl;
import com.cynonor.meganovel.databinding.LayoutHomeAppbarBindingImpl;
import com.cynonor.meganovel.databinding.LayoutReaderMonthlyPassBindingImpl;
import com.cynonor.meganovel.databinding.LayoutReaderNameAndAuthorViewBindingImpl;
import com.cynonor.meganovel.databinding.LayoutReaderNoteBindingImpl;
import com.cynonor.meganovel.databinding.LayoutReaderNoteChapterBindingImpl;
import com.cynonor.meganovel.databinding.LayoutReaderNoteTopBindingImpl;
import com.cynonor.meganovel.databinding.LayoutRecommendedBindingImpl;
import com.cynonor.meganovel.databinding.LayoutTopFansViewBindingImpl;
import com.cynonor.meganovel.databinding.LayoutUserPageBindingImpl;
import com.cynonor.meganovel.databinding.NewViewItemNavigationPositionBindingImpl;
import com.cynonor.meganovel.databinding.NewViewNavigationPositionBindingImpl;
import com.cynonor.meganovel.databinding.Rechargegridlayoutitem1ViewBindingImpl;
import com.cynonor.meganovel.databinding.Rechargegridlayoutitem2ViewBindingImpl;
import com.cynonor.meganovel.databinding.SearchTrendingBindingImpl;
import com.cynonor.meganovel.databinding.ShowPopViewLayoutBindingImpl;
import com.cynonor.meganovel.databinding.SignPushauthorizeDialogLayoutBindingImpl;
import com.cynonor.meganovel.databinding.StatusViewLayoutBindingImpl;
import com.cynonor.meganovel.databinding.ViewAddBook2BindingImpl;
import com.cynonor.meganovel.databinding.ViewAddBookBindingImpl;
import com.cynonor.meganovel.databinding.ViewAllBookBindingImpl;
import com.cynonor.meganovel.databinding.ViewAnimateGemBindingImpl;
import com.cynonor.meganovel.databinding.ViewAnimateLikeBindingImpl;
import com.cynonor.meganovel.databinding.ViewBookDetailAuthorInfoBindingImpl;
import com.cynonor.meganovel.databinding.ViewBrowseItemBookBindingImpl;
import com.cynonor.meganovel.databinding.ViewCategoryFilterBindingImpl;
import com.cynonor.meganovel.databinding.ViewCategoryTagBindingImpl;
import com.cynonor.meganovel.databinding.ViewComicContentViewBindingImpl;
import com.cynonor.meganovel.databinding.ViewComicUnlockChapterBindingImpl;
import com.cynonor.meganovel.databinding.ViewCommonBottomViewBindingImpl;
import com.cynonor.meganovel.databinding.ViewCommonItemTitleBindingImpl;
import com.cynonor.meganovel.databinding.ViewComponentBookDesBindingImpl;
import com.cynonor.meganovel.databinding.ViewComponentBookDetailSmallCoverBindingImpl;
import com.cynonor.meganovel.databinding.ViewComponentBookLinearBindingImpl;
import com.cynonor.meganovel.databinding.ViewComponentBookOneListCoverBindingImpl;
import com.cynonor.meganovel.databinding.ViewComponentBookSmallCoverBindingImpl;
import com.cynonor.meganovel.databinding.ViewComponentNotifyBindingImpl;
import com.cynonor.meganovel.databinding.ViewComponentRechargeBindingImpl;
import com.cynonor.meganovel.databinding.ViewComponentRechargeNewStyleBindingImpl;
import com.cynonor.meganovel.databinding.ViewComponentRecommendedBindingImpl;
import com.cynonor.meganovel.databinding.ViewComponentSlideBanner1BindingImpl;
import com.cynonor.meganovel.databinding.ViewComponentSlideBanner2BindingImpl;
import com.cynonor.meganovel.databinding.ViewComponentTagBindingImpl;
import com.cynonor.meganovel.databinding.ViewComponentTagModuleBindingImpl;
import com.cynonor.meganovel.databinding.ViewComponentWaitRecommendBindingImpl;
import com.cynonor.meganovel.databinding.ViewContestHeadViewBindingImpl;
import com.cynonor.meganovel.databinding.ViewContestMenuBindingImpl;
import com.cynonor.meganovel.databinding.ViewCountDownTimeBindingImpl;
import com.cynonor.meganovel.databinding.ViewCountDownTimeDetailBindingImpl;
import com.cynonor.meganovel.databinding.ViewCountDownTimeFreeBookBindingImpl;
import com.cynonor.meganovel.databinding.ViewCreateBookLastAgeLayoutBindingImpl;
import com.cynonor.meganovel.databinding.ViewCreateBookLastSexLayoutBindingImpl;
import com.cynonor.meganovel.databinding.ViewCreateBookLastSynopsisLayoutBindingImpl;
import com.cynonor.meganovel.databinding.ViewCreateBookLastTitleLayoutBindingImpl;
import com.cynonor.meganovel.databinding.ViewCustomTabBindingImpl;
import com.cynonor.meganovel.databinding.ViewFansItemLayoutBindingImpl;
import com.cynonor.meganovel.databinding.ViewFansTitileLayoutBindingImpl;
import com.cynonor.meganovel.databinding.ViewFollowerTopLayoutBindingImpl;
import com.cynonor.meganovel.databinding.ViewGenerateCoverPreviewBindingImpl;
import com.cynonor.meganovel.databinding.ViewGenerateCoverPreviewNewBindingImpl;
import com.cynonor.meganovel.databinding.ViewGridItemBookBindingImpl;
import com.cynonor.meganovel.databinding.ViewGuideBindingImpl;
import com.cynonor.meganovel.databinding.ViewIconItemBindingImpl;
import com.cynonor.meganovel.databinding.ViewItemAwardedbooksBindingImpl;
import com.cynonor.meganovel.databinding.ViewItemBookBigCoverFreeBindingImpl;
import com.cynonor.meganovel.databinding.ViewItemBookChildRankBindingImpl;
import com.cynonor.meganovel.databinding.ViewItemBookDesBindingImpl;
import com.cynonor.meganovel.databinding.ViewItemBookDetailSmallCoverBindingImpl;
import com.cynonor.meganovel.databinding.ViewItemBookNewRankBindingImpl;
import com.cynonor.meganovel.databinding.ViewItemBookRankBindingImpl;
import com.cynonor.meganovel.databinding.ViewItemBookSmallCoverBindingImpl;
import com.cynonor.meganovel.databinding.ViewItemBulkOrderBindingImpl;
import com.cynonor.meganovel.databinding.ViewItemCategoryTagBindingImpl;
import com.cynonor.meganovel.databinding.ViewItemCommentDetailBindingImpl;
import com.cynonor.meganovel.databinding.ViewItemCommentDetailTopBindingImpl;
import com.cynonor.meganovel.databinding.ViewItemCommonSelectBindingImpl;
import com.cynonor.meganovel.databinding.ViewItemContestBindingImpl;
import com.cynonor.meganovel.databinding.ViewItemContestBookBindingImpl;
import com.cynonor.meganovel.databinding.ViewItemContestBookListBindingImpl;
import com.cynonor.meganovel.databinding.ViewItemContestInfoBindingImpl;
import com.cynonor.meganovel.databinding.ViewItemGenresBindingImpl;
import com.cynonor.meganovel.databinding.ViewItemMoreContestBindingImpl;
import com.cynonor.meganovel.databinding.ViewItemPlayerListBindingImpl;
import com.cynonor.meganovel.databinding.ViewItemReaderCommentBindingImpl;
import com.cynonor.meganovel.databinding.ViewItemRecommendBindingImpl;
import com.cynonor.meganovel.databinding.ViewItemResourceBindingImpl;
import com.cynonor.meganovel.databinding.ViewItemSingleBannerBindingImpl;
import com.cynonor.meganovel.databinding.ViewItemStoreRecommendBindingImpl;
import com.cynonor.meganovel.databinding.ViewItemSubscriptionLayoutBindingImpl;
import com.cynonor.meganovel.databinding.ViewItemTagBindingImpl;
import com.cynonor.meganovel.databinding.ViewLanguageSelectLayoutBindingImpl;
import com.cynonor.meganovel.databinding.ViewListItemBookBindingImpl;
import com.cynonor.meganovel.databinding.ViewListItemGenresBindingImpl;
import com.cynonor.meganovel.databinding.ViewMineFansLayoutBindingImpl;
import com.cynonor.meganovel.databinding.ViewMineSubscriptionv2LayoutBindingImpl;
import com.cynonor.meganovel.databinding.ViewMineTopLayoutBindingImpl;
import com.cynonor.meganovel.databinding.ViewOpenScreenBindingImpl;
import com.cynonor.meganovel.databinding.ViewPaytypeBindingImpl;
import com.cynonor.meganovel.databinding.ViewPopularBindingImpl;
import com.cynonor.meganovel.databinding.ViewRankHistoryFilterBindingImpl;
import com.cynonor.meganovel.databinding.ViewReaderSignBindingImpl;
import com.cynonor.meganovel.databinding.ViewReadingCountDownBindingImpl;
import com.cynonor.meganovel.databinding.ViewReadingItemBook2BindingImpl;
import com.cynonor.meganovel.databinding.ViewReadingItemBookBindingImpl;
import com.cynonor.meganovel.databinding.ViewReadingLimitOneBookBindingImpl;
import com.cynonor.meganovel.databinding.ViewReadingLimitOneIntroBookBindingImpl;
import com.cynonor.meganovel.databinding.ViewReadingOneBookNoTitleBindingImpl;
import com.cynonor.meganovel.databinding.ViewReadingSixBookBindingImpl;
import com.cynonor.meganovel.databinding.ViewReadingSixItemBindingImpl;
import com.cynonor.meganovel.databinding.ViewReadingTabViewBindingImpl;
import com.cynonor.meganovel.databinding.ViewReadingThreeBookBindingImpl;
import com.cynonor.meganovel.databinding.ViewReadingTopBookLayoutNewBindingImpl;
import com.cynonor.meganovel.databinding.ViewRechargeCountdownViewBindingImpl;
import com.cynonor.meganovel.databinding.ViewRechargeTopLayoutBindingImpl;
import com.cynonor.meganovel.databinding.ViewSearchBookCoverBindingImpl;
import com.cynonor.meganovel.databinding.ViewSearchRecommendBindingImpl;
import com.cynonor.meganovel.databinding.ViewSecondCategoryBindingImpl;
import com.cynonor.meganovel.databinding.ViewSecondTagCategoryBindingImpl;
import com.cynonor.meganovel.databinding.ViewSexSelectLayoutBindingImpl;
import com.cynonor.meganovel.databinding.ViewShelfManagerBottomBindingImpl;
import com.cynonor.meganovel.databinding.ViewShelfViewBindingImpl;
import com.cynonor.meganovel.databinding.ViewSplitBookItemBindingImpl;
import com.cynonor.meganovel.databinding.ViewSplitChapterItemBindingImpl;
import com.cynonor.meganovel.databinding.ViewSplitOtherBookBindingImpl;
import com.cynonor.meganovel.databinding.ViewSplitPinnedBookBindingImpl;
import com.cynonor.meganovel.databinding.ViewSplitTipsBindingImpl;
import com.cynonor.meganovel.databinding.ViewStoreBannerLayoutBindingImpl;
import com.cynonor.meganovel.databinding.ViewStoreBookItemInfoLayoutBindingImpl;
import com.cynonor.meganovel.databinding.ViewStoreBookItemLayoutBindingImpl;
import com.cynonor.meganovel.databinding.ViewStoreBookItemLayoutOneBindingImpl;
import com.cynonor.meganovel.databinding.ViewStoreFooterViewBindingImpl;
import com.cynonor.meganovel.databinding.ViewTagGroupBindingImpl;
import com.cynonor.meganovel.databinding.ViewTextBtnBindingImpl;
import com.cynonor.meganovel.databinding.ViewThreeBookLayoutBindingImpl;
import com.cynonor.meganovel.databinding.ViewTimerPickerBindingImpl;
import com.cynonor.meganovel.databinding.ViewTitleCommonBindingImpl;
import com.cynonor.meganovel.databinding.ViewToolbarShelfBindingImpl;
import com.cynonor.meganovel.databinding.ViewTypeItemLayoutBindingImpl;
import com.cynonor.meganovel.databinding.ViewUnlockChapterBindingImpl;
import com.cynonor.meganovel.databinding.ViewUnlockChapterWhiteBindingImpl;
import com.cynonor.meganovel.databinding.ViewWriterAgeLayoutBindingImpl;
import com.cynonor.meganovel.databinding.ViewWriterEmptyLayoutBindingImpl;
import com.cynonor.meganovel.databinding.ViewWriterGenreLayoutBindingImpl;
import com.cynonor.meganovel.databinding.ViewWriterParticipateItemLayoutBindingImpl;
import com.cynonor.meganovel.databinding.ViewWriterParticipateLayoutBindingImpl;
import com.cynonor.meganovel.databinding.ViewWriterSynopsisLayoutBindingImpl;
import com.cynonor.meganovel.databinding.ViewWriterTagsLayoutBindingImpl;
import com.cynonor.meganovel.databinding.ViewWriterTypeLayoutBindingImpl;
import com.cynonor.meganovel.databinding.ViewWritingDraftViewBindingImpl;
import com.cynonor.meganovel.databinding.ViewWritingReleaseBindingImpl;
import com.cynonor.meganovel.databinding.ViewWritingSettingBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The entry points do not call each other, and the static tables are filled once when the class is
 * first initialized. Only those initializers write to the tables, so any later change depends on
 * code outside this class. A new data-bound layout needs four things to be reachable everywhere: a
 * layoutIds entry, a case in the range method its number falls into, a LayoutIdHolder key and,
 * when its binding takes View[], a case in the array overload of getDataBinder.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  // Maps each data-bound layout resource to its binding index.
  public static final SparseIntArray layoutIds = new SparseIntArray(306);

  static {
    // Keys are the app's R.layout resource ids and values are the internal numbers the switches
    // use. Traced example: acitivty_book_comic_detail maps to 1, and getDataBinder computes (1 -
    // 1) / 50 = 0. createBinding then matches case 1 and builds the binding only when the root tag
    // equals layout/acitivty_book_comic_detail_0. That same name is spelled identically in this
    // entry, the tag literal in the case and the LayoutIdHolder key.
    layoutIds.put(R.layout.acitivty_book_comic_detail, 1);
    // Numbers follow the alphabetical order of the layout names, one per layout, and each put
    // raises the previous value by exactly one, from 1 to 306. SparseIntArray.put on a key that is
    // already present replaces its value. A resource id listed twice would therefore keep only its
    // last number and leave the earlier case unreachable, so every resource id appears once in
    // this block.
    layoutIds.put(R.layout.activity_add_paragraph, 2);
    layoutIds.put(R.layout.activity_author, 3);
    layoutIds.put(R.layout.activity_author_center, 4);
    layoutIds.put(R.layout.activity_book_detail, 5);
    layoutIds.put(R.layout.activity_bottom_note_dialog, 6);
    layoutIds.put(R.layout.activity_bulk_order, 7);
    layoutIds.put(R.layout.activity_category_second_list, 8);
    layoutIds.put(R.layout.activity_chapter_list, 9);
    layoutIds.put(R.layout.activity_chapter_list_writer, 10);
    layoutIds.put(R.layout.activity_comic_reader, 11);
    layoutIds.put(R.layout.activity_comic_reader_catelog, 12);
    layoutIds.put(R.layout.activity_comic_unlock_chapter, 13);
    layoutIds.put(R.layout.activity_comments_list, 14);
    layoutIds.put(R.layout.activity_create_book_info, 15);
    layoutIds.put(R.layout.activity_create_book_last, 16);
    layoutIds.put(R.layout.activity_create_book_next, 17);
    layoutIds.put(R.layout.activity_create_chapter, 18);
    layoutIds.put(R.layout.activity_detail_comment, 19);
    layoutIds.put(R.layout.activity_edit_profile, 20);
    layoutIds.put(R.layout.activity_email_login, 21);
    layoutIds.put(R.layout.activity_exchange, 22);
    layoutIds.put(R.layout.activity_expense_record, 23);
    layoutIds.put(R.layout.activity_fans_list_layout, 24);
    layoutIds.put(R.layout.activity_gems_detail, 25);
    layoutIds.put(R.layout.activity_generate_cover_new, 26);
    layoutIds.put(R.layout.activity_guide, 27);
    layoutIds.put(R.layout.activity_history, 28);
    layoutIds.put(R.layout.activity_language, 29);
    layoutIds.put(R.layout.activity_login, 30);
    layoutIds.put(R.layout.activity_main, 31);
    layoutIds.put(R.layout.activity_more_awarded_books, 32);
    layoutIds.put(R.layout.activity_more_contest, 33);
    layoutIds.put(R.layout.activity_notify_message, 34);
    layoutIds.put(R.layout.activity_password_rec, 35);
    layoutIds.put(R.layout.activity_push_manager, 36);
    layoutIds.put(R.layout.activity_rank_history, 37);
    layoutIds.put(R.layout.activity_reader, 38);
    layoutIds.put(R.layout.activity_reader_catelog, 39);
    layoutIds.put(R.layout.activity_reader_comment, 40);
    layoutIds.put(R.layout.activity_reader_end_recommend, 41);
    layoutIds.put(R.layout.activity_reader_menu_more, 42);
    layoutIds.put(R.layout.activity_recharge, 43);
    layoutIds.put(R.layout.activity_resourc_lib_secondary_list, 44);
    layoutIds.put(R.layout.activity_search, 45);
    layoutIds.put(R.layout.activity_setting, 46);
    layoutIds.put(R.layout.activity_setting_secondary, 47);
    layoutIds.put(R.layout.activity_shelf_all_book, 48);
    layoutIds.put(R.layout.activity_splash, 49);
    // Value 50 is the last number of the first block. Because (50 - 1) / 50 = 0 under integer
    // division, activity_splash_tag is still handled by createBinding, whose highest label is case
    // 50. Without the subtraction of 1, 50 would compute to 1 and be sent to getDataBinder2, which
    // has no case 50 and would return null.
    layoutIds.put(R.layout.activity_splash_tag, 50);
    // Value 51 opens the second block: (51 - 1) / 50 = 1, so getDataBinder routes
    // activity_split_book_list to getDataBinder2. If an entry's number moves across a multiple of
    // 50 while its case stays in the old range method, the new method finds no label. The call
    // then returns null instead of building the binding, with no exception to point at the cause.
    layoutIds.put(R.layout.activity_split_book_list, 51);
    layoutIds.put(R.layout.activity_split_chapter_list, 52);
    layoutIds.put(R.layout.activity_store_resource, 53);
    layoutIds.put(R.layout.activity_store_secondary_list, 54);
    layoutIds.put(R.layout.activity_tag_gather, 55);
    layoutIds.put(R.layout.activity_tag_search, 56);
    layoutIds.put(R.layout.activity_top_fans, 57);
    layoutIds.put(R.layout.activity_unlock_chapter, 58);
    layoutIds.put(R.layout.activity_unlock_chapter_white, 59);
    layoutIds.put(R.layout.activity_unlock_manger, 60);
    layoutIds.put(R.layout.activity_wait_unlock, 61);
    layoutIds.put(R.layout.activity_wallet, 62);
    layoutIds.put(R.layout.activity_web, 63);
    // comic_guide_view, at 64, is the first layout in internal order whose binding is built from
    // an array of root views. It is also the lowest number the View[] overload of getDataBinder
    // has a case for. Numbers 1 to 63 all take the single view, and that overload returns null for
    // every one of them.
    layoutIds.put(R.layout.comic_guide_view, 64);
    layoutIds.put(R.layout.comic_reader_view, 65);
    layoutIds.put(R.layout.component_detail_comment_share, 66);
    // component_viewpager at 67 follows three array-built layouts, but its case passes the root
    // view directly. Only the single-view getDataBinder can build it. The array overload has no
    // case for 67, so a call with its resource id and a View[] returns null.
    layoutIds.put(R.layout.component_viewpager, 67);
    layoutIds.put(R.layout.dialog_author_activity, 68);
    layoutIds.put(R.layout.dialog_author_page, 69);
    layoutIds.put(R.layout.dialog_authorization_style1, 70);
    layoutIds.put(R.layout.dialog_authorization_style2, 71);
    layoutIds.put(R.layout.dialog_authorization_style3, 72);
    layoutIds.put(R.layout.dialog_authorization_style4, 73);
    layoutIds.put(R.layout.dialog_authorization_style5, 74);
    layoutIds.put(R.layout.dialog_authorization_style6, 75);
    layoutIds.put(R.layout.dialog_bind_email, 76);
    layoutIds.put(R.layout.dialog_black_confirm, 77);
    layoutIds.put(R.layout.dialog_dbs, 78);
    layoutIds.put(R.layout.dialog_end_recommend, 79);
    layoutIds.put(R.layout.dialog_list_bottom, 80);
    layoutIds.put(R.layout.dialog_note_switch, 81);
    layoutIds.put(R.layout.dialog_rate_us, 82);
    layoutIds.put(R.layout.dialog_report, 83);
    layoutIds.put(R.layout.dialog_reward, 84);
    layoutIds.put(R.layout.dialog_split_book_quit_confirm, 85);
    layoutIds.put(R.layout.dialog_split_book_quit_hint, 86);
    layoutIds.put(R.layout.dialog_split_book_save_chapter_style1, 87);
    layoutIds.put(R.layout.dialog_split_book_save_chapter_style2, 88);
    layoutIds.put(R.layout.dialog_write_comment, 89);
    layoutIds.put(R.layout.fragment_author_book, 90);
    layoutIds.put(R.layout.fragment_book_mark, 91);
    layoutIds.put(R.layout.fragment_book_mark_item_content, 92);
    layoutIds.put(R.layout.fragment_calendar_writer, 93);
    layoutIds.put(R.layout.fragment_catalog, 94);
    // Value 95 must equal LAYOUT_FRAGMENTCATALOGITEM. getDataBinder2 and the array overload both
    // switch on the number read from this table and compare it with that constant. If only one of
    // the two changed, fragment_catalog_item would match no case and both calls would return null.
    layoutIds.put(R.layout.fragment_catalog_item, 95);
    layoutIds.put(R.layout.fragment_category, 96);
    layoutIds.put(R.layout.fragment_chapter_list, 97);
    layoutIds.put(R.layout.fragment_follow_layout, 98);
    layoutIds.put(R.layout.fragment_home_category, 99);
    // Value 100 closes the second block because (100 - 1) / 50 = 1. fragment_home_genres is
    // therefore handled by getDataBinder2, where case 100 is the final label before the method's
    // trailing return null.
    layoutIds.put(R.layout.fragment_home_genres, 100);
    // Value 101 opens the third block: (101 - 1) / 50 = 2 sends fragment_home_mine to
    // createBinding101To150. That method's first twelve labels, 101 to 112, are integer literals
    // whose bindings take the single view.
    layoutIds.put(R.layout.fragment_home_mine, 101);
    layoutIds.put(R.layout.fragment_home_self_container, 102);
    layoutIds.put(R.layout.fragment_home_shelf, 103);
    layoutIds.put(R.layout.fragment_home_shelf_reading, 104);
    layoutIds.put(R.layout.fragment_home_store, 105);
    layoutIds.put(R.layout.fragment_new_home_store, 106);
    layoutIds.put(R.layout.fragment_page_category, 107);
    layoutIds.put(R.layout.fragment_page_contest, 108);
    layoutIds.put(R.layout.fragment_page_rank, 109);
    layoutIds.put(R.layout.fragment_store_native, 110);
    layoutIds.put(R.layout.fragment_store_web, 111);
    layoutIds.put(R.layout.fragment_writer_stores, 112);
    layoutIds.put(R.layout.item_add_book, 113);
    layoutIds.put(R.layout.item_auto_unlock, 114);
    layoutIds.put(R.layout.item_category_tab_view, 115);
    layoutIds.put(R.layout.item_comment_input_send, 116);
    layoutIds.put(R.layout.item_comments, 117);
    layoutIds.put(R.layout.item_detail_comic_top_view, 118);
    layoutIds.put(R.layout.item_detail_comment_share, 119);
    layoutIds.put(R.layout.item_detail_first_chapter, 120);
    layoutIds.put(R.layout.item_detail_top_view, 121);
    layoutIds.put(R.layout.item_gems_view, 122);
    layoutIds.put(R.layout.item_genres_filter_view, 123);
    layoutIds.put(R.layout.item_original_cover_view, 124);
    layoutIds.put(R.layout.item_original_loading_view, 125);
    layoutIds.put(R.layout.item_rank_book_view, 126);
    layoutIds.put(R.layout.item_rank_left_view, 127);
    layoutIds.put(R.layout.item_rank_topic, 128);
    layoutIds.put(R.layout.item_record_coins, 129);
    layoutIds.put(R.layout.item_record_expense, 130);
    layoutIds.put(R.layout.item_record_purchase, 131);
    layoutIds.put(R.layout.item_resouce_store_secondary_book, 132);
    layoutIds.put(R.layout.item_search_associative, 133);
    layoutIds.put(R.layout.item_search_history, 134);
    layoutIds.put(R.layout.item_search_no_result_head, 135);
    layoutIds.put(R.layout.item_search_result, 136);
    layoutIds.put(R.layout.item_search_result_head, 137);
    layoutIds.put(R.layout.item_secondary_book, 138);
    layoutIds.put(R.layout.item_small_secondary_book, 139);
    layoutIds.put(R.layout.item_store_secondary_book, 140);
    layoutIds.put(R.layout.item_store_secondary_feature, 141);
    layoutIds.put(R.layout.item_tag_icon, 142);
    layoutIds.put(R.layout.item_top_fans_view, 143);
    layoutIds.put(R.layout.item_wait_unlock_book, 144);
    layoutIds.put(R.layout.item_wait_unlock_recomend, 145);
    layoutIds.put(R.layout.item_wallet_reward, 146);
    layoutIds.put(R.layout.layout_author_info_new, 147);
    layoutIds.put(R.layout.layout_comic_detail_panel, 148);
    layoutIds.put(R.layout.layout_community, 149);
    // Value 150 is the top of the third block. (150 - 1) / 50 = 2, so layout_detail_panel goes to
    // createBinding101To150, where LAYOUT_LAYOUTDETAILPANEL is the final case label.
    layoutIds.put(R.layout.layout_detail_panel, 150);
    // Value 151 opens the fourth block: (151 - 1) / 50 = 3 sends layout_end_link to
    // createBindingByLayoutTag. From this number up to 200, every case label in that method is a
    // named constant.
    layoutIds.put(R.layout.layout_end_link, 151);
    layoutIds.put(R.layout.layout_end_rating, 152);
    layoutIds.put(R.layout.layout_fans_gift_support_view, 153);
    layoutIds.put(R.layout.layout_filter_category, 154);
    layoutIds.put(R.layout.layout_follow_up, 155);
    layoutIds.put(R.layout.layout_gems_top, 156);
    layoutIds.put(R.layout.layout_home_appbar, 157);
    layoutIds.put(R.layout.layout_reader_monthly_pass, 158);
    layoutIds.put(R.layout.layout_reader_name_and_author_view, 159);
    layoutIds.put(R.layout.layout_reader_note, 160);
    layoutIds.put(R.layout.layout_reader_note_chapter, 161);
    layoutIds.put(R.layout.layout_reader_note_top, 162);
    layoutIds.put(R.layout.layout_recommended, 163);
    layoutIds.put(R.layout.layout_top_fans_view, 164);
    layoutIds.put(R.layout.layout_user_page, 165);
    layoutIds.put(R.layout.new_view_item_navigation_position, 166);
    layoutIds.put(R.layout.new_view_navigation_position, 167);
    layoutIds.put(R.layout.rechargegridlayoutitem1_view, 168);
    layoutIds.put(R.layout.rechargegridlayoutitem2_view, 169);
    layoutIds.put(R.layout.search_trending, 170);
    layoutIds.put(R.layout.show_pop_view_layout, 171);
    layoutIds.put(R.layout.sign_pushauthorize_dialog_layout, 172);
    layoutIds.put(R.layout.status_view_layout, 173);
    // view_add_book sorts before view_add_book2, so it gets 174 and the other gets 175. The two
    // are built differently. 174 passes the single root view and has no case in the array
    // overload. 175 wraps the view in a one-element array and is also matched there.
    layoutIds.put(R.layout.view_add_book, 174);
    layoutIds.put(R.layout.view_add_book2, 175);
    layoutIds.put(R.layout.view_all_book, 176);
    layoutIds.put(R.layout.view_animate_gem, 177);
    layoutIds.put(R.layout.view_animate_like, 178);
    layoutIds.put(R.layout.view_book_detail_author_info, 179);
    layoutIds.put(R.layout.view_browse_item_book, 180);
    layoutIds.put(R.layout.view_category_filter, 181);
    layoutIds.put(R.layout.view_category_tag, 182);
    layoutIds.put(R.layout.view_comic_content_view, 183);
    layoutIds.put(R.layout.view_comic_unlock_chapter, 184);
    layoutIds.put(R.layout.view_common_bottom_view, 185);
    layoutIds.put(R.layout.view_common_item_title, 186);
    layoutIds.put(R.layout.view_component_book_des, 187);
    layoutIds.put(R.layout.view_component_book_detail_small_cover, 188);
    layoutIds.put(R.layout.view_component_book_linear, 189);
    layoutIds.put(R.layout.view_component_book_one_list_cover, 190);
    layoutIds.put(R.layout.view_component_book_small_cover, 191);
    layoutIds.put(R.layout.view_component_notify, 192);
    layoutIds.put(R.layout.view_component_recharge, 193);
    layoutIds.put(R.layout.view_component_recharge_new_style, 194);
    layoutIds.put(R.layout.view_component_recommended, 195);
    layoutIds.put(R.layout.view_component_slide_banner1, 196);
    layoutIds.put(R.layout.view_component_slide_banner2, 197);
    layoutIds.put(R.layout.view_component_tag, 198);
    layoutIds.put(R.layout.view_component_tag_module, 199);
    // Value 200 is the last number sent to createBindingByLayoutTag, since (200 - 1) / 50 = 3.
    // view_component_wait_recommend is that method's final case.
    layoutIds.put(R.layout.view_component_wait_recommend, 200);
    // Value 201 gives (201 - 1) / 50 = 4, so view_contest_head_view is the first layout handled by
    // createBinding201To250. Its label there is the literal 201, and its binding takes the view
    // directly.
    layoutIds.put(R.layout.view_contest_head_view, 201);
    layoutIds.put(R.layout.view_contest_menu, 202);
    layoutIds.put(R.layout.view_count_down_time, 203);
    layoutIds.put(R.layout.view_count_down_time_detail, 204);
    layoutIds.put(R.layout.view_count_down_time_free_book, 205);
    layoutIds.put(R.layout.view_create_book_last_age_layout, 206);
    layoutIds.put(R.layout.view_create_book_last_sex_layout, 207);
    layoutIds.put(R.layout.view_create_book_last_synopsis_layout, 208);
    layoutIds.put(R.layout.view_create_book_last_title_layout, 209);
    layoutIds.put(R.layout.view_custom_tab, 210);
    layoutIds.put(R.layout.view_fans_item_layout, 211);
    layoutIds.put(R.layout.view_fans_titile_layout, 212);
    layoutIds.put(R.layout.view_follower_top_layout, 213);
    layoutIds.put(R.layout.view_generate_cover_preview, 214);
    layoutIds.put(R.layout.view_generate_cover_preview_new, 215);
    layoutIds.put(R.layout.view_grid_item_book, 216);
    layoutIds.put(R.layout.view_guide, 217);
    layoutIds.put(R.layout.view_icon_item, 218);
    layoutIds.put(R.layout.view_item_awardedbooks, 219);
    layoutIds.put(R.layout.view_item_book_big_cover_free, 220);
    layoutIds.put(R.layout.view_item_book_child_rank, 221);
    layoutIds.put(R.layout.view_item_book_des, 222);
    layoutIds.put(R.layout.view_item_book_detail_small_cover, 223);
    layoutIds.put(R.layout.view_item_book_new_rank, 224);
    layoutIds.put(R.layout.view_item_book_rank, 225);
    layoutIds.put(R.layout.view_item_book_small_cover, 226);
    layoutIds.put(R.layout.view_item_bulk_order, 227);
    layoutIds.put(R.layout.view_item_category_tag, 228);
    layoutIds.put(R.layout.view_item_comment_detail, 229);
    layoutIds.put(R.layout.view_item_comment_detail_top, 230);
    layoutIds.put(R.layout.view_item_common_select, 231);
    layoutIds.put(R.layout.view_item_contest, 232);
    layoutIds.put(R.layout.view_item_contest_book, 233);
    layoutIds.put(R.layout.view_item_contest_book_list, 234);
    layoutIds.put(R.layout.view_item_contest_info, 235);
    layoutIds.put(R.layout.view_item_genres, 236);
    layoutIds.put(R.layout.view_item_more_contest, 237);
    layoutIds.put(R.layout.view_item_player_list, 238);
    layoutIds.put(R.layout.view_item_reader_comment, 239);
    layoutIds.put(R.layout.view_item_recommend, 240);
    layoutIds.put(R.layout.view_item_resource, 241);
    layoutIds.put(R.layout.view_item_single_banner, 242);
    layoutIds.put(R.layout.view_item_store_recommend, 243);
    layoutIds.put(R.layout.view_item_subscription_layout, 244);
    layoutIds.put(R.layout.view_item_tag, 245);
    layoutIds.put(R.layout.view_language_select_layout, 246);
    layoutIds.put(R.layout.view_list_item_book, 247);
    layoutIds.put(R.layout.view_list_item_genres, 248);
    layoutIds.put(R.layout.view_mine_fans_layout, 249);
    // Value 250 still gives (250 - 1) / 50 = 4, so view_mine_subscriptionv2_layout stays with
    // createBinding201To250. It is the last case before that method's default label.
    layoutIds.put(R.layout.view_mine_subscriptionv2_layout, 250);
    // Value 251 gives (251 - 1) / 50 = 5 and sends view_mine_top_layout to createBindingGroupSix.
    // Every label in that method is a named constant.
    layoutIds.put(R.layout.view_mine_top_layout, 251);
    layoutIds.put(R.layout.view_open_screen, 252);
    layoutIds.put(R.layout.view_paytype, 253);
    layoutIds.put(R.layout.view_popular, 254);
    layoutIds.put(R.layout.view_rank_history_filter, 255);
    layoutIds.put(R.layout.view_reader_sign, 256);
    layoutIds.put(R.layout.view_reading_count_down, 257);
    layoutIds.put(R.layout.view_reading_item_book, 258);
    layoutIds.put(R.layout.view_reading_item_book2, 259);
    layoutIds.put(R.layout.view_reading_limit_one_book, 260);
    layoutIds.put(R.layout.view_reading_limit_one_intro_book, 261);
    layoutIds.put(R.layout.view_reading_one_book_no_title, 262);
    layoutIds.put(R.layout.view_reading_six_book, 263);
    layoutIds.put(R.layout.view_reading_six_item, 264);
    layoutIds.put(R.layout.view_reading_tab_view, 265);
    layoutIds.put(R.layout.view_reading_three_book, 266);
    layoutIds.put(R.layout.view_reading_top_book_layout_new, 267);
    layoutIds.put(R.layout.view_recharge_countdown_view, 268);
    layoutIds.put(R.layout.view_recharge_top_layout, 269);
    layoutIds.put(R.layout.view_search_book_cover, 270);
    layoutIds.put(R.layout.view_search_recommend, 271);
    layoutIds.put(R.layout.view_second_category, 272);
    layoutIds.put(R.layout.view_second_tag_category, 273);
    layoutIds.put(R.layout.view_sex_select_layout, 274);
    layoutIds.put(R.layout.view_shelf_manager_bottom, 275);
    layoutIds.put(R.layout.view_shelf_view, 276);
    layoutIds.put(R.layout.view_split_book_item, 277);
    layoutIds.put(R.layout.view_split_chapter_item, 278);
    layoutIds.put(R.layout.view_split_other_book, 279);
    layoutIds.put(R.layout.view_split_pinned_book, 280);
    layoutIds.put(R.layout.view_split_tips, 281);
    layoutIds.put(R.layout.view_store_banner_layout, 282);
    layoutIds.put(R.layout.view_store_book_item_info_layout, 283);
    layoutIds.put(R.layout.view_store_book_item_layout, 284);
    layoutIds.put(R.layout.view_store_book_item_layout_one, 285);
    layoutIds.put(R.layout.view_store_footer_view, 286);
    layoutIds.put(R.layout.view_tag_group, 287);
    layoutIds.put(R.layout.view_text_btn, 288);
    layoutIds.put(R.layout.view_three_book_layout, 289);
    layoutIds.put(R.layout.view_timer_picker, 290);
    layoutIds.put(R.layout.view_title_common, 291);
    layoutIds.put(R.layout.view_toolbar_shelf, 292);
    layoutIds.put(R.layout.view_type_item_layout, 293);
    layoutIds.put(R.layout.view_unlock_chapter, 294);
    layoutIds.put(R.layout.view_unlock_chapter_white, 295);
    layoutIds.put(R.layout.view_writer_age_layout, 296);
    layoutIds.put(R.layout.view_writer_empty_layout, 297);
    layoutIds.put(R.layout.view_writer_genre_layout, 298);
    layoutIds.put(R.layout.view_writer_participate_item_layout, 299);
    // Value 300 gives (300 - 1) / 50 = 5, so view_writer_participate_layout is the last number
    // createBindingGroupSix handles. 301 on the next entry moves to the seventh block.
    layoutIds.put(R.layout.view_writer_participate_layout, 300);
    // Value 301 gives (301 - 1) / 50 = 6 and sends view_writer_synopsis_layout to
    // createBindingGroupSeven, which covers the six highest numbers.
    layoutIds.put(R.layout.view_writer_synopsis_layout, 301);
    layoutIds.put(R.layout.view_writer_tags_layout, 302);
    layoutIds.put(R.layout.view_writer_type_layout, 303);
    layoutIds.put(R.layout.view_writing_draft_view, 304);
    layoutIds.put(R.layout.view_writing_release, 305);
    // 306 is the highest internal number and also the initial capacity given to layoutIds, so the
    // 306 puts fit without growing its backing arrays. A layout added after this one would take
    // 307. It would still be routed to createBindingGroupSeven, because (307 - 1) / 50 = 6, and
    // would need a new case there.
    layoutIds.put(R.layout.view_writing_setting, 306);
  }

  /**
   * Each LAYOUT_ value is the number layoutIds maps a layout resource id to, and
   * it is also a switch case label below. A value must stay a compile-time constant, must be
   * unique among these constants, and must be above 0, because 0 means "missing" after the lookup.
   * If it stops matching the value stored in the lookup, getDataBinder returns null for that
   * layout instead of building its binding. The numbers have gaps, for example 66 then 95. A
   * lookup value that falls in a gap has no case and also ends in null.
   */
  private static final int LAYOUT_COMICGUIDEVIEW = 64;

  /**
   * 65 gives (65 - 1) / 50 = 1, so this label sits in getDataBinder2, where the view is wrapped in
   * a one-element array. The array overload of getDataBinder also switches on this constant and
   * passes the caller's View[] straight to ComicReaderViewBindingImpl without copying it.
   */
  private static final int LAYOUT_COMICREADERVIEW = 65;

  /**
   * 66 is the last array-built layout before the jump to 95. The numbers 67 to 94 between them use
   * integer literals as labels in getDataBinder2, and each of their bindings takes the single
   * view.
   */
  private static final int LAYOUT_COMPONENTDETAILCOMMENTSHARE = 66;

  /**
   * 95 lies inside the 51 to 100 block that getDataBinder2 covers. fragment_catalog_item is the
   * only layout from 67 to 100 whose case wraps the view in an array, and so the only one in that
   * stretch the View[] overload also matches.
   */
  private static final int LAYOUT_FRAGMENTCATALOGITEM = 95;

  /**
   * 113 gives (113 - 1) / 50 = 2, so createBinding101To150 uses this constant as a case label. The
   * labels 101 to 112 before it are literals whose bindings take the view directly.
   */
  private static final int LAYOUT_ITEMADDBOOK = 113;

  private static final int LAYOUT_ITEMAUTOUNLOCK = 114;

  /**
   * 117 skips 115 and 116, which are literal labels in createBinding101To150 for bindings built
   * from one view. In the blocks up to 150, a number has a named constant exactly when its binding
   * is built from View[].
   */
  private static final int LAYOUT_ITEMCOMMENTS = 117;

  private static final int LAYOUT_ITEMDETAILCOMICTOPVIEW = 118;

  private static final int LAYOUT_ITEMDETAILCOMMENTSHARE = 119;

  /**
   * 121 follows the literal case 120, whose binding takes the root view directly. Here the view is
   * wrapped in a one-element array, and the same number appears again as a case in the array
   * overload.
   */
  private static final int LAYOUT_ITEMDETAILTOPVIEW = 121;

  private static final int LAYOUT_ITEMGEMSVIEW = 122;

  private static final int LAYOUT_ITEMRANKBOOKVIEW = 126;

  private static final int LAYOUT_ITEMRECORDCOINS = 129;

  private static final int LAYOUT_ITEMRECORDEXPENSE = 130;

  private static final int LAYOUT_ITEMRECORDPURCHASE = 131;

  private static final int LAYOUT_ITEMRESOUCESTORESECONDARYBOOK = 132;

  private static final int LAYOUT_ITEMSEARCHASSOCIATIVE = 133;

  private static final int LAYOUT_ITEMSEARCHHISTORY = 134;

  private static final int LAYOUT_ITEMSEARCHNORESULTHEAD = 135;

  private static final int LAYOUT_ITEMSEARCHRESULT = 136;

  private static final int LAYOUT_ITEMSECONDARYBOOK = 138;

  private static final int LAYOUT_ITEMSMALLSECONDARYBOOK = 139;

  private static final int LAYOUT_ITEMSTORESECONDARYBOOK = 140;

  private static final int LAYOUT_ITEMTOPFANSVIEW = 143;

  private static final int LAYOUT_ITEMWAITUNLOCKBOOK = 144;

  private static final int LAYOUT_ITEMWAITUNLOCKRECOMEND = 145;

  private static final int LAYOUT_ITEMWALLETREWARD = 146;

  /**
   * 147 starts the run 147 to 150 that closes createBinding101To150. All four wrap the view in an
   * array, and all four have matching cases in the View[] overload that pass the caller's whole
   * array instead.
   */
  private static final int LAYOUT_LAYOUTAUTHORINFONEW = 147;

  private static final int LAYOUT_LAYOUTCOMICDETAILPANEL = 148;

  private static final int LAYOUT_LAYOUTCOMMUNITY = 149;

  /**
   * 150 is the last label createBinding101To150 can receive. (150 - 1) / 50 = 2 keeps it in that
   * method, while 151 already yields 3.
   */
  private static final int LAYOUT_LAYOUTDETAILPANEL = 150;

  /**
   * 151 is the first label in createBindingByLayoutTag. From here through 200, and again from 251
   * upward, every case label is a named constant, including those whose binding takes a single
   * view. In those ranges a constant does not signal the constructor form.
   */
  private static final int LAYOUT_LAYOUTENDLINK = 151;

  /**
   * 152 is a named constant even though LayoutEndRatingBindingImpl takes the view directly. It has
   * no case in the View[] overload, so calling that overload with layout_end_rating's resource id
   * returns null instead of a binding.
   */
  private static final int LAYOUT_LAYOUTENDRATING = 152;

  private static final int LAYOUT_LAYOUTFANSGIFTSUPPORTVIEW = 153;

  /**
   * 154 is another single-view binding with a named constant. Like 152, 155, 160 and 162 in this
   * block, it is matched only by the single-view getDataBinder, never by the array overload.
   */
  private static final int LAYOUT_LAYOUTFILTERCATEGORY = 154;

  private static final int LAYOUT_LAYOUTFOLLOWUP = 155;

  private static final int LAYOUT_LAYOUTGEMSTOP = 156;

  private static final int LAYOUT_LAYOUTHOMEAPPBAR = 157;

  private static final int LAYOUT_LAYOUTREADERMONTHLYPASS = 158;

  private static final int LAYOUT_LAYOUTREADERNAMEANDAUTHORVIEW = 159;

  /**
   * 160 is built from the single view in createBindingByLayoutTag. Its neighbours 159 and 161 wrap
   * the view in an array and also appear in the array overload.
   */
  private static final int LAYOUT_LAYOUTREADERNOTE = 160;

  private static final int LAYOUT_LAYOUTREADERNOTECHAPTER = 161;

  private static final int LAYOUT_LAYOUTREADERNOTETOP = 162;

  private static final int LAYOUT_LAYOUTRECOMMENDED = 163;

  private static final int LAYOUT_LAYOUTTOPFANSVIEW = 164;

  private static final int LAYOUT_LAYOUTUSERPAGE = 165;

  private static final int LAYOUT_NEWVIEWITEMNAVIGATIONPOSITION = 166;

  private static final int LAYOUT_NEWVIEWNAVIGATIONPOSITION = 167;

  private static final int LAYOUT_RECHARGEGRIDLAYOUTITEM1VIEW = 168;

  private static final int LAYOUT_RECHARGEGRIDLAYOUTITEM2VIEW = 169;

  private static final int LAYOUT_SEARCHTRENDING = 170;

  private static final int LAYOUT_SHOWPOPVIEWLAYOUT = 171;

  /**
   * 172 builds SignPushauthorizeDialogLayoutBindingImpl from the root view itself. Between 165 and
   * 173 it is the only number absent from the View[] overload's cases.
   */
  private static final int LAYOUT_SIGNPUSHAUTHORIZEDIALOGLAYOUT = 172;

  private static final int LAYOUT_STATUSVIEWLAYOUT = 173;

  /**
   * 174 and 175 are adjacent but built differently. view_add_book takes the single view and has no
   * array-overload case. view_add_book2, at LAYOUT_VIEWADDBOOK2, takes View[] and has one.
   */
  private static final int LAYOUT_VIEWADDBOOK = 174;

  private static final int LAYOUT_VIEWADDBOOK2 = 175;

  private static final int LAYOUT_VIEWALLBOOK = 176;

  private static final int LAYOUT_VIEWANIMATEGEM = 177;

  private static final int LAYOUT_VIEWANIMATELIKE = 178;

  private static final int LAYOUT_VIEWBOOKDETAILAUTHORINFO = 179;

  private static final int LAYOUT_VIEWBROWSEITEMBOOK = 180;

  private static final int LAYOUT_VIEWCATEGORYFILTER = 181;

  private static final int LAYOUT_VIEWCATEGORYTAG = 182;

  private static final int LAYOUT_VIEWCOMICCONTENTVIEW = 183;

  private static final int LAYOUT_VIEWCOMICUNLOCKCHAPTER = 184;

  private static final int LAYOUT_VIEWCOMMONBOTTOMVIEW = 185;

  private static final int LAYOUT_VIEWCOMMONITEMTITLE = 186;

  private static final int LAYOUT_VIEWCOMPONENTBOOKDES = 187;

  private static final int LAYOUT_VIEWCOMPONENTBOOKDETAILSMALLCOVER = 188;

  private static final int LAYOUT_VIEWCOMPONENTBOOKLINEAR = 189;

  private static final int LAYOUT_VIEWCOMPONENTBOOKONELISTCOVER = 190;

  private static final int LAYOUT_VIEWCOMPONENTBOOKSMALLCOVER = 191;

  private static final int LAYOUT_VIEWCOMPONENTNOTIFY = 192;

  private static final int LAYOUT_VIEWCOMPONENTRECHARGE = 193;

  private static final int LAYOUT_VIEWCOMPONENTRECHARGENEWSTYLE = 194;

  private static final int LAYOUT_VIEWCOMPONENTRECOMMENDED = 195;

  /**
   * 196 and 197 are the two slide-banner layouts. Both pass the root view directly, and neither
   * appears in the View[] overload, where the labels go from 195 straight to 198.
   */
  private static final int LAYOUT_VIEWCOMPONENTSLIDEBANNER1 = 196;

  private static final int LAYOUT_VIEWCOMPONENTSLIDEBANNER2 = 197;

  private static final int LAYOUT_VIEWCOMPONENTTAG = 198;

  private static final int LAYOUT_VIEWCOMPONENTTAGMODULE = 199;

  /**
   * 200 is the last label createBindingByLayoutTag can receive: (200 - 1) / 50 = 3, while 201
   * yields 4.
   */
  private static final int LAYOUT_VIEWCOMPONENTWAITRECOMMEND = 200;

  /**
   * 202 comes after the literal 201 in createBinding201To250. In that method, literal labels take
   * the view directly and named constants such as this one wrap it in an array, so the label form
   * matches the constructor form.
   */
  private static final int LAYOUT_VIEWCONTESTMENU = 202;

  private static final int LAYOUT_VIEWCOUNTDOWNTIME = 203;

  /**
   * 205 skips 204, the literal case for view_count_down_time_detail, whose binding is built from
   * the single view and has no array-overload case.
   */
  private static final int LAYOUT_VIEWCOUNTDOWNTIMEFREEBOOK = 205;

  private static final int LAYOUT_VIEWCREATEBOOKLASTAGELAYOUT = 206;

  private static final int LAYOUT_VIEWCREATEBOOKLASTSEXLAYOUT = 207;

  private static final int LAYOUT_VIEWCREATEBOOKLASTSYNOPSISLAYOUT = 208;

  private static final int LAYOUT_VIEWCREATEBOOKLASTTITLELAYOUT = 209;

  private static final int LAYOUT_VIEWCUSTOMTAB = 210;

  private static final int LAYOUT_VIEWFANSITEMLAYOUT = 211;

  private static final int LAYOUT_VIEWFANSTITILELAYOUT = 212;

  /**
   * 215 skips 213 and 214, both literal single-view cases. view_generate_cover_preview at 214 and
   * view_generate_cover_preview_new at 215 therefore use different constructor forms despite their
   * similar names.
   */
  private static final int LAYOUT_VIEWGENERATECOVERPREVIEWNEW = 215;

  private static final int LAYOUT_VIEWGRIDITEMBOOK = 216;

  private static final int LAYOUT_VIEWGUIDE = 217;

  private static final int LAYOUT_VIEWICONITEM = 218;

  /**
   * 220 follows the literal 219. 220 and 221 wrap the view in an array, then 222 is again a
   * literal single-view case before 223 returns to the array form.
   */
  private static final int LAYOUT_VIEWITEMBOOKBIGCOVERFREE = 220;

  private static final int LAYOUT_VIEWITEMBOOKCHILDRANK = 221;

  private static final int LAYOUT_VIEWITEMBOOKDETAILSMALLCOVER = 223;

  private static final int LAYOUT_VIEWITEMBOOKNEWRANK = 224;

  private static final int LAYOUT_VIEWITEMBOOKRANK = 225;

  private static final int LAYOUT_VIEWITEMBOOKSMALLCOVER = 226;

  private static final int LAYOUT_VIEWITEMBULKORDER = 227;

  private static final int LAYOUT_VIEWITEMCOMMENTDETAIL = 229;

  private static final int LAYOUT_VIEWITEMCOMMENTDETAILTOP = 230;

  /**
   * 236 follows the literal run 231 to 235: view_item_common_select and four contest layouts, each
   * built from one view.
   */
  private static final int LAYOUT_VIEWITEMGENRES = 236;

  private static final int LAYOUT_VIEWITEMMORECONTEST = 237;

  private static final int LAYOUT_VIEWITEMREADERCOMMENT = 239;

  private static final int LAYOUT_VIEWITEMRECOMMEND = 240;

  private static final int LAYOUT_VIEWITEMRESOURCE = 241;

  private static final int LAYOUT_VIEWITEMSINGLEBANNER = 242;

  private static final int LAYOUT_VIEWITEMSTORERECOMMEND = 243;

  private static final int LAYOUT_VIEWITEMSUBSCRIPTIONLAYOUT = 244;

  /**
   * 246 sits among literal cases 245, 247 and 248, all single-view. It is the only array-built
   * number from 245 to 248.
   */
  private static final int LAYOUT_VIEWLANGUAGESELECTLAYOUT = 246;

  private static final int LAYOUT_VIEWMINEFANSLAYOUT = 249;

  /**
   * 250 is the last label in createBinding201To250, because (250 - 1) / 50 = 4 while 251 yields 5.
   */
  private static final int LAYOUT_VIEWMINESUBSCRIPTIONV2LAYOUT = 250;

  /**
   * 251 opens createBindingGroupSix. From here on, every label is a named constant whatever the
   * constructor form. To know whether the View[] overload matches a layout, check that overload's
   * cases, not the constant.
   */
  private static final int LAYOUT_VIEWMINETOPLAYOUT = 251;

  private static final int LAYOUT_VIEWOPENSCREEN = 252;

  private static final int LAYOUT_VIEWPAYTYPE = 253;

  /**
   * 254 builds ViewPopularBindingImpl from the single view. 253 and 255 on either side take arrays
   * and both appear in the View[] overload, but 254 does not.
   */
  private static final int LAYOUT_VIEWPOPULAR = 254;

  private static final int LAYOUT_VIEWRANKHISTORYFILTER = 255;

  private static final int LAYOUT_VIEWREADERSIGN = 256;

  private static final int LAYOUT_VIEWREADINGCOUNTDOWN = 257;

  private static final int LAYOUT_VIEWREADINGITEMBOOK = 258;

  private static final int LAYOUT_VIEWREADINGITEMBOOK2 = 259;

  /**
   * 260 to 263 all construct their bindings from the single view, so the View[] overload jumps
   * from 259 straight to 264.
   */
  private static final int LAYOUT_VIEWREADINGLIMITONEBOOK = 260;

  private static final int LAYOUT_VIEWREADINGLIMITONEINTROBOOK = 261;

  private static final int LAYOUT_VIEWREADINGONEBOOKNOTITLE = 262;

  private static final int LAYOUT_VIEWREADINGSIXBOOK = 263;

  private static final int LAYOUT_VIEWREADINGSIXITEM = 264;

  /**
   * 265 wraps the view in an array. 266, immediately after, is a single-view binding with no
   * array-overload case.
   */
  private static final int LAYOUT_VIEWREADINGTABVIEW = 265;

  /**
   * 266 is matched only by createBindingGroupSix. The View[] overload goes from 265 directly to
   * 267.
   */
  private static final int LAYOUT_VIEWREADINGTHREEBOOK = 266;

  private static final int LAYOUT_VIEWREADINGTOPBOOKLAYOUTNEW = 267;

  private static final int LAYOUT_VIEWRECHARGECOUNTDOWNVIEW = 268;

  private static final int LAYOUT_VIEWRECHARGETOPLAYOUT = 269;

  private static final int LAYOUT_VIEWSEARCHBOOKCOVER = 270;

  private static final int LAYOUT_VIEWSEARCHRECOMMEND = 271;

  /**
   * 272 and 273 are single-view bindings for the two second-category layouts. The array overload
   * lists 271 and then 274.
   */
  private static final int LAYOUT_VIEWSECONDCATEGORY = 272;

  private static final int LAYOUT_VIEWSECONDTAGCATEGORY = 273;

  private static final int LAYOUT_VIEWSEXSELECTLAYOUT = 274;

  private static final int LAYOUT_VIEWSHELFMANAGERBOTTOM = 275;

  private static final int LAYOUT_VIEWSHELFVIEW = 276;

  /**
   * 277 to 281 form the split-book group: item, chapter item, other book, pinned book and tips.
   * All five are built from the single view and are absent from the View[] overload.
   */
  private static final int LAYOUT_VIEWSPLITBOOKITEM = 277;

  private static final int LAYOUT_VIEWSPLITCHAPTERITEM = 278;

  private static final int LAYOUT_VIEWSPLITOTHERBOOK = 279;

  private static final int LAYOUT_VIEWSPLITPINNEDBOOK = 280;

  private static final int LAYOUT_VIEWSPLITTIPS = 281;

  private static final int LAYOUT_VIEWSTOREBANNERLAYOUT = 282;

  private static final int LAYOUT_VIEWSTOREBOOKITEMINFOLAYOUT = 283;

  private static final int LAYOUT_VIEWSTOREBOOKITEMLAYOUT = 284;

  private static final int LAYOUT_VIEWSTOREBOOKITEMLAYOUTONE = 285;

  private static final int LAYOUT_VIEWSTOREFOOTERVIEW = 286;

  private static final int LAYOUT_VIEWTAGGROUP = 287;

  /**
   * 288 builds ViewTextBtnBindingImpl from the view. 287 and 289 on either side take arrays.
   */
  private static final int LAYOUT_VIEWTEXTBTN = 288;

  private static final int LAYOUT_VIEWTHREEBOOKLAYOUT = 289;

  /**
   * 290 is also single-view, so the array overload moves from 289 to 291 without a case for it.
   */
  private static final int LAYOUT_VIEWTIMERPICKER = 290;

  private static final int LAYOUT_VIEWTITLECOMMON = 291;

  private static final int LAYOUT_VIEWTOOLBARSHELF = 292;

  private static final int LAYOUT_VIEWTYPEITEMLAYOUT = 293;

  private static final int LAYOUT_VIEWUNLOCKCHAPTER = 294;

  private static final int LAYOUT_VIEWUNLOCKCHAPTERWHITE = 295;

  private static final int LAYOUT_VIEWWRITERAGELAYOUT = 296;

  private static final int LAYOUT_VIEWWRITEREMPTYLAYOUT = 297;

  private static final int LAYOUT_VIEWWRITERGENRELAYOUT = 298;

  private static final int LAYOUT_VIEWWRITERPARTICIPATEITEMLAYOUT = 299;

  /**
   * 300 is the last label createBindingGroupSix can receive: (300 - 1) / 50 = 5, while 301 yields
   * 6.
   */
  private static final int LAYOUT_VIEWWRITERPARTICIPATELAYOUT = 300;

  /**
   * 301 opens createBindingGroupSeven, since (301 - 1) / 50 = 6. 301, 302 and 303 take arrays and
   * also appear in the View[] overload.
   */
  private static final int LAYOUT_VIEWWRITERSYNOPSISLAYOUT = 301;

  private static final int LAYOUT_VIEWWRITERTAGSLAYOUT = 302;

  private static final int LAYOUT_VIEWWRITERTYPELAYOUT = 303;

  /**
   * 304 to 306 close the list, and all three take the single view. That makes 303 the last case of
   * the View[] overload.
   */
  private static final int LAYOUT_VIEWWRITINGDRAFTVIEW = 304;

  private static final int LAYOUT_VIEWWRITINGRELEASE = 305;

  /**
   * 306 is the highest internal number and matches the last layoutIds entry. A layout added later
   * needs a number above 306 and a case in createBindingGroupSeven, which receives every number up
   * to 350.
   */
  private static final int LAYOUT_VIEWWRITINGSETTING = 306;

  /**
   * Turns a resource id and one inflated root view into its binding. It translates the id with
   * layoutIds, requires the root to carry a tag, and picks a range method from the internal
   * number. That method returns a binding, throws when the tag does not match, or returns null.
   * Example: a resource id mapped to 64 gives (64 - 1) / 50 = 1 and reaches getDataBinder2, which
   * builds ComicGuideViewBindingImpl from new View[]{view}.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for a key it does not hold. Any resource id that is not one of
    // the 306 entries therefore reads as 0 here.
    int localizedLayoutId = layoutIds.get(layoutId);
    // This relies on every stored value being at least 1, so 0 can only mean a missing key. For
    // such an id the method skips the tag check and the switch and returns null without touching
    // the view.
    if(localizedLayoutId > 0) {
      // The tag is read only once the id is known. It is passed to whichever range method runs,
      // and each case compares this single value against one expected string.
      final Object tag = view.getTag();
      // A known layout whose root has no tag cannot be checked, so the call fails with an
      // exception instead of returning null. The check runs before the block switch and applies to
      // all 306 numbers alike.
      if(tag == null) {
        // RuntimeException is unchecked, so callers need no throws clause, and it propagates out
        // of getDataBinder unchanged.
        throw new RuntimeException("view must have a tag");
      }
      // Each block of 50 internal ids is handled by its own method.
      switch((localizedLayoutId - 1) / 50) {
        // Block 0 covers 1 to 50: 50 gives (50 - 1) / 50 = 0, and 51 already gives 1. Subtracting
        // 1 first keeps each multiple of 50 in the block it closes rather than the next one.
        case 0: {
          return createBinding(component, view, localizedLayoutId, tag);
        }
        // Block 1 covers 51 to 100. It holds the first array-built layouts, 64, 65, 66 and 95,
        // alongside single-view ones.
        case 1: {
          return getDataBinder2(component, view, localizedLayoutId, tag);
        }
        // Block 2 covers 101 to 150. For 150, integer division gives 149 / 50 = 2, so the top
        // number stays here.
        case 2: {
          return createBinding101To150(component, view, localizedLayoutId, tag);
        }
        // Block 3 covers 151 to 200. createBindingByLayoutTag checks tags the same way as every
        // other range method.
        case 3: {
          return createBindingByLayoutTag(component, view, localizedLayoutId, tag);
        }
        // Block 4 covers 201 to 250. Its method uses negated tag checks and a default label, but
        // the outcomes are the same as in the other range methods.
        case 4: {
          return createBinding201To250(component, view, localizedLayoutId, tag);
        }
        // Block 5 covers 251 to 300, every one of which has a case in createBindingGroupSix.
        case 5: {
          return createBindingGroupSix(component, view, localizedLayoutId, tag);
        }
        // Block 6 covers 301 to 350, of which only 301 to 306 have cases. A stored value of 351 or
        // more would compute to 7 or higher, match no label here and fall through to the final
        // null.
        case 6: {
          return createBindingGroupSeven(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached when layoutIds has no entry for the id, or when the internal number lands in a block
    // with no case in this switch. A range method that finds no label returns its own null through
    // the returns above, so callers see null either way.
    return null;
  }

  // Builds the binding for internal layout ids 1 to 50 after checking the root view's layout tag.
  public final ViewDataBinding createBinding(DataBindingComponent component, View view, int layoutId,
      Object tag) {
    // layoutId here is the internal number read from layoutIds, not the resource id. getDataBinder
    // only passes values from 1 to 50 together with a tag already known to be non-null. Every case
    // either builds a binding from the root view itself or throws IllegalArgumentException naming
    // the layout and the tag it found.
    switch (layoutId) {
      // Case 1 is the first of fifty literal labels. Every binding in this method takes the root
      // view directly, never an array, and none of these fifty numbers has a case in the View[]
      // overload.
      case 1: {
        // Calling equals on the string literal keeps the comparison independent of the tag's type.
        // A tag that is not a String, or a String with any other text, does not match, and the
        // case throws on the next step.
        if ("layout/acitivty_book_comic_detail_0".equals(tag)) {
          // A new binding object is created on every successful call. Nothing in this class caches
          // bindings or reuses one between calls.
          return new AcitivtyBookComicDetailBindingImpl(component, view);
        }
        // Reached whenever the tag differs from the expected string. String concatenation renders
        // the tag through String.valueOf, so the message shows exactly what was found. For
        // example, passing a root tagged layout/activity_main_0 with this layout's id produces
        // Received: layout/activity_main_0.
        throw new IllegalArgumentException("The tag for acitivty_book_comic_detail is invalid. Received: " + tag);
      }
      case 2: {
        if ("layout/activity_add_paragraph_0".equals(tag)) {
          return new ActivityAddParagraphBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_paragraph is invalid. Received: " + tag);
      }
      case 3: {
        if ("layout/activity_author_0".equals(tag)) {
          return new ActivityAuthorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_author is invalid. Received: " + tag);
      }
      case 4: {
        if ("layout/activity_author_center_0".equals(tag)) {
          return new ActivityAuthorCenterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_author_center is invalid. Received: " + tag);
      }
      case 5: {
        if ("layout/activity_book_detail_0".equals(tag)) {
          return new ActivityBookDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_book_detail is invalid. Received: " + tag);
      }
      case 6: {
        if ("layout/activity_bottom_note_dialog_0".equals(tag)) {
          return new ActivityBottomNoteDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_bottom_note_dialog is invalid. Received: " + tag);
      }
      case 7: {
        if ("layout/activity_bulk_order_0".equals(tag)) {
          return new ActivityBulkOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_bulk_order is invalid. Received: " + tag);
      }
      case 8: {
        if ("layout/activity_category_second_list_0".equals(tag)) {
          return new ActivityCategorySecondListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_category_second_list is invalid. Received: " + tag);
      }
      case 9: {
        if ("layout/activity_chapter_list_0".equals(tag)) {
          return new ActivityChapterListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_chapter_list is invalid. Received: " + tag);
      }
      case 10: {
        if ("layout/activity_chapter_list_writer_0".equals(tag)) {
          return new ActivityChapterListWriterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_chapter_list_writer is invalid. Received: " + tag);
      }
      case 11: {
        if ("layout/activity_comic_reader_0".equals(tag)) {
          return new ActivityComicReaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_comic_reader is invalid. Received: " + tag);
      }
      case 12: {
        if ("layout/activity_comic_reader_catelog_0".equals(tag)) {
          return new ActivityComicReaderCatelogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_comic_reader_catelog is invalid. Received: " + tag);
      }
      case 13: {
        if ("layout/activity_comic_unlock_chapter_0".equals(tag)) {
          return new ActivityComicUnlockChapterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_comic_unlock_chapter is invalid. Received: " + tag);
      }
      case 14: {
        if ("layout/activity_comments_list_0".equals(tag)) {
          return new ActivityCommentsListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_comments_list is invalid. Received: " + tag);
      }
      case 15: {
        if ("layout/activity_create_book_info_0".equals(tag)) {
          return new ActivityCreateBookInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_create_book_info is invalid. Received: " + tag);
      }
      case 16: {
        if ("layout/activity_create_book_last_0".equals(tag)) {
          return new ActivityCreateBookLastBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_create_book_last is invalid. Received: " + tag);
      }
      case 17: {
        if ("layout/activity_create_book_next_0".equals(tag)) {
          return new ActivityCreateBookNextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_create_book_next is invalid. Received: " + tag);
      }
      case 18: {
        if ("layout/activity_create_chapter_0".equals(tag)) {
          return new ActivityCreateChapterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_create_chapter is invalid. Received: " + tag);
      }
      case 19: {
        if ("layout/activity_detail_comment_0".equals(tag)) {
          return new ActivityDetailCommentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_detail_comment is invalid. Received: " + tag);
      }
      case 20: {
        if ("layout/activity_edit_profile_0".equals(tag)) {
          return new ActivityEditProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_edit_profile is invalid. Received: " + tag);
      }
      case 21: {
        if ("layout/activity_email_login_0".equals(tag)) {
          return new ActivityEmailLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_email_login is invalid. Received: " + tag);
      }
      case 22: {
        if ("layout/activity_exchange_0".equals(tag)) {
          return new ActivityExchangeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_exchange is invalid. Received: " + tag);
      }
      case 23: {
        if ("layout/activity_expense_record_0".equals(tag)) {
          return new ActivityExpenseRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_expense_record is invalid. Received: " + tag);
      }
      case 24: {
        if ("layout/activity_fans_list_layout_0".equals(tag)) {
          return new ActivityFansListLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_fans_list_layout is invalid. Received: " + tag);
      }
      case 25: {
        if ("layout/activity_gems_detail_0".equals(tag)) {
          return new ActivityGemsDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_gems_detail is invalid. Received: " + tag);
      }
      case 26: {
        if ("layout/activity_generate_cover_new_0".equals(tag)) {
          return new ActivityGenerateCoverNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_generate_cover_new is invalid. Received: " + tag);
      }
      case 27: {
        if ("layout/activity_guide_0".equals(tag)) {
          return new ActivityGuideBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_guide is invalid. Received: " + tag);
      }
      case 28: {
        if ("layout/activity_history_0".equals(tag)) {
          return new ActivityHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_history is invalid. Received: " + tag);
      }
      case 29: {
        if ("layout/activity_language_0".equals(tag)) {
          return new ActivityLanguageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_language is invalid. Received: " + tag);
      }
      case 30: {
        if ("layout/activity_login_0".equals(tag)) {
          return new ActivityLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
      }
      // activity_main sits at 31 in block 0, since (31 - 1) / 50 = 0. Its root must carry the tag
      // layout/activity_main_0.
      case 31: {
        if ("layout/activity_main_0".equals(tag)) {
          return new ActivityMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
      }
      case 32: {
        if ("layout/activity_more_awarded_books_0".equals(tag)) {
          return new ActivityMoreAwardedBooksBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_more_awarded_books is invalid. Received: " + tag);
      }
      case 33: {
        if ("layout/activity_more_contest_0".equals(tag)) {
          return new ActivityMoreContestBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_more_contest is invalid. Received: " + tag);
      }
      case 34: {
        if ("layout/activity_notify_message_0".equals(tag)) {
          return new ActivityNotifyMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_notify_message is invalid. Received: " + tag);
      }
      case 35: {
        if ("layout/activity_password_rec_0".equals(tag)) {
          return new ActivityPasswordRecBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_password_rec is invalid. Received: " + tag);
      }
      case 36: {
        if ("layout/activity_push_manager_0".equals(tag)) {
          return new ActivityPushManagerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_push_manager is invalid. Received: " + tag);
      }
      case 37: {
        if ("layout/activity_rank_history_0".equals(tag)) {
          return new ActivityRankHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_rank_history is invalid. Received: " + tag);
      }
      case 38: {
        if ("layout/activity_reader_0".equals(tag)) {
          return new ActivityReaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_reader is invalid. Received: " + tag);
      }
      case 39: {
        if ("layout/activity_reader_catelog_0".equals(tag)) {
          return new ActivityReaderCatelogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_reader_catelog is invalid. Received: " + tag);
      }
      case 40: {
        if ("layout/activity_reader_comment_0".equals(tag)) {
          return new ActivityReaderCommentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_reader_comment is invalid. Received: " + tag);
      }
      case 41: {
        if ("layout/activity_reader_end_recommend_0".equals(tag)) {
          return new ActivityReaderEndRecommendBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_reader_end_recommend is invalid. Received: " + tag);
      }
      case 42: {
        if ("layout/activity_reader_menu_more_0".equals(tag)) {
          return new ActivityReaderMenuMoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_reader_menu_more is invalid. Received: " + tag);
      }
      case 43: {
        if ("layout/activity_recharge_0".equals(tag)) {
          return new ActivityRechargeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_recharge is invalid. Received: " + tag);
      }
      case 44: {
        if ("layout/activity_resourc_lib_secondary_list_0".equals(tag)) {
          return new ActivityResourcLibSecondaryListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_resourc_lib_secondary_list is invalid. Received: " + tag);
      }
      case 45: {
        if ("layout/activity_search_0".equals(tag)) {
          return new ActivitySearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_search is invalid. Received: " + tag);
      }
      case 46: {
        if ("layout/activity_setting_0".equals(tag)) {
          return new ActivitySettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
      }
      case 47: {
        if ("layout/activity_setting_secondary_0".equals(tag)) {
          return new ActivitySettingSecondaryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_setting_secondary is invalid. Received: " + tag);
      }
      case 48: {
        if ("layout/activity_shelf_all_book_0".equals(tag)) {
          return new ActivityShelfAllBookBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_shelf_all_book is invalid. Received: " + tag);
      }
      case 49: {
        if ("layout/activity_splash_0".equals(tag)) {
          return new ActivitySplashBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
      }
      // 50 is the highest label this method owns. The block arithmetic sends 51 to getDataBinder2,
      // so it never reaches this switch.
      case 50: {
        if ("layout/activity_splash_tag_0".equals(tag)) {
          return new ActivitySplashTagBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_splash_tag is invalid. Received: " + tag);
      }
    }
    // getDataBinder never passes a number outside 1 to 50. Because the method is public, a direct
    // call with another number also ends here with null.
    return null;
  }

  /**
   * Maps layout ids 51 to 100 to their generated binding classes.
   */
  public final ViewDataBinding getDataBinder2(DataBindingComponent component, View view, int internalId,
      Object tag) {
    // internalId is the layoutIds value for numbers 51 to 100. Literal labels mark bindings built
    // from the single view. The four named constants here, for 64, 65, 66 and 95, mark bindings
    // built from a one-element array.
    switch (internalId) {
        // 51 is the lowest number routed to this method, because (51 - 1) / 50 = 1.
        case  51 : {
          if ("layout/activity_split_book_list_0".equals(tag)) {
            return new ActivitySplitBookListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_split_book_list is invalid. Received: " + tag);
        }
        case  52 : {
          if ("layout/activity_split_chapter_list_0".equals(tag)) {
            return new ActivitySplitChapterListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_split_chapter_list is invalid. Received: " + tag);
        }
        case  53 : {
          if ("layout/activity_store_resource_0".equals(tag)) {
            return new ActivityStoreResourceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_store_resource is invalid. Received: " + tag);
        }
        case  54 : {
          if ("layout/activity_store_secondary_list_0".equals(tag)) {
            return new ActivityStoreSecondaryListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_store_secondary_list is invalid. Received: " + tag);
        }
        case  55 : {
          if ("layout/activity_tag_gather_0".equals(tag)) {
            return new ActivityTagGatherBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_tag_gather is invalid. Received: " + tag);
        }
        case  56 : {
          if ("layout/activity_tag_search_0".equals(tag)) {
            return new ActivityTagSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_tag_search is invalid. Received: " + tag);
        }
        case  57 : {
          if ("layout/activity_top_fans_0".equals(tag)) {
            return new ActivityTopFansBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_top_fans is invalid. Received: " + tag);
        }
        case  58 : {
          if ("layout/activity_unlock_chapter_0".equals(tag)) {
            return new ActivityUnlockChapterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_unlock_chapter is invalid. Received: " + tag);
        }
        case  59 : {
          if ("layout/activity_unlock_chapter_white_0".equals(tag)) {
            return new ActivityUnlockChapterWhiteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_unlock_chapter_white is invalid. Received: " + tag);
        }
        case  60 : {
          if ("layout/activity_unlock_manger_0".equals(tag)) {
            return new ActivityUnlockMangerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_unlock_manger is invalid. Received: " + tag);
        }
        case  61 : {
          if ("layout/activity_wait_unlock_0".equals(tag)) {
            return new ActivityWaitUnlockBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_wait_unlock is invalid. Received: " + tag);
        }
        case  62 : {
          if ("layout/activity_wallet_0".equals(tag)) {
            return new ActivityWalletBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_wallet is invalid. Received: " + tag);
        }
        // 63 is the last single-view binding before the run of three array-built cases at 64, 65
        // and 66.
        case  63 : {
          if ("layout/activity_web_0".equals(tag)) {
            return new ActivityWebBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_web is invalid. Received: " + tag);
        }
        case  LAYOUT_COMICGUIDEVIEW : {
          if ("layout/comic_guide_view_0".equals(tag)) {
            // This binding's constructor takes an array of root views, so the single view is
            // wrapped in a one-element array. LAYOUT_COMICREADERVIEW,
            // LAYOUT_COMPONENTDETAILCOMMENTSHARE and LAYOUT_FRAGMENTCATALOGITEM do the same.
            return new ComicGuideViewBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for comic_guide_view is invalid. Received: " + tag);
        }
        case  LAYOUT_COMICREADERVIEW : {
          if ("layout/comic_reader_view_0".equals(tag)) {
            return new ComicReaderViewBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for comic_reader_view is invalid. Received: " + tag);
        }
        case  LAYOUT_COMPONENTDETAILCOMMENTSHARE : {
          if ("layout/component_detail_comment_share_0".equals(tag)) {
            return new ComponentDetailCommentShareBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for component_detail_comment_share is invalid. Received: " + tag);
        }
        case  67 : {
          if ("layout/component_viewpager_0".equals(tag)) {
            // Unlike LAYOUT_COMICGUIDEVIEW to LAYOUT_COMPONENTDETAILCOMMENTSHARE, this binding
            // takes the view directly rather than an array.
            return new ComponentViewpagerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for component_viewpager is invalid. Received: " + tag);
        }
        // 68 to 89 are dialog layouts numbered in name order. Each is built from the root view and
        // has no case in the View[] overload.
        case  68 : {
          if ("layout/dialog_author_activity_0".equals(tag)) {
            return new DialogAuthorActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_author_activity is invalid. Received: " + tag);
        }
        case  69 : {
          if ("layout/dialog_author_page_0".equals(tag)) {
            return new DialogAuthorPageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_author_page is invalid. Received: " + tag);
        }
        case  70 : {
          if ("layout/dialog_authorization_style1_0".equals(tag)) {
            return new DialogAuthorizationStyle1BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_authorization_style1 is invalid. Received: " + tag);
        }
        case  71 : {
          if ("layout/dialog_authorization_style2_0".equals(tag)) {
            return new DialogAuthorizationStyle2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_authorization_style2 is invalid. Received: " + tag);
        }
        case  72 : {
          if ("layout/dialog_authorization_style3_0".equals(tag)) {
            return new DialogAuthorizationStyle3BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_authorization_style3 is invalid. Received: " + tag);
        }
        case  73 : {
          if ("layout/dialog_authorization_style4_0".equals(tag)) {
            return new DialogAuthorizationStyle4BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_authorization_style4 is invalid. Received: " + tag);
        }
        case  74 : {
          if ("layout/dialog_authorization_style5_0".equals(tag)) {
            return new DialogAuthorizationStyle5BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_authorization_style5 is invalid. Received: " + tag);
        }
        case  75 : {
          if ("layout/dialog_authorization_style6_0".equals(tag)) {
            return new DialogAuthorizationStyle6BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_authorization_style6 is invalid. Received: " + tag);
        }
        case  76 : {
          if ("layout/dialog_bind_email_0".equals(tag)) {
            return new DialogBindEmailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_bind_email is invalid. Received: " + tag);
        }
        case  77 : {
          if ("layout/dialog_black_confirm_0".equals(tag)) {
            return new DialogBlackConfirmBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_black_confirm is invalid. Received: " + tag);
        }
        case  78 : {
          if ("layout/dialog_dbs_0".equals(tag)) {
            return new DialogDbsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_dbs is invalid. Received: " + tag);
        }
        case  79 : {
          if ("layout/dialog_end_recommend_0".equals(tag)) {
            return new DialogEndRecommendBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_end_recommend is invalid. Received: " + tag);
        }
        case  80 : {
          if ("layout/dialog_list_bottom_0".equals(tag)) {
            return new DialogListBottomBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_list_bottom is invalid. Received: " + tag);
        }
        case  81 : {
          if ("layout/dialog_note_switch_0".equals(tag)) {
            return new DialogNoteSwitchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_note_switch is invalid. Received: " + tag);
        }
        case  82 : {
          if ("layout/dialog_rate_us_0".equals(tag)) {
            return new DialogRateUsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_rate_us is invalid. Received: " + tag);
        }
        case  83 : {
          if ("layout/dialog_report_0".equals(tag)) {
            return new DialogReportBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_report is invalid. Received: " + tag);
        }
        case  84 : {
          if ("layout/dialog_reward_0".equals(tag)) {
            return new DialogRewardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_reward is invalid. Received: " + tag);
        }
        case  85 : {
          if ("layout/dialog_split_book_quit_confirm_0".equals(tag)) {
            return new DialogSplitBookQuitConfirmBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_split_book_quit_confirm is invalid. Received: " + tag);
        }
        case  86 : {
          if ("layout/dialog_split_book_quit_hint_0".equals(tag)) {
            return new DialogSplitBookQuitHintBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_split_book_quit_hint is invalid. Received: " + tag);
        }
        case  87 : {
          if ("layout/dialog_split_book_save_chapter_style1_0".equals(tag)) {
            return new DialogSplitBookSaveChapterStyle1BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_split_book_save_chapter_style1 is invalid. Received: " + tag);
        }
        case  88 : {
          if ("layout/dialog_split_book_save_chapter_style2_0".equals(tag)) {
            return new DialogSplitBookSaveChapterStyle2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_split_book_save_chapter_style2 is invalid. Received: " + tag);
        }
        case  89 : {
          if ("layout/dialog_write_comment_0".equals(tag)) {
            return new DialogWriteCommentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_write_comment is invalid. Received: " + tag);
        }
        case  90 : {
          if ("layout/fragment_author_book_0".equals(tag)) {
            return new FragmentAuthorBookBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_author_book is invalid. Received: " + tag);
        }
        case  91 : {
          if ("layout/fragment_book_mark_0".equals(tag)) {
            return new FragmentBookMarkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_book_mark is invalid. Received: " + tag);
        }
        case  92 : {
          if ("layout/fragment_book_mark_item_content_0".equals(tag)) {
            return new FragmentBookMarkItemContentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_book_mark_item_content is invalid. Received: " + tag);
        }
        case  93 : {
          if ("layout/fragment_calendar_writer_0".equals(tag)) {
            return new FragmentCalendarWriterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_calendar_writer is invalid. Received: " + tag);
        }
        // 94 is fragment_catalog, built from the single view. Its sibling fragment_catalog_item at
        // 95 is the one that needs the array form.
        case  94 : {
          if ("layout/fragment_catalog_0".equals(tag)) {
            return new FragmentCatalogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_catalog is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCATALOGITEM : {
          if ("layout/fragment_catalog_item_0".equals(tag)) {
            // This uses the same one-element array wrapping as LAYOUT_COMICGUIDEVIEW, while the
            // other fragment bindings in this range take the view directly.
            return new FragmentCatalogItemBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for fragment_catalog_item is invalid. Received: " + tag);
        }
        // 96 goes back to the single-view constructor after the array case at 95. The remaining
        // labels up to 100 follow the same form.
        case  96 : {
          if ("layout/fragment_category_0".equals(tag)) {
            return new FragmentCategoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_category is invalid. Received: " + tag);
        }
        case  97 : {
          if ("layout/fragment_chapter_list_0".equals(tag)) {
            return new FragmentChapterListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_chapter_list is invalid. Received: " + tag);
        }
        case  98 : {
          if ("layout/fragment_follow_layout_0".equals(tag)) {
            return new FragmentFollowLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_follow_layout is invalid. Received: " + tag);
        }
        case  99 : {
          if ("layout/fragment_home_category_0".equals(tag)) {
            return new FragmentHomeCategoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home_category is invalid. Received: " + tag);
        }
        // 100 is the last label here, since (100 - 1) / 50 = 1 while 101 yields 2.
        case  100 : {
          if ("layout/fragment_home_genres_0".equals(tag)) {
            return new FragmentHomeGenresBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home_genres is invalid. Received: " + tag);
        }
    }
    // Returned for a number in 51 to 100 with no label. The current table cannot produce one,
    // because every value from 51 to 100 has a case, so this return is reached only by a direct
    // call with an outside number.
    return null;
  }

  // Creates the binding for an internal layout id after checking the root view's tag.
  public final ViewDataBinding createBinding101To150(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Numbers 101 to 150 arrive here. Integer literals label bindings built from the root view,
    // and LAYOUT_ constants label bindings built from new View[]{view}. Every constant in this
    // switch also has a case in the View[] overload.
    switch(internalId) {
      // 101 is the first number routed here, because (101 - 1) / 50 = 2.
      case 101: {
        if ("layout/fragment_home_mine_0".equals(tag)) {
          return new FragmentHomeMineBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home_mine is invalid. Received: " + tag);
      }
      case 102: {
        if ("layout/fragment_home_self_container_0".equals(tag)) {
          return new FragmentHomeSelfContainerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home_self_container is invalid. Received: " + tag);
      }
      case 103: {
        if ("layout/fragment_home_shelf_0".equals(tag)) {
          return new FragmentHomeShelfBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home_shelf is invalid. Received: " + tag);
      }
      case 104: {
        if ("layout/fragment_home_shelf_reading_0".equals(tag)) {
          return new FragmentHomeShelfReadingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home_shelf_reading is invalid. Received: " + tag);
      }
      case 105: {
        if ("layout/fragment_home_store_0".equals(tag)) {
          return new FragmentHomeStoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home_store is invalid. Received: " + tag);
      }
      case 106: {
        if ("layout/fragment_new_home_store_0".equals(tag)) {
          return new FragmentNewHomeStoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_new_home_store is invalid. Received: " + tag);
      }
      case 107: {
        if ("layout/fragment_page_category_0".equals(tag)) {
          return new FragmentPageCategoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_page_category is invalid. Received: " + tag);
      }
      case 108: {
        if ("layout/fragment_page_contest_0".equals(tag)) {
          return new FragmentPageContestBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_page_contest is invalid. Received: " + tag);
      }
      case 109: {
        if ("layout/fragment_page_rank_0".equals(tag)) {
          return new FragmentPageRankBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_page_rank is invalid. Received: " + tag);
      }
      case 110: {
        if ("layout/fragment_store_native_0".equals(tag)) {
          return new FragmentStoreNativeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_store_native is invalid. Received: " + tag);
      }
      case 111: {
        if ("layout/fragment_store_web_0".equals(tag)) {
          return new FragmentStoreWebBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_store_web is invalid. Received: " + tag);
      }
      case 112: {
        if ("layout/fragment_writer_stores_0".equals(tag)) {
          return new FragmentWriterStoresBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_writer_stores is invalid. Received: " + tag);
      }
      // 113 is the first array-built binding in this range. The array overload calls the same
      // View[] constructor of ItemAddBookBindingImpl, passing the caller's whole array instead of
      // this one-element wrapper.
      case LAYOUT_ITEMADDBOOK: {
        if ("layout/item_add_book_0".equals(tag)) {
          return new ItemAddBookBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for item_add_book is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMAUTOUNLOCK: {
        if ("layout/item_auto_unlock_0".equals(tag)) {
          return new ItemAutoUnlockBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for item_auto_unlock is invalid. Received: " + tag);
      }
      // 115 and 116 return to the single-view constructor. They therefore have literal labels and
      // no case in the View[] overload.
      case 115: {
        if ("layout/item_category_tab_view_0".equals(tag)) {
          return new ItemCategoryTabViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_category_tab_view is invalid. Received: " + tag);
      }
      case 116: {
        if ("layout/item_comment_input_send_0".equals(tag)) {
          return new ItemCommentInputSendBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_comment_input_send is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMCOMMENTS: {
        if ("layout/item_comments_0".equals(tag)) {
          return new ItemCommentsBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for item_comments is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMDETAILCOMICTOPVIEW: {
        if ("layout/item_detail_comic_top_view_0".equals(tag)) {
          return new ItemDetailComicTopViewBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for item_detail_comic_top_view is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMDETAILCOMMENTSHARE: {
        if ("layout/item_detail_comment_share_0".equals(tag)) {
          return new ItemDetailCommentShareBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for item_detail_comment_share is invalid. Received: " + tag);
      }
      // 120 is a single-view binding between the array-built 119 and 121. The array overload goes
      // from 119 to 121.
      case 120: {
        if ("layout/item_detail_first_chapter_0".equals(tag)) {
          return new ItemDetailFirstChapterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_detail_first_chapter is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMDETAILTOPVIEW: {
        if ("layout/item_detail_top_view_0".equals(tag)) {
          return new ItemDetailTopViewBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for item_detail_top_view is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMGEMSVIEW: {
        if ("layout/item_gems_view_0".equals(tag)) {
          return new ItemGemsViewBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for item_gems_view is invalid. Received: " + tag);
      }
      case 123: {
        if ("layout/item_genres_filter_view_0".equals(tag)) {
          return new ItemGenresFilterViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_genres_filter_view is invalid. Received: " + tag);
      }
      case 124: {
        if ("layout/item_original_cover_view_0".equals(tag)) {
          return new ItemOriginalCoverViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_original_cover_view is invalid. Received: " + tag);
      }
      case 125: {
        if ("layout/item_original_loading_view_0".equals(tag)) {
          return new ItemOriginalLoadingViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_original_loading_view is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMRANKBOOKVIEW: {
        if ("layout/item_rank_book_view_0".equals(tag)) {
          return new ItemRankBookViewBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for item_rank_book_view is invalid. Received: " + tag);
      }
      case 127: {
        if ("layout/item_rank_left_view_0".equals(tag)) {
          return new ItemRankLeftViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_rank_left_view is invalid. Received: " + tag);
      }
      case 128: {
        if ("layout/item_rank_topic_0".equals(tag)) {
          return new ItemRankTopicBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_rank_topic is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMRECORDCOINS: {
        if ("layout/item_record_coins_0".equals(tag)) {
          return new ItemRecordCoinsBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for item_record_coins is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMRECORDEXPENSE: {
        if ("layout/item_record_expense_0".equals(tag)) {
          return new ItemRecordExpenseBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for item_record_expense is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMRECORDPURCHASE: {
        if ("layout/item_record_purchase_0".equals(tag)) {
          return new ItemRecordPurchaseBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for item_record_purchase is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMRESOUCESTORESECONDARYBOOK: {
        if ("layout/item_resouce_store_secondary_book_0".equals(tag)) {
          return new ItemResouceStoreSecondaryBookBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for item_resouce_store_secondary_book is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMSEARCHASSOCIATIVE: {
        if ("layout/item_search_associative_0".equals(tag)) {
          return new ItemSearchAssociativeBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for item_search_associative is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMSEARCHHISTORY: {
        if ("layout/item_search_history_0".equals(tag)) {
          return new ItemSearchHistoryBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for item_search_history is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMSEARCHNORESULTHEAD: {
        if ("layout/item_search_no_result_head_0".equals(tag)) {
          return new ItemSearchNoResultHeadBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for item_search_no_result_head is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMSEARCHRESULT: {
        if ("layout/item_search_result_0".equals(tag)) {
          return new ItemSearchResultBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for item_search_result is invalid. Received: " + tag);
      }
      // 137 breaks the array run from 129 to 140. item_search_result_head takes the view directly,
      // while item_search_result at 136 takes an array.
      case 137: {
        if ("layout/item_search_result_head_0".equals(tag)) {
          return new ItemSearchResultHeadBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_search_result_head is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMSECONDARYBOOK: {
        if ("layout/item_secondary_book_0".equals(tag)) {
          return new ItemSecondaryBookBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for item_secondary_book is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMSMALLSECONDARYBOOK: {
        if ("layout/item_small_secondary_book_0".equals(tag)) {
          return new ItemSmallSecondaryBookBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for item_small_secondary_book is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMSTORESECONDARYBOOK: {
        if ("layout/item_store_secondary_book_0".equals(tag)) {
          return new ItemStoreSecondaryBookBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for item_store_secondary_book is invalid. Received: " + tag);
      }
      case 141: {
        if ("layout/item_store_secondary_feature_0".equals(tag)) {
          return new ItemStoreSecondaryFeatureBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_store_secondary_feature is invalid. Received: " + tag);
      }
      case 142: {
        if ("layout/item_tag_icon_0".equals(tag)) {
          return new ItemTagIconBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_tag_icon is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMTOPFANSVIEW: {
        if ("layout/item_top_fans_view_0".equals(tag)) {
          return new ItemTopFansViewBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for item_top_fans_view is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMWAITUNLOCKBOOK: {
        if ("layout/item_wait_unlock_book_0".equals(tag)) {
          return new ItemWaitUnlockBookBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for item_wait_unlock_book is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMWAITUNLOCKRECOMEND: {
        if ("layout/item_wait_unlock_recomend_0".equals(tag)) {
          return new ItemWaitUnlockRecomendBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for item_wait_unlock_recomend is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMWALLETREWARD: {
        if ("layout/item_wallet_reward_0".equals(tag)) {
          return new ItemWalletRewardBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for item_wallet_reward is invalid. Received: " + tag);
      }
      case LAYOUT_LAYOUTAUTHORINFONEW: {
        if ("layout/layout_author_info_new_0".equals(tag)) {
          return new LayoutAuthorInfoNewBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for layout_author_info_new is invalid. Received: " + tag);
      }
      case LAYOUT_LAYOUTCOMICDETAILPANEL: {
        if ("layout/layout_comic_detail_panel_0".equals(tag)) {
          return new LayoutComicDetailPanelBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for layout_comic_detail_panel is invalid. Received: " + tag);
      }
      case LAYOUT_LAYOUTCOMMUNITY: {
        if ("layout/layout_community_0".equals(tag)) {
          return new LayoutCommunityBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for layout_community is invalid. Received: " + tag);
      }
      // 150 closes this range. The next number, 151, is handled by createBindingByLayoutTag.
      case LAYOUT_LAYOUTDETAILPANEL: {
        if ("layout/layout_detail_panel_0".equals(tag)) {
          return new LayoutDetailPanelBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for layout_detail_panel is invalid. Received: " + tag);
      }
    }
    // Returned only for a number in 101 to 150 without a label, which the current table never
    // produces, or for a direct call with a number outside the range.
    return null;
  }

  // Maps a local layout id and the root view's tag to the matching generated binding;
  // returns null for ids outside this range.
  public final ViewDataBinding createBindingByLayoutTag(DataBindingComponent bindingComponent,
      View view, int localizedLayoutId, Object tag) {
    // Handles 151 to 200, with a named constant on every label. Unlike the ranges below 151, the
    // constant does not signal the constructor form here: some cases pass view and others pass new
    // View[]{view}. Only the array-built ones also appear in the View[] overload.
    switch(localizedLayoutId) {
      // 151 is the lowest number routed here, because (151 - 1) / 50 = 3. layout_end_link takes
      // the array form.
      case  LAYOUT_LAYOUTENDLINK: {
        if ("layout/layout_end_link_0".equals(tag)) {
          return new LayoutEndLinkBindingImpl(bindingComponent, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for layout_end_link is invalid. Received: " + tag);
      }
      // 152 passes bindingComponent and the view directly. Calling the View[] overload for
      // layout_end_rating finds no case and returns null.
      case  LAYOUT_LAYOUTENDRATING: {
        if ("layout/layout_end_rating_0".equals(tag)) {
          return new LayoutEndRatingBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_end_rating is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTFANSGIFTSUPPORTVIEW: {
        if ("layout/layout_fans_gift_support_view_0".equals(tag)) {
          return new LayoutFansGiftSupportViewBindingImpl(bindingComponent, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for layout_fans_gift_support_view is invalid. Received: " + tag);
      }
      // 154 and 155 both take the single view. Filter-category and follow-up roots can be bound
      // only through the single-view getDataBinder.
      case  LAYOUT_LAYOUTFILTERCATEGORY: {
        if ("layout/layout_filter_category_0".equals(tag)) {
          return new LayoutFilterCategoryBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_filter_category is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTFOLLOWUP: {
        if ("layout/layout_follow_up_0".equals(tag)) {
          return new LayoutFollowUpBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_follow_up is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTGEMSTOP: {
        if ("layout/layout_gems_top_0".equals(tag)) {
          return new LayoutGemsTopBindingImpl(bindingComponent, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for layout_gems_top is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTHOMEAPPBAR: {
        if ("layout/layout_home_appbar_0".equals(tag)) {
          return new LayoutHomeAppbarBindingImpl(bindingComponent, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for layout_home_appbar is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTREADERMONTHLYPASS: {
        if ("layout/layout_reader_monthly_pass_0".equals(tag)) {
          return new LayoutReaderMonthlyPassBindingImpl(bindingComponent, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for layout_reader_monthly_pass is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTREADERNAMEANDAUTHORVIEW: {
        if ("layout/layout_reader_name_and_author_view_0".equals(tag)) {
          return new LayoutReaderNameAndAuthorViewBindingImpl(bindingComponent, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for layout_reader_name_and_author_view is invalid. Received: " + tag);
      }
      // 160 takes the view directly, 161 below it takes an array, and 162 returns to the single
      // view.
      case  LAYOUT_LAYOUTREADERNOTE: {
        if ("layout/layout_reader_note_0".equals(tag)) {
          return new LayoutReaderNoteBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_reader_note is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTREADERNOTECHAPTER: {
        if ("layout/layout_reader_note_chapter_0".equals(tag)) {
          return new LayoutReaderNoteChapterBindingImpl(bindingComponent, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for layout_reader_note_chapter is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTREADERNOTETOP: {
        if ("layout/layout_reader_note_top_0".equals(tag)) {
          return new LayoutReaderNoteTopBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_reader_note_top is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTRECOMMENDED: {
        if ("layout/layout_recommended_0".equals(tag)) {
          return new LayoutRecommendedBindingImpl(bindingComponent, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for layout_recommended is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTTOPFANSVIEW: {
        if ("layout/layout_top_fans_view_0".equals(tag)) {
          return new LayoutTopFansViewBindingImpl(bindingComponent, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for layout_top_fans_view is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTUSERPAGE: {
        if ("layout/layout_user_page_0".equals(tag)) {
          return new LayoutUserPageBindingImpl(bindingComponent, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for layout_user_page is invalid. Received: " + tag);
      }
      case  LAYOUT_NEWVIEWITEMNAVIGATIONPOSITION: {
        if ("layout/new_view_item_navigation_position_0".equals(tag)) {
          return new NewViewItemNavigationPositionBindingImpl(bindingComponent, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for new_view_item_navigation_position is invalid. Received: " + tag);
      }
      case  LAYOUT_NEWVIEWNAVIGATIONPOSITION: {
        if ("layout/new_view_navigation_position_0".equals(tag)) {
          return new NewViewNavigationPositionBindingImpl(bindingComponent, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for new_view_navigation_position is invalid. Received: " + tag);
      }
      case  LAYOUT_RECHARGEGRIDLAYOUTITEM1VIEW: {
        if ("layout/rechargegridlayoutitem1_view_0".equals(tag)) {
          return new Rechargegridlayoutitem1ViewBindingImpl(bindingComponent, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for rechargegridlayoutitem1_view is invalid. Received: " + tag);
      }
      case  LAYOUT_RECHARGEGRIDLAYOUTITEM2VIEW: {
        if ("layout/rechargegridlayoutitem2_view_0".equals(tag)) {
          return new Rechargegridlayoutitem2ViewBindingImpl(bindingComponent, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for rechargegridlayoutitem2_view is invalid. Received: " + tag);
      }
      case  LAYOUT_SEARCHTRENDING: {
        if ("layout/search_trending_0".equals(tag)) {
          return new SearchTrendingBindingImpl(bindingComponent, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for search_trending is invalid. Received: " + tag);
      }
      case  LAYOUT_SHOWPOPVIEWLAYOUT: {
        if ("layout/show_pop_view_layout_0".equals(tag)) {
          return new ShowPopViewLayoutBindingImpl(bindingComponent, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for show_pop_view_layout is invalid. Received: " + tag);
      }
      // 172 is the only single-view case between 165 and 173. As a result,
      // sign_pushauthorize_dialog_layout cannot be built through the View[] overload.
      case  LAYOUT_SIGNPUSHAUTHORIZEDIALOGLAYOUT: {
        if ("layout/sign_pushauthorize_dialog_layout_0".equals(tag)) {
          return new SignPushauthorizeDialogLayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for sign_pushauthorize_dialog_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_STATUSVIEWLAYOUT: {
        if ("layout/status_view_layout_0".equals(tag)) {
          return new StatusViewLayoutBindingImpl(bindingComponent, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for status_view_layout is invalid. Received: " + tag);
      }
      // 174 passes the view directly. 175 below it, view_add_book2, wraps the view in an array
      // instead.
      case  LAYOUT_VIEWADDBOOK: {
        if ("layout/view_add_book_0".equals(tag)) {
          return new ViewAddBookBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_add_book is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWADDBOOK2: {
        if ("layout/view_add_book2_0".equals(tag)) {
          return new ViewAddBook2BindingImpl(bindingComponent, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_add_book2 is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWALLBOOK: {
        if ("layout/view_all_book_0".equals(tag)) {
          return new ViewAllBookBindingImpl(bindingComponent, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_all_book is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWANIMATEGEM: {
        if ("layout/view_animate_gem_0".equals(tag)) {
          return new ViewAnimateGemBindingImpl(bindingComponent, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_animate_gem is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWANIMATELIKE: {
        if ("layout/view_animate_like_0".equals(tag)) {
          return new ViewAnimateLikeBindingImpl(bindingComponent, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_animate_like is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWBOOKDETAILAUTHORINFO: {
        if ("layout/view_book_detail_author_info_0".equals(tag)) {
          return new ViewBookDetailAuthorInfoBindingImpl(bindingComponent, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_book_detail_author_info is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWBROWSEITEMBOOK: {
        if ("layout/view_browse_item_book_0".equals(tag)) {
          return new ViewBrowseItemBookBindingImpl(bindingComponent, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_browse_item_book is invalid. Received: " + tag);
      }
      // 181 takes the single view, while its neighbours 180 and 182 take arrays.
      case  LAYOUT_VIEWCATEGORYFILTER: {
        if ("layout/view_category_filter_0".equals(tag)) {
          return new ViewCategoryFilterBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_category_filter is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWCATEGORYTAG: {
        if ("layout/view_category_tag_0".equals(tag)) {
          return new ViewCategoryTagBindingImpl(bindingComponent, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_category_tag is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWCOMICCONTENTVIEW: {
        if ("layout/view_comic_content_view_0".equals(tag)) {
          return new ViewComicContentViewBindingImpl(bindingComponent, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_comic_content_view is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWCOMICUNLOCKCHAPTER: {
        if ("layout/view_comic_unlock_chapter_0".equals(tag)) {
          return new ViewComicUnlockChapterBindingImpl(bindingComponent, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_comic_unlock_chapter is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWCOMMONBOTTOMVIEW: {
        if ("layout/view_common_bottom_view_0".equals(tag)) {
          return new ViewCommonBottomViewBindingImpl(bindingComponent, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_common_bottom_view is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWCOMMONITEMTITLE: {
        if ("layout/view_common_item_title_0".equals(tag)) {
          return new ViewCommonItemTitleBindingImpl(bindingComponent, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_common_item_title is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWCOMPONENTBOOKDES: {
        if ("layout/view_component_book_des_0".equals(tag)) {
          return new ViewComponentBookDesBindingImpl(bindingComponent, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_component_book_des is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWCOMPONENTBOOKDETAILSMALLCOVER: {
        if ("layout/view_component_book_detail_small_cover_0".equals(tag)) {
          return new ViewComponentBookDetailSmallCoverBindingImpl(bindingComponent, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_component_book_detail_small_cover is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWCOMPONENTBOOKLINEAR: {
        if ("layout/view_component_book_linear_0".equals(tag)) {
          return new ViewComponentBookLinearBindingImpl(bindingComponent, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_component_book_linear is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWCOMPONENTBOOKONELISTCOVER: {
        if ("layout/view_component_book_one_list_cover_0".equals(tag)) {
          return new ViewComponentBookOneListCoverBindingImpl(bindingComponent, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_component_book_one_list_cover is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWCOMPONENTBOOKSMALLCOVER: {
        if ("layout/view_component_book_small_cover_0".equals(tag)) {
          return new ViewComponentBookSmallCoverBindingImpl(bindingComponent, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_component_book_small_cover is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWCOMPONENTNOTIFY: {
        if ("layout/view_component_notify_0".equals(tag)) {
          return new ViewComponentNotifyBindingImpl(bindingComponent, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_component_notify is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWCOMPONENTRECHARGE: {
        if ("layout/view_component_recharge_0".equals(tag)) {
          return new ViewComponentRechargeBindingImpl(bindingComponent, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_component_recharge is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWCOMPONENTRECHARGENEWSTYLE: {
        if ("layout/view_component_recharge_new_style_0".equals(tag)) {
          return new ViewComponentRechargeNewStyleBindingImpl(bindingComponent, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_component_recharge_new_style is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWCOMPONENTRECOMMENDED: {
        if ("layout/view_component_recommended_0".equals(tag)) {
          return new ViewComponentRecommendedBindingImpl(bindingComponent, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_component_recommended is invalid. Received: " + tag);
      }
      // 196 and 197 pass the view directly, so the two slide-banner bindings have no case in the
      // array overload.
      case  LAYOUT_VIEWCOMPONENTSLIDEBANNER1: {
        if ("layout/view_component_slide_banner1_0".equals(tag)) {
          return new ViewComponentSlideBanner1BindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_component_slide_banner1 is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWCOMPONENTSLIDEBANNER2: {
        if ("layout/view_component_slide_banner2_0".equals(tag)) {
          return new ViewComponentSlideBanner2BindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_component_slide_banner2 is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWCOMPONENTTAG: {
        if ("layout/view_component_tag_0".equals(tag)) {
          return new ViewComponentTagBindingImpl(bindingComponent, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_component_tag is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWCOMPONENTTAGMODULE: {
        if ("layout/view_component_tag_module_0".equals(tag)) {
          return new ViewComponentTagModuleBindingImpl(bindingComponent, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_component_tag_module is invalid. Received: " + tag);
      }
      // 200 is the highest number routed here. 201 yields (201 - 1) / 50 = 4 and goes to
      // createBinding201To250.
      case  LAYOUT_VIEWCOMPONENTWAITRECOMMEND: {
        if ("layout/view_component_wait_recommend_0".equals(tag)) {
          return new ViewComponentWaitRecommendBindingImpl(bindingComponent, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_component_wait_recommend is invalid. Received: " + tag);
      }
    }
    // Reached only for a number in 151 to 200 without a label, which the current table does not
    // produce, or for a direct call with a number outside the range.
    return null;
  }

  // Creates the binding for localized layout ids 201..250 after checking the view's tag.
  public final ViewDataBinding createBinding201To250(DataBindingComponent component, View view, int localizedLayoutId, Object tag) {
    // Handles 201 to 250 with negated checks. Each case throws first when the tag differs and then
    // returns the binding, so no case falls through to the next label. Literal labels take the
    // single view and LAYOUT_ constants take a one-element array. Every constant here also appears
    // in the View[] overload.
    switch(localizedLayoutId) {
      // 201 is the first number routed here, because (201 - 1) / 50 = 4. Its binding takes the
      // view directly.
      case 201:
        // Negating equals on the literal keeps the null-safe comparison. A tag that is not a
        // String is never equal, so it throws just like a wrong string.
        if (!"layout/view_contest_head_view_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for view_contest_head_view is invalid. Received: " + tag);
        }
        // No break follows because the return ends the case. Java rejects any statement placed
        // after it as unreachable, so the switch cannot fall through.
        return new ViewContestHeadViewBindingImpl(component, view);
      case LAYOUT_VIEWCONTESTMENU:
        if (!"layout/view_contest_menu_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for view_contest_menu is invalid. Received: " + tag);
        }
        // The view goes in a one-element array because this binding's constructor takes View[].
        // For example, case 201 passes view while LAYOUT_VIEWCONTESTMENU passes new View[]{view}.
        // Switching a case to the other form would call a different constructor.
        return new ViewContestMenuBindingImpl(component, new View[]{view});
      case LAYOUT_VIEWCOUNTDOWNTIME:
        if (!"layout/view_count_down_time_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for view_count_down_time is invalid. Received: " + tag);
        }
        return new ViewCountDownTimeBindingImpl(component, new View[]{view});
      // 204 is a literal, single-view case between the array-built 203 and 205.
      case 204:
        if (!"layout/view_count_down_time_detail_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for view_count_down_time_detail is invalid. Received: " + tag);
        }
        return new ViewCountDownTimeDetailBindingImpl(component, view);
      case LAYOUT_VIEWCOUNTDOWNTIMEFREEBOOK:
        if (!"layout/view_count_down_time_free_book_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for view_count_down_time_free_book is invalid. Received: " + tag);
        }
        return new ViewCountDownTimeFreeBookBindingImpl(component, new View[]{view});
      case LAYOUT_VIEWCREATEBOOKLASTAGELAYOUT:
        if (!"layout/view_create_book_last_age_layout_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for view_create_book_last_age_layout is invalid. Received: " + tag);
        }
        return new ViewCreateBookLastAgeLayoutBindingImpl(component, new View[]{view});
      case LAYOUT_VIEWCREATEBOOKLASTSEXLAYOUT:
        if (!"layout/view_create_book_last_sex_layout_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for view_create_book_last_sex_layout is invalid. Received: " + tag);
        }
        return new ViewCreateBookLastSexLayoutBindingImpl(component, new View[]{view});
      case LAYOUT_VIEWCREATEBOOKLASTSYNOPSISLAYOUT:
        if (!"layout/view_create_book_last_synopsis_layout_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for view_create_book_last_synopsis_layout is invalid. Received: " + tag);
        }
        return new ViewCreateBookLastSynopsisLayoutBindingImpl(component, new View[]{view});
      case LAYOUT_VIEWCREATEBOOKLASTTITLELAYOUT:
        if (!"layout/view_create_book_last_title_layout_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for view_create_book_last_title_layout is invalid. Received: " + tag);
        }
        return new ViewCreateBookLastTitleLayoutBindingImpl(component, new View[]{view});
      case LAYOUT_VIEWCUSTOMTAB:
        if (!"layout/view_custom_tab_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for view_custom_tab is invalid. Received: " + tag);
        }
        return new ViewCustomTabBindingImpl(component, new View[]{view});
      case LAYOUT_VIEWFANSITEMLAYOUT:
        if (!"layout/view_fans_item_layout_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for view_fans_item_layout is invalid. Received: " + tag);
        }
        return new ViewFansItemLayoutBindingImpl(component, new View[]{view});
      case LAYOUT_VIEWFANSTITILELAYOUT:
        if (!"layout/view_fans_titile_layout_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for view_fans_titile_layout is invalid. Received: " + tag);
        }
        return new ViewFansTitileLayoutBindingImpl(component, new View[]{view});
      // 213 and 214 are both single-view. 215, the _new preview layout, switches to the array
      // form.
      case 213:
        if (!"layout/view_follower_top_layout_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for view_follower_top_layout is invalid. Received: " + tag);
        }
        return new ViewFollowerTopLayoutBindingImpl(component, view);
      case 214:
        if (!"layout/view_generate_cover_preview_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for view_generate_cover_preview is invalid. Received: " + tag);
        }
        return new ViewGenerateCoverPreviewBindingImpl(component, view);
      case LAYOUT_VIEWGENERATECOVERPREVIEWNEW:
        if (!"layout/view_generate_cover_preview_new_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for view_generate_cover_preview_new is invalid. Received: " + tag);
        }
        return new ViewGenerateCoverPreviewNewBindingImpl(component, new View[]{view});
      case LAYOUT_VIEWGRIDITEMBOOK:
        if (!"layout/view_grid_item_book_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for view_grid_item_book is invalid. Received: " + tag);
        }
        return new ViewGridItemBookBindingImpl(component, new View[]{view});
      case LAYOUT_VIEWGUIDE:
        if (!"layout/view_guide_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for view_guide is invalid. Received: " + tag);
        }
        return new ViewGuideBindingImpl(component, new View[]{view});
      case LAYOUT_VIEWICONITEM:
        if (!"layout/view_icon_item_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for view_icon_item is invalid. Received: " + tag);
        }
        return new ViewIconItemBindingImpl(component, new View[]{view});
      case 219:
        if (!"layout/view_item_awardedbooks_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for view_item_awardedbooks is invalid. Received: " + tag);
        }
        return new ViewItemAwardedbooksBindingImpl(component, view);
      case LAYOUT_VIEWITEMBOOKBIGCOVERFREE:
        if (!"layout/view_item_book_big_cover_free_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for view_item_book_big_cover_free is invalid. Received: " + tag);
        }
        return new ViewItemBookBigCoverFreeBindingImpl(component, new View[]{view});
      case LAYOUT_VIEWITEMBOOKCHILDRANK:
        if (!"layout/view_item_book_child_rank_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for view_item_book_child_rank is invalid. Received: " + tag);
        }
        return new ViewItemBookChildRankBindingImpl(component, new View[]{view});
      case 222:
        if (!"layout/view_item_book_des_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for view_item_book_des is invalid. Received: " + tag);
        }
        return new ViewItemBookDesBindingImpl(component, view);
      case LAYOUT_VIEWITEMBOOKDETAILSMALLCOVER:
        if (!"layout/view_item_book_detail_small_cover_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for view_item_book_detail_small_cover is invalid. Received: " + tag);
        }
        return new ViewItemBookDetailSmallCoverBindingImpl(component, new View[]{view});
      case LAYOUT_VIEWITEMBOOKNEWRANK:
        if (!"layout/view_item_book_new_rank_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for view_item_book_new_rank is invalid. Received: " + tag);
        }
        return new ViewItemBookNewRankBindingImpl(component, new View[]{view});
      case LAYOUT_VIEWITEMBOOKRANK:
        if (!"layout/view_item_book_rank_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for view_item_book_rank is invalid. Received: " + tag);
        }
        return new ViewItemBookRankBindingImpl(component, new View[]{view});
      case LAYOUT_VIEWITEMBOOKSMALLCOVER:
        if (!"layout/view_item_book_small_cover_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for view_item_book_small_cover is invalid. Received: " + tag);
        }
        return new ViewItemBookSmallCoverBindingImpl(component, new View[]{view});
      case LAYOUT_VIEWITEMBULKORDER:
        if (!"layout/view_item_bulk_order_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for view_item_bulk_order is invalid. Received: " + tag);
        }
        return new ViewItemBulkOrderBindingImpl(component, new View[]{view});
      case 228:
        if (!"layout/view_item_category_tag_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for view_item_category_tag is invalid. Received: " + tag);
        }
        return new ViewItemCategoryTagBindingImpl(component, view);
      case LAYOUT_VIEWITEMCOMMENTDETAIL:
        if (!"layout/view_item_comment_detail_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for view_item_comment_detail is invalid. Received: " + tag);
        }
        return new ViewItemCommentDetailBindingImpl(component, new View[]{view});
      case LAYOUT_VIEWITEMCOMMENTDETAILTOP:
        if (!"layout/view_item_comment_detail_top_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for view_item_comment_detail_top is invalid. Received: " + tag);
        }
        return new ViewItemCommentDetailTopBindingImpl(component, new View[]{view});
      // 231 to 235 are consecutive literal cases, each built from the single view and none present
      // in the View[] overload.
      case 231:
        if (!"layout/view_item_common_select_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for view_item_common_select is invalid. Received: " + tag);
        }
        return new ViewItemCommonSelectBindingImpl(component, view);
      case 232:
        if (!"layout/view_item_contest_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for view_item_contest is invalid. Received: " + tag);
        }
        return new ViewItemContestBindingImpl(component, view);
      case 233:
        if (!"layout/view_item_contest_book_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for view_item_contest_book is invalid. Received: " + tag);
        }
        return new ViewItemContestBookBindingImpl(component, view);
      case 234:
        if (!"layout/view_item_contest_book_list_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for view_item_contest_book_list is invalid. Received: " + tag);
        }
        return new ViewItemContestBookListBindingImpl(component, view);
      case 235:
        if (!"layout/view_item_contest_info_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for view_item_contest_info is invalid. Received: " + tag);
        }
        return new ViewItemContestInfoBindingImpl(component, view);
      case LAYOUT_VIEWITEMGENRES:
        if (!"layout/view_item_genres_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for view_item_genres is invalid. Received: " + tag);
        }
        return new ViewItemGenresBindingImpl(component, new View[]{view});
      case LAYOUT_VIEWITEMMORECONTEST:
        if (!"layout/view_item_more_contest_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for view_item_more_contest is invalid. Received: " + tag);
        }
        return new ViewItemMoreContestBindingImpl(component, new View[]{view});
      case 238:
        if (!"layout/view_item_player_list_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for view_item_player_list is invalid. Received: " + tag);
        }
        return new ViewItemPlayerListBindingImpl(component, view);
      case LAYOUT_VIEWITEMREADERCOMMENT:
        if (!"layout/view_item_reader_comment_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for view_item_reader_comment is invalid. Received: " + tag);
        }
        return new ViewItemReaderCommentBindingImpl(component, new View[]{view});
      case LAYOUT_VIEWITEMRECOMMEND:
        if (!"layout/view_item_recommend_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for view_item_recommend is invalid. Received: " + tag);
        }
        return new ViewItemRecommendBindingImpl(component, new View[]{view});
      case LAYOUT_VIEWITEMRESOURCE:
        if (!"layout/view_item_resource_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for view_item_resource is invalid. Received: " + tag);
        }
        return new ViewItemResourceBindingImpl(component, new View[]{view});
      case LAYOUT_VIEWITEMSINGLEBANNER:
        if (!"layout/view_item_single_banner_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for view_item_single_banner is invalid. Received: " + tag);
        }
        return new ViewItemSingleBannerBindingImpl(component, new View[]{view});
      case LAYOUT_VIEWITEMSTORERECOMMEND:
        if (!"layout/view_item_store_recommend_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for view_item_store_recommend is invalid. Received: " + tag);
        }
        return new ViewItemStoreRecommendBindingImpl(component, new View[]{view});
      case LAYOUT_VIEWITEMSUBSCRIPTIONLAYOUT:
        if (!"layout/view_item_subscription_layout_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for view_item_subscription_layout is invalid. Received: " + tag);
        }
        return new ViewItemSubscriptionLayoutBindingImpl(component, new View[]{view});
      case 245:
        if (!"layout/view_item_tag_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for view_item_tag is invalid. Received: " + tag);
        }
        return new ViewItemTagBindingImpl(component, view);
      case LAYOUT_VIEWLANGUAGESELECTLAYOUT:
        if (!"layout/view_language_select_layout_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for view_language_select_layout is invalid. Received: " + tag);
        }
        return new ViewLanguageSelectLayoutBindingImpl(component, new View[]{view});
      case 247:
        if (!"layout/view_list_item_book_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for view_list_item_book is invalid. Received: " + tag);
        }
        return new ViewListItemBookBindingImpl(component, view);
      case 248:
        if (!"layout/view_list_item_genres_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for view_list_item_genres is invalid. Received: " + tag);
        }
        return new ViewListItemGenresBindingImpl(component, view);
      case LAYOUT_VIEWMINEFANSLAYOUT:
        if (!"layout/view_mine_fans_layout_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for view_mine_fans_layout is invalid. Received: " + tag);
        }
        return new ViewMineFansLayoutBindingImpl(component, new View[]{view});
      // 250 is the last number this method receives, because 251 yields (251 - 1) / 50 = 5.
      case LAYOUT_VIEWMINESUBSCRIPTIONV2LAYOUT:
        if (!"layout/view_mine_subscriptionv2_layout_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for view_mine_subscriptionv2_layout is invalid. Received: " + tag);
        }
        return new ViewMineSubscriptionv2LayoutBindingImpl(component, new View[]{view});
      // The other range methods return null after their switch, while this one returns null from a
      // default label. For a number without a case the result is the same.
      default:
        return null;
    }
  }

  /**
   * Builds bindings for 251 to 300. Every label is a named constant, and the constructor form
   * varies. 254, 260 to 263, 266, 272, 273, 277 to 281, 288 and 290 pass the view; all other cases
   * pass new View[]{view}. Only the array-built ones also appear in the View[] overload. A tag
   * mismatch throws IllegalArgumentException naming the layout and the tag it found.
   */
  public final ViewDataBinding createBindingGroupSix(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // When called from getDataBinder, internalId always satisfies (internalId - 1) / 50 = 5.
    switch(internalId) {
      // 251 is the lowest number here, and view_mine_top_layout takes the array form.
      case  LAYOUT_VIEWMINETOPLAYOUT: {
        if ("layout/view_mine_top_layout_0".equals(tag)) {
          return new ViewMineTopLayoutBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_mine_top_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWOPENSCREEN: {
        if ("layout/view_open_screen_0".equals(tag)) {
          return new ViewOpenScreenBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_open_screen is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWPAYTYPE: {
        if ("layout/view_paytype_0".equals(tag)) {
          return new ViewPaytypeBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_paytype is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWPOPULAR: {
        if ("layout/view_popular_0".equals(tag)) {
          return new ViewPopularBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_popular is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWRANKHISTORYFILTER: {
        if ("layout/view_rank_history_filter_0".equals(tag)) {
          return new ViewRankHistoryFilterBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_rank_history_filter is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWREADERSIGN: {
        if ("layout/view_reader_sign_0".equals(tag)) {
          return new ViewReaderSignBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_reader_sign is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWREADINGCOUNTDOWN: {
        if ("layout/view_reading_count_down_0".equals(tag)) {
          return new ViewReadingCountDownBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_reading_count_down is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWREADINGITEMBOOK: {
        if ("layout/view_reading_item_book_0".equals(tag)) {
          return new ViewReadingItemBookBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_reading_item_book is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWREADINGITEMBOOK2: {
        if ("layout/view_reading_item_book2_0".equals(tag)) {
          return new ViewReadingItemBook2BindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_reading_item_book2 is invalid. Received: " + tag);
      }
      // 260 to 263 are four consecutive single-view cases. The View[] overload's labels skip from
      // 259 to 264.
      case  LAYOUT_VIEWREADINGLIMITONEBOOK: {
        if ("layout/view_reading_limit_one_book_0".equals(tag)) {
          return new ViewReadingLimitOneBookBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_reading_limit_one_book is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWREADINGLIMITONEINTROBOOK: {
        if ("layout/view_reading_limit_one_intro_book_0".equals(tag)) {
          return new ViewReadingLimitOneIntroBookBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_reading_limit_one_intro_book is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWREADINGONEBOOKNOTITLE: {
        if ("layout/view_reading_one_book_no_title_0".equals(tag)) {
          return new ViewReadingOneBookNoTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_reading_one_book_no_title is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWREADINGSIXBOOK: {
        if ("layout/view_reading_six_book_0".equals(tag)) {
          return new ViewReadingSixBookBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_reading_six_book is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWREADINGSIXITEM: {
        if ("layout/view_reading_six_item_0".equals(tag)) {
          return new ViewReadingSixItemBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_reading_six_item is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWREADINGTABVIEW: {
        if ("layout/view_reading_tab_view_0".equals(tag)) {
          return new ViewReadingTabViewBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_reading_tab_view is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWREADINGTHREEBOOK: {
        if ("layout/view_reading_three_book_0".equals(tag)) {
          return new ViewReadingThreeBookBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_reading_three_book is invalid. Received: " + tag);
      }
      // 267 to 271 take arrays again after the single-view 266.
      case  LAYOUT_VIEWREADINGTOPBOOKLAYOUTNEW: {
        if ("layout/view_reading_top_book_layout_new_0".equals(tag)) {
          return new ViewReadingTopBookLayoutNewBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_reading_top_book_layout_new is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWRECHARGECOUNTDOWNVIEW: {
        if ("layout/view_recharge_countdown_view_0".equals(tag)) {
          return new ViewRechargeCountdownViewBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_recharge_countdown_view is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWRECHARGETOPLAYOUT: {
        if ("layout/view_recharge_top_layout_0".equals(tag)) {
          return new ViewRechargeTopLayoutBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_recharge_top_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWSEARCHBOOKCOVER: {
        if ("layout/view_search_book_cover_0".equals(tag)) {
          return new ViewSearchBookCoverBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_search_book_cover is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWSEARCHRECOMMEND: {
        if ("layout/view_search_recommend_0".equals(tag)) {
          return new ViewSearchRecommendBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_search_recommend is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWSECONDCATEGORY: {
        if ("layout/view_second_category_0".equals(tag)) {
          return new ViewSecondCategoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_second_category is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWSECONDTAGCATEGORY: {
        if ("layout/view_second_tag_category_0".equals(tag)) {
          return new ViewSecondTagCategoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_second_tag_category is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWSEXSELECTLAYOUT: {
        if ("layout/view_sex_select_layout_0".equals(tag)) {
          return new ViewSexSelectLayoutBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_sex_select_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWSHELFMANAGERBOTTOM: {
        if ("layout/view_shelf_manager_bottom_0".equals(tag)) {
          return new ViewShelfManagerBottomBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_shelf_manager_bottom is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWSHELFVIEW: {
        if ("layout/view_shelf_view_0".equals(tag)) {
          return new ViewShelfViewBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_shelf_view is invalid. Received: " + tag);
      }
      // 277 to 281 are the split-book views, all constructed from the single view and absent from
      // the array overload.
      case  LAYOUT_VIEWSPLITBOOKITEM: {
        if ("layout/view_split_book_item_0".equals(tag)) {
          return new ViewSplitBookItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_split_book_item is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWSPLITCHAPTERITEM: {
        if ("layout/view_split_chapter_item_0".equals(tag)) {
          return new ViewSplitChapterItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_split_chapter_item is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWSPLITOTHERBOOK: {
        if ("layout/view_split_other_book_0".equals(tag)) {
          return new ViewSplitOtherBookBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_split_other_book is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWSPLITPINNEDBOOK: {
        if ("layout/view_split_pinned_book_0".equals(tag)) {
          return new ViewSplitPinnedBookBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_split_pinned_book is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWSPLITTIPS: {
        if ("layout/view_split_tips_0".equals(tag)) {
          return new ViewSplitTipsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_split_tips is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWSTOREBANNERLAYOUT: {
        if ("layout/view_store_banner_layout_0".equals(tag)) {
          return new ViewStoreBannerLayoutBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_store_banner_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWSTOREBOOKITEMINFOLAYOUT: {
        if ("layout/view_store_book_item_info_layout_0".equals(tag)) {
          return new ViewStoreBookItemInfoLayoutBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_store_book_item_info_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWSTOREBOOKITEMLAYOUT: {
        if ("layout/view_store_book_item_layout_0".equals(tag)) {
          return new ViewStoreBookItemLayoutBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_store_book_item_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWSTOREBOOKITEMLAYOUTONE: {
        if ("layout/view_store_book_item_layout_one_0".equals(tag)) {
          return new ViewStoreBookItemLayoutOneBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_store_book_item_layout_one is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWSTOREFOOTERVIEW: {
        if ("layout/view_store_footer_view_0".equals(tag)) {
          return new ViewStoreFooterViewBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_store_footer_view is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWTAGGROUP: {
        if ("layout/view_tag_group_0".equals(tag)) {
          return new ViewTagGroupBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_tag_group is invalid. Received: " + tag);
      }
      // 288 passes the view directly, between the array-built 287 and 289.
      case  LAYOUT_VIEWTEXTBTN: {
        if ("layout/view_text_btn_0".equals(tag)) {
          return new ViewTextBtnBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_text_btn is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWTHREEBOOKLAYOUT: {
        if ("layout/view_three_book_layout_0".equals(tag)) {
          return new ViewThreeBookLayoutBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_three_book_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWTIMERPICKER: {
        if ("layout/view_timer_picker_0".equals(tag)) {
          return new ViewTimerPickerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_timer_picker is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWTITLECOMMON: {
        if ("layout/view_title_common_0".equals(tag)) {
          return new ViewTitleCommonBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_title_common is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWTOOLBARSHELF: {
        if ("layout/view_toolbar_shelf_0".equals(tag)) {
          return new ViewToolbarShelfBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_toolbar_shelf is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWTYPEITEMLAYOUT: {
        if ("layout/view_type_item_layout_0".equals(tag)) {
          return new ViewTypeItemLayoutBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_type_item_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWUNLOCKCHAPTER: {
        if ("layout/view_unlock_chapter_0".equals(tag)) {
          return new ViewUnlockChapterBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_unlock_chapter is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWUNLOCKCHAPTERWHITE: {
        if ("layout/view_unlock_chapter_white_0".equals(tag)) {
          return new ViewUnlockChapterWhiteBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_unlock_chapter_white is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWWRITERAGELAYOUT: {
        if ("layout/view_writer_age_layout_0".equals(tag)) {
          return new ViewWriterAgeLayoutBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_writer_age_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWWRITEREMPTYLAYOUT: {
        if ("layout/view_writer_empty_layout_0".equals(tag)) {
          return new ViewWriterEmptyLayoutBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_writer_empty_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWWRITERGENRELAYOUT: {
        if ("layout/view_writer_genre_layout_0".equals(tag)) {
          return new ViewWriterGenreLayoutBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_writer_genre_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWWRITERPARTICIPATEITEMLAYOUT: {
        if ("layout/view_writer_participate_item_layout_0".equals(tag)) {
          return new ViewWriterParticipateItemLayoutBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_writer_participate_item_layout is invalid. Received: " + tag);
      }
      // 300 is the last number routed here. 301 gives (301 - 1) / 50 = 6 and goes to
      // createBindingGroupSeven.
      case  LAYOUT_VIEWWRITERPARTICIPATELAYOUT: {
        if ("layout/view_writer_participate_layout_0".equals(tag)) {
          return new ViewWriterParticipateLayoutBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_writer_participate_layout is invalid. Received: " + tag);
      }
    }
    // Returned only for a number without a label. The table from 251 to 300 produces none, since
    // every value in that range has a case.
    return null;
  }

  /**
   * Builds the last six layouts, 301 to 306. The first three wrap the view in an array and also
   * appear in the View[] overload; the last three pass the view and do not. Numbers 307 to 350
   * would also be routed here and return null, because they have no label.
   */
  public final ViewDataBinding createBindingGroupSeven(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // When called from getDataBinder, internalId satisfies (internalId - 1) / 50 = 6.
    switch(internalId) {
      // 301 is the lowest number here, and view_writer_synopsis_layout takes the array form.
      case  LAYOUT_VIEWWRITERSYNOPSISLAYOUT: {
        if ("layout/view_writer_synopsis_layout_0".equals(tag)) {
          return new ViewWriterSynopsisLayoutBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_writer_synopsis_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWWRITERTAGSLAYOUT: {
        if ("layout/view_writer_tags_layout_0".equals(tag)) {
          return new ViewWriterTagsLayoutBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_writer_tags_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWWRITERTYPELAYOUT: {
        if ("layout/view_writer_type_layout_0".equals(tag)) {
          return new ViewWriterTypeLayoutBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_writer_type_layout is invalid. Received: " + tag);
      }
      // 304 to 306 switch to the single-view constructor.
      case  LAYOUT_VIEWWRITINGDRAFTVIEW: {
        if ("layout/view_writing_draft_view_0".equals(tag)) {
          return new ViewWritingDraftViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_writing_draft_view is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWWRITINGRELEASE: {
        if ("layout/view_writing_release_0".equals(tag)) {
          return new ViewWritingReleaseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_writing_release is invalid. Received: " + tag);
      }
      // 306 is the final entry of layoutIds.
      case  LAYOUT_VIEWWRITINGSETTING: {
        if ("layout/view_writing_setting_0".equals(tag)) {
          return new ViewWritingSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_writing_setting is invalid. Received: " + tag);
      }
    }
    // Returned for 307 to 350, or for any other value without a label.
    return null;
  }

  /**
   * Builds a binding from several root views, for layouts whose binding constructors take View[].
   * Only the first view's tag is checked, and the whole array goes to the constructor unchanged.
   * The switch holds exactly the numbers whose single-view case wraps the view in an array. An
   * internal number whose binding takes one view, such as 67 or 152, therefore returns null here.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Null or empty input returns null before the table lookup, so views[0] below is never read
    // from an empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same translation as in the single-view overload. 0 means the resource id is not one of this
    // class's 306 layouts.
    int localizedLayoutId = layoutIds.get(layoutId);
    // A missing id skips the tag check and the switch and reaches the final return null.
    if(localizedLayoutId > 0) {
      // Only views[0] is inspected. Later elements may carry any tag, or none, and are passed
      // through untouched.
      final Object tag = views[0].getTag();
      // A first root without a tag throws before any case is tried, the same rule the single-view
      // overload applies.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // This switch is not split into range methods. It covers internal numbers from 64 to 303 in
      // one place, and all its labels are LAYOUT_ constants.
      switch(localizedLayoutId) {
        // 64 is the lowest label. Every internal number from 1 to 63 falls through the switch to
        // null.
        case  LAYOUT_COMICGUIDEVIEW: {
          if ("layout/comic_guide_view_0".equals(tag)) {
            // The caller's array is passed as is. The single-view path calls the same constructor
            // with a one-element array it builds itself, new View[]{view} in getDataBinder2.
            return new ComicGuideViewBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for comic_guide_view is invalid. Received: " + tag);
        }
        case  LAYOUT_COMICREADERVIEW: {
          if ("layout/comic_reader_view_0".equals(tag)) {
            return new ComicReaderViewBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for comic_reader_view is invalid. Received: " + tag);
        }
        case  LAYOUT_COMPONENTDETAILCOMMENTSHARE: {
          if ("layout/component_detail_comment_share_0".equals(tag)) {
            return new ComponentDetailCommentShareBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for component_detail_comment_share is invalid. Received: " + tag);
        }
        // 95 comes right after 66 here, because 67 to 94 take a single view and have no array
        // form.
        case  LAYOUT_FRAGMENTCATALOGITEM: {
          if ("layout/fragment_catalog_item_0".equals(tag)) {
            return new FragmentCatalogItemBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for fragment_catalog_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMADDBOOK: {
          if ("layout/item_add_book_0".equals(tag)) {
            return new ItemAddBookBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for item_add_book is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMAUTOUNLOCK: {
          if ("layout/item_auto_unlock_0".equals(tag)) {
            return new ItemAutoUnlockBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for item_auto_unlock is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOMMENTS: {
          if ("layout/item_comments_0".equals(tag)) {
            return new ItemCommentsBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for item_comments is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDETAILCOMICTOPVIEW: {
          if ("layout/item_detail_comic_top_view_0".equals(tag)) {
            return new ItemDetailComicTopViewBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for item_detail_comic_top_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDETAILCOMMENTSHARE: {
          if ("layout/item_detail_comment_share_0".equals(tag)) {
            return new ItemDetailCommentShareBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for item_detail_comment_share is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDETAILTOPVIEW: {
          if ("layout/item_detail_top_view_0".equals(tag)) {
            return new ItemDetailTopViewBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for item_detail_top_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGEMSVIEW: {
          if ("layout/item_gems_view_0".equals(tag)) {
            return new ItemGemsViewBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for item_gems_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRANKBOOKVIEW: {
          if ("layout/item_rank_book_view_0".equals(tag)) {
            return new ItemRankBookViewBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for item_rank_book_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRECORDCOINS: {
          if ("layout/item_record_coins_0".equals(tag)) {
            return new ItemRecordCoinsBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for item_record_coins is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRECORDEXPENSE: {
          if ("layout/item_record_expense_0".equals(tag)) {
            return new ItemRecordExpenseBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for item_record_expense is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRECORDPURCHASE: {
          if ("layout/item_record_purchase_0".equals(tag)) {
            return new ItemRecordPurchaseBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for item_record_purchase is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRESOUCESTORESECONDARYBOOK: {
          if ("layout/item_resouce_store_secondary_book_0".equals(tag)) {
            return new ItemResouceStoreSecondaryBookBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for item_resouce_store_secondary_book is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSEARCHASSOCIATIVE: {
          if ("layout/item_search_associative_0".equals(tag)) {
            return new ItemSearchAssociativeBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for item_search_associative is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSEARCHHISTORY: {
          if ("layout/item_search_history_0".equals(tag)) {
            return new ItemSearchHistoryBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for item_search_history is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSEARCHNORESULTHEAD: {
          if ("layout/item_search_no_result_head_0".equals(tag)) {
            return new ItemSearchNoResultHeadBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for item_search_no_result_head is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSEARCHRESULT: {
          if ("layout/item_search_result_0".equals(tag)) {
            return new ItemSearchResultBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for item_search_result is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSECONDARYBOOK: {
          if ("layout/item_secondary_book_0".equals(tag)) {
            return new ItemSecondaryBookBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for item_secondary_book is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSMALLSECONDARYBOOK: {
          if ("layout/item_small_secondary_book_0".equals(tag)) {
            return new ItemSmallSecondaryBookBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for item_small_secondary_book is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSTORESECONDARYBOOK: {
          if ("layout/item_store_secondary_book_0".equals(tag)) {
            return new ItemStoreSecondaryBookBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for item_store_secondary_book is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTOPFANSVIEW: {
          if ("layout/item_top_fans_view_0".equals(tag)) {
            return new ItemTopFansViewBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for item_top_fans_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMWAITUNLOCKBOOK: {
          if ("layout/item_wait_unlock_book_0".equals(tag)) {
            return new ItemWaitUnlockBookBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for item_wait_unlock_book is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMWAITUNLOCKRECOMEND: {
          if ("layout/item_wait_unlock_recomend_0".equals(tag)) {
            return new ItemWaitUnlockRecomendBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for item_wait_unlock_recomend is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMWALLETREWARD: {
          if ("layout/item_wallet_reward_0".equals(tag)) {
            return new ItemWalletRewardBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for item_wallet_reward is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTAUTHORINFONEW: {
          if ("layout/layout_author_info_new_0".equals(tag)) {
            return new LayoutAuthorInfoNewBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for layout_author_info_new is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTCOMICDETAILPANEL: {
          if ("layout/layout_comic_detail_panel_0".equals(tag)) {
            return new LayoutComicDetailPanelBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for layout_comic_detail_panel is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTCOMMUNITY: {
          if ("layout/layout_community_0".equals(tag)) {
            return new LayoutCommunityBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for layout_community is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTDETAILPANEL: {
          if ("layout/layout_detail_panel_0".equals(tag)) {
            return new LayoutDetailPanelBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for layout_detail_panel is invalid. Received: " + tag);
        }
        // 151 follows 150 directly, but 152 is skipped: the next label is 153, as
        // layout_end_rating takes the single view.
        case  LAYOUT_LAYOUTENDLINK: {
          if ("layout/layout_end_link_0".equals(tag)) {
            return new LayoutEndLinkBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for layout_end_link is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTFANSGIFTSUPPORTVIEW: {
          if ("layout/layout_fans_gift_support_view_0".equals(tag)) {
            return new LayoutFansGiftSupportViewBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for layout_fans_gift_support_view is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTGEMSTOP: {
          if ("layout/layout_gems_top_0".equals(tag)) {
            return new LayoutGemsTopBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for layout_gems_top is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTHOMEAPPBAR: {
          if ("layout/layout_home_appbar_0".equals(tag)) {
            return new LayoutHomeAppbarBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for layout_home_appbar is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTREADERMONTHLYPASS: {
          if ("layout/layout_reader_monthly_pass_0".equals(tag)) {
            return new LayoutReaderMonthlyPassBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for layout_reader_monthly_pass is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTREADERNAMEANDAUTHORVIEW: {
          if ("layout/layout_reader_name_and_author_view_0".equals(tag)) {
            return new LayoutReaderNameAndAuthorViewBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for layout_reader_name_and_author_view is invalid. Received: " + tag);
        }
        // 161 follows 159, skipping the single-view 160, and 162 after it is skipped as well.
        case  LAYOUT_LAYOUTREADERNOTECHAPTER: {
          if ("layout/layout_reader_note_chapter_0".equals(tag)) {
            return new LayoutReaderNoteChapterBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for layout_reader_note_chapter is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTRECOMMENDED: {
          if ("layout/layout_recommended_0".equals(tag)) {
            return new LayoutRecommendedBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for layout_recommended is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTTOPFANSVIEW: {
          if ("layout/layout_top_fans_view_0".equals(tag)) {
            return new LayoutTopFansViewBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for layout_top_fans_view is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTUSERPAGE: {
          if ("layout/layout_user_page_0".equals(tag)) {
            return new LayoutUserPageBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for layout_user_page is invalid. Received: " + tag);
        }
        case  LAYOUT_NEWVIEWITEMNAVIGATIONPOSITION: {
          if ("layout/new_view_item_navigation_position_0".equals(tag)) {
            return new NewViewItemNavigationPositionBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for new_view_item_navigation_position is invalid. Received: " + tag);
        }
        case  LAYOUT_NEWVIEWNAVIGATIONPOSITION: {
          if ("layout/new_view_navigation_position_0".equals(tag)) {
            return new NewViewNavigationPositionBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for new_view_navigation_position is invalid. Received: " + tag);
        }
        case  LAYOUT_RECHARGEGRIDLAYOUTITEM1VIEW: {
          if ("layout/rechargegridlayoutitem1_view_0".equals(tag)) {
            return new Rechargegridlayoutitem1ViewBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for rechargegridlayoutitem1_view is invalid. Received: " + tag);
        }
        case  LAYOUT_RECHARGEGRIDLAYOUTITEM2VIEW: {
          if ("layout/rechargegridlayoutitem2_view_0".equals(tag)) {
            return new Rechargegridlayoutitem2ViewBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for rechargegridlayoutitem2_view is invalid. Received: " + tag);
        }
        case  LAYOUT_SEARCHTRENDING: {
          if ("layout/search_trending_0".equals(tag)) {
            return new SearchTrendingBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for search_trending is invalid. Received: " + tag);
        }
        case  LAYOUT_SHOWPOPVIEWLAYOUT: {
          if ("layout/show_pop_view_layout_0".equals(tag)) {
            return new ShowPopViewLayoutBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for show_pop_view_layout is invalid. Received: " + tag);
        }
        // 173 follows 171, leaving out 172, whose binding takes a single view.
        case  LAYOUT_STATUSVIEWLAYOUT: {
          if ("layout/status_view_layout_0".equals(tag)) {
            return new StatusViewLayoutBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for status_view_layout is invalid. Received: " + tag);
        }
        // 175 follows 173. 174, view_add_book, is single-view and has no case here.
        case  LAYOUT_VIEWADDBOOK2: {
          if ("layout/view_add_book2_0".equals(tag)) {
            return new ViewAddBook2BindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for view_add_book2 is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWALLBOOK: {
          if ("layout/view_all_book_0".equals(tag)) {
            return new ViewAllBookBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for view_all_book is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWANIMATEGEM: {
          if ("layout/view_animate_gem_0".equals(tag)) {
            return new ViewAnimateGemBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for view_animate_gem is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWANIMATELIKE: {
          if ("layout/view_animate_like_0".equals(tag)) {
            return new ViewAnimateLikeBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for view_animate_like is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWBOOKDETAILAUTHORINFO: {
          if ("layout/view_book_detail_author_info_0".equals(tag)) {
            return new ViewBookDetailAuthorInfoBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for view_book_detail_author_info is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWBROWSEITEMBOOK: {
          if ("layout/view_browse_item_book_0".equals(tag)) {
            return new ViewBrowseItemBookBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for view_browse_item_book is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWCATEGORYTAG: {
          if ("layout/view_category_tag_0".equals(tag)) {
            return new ViewCategoryTagBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for view_category_tag is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWCOMICCONTENTVIEW: {
          if ("layout/view_comic_content_view_0".equals(tag)) {
            return new ViewComicContentViewBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for view_comic_content_view is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWCOMICUNLOCKCHAPTER: {
          if ("layout/view_comic_unlock_chapter_0".equals(tag)) {
            return new ViewComicUnlockChapterBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for view_comic_unlock_chapter is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWCOMMONBOTTOMVIEW: {
          if ("layout/view_common_bottom_view_0".equals(tag)) {
            return new ViewCommonBottomViewBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for view_common_bottom_view is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWCOMMONITEMTITLE: {
          if ("layout/view_common_item_title_0".equals(tag)) {
            return new ViewCommonItemTitleBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for view_common_item_title is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWCOMPONENTBOOKDES: {
          if ("layout/view_component_book_des_0".equals(tag)) {
            return new ViewComponentBookDesBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for view_component_book_des is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWCOMPONENTBOOKDETAILSMALLCOVER: {
          if ("layout/view_component_book_detail_small_cover_0".equals(tag)) {
            return new ViewComponentBookDetailSmallCoverBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for view_component_book_detail_small_cover is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWCOMPONENTBOOKLINEAR: {
          if ("layout/view_component_book_linear_0".equals(tag)) {
            return new ViewComponentBookLinearBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for view_component_book_linear is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWCOMPONENTBOOKONELISTCOVER: {
          if ("layout/view_component_book_one_list_cover_0".equals(tag)) {
            return new ViewComponentBookOneListCoverBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for view_component_book_one_list_cover is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWCOMPONENTBOOKSMALLCOVER: {
          if ("layout/view_component_book_small_cover_0".equals(tag)) {
            return new ViewComponentBookSmallCoverBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for view_component_book_small_cover is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWCOMPONENTNOTIFY: {
          if ("layout/view_component_notify_0".equals(tag)) {
            return new ViewComponentNotifyBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for view_component_notify is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWCOMPONENTRECHARGE: {
          if ("layout/view_component_recharge_0".equals(tag)) {
            return new ViewComponentRechargeBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for view_component_recharge is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWCOMPONENTRECHARGENEWSTYLE: {
          if ("layout/view_component_recharge_new_style_0".equals(tag)) {
            return new ViewComponentRechargeNewStyleBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for view_component_recharge_new_style is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWCOMPONENTRECOMMENDED: {
          if ("layout/view_component_recommended_0".equals(tag)) {
            return new ViewComponentRecommendedBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for view_component_recommended is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWCOMPONENTTAG: {
          if ("layout/view_component_tag_0".equals(tag)) {
            return new ViewComponentTagBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for view_component_tag is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWCOMPONENTTAGMODULE: {
          if ("layout/view_component_tag_module_0".equals(tag)) {
            return new ViewComponentTagModuleBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for view_component_tag_module is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWCOMPONENTWAITRECOMMEND: {
          if ("layout/view_component_wait_recommend_0".equals(tag)) {
            return new ViewComponentWaitRecommendBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for view_component_wait_recommend is invalid. Received: " + tag);
        }
        // 202 follows 200 in this switch. 201, view_contest_head_view, takes the single view and
        // has no label here.
        case  LAYOUT_VIEWCONTESTMENU: {
          if ("layout/view_contest_menu_0".equals(tag)) {
            return new ViewContestMenuBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for view_contest_menu is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWCOUNTDOWNTIME: {
          if ("layout/view_count_down_time_0".equals(tag)) {
            return new ViewCountDownTimeBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for view_count_down_time is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWCOUNTDOWNTIMEFREEBOOK: {
          if ("layout/view_count_down_time_free_book_0".equals(tag)) {
            return new ViewCountDownTimeFreeBookBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for view_count_down_time_free_book is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWCREATEBOOKLASTAGELAYOUT: {
          if ("layout/view_create_book_last_age_layout_0".equals(tag)) {
            return new ViewCreateBookLastAgeLayoutBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for view_create_book_last_age_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWCREATEBOOKLASTSEXLAYOUT: {
          if ("layout/view_create_book_last_sex_layout_0".equals(tag)) {
            return new ViewCreateBookLastSexLayoutBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for view_create_book_last_sex_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWCREATEBOOKLASTSYNOPSISLAYOUT: {
          if ("layout/view_create_book_last_synopsis_layout_0".equals(tag)) {
            return new ViewCreateBookLastSynopsisLayoutBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for view_create_book_last_synopsis_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWCREATEBOOKLASTTITLELAYOUT: {
          if ("layout/view_create_book_last_title_layout_0".equals(tag)) {
            return new ViewCreateBookLastTitleLayoutBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for view_create_book_last_title_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWCUSTOMTAB: {
          if ("layout/view_custom_tab_0".equals(tag)) {
            return new ViewCustomTabBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for view_custom_tab is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWFANSITEMLAYOUT: {
          if ("layout/view_fans_item_layout_0".equals(tag)) {
            return new ViewFansItemLayoutBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for view_fans_item_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWFANSTITILELAYOUT: {
          if ("layout/view_fans_titile_layout_0".equals(tag)) {
            return new ViewFansTitileLayoutBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for view_fans_titile_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWGENERATECOVERPREVIEWNEW: {
          if ("layout/view_generate_cover_preview_new_0".equals(tag)) {
            return new ViewGenerateCoverPreviewNewBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for view_generate_cover_preview_new is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWGRIDITEMBOOK: {
          if ("layout/view_grid_item_book_0".equals(tag)) {
            return new ViewGridItemBookBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for view_grid_item_book is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWGUIDE: {
          if ("layout/view_guide_0".equals(tag)) {
            return new ViewGuideBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for view_guide is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWICONITEM: {
          if ("layout/view_icon_item_0".equals(tag)) {
            return new ViewIconItemBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for view_icon_item is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWITEMBOOKBIGCOVERFREE: {
          if ("layout/view_item_book_big_cover_free_0".equals(tag)) {
            return new ViewItemBookBigCoverFreeBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for view_item_book_big_cover_free is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWITEMBOOKCHILDRANK: {
          if ("layout/view_item_book_child_rank_0".equals(tag)) {
            return new ViewItemBookChildRankBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for view_item_book_child_rank is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWITEMBOOKDETAILSMALLCOVER: {
          if ("layout/view_item_book_detail_small_cover_0".equals(tag)) {
            return new ViewItemBookDetailSmallCoverBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for view_item_book_detail_small_cover is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWITEMBOOKNEWRANK: {
          if ("layout/view_item_book_new_rank_0".equals(tag)) {
            return new ViewItemBookNewRankBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for view_item_book_new_rank is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWITEMBOOKRANK: {
          if ("layout/view_item_book_rank_0".equals(tag)) {
            return new ViewItemBookRankBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for view_item_book_rank is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWITEMBOOKSMALLCOVER: {
          if ("layout/view_item_book_small_cover_0".equals(tag)) {
            return new ViewItemBookSmallCoverBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for view_item_book_small_cover is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWITEMBULKORDER: {
          if ("layout/view_item_bulk_order_0".equals(tag)) {
            return new ViewItemBulkOrderBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for view_item_bulk_order is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWITEMCOMMENTDETAIL: {
          if ("layout/view_item_comment_detail_0".equals(tag)) {
            return new ViewItemCommentDetailBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for view_item_comment_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWITEMCOMMENTDETAILTOP: {
          if ("layout/view_item_comment_detail_top_0".equals(tag)) {
            return new ViewItemCommentDetailTopBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for view_item_comment_detail_top is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWITEMGENRES: {
          if ("layout/view_item_genres_0".equals(tag)) {
            return new ViewItemGenresBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for view_item_genres is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWITEMMORECONTEST: {
          if ("layout/view_item_more_contest_0".equals(tag)) {
            return new ViewItemMoreContestBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for view_item_more_contest is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWITEMREADERCOMMENT: {
          if ("layout/view_item_reader_comment_0".equals(tag)) {
            return new ViewItemReaderCommentBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for view_item_reader_comment is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWITEMRECOMMEND: {
          if ("layout/view_item_recommend_0".equals(tag)) {
            return new ViewItemRecommendBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for view_item_recommend is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWITEMRESOURCE: {
          if ("layout/view_item_resource_0".equals(tag)) {
            return new ViewItemResourceBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for view_item_resource is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWITEMSINGLEBANNER: {
          if ("layout/view_item_single_banner_0".equals(tag)) {
            return new ViewItemSingleBannerBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for view_item_single_banner is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWITEMSTORERECOMMEND: {
          if ("layout/view_item_store_recommend_0".equals(tag)) {
            return new ViewItemStoreRecommendBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for view_item_store_recommend is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWITEMSUBSCRIPTIONLAYOUT: {
          if ("layout/view_item_subscription_layout_0".equals(tag)) {
            return new ViewItemSubscriptionLayoutBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for view_item_subscription_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWLANGUAGESELECTLAYOUT: {
          if ("layout/view_language_select_layout_0".equals(tag)) {
            return new ViewLanguageSelectLayoutBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for view_language_select_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWMINEFANSLAYOUT: {
          if ("layout/view_mine_fans_layout_0".equals(tag)) {
            return new ViewMineFansLayoutBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for view_mine_fans_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWMINESUBSCRIPTIONV2LAYOUT: {
          if ("layout/view_mine_subscriptionv2_layout_0".equals(tag)) {
            return new ViewMineSubscriptionv2LayoutBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for view_mine_subscriptionv2_layout is invalid. Received: " + tag);
        }
        // 251 follows 250 without a gap. Unlike the single-view overload, this switch pays no
        // attention to where the 50-number blocks start.
        case  LAYOUT_VIEWMINETOPLAYOUT: {
          if ("layout/view_mine_top_layout_0".equals(tag)) {
            return new ViewMineTopLayoutBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for view_mine_top_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWOPENSCREEN: {
          if ("layout/view_open_screen_0".equals(tag)) {
            return new ViewOpenScreenBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for view_open_screen is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWPAYTYPE: {
          if ("layout/view_paytype_0".equals(tag)) {
            return new ViewPaytypeBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for view_paytype is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWRANKHISTORYFILTER: {
          if ("layout/view_rank_history_filter_0".equals(tag)) {
            return new ViewRankHistoryFilterBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for view_rank_history_filter is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWREADERSIGN: {
          if ("layout/view_reader_sign_0".equals(tag)) {
            return new ViewReaderSignBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for view_reader_sign is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWREADINGCOUNTDOWN: {
          if ("layout/view_reading_count_down_0".equals(tag)) {
            return new ViewReadingCountDownBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for view_reading_count_down is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWREADINGITEMBOOK: {
          if ("layout/view_reading_item_book_0".equals(tag)) {
            return new ViewReadingItemBookBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for view_reading_item_book is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWREADINGITEMBOOK2: {
          if ("layout/view_reading_item_book2_0".equals(tag)) {
            return new ViewReadingItemBook2BindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for view_reading_item_book2 is invalid. Received: " + tag);
        }
        // 264 follows 259, because 260 to 263 are single-view layouts with no array form.
        case  LAYOUT_VIEWREADINGSIXITEM: {
          if ("layout/view_reading_six_item_0".equals(tag)) {
            return new ViewReadingSixItemBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for view_reading_six_item is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWREADINGTABVIEW: {
          if ("layout/view_reading_tab_view_0".equals(tag)) {
            return new ViewReadingTabViewBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for view_reading_tab_view is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWREADINGTOPBOOKLAYOUTNEW: {
          if ("layout/view_reading_top_book_layout_new_0".equals(tag)) {
            return new ViewReadingTopBookLayoutNewBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for view_reading_top_book_layout_new is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWRECHARGECOUNTDOWNVIEW: {
          if ("layout/view_recharge_countdown_view_0".equals(tag)) {
            return new ViewRechargeCountdownViewBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for view_recharge_countdown_view is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWRECHARGETOPLAYOUT: {
          if ("layout/view_recharge_top_layout_0".equals(tag)) {
            return new ViewRechargeTopLayoutBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for view_recharge_top_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWSEARCHBOOKCOVER: {
          if ("layout/view_search_book_cover_0".equals(tag)) {
            return new ViewSearchBookCoverBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for view_search_book_cover is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWSEARCHRECOMMEND: {
          if ("layout/view_search_recommend_0".equals(tag)) {
            return new ViewSearchRecommendBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for view_search_recommend is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWSEXSELECTLAYOUT: {
          if ("layout/view_sex_select_layout_0".equals(tag)) {
            return new ViewSexSelectLayoutBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for view_sex_select_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWSHELFMANAGERBOTTOM: {
          if ("layout/view_shelf_manager_bottom_0".equals(tag)) {
            return new ViewShelfManagerBottomBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for view_shelf_manager_bottom is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWSHELFVIEW: {
          if ("layout/view_shelf_view_0".equals(tag)) {
            return new ViewShelfViewBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for view_shelf_view is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWSTOREBANNERLAYOUT: {
          if ("layout/view_store_banner_layout_0".equals(tag)) {
            return new ViewStoreBannerLayoutBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for view_store_banner_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWSTOREBOOKITEMINFOLAYOUT: {
          if ("layout/view_store_book_item_info_layout_0".equals(tag)) {
            return new ViewStoreBookItemInfoLayoutBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for view_store_book_item_info_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWSTOREBOOKITEMLAYOUT: {
          if ("layout/view_store_book_item_layout_0".equals(tag)) {
            return new ViewStoreBookItemLayoutBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for view_store_book_item_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWSTOREBOOKITEMLAYOUTONE: {
          if ("layout/view_store_book_item_layout_one_0".equals(tag)) {
            return new ViewStoreBookItemLayoutOneBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for view_store_book_item_layout_one is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWSTOREFOOTERVIEW: {
          if ("layout/view_store_footer_view_0".equals(tag)) {
            return new ViewStoreFooterViewBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for view_store_footer_view is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWTAGGROUP: {
          if ("layout/view_tag_group_0".equals(tag)) {
            return new ViewTagGroupBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for view_tag_group is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWTHREEBOOKLAYOUT: {
          if ("layout/view_three_book_layout_0".equals(tag)) {
            return new ViewThreeBookLayoutBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for view_three_book_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWTITLECOMMON: {
          if ("layout/view_title_common_0".equals(tag)) {
            return new ViewTitleCommonBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for view_title_common is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWTOOLBARSHELF: {
          if ("layout/view_toolbar_shelf_0".equals(tag)) {
            return new ViewToolbarShelfBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for view_toolbar_shelf is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWTYPEITEMLAYOUT: {
          if ("layout/view_type_item_layout_0".equals(tag)) {
            return new ViewTypeItemLayoutBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for view_type_item_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWUNLOCKCHAPTER: {
          if ("layout/view_unlock_chapter_0".equals(tag)) {
            return new ViewUnlockChapterBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for view_unlock_chapter is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWUNLOCKCHAPTERWHITE: {
          if ("layout/view_unlock_chapter_white_0".equals(tag)) {
            return new ViewUnlockChapterWhiteBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for view_unlock_chapter_white is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWWRITERAGELAYOUT: {
          if ("layout/view_writer_age_layout_0".equals(tag)) {
            return new ViewWriterAgeLayoutBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for view_writer_age_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWWRITEREMPTYLAYOUT: {
          if ("layout/view_writer_empty_layout_0".equals(tag)) {
            return new ViewWriterEmptyLayoutBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for view_writer_empty_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWWRITERGENRELAYOUT: {
          if ("layout/view_writer_genre_layout_0".equals(tag)) {
            return new ViewWriterGenreLayoutBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for view_writer_genre_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWWRITERPARTICIPATEITEMLAYOUT: {
          if ("layout/view_writer_participate_item_layout_0".equals(tag)) {
            return new ViewWriterParticipateItemLayoutBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for view_writer_participate_item_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWWRITERPARTICIPATELAYOUT: {
          if ("layout/view_writer_participate_layout_0".equals(tag)) {
            return new ViewWriterParticipateLayoutBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for view_writer_participate_layout is invalid. Received: " + tag);
        }
        // 301 follows 300, again ignoring the block boundary the single-view overload uses.
        case  LAYOUT_VIEWWRITERSYNOPSISLAYOUT: {
          if ("layout/view_writer_synopsis_layout_0".equals(tag)) {
            return new ViewWriterSynopsisLayoutBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for view_writer_synopsis_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWWRITERTAGSLAYOUT: {
          if ("layout/view_writer_tags_layout_0".equals(tag)) {
            return new ViewWriterTagsLayoutBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for view_writer_tags_layout is invalid. Received: " + tag);
        }
        // 303 is the highest label. 304 to 306 take the single view, so they and every other
        // unlisted number reach the final null.
        case  LAYOUT_VIEWWRITERTYPELAYOUT: {
          if ("layout/view_writer_type_layout_0".equals(tag)) {
            return new ViewWriterTypeLayoutBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for view_writer_type_layout is invalid. Received: " + tag);
        }
      }
    }
    // Reached for ids unknown to layoutIds and for internal numbers with no case above. Null or
    // empty arrays have already returned earlier.
    return null;
  }

  /**
   * SparseArray.get returns null for a key it does not hold. An id outside 0 to 64, for example
   * 65, therefore gives null, and each id from 0 to 64 gives the name stored in BindingIdLookup.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // The lookup is keyed by the integer id passed in, and the value is returned unchanged.
    // Whatever BindingIdLookup.variableNames yields for an id it does not hold is what the
    // caller receives.
    String tmpVal = BindingIdLookup.variableNames.get(localId);
    // localId is used as the key directly, with no offset: 0 gives _all and 37 gives model.
    return tmpVal;
  }

  /**
   * Looks up a root-view tag string, such as layout/activity_main_0, and returns the R.layout
   * resource id. It returns 0 for a null tag or any string not in LayoutIdHolder. 0 is also what
   * layoutIds.get returns for an unknown id, so both lookups use 0 to mean missing.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 at once, the same value an unknown tag produces below.
    if (tag == null) {
      return 0;
    }
    // The lookup is an exact, case-sensitive match on the whole string. A tag with any other
    // suffix or prefix, for example layout/activity_main_1, is not found.
    Integer tmpVal = LayoutIdHolder.layoutIdsByKey.get(tag);
    // A miss yields null, which the ternary turns into 0. Returning tmpVal directly would unbox
    // null and throw NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Lists the other mappers this one depends on, in a fixed order: the androidx baseAdapters
   * mapper first, then the groupedadapter package's mapper. Each call creates a fresh list and
   * fresh mapper objects.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 2 matches the two entries added below, so the list does not grow.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    // Fully qualified because it shares the simple name DataBinderMapperImpl with this class. Java
    // does not allow importing a type whose simple name matches the class being declared.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // Also fully qualified, for the same reason: the package differs but the simple name is
    // identical.
    result.add(new com.donkingliang.groupedadapter.DataBinderMapperImpl());
    // Each call builds a new ArrayList, so a caller that modifies the returned list does not
    // affect what later calls receive.
    return result;
  }

  // Maps generated layout tags ("layout/<name>_0") to their layout resource ids.
  public static class LayoutIdHolder {
    /**
     * Keys are tag strings and values are R.layout resource ids, and getLayoutId is the only
     * reader in this class. Given capacity 306, HashMap rounds its table up to 512 buckets. With
     * the default 0.75 load factor it resizes only past 384 entries, so the 306 puts below never
     * trigger a resize.
     */
    public static final HashMap<String, Integer> layoutIdsByKey = new HashMap<String, Integer>(306);

    static {
      // Each key is the exact string a root view's tag must equal in the getDataBinder cases. Here
      // layout/acitivty_book_comic_detail_0 maps to the same resource id that layoutIds maps to 1.
      // A tag can thus be turned into an id, and that id into internal number 1.
      layoutIdsByKey.put("layout/acitivty_book_comic_detail_0", com.cynonor.meganovel.R.layout.acitivty_book_comic_detail);
      layoutIdsByKey.put("layout/activity_add_paragraph_0", com.cynonor.meganovel.R.layout.activity_add_paragraph);
      layoutIdsByKey.put("layout/activity_author_0", com.cynonor.meganovel.R.layout.activity_author);
      layoutIdsByKey.put("layout/activity_author_center_0", com.cynonor.meganovel.R.layout.activity_author_center);
      layoutIdsByKey.put("layout/activity_book_detail_0", com.cynonor.meganovel.R.layout.activity_book_detail);
      layoutIdsByKey.put("layout/activity_bottom_note_dialog_0", com.cynonor.meganovel.R.layout.activity_bottom_note_dialog);
      layoutIdsByKey.put("layout/activity_bulk_order_0", com.cynonor.meganovel.R.layout.activity_bulk_order);
      layoutIdsByKey.put("layout/activity_category_second_list_0", com.cynonor.meganovel.R.layout.activity_category_second_list);
      layoutIdsByKey.put("layout/activity_chapter_list_0", com.cynonor.meganovel.R.layout.activity_chapter_list);
      layoutIdsByKey.put("layout/activity_chapter_list_writer_0", com.cynonor.meganovel.R.layout.activity_chapter_list_writer);
      layoutIdsByKey.put("layout/activity_comic_reader_0", com.cynonor.meganovel.R.layout.activity_comic_reader);
      layoutIdsByKey.put("layout/activity_comic_reader_catelog_0", com.cynonor.meganovel.R.layout.activity_comic_reader_catelog);
      layoutIdsByKey.put("layout/activity_comic_unlock_chapter_0", com.cynonor.meganovel.R.layout.activity_comic_unlock_chapter);
      layoutIdsByKey.put("layout/activity_comments_list_0", com.cynonor.meganovel.R.layout.activity_comments_list);
      layoutIdsByKey.put("layout/activity_create_book_info_0", com.cynonor.meganovel.R.layout.activity_create_book_info);
      layoutIdsByKey.put("layout/activity_create_book_last_0", com.cynonor.meganovel.R.layout.activity_create_book_last);
      layoutIdsByKey.put("layout/activity_create_book_next_0", com.cynonor.meganovel.R.layout.activity_create_book_next);
      layoutIdsByKey.put("layout/activity_create_chapter_0", com.cynonor.meganovel.R.layout.activity_create_chapter);
      layoutIdsByKey.put("layout/activity_detail_comment_0", com.cynonor.meganovel.R.layout.activity_detail_comment);
      layoutIdsByKey.put("layout/activity_edit_profile_0", com.cynonor.meganovel.R.layout.activity_edit_profile);
      layoutIdsByKey.put("layout/activity_email_login_0", com.cynonor.meganovel.R.layout.activity_email_login);
      layoutIdsByKey.put("layout/activity_exchange_0", com.cynonor.meganovel.R.layout.activity_exchange);
      layoutIdsByKey.put("layout/activity_expense_record_0", com.cynonor.meganovel.R.layout.activity_expense_record);
      layoutIdsByKey.put("layout/activity_fans_list_layout_0", com.cynonor.meganovel.R.layout.activity_fans_list_layout);
      layoutIdsByKey.put("layout/activity_gems_detail_0", com.cynonor.meganovel.R.layout.activity_gems_detail);
      layoutIdsByKey.put("layout/activity_generate_cover_new_0", com.cynonor.meganovel.R.layout.activity_generate_cover_new);
      layoutIdsByKey.put("layout/activity_guide_0", com.cynonor.meganovel.R.layout.activity_guide);
      layoutIdsByKey.put("layout/activity_history_0", com.cynonor.meganovel.R.layout.activity_history);
      layoutIdsByKey.put("layout/activity_language_0", com.cynonor.meganovel.R.layout.activity_language);
      layoutIdsByKey.put("layout/activity_login_0", com.cynonor.meganovel.R.layout.activity_login);
      layoutIdsByKey.put("layout/activity_main_0", com.cynonor.meganovel.R.layout.activity_main);
      layoutIdsByKey.put("layout/activity_more_awarded_books_0", com.cynonor.meganovel.R.layout.activity_more_awarded_books);
      layoutIdsByKey.put("layout/activity_more_contest_0", com.cynonor.meganovel.R.layout.activity_more_contest);
      layoutIdsByKey.put("layout/activity_notify_message_0", com.cynonor.meganovel.R.layout.activity_notify_message);
      layoutIdsByKey.put("layout/activity_password_rec_0", com.cynonor.meganovel.R.layout.activity_password_rec);
      layoutIdsByKey.put("layout/activity_push_manager_0", com.cynonor.meganovel.R.layout.activity_push_manager);
      layoutIdsByKey.put("layout/activity_rank_history_0", com.cynonor.meganovel.R.layout.activity_rank_history);
      layoutIdsByKey.put("layout/activity_reader_0", com.cynonor.meganovel.R.layout.activity_reader);
      layoutIdsByKey.put("layout/activity_reader_catelog_0", com.cynonor.meganovel.R.layout.activity_reader_catelog);
      layoutIdsByKey.put("layout/activity_reader_comment_0", com.cynonor.meganovel.R.layout.activity_reader_comment);
      layoutIdsByKey.put("layout/activity_reader_end_recommend_0", com.cynonor.meganovel.R.layout.activity_reader_end_recommend);
      layoutIdsByKey.put("layout/activity_reader_menu_more_0", com.cynonor.meganovel.R.layout.activity_reader_menu_more);
      layoutIdsByKey.put("layout/activity_recharge_0", com.cynonor.meganovel.R.layout.activity_recharge);
      layoutIdsByKey.put("layout/activity_resourc_lib_secondary_list_0", com.cynonor.meganovel.R.layout.activity_resourc_lib_secondary_list);
      layoutIdsByKey.put("layout/activity_search_0", com.cynonor.meganovel.R.layout.activity_search);
      layoutIdsByKey.put("layout/activity_setting_0", com.cynonor.meganovel.R.layout.activity_setting);
      layoutIdsByKey.put("layout/activity_setting_secondary_0", com.cynonor.meganovel.R.layout.activity_setting_secondary);
      layoutIdsByKey.put("layout/activity_shelf_all_book_0", com.cynonor.meganovel.R.layout.activity_shelf_all_book);
      layoutIdsByKey.put("layout/activity_splash_0", com.cynonor.meganovel.R.layout.activity_splash);
      // Entries follow the same alphabetical order as layoutIds. This key belongs to internal
      // number 50, and the next one to 51, the first number getDataBinder routes to
      // getDataBinder2.
      layoutIdsByKey.put("layout/activity_splash_tag_0", com.cynonor.meganovel.R.layout.activity_splash_tag);
      layoutIdsByKey.put("layout/activity_split_book_list_0", com.cynonor.meganovel.R.layout.activity_split_book_list);
      layoutIdsByKey.put("layout/activity_split_chapter_list_0", com.cynonor.meganovel.R.layout.activity_split_chapter_list);
      layoutIdsByKey.put("layout/activity_store_resource_0", com.cynonor.meganovel.R.layout.activity_store_resource);
      layoutIdsByKey.put("layout/activity_store_secondary_list_0", com.cynonor.meganovel.R.layout.activity_store_secondary_list);
      layoutIdsByKey.put("layout/activity_tag_gather_0", com.cynonor.meganovel.R.layout.activity_tag_gather);
      layoutIdsByKey.put("layout/activity_tag_search_0", com.cynonor.meganovel.R.layout.activity_tag_search);
      layoutIdsByKey.put("layout/activity_top_fans_0", com.cynonor.meganovel.R.layout.activity_top_fans);
      layoutIdsByKey.put("layout/activity_unlock_chapter_0", com.cynonor.meganovel.R.layout.activity_unlock_chapter);
      layoutIdsByKey.put("layout/activity_unlock_chapter_white_0", com.cynonor.meganovel.R.layout.activity_unlock_chapter_white);
      layoutIdsByKey.put("layout/activity_unlock_manger_0", com.cynonor.meganovel.R.layout.activity_unlock_manger);
      layoutIdsByKey.put("layout/activity_wait_unlock_0", com.cynonor.meganovel.R.layout.activity_wait_unlock);
      layoutIdsByKey.put("layout/activity_wallet_0", com.cynonor.meganovel.R.layout.activity_wallet);
      layoutIdsByKey.put("layout/activity_web_0", com.cynonor.meganovel.R.layout.activity_web);
      // comic_guide_view maps to its resource id here just like the single-view layouts. The map
      // does not record whether a binding takes View[]; only the switches decide that.
      layoutIdsByKey.put("layout/comic_guide_view_0", com.cynonor.meganovel.R.layout.comic_guide_view);
      layoutIdsByKey.put("layout/comic_reader_view_0", com.cynonor.meganovel.R.layout.comic_reader_view);
      layoutIdsByKey.put("layout/component_detail_comment_share_0", com.cynonor.meganovel.R.layout.component_detail_comment_share);
      layoutIdsByKey.put("layout/component_viewpager_0", com.cynonor.meganovel.R.layout.component_viewpager);
      layoutIdsByKey.put("layout/dialog_author_activity_0", com.cynonor.meganovel.R.layout.dialog_author_activity);
      layoutIdsByKey.put("layout/dialog_author_page_0", com.cynonor.meganovel.R.layout.dialog_author_page);
      layoutIdsByKey.put("layout/dialog_authorization_style1_0", com.cynonor.meganovel.R.layout.dialog_authorization_style1);
      layoutIdsByKey.put("layout/dialog_authorization_style2_0", com.cynonor.meganovel.R.layout.dialog_authorization_style2);
      layoutIdsByKey.put("layout/dialog_authorization_style3_0", com.cynonor.meganovel.R.layout.dialog_authorization_style3);
      layoutIdsByKey.put("layout/dialog_authorization_style4_0", com.cynonor.meganovel.R.layout.dialog_authorization_style4);
      layoutIdsByKey.put("layout/dialog_authorization_style5_0", com.cynonor.meganovel.R.layout.dialog_authorization_style5);
      layoutIdsByKey.put("layout/dialog_authorization_style6_0", com.cynonor.meganovel.R.layout.dialog_authorization_style6);
      layoutIdsByKey.put("layout/dialog_bind_email_0", com.cynonor.meganovel.R.layout.dialog_bind_email);
      layoutIdsByKey.put("layout/dialog_black_confirm_0", com.cynonor.meganovel.R.layout.dialog_black_confirm);
      layoutIdsByKey.put("layout/dialog_dbs_0", com.cynonor.meganovel.R.layout.dialog_dbs);
      layoutIdsByKey.put("layout/dialog_end_recommend_0", com.cynonor.meganovel.R.layout.dialog_end_recommend);
      layoutIdsByKey.put("layout/dialog_list_bottom_0", com.cynonor.meganovel.R.layout.dialog_list_bottom);
      layoutIdsByKey.put("layout/dialog_note_switch_0", com.cynonor.meganovel.R.layout.dialog_note_switch);
      layoutIdsByKey.put("layout/dialog_rate_us_0", com.cynonor.meganovel.R.layout.dialog_rate_us);
      layoutIdsByKey.put("layout/dialog_report_0", com.cynonor.meganovel.R.layout.dialog_report);
      layoutIdsByKey.put("layout/dialog_reward_0", com.cynonor.meganovel.R.layout.dialog_reward);
      layoutIdsByKey.put("layout/dialog_split_book_quit_confirm_0", com.cynonor.meganovel.R.layout.dialog_split_book_quit_confirm);
      layoutIdsByKey.put("layout/dialog_split_book_quit_hint_0", com.cynonor.meganovel.R.layout.dialog_split_book_quit_hint);
      layoutIdsByKey.put("layout/dialog_split_book_save_chapter_style1_0", com.cynonor.meganovel.R.layout.dialog_split_book_save_chapter_style1);
      layoutIdsByKey.put("layout/dialog_split_book_save_chapter_style2_0", com.cynonor.meganovel.R.layout.dialog_split_book_save_chapter_style2);
      layoutIdsByKey.put("layout/dialog_write_comment_0", com.cynonor.meganovel.R.layout.dialog_write_comment);
      layoutIdsByKey.put("layout/fragment_author_book_0", com.cynonor.meganovel.R.layout.fragment_author_book);
      layoutIdsByKey.put("layout/fragment_book_mark_0", com.cynonor.meganovel.R.layout.fragment_book_mark);
      layoutIdsByKey.put("layout/fragment_book_mark_item_content_0", com.cynonor.meganovel.R.layout.fragment_book_mark_item_content);
      layoutIdsByKey.put("layout/fragment_calendar_writer_0", com.cynonor.meganovel.R.layout.fragment_calendar_writer);
      layoutIdsByKey.put("layout/fragment_catalog_0", com.cynonor.meganovel.R.layout.fragment_catalog);
      layoutIdsByKey.put("layout/fragment_catalog_item_0", com.cynonor.meganovel.R.layout.fragment_catalog_item);
      layoutIdsByKey.put("layout/fragment_category_0", com.cynonor.meganovel.R.layout.fragment_category);
      layoutIdsByKey.put("layout/fragment_chapter_list_0", com.cynonor.meganovel.R.layout.fragment_chapter_list);
      layoutIdsByKey.put("layout/fragment_follow_layout_0", com.cynonor.meganovel.R.layout.fragment_follow_layout);
      layoutIdsByKey.put("layout/fragment_home_category_0", com.cynonor.meganovel.R.layout.fragment_home_category);
      layoutIdsByKey.put("layout/fragment_home_genres_0", com.cynonor.meganovel.R.layout.fragment_home_genres);
      layoutIdsByKey.put("layout/fragment_home_mine_0", com.cynonor.meganovel.R.layout.fragment_home_mine);
      layoutIdsByKey.put("layout/fragment_home_self_container_0", com.cynonor.meganovel.R.layout.fragment_home_self_container);
      layoutIdsByKey.put("layout/fragment_home_shelf_0", com.cynonor.meganovel.R.layout.fragment_home_shelf);
      layoutIdsByKey.put("layout/fragment_home_shelf_reading_0", com.cynonor.meganovel.R.layout.fragment_home_shelf_reading);
      layoutIdsByKey.put("layout/fragment_home_store_0", com.cynonor.meganovel.R.layout.fragment_home_store);
      layoutIdsByKey.put("layout/fragment_new_home_store_0", com.cynonor.meganovel.R.layout.fragment_new_home_store);
      layoutIdsByKey.put("layout/fragment_page_category_0", com.cynonor.meganovel.R.layout.fragment_page_category);
      layoutIdsByKey.put("layout/fragment_page_contest_0", com.cynonor.meganovel.R.layout.fragment_page_contest);
      layoutIdsByKey.put("layout/fragment_page_rank_0", com.cynonor.meganovel.R.layout.fragment_page_rank);
      layoutIdsByKey.put("layout/fragment_store_native_0", com.cynonor.meganovel.R.layout.fragment_store_native);
      layoutIdsByKey.put("layout/fragment_store_web_0", com.cynonor.meganovel.R.layout.fragment_store_web);
      layoutIdsByKey.put("layout/fragment_writer_stores_0", com.cynonor.meganovel.R.layout.fragment_writer_stores);
      layoutIdsByKey.put("layout/item_add_book_0", com.cynonor.meganovel.R.layout.item_add_book);
      layoutIdsByKey.put("layout/item_auto_unlock_0", com.cynonor.meganovel.R.layout.item_auto_unlock);
      layoutIdsByKey.put("layout/item_category_tab_view_0", com.cynonor.meganovel.R.layout.item_category_tab_view);
      layoutIdsByKey.put("layout/item_comment_input_send_0", com.cynonor.meganovel.R.layout.item_comment_input_send);
      layoutIdsByKey.put("layout/item_comments_0", com.cynonor.meganovel.R.layout.item_comments);
      layoutIdsByKey.put("layout/item_detail_comic_top_view_0", com.cynonor.meganovel.R.layout.item_detail_comic_top_view);
      layoutIdsByKey.put("layout/item_detail_comment_share_0", com.cynonor.meganovel.R.layout.item_detail_comment_share);
      layoutIdsByKey.put("layout/item_detail_first_chapter_0", com.cynonor.meganovel.R.layout.item_detail_first_chapter);
      layoutIdsByKey.put("layout/item_detail_top_view_0", com.cynonor.meganovel.R.layout.item_detail_top_view);
      layoutIdsByKey.put("layout/item_gems_view_0", com.cynonor.meganovel.R.layout.item_gems_view);
      layoutIdsByKey.put("layout/item_genres_filter_view_0", com.cynonor.meganovel.R.layout.item_genres_filter_view);
      layoutIdsByKey.put("layout/item_original_cover_view_0", com.cynonor.meganovel.R.layout.item_original_cover_view);
      layoutIdsByKey.put("layout/item_original_loading_view_0", com.cynonor.meganovel.R.layout.item_original_loading_view);
      layoutIdsByKey.put("layout/item_rank_book_view_0", com.cynonor.meganovel.R.layout.item_rank_book_view);
      layoutIdsByKey.put("layout/item_rank_left_view_0", com.cynonor.meganovel.R.layout.item_rank_left_view);
      layoutIdsByKey.put("layout/item_rank_topic_0", com.cynonor.meganovel.R.layout.item_rank_topic);
      layoutIdsByKey.put("layout/item_record_coins_0", com.cynonor.meganovel.R.layout.item_record_coins);
      layoutIdsByKey.put("layout/item_record_expense_0", com.cynonor.meganovel.R.layout.item_record_expense);
      layoutIdsByKey.put("layout/item_record_purchase_0", com.cynonor.meganovel.R.layout.item_record_purchase);
      layoutIdsByKey.put("layout/item_resouce_store_secondary_book_0", com.cynonor.meganovel.R.layout.item_resouce_store_secondary_book);
      layoutIdsByKey.put("layout/item_search_associative_0", com.cynonor.meganovel.R.layout.item_search_associative);
      layoutIdsByKey.put("layout/item_search_history_0", com.cynonor.meganovel.R.layout.item_search_history);
      layoutIdsByKey.put("layout/item_search_no_result_head_0", com.cynonor.meganovel.R.layout.item_search_no_result_head);
      layoutIdsByKey.put("layout/item_search_result_0", com.cynonor.meganovel.R.layout.item_search_result);
      layoutIdsByKey.put("layout/item_search_result_head_0", com.cynonor.meganovel.R.layout.item_search_result_head);
      layoutIdsByKey.put("layout/item_secondary_book_0", com.cynonor.meganovel.R.layout.item_secondary_book);
      layoutIdsByKey.put("layout/item_small_secondary_book_0", com.cynonor.meganovel.R.layout.item_small_secondary_book);
      layoutIdsByKey.put("layout/item_store_secondary_book_0", com.cynonor.meganovel.R.layout.item_store_secondary_book);
      layoutIdsByKey.put("layout/item_store_secondary_feature_0", com.cynonor.meganovel.R.layout.item_store_secondary_feature);
      layoutIdsByKey.put("layout/item_tag_icon_0", com.cynonor.meganovel.R.layout.item_tag_icon);
      layoutIdsByKey.put("layout/item_top_fans_view_0", com.cynonor.meganovel.R.layout.item_top_fans_view);
      layoutIdsByKey.put("layout/item_wait_unlock_book_0", com.cynonor.meganovel.R.layout.item_wait_unlock_book);
      layoutIdsByKey.put("layout/item_wait_unlock_recomend_0", com.cynonor.meganovel.R.layout.item_wait_unlock_recomend);
      layoutIdsByKey.put("layout/item_wallet_reward_0", com.cynonor.meganovel.R.layout.item_wallet_reward);
      layoutIdsByKey.put("layout/layout_author_info_new_0", com.cynonor.meganovel.R.layout.layout_author_info_new);
      layoutIdsByKey.put("layout/layout_comic_detail_panel_0", com.cynonor.meganovel.R.layout.layout_comic_detail_panel);
      layoutIdsByKey.put("layout/layout_community_0", com.cynonor.meganovel.R.layout.layout_community);
      layoutIdsByKey.put("layout/layout_detail_panel_0", com.cynonor.meganovel.R.layout.layout_detail_panel);
      layoutIdsByKey.put("layout/layout_end_link_0", com.cynonor.meganovel.R.layout.layout_end_link);
      layoutIdsByKey.put("layout/layout_end_rating_0", com.cynonor.meganovel.R.layout.layout_end_rating);
      layoutIdsByKey.put("layout/layout_fans_gift_support_view_0", com.cynonor.meganovel.R.layout.layout_fans_gift_support_view);
      layoutIdsByKey.put("layout/layout_filter_category_0", com.cynonor.meganovel.R.layout.layout_filter_category);
      layoutIdsByKey.put("layout/layout_follow_up_0", com.cynonor.meganovel.R.layout.layout_follow_up);
      layoutIdsByKey.put("layout/layout_gems_top_0", com.cynonor.meganovel.R.layout.layout_gems_top);
      layoutIdsByKey.put("layout/layout_home_appbar_0", com.cynonor.meganovel.R.layout.layout_home_appbar);
      layoutIdsByKey.put("layout/layout_reader_monthly_pass_0", com.cynonor.meganovel.R.layout.layout_reader_monthly_pass);
      layoutIdsByKey.put("layout/layout_reader_name_and_author_view_0", com.cynonor.meganovel.R.layout.layout_reader_name_and_author_view);
      layoutIdsByKey.put("layout/layout_reader_note_0", com.cynonor.meganovel.R.layout.layout_reader_note);
      layoutIdsByKey.put("layout/layout_reader_note_chapter_0", com.cynonor.meganovel.R.layout.layout_reader_note_chapter);
      layoutIdsByKey.put("layout/layout_reader_note_top_0", com.cynonor.meganovel.R.layout.layout_reader_note_top);
      layoutIdsByKey.put("layout/layout_recommended_0", com.cynonor.meganovel.R.layout.layout_recommended);
      layoutIdsByKey.put("layout/layout_top_fans_view_0", com.cynonor.meganovel.R.layout.layout_top_fans_view);
      layoutIdsByKey.put("layout/layout_user_page_0", com.cynonor.meganovel.R.layout.layout_user_page);
      layoutIdsByKey.put("layout/new_view_item_navigation_position_0", com.cynonor.meganovel.R.layout.new_view_item_navigation_position);
      layoutIdsByKey.put("layout/new_view_navigation_position_0", com.cynonor.meganovel.R.layout.new_view_navigation_position);
      layoutIdsByKey.put("layout/rechargegridlayoutitem1_view_0", com.cynonor.meganovel.R.layout.rechargegridlayoutitem1_view);
      layoutIdsByKey.put("layout/rechargegridlayoutitem2_view_0", com.cynonor.meganovel.R.layout.rechargegridlayoutitem2_view);
      layoutIdsByKey.put("layout/search_trending_0", com.cynonor.meganovel.R.layout.search_trending);
      layoutIdsByKey.put("layout/show_pop_view_layout_0", com.cynonor.meganovel.R.layout.show_pop_view_layout);
      layoutIdsByKey.put("layout/sign_pushauthorize_dialog_layout_0", com.cynonor.meganovel.R.layout.sign_pushauthorize_dialog_layout);
      layoutIdsByKey.put("layout/status_view_layout_0", com.cynonor.meganovel.R.layout.status_view_layout);
      // view_add_book and view_add_book2 are distinct keys. HashMap compares whole strings, so
      // neither key matches the other's tag.
      layoutIdsByKey.put("layout/view_add_book_0", com.cynonor.meganovel.R.layout.view_add_book);
      layoutIdsByKey.put("layout/view_add_book2_0", com.cynonor.meganovel.R.layout.view_add_book2);
      layoutIdsByKey.put("layout/view_all_book_0", com.cynonor.meganovel.R.layout.view_all_book);
      layoutIdsByKey.put("layout/view_animate_gem_0", com.cynonor.meganovel.R.layout.view_animate_gem);
      layoutIdsByKey.put("layout/view_animate_like_0", com.cynonor.meganovel.R.layout.view_animate_like);
      layoutIdsByKey.put("layout/view_book_detail_author_info_0", com.cynonor.meganovel.R.layout.view_book_detail_author_info);
      layoutIdsByKey.put("layout/view_browse_item_book_0", com.cynonor.meganovel.R.layout.view_browse_item_book);
      layoutIdsByKey.put("layout/view_category_filter_0", com.cynonor.meganovel.R.layout.view_category_filter);
      layoutIdsByKey.put("layout/view_category_tag_0", com.cynonor.meganovel.R.layout.view_category_tag);
      layoutIdsByKey.put("layout/view_comic_content_view_0", com.cynonor.meganovel.R.layout.view_comic_content_view);
      layoutIdsByKey.put("layout/view_comic_unlock_chapter_0", com.cynonor.meganovel.R.layout.view_comic_unlock_chapter);
      layoutIdsByKey.put("layout/view_common_bottom_view_0", com.cynonor.meganovel.R.layout.view_common_bottom_view);
      layoutIdsByKey.put("layout/view_common_item_title_0", com.cynonor.meganovel.R.layout.view_common_item_title);
      layoutIdsByKey.put("layout/view_component_book_des_0", com.cynonor.meganovel.R.layout.view_component_book_des);
      layoutIdsByKey.put("layout/view_component_book_detail_small_cover_0", com.cynonor.meganovel.R.layout.view_component_book_detail_small_cover);
      layoutIdsByKey.put("layout/view_component_book_linear_0", com.cynonor.meganovel.R.layout.view_component_book_linear);
      layoutIdsByKey.put("layout/view_component_book_one_list_cover_0", com.cynonor.meganovel.R.layout.view_component_book_one_list_cover);
      layoutIdsByKey.put("layout/view_component_book_small_cover_0", com.cynonor.meganovel.R.layout.view_component_book_small_cover);
      layoutIdsByKey.put("layout/view_component_notify_0", com.cynonor.meganovel.R.layout.view_component_notify);
      layoutIdsByKey.put("layout/view_component_recharge_0", com.cynonor.meganovel.R.layout.view_component_recharge);
      layoutIdsByKey.put("layout/view_component_recharge_new_style_0", com.cynonor.meganovel.R.layout.view_component_recharge_new_style);
      layoutIdsByKey.put("layout/view_component_recommended_0", com.cynonor.meganovel.R.layout.view_component_recommended);
      layoutIdsByKey.put("layout/view_component_slide_banner1_0", com.cynonor.meganovel.R.layout.view_component_slide_banner1);
      layoutIdsByKey.put("layout/view_component_slide_banner2_0", com.cynonor.meganovel.R.layout.view_component_slide_banner2);
      layoutIdsByKey.put("layout/view_component_tag_0", com.cynonor.meganovel.R.layout.view_component_tag);
      layoutIdsByKey.put("layout/view_component_tag_module_0", com.cynonor.meganovel.R.layout.view_component_tag_module);
      layoutIdsByKey.put("layout/view_component_wait_recommend_0", com.cynonor.meganovel.R.layout.view_component_wait_recommend);
      layoutIdsByKey.put("layout/view_contest_head_view_0", com.cynonor.meganovel.R.layout.view_contest_head_view);
      layoutIdsByKey.put("layout/view_contest_menu_0", com.cynonor.meganovel.R.layout.view_contest_menu);
      layoutIdsByKey.put("layout/view_count_down_time_0", com.cynonor.meganovel.R.layout.view_count_down_time);
      layoutIdsByKey.put("layout/view_count_down_time_detail_0", com.cynonor.meganovel.R.layout.view_count_down_time_detail);
      layoutIdsByKey.put("layout/view_count_down_time_free_book_0", com.cynonor.meganovel.R.layout.view_count_down_time_free_book);
      layoutIdsByKey.put("layout/view_create_book_last_age_layout_0", com.cynonor.meganovel.R.layout.view_create_book_last_age_layout);
      layoutIdsByKey.put("layout/view_create_book_last_sex_layout_0", com.cynonor.meganovel.R.layout.view_create_book_last_sex_layout);
      layoutIdsByKey.put("layout/view_create_book_last_synopsis_layout_0", com.cynonor.meganovel.R.layout.view_create_book_last_synopsis_layout);
      layoutIdsByKey.put("layout/view_create_book_last_title_layout_0", com.cynonor.meganovel.R.layout.view_create_book_last_title_layout);
      layoutIdsByKey.put("layout/view_custom_tab_0", com.cynonor.meganovel.R.layout.view_custom_tab);
      layoutIdsByKey.put("layout/view_fans_item_layout_0", com.cynonor.meganovel.R.layout.view_fans_item_layout);
      layoutIdsByKey.put("layout/view_fans_titile_layout_0", com.cynonor.meganovel.R.layout.view_fans_titile_layout);
      layoutIdsByKey.put("layout/view_follower_top_layout_0", com.cynonor.meganovel.R.layout.view_follower_top_layout);
      layoutIdsByKey.put("layout/view_generate_cover_preview_0", com.cynonor.meganovel.R.layout.view_generate_cover_preview);
      layoutIdsByKey.put("layout/view_generate_cover_preview_new_0", com.cynonor.meganovel.R.layout.view_generate_cover_preview_new);
      layoutIdsByKey.put("layout/view_grid_item_book_0", com.cynonor.meganovel.R.layout.view_grid_item_book);
      layoutIdsByKey.put("layout/view_guide_0", com.cynonor.meganovel.R.layout.view_guide);
      layoutIdsByKey.put("layout/view_icon_item_0", com.cynonor.meganovel.R.layout.view_icon_item);
      layoutIdsByKey.put("layout/view_item_awardedbooks_0", com.cynonor.meganovel.R.layout.view_item_awardedbooks);
      layoutIdsByKey.put("layout/view_item_book_big_cover_free_0", com.cynonor.meganovel.R.layout.view_item_book_big_cover_free);
      layoutIdsByKey.put("layout/view_item_book_child_rank_0", com.cynonor.meganovel.R.layout.view_item_book_child_rank);
      layoutIdsByKey.put("layout/view_item_book_des_0", com.cynonor.meganovel.R.layout.view_item_book_des);
      layoutIdsByKey.put("layout/view_item_book_detail_small_cover_0", com.cynonor.meganovel.R.layout.view_item_book_detail_small_cover);
      layoutIdsByKey.put("layout/view_item_book_new_rank_0", com.cynonor.meganovel.R.layout.view_item_book_new_rank);
      layoutIdsByKey.put("layout/view_item_book_rank_0", com.cynonor.meganovel.R.layout.view_item_book_rank);
      layoutIdsByKey.put("layout/view_item_book_small_cover_0", com.cynonor.meganovel.R.layout.view_item_book_small_cover);
      layoutIdsByKey.put("layout/view_item_bulk_order_0", com.cynonor.meganovel.R.layout.view_item_bulk_order);
      layoutIdsByKey.put("layout/view_item_category_tag_0", com.cynonor.meganovel.R.layout.view_item_category_tag);
      layoutIdsByKey.put("layout/view_item_comment_detail_0", com.cynonor.meganovel.R.layout.view_item_comment_detail);
      layoutIdsByKey.put("layout/view_item_comment_detail_top_0", com.cynonor.meganovel.R.layout.view_item_comment_detail_top);
      layoutIdsByKey.put("layout/view_item_common_select_0", com.cynonor.meganovel.R.layout.view_item_common_select);
      layoutIdsByKey.put("layout/view_item_contest_0", com.cynonor.meganovel.R.layout.view_item_contest);
      layoutIdsByKey.put("layout/view_item_contest_book_0", com.cynonor.meganovel.R.layout.view_item_contest_book);
      layoutIdsByKey.put("layout/view_item_contest_book_list_0", com.cynonor.meganovel.R.layout.view_item_contest_book_list);
      layoutIdsByKey.put("layout/view_item_contest_info_0", com.cynonor.meganovel.R.layout.view_item_contest_info);
      layoutIdsByKey.put("layout/view_item_genres_0", com.cynonor.meganovel.R.layout.view_item_genres);
      layoutIdsByKey.put("layout/view_item_more_contest_0", com.cynonor.meganovel.R.layout.view_item_more_contest);
      layoutIdsByKey.put("layout/view_item_player_list_0", com.cynonor.meganovel.R.layout.view_item_player_list);
      layoutIdsByKey.put("layout/view_item_reader_comment_0", com.cynonor.meganovel.R.layout.view_item_reader_comment);
      layoutIdsByKey.put("layout/view_item_recommend_0", com.cynonor.meganovel.R.layout.view_item_recommend);
      layoutIdsByKey.put("layout/view_item_resource_0", com.cynonor.meganovel.R.layout.view_item_resource);
      layoutIdsByKey.put("layout/view_item_single_banner_0", com.cynonor.meganovel.R.layout.view_item_single_banner);
      layoutIdsByKey.put("layout/view_item_store_recommend_0", com.cynonor.meganovel.R.layout.view_item_store_recommend);
      layoutIdsByKey.put("layout/view_item_subscription_layout_0", com.cynonor.meganovel.R.layout.view_item_subscription_layout);
      layoutIdsByKey.put("layout/view_item_tag_0", com.cynonor.meganovel.R.layout.view_item_tag);
      layoutIdsByKey.put("layout/view_language_select_layout_0", com.cynonor.meganovel.R.layout.view_language_select_layout);
      layoutIdsByKey.put("layout/view_list_item_book_0", com.cynonor.meganovel.R.layout.view_list_item_book);
      layoutIdsByKey.put("layout/view_list_item_genres_0", com.cynonor.meganovel.R.layout.view_list_item_genres);
      layoutIdsByKey.put("layout/view_mine_fans_layout_0", com.cynonor.meganovel.R.layout.view_mine_fans_layout);
      layoutIdsByKey.put("layout/view_mine_subscriptionv2_layout_0", com.cynonor.meganovel.R.layout.view_mine_subscriptionv2_layout);
      layoutIdsByKey.put("layout/view_mine_top_layout_0", com.cynonor.meganovel.R.layout.view_mine_top_layout);
      layoutIdsByKey.put("layout/view_open_screen_0", com.cynonor.meganovel.R.layout.view_open_screen);
      layoutIdsByKey.put("layout/view_paytype_0", com.cynonor.meganovel.R.layout.view_paytype);
      layoutIdsByKey.put("layout/view_popular_0", com.cynonor.meganovel.R.layout.view_popular);
      layoutIdsByKey.put("layout/view_rank_history_filter_0", com.cynonor.meganovel.R.layout.view_rank_history_filter);
      layoutIdsByKey.put("layout/view_reader_sign_0", com.cynonor.meganovel.R.layout.view_reader_sign);
      layoutIdsByKey.put("layout/view_reading_count_down_0", com.cynonor.meganovel.R.layout.view_reading_count_down);
      layoutIdsByKey.put("layout/view_reading_item_book_0", com.cynonor.meganovel.R.layout.view_reading_item_book);
      layoutIdsByKey.put("layout/view_reading_item_book2_0", com.cynonor.meganovel.R.layout.view_reading_item_book2);
      layoutIdsByKey.put("layout/view_reading_limit_one_book_0", com.cynonor.meganovel.R.layout.view_reading_limit_one_book);
      layoutIdsByKey.put("layout/view_reading_limit_one_intro_book_0", com.cynonor.meganovel.R.layout.view_reading_limit_one_intro_book);
      layoutIdsByKey.put("layout/view_reading_one_book_no_title_0", com.cynonor.meganovel.R.layout.view_reading_one_book_no_title);
      layoutIdsByKey.put("layout/view_reading_six_book_0", com.cynonor.meganovel.R.layout.view_reading_six_book);
      layoutIdsByKey.put("layout/view_reading_six_item_0", com.cynonor.meganovel.R.layout.view_reading_six_item);
      layoutIdsByKey.put("layout/view_reading_tab_view_0", com.cynonor.meganovel.R.layout.view_reading_tab_view);
      layoutIdsByKey.put("layout/view_reading_three_book_0", com.cynonor.meganovel.R.layout.view_reading_three_book);
      layoutIdsByKey.put("layout/view_reading_top_book_layout_new_0", com.cynonor.meganovel.R.layout.view_reading_top_book_layout_new);
      layoutIdsByKey.put("layout/view_recharge_countdown_view_0", com.cynonor.meganovel.R.layout.view_recharge_countdown_view);
      layoutIdsByKey.put("layout/view_recharge_top_layout_0", com.cynonor.meganovel.R.layout.view_recharge_top_layout);
      layoutIdsByKey.put("layout/view_search_book_cover_0", com.cynonor.meganovel.R.layout.view_search_book_cover);
      layoutIdsByKey.put("layout/view_search_recommend_0", com.cynonor.meganovel.R.layout.view_search_recommend);
      layoutIdsByKey.put("layout/view_second_category_0", com.cynonor.meganovel.R.layout.view_second_category);
      layoutIdsByKey.put("layout/view_second_tag_category_0", com.cynonor.meganovel.R.layout.view_second_tag_category);
      layoutIdsByKey.put("layout/view_sex_select_layout_0", com.cynonor.meganovel.R.layout.view_sex_select_layout);
      layoutIdsByKey.put("layout/view_shelf_manager_bottom_0", com.cynonor.meganovel.R.layout.view_shelf_manager_bottom);
      layoutIdsByKey.put("layout/view_shelf_view_0", com.cynonor.meganovel.R.layout.view_shelf_view);
      layoutIdsByKey.put("layout/view_split_book_item_0", com.cynonor.meganovel.R.layout.view_split_book_item);
      layoutIdsByKey.put("layout/view_split_chapter_item_0", com.cynonor.meganovel.R.layout.view_split_chapter_item);
      layoutIdsByKey.put("layout/view_split_other_book_0", com.cynonor.meganovel.R.layout.view_split_other_book);
      layoutIdsByKey.put("layout/view_split_pinned_book_0", com.cynonor.meganovel.R.layout.view_split_pinned_book);
      layoutIdsByKey.put("layout/view_split_tips_0", com.cynonor.meganovel.R.layout.view_split_tips);
      layoutIdsByKey.put("layout/view_store_banner_layout_0", com.cynonor.meganovel.R.layout.view_store_banner_layout);
      layoutIdsByKey.put("layout/view_store_book_item_info_layout_0", com.cynonor.meganovel.R.layout.view_store_book_item_info_layout);
      layoutIdsByKey.put("layout/view_store_book_item_layout_0", com.cynonor.meganovel.R.layout.view_store_book_item_layout);
      layoutIdsByKey.put("layout/view_store_book_item_layout_one_0", com.cynonor.meganovel.R.layout.view_store_book_item_layout_one);
      layoutIdsByKey.put("layout/view_store_footer_view_0", com.cynonor.meganovel.R.layout.view_store_footer_view);
      layoutIdsByKey.put("layout/view_tag_group_0", com.cynonor.meganovel.R.layout.view_tag_group);
      layoutIdsByKey.put("layout/view_text_btn_0", com.cynonor.meganovel.R.layout.view_text_btn);
      layoutIdsByKey.put("layout/view_three_book_layout_0", com.cynonor.meganovel.R.layout.view_three_book_layout);
      layoutIdsByKey.put("layout/view_timer_picker_0", com.cynonor.meganovel.R.layout.view_timer_picker);
      layoutIdsByKey.put("layout/view_title_common_0", com.cynonor.meganovel.R.layout.view_title_common);
      layoutIdsByKey.put("layout/view_toolbar_shelf_0", com.cynonor.meganovel.R.layout.view_toolbar_shelf);
      layoutIdsByKey.put("layout/view_type_item_layout_0", com.cynonor.meganovel.R.layout.view_type_item_layout);
      layoutIdsByKey.put("layout/view_unlock_chapter_0", com.cynonor.meganovel.R.layout.view_unlock_chapter);
      layoutIdsByKey.put("layout/view_unlock_chapter_white_0", com.cynonor.meganovel.R.layout.view_unlock_chapter_white);
      layoutIdsByKey.put("layout/view_writer_age_layout_0", com.cynonor.meganovel.R.layout.view_writer_age_layout);
      layoutIdsByKey.put("layout/view_writer_empty_layout_0", com.cynonor.meganovel.R.layout.view_writer_empty_layout);
      layoutIdsByKey.put("layout/view_writer_genre_layout_0", com.cynonor.meganovel.R.layout.view_writer_genre_layout);
      layoutIdsByKey.put("layout/view_writer_participate_item_layout_0", com.cynonor.meganovel.R.layout.view_writer_participate_item_layout);
      layoutIdsByKey.put("layout/view_writer_participate_layout_0", com.cynonor.meganovel.R.layout.view_writer_participate_layout);
      layoutIdsByKey.put("layout/view_writer_synopsis_layout_0", com.cynonor.meganovel.R.layout.view_writer_synopsis_layout);
      layoutIdsByKey.put("layout/view_writer_tags_layout_0", com.cynonor.meganovel.R.layout.view_writer_tags_layout);
      layoutIdsByKey.put("layout/view_writer_type_layout_0", com.cynonor.meganovel.R.layout.view_writer_type_layout);
      layoutIdsByKey.put("layout/view_writing_draft_view_0", com.cynonor.meganovel.R.layout.view_writing_draft_view);
      layoutIdsByKey.put("layout/view_writing_release_0", com.cynonor.meganovel.R.layout.view_writing_release);
      // Last of 306 entries, one for each layoutIds key. Every tag the switch cases accept is
      // therefore also known to getLayoutId.
      layoutIdsByKey.put("layout/view_writing_setting_0", com.cynonor.meganovel.R.layout.view_writing_setting);
    }
  }

  /**
   * Maps binding variable ids to their names for convertBrIdToString. The ids run from 0 to 64
   * with no gaps, giving 65 entries.
   */
  public static class BindingIdLookup {
    /**
     * Capacity 65 equals the number of puts below, ids 0 through 64.
     */
    public static final SparseArray<String> variableNames = new SparseArray<>(65);

    static {
      // Binding variable ids mapped to their variable names
      variableNames.put(1, "CategoryViewModel");
      // Names are returned exactly as stored, capital first letters included. Id 1 gives
      // CategoryViewModel and id 10 gives categoryViewModel, which are two different names.
      variableNames.put(2, "GemsViewModel");
      variableNames.put(3, "StoreSecondaryVieModel");
      variableNames.put(4, "TopFansViewModel");
      // Id 0 is put after ids 1 to 4 because the names are listed in string order, where
      // capitalised names sort before the underscore and the underscore before lowercase letters.
      // SparseArray keeps its keys sorted whatever the insertion order.
      variableNames.put(0, "_all");
      // From id 5 on, the numbers rise by one with each lowercase name in alphabetical order, up
      // to 64.
      variableNames.put(5, "authorCenterModel");
      variableNames.put(6, "authorViewModel");
      variableNames.put(7, "bulkOrderViewModel");
      variableNames.put(8, "calendarWriterModel");
      variableNames.put(9, "categoryPageViewModel");
      variableNames.put(10, "categoryViewModel");
      variableNames.put(11, "chapterDataModel");
      variableNames.put(12, "chapterListViewModel");
      variableNames.put(13, "comicDetailViewModel");
      variableNames.put(14, "comicReaderViewModel");
      variableNames.put(15, "commentDetailModel");
      variableNames.put(16, "containerViewModel");
      variableNames.put(17, "contestPageViewModel");
      variableNames.put(18, "createBookLastModel");
      variableNames.put(19, "createBookNextModel");
      variableNames.put(20, "detailViewModel");
      variableNames.put(21, "emailViewModel");
      variableNames.put(22, "exchangeViewModel");
      variableNames.put(23, "expenseVieModel");
      variableNames.put(24, "fansListModel");
      variableNames.put(25, "followersModel");
      variableNames.put(26, "genresViewModel");
      variableNames.put(27, "guideViewModel");
      variableNames.put(28, "historyVieModel");
      variableNames.put(29, "languageModel");
      variableNames.put(30, "loginViewModel");
      variableNames.put(31, "mCreateChapterViewModel");
      variableNames.put(32, "mNewGenerateCoverViewModel");
      variableNames.put(33, "mainViewModel");
      variableNames.put(34, "mangerViewModel");
      variableNames.put(35, "messageViewmodel");
      variableNames.put(36, "mineViewModel");
      variableNames.put(37, "model");
      variableNames.put(38, "moreAwardedBooksViewModel");
      variableNames.put(39, "moreContestViewModel");
      variableNames.put(40, "passwordViewModel");
      variableNames.put(41, "pushViewModel");
      variableNames.put(42, "rankHistoryViewModel");
      variableNames.put(43, "rankPageViewModel");
      variableNames.put(44, "readerCommentModel");
      variableNames.put(45, "readerEndViewModel");
      variableNames.put(46, "readerViewModel");
      variableNames.put(47, "readingViewModel");
      variableNames.put(48, "recentReadViewModel");
      variableNames.put(49, "rechargeViewModel");
      variableNames.put(50, "resourceLibViewModel");
      variableNames.put(51, "settingViewModel");
      variableNames.put(52, "shelfAllBookViewModel");
      variableNames.put(53, "splashViewModel");
      variableNames.put(54, "splitBookListViewModel");
      variableNames.put(55, "splitChapterListViewModel");
      variableNames.put(56, "storeNativeViewModel");
      variableNames.put(57, "storeViewModel");
      variableNames.put(58, "storesViewModel");
      variableNames.put(59, "userPViewModel");
      variableNames.put(60, "waitUnlockListViewModel");
      variableNames.put(61, "walletViewModel");
      variableNames.put(62, "webViewModel");
      variableNames.put(63, "writeBookInfoModel");
      // 64 is the highest id. Counting 0, that gives the 65 entries the capacity above was sized
      // for.
      variableNames.put(64, "writingChapterListViewModel");
    }
  }
}
