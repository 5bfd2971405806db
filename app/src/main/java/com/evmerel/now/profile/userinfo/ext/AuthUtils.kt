/*
 * Helpers for sign-up and profile forms: email and full-name checks, splitting a full name into
 * first and last parts, password checks, date reformatting, a countdown composable and an
 * underline builder. Password checks return a localized message on failure and an empty string on
 * success, while validateFullName returns true for an invalid name. The @Composable helpers read
 * string resources or remembered state, so they run only inside composition.
 */
package com.evmerel.now.profile.userinfo.ext

import android.content.Context

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.style.TextDecoration

import com.evmerel.components.utils.safeGet
import com.evmerel.now.core.ext.getSafe
import com.evmerel.now.shared.feature.agreement.R

import kotlinx.coroutines.delay

import java.text.DecimalFormat
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.regex.Pattern

object AuthUtils {
    const val PASSWORD_MAX_CHAR = 6
    const val ALPHABETICAL_REGEX = "^[A-Za-zğüşöçıİĞÜŞÖ ]*$"

    private val EMAIL_REGEX: Pattern = Pattern.compile("^([a-z0-9_.-]+@[\\dA-Za-z.-]+\\.[A-Za-z.]{2,6})$")

    @JvmStatic
    fun isEmailValid(email: String): Boolean {
        // Only lowercase letters match before the @, so an address with capitals there is
        // rejected even after trimming.
        return EMAIL_REGEX.matcher(email.trim()).matches()
    }

    fun validateFullName(fullName: String): Boolean {
        // Runs of spaces leave empty pieces, which the filter drops.
        val userNames = fullName.split(" ", "  ", "   ").filter { it != "" }
        // True means invalid: a missing or one-letter first word, such as "A Can", returns true.
        if (userNames.getOrNull(0)?.length ?: 0 < 2) return true

        // Otherwise only the second word decides: "Ali" returns true and "Ali Can" returns false.
        return userNames.getOrNull(1)?.length ?: 0 < 2
    }

    private fun partFullName(fullName: String): ArrayList<String> {
        // Empty pieces are kept here, so a trailing space makes the last entry an empty string.
        val userNames = fullName.split(" ")
        val nameList: ArrayList<String> = arrayListOf()
        userNames.forEach {
            nameList.add(it)
        }

        return nameList
    }

    fun getFirstName(fullName: String): String {
        var middleName = ""
        val userNames = partFullName(fullName.getSafe())

        if (userNames.size > 2)
            // Words between first and last are appended, e.g. "Ali Veli Can" gives "Ali Veli"; two
            // words give the first name alone.
            middleName =
                userNames.toMutableList().subList(1, userNames.size - 1).joinToString(" ").safeGet()

        // With two words or fewer, middleName stays empty and trim drops the extra space.
        return (userNames.first().safeGet() + " " + middleName.safeGet()).trim()
    }

    fun getLastName(fullName: String): String {
        return partFullName(fullName.getSafe()).last().safeGet()
    }

    @Composable
    fun validatePasswordLength(password: String): String {
        // Six or more characters returns an empty string, meaning no error.
        if (password.length < PASSWORD_MAX_CHAR)
            return stringResource(id = R.string.at_least_six_char)

        return ""
    }

    @Composable
    fun validatePasswordChar(password: String): String {
        val containsLetter = password.any { it.isLetter() }
        val containsDigit = password.any { it.isDigit() }
        val containsSpecialCaracter = password.any { !it.isLetterOrDigit() }

        // Since && groups before ||, any special character passes on its own; otherwise more than
        // five characters with a letter and a digit are required.
        if (password.length > 5 && containsLetter && containsDigit || containsSpecialCaracter)
            return ""

        return stringResource(id = R.string.password_char_number_error)
    }

    fun validatePassword(context: Context, password: String): String {
        if (password.isEmpty())
            return context.getString(R.string.at_least_six_char)

        return ""
    }

    /**
     * Tarihi dd/MM/yyyy formatından dd.MM.yyyy formatına çeviren method
     */
    fun formatDate(birthday: String): String {
        val inputFormat = SimpleDateFormat("dd/MM/yyyy", Locale.getDefault())
        val outputFormat = SimpleDateFormat("dd.MM.yyyy", Locale.getDefault())

        return try {
            val date = inputFormat.parse(birthday)
            // A parse failure or a null date gives an empty string; "05/03/1990" becomes
            // "05.03.1990".
            date?.let { outputFormat.format(it) } ?: ""
        } catch (e: Exception) {
            ""
        }
    }

    @Composable
    fun CountDownTimer(miliSeconds: Long,onValueChanged: (value:String) -> Unit){
        // Remembered without a key, so a later miliSeconds value does not restart the count.
        var timeLeft by remember { mutableLongStateOf(miliSeconds) }
        var isTimerRunning by remember { mutableStateOf(true) }

        // Geri sayım işlevi
        LaunchedEffect(isTimerRunning) {
            // Each pass subtracts one second and recomposes; flipping isTimerRunning to false
            // relaunches the keyed effect, which then exits at once.
            while (isTimerRunning && timeLeft > 0) {
                delay(1000)
                timeLeft -= 1000
            }
            if (timeLeft <= 0) {
                isTimerRunning = false
            }
        }

        // Kalan süreyi hesapla
        val twoDigit = DecimalFormat("00")
        val minutes = timeLeft / 1000 / 60 % 60
        val seconds = timeLeft / 1000 % 60
        val timeText = " (${twoDigit.format(minutes)}:${twoDigit.format(seconds)})"
        // Runs on every recomposition; for example, 90000 ms gives " (01:30)", and minutes wrap at
        // 60.
        onValueChanged(timeText)
    }

}

@Composable
fun fontToP12Underline(text: String, highlight: String): AnnotatedString {
    val withUnderline = AnnotatedString.Builder()

    // Only the first match is underlined; with no match the text comes back unstyled.
    val startIndex = text.indexOf(highlight)
    val spans = if (startIndex != -1) {
        listOf(
            AnnotatedString.Range(
                SpanStyle(textDecoration = TextDecoration.Underline),
                start = startIndex,
                end = startIndex + highlight.length
            )
        )
    } else {
        emptyList()
    }

    return AnnotatedString(text, spanStyles = spans)
}
