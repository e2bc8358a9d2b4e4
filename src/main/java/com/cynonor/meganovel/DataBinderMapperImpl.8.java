package com.cynonor.meganovel;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.cynonor.meganovel.databinding.ComicGuideViewBindingImpl;
import com.cynonor.meganovel.databinding.ComicReaderViewBindingImpl;
import com.cynonor.meganovel.databinding.ComponentDetailCommentShareBindingImpl;
import com.cynonor.meganovel.databinding.FragmentCatalogItemBindingImpl;
import com.cynonor.meganovel.databinding.ItemAddBookBindingImpl;
import com.cynonor.meganovel.databinding.ItemAutoUnlockBindingImpl;
import com.cynonor.meganovel.databinding.ItemCommentsBindingImpl;
import com.cynonor.meganovel.databinding.ItemDetailComicTopViewBindingImpl;
import com.cynonor.meganovel.databinding.ItemDetailCommentShareBindingImpl;
import com.cynonor.meganovel.databinding.ItemDetailTopViewBindingImpl;
import com.cynonor.meganovel.databinding.ItemGemsViewBindingImpl;
import com.cynonor.meganovel.databinding.ItemRankBookViewBindingImpl;
import com.cynonor.meganovel.databinding.ItemRecordCoinsBindingImpl;
import com.cynonor.meganovel.databinding.ItemRecordExpenseBindingImpl;
import com.cynonor.meganovel.databinding.ItemRecordPurchaseBindingImpl;
import com.cynonor.meganovel.databinding.ItemResouceStoreSecondaryBookBindingImpl;
import com.cynonor.meganovel.databinding.ItemSearchAssociativeBindingImpl;
import com.cynonor.meganovel.databinding.ItemSearchHistoryBindingImpl;
import com.cynonor.meganovel.databinding.ItemSearchNoResultHeadBindingImpl;
import com.cynonor.meganovel.databinding.ItemSearchResultBindingImpl;
import com.cynonor.meganovel.databinding.ItemSecondaryBookBindingImpl;
import com.cynonor.meganovel.databinding.ItemSmallSecondaryBookBindingImpl;
import com.cynonor.meganovel.databinding.ItemStoreSecondaryBookBindingImpl;
import com.cynonor.meganovel.databinding.ItemTopFansViewBindingImpl;
import com.cynonor.meganovel.databinding.ItemWaitUnlockBookBindingImpl;
import com.cynonor.meganovel.databinding.ItemWaitUnlockRecomendBindingImpl;
import com.cynonor.meganovel.databinding.ItemWalletRewardBindingImpl;
import com.cynonor.meganovel.databinding.LayoutAuthorInfoNewBindingImpl;
import com.cynonor.meganovel.databinding.LayoutComicDetailPanelBindingImpl;
import com.cynonor.meganovel.databinding.LayoutCommunityBindingImpl;
import com.cynonor.meganovel.databinding.LayoutDetailPanelBindingImpl;
import com.cynonor.meganovel.databinding.LayoutEndLinkBindingImpl;
import com.cynonor.meganovel.databinding.LayoutFansGiftSupportViewBindingImpl;
import com.cynonor.meganovel.databinding.LayoutGemsTopBindingImpl;
import com.cynonor.meganovel.databinding.LayoutHomeAppbarBindingImpl;
import com.cynonor.meganovel.databinding.LayoutReaderMonthlyPassBindingImpl;
import com.cynonor.meganovel.databinding.LayoutReaderNameAndAuthorViewBindingImpl;
import com.cynonor.meganovel.databinding.LayoutReaderNoteChapterBindingImpl;
import com.cynonor.meganovel.databinding.LayoutRecommendedBindingImpl;
import com.cynonor.meganovel.databinding.LayoutTopFansViewBindingImpl;
import com.cynonor.meganovel.databinding.LayoutUserPageBindingImpl;
import com.cynonor.meganovel.databinding.NewViewItemNavigationPositionBindingImpl;
import com.cynonor.meganovel.databinding.NewViewNavigationPositionBindingImpl;
import com.cynonor.meganovel.databinding.Rechargegridlayoutitem1ViewBindingImpl;
import com.cynonor.meganovel.databinding.Rechargegridlayoutitem2ViewBindingImpl;
import com.cynonor.meganovel.databinding.SearchTrendingBindingImpl;
import com.cynonor.meganovel.databinding.ShowPopViewLayoutBindingImpl;
import com.cynonor.meganovel.databinding.StatusViewLayoutBindingImpl;
import com.cynonor.meganovel.databinding.ViewAddBook2BindingImpl;
import com.cynonor.meganovel.databinding.ViewAllBookBindingImpl;
import com.cynonor.meganovel.databinding.ViewAnimateGemBindingImpl;
import com.cynonor.meganovel.databinding.ViewAnimateLikeBindingImpl;
import com.cynonor.meganovel.databinding.ViewBookDetailAuthorInfoBindingImpl;
import com.cynonor.meganovel.databinding.ViewBrowseItemBookBindingImpl;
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
import com.cynonor.meganovel.databinding.ViewComponentTagBindingImpl;
import com.cynonor.meganovel.databinding.ViewComponentTagModuleBindingImpl;
import com.cynonor.meganovel.databinding.ViewComponentWaitRecommendBindingImpl;
import com.cynonor.meganovel.databinding.ViewContestMenuBindingImpl;
import com.cynonor.meganovel.databinding.ViewCountDownTimeBindingImpl;
import com.cynonor.meganovel.databinding.ViewCountDownTimeFreeBookBindingImpl;
import com.cynonor.meganovel.databinding.ViewCreateBookLastAgeLayoutBindingImpl;
import com.cynonor.meganovel.databinding.ViewCreateBookLastSexLayoutBindingImpl;
import com.cynonor.meganovel.databinding.ViewCreateBookLastSynopsisLayoutBindingImpl;
import com.cynonor.meganovel.databinding.ViewCreateBookLastTitleLayoutBindingImpl;
import com.cynonor.meganovel.databinding.ViewCustomTabBindingImpl;
import com.cynonor.meganovel.databinding.ViewFansItemLayoutBindingImpl;
import com.cynonor.meganovel.databinding.ViewFansTitileLayoutBindingImpl;
import com.cynonor.meganovel.databinding.ViewGenerateCoverPreviewNewBindingImpl;
import com.cynonor.meganovel.databinding.ViewGridItemBookBindingImpl;
import com.cynonor.meganovel.databinding.ViewGuideBindingImpl;
import com.cynonor.meganovel.databinding.ViewIconItemBindingImpl;
import com.cynonor.meganovel.databinding.ViewItemBookBigCoverFreeBindingImpl;
import com.cynonor.meganovel.databinding.ViewItemBookChildRankBindingImpl;
import com.cynonor.meganovel.databinding.ViewItemBookDetailSmallCoverBindingImpl;
import com.cynonor.meganovel.databinding.ViewItemBookNewRankBindingImpl;
import com.cynonor.meganovel.databinding.ViewItemBookRankBindingImpl;
import com.cynonor.meganovel.databinding.ViewItemBookSmallCoverBindingImpl;
import com.cynonor.meganovel.databinding.ViewItemBulkOrderBindingImpl;
import com.cynonor.meganovel.databinding.ViewItemCommentDetailBindingImpl;
import com.cynonor.meganovel.databinding.ViewItemCommentDetailTopBindingImpl;
import com.cynonor.meganovel.databinding.ViewItemGenresBindingImpl;
import com.cynonor.meganovel.databinding.ViewItemMoreContestBindingImpl;
import com.cynonor.meganovel.databinding.ViewItemReaderCommentBindingImpl;
import com.cynonor.meganovel.databinding.ViewItemRecommendBindingImpl;
import com.cynonor.meganovel.databinding.ViewItemResourceBindingImpl;
import com.cynonor.meganovel.databinding.ViewItemSingleBannerBindingImpl;
import com.cynonor.meganovel.databinding.ViewItemStoreRecommendBindingImpl;
import com.cynonor.meganovel.databinding.ViewItemSubscriptionLayoutBindingImpl;
import com.cynonor.meganovel.databinding.ViewLanguageSelectLayoutBindingImpl;
import com.cynonor.meganovel.databinding.ViewMineFansLayoutBindingImpl;
import com.cynonor.meganovel.databinding.ViewMineSubscriptionv2LayoutBindingImpl;
import com.cynonor.meganovel.databinding.ViewMineTopLayoutBindingImpl;
import com.cynonor.meganovel.databinding.ViewOpenScreenBindingImpl;
import com.cynonor.meganovel.databinding.ViewPaytypeBindingImpl;
import com.cynonor.meganovel.databinding.ViewRankHistoryFilterBindingImpl;
import com.cynonor.meganovel.databinding.ViewReaderSignBindingImpl;
import com.cynonor.meganovel.databinding.ViewReadingCountDownBindingImpl;
import com.cynonor.meganovel.databinding.ViewReadingItemBook2BindingImpl;
import com.cynonor.meganovel.databinding.ViewReadingItemBookBindingImpl;
import com.cynonor.meganovel.databinding.ViewReadingSixItemBindingImpl;
import com.cynonor.meganovel.databinding.ViewReadingTabViewBindingImpl;
import com.cynonor.meganovel.databinding.ViewReadingTopBookLayoutNewBindingImpl;
import com.cynonor.meganovel.databinding.ViewRechargeCountdownViewBindingImpl;
import com.cynonor.meganovel.databinding.ViewRechargeTopLayoutBindingImpl;
import com.cynonor.meganovel.databinding.ViewSearchBookCoverBindingImpl;
import com.cynonor.meganovel.databinding.ViewSearchRecommendBindingImpl;
import com.cynonor.meganovel.databinding.ViewSexSelectLayoutBindingImpl;
import com.cynonor.meganovel.databinding.ViewShelfManagerBottomBindingImpl;
import com.cynonor.meganovel.databinding.ViewShelfViewBindingImpl;
import com.cynonor.meganovel.databinding.ViewStoreBannerLayoutBindingImpl;
import com.cynonor.meganovel.databinding.ViewStoreBookItemInfoLayoutBindingImpl;
import com.cynonor.meganovel.databinding.ViewStoreBookItemLayoutBindingImpl;
import com.cynonor.meganovel.databinding.ViewStoreBookItemLayoutOneBindingImpl;
import com.cynonor.meganovel.databinding.ViewStoreFooterViewBindingImpl;
import com.cynonor.meganovel.databinding.ViewTagGroupBindingImpl;
import com.cynonor.meganovel.databinding.ViewThreeBookLayoutBindingImpl;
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
import java.util.HashMap;

