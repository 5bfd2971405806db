/*
 * Carries one resolved route string as an EvmerelModel.
 */
package com.evmerel.shared.domain.linkhandler.bff

import com.evmerel.core.EvmerelModel

data class BffUIModel(
    val route: String,
) : EvmerelModel()
