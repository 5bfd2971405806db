/*
 * Shows the user info screen as a tab strip over a ViewPager2. On view creation it reads a boolean
 * from its arguments and builds the pager adapter from it. It passes the same boolean to the
 * binding and the adapter hands it to every page. Tab titles come from the user_info_array string
 * resource, the same array that sets the page count. Binding and adapter exist only between view
 * creation and onDestroyView.
 */
package com.telnedex.evmerel.ui.membership.userinfo

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.tabs.TabLayoutMediator
import com.telnedex.evmerel.R
import com.telnedex.evmerel.databinding.LayoutUserInfoBinding
import dagger.hilt.android.AndroidEntryPoint

private const val TAG = "FragmentUserInfo"

@AndroidEntryPoint
class FragmentUserInfo : Hilt_FragmentUserInfo() {
    companion object {
        @JvmStatic
        fun newInstance(position: Int): FragmentUserInfo {
            val fragment = FragmentUserInfo()
            val bundle = Bundle()
            bundle.putInt(POSITION_ARG, position)
            fragment.arguments = bundle
            return fragment
        }

        const val TAG = "FRAGMENT_USER_INFORMATION_TAG"
        var POSITION_ARG = "position_arg"
    }

    private var binding: LayoutUserInfoBinding? = null
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = LayoutUserInfoBinding.inflate(inflater)
        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Both are cleared so the fragment keeps no view-bound objects once its view is gone;
        // onViewCreated builds them again for the next view.
        binding = null
        pagerAdapter = null
    }


    private var pagerAdapter: UserInfoViewPagerAdapter? = null
    private var isEvmerelNow : Boolean?= false
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A missing key gives false, while null arguments give null, which the adapter call below
        // turns into false and the binding receives as is.
        isEvmerelNow = arguments?.getBoolean("is_evmerel_now")
        setToolbarAction()
        pagerAdapter = UserInfoViewPagerAdapter(isEvmerelNow ?: false, this)
        binding?.viewPagerUserInfo?.adapter = pagerAdapter
        //set is boy now
        binding?.isBoyNow = isEvmerelNow
        // The !! calls rely on onCreateView having set the binding first; each tab's title is the
        // array entry at that tab's position.
        TabLayoutMediator( binding?.tabLayoutUserInfo!!, binding?.viewPagerUserInfo!! ) { tab, position ->
            tab.setText(resources.getStringArray(R.array.user_info_array)[position])
        }.attach()
    }

    private fun setToolbarAction(){
        binding?.ivBack?.setOnClickListener {
            requireActivity().onBackPressed()
        }
    }
}
