/*
 * Defines the closed set of events the search screen raises: product search text and history,
 * address search and suggestions, address list selection, and zip code picks. Because the
 * interface is sealed, a `when` over it can be exhaustive. Events without data are singleton data
 * objects, and events with data are data classes whose equality compares every constructor field.
 */
package com.evmerel.now.product.search

import android.content.Context
import com.evmerel.now.core.ui.state.UIAction
import com.evmerel.now.product.domain.search.RecentlyViewedProduct

sealed interface SearchScreenAction : UIAction {
    data object Init : SearchScreenAction
    data class SearchTextChanged(val value: String) : SearchScreenAction
    data class SearchButtonClicked(val value: String) : SearchScreenAction
    data object SearchFocused : SearchScreenAction
    data object ClearSearchButtonClicked : SearchScreenAction
    data class RemoveHistoryItemClicked(val value: String?) : SearchScreenAction
    data object RemoveAllHistoryItemClicked : SearchScreenAction
    data class RemoveRecentlyViewedProductFromHistory(val item: RecentlyViewedProduct) : SearchScreenAction
    data class SearchAddressTextChanged(val query: String?) : SearchScreenAction
    data class SearchAddressButtonClicked(val query: String?) : SearchScreenAction
    /**
     * Coordinates arrive as nullable strings, unlike the Doubles in AddressLatLngObtained, so a
     * consumer must parse them and handle null or non-numeric text. The trailing fields default to
     * null.
     */
    data class SuggestionPicked(
        val title: String?,
        val description: String?,
        val latitude: String?,
        val longitude: String?,
        val floor: String? = null,
        val addressText: String? = null,
        val building: String? = null,
        val flat: String? = null,
        val neighborhood: String? = null
    ) :
        SearchScreenAction

    /**
     * As a data-class field, the Context takes part in equals, hashCode and toString, so two
     * events with equal coordinates but different contexts are unequal.
     */
    data class AddressLatLngObtained(
        val context: Context,
        val latitude: Double,
        val longitude: Double
    ) : SearchScreenAction
    data object OnLoadUserLogin : SearchScreenAction
    data object ClearSearchAddressButtonClicked : SearchScreenAction
    data object SearchAddressFocused : SearchScreenAction

    /**
     * The nullable flag gives three states, true, false and null, and a consumer must handle each
     * one.
     */
    data class ScaffoldOpened(val shouldCloseBottomBar: Boolean?): SearchScreenAction
    data class SendAddAddressEvent(
        val city: String? = null,
        val district: String? = null,
        val homeTown: String? = null,
        val magaza: String? = null,
        val addressAction: String? = null
    ) : SearchScreenAction
    data object GetAddressList: SearchScreenAction
    /**
     * Every field is nullable with no default, so each caller must pass all of them explicitly,
     * even if only as null.
     */
    data class AddressDetailClickItem(
        val addressID: Long?,
        val customerID: String?,
        val addressDescription: String?,
        val addressDefinition: String?,
        val name: String?,
        val addressText: String?,
        val phone: String?,
        val email: String?,
        val zip: String?,
        val countryID: Int?,
        val cityID: Int?,
        val districtID: Int?,
        val townID: Int?,
        val citizenID: String?,
        val isDefaultBillingAddress: Boolean?,
        val isDefaultDeliveryAddress: Boolean?,
        val districtName: String?,
        val townName: String?,
        val cityName: String?,
        val countryName: String?,
        val isActive: Boolean?,
        val pickupLocationID: Int?,
        val homeTownID: Int?,
        val homeTownName: String?,
        val homeTownCode: String?,
        val isEvmerelNowScope: Boolean?,
        val longitude: String?,
        val latitude: String?,
        val building: String?,
        val floor: String?,
        val flat: String?
    ) : SearchScreenAction

    /**
     * Only zipCode is required and non-null, while city and district default to null.
     */
    data class OnPickZipCodeClickItem(
        val zipCode: String,
        val city: String? = null,
        val district: String? = null,
    ): SearchScreenAction

    /**
     * This is nested here but does not implement SearchScreenAction, so it cannot be sent as an
     * action. Both fields default to empty strings rather than null.
     */
    data class AddressState(
        val description: String = "",
        val title: String = "",
    )
}
