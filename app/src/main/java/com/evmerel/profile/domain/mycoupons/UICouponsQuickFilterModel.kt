/*
 * Holds one coupon quick filter's status, editable title and selection flag, unselected by
 * default.
 */
package com.evmerel.profile.domain.mycoupons

data class UICouponsQuickFilterModel(
    val type: CouponsStatus = CouponsStatus.All,
    var title: String,
    var isSelected: Boolean = false
)
