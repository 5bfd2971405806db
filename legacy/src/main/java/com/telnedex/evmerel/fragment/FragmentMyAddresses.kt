/*
 * Shows the signed-in user's saved addresses in a list and offers a button to add a new one.
 * onCreateViewFinished inflates the layout and attaches an empty adapter. Each onResume then
 * refetches the addresses and swaps them into that same adapter, showing or hiding an empty-state
 * label. Taps reach onClick because the fragment registers itself as the button's click listener.
 */
package com.telnedex.evmerel.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.telnedex.evmerel.R
import com.telnedex.evmerel.adapter.MyAddressListAdapter
import com.telnedex.evmerel.connection.NetworkCallback
import com.telnedex.evmerel.connection.RestControllerFactory
import com.telnedex.evmerel.databinding.FragmentMyAddressesBinding
import com.telnedex.evmerel.helper.NavigationHelper
import com.telnedex.evmerel.model.Address
import com.telnedex.evmerel.model.BaseModel
import com.telnedex.evmerel.utils.FragmentUtils
import retrofit2.Call
import retrofit2.Response

class FragmentMyAddresses : BaseFragment() {
    var binding: FragmentMyAddressesBinding? = null

    var myAddressListAdapter: MyAddressListAdapter? = null

    companion object {
        val TAG = "FRAGMENT_MY_ADDRESSES_TAG"
    }

    override fun onCreateViewFinished(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstance: Bundle?
    ): View {
        binding = DataBindingUtil
            .inflate(inflater, R.layout.fragment_my_addresses, container, false)
        // The adapter starts with an empty list and is later refilled in place by getAddressList.
        // That method dereferences it with !!, so it must be created here, before onResume runs.
        myAddressListAdapter = MyAddressListAdapter(requireContext(), ArrayList<Address>())
        binding?.apply {
            lvMyAddresses.adapter = myAddressListAdapter
            tvAddNewAddress.setOnClickListener(this@FragmentMyAddresses)
        }
        // requireActivity throws when the fragment is not attached, so the profile tab is
        // highlighted only while isAdded holds.
        if (isAdded)
            FragmentUtils.changeNavigationSelection(requireActivity(), R.id.bottom_navigation_profile)
        return binding!!.root
    }

    override fun getViewId(): Int {
        return R.layout.fragment_my_addresses
    }

    /**
     * Because the list is refetched on every resume, returning from the address screen opened in
     * onClick loads the list again.
     */
    override fun onResume() {
        super.onResume()
        getAddressList()
    }

    private fun getAddressList() {
        val restControllerFactory = RestControllerFactory.getInstance()

        (restControllerFactory.userFactory).getAddressList(
            clientPreferences.user?.guid,
            false
        ).enqueue(object : NetworkCallback<BaseModel<List<Address>>>() {
            override fun onResponse(
                call: Call<BaseModel<List<Address>>>,
                response: Response<BaseModel<List<Address>>>
            ) {
                super.onResponse(call, response)
                // There are three outcomes. A success with at least one address fills the list and
                // hides the label. A success whose result is null or empty (null size ?: 0 gives
                // 0, which is not > 0) clears the list and shows the label. A body flagged
                // unsuccessful shows its message as a toast. An HTTP error or a null body changes
                // nothing here.
                if (response.isSuccessful && response.body() != null && response.body()!!.isSuccess && (response.body()!!.result?.size ?: 0) > 0) {
                    if (response.body()?.result != null) {
                        myAddressListAdapter!!.switchList(response.body()?.result!!)
                    }
                    binding?.tvNoAddress?.visibility = View.GONE
                } else if (response.isSuccessful && response.body() != null && response.body()!!.isSuccess) {
                    myAddressListAdapter?.switchList(ArrayList<Address>())
                    binding?.tvNoAddress?.visibility = View.VISIBLE
                } else if (response.isSuccessful && response.body() != null && !response.body()!!.isSuccess) {
                    showToast(response.body()!!.message)
                }
            }
        })
    }

    override fun onClick(view: View) {
        when (view.id) {
            R.id.tvAddNewAddress -> {
                NavigationHelper.getInstance().startAddressActivityDirect(context, null)
            }
        }
    }
}
