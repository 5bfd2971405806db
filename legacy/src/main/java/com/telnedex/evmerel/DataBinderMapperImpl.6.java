package com.telnedex.evmerel;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.telnedex.evmerel.databinding.HomeWidgetNewArrivalsBindingImpl;
import com.telnedex.evmerel.databinding.HomeWidgetPinsBindingImpl;
import com.telnedex.evmerel.databinding.HomeWidgetPopularWeeklyBindingImpl;
import com.telnedex.evmerel.databinding.HomeWidgetSeasonEndingBindingImpl;
import com.telnedex.evmerel.databinding.HomeWidgetSpecialCollectionBindingImpl;
import com.telnedex.evmerel.databinding.HomeWidgetSurpriseDiscountInBasketBindingImpl;
import com.telnedex.evmerel.databinding.HomeWidgetSurveyBindingImpl;
import com.telnedex.evmerel.databinding.HomeWidgetTripleBannerBindingImpl;
import com.telnedex.evmerel.databinding.HomeWidgetVerticalBannersBindingImpl;
import com.telnedex.evmerel.databinding.HowToWearDetailBindingImpl;
import com.telnedex.evmerel.databinding.HowToWearDetailImageItemBindingImpl;
import com.telnedex.evmerel.databinding.HowToWearItemBindingImpl;
import com.telnedex.evmerel.databinding.HowToWearSizePickerBindingImpl;
import com.telnedex.evmerel.databinding.HuaweiGoogleMapViewBindingImpl;
import com.telnedex.evmerel.databinding.InfoBsdBindingImpl;
import com.telnedex.evmerel.databinding.ItemAddressBindingImpl;
import com.telnedex.evmerel.databinding.ItemAddressSuggestionBindingImpl;
import com.telnedex.evmerel.databinding.ItemAppointmentTimeSlotBindingImpl;
import com.telnedex.evmerel.databinding.ItemBasketAddedEarlierProductOptionsBindingImpl;
import com.telnedex.evmerel.databinding.ItemBasketAlternateInfoBindingImpl;
import com.telnedex.evmerel.databinding.ItemBasketCargoRemainingBindingImpl;
import com.telnedex.evmerel.databinding.ItemBasketClickCollectBindingImpl;
import com.telnedex.evmerel.databinding.ItemBasketDiscountBindingImpl;
import com.telnedex.evmerel.databinding.ItemBasketEmptyBindingImpl;
import com.telnedex.evmerel.databinding.ItemBasketFeaturesBindingImpl;
import com.telnedex.evmerel.databinding.ItemBasketHopiBindingImpl;
import com.telnedex.evmerel.databinding.ItemBasketNowAddressBindingImpl;
import com.telnedex.evmerel.databinding.ItemBasketNowCategoriesBindingImpl;
import com.telnedex.evmerel.databinding.ItemBasketProductBindingImpl;
import com.telnedex.evmerel.databinding.ItemBasketProductFavoriteBindingImpl;
import com.telnedex.evmerel.databinding.ItemBasketProductOptionsBindingImpl;
import com.telnedex.evmerel.databinding.ItemBasketTabBindingImpl;
import com.telnedex.evmerel.databinding.ItemBasketTabsBindingImpl;
import com.telnedex.evmerel.databinding.ItemBasketTitleBindingImpl;
import com.telnedex.evmerel.databinding.ItemBoboBindingImpl;
import com.telnedex.evmerel.databinding.ItemBoynerexpressCheckoutWarningBindingImpl;
import com.telnedex.evmerel.databinding.ItemBrandsBindingImpl;
import com.telnedex.evmerel.databinding.ItemBrandsHeaderBindingImpl;
import com.telnedex.evmerel.databinding.ItemCategoryBannerBindingImpl;
import com.telnedex.evmerel.databinding.ItemCategoryBindingImpl;
import com.telnedex.evmerel.databinding.ItemCmsPinBindingImpl;
import com.telnedex.evmerel.databinding.ItemCommentBindingImpl;
import com.telnedex.evmerel.databinding.ItemDeliveryTimeBindingImpl;
import com.telnedex.evmerel.databinding.ItemDeliveryTimeOptionBindingImpl;
import com.telnedex.evmerel.databinding.ItemDialogAttributeBindingImpl;
import com.telnedex.evmerel.databinding.ItemDialogFilterBindingImpl;
import com.telnedex.evmerel.databinding.ItemFastDeliveryBindingImpl;
import com.telnedex.evmerel.databinding.ItemFavoriteProductBindingImpl;
import com.telnedex.evmerel.databinding.ItemFavoriteProductRdBindingImpl;
import com.telnedex.evmerel.databinding.ItemFilterStatusBindingImpl;

