/*
 * Handler applied to a DataState; invoke tests it against DataState.Success and returns Unit.
 */
package com.telnedex.evmerel.now.ui.adress

import com.telnedex.evmerel.base.DataState

object AddressHmsStateHandler : (DataState) -> Unit {
    override fun invoke(it: DataState) {
        it is DataState.Success<*>
    }
}
