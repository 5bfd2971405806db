/*
 * Reacts to an add-to-list result: an error makes the activity create a listing, while a success
 * only reads its payload.
 */
package com.telnedex.evmerel.ui.productDetail

import com.telnedex.evmerel.base.DataState

class AddToFavListCallback(private val activity: ProductDetailNewActivity) : (DataState) -> Unit {

    override fun invoke(dataState: DataState) {
        if (dataState is DataState.Success<*>) {
            // The payload is compared as text, so any data type works here.
            val selectedList = dataState.data.toString()
            if (selectedList.equals("showList", ignoreCase = true)) {
            } else if (selectedList.equals("emptyList", ignoreCase = true)) {
            }
        } else if (dataState is DataState.Error) {
            activity.createListing()
        }
    }

}
