/*
 * Adds a fixed set of identification and authentication headers to every outgoing request and
 * keeps a clock offset to the server. intercept works out the api-version from the URL, method and
 * login state, and picks which stored token to send by matching the URL against a list of user
 * endpoints. It then builds the request through headerBase and proceeds. A 403 response makes it
 * read the server Date header into the shared apiTimeDifference, which later getApiHash calls add
 * to local time so the minute-precision signature follows the server clock.
 */
package com.evmerel.now.remote.interceptors

import android.content.Context
import android.content.pm.PackageManager.GET_ACTIVITIES
import android.os.Build
import com.evmerel.now.core.enums.ApiEndpointVersions
import com.evmerel.now.core.ext.getSafe
import com.evmerel.now.core.ext.sha256
import com.evmerel.now.core.utils.isEmulator
import com.evmerel.session.prefs.usecase.GetNowTokenUseCase
import com.evmerel.session.prefs.usecase.GetTokenUseCase
import com.evmerel.session.prefs.usecase.GetUserLoginUseCase
import dagger.hilt.android.qualifiers.ApplicationContext
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import javax.inject.Inject
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

class HeaderInterceptor @Inject constructor(
    @ApplicationContext private val context: Context,
    private val getNowTokenUseCase: GetNowTokenUseCase,
    private val getTokenUseCase: GetTokenUseCase,
    private val getUserLoginUseCase: GetUserLoginUseCase,
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val originalRequest: Request = chain.request()
        // Login state is read on each request, so the version follows the current session.
        val version = ApiEndpointVersions.find(
            originalRequest.url.toString(),
            originalRequest.method,
            checkUserLogin()
        )
        val isGuidNeeded = isEvmerelGuidNeeded(originalRequest.url.toString())
        val response = chain.proceed(addHeaders(originalRequest, version, isGuidNeeded))

        // A 403 is handled as possible clock skew: the offset is updated for later requests, but
        // this request is not retried and its response is returned as is.
        if (response.code == 403) {
            setApiTimeDifference(response)
        }

        return response
    }

    private fun getToken(): String {
        return getTokenUseCase()
    }

    private fun getNowToken(): String {
        return getNowTokenUseCase()
    }

    private fun checkUserLogin(): Boolean = getUserLoginUseCase()

    private fun addHeaders(
        originalRequest: Request,
        version: String,
        isGuidNeeded: Boolean,
    ): Request {
        val requestBuilder = headerBase(originalRequest, isGuidNeeded)
            .addHeader(API_VERSION, version)
        return requestBuilder.build()
    }

    private fun addHeadersWithContent(
        originalRequest: Request,
        version: String,
        isGuidNeeded: Boolean,
    ): Request {
        // Same headers as addHeaders plus a form-urlencoded Content-Type.
        val requestBuilder = headerBase(originalRequest, isGuidNeeded)
            .addHeader(API_VERSION, version)
            .addHeader(CONTENT_TYPE, CONTENT_DATA)

        return requestBuilder.build()
    }

    private fun headerBase(
        originalRequest: Request,
        isGuidNeeded: Boolean,
    ): Request.Builder {
        // addHeader appends rather than replaces, so a header the request already carries would be
        // sent twice. The guid-bound token from getTokenUseCase goes to endpoints matched by
        // isEvmerelGuidNeeded, and all others get the Now token. Package info is looked up on
        // every request.
        return originalRequest.newBuilder()
            .addHeader(EVMEREL_NOW, EVMEREL_NOW_TRUE)
            .addHeader(TOKEN, if (isGuidNeeded) getToken() else getNowToken())
            .addHeader(CONNECTION, CLOSE)
            .addHeader(OS_VERSION, Build.VERSION.SDK_INT.toString())
            .addHeader(EVMEREL_STORE_ID, "1")
            .addHeader(
                PHONE_TYPE,
                if (isEmulator()) EMULATOR else Build.MODEL
            )
            .addHeader(
                APP_VERSION,
                context.packageManager.getPackageInfo(context.packageName, GET_ACTIVITIES)
                    .versionName.getSafe()
            )
            .addHeader(PLATFORM, ANDROID)
            .addHeader(VERSION_21, getApiHash(originalRequest))
            .method(originalRequest.method, originalRequest.body)
    }

    // Request signature: sha256 of salt + UTC timestamp (minute precision) + endpoint path
    private fun getApiHash(request: Request): String {
        // With minute precision, client and server hashes agree only while both clocks fall in the
        // same UTC minute.
        val sdf = SimpleDateFormat("yyyyMMddHHmm", Locale("tr"))
        sdf.timeZone = TimeZone.getTimeZone("UTC")
        // Example: if the server is 90 seconds ahead, a local 10:15:40 UTC becomes 10:17:10, so
        // the HHmm part is 1017 instead of 1015.
        val date = if (apiTimeDifference != 0) {
            val calendar = Calendar.getInstance()
            calendar.time = Date()
            calendar.add(Calendar.SECOND, apiTimeDifference)
            sdf.format(calendar.time)
        } else {
            sdf.format(Date())
        }

        // Every occurrence of /mobile2/ is removed, so /mobile2/mbUser/UserInfo becomes
        // mbUser/UserInfo.
        val url: String = request.url.encodedPath.replace("/mobile2/", "", false)
        val endpointKey = if (url.indexOf("?") > -1) {
            url.substring(0, url.indexOf("?"))
        } else {
            url
        }

        val s = StringBuilder("YOUR_API_HASH_SALT")
        s.append(date)
        s.append(endpointKey)
        // The whole string is lowercased with Locale.US before hashing, so the case of the
        // endpoint path does not change the signature.
        return s.toString().lowercase(Locale.US).sha256()
    }

    private fun setApiTimeDifference(response: Response) {
        // Any parse failure is swallowed and leaves the previous offset in place.
        try {
            val strDate = response.header("Date")
            strDate?.run {
                // The pattern stops after the seconds, so parse ignores the trailing zone text of
                // an HTTP Date; the UTC zone is set to match it.
                val dateFormat =
                    SimpleDateFormat("E, dd MMM yyyy HH:mm:ss", Locale.US)
                dateFormat.timeZone = TimeZone.getTimeZone("UTC")
                val date = dateFormat.parse(strDate)
                // The result is in whole seconds and positive when the server is ahead: a server
                // 10:17:10 against a local 10:15:40 gives 90.
                val diff =
                    (date.time - Date().time) / 1000
                apiTimeDifference = diff.toInt()
            }
        } catch (e: Exception) {
        }
    }

    /**
     * Matching uses contains on the full URL string, so any URL holding one of these fragments
     * anywhere selects the guid token.
     */
    private fun isEvmerelGuidNeeded(url: String): Boolean {
        for (item in
        listOf(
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
            "mbSurveyAnswer/PatchOpinionSurveyAnswer"
        )
        ) {
            if (url.contains(item)) {
                return true
            }
        }
        return false
    }

    companion object {
        const val EVMEREL_NOW = "EvmerelNow"
        const val EVMEREL_NOW_TRUE = "true"
        const val API_VERSION = "api-version"
        const val CONTENT_TYPE = "Content-Type"
        const val TOKEN = "token"
        const val CONNECTION = "Connection"
        const val CLOSE = "close"
        const val OS_VERSION = "osVersion"
        const val EVMEREL_STORE_ID = "storeid"
        /**
         * Seconds to add to local time when signing. The companion makes it shared by all
         * instances, and each 403 with a parsable Date header overwrites it. Zero means no
         * adjustment.
         */
        var apiTimeDifference = 0
        const val PHONE_TYPE = "phoneType"
        const val EMULATOR = "Emulator"
        const val APP_VERSION = "appVersion"
        const val PLATFORM = "platform"
        const val ANDROID = "Android"
        const val VERSION_21 = "version"
        const val CONTENT_DATA = "application/x-www-form-urlencoded"
    }
}
