package com.cynonor.meganovel;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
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

/**
 * Maps localized layout ids to their binding classes. Each case ties one id to exactly one tag
 * string and one binding class, so adding, removing or renumbering a layout means changing all
 * three together.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  // Creates the binding for localized layout ids 201..250 after checking the view's tag.
  public final ViewDataBinding createBinding201To250(DataBindingComponent component, View view, int localizedLayoutId, Object tag) {
    // Every id from 201 to 250 has its own case, and ids are matched exactly, so any other value,
    // including 0 or a negative number, reaches default.
    switch(localizedLayoutId) {
      case 201:
        // The string constant is the receiver of equals, so a null tag does not throw
        // NullPointerException here. It fails the check and reaches the IllegalArgumentException
        // below, whose message then reads "Received: null". Every case follows this pattern.
        if (!"layout/view_contest_head_view_0".equals(tag)) {
          // Throwing here tells a caller that the id was recognised but the view's tag does not
          // match. That is different from an unknown id, which returns null at default.
          throw new IllegalArgumentException("The tag for view_contest_head_view is invalid. Received: " + tag);
        }
        // This binding class takes the root view directly. Other cases wrap it in an array, so
        // each case must keep the argument form its own class's constructor accepts.
        return new ViewContestHeadViewBindingImpl(component, view);
      case 202:
        // The match is exact and case-sensitive, including the "layout/" prefix and the "_0"
        // suffix. For example, a tag of "view_contest_menu_0" without the prefix is rejected.
        if (!"layout/view_contest_menu_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for view_contest_menu is invalid. Received: " + tag);
        }
        // The view goes in a one-element array because this binding's constructor takes View[].
        // For example, case 201 passes view while case 202 passes new View[]{view}. Switching a
        // case to the other form would call a different constructor.
        return new ViewContestMenuBindingImpl(component, new View[]{view});
      case 203:
        if (!"layout/view_count_down_time_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for view_count_down_time is invalid. Received: " + tag);
        }
        return new ViewCountDownTimeBindingImpl(component, new View[]{view});
      case 204:
        if (!"layout/view_count_down_time_detail_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for view_count_down_time_detail is invalid. Received: " + tag);
        }
        return new ViewCountDownTimeDetailBindingImpl(component, view);
      case 205:
        if (!"layout/view_count_down_time_free_book_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for view_count_down_time_free_book is invalid. Received: " + tag);
        }
        return new ViewCountDownTimeFreeBookBindingImpl(component, new View[]{view});
      case 206:
        if (!"layout/view_create_book_last_age_layout_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for view_create_book_last_age_layout is invalid. Received: " + tag);
        }
        return new ViewCreateBookLastAgeLayoutBindingImpl(component, new View[]{view});
      case 207:
        if (!"layout/view_create_book_last_sex_layout_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for view_create_book_last_sex_layout is invalid. Received: " + tag);
        }
        return new ViewCreateBookLastSexLayoutBindingImpl(component, new View[]{view});
      case 208:
        if (!"layout/view_create_book_last_synopsis_layout_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for view_create_book_last_synopsis_layout is invalid. Received: " + tag);
        }
        return new ViewCreateBookLastSynopsisLayoutBindingImpl(component, new View[]{view});
      case 209:
        if (!"layout/view_create_book_last_title_layout_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for view_create_book_last_title_layout is invalid. Received: " + tag);
        }
        return new ViewCreateBookLastTitleLayoutBindingImpl(component, new View[]{view});
      case 210:
        if (!"layout/view_custom_tab_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for view_custom_tab is invalid. Received: " + tag);
        }
        return new ViewCustomTabBindingImpl(component, new View[]{view});
      case 211:
        if (!"layout/view_fans_item_layout_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for view_fans_item_layout is invalid. Received: " + tag);
        }
        return new ViewFansItemLayoutBindingImpl(component, new View[]{view});
      case 212:
        if (!"layout/view_fans_titile_layout_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for view_fans_titile_layout is invalid. Received: " + tag);
        }
        return new ViewFansTitileLayoutBindingImpl(component, new View[]{view});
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
      case 215:
        if (!"layout/view_generate_cover_preview_new_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for view_generate_cover_preview_new is invalid. Received: " + tag);
        }
        return new ViewGenerateCoverPreviewNewBindingImpl(component, new View[]{view});
      case 216:
        if (!"layout/view_grid_item_book_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for view_grid_item_book is invalid. Received: " + tag);
        }
        return new ViewGridItemBookBindingImpl(component, new View[]{view});
      case 217:
        if (!"layout/view_guide_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for view_guide is invalid. Received: " + tag);
        }
        return new ViewGuideBindingImpl(component, new View[]{view});
      case 218:
        if (!"layout/view_icon_item_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for view_icon_item is invalid. Received: " + tag);
        }
        return new ViewIconItemBindingImpl(component, new View[]{view});
      case 219:
        if (!"layout/view_item_awardedbooks_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for view_item_awardedbooks is invalid. Received: " + tag);
        }
        return new ViewItemAwardedbooksBindingImpl(component, view);
      case 220:
        if (!"layout/view_item_book_big_cover_free_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for view_item_book_big_cover_free is invalid. Received: " + tag);
        }
        return new ViewItemBookBigCoverFreeBindingImpl(component, new View[]{view});
      case 221:
        if (!"layout/view_item_book_child_rank_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for view_item_book_child_rank is invalid. Received: " + tag);
        }
        return new ViewItemBookChildRankBindingImpl(component, new View[]{view});
      case 222:
        if (!"layout/view_item_book_des_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for view_item_book_des is invalid. Received: " + tag);
        }
        return new ViewItemBookDesBindingImpl(component, view);
      case 223:
        if (!"layout/view_item_book_detail_small_cover_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for view_item_book_detail_small_cover is invalid. Received: " + tag);
        }
        return new ViewItemBookDetailSmallCoverBindingImpl(component, new View[]{view});
      case 224:
        if (!"layout/view_item_book_new_rank_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for view_item_book_new_rank is invalid. Received: " + tag);
        }
        return new ViewItemBookNewRankBindingImpl(component, new View[]{view});
      case 225:
        if (!"layout/view_item_book_rank_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for view_item_book_rank is invalid. Received: " + tag);
        }
        return new ViewItemBookRankBindingImpl(component, new View[]{view});
      case 226:
        if (!"layout/view_item_book_small_cover_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for view_item_book_small_cover is invalid. Received: " + tag);
        }
        return new ViewItemBookSmallCoverBindingImpl(component, new View[]{view});
      case 227:
        if (!"layout/view_item_bulk_order_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for view_item_bulk_order is invalid. Received: " + tag);
        }
        return new ViewItemBulkOrderBindingImpl(component, new View[]{view});
      case 228:
        if (!"layout/view_item_category_tag_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for view_item_category_tag is invalid. Received: " + tag);
        }
        return new ViewItemCategoryTagBindingImpl(component, view);
      case 229:
        if (!"layout/view_item_comment_detail_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for view_item_comment_detail is invalid. Received: " + tag);
        }
        return new ViewItemCommentDetailBindingImpl(component, new View[]{view});
      case 230:
        if (!"layout/view_item_comment_detail_top_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for view_item_comment_detail_top is invalid. Received: " + tag);
        }
        return new ViewItemCommentDetailTopBindingImpl(component, new View[]{view});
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
      case 236:
        if (!"layout/view_item_genres_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for view_item_genres is invalid. Received: " + tag);
        }
        return new ViewItemGenresBindingImpl(component, new View[]{view});
      case 237:
        if (!"layout/view_item_more_contest_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for view_item_more_contest is invalid. Received: " + tag);
        }
        return new ViewItemMoreContestBindingImpl(component, new View[]{view});
      case 238:
        if (!"layout/view_item_player_list_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for view_item_player_list is invalid. Received: " + tag);
        }
        return new ViewItemPlayerListBindingImpl(component, view);
      case 239:
        if (!"layout/view_item_reader_comment_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for view_item_reader_comment is invalid. Received: " + tag);
        }
        return new ViewItemReaderCommentBindingImpl(component, new View[]{view});
      case 240:
        if (!"layout/view_item_recommend_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for view_item_recommend is invalid. Received: " + tag);
        }
        return new ViewItemRecommendBindingImpl(component, new View[]{view});
      case 241:
        if (!"layout/view_item_resource_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for view_item_resource is invalid. Received: " + tag);
        }
        return new ViewItemResourceBindingImpl(component, new View[]{view});
      case 242:
        if (!"layout/view_item_single_banner_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for view_item_single_banner is invalid. Received: " + tag);
        }
        return new ViewItemSingleBannerBindingImpl(component, new View[]{view});
      case 243:
        if (!"layout/view_item_store_recommend_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for view_item_store_recommend is invalid. Received: " + tag);
        }
        return new ViewItemStoreRecommendBindingImpl(component, new View[]{view});
      case 244:
        if (!"layout/view_item_subscription_layout_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for view_item_subscription_layout is invalid. Received: " + tag);
        }
        return new ViewItemSubscriptionLayoutBindingImpl(component, new View[]{view});
      case 245:
        if (!"layout/view_item_tag_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for view_item_tag is invalid. Received: " + tag);
        }
        return new ViewItemTagBindingImpl(component, view);
      case 246:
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
      case 249:
        if (!"layout/view_mine_fans_layout_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for view_mine_fans_layout is invalid. Received: " + tag);
        }
        return new ViewMineFansLayoutBindingImpl(component, new View[]{view});
      // This is the highest id handled here. An id of 251 or above falls through to default and
      // yields null rather than an exception.
      case 250:
        if (!"layout/view_mine_subscriptionv2_layout_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for view_mine_subscriptionv2_layout is invalid. Received: " + tag);
        }
        return new ViewMineSubscriptionv2LayoutBindingImpl(component, new View[]{view});
      // Null means the id is not handled by this method, not that the tag was wrong. Callers must
      // check for null before using the result, since no binding was created and the view was not
      // inspected.
      default:
        return null;
    }
  }
}
