package com.cynonor.meganovel;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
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

/**
 * Maps layout resource ids to binding classes in two steps. A resource id is first turned into a
 * small internal id through INTERNAL_LAYOUT_ID_LOOKUP. The internal id is then sent to a group
 * method that builds the matching binding, but only after the view's tag has been checked. This
 * class covers internal ids 251 to 306 in its own group methods. Lower ids go to the other group
 * methods named in getDataBinder.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal ids run from 251 to 306 with no gaps. Each must stay inside the block of 50 that
   * getDataBinder sends to the method holding its case: 251 to 300 go to createBindingGroupSix and
   * 301 to 350 go to createBindingGroupSeven. Two layouts sharing a value would give duplicate
   * switch cases and would not compile.
   */
  private static final int LAYOUT_VIEWMINETOPLAYOUT = 251;

  private static final int LAYOUT_VIEWOPENSCREEN = 252;

  private static final int LAYOUT_VIEWPAYTYPE = 253;

  private static final int LAYOUT_VIEWPOPULAR = 254;

  private static final int LAYOUT_VIEWRANKHISTORYFILTER = 255;

  private static final int LAYOUT_VIEWREADERSIGN = 256;

  private static final int LAYOUT_VIEWREADINGCOUNTDOWN = 257;

  private static final int LAYOUT_VIEWREADINGITEMBOOK = 258;

  private static final int LAYOUT_VIEWREADINGITEMBOOK2 = 259;

  private static final int LAYOUT_VIEWREADINGLIMITONEBOOK = 260;

  private static final int LAYOUT_VIEWREADINGLIMITONEINTROBOOK = 261;

  private static final int LAYOUT_VIEWREADINGONEBOOKNOTITLE = 262;

  private static final int LAYOUT_VIEWREADINGSIXBOOK = 263;

  private static final int LAYOUT_VIEWREADINGSIXITEM = 264;

  private static final int LAYOUT_VIEWREADINGTABVIEW = 265;

  private static final int LAYOUT_VIEWREADINGTHREEBOOK = 266;

  private static final int LAYOUT_VIEWREADINGTOPBOOKLAYOUTNEW = 267;

  private static final int LAYOUT_VIEWRECHARGECOUNTDOWNVIEW = 268;

  private static final int LAYOUT_VIEWRECHARGETOPLAYOUT = 269;

  private static final int LAYOUT_VIEWSEARCHBOOKCOVER = 270;

  private static final int LAYOUT_VIEWSEARCHRECOMMEND = 271;

  private static final int LAYOUT_VIEWSECONDCATEGORY = 272;

  private static final int LAYOUT_VIEWSECONDTAGCATEGORY = 273;

  private static final int LAYOUT_VIEWSEXSELECTLAYOUT = 274;

  private static final int LAYOUT_VIEWSHELFMANAGERBOTTOM = 275;

  private static final int LAYOUT_VIEWSHELFVIEW = 276;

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

  private static final int LAYOUT_VIEWTEXTBTN = 288;

  private static final int LAYOUT_VIEWTHREEBOOKLAYOUT = 289;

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

  private static final int LAYOUT_VIEWWRITERPARTICIPATELAYOUT = 300;

  private static final int LAYOUT_VIEWWRITERSYNOPSISLAYOUT = 301;

  private static final int LAYOUT_VIEWWRITERTAGSLAYOUT = 302;

  private static final int LAYOUT_VIEWWRITERTYPELAYOUT = 303;

  private static final int LAYOUT_VIEWWRITINGDRAFTVIEW = 304;

  private static final int LAYOUT_VIEWWRITINGRELEASE = 305;

  private static final int LAYOUT_VIEWWRITINGSETTING = 306;

  /**
   * Keyed by layout resource id, holding the internal id. The 306 is only the starting capacity
   * and matches the highest internal id; it does not limit how many entries can be added.
   * SparseIntArray.get returns 0 for a missing key, so 0 must never be used as an internal id.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(306);

  /**
   * Returns null when the layout id is not in the lookup or its internal id falls outside every
   * handled block. It throws when the view has no tag, or when the tag does not name the expected
   * layout.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A resource id that was never registered comes back as 0, not as an exception.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Treating only positive values as valid keeps unknown layouts on the null return below. They
    // never reach a switch.
    if(localizedLayoutId > 0) {
      // The tag is read once and passed down, so every group method checks the same value.
      final Object tag = view.getTag();
      // The null check runs before dispatch. Because of it, the group methods only ever see a
      // non-null tag, and their equals calls on string literals never meet null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each block of 50 internal ids is handled by its own method.
      switch((localizedLayoutId - 1) / 50) {
        // Worked numbers for the block formula: internal id 1 gives (0)/50 = 0, id 250 gives
        // 249/50 = 4, id 251 gives 250/50 = 5, id 300 gives 299/50 = 5, and id 301 gives 300/50 =
        // 6. Subtracting 1 first keeps 50, 100, 150 and so on in the same block as the ids just
        // below them.
        case 0: {
          return createBinding(component, view, localizedLayoutId, tag);
        }
        case 1: {
          return getDataBinder2(component, view, localizedLayoutId, tag);
        }
        case 2: {
          return createLayoutBinding(component, view, localizedLayoutId, tag);
        }
        case 3: {
          return createBindingByLayoutTag(component, view, localizedLayoutId, tag);
        }
        case 4: {
          return createBinding2(component, view, localizedLayoutId, tag);
        }
        // Block 5 covers internal ids 251 to 300.
        case 5: {
          return createBindingGroupSix(component, view, localizedLayoutId, tag);
        }
        // Block 6 covers internal ids 301 to 350; only 301 to 306 have cases. An internal id of
        // 351 or more matches no case here and falls through to the null return.
        case 6: {
          return createBindingGroupSeven(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached for unknown layout ids and for internal ids beyond the last block.
    return null;
  }

  /**
   * Builds bindings for internal ids 251 to 300. The tag must equal "layout/<name>_0" for the
   * layout behind the internal id. A tag that is not a String, or names another layout, throws
   * IllegalArgumentException with the received tag in the message. The method does not fall back
   * to another layout.
   */
  public final ViewDataBinding createBindingGroupSix(DataBindingComponent component, View view,
      int internalId, Object tag) {
    switch(internalId) {
      // Each case follows the same pattern: an exact tag match builds the binding, and anything
      // else throws. No case falls through to the next.
      case  LAYOUT_VIEWMINETOPLAYOUT: {
        // The literal is the receiver of equals, so a non-String tag simply fails the match and is
        // reported, instead of raising ClassCastException.
        if ("layout/view_mine_top_layout_0".equals(tag)) {
          // This binding receives the root wrapped in a one-element View array. Other cases pass
          // the bare View. The form used must match the constructor that the binding class
          // declares; the wrong form does not compile.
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
          // This binding is built from the bare View, not a one-element array. Keep the form that
          // matches the binding's constructor when editing.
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
      case  LAYOUT_VIEWWRITERPARTICIPATELAYOUT: {
        if ("layout/view_writer_participate_layout_0".equals(tag)) {
          return new ViewWriterParticipateLayoutBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_writer_participate_layout is invalid. Received: " + tag);
      }
    }
    // Only reached for an internal id from 251 to 300 that has no case here. The caller then
    // returns null as well.
    return null;
  }

  /**
   * Builds bindings for internal ids 301 to 306 with the same tag rule as createBindingGroupSix. A
   * new layout numbered 307 to 350 needs its case added here, because getDataBinder sends that
   * whole range to this method.
   */
  public final ViewDataBinding createBindingGroupSeven(DataBindingComponent component, View view,
      int internalId, Object tag) {
    switch(internalId) {
      // Ids 301 to 303 use the one-element array form, and 304 to 306 use the bare View form.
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
      case  LAYOUT_VIEWWRITINGSETTING: {
        if ("layout/view_writing_setting_0".equals(tag)) {
          return new ViewWritingSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_writing_setting is invalid. Received: " + tag);
      }
    }
    // Only reached for an internal id from 307 to 350, since no case handles those ids.
    return null;
  }

  /**
   * Turns a layout tag string back into a layout id. It returns 0 both for a null tag and for a
   * tag with no entry, so 0 means "unknown" to callers.
   */
  @Override
  public int getLayoutId(String tag) {
    // The early return means a null tag never reaches the map lookup.
    if (tag == null) {
      return 0;
    }
    // The value is kept as a boxed Integer so a missing key can be told apart. Unboxing the lookup
    // result directly would throw NullPointerException on a miss.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }
}
