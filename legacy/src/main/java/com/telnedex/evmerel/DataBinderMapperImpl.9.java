package com.telnedex.evmerel;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.telnedex.evmerel.databinding.LayoutCustomEvmerelAlertBindingImpl;
import com.telnedex.evmerel.databinding.LayoutCustomEvmerelCheckboxBindingImpl;
import com.telnedex.evmerel.databinding.LayoutCustomToastBindingImpl;
import com.telnedex.evmerel.databinding.LayoutDeleteCardConfirmBindingImpl;
import com.telnedex.evmerel.databinding.LayoutEmptyAddressListBindingImpl;
import com.telnedex.evmerel.databinding.LayoutEmptyOrderListBindingImpl;
import com.telnedex.evmerel.databinding.LayoutGalleryBottomItemBindingImpl;
import com.telnedex.evmerel.databinding.LayoutGalleryMainItemBindingImpl;
import com.telnedex.evmerel.databinding.LayoutGiftCardInfoBindingImpl;
import com.telnedex.evmerel.databinding.LayoutItemBradsLikeWidgetBindingImpl;
import com.telnedex.evmerel.databinding.LayoutItemCampaignProductWidgetBindingImpl;
import com.telnedex.evmerel.databinding.LayoutItemCmsCollectionProductWidgetBindingImpl;
import com.telnedex.evmerel.databinding.LayoutItemFastDeliveryBindingImpl;
import com.telnedex.evmerel.databinding.LayoutItemStoreBindingImpl;
import com.telnedex.evmerel.databinding.LayoutItemSuccessReturnBindingImpl;
import com.telnedex.evmerel.databinding.LayoutLoadingIndicatorBindingImpl;
import com.telnedex.evmerel.databinding.LayoutMenuAddressEditDeleteBindingImpl;
import com.telnedex.evmerel.databinding.LayoutNotifyBindingImpl;
import com.telnedex.evmerel.databinding.LayoutNowAccountInfoItemsBindingImpl;
import com.telnedex.evmerel.databinding.LayoutNowAutoCompleteItemBindingImpl;
import com.telnedex.evmerel.databinding.LayoutNowBasketActionBindingImpl;
import com.telnedex.evmerel.databinding.LayoutNowBasketBindingImpl;
import com.telnedex.evmerel.databinding.LayoutNowBasketDiscountBindingImpl;
import com.telnedex.evmerel.databinding.LayoutNowBasketEmptyBindingImpl;
import com.telnedex.evmerel.databinding.LayoutNowBasketSummaryBindingImpl;
import com.telnedex.evmerel.databinding.LayoutNowCategoriesListBindingImpl;
import com.telnedex.evmerel.databinding.LayoutNowCheckoutActionBindingImpl;
import com.telnedex.evmerel.databinding.LayoutNowFastDeliveryBindingImpl;
import com.telnedex.evmerel.databinding.LayoutNowMyAddressBindingImpl;
import com.telnedex.evmerel.databinding.LayoutNowOrderDetailBindingImpl;
import com.telnedex.evmerel.databinding.LayoutNowOrderDetailItemBindingImpl;
import com.telnedex.evmerel.databinding.LayoutNowOrderDetailItemsBindingImpl;
import com.telnedex.evmerel.databinding.LayoutNowOrderItemBindingImpl;
import com.telnedex.evmerel.databinding.LayoutNowPaymentTypeBindingImpl;
import com.telnedex.evmerel.databinding.LayoutNowPopularSearchItemBindingImpl;
import com.telnedex.evmerel.databinding.LayoutNowRecentlyViewProductsItemBindingImpl;
import com.telnedex.evmerel.databinding.LayoutNowSliderBindingImpl;
import com.telnedex.evmerel.databinding.LayoutNowSlotBindingImpl;
import com.telnedex.evmerel.databinding.LayoutNowSplash2BindingImpl;
import com.telnedex.evmerel.databinding.LayoutNowSplashBindingImpl;
import com.telnedex.evmerel.databinding.LayoutNowUpdatePasswordBindingImpl;
import com.telnedex.evmerel.databinding.LayoutNowUserCardBindingImpl;
import com.telnedex.evmerel.databinding.LayoutNowUserInfoBindingImpl;
import com.telnedex.evmerel.databinding.LayoutOrderAddressBindingImpl;
import com.telnedex.evmerel.databinding.LayoutOrderCheckoutBindingImpl;
import com.telnedex.evmerel.databinding.LayoutOrderDetailBindingImpl;
import com.telnedex.evmerel.databinding.LayoutOrderDetailItemBindingImpl;
import com.telnedex.evmerel.databinding.LayoutOrderDetailItemsBindingImpl;
import com.telnedex.evmerel.databinding.LayoutOrderItemBindingImpl;
import com.telnedex.evmerel.databinding.LayoutOrderReturnBindingImpl;

