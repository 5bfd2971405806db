package com.evmerel.now.basket.domain.model.payment

import com.evmerel.now.core.EvmerelModel

/** A content page (such as the Masterpass terms) with its HTML body. */
data class WebContentUIModel(
    val title: String?,
    val body: String?,
    val friendlyUri: String?
) : EvmerelModel()
