/*
 * Builds a drawer sheet whose sections come straight from an ErrorCase and holds no state of its
 * own. Optional parts drop out when they are missing: a null or empty product list, a null footer
 * and a null button list each draw nothing. Each block shown below the title brings its own top
 * padding, so a missing block leaves no gap. Every button shares one close path through the
 * drawer's onClose, so callers only supply what a button does and what happens on dismissal.
 */
package com.evmerel.basket.presentation.cart.layouts.errors

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.evmerel.basket.domain.model.basket.ButtonType
import com.evmerel.components.EvmerelComponent
import com.evmerel.components.GlobalComponents
import com.evmerel.components.items.button.EvmerelButton
import com.evmerel.components.items.button.EvmerelButtonWidth
import com.evmerel.components.uioptions.Dimensions
import com.evmerel.components.uioptions.EvmerelTypography
import com.evmerel.local_components.cards.widgets.EvmerelWidgets
import com.evmerel.ui.ext.automationTag
import com.evmerel.ui.ext.toBold

/**
 * The sheet of a basket error case: its title, its description (highlightText in bold), the
 * products it concerns, its footer and one button per entry of buttons. A button runs its
 * buttonClick and then closes the sheet; closing it any way calls onDismiss.
 */
@Composable
fun BasketErrors(
    onDismiss: () -> Unit,
    state: ErrorCase
) {
    // The header slot is empty, so the title is drawn inside the content. The content lambda
    // receives onClose, which the buttons use to close the drawer from within.
    GlobalComponents.Drawer(
        skipPartiallyExpanded = true,
        header = { },
        content = { onClose ->
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .automationTag("basket-error-case-sheet"),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Text(
                    text = state.title,
                    color = EvmerelComponent.foregroundDefaultColors.primary,
                    style = EvmerelTypography.h5
                )
                // listOfNotNull turns a null highlightText into an empty highlights list rather
                // than a list holding null.
                Text(
                    text = toBold(text = state.description, highlights = listOfNotNull(state.highlightText)),
                    modifier = Modifier.padding(top = Dimensions.SMALL),
                    color = EvmerelComponent.foregroundDefaultColors.primary,
                    style = EvmerelTypography.p14
                )
                // Null and empty product lists are treated alike, so the row and its MEDIUM top
                // padding appear only when there are products to show.
                state.products?.takeIf { it.isNotEmpty() }?.let { products ->
                    LazyRow(modifier = Modifier.padding(top = Dimensions.MEDIUM)) {
                        // The favourite and detail callbacks are empty, so taps on these product
                        // cards do nothing here.
                        items(products) { product ->
                            EvmerelWidgets.WidgetLandscape(
                                item = product,
                                onFavClick = { },
                                goToDetail = { }
                            )
                        }
                    }
                }
                // Only null hides the footer. An empty string still adds its MEDIUM padding.
                state.footerText?.let {
                    Text(
                        text = it,
                        modifier = Modifier.padding(top = Dimensions.MEDIUM),
                        color = EvmerelComponent.foregroundDefaultColors.secondary,
                        style = EvmerelTypography.p12
                    )
                }
                // Buttons keep the list's order. A click runs buttonClick only when it is set,
                // then onDismiss, then onClose. With no buttons, the sheet can only be dismissed
                // through the drawer itself.
                state.buttons?.forEach { button ->
                    val click = {
                        button.buttonClick?.invoke()
                        onDismiss()
                        onClose()
                    }
                    // The SMALL top padding spaces the first button from the content above it and
                    // each further button from the one before.
                    val padding = PaddingValues(top = Dimensions.SMALL)
                    // All three branches pass the same padding, width, text and click. Only the
                    // button style differs.
                    when (button.buttonType) {
                        ButtonType.PRIMARY -> EvmerelButton.PrimaryButton(
                            containerPadding = padding,
                            content = button.buttonText,
                            buttonWidth = EvmerelButtonWidth.MatchParent,
                            onClick = click
                        )
                        ButtonType.SECONDARY -> EvmerelButton.SecondaryButton(
                            containerPadding = padding,
                            content = button.buttonText,
                            buttonWidth = EvmerelButtonWidth.MatchParent,
                            onClick = click
                        )
                        ButtonType.TERTIARY -> EvmerelButton.Tertiary(
                            containerPadding = padding,
                            content = button.buttonText,
                            buttonWidth = EvmerelButtonWidth.MatchParent,
                            onClick = click
                        )
                    }
                }
            }
        },
        onDismiss = { onDismiss() }
    )
}
