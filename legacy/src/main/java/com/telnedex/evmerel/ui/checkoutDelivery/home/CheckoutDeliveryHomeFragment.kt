/*
 * Shows the user's delivery addresses in a list, marks the address passed in as selected, and lets
 * the user pick, edit or add one. newInstance can store a starting Address in the arguments, which
 * selectedAddress reads back lazily. onViewCreated binds the view, and onActivityCreated then
 * builds the adapter before loading the list, because the load callback casts that adapter. The
 * selection flags live on the items of viewModel.addressList and are changed in place. A chosen
 * address is handed to the host CheckoutDeliveryActivity after a 500 ms delay.
 */
package com.telnedex.evmerel.ui.checkoutDelivery.home

import android.os.Bundle
import android.os.Handler
import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.telnedex.evmerel.R
import com.telnedex.evmerel.base.DataState
import com.telnedex.evmerel.databinding.FragmentCheckoutDeliveryHomeBinding
import com.telnedex.evmerel.model.Address
import com.telnedex.evmerel.ui.checkoutDelivery.CheckoutDeliveryActivity
import com.telnedex.evmerel.ui.checkoutDelivery.newAddress.DeliveryAddressBottomSheetFragment
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CheckoutDeliveryHomeFragment : Hilt_CheckoutDeliveryHomeFragment(R.layout.fragment_checkout_delivery_home ) {

    private lateinit var mBinding: FragmentCheckoutDeliveryHomeBinding

    private val viewModel: CheckoutDeliveryHomeViewModel by viewModels()

    companion object {
        const val KEY_SELECTED_ADDRESS = "selectedAddress"

        @JvmStatic
        fun newInstance(selectedAddress : Address? = null) =
            CheckoutDeliveryHomeFragment().apply {
                val bundle = Bundle().apply {
                    if (selectedAddress  != null ) putParcelable(KEY_SELECTED_ADDRESS, selectedAddress)
                }
                // Arguments are only attached when something was put into the bundle
                if (!bundle.isEmpty) arguments = bundle
            }
    }

    /**
     * Null when the fragment was created without an address, since newInstance then leaves the
     * arguments unset.
     */
    val selectedAddress: Address? by lazy {
        arguments?.getParcelable(KEY_SELECTED_ADDRESS) as? Address
    }

    /**
     * Marks only the item whose id matches as checked, then redraws the whole list. A null address
     * still shows the loading indicator but leaves the flags alone and skips the hand-off.
     */
    private fun changeSelectedAddress(address: Address?) {
        showLoadingIndicator()
        address?.let {
            viewModel.addressList.forEach{ it.isChecked = (it.id == address.id) }
        }

        (mBinding.rvHomeAddressList?.adapter as HomeAddressListAdapter).notifyDataSetChanged()
        // After 500 ms the activity's view model receives the address and applyAddress(false)
        // runs. If the fragment has been detached by then, activity is null and nothing happens.
        Handler().postDelayed({
            address?.let {
                (activity as? CheckoutDeliveryActivity)?.viewModel?.selectedAddress = it
                (activity as? CheckoutDeliveryActivity)?.applyAddress(false)
            }
        }, 500)
    }

    private fun initAdapter() {
        // type 1 selects the address, type 2 opens it for editing
        val adapter = HomeAddressListAdapter { address, type ->
            if (type == 1) changeSelectedAddress(address)
            else if (type == 2)  showAddressAddOrEditModal(address)
        }

        mBinding.rvHomeAddressList?.adapter = adapter
        mBinding.rvHomeAddressList?.layoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // mBinding is lateinit, so any use of it before this assignment throws.
        mBinding = FragmentCheckoutDeliveryHomeBinding.bind(view)
        super.onViewCreated(view, savedInstanceState)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        initAdapter()
        initAddressList()


        mBinding.tvAddNewAddress.root.setOnClickListener {
            showAddressAddOrEditModal()
        }
    }

    /**
     * A null address opens the sheet for a new address, which is what the add-new button does.
     */
    fun showAddressAddOrEditModal(address: Address? = null) {
        DeliveryAddressBottomSheetFragment
            .newInstance(address)
            .show(requireActivity().supportFragmentManager, "GarantiCvvInputBottomSheetFragment")
    }

    private fun initAddressList() {
        viewModel.loadAddressList(selectedAddress?.id) {
            // The list is only filled on DataState.Success, and any other state leaves it empty.
            if (it is DataState.Success<*>) {

                selectedAddress?.let { sel ->
                    viewModel.addressList.forEach {
                        // An item counts as checked if it matches either the id or the addressID
                        // of the passed address, while changeSelectedAddress compares id only.
                        it.isChecked = (it.id == sel.id || it.id == sel.addressID)
                    }
                }

                (mBinding.rvHomeAddressList?.adapter as HomeAddressListAdapter).submitList(viewModel.addressList)
            }
        }
    }
}
