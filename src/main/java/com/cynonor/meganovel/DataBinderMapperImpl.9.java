package com.cynonor.meganovel;

import android.util.SparseIntArray;

import androidx.databinding.DataBinderMapper;
import java.util.HashMap;

/**
 * Maps data-binding layout tags to layout resource ids for this app module. All state is static,
 * so every instance of the mapper shares the same two tables.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * The initial capacity of 306 matches the number of tags in the map below. A SparseIntArray
   * filled with one entry per bound layout therefore never has to grow its parallel key and value
   * arrays. SparseIntArray keeps its keys sorted and finds them by binary search, and get(int)
   * returns 0 for a missing key. Android never hands out 0 as a valid resource id, so a 0 result
   * can be read as "not a bound layout". Only the reference is final; the array contents can still
   * change.
   */
  public static final SparseIntArray layoutIds = new SparseIntArray(306);

  // Maps generated layout tags ("layout/<name>_0") to their layout resource ids.
  public static class LayoutIdHolder {
    /**
     * The capacity of 306 matches the 306 puts in the static block below. HashMap rounds it up to
     * a 512-slot table with a resize threshold of 384 (512 × 0.75), so every entry goes in without
     * a rehash, and up to 78 more would still fit before the table doubles. Keep the number in
     * step when layouts are added or removed, although a stale value only costs a resize, never a
     * lost entry.
     */
    public static final HashMap<String, Integer> layoutIdsByKey = new HashMap<String, Integer>(306);

    static {
      // Keys are matched as exact strings. Each must equal "layout/" plus the layout file name
      // plus "_0", letter for letter, including spellings such as this one. Renaming a layout file
      // without changing its key here leaves that tag unresolved. For an unknown tag, get()
      // returns null, so callers must check for null before unboxing to int; otherwise the
      // unboxing throws NullPointerException.
      layoutIdsByKey.put("layout/acitivty_book_comic_detail_0", com.cynonor.meganovel.R.layout.acitivty_book_comic_detail);
      // Each value refers to an R.layout field. A layout removed from the resources therefore
      // makes its line here fail to compile, instead of failing quietly at lookup time.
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
      layoutIdsByKey.put("layout/comic_guide_view_0", com.cynonor.meganovel.R.layout.comic_guide_view);
      layoutIdsByKey.put("layout/comic_reader_view_0", com.cynonor.meganovel.R.layout.comic_reader_view);
      layoutIdsByKey.put("layout/component_detail_comment_share_0", com.cynonor.meganovel.R.layout.component_detail_comment_share);
      layoutIdsByKey.put("layout/component_viewpager_0", com.cynonor.meganovel.R.layout.component_viewpager);
      // put() on a key that is already present replaces the stored value and leaves the size
      // unchanged. A repeated key anywhere in this block would keep only the id from its later
      // line and leave the map with fewer than 306 entries.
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
      // The entries run in alphabetical order by layout name only for the reader's sake. HashMap
      // lookups and HashMap iteration order both ignore insertion order, so a new entry works
      // anywhere in the block. Keeping the order does make a repeated key easy to spot.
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
      // Every value is an int autoboxed to Integer, so no value in this map is null. A null from
      // get() therefore always means the key is absent, never a stored null.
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
      // App resource ids sit high in the int range (they start with the 0x7f package byte), far
      // outside the small-value Integer cache. Each put therefore boxes a separate Integer object.
      // Compare looked-up ids after unboxing or with equals(), not with == on the Integer objects.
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
      // Digits are simply part of the layout name, and the "_0" suffix goes after the whole name.
      // For example, the layout "rechargegridlayoutitem1_view" gets the key
      // "layout/rechargegridlayoutitem1_view_0".
      layoutIdsByKey.put("layout/rechargegridlayoutitem1_view_0", com.cynonor.meganovel.R.layout.rechargegridlayoutitem1_view);
      layoutIdsByKey.put("layout/rechargegridlayoutitem2_view_0", com.cynonor.meganovel.R.layout.rechargegridlayoutitem2_view);
      layoutIdsByKey.put("layout/search_trending_0", com.cynonor.meganovel.R.layout.search_trending);
      layoutIdsByKey.put("layout/show_pop_view_layout_0", com.cynonor.meganovel.R.layout.show_pop_view_layout);
      layoutIdsByKey.put("layout/sign_pushauthorize_dialog_layout_0", com.cynonor.meganovel.R.layout.sign_pushauthorize_dialog_layout);
      layoutIdsByKey.put("layout/status_view_layout_0", com.cynonor.meganovel.R.layout.status_view_layout);
      layoutIdsByKey.put("layout/view_add_book_0", com.cynonor.meganovel.R.layout.view_add_book);
      // "layout/view_add_book2_0" differs from "layout/view_add_book_0" on the line above only by
      // the digit. The two are separate keys, so both layouts keep their own ids.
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
      // One layout name extending another, as "_new" does here, still gives a separate key,
      // because the lookup compares whole strings rather than prefixes.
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
      // The block has no statements besides these puts. Once it finishes, the map holds the keys
      // listed here and nothing else, until some other code changes it.
      layoutIdsByKey.put("layout/view_writing_setting_0", com.cynonor.meganovel.R.layout.view_writing_setting);
    }
  }
}
