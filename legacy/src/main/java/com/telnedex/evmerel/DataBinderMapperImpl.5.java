package com.telnedex.evmerel;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.telnedex.evmerel.databinding.FragmentNowEvaluateProductDialogBindingImpl;
import com.telnedex.evmerel.databinding.FragmentNowEvaluationBindingImpl;
import com.telnedex.evmerel.databinding.FragmentNowEvaulateBindingImpl;
import com.telnedex.evmerel.databinding.FragmentNowForgotPasswordSuccessBindingImpl;
import com.telnedex.evmerel.databinding.FragmentNowHomeBindingImpl;
import com.telnedex.evmerel.databinding.FragmentNowImageGalleryBindingImpl;
import com.telnedex.evmerel.databinding.FragmentNowLoginBindingImpl;
import com.telnedex.evmerel.databinding.FragmentNowLoginRegisterBindingImpl;
import com.telnedex.evmerel.databinding.FragmentNowOrderListBindingImpl;
import com.telnedex.evmerel.databinding.FragmentNowOrderReturnBindingImpl;
import com.telnedex.evmerel.databinding.FragmentNowOrderTrackingBindingImpl;
import com.telnedex.evmerel.databinding.FragmentNowProductDetailBindingImpl;
import com.telnedex.evmerel.databinding.FragmentNowProductDetailEvaluationBindingImpl;
import com.telnedex.evmerel.databinding.FragmentNowProductListBindingImpl;
import com.telnedex.evmerel.databinding.FragmentNowProfileBindingImpl;
import com.telnedex.evmerel.databinding.FragmentNowRegisterBindingImpl;
import com.telnedex.evmerel.databinding.FragmentNowSearchBindingImpl;
import com.telnedex.evmerel.databinding.FragmentNowSlotsBindingImpl;
import com.telnedex.evmerel.databinding.FragmentNowSssBindingImpl;
import com.telnedex.evmerel.databinding.FragmentNowSubCategoriesBindingImpl;
import com.telnedex.evmerel.databinding.FragmentNowTrackOrderBindingImpl;
import com.telnedex.evmerel.databinding.FragmentNowZoomImageBindingImpl;
import com.telnedex.evmerel.databinding.FragmentOrderDeliveredBindingImpl;
import com.telnedex.evmerel.databinding.FragmentOrderDetailBindingImpl;
import com.telnedex.evmerel.databinding.FragmentOrderListBindingImpl;
import com.telnedex.evmerel.databinding.FragmentOrderTrackingBindingImpl;
import com.telnedex.evmerel.databinding.FragmentOtpBindingImpl;
import com.telnedex.evmerel.databinding.FragmentOtpPhoneNumberBindingImpl;
import com.telnedex.evmerel.databinding.FragmentPastEvaulateBindingImpl;
import com.telnedex.evmerel.databinding.FragmentPaymentInfoBindingImpl;
import com.telnedex.evmerel.databinding.FragmentProductDetailEvaluationBindingImpl;
import com.telnedex.evmerel.databinding.FragmentRegisterNewBindingImpl;
import com.telnedex.evmerel.databinding.FragmentSavedCardsBindingImpl;
import com.telnedex.evmerel.databinding.FragmentSearchInCommentsBindingImpl;
import com.telnedex.evmerel.databinding.FragmentSelectTmeSlotBindingImpl;
import com.telnedex.evmerel.databinding.FragmentSubCategoryBindingImpl;
import com.telnedex.evmerel.databinding.FragmentUserFavoritesBindingImpl;
import com.telnedex.evmerel.databinding.FragmentUserInformationBindingImpl;
import com.telnedex.evmerel.databinding.FragmentUserListsBindingImpl;
import com.telnedex.evmerel.databinding.FragmentWebViewBottomSheetBindingImpl;
import com.telnedex.evmerel.databinding.FragmentZoomImageBindingImpl;
import com.telnedex.evmerel.databinding.HeaderNoticeBindingImpl;
import com.telnedex.evmerel.databinding.HeaderNowProfileBindingImpl;
import com.telnedex.evmerel.databinding.HomeWidgetCmsNewArrivalsBindingImpl;
import com.telnedex.evmerel.databinding.HomeWidgetDiscountsSelectedProductsBindingImpl;
import com.telnedex.evmerel.databinding.HomeWidgetGenderBindingImpl;
import com.telnedex.evmerel.databinding.HomeWidgetGetInspiredBindingImpl;
import com.telnedex.evmerel.databinding.HomeWidgetGiftCardBindingImpl;
import com.telnedex.evmerel.databinding.HomeWidgetHeroBannerBindingImpl;
import com.telnedex.evmerel.databinding.HomeWidgetHotSummerBindingImpl;

