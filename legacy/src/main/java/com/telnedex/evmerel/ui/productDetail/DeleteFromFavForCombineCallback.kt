/*
 * Maps a DataState to a Boolean callback: success gives true, error gives false, and any other
 * state gives no call.
 */
package com.telnedex.evmerel.ui.productDetail

import com.telnedex.evmerel.base.DataState

class DeleteFromFavForCombineCallback(private val callback: (Boolean) -> Unit) : (DataState) -> Unit {

    override fun invoke(dataState: DataState) {
        if (dataState is DataState.Success<*>) {
            callback(true)
        } else if (dataState is DataState.Error) {
            callback(false)
        }
    }

}
