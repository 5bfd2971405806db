/*
 * Tests the Now category screen's view model against a stub backend. The view model is built by
 * hand from repositories over the backend's Retrofit and preferences. Each test polls with
 * backend.awaitMain until the state it checks has arrived. One test renders CategoryLayout on its
 * own through the compose rule. The last signs a member in first, then counts the analytics events
 * logged while the screen loads.
 */
package com.evmerel.now.product.category

import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.lifecycle.SavedStateHandle
import com.evmerel.analytics.EvmerelAnalyticsProvider
import com.evmerel.authentication.MEMBER_EMAIL
import com.evmerel.authentication.MEMBER_PASSWORD
import com.evmerel.core.UIResponse
import com.evmerel.main.logger.EventLogStore
import com.evmerel.now.core.ui.service.NavigationAndEffectService
import com.evmerel.now.nowMemberToken
import com.evmerel.now.nowPost
import com.evmerel.now.product.category.event.CategoryClickedEvent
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
import org.junit.Assert.assertTrue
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

    /**
     * Each call builds a fresh view model, so the tests share no state through it.
     */
    private fun viewModel(): CategoryViewModel {
        val prefs = backend.preferences
        val retrofit = backend.nowRetrofit
        // One AddressRepository backs both AddressListUseCase and EvmerelNowAvailableStoreUseCase,
        // so both read the same three services over the same Retrofit.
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
        // The menu arrives asynchronously, so this polls until at least one top category is in the
        // state; reading it earlier would find an empty list.
        backend.awaitMain { viewModel.viewState.value.listMenuUIModel.menuItems.orEmpty().isNotEmpty() }

        // Top categories in display order.
        assertEquals(listOf("Kadın", "Erkek", "Ev"), viewModel.viewState.value.listMenuUIModel.menuItems!!.map { it?.menuName })

        // The state is read right after the action, with no wait. Id 200 is Erkek, second in the
        // order above, hence menuIndex 1; its sub-categories sit under key 0 of
        // selectedSubCategoryMap.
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
            // Joining name and order gives the same text for both: "Etek1" with 1 and "Etek" with
            // 11 both read "Etek11". Both nodes must still exist, so the layout must keep them as
            // two entries.
            CategoryLayout(null, 100, listOf(SubMenuUI("Etek1", 101, 1), SubMenuUI("Etek", 102, 11)), {}, {})
        }
        compose.onNodeWithText("Etek1").assertExists()
        compose.onNodeWithText("Etek").assertExists()
    }

    @Test
    fun aMembersCategoryScreenLooksUpItsStoreOnce() {
        // The member's default delivery address in Moda, saved on another device.
        nowPost("mbUser/AddressInsertUpdate", nowMemberToken(), """{"Name":"Ece Kaya","AddressText":"Moda Cad. No:5",
            "CityID":34,"DistrictID":3401,"HomeTownID":340101,"IsDefaultDeliveryAddress":true}""")
        // The address is posted before sign-in, so the member's default address is already on the
        // server when the view model starts.
        assertTrue(backend.signIn(MEMBER_EMAIL, MEMBER_PASSWORD) is UIResponse.Success)
        // the analytics services, as the app's start registers them
        EvmerelAnalyticsProvider.evmerelAnalytics.init(backend.context, debugMode = false)
        EventLogStore.clear()
        val viewModel = viewModel()
        // Waits for both the store lookup (a non-zero pickUpLocationId) and the menu, since either
        // may finish last.
        backend.awaitMain { viewModel.viewState.value.pickUpLocationId != 0 && viewModel.viewState.value.listMenuUIModel.menuItems.orEmpty().isNotEmpty() }
        // answers still on their way arrive meanwhile
        val end = System.currentTimeMillis() + 2_000
        // Keeps the main looper running two more seconds, so a late second lookup would log its
        // event before the count.
        backend.awaitMain { System.currentTimeMillis() > end }

        // Exactly one CategoryClickedEvent: a repeated store lookup would show up as a second
        // event.
        assertEquals(1, EventLogStore.all().count { it.event is CategoryClickedEvent })
    }
}
