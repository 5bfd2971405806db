/*
 * Builds the alert banners in four color types (danger, informational, success, warning) and four
 * shapes: plain, with a close icon, with a bottom button, or with both. Each named wrapper fixes
 * the type and forwards its own arguments to ShowAlert. Only the close-icon shapes pass the
 * BI_CLOSE_MEDIUM icon, only the button shapes pass button text, and only the warning wrappers set
 * isTextBlack. AlertLayout draws a banner directly: it merges many alias parameters into one value
 * per part by taking the first non-null one, picks the background color by type, and lays out the
 * text, an optional top-end icon and an optional underline button. No state is kept; everything
 * comes from the parameters and the EvmerelComponent color sets.
 */
package com.evmerel.components.items.alert

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.unit.dp

import com.evmerel.components.EvmerelComponent
import com.evmerel.components.items.button.EvmerelButton
import com.evmerel.components.testidentifiers.TestTags
import com.evmerel.components.uioptions.EvmerelIcons
import com.evmerel.components.uioptions.EvmerelTypography
import com.evmerel.components.uioptions.Dimensions
import com.evmerel.components.utils.automationTag
import com.evmerel.components.utils.getSafe
import com.evmerel.components.utils.safeGetFalse

/**
 * Stateless holder of composable functions; the wrappers differ only in the fixed arguments they
 * add before calling ShowAlert.
 */
object EvmerelAlert {

    /**
     * Plain danger alert: no rightIcon or buttonText is passed, so those parts are left to
     * ShowAlert's own parameter defaults.
     */
    @Composable
    fun DangerDefault(
        message: String,
        dismissable: Boolean = true,
        alignment: AlertAlignment? = AlertAlignment.BOTTOM,
        testTag: String? = "",
        onClickClose: (() -> Unit)? = null
    ) {
        ShowAlert(
            type = AlertColorType.DANGER,
            message = message,
            dismissable = dismissable,
            alignment = alignment,
            testTag = testTag,
            onClickClose = onClickClose
        )
    }

    /**
     * Same as DangerDefault plus the BI_CLOSE_MEDIUM right icon; onClickClose still defaults to
     * null, so a caller that wants the close tap to do anything must pass a handler.
     */
    @Composable
    fun DangerCloseButton(
        message: String,
        dismissable: Boolean = true,
        alignment: AlertAlignment? = AlertAlignment.BOTTOM,
        testTag: String? = "",
        onClickClose: (() -> Unit)? = null
    ) {
        ShowAlert(
            type = AlertColorType.DANGER,
            message = message,
            dismissable = dismissable,
            rightIcon = EvmerelIcons.BI_CLOSE_MEDIUM,
            alignment = alignment,
            testTag = testTag,
            onClickClose = onClickClose
        )
    }

    /** DangerCloseButton for callers that name the message text and the close handler onDismiss. */
    @Composable
    fun DangerCloseButton(
        text: String,
        alignment: AlertAlignment? = AlertAlignment.BOTTOM,
        testTag: String? = "",
        onDismiss: () -> Unit
    ) = DangerCloseButton(message = text, alignment = alignment, testTag = testTag, onClickClose = onDismiss)

    /**
     * Danger alert with a bottom button; the button handler is required (non-null) while the close
     * handler stays optional, and no right icon is passed.
     */
    @Composable
    fun DangerBottomButton(
        message: String,
        buttonText: String,
        dismissable: Boolean = true,
        alignment: AlertAlignment? = AlertAlignment.BOTTOM,
        testTag: String? = "",
        onClickBottomButton: () -> Unit,
        onClickClose: (() -> Unit)? = null
    ) {
        ShowAlert(
            type = AlertColorType.DANGER,
            message = message,
            dismissable = dismissable,
            buttonText = buttonText,
            alignment = alignment,
            testTag = testTag,
            onClickBottomButton = onClickBottomButton,
            onClickClose = onClickClose
        )
    }

