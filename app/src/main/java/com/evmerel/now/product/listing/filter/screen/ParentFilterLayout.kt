/*
 * Renders the parent level of a product listing filter screen: a scrollable list of filter rows,
 * an optional price row, and a count button pinned over the bottom edge. ParentFilterLayout
 * receives all data and callbacks from its caller and hands each piece to a private row or button
 * composable. It keeps no state of its own apart from the scroll position. Each row only reports a
 * tap back through its callback, so whatever happens after a tap is decided by the caller.
 */
package com.evmerel.now.product.listing.filter.screen

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.evmerel.components.items.button.EvmerelButtonWidth
import com.evmerel.components.items.button.EvmerelButtons
import com.evmerel.components.uioptions.EvmerelColors
import com.evmerel.components.uioptions.EvmerelTypography
import com.evmerel.now.core.ext.priceWithoutSeparators
import com.evmerel.now.core.ext.safe
import com.evmerel.now.core.ext.safeFalse
import com.evmerel.now.core.ui.ext.automationTag
import com.evmerel.now.product.R
import com.evmerel.now.product.domain.listing.filter.Filter
import com.evmerel.now.product.domain.listing.filter.ListingFilterUiModel
import com.evmerel.now.product.domain.listing.models.PriceFilter

@Composable
internal fun ParentFilterLayout(
    priceFilter: PriceFilter?,
    filterModel: ListingFilterUiModel,
    rangeFilter: PriceFilter?,
    onButtonClick: () -> Unit,
    onItemClick: (Filter) -> Unit,
    onPriceItemClick: () -> Unit
) {
    // The outer Box stacks its children, so the bottom button is drawn on top of the scrolling
    // column rather than below it.
    Box(
        modifier = Modifier
            .background(EvmerelColors.white)
            .fillMaxSize()
    ) {
        Column(modifier = Modifier.verticalScroll(rememberScrollState())) {
            // Null entries in the list are skipped, and a null list draws no filter rows at all.
            filterModel.filters?.forEach { filter ->
                if (filter == null) return@forEach

                FilterItemLayout(
                    model = filter,
                    onClick = onItemClick,
                )
            }
            // The price row is added after all the ordinary filters, so it is always the last
            // scrollable row when it is shown.
            if (filterModel.isPriceSearchActive.safeFalse) {
                // PriceFilterLayout draws nothing when filterModel.priceFilter is null, so this
                // flag and that value must both be set for the price row to appear.
                PriceFilterLayout(priceFilter, rangeFilter, filterModel.priceFilter, onPriceItemClick)
            }
        }

        // White background and 24dp bottom padding give the pinned button a solid strip, so list
        // rows scrolling underneath do not show through.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .background(EvmerelColors.white)
                .padding(bottom = 24.dp)
                .align(Alignment.BottomCenter)
        ) {
            ParentButton(filterModel, onButtonClick)
        }
    }
}

@Composable
private fun ParentButton(model: ListingFilterUiModel, onClick: () -> Unit) {
    // The label is a formatted string resource that receives totalItemCount converted to text as
    // its argument.
    EvmerelButtons.CustomColorButton(
        text = stringResource(
            R.string.text_button_product_count_filter,
            model.totalItemCount.toString()
        ),
        textColor = EvmerelColors.darkest,
        backgroundColor = EvmerelColors.bnGreen,
        buttonWidth = EvmerelButtonWidth.MatchParent,
        contentPadding = PaddingValues(horizontal = 16.dp),
        onClick = onClick,
    )
}

