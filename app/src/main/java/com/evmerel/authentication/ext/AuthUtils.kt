/*
 * Helpers for form input: e-mail and name checks, splitting a full name into first and last parts,
 * and a countdown. The password checks are composables that return a localized error text, or an
 * empty string when the input passes. The countdown is also a composable and reports the remaining
 * time as text through a callback.
 */
package com.evmerel.authentication.ext

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import com.evmerel.components.utils.safeGet
import com.evmerel.login.R
import com.evmerel.now.core.ext.getSafe
import java.text.DecimalFormat
import java.text.NumberFormat
import java.util.ArrayList
import java.util.regex.Pattern
import kotlin.jvm.JvmStatic
import kotlinx.coroutines.delay

object AuthUtils {
    const val ALPHABETICAL_REGEX = "^[A-Za-zğüşöçıİĞÜŞÖ ]*$"
    /**
     * The local part allows letters, digits, underscore, dot and hyphen, so a plus sign fails. The
     * final label must be 2 to 6 letters or dots.
     */
    private val EMAIL_REGEX: Pattern = Pattern.compile("^([A-Za-z0-9_\\.-]+\\@[\\dA-Za-z\\.-]+\\.[A-Za-z\\.]{2,6})$")
    const val PASSWORD_MAX_CHAR = 6

    @JvmStatic
    fun isEmailValid(email: String): Boolean {
        // Characters up to the space character, control characters included, are trimmed before
        // matching. The domain part accepts upper- and lowercase letters.
        return EMAIL_REGEX.matcher(email.trim { it <= ' ' }).matches()
    }

    // Returns true when the first or second name part is shorter than two characters.
    fun validateFullName(fullName: String): Boolean {
        // Splitting on a single space means a double space gives an empty second part, so "Ali
        // Veli" returns true, as does a one-word name.
        val str = fullName.trim().split(" ")
        if ((str.getOrNull(0)?.length ?: 0) < 2) return true

        if ((str.getOrNull(1)?.length ?: 0) < 2) return true

        return false
    }

    private fun partFullName(fullName: String): ArrayList<String> {
        // At each position the single space is tried first, so runs of spaces still produce empty
        // parts.
        val array = fullName.trim().split(" ", "  ", "   ")
        val arraylist = ArrayList<String>()
        array.forEach {
            arraylist.add(it)
        }
        return arraylist
    }

    fun getFirstName(fullName: String): String {
        val partFullName = partFullName(fullName.getSafe())
        var middleName = ""
        // For "Ali Veli Can" this returns "Ali Veli"; two parts give the first name
        // alone.
        if (partFullName.size > 2) {
            middleName = partFullName.subList(
                1,
                partFullName.size - 1,
            ).joinToString(" ").safeGet()
        }
        return "${partFullName.first().safeGet()} ${middleName.safeGet()}".trim()
    }

    fun getLastName(fullName: String): String {
        val partFullName = partFullName(fullName.getSafe())
        // A one-word name returns that word, the same text getFirstName gives.
        return partFullName.last().safeGet()
    }

    @Composable
    fun validatePasswordLength(password: String): String {
        return if (password.length < PASSWORD_MAX_CHAR) {
            stringResource(R.string.at_least_six_char)
        } else {
            ""
        }
    }


    @Composable
    fun validatePasswordChar(password: String): String {
        val hasLetter = password.any { it.isLetter() }
        val hasDigit = password.any { it.isDigit() }
        val hasSpecialChar = password.any { !it.isLetterOrDigit() }

        // "abc12" fails because it has only five characters, "abc123" passes, and any character
        // that is neither a letter nor a digit passes regardless of length.
        return if ((password.length > 5 && hasLetter && hasDigit) || hasSpecialChar) {
            ""
        } else {
            stringResource(R.string.password_char_number_error)
        }
    }

    @Composable
    fun validatePassword(password: String): String {
        return if (password.isEmpty()) {
            stringResource(R.string.register_password_error_text)
        } else {
            ""
        }
    }

    @Composable
    fun CountDownTimer(initialTimeLeft: Long, onValueChanged: (String) -> Unit) {
        // remember has no key, so a later initialTimeLeft is ignored while this stays in
        // composition.
        val timeLeft = remember { mutableLongStateOf(initialTimeLeft) }
        val isTimerRunning = remember { mutableStateOf(true) }

        // When isTimerRunning turns false the effect relaunches, but its loop exits at once.
        LaunchedEffect(isTimerRunning.value) {
            while (isTimerRunning.value && timeLeft.longValue > 0) {
                delay(1000L)
                // timeLeft is state, so each decrement triggers recomposition and a new report.
                timeLeft.longValue -= 1000L
            }
            if (timeLeft.longValue <= 0) {
                isTimerRunning.value = false
            }
        }

        val formatter: NumberFormat = DecimalFormat("00")
        // For 90000 ms, minutes is 1 and seconds is 30, which gives " (01:30)". Minutes wrap at
        // 60, so whole hours are not shown.
        val minutes = (timeLeft.longValue / 60000) % 60
        val seconds = (timeLeft.longValue / 1000) % 60
        // The callback runs during composition, on every recomposition rather than once per tick.
        onValueChanged(" (${formatter.format(minutes)}:${formatter.format(seconds)})")
    }
}
