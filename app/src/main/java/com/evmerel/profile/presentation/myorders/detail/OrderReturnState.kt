/*
 * Holds the immutable UI state of the order return flow and derives from it each step's button
 * enablement, the gift-product message visibility and the target of back navigation. The two
 * return-type flags are computed once at construction, while the other derived values are getters
 * that read the constructor values on each access. Because the class is immutable, the state
 * changes only by building a new instance, typically with copy, which recomputes the flags.
 */
package com.evmerel.profile.presentation.myorders.detail

import com.evmerel.components.utils.safeGetFalse
import com.evmerel.core.ext.getSafeZero
import com.evmerel.profile.domain.myorders.model.UIOrderProductItem
import com.evmerel.profile.domain.myorders.model.UIOrderStatusGroup
import com.evmerel.profile.domain.myorders.model.UIReturnReason
import com.evmerel.profile.domain.myorders.model.orderreturn.StoreItem

/**
 * Data class for return flow.
 */
data class OrderReturnState(
    val isOrderReturnSheetVisible: Boolean = false,
    val orderStatusGroup: UIOrderStatusGroup? = null,
    val screenSteps: ReturnUiSteps = ReturnUiSteps.STEP_SELECT_PRODUCTS,
    val orderReturnItems: List<UIOrderProductItem>? = null,
    val orderItems: List<UIOrderProductItem>? = null,
    val selectedReturnType: ReturnType? = null,
    val storeSearchQuery: String? = null,
    val storeList: List<StoreItem>? = null,
    val filteredStoreList: List<StoreItem> = emptyList(),
    val userName: String? = null,
    val orderNo: String? = null,
    val successModel: UIReturnSuccessModel? = null,
    val returnBankInfoModel: ReturnBankInfoModel = ReturnBankInfoModel(),
    val pickupLocationId: Long? = null,
    val loadingButton: Boolean = false,
    val isLogin: Boolean = false
) {
    val isSelectedReturnTypeCargo: Boolean = selectedReturnType == ReturnType.WITH_CARGO
    val isSelectedReturnTypeStore: Boolean = selectedReturnType == ReturnType.STORE

    /**
     * A product is returnable once a reason is selected; the last reason
     * additionally needs a description longer than 3 characters.
     */
    private fun isValidForReturn(orderItem: UIOrderProductItem): Boolean {
        val selectedReason = orderItem.uiReturnReasons?.firstOrNull { it.isSelected }
        // The last reason in the list is treated as the free-text option, so it is matched by id
        // against the selected one.
        val isOtherReasonSelected = selectedReason != null &&
                selectedReason.id == orderItem.uiReturnReasons?.lastOrNull()?.id

        return if (selectedReason != null) {
            // When the free-text option is chosen, the description must be at least 4 characters:
            // "abc" keeps the item invalid and "abcd" makes it valid.
            !isOtherReasonSelected || orderItem.returnReasonDescription?.length.getSafeZero() > 3
        } else false
    }

    /**
     * Return flow button enable disable states
     */
    val isFirstStepButtonActive: Boolean
        get() = orderReturnItems?.any {
            // At least one valid item enables the button, while a null or empty list leaves it
            // disabled.
            isValidForReturn(it)
        } == true

    /**
     * A cargo return needs nothing more, but a store return also needs a pickup location, and no
     * selected type keeps the button disabled.
     */
    val isSecondStepButtonActive: Boolean
        get() = (selectedReturnType == ReturnType.WITH_CARGO) ||
                (selectedReturnType == ReturnType.STORE && pickupLocationId != null)

    /**
     * Both the name and IBAN flags must explicitly equal false, so the button is enabled only when
     * neither field is in error.
     */
    val isPayAtDoorInfoDoneButtonActive: Boolean
        get() = returnBankInfoModel.returnPayInfoFullNameIsError == false &&
                returnBankInfoModel.returnPayInfoIbanIsError == false

    /**
     * Return Description visibility states.
     */
    val isReturnMessageVisible: Boolean
        get() = orderReturnItems
            ?.mapNotNull { it.giftProducts }
            ?.flatten()
            ?.any {
                // The gift products of all items are pooled, and any one requiring return shows
                // the message, while a null item list hides it.
                it.isGvpReturnRequired.safeGetFalse()
            } ?: false

    /**
     * Steps states
     */
    val previousStep: ReturnUiSteps
        get() = when (screenSteps) {
            // The first step maps to itself, so going back from it keeps the flow on the same
            // step.
            ReturnUiSteps.STEP_SELECT_PRODUCTS -> ReturnUiSteps.STEP_SELECT_PRODUCTS
            ReturnUiSteps.STEP_SHOW_CHANGE_INFO -> ReturnUiSteps.STEP_SELECT_PRODUCTS
            ReturnUiSteps.STEP_SELECT_RETURN_TYPE -> ReturnUiSteps.STEP_SELECT_PRODUCTS
            // Both the bank-info and invoice steps go back to return-type selection, whereas the
            // finished step returns to product selection.
            ReturnUiSteps.STEP_ENTER_BANK_INFO -> ReturnUiSteps.STEP_SELECT_RETURN_TYPE
            ReturnUiSteps.STEP_INVOICE_MESSAGE -> ReturnUiSteps.STEP_SELECT_RETURN_TYPE
            ReturnUiSteps.STEP_FINISHED -> ReturnUiSteps.STEP_SELECT_PRODUCTS
        }
}
