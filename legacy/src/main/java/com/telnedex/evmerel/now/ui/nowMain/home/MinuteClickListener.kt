package com.telnedex.evmerel.now.ui.nowMain.home

import android.view.View
import androidx.lifecycle.MutableLiveData
import com.telnedex.evmerel.base.Resource
import com.telnedex.evmerel.model.Address

/**
 * A tap on the delivery minutes shows the delivery info sheet for the selected address; with no
 * selected address it does nothing.
 */
class MinuteClickListener(
    private val selectedAddressLiveData: MutableLiveData<Resource<Address?>>,
    private val fragment: NowHomeFragment
) : (View) -> Unit {

    override fun invoke(view: View) {
        val address = selectedAddressLiveData.value?.data ?: return
        if (!fragment.isAdded) return
        fragment.createDialogProductDeliveryInfo(address, fragment.mainViewModel)
            .show(fragment.parentFragmentManager, "DialogProductDeliveryInfo")
    }
}
