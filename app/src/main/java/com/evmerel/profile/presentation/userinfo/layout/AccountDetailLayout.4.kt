package com.evmerel.profile.presentation.userinfo.layout

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.BorderStroke
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material.icons.filled.KeyboardArrowUp
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import com.evmerel.components.EvmerelComponent
import com.evmerel.components.items.text.TextPrimary
import com.evmerel.components.uioptions.EvmerelColors
import com.evmerel.components.uioptions.EvmerelTypography
import com.evmerel.profile.presentation.testidentifiers.EvmerelProfileTestTags
import com.evmerel.ui.ext.automationTag

/**
 * Shows the current gender and a menu of the three GenderType labels, reporting the chosen label's
 * index.
 */
@Composable
fun GenderDropdown(genderName: String, onGenderChange: (Int) -> Unit) {
    val expanded = remember { mutableStateOf(false) }
    // Local copy so a pick shows at once, before the caller feeds back a new genderName.
    val selectedGender = remember { mutableStateOf(genderName) }
    val genderTypes = listOf(
        GenderType.GENDER_WOMAN.type,
        GenderType.GENDER_MAN.type,
        GenderType.GENDER_OPTIONAL.type
    )

    // Holds the box's measured width in pixels; it stays zero until the first layout pass.
    var boxSize by remember { mutableStateOf(Size.Zero) }
    // Arrow points up while the menu is open and down while it is closed.
    val icon = if (expanded.value) Icons.Filled.KeyboardArrowUp else Icons.Filled.KeyboardArrowDown
    val density = LocalDensity.current
    Column {
        // selectedGender is remembered only once, so this effect re-syncs it whenever the caller
        // passes a different genderName; without it the text would keep showing the first value.
        LaunchedEffect((genderName)) {
            selectedGender.value = genderName
        }
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .background(Color.White)
                .clickable { expanded.value = !expanded.value }
                .border(BorderStroke(0.5.dp, EvmerelComponent.borderInputColors.active))
                .automationTag("user-info-gender-dropdown")
                .onGloballyPositioned { coordinates ->
                    boxSize = Size(
                        coordinates.size.width.toFloat(),
                        coordinates.size.height.toFloat()
                    )
                }
        ) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(16.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.Top
            ) {
                TextPrimary(
                    text = selectedGender.value,
                    modifier = Modifier
                        .automationTag("user-info-gender-selected-text"),
                    style = EvmerelTypography.h6,

                    )
                Icon(
                    imageVector = icon,
                    contentDescription = null,
                    tint = EvmerelComponent.foregroundDefaultColors.primary)
            }
        }

        DropdownMenu(
            expanded = expanded.value,
            onDismissRequest = {
                expanded.value = false
            },
            modifier = Modifier
                .width(with(density) {
                    boxSize.width.toDp()
                })
                .background(EvmerelColors.White),
        ) {
            // The index sent to onGenderChange is the position in genderTypes (0 woman, 1 man, 2
            // optional), so reordering that list changes the values reported.
            genderTypes.forEachIndexed { index, label ->
                DropdownMenuItem(
                    text = {
                        TextPrimary(text = label, style = EvmerelTypography.h7)
                    },
                    onClick = {
                        selectedGender.value = label
                        onGenderChange(index)
                        expanded.value = false
                    },
                    modifier = Modifier
                        .background(EvmerelColors.White)
                        .automationTag(EvmerelProfileTestTags.UserInfo.genderDropdownItem(index)),
                )
            }
        }


    }

}
