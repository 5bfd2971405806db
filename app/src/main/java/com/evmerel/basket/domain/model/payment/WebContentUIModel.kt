package com.evmerel.basket.domain.model.payment

import com.evmerel.core.EvmerelModel

/**
 * A content page's HTML, as the content template answers it.
 */
data class WebContentUIModel(val content: String?):EvmerelModel()
