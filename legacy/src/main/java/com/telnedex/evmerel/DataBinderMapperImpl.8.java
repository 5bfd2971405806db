package com.telnedex.evmerel;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.telnedex.evmerel.databinding.ItemProductListFilterAttributeBindingImpl;
import com.telnedex.evmerel.databinding.ItemProductListHeaderBindingImpl;
import com.telnedex.evmerel.databinding.ItemProductListTmpBindingImpl;
import com.telnedex.evmerel.databinding.ItemProductlistShimmerBindingImpl;
import com.telnedex.evmerel.databinding.ItemProfileLogoutBindingImpl;
import com.telnedex.evmerel.databinding.ItemProfileOptionBindingImpl;
import com.telnedex.evmerel.databinding.ItemProfileUpdateBindingImpl;
import com.telnedex.evmerel.databinding.ItemSeasideDeliveryBindingImpl;
import com.telnedex.evmerel.databinding.ItemShopsBindingImpl;
import com.telnedex.evmerel.databinding.ItemSimilarProductBindingImpl;
import com.telnedex.evmerel.databinding.ItemSlotDayBindingImpl;
import com.telnedex.evmerel.databinding.ItemStoreBindingImpl;
import com.telnedex.evmerel.databinding.ItemStoreRdBindingImpl;
import com.telnedex.evmerel.databinding.ItemSubCategoryBindingImpl;
import com.telnedex.evmerel.databinding.ItemTrendProductListBindingImpl;
import com.telnedex.evmerel.databinding.ItemUserListProductDetailBindingImpl;
import com.telnedex.evmerel.databinding.ItemUserListSuggestionNameBindingImpl;
import com.telnedex.evmerel.databinding.ItemUserListsBindingImpl;
import com.telnedex.evmerel.databinding.ItemUserOrderBindingImpl;
import com.telnedex.evmerel.databinding.ItemVerticalBannerBindingImpl;
import com.telnedex.evmerel.databinding.ItemWidgetDiscoverAnimatedTextBindingImpl;
import com.telnedex.evmerel.databinding.ItemWidgetPinsAnimatedTextBindingImpl;
import com.telnedex.evmerel.databinding.LayoutAccountInfoItemsBindingImpl;
import com.telnedex.evmerel.databinding.LayoutAddressDeleteDialogBindingImpl;
import com.telnedex.evmerel.databinding.LayoutAddressEditBindingImpl;
import com.telnedex.evmerel.databinding.LayoutAddressItemBindingImpl;
import com.telnedex.evmerel.databinding.LayoutAppBigInputViewBindingImpl;
import com.telnedex.evmerel.databinding.LayoutAppInputViewBindingImpl;
import com.telnedex.evmerel.databinding.LayoutAppMasterpassInputViewBindingImpl;
import com.telnedex.evmerel.databinding.LayoutAppOptionViewBindingImpl;
import com.telnedex.evmerel.databinding.LayoutAutoCompleteItemBindingImpl;
import com.telnedex.evmerel.databinding.LayoutBallonBindingImpl;
import com.telnedex.evmerel.databinding.LayoutBasketActionBindingImpl;
import com.telnedex.evmerel.databinding.LayoutBasketHopiPassiveBindingImpl;
import com.telnedex.evmerel.databinding.LayoutBasketSummaryBindingImpl;
import com.telnedex.evmerel.databinding.LayoutBradsLikeWidgetBindingImpl;
import com.telnedex.evmerel.databinding.LayoutCampaignProductsWidgetBindingImpl;
import com.telnedex.evmerel.databinding.LayoutCargoStatusbarItemBindingImpl;
import com.telnedex.evmerel.databinding.LayoutCargoStatusbarLastItemBindingImpl;
import com.telnedex.evmerel.databinding.LayoutCargoTrackingStatusItemBindingImpl;
import com.telnedex.evmerel.databinding.LayoutCheckoutBottomInfoBindingImpl;
import com.telnedex.evmerel.databinding.LayoutCheckoutMainBindingImpl;
import com.telnedex.evmerel.databinding.LayoutCheckoutSuccessButtonsBindingImpl;
import com.telnedex.evmerel.databinding.LayoutCheckoutSuccessDeliveryInfoSectionBindingImpl;
import com.telnedex.evmerel.databinding.LayoutCheckoutSuccessOrderInfoSectionBindingImpl;
import com.telnedex.evmerel.databinding.LayoutCheckoutSuccessPaymentInfoSectionBindingImpl;
import com.telnedex.evmerel.databinding.LayoutCheckoutSuccessSummarySectionBindingImpl;
import com.telnedex.evmerel.databinding.LayoutCmsCollectionsBindingImpl;
import com.telnedex.evmerel.databinding.LayoutCmsPinBindingImpl;
import com.telnedex.evmerel.databinding.LayoutCmsPinBsfBindingImpl;

