/*
 * Shows a "rate product features" section: a title, a description, and up to two option sliders,
 * one for product quality and one for suitability. Each slider appears only when its flag on the
 * model, read through getSafeFalse, is true. When a slider moves, its Float position is used as an
 * index into the matching option list. The option found there becomes a CustomerAnswerModel, which
 * is passed to that slider's callback. The section ends with a 1dp divider.
 */
package com.evmerel.profile.presentation.myopinions.evaluatetoproduct.layouts

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.evmerel.components.EvmerelComponent
import com.evmerel.components.items.text.TextPrimary
import com.evmerel.components.uioptions.EvmerelColors
import com.evmerel.components.uioptions.EvmerelTypography
import com.evmerel.components.uioptions.Dimensions
import com.evmerel.core.ext.getSafeFalse
import com.evmerel.profile.domain.myopinions.CategorySurveysUIModel
import com.evmerel.profile.domain.myopinions.CustomerAnswerModel
import com.evmerel.profile.presentation.R

@Composable
fun RateProductFeatures(
    model: CategorySurveysUIModel?,
    onSelectedQuality: (CustomerAnswerModel?) -> Unit,
    onSelectedSuitability: (CustomerAnswerModel?) -> Unit,
) {
    Column(
        modifier = Modifier
            .background(EvmerelComponent.backgroundDefaultColors.primary)
            .padding(start = 16.dp, top = 24.dp, end = 16.dp)
    ) {
        TextPrimary(
            text = stringResource(id = R.string.my_opinions_rate_product_features_title),
            style = EvmerelTypography.h5
        )

        TextPrimary(
            text = stringResource(id = R.string.my_opinions_rate_product_features_desc),
            modifier = Modifier.padding(top = 12.dp),
            style = EvmerelTypography.p14
        )

        // Only the quality slider is preceded by Dimensions.MEDIUM. The suitability slider gets a
        // fixed 16dp instead.
        if (model?.showProductQuality.getSafeFalse()) {
            Spacer(modifier = Modifier.height(Dimensions.MEDIUM))

            // The remember keys are model and onSelectedQuality, so the index handler is rebuilt
            // only when one of them changes. A new model therefore never sends stale options to
            // the callback.
            ProductSlider(
                title = stringResource(id = R.string.my_opinions_rate_product_product_quality),
                item = model?.productQualityOptions,
                onValueChange = remember(model, onSelectedQuality) {
                    { index -> onProductQualitySelected(onSelectedQuality, model, index) }
                }
            )
        }

        // This gap appears only when both sliders are visible. Together with the 16dp spacer
        // before the suitability slider, it puts 32dp between the two sliders. When only
        // suitability is shown, there are 16dp above it.
        if (model?.showProductQuality.getSafeFalse() && model?.showSuitability.getSafeFalse()) {
            Spacer(modifier = Modifier.height(16.dp))
        }

        if (model?.showSuitability.getSafeFalse()) {
            Spacer(modifier = Modifier.height(16.dp))

            // This follows the quality slider's pattern, keyed on model and onSelectedSuitability.
            ProductSlider(
                title = stringResource(id = R.string.my_opinions_rate_product_product_suitability),
                item = model?.suitabilityOptions,
                onValueChange = remember(model, onSelectedSuitability) {
                    { index -> onSuitabilitySelected(onSelectedSuitability, model, index) }
                }
            )
        }

        HorizontalDivider(
            modifier = Modifier.padding(top = 24.dp),
            color = EvmerelColors.lighter,
            thickness = 1.dp
        )
    }
}

/**
 * Turns a slider position into a quality answer. toInt truncates the Float toward zero, so 2.7
 * selects option 2. The option is looked up twice with the same index, once for its id and once
 * for its text. A null model, option group or option list leaves both fields null, but the
 * callback is still invoked.
 */
private fun onProductQualitySelected(
    onSelectedQuality: (CustomerAnswerModel?) -> Unit,
    model: CategorySurveysUIModel?,
    index: Float
) {
    onSelectedQuality.invoke(
        CustomerAnswerModel(
            surveyOptionId = model?.productQualityOptions?.options?.get(index.toInt())?.optionId,
            customerAnswer = model?.productQualityOptions?.options?.get(index.toInt())?.optionText
        )
    )
}

/**
 * This mirrors onProductQualitySelected but reads suitabilityOptions. Both answer fields come from
 * the same truncated index.
 */
private fun onSuitabilitySelected(
    onSelectedSuitability: (CustomerAnswerModel?) -> Unit,
    model: CategorySurveysUIModel?,
    index: Float
) {
    onSelectedSuitability.invoke(
        CustomerAnswerModel(
            surveyOptionId = model?.suitabilityOptions?.options?.get(index.toInt())?.optionId,
            customerAnswer = model?.suitabilityOptions?.options?.get(index.toInt())?.optionText
        )
    )
}
