package com.telnedex.evmerel;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.telnedex.evmerel.databinding.DivideAnimatedTextBindingImpl;
import com.telnedex.evmerel.databinding.EasyReturnItemBindingImpl;
import com.telnedex.evmerel.databinding.EmptyStateViewCouponsBindingImpl;
import com.telnedex.evmerel.databinding.EvaluateItemLayoutBindingImpl;
import com.telnedex.evmerel.databinding.EvaluationDescPhotoItemBindingImpl;
import com.telnedex.evmerel.databinding.EvaluationGalleryPhotoItemBindingImpl;
import com.telnedex.evmerel.databinding.EvaluationItemLayoutBindingImpl;
import com.telnedex.evmerel.databinding.FastFilterItemBindingImpl;
import com.telnedex.evmerel.databinding.FavoritesFragmentBindingImpl;
import com.telnedex.evmerel.databinding.FragmentAddressesBindingImpl;
import com.telnedex.evmerel.databinding.FragmentBasketBindingImpl;
import com.telnedex.evmerel.databinding.FragmentEvmerelProfileBindingImpl;
import com.telnedex.evmerel.databinding.FragmentBrandsBindingImpl;
import com.telnedex.evmerel.databinding.FragmentCategoryAndBrandsBindingImpl;
import com.telnedex.evmerel.databinding.FragmentCategoryBindingImpl;
import com.telnedex.evmerel.databinding.FragmentChangePasswordBindingImpl;
import com.telnedex.evmerel.databinding.FragmentCheckoutDeliveryHomeBindingImpl;
import com.telnedex.evmerel.databinding.FragmentCheckoutDeliveryStoreBindingImpl;
import com.telnedex.evmerel.databinding.FragmentChooseGivingBackBindingImpl;
import com.telnedex.evmerel.databinding.FragmentCouponBindingImpl;
import com.telnedex.evmerel.databinding.FragmentCouponListBindingImpl;
import com.telnedex.evmerel.databinding.FragmentCreateNewPasswordBindingImpl;
import com.telnedex.evmerel.databinding.FragmentEarlierProductBindingImpl;
import com.telnedex.evmerel.databinding.FragmentEasyReturnChooseBindingImpl;
import com.telnedex.evmerel.databinding.FragmentEasyReturnConfirmBindingImpl;
import com.telnedex.evmerel.databinding.FragmentEvaluateProductDialogBindingImpl;
import com.telnedex.evmerel.databinding.FragmentEvaluationBindingImpl;
import com.telnedex.evmerel.databinding.FragmentEvaluationPhotoGalleryBindingImpl;
import com.telnedex.evmerel.databinding.FragmentEvaulateBindingImpl;
import com.telnedex.evmerel.databinding.FragmentFavoriteProductBindingImpl;
import com.telnedex.evmerel.databinding.FragmentFindStoreBindingImpl;
import com.telnedex.evmerel.databinding.FragmentForgotPasswordBindingImpl;
import com.telnedex.evmerel.databinding.FragmentForgotPasswordSuccessBindingImpl;
import com.telnedex.evmerel.databinding.FragmentGuestCheckoutBindingImpl;
import com.telnedex.evmerel.databinding.FragmentHomepageBindingImpl;
import com.telnedex.evmerel.databinding.FragmentImageGalleryBindingImpl;
import com.telnedex.evmerel.databinding.FragmentInspirationDetailBindingImpl;
import com.telnedex.evmerel.databinding.FragmentLoginBindingImpl;
import com.telnedex.evmerel.databinding.FragmentLoginRegisterBindingImpl;
import com.telnedex.evmerel.databinding.FragmentMyAddressesBindingImpl;
import com.telnedex.evmerel.databinding.FragmentNewDeliveryAddressBindingImpl;
import com.telnedex.evmerel.databinding.FragmentNotificationsBindingImpl;
import com.telnedex.evmerel.databinding.FragmentNowBasketBindingImpl;
import com.telnedex.evmerel.databinding.FragmentNowEvmerelProfileBindingImpl;
import com.telnedex.evmerel.databinding.FragmentNowCategoriesBindingImpl;
import com.telnedex.evmerel.databinding.FragmentNowChatbotBindingImpl;
import com.telnedex.evmerel.databinding.FragmentNowCheckoutBindingImpl;
import com.telnedex.evmerel.databinding.FragmentNowCheckoutSuccessBindingImpl;
import com.telnedex.evmerel.databinding.FragmentNowEasyReturnConfirmBindingImpl;
import com.telnedex.evmerel.databinding.FragmentNowEasyReturnSuccessBindingImpl;

