/*
 * Runs the login, membership-agreement and registration network calls, and reports each outcome by
 * posting Resource values into a MutableLiveData the caller passes in. Both login methods post
 * LOADING first. They then call the user login endpoint or, when the token fails
 * TokenManager.isTokenValid, fetch a guest token and re-enter the guest-token login. The reply
 * goes through a fixed chain of checks on the BaseModel body that picks SUCCESS or one of several
 * ERROR shapes, with the fixed keys "numberError" and "otpError" in place of some messages.
 * Registration builds a MainBody from a User and converts the untyped result into OtpResult.
 */
package com.telnedex.evmerel.now.repo

import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.google.gson.internal.LinkedTreeMap
import com.google.gson.reflect.TypeToken
import com.telnedex.evmerel.EvmerelApplication
import com.telnedex.evmerel.R
import com.telnedex.evmerel.base.Resource
import com.telnedex.evmerel.base.Status
import com.telnedex.evmerel.connection.NetworkCallback
import com.telnedex.evmerel.connection.RestControllerFactory
import com.telnedex.evmerel.model.BaseModel
import com.telnedex.evmerel.model.CustomerDO
import com.telnedex.evmerel.model.MainBody
import com.telnedex.evmerel.model.UpdateRegisterMain
import com.telnedex.evmerel.model.User
import com.telnedex.evmerel.model.WebContent
import com.telnedex.evmerel.model.response.OtpResult
import com.telnedex.evmerel.model.response.SignUpResponseModel
import com.telnedex.evmerel.utils.TokenManager
import com.telnedex.evmerel.utils.analytics.AnalyticManager
import java.lang.reflect.Type
import javax.inject.Inject
import javax.inject.Singleton
import retrofit2.Call
import retrofit2.Response

private const val TAG = "LoginRepo"

/**
 * One shared instance with no fields, so all state lives in the LiveData passed to each call and
 * in client preferences.
 */
@Singleton
class LoginRepo @Inject constructor() {

