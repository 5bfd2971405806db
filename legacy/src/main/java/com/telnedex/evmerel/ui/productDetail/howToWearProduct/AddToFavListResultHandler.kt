/*
 * Receives a DataState and checks only Success results, comparing the text form of their data with
 * "showList" and "emptyList"; Error and every other state go to their own branches.
 */
package com.telnedex.evmerel.ui.productDetail.howToWearProduct

import com.telnedex.evmerel.base.DataState

object AddToFavListResultHandler : Function1<DataState, Unit> {
    override fun invoke(dataState: DataState) {
        when (dataState) {
            is DataState.Success<*> -> {
                // The second argument true makes the match ignore case, so "ShowList" also
                // matches.
                if (dataState.data.toString()
                        .equals("showList", true)
                ) {
                }
                if (dataState.data.toString()
                        .equals("emptyList", true)
                ) {
                }
            }
            is DataState.Error -> {

            }
            else -> {
            }
        }
    }
}
