/*
 * Hosts a tab strip bound to a ViewPager2 whose pages come from NowUserInfoViewPagerAdapter. The
 * view binding is created in onCreateView and wired in onViewCreated (back button, adapter, tab
 * titles). It is dropped together with the adapter in onDestroyView, so neither outlives the
 * fragment's view.
 */
package com.telnedex.evmerel.now.ui.profile.userInfo

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.tabs.TabLayoutMediator
import com.telnedex.evmerel.R
import com.telnedex.evmerel.databinding.LayoutNowUserInfoBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class NowFragmentUserInfo : Hilt_NowFragmentUserInfo() {

    private var binding: LayoutNowUserInfoBinding? = null
    private var pagerAdapter: NowUserInfoViewPagerAdapter? = null

    companion object {
        const val TAG = "FRAGMENT_USER_INFORMATION_TAG"

        var POSITION_ARG: String = "position_arg"

        /**
         * Builds an instance with the given position stored under POSITION_ARG in its arguments,
         * so the value survives fragment recreation.
         */
        @JvmStatic
        fun newInstance(position: Int): NowFragmentUserInfo {
            val fragment = NowFragmentUserInfo()
            val bundle = Bundle()
            bundle.putInt(POSITION_ARG, position)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        binding = LayoutNowUserInfoBinding.inflate(inflater)
        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
        pagerAdapter = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setToolbarAction()
        pagerAdapter = NowUserInfoViewPagerAdapter(this@NowFragmentUserInfo)
        binding?.viewPagerUserInfo?.adapter = pagerAdapter
        binding?.isBoyNow = true

        // Tab labels are taken from user_info_array by index, and the adapter's getItemCount uses
        // the size of that same array, so position always stays within bounds.
        TabLayoutMediator(
            binding?.tabLayoutUserInfo!!, binding?.viewPagerUserInfo!!
        ) { tab, position ->
            tab.text = resources.getStringArray(R.array.user_info_array)[position]
        }.attach()
    }

    private fun setToolbarAction() {
        binding?.let { binding ->
            binding.ivBack?.apply {
                setOnClickListener {
                    // The back button hands off to the activity's own back handling.
                    requireActivity().onBackPressed()
                }
            }
        }
    }
}
