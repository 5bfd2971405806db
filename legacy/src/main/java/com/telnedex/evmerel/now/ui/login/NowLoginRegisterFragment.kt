/*
 * Shows a closable login/register screen: a ViewPager2 with two pages is tied to a two-name tab
 * strip, and a screen-view analytics event is logged when the view is created. The binding is
 * created in onViewCreated, while initView wires the view model, the close button and the pager.
 * The starting page comes from the currentPage navigation argument.
 */
package com.telnedex.evmerel.now.ui.login

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.google.android.material.tabs.TabLayoutMediator
import com.telnedex.evmerel.EvmerelApplication
import com.telnedex.evmerel.R
import com.telnedex.evmerel.databinding.FragmentNowLoginRegisterBinding
import com.telnedex.evmerel.utils.analytics.AnalyticManager
import com.telnedex.evmerel.utils.analytics.managers.FirebaseAnalyticsManager
import com.telnedex.evmerel.utils.ext.safeGet
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@AndroidEntryPoint
class NowLoginRegisterFragment @Inject constructor() :
    Hilt_NowLoginRegisterFragment(R.layout.fragment_now_login_register) {

    /**
     * Assigned in onViewCreated; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mBinding: FragmentNowLoginRegisterBinding
    private val args: NowLoginRegisterFragmentArgs by navArgs()
    private var pagerAdapter: NowLoginRegisterPagerAdapter? = null
    private val viewModel: NowLoginRegisterViewModel by viewModels()


    companion object {
        const val LOGIN_SUCCESSFUL = "LOGIN_SUCCESSFUL"
        // Bundle key read by initView; if the key is absent, getInt returns 0.
        const val TARGET_FRAGMENT = "targetScreen"
    }

    @SuppressLint("NullSafeMutableLiveData")
    override fun initView() {
        mBinding.viewModel = viewModel
        mBinding.lifecycleOwner = viewLifecycleOwner
        initClickListeners()
        initPager()
        // With no arguments bundle, viewModel.TARGET_FRAGMENT is not set here.
        arguments?.let {
            val targetFragmentId = it.getInt(TARGET_FRAGMENT)
            viewModel.TARGET_FRAGMENT = targetFragmentId
        }
    }

    private fun initPager() {
        pagerAdapter = NowLoginRegisterPagerAdapter(childFragmentManager, viewLifecycleOwner.lifecycle)
        mBinding.vpLoginRegister.adapter = pagerAdapter
        // With two pages, a limit of 2 keeps both pages attached, so switching tabs does not
        // rebuild either page.
        mBinding.vpLoginRegister.offscreenPageLimit = 2
        val tabNames = arrayOf(getString(R.string.tab_text_login), getString(R.string.tab_text_register))
        // Tab position indexes tabNames, so the pager's item count must not exceed its two
        // entries.
        TabLayoutMediator(mBinding.tlLoginRegister, mBinding.vpLoginRegister) { tab, position -> tab.text = tabNames[position] }.attach()

        // After a 100 ms delay, the pager jumps to args.currentPage with no scroll animation.
        lifecycleScope.launch {
            delay(100)
            mBinding.vpLoginRegister.setCurrentItem(args.currentPage, false)
        }

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Assigned before super.onViewCreated, so the binding exists before any later step uses
        // it.
        mBinding = FragmentNowLoginRegisterBinding.bind(view)
        super.onViewCreated(view, savedInstanceState)
        AnalyticManager.eventScreenView(
            screenName = FirebaseAnalyticsManager.ScreenName.Login.value,
            screenClass = this.javaClass.name,
            screenType = FirebaseAnalyticsManager.ScreenType.Login,
            loginStatus = EvmerelApplication.clientPreferences.user != null,
            cartProductCount = EvmerelApplication.clientPreferences.nowBasketItemCount,
            city = mainViewModel.selectedAddress?.cityName,
            district = mainViewModel.selectedAddress?.districtName,
            homeTown = mainViewModel.selectedAddress?.homeTownName,
            storeId = mainViewModel.pickupLocationId.safeGet().toString(),
            section = FirebaseAnalyticsManager.BnrSections.EvmerelNow,
        )
    }

    private fun initClickListeners() {
        mBinding.btnClose.setOnClickListener {
            findNavController().navigateUp()
        }
    }

}
