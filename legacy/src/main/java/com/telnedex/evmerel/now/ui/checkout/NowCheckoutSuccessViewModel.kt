/*
 * Turns the basket list and address passed to the checkout success screen into display models.
 * Both values are read from SavedStateHandle under the fragment's BASKET and ADDRESS keys. They
 * are converted once, when the view model is constructed. The notification permission is checked
 * once, and the order-track tap is reported on an IO coroutine.
 */
package com.telnedex.evmerel.now.ui.checkout

import android.app.Activity
import android.content.Context
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.telnedex.evmerel.model.Address
import com.telnedex.evmerel.model.BasketProductItem
import com.telnedex.evmerel.now.utils.PermissionsHelper
import com.telnedex.evmerel.now.utils.visiLabsBtnInfo
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import javax.inject.Inject
import com.telnedex.evmerel.utils.ext.safeGet

@HiltViewModel
class NowCheckoutSuccessViewModel @Inject constructor(
    @ApplicationContext val context: Context,
    val savedStateHandle: SavedStateHandle,
    val gson: Gson
) : ViewModel() {

    /**
     * Elements may be null. They are dropped before mapping.
     */
    private val items = savedStateHandle.get<List<BasketProductItem?>>(NowCheckoutSuccessFragment.BASKET)

    private val addressData = savedStateHandle.get<Address?>(NowCheckoutSuccessFragment.ADDRESS)

    val purchasedItems = items?.filterNotNull().calculateItems()
    /**
     * Yields an AddressModel only when addressText is non-null. Title, name and phone fall back to
     * empty strings.
     */
    val addressModel = addressData?.run {
        addressText?.let {
            AddressModel(
                text = it,
                title = addressTitleBasket,
                contactName = nameSafe,
                phoneNumber = phoneSafe
            )
        }
    }

    /**
     * Read once when the view model is created.
     */
    val isNotificationPermission: Boolean = PermissionsHelper.isNotificationPermissionGranted(context)

    fun crmOrderTrackBtn(activity: Activity, action: String, pageName: String) {
        // Runs in viewModelScope, so the call is cancelled when the view model is cleared.
        viewModelScope.launch(Dispatchers.IO) {
            visiLabsBtnInfo(activity, action, pageName)
        }
    }
}

/**
 * Returns the value text of the first visible attribute whose display name matches exactly.
 * Returns null when the list is null or nothing matches.
 */
private fun BasketProductItem.visibleNamedAttribute(atributeName: String) =
    this.visibleAttributeList?.firstOrNull { it.displayName == atributeName }?.valueText

fun List<BasketProductItem>?.calculateItems(): List<PurchasedItem> {
    // A null list yields an empty list, so the fragment adds no rows.
    val basketItems = this ?: return emptyList()


    // The attribute text joins colour and size. For example, "Kırmızı" and "M" give "Kırmızı / M";
    // only one of them gives that value alone; neither gives "".
    return basketItems.map {
        PurchasedItem(
            it.brandName,
            it.displayName,
            it.estimatedSupplyDate,
            listOfNotNull(it.visibleNamedAttribute("Renk"), it.visibleNamedAttribute("Beden")).joinToString(" / "),
            it.strikePrice,
            safeGet(it.strikeThroughPrice) > 0,
            it.displayPriceWithTL,
            it.cartItemPictureUrl
        )
    }
}

/** The address's own title (its description), shown as the delivery address title. */
private val Address.addressTitleBasket: String
    get() = addressDescription.orEmpty()

private val Address.nameSafe: String
    get() = name.orEmpty()

private val Address.phoneSafe: String
    get() = phone.orEmpty()
