/*
 * Defines the closed set of actions for the order detail screen as a sealed interface extending
 * UIAction, so a when over it can cover every case without an else branch. The data objects carry
 * nothing, while the data classes carry the ids, survey answers, photo Uri or form values that
 * action needs.
 */
package com.evmerel.now.profile.myorders.detail

import android.net.Uri
import com.evmerel.now.core.enums.AgreementType
import com.evmerel.now.core.ui.state.UIAction
import com.evmerel.now.features.profile.domain.myopinions.CustomerAnswerModel
import com.evmerel.now.features.profile.domain.myorders.UIOrderProductItem

sealed interface MyOrdersDetailAction : UIAction {

    data object OnLoadOrderDetail : MyOrdersDetailAction

    data object OnClearErrorText : MyOrdersDetailAction

    data object OnDismissAgreement : MyOrdersDetailAction

    data object ToggleShowAgreementSheet : MyOrdersDetailAction

    data object InvoiceMessageShown : MyOrdersDetailAction

    data class GetCategorySurveys(val productId: Long) : MyOrdersDetailAction

    /**
     * The product is nullable, so this action can also carry no selection.
     */
    data class SetSelectedProduct(val product: UIOrderProductItem?) : MyOrdersDetailAction

    data class SendInvoice(val orderId: Long, val invoiceId: Long) : MyOrdersDetailAction

    data class OnSelectedSuitability(val customerAnswer: CustomerAnswerModel) : MyOrdersDetailAction

    data class OnSelectedProductQuality(val customerAnswer: CustomerAnswerModel) : MyOrdersDetailAction

    data class OnPhotoCaptured(val uri: Uri) : MyOrdersDetailAction

    /**
     * Identifies the photo by product id and position index, not by its Uri.
     */
    data class OnPhotoRemoved(val productId: Long, val index: Int) : MyOrdersDetailAction

    /**
     * Rating is a Float, while height and weight stay as raw entered strings that nothing here
     * parses or checks.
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

    data class OnClickAgreements(val title: String, val agreementType: AgreementType) : MyOrdersDetailAction

    data object ClearAllPhotos : MyOrdersDetailAction
}
