/*
 * Shows the favorites screen as a view pager whose tab strip appears only when the remote-config
 * collection flag is on; otherwise a plain toolbar is shown instead. On setup, initView hides the
 * main activity's toolbar, highlights the favorites bottom-navigation item, builds the pager and
 * checks login. onResume repeats the login check.
 */
package com.telnedex.evmerel.ui.favorites

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import com.google.android.material.tabs.TabLayout
import com.telnedex.evmerel.EvmerelApplication
import com.telnedex.evmerel.R
import com.telnedex.evmerel.databinding.FavoritesFragmentBinding
import com.telnedex.evmerel.helper.NavigationHelper
import com.telnedex.evmerel.ui.main.MainActivity
import com.telnedex.evmerel.utils.FragmentUtils
import com.telnedex.evmerel.utils.RemoteConfigUtil
import com.telnedex.evmerel.utils.ext.setVisible
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class FavoritesFragment :
    Hilt_FavoritesFragment(R.layout.favorites_fragment) {

    companion object{
        val TAG = "FRAGMENT_FAVORITES_TAG"
    }    
    private var mBinding: FavoritesFragmentBinding? = null
    private var pagerAdapter : FavoritesPagerAdapter? = null

    private val viewModel by viewModels<FavoritesViewModel>()

    private fun checkLoginStatus(){
        if (EvmerelApplication.clientPreferences.user == null) {
            // Opens login/register when no user is stored. Because onResume also calls this, it
            // fires again on every return to the screen while logged out.
            NavigationHelper.instance.startLoginRegisterDirect(activity?.supportFragmentManager, true, viewModel.TAG)
        }
    }

    private fun initPager() {
        pagerAdapter = FavoritesPagerAdapter(requireContext(), RemoteConfigUtil.showFavoriteCollectionIsActive, childFragmentManager)
        // All view setup goes through let, so tabs and pager stay unconfigured if the binding is
        // still null when this runs.
        mBinding?.let { binding ->
            binding.tabLayoutFavoritesAndLists?.addOnTabSelectedListener(object :
                TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab?) {
                    // Position 1 is the second tab. Its user lists are refreshed on each selection
                    // but not on reselect.
                    if (tab?.position == 1)
                        pagerAdapter?.refreshUserLists()
                }

                override fun onTabUnselected(tab: TabLayout.Tab?) {

                }

                override fun onTabReselected(tab: TabLayout.Tab?) {

                }
            })
            // The adapter is set before setupWithViewPager, which builds the tabs from the
            // adapter's pages.
            binding.vpFavorites?.adapter = pagerAdapter
            // The toolbar and tab layout are shown in a mutually exclusive way from the same flag.
            binding.toolbar?.setVisible(RemoteConfigUtil.showFavoriteCollectionIsActive.not())
            binding.tabLayoutFavoritesAndLists?.let { tabLayout ->
                tabLayout.setVisible(RemoteConfigUtil.showFavoriteCollectionIsActive)
                tabLayout.setupWithViewPager(binding.vpFavorites)
            }
        }
    }

    override fun initView() {
        super.initView()
        (activity as? MainActivity)?.mBinding?.mainToolbar?.toolbarbase?.visibility = View.GONE
        changeNavigationSelection()
        initPager()
        checkLoginStatus()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the reference so the fragment does not keep a destroyed view hierarchy.
        mBinding = null
    }

    override fun onResume() {
        super.onResume()
        checkLoginStatus()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        mBinding = FavoritesFragmentBinding.bind(view)
        super.onViewCreated(view, savedInstanceState)
    }

    private fun changeNavigationSelection() {
        // Guarded because requireActivity throws when the fragment is not attached.
        if (isAdded)
            FragmentUtils.changeNavigationSelection(requireActivity(), R.id.bottom_navigation_favorites)
    }
}