    /**
     * Logs in with the guest basket token from client preferences. Must be called on the main
     * thread, since setValue runs right away; Retrofit on Android delivers the later callbacks
     * there too. A call posts LOADING and then at most one final value, except that the token
     * fallback posts LOADING again when it re-enters.
     */
    fun startLogin(username: String?, password: String?, loginResponseData: MutableLiveData<Resource<CustomerDO>>) {
        loginResponseData.setValue(Resource(Status.LOADING))
        // An invalid guest token skips the request and goes to the fallback below, which fetches a
        // token and calls this method again.
        if (TokenManager.isTokenValid(EvmerelApplication.getClientPreferences().guestBasketToken)) {
            RestControllerFactory.getInstance().userFactory.loginUser(EvmerelApplication.getClientPreferences().guestBasketToken, username, password)
                .enqueue(object : NetworkCallback<BaseModel<CustomerDO>>() {
                    override fun onResponse(call: Call<BaseModel<CustomerDO>?>, response: Response<BaseModel<CustomerDO>?>) {
                        super.onResponse(call, response)
                        if (response.isSuccessful) {
                            // Success needs all four: a body, isSuccess, a result and a user
                            // inside it. isSuccess with a null user falls through to the later
                            // checks.
                            if (response.body() != null && response.body()!!.isSuccess && response.body()!!.result != null && response.body()!!.result!!.user != null) {
                                // The user is stored and analytics registration runs before
                                // SUCCESS is posted, so an observer reacting to SUCCESS can
                                // already read the stored user.
                                EvmerelApplication.getClientPreferences().user = response.body()!!.result!!.user!!
                                AnalyticManager.registerToEuroMobileManager()
                                loginResponseData.setValue(
                                    Resource(
                                        Status.SUCCESS, response.body()!!.result, response.body()!!.message
                                    )
                                )
                            } else if (response.body() != null && response.body()!!.exception != null && !response.body()!!.exception!!.message.isNullOrEmpty()) {
                                // A non-empty exception message wins over the body message and is
                                // posted with the exception's errorCode, even when isSuccess is
                                // true.
                                loginResponseData.setValue(
                                    Resource(
                                        Status.ERROR, response.body()!!.result, response.body()!!.exception!!.message, response.body()!!.exception!!.errorCode
                                    )
                                )
                            } else if (response.body() != null && !response.body()!!.isSuccess && response.body()!!.message != null && !response.body()!!.message.isNullOrEmpty()) {
                                // This branch runs only when the exception branch above did not
                                // match, i.e. the exception is null or has no message.
                                // errorCode 1112 posts the fixed key "numberError" instead of
                                // the server message; any other code posts the server message.
                                val isErrorCodeNumberNotFound = response.body()!!.exception?.errorCode == 1112
                                if (isErrorCodeNumberNotFound) {
                                    loginResponseData.setValue(
                                        Resource(
                                            Status.ERROR, response.body()!!.result, "numberError", response.body()!!.exception?.errorCode
                                        )
                                    )
                                } else {
                                    loginResponseData.setValue(
                                        Resource(
                                            Status.ERROR, response.body()!!.result, response.body()!!.message, response.body()!!.exception?.errorCode
                                        )
                                    )
                                }
                            } else if (response.body() != null && response.body()!!.result != null && response.body()!!.result!!.otpResult != null) {
                                // Last check: a result carrying otpResult posts the fixed key
                                // "otpError" together with that result. If no check in this chain
                                // matches, nothing more is posted and the LiveData stays at
                                // LOADING.
                                loginResponseData.setValue(
                                    Resource(
                                        Status.ERROR, response.body()!!.result, "otpError", response.body()!!.exception?.errorCode
                                    )
                                )
                            }
                        } else {
                            // Retrofit gives a null body() for non-2xx replies, so both the result
                            // and the message posted here are null.
                            loginResponseData.setValue(
                                Resource(
                                    Status.ERROR, null, response.body()?.message
                                )
                            )
                        }
                    }

                    // A transport or conversion failure posts a bare ERROR with no data or
                    // message.
                    override fun onFailure(call: Call<BaseModel<CustomerDO>?>, t: Throwable) {
                        super.onFailure(call, t)
                        loginResponseData.setValue(Resource(Status.ERROR))
                    }
                })
        } else {
            // The listener's token argument is not read. On success, the retry reads
            // guestBasketToken from client preferences again and re-checks it; on failure, a bare
            // ERROR is posted.
            TokenManager.getGuestToken(object : TokenManager.TokenManagerListener {
                override fun token(isSuccess: Boolean?, token: String?) {
                    if (isSuccess == true) startLogin(
                        username, password, loginResponseData
                    ) else loginResponseData.setValue(Resource(Status.ERROR))
                }
            })
        }
    }

    /**
     * Fetches web content under a fixed slug and posts its body as SUCCESS, or "" when the result
     * or body is null. It posts no LOADING. Nothing is posted for a non-2xx reply, for isSuccess
     * false, or on failure, because onFailure is not overridden here.
     */
    fun getAggrementText(agreementTextData: MutableLiveData<Resource<String?>>) {
        RestControllerFactory.getInstance().productFactory.getWebContent("uyelik-sozlesmesi-evmerel-mobile").enqueue(object : NetworkCallback<BaseModel<WebContent>?>() {
            override fun onResponse(call: Call<BaseModel<WebContent>?>, response: Response<BaseModel<WebContent>?>) {
                super.onResponse(call, response)
                if (response.isSuccessful) {
                    if (response.body() != null && response.body()!!.isSuccess) {
                        agreementTextData.setValue(
                            Resource(
                                Status.SUCCESS, if (response.body()!!.result != null && response.body()!!.result?.body != null) response.body()!!.result?.body else ""
                            )
                        )
                    }
                }
            }
        })
    }

