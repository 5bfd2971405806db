package com.telnedex.evmerel;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.telnedex.evmerel.databinding.LayoutOrderReturnPayAtDoorWithCargoBindingImpl;
import com.telnedex.evmerel.databinding.LayoutOrderStatusItemBindingImpl;
import com.telnedex.evmerel.databinding.LayoutOrderTrackingBindingImpl;
import com.telnedex.evmerel.databinding.LayoutPaymentAgreementBindingImpl;
import com.telnedex.evmerel.databinding.LayoutPaymentInfoBindingImpl;
import com.telnedex.evmerel.databinding.LayoutPopularSearchItemBindingImpl;
import com.telnedex.evmerel.databinding.LayoutProductDetailMainPhotosItemBindingImpl;
import com.telnedex.evmerel.databinding.LayoutProfileLoginBindingImpl;
import com.telnedex.evmerel.databinding.LayoutProfileQuickActionBindingImpl;
import com.telnedex.evmerel.databinding.LayoutProgressBarBindingImpl;
import com.telnedex.evmerel.databinding.LayoutRecentlyViewProductsItemBindingImpl;
import com.telnedex.evmerel.databinding.LayoutReturnItemBindingImpl;
import com.telnedex.evmerel.databinding.LayoutReturnProductImgBindingImpl;
import com.telnedex.evmerel.databinding.LayoutReturnReasonItemBindingImpl;
import com.telnedex.evmerel.databinding.LayoutReturnSuccessProductItemBindingImpl;
import com.telnedex.evmerel.databinding.LayoutSavedCardsEmptyStateBindingImpl;
import com.telnedex.evmerel.databinding.LayoutSavedCardsFullStateBindingImpl;
import com.telnedex.evmerel.databinding.LayoutSavedCardsNotConnectedStateBindingImpl;
import com.telnedex.evmerel.databinding.LayoutSelectableItemBindingImpl;
import com.telnedex.evmerel.databinding.LayoutSelectionReturnTypeBindingImpl;
import com.telnedex.evmerel.databinding.LayoutSubCarouselItemBindingImpl;
import com.telnedex.evmerel.databinding.LayoutSuccessProductItemBindingImpl;
import com.telnedex.evmerel.databinding.LayoutSuccessReturnItemBindingImpl;
import com.telnedex.evmerel.databinding.LayoutSuccessReturnRequestFragmentBindingImpl;
import com.telnedex.evmerel.databinding.LayoutSurpriseDiscountInBasketBtnItemBindingImpl;
import com.telnedex.evmerel.databinding.LayoutTermsFragmentBindingImpl;
import com.telnedex.evmerel.databinding.LayoutToolbarBindingImpl;
import com.telnedex.evmerel.databinding.LayoutUpdatePasswordBindingImpl;
import com.telnedex.evmerel.databinding.LayoutUserAddressesBindingImpl;
import com.telnedex.evmerel.databinding.LayoutUserCardBindingImpl;
import com.telnedex.evmerel.databinding.LayoutUserInfoBindingImpl;
import com.telnedex.evmerel.databinding.NewFragmentProfileBindingImpl;
import com.telnedex.evmerel.databinding.NoAvailableEvmerelNowScopeLayoutBindingImpl;
import com.telnedex.evmerel.databinding.NoEvaluationLayoutBindingImpl;
import com.telnedex.evmerel.databinding.NowAverageRatingBottomsheetDialogLayoutBindingImpl;
import com.telnedex.evmerel.databinding.NowBottomSheetComplaintLayoutBindingImpl;
import com.telnedex.evmerel.databinding.NowBottomSheetReasonForComplaintLayoutBindingImpl;
import com.telnedex.evmerel.databinding.NowBottomSheetSuggestedSortingLayoutBindingImpl;
import com.telnedex.evmerel.databinding.NowComplaintReasonItemBindingImpl;
import com.telnedex.evmerel.databinding.NowEvaluateItemLayoutBindingImpl;
import com.telnedex.evmerel.databinding.NowEvaluationDescPhotoItemBindingImpl;
import com.telnedex.evmerel.databinding.NowEvaluationGalleryPhotoItemBindingImpl;
import com.telnedex.evmerel.databinding.NowEvaluationItemLayoutBindingImpl;
import com.telnedex.evmerel.databinding.NowFragmentEvaluationPhotoGalleryBindingImpl;
import com.telnedex.evmerel.databinding.NowFragmentForgotPasswordBindingImpl;
import com.telnedex.evmerel.databinding.NowFragmentSearchInCommentsBindingImpl;
import com.telnedex.evmerel.databinding.NowInfoBsdBindingImpl;
import com.telnedex.evmerel.databinding.NowItemBasketProductBindingImpl;
import com.telnedex.evmerel.databinding.NowItemCommentBindingImpl;
import com.telnedex.evmerel.databinding.NowItemFilterStatusBindingImpl;

