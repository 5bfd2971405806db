/*
 * Hosts the delivery-address form fragment, either to add a new address or to edit one that is
 * passed in, and reports the outcome. start builds the launch intent and opens this screen for a
 * result. onCreate reads the address and profile flag back from that intent, places the form in
 * the container and sets the page title. applyAddress ends the flow: for profile edits it only
 * finishes, and otherwise it sends the view model's selected address and the new-address flag back
 * to the checkout screen.
 */
package com.telnedex.evmerel.ui.checkoutAddressEdit

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import com.telnedex.evmerel.R
import com.telnedex.evmerel.databinding.ActivityCheckoutAddressEditBinding
import com.telnedex.evmerel.model.Address
import com.telnedex.evmerel.ui.checkout.CheckoutActivity
import com.telnedex.evmerel.ui.checkoutDelivery.newAddress.NewDeliveryAddressFragment
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CheckoutAddressEditActivity : Hilt_CheckoutAddressEditActivity() {

    val viewModel by viewModels<CheckoutAddressEditViewModel>()

    private var isNewAddress: Boolean = false
    /**
     * Null means the screen adds a new address. It is set only from the launch intent in onCreate.
     */
    private var selectedAddress: Address? = null

    /**
     * Nullable, but onCreate always replaces it with a non-null value from the intent, defaulting
     * to false.
     */
    private var isProfileAddressEdit: Boolean? = false

    private lateinit var mBinding: ActivityCheckoutAddressEditBinding

    companion object {


        /**
         * Request code that start passes with the launch, so the result can be matched to this
         * screen.
         */
        const val REQUEST_ADDRESS = 2018
        // Callers that build the intent themselves write these same two keys.
        const val KEY_SELECTED_ADDRESS = "Address"
        const val KEY_ADDRESS = "address"
        const val IS_PROFILE_ADDRESS_EDIT = "IsProfile"
        const val KEY_NEW_ADDRESS = "newAddress"

        @JvmStatic
        fun start(
            activity: Activity, selectedAddress: Address? = null, isProfileAddressEdit: Boolean? = false
        ) {
            val intent = Intent(activity, CheckoutAddressEditActivity::class.java)
            // With no address, the extra is left out, so onCreate reads null and opens the add-new
            // flow.
            selectedAddress?.let {
                intent.putExtra(
                    KEY_SELECTED_ADDRESS, it
                )
            }
            // A null flag leaves the extra out, and onCreate then reads it as false.
            isProfileAddressEdit?.let {
                intent.putExtra(
                    IS_PROFILE_ADDRESS_EDIT, it
                )
            }
            activity.startActivityForResult(intent, REQUEST_ADDRESS, null)

        }
    }

    fun applyAddress() {
        if (isProfileAddressEdit == true){
            finish()
        }
        else{
            // One intent carries the result extras and also relaunches checkout. With CLEAR_TOP
            // and SINGLE_TOP, an existing checkout instance in the task has the screens above it
            // cleared and receives this intent through onNewIntent instead of being recreated.
            val returnIntent = Intent(applicationContext, CheckoutActivity::class.java)
            // The address is read from the view model rather than from the launch extra.
            returnIntent.putExtra(KEY_ADDRESS, viewModel.selectedAddress)
            // This literal is the same key as KEY_NEW_ADDRESS.
            returnIntent.putExtra("newAddress", isNewAddress)
            setResult(Activity.RESULT_OK, returnIntent)
            returnIntent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
            startActivity(returnIntent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_checkout_address_edit)
        mBinding.lifecycleOwner = this
        mBinding.viewModel = viewModel


        mBinding.ivBack.setOnClickListener {
            onBackPressed()

        }
        selectedAddress = intent.getParcelableExtra<Address>(KEY_SELECTED_ADDRESS)
        isProfileAddressEdit = intent.getBooleanExtra(IS_PROFILE_ADDRESS_EDIT,false)
        // The fragment is added before the title is set, and a null profile flag is passed as
        // false.
        replaceFragment(NewDeliveryAddressFragment.newInstance(selectedAddress, isProfileAddressEdit ?: false), mBinding.container.id)
        if (selectedAddress == null) {
            isNewAddress = true
            mBinding.tvPageTitle.text = getString(R.string.text_add_new_address)
        } else {
            mBinding.tvPageTitle.text = getString(R.string.text_edit_address)
            isNewAddress = false

        }
    }
}
