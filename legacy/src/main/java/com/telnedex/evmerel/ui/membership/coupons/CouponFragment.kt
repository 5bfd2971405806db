/*
 * Shows a list of coupons in a RecyclerView, or an empty state with a link home when the list is
 * empty. newInstance sets the list and the tab flag before any view exists, and onViewCreated
 * passes both to the layout binding and to an inner adapter that reads the same two fields on
 * every bind. A tap on the copy icon in an active row goes to copyCode.
 */
package com.telnedex.evmerel.ui.membership.coupons

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.telnedex.evmerel.R
import com.telnedex.evmerel.databinding.CouponItemBinding
import com.telnedex.evmerel.databinding.FragmentCouponBinding
import com.telnedex.evmerel.model.CouponItem
import com.telnedex.evmerel.ui.home.HomePageFragment
import com.telnedex.evmerel.ui.main.MainActivity
import dagger.hilt.android.AndroidEntryPoint

/**
 * One tab of the coupon screen: the active or the passive coupons, or an empty state when there
 * are none. An active coupon's code can be copied.
 */
@AndroidEntryPoint
class CouponFragment : Hilt_CouponFragment() {

    /**
     * Non-null only between onCreateView and onDestroyView, so each use goes through a null-safe
     * call.
     */
    private var binding: FragmentCouponBinding? = null
    /**
     * Set only by newInstance and held only in this instance, so a fragment built any other way
     * has an empty list and shows the empty state.
     */
    private var coupons: List<CouponItem> = emptyList()
    private var activeTab = true

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentCouponBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.let {
            it.active = activeTab
            it.count = coupons.size
            // The two visibilities are always opposite: with 0 coupons the empty view shows and
            // the list is gone, and with 3 coupons it is the reverse.
            it.emptyStateView.root.visibility = if (coupons.isEmpty()) View.VISIBLE else View.GONE
            it.couponsRV.visibility = if (coupons.isEmpty()) View.GONE else View.VISIBLE
            it.couponsRV.layoutManager = LinearLayoutManager(requireContext())
            it.couponsRV.adapter = CouponAdapter()
            it.emptyStateView.startShoppingTV.setOnClickListener {
                (activity as MainActivity?)?.replaceFragment(HomePageFragment(), "FRAGMENT_HOME_TAG")
            }
            it.executePendingBindings()
        }
    }

    private fun copyCode(code: String) {
        // requireContext throws when the fragment is not attached to a context.
        val clipboard = requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        clipboard.setPrimaryClip(ClipData.newPlainText("coupon", code))
        Toast.makeText(requireContext(), R.string.copied_to_clipboard, Toast.LENGTH_SHORT).show()
    }

    private inner class CouponAdapter : RecyclerView.Adapter<CouponAdapter.Holder>() {
        inner class Holder(val item: CouponItemBinding) : RecyclerView.ViewHolder(item.root)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            Holder(CouponItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun getItemCount() = coupons.size

        override fun onBindViewHolder(holder: Holder, position: Int) {
            val coupon = coupons[position]
            // Writes the tab flag into the coupon object itself, so each coupon bound in the
            // passive tab is left with isActive false.
            coupon.isActive = activeTab
            holder.item.couponItem = coupon
            holder.item.active = activeTab
            // Only active rows show the copy icon, and a view that is gone takes no taps.
            holder.item.ivCopyCoupon.visibility = if (activeTab) View.VISIBLE else View.GONE
            holder.item.ivCopyCoupon.setOnClickListener { copyCode(coupon.couponCode) }
            holder.item.executePendingBindings()
        }
    }

    companion object {
        /**
         * The list is kept by reference, so changes made to it later show up on the next bind.
         */
        fun newInstance(coupons: ArrayList<CouponItem>, activeTab: Boolean): Fragment =
            CouponFragment().also {
                it.coupons = coupons
                it.activeTab = activeTab
            }
    }
}
