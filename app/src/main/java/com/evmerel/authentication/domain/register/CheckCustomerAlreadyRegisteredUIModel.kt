/*
 * Wraps a single boolean check result as an EvmerelModel.
 */
package com.evmerel.authentication.domain.register

import com.evmerel.core.EvmerelModel

class CheckCustomerAlreadyRegisteredUIModel(
    val result: Boolean
) : EvmerelModel()
