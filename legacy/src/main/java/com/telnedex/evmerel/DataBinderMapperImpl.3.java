package com.telnedex.evmerel;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.telnedex.evmerel.databinding.BottomSheetDialogNoStockBindingImpl;
import com.telnedex.evmerel.databinding.BottomSheetDialogNotFoundInThisAreaBindingImpl;
import com.telnedex.evmerel.databinding.BottomSheetDialogProductDeliveryInfoBindingImpl;
import com.telnedex.evmerel.databinding.BottomSheetDialogShareListBindingImpl;
import com.telnedex.evmerel.databinding.BottomSheetEmptyListingViewBindingImpl;
import com.telnedex.evmerel.databinding.BottomSheetFavoritesFragmentVisilabsBindingImpl;
import com.telnedex.evmerel.databinding.BottomSheetFragmentCanDeliverWebviewBindingImpl;
import com.telnedex.evmerel.databinding.BottomSheetFragmentNowBaseWebviewBindingImpl;
import com.telnedex.evmerel.databinding.BottomSheetGarantiCvvInputBindingImpl;
import com.telnedex.evmerel.databinding.BottomSheetMpCardNameInputBindingImpl;
import com.telnedex.evmerel.databinding.BottomSheetNowBasketBindingImpl;
import com.telnedex.evmerel.databinding.BottomSheetNowPickSecondSizeBindingImpl;
import com.telnedex.evmerel.databinding.BottomSheetNowProductDetailSizesBindingImpl;
import com.telnedex.evmerel.databinding.BottomSheetNowSizeChartForProductBindingImpl;
import com.telnedex.evmerel.databinding.BottomSheetOrderSummaryCheckoutBindingImpl;
import com.telnedex.evmerel.databinding.BottomSheetOrderTrackingEmailBindingImpl;
import com.telnedex.evmerel.databinding.BottomSheetOrderTrackingOrderCodeBindingImpl;
import com.telnedex.evmerel.databinding.BottomSheetProductDetailSeasideBindingImpl;
import com.telnedex.evmerel.databinding.BottomSheetProductDetailSizesBindingImpl;
import com.telnedex.evmerel.databinding.BottomSheetReasonForComplaintLayoutBindingImpl;
import com.telnedex.evmerel.databinding.BottomSheetRemoveFromAddedEarlierBindingImpl;
import com.telnedex.evmerel.databinding.BottomSheetRemoveGiftBindingImpl;
import com.telnedex.evmerel.databinding.BottomSheetSizeChartForProductBindingImpl;
import com.telnedex.evmerel.databinding.BottomSheetSuggestedSortingLayoutBindingImpl;
import com.telnedex.evmerel.databinding.BottomSheetSurveyBindingImpl;
import com.telnedex.evmerel.databinding.BsfAddNewCardBindingImpl;
import com.telnedex.evmerel.databinding.CategoryTabItemBindingImpl;
import com.telnedex.evmerel.databinding.CombineItemBindingImpl;
import com.telnedex.evmerel.databinding.ComplaintReasonItemBindingImpl;
import com.telnedex.evmerel.databinding.CouponItemBindingImpl;
import com.telnedex.evmerel.databinding.CustomEvmerelRadioButtonBindingImpl;
import com.telnedex.evmerel.databinding.CustomDialogBindingImpl;
import com.telnedex.evmerel.databinding.CustomTopSnackbarLayoutBindingImpl;
import com.telnedex.evmerel.databinding.DialogAddAddressBindingImpl;
import com.telnedex.evmerel.databinding.DialogAddressChangeWarningBindingImpl;
import com.telnedex.evmerel.databinding.DialogBarcodeNotfoundBindingImpl;
import com.telnedex.evmerel.databinding.DialogCmsPinBindingImpl;
import com.telnedex.evmerel.databinding.DialogFarAddressWarningBindingImpl;
import com.telnedex.evmerel.databinding.DialogFilterBindingImpl;
import com.telnedex.evmerel.databinding.DialogFilterNowBindingImpl;
import com.telnedex.evmerel.databinding.DialogLoginBindingImpl;
import com.telnedex.evmerel.databinding.DialogMasterpassOtpBindingImpl;
import com.telnedex.evmerel.databinding.DialogNowAddressConfirmBindingImpl;
import com.telnedex.evmerel.databinding.DialogNowAdressSearchBindingImpl;
import com.telnedex.evmerel.databinding.DialogNowDetailedAddressBindingImpl;
import com.telnedex.evmerel.databinding.DialogNowGetAddressLocationBindingImpl;
import com.telnedex.evmerel.databinding.DialogNowListingAddressBindingImpl;
import com.telnedex.evmerel.databinding.DialogNowLocationBindingImpl;
import com.telnedex.evmerel.databinding.DialogNowNotificationBindingImpl;
import com.telnedex.evmerel.databinding.DialogSlotFullBindingImpl;

