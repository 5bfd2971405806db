/*
 * Wraps one nullable result string on top of the EvmerelModel fields.
 */
package com.evmerel.profile.domain.support

import com.evmerel.core.EvmerelModel

class CrmContactUIModel(
    val result: String?
) : EvmerelModel()
