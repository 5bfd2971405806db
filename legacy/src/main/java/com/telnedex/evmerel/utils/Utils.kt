/*
 * Gathers stateless helpers that the app's screens call directly: date parsing and formatting,
 * price and discount math, checksum checks for card numbers and IBANs, unit conversion, dialogs,
 * toasts, favorites bookkeeping and device identification. Most methods read only their arguments,
 * but several go through EvmerelApplication to reach the client preferences, string resources or
 * display metrics. The only mutable state kept here is the cached installation id, which id()
 * fills lazily from a file under synchronization. Favorites helpers read the favorite list from
 * preferences, change it, then assign it back.
 */
package com.telnedex.evmerel.utils

import android.annotation.SuppressLint
import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Build
import android.provider.Settings
import android.telephony.TelephonyManager
import android.text.Editable
import android.text.Layout
import android.text.SpannableString
import android.text.TextWatcher
import android.text.format.DateUtils
import android.text.style.AlignmentSpan
import android.util.Base64
import android.util.DisplayMetrics
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ListView
import android.widget.Toast
import com.telnedex.evmerel.EvmerelApplication
import com.telnedex.evmerel.R
import com.telnedex.evmerel.fragment.FragmentLogin
import com.telnedex.evmerel.model.FavoriteListRevised
import com.telnedex.evmerel.utils.ext.orFalse
import com.telnedex.evmerel.utils.ext.toHexString
import com.visilabs.util.StringUtils
import java.io.Closeable
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.RandomAccessFile
import java.io.UnsupportedEncodingException
import java.net.URLDecoder
import java.nio.charset.Charset
import java.security.MessageDigest
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.HashMap
import java.util.LinkedHashMap
import java.util.LinkedList
import java.util.Locale
import java.util.UUID
import java.util.regex.Matcher
import java.util.regex.Pattern
import kotlin.jvm.JvmStatic
import kotlin.math.roundToInt
import timber.log.Timber

object Utils {
    /**
     * Read once from the application resources when the object is first initialized; only
     * getPhoneWidthDP and getPhonesHeightDP use it, other methods read metrics from the Context
     * they are given.
     */
    private val displayMetrics = EvmerelApplication.getInstance().resources.displayMetrics
    private const val HOUR_MILLIS = 3600000
    private const val MINUTE_MILLIS = 60000
    private const val DAY_MILLIS = 86400000
    private const val SECOND_MILLIS = 1000
    private const val INSTALLATION = "INSTALLATION"
    /**
     * Cache for the installation id; stays null until id() first succeeds, then is returned on
     * every later call.
     */
    private var sID: String? = null
    /**
     * Case-insensitive; accepts a local part of letters, digits, underscore, dot or hyphen, then a
     * domain, then a final part of 2 to 6 letters or dots.
     */
    private val EMAIL_REGEX = Pattern.compile("^([a-z0-9_\\.-]+\\@[\\da-z\\.-]+\\.[a-z\\.]{2,6})\$", Pattern.CASE_INSENSITIVE)
    /**
     * Public pattern for callers; the private patterns below are used by the parsing methods in
     * this object.
     */
    const val DD_MMM_EEEE = "dd MMMM EEEE"
    private const val MM_DD_YYYY = "dd MMM yyyy"
    /**
     * Format of the server dates that getDate, getDayOfWeek, isToday, parseDate and
     * parseDateTimeNew all expect as input.
     */
    private const val YYYY_MM_DD_T_HH_MM_SS = "yyyy-MM-dd'T'HH:mm:ss"
    /**
     * Used by parseDateTime after it has rewritten the T separator and the zone offset into this
     * shape.
     */
    private const val YYYY_MM_DD_HH_MM_SS_Z = "yyyy-MM-dd HH:mm:ssZ"


    @JvmStatic
    fun SHA1(text: String): String? {


        try {
            val md: MessageDigest

            md = MessageDigest.getInstance("SHA-1")
            // ISO-8859-1 encodes one byte per char, so text.length passed to update below equals
            // the byte count; any exception makes the method return null.
            val textBytes = text.toByteArray(charset("iso-8859-1"))
            md.update(textBytes, 0, text.length)
            return md.digest().toHexString()
        } catch (e: Exception) {

            return null
        }

    }

    @JvmStatic
    fun calculateBetweenTimes(from: Int, to: Int): Boolean {
        val currentTimeInt: Int

        val now = Date()
        val calendar = Calendar.getInstance()
        calendar.time = now

        var hour = calendar[Calendar.HOUR_OF_DAY]
        val minutes = calendar[Calendar.MINUTE]

        // Packs the clock time as HHmm, so 14:05 becomes 1405, the same scale callers use for from
        // and to.
        currentTimeInt = hour * 100 + minutes

        // When to is greater, the window lies within one day, so from 900 to 1800 matches 09:00
        // through 18:59 inclusive.
        return if (to > from) {
            currentTimeInt in from..to
        } else if (to < from) {
            // When to is smaller, the window wraps past midnight: from 2200 to 600 matches 23:15
            // (2315 >= 2200) and 05:30 (530 <= 600), but not 12:00.
            currentTimeInt >= from || currentTimeInt <= to
        } else {
            // Equal bounds count as an empty window, so the result is always false.
            false
        }

    }

    @JvmStatic
    fun calculateNoOfGridColumns(context: Context, columnWidthDp: Float): Int {
        val displayMetrics = context.resources.displayMetrics
        val screenWidthDp = displayMetrics.widthPixels / displayMetrics.density
        // Rounds to the nearest column count: a 1080 px wide screen at density 3 is 360 dp, and
        // 360 / 160 + 0.5 = 2.75, which truncates to 2.
        return (screenWidthDp / columnWidthDp + 0.5).toInt()
    }

