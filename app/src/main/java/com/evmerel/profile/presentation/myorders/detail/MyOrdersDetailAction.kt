/*
 * Defines every user or screen event the order detail screen can send as a UIAction, so that a
 * handler can route them with one exhaustive when over this sealed type. Most cases are flat,
 * covering loading, photos, evaluation, agreements and message sheets. Three nested sealed
 * interfaces group the cancel flow, the return flow and the delivery-address flow, so a handler
 * can first check the group with an is test and then match the cases inside it. Data classes carry
 * what the handler needs, such as product ids, list indexes, entered text and Uris, and data
 * objects carry nothing.
 */
package com.evmerel.profile.presentation.myorders.detail

import android.net.Uri
import androidx.annotation.StringRes
import com.evmerel.core.enums.AgreementType
import com.evmerel.profile.domain.myopinions.CustomerAnswerModel
import com.evmerel.profile.domain.myorders.model.UIOrderProductItem
import com.evmerel.profile.domain.myorders.model.UIOrderStatusGroup
import com.evmerel.shared.domain.orderdetail.OrderDetailShare
import com.evmerel.ui.state.UIAction
import com.sybelix.address.uimodel.AddressRequestState

sealed interface MyOrdersDetailAction : UIAction {
    /**
     * The share is nullable, so handlers of this action must cope with a load that has no order
     * detail.
     */
    data class OnLoadOrderDetail(val orderDetailShare: OrderDetailShare?) :
        MyOrdersDetailAction

    data class OnClickOrderProductActions(
        val productActions: ProductActions,
        val order: UIOrderStatusGroup
    ) : MyOrdersDetailAction {
        companion object {
            /** The order detail screen's names: the action and the status group it acts on. */
            operator fun invoke(actions: ProductActions, data: UIOrderStatusGroup) = OnClickOrderProductActions(actions, data)
        }
    }


    data class OnClickAgreements(
        val title: String,
        val agreementType: AgreementType
    ) : MyOrdersDetailAction

    data object OnDismissAgreementWebview : MyOrdersDetailAction
    data class SetSelectedProduct(val productId: Long) : MyOrdersDetailAction
    data class OnPhotoCaptured(val uri: Uri) : MyOrdersDetailAction
    /**
     * Unlike OnPhotoCaptured, this carries a changeIndex, so the new Uri is tied to one position
     * in the captured list rather than added as a new photo.
     */
    data class OnChangePhotoCaptured(
        val changeIndex: Int,
        val uri: Uri
    ) : MyOrdersDetailAction

    /**
     * The photo is named by both the product id and its index, so the same index can point to
     * different photos under different products.
     */
    data class OnPhotoRemoved(val productId: Long, val index: Int) : MyOrdersDetailAction
    data object ClearAllPhotos : MyOrdersDetailAction
    /**
     * Height and weight stay as the raw text the user typed, and the handler must parse them.
     * Rating is a Float, so fractional values can pass through.
     */
    data class OnClickEvaluateButton(
        val productId: Long,
        val comment: String,
        val rating: Float,
        val isMaskCustomerData: Boolean,
        val allowSize: Boolean,
        val enteredHeight: String,
        val enteredWeight: String
    ) : MyOrdersDetailAction

    data class OnSelectedProductQuality(
        val customerAnswer: CustomerAnswerModel
    ) : MyOrdersDetailAction

    data class OnSelectedSuitability(
        val customerAnswer: CustomerAnswerModel
    ) : MyOrdersDetailAction

    data class GetCategorySurveys(val productId: Long) : MyOrdersDetailAction

    data object DismissEvaluateSheet : MyOrdersDetailAction
    /**
     * Each of title, message and button text can be given as a string resource id, as a literal
     * string, or not at all, because every field defaults to null. This action does not decide
     * which one wins when both are set.
     */
    data class ShowBottomSheetMessage(
        @StringRes
        val titleId: Int? = null,
        val title: String? = null,
        @StringRes
        val messageId: Int? = null,
        val message: String? = null,
        @StringRes
        val okButtonTextId: Int? = null,
        val okButtonText: String? = null,
    ) : MyOrdersDetailAction

