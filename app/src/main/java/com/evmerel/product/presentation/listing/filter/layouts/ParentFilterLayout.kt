/*
 * Shows the listing filter sheet: a toolbar, a scrollable list of filter rows built from a
 * ListingFilterUiModel, and an apply button that shows the product count. The composable holds no
 * filter data itself. It turns the model's filters, price, review and choice filters into local
 * row items. Taps are passed back through the callbacks, and state changes go out as
 * ListingFilterScreenAction values through onAction. Two pieces of local state drive the screen:
 * one decides whether the toolbar shows a clear-all button, and a counter, used as a key, forces
 * the list to be rebuilt from scratch.
 */
package com.evmerel.product.presentation.listing.filter.layouts

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.evmerel.components.GlobalComponents
import com.evmerel.components.EvmerelComponent
import com.evmerel.components.items.button.EvmerelButton
import com.evmerel.components.items.button.EvmerelButtonWidth
import com.evmerel.components.items.button.ButtonDimensions
import com.evmerel.core.ext.getSafe
import com.evmerel.local_components.LocalComponents
import com.evmerel.local_components.filter.drawer.items.DefaultFilters
import com.evmerel.local_components.filter.drawer.items.FilterLayoutItems
import com.evmerel.local_components.filter.drawer.items.ChoiceFilter as LocalChoiceFilter
import com.evmerel.local_components.toolbar.items.Title
import com.evmerel.local_components.toolbar.items.ToolbarLeadButton
import com.evmerel.local_components.toolbar.items.ToolbarTrailButton
import com.evmerel.product.domain.listing.filter.ChoiceFilter
import com.evmerel.product.domain.listing.filter.Filter
import com.evmerel.product.domain.listing.filter.ListingFilterUiModel
import com.evmerel.product.domain.listing.filter.getSelectedText
import com.evmerel.product.domain.listing.filter.isAnySelected
import com.evmerel.product.presentation.R
import com.evmerel.product.presentation.listing.filter.ListingFilterScreenAction
import com.evmerel.product.presentation.listing.filter.items.ActionButtonState
import com.evmerel.ui.enums.AlertType
import com.evmerel.ui.ext.automationTag
import com.evmerel.ui.ext.toPriceString
import com.evmerel.ui.service.localNavEffectService

/**
 * productCount is used only in the apply button's label. The other callbacks run only in response
 * to taps or back presses, never during composition.
 */