// Maps layout ids to view bindings: looks up the internal id for a request,
// checks the view's tag and builds the matching binding.
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Each LAYOUT_ value is the number INTERNAL_LAYOUT_ID_LOOKUP maps a layout resource id to, and
   * it is also a switch case label below. A value must stay a compile-time constant, must be
   * unique among these constants, and must be above 0, because 0 means "missing" after the lookup.
   * If it stops matching the value stored in the lookup, getDataBinder returns null for that
   * layout instead of building its binding. The numbers have gaps, for example 66 then 95. A
   * lookup value that falls in a gap has no case and also ends in null.
   */
  private static final int LAYOUT_COMICGUIDEVIEW = 64;

  private static final int LAYOUT_COMICREADERVIEW = 65;

  private static final int LAYOUT_COMPONENTDETAILCOMMENTSHARE = 66;

  private static final int LAYOUT_FRAGMENTCATALOGITEM = 95;

  private static final int LAYOUT_ITEMADDBOOK = 113;

  private static final int LAYOUT_ITEMAUTOUNLOCK = 114;

  private static final int LAYOUT_ITEMCOMMENTS = 117;

  private static final int LAYOUT_ITEMDETAILCOMICTOPVIEW = 118;

  private static final int LAYOUT_ITEMDETAILCOMMENTSHARE = 119;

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

  private static final int LAYOUT_LAYOUTAUTHORINFONEW = 147;

  private static final int LAYOUT_LAYOUTCOMICDETAILPANEL = 148;

  private static final int LAYOUT_LAYOUTCOMMUNITY = 149;

  private static final int LAYOUT_LAYOUTDETAILPANEL = 150;

  private static final int LAYOUT_LAYOUTENDLINK = 151;

  private static final int LAYOUT_LAYOUTFANSGIFTSUPPORTVIEW = 153;

  private static final int LAYOUT_LAYOUTGEMSTOP = 156;

  private static final int LAYOUT_LAYOUTHOMEAPPBAR = 157;

  private static final int LAYOUT_LAYOUTREADERMONTHLYPASS = 158;

  private static final int LAYOUT_LAYOUTREADERNAMEANDAUTHORVIEW = 159;

  private static final int LAYOUT_LAYOUTREADERNOTECHAPTER = 161;

  private static final int LAYOUT_LAYOUTRECOMMENDED = 163;

  private static final int LAYOUT_LAYOUTTOPFANSVIEW = 164;

  private static final int LAYOUT_LAYOUTUSERPAGE = 165;

  private static final int LAYOUT_NEWVIEWITEMNAVIGATIONPOSITION = 166;

  private static final int LAYOUT_NEWVIEWNAVIGATIONPOSITION = 167;

  private static final int LAYOUT_RECHARGEGRIDLAYOUTITEM1VIEW = 168;

  private static final int LAYOUT_RECHARGEGRIDLAYOUTITEM2VIEW = 169;

  private static final int LAYOUT_SEARCHTRENDING = 170;

  private static final int LAYOUT_SHOWPOPVIEWLAYOUT = 171;

  private static final int LAYOUT_STATUSVIEWLAYOUT = 173;

  private static final int LAYOUT_VIEWADDBOOK2 = 175;

  private static final int LAYOUT_VIEWALLBOOK = 176;

  private static final int LAYOUT_VIEWANIMATEGEM = 177;

  private static final int LAYOUT_VIEWANIMATELIKE = 178;

  private static final int LAYOUT_VIEWBOOKDETAILAUTHORINFO = 179;

  private static final int LAYOUT_VIEWBROWSEITEMBOOK = 180;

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

  private static final int LAYOUT_VIEWCOMPONENTTAG = 198;

  private static final int LAYOUT_VIEWCOMPONENTTAGMODULE = 199;

  private static final int LAYOUT_VIEWCOMPONENTWAITRECOMMEND = 200;

  private static final int LAYOUT_VIEWCONTESTMENU = 202;

  private static final int LAYOUT_VIEWCOUNTDOWNTIME = 203;

  private static final int LAYOUT_VIEWCOUNTDOWNTIMEFREEBOOK = 205;

  private static final int LAYOUT_VIEWCREATEBOOKLASTAGELAYOUT = 206;

  private static final int LAYOUT_VIEWCREATEBOOKLASTSEXLAYOUT = 207;

  private static final int LAYOUT_VIEWCREATEBOOKLASTSYNOPSISLAYOUT = 208;

  private static final int LAYOUT_VIEWCREATEBOOKLASTTITLELAYOUT = 209;

  private static final int LAYOUT_VIEWCUSTOMTAB = 210;

  private static final int LAYOUT_VIEWFANSITEMLAYOUT = 211;

  private static final int LAYOUT_VIEWFANSTITILELAYOUT = 212;

  private static final int LAYOUT_VIEWGENERATECOVERPREVIEWNEW = 215;

  private static final int LAYOUT_VIEWGRIDITEMBOOK = 216;

  private static final int LAYOUT_VIEWGUIDE = 217;

  private static final int LAYOUT_VIEWICONITEM = 218;

  private static final int LAYOUT_VIEWITEMBOOKBIGCOVERFREE = 220;

  private static final int LAYOUT_VIEWITEMBOOKCHILDRANK = 221;

  private static final int LAYOUT_VIEWITEMBOOKDETAILSMALLCOVER = 223;

  private static final int LAYOUT_VIEWITEMBOOKNEWRANK = 224;

  private static final int LAYOUT_VIEWITEMBOOKRANK = 225;

  private static final int LAYOUT_VIEWITEMBOOKSMALLCOVER = 226;

  private static final int LAYOUT_VIEWITEMBULKORDER = 227;

  private static final int LAYOUT_VIEWITEMCOMMENTDETAIL = 229;

  private static final int LAYOUT_VIEWITEMCOMMENTDETAILTOP = 230;

  private static final int LAYOUT_VIEWITEMGENRES = 236;

  private static final int LAYOUT_VIEWITEMMORECONTEST = 237;

  private static final int LAYOUT_VIEWITEMREADERCOMMENT = 239;

  private static final int LAYOUT_VIEWITEMRECOMMEND = 240;

  private static final int LAYOUT_VIEWITEMRESOURCE = 241;

  private static final int LAYOUT_VIEWITEMSINGLEBANNER = 242;

  private static final int LAYOUT_VIEWITEMSTORERECOMMEND = 243;

  private static final int LAYOUT_VIEWITEMSUBSCRIPTIONLAYOUT = 244;

  private static final int LAYOUT_VIEWLANGUAGESELECTLAYOUT = 246;

  private static final int LAYOUT_VIEWMINEFANSLAYOUT = 249;

  private static final int LAYOUT_VIEWMINESUBSCRIPTIONV2LAYOUT = 250;

  private static final int LAYOUT_VIEWMINETOPLAYOUT = 251;

  private static final int LAYOUT_VIEWOPENSCREEN = 252;

  private static final int LAYOUT_VIEWPAYTYPE = 253;

  private static final int LAYOUT_VIEWRANKHISTORYFILTER = 255;

  private static final int LAYOUT_VIEWREADERSIGN = 256;

  private static final int LAYOUT_VIEWREADINGCOUNTDOWN = 257;

  private static final int LAYOUT_VIEWREADINGITEMBOOK = 258;

  private static final int LAYOUT_VIEWREADINGITEMBOOK2 = 259;

  private static final int LAYOUT_VIEWREADINGSIXITEM = 264;

  private static final int LAYOUT_VIEWREADINGTABVIEW = 265;

  private static final int LAYOUT_VIEWREADINGTOPBOOKLAYOUTNEW = 267;

  private static final int LAYOUT_VIEWRECHARGECOUNTDOWNVIEW = 268;

  private static final int LAYOUT_VIEWRECHARGETOPLAYOUT = 269;

  private static final int LAYOUT_VIEWSEARCHBOOKCOVER = 270;

  private static final int LAYOUT_VIEWSEARCHRECOMMEND = 271;

  private static final int LAYOUT_VIEWSEXSELECTLAYOUT = 274;

  private static final int LAYOUT_VIEWSHELFMANAGERBOTTOM = 275;

  private static final int LAYOUT_VIEWSHELFVIEW = 276;

  private static final int LAYOUT_VIEWSTOREBANNERLAYOUT = 282;

  private static final int LAYOUT_VIEWSTOREBOOKITEMINFOLAYOUT = 283;

  private static final int LAYOUT_VIEWSTOREBOOKITEMLAYOUT = 284;

  private static final int LAYOUT_VIEWSTOREBOOKITEMLAYOUTONE = 285;

  private static final int LAYOUT_VIEWSTOREFOOTERVIEW = 286;

  private static final int LAYOUT_VIEWTAGGROUP = 287;

  private static final int LAYOUT_VIEWTHREEBOOKLAYOUT = 289;

  private static final int LAYOUT_VIEWTITLECOMMON = 291;

  private static final int LAYOUT_VIEWTOOLBARSHELF = 292;

  private static final int LAYOUT_VIEWTYPEITEMLAYOUT = 293;

  private static final int LAYOUT_VIEWUNLOCKCHAPTER = 294;

  private static final int LAYOUT_VIEWUNLOCKCHAPTERWHITE = 295;

  private static final int LAYOUT_VIEWWRITERAGELAYOUT = 296;

  private static final int LAYOUT_VIEWWRITEREMPTYLAYOUT = 297;

  private static final int LAYOUT_VIEWWRITERGENRELAYOUT = 298;

  private static final int LAYOUT_VIEWWRITERPARTICIPATEITEMLAYOUT = 299;

  private static final int LAYOUT_VIEWWRITERPARTICIPATELAYOUT = 300;

  private static final int LAYOUT_VIEWWRITERSYNOPSISLAYOUT = 301;

  private static final int LAYOUT_VIEWWRITERTAGSLAYOUT = 302;

  private static final int LAYOUT_VIEWWRITERTYPELAYOUT = 303;

  /**
   * Maps a layout resource id to one of the LAYOUT_ values above. The 306 is only an initial
   * capacity, and the array grows if more entries are put. The field is public and mutable, so any
   * code that writes to it changes what getDataBinder can resolve.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(306);

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty views array returns null before any lookup, so views[0] below is never read
    // from an empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    // SparseIntArray.get returns 0 for a key it does not hold. Every LAYOUT_ constant is above 0,
    // so 0 always means "not one of ours".
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Unknown ids skip the tag check and fall through to the final return null. They never reach
    // views[0].getTag().
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked. The other entries in views go to the binding
      // constructor as given.
      final Object tag = views[0].getTag();
      // A known layout whose root view has no tag is an error, not a miss, so it throws rather
      // than returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case either returns a new binding or throws. No case breaks out, so a localized id
      // only reaches the final return null when it has no case here.
      switch(localizedLayoutId) {
        case  LAYOUT_COMICGUIDEVIEW: {
          // The literal is the receiver of equals, so a tag that is not a String is just unequal
          // and hits the throw instead of causing a ClassCastException. The match is exact, so a
          // tag for another variant of the same layout, with a suffix other than "_0", is rejected
          // too.
          if ("layout/comic_guide_view_0".equals(tag)) {
            return new ComicGuideViewBindingImpl(component, views);
          }
          // The message includes the tag actually received, so a tag from the wrong layout can be
          // seen in the exception text.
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
        case  LAYOUT_STATUSVIEWLAYOUT: {
          if ("layout/status_view_layout_0".equals(tag)) {
            return new StatusViewLayoutBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for status_view_layout is invalid. Received: " + tag);
        }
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
        case  LAYOUT_VIEWCONTESTMENU: {
          if ("layout/view_contest_menu_0".equals(tag)) {
            return new ViewContestMenuBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for view_contest_menu is invalid. Received: " + tag);
        }
        // The tag "layout/view_count_down_time_0" is a prefix-like neighbour of the free_book tag
        // in the next case. Only an exact match selects this one.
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
        // This id and LAYOUT_VIEWREADINGITEMBOOK2 differ by one and their tags share a prefix. The
        // exact equals keeps them apart, so one binding is never built for the other's views.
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
        // This case and LAYOUT_VIEWUNLOCKCHAPTERWHITE build different binding classes. A view
        // tagged for the white variant fails here with IllegalArgumentException instead of being
        // bound as this layout.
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
        case  LAYOUT_VIEWWRITERTYPELAYOUT: {
          if ("layout/view_writer_type_layout_0".equals(tag)) {
            return new ViewWriterTypeLayoutBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for view_writer_type_layout is invalid. Received: " + tag);
        }
      }
    }
    // Reached for a null or empty views array, for a layoutId the lookup does not hold, and for a
    // lookup value that has no case above.
    return null;
  }

  // String-keyed lookup table of integer ids.
  public static class InnerLayoutIdLookup {
    /**
     * The 306 is an initial capacity hint. HashMap rounds it up to a table of 512 buckets, and at
     * the default load factor of 0.75 it resizes only after the 384th entry. The map is public,
     * static and mutable, and nothing here synchronizes access to it.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(306);
  }
}
