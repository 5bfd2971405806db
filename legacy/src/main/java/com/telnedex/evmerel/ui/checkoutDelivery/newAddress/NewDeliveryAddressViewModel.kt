/*
 * Backs a delivery-address form by loading the city, district and town picker lists from the user
 * repository, and by saving or removing addresses. Each level is kept twice, as a full list and a
 * Filtered list, both set from the same fetched data. The levels form a chain: a city id feeds
 * loadDistrictList, a district id feeds loadTownList, and reloading cities empties the district
 * lists. Save results reach observers through saveAddressResult, while remove results go back
 * through a callback. All requests run in viewModelScope, so they stop when the ViewModel is
 * cleared.
 */
package com.telnedex.evmerel.ui.checkoutDelivery.newAddress

import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.telnedex.evmerel.common.view.AppPicker
import com.telnedex.evmerel.model.Address
import com.telnedex.evmerel.model.BaseModel
import com.telnedex.evmerel.model.LocationModel
import com.telnedex.evmerel.repository.api.basket.BasketRepo
import com.telnedex.evmerel.repository.api.user.UserRepository
import com.telnedex.evmerel.utils.ResourceState
import com.telnedex.evmerel.utils.Utils
import com.telnedex.evmerel.utils.ext.safeGet
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class NewDeliveryAddressViewModel @Inject constructor(
    private val userRepo: UserRepository,
    private val basketRepo: BasketRepo
) : ViewModel() {

    var isEditMode: Boolean = false

    var selectedCity: LocationModel? = null
    var selectedDistrict: LocationModel? = null
    var selectedTown: LocationModel? = null

    /**
     * Read once when the ViewModel is built and used only by saveAddress; clearNowBasket and
     * removeAddress take their token as an argument instead.
     */
    private var token = Utils.getBasketToken()

    /**
     * Every getCities call passes this fixed country id, so only this country's cities are
     * offered.
     */
    val COUNTRY_ID_TURKEY = "1"
    val saveAddressResult = MutableLiveData<BaseModel<String>>()
    var cityList = ObservableField<MutableList<AppPicker.IPicker>>()
    var districtList = ObservableField<MutableList<AppPicker.IPicker>>()
    var townList = ObservableField<MutableList<AppPicker.IPicker>>()

    var cityListFiltered = ObservableField<MutableList<AppPicker.IPicker>>()
    var districtListFiltered = ObservableField<MutableList<AppPicker.IPicker>>()
    var townListFiltered = ObservableField<MutableList<AppPicker.IPicker>>()

    /**
     * District lists are emptied before the request starts, so districts of the previous city
     * never show beside a new city list. Loading and Error are ignored, so after a failed request
     * cityList keeps whatever it held before.
     */
    fun loadCityList(selectedId: String? = null) {
        districtList.set(ArrayList())
        districtListFiltered.set(ArrayList())
        viewModelScope.launch {
            userRepo.getCities(COUNTRY_ID_TURKEY).collect { result ->
                when(result) {
                    is ResourceState.Loading -> {}
                    is ResourceState.Error -> {}
                    is ResourceState.Success -> {
                        // Drops null entries and entries whose value is null or empty. If data or
                        // result is null, list is null and both fields below are set to null
                        // rather than to an empty list.
                        val list = result.data?.result?.filterNotNull()?.filter { !it.value.isNullOrEmpty() }
                        list?.forEach {
                            // Only marks the match and never clears isSelected, unlike
                            // loadDistrictList, which resets every item. With selectedId "5", only
                            // the item whose id is "5" becomes selected.
                            if (selectedId != null && it.id == selectedId) {
                                it.isSelected = true
                            }
                        }
                        // toMutableList makes two separate lists, so narrowing the filtered one
                        // leaves the full one intact. The items themselves are shared, so an
                        // isSelected change shows in both.
                        cityList.set(list?.toMutableList<AppPicker.IPicker>())
                        cityListFiltered.set(list?.toMutableList<AppPicker.IPicker>())
                    }
                }
            }
        }
    }

    fun loadDistrictList(cityId: String?, selectedId: String? = null) {
        // A null id or "-1" means no city is chosen: the lists are emptied and no request is made.
        // Town lists are not cleared here.
        if (cityId == null || cityId == "-1") {
            districtList.set(ArrayList())
            districtListFiltered.set(ArrayList())
            return
        }

        viewModelScope.launch {
            userRepo.getDistricts(cityId).collect { result ->
                when(result) {
                    is ResourceState.Loading -> {}
                    is ResourceState.Error -> {}
                    is ResourceState.Success -> {
                        val list = result.data?.result?.filterNotNull()?.filter { !it.value.isNullOrEmpty() }
                        list?.forEach {
                            // Assigned for every item, so a selection from an earlier load is
                            // cleared. With selectedId null, every item ends up unselected.
                            it.isSelected = selectedId != null && it.id == selectedId
                        }
                        districtList.set(list?.toMutableList<AppPicker.IPicker>())
                        districtListFiltered.set(list?.toMutableList<AppPicker.IPicker>())
                    }
                }
            }
        }
    }

    fun loadTownList(districtId: String?, selectedId: String? = null) {
        // Same rule as for cities: null or "-1" empties the town lists without a request.
        if (districtId == null || districtId == "-1") {
            townList.set(ArrayList())
            townListFiltered.set(ArrayList())
            return
        }

        viewModelScope.launch {
            userRepo.getTowns(districtId).collect { result ->
                when(result) {
                    is ResourceState.Loading -> {}
                    is ResourceState.Error -> {}
                    is ResourceState.Success -> {
                        val list = result.data?.result?.filterNotNull()?.filter { !it.value.isNullOrEmpty() }
                        list?.forEach {
                            if (selectedId != null && it.id == selectedId) {
                                it.isSelected = true
                            }
                        }
                        townList.set(list?.toMutableList<AppPicker.IPicker>())
                        townListFiltered.set(list?.toMutableList<AppPicker.IPicker>())
                    }
                }
            }
        }
    }

    /**
     * The token parameter hides the field of the same name, so the caller's token is the one sent.
     */
    fun clearNowBasket(token: String) {
        viewModelScope.launch {
            // The response is not used; collecting only runs the request.
            basketRepo.closeBasket(token, true).collect {
            }
        }
    }

    /**
     * Every emission, Loading included, is passed to onResponse, so the callback can run more than
     * once for a single removal.
     */
    fun removeAddress(token: String, addressId: Int, onResponse: (result: ResourceState<BaseModel<*>>) -> Unit) {
        viewModelScope.launch {
            userRepo.removeAddress(token, addressId).collect { result ->
                onResponse.invoke(result)
            }
        }
    }

    /**
     * Error posts an empty BaseModel so observers still get a value. Success with null data posts
     * nothing, and Loading is ignored.
     */
    fun saveAddress(selectedAddress: Address, addressId: String?) {
        viewModelScope.launch {
            userRepo.updateAddress(
                token = token,
                id = addressId.safeGet(),
                addressDescription = selectedAddress.addressDescription.safeGet(),
                name = selectedAddress.name.safeGet(),
                addressText = selectedAddress.addressText.safeGet(),
                email = selectedAddress.email.safeGet(),
                phone = selectedAddress.phone.safeGet(),
                countryID = selectedAddress.countryID.toString(),
                cityID = selectedAddress.cityID.safeGet(),
                districtID = selectedAddress.districtID.safeGet(),
                homeTownID = selectedAddress.homeTownID.safeGet(),
                citizenID = selectedAddress.citizenID
            ).collect { result ->
                when (result) {
                    is ResourceState.Loading -> {}
                    is ResourceState.Error -> saveAddressResult.postValue(BaseModel())
                    is ResourceState.Success -> result.data?.let { saveAddressResult.postValue(it) }
                }
            }
        }
    }
}
