/*
 * Wraps the nullable success flag returned after adding a let-me-know entry.
 */
package com.evmerel.shared.domain.product.letmeknow

import com.evmerel.core.EvmerelModel

data class AddLetMeKnowUiModel(
    val isSuccess: Boolean?
) : EvmerelModel()
