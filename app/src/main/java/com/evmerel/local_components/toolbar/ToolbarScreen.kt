/*
 * Builds an interactive demo screen for the shared toolbar component: a live
 * LocalComponents.Toolbar at the top, with switches, dropdowns and text fields below it that
 * change its inputs. Every option is a remembered Compose state, so any control that writes one
 * recomposes the screen and redraws the toolbar with the new title, lead button, trail button,
 * type, divider and transparency settings. The title and trail button are rebuilt from these
 * states on each composition, not stored whole. resetAll writes every state back to the values the
 * remember calls start with.
 */
package com.evmerel.local_components.toolbar

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Button
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.evmerel.components.uioptions.EvmerelIcons
import com.evmerel.local_components.LocalComponents
import com.evmerel.local_components.toolbar.items.Title
import com.evmerel.local_components.toolbar.items.ToolbarLeadButton
import com.evmerel.local_components.toolbar.items.ToolbarTrailButton
import com.evmerel.local_components.toolbar.items.ToolbarType

@Composable
fun ToolbarScreen() {
    // Each option lives in remember { mutableStateOf(...) }, so it survives recomposition but
    // starts over when the composable leaves the composition. The initial values here are repeated
    // in resetAll and must stay in step with it.
    val toolbarType = remember { mutableStateOf(ToolbarType.DEFAULT) }
    val leadButton = remember { mutableStateOf<ToolbarLeadButton>(ToolbarLeadButton.Back) }
    // Only the variant of trailButton matters when the toolbar is built; its payload is replaced
    // on every composition with iconId, textTitle, textEnabled or logoUrl.
    val trailButton = remember { mutableStateOf<ToolbarTrailButton>(ToolbarTrailButton.Icon(EvmerelIcons.BI_SEARCH_MEDIUM.id)) }
    val typeExpanded = remember { mutableStateOf(false) }
    val leadExpanded = remember { mutableStateOf(false) }
    val trailExpanded = remember { mutableStateOf(false) }
    val showRate = remember { mutableStateOf(true) }
    val showCount = remember { mutableStateOf(true) }
    val transparent = remember { mutableStateOf(false) }
    val divider = remember { mutableStateOf(true) }
    // The title mode is a plain string that the toggle button switches between "Text" and "Icon";
    // any value other than "Text" renders the icon title.
    val titleType = remember { mutableStateOf("Text") }
    val iconUrl =
        remember { mutableStateOf("https://cdn.shop.example/logo.png") }
    val textTitle = remember { mutableStateOf("Text") }
    val textEnabled = remember { mutableStateOf(true) }
    val logoUrl = remember { mutableStateOf("https://via.placeholder.com/50x28") }
    val iconId = remember { mutableStateOf(EvmerelIcons.BI_SEARCH_MEDIUM.id) }

    // Restores all sixteen states, including the three dropdown flags, so that an open menu also
    // closes on reset.
    fun resetAll() {
        toolbarType.value = ToolbarType.DEFAULT
        leadButton.value = ToolbarLeadButton.Back
        trailButton.value = ToolbarTrailButton.Icon(EvmerelIcons.BI_SEARCH_MEDIUM.id)
        typeExpanded.value = false
        leadExpanded.value = false
        trailExpanded.value = false
        showRate.value = true
        showCount.value = true
        transparent.value = false
        divider.value = true
        titleType.value = "Text"
        iconUrl.value = "https://cdn.shop.example/logo.png"
        textTitle.value = "Text"
        textEnabled.value = true
        logoUrl.value = "https://via.placeholder.com/50x28"
        iconId.value = EvmerelIcons.BI_SEARCH_MEDIUM.id
    }
    Column(
        horizontalAlignment = Alignment.Start,
        verticalArrangement = Arrangement.spacedBy(24.dp),
        modifier = Modifier
            .fillMaxSize()
            .padding(16.dp)
    ) {
        // Title seçenekleri
        val title: Title
        // In text mode the title changes with the toolbar type. LARGE gets the second fixed title
        // and every other type the first. A switched-off rate or count is passed as an empty
        // string, not omitted: showRate off gives rate = "".
        if (titleType.value == "Text") {
            val titleText = if (toolbarType.value != ToolbarType.LARGE)  "Calvin Klein" else "Siparişim Takibi"
            title = Title.Text(
                title = titleText,
                rate = if (showRate.value) "9.3" else "",
                productCount = if (showCount.value) "193" else ""
            )
        } else {
            // Icon mode passes whatever is currently typed in the Icon URL field, even an empty or
            // partly typed value.
            title = Title.Icon(iconUrl.value)
        }
        val lead = leadButton.value
        // The trail is rebuilt from the stored variant plus the current field states, so typing in
        // the text field or flipping Enabled updates the toolbar at once. If the stored payload
        // were used directly, those edits would not show until the variant was chosen again from
        // the menu.
        val trail = when (trailButton.value) {
            is ToolbarTrailButton.Icon -> ToolbarTrailButton.Icon(iconId.value)
            is ToolbarTrailButton.Text -> ToolbarTrailButton.Text(textTitle.value, textEnabled.value)
            is ToolbarTrailButton.Logo -> ToolbarTrailButton.Logo(logoUrl.value)
            ToolbarTrailButton.NONE -> ToolbarTrailButton.NONE
        }
        // isVisible is fed from the Divider switch. Both click callbacks are empty lambdas, so
        // tapping the lead or trail button in the toolbar has no effect on this screen.
        LocalComponents.Toolbar(
            title = title,
            leadButton = lead,
            trailButton = trail,
            type = toolbarType.value,
            isVisible = divider.value,
            isTransparent = transparent.value,
            onLeadClicked = {},
            onTrailClicked = {}
        )
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(text = "Title Type")
            Spacer(modifier = Modifier.width(8.dp))
            // The button label shows the current mode, not the mode a tap switches to.
            Button(onClick = {
                titleType.value = if (titleType.value == "Text") "Icon" else "Text"
            }) {
                Text(text = titleType.value)
            }
            // The URL field is only composed in icon mode, but iconUrl keeps its value while
            // hidden, so switching back restores the last typed URL.
            if (titleType.value == "Icon") {
                Spacer(modifier = Modifier.width(8.dp))
                OutlinedTextField(
                    value = iconUrl.value,
                    onValueChange = { iconUrl.value = it },
                    label = { Text("Icon URL") },
                    modifier = Modifier.width(200.dp)
                )
            }
        }
        // Show Rate & Count toggle
        Row(horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.CenterVertically) {
            Text(text = "Show Rate")
            Spacer(modifier = Modifier.width(8.dp))
            // Each switch writes its state directly. The title is rebuilt on the next composition,
            // which is what removes the rate or count from the toolbar.
            Switch(checked = showRate.value, onCheckedChange = { showRate.value = it })
            Spacer(modifier = Modifier.width(24.dp))
            Text(text = "Show Count")
            Spacer(modifier = Modifier.width(8.dp))
            Switch(checked = showCount.value, onCheckedChange = { showCount.value = it })
        }
        Row(horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.CenterVertically) {
            Text(text = "Divider")
            Spacer(modifier = Modifier.width(8.dp))
            // This switch drives the toolbar's isVisible argument, not a separate divider
            // parameter.
            Switch(checked = divider.value, onCheckedChange = { divider.value = it })
            Spacer(modifier = Modifier.width(24.dp))
            Text(text = "Transparent")
            Spacer(modifier = Modifier.width(8.dp))
            Switch(checked = transparent.value, onCheckedChange = { transparent.value = it })
        }

        // Toolbar Type Dropdown
        Box(contentAlignment = Alignment.TopStart) {
            // The menu opens by setting typeExpanded. DropdownMenu is a sibling in the same Box so
            // that it anchors to this button.
            Button(onClick = { typeExpanded.value = true }) {
                Text(text = "Type: ${toolbarType.value.name}")
            }
            DropdownMenu(expanded = typeExpanded.value, onDismissRequest = { typeExpanded.value = false }) {
                // The list comes from ToolbarType.values(), so any new enum entry appears here
                // automatically, in declaration order.
                ToolbarType.values().forEach {
                    DropdownMenuItem(
                        text = { Text(it.name) },
                        onClick = {
                            toolbarType.value = it
                            typeExpanded.value = false
                        }
                    )
                }
            }
        }

        // Lead Button Dropdown
        Box(contentAlignment = Alignment.TopStart) {
            Button(onClick = { leadExpanded.value = true }) {
                // This when must cover every lead variant. It has no else branch, so a new
                // ToolbarLeadButton variant stops it compiling until a label is added.
                Text(text = "Lead: " + when(leadButton.value) {
                    ToolbarLeadButton.Back -> "Back"
                    ToolbarLeadButton.Close -> "Close"
                    ToolbarLeadButton.NONE -> "None"
                })
            }
            DropdownMenu(expanded = leadExpanded.value, onDismissRequest = { leadExpanded.value = false }) {
                // Each item sets the lead button and then clears leadExpanded in one lambda,
                // separated by a semicolon.
                DropdownMenuItem(text = { Text("Back") }, onClick = { leadButton.value = ToolbarLeadButton.Back; leadExpanded.value = false })
                DropdownMenuItem(text = { Text("Close") }, onClick = { leadButton.value = ToolbarLeadButton.Close; leadExpanded.value = false })
                DropdownMenuItem(text = { Text("None") }, onClick = { leadButton.value = ToolbarLeadButton.NONE; leadExpanded.value = false })
            }
        }

        // Trail Button Dropdown
        Box(contentAlignment = Alignment.TopStart) {
            Button(onClick = { trailExpanded.value = true }) {
                // Uses is-checks for the three payload-carrying variants and an equality check for
                // NONE, mirroring the when that builds trail.
                Text(
                    text = when(trailButton.value) {
                        is ToolbarTrailButton.Icon -> "Trail: Icon"
                        is ToolbarTrailButton.Text -> "Trail: Text"
                        is ToolbarTrailButton.Logo -> "Trail: Logo"
                        ToolbarTrailButton.NONE -> "Trail: None"
                    }
                )
            }
            DropdownMenu(expanded = trailExpanded.value, onDismissRequest = { trailExpanded.value = false }) {
                // Switching variant seeds the new trail with the current field states, so values
                // edited earlier are kept, for example a text title typed before switching to Logo
                // and back.
                DropdownMenuItem(text = { Text("Icon") }, onClick = { trailButton.value = ToolbarTrailButton.Icon(iconId.value); trailExpanded.value = false })
                DropdownMenuItem(text = { Text("Text") }, onClick = { trailButton.value = ToolbarTrailButton.Text(textTitle.value, textEnabled.value); trailExpanded.value = false })
                DropdownMenuItem(text = { Text("Logo") }, onClick = { trailButton.value = ToolbarTrailButton.Logo(logoUrl.value); trailExpanded.value = false })
                DropdownMenuItem(text = { Text("None") }, onClick = { trailButton.value = ToolbarTrailButton.NONE; trailExpanded.value = false })
            }
        }

        // Type seçimine göre ilgili parametreler
        when (trailButton.value) {
            is ToolbarTrailButton.Icon -> {
                // Only the editor for the selected trail variant is composed. The other variants'
                // states keep their values while hidden.
                Row(horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.CenterVertically) {
                    Text("Icon: ")
                    // Offers exactly two icon ids to choose between. The toolbar picks up the
                    // change because trail is rebuilt from iconId.
                    Button(onClick = { iconId.value = EvmerelIcons.BI_SEARCH_MEDIUM.id }) {
                        Text("Search")
                    }
                    Spacer(modifier = Modifier.width(8.dp))
                    Button(onClick = { iconId.value = EvmerelIcons.BI_SHOP_LIGHT.id }) {
                        Text("Shop")
                    }
                }
            }
            is ToolbarTrailButton.Text -> {
                Row(horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.CenterVertically) {
                    // The fixed 120.dp width keeps the field and the Enabled switch on one row.
                    OutlinedTextField(
                        value = textTitle.value,
                        onValueChange = { textTitle.value = it },
                        label = { Text("Text Title") },
                        modifier = Modifier.width(120.dp)
                    )
                    Spacer(modifier = Modifier.width(8.dp))
                    Text("Enabled")
                    // textEnabled is passed as the second argument of ToolbarTrailButton.Text when
                    // trail is rebuilt.
                    Switch(checked = textEnabled.value, onCheckedChange = { textEnabled.value = it })
                }
            }
            is ToolbarTrailButton.Logo -> {
                // The logo URL goes straight into ToolbarTrailButton.Logo, even while partly
                // typed.
                OutlinedTextField(
                    value = logoUrl.value,
                    onValueChange = { logoUrl.value = it },
                    label = { Text("Logo URL") },
                    modifier = Modifier.width(200.dp)
                )
            }
            // NONE has no settings, but the empty branch is still needed to keep the when
            // exhaustive.
            ToolbarTrailButton.NONE -> {}
        }
        // Reset also snaps trailButton back to the Icon variant and the title back to text mode,
        // so the editors shown below the toolbar change too.
        Button(onClick = { resetAll() }) { Text(text = "Reset") }
    }
}

/**
 * Renders the full interactive screen in the IDE preview with no arguments, since ToolbarScreen
 * creates all of its own state.
 */
@Preview
@Composable
private fun PreviewToolbarSampleScreen() {
    ToolbarScreen()
}