    @JvmStatic
    fun carrier(context: Context):String? {
        val manager = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
        // TelephonyManager.networkOperator is the MCC+MNC of the registered network, so it can be
        // empty when there is no cellular registration.
        return manager.networkOperator
    }

    @JvmStatic
    fun decodeBase64(base64 : String?):String? {
        var decodedString: String = ""
        // Any decoding failure, including malformed Base64 or a null argument, yields an empty
        // string rather than null.
        decodedString = try {
            String(Base64.decode(base64, Base64.DEFAULT), Charset.forName("UTF-8"))
        } catch (e: Exception) {
            ""
        }

        return decodedString
    }

    @JvmStatic
    fun deviceType(): String? {
        // Produces "MANUFACTURER : MODEL" from the Build constants.
        return Build.MANUFACTURER + " : " + Build.MODEL
    }

    @SuppressLint("MissingPermission")
    @JvmStatic
    fun deviceUDID(context: Context): String? {
        // Tries three sources in order: the telephony device id, then Settings.Secure.ANDROID_ID,
        // then the installation id from id().
        var deviceId: String?

        try {
            val manager = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
            deviceId = if (manager.deviceId != null) {
                manager.deviceId
            } else {
                Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
            }
        } catch (e: Exception) {
            // Any exception from the telephony path, such as a SecurityException, falls back to
            // the file-based installation id.
            deviceId = Utils.id(context)
        }

        return deviceId
    }

    @JvmStatic
    private fun doLuhn(s: String, evenPosition: Boolean): Int {
        var sum = 0
        var p = evenPosition
        for (i in s.length - 1 downTo 0) {
            // Each char is parsed as a digit, so a space or dash in s throws NumberFormatException
            // out of this method.
            val n = Integer.parseInt(s.substring(i, i + 1))
            if (p) {
                val temp = n * 2
                // A doubled digit above 9 is replaced by the sum of its digits: 7 * 2 = 14 gives
                // 14 % 10 + 1 = 5.
                sum += if (temp > 9) temp % 10 + 1 else temp
            } else {
                sum += n
            }
            p = !p
        }
        return sum
    }

    @JvmStatic
    fun formatTelNo(telNo: String): String? {

        var formattedPhone = telNo
        // Only the first char and the length pick a branch; numbers that fit neither branch are
        // returned unchanged.
        val firstDigit = telNo.substring(0, 1)

        // A 10-digit number without a leading 0 gets one added and is grouped 3-3-2-2: 5001112233
        // becomes "0500 111 22 33".
        if (!firstDigit.equals("0", true) && telNo.length == 10) {
            val dg1 = telNo.substring(0, 3)
            val dg2 = telNo.substring(3, 6)
            val dg3 = telNo.substring(6, 8)
            val dg4 = telNo.substring(8, 10)

            formattedPhone = "0" + dg1 + " " + dg2 + " " + dg3 + " " + dg4
        } else if (telNo.length == 11) {
            val dg1 = telNo.substring(0, 4)
            val dg2 = telNo.substring(4, 7)
            val dg3 = telNo.substring(7, 9)
            val dg4 = telNo.substring(9, 11)

            formattedPhone = dg1 + " " + dg2 + " " + dg3 + " " + dg4
        }
        return formattedPhone
    }

    @JvmStatic
    fun getBasketToken(): String {
        // Prefers the logged-in user's guid, then the guest basket token, and returns "" when
        // neither is set.
        var basketToken = ""
        if (EvmerelApplication.getClientPreferences().user != null && !"".equals(EvmerelApplication.getClientPreferences().user?.guid, ignoreCase = true))
            basketToken = EvmerelApplication.getClientPreferences().user?.guid.orEmpty()
        else if (EvmerelApplication.getClientPreferences().guestBasketToken != null && !"".equals(EvmerelApplication.getClientPreferences().guestBasketToken, ignoreCase = true))
            basketToken = EvmerelApplication.getClientPreferences().guestBasketToken.orEmpty()
        return basketToken
    }

    @JvmStatic
    fun getCurrentDayOfWeek(): String? {
        var cal = Calendar.getInstance()
        // Returns Turkish names for Monday through Friday only; Saturday and Sunday take the else
        // branch and give null.
        return when (cal[Calendar.DAY_OF_WEEK]) {
            Calendar.MONDAY -> "Pazartesi"
            Calendar.TUESDAY -> "Salı"
            Calendar.WEDNESDAY -> "Çarşamba"
            Calendar.THURSDAY -> "Perşembe"
            Calendar.FRIDAY -> "Cuma"
            else -> return null
        }

    }

    @JvmStatic
    fun getDate(fullDateInfo: String?): Date? {
        // Starts from the current time, so a null or unparseable input returns now instead of
        // null; the ParseException is printed, not thrown.
        var date = Date()
        if (fullDateInfo != null)
            try {
                date = SimpleDateFormat(Utils.YYYY_MM_DD_T_HH_MM_SS).parse(fullDateInfo)
            } catch (e: ParseException) {
                e.printStackTrace()
            }
        return date
    }

