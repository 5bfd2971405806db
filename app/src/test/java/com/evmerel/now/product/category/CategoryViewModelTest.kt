package com.evmerel.now.product.category

import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.lifecycle.SavedStateHandle
import com.evmerel.now.core.ui.service.NavigationAndEffectService
import com.evmerel.now.product.category.layouts.CategoryLayout
import com.evmerel.now.shared.data.addresslist.AddressModule
import com.evmerel.now.shared.data.addresslist.AddressRepository
import com.evmerel.now.shared.data.addresslist.di.AddressSuggestionModule
import com.evmerel.now.shared.data.category.CategoryDomainModule
import com.evmerel.now.shared.data.category.CategoryRepository
import com.evmerel.now.shared.domain.addresslist.usecase.AddressListUseCase
import com.evmerel.now.shared.domain.addresslist.usecase.EvmerelNowAvailableStoreUseCase
import com.evmerel.now.shared.domain.category.CategoryUseCase
import com.evmerel.now.shared.domain.category.SubMenuUI
import com.evmerel.session.prefs.usecase.GetNowGuestAddress
import com.evmerel.session.prefs.usecase.GetUserLoginUseCase
import com.evmerel.session.prefs.usecase.GetUserUseCase
import com.evmerel.testing.StubBackendRule
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CategoryViewModelTest {

    @get:Rule
    val backend = StubBackendRule()

    @get:Rule
    val compose = createComposeRule()

    private fun viewModel(): CategoryViewModel {
        val prefs = backend.preferences
        val retrofit = backend.nowRetrofit
        val addresses = AddressRepository(
            AddressModule.provideAddressService(retrofit),
            AddressModule.provideApigwAddressService(retrofit),
            AddressSuggestionModule.provideBasarService(retrofit),
        )
        return CategoryViewModel(
            SavedStateHandle(mapOf("CATEGORY_ID" to "0")),
            CategoryUseCase(CategoryRepository(CategoryDomainModule.provideCategoryService(retrofit))),
            NavigationAndEffectService(backend.context),
            AddressListUseCase(addresses),
            EvmerelNowAvailableStoreUseCase(addresses),
            GetUserLoginUseCase(prefs),
            GetUserUseCase(prefs),
            GetNowGuestAddress(prefs),
        )
    }

    @Test
    fun theNowMenuOpensAndATopCategoryShowsItsSubcategories() {
        val viewModel = viewModel()
        backend.awaitMain { viewModel.viewState.value.listMenuUIModel.menuItems.orEmpty().isNotEmpty() }

        // Top categories in display order.
        assertEquals(listOf("Kadın", "Erkek", "Ev"), viewModel.viewState.value.listMenuUIModel.menuItems!!.map { it?.menuName })

        viewModel.onTriggerAction(CategoryScreenAction.SelectedCategoryIdChanged(200))
        val state = viewModel.viewState.value
        assertEquals("Erkek", state.selectedParentCategory?.menuName)
        assertEquals(1, state.menuIndex)
        assertEquals(listOf("Gömlek", "Pantolon"), state.selectedSubCategoryMap[0]!!.map { it.menuItemName })
    }

    @Test
    fun subMenusWhoseNameAndOrderReadAlikeJoinedBothShow() {
        // "Etek1" with order 1 and "Etek" with order 11.
        compose.setContent {
            CategoryLayout(null, 100, listOf(SubMenuUI("Etek1", 101, 1), SubMenuUI("Etek", 102, 11)), {}, {})
        }
        compose.onNodeWithText("Etek1").assertExists()
        compose.onNodeWithText("Etek").assertExists()
    }
}
