/*
 * Renders the category tab: a search bar, a list of main categories from the UI state, and four
 * fixed shortcut entries for stores, order tracking, easy return and support help, followed by a
 * confirmation dialog for calling support. Category taps go through handleCategoryClick, which
 * chooses a route from the category's name and custom URL, sends selection actions through
 * onAction and then navigates. The help entry and the dialog share the local callAction variable:
 * the help button reads it at click time, and the dialog's content block assigns it.
 */
package com.evmerel.product.presentation.category

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.evmerel.authentication.auth.callSupportNumber
import com.evmerel.components.EvmerelComponent
import com.evmerel.components.items.button.EvmerelButton
import com.evmerel.components.items.button.ButtonDimensions
import com.evmerel.components.uioptions.EvmerelIcons
import com.evmerel.components.uioptions.Dimensions
import com.evmerel.components.utils.isNotNullOrEmpty
import com.evmerel.core.ext.getSafe
import com.evmerel.product.domain.category.MainCategory
import com.evmerel.product.presentation.R
import com.evmerel.product.presentation.category.items.CategoryClickType
import com.evmerel.product.presentation.category.items.GuestAccountItem
import com.evmerel.product.presentation.category.layouts.TopSearchBar
import com.evmerel.product.presentation.category.screens.CategoryItem
import com.evmerel.ui.YesNoAlertDialog
import com.evmerel.ui.ext.automationTag

@Composable
fun CategoryScreen(
    uiState: CategoryScreenState,
    onAction: (CategoryScreenAction) -> Unit,
    navigateToSubCategory: () -> Unit,
    navigateToSearchScreen: () -> Unit,
    navigateToBag: () -> Unit,
    onOrderClick: (Boolean) -> Unit,
    onStoreClick: () -> Unit,
    returnScreenClicked: () -> Unit,
    navigateToBarcode: () -> Unit,
) {
    val context = LocalContext.current
    // Replaced by the support dialog content with the action that shows the dialog
    var callAction: () -> Unit = {}
    // Keyed on Unit, so the tree reset is sent once when the screen enters composition, not again
    // on each recomposition.
    LaunchedEffect(Unit) {
        onAction(CategoryScreenAction.SetCategoryTree(true))
    }
    Column(
        modifier = Modifier
            .automationTag("category-screen-container")
            .fillMaxSize()
            .background(EvmerelComponent.backgroundDefaultColors.primary)
    ) {
        TopSearchBar(navigateToSearchScreen) { navigateToBarcode() }
        LazyColumn(
            contentPadding = PaddingValues(bottom = 25.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            // When categories is null, no category rows are emitted, but the four fixed entries
            // below still appear.
            uiState.categoriesUIModel.categories?.let { categories ->
                itemsIndexed(categories) { index, category ->
                    Column(
                        modifier = Modifier
                            .padding(horizontal = 16.dp)
                    ) {
                        // The list index is passed to each row alongside its category.
                        CategoryItem(
                            category = category,
                            onClick = {
                                handleCategoryClick(
                                    category,
                                    onAction,
                                    navigateToSubCategory,
                                    navigateToBag
                                )
                            },
                            index
                        )
                    }
                }
            }
            // The ids "1" to "4" are labels only; every onClick here ignores the item it receives.
            item {
                GuestAccountItem(
                    item = GuestAccountItem("1", EvmerelIcons.BI_STORE_LIGHT, "Mağazalar"),
                    buttonTag = "category-stores-button"
                ) {
                    onStoreClick()
                }
            }
            item {
                // The login flag is read from the uiState of the latest composition and passed to
                // onOrderClick, which decides how to handle a guest.
                GuestAccountItem(
                    item = GuestAccountItem("2", EvmerelIcons.BI_DELIVERY2_LIGHT, "Sipariş Takip"),
                    buttonTag = "category-orders-button"
                ) { onOrderClick(uiState.isLogin) }
            }
            item {
                GuestAccountItem(
                    item = GuestAccountItem(
                        "3",
                        EvmerelIcons.BI_RECEIVE_PACKAGE_LIGHT,
                        stringResource(R.string.text_category_easy_return)
                    ),
                    buttonTag = "category-returns-button"
                ) {
                    returnScreenClicked()
                }
            }
            // The lambda captures the callAction variable itself, not its value at this point, so
            // a click runs whatever the dialog block below has assigned by then.
            item {
                GuestAccountItem(
                    item = GuestAccountItem("4", EvmerelIcons.BI_QUESTION_LIGHT, "Destek Yardım"),
                    buttonTag = "category-help-button"
                ) { callAction() }
            }
        }
    }
    YesNoAlertDialog(
        title = stringResource(R.string.text_title_call_support),
        description = stringResource(R.string.text_desc_call_support),
        confirmAction = {
            // Opens the dialer with the support number filled in; it places no call itself.
            callSupportNumber(context)
        }
    ) { showAlert ->
        // The dialer needs no call permission, so the dialog opens at once, as the other support
        // entries open theirs.
        callAction = showAlert
    }
}

/**
 * Picks one of three routes from the category's name and custom URL; a null category still reaches
 * the matcher with two null arguments.
 */
private fun handleCategoryClick(
    category: MainCategory?,
    onAction: (CategoryScreenAction) -> Unit,
    navigateToSubCategory: () -> Unit,
    navigateToBag: () -> Unit
) {
    when (CategoryClickType.fromCategoryName(category?.name, category?.customUrl)) {
        // Brands sends the category name, not its id, as the selected id, then always opens the
        // sub-category screen.
        CategoryClickType.BRANDS -> {
            category?.name?.let { onAction(CategoryScreenAction.SelectedCategoryIdChanged(it)) }
            navigateToSubCategory()
        }
        // This route sends no action and goes straight to the bag.
        CategoryClickType.FRIEND_CAMPAIGN -> {
            navigateToBag()
        }
        // If the id is null, nothing is sent, but the sub-category screen still opens.
        CategoryClickType.REGULAR_CATEGORY -> {
            category?.id?.let { categoryId ->
                onAction(CategoryScreenAction.SelectedCategoryIdChanged(categoryId))
                val categoryName = category.name
                // A null or empty name leaves the id selected but skips the tree update;
                // navigation below still runs.
                if (!categoryName.isNotNullOrEmpty()) {
                    return@let
                }
                // A category with children gets a trailing slash, so "Shoes" with sub-categories
                // becomes "Shoes/", while one without children stays "Shoes".
                val name =
                    if (category.categorySubCategories?.isNotEmpty() == true) {
                        "$categoryName/"
                    } else {
                        categoryName
                    }
                onAction(CategoryScreenAction.SetCategoryTree(categoryName = name.getSafe()))
            }
            // Sits outside the let, so it runs whether or not the id was present.
            navigateToSubCategory()
        }
    }
}

@Composable
private fun GuestAccountItem(
    item: GuestAccountItem,
    buttonTag: String = "",
    onClick: (item: GuestAccountItem) -> Unit
) {
    // Every shortcut entry is a medium tertiary button with its icon at the start and a medium
    // start padding.
    EvmerelButton.Tertiary(
        paddingValues = PaddingValues(start = Dimensions.MEDIUM),
        text = item.text,
        startIcon = item.icon,
        dimension = ButtonDimensions.MEDIUM,
        tag = buttonTag,
        onClick = { onClick(item) },
    )
    // Adds a medium gap below the button, on top of the 12dp spacing between list items.
    Spacer(modifier = Modifier.height(Dimensions.MEDIUM))
}
