package com.evmerel.now.nowmain.deeplink

import com.evmerel.now.core.ui.service.NavigationAndEffectService
import com.evmerel.now.shared.data.addresslist.AddressModule
import com.evmerel.now.shared.data.addresslist.AddressRepository
import com.evmerel.now.shared.data.addresslist.di.AddressSuggestionModule
import com.evmerel.now.shared.data.category.CategoryDomainModule
import com.evmerel.now.shared.data.category.CategoryRepository
import com.evmerel.now.shared.domain.addresslist.deeplink.CheckDeeplinkProductUseCase
import com.evmerel.now.shared.domain.addresslist.usecase.AddressListUseCase
import com.evmerel.now.shared.domain.addresslist.usecase.EvmerelNowAvailableStoreUseCase
import com.evmerel.now.shared.domain.addresslist.usecase.GetReverseGeocodingUseCase
import com.evmerel.now.shared.domain.gridcategory.CheckDeeplinkCategoryUseCase
import com.evmerel.session.prefs.usecase.GetNowGuestAddress
import com.evmerel.session.prefs.usecase.GetUserUseCase
import com.evmerel.session.prefs.usecase.set.SetDeeplinkProductIdUseCase
import com.evmerel.testing.StubBackendRule
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DeeplinkViewModelTest {

    @get:Rule
    val backend = StubBackendRule()

    private fun viewModel(): DeeplinkViewModel {
        val prefs = backend.preferences
        val retrofit = backend.nowRetrofit
        val addresses = AddressRepository(
            AddressModule.provideAddressService(retrofit),
            AddressModule.provideApigwAddressService(retrofit),
            AddressSuggestionModule.provideBasarService(retrofit),
        )
        return DeeplinkViewModel(
            GetUserUseCase(prefs),
            AddressListUseCase(addresses),
            GetNowGuestAddress(prefs),
            EvmerelNowAvailableStoreUseCase(addresses),
            GetReverseGeocodingUseCase(addresses),
            CheckDeeplinkProductUseCase(addresses),
            SetDeeplinkProductIdUseCase(prefs),
            CheckDeeplinkCategoryUseCase(CategoryRepository(CategoryDomainModule.provideCategoryService(retrofit))),
            NavigationAndEffectService(backend.context),
        )
    }

    private fun DeeplinkViewModel.awaitNavigation(): DeeplinkNavigationRoutes? {
        backend.awaitMain { viewState.value.deeplinkNavigation != null }
        return viewState.value.deeplinkNavigation
    }

    @Test
    fun withoutAnAddressAPostalCodeFindsTheStore() {
        val vm = viewModel()
        vm.onTriggerAction(DeeplinkActions.SetDeeplinkProductId(5001))
        vm.onTriggerAction(DeeplinkActions.GetAddress)
        assertEquals(true, vm.viewState.value.hasNoAddress)

        // Kızılay's postal code (Ankara) reaches the Çankaya store (pickup location 2) instead.
        vm.onTriggerAction(DeeplinkActions.SetZipCode(KIZILAY_ZIP))
        assertEquals(DeeplinkNavigationRoutes.NavigateToProductDetail("5001", "2"), vm.awaitNavigation())
    }

    private companion object {
        const val KIZILAY_ZIP = "06420"
    }
}
