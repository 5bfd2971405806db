/*
 * Collects MasterPass configuration results and reports through onResult whether MasterPass is
 * active for mobile. On success it first hides loading, and when active it copies the checkout
 * info, token, reference code and config into the view model before calling onResult(true).
 */
package com.telnedex.evmerel.ui.checkout.paymentInfo

import androidx.lifecycle.viewModelScope
import com.telnedex.evmerel.model.BaseModel
import com.telnedex.evmerel.model.MasterPassConfig
import com.telnedex.evmerel.utils.MasterPassServiceManager
import com.telnedex.evmerel.utils.ResourceState
import com.telnedex.evmerel.utils.ext.safeGet
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

class MasterpassConfigCollector(
    private val model: PaymentInfoViewModel,
    private val onResult: (Boolean) -> Unit
) : FlowCollector<ResourceState<BaseModel<MasterPassConfig>>> {

    override suspend fun emit(value: ResourceState<BaseModel<MasterPassConfig>>) {
        when (value) {
            is ResourceState.Success -> {
                model._uiEvent.emit(PaymentInfoUIEvent.HideLoading)
                val config = value.data?.result
                // A null anywhere in this chain counts as disabled.
                val enabled = config?.paymentSettings?.masterpassActiveForMobile == true

                if (enabled) {
                    model.mpCheckoutInfo = config?.masterPassInfo
                    model.setMasterPassToken(config?.masterPassInfo?.token.safeGet())
                    model.setMasterPassReferenceCode(config?.masterPassInfo?.referenceNo.safeGet())
                    // config is not null here, because enabled is true only when config was
                    // non-null.
                    model.setMasterPassConfig(config!!)

                    // Skipped if getInstance returns null; the phone number is read from the
                    // current UI state.
                    MasterPassServiceManager.getInstance()?.setConfig(
                        config,
                        model.uiState.value.userMpCellPhoneWithCode
                    )
                    onResult(true)
                } else {
                    onResult(false)
                }
            }

            is ResourceState.Error -> {
                // This runs in a separate coroutine, so emit returns before the error event is
                // sent, and onResult is never called for errors.
                model.viewModelScope.launch {
                    model._uiEvent.emit(PaymentInfoUIEvent.ShowErrorMessage("", ""))
                }
            }

            else -> Unit
        }
    }
}
