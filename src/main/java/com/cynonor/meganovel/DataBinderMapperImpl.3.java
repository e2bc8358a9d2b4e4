package com.cynonor.meganovel;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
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

/**
 * Turns a layout's internal id and its root view's tag into the generated binding for that layout.
 * Each id accepts exactly one tag string, and a mismatch is reported as an error rather than
 * resolved to some other binding.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Maps layout ids 51 to 100 to their generated binding classes.
   */
  public final ViewDataBinding getDataBinder2(DataBindingComponent component, View view, int internalId,
      Object tag) {
    // Ids map one to one onto layouts. Ids below 51 or above 100 have no case here and fall
    // through to the null return at the end.
    switch (internalId) {
        case  51 : {
          // The string literal is the receiver of equals, so a null tag compares false instead of
          // throwing NullPointerException. It then reaches the IllegalArgumentException below,
          // which reports "Received: null". Every case in this switch behaves the same way.
          if ("layout/activity_split_book_list_0".equals(tag)) {
            return new ActivitySplitBookListBindingImpl(component, view);
          }
          // Throwing here, rather than breaking out of the switch, keeps a known id with a wrong
          // tag apart from an unknown id, which returns null.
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
        case  63 : {
          if ("layout/activity_web_0".equals(tag)) {
            return new ActivityWebBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_web is invalid. Received: " + tag);
        }
        case  64 : {
          if ("layout/comic_guide_view_0".equals(tag)) {
            // This binding's constructor takes an array of root views, so the single view is
            // wrapped in a one-element array. Cases 65, 66 and 95 do the same.
            return new ComicGuideViewBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for comic_guide_view is invalid. Received: " + tag);
        }
        case  65 : {
          if ("layout/comic_reader_view_0".equals(tag)) {
            return new ComicReaderViewBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for comic_reader_view is invalid. Received: " + tag);
        }
        case  66 : {
          if ("layout/component_detail_comment_share_0".equals(tag)) {
            return new ComponentDetailCommentShareBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for component_detail_comment_share is invalid. Received: " + tag);
        }
        case  67 : {
          if ("layout/component_viewpager_0".equals(tag)) {
            // Unlike cases 64 to 66, this binding takes the view directly rather than an array.
            return new ComponentViewpagerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for component_viewpager is invalid. Received: " + tag);
        }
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
        case  94 : {
          if ("layout/fragment_catalog_0".equals(tag)) {
            return new FragmentCatalogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_catalog is invalid. Received: " + tag);
        }
        case  95 : {
          if ("layout/fragment_catalog_item_0".equals(tag)) {
            // This uses the same one-element array wrapping as case 64, while the other fragment
            // bindings in this range take the view directly.
            return new FragmentCatalogItemBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for fragment_catalog_item is invalid. Received: " + tag);
        }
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
        case  100 : {
          if ("layout/fragment_home_genres_0".equals(tag)) {
            return new FragmentHomeGenresBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home_genres is invalid. Received: " + tag);
        }
    }
    // This is reached only when internalId is outside 51 to 100, because every listed case either
    // returns a binding or throws.
    return null;
  }
}
