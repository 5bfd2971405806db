package com.telnedex.evmerel;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.telnedex.evmerel.databinding.ItemFindStoreBindingImpl;
import com.telnedex.evmerel.databinding.ItemFreeCargoBindingImpl;
import com.telnedex.evmerel.databinding.ItemHistorySearchBindingImpl;
import com.telnedex.evmerel.databinding.ItemHomeCategoryTitleBindingImpl;
import com.telnedex.evmerel.databinding.ItemHomeDiscountProductLayoutBindingImpl;
import com.telnedex.evmerel.databinding.ItemHomeGiftCardBindingImpl;
import com.telnedex.evmerel.databinding.ItemHomeHeroBannerBindingImpl;
import com.telnedex.evmerel.databinding.ItemHomeHotSummerBindingImpl;
import com.telnedex.evmerel.databinding.ItemHomeNewArrivalsWidgetBindingImpl;
import com.telnedex.evmerel.databinding.ItemHomeNewArrivalsWidgetTvBindingImpl;
import com.telnedex.evmerel.databinding.ItemHomeVisilabsProductBindingImpl;
import com.telnedex.evmerel.databinding.ItemImageBindingImpl;
import com.telnedex.evmerel.databinding.ItemInstallmentListBindingImpl;
import com.telnedex.evmerel.databinding.ItemMainPageBannerBindingImpl;
import com.telnedex.evmerel.databinding.ItemMainPageLastvisitedBindingImpl;
import com.telnedex.evmerel.databinding.ItemMainPageLikedBrandListBindingImpl;
import com.telnedex.evmerel.databinding.ItemMainPageLikedBrandWidgetBindingImpl;
import com.telnedex.evmerel.databinding.ItemMainPagePopularListBindingImpl;
import com.telnedex.evmerel.databinding.ItemMainPageSelectionBrandBindingImpl;
import com.telnedex.evmerel.databinding.ItemMainPageSliderBindingImpl;
import com.telnedex.evmerel.databinding.ItemMainPageStoryBindingImpl;
import com.telnedex.evmerel.databinding.ItemMasterpassCardOptionsBindingImpl;
import com.telnedex.evmerel.databinding.ItemMasterpassSavedCardsBindingImpl;
import com.telnedex.evmerel.databinding.ItemNoListSelectedFilterBindingImpl;
import com.telnedex.evmerel.databinding.ItemNowAddressBindingImpl;
import com.telnedex.evmerel.databinding.ItemNowBannerViewPagerBindingImpl;
import com.telnedex.evmerel.databinding.ItemNowBannerViewPagerMiniBindingImpl;
import com.telnedex.evmerel.databinding.ItemNowBasketBindingImpl;
import com.telnedex.evmerel.databinding.ItemNowBasketEmptyBindingImpl;
import com.telnedex.evmerel.databinding.ItemNowBasketSizeBindingImpl;
import com.telnedex.evmerel.databinding.ItemNowCategoryBindingImpl;
import com.telnedex.evmerel.databinding.ItemNowEasyReturnBindingImpl;
import com.telnedex.evmerel.databinding.ItemNowHomeCategoryBindingImpl;
import com.telnedex.evmerel.databinding.ItemNowOrderDetailProductBindingImpl;
import com.telnedex.evmerel.databinding.ItemNowOrderListBindingImpl;
import com.telnedex.evmerel.databinding.ItemNowOutOfServiceAddressBindingImpl;
import com.telnedex.evmerel.databinding.ItemNowProductDetailSizeSecondBindingImpl;
import com.telnedex.evmerel.databinding.ItemNowRetrunReasonBindingImpl;
import com.telnedex.evmerel.databinding.ItemNowReturnCardBindingImpl;
import com.telnedex.evmerel.databinding.ItemNowReturnOrderDetailBindingImpl;
import com.telnedex.evmerel.databinding.ItemNowSlotBindingImpl;
import com.telnedex.evmerel.databinding.ItemNowTrendProductListBindingImpl;
import com.telnedex.evmerel.databinding.ItemOneOfTripleBindingImpl;
import com.telnedex.evmerel.databinding.ItemPopularProductListBindingImpl;
import com.telnedex.evmerel.databinding.ItemPriceFilterBindingImpl;
import com.telnedex.evmerel.databinding.ItemProductDetailCampaignsBindingImpl;
import com.telnedex.evmerel.databinding.ItemProductDetailColorsImagesBindingImpl;
import com.telnedex.evmerel.databinding.ItemProductDetailSizesBindingImpl;
import com.telnedex.evmerel.databinding.ItemProductListBindingImpl;
import com.telnedex.evmerel.databinding.ItemProductListFilterBindingImpl;