/**
 * Every binding this class hands out is built from the component and view passed in. Nothing is
 * cached, so two calls with the same view produce two separate binding objects.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  // Picks the binding implementation for layout ids 201–250, checking each view's layout tag.
  private final ViewDataBinding internalGetViewDataBinding4(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // There are three outcomes. An id in 201–250 with its exact tag returns a new binding. The
    // same id with any other tag throws IllegalArgumentException. An id outside 201–250 matches no
    // case and reaches the null return, so a caller must read null as "id not in this range"
    // rather than as a bad tag. The id alone chooses the class; the tag only confirms it. A view
    // passed under the id of a different layout is therefore rejected instead of being bound by
    // the wrong class.
    switch(internalId) {
      // Case numbers follow the alphabetical order of the layout names. For example,
      // home_widget_new_arrivals is 201, item_address is 216 and item_filter_status is 250.
      case  201: {
        // The string literal is the receiver of equals, so a null tag simply fails the match and
        // reaches the throw instead of raising NullPointerException. Only the exact string
        // matches: there is no trimming or case folding, and the same name with a suffix other
        // than "_0" is rejected.
        if ("layout/home_widget_new_arrivals_0".equals(tag)) {
          // The component and view go to the constructor without any check here, so null handling
          // for them rests with the binding class.
          return new HomeWidgetNewArrivalsBindingImpl(component, view);
        }
        // String concatenation renders a null tag as "null". A view with no tag at id 201
        // therefore gets the message "The tag for home_widget_new_arrivals is invalid. Received:
        // null", and a tag of another type is shown through its toString.
        throw new IllegalArgumentException("The tag for home_widget_new_arrivals is invalid. Received: " + tag);
      }
      case  202: {
        if ("layout/home_widget_pins_0".equals(tag)) {
          return new HomeWidgetPinsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_widget_pins is invalid. Received: " + tag);
      }
      case  203: {
        if ("layout/home_widget_popular_weekly_0".equals(tag)) {
          return new HomeWidgetPopularWeeklyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_widget_popular_weekly is invalid. Received: " + tag);
      }
      case  204: {
        if ("layout/home_widget_season_ending_0".equals(tag)) {
          return new HomeWidgetSeasonEndingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_widget_season_ending is invalid. Received: " + tag);
      }
      case  205: {
        if ("layout/home_widget_special_collection_0".equals(tag)) {
          return new HomeWidgetSpecialCollectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_widget_special_collection is invalid. Received: " + tag);
      }
      case  206: {
        if ("layout/home_widget_surprise_discount_in_basket_0".equals(tag)) {
          return new HomeWidgetSurpriseDiscountInBasketBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_widget_surprise_discount_in_basket is invalid. Received: " + tag);
      }
      case  207: {
        if ("layout/home_widget_survey_0".equals(tag)) {
          return new HomeWidgetSurveyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_widget_survey is invalid. Received: " + tag);
      }
      case  208: {
        if ("layout/home_widget_triple_banner_0".equals(tag)) {
          return new HomeWidgetTripleBannerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_widget_triple_banner is invalid. Received: " + tag);
      }
      case  209: {
        if ("layout/home_widget_vertical_banners_0".equals(tag)) {
          return new HomeWidgetVerticalBannersBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_widget_vertical_banners is invalid. Received: " + tag);
      }
      case  210: {
        if ("layout/how_to_wear_detail_0".equals(tag)) {
          return new HowToWearDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for how_to_wear_detail is invalid. Received: " + tag);
      }
      case  211: {
        if ("layout/how_to_wear_detail_image_item_0".equals(tag)) {
          return new HowToWearDetailImageItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for how_to_wear_detail_image_item is invalid. Received: " + tag);
      }
      case  212: {
        if ("layout/how_to_wear_item_0".equals(tag)) {
          return new HowToWearItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for how_to_wear_item is invalid. Received: " + tag);
      }
      case  213: {
        if ("layout/how_to_wear_size_picker_0".equals(tag)) {
          return new HowToWearSizePickerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for how_to_wear_size_picker is invalid. Received: " + tag);
      }
      case  214: {
        if ("layout/huawei_google_map_view_0".equals(tag)) {
          return new HuaweiGoogleMapViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for huawei_google_map_view is invalid. Received: " + tag);
      }
      case  215: {
        if ("layout/info_bsd_0".equals(tag)) {
          return new InfoBsdBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for info_bsd is invalid. Received: " + tag);
      }
      case  216: {
        if ("layout/item_address_0".equals(tag)) {
          return new ItemAddressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_address is invalid. Received: " + tag);
      }
      case  217: {
        if ("layout/item_address_suggestion_0".equals(tag)) {
          return new ItemAddressSuggestionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_address_suggestion is invalid. Received: " + tag);
      }
      case  218: {
        if ("layout/item_appointment_time_slot_0".equals(tag)) {
          return new ItemAppointmentTimeSlotBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_appointment_time_slot is invalid. Received: " + tag);
      }
      case  219: {
        if ("layout/item_basket_added_earlier_product_options_0".equals(tag)) {
          return new ItemBasketAddedEarlierProductOptionsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_basket_added_earlier_product_options is invalid. Received: " + tag);
      }
      case  220: {
        if ("layout/item_basket_alternate_info_0".equals(tag)) {
          return new ItemBasketAlternateInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_basket_alternate_info is invalid. Received: " + tag);
      }
      case  221: {
        if ("layout/item_basket_cargo_remaining_0".equals(tag)) {
          return new ItemBasketCargoRemainingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_basket_cargo_remaining is invalid. Received: " + tag);
      }
      case  222: {
        if ("layout/item_basket_click_collect_0".equals(tag)) {
          return new ItemBasketClickCollectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_basket_click_collect is invalid. Received: " + tag);
      }
      case  223: {
        if ("layout/item_basket_discount_0".equals(tag)) {
          return new ItemBasketDiscountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_basket_discount is invalid. Received: " + tag);
      }
      case  224: {
        if ("layout/item_basket_empty_0".equals(tag)) {
          return new ItemBasketEmptyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_basket_empty is invalid. Received: " + tag);
      }
      // how_to_wear_detail and how_to_wear_detail_image_item share a prefix but are separate ids,
      // 210 and 211. Each one accepts only its own full tag.
      case  225: {
        if ("layout/item_basket_features_0".equals(tag)) {
          return new ItemBasketFeaturesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_basket_features is invalid. Received: " + tag);
      }
      case  226: {
        if ("layout/item_basket_hopi_0".equals(tag)) {
          return new ItemBasketHopiBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_basket_hopi is invalid. Received: " + tag);
      }
      case  227: {
        if ("layout/item_basket_now_address_0".equals(tag)) {
          return new ItemBasketNowAddressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_basket_now_address is invalid. Received: " + tag);
      }
      case  228: {
        // Ids 229, 230 and 231 are item_basket_product and two longer names that start with it.
        // Since matching is on the whole string, a view tagged for item_basket_product_options
        // never passes as a plain item_basket_product.
        if ("layout/item_basket_now_categories_0".equals(tag)) {
          return new ItemBasketNowCategoriesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_basket_now_categories is invalid. Received: " + tag);
      }
      case  229: {
        if ("layout/item_basket_product_0".equals(tag)) {
          return new ItemBasketProductBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_basket_product is invalid. Received: " + tag);
      }
      case  230: {
        if ("layout/item_basket_product_favorite_0".equals(tag)) {
          return new ItemBasketProductFavoriteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_basket_product_favorite is invalid. Received: " + tag);
      }
      case  231: {
        if ("layout/item_basket_product_options_0".equals(tag)) {
          return new ItemBasketProductOptionsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_basket_product_options is invalid. Received: " + tag);
      }
      case  232: {
        if ("layout/item_basket_tab_0".equals(tag)) {
          return new ItemBasketTabBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_basket_tab is invalid. Received: " + tag);
      }
      case  233: {
        if ("layout/item_basket_tabs_0".equals(tag)) {
          return new ItemBasketTabsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_basket_tabs is invalid. Received: " + tag);
      }
      case  234: {
        if ("layout/item_basket_title_0".equals(tag)) {
          return new ItemBasketTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_basket_title is invalid. Received: " + tag);
      }
      case  235: {
        if ("layout/item_bobo_0".equals(tag)) {
          return new ItemBoboBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_bobo is invalid. Received: " + tag);
      }
      case  236: {
        if ("layout/item_boynerexpress_checkout_warning_0".equals(tag)) {
          return new ItemBoynerexpressCheckoutWarningBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_boynerexpress_checkout_warning is invalid. Received: " + tag);
      }
      case  237: {
        // Matching is whole-string, so "layout/item_brands_header_0" never satisfies this case
        // even though it begins with the item_brands name. The same holds for item_category and
        // item_category_banner at 239/240, and for item_favorite_product and
        // item_favorite_product_rd at 248/249.
        if ("layout/item_brands_0".equals(tag)) {
          return new ItemBrandsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_brands is invalid. Received: " + tag);
      }
      case  238: {
        if ("layout/item_brands_header_0".equals(tag)) {
          return new ItemBrandsHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_brands_header is invalid. Received: " + tag);
      }
      case  239: {
        if ("layout/item_category_0".equals(tag)) {
          return new ItemCategoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_category is invalid. Received: " + tag);
      }
      case  240: {
        if ("layout/item_category_banner_0".equals(tag)) {
          return new ItemCategoryBannerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_category_banner is invalid. Received: " + tag);
      }
      case  241: {
        if ("layout/item_cms_pin_0".equals(tag)) {
          return new ItemCmsPinBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_cms_pin is invalid. Received: " + tag);
      }
      case  242: {
        if ("layout/item_comment_0".equals(tag)) {
          return new ItemCommentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_comment is invalid. Received: " + tag);
      }
      case  243: {
        if ("layout/item_delivery_time_0".equals(tag)) {
          return new ItemDeliveryTimeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_delivery_time is invalid. Received: " + tag);
      }
      case  244: {
        if ("layout/item_delivery_time_option_0".equals(tag)) {
          return new ItemDeliveryTimeOptionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_delivery_time_option is invalid. Received: " + tag);
      }
      case  245: {
        if ("layout/item_dialog_attribute_0".equals(tag)) {
          return new ItemDialogAttributeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_dialog_attribute is invalid. Received: " + tag);
      }
      case  246: {
        if ("layout/item_dialog_filter_0".equals(tag)) {
          return new ItemDialogFilterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_dialog_filter is invalid. Received: " + tag);
      }
      case  247: {
        // Unlike the basket entries above, fast delivery and the delivery-time layouts sit at
        // separate ids (247 against 243 and 244). A view from one of them checked under the
        // other's id throws.
        if ("layout/item_fast_delivery_0".equals(tag)) {
          return new ItemFastDeliveryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_fast_delivery is invalid. Received: " + tag);
      }
      case  248: {
        if ("layout/item_favorite_product_0".equals(tag)) {
          return new ItemFavoriteProductBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_favorite_product is invalid. Received: " + tag);
      }
      case  249: {
        if ("layout/item_favorite_product_rd_0".equals(tag)) {
          return new ItemFavoriteProductRdBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_favorite_product_rd is invalid. Received: " + tag);
      }
      case  250: {
        if ("layout/item_filter_status_0".equals(tag)) {
          return new ItemFilterStatusBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_filter_status is invalid. Received: " + tag);
      }
    }
    // Only an internalId outside 201–250 gets here, because every case ends in either a return or
    // a throw and none falls through to the next. Adding a case without its own throw would let an
    // unmatched tag fall into the following case's check instead.
    return null;
  }

}
