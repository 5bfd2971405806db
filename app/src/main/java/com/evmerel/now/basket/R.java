package com.evmerel.now.basket;

public final class R {
    private R() {
    }

    public static final class anim {
        private anim() {
        }

        public static int masterpass_slide_down = 2130772013;
        public static int masterpass_slide_up = 2130772014;
    }

    public static final class drawable {
        private drawable() {
        }

        public static int bn_bag = 2131231044;
        public static int hopi = 2131231196;
        public static int ic_basket_discount = 2131231205;
        public static int ic_checkbox_selected = 2131231218;
        public static int ic_checkbox_unselected = 2131231219;
        public static int ic_checkout_refund = 2131231220;
        public static int ic_checkout_selected = 2131231221;
        public static int ic_checkout_success = 2131231222;
        public static int ic_delivery_full_icon = 2131231229;
        public static int ic_error_info = 2131231234;
        public static int ic_gift_pay_at_door = 2131231242;
        public static int ic_green_bg_checkmark = 2131231243;
        public static int ic_hopi_not_selected = 2131231246;
        public static int ic_hopi_selected = 2131231247;
        public static int ic_masterpass = 2131231256;
        public static int ic_max_product = 2131231259;
        public static int ic_order_delivered = 2131231273;
        public static int ic_success_notification_permission = 2131231283;
        public static int ic_time_slot_selected = 2131231284;
        public static int masterpass_bg_disabled_state = 2131231319;
        public static int masterpass_bg_empty_state = 2131231320;
        public static int masterpass_bg_error_state = 2131231322;
        public static int masterpass_bg_focused_state = 2131231323;
        public static int masterpass_bg_text_state = 2131231324;
        public static int selector_default_checkbox = 2131231399;
    }

    public static final class id {
        private id() {
        }

        public static int cbSaveMasterpass = 2131361936;
        public static int clEditText = 2131361949;
        public static int clMasterPass = 2131361950;
        public static int etMasterPass = 2131362053;
        public static int ivErrorInfo = 2131362209;
        public static int ivInfo = 2131362210;
        public static int tvError = 2131362537;
        public static int tvHint = 2131362538;
        public static int tvPlaceholder = 2131362539;
        public static int wvMasterpass3D = 2131362570;
    }

    public static final class layout {
        private layout() {
        }

        public static int layout_masterpass_3d_web_view = 2131558488;
        public static int layout_masterpass_card_number = 2131558489;
        public static int layout_masterpass_check_box = 2131558490;
        public static int layout_masterpass_cvv = 2131558491;
        public static int layout_masterpass_otp = 2131558493;
    }

    public static final class raw {
        private raw() {
        }

        public static int empty_basket_now = 2131820547;
    }

    public static final class string {
        private string() {
        }

        public static int basket_product_coupon_code = 2131888243;

        public static int btn_text_change = 2131888244;

        public static int btn_text_delete = 2131888245;

        public static int checkout_now_approve_delivery_gift_badge_content_desc = 2131888246;

        public static int hopi_now_description_other_offers = 2131888247;

        public static int hopi_now_title_other_offers = 2131888248;

