/*
 * Shows a full-width voice-permission consent dialog with centered text, an approve button and a
 * cancel button. Two underlined phrases in the text can be tapped. A tap sets one of two state
 * flags, and the next composition calls the optional content lambda with a number for that phrase
 * and then clears the flag. The close icon, the cancel button and the dialog's dismiss request all
 * call onClose, while approval calls approveBtn. The popup never hides itself, so the caller
 * decides when to stop showing it.
 */
package com.evmerel.product.presentation.search.voicesearch

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.ClickableText
import androidx.compose.material3.Icon
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties

import com.evmerel.components.EvmerelComponent
import com.evmerel.components.items.button.EvmerelButton
import com.evmerel.components.items.button.EvmerelButtonWidth
import com.evmerel.components.items.button.ButtonDimensions
import com.evmerel.components.uioptions.EvmerelIcons
import com.evmerel.components.uioptions.EvmerelTypography
import com.evmerel.local.utils.withStyles
import com.evmerel.product.presentation.R
import com.evmerel.ui.ext.Space
import com.evmerel.ui.ext.withClick

/**
 * The two remembered flags are the only state. When content is non-null, it is invoked in this
 * body ahead of the Dialog; when it is null, a phrase tap has no visible effect.
 */
@Composable
fun VoicePermissionPopup(
    onClose: () -> Unit,
    linkText: String,
    approveBtn: () -> Unit,
    content: @Composable ((Int) -> Unit)? = null,
) {
    // Both flags are remembered so they survive recomposition, and they reset to false when the
    // popup leaves composition.
    var showAydinlatma by remember { mutableStateOf(false) }
    var showBilgilendirme by remember { mutableStateOf(false) }
    // content receives 1 for the Bilgilendirme text and 2 for the Aydınlatma text
    if (showBilgilendirme) {
        // The flag is cleared right after the call in the same pass, so content is invoked only in
        // the composition that sees it true; later passes skip it until another tap sets the flag.
        content?.invoke(1)
        showBilgilendirme = false
    }
    // This check runs after the Bilgilendirme one, so if both flags were set in one pass, content
    // is called with 1 and then 2.
    if (showAydinlatma) {
        content?.invoke(2)
        showAydinlatma = false
    }
    // With the platform default width turned off, the inner Box fills the window width minus its
    // 20 dp side padding.
    Dialog(
        onDismissRequest = onClose,
        properties = DialogProperties(
            usePlatformDefaultWidth = false
        )
    ) {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 20.dp)
        ) {
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(
                        color = EvmerelComponent.backgroundDefaultColors.primary
                    )
                    .padding(24.dp)
            ) {
                Surface(
                    shape = RoundedCornerShape(0.dp), color = EvmerelComponent.backgroundDefaultColors.primary
                ) {
                    // End alignment pushes the close icon to the trailing edge, and the nested
                    // column below centers the rest.
                    Column(
                        modifier = Modifier.fillMaxWidth(),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.End
                    ) {
                        // No content description is set, so accessibility services get no label
                        // for this close control.
                        Icon(
                            painter = painterResource(id = EvmerelIcons.BI_CLOSE_MEDIUM.id),
                            contentDescription = null,
                            modifier = Modifier
                                .clickable { onClose() }
                                .size(28.dp),
                            tint = EvmerelComponent.foregroundDefaultColors.primary
                        )
                        Spacer(modifier = Modifier.height(4.dp))
                        Column(
                            modifier = Modifier.fillMaxWidth(),
                            verticalArrangement = Arrangement.Top,
                            horizontalAlignment = Alignment.CenterHorizontally
                        ) {
                            // These literals are the keys for styling, for the click mapping and
                            // for the comparison in onClick. All three places rely on the same
                            // text, and it has to match the phrases inside the string resource.
                            val aydinlatmaLink = "Aydınlatma Metni"
                            val bilgilendirmeMetni = "Bilgilendirme Metni"
                            val aydinlatma =
                                stringResource(R.string.text_voice_permission_content).withStyles(
                                    aydinlatmaLink to EvmerelTypography.p16.copy(
                                        textDecoration = TextDecoration.Underline
                                    ), bilgilendirmeMetni to EvmerelTypography.p16.copy(
                                        textDecoration = TextDecoration.Underline
                                    )
                                )
                            // These remembered lambdas set the same flags as the onClick handler
                            // below, and they keep one lambda instance per phrase across
                            // recompositions.
                            val clickableText = aydinlatma.withClick(
                                aydinlatmaLink to remember {
                                    { showAydinlatma = true }
                                },
                                bilgilendirmeMetni to remember {
                                    { showBilgilendirme = true }
                                }
                            )
                            // onClick is remembered with clickableText as its key, so the handler
                            // is rebuilt only when the annotated text changes.
                            ClickableText(
                                text = clickableText,
                                modifier = Modifier.padding(horizontal = 4.dp),
                                style = EvmerelTypography.p16.copy(
                                    color = EvmerelComponent.foregroundDefaultColors.primary, textAlign = TextAlign.Center
                                ),
                                onClick = remember(clickableText) {
                                    { offset: Int ->
                                        val range = clickableText.getStringAnnotations("CLICK", offset, offset)
                                            .firstOrNull()
                                        // Searching from offset to offset returns only "CLICK"
                                        // annotations that cover the tapped character, so a tap on
                                        // plain text yields null and does nothing.
                                        if (range != null) {
                                            // An annotation whose item matches neither phrase is
                                            // ignored.
                                            if (range.item == aydinlatmaLink) {
                                                showAydinlatma = true
                                            } else if (range.item == bilgilendirmeMetni) {
                                                showBilgilendirme = true
                                            }
                                        }
                                    }
                                }
                            )
                            Space(24.dp)

                            // Approval only calls approveBtn; nothing here sets a flag or closes
                            // the dialog.
                            EvmerelButton.PrimaryButton(
                                text = "OKUDUM, ANLADIM",
                                dimension = ButtonDimensions.MEDIUM,
                                width = EvmerelButtonWidth.MatchParent,
                                enabled = true
                            ) {
                                approveBtn()
                            }
                            Space(10.dp)

                            // This has the same effect as the close icon and the dialog dismiss
                            // request: onClose is called and the caller decides whether to remove
                            // the popup.
                            EvmerelButton.SecondaryButton(
                                text = "VAZGEÇ",
                                dimension = ButtonDimensions.MEDIUM,
                                width = EvmerelButtonWidth.MatchParent,
                                enabled = true
                            ) {
                                onClose()
                            }
                        }
                    }
                }
            }
        }
    }
}
