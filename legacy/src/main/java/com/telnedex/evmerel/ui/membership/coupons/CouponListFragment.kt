/*
 * Fetches the user's coupons through the view model and shows them on two tabs, active and
 * passive, over a view pager. On view creation the fragment binds the layout, sets up the host
 * activity's toolbar and starts the request behind a loading indicator. The result callback stores
 * both lists in fields and builds the tabs, whose titles carry each list's count. A tab-selected
 * listener recolors the tab labels so the current page stands out.
 */
package com.telnedex.evmerel.ui.membership.coupons

import android.graphics.Color
import android.os.Bundle
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.viewModels
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.telnedex.evmerel.R
import com.telnedex.evmerel.base.DataState
import com.telnedex.evmerel.databinding.FragmentCouponListBinding
import com.telnedex.evmerel.model.CouponItem
import com.telnedex.evmerel.ui.main.MainActivity
import com.telnedex.evmerel.utils.Utils
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CouponListFragment : Hilt_CouponListFragment(R.layout.fragment_coupon_list) {

    /**
     * Assigned in onViewCreated; initTabs and changeTabsFont read it, so the list callback depends
     * on bind having run first.
     */
    private lateinit var mBinding: FragmentCouponListBinding
    private val viewModel by viewModels<CouponListFragmentViewModel>()
    /**
     * Both lists are replaced by the view model's lists on success, and the pager adapter receives
     * these same references.
     */
    private var activeCoupons = ArrayList<CouponItem>()
    private var passiveCoupons = ArrayList<CouponItem>()

    companion object {
        const val TAG: String = "FRAGMENT_COUPON_LIST_TAG"
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Bound before init runs, because init's callback reaches initTabs, which reads mBinding.
        mBinding = FragmentCouponListBinding.bind(view)
        super.onViewCreated(view, savedInstanceState)
        setToolbar()
        init()
    }

    // Tab text views sit inside each tab view of the TabLayout's first child strip.
    private fun changeTabsFont() {
        val tabs = mBinding.couponTab?.getChildAt(0) as ViewGroup
        for (j in 0 until tabs.childCount) {
            val tabViewChild = tabs.getChildAt(j) as ViewGroup
            for (i in 0 until tabViewChild.childCount) {
                val tabTextChild = tabViewChild.getChildAt(i)
                if (tabTextChild is TextView) {
                    // The label of the tab whose index matches the current page gets the darker
                    // color; every other label gets the lighter one.
                    if (mBinding.viewPager?.currentItem == j) {
                        tabTextChild.isAllCaps = false
                        tabTextChild.setTextColor(Color.parseColor("#2B2B38"))
                    } else {
                        tabTextChild.isAllCaps = false
                        tabTextChild.setTextColor(Color.parseColor("#515151"))
                    }
                }
            }
        }
    }

    private fun init() {
        showLoadingIndicator()
        viewModel.getCouponList {
            when (it) {
                is DataState.Success<*> -> {
                    // Only a success whose data equals "Success" fills the lists and hides the
                    // indicator; any other success payload leaves the indicator showing.
                    if (it.data == "Success") {
                        activeCoupons =
                            viewModel.couponList?.activeCouponList!! as ArrayList<CouponItem>
                        passiveCoupons =
                            viewModel.couponList?.passiveCouponList!! as ArrayList<CouponItem>
                        initTabs(activeCoupons.size, passiveCoupons.size)
                        hideLoadingIndicator()
                    }
                }
                is DataState.Error -> {
                    // On failure the indicator is hidden and a generic technical error toast is
                    // shown; the tabs are not built.
                    hideLoadingIndicator()
                    Utils.showToast(
                        requireContext(),
                        getString(R.string.technical_error_message)
                    )
                }
                else -> {
                    // Any other state just hides the indicator.
                    hideLoadingIndicator()
                }
            }
        }
    }

    private fun initTabs(activeSize: Int, passiveSize: Int) {
        // The list may arrive after the view is destroyed; the tabs are then built again by the
        // next onViewCreated.
        if (view == null) return
        // The adapter is created only while the pager has none, so a later call keeps the adapter
        // built on the first call.
        if (mBinding.viewPager?.adapter == null) {
            mBinding.viewPager?.adapter =
                ViewPagerAdapterCoupons(childFragmentManager, lifecycle, activeCoupons, passiveCoupons)
        }
        mBinding.couponTab?.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                val pos: Int = tab!!.position
                changeTabsFont()
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }
        })

        val tabTitles = arrayOfNulls<String>(2)
        // The mediator calls this strategy once per page; with 3 active coupons tab 0 reads the
        // active title plus " (3)", while an empty passive list leaves the plain passive title on
        // tab 1.
        TabLayoutMediator(mBinding.couponTab!!, mBinding.viewPager!!,
            TabLayoutMediator.TabConfigurationStrategy { tab: TabLayout.Tab, position: Int ->
                when (position) {
                    0 -> {
                        if (activeSize > 0)
                            tabTitles[0] =
                                resources.getString(R.string.active_coupon_title) + " (" + activeSize.toString() + ")"
                        else
                            tabTitles[0] = resources.getString(R.string.active_coupon_title)
                        tab.text = tabTitles[0]
                    }
                    else -> {
                        if (passiveSize > 0)
                            tabTitles[1] =
                                resources.getString(R.string.passive_coupon_title) + " (" + passiveSize.toString() + ")"
                        else
                            tabTitles[1] = resources.getString(R.string.passive_coupon_title)
                        tab.text = tabTitles[1]
                    }
                }
            }).attach()
    }

    private fun setToolbar() {
        // The toolbar views belong to MainActivity, so this requires that activity as host and
        // fails otherwise.
        val activity = activity as MainActivity?
        activity!!.resetToolbarViews()

        activity.mBinding?.mainToolbar?.toolbarbase?.visibility = View.VISIBLE
        activity.mBinding?.mainToolbar?.ivBack?.visibility = View.VISIBLE
        activity.mBinding?.mainToolbar?.tvPageTitle?.visibility = View.VISIBLE
        activity.mBinding?.mainToolbar?.tvPageTitle?.text =
            (getString(R.string.my_discount_coupons))
        activity.mBinding?.mainToolbar?.tvPageTitle?.setTextSize(
            TypedValue.COMPLEX_UNIT_SP,
            18F
        )

        // The back icon hands the press to the host activity's own back handling.
        activity.mBinding?.mainToolbar?.ivBack?.setOnClickListener {
            getActivity()?.onBackPressed()
        }

    }


}
