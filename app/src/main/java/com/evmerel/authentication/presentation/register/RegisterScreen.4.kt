package com.evmerel.authentication.presentation.register

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.tooling.preview.Preview
import com.evmerel.components.uioptions.colors.sets.ColorSet

private fun readFirstFlag(state: MutableState<Boolean>): Boolean {
    return state.value
}

private fun writeFirstFlag(state: MutableState<Boolean>, value: Boolean) {
    state.value = value
}

private fun readSecondFlag(state: MutableState<Boolean>): Boolean {
    return state.value
}

private fun writeSecondFlag(state: MutableState<Boolean>, value: Boolean) {
    state.value = value
}

private fun readThirdFlag(state: MutableState<Boolean>): Boolean {
    return state.value
}

private fun writeThirdFlag(state: MutableState<Boolean>, value: Boolean) {
    state.value = value
}

private fun firstFlagChanged(
    onCheckedChange: (Boolean) -> Unit,
    flag1: MutableState<Boolean>,
    value: Boolean
) {
    // The flag is written before the callback runs, so during the callback the state already holds
    // value.
    writeFirstFlag(flag1, value)
    onCheckedChange(value)

}

private fun secondFlagChanged(
    onCheckedChange2: (Boolean) -> Unit,
    flag2: MutableState<Boolean>,
    value: Boolean
) {
    writeSecondFlag(flag2, value)
    onCheckedChange2(value)

}

// At least 6 characters, containing a digit plus a letter or a special character.
fun isValidation2(text: String): Boolean {
    // Length is counted in UTF-16 code units, so a character outside the Basic Multilingual Plane
    // counts as two.
    if (text.length < 6) return false
    val hasNumber = text.any { it.isDigit() }
    val hasLetter = text.any { it.isLetter() }
    // Whitespace counts as neither a letter nor a special character, so "12345 " fails while
    // "12345!" passes.
    val hasSpecial = text.any { !it.isLetterOrDigit() && !it.isWhitespace() }
    // A digit alone is never enough: "123456" fails, while "abc123" passes.
    return hasNumber && (hasLetter || hasSpecial)
}

@Preview
@Composable
fun RegisterPrew() {
    ColorSet.setEvmerelColors()
    RegisterScreen(
        error = RegisterError("Üye olmak istediğin cep telefonuna ait farklı bir üyelik bulunmaktadır.  Destek almak için, 555 0 123 numaralı Çağrı Merkezini arayabilirsin."),
        onAction = { }
    )
}

private fun setTextState8(state: MutableState<String>, text: String) {
    state.value = text
}

private fun setTextState11(state: MutableState<String>, text: String) {
    state.value = text
}

private fun setTextState14(state: MutableState<String>, text: String) {
    state.value = text
}

private fun setTextState17(state: MutableState<String>, text: String) {
    state.value = text
}

private fun setTextState41(state: MutableState<String>, text: String) {
    state.value = text
}

private fun setTextState44(state: MutableState<String>, text: String) {
    state.value = text
}
