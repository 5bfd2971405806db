package com.sybelix.address.layout

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.sybelix.address.uimodel.AddressRequestState
import com.sybelix.address.uimodel.CityListUIModel
import com.sybelix.address.uimodel.DistrictListUIModel
import com.sybelix.address.uimodel.TownListUIModel

/**
 * The address form as the profile's address list opens it: the page title heads the form, the
 * action button closes the sheet, and the lists and fetches come from the address screen's state.
 */
@Composable
fun AddAddressLayout(
    pageTitle: String,
    cityList: List<CityListUIModel>?,
    districtList: List<DistrictListUIModel>?,
    townList: List<TownListUIModel>?,
    fetchDistrictListFun: (String) -> Unit,
    fetchTownListFun: (String) -> Unit,
    deleteAddressFun: (Long) -> Unit,
    actionButtonClickAction: () -> Unit,
    addAddressFun: (AddressRequestState) -> Unit,
) {
    AddAddressLayout(
        title = pageTitle,
        onDismiss = actionButtonClickAction,
        cities = cityList,
        districts = districtList,
        towns = townList,
        getTownAction = fetchTownListFun,
        getDistrictAction = fetchDistrictListFun,
        deleteAddressClicked = deleteAddressFun,
        addAddressClicked = addAddressFun,
    )
}

/**
 * The full-screen sheet as the profile's address list opens it: trigger gets the function that
 * opens the sheet, and onTopLinkClick runs when the sheet closes. The sheet never stops half
 * open, whatever skipPartiallyExpanded says.
 */
@Composable
fun FullScreenModalSheet(
    skipPartiallyExpanded: Boolean,
    topIconColor: Color,
    trigger: @Composable (showDrawer: () -> Unit) -> Unit,
    onTopLinkClick: () -> Unit,
    content: @Composable (close: () -> Unit) -> Unit,
) {
    FullScreenModalSheet(
        requesterView = trigger,
        onDismiss = onTopLinkClick,
        content = content,
    )
}
