/*
 * Supplies device and installation identifiers and coupon date labels. deviceUDID tries the
 * telephony device ID, then the secure Android ID, and on any exception falls back to id(), which
 * creates a UUID file once and caches its text in sID. The coupon helpers parse
 * yyyy-MM-dd'T'HH:mm:ss timestamps into display strings.
 */
package com.evmerel.session.utils

import android.content.Context
import android.provider.Settings
import android.telephony.TelephonyManager
import com.evmerel.session.ext.getSafe
import java.io.Closeable
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.RandomAccessFile
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.UUID

object Utils {

    /**
     * Null until id() first succeeds, then reused for the rest of the process.
     */
    private var sID: String? = null

    @JvmStatic
    internal fun deviceUDID(context: Context): String? {

        // Any exception, such as a SecurityException when phone-state permission is missing, falls
        // back to the installation-file ID.
        return try {
            val tm = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
            if (tm.deviceId != null) {
                tm.deviceId
            } else {
                Settings.Secure.getString(context.contentResolver, android.provider.Settings.Secure.ANDROID_ID)
            }
        } catch (ex: Exception) {
            id(context)
        }
    }

    /**
     * Returns a unique ID for the current installation of the app
     */
    @JvmStatic
    @Synchronized
    internal fun id(context: Context): String? {
        // Synchronization ensures the file is created and read only once under concurrent calls;
        // an I/O failure becomes a RuntimeException and leaves sID null.
        if (sID == null) {
            val installation = File(context.filesDir, "INSTALLATION")
            try {
                if (!installation.exists())
                    writeInstallationFile(installation)
                sID = readInstallationFile(installation)
            } catch (e: Exception) {
                throw RuntimeException(e)
            }
        }
        return sID
    }

    @JvmStatic
    @Throws(IOException::class)
    private fun readInstallationFile(installation: File): String {
        val f = RandomAccessFile(installation, "r")
        // The whole file is read into memory and decoded with the platform default charset.
        val bytes = ByteArray(f.length().toInt())
        f.readFully(bytes)
        f.safeClose()
        return String(bytes)
    }

    @JvmStatic
    @Throws(IOException::class)
    private fun writeInstallationFile(installation: File) {
        var out: FileOutputStream? = null
        try {
            out = FileOutputStream(installation)
            // A random UUID string of 36 characters becomes the permanent installation ID.
            val id = UUID.randomUUID().toString()
            out.write(id.toByteArray())
        } finally {
            out?.safeClose()
        }
    }

    @JvmStatic
    private fun Closeable.safeClose() {
        try {
            this.close()
        } catch (_: IOException) {
        }
    }


    @JvmStatic
    fun couponExpireDateWithHour(expireDate: String?): String? {
        // A null input yields null, and a malformed string throws ParseException. For example,
        // "2024-03-12T08:30:00" becomes "12.03.2024 08:30".
        val date: Date? = expireDate?.let { SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss").parse(it) }

        return date?.let {
            SimpleDateFormat("dd.MM.yyy HH:mm").format(it)
        }
    }


    /**
     * Builds a "last N days" label when the coupon expires 0-2 days after the server date
     * within the same month and year.
     */
    @Throws(ParseException::class)
    fun couponExpiredDateString(couponExpireDate: String? , serverDate:String?): String? {
        var calculatedDateString : String? = null
        val sdf = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss")
        val convertDate : SimpleDateFormat = SimpleDateFormat("dd.MM.yyyy")
        var serverDate =  sdf.parse(serverDate.getSafe())
        // In the dd.MM.yyyy output, substring 0..1 is the day, 3..4 is the month and 8..9 is the
        // last two digits of the year, whatever the variable names say.
        var countStartDay = serverDate?.let {
            convertDate.format(it).substring(3..4)
        }
        val countStartDate = serverDate?.let {
            convertDate.format(it).substring(0..1)
        }
        val countStartMonth = serverDate?.let {
            convertDate.format(it).substring(8..9)
        }
        var countDay = couponExpireDate?.let { sdf.parse(it.getSafe()) }?.let {
            convertDate.format(it).substring(8..9)
        }
        var countEndDate = couponExpireDate?.let { sdf.parse(it.getSafe()) }?.let {
            convertDate.format(it).substring(3..4)
        }
        var countEndMonth = couponExpireDate?.let { sdf.parse(it.getSafe()) }?.let {
            convertDate.format(it).substring(0..1)
        }
        // The check continues only when the two-digit year and the month of both dates match. A
        // null expiry date makes it false, so the result stays null.
        if(countStartMonth == countDay && countStartDay == countEndDate){
            countEndDate.let {
                // Here countEndMonth and countStartDate hold the expiry day and the server day.
                // With server 10.03.2024 and expiry 12.03.2024, the gap is 12-10=2, giving "Son 2
                // gün"; the same day gives "Son 1 Gün".
                if (Integer.parseInt(countEndMonth.getSafe()) - Integer.parseInt(
                        countStartDate.getSafe()
                    ) in 1..2
                )
                    calculatedDateString =
                        "Son " + (Integer.parseInt(countEndMonth.getSafe()) - Integer.parseInt(
                            countStartDate.getSafe()
                        )) + " gün"
                if (Integer.parseInt(countEndMonth.getSafe()) - Integer.parseInt(countStartDate.getSafe()) == 0) {
                    calculatedDateString = "Son 1 Gün"
                }
            }
        }
        return calculatedDateString
    }

}