/**
 * Binds data-binding layouts to their generated binding classes by internal id and root view tag.
 * The cases shown cover a block of layouts from layout_order_return_pay_at_door_with_cargo to
 * now_item_filter_status.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Maps an internal layout id from 401 to 450 onto its generated binding, checking the root
   * view's tag first. The result is a new binding bound to the given component and view. Ids
   * outside 401 to 450 get null, while a known id with a wrong tag throws, so callers can tell
   * "not mine" from "mine but inconsistent".
   */
  private final ViewDataBinding internalGetViewDataBinding8(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Case numbers rise by one in the alphabetical order of the layout names. Each number is tied
    // to exactly one tag string and one binding class. Renumbering a case without moving its tag
    // and constructor with it would pair an id with the wrong layout and make every lookup for it
    // throw.
    switch (internalId) {
      case 401: {
        // The constant sits on the left of equals, so a null tag compares false and ends in the
        // IllegalArgumentException below instead of a NullPointerException. The match is exact,
        // including the folder prefix and the "_0" suffix, so a tag differing only in case or
        // prefix is rejected.
        if ("layout/layout_order_return_pay_at_door_with_cargo_0".equals(tag)) {
          return new LayoutOrderReturnPayAtDoorWithCargoBindingImpl(component, view);
        }
        // Throwing here, not returning null, makes a tag that does not match its id fail at once,
        // with the received tag in the message. A null tag shows up as "Received: null".
        throw new IllegalArgumentException("The tag for layout_order_return_pay_at_door_with_cargo is invalid. Received: " + tag);
      }
      case 402: {
        if ("layout/layout_order_status_item_0".equals(tag)) {
          return new LayoutOrderStatusItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_order_status_item is invalid. Received: " + tag);
      }
      case 403: {
        if ("layout/layout_order_tracking_0".equals(tag)) {
          return new LayoutOrderTrackingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_order_tracking is invalid. Received: " + tag);
      }
      case 404: {
        if ("layout/layout_payment_agreement_0".equals(tag)) {
          return new LayoutPaymentAgreementBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_payment_agreement is invalid. Received: " + tag);
      }
      case 405: {
        if ("layout/layout_payment_info_0".equals(tag)) {
          return new LayoutPaymentInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_payment_info is invalid. Received: " + tag);
      }
      case 406: {
        if ("layout/layout_popular_search_item_0".equals(tag)) {
          return new LayoutPopularSearchItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_popular_search_item is invalid. Received: " + tag);
      }
      case 407: {
        if ("layout/layout_product_detail_main_photos_item_0".equals(tag)) {
          return new LayoutProductDetailMainPhotosItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_product_detail_main_photos_item is invalid. Received: " + tag);
      }
      case 408: {
        if ("layout/layout_profile_login_0".equals(tag)) {
          // This and the sibling cases construct a fresh binding on each call, and nothing is
          // cached. Two calls with the same view yield two distinct binding objects.
          return new LayoutProfileLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_profile_login is invalid. Received: " + tag);
      }
      case 409: {
        if ("layout/layout_profile_quick_action_0".equals(tag)) {
          // Unlike the other cases, this binding's constructor is given an array of root views.
          // The single view is wrapped in a one-element array. Keep this form if the case is
          // regenerated or copied, since the other cases pass the view directly.
          return new LayoutProfileQuickActionBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for layout_profile_quick_action is invalid. Received: " + tag);
      }
      case 410: {
        // This tag names the "layout-v21" resource folder, not "layout". So only a view inflated
        // from that folder's version of layout_progress_bar passes. A root tagged
        // "layout/layout_progress_bar_0" would be rejected and throw.
        if ("layout-v21/layout_progress_bar_0".equals(tag)) {
          return new LayoutProgressBarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_progress_bar is invalid. Received: " + tag);
      }
      case 411: {
        // The tag text and the name in the error message must stay in step with the layout file
        // name. The message repeats the name without its folder or suffix, which is what
        // identifies the failing layout when the exception is logged.
        if ("layout/layout_recently_view_products_item_0".equals(tag)) {
          return new LayoutRecentlyViewProductsItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_recently_view_products_item is invalid. Received: " + tag);
      }
      case 412: {
        if ("layout/layout_return_item_0".equals(tag)) {
          return new LayoutReturnItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_return_item is invalid. Received: " + tag);
      }
      case 413: {
        if ("layout/layout_return_product_img_0".equals(tag)) {
          return new LayoutReturnProductImgBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_return_product_img is invalid. Received: " + tag);
      }
      case 414: {
        if ("layout/layout_return_reason_item_0".equals(tag)) {
          return new LayoutReturnReasonItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_return_reason_item is invalid. Received: " + tag);
      }
      case 415: {
        if ("layout/layout_return_success_product_item_0".equals(tag)) {
          return new LayoutReturnSuccessProductItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_return_success_product_item is invalid. Received: " + tag);
      }
      case 416: {
        if ("layout/layout_saved_cards_empty_state_0".equals(tag)) {
          return new LayoutSavedCardsEmptyStateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_saved_cards_empty_state is invalid. Received: " + tag);
      }
      case 417: {
        if ("layout/layout_saved_cards_full_state_0".equals(tag)) {
          return new LayoutSavedCardsFullStateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_saved_cards_full_state is invalid. Received: " + tag);
      }
      case 418: {
        if ("layout/layout_saved_cards_not_connected_state_0".equals(tag)) {
          return new LayoutSavedCardsNotConnectedStateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_saved_cards_not_connected_state is invalid. Received: " + tag);
      }
      case 419: {
        if ("layout/layout_selectable_item_0".equals(tag)) {
          return new LayoutSelectableItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_selectable_item is invalid. Received: " + tag);
      }
      case 420: {
        if ("layout/layout_selection_return_type_0".equals(tag)) {
          return new LayoutSelectionReturnTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_selection_return_type is invalid. Received: " + tag);
      }
      case 421: {
        if ("layout/layout_sub_carousel_item_0".equals(tag)) {
          return new LayoutSubCarouselItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_sub_carousel_item is invalid. Received: " + tag);
      }
      case 422: {
        if ("layout/layout_success_product_item_0".equals(tag)) {
          return new LayoutSuccessProductItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_success_product_item is invalid. Received: " + tag);
      }
      case 423: {
        if ("layout/layout_success_return_item_0".equals(tag)) {
          return new LayoutSuccessReturnItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_success_return_item is invalid. Received: " + tag);
      }
      case 424: {
        if ("layout/layout_success_return_request_fragment_0".equals(tag)) {
          return new LayoutSuccessReturnRequestFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_success_return_request_fragment is invalid. Received: " + tag);
      }
      case 425: {
        if ("layout/layout_surprise_discount_in_basket_btn_item_0".equals(tag)) {
          return new LayoutSurpriseDiscountInBasketBtnItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_surprise_discount_in_basket_btn_item is invalid. Received: " + tag);
      }
      case 426: {
        if ("layout/layout_terms_fragment_0".equals(tag)) {
          return new LayoutTermsFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_terms_fragment is invalid. Received: " + tag);
      }
      case 427: {
        if ("layout/layout_toolbar_0".equals(tag)) {
          return new LayoutToolbarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_toolbar is invalid. Received: " + tag);
      }
      case 428: {
        if ("layout/layout_update_password_0".equals(tag)) {
          return new LayoutUpdatePasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_update_password is invalid. Received: " + tag);
      }
      case 429: {
        if ("layout/layout_user_addresses_0".equals(tag)) {
          return new LayoutUserAddressesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_user_addresses is invalid. Received: " + tag);
      }
      case 430: {
        if ("layout/layout_user_card_0".equals(tag)) {
          return new LayoutUserCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_user_card is invalid. Received: " + tag);
      }
      case 431: {
        if ("layout/layout_user_info_0".equals(tag)) {
          return new LayoutUserInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_user_info is invalid. Received: " + tag);
      }
      case 432: {
        // From here on the layout names drop the "layout_" prefix, yet the tag format is
        // unchanged. The tag is still "layout/" plus the layout name plus "_0", so the prefix is
        // part of the name, not of the rule.
        if ("layout/new_fragment_profile_0".equals(tag)) {
          return new NewFragmentProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for new_fragment_profile is invalid. Received: " + tag);
      }
      case 433: {
        if ("layout/no_available_evmerel_now_scope_layout_0".equals(tag)) {
          return new NoAvailableEvmerelNowScopeLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for no_available_evmerel_now_scope_layout is invalid. Received: " + tag);
      }
      case 434: {
        if ("layout/no_evaluation_layout_0".equals(tag)) {
          return new NoEvaluationLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for no_evaluation_layout is invalid. Received: " + tag);
      }
      case 435: {
        if ("layout/now_average_rating_bottomsheet_dialog_layout_0".equals(tag)) {
          return new NowAverageRatingBottomsheetDialogLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for now_average_rating_bottomsheet_dialog_layout is invalid. Received: " + tag);
      }
      case 436: {
        if ("layout/now_bottom_sheet_complaint_layout_0".equals(tag)) {
          return new NowBottomSheetComplaintLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for now_bottom_sheet_complaint_layout is invalid. Received: " + tag);
      }
      case 437: {
        if ("layout/now_bottom_sheet_reason_for_complaint_layout_0".equals(tag)) {
          return new NowBottomSheetReasonForComplaintLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for now_bottom_sheet_reason_for_complaint_layout is invalid. Received: " + tag);
      }
      case 438: {
        if ("layout/now_bottom_sheet_suggested_sorting_layout_0".equals(tag)) {
          return new NowBottomSheetSuggestedSortingLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for now_bottom_sheet_suggested_sorting_layout is invalid. Received: " + tag);
      }
      case 439: {
        if ("layout/now_complaint_reason_item_0".equals(tag)) {
          return new NowComplaintReasonItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for now_complaint_reason_item is invalid. Received: " + tag);
      }
      case 440: {
        if ("layout/now_evaluate_item_layout_0".equals(tag)) {
          return new NowEvaluateItemLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for now_evaluate_item_layout is invalid. Received: " + tag);
      }
      case 441: {
        if ("layout/now_evaluation_desc_photo_item_0".equals(tag)) {
          return new NowEvaluationDescPhotoItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for now_evaluation_desc_photo_item is invalid. Received: " + tag);
      }
      case 442: {
        if ("layout/now_evaluation_gallery_photo_item_0".equals(tag)) {
          return new NowEvaluationGalleryPhotoItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for now_evaluation_gallery_photo_item is invalid. Received: " + tag);
      }
      case 443: {
        if ("layout/now_evaluation_item_layout_0".equals(tag)) {
          return new NowEvaluationItemLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for now_evaluation_item_layout is invalid. Received: " + tag);
      }
      case 444: {
        if ("layout/now_fragment_evaluation_photo_gallery_0".equals(tag)) {
          return new NowFragmentEvaluationPhotoGalleryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for now_fragment_evaluation_photo_gallery is invalid. Received: " + tag);
      }
      case 445: {
        if ("layout/now_fragment_forgot_password_0".equals(tag)) {
          return new NowFragmentForgotPasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for now_fragment_forgot_password is invalid. Received: " + tag);
      }
      case 446: {
        if ("layout/now_fragment_search_in_comments_0".equals(tag)) {
          return new NowFragmentSearchInCommentsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for now_fragment_search_in_comments is invalid. Received: " + tag);
      }
      case 447: {
        if ("layout/now_info_bsd_0".equals(tag)) {
          return new NowInfoBsdBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for now_info_bsd is invalid. Received: " + tag);
      }
      case 448: {
        if ("layout/now_item_basket_product_0".equals(tag)) {
          return new NowItemBasketProductBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for now_item_basket_product is invalid. Received: " + tag);
      }
      case 449: {
        if ("layout/now_item_comment_0".equals(tag)) {
          return new NowItemCommentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for now_item_comment is invalid. Received: " + tag);
      }
      case 450: {
        if ("layout/now_item_filter_status_0".equals(tag)) {
          return new NowItemFilterStatusBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for now_item_filter_status is invalid. Received: " + tag);
      }
    }
    // Reached only when internalId matches none of the cases 401 to 450, because every case either
    // returns or throws. Null here means this method does not handle the id, not that binding
    // failed.
    return null;
  }

}
