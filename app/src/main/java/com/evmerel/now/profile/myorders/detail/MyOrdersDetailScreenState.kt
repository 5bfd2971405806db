package com.evmerel.now.profile.myorders.detail

import com.evmerel.now.core.ui.state.UIState
import com.evmerel.now.features.profile.domain.myopinions.CategorySurveysUIModel
import com.evmerel.now.features.profile.domain.myopinions.CustomerAnswerModel
import com.evmerel.now.features.profile.domain.myorders.GiftPackageInfo
import com.evmerel.now.features.profile.domain.myorders.UIOrderProductItem
import com.evmerel.now.features.profile.domain.myorders.UIOrderStatusGroup
import com.evmerel.now.features.profile.domain.myorders.UIOrderSummary
import com.evmerel.now.features.profile.domain.myorders.UIPaymentInfo
import com.evmerel.now.profile.myopinions.PhotoUriData

/**
 * Most fields default to null, so a new state holds no order data. evmerelNowStoreId instead
 * defaults to 0, and invoiceMessage to an empty string, so an unset value is checked
 * differently per field. As a data class, its equality compares every field, and copy() changes
 * only the fields passed.
 */
data class MyOrdersDetailScreenState(
    val orderInfo: OrderInfo? = null,
    val paymentInfo: UIPaymentInfo? = null,
    val agreement: Agreement? = null,
    val orderStatusGroups: List<UIOrderStatusGroup>? = null,
    val orderSummary: UIOrderSummary? = null,
    val giftPackageInfo: GiftPackageInfo? = null,
    val categorySurveys: CategorySurveysUIModel? = null,
    val photoUriList: List<PhotoUriData>? = null,
    val isComplete: Boolean = false,
    val productQuality: CustomerAnswerModel? = null,
    val productSuitability: CustomerAnswerModel? = null,
    val allowSize: Boolean? = null,
    val height : CustomerAnswerModel? = null,
    val weight : CustomerAnswerModel? = null,
    val isEdit: Boolean? = null,
    val selectedProduct: UIOrderProductItem? = null,
    val evmerelNowStoreId: Int? = 0,
    val evmerelNowApproval: Boolean? = null,
    val isLogin: Boolean = false,
    val showAgreementSheet: Boolean = false,
    val agreementMessage: String?=null,
    val showPhotoOptions: Boolean = true,
    val showSizeSurvey: Boolean = true,
    val invoiceMessage: String = ""
) : UIState