/**
 * Maps a layout id, together with the tag found on the view, to the binding class for that layout.
 * A known id with an unexpected tag throws IllegalArgumentException, and an unknown id yields
 * null.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Builds the binding object for one view, chosen by internalId and checked against the view's
   * tag. Only ids 251 to 300 are handled, one case per imported binding class. Each id pairs with
   * exactly one tag string and one binding class. Every successful call constructs a new binding
   * instance, and this class keeps no cache.
   */
  private final ViewDataBinding internalGetViewDataBinding5(DataBindingComponent component, View view, int internalId, Object tag) {
    // The 50 cases run without gaps from 251 to 300 and follow the alphabetical order of the
    // layout names, from item_find_store to item_product_list_filter. A new case that keeps this
    // order needs a free id in the range.
    switch(internalId) {
      case  251: {
        // The tag check is exact and case-sensitive. The tag must read "layout/", then the layout
        // name, then "_0". Renaming a layout means changing this string, the exception message and
        // the binding class together, or this case will always throw.
        if ("layout/item_find_store_0".equals(tag)) {
          // The component and view are handed to the binding constructor unchanged; this method
          // does no check of its own on either of them.
          return new ItemFindStoreBindingImpl(component, view);
        }
        // Reached whenever the tag differs from the expected string, including a null tag, because
        // equals on a string literal returns false for null rather than throwing. The message
        // carries the received tag so that the mismatched view can be traced.
        throw new IllegalArgumentException("The tag for item_find_store is invalid. Received: " + tag);
      }
      case  252: {
        if ("layout/item_free_cargo_0".equals(tag)) {
          return new ItemFreeCargoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_free_cargo is invalid. Received: " + tag);
      }
      case  253: {
        if ("layout/item_history_search_0".equals(tag)) {
          return new ItemHistorySearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_history_search is invalid. Received: " + tag);
      }
      case  254: {
        if ("layout/item_home_category_title_0".equals(tag)) {
          return new ItemHomeCategoryTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_category_title is invalid. Received: " + tag);
      }
      case  255: {
        if ("layout/item_home_discount_product_layout_0".equals(tag)) {
          return new ItemHomeDiscountProductLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_discount_product_layout is invalid. Received: " + tag);
      }
      case  256: {
        if ("layout/item_home_gift_card_0".equals(tag)) {
          return new ItemHomeGiftCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_gift_card is invalid. Received: " + tag);
      }
      case  257: {
        if ("layout/item_home_hero_banner_0".equals(tag)) {
          return new ItemHomeHeroBannerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_hero_banner is invalid. Received: " + tag);
      }
      case  258: {
        if ("layout/item_home_hot_summer_0".equals(tag)) {
          return new ItemHomeHotSummerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_hot_summer is invalid. Received: " + tag);
      }
      case  259: {
        if ("layout/item_home_new_arrivals_widget_0".equals(tag)) {
          return new ItemHomeNewArrivalsWidgetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_new_arrivals_widget is invalid. Received: " + tag);
      }
      case  260: {
        // This tag and the one in the case above share a prefix, but equals compares whole
        // strings. A view tagged for the _tv layout can never satisfy id 259, and a view tagged
        // for the plain widget can never satisfy id 260.
        if ("layout/item_home_new_arrivals_widget_tv_0".equals(tag)) {
          return new ItemHomeNewArrivalsWidgetTvBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_new_arrivals_widget_tv is invalid. Received: " + tag);
      }
      case  261: {
        if ("layout/item_home_visilabs_product_0".equals(tag)) {
          return new ItemHomeVisilabsProductBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_visilabs_product is invalid. Received: " + tag);
      }
      case  262: {
        if ("layout/item_image_0".equals(tag)) {
          return new ItemImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_image is invalid. Received: " + tag);
      }
      case  263: {
        if ("layout/item_installment_list_0".equals(tag)) {
          return new ItemInstallmentListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_installment_list is invalid. Received: " + tag);
      }
      case  264: {
        if ("layout/item_main_page_banner_0".equals(tag)) {
          return new ItemMainPageBannerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_main_page_banner is invalid. Received: " + tag);
      }
      case  265: {
        if ("layout/item_main_page_lastvisited_0".equals(tag)) {
          return new ItemMainPageLastvisitedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_main_page_lastvisited is invalid. Received: " + tag);
      }
      case  266: {
        if ("layout/item_main_page_liked_brand_list_0".equals(tag)) {
          return new ItemMainPageLikedBrandListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_main_page_liked_brand_list is invalid. Received: " + tag);
      }
      case  267: {
        if ("layout/item_main_page_liked_brand_widget_0".equals(tag)) {
          return new ItemMainPageLikedBrandWidgetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_main_page_liked_brand_widget is invalid. Received: " + tag);
      }
      case  268: {
        if ("layout/item_main_page_popular_list_0".equals(tag)) {
          return new ItemMainPagePopularListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_main_page_popular_list is invalid. Received: " + tag);
      }
      case  269: {
        if ("layout/item_main_page_selection_brand_0".equals(tag)) {
          return new ItemMainPageSelectionBrandBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_main_page_selection_brand is invalid. Received: " + tag);
      }
      case  270: {
        if ("layout/item_main_page_slider_0".equals(tag)) {
          return new ItemMainPageSliderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_main_page_slider is invalid. Received: " + tag);
      }
      case  271: {
        if ("layout/item_main_page_story_0".equals(tag)) {
          return new ItemMainPageStoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_main_page_story is invalid. Received: " + tag);
      }
      case  272: {
        if ("layout/item_masterpass_card_options_0".equals(tag)) {
          return new ItemMasterpassCardOptionsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_masterpass_card_options is invalid. Received: " + tag);
      }
      case  273: {
        if ("layout/item_masterpass_saved_cards_0".equals(tag)) {
          return new ItemMasterpassSavedCardsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_masterpass_saved_cards is invalid. Received: " + tag);
      }
      case  274: {
        if ("layout/item_no_list_selected_filter_0".equals(tag)) {
          return new ItemNoListSelectedFilterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_no_list_selected_filter is invalid. Received: " + tag);
      }
      case  275: {
        if ("layout/item_now_address_0".equals(tag)) {
          return new ItemNowAddressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_now_address is invalid. Received: " + tag);
      }
      case  276: {
        if ("layout/item_now_banner_view_pager_0".equals(tag)) {
          return new ItemNowBannerViewPagerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_now_banner_view_pager is invalid. Received: " + tag);
      }
      case  277: {
        // As with the widget pair, the "_mini" tag is a separate exact string. Sending a view with
        // the wrong one of the two tags to this id throws rather than building the other binding.
        if ("layout/item_now_banner_view_pager_mini_0".equals(tag)) {
          return new ItemNowBannerViewPagerMiniBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_now_banner_view_pager_mini is invalid. Received: " + tag);
      }
      case  278: {
        if ("layout/item_now_basket_0".equals(tag)) {
          return new ItemNowBasketBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_now_basket is invalid. Received: " + tag);
      }
      case  279: {
        if ("layout/item_now_basket_empty_0".equals(tag)) {
          return new ItemNowBasketEmptyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_now_basket_empty is invalid. Received: " + tag);
      }
      case  280: {
        if ("layout/item_now_basket_size_0".equals(tag)) {
          return new ItemNowBasketSizeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_now_basket_size is invalid. Received: " + tag);
      }
      case  281: {
        if ("layout/item_now_category_0".equals(tag)) {
          return new ItemNowCategoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_now_category is invalid. Received: " + tag);
      }
      case  282: {
        if ("layout/item_now_easy_return_0".equals(tag)) {
          return new ItemNowEasyReturnBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_now_easy_return is invalid. Received: " + tag);
      }
      case  283: {
        if ("layout/item_now_home_category_0".equals(tag)) {
          return new ItemNowHomeCategoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_now_home_category is invalid. Received: " + tag);
      }
      case  284: {
        if ("layout/item_now_order_detail_product_0".equals(tag)) {
          return new ItemNowOrderDetailProductBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_now_order_detail_product is invalid. Received: " + tag);
      }
      case  285: {
        if ("layout/item_now_order_list_0".equals(tag)) {
          return new ItemNowOrderListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_now_order_list is invalid. Received: " + tag);
      }
      case  286: {
        if ("layout/item_now_out_of_service_address_0".equals(tag)) {
          return new ItemNowOutOfServiceAddressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_now_out_of_service_address is invalid. Received: " + tag);
      }
      case  287: {
        if ("layout/item_now_product_detail_size_second_0".equals(tag)) {
          return new ItemNowProductDetailSizeSecondBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_now_product_detail_size_second is invalid. Received: " + tag);
      }
      case  288: {
        if ("layout/item_now_retrun_reason_0".equals(tag)) {
          return new ItemNowRetrunReasonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_now_retrun_reason is invalid. Received: " + tag);
      }
      case  289: {
        if ("layout/item_now_return_card_0".equals(tag)) {
          return new ItemNowReturnCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_now_return_card is invalid. Received: " + tag);
      }
      case  290: {
        if ("layout/item_now_return_order_detail_0".equals(tag)) {
          return new ItemNowReturnOrderDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_now_return_order_detail is invalid. Received: " + tag);
      }
      case  291: {
        if ("layout/item_now_slot_0".equals(tag)) {
          return new ItemNowSlotBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_now_slot is invalid. Received: " + tag);
      }
      case  292: {
        if ("layout/item_now_trend_product_list_0".equals(tag)) {
          return new ItemNowTrendProductListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_now_trend_product_list is invalid. Received: " + tag);
      }
      case  293: {
        if ("layout/item_one_of_triple_0".equals(tag)) {
          return new ItemOneOfTripleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_one_of_triple is invalid. Received: " + tag);
      }
      case  294: {
        if ("layout/item_popular_product_list_0".equals(tag)) {
          return new ItemPopularProductListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_popular_product_list is invalid. Received: " + tag);
      }
      case  295: {
        if ("layout/item_price_filter_0".equals(tag)) {
          return new ItemPriceFilterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_price_filter is invalid. Received: " + tag);
      }
      case  296: {
        if ("layout/item_product_detail_campaigns_0".equals(tag)) {
          return new ItemProductDetailCampaignsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_product_detail_campaigns is invalid. Received: " + tag);
      }
      case  297: {
        if ("layout/item_product_detail_colors_images_0".equals(tag)) {
          return new ItemProductDetailColorsImagesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_product_detail_colors_images is invalid. Received: " + tag);
      }
      case  298: {
        if ("layout/item_product_detail_sizes_0".equals(tag)) {
          return new ItemProductDetailSizesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_product_detail_sizes is invalid. Received: " + tag);
      }
      case  299: {
        if ("layout/item_product_list_0".equals(tag)) {
          return new ItemProductListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_product_list is invalid. Received: " + tag);
      }
      case  300: {
        if ("layout/item_product_list_filter_0".equals(tag)) {
          return new ItemProductListFilterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_product_list_filter is invalid. Received: " + tag);
      }
    }
    // Any id outside 251 to 300 falls through the switch and returns null instead of throwing.
    // Only a known id whose tag does not match raises an exception, so a caller can tell "not
    // handled by this method" apart from "handled, but the view's tag is wrong".
    return null;
  }

}
