package com.telnedex.evmerel;

import android.util.SparseIntArray;

import androidx.databinding.DataBinderMapper;

// Builds the static table that maps layout resource ids to internal ids.
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Sized at 474 because exactly 474 entries are put below, with values running from 1 through
   * 474. The backing arrays are therefore allocated once and never regrow while the static block
   * fills them. If an entry is added, raise this number with it. A smaller number would still
   * work, because SparseIntArray grows on demand, but each growth copies both arrays. The keys are
   * layout resource ids, which are large ints and not contiguous, so a sparse map is used instead
   * of an array indexed by id. The field is private, and nothing in this class writes to it after
   * the static block.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(474);

  static {
    // Class initialization runs this block once, before the table is first used. The JVM makes the
    // writes done during class initialization visible to every thread that later reads the field,
    // so reads need no locking as long as nothing writes afterwards. Numbering starts at 1, not 0,
    // because SparseIntArray.get(key) returns 0 for a key that has no entry. That leaves 0 free to
    // mean "this layout is not in the table". Giving any layout the value 0 would make it
    // indistinguishable from a layout that was never added.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.activity_all_categories, 1);
        // Each value is one more than the entry above it, and the entries are ordered by layout
        // name. The activity layouts take 1 through 35, and every later group carries on from
        // there. Inserting a new layout between existing names would push every later entry up by
        // one. Appending it at the end with 475 leaves all existing numbers as they are. Whatever
        // turns these numbers back into a binding depends on them exactly, so a number must not
        // change unless every reader of it changes at the same time.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.activity_barcode_scanner, 2);
        // Every key must appear only once. SparseIntArray.put on a key that already exists
        // overwrites the old value without any error, so a layout listed twice would keep only its
        // last number. The number it lost would then map to nothing.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.activity_evmerel_new_checkout_success, 3);
        // Every value must also be unique. If two layouts shared a number, anything that reads the
        // number could not tell which of the two layouts it came from.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.activity_browser, 4);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.activity_checkout, 5);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.activity_checkout_address_edit, 6);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.activity_checkout_delivery, 7);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.activity_complete_register, 8);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.activity_forgot_password, 9);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.activity_general_web_view, 10);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.activity_gift_card, 11);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.activity_hopi_campaign, 12);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.activity_hopi_login, 13);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.activity_hopi_now_campaign, 14);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.activity_image_gallery, 15);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.activity_image_gallery_2, 16);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.activity_launch, 17);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.activity_login_before_checkout, 18);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.activity_login_before_favorite, 19);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.activity_main, 20);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.activity_new_addresses, 21);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.activity_now_main, 22);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.activity_now_product_detail, 23);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.activity_now_splash, 24);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.activity_product_detail_campaigns_list, 25);
        // The order of these put calls has no effect on lookups. SparseIntArray keeps its keys
        // sorted by id whatever order they arrive in. When a key is smaller than one already
        // stored, the put shifts the later entries to make room. That cost is paid only once,
        // during class initialization.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.activity_product_detail_new, 26);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.activity_product_list_new, 27);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.activity_search, 28);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.activity_splash, 29);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.activity_sub_category_children, 30);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.activity_sub_category_new, 31);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.activity_user_information, 32);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.activity_which_store_list, 33);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.activity_which_store_map, 34);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.activity_which_store_pick_size, 35);
        // A lookup is a binary search over the 474 sorted keys. That takes at most about 9
        // comparisons, since 2^9 = 512 is the first power of two that covers 474.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.add_photo_item_layout, 36);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.average_rating_bottomsheet_dialog_layout, 37);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.background_location_fragment, 38);
        // The bottom-sheet layouts take 41 through 75, which is 35 entries. Each one is looked up
        // by its own resource id, just like the activity entries.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.basket_fragment, 39);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.black_button_layout_with_end_image, 40);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.bottom_sheet_basket, 41);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.bottom_sheet_basket_coupon, 42);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.bottom_sheet_checkout_delivery_store_car_info, 43);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.bottom_sheet_complaint_layout, 44);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.bottom_sheet_delivery_address, 45);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.bottom_sheet_dialog, 46);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.bottom_sheet_dialog_add_address, 47);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.bottom_sheet_dialog_add_product_to_favorite_list, 48);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.bottom_sheet_dialog_change_list_name, 49);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.bottom_sheet_dialog_create_favorite_list, 50);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.bottom_sheet_dialog_no_stock, 51);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.bottom_sheet_dialog_not_found_in_this_area, 52);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.bottom_sheet_dialog_product_delivery_info, 53);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.bottom_sheet_dialog_share_list, 54);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.bottom_sheet_empty_listing_view, 55);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.bottom_sheet_favorites_fragment_visilabs, 56);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.bottom_sheet_fragment_can_deliver_webview, 57);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.bottom_sheet_fragment_now_base_webview, 58);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.bottom_sheet_garanti_cvv_input, 59);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.bottom_sheet_mp_card_name_input, 60);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.bottom_sheet_now_basket, 61);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.bottom_sheet_now_pick_second_size, 62);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.bottom_sheet_now_product_detail_sizes, 63);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.bottom_sheet_now_size_chart_for_product, 64);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.bottom_sheet_order_summary_checkout, 65);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.bottom_sheet_order_tracking_email, 66);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.bottom_sheet_order_tracking_order_code, 67);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.bottom_sheet_product_detail_seaside, 68);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.bottom_sheet_product_detail_sizes, 69);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.bottom_sheet_reason_for_complaint_layout, 70);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.bottom_sheet_remove_from_added_earlier, 71);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.bottom_sheet_remove_gift, 72);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.bottom_sheet_size_chart_for_product, 73);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.bottom_sheet_suggested_sorting_layout, 74);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.bottom_sheet_survey, 75);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.bsf_add_new_card, 76);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.category_tab_item, 77);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.combine_item, 78);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.complaint_reason_item, 79);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.coupon_item, 80);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.custom_evmerel_radio_button, 81);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.custom_dialog, 82);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.custom_top_snackbar_layout, 83);
        // The dialog layouts run from 84 through 100. The names containing "now" sit between the
        // others in name order rather than forming a separate block, which is why their numbers
        // are mixed in with the rest.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.dialog_add_address, 84);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.dialog_address_change_warning, 85);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.dialog_barcode_notfound, 86);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.dialog_cms_pin, 87);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.dialog_far_address_warning, 88);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.dialog_filter, 89);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.dialog_filter_now, 90);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.dialog_login, 91);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.dialog_masterpass_otp, 92);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.dialog_now_address_confirm, 93);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.dialog_now_adress_search, 94);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.dialog_now_detailed_address, 95);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.dialog_now_get_address_location, 96);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.dialog_now_listing_address, 97);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.dialog_now_location, 98);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.dialog_now_notification, 99);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.dialog_slot_full, 100);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.divide_animated_text, 101);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.easy_return_item, 102);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.empty_state_view_coupons, 103);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.evaluate_item_layout, 104);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.evaluation_desc_photo_item, 105);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.evaluation_gallery_photo_item, 106);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.evaluation_item_layout, 107);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.fast_filter_item, 108);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.favorites_fragment, 109);
        // The fragment layouts take 110 through 191, the largest single group, with 82 entries.
        // Here the names starting fragment_now_ do form one block, 143 through 172, because they
        // sort together.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.fragment_addresses, 110);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.fragment_basket, 111);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.fragment_evmerel_profile, 112);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.fragment_brands, 113);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.fragment_category, 114);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.fragment_category_and_brands, 115);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.fragment_change_password, 116);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.fragment_checkout_delivery_home, 117);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.fragment_checkout_delivery_store, 118);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.fragment_choose_giving_back, 119);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.fragment_coupon, 120);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.fragment_coupon_list, 121);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.fragment_create_new_password, 122);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.fragment_earlier_product, 123);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.fragment_easy_return_choose, 124);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.fragment_easy_return_confirm, 125);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.fragment_evaluate_product_dialog, 126);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.fragment_evaluation, 127);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.fragment_evaluation_photo_gallery, 128);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.fragment_evaulate, 129);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.fragment_favorite_product, 130);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.fragment_find_store, 131);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.fragment_forgot_password, 132);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.fragment_forgot_password_success, 133);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.fragment_guest_checkout, 134);
        // A layout and its "now" counterpart are separate resources with separate ids, so each has
        // its own number. For example, fragment_homepage is 135 and fragment_now_home is 155.
        // Neither acts as an alias for the other in this table.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.fragment_homepage, 135);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.fragment_image_gallery, 136);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.fragment_inspiration_detail, 137);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.fragment_login, 138);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.fragment_login_register, 139);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.fragment_my_addresses, 140);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.fragment_new_delivery_address, 141);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.fragment_notifications, 142);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.fragment_now_basket, 143);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.fragment_now_evmerel_profile, 144);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.fragment_now_categories, 145);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.fragment_now_chatbot, 146);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.fragment_now_checkout, 147);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.fragment_now_checkout_success, 148);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.fragment_now_easy_return_confirm, 149);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.fragment_now_easy_return_success, 150);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.fragment_now_evaluate_product_dialog, 151);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.fragment_now_evaluation, 152);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.fragment_now_evaulate, 153);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.fragment_now_forgot_password_success, 154);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.fragment_now_home, 155);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.fragment_now_image_gallery, 156);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.fragment_now_login, 157);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.fragment_now_login_register, 158);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.fragment_now_order_list, 159);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.fragment_now_order_return, 160);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.fragment_now_order_tracking, 161);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.fragment_now_product_detail, 162);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.fragment_now_product_detail_evaluation, 163);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.fragment_now_product_list, 164);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.fragment_now_profile, 165);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.fragment_now_register, 166);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.fragment_now_search, 167);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.fragment_now_slots, 168);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.fragment_now_sss, 169);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.fragment_now_sub_categories, 170);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.fragment_now_track_order, 171);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.fragment_now_zoom_image, 172);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.fragment_order_delivered, 173);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.fragment_order_detail, 174);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.fragment_order_list, 175);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.fragment_order_tracking, 176);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.fragment_otp, 177);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.fragment_otp_phone_number, 178);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.fragment_past_evaulate, 179);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.fragment_payment_info, 180);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.fragment_product_detail_evaluation, 181);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.fragment_register_new, 182);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.fragment_saved_cards, 183);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.fragment_search_in_comments, 184);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.fragment_select_tme_slot, 185);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.fragment_sub_category, 186);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.fragment_user_favorites, 187);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.fragment_user_information, 188);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.fragment_user_lists, 189);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.fragment_web_view_bottom_sheet, 190);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.fragment_zoom_image, 191);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.header_notice, 192);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.header_now_profile, 193);
        // The home-widget layouts take 194 through 209. These entries get no special treatment in
        // the table; they follow the same naming order and counting as everything else.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.home_widget_cms_new_arrivals, 194);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.home_widget_discounts_selected_products, 195);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.home_widget_gender, 196);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.home_widget_get_inspired, 197);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.home_widget_gift_card, 198);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.home_widget_hero_banner, 199);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.home_widget_hot_summer, 200);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.home_widget_new_arrivals, 201);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.home_widget_pins, 202);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.home_widget_popular_weekly, 203);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.home_widget_season_ending, 204);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.home_widget_special_collection, 205);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.home_widget_surprise_discount_in_basket, 206);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.home_widget_survey, 207);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.home_widget_triple_banner, 208);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.home_widget_vertical_banners, 209);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.how_to_wear_detail, 210);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.how_to_wear_detail_image_item, 211);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.how_to_wear_item, 212);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.how_to_wear_size_picker, 213);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.huawei_google_map_view, 214);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.info_bsd, 215);
        // The item layouts run from 216 through 322, with the item_now_ names grouped at 275
        // through 292. A layout name that differs only by a suffix is a separate key. For example,
        // item_favorite_product is 248 and item_favorite_product_rd is 249.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.item_address, 216);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.item_address_suggestion, 217);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.item_appointment_time_slot, 218);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.item_basket_added_earlier_product_options, 219);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.item_basket_alternate_info, 220);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.item_basket_cargo_remaining, 221);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.item_basket_click_collect, 222);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.item_basket_discount, 223);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.item_basket_empty, 224);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.item_basket_features, 225);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.item_basket_hopi, 226);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.item_basket_now_address, 227);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.item_basket_now_categories, 228);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.item_basket_product, 229);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.item_basket_product_favorite, 230);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.item_basket_product_options, 231);
        // Names that differ only in the plural are separate layouts with separate numbers. Here
        // item_basket_tab is 232 and item_basket_tabs is 233.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.item_basket_tab, 232);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.item_basket_tabs, 233);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.item_basket_title, 234);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.item_bobo, 235);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.item_boynerexpress_checkout_warning, 236);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.item_brands, 237);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.item_brands_header, 238);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.item_category, 239);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.item_category_banner, 240);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.item_cms_pin, 241);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.item_comment, 242);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.item_delivery_time, 243);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.item_delivery_time_option, 244);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.item_dialog_attribute, 245);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.item_dialog_filter, 246);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.item_fast_delivery, 247);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.item_favorite_product, 248);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.item_favorite_product_rd, 249);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.item_filter_status, 250);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.item_find_store, 251);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.item_free_cargo, 252);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.item_history_search, 253);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.item_home_category_title, 254);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.item_home_discount_product_layout, 255);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.item_home_gift_card, 256);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.item_home_hero_banner, 257);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.item_home_hot_summer, 258);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.item_home_new_arrivals_widget, 259);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.item_home_new_arrivals_widget_tv, 260);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.item_home_visilabs_product, 261);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.item_image, 262);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.item_installment_list, 263);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.item_main_page_banner, 264);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.item_main_page_lastvisited, 265);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.item_main_page_liked_brand_list, 266);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.item_main_page_liked_brand_widget, 267);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.item_main_page_popular_list, 268);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.item_main_page_selection_brand, 269);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.item_main_page_slider, 270);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.item_main_page_story, 271);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.item_masterpass_card_options, 272);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.item_masterpass_saved_cards, 273);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.item_no_list_selected_filter, 274);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.item_now_address, 275);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.item_now_banner_view_pager, 276);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.item_now_banner_view_pager_mini, 277);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.item_now_basket, 278);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.item_now_basket_empty, 279);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.item_now_basket_size, 280);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.item_now_category, 281);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.item_now_easy_return, 282);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.item_now_home_category, 283);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.item_now_order_detail_product, 284);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.item_now_order_list, 285);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.item_now_out_of_service_address, 286);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.item_now_product_detail_size_second, 287);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.item_now_retrun_reason, 288);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.item_now_return_card, 289);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.item_now_return_order_detail, 290);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.item_now_slot, 291);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.item_now_trend_product_list, 292);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.item_one_of_triple, 293);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.item_popular_product_list, 294);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.item_price_filter, 295);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.item_product_detail_campaigns, 296);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.item_product_detail_colors_images, 297);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.item_product_detail_sizes, 298);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.item_product_list, 299);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.item_product_list_filter, 300);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.item_product_list_filter_attribute, 301);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.item_product_list_header, 302);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.item_product_list_tmp, 303);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.item_productlist_shimmer, 304);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.item_profile_logout, 305);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.item_profile_option, 306);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.item_profile_update, 307);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.item_seaside_delivery, 308);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.item_shops, 309);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.item_similar_product, 310);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.item_slot_day, 311);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.item_store, 312);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.item_store_rd, 313);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.item_sub_category, 314);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.item_trend_product_list, 315);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.item_user_list_product_detail, 316);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.item_user_list_suggestion_name, 317);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.item_user_lists, 318);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.item_user_order, 319);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.item_vertical_banner, 320);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.item_widget_discover_animated_text, 321);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.item_widget_pins_animated_text, 322);
        // The layout_ entries take 323 through 431, with layout_now_ at 369 through 393. For
        // example, layout_account_info_items is 323 and layout_now_account_info_items is 369. The
        // two share nothing here except the naming pattern.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.layout_account_info_items, 323);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.layout_address_delete_dialog, 324);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.layout_address_edit, 325);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.layout_address_item, 326);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.layout_app_big_input_view, 327);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.layout_app_input_view, 328);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.layout_app_masterpass_input_view, 329);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.layout_app_option_view, 330);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.layout_auto_complete_item, 331);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.layout_ballon, 332);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.layout_basket_action, 333);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.layout_basket_hopi_passive, 334);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.layout_basket_summary, 335);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.layout_brads_like_widget, 336);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.layout_campaign_products_widget, 337);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.layout_cargo_statusbar_item, 338);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.layout_cargo_statusbar_last_item, 339);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.layout_cargo_tracking_status_item, 340);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.layout_checkout_bottom_info, 341);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.layout_checkout_main, 342);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.layout_checkout_success_buttons, 343);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.layout_checkout_success_delivery_info_section, 344);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.layout_checkout_success_order_info_section, 345);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.layout_checkout_success_payment_info_section, 346);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.layout_checkout_success_summary_section, 347);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.layout_cms_collections, 348);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.layout_cms_pin, 349);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.layout_cms_pin_bsf, 350);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.layout_custom_evmerel_alert, 351);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.layout_custom_evmerel_checkbox, 352);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.layout_custom_toast, 353);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.layout_delete_card_confirm, 354);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.layout_empty_address_list, 355);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.layout_empty_order_list, 356);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.layout_gallery_bottom_item, 357);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.layout_gallery_main_item, 358);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.layout_gift_card_info, 359);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.layout_item_brads_like_widget, 360);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.layout_item_campaign_product_widget, 361);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.layout_item_cms_collection_product_widget, 362);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.layout_item_fast_delivery, 363);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.layout_item_store, 364);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.layout_item_success_return, 365);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.layout_loading_indicator, 366);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.layout_menu_address_edit_delete, 367);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.layout_notify, 368);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.layout_now_account_info_items, 369);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.layout_now_auto_complete_item, 370);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.layout_now_basket, 371);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.layout_now_basket_action, 372);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.layout_now_basket_discount, 373);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.layout_now_basket_empty, 374);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.layout_now_basket_summary, 375);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.layout_now_categories_list, 376);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.layout_now_checkout_action, 377);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.layout_now_fast_delivery, 378);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.layout_now_my_address, 379);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.layout_now_order_detail, 380);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.layout_now_order_detail_item, 381);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.layout_now_order_detail_items, 382);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.layout_now_order_item, 383);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.layout_now_payment_type, 384);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.layout_now_popular_search_item, 385);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.layout_now_recently_view_products_item, 386);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.layout_now_slider, 387);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.layout_now_slot, 388);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.layout_now_splash, 389);
        // Ordering is by name, not by screen or by feature. That is why layout_now_splash (389)
        // and layout_now_splash_2 (390) sit next to each other, while activity_now_splash is 24
        // and activity_splash is 29.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.layout_now_splash_2, 390);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.layout_now_update_password, 391);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.layout_now_user_card, 392);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.layout_now_user_info, 393);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.layout_order_address, 394);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.layout_order_checkout, 395);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.layout_order_detail, 396);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.layout_order_detail_item, 397);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.layout_order_detail_items, 398);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.layout_order_item, 399);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.layout_order_return, 400);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.layout_order_return_pay_at_door_with_cargo, 401);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.layout_order_status_item, 402);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.layout_order_tracking, 403);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.layout_payment_agreement, 404);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.layout_payment_info, 405);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.layout_popular_search_item, 406);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.layout_product_detail_main_photos_item, 407);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.layout_profile_login, 408);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.layout_profile_quick_action, 409);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.layout_progress_bar, 410);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.layout_recently_view_products_item, 411);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.layout_return_item, 412);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.layout_return_product_img, 413);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.layout_return_reason_item, 414);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.layout_return_success_product_item, 415);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.layout_saved_cards_empty_state, 416);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.layout_saved_cards_full_state, 417);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.layout_saved_cards_not_connected_state, 418);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.layout_selectable_item, 419);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.layout_selection_return_type, 420);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.layout_sub_carousel_item, 421);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.layout_success_product_item, 422);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.layout_success_return_item, 423);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.layout_success_return_request_fragment, 424);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.layout_surprise_discount_in_basket_btn_item, 425);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.layout_terms_fragment, 426);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.layout_toolbar, 427);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.layout_update_password, 428);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.layout_user_addresses, 429);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.layout_user_card, 430);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.layout_user_info, 431);
        // From this point the names no longer share one prefix per block. new_fragment_profile
        // (432) falls between layout_ and now_ only because of its first letter. Any new layout
        // should be placed by its full name to keep the count consistent.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.new_fragment_profile, 432);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.no_available_evmerel_now_scope_layout, 433);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.no_evaluation_layout, 434);
        // The now_ layouts take 435 through 460. Their counterparts without the prefix appear
        // later, for example survey_item_layout at 469 and now_survey_item_layout at 456. Each of
        // them is an independent key.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.now_average_rating_bottomsheet_dialog_layout, 435);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.now_bottom_sheet_complaint_layout, 436);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.now_bottom_sheet_reason_for_complaint_layout, 437);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.now_bottom_sheet_suggested_sorting_layout, 438);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.now_complaint_reason_item, 439);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.now_evaluate_item_layout, 440);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.now_evaluation_desc_photo_item, 441);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.now_evaluation_gallery_photo_item, 442);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.now_evaluation_item_layout, 443);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.now_fragment_evaluation_photo_gallery, 444);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.now_fragment_forgot_password, 445);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.now_fragment_search_in_comments, 446);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.now_info_bsd, 447);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.now_item_basket_product, 448);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.now_item_comment, 449);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.now_item_filter_status, 450);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.now_past_item_layout, 451);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.now_photo_of_the_evaluation_item, 452);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.now_rating_filter_item, 453);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.now_return_success_item, 454);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.now_select_or_take_photo_layout, 455);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.now_survey_item_layout, 456);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.now_survey_statistic_bottomsheet_dialog_layout, 457);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.now_toolbar, 458);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.now_toolbarbase, 459);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.now_variant_filter_item, 460);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.past_item_layout, 461);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.past_search_item_layout, 462);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.photo_of_the_evaluation_item, 463);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.rating_filter_item, 464);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.select_or_take_photo_layout, 465);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.selected_fast_filter_item, 466);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.snackbar_top_pink, 467);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.sub_categories_list_adapter, 468);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.survey_item_layout, 469);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.survey_statistic_bottomsheet_dialog_layout, 470);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.text_layout_bold_underline, 471);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.toolbarbase, 472);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.variant_filter_item, 473);
        // This is the last entry, and its value, 474, equals both the number of entries and the
        // initial capacity set on the field. A new layout appended here would take 475, and the
        // capacity should become 475 at the same time so the arrays still need no regrowth.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.view_price_info, 474);
  }
}