@Composable
private fun FilterItemLayout(model: Filter, onClick: (Filter) -> Unit) {
    // A tap anywhere on the full-width row returns this row's Filter model to the caller.
    // testTagsAsResourceId exposes the automation tags below as resource ids for UI test tools.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .clickable { onClick(model) }
            .semantics { testTagsAsResourceId = true }
            .padding(start = 16.dp),
    ) {

        Column(
            modifier = Modifier
                .align(Alignment.CenterStart)
                .padding(vertical = if (model.selectedSubFilters.safe.isBlank()) 20.dp else 10.dp)
        ) {
            Text(
                text = model.title.safe,
                modifier = Modifier.automationTag("parentFilterNameTxt"),
                color = EvmerelColors.darkest,
                style = EvmerelTypography.h5
            )
            // The summary line is shown only when the selected sub-filter text has non-whitespace
            // content.
            if (model.selectedSubFilters.safe.isBlank().not()) {
                Spacer(modifier = Modifier.height(4.dp))
                Text(
                    text = model.selectedSubFilters.safe,
                    modifier = Modifier
                        .padding(end = 50.dp)
                        .automationTag("selectedFiltersTxt"),
                    color = EvmerelColors.dark,
                    style = EvmerelTypography.p12
                )
            }
        }

        Row(modifier = Modifier.align(Alignment.CenterEnd)) {
            Icon(
                painter = painterResource(id = com.evmerel.components.R.drawable.bi_arrow_forward_bold),
                contentDescription = model.title.safe,
                modifier = Modifier.size(22.dp),
                tint = EvmerelColors.darkest,
            )

            Spacer(modifier = Modifier.width(16.dp))
        }

        // A 0.5dp strip aligned to the bottom acts as the divider between rows.
        Spacer(
            modifier = Modifier
                .height(0.5.dp)
                .fillMaxWidth()
                .background(EvmerelColors.light)
                .align(Alignment.BottomCenter)
        )
    }
}

@Composable
private fun PriceFilterLayout(
    priceFilter: PriceFilter?,
    rangeFilter: PriceFilter?,
    modelPriceFilter: PriceFilter?,
    onClick: () -> Unit
) {
    // With no price filter on the model, the price row is not drawn at all.
    if (modelPriceFilter == null) return

    Box(
        modifier = Modifier
            .fillMaxWidth()
            .clickable { onClick() }
            .padding(start = 16.dp)
    ) {
        // The range text is built only when rangeFilter has a minPrice, in the form "<min> -
        // <max>" with each price passed through priceWithoutSeparators. Otherwise it falls back to
        // an empty string, which keeps the row to a single line.
        val priceText = rangeFilter?.minPrice?.let {
            "${rangeFilter.minPrice?.priceWithoutSeparators} - ${rangeFilter.maxPrice?.priceWithoutSeparators}"
        }.orEmpty()

        // The same 20dp/10dp padding rule as the filter rows applies here, based on whether a
        // range text exists.
        Column(
            modifier = Modifier
                .padding(vertical = if (priceText.isBlank()) 20.dp else 10.dp)
                .align(Alignment.CenterStart)
        ) {
            Text(
                text = stringResource(R.string.text_price),
                modifier = Modifier,
                color = EvmerelColors.darkest,
                style = EvmerelTypography.h5
            )

            if (priceText.isBlank().not()) {
                Spacer(modifier = Modifier.height(4.dp))
                Text(
                    text = priceText,
                    modifier = Modifier,
                    color = EvmerelColors.dark,
                    style = EvmerelTypography.p12
                )
            }
        }

        Row(
            modifier = Modifier.align(Alignment.CenterEnd),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Icon(
                painter = painterResource(id = com.evmerel.components.R.drawable.bi_arrow_forward_bold),
                contentDescription = stringResource(R.string.text_price),
                modifier = Modifier.size(22.dp),
                tint = EvmerelColors.darkest,
            )

            Spacer(modifier = Modifier.width(16.dp))
        }

        Spacer(
            modifier = Modifier
                .height(0.5.dp)
                .fillMaxWidth()
                .background(EvmerelColors.light)
                .align(Alignment.BottomCenter)
        )
    }
}

@Preview(showBackground = true, backgroundColor = 0xFFFFFFFF)
@Composable
private fun PriceFilterPreview() {
    val priceFilter = PriceFilter(100.5, 200.5)
    // All three arguments are non-null, and the range has a minPrice, so the preview shows the
    // two-line layout with a range.
    PriceFilterLayout(
        priceFilter, PriceFilter(100.5, 200.5), PriceFilter(100.5, 200.5), {}

    )
}

@Preview(showBackground = true, backgroundColor = 0xFFFFFFFF)
@Composable
private fun PreviewParentFilter() {
    FilterItemLayout(
        Filter(0, "Deneme", null, "")
    ) {}
}
