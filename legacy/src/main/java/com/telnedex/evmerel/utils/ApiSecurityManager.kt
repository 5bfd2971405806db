/*
 * Builds a per-request SHA-256 hash from a fixed prefix, the current UTC minute and the request
 * path. It also tracks a clock offset learned from server responses. setApiTimeDifference stores
 * the server-minus-device difference in seconds. getApiHash then shifts the current time by that
 * offset, so the hashed minute follows the server clock. The login path also mixes the form's
 * first two values into the hash.
 */
package com.telnedex.evmerel.utils

import com.telnedex.evmerel.utils.ext.sha256
import java.io.UnsupportedEncodingException
import java.net.URLDecoder
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

import okhttp3.FormBody
import okhttp3.Request
import okhttp3.Response

object ApiSecurityManager {

    @JvmStatic
    @Throws(UnsupportedEncodingException::class)
    fun getApiHash(request: Request): String {
        val dateFormat = SimpleDateFormat("yyyyMMddHHmm", Locale.US)
        dateFormat.timeZone = TimeZone.getTimeZone("UTC")
        // With an offset of 90 seconds and a device time of 10:00:30 UTC, the stamp becomes the
        // 10:02 minute in yyyyMMddHHmm form.
        val now = if (apiTimeDifference != 0) {
            val cal = Calendar.getInstance()
            cal.time = Date()
            cal.add(Calendar.SECOND, apiTimeDifference)
            dateFormat.format(cal.time)
        } else {
            dateFormat.format(Date())
        }

        var path = request.url.toString().replace("https://api.shop.example/mobile2/", "")
        // The query string is cut off, so only the path after the base URL is hashed.
        if (path.indexOf("?") > -1) {
            path = path.substring(0, path.indexOf("?"))
        }

        var preparedString: String

        // The login request also includes its credentials in the hash
        if (path == "mbUser/Login") {
            // The cast throws for any body that is not a FormBody; the first two encoded values
            // are used as email and password, in that order.
            val oldformBody = request.body as FormBody

            val postJson = "{\"Email\":\"" + URLDecoder.decode(oldformBody.encodedValue(0), "UTF-8") + "\",\"Password\":\"" + URLDecoder.decode(oldformBody.encodedValue(1), "UTF-8") + "\"}"
            preparedString = "YOUR_API_SALT$now$path$postJson"
            // The whole string, credentials included, is lowercased before hashing.
            preparedString = preparedString.lowercase(Locale.US)
            return preparedString.sha256()
        }

        preparedString = "YOUR_API_SALT$now$path"
        preparedString = preparedString.lowercase(Locale.US)
        return preparedString.sha256()
    }

    // Offset in seconds between the server clock and the device clock
    var apiTimeDifference = 0

    @JvmStatic
    fun setApiTimeDifference(response: Response) {
        // A missing header or a parse failure leaves the previous offset unchanged.
        try {
            val date = response.header("Date")
            if (date != null) {
                val serverTimeFormat = SimpleDateFormat("E, dd MMM yyyy HH:mm:ss", Locale.US)
                serverTimeFormat.timeZone = TimeZone.getTimeZone("UTC")

                val serverTime = serverTimeFormat.parse(date).time
                val appTime = Date().time
                // Integer division truncates toward zero, so a server 2,500 ms ahead yields 2.
                apiTimeDifference = ((serverTime - appTime) / 1000).toInt()
            }
        } catch (ignored: Exception) {
        }
    }

}
