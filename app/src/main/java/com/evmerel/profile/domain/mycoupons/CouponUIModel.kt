/*
 * Holds display data for one coupon; all but two fields are vars, so an instance can be changed
 * after it is built.
 */
package com.evmerel.profile.domain.mycoupons

/**
 * Seven parameters have no default and must be passed, including the nullable couponBtnText and
 * definitionName.
 */
data class CouponUIModel (
  var couponID: String,
  var merchantOrCouponName: String,
  var couponDesc: String,
  var discount: String,
  var minLimit: String? = null,
  var startDate: String? = null,
  var expireDate: String? = null,
  var endDateWarning: String? = null,
  var isPast: Boolean = false,
  var isUsed: Boolean = false,
  var productImgs: List<String?>? = emptyList(),
  var isDirectAmount: Boolean = true,
  var target: TargetGroup? = TargetGroup.All,
  var couponBtnText: String?,
  var deeplinkUrl: String,
  var tag: String? = null,
  var merchantSize: Int? = null,
  var isTotem: Boolean? = false,
  val couponConditions: List<String?> = emptyList(),
  val definitionName: String?
)
