package com.cynonor.meganovel;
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

/**
 * Maps an internal layout number to the generated binding class for that layout, so the framework
 * can build a binding without reflection. Every binding here is built from a single root view; no
 * case handles a view array.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Shared by every instance because it is static. The 306 is only the starting capacity; a
   * SparseIntArray grows past it, and the value says nothing about how many entries it holds. Its
   * contents can still be changed, since only the reference is final.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(306);

  // Builds the binding for internal layout ids 1 to 50 after checking the root view's layout tag.
  public final ViewDataBinding createBinding(DataBindingComponent component, View view, int layoutId,
      Object tag) {
    // Each case either returns or throws, so none can fall through into the next even without a
    // break. The case numbers must match the ids callers pass in for the same layout. Changing a
    // number on one side only would build the wrong class or hit the null return below.
    switch (layoutId) {
      case 1: {
        // The literal is the receiver of equals, so a null tag does not throw a
        // NullPointerException here. It simply fails the match and reaches the throw with
        // "Received: null". The match is exact and case-sensitive, so the tag string and the
        // layout name must stay spelled identically, character for character.
        if ("layout/acitivty_book_comic_detail_0".equals(tag)) {
          // The component and view are passed through unchanged. This method does no inflation and
          // no null check on either of them.
          return new AcitivtyBookComicDetailBindingImpl(component, view);
        }
        // A wrong tag means the root view does not belong to this layout. Throwing here stops a
        // binding of one class from being attached to another layout's views, where its view
        // lookups would not line up. The message includes the received tag, which can be null, to
        // make a mismatch easy to trace.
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
      // The tag and the class name both keep the layout's spelling as it stands. Both must change
      // together if the layout file is ever renamed.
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
      // This is the highest number handled. Any id above 50, and any id of zero or below, skips
      // every case and returns null.
      case 50: {
        if ("layout/activity_splash_tag_0".equals(tag)) {
          return new ActivitySplashTagBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_splash_tag is invalid. Received: " + tag);
      }
    }
    // Unknown ids give null rather than an exception, so callers must treat null as "not handled
    // by this mapper." Only a known id whose tag does not match throws.
    return null;
  }

}
