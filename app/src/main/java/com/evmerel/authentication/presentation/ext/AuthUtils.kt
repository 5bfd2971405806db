/*
 * Helpers for the sign-up forms: email and full-name checks, splitting a full name into first and
 * last parts, password checks and a countdown. The password checks return a localized error, or an
 * empty string when valid, so they must run inside a composable. Both name splitters use
 * partFullName.
 */
package com.evmerel.authentication.presentation.ext

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import com.evmerel.authentication.presentation.R
import com.evmerel.components.utils.safeGet
import com.evmerel.core.ext.getSafe
import kotlinx.coroutines.delay
import java.text.DecimalFormat
import java.text.NumberFormat
import java.util.regex.Pattern
import kotlin.jvm.JvmStatic

object AuthUtils {

    private val EMAIL_REGEX: Pattern =
        Pattern.compile("^([A-Za-z0-9_\\.-]+\\@[\\dA-Za-z\\.-]+\\.[A-Za-z\\.]{2,6})$")

    const val PASSWORD_MAX_CHAR = 6

    @JvmStatic
    fun isEmailValid(email: String) = EMAIL_REGEX.matcher(email.trim { it <= ' ' }).matches()

    /**
     * Returns true when the name is rejected: the first or second word is missing or shorter than
     * two characters. "Al Bo" gives false and "Ali" gives true.
     */
    fun validateFullName(fullName: String): Boolean {
        val fNameSplit = fullName.trim().split(" ")
        if ((fNameSplit.getOrNull(0)?.length ?: 0) < 2) return true
        if ((fNameSplit.getOrNull(1)?.length ?: 0) < 2) return true

        return false
    }

    private fun partFullName(fullName: String): ArrayList<String> {
        val nameSplit = fullName.trim().split(" ", "  ", "   ")
        val names = ArrayList<String>()
        nameSplit.forEach { names.add(it) }
        return names
    }

    fun getFirstName(fullName: String): String {
        val names = partFullName(fullName.getSafe())

        // Words between the first and last are treated as middle names. "Ali Veli Can Demir" takes
        // subList(1, 3) and yields "Ali Veli Can"; "Ali Demir" yields "Ali " with a trailing
        // space.
        val middleNames = if (names.size > 2) {
            names.subList(names.size - names.size + 1, names.size - 1).joinToString(" ").safeGet()
        } else ""

        return names.first().safeGet() + " " + middleNames.safeGet()
    }

    fun getLastName(fullName: String): String {
        val list = partFullName(fullName.getSafe())

        return list.last().safeGet()
    }

    @Composable
    fun validatePasswordLength(password: String) =
        if (password.length < 6) stringResource(R.string.at_least_six_char) else ""

    @Composable
    fun validatePasswordChar(password: String): String {
        val hasLetter = password.any { it.isLetter() }
        val hasDigit = password.any { it.isDigit() }
        val containsSpecialChar = password.any { !it.isLetterOrDigit() }

        // && binds tighter than ||, so any non-letter, non-digit character alone clears the error.
        // Otherwise the password needs at least six characters with a letter and a digit.
        return if (password.length > 5 && hasLetter && hasDigit || containsSpecialChar) "" else stringResource(
            R.string.password_char_number_error
        )
    }

    @Composable
    fun validatePassword(password: String) =
        if (password.isEmpty()) stringResource(R.string.register_password_error_text) else ""

    @Composable
    fun CountDownTimer(
        totalTimeInMillis: Long,
        onValueChanged: (String) -> Unit
    ) {
        val timeLeft = remember { mutableLongStateOf(totalTimeInMillis) }
        val isTimerRunning = remember { mutableStateOf(true) }

        // Keyed on isTimerRunning: the loop ticks once per second until zero, then sets the flag
        // false, which restarts the effect with a loop that exits at once.
        LaunchedEffect(isTimerRunning.value) {
            while (isTimerRunning.value && timeLeft.longValue > 0) {
                delay(1000L)
                timeLeft.longValue -= 1000L
            }
            if (timeLeft.longValue <= 0) {
                isTimerRunning.value = false
            }
        }

        val secondsSpace = " ("
        // Hours are dropped by % 60: 90000 ms gives " (01:30)", and 3660000 ms gives " (01:00)".
        val minutes = (timeLeft.longValue / 60000) % 60
        val seconds = (timeLeft.longValue / 1000) % 60

        val formatter: NumberFormat = DecimalFormat("00")

        onValueChanged("$secondsSpace${formatter.format(minutes)}:${formatter.format(seconds)})")
    }


}