/**
 * Turns a layout id and the tag on the root view of that layout into the matching ViewDataBinding.
 * A binding is built only when the id and the tag name the same layout, so a view is never bound
 * with the class written for another layout.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  // Maps the layout ids 151 to 200 to their view data binding implementations.
  private final ViewDataBinding internalGetViewDataBinding3(DataBindingComponent component, View view, int internalId,
      Object tag) {
        // Each case ends in a return or a throw, so no case falls through into the next. Every id
        // has exactly one layout name and one binding class, and a case never tries a second tag.
        switch(internalId) {
          case  151: {
            // The tag must equal the whole string, including the "layout/" prefix and the "_0"
            // suffix, so a tag for another variant of this layout, such as one ending in "_1",
            // does not match. Because equals is called on the literal, a null tag raises no
            // NullPointerException here but reaches the throw below. A tag that is not a String
            // never matches. For example, id 151 with tag
            // "layout/fragment_now_evaluate_product_dialog_0" yields a
            // FragmentNowEvaluateProductDialogBindingImpl, and id 151 with any other tag throws.
            if ("layout/fragment_now_evaluate_product_dialog_0".equals(tag)) {
              // A new binding is built on every call. Nothing here caches one or reuses it for the
              // same view.
              return new FragmentNowEvaluateProductDialogBindingImpl(component, view);
            }
            // Throwing rather than returning null keeps a wrong tag for a known id apart from an
            // id this method does not map. The received tag goes into the message, so a missing
            // tag reads as "Received: null".
            throw new IllegalArgumentException("The tag for fragment_now_evaluate_product_dialog is invalid. Received: " + tag);
          }
          case  152: {
            // This name and the one under id 153 look alike but are separate layouts with separate
            // binding classes. The exact match keeps either tag from being accepted under the
            // other id.
            if ("layout/fragment_now_evaluation_0".equals(tag)) {
              return new FragmentNowEvaluationBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_now_evaluation is invalid. Received: " + tag);
          }
          case  153: {
            // Matching is exact, so this spelling and the layout's own name must change together.
            // Changing only one makes every view of this layout throw.
            if ("layout/fragment_now_evaulate_0".equals(tag)) {
              return new FragmentNowEvaulateBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_now_evaulate is invalid. Received: " + tag);
          }
          case  154: {
            if ("layout/fragment_now_forgot_password_success_0".equals(tag)) {
              return new FragmentNowForgotPasswordSuccessBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_now_forgot_password_success is invalid. Received: " + tag);
          }
          case  155: {
            if ("layout/fragment_now_home_0".equals(tag)) {
              return new FragmentNowHomeBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_now_home is invalid. Received: " + tag);
          }
          case  156: {
            if ("layout/fragment_now_image_gallery_0".equals(tag)) {
              return new FragmentNowImageGalleryBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_now_image_gallery is invalid. Received: " + tag);
          }
          case  157: {
            if ("layout/fragment_now_login_0".equals(tag)) {
              return new FragmentNowLoginBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_now_login is invalid. Received: " + tag);
          }
          case  158: {
            if ("layout/fragment_now_login_register_0".equals(tag)) {
              return new FragmentNowLoginRegisterBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_now_login_register is invalid. Received: " + tag);
          }
          case  159: {
            if ("layout/fragment_now_order_list_0".equals(tag)) {
              return new FragmentNowOrderListBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_now_order_list is invalid. Received: " + tag);
          }
          case  160: {
            if ("layout/fragment_now_order_return_0".equals(tag)) {
              return new FragmentNowOrderReturnBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_now_order_return is invalid. Received: " + tag);
          }
          case  161: {
            if ("layout/fragment_now_order_tracking_0".equals(tag)) {
              return new FragmentNowOrderTrackingBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_now_order_tracking is invalid. Received: " + tag);
          }
          case  162: {
            if ("layout/fragment_now_product_detail_0".equals(tag)) {
              return new FragmentNowProductDetailBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_now_product_detail is invalid. Received: " + tag);
          }
          case  163: {
            // This tag and the one under id 162 share a prefix, but equals does no prefix
            // matching, so each id accepts only its own full name.
            if ("layout/fragment_now_product_detail_evaluation_0".equals(tag)) {
              return new FragmentNowProductDetailEvaluationBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_now_product_detail_evaluation is invalid. Received: " + tag);
          }
          case  164: {
            if ("layout/fragment_now_product_list_0".equals(tag)) {
              return new FragmentNowProductListBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_now_product_list is invalid. Received: " + tag);
          }
          case  165: {
            if ("layout/fragment_now_profile_0".equals(tag)) {
              return new FragmentNowProfileBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_now_profile is invalid. Received: " + tag);
          }
          case  166: {
            if ("layout/fragment_now_register_0".equals(tag)) {
              return new FragmentNowRegisterBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_now_register is invalid. Received: " + tag);
          }
          case  167: {
            if ("layout/fragment_now_search_0".equals(tag)) {
              return new FragmentNowSearchBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_now_search is invalid. Received: " + tag);
          }
          case  168: {
            if ("layout/fragment_now_slots_0".equals(tag)) {
              return new FragmentNowSlotsBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_now_slots is invalid. Received: " + tag);
          }
          case  169: {
            if ("layout/fragment_now_sss_0".equals(tag)) {
              return new FragmentNowSssBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_now_sss is invalid. Received: " + tag);
          }
          case  170: {
            if ("layout/fragment_now_sub_categories_0".equals(tag)) {
              return new FragmentNowSubCategoriesBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_now_sub_categories is invalid. Received: " + tag);
          }
          case  171: {
            if ("layout/fragment_now_track_order_0".equals(tag)) {
              return new FragmentNowTrackOrderBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_now_track_order is invalid. Received: " + tag);
          }
          case  172: {
            if ("layout/fragment_now_zoom_image_0".equals(tag)) {
              return new FragmentNowZoomImageBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_now_zoom_image is invalid. Received: " + tag);
          }
          case  173: {
            if ("layout/fragment_order_delivered_0".equals(tag)) {
              return new FragmentOrderDeliveredBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_order_delivered is invalid. Received: " + tag);
          }
          case  174: {
            if ("layout/fragment_order_detail_0".equals(tag)) {
              return new FragmentOrderDetailBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_order_detail is invalid. Received: " + tag);
          }
          case  175: {
            // This layout and fragment_now_order_list under id 159 are different layouts with
            // different binding classes. Swapping their ids would make both checks throw.
            if ("layout/fragment_order_list_0".equals(tag)) {
              return new FragmentOrderListBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_order_list is invalid. Received: " + tag);
          }
          case  176: {
            if ("layout/fragment_order_tracking_0".equals(tag)) {
              return new FragmentOrderTrackingBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_order_tracking is invalid. Received: " + tag);
          }
          case  177: {
            if ("layout/fragment_otp_0".equals(tag)) {
              return new FragmentOtpBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_otp is invalid. Received: " + tag);
          }
          case  178: {
            if ("layout/fragment_otp_phone_number_0".equals(tag)) {
              return new FragmentOtpPhoneNumberBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_otp_phone_number is invalid. Received: " + tag);
          }
          case  179: {
            // The same exact-match rule as under id 153 applies. The spelling in this tag has to
            // stay identical to the layout's name.
            if ("layout/fragment_past_evaulate_0".equals(tag)) {
              return new FragmentPastEvaulateBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_past_evaulate is invalid. Received: " + tag);
          }
          case  180: {
            if ("layout/fragment_payment_info_0".equals(tag)) {
              return new FragmentPaymentInfoBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_payment_info is invalid. Received: " + tag);
          }
          case  181: {
            // This name differs from the one under id 163 only by the "now" part. Each id still
            // accepts only its own full tag.
            if ("layout/fragment_product_detail_evaluation_0".equals(tag)) {
              return new FragmentProductDetailEvaluationBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_product_detail_evaluation is invalid. Received: " + tag);
          }
          case  182: {
            if ("layout/fragment_register_new_0".equals(tag)) {
              return new FragmentRegisterNewBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_register_new is invalid. Received: " + tag);
          }
          case  183: {
            if ("layout/fragment_saved_cards_0".equals(tag)) {
              return new FragmentSavedCardsBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_saved_cards is invalid. Received: " + tag);
          }
          case  184: {
            if ("layout/fragment_search_in_comments_0".equals(tag)) {
              return new FragmentSearchInCommentsBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_search_in_comments is invalid. Received: " + tag);
          }
          case  185: {
            // The spelling in this tag is compared character for character, so it has to stay in
            // step with the layout's name.
            if ("layout/fragment_select_tme_slot_0".equals(tag)) {
              return new FragmentSelectTmeSlotBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_select_tme_slot is invalid. Received: " + tag);
          }
          case  186: {
            if ("layout/fragment_sub_category_0".equals(tag)) {
              return new FragmentSubCategoryBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_sub_category is invalid. Received: " + tag);
          }
          case  187: {
            if ("layout/fragment_user_favorites_0".equals(tag)) {
              return new FragmentUserFavoritesBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_user_favorites is invalid. Received: " + tag);
          }
          case  188: {
            if ("layout/fragment_user_information_0".equals(tag)) {
              return new FragmentUserInformationBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_user_information is invalid. Received: " + tag);
          }
          case  189: {
            if ("layout/fragment_user_lists_0".equals(tag)) {
              return new FragmentUserListsBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_user_lists is invalid. Received: " + tag);
          }
          case  190: {
            if ("layout/fragment_web_view_bottom_sheet_0".equals(tag)) {
              return new FragmentWebViewBottomSheetBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_web_view_bottom_sheet is invalid. Received: " + tag);
          }
          case  191: {
            // This layout and fragment_now_zoom_image under id 172 are separate. A view carrying
            // either tag is rejected under the other one's id.
            if ("layout/fragment_zoom_image_0".equals(tag)) {
              return new FragmentZoomImageBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_zoom_image is invalid. Received: " + tag);
          }
          case  192: {
            if ("layout/header_notice_0".equals(tag)) {
              return new HeaderNoticeBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for header_notice is invalid. Received: " + tag);
          }
          case  193: {
            if ("layout/header_now_profile_0".equals(tag)) {
              return new HeaderNowProfileBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for header_now_profile is invalid. Received: " + tag);
          }
          case  194: {
            if ("layout/home_widget_cms_new_arrivals_0".equals(tag)) {
              return new HomeWidgetCmsNewArrivalsBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for home_widget_cms_new_arrivals is invalid. Received: " + tag);
          }
          case  195: {
            if ("layout/home_widget_discounts_selected_products_0".equals(tag)) {
              return new HomeWidgetDiscountsSelectedProductsBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for home_widget_discounts_selected_products is invalid. Received: " + tag);
          }
          case  196: {
            if ("layout/home_widget_gender_0".equals(tag)) {
              return new HomeWidgetGenderBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for home_widget_gender is invalid. Received: " + tag);
          }
          case  197: {
            if ("layout/home_widget_get_inspired_0".equals(tag)) {
              return new HomeWidgetGetInspiredBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for home_widget_get_inspired is invalid. Received: " + tag);
          }
          case  198: {
            if ("layout/home_widget_gift_card_0".equals(tag)) {
              return new HomeWidgetGiftCardBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for home_widget_gift_card is invalid. Received: " + tag);
          }
          case  199: {
            if ("layout/home_widget_hero_banner_0".equals(tag)) {
              return new HomeWidgetHeroBannerBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for home_widget_hero_banner is invalid. Received: " + tag);
          }
          case  200: {
            if ("layout/home_widget_hot_summer_0".equals(tag)) {
              return new HomeWidgetHotSummerBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for home_widget_hot_summer is invalid. Received: " + tag);
          }
      }
    // Only ids outside 151 to 200 get here, because every case in the switch either returns or
    // throws. A null result means only that this id is not among those mapped here, not that a tag
    // was wrong.
    return null;
  }

}
