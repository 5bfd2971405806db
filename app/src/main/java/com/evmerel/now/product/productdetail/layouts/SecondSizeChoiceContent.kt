/*
 * Renders a white panel that confirms the product was added to the cart, then offers other sizes
 * and one button. SecondSizeChoiceContent keeps a local boolean that turns true when SizeList
 * reports a chosen size. That flag sets both the button label and which callback a click runs.
 * GoToCartButton only draws the button and forwards clicks. Each click calls close first, then
 * either addTrialToCart or onGoToCartClicked.
 */
package com.evmerel.now.product.productdetail.layouts

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.evmerel.components.uioptions.EvmerelColors
import com.evmerel.components.uioptions.EvmerelTypography
import com.evmerel.now.product.R
import com.evmerel.now.product.domain.productdetail.Size

/**
 * The list and the selected size go to SizeList unchanged, so a null list reaches SizeList as is.
 */
@Composable
fun SecondSizeChoiceContent(
    list: List<Size>?,
    colorSelectedSizeData: Size?,
    onGoToCartClicked: () -> Unit,
    addTrialToCart: () -> Unit,
    onSecondSizeSelected: (Size) -> Unit,
    close: () -> Unit
) {
    // True once the user has picked a second size
    var state by remember {
        // Held in remember, the flag survives recompositions but starts again at false when this
        // composable leaves the composition. Nothing here sets it back to false once a size has
        // been picked.
        mutableStateOf(false)
    }

    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(EvmerelColors.white)
            .padding(16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Draws a short rounded bar, 48 by 3 dp, centered at the top of the panel.
        Box(modifier = Modifier.fillMaxWidth()) {
            Spacer(
                modifier = Modifier
                    .align(Alignment.Center)
                    .height(3.dp)
                    .width(48.dp)
                    .background(EvmerelColors.light, RoundedCornerShape(2.dp))
            )
        }
        Spacer(modifier = Modifier.height(25.dp))
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {

            Box(
                modifier = Modifier,
            ) {
                // This dark 22 dp circle is shifted 1 dp right and down behind the white-backed
                // icon drawn over it. Only a thin dark rim shows at the lower right.
                Spacer(
                    modifier = Modifier
                        .offset(1.dp, 1.dp)
                        .size(22.dp)
                        .background(
                            EvmerelColors.darkest,
                            shape = RoundedCornerShape(50f)
                        )
                )
                // Color.Unspecified keeps the drawable's own colors instead of tinting it.
                Icon(
                    painter = painterResource(id = R.drawable.bi_cart_added_check_icon),
                    contentDescription = stringResource(R.string.text_product_added_to_cart),
                    tint = Color.Unspecified,
                    modifier = Modifier
                        .background(
                            EvmerelColors.white,
                            shape = RoundedCornerShape(50f)
                        )
                        .size(22.dp)
                )
            }
            Spacer(modifier = Modifier.width(12.dp))
            Text(
                text = stringResource(R.string.text_product_added_to_cart),
                color = EvmerelColors.niagara,
                style = EvmerelTypography.h5
            )
        }
        Spacer(modifier = Modifier.height(24.dp))
        Spacer(
            modifier = Modifier
                .fillMaxWidth()
                .height(1.dp)
                .background(EvmerelColors.light)
        )
        Spacer(modifier = Modifier.height(24.dp))
        Text(
            text = stringResource(R.string.text_try_another_size),
            color = EvmerelColors.darkest,
            style = EvmerelTypography.h5
        )
        Spacer(modifier = Modifier.height(16.dp))
        // Choosing an out-of-stock size runs the empty handler, so the flag and the button stay
        // unchanged.
        SizeList(
            list = list,
            size = colorSelectedSizeData,
            onSizeSelected = remember(onSecondSizeSelected) {
                { size ->
                    state = true
                    // The flag is set before the callback is forwarded, so the button switches to
                    // the add-and-go label on the next recomposition. The lambda is rebuilt only
                    // when onSecondSizeSelected changes.
                    onSecondSizeSelected(size)
                }
            },
            onNoStockSelected = {}
        )
        Spacer(modifier = Modifier.height(16.dp))
        GoToCartButton(
            onButtonClick = remember(addTrialToCart, close, onGoToCartClicked) {
                {
                    // close always runs first, whichever branch follows. For example, with a size
                    // picked the click runs close then addTrialToCart; with none it runs close
                    // then onGoToCartClicked. The flag is read through its delegate at click time,
                    // so the remembered lambda sees the current value without being keyed on it.
                    close()
                    if (state) addTrialToCart() else onGoToCartClicked()
                }
            },
            state = state
        )
    }
}

@Composable
private fun GoToCartButton(
    onButtonClick: () -> Unit,
    state: Boolean
) {
    // clickable is applied before background and padding, so the whole padded green area responds
    // to taps.
    Box(
        modifier = Modifier
            .clickable {
                onButtonClick()
            }
            .background(EvmerelColors.bnGreen, RoundedCornerShape(1.dp))
            .padding(vertical = 17.dp)
            .fillMaxWidth()
    ) {
        // The label follows the same flag as the click branch, so the text always matches the
        // action a tap will take.
        Text(
            text = if (state) stringResource(R.string.text_add_and_go_cart) else stringResource(
                R.string.now_text_go_to_cart
            ),
            modifier = Modifier.align(Alignment.Center),
            color = EvmerelColors.darkest,
            style = EvmerelTypography.h5
        )
    }
}