    @JvmStatic
    fun getDayOfWeek(dateString: String?): String {
        val sdf = SimpleDateFormat(YYYY_MM_DD_T_HH_MM_SS)
        val turkishLocale = Locale("tr")
        val out = SimpleDateFormat("EEEE",turkishLocale)

        try {
            if (dateString != null) {
                val parsedDate = sdf.parse(dateString)

                if (parsedDate != null){

                    // "Bugün" when the date falls today; "Yarın" when the date minus one day falls
                    // today, meaning the date is tomorrow; otherwise the full weekday name in the
                    // Turkish locale.
                    return if (DateUtils.isToday(parsedDate.time))
                        "Bugün"
                    else if (DateUtils.isToday(parsedDate.time - DAY_MILLIS))
                        "Yarın"
                    else
                        out.format(parsedDate)
                }


            }
            // A null input gives "", and an input that fails to parse is returned as it came in.
            return dateString.orEmpty()

        } catch (e: Exception) {
            e.printStackTrace()
            return dateString.orEmpty()
        }

    }

    @JvmStatic
    fun getDiscountRate(strikeThroughPriceToShowOnScreen: Double, actualPriceToShowOnScreen: Double): String {
        val discPercent: String
        // Percentage off the struck price: 200 struck and 150 actual gives 100 - 75 = 25,
        // formatted as "25.00"; String.format follows the default locale, so the separator can be
        // a comma.
        if (strikeThroughPriceToShowOnScreen > 0)
            discPercent = String.format("%.2f", 100 - actualPriceToShowOnScreen * 100 / strikeThroughPriceToShowOnScreen)
        else
            discPercent = String.format("%.2f", 0.0)
        return discPercent
    }

    @JvmStatic
    fun getDoubleAmount(amount: String?): Double {
        var value = 0.0
        try {
            if (!StringUtils.isNullOrWhiteSpace(amount)) {
                val replacedAmount = amount!!.replace("TL", "").replace(" ", "")
                value = replacedAmount.toDouble()
            }
        } catch (e: Exception) {
        }

        return value
    }

    @JvmStatic
    fun getDoublePrice(price: String?): Double {

        return if (price != null && !price.isEmpty())
            // Treats commas as thousands separators: "1,234.50 TL" becomes "1234.50" and parses to
            // 1234.5; a malformed value throws NumberFormatException to the caller.
            price.replace("TL", "").replace(",", "").trim({ it <= ' ' }).toDouble()
        else
            0.0
    }

    @JvmStatic
    fun getDoublePriceForTL(price: String?): Double {

        return if (price != null && !price.isEmpty())
            // Reads the Turkish style, where dots group thousands and the comma is decimal:
            // "1.234,50 TL" becomes "1234.50" and parses to 1234.5.
            price.replace("TL", "").replace(".", "").replace(",", ".").trim({ it <= ' ' }).toDouble()
        else
            0.0
    }

    @JvmStatic
    fun getErrorMessageMasterPass(code: String?): String? {

        val string: String
        // Codes E001 to E012 map to their own string resource; any other code, null included,
        // falls through to the e000 message.
        when (code) {
            "E001" -> string = EvmerelApplication.getEvmerelAppContext().getString(R.string.masterpass_internal_error_e001)
            "E002" -> string = EvmerelApplication.getEvmerelAppContext().getString(R.string.masterpass_internal_error_e002)
            "E003" -> string = EvmerelApplication.getEvmerelAppContext().getString(R.string.masterpass_internal_error_e003)
            "E004" -> string = EvmerelApplication.getEvmerelAppContext().getString(R.string.masterpass_internal_error_e004)
            "E005" -> string = EvmerelApplication.getEvmerelAppContext().getString(R.string.masterpass_internal_error_e005)
            "E006" -> string = EvmerelApplication.getEvmerelAppContext().getString(R.string.masterpass_internal_error_e006)
            "E007" -> string = EvmerelApplication.getEvmerelAppContext().getString(R.string.masterpass_internal_error_e007)
            "E008" -> string = EvmerelApplication.getEvmerelAppContext().getString(R.string.masterpass_internal_error_e008)
            "E009" -> string = EvmerelApplication.getEvmerelAppContext().getString(R.string.masterpass_internal_error_e009)
            "E010" -> string = EvmerelApplication.getEvmerelAppContext().getString(R.string.masterpass_internal_error_e010)
            "E011" -> string = EvmerelApplication.getEvmerelAppContext().getString(R.string.masterpass_internal_error_e011)
            "E012" -> string = EvmerelApplication.getEvmerelAppContext().getString(R.string.masterpass_internal_error_e012)
            else -> string = EvmerelApplication.getEvmerelAppContext().getString(R.string.masterpass_internal_error_e000)
        }
        return string

    }

    @JvmStatic
    fun getMap(obj: Any): Map<String, Any>? {
        val map = HashMap<String, Any>()
        // declaredFields covers only the fields declared on the runtime class itself, not
        // inherited ones; isAccessible lets private fields be read too.
        val fields = obj.javaClass.declaredFields
        for (field in fields) {
            try {
                field.isAccessible = true
                val key = field.name
                val value = field.get(obj)
                map[key] = value
            } catch (e: Exception) {
                // A field that can't be read is skipped, so the map can be partial rather than the
                // call failing.
                e.printStackTrace()
            }

        }
        return map
    }

    @JvmStatic
    fun getMasterPriceAmount(amount: String?): Int? {
        // -1 marks a null or empty amount. Otherwise dots, commas, "TL" and whitespace are
        // stripped, so "12,50 TL" becomes 1250; non-numeric text throws NumberFormatException.
        var masterPrice = -1
        if (amount != null && !amount.isEmpty())
            masterPrice = amount.replace(".", "").replace("TL", "").replace(",", "").trim({ it <= ' ' }).toInt()

        return masterPrice
    }

