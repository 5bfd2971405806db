/*
 * Carries a single non-null flag for whether Masterpass is active on mobile.
 */
package com.evmerel.shared.domain.masterpass.model

import com.evmerel.core.EvmerelModel

data class MasterPassConfig(
    val masterpassActiveForMobile: Boolean
) : EvmerelModel(), CheckoutMasterpassResponseType
