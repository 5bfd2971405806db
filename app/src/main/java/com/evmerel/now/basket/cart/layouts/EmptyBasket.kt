/*
 * Renders the screen shown when the basket is empty: a looping animation, a heading with
 * explanatory text, a full-width shopping button and a category grid beneath them. The caller
 * supplies the category list and both callbacks. Beyond the remembered animation state, the
 * composable keeps no state of its own and passes clicks straight to those callbacks.
 */
package com.evmerel.now.basket.cart.layouts

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition
import com.evmerel.components.EvmerelComponent
import com.evmerel.components.items.button.EvmerelButtonWidth
import com.evmerel.components.items.button.EvmerelButtons
import com.evmerel.components.uioptions.EvmerelColors
import com.evmerel.components.uioptions.EvmerelTypography
import com.evmerel.now.basket.R
import com.evmerel.now.shared.domain.gridcategory.GridItem
import com.evmerel.now.shared.feature.gridcategory.CategoryGridImagesLayout

@Composable
fun EmptyBasket(
    categoryList: List<GridItem>,
    onStartShopClick: () -> Unit,
    navigateToCategory: (categoryId: Int, categoryName: String) -> Unit,
) {
    // The raw animation resource loads asynchronously, so composition stays null at first and the
    // animation shows nothing until loading finishes.
    val composition by rememberLottieComposition(LottieCompositionSpec.RawRes(R.raw.empty_basket_now))

    // Progress runs from 0 to 1 and restarts forever while this composable is on screen. It is
    // read only inside the lambda given to LottieAnimation, so the Column does not recompose on
    // every frame.
    val progress by animateLottieCompositionAsState(
        composition,
        isPlaying = true,
        iterations = LottieConstants.IterateForever,
    )

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The 42dp top padding is the only space above the animation, because the outer Column is
        // top-arranged and wraps its content height.
        LottieAnimation(
            composition,
            { progress },
            modifier = Modifier
                .padding(top = 42.dp),
        )
        Text(
            text = stringResource(id = R.string.now_basket_empty),
            modifier = Modifier.padding(top = 40.dp),
            color = EvmerelComponent.foregroundDefaultColors.primary,
            style = EvmerelTypography.h3
        )
        // Centred alignment matters here because this text may wrap to several lines, while the
        // single-line heading above needs no alignment.
        Text(
            text = stringResource(id = R.string.basket_now_empty_info),
            modifier = Modifier
                .padding(
                    top = 4.dp,
                    bottom = 24.dp,
                ),
            color = EvmerelComponent.foregroundDefaultColors.primary,
            textAlign = TextAlign.Center,
            style = EvmerelTypography.p16
        )

        // onStartShopClick is handed over unchanged. The 16dp horizontal padding lines the button
        // up with the categories heading below.
        EvmerelButtons.CustomColorButton(
            text = stringResource(id = R.string.btn_text_order_list_go_shopping),
            textColor = EvmerelComponent.foregroundDefaultColors.primary,
            backgroundColor = EvmerelColors.bnGreen,
            buttonWidth = EvmerelButtonWidth.MatchParent,
            paddingValues = PaddingValues(horizontal = 16.dp),
            onClick = onStartShopClick
        )
        // This nested Column switches to Start alignment, so the heading and grid sit on the left
        // while the items above stay centred.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .padding(top = 48.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = stringResource(id = R.string.categories),
                modifier = Modifier.padding(horizontal = 16.dp),
                color = EvmerelComponent.foregroundDefaultColors.primary,
                style = EvmerelTypography.h4
            )
            Spacer(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(16.dp)
            )
            // navigateToCategory is passed on as it is, so the grid supplies the category id and
            // name for each click.
            CategoryGridImagesLayout(
                categoryList = categoryList,
                onCategoryItemClick = navigateToCategory
            )
        }

    }
}
