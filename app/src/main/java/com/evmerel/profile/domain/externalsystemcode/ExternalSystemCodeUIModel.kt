/*
 * Carries one external system code as an EvmerelModel; it defaults to null.
 */
package com.evmerel.profile.domain.externalsystemcode

import com.evmerel.core.EvmerelModel

data class ExternalSystemCodeUIModel(
    val externalSystemCode: String? = null
): EvmerelModel()
