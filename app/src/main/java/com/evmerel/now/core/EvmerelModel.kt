package com.evmerel.now.core

/**
 * Base of the Now UI models. Besides the model's own data it carries the response metadata that
 * apiCall copies from the backend envelope.
 */
open class EvmerelModel {
    var message: String? = null
    var statusCode: Int? = null
    var isPopUp: Boolean? = null
    var is3DPayment: Boolean? = null
    var requestIsSuccess: Boolean = false
}