    /**
     * Combines the close icon of DangerCloseButton with the bottom button of DangerBottomButton;
     * all other arguments pass through unchanged.
     */
    @Composable
    fun DangerBottomButtonAndClose(
        message: String,
        buttonText: String,
        dismissable: Boolean = true,
        alignment: AlertAlignment? = AlertAlignment.BOTTOM,
        testTag: String? = "",
        onClickBottomButton: () -> Unit,
        onClickClose: (() -> Unit)? = null
    ) {
        ShowAlert(
            type = AlertColorType.DANGER,
            message = message,
            dismissable = dismissable,
            rightIcon = EvmerelIcons.BI_CLOSE_MEDIUM,
            buttonText = buttonText,
            alignment = alignment,
            testTag = testTag,
            onClickBottomButton = onClickBottomButton,
            onClickClose = onClickClose
        )
    }

    /**
     * Informational counterpart of DangerDefault; only the type differs.
     */
    @Composable
    fun InformationDefault(
        message: String,
        dismissable: Boolean = true,
        alignment: AlertAlignment? = AlertAlignment.BOTTOM,
        testTag: String? = "",
        onClickClose: (() -> Unit)? = null
    ) {
        ShowAlert(
            type = AlertColorType.INFORMATIONAL,
            message = message,
            dismissable = dismissable,
            alignment = alignment,
            testTag = testTag,
            onClickClose = onClickClose
        )
    }

    /**
     * Informational alert with the BI_CLOSE_MEDIUM right icon; close handler optional.
     */
    @Composable
    fun InformationCloseButton(
        message: String,
        dismissable: Boolean = true,
        alignment: AlertAlignment? = AlertAlignment.BOTTOM,
        testTag: String? = "",
        onClickClose: (() -> Unit)? = null
    ) {
        ShowAlert(
            type = AlertColorType.INFORMATIONAL,
            message = message,
            dismissable = dismissable,
            rightIcon = EvmerelIcons.BI_CLOSE_MEDIUM,
            alignment = alignment,
            testTag = testTag,
            onClickClose = onClickClose
        )
    }

    /**
     * Informational alert with a required bottom-button handler and no right icon.
     */
    @Composable
    fun InformationBottomButton(
        message: String,
        buttonText: String,
        dismissable: Boolean = true,
        alignment: AlertAlignment? = AlertAlignment.BOTTOM,
        testTag: String? = "",
        onClickBottomButton: () -> Unit,
        onClickClose: (() -> Unit)? = null
    ) {
        ShowAlert(
            type = AlertColorType.INFORMATIONAL,
            message = message,
            dismissable = dismissable,
            buttonText = buttonText,
            alignment = alignment,
            testTag = testTag,
            onClickBottomButton = onClickBottomButton,
            onClickClose = onClickClose
        )
    }

    /**
     * Informational alert with both the close icon and the bottom button.
     */
    @Composable
    fun InformationBottomButtonAndClose(
        message: String,
        buttonText: String,
        dismissable: Boolean = true,
        alignment: AlertAlignment? = AlertAlignment.BOTTOM,
        testTag: String? = "",
        onClickBottomButton: () -> Unit,
        onClickClose: (() -> Unit)? = null
    ) {
        ShowAlert(
            type = AlertColorType.INFORMATIONAL,
            message = message,
            dismissable = dismissable,
            rightIcon = EvmerelIcons.BI_CLOSE_MEDIUM,
            buttonText = buttonText,
            alignment = alignment,
            testTag = testTag,
            onClickBottomButton = onClickBottomButton,
            onClickClose = onClickClose
        )
    }

    /**
     * Success counterpart of DangerDefault; only the type differs.
     */
    @Composable
    fun SuccessDefault(
        message: String,
        dismissable: Boolean = true,
        alignment: AlertAlignment? = AlertAlignment.BOTTOM,
        testTag: String? = "",
        onClickClose: (() -> Unit)? = null
    ) {
        ShowAlert(
            type = AlertColorType.SUCCESS,
            message = message,
            dismissable = dismissable,
            alignment = alignment,
            testTag = testTag,
            onClickClose = onClickClose
        )
    }

    /**
     * Success alert with the BI_CLOSE_MEDIUM right icon.
     */
    @Composable
    fun SuccessCloseButton(
        message: String,
        dismissable: Boolean = true,
        alignment: AlertAlignment? = AlertAlignment.BOTTOM,
        testTag: String? = "",
        onClickClose: (() -> Unit)? = null
    ) {
        ShowAlert(
            type = AlertColorType.SUCCESS,
            message = message,
            dismissable = dismissable,
            rightIcon = EvmerelIcons.BI_CLOSE_MEDIUM,
            alignment = alignment,
            testTag = testTag,
            onClickClose = onClickClose
        )
    }

