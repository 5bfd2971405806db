/*
 * Fetches guest tokens from the user REST service and checks whether a token string is well
 * formed. Both fetch methods enqueue a Retrofit call wrapped in CallbackWithRetry. Each saves a
 * returned token into the client preferences and then reports it through TokenManagerListener:
 * getGuestToken writes guestBasketToken and getGuestTokenNow writes nowGuestBasketToken. A
 * successful response with a null result goes to retry() instead of the listener, and other
 * failures report false with an empty string.
 */
package com.telnedex.evmerel.utils

import androidx.compose.runtime.internal.StabilityInferred
import com.telnedex.evmerel.EvmerelApplication
import com.telnedex.evmerel.connection.RestControllerFactory
import com.telnedex.evmerel.model.BaseModel
import java.util.UUID
import retrofit2.Call
import retrofit2.Response

@StabilityInferred(parameters = 0)
object TokenManager {
    @JvmStatic
    fun isTokenValid(token: String?): Boolean {
        if (token == null) return false
        // Validity means only that the text parses as a UUID:
        // "123e4567-e89b-12d3-a456-426614174000" passes, while "abc" makes UUID.fromString throw
        // IllegalArgumentException and yields false.
        val isValid: Boolean = try {
            UUID.fromString(token)
            true
        } catch (e: IllegalArgumentException) {
            false
        }
        return isValid
    }

    /**
     * getGuestToken in the form callers write with a lambda: it receives the new guest token, and is
     * called only when one was had.
     */
    fun getGuestToken(callback: (String) -> Unit) {
        getGuestToken(object : TokenManagerListener {
            override fun token(isSuccess: Boolean?, token: String?) {
                // Failures arrive as false with an empty string, so this check keeps the lambda
                // from running at all when no token was obtained; callers that need to react to
                // failure use the listener overload.
                if (isSuccess == true && token != null) callback(token)
            }
        })
    }

    @JvmStatic
    fun getGuestToken(listener: TokenManagerListener) {
        val call =
            RestControllerFactory.getInstance().userFactory.guestToken
        call.enqueue(object : CallbackWithRetry<BaseModel<String>>(call) {
            override fun onResponse(
                call: Call<BaseModel<String>>,
                response: Response<BaseModel<String>>
            ) {
                // With a null body the listener is called with false and an empty string.
                if (response.body() != null) {
                    // Both the HTTP status and the body's own isSuccess flag must be true; if
                    // either is false, the listener gets false and an empty token.
                    if (response.isSuccessful && response.body()!!.isSuccess) {
                        if (response.body()?.result != null) {
                            // The token is saved before the listener is told, so code run from the
                            // listener already sees guestBasketToken set.
                            val clientPreferences = EvmerelApplication.getClientPreferences()
                            clientPreferences.guestBasketToken = response.body()?.result
                            EvmerelApplication.getClientPreferences().favoriteList
                            listener.token(true, response.body()?.result ?: null)
                        } else {
                            // A success without a result does not reach the listener on this path;
                            // what happens next depends on CallbackWithRetry.retry().
                            retry()
                        }
                    } else
                        listener.token(false, "")
                } else
                    listener.token(false, "")
            }

            override fun onFailure(call: Call<BaseModel<String>>, t: Throwable) {
                listener.token(false, "")
            }
        })
    }

    @JvmStatic
    fun getGuestTokenNow(listener: TokenManagerListener) {
        // Same flow as getGuestToken, but the request is built with getGuestToken(true) and the
        // result is stored as nowGuestBasketToken, leaving guestBasketToken untouched.
        val call =
            RestControllerFactory.getInstance().userFactory.getGuestToken(true)
        call.enqueue(object : CallbackWithRetry<BaseModel<String>>(call) {
            override fun onResponse(
                call: Call<BaseModel<String>>,
                response: Response<BaseModel<String>>
            ) {
                if (response.body() != null) {
                    if (response.isSuccessful && response.body()!!.isSuccess) {
                        if (response.body()?.result != null) {
                            val clientPreferences = EvmerelApplication.getClientPreferences()
                            clientPreferences.nowGuestBasketToken = response.body()?.result
                            listener.token(true, response.body()?.result ?: null)
                        } else {
                            retry()
                        }
                    } else
                        listener.token(false, "")
                } else
                    listener.token(false, "")
            }

            override fun onFailure(call: Call<BaseModel<String>>, t: Throwable) {
                listener.token(false, "")
            }
        })
    }

    interface TokenManagerListener {
        fun token(isSuccess: Boolean?, token: String?)
    }
}
