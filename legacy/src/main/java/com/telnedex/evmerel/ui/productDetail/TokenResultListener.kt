/*
 * Receives a TokenManager result and writes the token into the shared reference only on success,
 * using an empty string for a null token.
 */
package com.telnedex.evmerel.ui.productDetail

import com.telnedex.evmerel.utils.TokenManager

import kotlin.jvm.internal.Ref

class TokenResultListener(private val tokenRef: Ref.ObjectRef<String>) : TokenManager.TokenManagerListener {

    override fun token(isSuccess: Boolean?, token: String?) {
        if (isSuccess == true) {
            tokenRef.element = token ?: ""
        }
    }

}
