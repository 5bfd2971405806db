package com.telnedex.evmerel;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telnedex.evmerel.databinding.ActivityAllCategoriesBindingImpl;
import com.telnedex.evmerel.databinding.ActivityBarcodeScannerBindingImpl;
import com.telnedex.evmerel.databinding.ActivityEvmerelNewCheckoutSuccessBindingImpl;
import com.telnedex.evmerel.databinding.ActivityBrowserBindingImpl;
import com.telnedex.evmerel.databinding.ActivityCheckoutAddressEditBindingImpl;
import com.telnedex.evmerel.databinding.ActivityCheckoutBindingImpl;
import com.telnedex.evmerel.databinding.ActivityCheckoutDeliveryBindingImpl;
import com.telnedex.evmerel.databinding.ActivityCompleteRegisterBindingImpl;
import com.telnedex.evmerel.databinding.ActivityForgotPasswordBindingImpl;
import com.telnedex.evmerel.databinding.ActivityGeneralWebViewBindingImpl;
import com.telnedex.evmerel.databinding.ActivityGiftCardBindingImpl;
import com.telnedex.evmerel.databinding.ActivityHopiCampaignBindingImpl;
import com.telnedex.evmerel.databinding.ActivityHopiLoginBindingImpl;
import com.telnedex.evmerel.databinding.ActivityHopiNowCampaignBindingImpl;
import com.telnedex.evmerel.databinding.ActivityImageGallery2BindingImpl;
import com.telnedex.evmerel.databinding.ActivityImageGalleryBindingImpl;
import com.telnedex.evmerel.databinding.ActivityLaunchBindingImpl;
import com.telnedex.evmerel.databinding.ActivityLoginBeforeCheckoutBindingImpl;
import com.telnedex.evmerel.databinding.ActivityLoginBeforeFavoriteBindingImpl;
import com.telnedex.evmerel.databinding.ActivityMainBindingImpl;
import com.telnedex.evmerel.databinding.ActivityNewAddressesBindingImpl;
import com.telnedex.evmerel.databinding.ActivityNowMainBindingImpl;
import com.telnedex.evmerel.databinding.ActivityNowProductDetailBindingImpl;
import com.telnedex.evmerel.databinding.ActivityNowSplashBindingImpl;
import com.telnedex.evmerel.databinding.ActivityProductDetailCampaignsListBindingImpl;
import com.telnedex.evmerel.databinding.ActivityProductDetailNewBindingImpl;
import com.telnedex.evmerel.databinding.ActivityProductListNewBindingImpl;
import com.telnedex.evmerel.databinding.ActivitySearchBindingImpl;
import com.telnedex.evmerel.databinding.ActivitySplashBindingImpl;
import com.telnedex.evmerel.databinding.ActivitySubCategoryChildrenBindingImpl;
import com.telnedex.evmerel.databinding.ActivitySubCategoryNewBindingImpl;
import com.telnedex.evmerel.databinding.ActivityUserInformationBindingImpl;
import com.telnedex.evmerel.databinding.ActivityWhichStoreListBindingImpl;
import com.telnedex.evmerel.databinding.ActivityWhichStoreMapBindingImpl;
import com.telnedex.evmerel.databinding.ActivityWhichStorePickSizeBindingImpl;
import com.telnedex.evmerel.databinding.AddPhotoItemLayoutBindingImpl;
import com.telnedex.evmerel.databinding.AverageRatingBottomsheetDialogLayoutBindingImpl;
import com.telnedex.evmerel.databinding.BackgroundLocationFragmentBindingImpl;
import com.telnedex.evmerel.databinding.BasketFragmentBindingImpl;
import com.telnedex.evmerel.databinding.BlackButtonLayoutWithEndImageBindingImpl;
import com.telnedex.evmerel.databinding.BottomSheetBasketBindingImpl;
import com.telnedex.evmerel.databinding.BottomSheetBasketCouponBindingImpl;
import com.telnedex.evmerel.databinding.BottomSheetCheckoutDeliveryStoreCarInfoBindingImpl;
import com.telnedex.evmerel.databinding.BottomSheetComplaintLayoutBindingImpl;
import com.telnedex.evmerel.databinding.BottomSheetDeliveryAddressBindingImpl;
import com.telnedex.evmerel.databinding.BottomSheetDialogAddAddressBindingImpl;
import com.telnedex.evmerel.databinding.BottomSheetDialogAddProductToFavoriteListBindingImpl;
import com.telnedex.evmerel.databinding.BottomSheetDialogBindingImpl;
import com.telnedex.evmerel.databinding.BottomSheetDialogChangeListNameBindingImpl;
import com.telnedex.evmerel.databinding.BottomSheetDialogCreateFavoriteListBindingImpl;