    @JvmStatic
    fun getNowBasketToken(): String {
        // Same selection order as getBasketToken, but it reads the nowGuid and nowGuestBasketToken
        // fields.
        var basketToken = ""
        if (EvmerelApplication.getClientPreferences().user != null && !"".equals(EvmerelApplication.getClientPreferences().user?.nowGuid, ignoreCase = true))
            basketToken = EvmerelApplication.getClientPreferences().user?.nowGuid.orEmpty()
        else if (EvmerelApplication.getClientPreferences().nowGuestBasketToken != null && !"".equals(EvmerelApplication.getClientPreferences().nowGuestBasketToken, ignoreCase = true))
            basketToken = EvmerelApplication.getClientPreferences().nowGuestBasketToken.orEmpty()
        return basketToken
    }

    @JvmStatic
    fun getOtpApiVersion(urlFld: String): Boolean {

        // Matching is by substring, so any URL that contains one of these paths, query string or
        // host included, returns true.
        val apiList = arrayOf("mbUser/Login", "mbUser/CheckUserOTPWithLogin", "mbUser/RegisterUser",
                "mbUser/CheckUserOTPWithRegisterUser", "mbUser/ChangeUserPhone", "mbUser/ChangeUserPhoneWithOtp",
                "mbOrder/Checkout", "mbUser/ApproveOtp", "mbUser/ResendOtp", "mbOrder/Checkout", "mbUser/UpdateUserInfo")

        for (position in apiList.indices) {
            if (urlFld.contains(apiList[position])) {
                return true
            }
        }

        return false
    }

    @JvmStatic
    private fun getPixelScaleFactor(context: Context): Float {
        val displayMetrics = context.resources.displayMetrics
        // Uses the physical horizontal dpi over 160, not the density bucket, so the result can
        // differ from displayMetrics.density on the same device.
        return displayMetrics.xdpi / DisplayMetrics.DENSITY_DEFAULT
    }

    @JvmStatic
    fun getTimeAgo(tm: Long, ctx: Context): String? {
        var time = tm

        // Values below 10^12 are taken as seconds: a seconds timestamp around 1.7 * 10^9 is far
        // below it, while milliseconds for the current era are above it.
        if (time < 1000000000000L) {
            // if timestamp given in seconds, convert to millis
            time *= SECOND_MILLIS
        }

        val now = System.currentTimeMillis()
        // Future timestamps and non-positive ones produce null, so callers must handle a missing
        // label.
        if (time > now || time <= 0) {
            return null
        }

        val diff = now - time
        var timeAgo: String? = null
        when {
            diff < MINUTE_MILLIS -> timeAgo = ctx.getString(R.string.notifications_screen_seconds_ago)
            // Both the under-one-minute and under-two-minute cases use the same seconds-ago
            // string.
            diff < 2 * MINUTE_MILLIS -> timeAgo = ctx.getString(R.string.notifications_screen_seconds_ago)
            // Passes whole minutes as the format argument: a 10.5 minute gap gives 630000 / 60000
            // = 10.
            diff < 50 * MINUTE_MILLIS -> timeAgo = ctx.getString(R.string.notifications_screen_minute_ago, diff / MINUTE_MILLIS)
            diff < 90 * MINUTE_MILLIS -> timeAgo = ctx.getString(R.string.notifications_screen_an_hour_ago)
            // From 90 minutes to just under a day, the count is whole hours: a 5 h 40 m gap gives
            // 5.
            diff < 24 * HOUR_MILLIS -> timeAgo = ctx.getString(R.string.notifications_screen_hour_ago, diff / HOUR_MILLIS)
            diff < 48 * HOUR_MILLIS -> timeAgo = ctx.getString(R.string.notifications_screen_yesterday)
            else -> timeAgo = ctx.getString(R.string.notifications_screen_day_ago, diff / DAY_MILLIS)
        }

        return timeAgo
    }

    @JvmStatic
    @Synchronized
    fun id(context: Context): String? {
        // The synchronized check-then-fill makes concurrent first calls read or create the file
        // only once per process.
        if (sID == null) {
            // The file lives in app-private storage, so the id stays the same across launches
            // until the app data is removed.
            val installation = File(context.filesDir, INSTALLATION)
            try {
                if (!installation.exists())
                    writeInstallationFile(installation)
                sID = readInstallationFile(installation)
            } catch (e: Exception) {
                // I/O failures are rethrown unchecked, so callers such as deviceUDID see a
                // RuntimeException rather than null.
                throw RuntimeException(e)
            }

        }
        return sID
    }

    @JvmStatic
    fun isAvailableHopi(activity: Activity): Boolean {
        //check is hopi app exist (installed)
        val pm = activity.getPackageManager()
        // Walks every installed application and logs each package name before comparing it with
        // one fixed package name.
        val packages = pm.getInstalledApplications(PackageManager.GET_META_DATA)
        for (packageInfo in packages) {
            Log.e("FRAGMENT_LOGIN", "Installed package :" + packageInfo.packageName)
            if (packageInfo.packageName == "com.boynergrup.hopi")
                return true
        }
        return false
    }

    @JvmStatic
    fun isEmailValid(email: String): Boolean {
        return EMAIL_REGEX.matcher(email.trim { it <= ' ' }).matches()
    }

