package com.cynonor.meganovel;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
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

/**
 * Resolves bindings for fifty layouts, each keyed by a private int id from 151 to 200. The ids are
 * consecutive and each names exactly one layout, so adding a layout means adding both a constant
 * and a case in the switch below.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Values must stay unique: two constants with the same value would become duplicate case labels,
   * and the switch would not compile. A value only has to match the id the caller passes in, so
   * the order of this list carries no meaning.
   */
  private static final int LAYOUT_LAYOUTENDLINK = 151;

  private static final int LAYOUT_LAYOUTENDRATING = 152;

  private static final int LAYOUT_LAYOUTFANSGIFTSUPPORTVIEW = 153;

  private static final int LAYOUT_LAYOUTFILTERCATEGORY = 154;

  private static final int LAYOUT_LAYOUTFOLLOWUP = 155;

  private static final int LAYOUT_LAYOUTGEMSTOP = 156;

  private static final int LAYOUT_LAYOUTHOMEAPPBAR = 157;

  private static final int LAYOUT_LAYOUTREADERMONTHLYPASS = 158;

  private static final int LAYOUT_LAYOUTREADERNAMEANDAUTHORVIEW = 159;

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

  private static final int LAYOUT_SIGNPUSHAUTHORIZEDIALOGLAYOUT = 172;

  private static final int LAYOUT_STATUSVIEWLAYOUT = 173;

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

  private static final int LAYOUT_VIEWCOMPONENTSLIDEBANNER1 = 196;

  private static final int LAYOUT_VIEWCOMPONENTSLIDEBANNER2 = 197;

  private static final int LAYOUT_VIEWCOMPONENTTAG = 198;

  private static final int LAYOUT_VIEWCOMPONENTTAGMODULE = 199;

  /**
   * 200 is the highest id handled here. An id of 201 or 150 matches no case and falls through to
   * the null return.
   */
  private static final int LAYOUT_VIEWCOMPONENTWAITRECOMMEND = 200;

  // Maps a local layout id and the root view's tag to the matching generated binding;
  // returns null for ids outside this range.
  public final ViewDataBinding createBindingByLayoutTag(DataBindingComponent bindingComponent,
      View view, int localizedLayoutId, Object tag) {
    // For a known id the method either returns a new binding or throws. Null comes back only for
    // an unknown id, so a null result never means a bad tag.
    switch(localizedLayoutId) {
      // Every case follows one pattern. The tag is "layout/" plus the layout name plus "_0", and
      // the error message names the layout without that prefix and suffix. A new case should keep
      // the tag, the message and the binding class in step.
      case  LAYOUT_LAYOUTENDLINK: {
        // The literal is the receiver of equals, so a null tag yields false and reaches the
        // exception below rather than a NullPointerException. The match is exact:
        // "layout/layout_end_link_1", or a tag without the "layout/" prefix, both fail.
        if ("layout/layout_end_link_0".equals(tag)) {
          // Binding classes here are built in one of two shapes: the root wrapped in a one-element
          // array, or the root passed as a single view. Each case uses the shape its own class
          // takes. Copying a neighbouring case without checking the target class's constructor can
          // pick the wrong one.
          return new LayoutEndLinkBindingImpl(bindingComponent, new View[]{view});
        }
        // Throwing rather than returning null keeps a root with the wrong tag from looking like an
        // unknown layout. The message carries the received tag, printed as "null" when there was
        // none.
        throw new IllegalArgumentException("The tag for layout_end_link is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTENDRATING: {
        if ("layout/layout_end_rating_0".equals(tag)) {
          // Passes the root view directly, unlike the array form used by the case above.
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
      case  LAYOUT_LAYOUTREADERNOTE: {
        if ("layout/layout_reader_note_0".equals(tag)) {
          // Single-view form, while the reader note chapter case just below uses the array form;
          // related names do not imply the same constructor shape.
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
      case  LAYOUT_SIGNPUSHAUTHORIZEDIALOGLAYOUT: {
        if ("layout/sign_pushauthorize_dialog_layout_0".equals(tag)) {
          // One of the few cases passing the view directly; the neighbouring cases on either side
          // wrap it in an array.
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
      case  LAYOUT_VIEWADDBOOK: {
        if ("layout/view_add_book_0".equals(tag)) {
          // ViewAddBookBindingImpl takes the single view, while ViewAddBook2BindingImpl in the
          // next case takes the array, even though the names differ only by a digit.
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
      case  LAYOUT_VIEWCATEGORYFILTER: {
        if ("layout/view_category_filter_0".equals(tag)) {
          // Single-view form, while the category tag case that follows uses the array form.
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
      case  LAYOUT_VIEWCOMPONENTSLIDEBANNER1: {
        if ("layout/view_component_slide_banner1_0".equals(tag)) {
          // Both slide banner bindings take the single view. The cases after them go back to the
          // array form.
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
      case  LAYOUT_VIEWCOMPONENTWAITRECOMMEND: {
        if ("layout/view_component_wait_recommend_0".equals(tag)) {
          return new ViewComponentWaitRecommendBindingImpl(bindingComponent, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_component_wait_recommend is invalid. Received: " + tag);
      }
    }
    // Reached only when no case matched, since every matching case returns or throws before this
    // line.
    return null;
  }
}
