/*
 * Bundles a required CustomerOTPModel, a prior phone number and a nullable flag; every field is
 * mutable.
 */
package com.telnedex.evmerel.model.otp

data class ChangeUserPhone(
    var customerOTPModel: CustomerOTPModel,
    var oldCellPhone: String?,
    var IsETKApproved: Boolean?
)