    @JvmStatic
    fun isEmulator(): Boolean {
        // Returns true if any Build heuristic matches; && binds tighter than ||, so the BRAND test
        // counts only when DEVICE also starts with "generic".
        return (Build.FINGERPRINT.startsWith("generic")
                || Build.FINGERPRINT.startsWith("unknown")
                || Build.MODEL.contains("google_sdk")
                || Build.MODEL.contains("Emulator")
                || Build.MODEL.contains("Android SDK built for x86")
                || Build.MANUFACTURER.contains("Genymotion")
                || Build.BRAND.startsWith("generic") && Build.DEVICE.startsWith("generic")
                || "google_sdk" == Build.PRODUCT)
    }

    @JvmStatic
    fun isFavoriteItem(id: Int?): Boolean {
        // A null id, null preferences, null favorite list or null products all give false through
        // the safe calls and orFalse.
        return if (id != null) EvmerelApplication.getClientPreferences()?.favoriteList?.products?.contains(id).orFalse() else false

    }

    @JvmStatic
    fun isIbanValid(ibanTemp: String): Boolean {
        var iban = ibanTemp
        iban = iban.trim { it <= ' ' }
        val len = iban.length
        // Accepts only trimmed lengths from 15 to 34 chars before the mod-97 check.
        if (len < 15 || len > 34) {
            return false
        }

        // first 4 characters to end
        val rearranged = iban.substring(4) + iban.substring(0, 4)

        // process digit by digit
        var n: Long = 0
        for (i in 0 until rearranged.length) {
            // getNumericValue gives 0 to 9 for digits and 10 to 35 for letters A to Z in either
            // case; any other char returns -1 or -2 and fails the check.
            val digit = Character.getNumericValue(rearranged[i])
            if (digit < 0 || digit > 35) {
                return false
            }
            // Letters add two decimal digits and plain digits add one, so "A1" feeds 10 then 1,
            // building 101.
            n = n * (if (digit > 9) 100 else 10).toLong() + digit.toLong()

            // avoid long overflow
            if (n > 999999999L)
                // Reducing modulo 97 once n passes nine digits keeps the value small enough that
                // the next * 100 + 35 fits in a Long, and the remainder is unchanged.
                n %= 97
        }

        // A valid IBAN leaves remainder 1 after the whole rearranged string is folded in.
        return n % 97 == 1L
    }

    @JvmStatic
    fun isInternetAvailable(ctx: Context): Boolean {
        val manager = ctx
                .getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val info = manager.activeNetworkInfo
        // activeNetworkInfo is null when there is no default network; a connecting network counts
        // as available.
        return info != null && info.isConnectedOrConnecting
    }

    @JvmStatic
    fun isToday(dateString: String?): Boolean {

        val sdf = SimpleDateFormat(YYYY_MM_DD_T_HH_MM_SS)

        try {
            if (dateString != null) {
                // Null input, an unparseable string or a null parse result all end in false.
                val parsedDate = sdf.parse(dateString)

                if (parsedDate != null)
                    return DateUtils.isToday(parsedDate.time)

            }
            return false

        } catch (e: Exception) {
            e.printStackTrace()
            return false
        }

    }

    @JvmStatic
    fun justifyListViewHeightBasedOnChildren(listView: ListView) {

        // Without an adapter there is nothing to measure, so layout params are left alone.
        val adapter = listView.adapter ?: return
        var totalHeight = 0
        for (i in 0 until adapter.count) {
            val listItem = adapter.getView(i, null, listView)
            // measure(0, 0) passes the UNSPECIFIED spec for both axes, so each row reports its
            // natural height, not one bounded by the list.
            listItem.measure(0, 0)
            totalHeight += listItem.measuredHeight
        }
        val par = listView.layoutParams
        // Adds one divider between each pair of rows, so 3 rows of 100 px with 2 px dividers give
        // 300 + 2 * 2 = 304.
        par.height = totalHeight + listView.dividerHeight * (adapter.count - 1)
        listView.layoutParams = par
        // The new params take effect only after the next layout pass, which requestLayout
        // schedules.
        listView.requestLayout()
    }

    @JvmStatic
    fun openHopi(activity: Activity) {

        val pm = activity.packageManager
        val intentHopi = Intent(Intent.ACTION_VIEW, Uri.parse("hopi://connect?clientId=YOUR_HOPI_CLIENT_ID"))
        if (intentHopi.resolveActivity(pm) != null) {
            // The result arrives in the activity's onActivityResult with FragmentLogin.HOPI_CONNECT_REQUEST_CODE.
            // Nothing starts if no app handles the hopi scheme.
            activity.startActivityForResult(intentHopi, FragmentLogin.HOPI_CONNECT_REQUEST_CODE)
        }

    }

    @JvmStatic
    fun openWebPage(context: Context, url: String) {
        val webpage = Uri.parse(url)
        val webURL: Uri = if (!url.startsWith("http://") && !url.startsWith("https://")) {
            Uri.parse("http://$url")
        } else {
            webpage
        }
        val intent = Intent(Intent.ACTION_VIEW, webURL)
        // When no app can handle the intent, nothing starts and no error is shown.
        if (intent.resolveActivity(context.packageManager) != null) {
            context.startActivity(intent)
        }
    }

    @JvmStatic
    fun parseDate(dateString: String?): String {
        val sdf = SimpleDateFormat(YYYY_MM_DD_T_HH_MM_SS)
        val turkishLocale = Locale("tr")

        // Formats with the same pattern it parses with, so a valid input comes back in that
        // pattern; it falls back to the input, or "" for null.
        val out = SimpleDateFormat(YYYY_MM_DD_T_HH_MM_SS,turkishLocale)

        try {
            if (dateString != null) {
                val parsedDate = sdf.parse(dateString)

                if (parsedDate != null)
                    return out.format(parsedDate)
            }
            return dateString.orEmpty()

        } catch (e: Exception) {
            e.printStackTrace()
            return dateString.orEmpty()
        }

    }