    /**
     * Success alert with a required bottom-button handler and no right icon.
     */
    @Composable
    fun SuccessBottomButton(
        message: String,
        buttonText: String,
        dismissable: Boolean = true,
        alignment: AlertAlignment? = AlertAlignment.BOTTOM,
        testTag: String? = "",
        onClickBottomButton: () -> Unit,
        onClickClose: (() -> Unit)? = null
    ) {
        ShowAlert(
            type = AlertColorType.SUCCESS,
            message = message,
            dismissable = dismissable,
            buttonText = buttonText,
            alignment = alignment,
            testTag = testTag,
            onClickBottomButton = onClickBottomButton,
            onClickClose = onClickClose
        )
    }

    /**
     * Success alert with both the close icon and the bottom button.
     */
    @Composable
    fun SuccessBottomButtonAndClose(
        message: String,
        buttonText: String,
        dismissable: Boolean = true,
        alignment: AlertAlignment? = AlertAlignment.BOTTOM,
        testTag: String? = "",
        onClickBottomButton: () -> Unit,
        onClickClose: (() -> Unit)? = null
    ) {
        ShowAlert(
            type = AlertColorType.SUCCESS,
            message = message,
            dismissable = dismissable,
            rightIcon = EvmerelIcons.BI_CLOSE_MEDIUM,
            buttonText = buttonText,
            alignment = alignment,
            testTag = testTag,
            onClickBottomButton = onClickBottomButton,
            onClickClose = onClickClose
        )
    }

    /**
     * Warning alerts are the only wrappers that pass isTextBlack = true, matching AlertLayout,
     * where WARNING is the only type whose text and icon use the default rather than the inverse
     * foreground color.
     */
    @Composable
    fun WarningDefault(
        message: String,
        dismissable: Boolean = true,
        alignment: AlertAlignment? = AlertAlignment.BOTTOM,
        testTag: String? = "",
        onClickClose: (() -> Unit)? = null
    ) {
        ShowAlert(
            type = AlertColorType.WARNING,
            message = message,
            dismissable = dismissable,
            isTextBlack = true,
            alignment = alignment,
            testTag = testTag,
            onClickClose = onClickClose
        )
    }

    /**
     * Warning alert with the BI_CLOSE_MEDIUM right icon and black text.
     */
    @Composable
    fun WarningCloseButton(
        message: String,
        dismissable: Boolean = true,
        alignment: AlertAlignment? = AlertAlignment.BOTTOM,
        testTag: String? = "",
        onClickClose: (() -> Unit)? = null
    ) {
        ShowAlert(
            type = AlertColorType.WARNING,
            message = message,
            dismissable = dismissable,
            isTextBlack = true,
            rightIcon = EvmerelIcons.BI_CLOSE_MEDIUM,
            alignment = alignment,
            testTag = testTag,
            onClickClose = onClickClose
        )
    }

    /**
     * Warning alert with black text and a required bottom-button handler.
     */
    @Composable
    fun WarningBottomButton(
        message: String,
        buttonText: String,
        dismissable: Boolean = true,
        alignment: AlertAlignment? = AlertAlignment.BOTTOM,
        testTag: String? = "",
        onClickBottomButton: () -> Unit,
        onClickClose: (() -> Unit)? = null
    ) {
        ShowAlert(
            type = AlertColorType.WARNING,
            message = message,
            dismissable = dismissable,
            isTextBlack = true,
            buttonText = buttonText,
            alignment = alignment,
            testTag = testTag,
            onClickBottomButton = onClickBottomButton,
            onClickClose = onClickClose
        )
    }

    /**
     * Warning alert with black text, the close icon and the bottom button.
     */
    @Composable
    fun WarningBottomButtonAndClose(
        message: String,
        buttonText: String,
        dismissable: Boolean = true,
        alignment: AlertAlignment? = AlertAlignment.BOTTOM,
        testTag: String? = "",
        onClickBottomButton: () -> Unit,
        onClickClose: (() -> Unit)? = null
    ) {
        ShowAlert(
            type = AlertColorType.WARNING,
            message = message,
            dismissable = dismissable,
            isTextBlack = true,
            rightIcon = EvmerelIcons.BI_CLOSE_MEDIUM,
            buttonText = buttonText,
            alignment = alignment,
            testTag = testTag,
            onClickBottomButton = onClickBottomButton,
            onClickClose = onClickClose
        )
    }