    /**
     * Logs in against the given basket token and passes true as an extra argument to loginUser.
     * The reply is mapped to Resource values exactly as in the guest overload above.
     */
    fun startLogin(username: String?, password: String?, nowBasketToken: String?, loginResponseData: MutableLiveData<Resource<CustomerDO>>) {
        loginResponseData.setValue(Resource(Status.LOADING))
        // Only nowBasketToken is checked here; an invalid one is never retried through this
        // overload.
        if (TokenManager.isTokenValid(nowBasketToken)) {
            RestControllerFactory.getInstance().userFactory.loginUser(nowBasketToken, true, username, password)
                .enqueue(object : NetworkCallback<BaseModel<CustomerDO>>() {
                    override fun onResponse(call: Call<BaseModel<CustomerDO>?>, response: Response<BaseModel<CustomerDO>?>) {
                        super.onResponse(call, response)
                        if (response.isSuccessful) {
                            if (response.body() != null && response.body()!!.isSuccess && response.body()!!.result != null && response.body()!!.result!!.user != null) {
                                // Same order as the guest overload: the user is stored and
                                // analytics registered before SUCCESS is posted.
                                EvmerelApplication.getClientPreferences().user = response.body()!!.result!!.user!!
                                AnalyticManager.registerToEuroMobileManager()
                                loginResponseData.setValue(
                                    Resource(
                                        Status.SUCCESS, response.body()!!.result, response.body()!!.message
                                    )
                                )
                            } else if (response.body() != null && response.body()!!.exception != null && !response.body()!!.exception!!.message.isNullOrEmpty()) {
                                loginResponseData.setValue(
                                    Resource(
                                        Status.ERROR, response.body()!!.result, response.body()!!.exception!!.message, response.body()!!.exception!!.errorCode
                                    )
                                )
                            } else if (response.body() != null && !response.body()!!.isSuccess && response.body()!!.message != null && !response.body()!!.message.isNullOrEmpty()) {
                                // Reached only when no exception message was found; errorCode 1112
                                // maps to the fixed key "numberError", as in the guest overload.
                                val isErrorCodeNumberNotFound = response.body()!!.exception?.errorCode == 1112
                                if (isErrorCodeNumberNotFound) {
                                    loginResponseData.setValue(
                                        Resource(
                                            Status.ERROR, response.body()!!.result, "numberError", response.body()!!.exception?.errorCode
                                        )
                                    )
                                } else {
                                    loginResponseData.setValue(
                                        Resource(
                                            Status.ERROR, response.body()!!.result, response.body()!!.message, response.body()!!.exception?.errorCode
                                        )
                                    )
                                }
                            } else if (response.body() != null && response.body()!!.result != null && response.body()!!.result!!.otpResult != null) {
                                // A result holding otpResult posts "otpError"; when this check
                                // fails as well, nothing is posted and LOADING stays.
                                loginResponseData.setValue(
                                    Resource(
                                        Status.ERROR, response.body()!!.result, "otpError", response.body()!!.exception?.errorCode
                                    )
                                )
                            }
                        } else {
                            // body() is null for a non-2xx reply, so the posted message is null.
                            loginResponseData.setValue(
                                Resource(
                                    Status.ERROR, null, response.body()?.message
                                )
                            )
                        }
                    }

                    override fun onFailure(call: Call<BaseModel<CustomerDO>?>, t: Throwable) {
                        super.onFailure(call, t)
                        loginResponseData.setValue(Resource(Status.ERROR))
                    }
                })
        } else {
            // Falls back to a fresh guest token and the guest-token login
            TokenManager.getGuestToken(object : TokenManager.TokenManagerListener {
                // Retries the three-argument overload, so from here the login no longer uses
                // nowBasketToken.
                override fun token(isSuccess: Boolean?, token: String?) {
                    if (isSuccess == true) startLogin(
                        username, password, loginResponseData
                    ) else loginResponseData.setValue(Resource(Status.ERROR))
                }
            })
        }
    }