    @JvmStatic
    fun parseDateTime(ds: String?): Date? {
        if (ds == null)
            return null

        val sdf = SimpleDateFormat(Utils.YYYY_MM_DD_HH_MM_SS_Z)
        var date: Date? = null
        var temp = ds
        // Turns the ISO separator into a space so the string fits YYYY_MM_DD_HH_MM_SS_Z.
        if (temp.contains("T"))
            temp = temp.replace('T', ' ')

        if (temp.contains("Z"))
            // A trailing Z becomes "+0000" because the Z letter in the pattern reads only numeric
            // offsets such as +0200.
            temp = temp.replace("Z", "+0000")
        else {
            // drop the colon from the zone offset, e.g. +02:00 -> +0200
            val part1 = temp.substring(0, temp.lastIndexOf(':'))
            // Everything after the last colon is joined back, so a value ending in 10:20:30+02:00
            // becomes 10:20:30+0200.
            val part2 = temp.substring(temp.lastIndexOf(':') + 1)
            temp = part1 + part2
        }

        try {
            // A failed parse is logged through Timber and the method returns null.
            date = sdf.parse(temp)
        } catch (e: ParseException) {
            Timber.e("Could not parse datetime: %s", temp)
        }

        return date
    }

    @JvmStatic
    fun parseDateTimeNew(dateString: String?, format: String = MM_DD_YYYY): String {
        val sdf = SimpleDateFormat(YYYY_MM_DD_T_HH_MM_SS)
        val turkishLocale = Locale("tr")

        // With the default pattern the output is day, abbreviated Turkish month name and year;
        // callers can pass any SimpleDateFormat pattern.
        val out = SimpleDateFormat(format,turkishLocale)

        try {
            if (dateString != null) {
                val parsedDate = sdf.parse(dateString)

                if (parsedDate != null) {
                    return out.format(parsedDate)
                }

            }
            return dateString.orEmpty()
        } catch (e: Exception) {
            e.printStackTrace()
            return dateString.orEmpty()
        }

    }

    @JvmStatic
    fun passwordValidation(password: String?): Boolean {
        val pattern: Pattern
        val matcher: Matcher

        // Requires at least 6 chars, at least one letter, one digit and one of @$!%*#?&, and
        // allows no other chars; a null password makes Pattern.matcher throw NullPointerException.
        val PASSWORD_PATTERN = "^(?=.*[A-Za-z])(?=.*\\d)(?=.*[@\$!%*#?&])[A-Za-z\\d@\$!%*#?&]{6,}$"
        pattern = Pattern.compile(PASSWORD_PATTERN)
        matcher = pattern.matcher(password)
        return matcher.matches()

    }

    @SuppressLint("MissingPermission")
    @JvmStatic
    fun phoneNumber(context: Context): String? {
        var myPhoneNumber: String? = null
        try {
            // line1Number can be null or throw without permission; both cases end in the "" set
            // below.
            myPhoneNumber = (context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager).line1Number
        } catch (e: Exception) {
            e.printStackTrace()
        }
        if (myPhoneNumber ==  null) {
            myPhoneNumber = ""
        }
        return myPhoneNumber
    }

    @JvmStatic
    private fun readInstallationFile(installation: File): String {
        val f = RandomAccessFile(installation, "r")
        // Reads the whole file into one buffer sized from the file length; the bytes are the UUID
        // text written by writeInstallationFile.
        val bytes = ByteArray(f.length().toInt())
        f.readFully(bytes)
        safeClose(f)
        return bytes.toString(Charsets.UTF_8)
    }

    @JvmStatic
    @Synchronized
    fun removeFavoriteItem(id: Int?) {
        // Assigning the list back below hands the changed list to the preferences setter; changing
        // products alone is not followed by an assignment.
        val favoriteList = EvmerelApplication.getClientPreferences().favoriteList
        if (id != null) {
            // On a list of boxed Int?, remove(id) removes the first element equal to id by value,
            // not an index.
            favoriteList.products?.remove(id)
        }
        EvmerelApplication.getClientPreferences().favoriteList = favoriteList
    }

    @JvmStatic
    fun safeClose(closeable: Closeable) {
        try {
            // Only IOException is ignored; other exceptions from close still propagate.
            closeable.close()
        } catch (ignored: IOException) {
        }

    }

    @JvmStatic
    fun savePrefString(context: Context, key: String?, value: String?): String? {
        // Uses the package name as the preferences file name; commit writes synchronously on the
        // calling thread.
        context.getSharedPreferences(context.packageName, Context.MODE_PRIVATE)
                .edit()
                .putString(key, value)
                .commit()
        // Hands back the stored value so a caller can save and use it in one expression.
        return value
    }

    @JvmStatic
    fun setFavoriteItem(id: Int?) {
        val favoriteList = EvmerelApplication.getClientPreferences()?.favoriteList
        if (id != null && favoriteList != null) {
            favoriteList.products?.add(id)
        }
        // Reassigns the list even when id was null, so the preferences setter runs every time.
        EvmerelApplication.getClientPreferences().favoriteList = favoriteList!!
    }

