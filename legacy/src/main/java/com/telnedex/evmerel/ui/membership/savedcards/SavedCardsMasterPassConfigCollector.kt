/*
 * Consumes the result of the MasterPass config request for the saved cards screen. On success with
 * mobile enabled, it stores the token, the reference number and the config in the view model. It
 * then passes the config and the user's phone to the MasterPass service manager and reports true
 * through onResult. On success with mobile disabled it reports false, and on error it shows the
 * message instead.
 */
package com.telnedex.evmerel.ui.membership.savedcards

import androidx.lifecycle.viewModelScope
import com.telnedex.evmerel.model.BaseModel
import com.telnedex.evmerel.model.MasterPassConfig
import com.telnedex.evmerel.utils.MasterPassServiceManager
import com.telnedex.evmerel.utils.ResourceState
import com.telnedex.evmerel.utils.ext.safeGet
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

/**
 * Collects the MasterPass config result: stores token, reference code and config,
 * configures the MasterPass service and reports whether MasterPass is active for mobile.
 */
internal class SavedCardsMasterPassConfigCollector(
    private val model: SavedCardsViewModel,
    private val onResult: (Boolean) -> Unit
) : FlowCollector<ResourceState<BaseModel<MasterPassConfig>?>> {

    override suspend fun emit(value: ResourceState<BaseModel<MasterPassConfig>?>) {
        when (value) {
            is ResourceState.Success -> {
                model._uiEvent.emit(SavedCardsUiEvent.HideLoading)
                // This is true only when data, result and paymentSettings are all non-null and the
                // flag itself is true, so the non-null assertions below hold inside this branch. A
                // null flag counts as inactive.
                val isActiveForMobile = value.data?.result?.paymentSettings?.masterpassActiveForMobile == true
                if (isActiveForMobile) {
                    model.setMasterPassToken(safeGet(value.data?.result?.masterPassInfo?.token))
                    model.setMasterPassReferenceCode(safeGet(value.data?.result?.masterPassInfo?.referenceNo))
                    model.setMasterPassConfig(value.data!!.result!!)

                    // The phone number is read from the current UI state at this moment, so it
                    // must already be set. If getInstance returns null, configuration is skipped
                    // but onResult(true) still runs.
                    MasterPassServiceManager.getInstance()?.setConfig(
                        value.data!!.result!!,
                        model.uiState.value.userMpCellPhoneWithCode
                    )
                    onResult(true)
                } else {
                    onResult(false)
                }
            }
            is ResourceState.Error -> {
                // The message is emitted with an empty error code. onResult runs only on Success,
                // so this path and any other ignored state never report a result.
                model.viewModelScope.launch {
                    model._uiEvent.emit(
                        SavedCardsUiEvent.ShowErrorMessage(
                            value.message,
                            ""
                        )
                    )
                }
            }
            else -> Unit
        }
    }
}