@Composable
fun ParentFilterLayout(
    onAction: (ListingFilterScreenAction) -> Unit,
    filterModel: ListingFilterUiModel,
    onSubFilterClick: (Filter) -> Unit,
    productCount: Int,
    onApplyButtonClick: () -> Unit,
    onRateFilterClick: () -> Unit,
    onPriceItemClick: () -> Unit,
    onChoiceFilterClick: (ChoiceFilter, Boolean) -> Unit,
    onBackClick: () -> Unit,
    onClearAllClick: () -> Unit,
) {

    // The CompositionLocal is read here, during composition, because the onIconClick lambda runs
    // later from a click, where `.current` cannot be read.
    val navEffectService = localNavEffectService.current

    // stringResource is composable, so the info text is resolved now and captured for the
    // icon-click lambda, which cannot call it.
    val merchantRateInfo = stringResource(id = R.string.text_info_merchant_rate)

    // Starts as HIDED, so the first frame has no trailing button even when filters are selected,
    // until the effect below has run.
    val actionButtonState = remember { mutableStateOf(ActionButtonState.HIDED) }

    // This counter is used as the key for the filter list. Any change throws away all remembered
    // state inside that subtree and composes it again.
    val forceRecompose = remember { mutableStateOf(0) }

    // Runs once each time this composable enters composition. It moves the key from 0 to 1 right
    // after the first frame, so the list is built and then rebuilt once.
    LaunchedEffect(key1 = Unit) {
        forceRecompose.value++
    }

    // The close button and system back share this path. Local changes are reset before
    // onBackClick, so leaving the sheet never keeps unapplied edits.
    val handleBackPress: () -> Unit = {
        onAction.invoke(ListingFilterScreenAction.ResetLocalChanges)
        onBackClick.invoke()
    }

    // Takes over system back while this composable is in composition, so back does not skip the
    // reset step.
    BackHandler {
        handleBackPress()
    }

    // Runs again whenever filterModel is not equal to its last value. For example, after clear-all
    // the model reports nothing selected and the button goes back to HIDED.
    LaunchedEffect(filterModel) {
        actionButtonState.value = if (filterModel.isAnySelected()) {
            ActionButtonState.CLEAR_ALL
        } else {
            ActionButtonState.HIDED
        }
    }

    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        // The trailing button is read from actionButtonState, so it appears and disappears when
        // the effect above updates that state.
        LocalComponents.Toolbar(title = Title.Text(stringResource(id = R.string.text_filter_sheet)),
            startButton = ToolbarLeadButton.Close,
            endButton = when(actionButtonState.value) {
                ActionButtonState.CLEAR_ALL -> {
                    ToolbarTrailButton.Text(stringResource(id = R.string.text_sheet_clear_button))
                }

                else -> {
                    ToolbarTrailButton.NONE
                }
            },
            startButtonCallback = handleBackPress,
            endButtonCallback = {
                when (actionButtonState.value) {
                    // Acts only in CLEAR_ALL. In HIDED there is no visible button, so the else
                    // branch does nothing.
                    ActionButtonState.CLEAR_ALL -> {

                        // The caller's callback runs first, then the two screen actions in this
                        // order, so the refresh sees the filters already cleared.
                        onClearAllClick.invoke()
                        onAction.invoke(ListingFilterScreenAction.ClearAllFilters)
                        onAction.invoke(ListingFilterScreenAction.RefreshFilterList)

                        // Bumping the key makes the list drop any row state left over from before
                        // the clear.
                        forceRecompose.value++
                    }

                    else -> Unit
                }


            }
        )

        GlobalComponents.dividers.Dp05()


        // Box stacks its children, so the button box declared later is drawn on top of the list,
        // anchored at the bottom.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .automationTag("filter-screen-container")
        ) {

            // Created outside the key block, so the scroll position survives the list being
            // rebuilt by a key change.
            val scrollState = rememberScrollState()

            // Leaves 36dp below the list area so less of its end sits under the overlaid apply
            // button.
            Box(
                modifier = Modifier
                    .padding(bottom = 36.dp)
            ) {

                // Keyed on forceRecompose so the filter list is rebuilt from scratch after clearing
                key(forceRecompose.value) {

                    // Rows appear in this order: the model's filters, then price, then rating,
                    // then the choice toggles. When a toggle changes, a new domain ChoiceFilter is
                    // created with the new checked value and passed up along with that value. The
                    // info icon shows merchantRateInfo as an INFO alert.
                    LocalComponents.filters.ParentFilterLayout(

                        modifier = Modifier
                            .verticalScroll(scrollState),

                        model = FilterLayoutItems(
                            defaultFilters = arrayListOf<DefaultFilters>().apply {

                                // Null entries in the list are skipped, and a null list adds no
                                // rows.
                                filterModel.filters?.forEach { filter ->

                                    filter?.apply {
                                        // Info joins the titles of non-null selections with ", ",
                                        // and a null title becomes empty. For example, selections
                                        // titled "A", null and "B" give "A, , B". A null selection
                                        // list gives "".
                                        add(
                                            DefaultFilters.Default(
                                                title = this.title.getSafe(),
                                                info = this.selectedFilters?.filterNotNull()
                                                    ?.joinToString(", ") { it.title ?: "" } ?: ""
                                            )
                                        )
                                    }

                                }

                                // Info is filled only when both bounds are set. For example, min
                                // 100 and max 500 give the two formatted prices joined by " - ".
                                // If either bound is null, info is "".
                                filterModel.priceFilter?.let {
                                    add(
                                        DefaultFilters.DefaultFiltersPrice(
                                            title = stringResource(id = R.string.text_price),
                                            info = if ((it.selectedMin != null) && (it.selectedMax != null)) {
                                                "${it.selectedMin?.toPriceString()} - ${it.selectedMax?.toPriceString()}"
                                            } else {
                                                ""
                                            }
                                        )
                                    )
                                }

                                // One rating row is added whenever reviewFilters is present, and
                                // its info is the selected text passed through getSafe.
                                filterModel.reviewFilters?.let {

                                    add(
                                        DefaultFilters.Rating(
                                            title = "Değerlendirme Puanı",
                                            info = it.getSelectedText().getSafe()
                                        )
                                    )

                                }

                            },
                            choiceFilters = arrayListOf<LocalChoiceFilter>().apply {

                                // Each domain type maps to its matching local item with the same
                                // isSelected value. Null entries add nothing.
                                filterModel.choiceFilters?.forEach { filter ->
                                    when (filter) {
                                        is ChoiceFilter.FreeCargo -> {

                                            add(
                                                LocalChoiceFilter.FreeCargoItem(
                                                    isChecked = filter.isSelected
                                                )
                                            )
                                        }

                                        is ChoiceFilter.FastDelivery -> {
                                            add(
                                                LocalChoiceFilter.FastDeliveryItem(
                                                    isChecked = filter.isSelected
                                                )
                                            )
                                        }

                                        is ChoiceFilter.CommentPhotos -> {
                                            add(
                                                LocalChoiceFilter.CommentPhotosItem(
                                                    isChecked = filter.isSelected
                                                )
                                            )
                                        }

                                        is ChoiceFilter.HighRatedMerchants -> {
                                            add(
                                                LocalChoiceFilter.HighRatedMerchantsItem(
                                                    isChecked = filter.isSelected
                                                )
                                            )
                                        }

                                        null -> {}
                                    }
                                }

                            }
                        ),

                        onFilterClick = {

                            when(it) {
                                is DefaultFilters.Default -> {
                                    // The tapped row is matched back to its domain filter by
                                    // title. If two filters share a title, the first one wins. If
                                    // none matches, nothing is called.
                                    filterModel.filters?.firstOrNull { filter ->
                                        filter?.title == it.title
                                    }.apply {
                                        this?.let {
                                            onSubFilterClick.invoke(this)
                                        }
                                    }
                                }

                                is DefaultFilters.DefaultFiltersPrice -> {
                                    // Price and rating rows carry no filter object. They only
                                    // signal which sub-screen to open.
                                    onPriceItemClick.invoke()
                                }

                                is DefaultFilters.Rating -> {
                                    onRateFilterClick.invoke()
                                }
                            }

                        },
                        onChoiceFilterClick = { filter, isChecked ->
                            when (filter) {
                                is LocalChoiceFilter.FreeCargoItem -> onChoiceFilterClick.invoke(ChoiceFilter.FreeCargo(isChecked), isChecked)
                                is LocalChoiceFilter.FastDeliveryItem -> onChoiceFilterClick.invoke(ChoiceFilter.FastDelivery(isChecked), isChecked)
                                is LocalChoiceFilter.CommentPhotosItem -> onChoiceFilterClick.invoke(ChoiceFilter.CommentPhotos(isChecked), isChecked)
                                is LocalChoiceFilter.HighRatedMerchantsItem -> onChoiceFilterClick.invoke(ChoiceFilter.HighRatedMerchants(isChecked), isChecked)
                            }

                        },
                        onIconClick = {
                            navEffectService.showAlert(
                                message = merchantRateInfo,
                                status = AlertType.INFO
                            )

                        }
                    )

                }

            }


            // Full width with a solid background, so list content scrolled beneath it is covered,
            // not shown through.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(EvmerelComponent.backgroundDefaultColors.primary)
                    .padding(bottom = 16.dp)
                    .padding(horizontal = 16.dp)
                    .align(Alignment.BottomCenter)
            ) {

                // The label is the formatted string resource filled with productCount, and a tap
                // applies the filters through onApplyButtonClick.
                EvmerelButton.PrimaryButton(
                    buttonText = stringResource(id = R.string.text_button_product_count_filter, productCount.toString()),
                    buttonDimension = ButtonDimensions.MEDIUM,
                    buttonWidth = EvmerelButtonWidth.MatchParent,
                    onClick = onApplyButtonClick,
                    automationTag = "filter-apply-button"
                )
            }

        }

    }

}