    /**
     * Takes every name the screens use for the same parts. For each part, the preferred parameter
     * is listed first and the aliases after it; the first non-null one wins, so passing two names
     * for one part silently drops the later one.
     */
    @Composable
    fun AlertLayout(
        text: String? = null,
        alertColorType: AlertColorType? = null,
        icons: EvmerelIcons? = null,
        buttonText: String? = null,
        onClickClose: (() -> Unit)? = null,
        onClickBottomButton: (() -> Unit)? = null,
        showArrow: Boolean? = true,
        testTag: String? = "",
        // Other names the screens give the same parts: the message, its type, the close icon and
        // its click, the bottom button's text and click, and the test tag.
        message: String? = null, title: String? = null, alertTitle: String? = null, description: String? = null,
        okButtonText: String? = null,
        colorType: AlertColorType? = null, type: AlertColorType? = null, alertType: AlertColorType? = null,
        icon: EvmerelIcons? = null, okButtonIcon: EvmerelIcons? = null, endIcon: EvmerelIcons? = null,
        startIcon: EvmerelIcons? = null, iconSuffixName: EvmerelIcons? = null, alertRightIcon: EvmerelIcons? = null,
        onClose: (() -> Unit)? = null, okButtonAction: (() -> Unit)? = null, endIconClick: (() -> Unit)? = null,
        suffixClick: (() -> Unit)? = null, onClickIcon: (() -> Unit)? = null, onClickLeftIcon: (() -> Unit)? = null,
        withDescription: String? = null, closeButtonTitle: String? = null, resendText: String? = null,
        actionText: String? = null,
        onClick: (() -> Unit)? = null, onCloseClick: (() -> Unit)? = null, snackbarAction: (() -> Unit)? = null,
        onAction: (() -> Unit)? = null, onClickResend: (() -> Unit)? = null, actionClicked: (() -> Unit)? = null,
        onlyOkButtonVisibility: Boolean? = null,
        tag: String? = null, automationValue: String? = null,
    ) {
        // Message chain: text, then message, title, alertTitle, description and finally
        // okButtonText, so okButtonText feeds the message, not the button. Example: text = null,
        // message = "Saved" gives "Saved"; if all six are null, the text is "".
        val text = (text ?: message ?: title ?: alertTitle ?: description ?: okButtonText).orEmpty()
        // Falls back to INFORMATIONAL when none of the four type parameters is given.
        val alertColorType = alertColorType ?: colorType ?: type ?: alertType ?: AlertColorType.INFORMATIONAL
        // If every icon alias is null, icons stays null and the icon block below is skipped
        // entirely.
        val icons = icons ?: icon ?: okButtonIcon ?: endIcon ?: startIcon ?: iconSuffixName ?: alertRightIcon
        // Close-click chain: okButtonAction lands here, so it fires from the top-end icon, not
        // from the bottom button.
        val onClickClose = onClickClose ?: onClose ?: okButtonAction ?: endIconClick ?: suffixClick ?: onClickIcon
            ?: onClickLeftIcon
        // Button-text chain: when all five are null, no bottom button is drawn (see the check
        // further down).
        val buttonText = buttonText ?: withDescription ?: closeButtonTitle ?: resendText ?: actionText
        // Bottom-button click chain: onCloseClick lands here, so it fires from the bottom button,
        // not from the icon.
        val onClickBottomButton = onClickBottomButton ?: onClick ?: onCloseClick ?: snackbarAction ?: onAction
            ?: onClickResend ?: actionClicked
        // onlyOkButtonVisibility overrides showArrow whenever it is non-null. Example: showArrow
        // left at its default true and onlyOkButtonVisibility = false gives no arrow.
        val showArrow = onlyOkButtonVisibility ?: showArrow
        // tag wins over automationValue, which wins over testTag. testTag defaults to "" but may
        // be passed as null, so the uses below apply orEmpty() before building tags.
        val testTag = tag ?: automationValue ?: testTag
        // Background color by type; any value not listed, SUCCESS included, takes the success
        // color.
        val color = when (alertColorType) {
            AlertColorType.INFORMATIONAL -> EvmerelComponent.backgroundSystemColors.informative
            AlertColorType.DANGER -> EvmerelComponent.backgroundSystemColors.danger
            AlertColorType.WARNING -> EvmerelComponent.backgroundSystemColors.warning
            else -> EvmerelComponent.backgroundSystemColors.success
        }
        // drawBehind comes before padding in the modifier chain, so the painted rectangle covers
        // the whole column, padding included. The padding is MEDIUM at the start, end and bottom,
        // and SMALL at the top.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .automationTag(
                    testTag = TestTags.Alert.container(
                        testTag.orEmpty(),
                        alertColorType.toString(),
                    )
                )
                .drawBehind {
                    // drawRect without a size fills the whole draw scope, i.e. the column's full
                    // bounds.
                    drawRect(
                        color = color
                    )
                }.padding(
                    start = Dimensions.MEDIUM,
                    top = Dimensions.SMALL,
                    end = Dimensions.MEDIUM,
                    bottom = Dimensions.MEDIUM,
                ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The Box stacks the text and the icon. The text reserves 32.dp at its end so the
            // 20.dp icon aligned to TopEnd does not overlap it.
            Box(
                modifier = Modifier.fillMaxWidth(),
                contentAlignment = Alignment.TopStart
            ) {
                // Text color follows the same rule as the icon tint: default primary for WARNING,
                // inverse primary for every other type.
                Text(
                    text = text,

                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(end = 32.dp)
                        .automationTag(testTag = TestTags.Alert.description(testTag.orEmpty())),
                    color = when (alertColorType) {
                        AlertColorType.WARNING -> EvmerelComponent.foregroundDefaultColors.primary
                        else -> EvmerelComponent.foregroundInverseColors.primary
                    },
                    style = EvmerelTypography.h6
                )
                // The icon is drawn whenever any icon alias resolved, even if no close handler
                // did; in that case a tap runs nothing.
                if (icons != null) {
                    // Loads the vector from the enum's id with an empty content description,
                    // tagged with the alert's close-button test tag.
                    Icon(
                        modifier = Modifier
                            .size(20.dp)
                            .align(Alignment.TopEnd)
                            .automationTag(testTag = TestTags.Alert.closeButton(testTag.orEmpty()))
                            .clickable {
                                // The safe call lets an icon with no resolved close handler be
                                // tapped without effect.
                                onClickClose?.invoke()
                            },
                        imageVector = ImageVector.vectorResource(id = icons.id),
                        contentDescription = "",
                        tint = when (alertColorType) {
                            // Tint mirrors the text color so the icon and text always share one
                            // foreground.
                            AlertColorType.WARNING -> EvmerelComponent.foregroundDefaultColors.primary
                            else -> EvmerelComponent.foregroundInverseColors.primary
                        }
                    )

                }
            }
            // buttonText?.isNotEmpty() is null for a null text and false for "". That nullable
            // result is handed to safeGetFalse to decide whether the button row is shown.
            if ((buttonText?.isNotEmpty()).safeGetFalse()) {
                // Underline button below the text, with MEDIUM top padding. The arrow icon is
                // shown only when showArrow is exactly true; null counts as no arrow.
                EvmerelButton.Underline(
                    paddingValues = PaddingValues(top = Dimensions.MEDIUM),
                    text = buttonText.getSafe(),
                    rightIcon = if (showArrow == true) EvmerelIcons.BI_ARROW_RIGHT_LIGHT else null,
                    color = when (alertColorType) {
                        // Listing the three inverse types explicitly gives WARNING, the remaining
                        // one of the four, the default color, the same split the text and icon
                        // use.
                        AlertColorType.INFORMATIONAL,
                        AlertColorType.SUCCESS,
                        AlertColorType.DANGER -> {
                            // Light-on-dark foreground for the informational, success and danger
                            // backgrounds.
                            EvmerelComponent.foregroundInverseColors.primary
                        }

                        else -> {
                            // Default foreground, reached by WARNING among the four known types.
                            EvmerelComponent.foregroundDefaultColors.primary
                        }

                    },
                    showWrapContent = true,
                    onClick = { onClickBottomButton?.invoke() },
                    testTag = testTag
                )
            }
        }

    }


}
