package com.evmerel.core

/**
 * Base of the UI models the use cases build. Besides the model's own data it carries the response
 * metadata the use case copies from the backend envelope.
 */
open class EvmerelModel {
    var message: String? = null
    var statusCode: Int? = null
    var guestsToken: String? = null
    var requestIsSuccess: Boolean = false
    var popUp: Boolean? = null

    @set:JvmName("setIsPopUp")
    var isPopUp: Boolean?
        get() = popUp
        set(value) {
            popUp = value
        }

    @get:JvmName("get3dPaymentValue")
    @set:JvmName("set3dPaymentValue")
    var `3dPayment`: Boolean? = null

    fun set3dPayment(value: Boolean?) {
        `3dPayment` = value
    }

    fun is3DPayment(): Boolean = `3dPayment` == true
}
