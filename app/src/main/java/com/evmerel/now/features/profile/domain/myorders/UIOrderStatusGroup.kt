/*
 * Holds one group's order identifiers, status texts, cargo details, product items and yes-or-no
 * flags as immutable data with no logic.
 */
package com.evmerel.now.features.profile.domain.myorders

/**
 * Every property is nullable with no default, so each must be passed and null flags handled apart
 * from false; equality and copy cover all fields.
 */
data class UIOrderStatusGroup(
    val orderId: Long?,
    val orderNo: String?,
    val shipmentKey: String?,
    val itemStatusKey: String?,
    val statusText: String?,
    val statusTextInfo: String?,
    val statusDesc: String?,
    val cargoImgUrl: String?,
    val returnCode: String?,
    val uiOrderProductItems: List<UIOrderProductItem>?,
    val isValidWhereIsCargo: Boolean?,
    val isValidInvoice: Boolean?,
    val isValidReturnRequest: Boolean?,
    val isValidProductCancelable: Boolean?,
    val isValidAddressChangeable: Boolean?,
    val isValidCancelReturnRequest: Boolean?,
    val isValidReturnStatus: Boolean?,
    val cargoCompanyName: String?,
    val cargoCompanyLogoUrl: String?,
    val canBeReturn: Boolean?,
    val hasReturnDemand: Boolean?,
    val isPayAtDoor: Boolean?,
    val isShipmentStarted: Boolean?,
    val isShowOrderTracking: Boolean?
)
