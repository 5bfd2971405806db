package com.evmerel.remote.interceptors

import android.annotation.SuppressLint
import android.content.Context
import android.os.Build
import com.evmerel.core.enums.ApiEndpointVersions
import com.evmerel.core.enums.ApiVersion
import com.evmerel.core.ext.getSafe
import com.evmerel.core.ext.getSafeZero
import com.evmerel.core.ext.sha256
import com.evmerel.core.utils.isEmulator
import com.evmerel.session.prefs.usecase.UserSession
import com.newrelic.agent.android.instrumentation.LogInstrumentation
import com.newrelic.agent.android.instrumentation.okhttp3.OkHttp3Instrumentation
import dagger.hilt.android.qualifiers.ApplicationContext
import java.net.URLDecoder
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import javax.inject.Inject
import okhttp3.FormBody
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

/**
 *
 * HeaderInterceptor is a custom interceptor that adds additional headers to the request.
 *
 * This interceptor is used to add additional headers to the request, such as the API version,
 * the API hash, and the user's token. It also sets the request as a marketplace request.
 *
 */
internal class HeaderInterceptor @Inject constructor(
    @ApplicationContext private val context: Context,
    private val user: UserSession,
) : Interceptor {

    /**
     * Header names and values are fixed strings, so any change here must also be made on the
     * server.
     */
    companion object {
        const val API_VERSION = "api-version"
        const val EVMEREL_NOW = "EvmerelNow"
        const val EVMEREL_NOW_FALSE = "false"
        const val EVMEREL_NOW_TRUE = "true"
        const val TOKEN = "token"

        /**
         * Content type of the request is set to JSON by default
         */
        const val CONTENT_TYPE_JSON = "application/json; charset=UTF-8"

        /**
         * Form url-encoded content type
         */
        const val CONTENT_DATA = "application/x-www-form-urlencoded"

        const val CONTENT_TYPE = "Content-Type"
        const val CONNECTION = "Connection"
        const val CLOSE = "close"
        const val IS_MARKET_PLACE = "isMarketPlace"
        const val IS_MARKET_PLACE_TRUE = "true"
        const val ANDROID = "Android"
        const val PLATFORM = "platform"
        const val APP_VERSION = "appVersion"
        /**
         * The "version" header carries the per-request hash from getApiHash, not the app version.
         */
        const val VERSION_21 = "version"
        const val OS_VERSION = "osVersion"
        const val PHONE_TYPE = "phoneType"
        const val EMULATOR = "Emulator"
        const val EVMEREL_STORE_ID = "storeid"

        /**
        Difference between mobile and api server date
         */
        var apiTimeDifference = 0


    }

    /**
     * Gets the token from user preferences
     * @return String token of the user
     */
    private fun getToken(): String = user.getUserToken()

    /**
     * Checks if user is logged in
     * @return boolean true if user is logged in, false otherwise
     */
    private fun checkUserLogin(): Boolean = user.isLogin()

    override fun intercept(chain: Interceptor.Chain): Response {

        val request = chain.request()

        val version = ApiEndpointVersions.find(
            path = request.url.toString(),
            method = request.method,
            isUserLoggedIn = checkUserLogin(),
        )

        val response = chain.proceed(
            addHeaders(
                request = request,
                apiVersion = version,
                guidNeeded = isEvmerelGuidNeeded(request.url.toString()),
            ),
        )

        //If the response code is 403, sync the API time difference with the server date
        if (response.code == 403) {
            // Only a 403 updates the clock offset, and the failed response is still returned as it
            // is. Requests after this one are hashed with the server's time.
            setApiTimeDifference(response)
        }
        return response
    }

    /**
     * Adds headers to the request
     * @param request Request to add headers to
     * @param apiVersion String api version to add to the request.
     * @param guidNeeded Boolean whether the endpoint needs the Evmerel GUID
     * @return Request with added headers
     */
    private fun addHeaders(request: Request, apiVersion: String, guidNeeded: Boolean): Request {
        val valRequest = headerBase(request, guidNeeded)

        // The header is sent only when the version parses as an integer above ApiVersion.NONE's
        // code. If it does not parse, getSafeZero supplies the value used in the comparison.
        if (apiVersion.toIntOrNull().getSafeZero() > ApiVersion.NONE.code.toInt()) {
            valRequest.addHeader(API_VERSION, apiVersion)
        }
        return OkHttp3Instrumentation.build(valRequest)
    }

    /**
     * Adds headers to the request
     * @param request Request to add headers to
     * @param apiVersion String api version to add to the request
     * @param guidNeeded Boolean whether the endpoint needs the Evmerel GUID
     * @return Request with added headers
     */
    private fun addHeadersWithContent(
        request: Request,
        apiVersion: String,
        guidNeeded: Boolean,
    ): Request {
        // addHeader appends rather than replaces, so this form type is sent next to the JSON
        // Content-Type that headerBase has already added.
        val newRequest = headerBase(request, guidNeeded)
            .addHeader(API_VERSION, apiVersion)
            .addHeader(CONTENT_TYPE, CONTENT_DATA)

        return OkHttp3Instrumentation.build(newRequest)
    }

    /**
     * Sets the base headers for the request
     * @param request Request to set base headers to
     * @param guidNeeded Boolean whether the endpoint needs the Evmerel GUID
     * @return Request with base headers
     */
    private fun headerBase(request: Request, guidNeeded: Boolean): Request.Builder {
        // The method and body are passed again so the rebuilt request keeps the original payload,
        // which getApiHash may read.
        return request.newBuilder()
            .addHeader(EVMEREL_NOW, EVMEREL_NOW_FALSE)
            .addHeader(TOKEN, getToken())
            .addHeader(CONNECTION, CLOSE)
            .addHeader(CONTENT_TYPE, CONTENT_TYPE_JSON)
            .addHeader(IS_MARKET_PLACE, IS_MARKET_PLACE_TRUE)
            .addHeader(OS_VERSION, Build.VERSION.SDK_INT.toString())
            .addHeader(EVMEREL_STORE_ID, "1")
            .addHeader(PHONE_TYPE, if (isEmulator()) EMULATOR else Build.MODEL)
            .addHeader(APP_VERSION, context.packageManager.getPackageInfo(context.packageName, 1).versionName.getSafe())
            .addHeader(PLATFORM, ANDROID)
            .addHeader(VERSION_21, getApiHash(request))
            .method(request.method, request.body)
    }

    /**
     * Generates the API hash from the request URL and body
     * @param request Request to generate API hash from
     * @return String API hash
     */
    @SuppressLint("SimpleDateFormat")
    private fun getApiHash(request: Request): String {
        // The time is formatted to the minute in UTC, so the hash changes every minute. Client and
        // server must agree on that minute.
        val formatter = SimpleDateFormat("yyyyMMddHHmm", Locale("tr"))
        formatter.timeZone = TimeZone.getTimeZone("UTC")
        // An offset of 0 means the device clock is used as it is. An offset of 90 moves the clock
        // 90 seconds ahead before formatting.
        val formattedDate = if (apiTimeDifference != 0)
            Calendar.getInstance().let {
                it.time = Date()
                it.add(Calendar.SECOND, apiTimeDifference)
                formatter.format(it.time)
            }
        else formatter.format(Date())

        var requestUrl = request.url.encodedPath.replace("/mobile2/", "")

        if (requestUrl.indexOf("?") > -1)
            requestUrl = requestUrl.substring(0, requestUrl.indexOf("?"))

        // For login, the body must be a FormBody with the email at index 0 and the password at
        // index 1. Any other body type or field count throws here.
        val hashString = if (requestUrl == "mbUser/Login") {
            val bodyString = URLDecoder.decode((request.body as FormBody).encodedValue(1), "UTF-8")
            val passwordHash = "{\"Email\":\"" +
                URLDecoder.decode(
                    (request.body as FormBody).encodedValue(0),
                    "UTF-8",
                ) +
                "\",\"Password\":\"" + bodyString + "\"}"

            "YOUR_API_HASH_SALT$formattedDate$requestUrl$passwordHash".lowercase(Locale.US)
                .sha256()
        } else {
            "YOUR_API_HASH_SALT$formattedDate$requestUrl".lowercase(Locale.US).sha256()
        }

        return hashString
    }

    /**
     * Calculates the API time difference
     * @param response Response to calculate API time difference
     */
    private fun setApiTimeDifference(response: Response) {
        try {
            response.header("Date")?.also {
                val responseDateString = it
                val responseDateFormatter = SimpleDateFormat("E, dd MMM yyyy HH:mm:ss", Locale.US)
                responseDateFormatter.timeZone = TimeZone.getTimeZone("UTC")
                // The offset is server time minus device time, in whole seconds. If the server
                // reads 12:00:30 and the device 12:00:00, the offset is 30.
                apiTimeDifference = (
                    (responseDateFormatter.parse(responseDateString).time - Date().time) / 1000
                ).toInt()
            }
        } catch (ex: Exception) {
            // A missing or unparsable Date header keeps the previous offset and only logs the
            // failure.
            LogInstrumentation.e("HeaderInterceptor", "setApiTimeDifference: ${ex.message}")
        }
    }

    /**
     * Checks if Evmerel GUID header is needed
     * @param url String url to check if Evmerel GUID header is needed
     * @return Boolean true if Evmerel GUID header is needed, false otherwise
     */
    private fun isEvmerelGuidNeeded(url: String) = listOf(
        "mbUser/AddressDelete",
        "mbUser/AddressInsertUpdate",
        "mbUser/GetAddressByZipCode",
        "mbUser/GetAddressList",
        "mbUser/GetReverseGeocoding",
        "mbUser/UserInfo",
        "mbUser/UpdateUserInfo",
        "mbUser/ChangeUserPhoneWithOtp",
        "mbUser/ChangePassword",
        "mbOpinionImage/DeleteMobile",
        "mbOpinionComplaints/AddOpinionComplaint",
        "mbUser/GetOpinionsByCustomerId",
        "mbOpinion/Post",
        "mbOpinionImage/Post",
        "mbOpinionVoting/PostVote",
        "mbOpinionComplaints/GetComplaintTypes",
        "mbOpinion/PatchOpinionComment",
        "mbOpinion/PatchOpinionRating",
        "mbOpinionImage/Post",
        "mbSurvey/GetCategorySurveys",
        "mbSurveyAnswer/PostOpinionSurveyAnswer",
        "mbSurveyAnswer/PatchOpinionSurveyAnswer",
    ).any { url.contains(it) }
}
