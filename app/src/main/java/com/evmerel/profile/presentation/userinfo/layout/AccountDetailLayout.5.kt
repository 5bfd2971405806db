package com.evmerel.profile.presentation.userinfo.layout

import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Size

private fun isGenderDropdownExpanded(genderDropdownExpanded: MutableState<Boolean>): Boolean =
    genderDropdownExpanded.value

private fun setGenderDropdownExpanded(genderDropdownExpanded: MutableState<Boolean>, expanded: Boolean) {
    genderDropdownExpanded.value = expanded
}

private fun getGenderSelection(state: MutableState<String>): String = state.value

private fun getGenderFieldSize(state: MutableState<Size>): Size = state.value

private fun setGenderFieldSize(state: MutableState<Size>, size: Size) {
    state.value = size
}

private fun onGenderOptionSelected(
    gender: String,
    onGenderSelected: (Int) -> Unit,
    selected: MutableState<String>,
    expanded: MutableState<Boolean>
) {

    // Store the selection first, because the id below is derived from the stored value rather than
    // from gender.
    setGenderSelection(selected, gender)
    // Gender ids: 1 = man, 4 = optional, anything else is sent as 2 (woman)
    onGenderSelected(
        if (getGenderSelection(selected) == GenderType.GENDER_MAN.type) 1
        else if (getGenderSelection(selected) == GenderType.GENDER_OPTIONAL.type) 4
        else 2
    )
    // The dropdown closes only after the callback has received the id.
    setGenderDropdownExpanded(expanded, false)

}

/**
 * Inverse of the id mapping in onGenderOptionSelected; any id other than 1, 2 or 4, including 0,
 * shows the optional label.
 */
private fun findDefaultGender(genderType: Int) : String =  when (genderType) {
    1 -> GenderType.GENDER_MAN.type
    2 -> GenderType.GENDER_WOMAN.type
    4 -> GenderType.GENDER_OPTIONAL.type
    else -> GenderType.GENDER_OPTIONAL.type
}
