/*
 * Renders the product-feature rating section of an evaluation screen: a title, a description, up
 * to two sliders for product quality and suitability, and a closing divider. Each slider reports a
 * Float position, which is turned into an index into its options list. The option at that index is
 * sent to the caller as an answer holding the option's id and text. Whether each slider appears
 * follows the model's show flags, read through getSafeFalse.
 */
package com.evmerel.now.profile.myopinions.evaluatetoproduct.layouts

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.evmerel.components.uioptions.EvmerelColors
import com.evmerel.components.uioptions.EvmerelTypography
import com.evmerel.now.core.ext.getSafeFalse
import com.evmerel.now.features.profile.domain.myopinions.CategorySurveysUIModel
import com.evmerel.now.features.profile.domain.myopinions.CustomerAnswerModel as Answer
import com.evmerel.profile.R

/**
 * Holds no state of its own; the caller keeps the chosen answers and receives them through one
 * callback per slider.
 */
@Composable
fun RateProductFeatures(
    model: CategorySurveysUIModel?,
    onSelectedQuality: (Answer) -> Unit,
    onSelectedSuitability: (Answer) -> Unit
) {
    Column(
        modifier = Modifier.padding(
            start = 16.dp,
            top = 24.dp,
            end = 16.dp
        ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = stringResource(R.string.my_opinions_rate_product_features_title),
            color = EvmerelColors.darkest,
            style = EvmerelTypography.h5
        )

        Text(
            modifier = Modifier.padding(
                top = 12.dp,
                bottom = 16.dp
            ),
            text = stringResource(R.string.my_opinions_rate_product_features_desc),
            color = EvmerelColors.darkest,
            style = EvmerelTypography.p14
        )

        if (model?.showProductQuality.getSafeFalse()) {
            // The position is truncated with toInt, so a value of 2.7 selects options[2]. Keying
            // remember on model and the callback keeps the same lambda until either changes, so
            // ProductSlider does not get a new function on every recomposition.
            ProductSlider(
                title = stringResource(R.string.my_opinions_rate_product_product_quality),
                item = model?.productQualityOptions,
                onValueChange = remember(model, onSelectedQuality) {
                    { it: Float ->
                        onSelectedQuality(
                            Answer(
                                optionId = model?.productQualityOptions?.options?.get(it.toInt())?.optionId,
                                answer = model?.productQualityOptions?.options?.get(it.toInt())?.optionText
                            )
                        )
                    }
                }
            )
        }

        // The 16dp gap appears only when both sliders are shown, so a lone slider leaves no gap
        // below it.
        if (model?.showProductQuality.getSafeFalse() &&
            model?.showSuitability.getSafeFalse()
        ) {
            Spacer(modifier = Modifier.height(16.dp))
        }

        // Works like the quality slider, but reads suitabilityOptions and reports through
        // onSelectedSuitability.
        if (model?.showSuitability.getSafeFalse()) {
            ProductSlider(
                title = stringResource(R.string.my_opinions_rate_product_product_suitability),
                item = model?.suitabilityOptions,
                onValueChange = remember(model, onSelectedSuitability) {
                    { it: Float ->
                        onSelectedSuitability(
                            Answer(
                                optionId = model?.suitabilityOptions?.options?.get(it.toInt())?.optionId,
                                answer = model?.suitabilityOptions?.options?.get(it.toInt())?.optionText
                            )
                        )
                    }
                }
            )
        }

        // The divider is drawn whichever sliders are visible, so the section always ends with it.
        HorizontalDivider(
            modifier = Modifier.padding(top = 24.dp),
            thickness = 1.dp,
            color = EvmerelColors.lighter
        )
    }
}
