/*
 * Wraps a single nullable token string as an EvmerelModel.
 */
package com.evmerel.basket.domain.model.hopi

import com.evmerel.core.EvmerelModel

data class HopiTokenUIModel(
    val token: String?
) : EvmerelModel()