/**
 * Maps an internal layout id plus the tag found on the inflated root view to the binding class for
 * that layout. The id picks the layout, and the tag only confirms that the view really came from
 * that layout.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /*
   * Given a layout id and a view, checks the tag of the view against the expected layout
   * tag and returns the matching data binding implementation, or null when the id is unknown.
   */
  private final ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Only ids 101 through 150 are handled here, with one case per layout in alphabetical order of
    // layout name. Every case either returns a new binding or throws, and none falls through to
    // the next. Reordering cases is therefore harmless, but changing an id means its tag string
    // and binding class must move with it.
    switch(internalId) {
      case  101: {
        // The literal is the receiver of equals, so a null tag does not cause a
        // NullPointerException here. It just fails the match and reaches the throw below with
        // "Received: null". The match is exact, including the "layout/" prefix and the "_0"
        // suffix, so a root view carrying any other tag is rejected.
        if ("layout/divide_animated_text_0".equals(tag)) {
          // A new binding is built on every call and nothing is cached. Calling twice for the same
          // view gives two separate binding objects for it.
          return new DivideAnimatedTextBindingImpl(component, view);
        }
        // A known id with the wrong tag is treated as an error rather than as "not found". It
        // means the view and the requested layout disagree, and returning null would hide that.
        // Callers must handle an IllegalArgumentException, not only a null result.
        throw new IllegalArgumentException("The tag for divide_animated_text is invalid. Received: " + tag);
      }
      case  102: {
        if ("layout/easy_return_item_0".equals(tag)) {
          return new EasyReturnItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for easy_return_item is invalid. Received: " + tag);
      }
      case  103: {
        if ("layout/empty_state_view_coupons_0".equals(tag)) {
          return new EmptyStateViewCouponsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for empty_state_view_coupons is invalid. Received: " + tag);
      }
      case  104: {
        if ("layout/evaluate_item_layout_0".equals(tag)) {
          return new EvaluateItemLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for evaluate_item_layout is invalid. Received: " + tag);
      }
      case  105: {
        if ("layout/evaluation_desc_photo_item_0".equals(tag)) {
          return new EvaluationDescPhotoItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for evaluation_desc_photo_item is invalid. Received: " + tag);
      }
      case  106: {
        if ("layout/evaluation_gallery_photo_item_0".equals(tag)) {
          return new EvaluationGalleryPhotoItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for evaluation_gallery_photo_item is invalid. Received: " + tag);
      }
      // Ids 104 and 107 belong to two different layouts, evaluate_item_layout and
      // evaluation_item_layout, whose names differ by only a few letters. Each tag must stay with
      // its own id and binding class.
      case  107: {
        if ("layout/evaluation_item_layout_0".equals(tag)) {
          return new EvaluationItemLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for evaluation_item_layout is invalid. Received: " + tag);
      }
      case  108: {
        if ("layout/fast_filter_item_0".equals(tag)) {
          return new FastFilterItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fast_filter_item is invalid. Received: " + tag);
      }
      case  109: {
        if ("layout/favorites_fragment_0".equals(tag)) {
          return new FavoritesFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for favorites_fragment is invalid. Received: " + tag);
      }
      case  110: {
        if ("layout/fragment_addresses_0".equals(tag)) {
          return new FragmentAddressesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_addresses is invalid. Received: " + tag);
      }
      case  111: {
        // fragment_evaulate is a separate layout from fragment_evaluation at id 127 and
        // fragment_evaluate_product_dialog at id 126. The tag string must match the layout name
        // exactly as written here, or every view of this layout fails the check.
        if ("layout/fragment_basket_0".equals(tag)) {
          return new FragmentBasketBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_basket is invalid. Received: " + tag);
      }
      case  112: {
        if ("layout/fragment_evmerel_profile_0".equals(tag)) {
          return new FragmentEvmerelProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_evmerel_profile is invalid. Received: " + tag);
      }
      case  113: {
        if ("layout/fragment_brands_0".equals(tag)) {
          return new FragmentBrandsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_brands is invalid. Received: " + tag);
      }
      case  114: {
        if ("layout/fragment_category_0".equals(tag)) {
          return new FragmentCategoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_category is invalid. Received: " + tag);
      }
      case  115: {
        if ("layout/fragment_category_and_brands_0".equals(tag)) {
          return new FragmentCategoryAndBrandsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_category_and_brands is invalid. Received: " + tag);
      }
      case  116: {
        if ("layout/fragment_change_password_0".equals(tag)) {
          return new FragmentChangePasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_change_password is invalid. Received: " + tag);
      }
      case  117: {
        if ("layout/fragment_checkout_delivery_home_0".equals(tag)) {
          return new FragmentCheckoutDeliveryHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_checkout_delivery_home is invalid. Received: " + tag);
      }
      case  118: {
        if ("layout/fragment_checkout_delivery_store_0".equals(tag)) {
          return new FragmentCheckoutDeliveryStoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_checkout_delivery_store is invalid. Received: " + tag);
      }
      case  119: {
        if ("layout/fragment_choose_giving_back_0".equals(tag)) {
          return new FragmentChooseGivingBackBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_choose_giving_back is invalid. Received: " + tag);
      }
      case  120: {
        if ("layout/fragment_coupon_0".equals(tag)) {
          return new FragmentCouponBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_coupon is invalid. Received: " + tag);
      }
      case  121: {
        if ("layout/fragment_coupon_list_0".equals(tag)) {
          return new FragmentCouponListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_coupon_list is invalid. Received: " + tag);
      }
      case  122: {
        if ("layout/fragment_create_new_password_0".equals(tag)) {
          return new FragmentCreateNewPasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_create_new_password is invalid. Received: " + tag);
      }
      case  123: {
        if ("layout/fragment_earlier_product_0".equals(tag)) {
          return new FragmentEarlierProductBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_earlier_product is invalid. Received: " + tag);
      }
      case  124: {
        if ("layout/fragment_easy_return_choose_0".equals(tag)) {
          return new FragmentEasyReturnChooseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_easy_return_choose is invalid. Received: " + tag);
      }
      case  125: {
        if ("layout/fragment_easy_return_confirm_0".equals(tag)) {
          return new FragmentEasyReturnConfirmBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_easy_return_confirm is invalid. Received: " + tag);
      }
      case  126: {
        if ("layout/fragment_evaluate_product_dialog_0".equals(tag)) {
          return new FragmentEvaluateProductDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_evaluate_product_dialog is invalid. Received: " + tag);
      }
      case  127: {
        if ("layout/fragment_evaluation_0".equals(tag)) {
          return new FragmentEvaluationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_evaluation is invalid. Received: " + tag);
      }
      case  128: {
        if ("layout/fragment_evaluation_photo_gallery_0".equals(tag)) {
          return new FragmentEvaluationPhotoGalleryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_evaluation_photo_gallery is invalid. Received: " + tag);
      }
      case  129: {
        if ("layout/fragment_evaulate_0".equals(tag)) {
          return new FragmentEvaulateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_evaulate is invalid. Received: " + tag);
      }
      case  130: {
        if ("layout/fragment_favorite_product_0".equals(tag)) {
          return new FragmentFavoriteProductBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_favorite_product is invalid. Received: " + tag);
      }
      case  131: {
        if ("layout/fragment_find_store_0".equals(tag)) {
          return new FragmentFindStoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_find_store is invalid. Received: " + tag);
      }
      case  132: {
        if ("layout/fragment_forgot_password_0".equals(tag)) {
          return new FragmentForgotPasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_forgot_password is invalid. Received: " + tag);
      }
      case  133: {
        if ("layout/fragment_forgot_password_success_0".equals(tag)) {
          return new FragmentForgotPasswordSuccessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_forgot_password_success is invalid. Received: " + tag);
      }
      case  134: {
        if ("layout/fragment_guest_checkout_0".equals(tag)) {
          return new FragmentGuestCheckoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_guest_checkout is invalid. Received: " + tag);
      }
      case  135: {
        if ("layout/fragment_homepage_0".equals(tag)) {
          return new FragmentHomepageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_homepage is invalid. Received: " + tag);
      }
      case  136: {
        if ("layout/fragment_image_gallery_0".equals(tag)) {
          return new FragmentImageGalleryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_image_gallery is invalid. Received: " + tag);
      }
      case  137: {
        if ("layout/fragment_inspiration_detail_0".equals(tag)) {
          return new FragmentInspirationDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_inspiration_detail is invalid. Received: " + tag);
      }
      case  138: {
        if ("layout/fragment_login_0".equals(tag)) {
          return new FragmentLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_login is invalid. Received: " + tag);
      }
      case  139: {
        if ("layout/fragment_login_register_0".equals(tag)) {
          return new FragmentLoginRegisterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_login_register is invalid. Received: " + tag);
      }
      case  140: {
        if ("layout/fragment_my_addresses_0".equals(tag)) {
          return new FragmentMyAddressesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_addresses is invalid. Received: " + tag);
      }
      case  141: {
        if ("layout/fragment_new_delivery_address_0".equals(tag)) {
          return new FragmentNewDeliveryAddressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_new_delivery_address is invalid. Received: " + tag);
      }
      case  142: {
        if ("layout/fragment_notifications_0".equals(tag)) {
          return new FragmentNotificationsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_notifications is invalid. Received: " + tag);
      }
      case  143: {
        if ("layout/fragment_now_basket_0".equals(tag)) {
          return new FragmentNowBasketBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_now_basket is invalid. Received: " + tag);
      }
      case  144: {
        if ("layout/fragment_now_evmerel_profile_0".equals(tag)) {
          return new FragmentNowEvmerelProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_now_evmerel_profile is invalid. Received: " + tag);
      }
      case  145: {
        if ("layout/fragment_now_categories_0".equals(tag)) {
          return new FragmentNowCategoriesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_now_categories is invalid. Received: " + tag);
      }
      case  146: {
        if ("layout/fragment_now_chatbot_0".equals(tag)) {
          return new FragmentNowChatbotBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_now_chatbot is invalid. Received: " + tag);
      }
      case  147: {
        if ("layout/fragment_now_checkout_0".equals(tag)) {
          return new FragmentNowCheckoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_now_checkout is invalid. Received: " + tag);
      }
      case  148: {
        if ("layout/fragment_now_checkout_success_0".equals(tag)) {
          return new FragmentNowCheckoutSuccessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_now_checkout_success is invalid. Received: " + tag);
      }
      case  149: {
        if ("layout/fragment_now_easy_return_confirm_0".equals(tag)) {
          return new FragmentNowEasyReturnConfirmBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_now_easy_return_confirm is invalid. Received: " + tag);
      }
      case  150: {
        if ("layout/fragment_now_easy_return_success_0".equals(tag)) {
          return new FragmentNowEasyReturnSuccessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_now_easy_return_success is invalid. Received: " + tag);
      }
    }
    // Reached only for ids outside 101 to 150. Null here means this table has no layout for the
    // id, which callers can tell apart from a tag mismatch because that case throws instead.
    return null;
  }

}
