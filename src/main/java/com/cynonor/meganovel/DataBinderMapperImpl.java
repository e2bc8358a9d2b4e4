package com.cynonor.meganovel;

import android.util.SparseIntArray;

import androidx.databinding.DataBinderMapper;

/**
 * Maps each data-bound layout resource id to a small index from 1 to 306. The table is built once
 * by the static block below, when the class is first loaded. SparseIntArray is used instead of a
 * HashMap so that int keys and values stay unboxed. The capacity of 306 passed to the constructor
 * equals the number of put calls, so filling the table never forces the backing arrays to grow.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  // Maps each data-bound layout resource to its binding index.
  public static final SparseIntArray layoutIds = new SparseIntArray(306);

  static {
    // Numbering starts at 1, not 0, on purpose. SparseIntArray.get(key) returns 0 for a key that
    // is absent, so a lookup can treat 0 as "this layout has no binding" without first calling
    // indexOfKey. Giving any layout the index 0 would make it look unmapped. The indices form an
    // unbroken run 1..306, one per layout, with no value used twice.
    layoutIds.put(R.layout.acitivty_book_comic_detail, 1);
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
    // The indices follow the alphabetical order of the layout names, so each value is that entry's
    // position in this list. For example, activity_main is the 31st name and gets 31. Inserting a
    // new layout anywhere but the end shifts every later index up by one. If a layout were
    // inserted before activity_main, it would become 32 and view_writing_setting would become 307.
    // Whatever turns these indices back into bindings must be renumbered in the same change, or
    // layouts will resolve to the wrong binding.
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
    layoutIds.put(R.layout.activity_splash_tag, 50);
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
    layoutIds.put(R.layout.comic_guide_view, 64);
    layoutIds.put(R.layout.comic_reader_view, 65);
    layoutIds.put(R.layout.component_detail_comment_share, 66);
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
    // Each layout resource id may appear only once. A second put with the same key silently
    // replaces the earlier value. That leaves the replaced index with no layout pointing to it,
    // and the table then holds fewer entries than the highest index suggests. The dialog,
    // fragment, item, layout and view groups are contiguous only because of alphabetical order. No
    // code relies on those group boundaries.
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
    layoutIds.put(R.layout.fragment_catalog_item, 95);
    layoutIds.put(R.layout.fragment_category, 96);
    layoutIds.put(R.layout.fragment_chapter_list, 97);
    layoutIds.put(R.layout.fragment_follow_layout, 98);
    layoutIds.put(R.layout.fragment_home_category, 99);
    layoutIds.put(R.layout.fragment_home_genres, 100);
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
    layoutIds.put(R.layout.layout_detail_panel, 150);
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
    // The map is ordered by key, the resource id, not by the index value or by the order of these
    // calls. Each put does a binary search over the keys seen so far and may shift later entries
    // to keep them sorted. A later get is a binary search over all 306 keys. So the order of the
    // calls here does not change any result, only how much shifting happens while the table is
    // built.
    layoutIds.put(R.layout.rechargegridlayoutitem1_view, 168);
    layoutIds.put(R.layout.rechargegridlayoutitem2_view, 169);
    layoutIds.put(R.layout.search_trending, 170);
    layoutIds.put(R.layout.show_pop_view_layout, 171);
    layoutIds.put(R.layout.sign_pushauthorize_dialog_layout, 172);
    layoutIds.put(R.layout.status_view_layout, 173);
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
    layoutIds.put(R.layout.view_component_wait_recommend, 200);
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
    layoutIds.put(R.layout.view_mine_subscriptionv2_layout, 250);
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
    layoutIds.put(R.layout.view_writer_participate_layout, 300);
    layoutIds.put(R.layout.view_writer_synopsis_layout, 301);
    layoutIds.put(R.layout.view_writer_tags_layout, 302);
    layoutIds.put(R.layout.view_writer_type_layout, 303);
    layoutIds.put(R.layout.view_writing_draft_view, 304);
    layoutIds.put(R.layout.view_writing_release, 305);
    // The last entry, 306, matches the capacity given to the constructor. A 307th put would still
    // succeed, because the backing arrays would just grow once. Keeping the capacity equal to the
    // highest index preserves the no-growth property described above and makes a skipped or
    // repeated number easy to spot.
    layoutIds.put(R.layout.view_writing_setting, 306);
  }
}
