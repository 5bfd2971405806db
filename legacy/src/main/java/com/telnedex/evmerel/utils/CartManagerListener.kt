package com.telnedex.evmerel.utils

import com.telnedex.evmerel.model.BaseModel
import com.telnedex.evmerel.model.response.AddToCartResponse

/**
 * Result of a [CartManager] add: the server's answer, or a failed call.
 */
interface CartManagerListener {
    fun onProductAdded(isSuccess: Boolean, result: BaseModel<AddToCartResponse>?)
    fun onProductAddFailed()
}
