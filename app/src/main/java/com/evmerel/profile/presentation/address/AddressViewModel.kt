/*
 * Runs the address screen. On creation it loads the saved addresses and the city list, turns each
 * screen action into a use-case call through sendRequest, and writes every successful result back
 * into AddressScreenState by checking the result's UI model type in handleSuccess. City, district
 * and town lists are loaded as a chain: each request takes the id picked at the level above. A
 * successful insert or delete sends an event, shows a top alert and reloads the lists.
 */
package com.evmerel.profile.presentation.address

import com.evmerel.core.ext.getSafe
import com.evmerel.profile.presentation.address.event.AddNewAddressEvent
import com.evmerel.profile.presentation.event.RemoveAddressEvent
import com.evmerel.ui.enums.AlertPosition
import com.evmerel.ui.enums.AlertType
import com.evmerel.ui.service.NavigationAndEffectService
import com.evmerel.ui.state.StateViewModel
import com.sybelix.address.uimodel.AddressUIModel
import com.sybelix.address.uimodel.CityUIModel
import com.sybelix.address.uimodel.DeleteAddressUIModel
import com.sybelix.address.uimodel.DistrictUIModel
import com.sybelix.address.uimodel.InsertAddressUIModel
import com.sybelix.address.uimodel.TownUIModel
import com.sybelix.address.usecase.AddressListUseCase
import com.sybelix.address.usecase.DeleteAddressUseCase
import com.sybelix.address.usecase.GetCityListUseCase
import com.sybelix.address.usecase.GetDistrictListUseCase
import com.sybelix.address.usecase.GetTownListUseCase
import com.sybelix.address.usecase.InsertEvmerelAddressUseCase
import javax.inject.Inject

class AddressViewModel @Inject constructor(
    private val getAddressListUseCase: AddressListUseCase,
    private val deleteAddressUseCase: DeleteAddressUseCase,
    private val insertAddressUseCase: InsertEvmerelAddressUseCase,
    private val getCityListUseCase: GetCityListUseCase,
    private val getDistrictListUseCase: GetDistrictListUseCase,
    private val getTownListUseCase: GetTownListUseCase,
    private val navigationAndEffectService: NavigationAndEffectService,
) : StateViewModel<AddressScreenState, AddressScreenAction>(
    initialState = AddressScreenState(),
    navigationAndEffectService = navigationAndEffectService
) {
    /**
     * Both loads start at construction, so the address and city lists can fill in before the user
     * does anything.
     */
    init {
        sendRequest { getAddressListUseCase() }
        sendRequest { getCityListUseCase() }
    }
    /**
     * Every branch except ClearAddressState only starts a request. The state changes later, when
     * handleSuccess gets the result.
     */
    override fun onTriggerAction(action: AddressScreenAction) {
        when (action) {
            is AddressScreenAction.DeleteAddressClicked -> {
                sendRequest {
                    deleteAddressUseCase(
                        params = DeleteAddressUseCase.Params(
                            addressID = action.id
                        )
                    )
                }

            }
            is AddressScreenAction.InsertAddressClicked -> {
                sendRequest {
                    insertAddressUseCase(InsertEvmerelAddressUseCase.Params(action.addressState))
                }

            }

            is AddressScreenAction.AddressListUpdated -> {
                sendRequest {
                    getAddressListUseCase()
                }
            }
            is AddressScreenAction.GetDistrictList -> {
                // The district list depends on the chosen city. Its result replaces districtList
                // but does not clear an older townList.
                sendRequest {
                    getDistrictListUseCase(
                        GetDistrictListUseCase.Param(action.cityId)
                    )
                }
            }
            is AddressScreenAction.GetTownList -> {
                sendRequest {
                    getTownListUseCase(
                        GetTownListUseCase.Param(action.districtId)
                    )
                }
            }
            is AddressScreenAction.ClearAddressState -> {
                // Only the refreshData flag is reset here. The address, city, district and town
                // lists keep their values.
                setState { copy(refreshData = false) }
            }
        }
    }

    /**
     * Results are told apart only by their UI model type. A type with no branch here is dropped
     * and leaves the state unchanged.
     */
    override fun <T> handleSuccess(data: T) {
        when (data) {
            is AddressUIModel -> {
                // Null entries are removed. If addressList itself is null, the state's list
                // becomes null, not empty.
                setState { copy(addressList = data.addressList?.filterNotNull()) }

            }
            is CityUIModel -> {
                setState { copy(cityList = data.list) }
            }
            is DistrictUIModel -> {
                setState { copy(districtList = data.list) }
            }
            is TownUIModel -> {
                setState { copy(townList = data.list) }
            }
            is InsertAddressUIModel -> {
                AddNewAddressEvent(eventParams = AddNewAddressEvent.Params()).send()
                navigationAndEffectService.showAlert(
                    message = data.message.getSafe(),
                    status = AlertType.SUCCESS,
                    position = AlertPosition.TOP,
                    true
                )
                // These reloads are only started here. Their results come back through
                // handleSuccess after this branch has already navigated away.
                sendRequest { getAddressListUseCase() }
                sendRequest { getCityListUseCase() }
                // refreshData is set to true before navigating, and ClearAddressState sets it back
                // to false.
                setState { copy(refreshData = true) }
                navigationAndEffectService.navController.navigateToAddress()
            }
            is DeleteAddressUIModel -> {
                RemoveAddressEvent(eventParams = RemoveAddressEvent.Params()).send()
                navigationAndEffectService.showAlert(
                    message = data.message.getSafe(),
                    status = AlertType.INFO,
                    position = AlertPosition.TOP,
                    true
                )
                // Unlike insert, a delete reloads the lists but leaves refreshData unchanged and
                // stays on the same screen.
                sendRequest { getAddressListUseCase() }
                sendRequest { getCityListUseCase() }
            }
        }
    }

}
