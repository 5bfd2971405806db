package com.evmerel.shared.domain.masterpass.model

/**
 * Marks the Masterpass answers checkout handles in one place.
 */
interface CheckoutMasterpassResponseType