        public static int FACEBOOK_AUTHORITIES = 2131886080;
        public static int alternate_icon_content_description = 2131886191;
        public static int app_name = 2131886196;
        public static int basket_address = 2131886219;
        public static int basket_address_highlight = 2131886220;
        public static int basket_address_icon_content_description = 2131886221;
        public static int basket_alternate_info = 2131886222;
        public static int basket_confirm_button = 2131886227;
        public static int basket_discount_arrow_icon_content_description = 2131886235;
        public static int basket_discount_code_applied_info = 2131886236;
        public static int basket_discount_code_apply = 2131886237;
        public static int basket_discount_code_info = 2131886239;
        public static int basket_discount_code_title = 2131886240;
        public static int basket_discount_icon_content_description = 2131886241;
        public static int basket_discount_input_title = 2131886242;
        public static int basket_gift_change_button_text = 2131886248;
        public static int basket_gift_info_text = 2131886249;
        public static int basket_gift_order_button_text = 2131886250;
        public static int basket_gift_remove_button_text = 2131886253;
        public static int basket_hint_discount_code = 2131886255;
        public static int basket_hopi_arrow_icon_content_description = 2131886256;
        public static int basket_hopi_icon_content_description = 2131886257;
        public static int basket_hopi_title = 2131886258;
        public static int basket_hopi_title_content_desc = 2131886259;
        public static int basket_max_product_button_text = 2131886260;
        public static int basket_max_product_icon_content_description = 2131886261;
        public static int basket_max_product_text = 2131886262;
        public static int basket_not_login_alert = 2131886264;
        public static int basket_now_empty_info = 2131886265;
        public static int basket_now_hopi_waving_hand = 2131886266;
        public static int basket_now_remove_basket_title = 2131886267;
        public static int basket_out_of_stock_description = 2131886268;
        public static int basket_out_of_stock_popup_title = 2131886269;
        public static int basket_title = 2131886296;
        public static int basket_title_count = 2131886297;
        public static int btn_text_continue = 2131886353;
        public static int btn_text_discount_cart = 2131886354;
        public static int btn_text_hopi_cart = 2131886355;
        public static int btn_text_hopi_cart_highlighted = 2131886356;
        public static int btn_text_hopi_cart_used = 2131886357;
        public static int btn_text_order_list_go_shopping = 2131886358;
        public static int button_hopi_text = 2131886366;
        public static int categories = 2131886406;
        public static int change = 2131886411;
        public static int checkbox_hopi_text = 2131886416;
        public static int checkout_now_address_icon_content_desc = 2131886479;
        public static int checkout_now_approve_button = 2131886480;
        public static int checkout_now_approve_carrier_content_desc = 2131886481;
        public static int checkout_now_approve_carrier_text = 2131886482;
        public static int checkout_now_approve_delivery_address = 2131886483;
        public static int checkout_now_approve_delivery_address_content_desc = 2131886484;
        public static int checkout_now_approve_delivery_address_highlight = 2131886485;
        public static int checkout_now_approve_delivery_payment_content_desc = 2131886486;
        public static int checkout_now_approve_delivery_payment_title = 2131886487;
        public static int checkout_now_approve_delivery_products_content_desc = 2131886488;
        public static int checkout_now_approve_delivery_products_item_content_desc = 2131886489;
        public static int checkout_now_approve_delivery_products_item_empty_size = 2131886490;
        public static int checkout_now_approve_delivery_products_item_gift_content_desc = 2131886491;
        public static int checkout_now_approve_delivery_products_item_size = 2131886492;
        public static int checkout_now_approve_delivery_products_title = 2131886493;
        public static int checkout_now_approve_delivery_text = 2131886494;
        public static int checkout_now_approve_delivery_time_content_desc = 2131886495;
        public static int checkout_now_approve_delivery_time_title = 2131886496;
        public static int checkout_now_approve_gift_note_content_desc = 2131886497;
        public static int checkout_now_approve_gift_note_title = 2131886498;
        public static int checkout_now_approve_title = 2131886499;
        public static int checkout_now_gift_approve_delivery_text = 2131886500;
        public static int checkout_now_payment_icon_content_desc = 2131886501;
        public static int checkout_now_payment_masterpass_hint_bank_code = 2131886502;
        public static int checkout_now_slot_full = 2131886503;
        public static int checkout_now_slot_full_content_description = 2131886504;
        public static int checkout_now_slot_info = 2131886505;
        public static int checkout_now_slot_select = 2131886506;
        public static int checkout_now_slot_selected = 2131886507;
        public static int checkout_now_slot_selected_content_description = 2131886508;
        public static int checkout_now_title = 2131886509;
        public static int checkout_now_title_confirmation_icon_content_desc = 2131886510;
        public static int checkout_now_title_estimated = 2131886511;
        public static int checkout_now_warning_action = 2131886512;
        public static int checkout_now_warning_appointment_full_desc = 2131886513;
        public static int checkout_now_warning_appointment_full_title = 2131886514;
        public static int checkout_now_warning_cancel = 2131886515;
        public static int checkout_now_warning_instant_full_desc = 2131886516;
        public static int checkout_now_warning_instant_full_title = 2131886517;
        public static int checkout_order_delivered_icon_content_desc = 2131886518;
        public static int checkout_order_delivered_orders_button = 2131886519;
        public static int checkout_order_delivered_title = 2131886521;
        public static int checkout_order_tracking_title = 2131886522;
        public static int checkout_payment_approve_payment_text_masterpas = 2131886527;
        public static int checkout_payment_approve_payment_text_pay_at_door = 2131886528;
        public static int checkout_payment_masterpass_add_card = 2131886531;
        public static int checkout_payment_masterpass_add_card_button = 2131886532;
        public static int checkout_payment_masterpass_add_card_checkbox = 2131886533;
        public static int checkout_payment_masterpass_add_card_cvv = 2131886537;
        public static int checkout_payment_masterpass_add_card_cvv_empty = 2131886538;
        public static int checkout_payment_masterpass_add_card_cvv_placeholder = 2131886539;
        public static int checkout_payment_masterpass_add_card_cvv_wrong = 2131886540;
        public static int checkout_payment_masterpass_add_card_desc = 2131886541;
        public static int checkout_payment_masterpass_add_card_expire = 2131886542;
        public static int checkout_payment_masterpass_add_card_expire_date_empty = 2131886543;
        public static int checkout_payment_masterpass_add_card_expire_date_placeholder = 2131886544;
        public static int checkout_payment_masterpass_add_card_expire_date_wrong = 2131886545;
        public static int checkout_payment_masterpass_add_card_name = 2131886546;
        public static int checkout_payment_masterpass_add_card_name_empty = 2131886547;
        public static int checkout_payment_masterpass_add_card_name_placeholder = 2131886548;
        public static int checkout_payment_masterpass_add_card_number = 2131886550;
        public static int checkout_payment_masterpass_add_card_number_empty = 2131886551;
        public static int checkout_payment_masterpass_add_card_number_placeholder = 2131886552;
        public static int checkout_payment_masterpass_add_card_number_wrong = 2131886553;
        public static int checkout_payment_masterpass_add_card_screen_desc = 2131886554;
        public static int checkout_payment_masterpass_add_content_desc = 2131886555;
        public static int checkout_payment_masterpass_add_icon_content_desc = 2131886556;
        public static int checkout_payment_masterpass_alternate_product_icon = 2131886557;
        public static int checkout_payment_masterpass_alternate_size_desc = 2131886558;
        public static int checkout_payment_masterpass_alternate_size_pay_at_door_button = 2131886559;
        public static int checkout_payment_masterpass_alternate_size_remove_button = 2131886560;
        public static int checkout_payment_masterpass_alternate_size_title = 2131886561;
        public static int checkout_payment_masterpass_apply_bank_code = 2131886562;
        public static int checkout_payment_masterpass_bank_desc = 2131886563;
        public static int checkout_payment_masterpass_bank_desc_highlighted = 2131886564;
        public static int checkout_payment_masterpass_bank_verify = 2131886565;
        public static int checkout_payment_masterpass_change_button = 2131886566;
        public static int checkout_payment_masterpass_confirm_alert = 2131886567;
        public static int checkout_payment_masterpass_confirm_alert_content_desc = 2131886568;
        public static int checkout_payment_masterpass_confirm_button = 2131886569;
        public static int checkout_payment_masterpass_confirm_desc = 2131886570;
        public static int checkout_payment_masterpass_confirm_desc_highlight = 2131886571;
        public static int checkout_payment_masterpass_confirm_hint = 2131886572;
        public static int checkout_payment_masterpass_confirm_resend = 2131886573;
        public static int checkout_payment_masterpass_cvv_card_button = 2131886575;
        public static int checkout_payment_masterpass_cvv_card_icon = 2131886576;
        public static int checkout_payment_masterpass_cvv_description = 2131886577;
        public static int checkout_payment_masterpass_cvv_title = 2131886578;
        public static int checkout_payment_masterpass_get_cards_error = 2131886579;
        public static int checkout_payment_masterpass_have_saved_card = 2131886580;
        public static int checkout_payment_masterpass_have_saved_card_button = 2131886581;
        public static int checkout_payment_masterpass_icon_content_desc = 2131886584;
        public static int checkout_payment_masterpass_installment_icon_content_desc = 2131886585;
        public static int checkout_payment_masterpass_installment_monthly_amount = 2131886586;
        public static int checkout_payment_masterpass_installment_monthly_amount_highlighted = 2131886587;
        public static int checkout_payment_masterpass_installment_title_icon_content_desc = 2131886589;
        public static int checkout_payment_masterpass_installment_total_amount = 2131886590;
        public static int checkout_payment_masterpass_otp_empty = 2131886593;
        public static int checkout_payment_masterpass_otp_wrong = 2131886594;
        public static int checkout_payment_masterpass_resend_verification_code = 2131886595;
        public static int checkout_payment_masterpass_save_card_button = 2131886596;
        public static int checkout_payment_masterpass_save_card_desc = 2131886597;
        public static int checkout_payment_masterpass_save_card_foot_note = 2131886598;
        public static int checkout_payment_masterpass_save_card_hint = 2131886599;
        public static int checkout_payment_masterpass_save_card_info = 2131886600;
        public static int checkout_payment_masterpass_save_card_name = 2131886601;
        public static int checkout_payment_masterpass_saved_card_content_desc = 2131886602;
        public static int checkout_payment_masterpass_saved_card_title = 2131886603;
        public static int checkout_payment_masterpass_saved_cards = 2131886604;
        public static int checkout_success_follow_orders = 2131886621;
        public static int checkout_success_notification_info = 2131886626;
        public static int checkout_success_notification_permission_decline = 2131886627;
        public static int checkout_success_permission_icon_content_desc = 2131886655;
        public static int checkout_success_permission_notification = 2131886656;
        public static int created_gift_request = 2131886763;
        public static int created_gift_request_body = 2131886764;
        public static int delete_caps = 2131886777;
        public static int for_login = 2131886909;
        public static int for_register = 2131886910;
        public static int free_cargo_close_icon_content_description = 2131886924;
        public static int free_cargo_icon_content_description = 2131886925;
        public static int free_cargo_text_highlight = 2131886927;
        public static int give_up = 2131886955;
        public static int header_gift_package = 2131886999;
        public static int hint_hopi_login_code = 2131887012;
        public static int hopi_dont_use_offer = 2131887028;
        public static int hopi_login_description = 2131887031;
        public static int hopi_now_title_offers = 2131887032;
        public static int hopi_other_offers = 2131887033;
        public static int hopi_price_value = 2131887034;
        public static int hopi_radio_button_selected = 2131887035;
        public static int hopi_radio_button_unselected = 2131887036;
        public static int hopi_remaining = 2131887037;
        public static int hopi_remaining_highlight = 2131887038;
        public static int hopi_technical_error = 2131887039;
        public static int must_pay_by_masterpass = 2131887281;
        public static int must_pay_by_masterpass_desc = 2131887282;
        public static int now_basket_empty = 2131887545;
        public static int now_basket_empty_address_info = 2131887546;
        public static int now_basket_min = 2131887547;
        public static int now_checkbox_text_accept_terms_and_conditions = 2131887549;
        public static int now_checkbox_text_accept_terms_and_conditions_clickable_part_one = 2131887550;
        public static int now_checkbox_text_accept_terms_and_conditions_clickable_part_two = 2131887551;
        public static int now_checkout_agreement_content_desc = 2131887552;
        public static int now_checkout_agreements_and_forms_title = 2131887553;
        public static int now_checkout_approve_button_text = 2131887554;
        public static int now_checkout_delivery_time = 2131887555;
        public static int now_checkout_delivery_time_content_desc = 2131887556;
        public static int now_checkout_desc_cancellation = 2131887557;
        public static int now_checkout_desc_pre_info = 2131887558;
        public static int now_checkout_desc_sales_agreement = 2131887559;
        public static int now_checkout_installment_content_desc = 2131887560;
        public static int now_checkout_installment_options = 2131887561;
        public static int now_checkout_installment_options_content_desc = 2131887562;
        public static int now_checkout_kvkk_text = 2131887563;
        public static int now_checkout_ninety_minute_delivery = 2131887564;
        public static int now_checkout_order_delivered_return_home_button = 2131887565;
        public static int now_checkout_pay_at_door_gifts_cancel = 2131887566;
        public static int now_checkout_pay_at_door_gifts_confirm = 2131887567;
        public static int now_checkout_pay_at_door_gifts_desc = 2131887568;
        public static int now_checkout_pay_at_door_gifts_title = 2131887569;
        public static int now_checkout_payment_description = 2131887570;
        public static int now_checkout_payment_info = 2131887571;
        public static int now_checkout_payment_masterpass_confirm_title = 2131887572;
        public static int now_checkout_payment_masterpass_have_saved_card_desc = 2131887573;
        public static int now_checkout_payment_masterpass_installment_title = 2131887574;
        public static int now_checkout_payment_title = 2131887575;
        public static int now_checkout_scheduled_appointment = 2131887576;
        public static int now_checkout_scheduled_delivery = 2131887577;
        public static int now_checkout_scheduled_delivery_change = 2131887578;
        public static int now_checkout_success_gift_icon_content_desc = 2131887579;
        public static int now_checkout_success_icon_content_desc = 2131887580;
        public static int now_checkout_success_item_count = 2131887581;
        public static int now_checkout_success_order_code = 2131887582;
        public static int now_checkout_success_order_code_highlight = 2131887583;
        public static int now_checkout_success_order_track_button = 2131887584;
        public static int now_checkout_success_payment_amount = 2131887585;
        public static int now_checkout_success_payment_content_desc = 2131887586;
        public static int now_checkout_success_payment_masterpass_desc = 2131887587;
        public static int now_checkout_success_payment_masterpass_installment = 2131887588;
        public static int now_checkout_success_payment_masterpass_installment_single = 2131887589;
        public static int now_checkout_success_payment_pay_at_door_card_desc = 2131887590;
        public static int now_checkout_success_payment_title = 2131887591;
        public static int now_checkout_success_product_content_desc = 2131887592;
        public static int now_checkout_success_products = 2131887593;
        public static int now_checkout_success_return_home_button = 2131887594;
        public static int now_checkout_success_shipping_address = 2131887595;
        public static int now_checkout_success_shipping_address_content_desc = 2131887596;
        public static int now_checkout_success_title = 2131887597;
        public static int now_checkout_title_cancellation = 2131887598;
        public static int now_checkout_title_payment_type = 2131887599;
        public static int now_checkout_title_pre_info = 2131887600;
        public static int now_checkout_title_sales_agreement = 2131887601;
        public static int now_free_cargo_text = 2131887602;
        public static int now_gift_icon_content_description = 2131887603;
        public static int now_gift_info = 2131887604;
        public static int now_gift_info_button = 2131887605;
        public static int now_gift_package = 2131887606;
        public static int now_gift_step_button_continue = 2131887607;
        public static int now_gift_step_text = 2131887608;
        public static int now_gift_title_back_icon_content_desc = 2131887609;
        public static int now_hopi_back_arrow_content_description = 2131887610;
        public static int now_masterpass_3D_title = 2131887611;
        public static int now_success_info_appointment_text = 2131887622;
        public static int now_wrap_gift = 2131887626;
        public static int now_wrap_gift_desc = 2131887627;
        public static int order_summary_delivery_price = 2131887645;
        public static int order_summary_pay_at_door_price = 2131887646;
        public static int pay_at_door_by_card = 2131887672;
        public static int pay_by_masterpass = 2131887675;
        public static int price_summary_icon_content_description = 2131887684;
        public static int recipient_fullname = 2131887699;
        public static int remove = 2131887715;
        public static int remove_and_gift_wrap = 2131887716;
        public static int remove_icon_content_description = 2131887717;
        public static int sending_in_same_package = 2131887790;
        public static int shipping_costs = 2131887793;
        public static int shipping_costs_instant = 2131887794;
        public static int shipping_costs_scheduled = 2131887795;
        public static int text_hopi_coin_selection_hint = 2131887962;
        public static int text_hopi_continue = 2131887963;
        public static int text_hopi_foot_info = 2131887964;
        public static int text_hopi_login_code_error = 2131887965;
        public static int text_hopi_login_footer = 2131887966;
        public static int text_hopi_login_footer_highlight = 2131887967;
        public static int text_hopi_paracik_kazanimi = 2131887968;
        public static int text_hopi_paracik_kullanimi = 2131887969;
        public static int text_hopi_total_coin = 2131887970;
        public static int text_hopi_use_coin = 2131887975;
        public static int text_now_hopi_usable_coin = 2131888029;
        public static int text_now_hopi_usable_coin_highlight = 2131888030;
        public static int text_now_hopi_usable_gift_coin_highlight = 2131888031;
        public static int text_order_basket_amount = 2131888040;
        public static int text_order_basket_gift_package_price_title = 2131888041;
        public static int text_order_payment_summary = 2131888042;
        public static int text_price_discount_basket = 2131888063;
        public static int title_hopi_now_expire_date = 2131888186;
        public static int title_hopi_now_expire_date_highlight = 2131888187;
        public static int title_recipient_inf = 2131888195;
        public static int title_your_gift_package = 2131888202;
        public static int title_your_gift_package_highlight = 2131888203;
        public static int total = 2131888209;
        public static int you_have_trial_product = 2131888237;
        public static int you_must_remove_trial_product = 2131888238;
        public static int your_gift_msg = 2131888239;
    }

    public static final class style {
        private style() {
        }

        public static int textH6 = 2131952911;
        public static int textP12 = 2131952920;
        public static int textP14 = 2131952922;
    }
}
