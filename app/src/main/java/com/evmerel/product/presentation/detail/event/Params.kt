package com.evmerel.product.presentation.detail.event

/**
 * Params of the product events that send only the app source (Insider's APP_SRC).
 */
data class Params(val appSrc: String)