    /**
     * Registers a new user from the User fields, posting LOADING and then one SUCCESS or ERROR.
     * The request is sent with the guest basket token from client preferences.
     */
    fun startRegister(user: User, nowToken: String, registerResponseData: MutableLiveData<Resource<OtpResult>>) {
        registerResponseData.value = Resource(Status.LOADING)
        // Splits fullName on single spaces: the first piece becomes the first name, and the rest,
        // rejoined with spaces, the last name. "a b c" gives "a" and "b c", and "a" gives "a" and
        // "". A null fullName gives "" for both.
        val s = user.fullName?.split(" ")
        val name = if (!s.isNullOrEmpty()) s[0] else ""
        val lastname = if ((s?.size ?: 0) > 1) s?.subList(1, s.size)?.joinToString(" ")
        else ""
        // Each User field is copied into UpdateRegisterMain, which becomes the main payload of the
        // request body.
        val mainBody = MainBody<UpdateRegisterMain>()
        val main = UpdateRegisterMain()
        main.firstName = name
        main.lastName = lastname
        main.email = user.email
        main.password = user.password
        main.birthday = user.birthday
        main.cellphone = user.cellPhone
        main.genderId = user.genderCode
        main.receiveCampaignMessages = user.isReceiveCampaignEmails
        mainBody.main = main

        RestControllerFactory.getInstance().userFactory.registerUser(EvmerelApplication.getClientPreferences().guestBasketToken, mainBody)
            .enqueue(object : NetworkCallback<SignUpResponseModel?>() {
                override fun onResponse(call: Call<SignUpResponseModel?>, response: Response<SignUpResponseModel?>) {
                    super.onResponse(call, response)
                    // Only a 2xx reply whose body has isSuccess true enters here. Everything else,
                    // including a 2xx reply with isSuccess false, goes to the else branch further
                    // down.
                    if (response.isSuccessful && response.body()?.isSuccess == true) {
                        if (response.body()?.isSuccess == true && response.body()?.result != null) {
                            try {
                                // The result is re-serialised with Gson and parsed back as
                                // OtpResult, turning whatever Gson built for the untyped result,
                                // such as a map, into the typed model. Any exception here posts
                                // the technical error text instead.
                                val listType: Type = object : TypeToken<OtpResult?>() {}.type
                                val auth = Gson().fromJson<OtpResult>(Gson().toJson(response.body()?.result), listType)
                                // Responses with and without an OTP requirement both post
                                // SUCCESS with the parsed result.
                                registerResponseData.setValue(
                                    Resource(
                                        Status.SUCCESS, auth, response.body()?.message
                                    )
                                )
                            } catch (e: Exception) {
                                registerResponseData.setValue(
                                    Resource(
                                        Status.ERROR, null, EvmerelApplication.getEvmerelAppContext().getString(R.string.technical_error_message)
                                    )
                                )
                            }
                        } else if (response.body()!!.result != null && response.body()!!.result!! is List<*> && (response.body()!!.result!! as List<*>)[0] != null) {
                            var error: String? = null
                            val mapResult = (response.body()!!.result!! as List<*>).get(0) as LinkedTreeMap<String, *>?
                            if (mapResult != null) {
                                error = mapResult["Error"].toString()
                            }
                            registerResponseData.setValue(Resource(Status.ERROR, null, error))
                        } else {
                            // Reached when isSuccess is true but the result is null. It posts
                            // response.message(), the HTTP reason phrase, not the body's message.
                            registerResponseData.setValue(Resource(Status.ERROR, null, response.message()))
                        }
                    } else {
                        // For a non-2xx reply the body is null, so error stays null. For a 2xx
                        // reply with isSuccess false, a list result whose first element is a map
                        // posts that map's "Error" entry through toString. So [{"Error":"x"}]
                        // gives "x", and a missing key gives the text "null". Any other body posts
                        // its message.
                        var error: String? = null
                        if (response.body()?.result is List<*> && (response.body()?.result as List<*>)[0] != null) {
                            val mapResult = (response.body()?.result as List<*>)[0] as LinkedTreeMap<String, *>?
                            if (mapResult != null) {
                                error = mapResult["Error"].toString()
                            }
                        } else if (response.body() != null) {
                            error = response.body()?.message
                        }
                        registerResponseData.setValue(Resource(Status.ERROR, null, error))
                    }
                }

                // A transport or conversion failure posts a bare ERROR.
                override fun onFailure(call: Call<SignUpResponseModel?>, t: Throwable) {
                    super.onFailure(call, t)
                    registerResponseData.setValue(Resource(Status.ERROR))
                }
            })
    }
}
