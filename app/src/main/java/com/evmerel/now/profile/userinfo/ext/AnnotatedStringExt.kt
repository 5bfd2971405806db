package com.evmerel.now.profile.userinfo.ext

import androidx.compose.runtime.Composable

/**
 * Converts the birthday text from dd.MM.yyyy to dd/MM/yyyy format
 */
@Composable
fun formatBirthday(text: String): String {
    // Replaces every dot with no date check, e.g. "05.03.1990" becomes "05/03/1990".
    return text.replace(".", "/")
}