/**
 * Resolves a numeric layout id and the root view's tag to the binding class for that layout. The
 * case numbers are the only link between an id and its binding, so renumbering a case changes
 * which binding that id produces.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
// Creates the binding for layout ids 351 to 400 after checking the root view's tag
private final ViewDataBinding internalGetViewDataBinding7(DataBindingComponent component, View view,
			int layoutId, Object tag) {
		// The id picks the case first and the tag is checked second. A view tagged for one layout
		// but passed with another layout's id is rejected rather than bound to the wrong class.
		// Every case either returns or throws, so none falls through into the next.
		switch(layoutId) {
				// The tag must match exactly, including the "layout/" prefix and the "_0" suffix.
				// A tag naming the same layout with another suffix, such as
				// "layout/layout_custom_evmerel_alert_1", is rejected here with an exception.
				case  351: {
					// The literal is the receiver of equals, so a null tag simply fails the
					// comparison. It then reaches the throw below, whose message ends in
					// "Received: null", rather than raising a NullPointerException.
					if ("layout/layout_custom_evmerel_alert_0".equals(tag)) {
						// This binding and the one for layout_custom_evmerel_checkbox receive the
						// root view wrapped in a one-element array. Every other case here passes
						// the view itself. The argument form has to match what each binding's
						// constructor accepts, so keep it when moving or copying a case.
						return new LayoutCustomEvmerelAlertBindingImpl(component, new View[]{view});
					}
					// The message gives the layout name without prefix or suffix, followed by the
					// tag actually received, to help find which inflated view was mismatched.
					throw new IllegalArgumentException("The tag for layout_custom_evmerel_alert is invalid. Received: " + tag);
				}
				case  352: {
					if ("layout/layout_custom_evmerel_checkbox_0".equals(tag)) {
						return new LayoutCustomEvmerelCheckboxBindingImpl(component, new View[]{view});
					}
					throw new IllegalArgumentException("The tag for layout_custom_evmerel_checkbox is invalid. Received: " + tag);
				}
				case  353: {
					if ("layout/layout_custom_toast_0".equals(tag)) {
						return new LayoutCustomToastBindingImpl(component, view);
					}
					throw new IllegalArgumentException("The tag for layout_custom_toast is invalid. Received: " + tag);
				}
				case  354: {
					if ("layout/layout_delete_card_confirm_0".equals(tag)) {
						return new LayoutDeleteCardConfirmBindingImpl(component, view);
					}
					throw new IllegalArgumentException("The tag for layout_delete_card_confirm is invalid. Received: " + tag);
				}
				case  355: {
					if ("layout/layout_empty_address_list_0".equals(tag)) {
						return new LayoutEmptyAddressListBindingImpl(component, view);
					}
					throw new IllegalArgumentException("The tag for layout_empty_address_list is invalid. Received: " + tag);
				}
				case  356: {
					if ("layout/layout_empty_order_list_0".equals(tag)) {
						return new LayoutEmptyOrderListBindingImpl(component, view);
					}
					throw new IllegalArgumentException("The tag for layout_empty_order_list is invalid. Received: " + tag);
				}
				case  357: {
					if ("layout/layout_gallery_bottom_item_0".equals(tag)) {
						return new LayoutGalleryBottomItemBindingImpl(component, view);
					}
					throw new IllegalArgumentException("The tag for layout_gallery_bottom_item is invalid. Received: " + tag);
				}
				case  358: {
					if ("layout/layout_gallery_main_item_0".equals(tag)) {
						return new LayoutGalleryMainItemBindingImpl(component, view);
					}
					throw new IllegalArgumentException("The tag for layout_gallery_main_item is invalid. Received: " + tag);
				}
				case  359: {
					if ("layout/layout_gift_card_info_0".equals(tag)) {
						return new LayoutGiftCardInfoBindingImpl(component, view);
					}
					throw new IllegalArgumentException("The tag for layout_gift_card_info is invalid. Received: " + tag);
				}
				case  360: {
					if ("layout/layout_item_brads_like_widget_0".equals(tag)) {
						return new LayoutItemBradsLikeWidgetBindingImpl(component, view);
					}
					throw new IllegalArgumentException("The tag for layout_item_brads_like_widget is invalid. Received: " + tag);
				}
				case  361: {
					if ("layout/layout_item_campaign_product_widget_0".equals(tag)) {
						return new LayoutItemCampaignProductWidgetBindingImpl(component, view);
					}
					throw new IllegalArgumentException("The tag for layout_item_campaign_product_widget is invalid. Received: " + tag);
				}
				case  362: {
					if ("layout/layout_item_cms_collection_product_widget_0".equals(tag)) {
						return new LayoutItemCmsCollectionProductWidgetBindingImpl(component, view);
					}
					throw new IllegalArgumentException("The tag for layout_item_cms_collection_product_widget is invalid. Received: " + tag);
				}
				case  363: {
					if ("layout/layout_item_fast_delivery_0".equals(tag)) {
						return new LayoutItemFastDeliveryBindingImpl(component, view);
					}
					throw new IllegalArgumentException("The tag for layout_item_fast_delivery is invalid. Received: " + tag);
				}
				case  364: {
					if ("layout/layout_item_store_0".equals(tag)) {
						return new LayoutItemStoreBindingImpl(component, view);
					}
					throw new IllegalArgumentException("The tag for layout_item_store is invalid. Received: " + tag);
				}
				case  365: {
					if ("layout/layout_item_success_return_0".equals(tag)) {
						return new LayoutItemSuccessReturnBindingImpl(component, view);
					}
					throw new IllegalArgumentException("The tag for layout_item_success_return is invalid. Received: " + tag);
				}
				case  366: {
					if ("layout/layout_loading_indicator_0".equals(tag)) {
						return new LayoutLoadingIndicatorBindingImpl(component, view);
					}
					throw new IllegalArgumentException("The tag for layout_loading_indicator is invalid. Received: " + tag);
				}
				case  367: {
					if ("layout/layout_menu_address_edit_delete_0".equals(tag)) {
						return new LayoutMenuAddressEditDeleteBindingImpl(component, view);
					}
					throw new IllegalArgumentException("The tag for layout_menu_address_edit_delete is invalid. Received: " + tag);
				}
				case  368: {
					if ("layout/layout_notify_0".equals(tag)) {
						return new LayoutNotifyBindingImpl(component, view);
					}
					throw new IllegalArgumentException("The tag for layout_notify is invalid. Received: " + tag);
				}
				case  369: {
					if ("layout/layout_now_account_info_items_0".equals(tag)) {
						return new LayoutNowAccountInfoItemsBindingImpl(component, view);
					}
					throw new IllegalArgumentException("The tag for layout_now_account_info_items is invalid. Received: " + tag);
				}
				case  370: {
					if ("layout/layout_now_auto_complete_item_0".equals(tag)) {
						return new LayoutNowAutoCompleteItemBindingImpl(component, view);
					}
					throw new IllegalArgumentException("The tag for layout_now_auto_complete_item is invalid. Received: " + tag);
				}
				case  371: {
					if ("layout/layout_now_basket_0".equals(tag)) {
						return new LayoutNowBasketBindingImpl(component, view);
					}
					throw new IllegalArgumentException("The tag for layout_now_basket is invalid. Received: " + tag);
				}
				case  372: {
					if ("layout/layout_now_basket_action_0".equals(tag)) {
						return new LayoutNowBasketActionBindingImpl(component, view);
					}
					throw new IllegalArgumentException("The tag for layout_now_basket_action is invalid. Received: " + tag);
				}
				case  373: {
					if ("layout/layout_now_basket_discount_0".equals(tag)) {
						return new LayoutNowBasketDiscountBindingImpl(component, view);
					}
					throw new IllegalArgumentException("The tag for layout_now_basket_discount is invalid. Received: " + tag);
				}
				case  374: {
					if ("layout/layout_now_basket_empty_0".equals(tag)) {
						return new LayoutNowBasketEmptyBindingImpl(component, view);
					}
					throw new IllegalArgumentException("The tag for layout_now_basket_empty is invalid. Received: " + tag);
				}
				case  375: {
					if ("layout/layout_now_basket_summary_0".equals(tag)) {
						return new LayoutNowBasketSummaryBindingImpl(component, view);
					}
					throw new IllegalArgumentException("The tag for layout_now_basket_summary is invalid. Received: " + tag);
				}
				case  376: {
					if ("layout/layout_now_categories_list_0".equals(tag)) {
						return new LayoutNowCategoriesListBindingImpl(component, view);
					}
					throw new IllegalArgumentException("The tag for layout_now_categories_list is invalid. Received: " + tag);
				}
				case  377: {
					if ("layout/layout_now_checkout_action_0".equals(tag)) {
						return new LayoutNowCheckoutActionBindingImpl(component, view);
					}
					throw new IllegalArgumentException("The tag for layout_now_checkout_action is invalid. Received: " + tag);
				}
				case  378: {
					if ("layout/layout_now_fast_delivery_0".equals(tag)) {
						return new LayoutNowFastDeliveryBindingImpl(component, view);
					}
					throw new IllegalArgumentException("The tag for layout_now_fast_delivery is invalid. Received: " + tag);
				}
				case  379: {
					if ("layout/layout_now_my_address_0".equals(tag)) {
						return new LayoutNowMyAddressBindingImpl(component, view);
					}
					throw new IllegalArgumentException("The tag for layout_now_my_address is invalid. Received: " + tag);
				}
				case  380: {
					if ("layout/layout_now_order_detail_0".equals(tag)) {
						return new LayoutNowOrderDetailBindingImpl(component, view);
					}
					throw new IllegalArgumentException("The tag for layout_now_order_detail is invalid. Received: " + tag);
				}
				case  381: {
					if ("layout/layout_now_order_detail_item_0".equals(tag)) {
						return new LayoutNowOrderDetailItemBindingImpl(component, view);
					}
					throw new IllegalArgumentException("The tag for layout_now_order_detail_item is invalid. Received: " + tag);
				}
				case  382: {
					if ("layout/layout_now_order_detail_items_0".equals(tag)) {
						return new LayoutNowOrderDetailItemsBindingImpl(component, view);
					}
					throw new IllegalArgumentException("The tag for layout_now_order_detail_items is invalid. Received: " + tag);
				}
				case  383: {
					if ("layout/layout_now_order_item_0".equals(tag)) {
						return new LayoutNowOrderItemBindingImpl(component, view);
					}
					throw new IllegalArgumentException("The tag for layout_now_order_item is invalid. Received: " + tag);
				}
				case  384: {
					if ("layout/layout_now_payment_type_0".equals(tag)) {
						return new LayoutNowPaymentTypeBindingImpl(component, view);
					}
					throw new IllegalArgumentException("The tag for layout_now_payment_type is invalid. Received: " + tag);
				}
				case  385: {
					if ("layout/layout_now_popular_search_item_0".equals(tag)) {
						return new LayoutNowPopularSearchItemBindingImpl(component, view);
					}
					throw new IllegalArgumentException("The tag for layout_now_popular_search_item is invalid. Received: " + tag);
				}
				case  386: {
					if ("layout/layout_now_recently_view_products_item_0".equals(tag)) {
						return new LayoutNowRecentlyViewProductsItemBindingImpl(component, view);
					}
					throw new IllegalArgumentException("The tag for layout_now_recently_view_products_item is invalid. Received: " + tag);
				}
				case  387: {
					if ("layout/layout_now_slider_0".equals(tag)) {
						return new LayoutNowSliderBindingImpl(component, view);
					}
					throw new IllegalArgumentException("The tag for layout_now_slider is invalid. Received: " + tag);
				}
				case  388: {
					if ("layout/layout_now_slot_0".equals(tag)) {
						return new LayoutNowSlotBindingImpl(component, view);
					}
					throw new IllegalArgumentException("The tag for layout_now_slot is invalid. Received: " + tag);
				}
				case  389: {
					if ("layout/layout_now_splash_0".equals(tag)) {
						return new LayoutNowSplashBindingImpl(component, view);
					}
					throw new IllegalArgumentException("The tag for layout_now_splash is invalid. Received: " + tag);
				}
				case  390: {
					// The expected tag is "layout/" plus the layout name plus "_0". Here the name
					// is layout_now_splash_2, giving "layout/layout_now_splash_2_0". It differs
					// from the tag of case 389 only by the "_2" before the suffix, so the two
					// cases must not be swapped.
					if ("layout/layout_now_splash_2_0".equals(tag)) {
						return new LayoutNowSplash2BindingImpl(component, view);
					}
					throw new IllegalArgumentException("The tag for layout_now_splash_2 is invalid. Received: " + tag);
				}
				case  391: {
					if ("layout/layout_now_update_password_0".equals(tag)) {
						return new LayoutNowUpdatePasswordBindingImpl(component, view);
					}
					throw new IllegalArgumentException("The tag for layout_now_update_password is invalid. Received: " + tag);
				}
				case  392: {
					if ("layout/layout_now_user_card_0".equals(tag)) {
						return new LayoutNowUserCardBindingImpl(component, view);
					}
					throw new IllegalArgumentException("The tag for layout_now_user_card is invalid. Received: " + tag);
				}
				case  393: {
					if ("layout/layout_now_user_info_0".equals(tag)) {
						return new LayoutNowUserInfoBindingImpl(component, view);
					}
					throw new IllegalArgumentException("The tag for layout_now_user_info is invalid. Received: " + tag);
				}
				case  394: {
					if ("layout/layout_order_address_0".equals(tag)) {
						return new LayoutOrderAddressBindingImpl(component, view);
					}
					throw new IllegalArgumentException("The tag for layout_order_address is invalid. Received: " + tag);
				}
				case  395: {
					if ("layout/layout_order_checkout_0".equals(tag)) {
						return new LayoutOrderCheckoutBindingImpl(component, view);
					}
					throw new IllegalArgumentException("The tag for layout_order_checkout is invalid. Received: " + tag);
				}
				case  396: {
					if ("layout/layout_order_detail_0".equals(tag)) {
						return new LayoutOrderDetailBindingImpl(component, view);
					}
					throw new IllegalArgumentException("The tag for layout_order_detail is invalid. Received: " + tag);
				}
				case  397: {
					if ("layout/layout_order_detail_item_0".equals(tag)) {
						return new LayoutOrderDetailItemBindingImpl(component, view);
					}
					throw new IllegalArgumentException("The tag for layout_order_detail_item is invalid. Received: " + tag);
				}
				case  398: {
					if ("layout/layout_order_detail_items_0".equals(tag)) {
						return new LayoutOrderDetailItemsBindingImpl(component, view);
					}
					throw new IllegalArgumentException("The tag for layout_order_detail_items is invalid. Received: " + tag);
				}
				// From this case on, each binding constructor takes the single root view instead
				// of an array.
				case  399: {
					if ("layout/layout_order_item_0".equals(tag)) {
						return new LayoutOrderItemBindingImpl(component, view);
					}
					throw new IllegalArgumentException("The tag for layout_order_item is invalid. Received: " + tag);
				}
				case  400: {
					if ("layout/layout_order_return_0".equals(tag)) {
						return new LayoutOrderReturnBindingImpl(component, view);
					}
					throw new IllegalArgumentException("The tag for layout_order_return is invalid. Received: " + tag);
				}
                default:
        }
        // Any layout id outside 351 to 400 reaches this point and gets null, not an exception. A
        // caller can therefore tell two cases apart: null means the id is not handled here, and
        // IllegalArgumentException means the id is handled but the view carries the wrong tag.
        return null;
    }
}
