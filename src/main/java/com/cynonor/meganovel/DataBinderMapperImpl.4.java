package com.cynonor.meganovel;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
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

import java.util.ArrayList;
import java.util.List;

// Maps layout ids to generated binding classes and exposes the binding-id lookup.
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The constructor argument is only the initial capacity of the SparseIntArray. It is not a
   * limit, and the array grows if more keys are added.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(306);

  // Creates the binding for an internal layout id after checking the root view's tag.
  public final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Only internal ids 101 through 150 are handled here, one case per generated binding class.
    // Each case pairs one id with one tag string and one class, so the id, the tag and the class
    // must be changed together. Shifting one of them would bind a view with the wrong class or
    // reject views that were valid.
    switch(internalId) {
      // Each of the cases below follows the same rule: return a new binding when the tag matches
      // exactly, and throw otherwise. A new instance is created on every call, and no binding is
      // cached or reused.
      case 101: {
        // The literal is the receiver of equals, so a null tag does not throw a
        // NullPointerException here. It falls through to the IllegalArgumentException below, whose
        // message then reads "Received: null".
        if ("layout/fragment_home_mine_0".equals(tag)) {
          return new FragmentHomeMineBindingImpl(component, view);
        }
        // Reaching this line means the id matched but the root view carries another tag, for
        // example one from a different layout folder or index suffix. Failing here stops a binding
        // being built over a view hierarchy it does not describe.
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
      case 113: {
        if ("layout/item_add_book_0".equals(tag)) {
          // Some cases pass the root wrapped in a one-element View array rather than the bare
          // view. The form used in each case has to match the constructor that binding class
          // declares. Moving a layout between the two forms means changing its case here too.
          return new ItemAddBookBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for item_add_book is invalid. Received: " + tag);
      }
      case 114: {
        if ("layout/item_auto_unlock_0".equals(tag)) {
          return new ItemAutoUnlockBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for item_auto_unlock is invalid. Received: " + tag);
      }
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
      case 117: {
        if ("layout/item_comments_0".equals(tag)) {
          return new ItemCommentsBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for item_comments is invalid. Received: " + tag);
      }
      case 118: {
        if ("layout/item_detail_comic_top_view_0".equals(tag)) {
          return new ItemDetailComicTopViewBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for item_detail_comic_top_view is invalid. Received: " + tag);
      }
      case 119: {
        if ("layout/item_detail_comment_share_0".equals(tag)) {
          return new ItemDetailCommentShareBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for item_detail_comment_share is invalid. Received: " + tag);
      }
      case 120: {
        if ("layout/item_detail_first_chapter_0".equals(tag)) {
          return new ItemDetailFirstChapterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_detail_first_chapter is invalid. Received: " + tag);
      }
      case 121: {
        if ("layout/item_detail_top_view_0".equals(tag)) {
          return new ItemDetailTopViewBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for item_detail_top_view is invalid. Received: " + tag);
      }
      case 122: {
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
      case 126: {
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
      case 129: {
        if ("layout/item_record_coins_0".equals(tag)) {
          return new ItemRecordCoinsBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for item_record_coins is invalid. Received: " + tag);
      }
      case 130: {
        if ("layout/item_record_expense_0".equals(tag)) {
          return new ItemRecordExpenseBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for item_record_expense is invalid. Received: " + tag);
      }
      case 131: {
        if ("layout/item_record_purchase_0".equals(tag)) {
          return new ItemRecordPurchaseBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for item_record_purchase is invalid. Received: " + tag);
      }
      case 132: {
        if ("layout/item_resouce_store_secondary_book_0".equals(tag)) {
          return new ItemResouceStoreSecondaryBookBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for item_resouce_store_secondary_book is invalid. Received: " + tag);
      }
      case 133: {
        if ("layout/item_search_associative_0".equals(tag)) {
          return new ItemSearchAssociativeBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for item_search_associative is invalid. Received: " + tag);
      }
      case 134: {
        if ("layout/item_search_history_0".equals(tag)) {
          return new ItemSearchHistoryBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for item_search_history is invalid. Received: " + tag);
      }
      case 135: {
        if ("layout/item_search_no_result_head_0".equals(tag)) {
          return new ItemSearchNoResultHeadBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for item_search_no_result_head is invalid. Received: " + tag);
      }
      case 136: {
        if ("layout/item_search_result_0".equals(tag)) {
          return new ItemSearchResultBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for item_search_result is invalid. Received: " + tag);
      }
      case 137: {
        if ("layout/item_search_result_head_0".equals(tag)) {
          return new ItemSearchResultHeadBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_search_result_head is invalid. Received: " + tag);
      }
      case 138: {
        if ("layout/item_secondary_book_0".equals(tag)) {
          return new ItemSecondaryBookBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for item_secondary_book is invalid. Received: " + tag);
      }
      case 139: {
        if ("layout/item_small_secondary_book_0".equals(tag)) {
          return new ItemSmallSecondaryBookBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for item_small_secondary_book is invalid. Received: " + tag);
      }
      case 140: {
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
      case 143: {
        if ("layout/item_top_fans_view_0".equals(tag)) {
          return new ItemTopFansViewBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for item_top_fans_view is invalid. Received: " + tag);
      }
      case 144: {
        if ("layout/item_wait_unlock_book_0".equals(tag)) {
          return new ItemWaitUnlockBookBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for item_wait_unlock_book is invalid. Received: " + tag);
      }
      case 145: {
        if ("layout/item_wait_unlock_recomend_0".equals(tag)) {
          return new ItemWaitUnlockRecomendBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for item_wait_unlock_recomend is invalid. Received: " + tag);
      }
      case 146: {
        if ("layout/item_wallet_reward_0".equals(tag)) {
          return new ItemWalletRewardBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for item_wallet_reward is invalid. Received: " + tag);
      }
      case 147: {
        if ("layout/layout_author_info_new_0".equals(tag)) {
          return new LayoutAuthorInfoNewBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for layout_author_info_new is invalid. Received: " + tag);
      }
      case 148: {
        if ("layout/layout_comic_detail_panel_0".equals(tag)) {
          return new LayoutComicDetailPanelBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for layout_comic_detail_panel is invalid. Received: " + tag);
      }
      case 149: {
        if ("layout/layout_community_0".equals(tag)) {
          return new LayoutCommunityBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for layout_community is invalid. Received: " + tag);
      }
      case 150: {
        if ("layout/layout_detail_panel_0".equals(tag)) {
          return new LayoutDetailPanelBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for layout_detail_panel is invalid. Received: " + tag);
      }
    }
    // Null means no binding comes from this method for an id outside 101 through 150. A tag
    // mismatch inside that range throws instead of returning null, so callers must handle both
    // outcomes.
    return null;
  }

  /**
   * This override resolves a binding-variable id to its name through the nested lookup.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // The lookup is keyed by the integer id passed in, and the value is returned unchanged.
    // Whatever InnerBrLookup.sKeys yields for an id it does not hold is what the caller receives.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * This override lists the mappers from libraries whose layouts also use data binding.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The initial capacity of 2 matches the two mappers added below. Adding a dependency past that
    // still works, since ArrayList grows.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    // A fresh mapper instance is built for each dependency on every call, so callers that need the
    // same instances must keep the returned list themselves.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // The dependencies are added in a fixed order, and the returned list preserves that order.
    result.add(new com.donkingliang.groupedadapter.DataBinderMapperImpl());
    // The list returned is a new ArrayList on each call, so a caller can modify it without
    // affecting later calls.
    return result;
  }
}
