/*
 * Builds a two-page checkout-delivery pager whose page 0 is a home-delivery or new-address form
 * and whose page 1 is a store page. Each page fragment is created on first request and cached in a
 * public field, so later getItem calls return that instance. The given address is routed by its
 * isStore flag: store addresses go only to page 1, all others only to page 0.
 */
package com.telnedex.evmerel.ui.checkoutDelivery

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.telnedex.evmerel.R
import com.telnedex.evmerel.base.BaseFragment
import com.telnedex.evmerel.model.Address
import com.telnedex.evmerel.ui.checkoutDelivery.home.CheckoutDeliveryHomeFragment
import com.telnedex.evmerel.ui.checkoutDelivery.newAddress.NewDeliveryAddressFragment
import com.telnedex.evmerel.ui.checkoutDelivery.store.CheckoutDeliveryStoreFragment

class CheckoutDeliveryPagerAdapter(
    private val fm: FragmentManager,
    private val selectedAddress: Address?,
    private val isHaveAddress: Boolean = false,
    private val userLogin: Boolean
) :
    FragmentPagerAdapter(fm) {
    var homeFragment: CheckoutDeliveryHomeFragment? = null
    var storeFragment: CheckoutDeliveryStoreFragment? = null
    var newAddressFragment: NewDeliveryAddressFragment? = null

    override fun getCount(): Int {
        return 2
    }

    /**
     * Page 0 is the home fragment only when isHaveAddress and userLogin are both true;
     * isHaveAddress true with userLogin false, or isHaveAddress false, gives the new-address form.
     */
    override fun getItem(position: Int): Fragment {
        when (position) {
            0 -> {
                return if (isHaveAddress) {
                    if (userLogin) {
                        // A null address or a null isStore counts as not a store, so such an
                        // address passes through unchanged, while a store address becomes null.
                        val tempAddress =
                            if (selectedAddress?.isStore ?: false) null else selectedAddress
                        homeFragment ?: CheckoutDeliveryHomeFragment.newInstance(tempAddress)
                            .also { homeFragment = it }
                    } else {
                        val tempAddress =
                            if (selectedAddress?.isStore ?: false) null else selectedAddress
                        // Shares the newAddressFragment cache with the branch below, so whichever
                        // branch runs first fixes the instance.
                        newAddressFragment ?: NewDeliveryAddressFragment.newInstance(tempAddress)
                            .also { newAddressFragment = it }
                    }

                } else {
                    val tempAddress =
                        if (selectedAddress?.isStore ?: false) null else selectedAddress
                    newAddressFragment ?: NewDeliveryAddressFragment.newInstance(tempAddress)
                        .also { newAddressFragment = it }
                }
            }
            else -> {
                // Inverse filter: only an address with isStore true reaches the store page; null
                // or non-store addresses give null.
                val tempAddress =
                    if (selectedAddress?.isStore ?: false) selectedAddress else null
                return storeFragment ?: CheckoutDeliveryStoreFragment.newInstance(tempAddress)
                    .also { storeFragment = it }
            }
        }
    }

    // Looks up the fragment by the tag FragmentPagerAdapter assigns to its pages
    fun getFragment(pos: Int): Fragment? {
        // Matches only when this adapter backs the view with id R.id.pager.
        return fm.findFragmentByTag("android:switcher:" + R.id.pager + ":" + pos)
    }
}
