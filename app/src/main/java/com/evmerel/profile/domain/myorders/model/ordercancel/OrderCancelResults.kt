package com.evmerel.profile.domain.myorders.model.ordercancel

import com.evmerel.core.EvmerelModel
import com.evmerel.profile.domain.myorders.model.UIOrderStatusGroup

/** What cancelling the selected items would refund, before the customer approves. */
class OrderCancelInfoResult(
    val totalAmount: String?,
    val cancelInfo: List<CancelInfoModel>?,
    val cancelInfoText: String?,
) : EvmerelModel()

/** What the approved cancel refunded. */
class OrderCancelResult(
    val totalAmount: String?,
    val cancelInfo: List<CancelInfoModel>?,
    val cancelInfoText: String?,
) : EvmerelModel()

/** The status group to cancel from, its product items carrying the cancel reasons to pick from. */
class OrderCancelReasonListResult(
    val uiOrderStatusGroup: UIOrderStatusGroup,
) : EvmerelModel()