    @JvmStatic
    fun setFavoriteProductIds(productIds : List<Int?>) {

        val favoriteList = FavoriteListRevised()
        // Replaces the whole favorite list with a copy of productIds and switches favorites on.
        favoriteList.products = productIds.toMutableList()
        EvmerelApplication.getClientPreferences().favoriteList = favoriteList
        EvmerelApplication.getClientPreferences().favoritesEnabled = true
    }

    @JvmStatic
    fun setMargins(v: View, l: Int, t: Int, r: Int, b: Int) {
        // Views whose layout params don't support margins are left unchanged.
        if (v.layoutParams is ViewGroup.MarginLayoutParams) {
            val p = v.layoutParams as ViewGroup.MarginLayoutParams
            p.setMargins(l, t, r, b)
            v.requestLayout()
        }
    }

    @JvmStatic
    fun showMasterPassError(context: Context?, errorMessage: String?, isInternal: Boolean) {
        var error = errorMessage
        // When isInternal is set, errorMessage is taken as an error code and swapped for its
        // localized text through getErrorMessageMasterPass.
        if (isInternal)
            error = Utils.getErrorMessageMasterPass(errorMessage)
        // A null context shows nothing, so a detached fragment can call this without a check.
        if (context != null)
            Utils.showWarningDialog(context,
                    context.getString(R.string.title_error),
                    error,
                    DialogInterface.OnClickListener { dialog, which -> dialog.dismiss() },
                    null,
                    context.getString(R.string.dialog_text_ok),
                    null,
                    true)
    }

    @JvmStatic
    fun showToast(context: Context?, message: String?) {
        if (context != null && message != null && !message.isEmpty()) {
            val toast = Toast.makeText(context, message, Toast.LENGTH_SHORT)
            toast.show()
        }
    }

    @JvmStatic
    fun showWarningDialog(context: Context?, title: String?, message: String?, positiveClickListener: DialogInterface.OnClickListener?, negativeClickListener: DialogInterface.OnClickListener?, positiveClickText: String?, negativeClickText: String?, isDismissible: Boolean) {
        val builder = AlertDialog.Builder(context)
        builder.setTitle(title)
        builder.setMessage(message)
        builder.setCancelable(isDismissible)

        // A button is added only for a listener that is present; with both null the dialog has no
        // buttons and closes only by cancel when isDismissible is true.
        if (positiveClickListener != null || negativeClickListener != null) {
            if (positiveClickListener != null)
                builder.setPositiveButton(positiveClickText, positiveClickListener)
            if (negativeClickListener != null)
                builder.setNegativeButton(negativeClickText, negativeClickListener)
        }

        builder.show()
    }

    @JvmStatic
    fun showWarningDialogCenter(context: Context?, title: String?, message: String?, positiveClickListener: DialogInterface.OnClickListener?, negativeClickListener: DialogInterface.OnClickListener?, positiveClickText: String?, negativeClickText: String?, isDismissible: Boolean) {
        val builder = AlertDialog.Builder(context)
        val dilogTitle = SpannableString(title)
        // AlignmentSpan over the full text centers the title; the message gets the same treatment
        // below.
        dilogTitle.setSpan(AlignmentSpan.Standard(Layout.Alignment.ALIGN_CENTER), 0, dilogTitle.length, 0)
        val dilogMessage = SpannableString(message)
        dilogMessage.setSpan(AlignmentSpan.Standard(Layout.Alignment.ALIGN_CENTER), 0, dilogMessage.length, 0)
        builder.setTitle(dilogTitle)
        builder.setMessage(dilogMessage)
        // A default "okay" button with a null listener just closes the dialog; it is replaced when
        // positiveClickListener is given.
        builder.setPositiveButton(context?.getString(R.string.okay), null)
        if (positiveClickListener != null || negativeClickListener != null) {
            if (positiveClickListener != null)
                builder.setPositiveButton(positiveClickText, positiveClickListener)
            if (negativeClickListener != null)
                builder.setNegativeButton(negativeClickText, negativeClickListener)
        }
        val dialog = builder.create()
        // Set on the created dialog rather than the builder; the effect on back press and outside
        // touch is the same.
        dialog.setCancelable(isDismissible)
        dialog.show()
    }

    @JvmStatic
    fun splitQuery(url: Uri): Map<String, MutableList<String>> {
        val retMap = LinkedHashMap<String, MutableList<String>>()
        try {

            val query = url.query


            // A Uri without a query gives null here and an empty map comes back.
            val pairs = query?.split("&")?.toTypedArray()
            if (pairs != null && pairs.isNotEmpty()) {

                for (pair in pairs) {
                    val idx = pair.indexOf("=")
                    // Keys and values are URL-decoded only when "=" appears after the first char;
                    // "=x" keeps "=x" as a raw key.
                    val key = if (idx > 0) URLDecoder.decode(pair.substring(0, idx), "UTF-8") else pair
                    if (!retMap.containsKey(key)) {
                        // Each key gets a list even with no value, so "a=1&a=2&b" yields a -> [1,
                        // 2] and b -> []; LinkedHashMap keeps first-seen key order.
                        retMap[key] = LinkedList()
                    }
                    val value = if (idx > 0 && pair.length > idx + 1) URLDecoder.decode(pair.substring(idx + 1), "UTF-8") else null
                    if (value != null) {
                        retMap[key]?.add(value)
                    }
                }


            }
        } catch (e: Exception) {
            // A decoding error stops the loop, and the pairs parsed before it are still returned.
            e.printStackTrace()
        }

        return retMap
    }