    data object OnCloseCargoTrackingSheet : MyOrdersDetailAction
    data object OnDismissBottomSheetMessage : MyOrdersDetailAction
    data object OrderCancelReturn : MyOrdersDetailAction
    data object OrderCancelReturnDismissDialog : MyOrdersDetailAction
    data object OnClearErrorText : MyOrdersDetailAction

    /**
     * Because this group extends MyOrdersDetailAction, its cases are still actions of the top
     * type. OnClickContinue here is a different object from the one in OrderReturnAction, and only
     * the enclosing interface tells them apart.
     */
    sealed interface OrderCancelAction : MyOrdersDetailAction {
        data object OnCloseOrderCancelSheet : OrderCancelAction
        data class OnCancelProductAdd(val product: UIOrderProductItem) : OrderCancelAction
        data class OnCancelProductRemove(val product: UIOrderProductItem) : OrderCancelAction
        /**
         * The reason and its free-text description are keyed by the whole product item, so the
         * handler matches products by data class equality on UIOrderProductItem.
         */
        data class OnCancelProductReasonSelected(
            val reasonText: String,
            val product: UIOrderProductItem
        ) : OrderCancelAction

        data class OnCancelProductReasonDescriptionChange(
            val text: String,
            val product: UIOrderProductItem
        ) : OrderCancelAction

        data object OnClickContinue : OrderCancelAction
        data object OnClickStepBackCancel : OrderCancelAction
        data object OnClickApproveCancel : OrderCancelAction
    }

    /**
     * This is the return flow. Besides choosing products and reasons, it covers the return type, a
     * pickup location search, and the name and IBAN fields for bank details.
     */
    sealed interface OrderReturnAction : MyOrdersDetailAction {
        data object OnCloseOrderReturnSheet : OrderReturnAction
        data class OnReturnProductAdd(val product: UIOrderProductItem) : OrderReturnAction
        data class OnReturnProductRemove(val product: UIOrderProductItem) : OrderReturnAction
        data class OnReturnProductReasonSelected(
            val reasonText: String,
            val product: UIOrderProductItem
        ) : OrderReturnAction

        data class OnReturnProductReasonDescriptionChange(
            val text: String,
            val product: UIOrderProductItem
        ) : OrderReturnAction

        data class OrderReturnTypeSelect(val returnType: ReturnType) : OrderReturnAction
        data object OnClickContinue : OrderReturnAction
        data object OnClickInvoiceInfoReturn : OrderReturnAction
        data object OnClickShowChangeInfo : OrderReturnAction
        data object OnClickStep2Continue : OrderReturnAction

        /**
         * The query is the raw search text. OnSetPickupLocationId then fixes the choice by id.
         */
        data class OnSearchPickupLocation(val query: String) : OrderReturnAction
        data class OnSetPickupLocationId(val pickupLocationId: Long) : OrderReturnAction

        data class OnPayAtDoorReturnInfoNameChange(val text: String) : OrderReturnAction
        data class OnPayAtDoorReturnInfoIbanChange(val text: String) : OrderReturnAction
        data object OnClickBankInfoDone : OrderReturnAction
        data object OnClickStepBackReturn : OrderReturnAction

    }

    sealed interface MyOrderDetailAddressScreenAction : MyOrdersDetailAction {
        /**
         * The address id and its list index are sent together, so both refer to the same row in
         * the shown list.
         */
        data class OnSelectAddress(val addressId: Long, val index: Int) : MyOrderDetailAddressScreenAction
        data object OnClickChangeDeliveryAddress : MyOrderDetailAddressScreenAction
        data object OnCloseAddressChangeSheet : MyOrderDetailAddressScreenAction
        data class AddressListUpdated(val test: String) :
            MyOrderDetailAddressScreenAction
        data class InsertAddressClicked(val addressState : AddressRequestState?) : MyOrderDetailAddressScreenAction
            data object OnSaveNewAddress : MyOrderDetailAddressScreenAction
        /**
         * City and district ids are nullable Strings, so a lookup can be requested before any
         * parent has been selected.
         */
        data class GetDistrictList(val cityId: String?) : MyOrderDetailAddressScreenAction
        data class GetTownList(val districtId: String?) : MyOrderDetailAddressScreenAction
        data object GetCityList : MyOrderDetailAddressScreenAction
    }


}