/**
 * Maps generated internal layout ids to their data binding classes. This method covers one
 * contiguous block of 50 ids, and the cases run in alphabetical order of layout name. When adding
 * or moving a layout, keep each id paired with its own tag string and binding class.
 */
public class DataBinderMapperImpl extends DataBinderMapper {


  // Checks the layout tag and creates the matching binding for internal layout ids 301 to 350.
  private final ViewDataBinding internalGetViewDataBinding6(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Only ids 301 to 350 have a case here. Any other id matches nothing and reaches the null
    // return at the end, never an exception.
    switch(internalId) {
      case  301: {
        // The tag must equal the full string exactly, prefix and "_0" suffix included. equals is
        // called on the literal, so a null tag does not throw NullPointerException. It fails the
        // check and reaches the IllegalArgumentException below, reporting "Received: null".
        if ("layout/item_product_list_filter_attribute_0".equals(tag)) {
          return new ItemProductListFilterAttributeBindingImpl(component, view);
        }
        // A known id with the wrong tag is treated as an error, not as "not mine". The message
        // names the layout without the "layout/" prefix or "_0" suffix, while the check above uses
        // the full tag.
        throw new IllegalArgumentException("The tag for item_product_list_filter_attribute is invalid. Received: " + tag);
      }
      case  302: {
        if ("layout/item_product_list_header_0".equals(tag)) {
          return new ItemProductListHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_product_list_header is invalid. Received: " + tag);
      }
      case  303: {
        if ("layout/item_product_list_tmp_0".equals(tag)) {
          return new ItemProductListTmpBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_product_list_tmp is invalid. Received: " + tag);
      }
      case  304: {
        if ("layout/item_productlist_shimmer_0".equals(tag)) {
          return new ItemProductlistShimmerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_productlist_shimmer is invalid. Received: " + tag);
      }
      case  305: {
        if ("layout/item_profile_logout_0".equals(tag)) {
          return new ItemProfileLogoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_profile_logout is invalid. Received: " + tag);
      }
      // The option and update profile items are the first cases that wrap the single view in a
      // one-element array. The constructor called for them takes a View array, not a single View.
      case  306: {
        if ("layout/item_profile_option_0".equals(tag)) {
          // The array holds exactly one element, the view passed in. Do not switch this call to
          // the plain-view form unless the binding class offers that constructor.
          return new ItemProfileOptionBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for item_profile_option is invalid. Received: " + tag);
      }
      case  307: {
        if ("layout/item_profile_update_0".equals(tag)) {
          return new ItemProfileUpdateBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for item_profile_update is invalid. Received: " + tag);
      }
      case  308: {
        if ("layout/item_seaside_delivery_0".equals(tag)) {
          return new ItemSeasideDeliveryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_seaside_delivery is invalid. Received: " + tag);
      }
      case  309: {
        if ("layout/item_shops_0".equals(tag)) {
          return new ItemShopsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_shops is invalid. Received: " + tag);
      }
      case  310: {
        if ("layout/item_similar_product_0".equals(tag)) {
          return new ItemSimilarProductBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_similar_product is invalid. Received: " + tag);
      }
      case  311: {
        if ("layout/item_slot_day_0".equals(tag)) {
          return new ItemSlotDayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_slot_day is invalid. Received: " + tag);
      }
      case  312: {
        if ("layout/item_store_0".equals(tag)) {
          return new ItemStoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_store is invalid. Received: " + tag);
      }
      case  313: {
        if ("layout/item_store_rd_0".equals(tag)) {
          return new ItemStoreRdBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_store_rd is invalid. Received: " + tag);
      }
      case  314: {
        if ("layout/item_sub_category_0".equals(tag)) {
          return new ItemSubCategoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_sub_category is invalid. Received: " + tag);
      }
      case  315: {
        if ("layout/item_trend_product_list_0".equals(tag)) {
          return new ItemTrendProductListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_trend_product_list is invalid. Received: " + tag);
      }
      case  316: {
        if ("layout/item_user_list_product_detail_0".equals(tag)) {
          return new ItemUserListProductDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_user_list_product_detail is invalid. Received: " + tag);
      }
      case  317: {
        if ("layout/item_user_list_suggestion_name_0".equals(tag)) {
          return new ItemUserListSuggestionNameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_user_list_suggestion_name is invalid. Received: " + tag);
      }
      case  318: {
        if ("layout/item_user_lists_0".equals(tag)) {
          return new ItemUserListsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_user_lists is invalid. Received: " + tag);
      }
      case  319: {
        if ("layout/item_user_order_0".equals(tag)) {
          return new ItemUserOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_user_order is invalid. Received: " + tag);
      }
      case  320: {
        if ("layout/item_vertical_banner_0".equals(tag)) {
          return new ItemVerticalBannerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_vertical_banner is invalid. Received: " + tag);
      }
      case  321: {
        if ("layout/item_widget_discover_animated_text_0".equals(tag)) {
          return new ItemWidgetDiscoverAnimatedTextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_widget_discover_animated_text is invalid. Received: " + tag);
      }
      case  322: {
        if ("layout/item_widget_pins_animated_text_0".equals(tag)) {
          return new ItemWidgetPinsAnimatedTextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_widget_pins_animated_text is invalid. Received: " + tag);
      }
      case  323: {
        if ("layout/layout_account_info_items_0".equals(tag)) {
          return new LayoutAccountInfoItemsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_account_info_items is invalid. Received: " + tag);
      }
      case  324: {
        if ("layout/layout_address_delete_dialog_0".equals(tag)) {
          return new LayoutAddressDeleteDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_address_delete_dialog is invalid. Received: " + tag);
      }
      case  325: {
        if ("layout/layout_address_edit_0".equals(tag)) {
          return new LayoutAddressEditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_address_edit is invalid. Received: " + tag);
      }
      case  326: {
        if ("layout/layout_address_item_0".equals(tag)) {
          return new LayoutAddressItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_address_item is invalid. Received: " + tag);
      }
      // Cases 327 to 330 (the app input and option views) also pass a one-element View array,
      // unlike their neighbours 326 and 331.
      case  327: {
        if ("layout/layout_app_big_input_view_0".equals(tag)) {
          return new LayoutAppBigInputViewBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for layout_app_big_input_view is invalid. Received: " + tag);
      }
      case  328: {
        if ("layout/layout_app_input_view_0".equals(tag)) {
          return new LayoutAppInputViewBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for layout_app_input_view is invalid. Received: " + tag);
      }
      case  329: {
        if ("layout/layout_app_masterpass_input_view_0".equals(tag)) {
          return new LayoutAppMasterpassInputViewBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for layout_app_masterpass_input_view is invalid. Received: " + tag);
      }
      case  330: {
        if ("layout/layout_app_option_view_0".equals(tag)) {
          return new LayoutAppOptionViewBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for layout_app_option_view is invalid. Received: " + tag);
      }
      case  331: {
        if ("layout/layout_auto_complete_item_0".equals(tag)) {
          return new LayoutAutoCompleteItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_auto_complete_item is invalid. Received: " + tag);
      }
      case  332: {
        if ("layout/layout_ballon_0".equals(tag)) {
          return new LayoutBallonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_ballon is invalid. Received: " + tag);
      }
      case  333: {
        if ("layout/layout_basket_action_0".equals(tag)) {
          return new LayoutBasketActionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_basket_action is invalid. Received: " + tag);
      }
      case  334: {
        if ("layout/layout_basket_hopi_passive_0".equals(tag)) {
          // The tag checked here and the layout name in the message must stay in step with each
          // other. A rename that updates only one of them makes a correct tag be rejected.
          return new LayoutBasketHopiPassiveBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_basket_hopi_passive is invalid. Received: " + tag);
      }
      case  335: {
        if ("layout/layout_basket_summary_0".equals(tag)) {
          return new LayoutBasketSummaryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_basket_summary is invalid. Received: " + tag);
      }
      case  336: {
        if ("layout/layout_brads_like_widget_0".equals(tag)) {
          return new LayoutBradsLikeWidgetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_brads_like_widget is invalid. Received: " + tag);
      }
      case  337: {
        if ("layout/layout_campaign_products_widget_0".equals(tag)) {
          return new LayoutCampaignProductsWidgetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_campaign_products_widget is invalid. Received: " + tag);
      }
      case  338: {
        if ("layout/layout_cargo_statusbar_item_0".equals(tag)) {
          return new LayoutCargoStatusbarItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_cargo_statusbar_item is invalid. Received: " + tag);
      }
      case  339: {
        if ("layout/layout_cargo_statusbar_last_item_0".equals(tag)) {
          return new LayoutCargoStatusbarLastItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_cargo_statusbar_last_item is invalid. Received: " + tag);
      }
      case  340: {
        if ("layout/layout_cargo_tracking_status_item_0".equals(tag)) {
          return new LayoutCargoTrackingStatusItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_cargo_tracking_status_item is invalid. Received: " + tag);
      }
      case  341: {
        if ("layout/layout_checkout_bottom_info_0".equals(tag)) {
          return new LayoutCheckoutBottomInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_checkout_bottom_info is invalid. Received: " + tag);
      }
      case  342: {
        if ("layout/layout_checkout_main_0".equals(tag)) {
          return new LayoutCheckoutMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_checkout_main is invalid. Received: " + tag);
      }
      case  343: {
        if ("layout/layout_checkout_success_buttons_0".equals(tag)) {
          return new LayoutCheckoutSuccessButtonsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_checkout_success_buttons is invalid. Received: " + tag);
      }
      case  344: {
        if ("layout/layout_checkout_success_delivery_info_section_0".equals(tag)) {
          return new LayoutCheckoutSuccessDeliveryInfoSectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_checkout_success_delivery_info_section is invalid. Received: " + tag);
      }
      case  345: {
        if ("layout/layout_checkout_success_order_info_section_0".equals(tag)) {
          return new LayoutCheckoutSuccessOrderInfoSectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_checkout_success_order_info_section is invalid. Received: " + tag);
      }
      case  346: {
        if ("layout/layout_checkout_success_payment_info_section_0".equals(tag)) {
          return new LayoutCheckoutSuccessPaymentInfoSectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_checkout_success_payment_info_section is invalid. Received: " + tag);
      }
      case  347: {
        if ("layout/layout_checkout_success_summary_section_0".equals(tag)) {
          return new LayoutCheckoutSuccessSummarySectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_checkout_success_summary_section is invalid. Received: " + tag);
      }
      case  348: {
        // Matching is exact, so "layout/layout_cms_pin_0" and "layout/layout_cms_pin_bsf_0" never
        // match each other's case. A view tagged for case 350 that arrives with id 349 is
        // rejected, not bound as the shorter name.
        if ("layout/layout_cms_collections_0".equals(tag)) {
          return new LayoutCmsCollectionsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_cms_collections is invalid. Received: " + tag);
      }
      case  349: {
        // The binding created here gets the component and view exactly as passed in. This method
        // does no null check on either of them before the constructor runs.
        if ("layout/layout_cms_pin_0".equals(tag)) {
          return new LayoutCmsPinBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_cms_pin is invalid. Received: " + tag);
      }
      case  350: {
        if ("layout/layout_cms_pin_bsf_0".equals(tag)) {
          return new LayoutCmsPinBsfBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_cms_pin_bsf is invalid. Received: " + tag);
      }
    }
    // Reached only when internalId is outside 301 to 350. Every id inside the range either returns
    // a binding or throws, so null here always means "id not handled by this block".
    return null;
  }

}
