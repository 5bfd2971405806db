/*
 * Shows the order-delivered screen and wires its two buttons to leave it, with one of them also
 * opening the order list.
 */
package com.telnedex.evmerel.now.ui.checkout

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import com.telnedex.evmerel.R
import com.telnedex.evmerel.databinding.FragmentOrderDeliveredBinding
import com.telnedex.evmerel.now.ui.NowBaseFragment

class NowCheckOutDeliveredFragment :
    NowBaseFragment(R.layout.fragment_order_delivered) {

    /**
     * Assigned in onViewCreated, so reading it before then throws.
     */
    lateinit var mBinding: FragmentOrderDeliveredBinding

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        mBinding = FragmentOrderDeliveredBinding.bind(view)

        mBinding.buttonHome.setOnClickListener {
            // Both buttons first pop this screen through the activity's back handling.
            requireActivity().onBackPressed()
        }
        mBinding.buttonChooseAnother.setOnClickListener {
            requireActivity().onBackPressed()
            // Leave this screen, then open the order list inside the account graph
            findNavController().navigate(R.id.nav_graph_now_account)
            // Runs after the account graph is entered, so this destination must be reachable from
            // where that graph starts.
            findNavController().navigate(R.id.navigation_now_order_list)
        }
    }
}