    @JvmStatic
    fun upperCaseFirstChar(array: Array<String>): Array<String> {
        // Changes the given array in place and returns that same array, so "kitap" becomes "Kitap"
        // in the caller's array too.
        for (i in array.indices) {
            if (!array[i].isEmpty()) {
                val stringBuilder = StringBuilder()
                var str = array[i]
                if (str.isNotEmpty()) {
                    val charAt = str[0]
                    // Titlecase of a lowercase first char uses the default locale; first chars
                    // that aren't lowercase are kept as they are.
                    stringBuilder.append(if (Character.isLowerCase(charAt)) charAt.titlecase(Locale.getDefault()) else charAt.toString()).append(str.substring(1))
                    str = stringBuilder.toString()
                }
                array[i] = str
            }
        }
        return array
    }

    @JvmStatic
    private fun writeInstallationFile(installation: File) {
        var out: FileOutputStream? = null
        try {
            out = FileOutputStream(installation)
            // A random UUID written as bytes in the platform default charset becomes the
            // persistent installation id.
            val id = UUID.randomUUID().toString()
            out.write(id.toByteArray())
        } finally {
            if (out != null) {
                safeClose(out)
            }
        }
    }

    @JvmStatic
    fun safeClose(vararg closeables: Closeable) {
        for (closeable in closeables) {
            safeClose(closeable)
        }
    }

    @JvmStatic
    fun addChar(text: String, ch: Char, position: Int): String? {

        var text = text
        // Inserts ch before index position: "12345" with '-' at 2 gives "12-345"; a position
        // beyond the length throws.
        val part1 = text.substring(0, position)
        val part2 = text.substring(position)
        text = part1 + ch + part2
        return text
    }

    @JvmStatic
    fun dpToPixels(c: Context, dp: Int) : Int {
        val metrics = c.resources.displayMetrics
        // Truncates toward zero: 10 dp at density 2.75 gives 27.5, returned as 27; dpToPx below
        // rounds and uses xdpi instead.
        return (dp * metrics.density).toInt()
    }

    // Converting pixels to dp
    @JvmStatic
    fun pixelsToDp(c: Context, pixel: Int) : Int {
        val metrics = c.resources.displayMetrics
        // Inverse of dpToPixels, also truncating: 27 px at density 2.75 gives 9.8, returned as 9.
        return (pixel / metrics.density).toInt()
    }

    @JvmStatic
    fun dpToPx(context: Context, dp: Int) : Int {
        // Rounds to the nearest pixel using the xdpi-based scale, so it can differ from dpToPixels
        // on the same device.
        return (dp * getPixelScaleFactor(context)).roundToInt()
    }

    @JvmStatic
    fun formatPrice(price : Double) : String? {
        // Grouping and decimal marks follow the default locale: 1234.5 shows as "1,234.50 TL" in
        // English and "1.234,50 TL" in Turkish, the form getDoublePriceForTL parses back.
        val priceStr = String.format("%,.2f", price)
        return "$priceStr TL"
    }

    @JvmStatic
    fun getDiscountTotal(strikeThroughPriceToShowOnScreen: Double, actualPriceToShowOnScreen: Double): Double {
        var discountTotal = 0.0
        // The same guard as getDiscountRate: a non-positive struck price means no discount, so
        // 0.0.
        if (strikeThroughPriceToShowOnScreen > 0)
            discountTotal = strikeThroughPriceToShowOnScreen - actualPriceToShowOnScreen
        return discountTotal
    }

    @JvmStatic
    fun getPhoneWidthDP(): Float {
        // Despite the variable name, this is the width in pixels, turned into dp by dividing by
        // density; the height variant works the same way.
        val densityDpi = displayMetrics.widthPixels
        return densityDpi / displayMetrics.density
    }

    @JvmStatic
    fun getPhonesHeightDP(): Float {
        val densityDpi = displayMetrics.heightPixels
        return densityDpi / displayMetrics.density
    }

    @JvmStatic
    fun ibanFormatter(iban: String?): String? {
        // Puts a space after each run of four word chars, so "ABCD1234EF" becomes "ABCD 1234 EF";
        // a length that is a multiple of four leaves a trailing space, and null gives "".
        return iban?.replace("(\\w{4})".toRegex(), "$1 ") ?: ""
    }

    @JvmStatic
    fun isValidCreditCardNumber(s: String): Boolean {
        // Checks from the rightmost digit, which is not doubled: "79927398713" sums to 70, and 70
        // % 10 == 0 passes.
        return doLuhn(s, false) % 10 == 0
    }

    @JvmStatic
    fun local(context: Context): String? {
        // Language code only, such as "tr" or "en", taken from the deprecated Configuration.locale
        // field.
        return context.resources.configuration.locale.language
    }

    @JvmStatic
    fun osType(): String {
        return "Android"
    }

    @JvmStatic
    fun osVersion(): String? {
        return Build.VERSION.RELEASE
    }

    @JvmStatic
    fun phoneTextCheck(etPhone: EditText) {
        etPhone.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

            override fun afterTextChanged(s: Editable) {
                // Clears the field as soon as its text is non-empty and doesn't start with "5";
                // setText("") fires this callback again, and the empty text fails the length test,
                // so it doesn't loop.
                if (!etPhone.text.toString().startsWith("5") && etPhone.text.toString().length >= 1
                ) {
                    etPhone.setText("")
                }
            }
        })
    }

    // Converting pixels to dp
    @JvmStatic
    fun pxToDp(context: Context, px: Int): Int {
        // Inverse of dpToPx, using the same xdpi scale and rounding, so pixelsToDp can give a
        // different value for the same input.
        return (px / getPixelScaleFactor(context)).roundToInt()
    }

}