/**
 * Maps layout IDs to generated data binding instances.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    // Checks the tag for the given layout ID and returns the matching binding, or null when the ID is unknown.
    private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view,
        int internalId, Object tag) {
        // The id selects which tag is expected, and the tag then confirms the view really belongs
        // to that layout. Both must agree before a binding is created. For any id handled here the
        // result is never null, because each case either builds a binding or throws.
        switch(internalId) {
            // Cases are numbered in alphabetical order of layout name, so activity_checkout is 5
            // and activity_checkout_address_edit is 6. Each number must stay paired with the
            // binding class the caller expects for it. Renumbering one case without the caller
            // sends views to the wrong tag check, and they throw.
            case  1: {
                // The literal is the receiver of equals, so a view with no tag yields false
                // instead of a NullPointerException. That view then reaches the throw below with
                // "Received: null". The match is exact and case-sensitive, including the folder
                // prefix and the "_0" suffix.
                if ("layout/activity_all_categories_0".equals(tag)) {
                    // A new binding object is built on every call. Nothing here caches or reuses
                    // one for the same view, so repeated calls for one view give distinct
                    // instances.
                    return new ActivityAllCategoriesBindingImpl(component, view);
                }
                // A known id with a wrong or missing tag is a hard error, not a null return,
                // because the view was not inflated from this layout. The message includes the
                // received tag, which shows which layout the view actually came from.
                throw new IllegalArgumentException("The tag for activity_all_categories is invalid. Received: " + tag);
            }
            case  2: {
                if ("layout/activity_barcode_scanner_0".equals(tag)) {
                    return new ActivityBarcodeScannerBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_barcode_scanner is invalid. Received: " + tag);
            }
            case  3: {
                if ("layout/activity_evmerel_new_checkout_success_0".equals(tag)) {
                    return new ActivityEvmerelNewCheckoutSuccessBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_evmerel_new_checkout_success is invalid. Received: " + tag);
            }
            case  4: {
                if ("layout/activity_browser_0".equals(tag)) {
                    return new ActivityBrowserBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_browser is invalid. Received: " + tag);
            }
            case  5: {
                // The same exact-match rule separates layouts whose names extend one another.
                // activity_checkout here must not accept the activity_checkout_address_edit or
                // activity_checkout_delivery tags checked in cases 6 and 7.
                if ("layout/activity_checkout_0".equals(tag)) {
                    return new ActivityCheckoutBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_checkout is invalid. Received: " + tag);
            }
            case  6: {
                if ("layout/activity_checkout_address_edit_0".equals(tag)) {
                    return new ActivityCheckoutAddressEditBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_checkout_address_edit is invalid. Received: " + tag);
            }
            case  7: {
                if ("layout/activity_checkout_delivery_0".equals(tag)) {
                    return new ActivityCheckoutDeliveryBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_checkout_delivery is invalid. Received: " + tag);
            }
            case  8: {
                if ("layout/activity_complete_register_0".equals(tag)) {
                    return new ActivityCompleteRegisterBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_complete_register is invalid. Received: " + tag);
            }
            case  9: {
                if ("layout/activity_forgot_password_0".equals(tag)) {
                    return new ActivityForgotPasswordBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_forgot_password is invalid. Received: " + tag);
            }
            case  10: {
                if ("layout/activity_general_web_view_0".equals(tag)) {
                    return new ActivityGeneralWebViewBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_general_web_view is invalid. Received: " + tag);
            }
            case  11: {
                if ("layout/activity_gift_card_0".equals(tag)) {
                    return new ActivityGiftCardBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_gift_card is invalid. Received: " + tag);
            }
            case  12: {
                if ("layout/activity_hopi_campaign_0".equals(tag)) {
                    return new ActivityHopiCampaignBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_hopi_campaign is invalid. Received: " + tag);
            }
            case  13: {
                if ("layout/activity_hopi_login_0".equals(tag)) {
                    return new ActivityHopiLoginBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_hopi_login is invalid. Received: " + tag);
            }
            case  14: {
                if ("layout/activity_hopi_now_campaign_0".equals(tag)) {
                    return new ActivityHopiNowCampaignBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_hopi_now_campaign is invalid. Received: " + tag);
            }
            case  15: {
                if ("layout/activity_image_gallery_0".equals(tag)) {
                    return new ActivityImageGalleryBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_image_gallery is invalid. Received: " + tag);
            }
            case  16: {
                // Exact equality keeps this case apart from case 15. "activity_image_gallery_0"
                // and "activity_image_gallery_2_0" share a prefix, so a prefix or contains test
                // would let one layout's view pass the other's check.
                if ("layout/activity_image_gallery_2_0".equals(tag)) {
                    return new ActivityImageGallery2BindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_image_gallery_2 is invalid. Received: " + tag);
            }
            case  17: {
                if ("layout/activity_launch_0".equals(tag)) {
                    return new ActivityLaunchBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_launch is invalid. Received: " + tag);
            }
            case  18: {
                if ("layout/activity_login_before_checkout_0".equals(tag)) {
                    return new ActivityLoginBeforeCheckoutBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_login_before_checkout is invalid. Received: " + tag);
            }
            case  19: {
                if ("layout/activity_login_before_favorite_0".equals(tag)) {
                    return new ActivityLoginBeforeFavoriteBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_login_before_favorite is invalid. Received: " + tag);
            }
            case  20: {
                if ("layout/activity_main_0".equals(tag)) {
                    return new ActivityMainBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
            }
            case  21: {
                if ("layout/activity_new_addresses_0".equals(tag)) {
                    return new ActivityNewAddressesBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_new_addresses is invalid. Received: " + tag);
            }
            case  22: {
                if ("layout/activity_now_main_0".equals(tag)) {
                    return new ActivityNowMainBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_now_main is invalid. Received: " + tag);
            }
            case  23: {
                if ("layout/activity_now_product_detail_0".equals(tag)) {
                    return new ActivityNowProductDetailBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_now_product_detail is invalid. Received: " + tag);
            }
            case  24: {
                if ("layout/activity_now_splash_0".equals(tag)) {
                    return new ActivityNowSplashBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_now_splash is invalid. Received: " + tag);
            }
            case  25: {
                if ("layout/activity_product_detail_campaigns_list_0".equals(tag)) {
                    return new ActivityProductDetailCampaignsListBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_product_detail_campaigns_list is invalid. Received: " + tag);
            }
            case  26: {
                if ("layout/activity_product_detail_new_0".equals(tag)) {
                    return new ActivityProductDetailNewBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_product_detail_new is invalid. Received: " + tag);
            }
            case  27: {
                if ("layout/activity_product_list_new_0".equals(tag)) {
                    return new ActivityProductListNewBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_product_list_new is invalid. Received: " + tag);
            }
            case  28: {
                if ("layout/activity_search_0".equals(tag)) {
                    return new ActivitySearchBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_search is invalid. Received: " + tag);
            }
            case  29: {
                if ("layout/activity_splash_0".equals(tag)) {
                    return new ActivitySplashBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
            }
            case  30: {
                if ("layout/activity_sub_category_children_0".equals(tag)) {
                    return new ActivitySubCategoryChildrenBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_sub_category_children is invalid. Received: " + tag);
            }
            case  31: {
                if ("layout/activity_sub_category_new_0".equals(tag)) {
                    return new ActivitySubCategoryNewBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_sub_category_new is invalid. Received: " + tag);
            }
            case  32: {
                if ("layout/activity_user_information_0".equals(tag)) {
                    return new ActivityUserInformationBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_user_information is invalid. Received: " + tag);
            }
            case  33: {
                if ("layout/activity_which_store_list_0".equals(tag)) {
                    return new ActivityWhichStoreListBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_which_store_list is invalid. Received: " + tag);
            }
            case  34: {
                if ("layout/activity_which_store_map_0".equals(tag)) {
                    return new ActivityWhichStoreMapBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_which_store_map is invalid. Received: " + tag);
            }
            case  35: {
                if ("layout/activity_which_store_pick_size_0".equals(tag)) {
                    return new ActivityWhichStorePickSizeBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_which_store_pick_size is invalid. Received: " + tag);
            }
            case  36: {
                if ("layout/add_photo_item_layout_0".equals(tag)) {
                    return new AddPhotoItemLayoutBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for add_photo_item_layout is invalid. Received: " + tag);
            }
            case  37: {
                if ("layout/average_rating_bottomsheet_dialog_layout_0".equals(tag)) {
                    return new AverageRatingBottomsheetDialogLayoutBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for average_rating_bottomsheet_dialog_layout is invalid. Received: " + tag);
            }
            case  38: {
                if ("layout/background_location_fragment_0".equals(tag)) {
                    return new BackgroundLocationFragmentBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for background_location_fragment is invalid. Received: " + tag);
            }
            case  39: {
                if ("layout/basket_fragment_0".equals(tag)) {
                    return new BasketFragmentBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for basket_fragment is invalid. Received: " + tag);
            }
            case  40: {
                if ("layout/black_button_layout_with_end_image_0".equals(tag)) {
                    return new BlackButtonLayoutWithEndImageBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for black_button_layout_with_end_image is invalid. Received: " + tag);
            }
            case  41: {
                if ("layout/bottom_sheet_basket_0".equals(tag)) {
                    return new BottomSheetBasketBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for bottom_sheet_basket is invalid. Received: " + tag);
            }
            case  42: {
                if ("layout/bottom_sheet_basket_coupon_0".equals(tag)) {
                    return new BottomSheetBasketCouponBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for bottom_sheet_basket_coupon is invalid. Received: " + tag);
            }
            case  43: {
                if ("layout/bottom_sheet_checkout_delivery_store_car_info_0".equals(tag)) {
                    return new BottomSheetCheckoutDeliveryStoreCarInfoBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for bottom_sheet_checkout_delivery_store_car_info is invalid. Received: " + tag);
            }
            case  44: {
                if ("layout/bottom_sheet_complaint_layout_0".equals(tag)) {
                    return new BottomSheetComplaintLayoutBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for bottom_sheet_complaint_layout is invalid. Received: " + tag);
            }
            case  45: {
                if ("layout/bottom_sheet_delivery_address_0".equals(tag)) {
                    return new BottomSheetDeliveryAddressBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for bottom_sheet_delivery_address is invalid. Received: " + tag);
            }
            case  46: {
                // Unlike every other case, this one expects the "layout-v21/" folder in the tag,
                // so the view must come from the version-qualified copy of bottom_sheet_dialog. A
                // view tagged "layout/bottom_sheet_dialog_0" does not match and throws. Moving or
                // duplicating this layout into another folder means changing this literal.
                if ("layout-v21/bottom_sheet_dialog_0".equals(tag)) {
                    return new BottomSheetDialogBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for bottom_sheet_dialog is invalid. Received: " + tag);
            }
            case  47: {
                // This and the other bottom_sheet_dialog_* cases use the plain "layout/" folder
                // even though case 46 uses "layout-v21/". The folder prefix is fixed per layout
                // and cannot be inferred from the layout name.
                if ("layout/bottom_sheet_dialog_add_address_0".equals(tag)) {
                    return new BottomSheetDialogAddAddressBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for bottom_sheet_dialog_add_address is invalid. Received: " + tag);
            }
            case  48: {
                if ("layout/bottom_sheet_dialog_add_product_to_favorite_list_0".equals(tag)) {
                    return new BottomSheetDialogAddProductToFavoriteListBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for bottom_sheet_dialog_add_product_to_favorite_list is invalid. Received: " + tag);
            }
            case  49: {
                if ("layout/bottom_sheet_dialog_change_list_name_0".equals(tag)) {
                    return new BottomSheetDialogChangeListNameBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for bottom_sheet_dialog_change_list_name is invalid. Received: " + tag);
            }
            // This is the highest id handled in this method. Any id above 50 skips every case and
            // falls through to the null return.
            case  50: {
                if ("layout/bottom_sheet_dialog_create_favorite_list_0".equals(tag)) {
                    return new BottomSheetDialogCreateFavoriteListBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for bottom_sheet_dialog_create_favorite_list is invalid. Received: " + tag);
            }
        }
        // Reached only when internalId matches no case, including zero, negative values and
        // anything above 50. A matched id never gets here, because each case returns or throws.
        // Callers must treat null as "not handled by this mapper", not as a bad tag.
        return null;
    }

}
