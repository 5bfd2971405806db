/*
 * Labels why clear card details were requested. GetMasterPassClearCreditCardInfo takes it in
 * Params and copies it unchanged into its result.
 */
package com.evmerel.shared.domain.masterpass

enum class ClearCardNumberReasonType {
    PURCHASE,
    BANK_POINT
}
