/*
 * Holds a Masterpass status check result: a parsed MasterPassStatus and error text, both nullable,
 * exposed as a CheckoutMasterpassResponseType.
 */
package com.evmerel.shared.domain.masterpass

import com.evmerel.core.EvmerelModel
import com.evmerel.shared.domain.masterpass.model.CheckoutMasterpassResponseType

data class CheckMasterPass(
    val status: MasterPassStatus?,
    val error: String?
) : EvmerelModel(), CheckoutMasterpassResponseType
