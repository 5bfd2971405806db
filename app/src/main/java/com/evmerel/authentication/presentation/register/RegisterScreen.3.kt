package com.evmerel.authentication.presentation.register

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import com.evmerel.authentication.presentation.R
import com.evmerel.authentication.presentation.testidentifiers.EvmerelAuthTestTags
import com.evmerel.components.EvmerelComponent
import com.evmerel.components.items.checkbox.EvmerelCheckBox
import com.evmerel.components.items.text.EvmerelText
import com.evmerel.components.uioptions.EvmerelTypography
import com.evmerel.components.uioptions.Dimensions
import com.evmerel.ui.ext.automationTag

// Lays out the contract checkboxes and their clickable texts.
@Composable
fun RegisterContracts(
    isButtonClicked: Boolean,
    onClickElucidationText: () -> Unit,
    onClickRegistrationContract: () -> Unit,
    onClickExplicitConsentText: () -> Unit,
    onClickEvmerelCompany: () -> Unit,
    onClickThisPermission: () -> Unit,
    checkRegister: (Boolean) -> Unit,
    checkExplicitConsent: (Boolean) -> Unit,
    onCheckEvmerelCompany: (Boolean) -> Unit
) {
    // These flags live only in this composable and start false each time it enters composition.
    // The caller learns of changes only through the check callbacks and cannot set them from
    // outside.
    var checkedRegisterContract by remember { mutableStateOf(false) }
    var checkedExplicitConsent by remember { mutableStateOf(false) }

    var checkedEvmerelCompanyContract by remember { mutableStateOf(false) }

    // The automation tags on the container and on each row let UI tests find each consent row
    // separately.
    Column(
        modifier = Modifier
            .automationTag(testTag = EvmerelAuthTestTags.Register.contractsContainer())
            .padding(top = Dimensions.MEDIUM),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        val registerInfoText = stringResource(id = R.string.register_information_text)
        val highlightedText = stringResource(id = R.string.register_information_text_highlight)

        // The highlighted part of the information text opens the elucidation text. It is not
        // linked to any checkbox and is never shown in an error color.
        EvmerelText.ClickableText(
            clickableTexts = arrayOf(Pair({ onClickElucidationText() }, highlightedText)),
            fullText = registerInfoText,
            highlightedTextSpanStyle = SpanStyle(
                color = EvmerelComponent.foregroundDefaultColors.primary,
                textDecoration = TextDecoration.Underline
            ),
            textStyle = EvmerelTypography.p12.copy(
                EvmerelComponent.foregroundDefaultColors.primary
            )
        )

        Row(
            modifier = Modifier
                .automationTag(testTag = EvmerelAuthTestTags.Register.registerContractRow())
                .padding(top = Dimensions.SMALL),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // isChecked is true only when this box is unchecked after isButtonClicked, the same
            // condition that turns the row's text to the danger color. Before the button is
            // clicked, an unchecked box shows no error.
            EvmerelCheckBox.SimpleCheckBox(
                size = 24.dp,
                checked = checkedRegisterContract,
                isChecked = !checkedRegisterContract && isButtonClicked,
                onCheckedChange = {
                    checkedRegisterContract = it
                    checkRegister.invoke(it)

                }
            )

            EvmerelText.ClickableText(
                modifier = Modifier
                    .padding(start = Dimensions.SMALL)
                    .align(Alignment.CenterVertically),
                clickableTexts = arrayOf(
                    Pair(
                        { onClickRegistrationContract() },
                        stringResource(id = R.string.registration_form)
                    ),
                ),
                fullText = stringResource(id = R.string.registration_form_full),
                highlightedTextSpanStyle = SpanStyle(
                    color = if (!checkedRegisterContract && isButtonClicked)
                        EvmerelComponent.foregroundSystemColors.danger
                    else EvmerelComponent.foregroundDefaultColors.primary,
                    textDecoration = TextDecoration.Underline
                ),
                textStyle = EvmerelTypography.p12.copy(
                    color = if (!checkedRegisterContract && isButtonClicked)
                        EvmerelComponent.foregroundSystemColors.danger
                    else EvmerelComponent.foregroundDefaultColors.primary
                )
            )
        }

        Row(
            modifier = Modifier
                .automationTag(testTag = EvmerelAuthTestTags.Register.explicitConsentRow())
                .padding(top = Dimensions.SMALL),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // This uses the same error rule as the registration row. Each row checks only its own
            // flag, so one missing consent does not mark the other row.
            EvmerelCheckBox.SimpleCheckBox(
                size = 24.dp,
                checked = checkedExplicitConsent,
                isChecked = !checkedExplicitConsent && isButtonClicked,
                onCheckedChange = {
                    checkedExplicitConsent = it
                    checkExplicitConsent.invoke(it)
                }
            )

            EvmerelText.ClickableText(
                modifier = Modifier
                    .padding(start = Dimensions.SMALL)
                    .align(Alignment.CenterVertically),
                clickableTexts = arrayOf(
                    Pair(
                        { onClickExplicitConsentText() },
                        stringResource(id = R.string.consent_agreement)
                    ),
                ),
                fullText = stringResource(id = R.string.consent_agreement_full),
                highlightedTextSpanStyle = SpanStyle(
                    color = if (!checkedExplicitConsent && isButtonClicked)
                        EvmerelComponent.foregroundSystemColors.danger
                    else EvmerelComponent.foregroundDefaultColors.primary,
                    textDecoration = TextDecoration.Underline
                ),
                textStyle = EvmerelTypography.p12.copy(
                    color = if (!checkedExplicitConsent && isButtonClicked)
                        EvmerelComponent.foregroundSystemColors.danger
                    else EvmerelComponent.foregroundDefaultColors.primary
                )
            )
        }

        Row(
            modifier = Modifier
                .automationTag(testTag = EvmerelAuthTestTags.Register.campaignConsentRow())
                .padding(top = Dimensions.SMALL),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // This row never gets an isChecked value and its text always stays primary. Leaving it
            // unchecked never shows the error styling, unlike the two rows above.
            EvmerelCheckBox.SimpleCheckBox(
                size = 24.dp,
                checked = checkedEvmerelCompanyContract,
                onCheckedChange = {
                    onCheckEvmerelCompany.invoke(it)
                    checkedEvmerelCompanyContract = it
                }
            )

            // The two Pairs attach separate handlers to two substrings of the same full text. Each
            // string resource is paired with its own click action.
            EvmerelText.ClickableText(
                modifier = Modifier
                    .padding(start = Dimensions.SMALL)
                    .align(Alignment.CenterVertically),
                fullText = stringResource(id = R.string.user_info_agreement_full),
                clickableTexts = arrayOf(
                    Pair(
                        { onClickEvmerelCompany() },
                        stringResource(R.string.user_info_agreement_part1)
                    ),
                    Pair(
                        { onClickThisPermission() },
                        stringResource(
                            R.string.user_info_agreement_part2
                        )
                    )
                ),
                highlightedTextSpanStyle = SpanStyle(
                    color = EvmerelComponent.foregroundDefaultColors.primary,
                    textDecoration = TextDecoration.Underline
                ),
                textStyle = EvmerelTypography.p12.copy(
                    color = EvmerelComponent.foregroundDefaultColors.primary
                )
            )
        }
    }
}