/**
 * Maps a layout ID, together with the tag found on the root view, to the binding class for that
 * layout. This part covers IDs 51 to 100. Each ID is tied to exactly one tag string and one
 * binding class, so all three must change together when a layout is added, renamed or removed.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  // Checks the view tag for layout IDs 51..100 and returns the matching generated binding;
  // returns null for any other ID.
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    // Every case below either returns a new binding or throws. No case falls through to the next,
    // and no matching case reaches the final return. IDs run without gaps from 51 to 100, so any
    // ID in that range is handled by exactly one case.
    switch(localizedLayoutId) {
        // 51 is the lowest ID handled here. An ID of 50 or below skips the switch entirely and
        // yields null.
        case  51: {
          // The constant is the receiver of equals, so a null tag gives false and ends in the
          // IllegalArgumentException below rather than a NullPointerException. A tag that is not a
          // String also gives false. The match is exact and case-sensitive, so a tag that differs
          // in any character is rejected, including the trailing "_0".
          if ("layout/bottom_sheet_dialog_no_stock_0".equals(tag)) {
            // A new binding object is built on every call and nothing is cached here. Calling this
            // twice for the same view gives two separate binding objects.
            return new BottomSheetDialogNoStockBindingImpl(component, view);
          }
          // A wrong tag for a known ID is an error, not a miss. Returning null here would look the
          // same as an ID outside 51 to 100, and a mislabelled view could not be told apart from
          // an unknown layout. The message names the layout without the "layout/" prefix and the
          // "_0" suffix, then appends the tag as received, which prints "null" when the view
          // carries no tag.
          throw new IllegalArgumentException("The tag for bottom_sheet_dialog_no_stock is invalid. Received: " + tag);
        }
        case  52: {
          if ("layout/bottom_sheet_dialog_not_found_in_this_area_0".equals(tag)) {
            return new BottomSheetDialogNotFoundInThisAreaBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_dialog_not_found_in_this_area is invalid. Received: " + tag);
        }
        case  53: {
          if ("layout/bottom_sheet_dialog_product_delivery_info_0".equals(tag)) {
            return new BottomSheetDialogProductDeliveryInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_dialog_product_delivery_info is invalid. Received: " + tag);
        }
        case  54: {
          if ("layout/bottom_sheet_dialog_share_list_0".equals(tag)) {
            return new BottomSheetDialogShareListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_dialog_share_list is invalid. Received: " + tag);
        }
        case  55: {
          if ("layout/bottom_sheet_empty_listing_view_0".equals(tag)) {
            return new BottomSheetEmptyListingViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_empty_listing_view is invalid. Received: " + tag);
        }
        case  56: {
          if ("layout/bottom_sheet_favorites_fragment_visilabs_0".equals(tag)) {
            return new BottomSheetFavoritesFragmentVisilabsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_favorites_fragment_visilabs is invalid. Received: " + tag);
        }
        case  57: {
          if ("layout/bottom_sheet_fragment_can_deliver_webview_0".equals(tag)) {
            return new BottomSheetFragmentCanDeliverWebviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_fragment_can_deliver_webview is invalid. Received: " + tag);
        }
        case  58: {
          if ("layout/bottom_sheet_fragment_now_base_webview_0".equals(tag)) {
            return new BottomSheetFragmentNowBaseWebviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_fragment_now_base_webview is invalid. Received: " + tag);
        }
        case  59: {
          if ("layout/bottom_sheet_garanti_cvv_input_0".equals(tag)) {
            return new BottomSheetGarantiCvvInputBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_garanti_cvv_input is invalid. Received: " + tag);
        }
        case  60: {
          if ("layout/bottom_sheet_mp_card_name_input_0".equals(tag)) {
            return new BottomSheetMpCardNameInputBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_mp_card_name_input is invalid. Received: " + tag);
        }
        case  61: {
          if ("layout/bottom_sheet_now_basket_0".equals(tag)) {
            return new BottomSheetNowBasketBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_now_basket is invalid. Received: " + tag);
        }
        case  62: {
          if ("layout/bottom_sheet_now_pick_second_size_0".equals(tag)) {
            return new BottomSheetNowPickSecondSizeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_now_pick_second_size is invalid. Received: " + tag);
        }
        case  63: {
          if ("layout/bottom_sheet_now_product_detail_sizes_0".equals(tag)) {
            return new BottomSheetNowProductDetailSizesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_now_product_detail_sizes is invalid. Received: " + tag);
        }
        case  64: {
          if ("layout/bottom_sheet_now_size_chart_for_product_0".equals(tag)) {
            return new BottomSheetNowSizeChartForProductBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_now_size_chart_for_product is invalid. Received: " + tag);
        }
        case  65: {
          if ("layout/bottom_sheet_order_summary_checkout_0".equals(tag)) {
            return new BottomSheetOrderSummaryCheckoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_order_summary_checkout is invalid. Received: " + tag);
        }
        case  66: {
          if ("layout/bottom_sheet_order_tracking_email_0".equals(tag)) {
            return new BottomSheetOrderTrackingEmailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_order_tracking_email is invalid. Received: " + tag);
        }
        case  67: {
          if ("layout/bottom_sheet_order_tracking_order_code_0".equals(tag)) {
            return new BottomSheetOrderTrackingOrderCodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_order_tracking_order_code is invalid. Received: " + tag);
        }
        case  68: {
          if ("layout/bottom_sheet_product_detail_seaside_0".equals(tag)) {
            return new BottomSheetProductDetailSeasideBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_product_detail_seaside is invalid. Received: " + tag);
        }
        case  69: {
          if ("layout/bottom_sheet_product_detail_sizes_0".equals(tag)) {
            return new BottomSheetProductDetailSizesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_product_detail_sizes is invalid. Received: " + tag);
        }
        case  70: {
          if ("layout/bottom_sheet_reason_for_complaint_layout_0".equals(tag)) {
            return new BottomSheetReasonForComplaintLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_reason_for_complaint_layout is invalid. Received: " + tag);
        }
        case  71: {
          if ("layout/bottom_sheet_remove_from_added_earlier_0".equals(tag)) {
            return new BottomSheetRemoveFromAddedEarlierBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_remove_from_added_earlier is invalid. Received: " + tag);
        }
        case  72: {
          if ("layout/bottom_sheet_remove_gift_0".equals(tag)) {
            return new BottomSheetRemoveGiftBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_remove_gift is invalid. Received: " + tag);
        }
        case  73: {
          if ("layout/bottom_sheet_size_chart_for_product_0".equals(tag)) {
            return new BottomSheetSizeChartForProductBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_size_chart_for_product is invalid. Received: " + tag);
        }
        case  74: {
          if ("layout/bottom_sheet_suggested_sorting_layout_0".equals(tag)) {
            return new BottomSheetSuggestedSortingLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_suggested_sorting_layout is invalid. Received: " + tag);
        }
        case  75: {
          if ("layout/bottom_sheet_survey_0".equals(tag)) {
            return new BottomSheetSurveyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_survey is invalid. Received: " + tag);
        }
        case  76: {
          if ("layout/bsf_add_new_card_0".equals(tag)) {
            return new BsfAddNewCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bsf_add_new_card is invalid. Received: " + tag);
        }
        case  77: {
          if ("layout/category_tab_item_0".equals(tag)) {
            return new CategoryTabItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for category_tab_item is invalid. Received: " + tag);
        }
        case  78: {
          if ("layout/combine_item_0".equals(tag)) {
            return new CombineItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for combine_item is invalid. Received: " + tag);
        }
        case  79: {
          if ("layout/complaint_reason_item_0".equals(tag)) {
            return new ComplaintReasonItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for complaint_reason_item is invalid. Received: " + tag);
        }
        case  80: {
          if ("layout/coupon_item_0".equals(tag)) {
            return new CouponItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for coupon_item is invalid. Received: " + tag);
        }
        case  81: {
          if ("layout/custom_evmerel_radio_button_0".equals(tag)) {
            // This is the only case that wraps the view in a one-element View array, because the
            // constructor called here takes an array of views. Any change to this case must keep
            // passing the single view as an array of length 1. Changing it to pass the view
            // directly like the other cases only works if that constructor changes to match.
            return new CustomEvmerelRadioButtonBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for custom_evmerel_radio_button is invalid. Received: " + tag);
        }
        case  82: {
          if ("layout/custom_dialog_0".equals(tag)) {
            return new CustomDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for custom_dialog is invalid. Received: " + tag);
        }
        case  83: {
          if ("layout/custom_top_snackbar_layout_0".equals(tag)) {
            return new CustomTopSnackbarLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for custom_top_snackbar_layout is invalid. Received: " + tag);
        }
        case  84: {
          if ("layout/dialog_add_address_0".equals(tag)) {
            return new DialogAddAddressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_add_address is invalid. Received: " + tag);
        }
        case  85: {
          if ("layout/dialog_address_change_warning_0".equals(tag)) {
            return new DialogAddressChangeWarningBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_address_change_warning is invalid. Received: " + tag);
        }
        case  86: {
          if ("layout/dialog_barcode_notfound_0".equals(tag)) {
            return new DialogBarcodeNotfoundBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_barcode_notfound is invalid. Received: " + tag);
        }
        case  87: {
          if ("layout/dialog_cms_pin_0".equals(tag)) {
            return new DialogCmsPinBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_cms_pin is invalid. Received: " + tag);
        }
        case  88: {
          if ("layout/dialog_far_address_warning_0".equals(tag)) {
            return new DialogFarAddressWarningBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_far_address_warning is invalid. Received: " + tag);
        }
        case  89: {
          if ("layout/dialog_filter_0".equals(tag)) {
            return new DialogFilterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_filter is invalid. Received: " + tag);
        }
        case  90: {
          if ("layout/dialog_filter_now_0".equals(tag)) {
            return new DialogFilterNowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_filter_now is invalid. Received: " + tag);
        }
        case  91: {
          if ("layout/dialog_login_0".equals(tag)) {
            return new DialogLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_login is invalid. Received: " + tag);
        }
        case  92: {
          if ("layout/dialog_masterpass_otp_0".equals(tag)) {
            return new DialogMasterpassOtpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_masterpass_otp is invalid. Received: " + tag);
        }
        case  93: {
          if ("layout/dialog_now_address_confirm_0".equals(tag)) {
            return new DialogNowAddressConfirmBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_now_address_confirm is invalid. Received: " + tag);
        }
        case  94: {
          // The tag string and the layout name in the message use the spelling "adress" as it
          // stands. The tag must match the view's tag character for character, so changing its
          // spelling here alone makes this case throw for that layout.
          if ("layout/dialog_now_adress_search_0".equals(tag)) {
            return new DialogNowAdressSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_now_adress_search is invalid. Received: " + tag);
        }
        case  95: {
          if ("layout/dialog_now_detailed_address_0".equals(tag)) {
            return new DialogNowDetailedAddressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_now_detailed_address is invalid. Received: " + tag);
        }
        case  96: {
          if ("layout/dialog_now_get_address_location_0".equals(tag)) {
            return new DialogNowGetAddressLocationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_now_get_address_location is invalid. Received: " + tag);
        }
        case  97: {
          if ("layout/dialog_now_listing_address_0".equals(tag)) {
            return new DialogNowListingAddressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_now_listing_address is invalid. Received: " + tag);
        }
        case  98: {
          if ("layout/dialog_now_location_0".equals(tag)) {
            return new DialogNowLocationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_now_location is invalid. Received: " + tag);
        }
        case  99: {
          if ("layout/dialog_now_notification_0".equals(tag)) {
            return new DialogNowNotificationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_now_notification is invalid. Received: " + tag);
        }
        // 100 is the highest ID this block accepts. An ID of 101 or above skips every case and
        // falls to the final return.
        case  100: {
          if ("layout/dialog_slot_full_0".equals(tag)) {
            return new DialogSlotFullBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_slot_full is invalid. Received: " + tag);
        }
    }
    // Reached only when no case matches the ID. A null result therefore always means the ID is
    // outside 51 to 100. It never means a matching ID with a bad tag, since that path throws
    // above.
    return null;
  }

}
