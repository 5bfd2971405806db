/*
 * Carries one UIOrderStatusGroup value as an EvmerelModel subclass.
 */
package com.evmerel.profile.domain.myorders.model.orderreturn

import com.evmerel.core.EvmerelModel
import com.evmerel.profile.domain.myorders.model.UIOrderStatusGroup

data class OrderReturnReasonListResult(
    val uiOrderStatusGroup: UIOrderStatusGroup,
): EvmerelModel()
