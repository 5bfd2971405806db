/*
 * Shows the customer's evaluations on a two-page ViewPager2 with swiping turned off, so only taps
 * on the two tab labels change the page. onViewCreated wires up the clicks, toolbar, empty-state
 * layout and analytics, then builds the pager, starts the first opinions load and observes its
 * result. Each result fills a summary list of counts, shows or hides the empty state, and binds
 * the data and counts to the layout. The isEvmerelNow argument, read in onCreate, picks the
 * navigation route from the empty state and is bound into the layout.
 */
package com.telnedex.evmerel.ui.membership.evaluate

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.lifecycle.MutableLiveData
import androidx.navigation.fragment.findNavController
import androidx.viewpager2.widget.ViewPager2
import com.telnedex.evmerel.EvmerelApplication
import com.telnedex.evmerel.R
import com.telnedex.evmerel.databinding.FragmentEvaluationBinding
import com.telnedex.evmerel.now.utils.Status
import com.telnedex.evmerel.ui.home.HomePageFragment
import com.telnedex.evmerel.ui.main.MainActivity
import com.telnedex.evmerel.utils.Utils
import com.telnedex.evmerel.utils.analytics.AnalyticManager
import com.telnedex.evmerel.utils.analytics.managers.FirebaseAnalyticsManager
import com.telnedex.evmerel.utils.ext.setVisible
import com.telnedex.evmerel.utils.ext.show
import com.telnedex.evmerel.utils.ext.srcDrawable
import dagger.hilt.android.AndroidEntryPoint

private const val IS_EVMEREL_NOW = "isEvmerelNow"

@AndroidEntryPoint
class EvaluationFragment : Hilt_EvaluationFragment(R.layout.fragment_evaluation), View.OnClickListener {
    private val viewModel: EvaluationFragmentViewModel by viewModels()
    /**
     * Read from the arguments in onCreate, which runs before onCreateView binds it into the
     * layout. It stays false when no arguments were given.
     */
    private var isEvmerelNow: Boolean = false
    /**
     * Assigned in onCreateView. Every handler reads it, so none of them may run before the view
     * exists.
     */
    private lateinit var mBinding: FragmentEvaluationBinding

    private fun initViewPager() {
        mBinding.viewPager.apply {
            // The adapter is built on this fragment's child fragment manager and view lifecycle,
            // so the page fragments go with this screen.
            adapter = ViewPagerAdapterEvaluation(
                childFragmentManager, viewLifecycleOwner.lifecycle
            )
        }
        // ViewPager2 reports a selection only when the current item changes, so onClick also calls
        // tabControl itself. With swiping off, this callback fires for the page changes that
        // onClick makes.
        mBinding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                tabControl(position)
            }
        })
    }

    /**
     * resetToolbarViews runs first, so the settings below start from the activity's reset toolbar.
     * The first cast throws when there is no activity or the activity is not a MainActivity, so
     * the later safe calls never meet a null activity.
     */
    private fun setToolbar() {
        (activity as MainActivity?)!!.resetToolbarViews()
        (activity as MainActivity?)?.mBinding?.mainToolbar?.toolbarbase?.visibility = View.VISIBLE
        (activity as MainActivity?)?.mBinding?.mainToolbar?.ivBack?.visibility = View.VISIBLE
        (activity as MainActivity?)?.mBinding?.mainToolbar?.tvPageTitle?.visibility = View.VISIBLE
        (activity as MainActivity?)?.mBinding?.mainToolbar?.tvPageTitle?.text =
            getString(R.string.my_evaulation)
        (activity as MainActivity?)?.mBinding?.mainToolbar?.ivBack?.setOnClickListener {
            // The toolbar's back arrow goes through the activity's back handling. The layout's own
            // ivBack instead navigates to the profile route in onClick.
            activity?.onBackPressed()
        }
    }

    /**
     * Gives the tab at pos a code_black label and underline, and gives the other tab a
     * textColorSoftGray label and a galley underline. For example, tabControl(1) turns the past
     * label black and the first label grey. Any position other than 0 or 1 changes nothing.
     */
    private fun tabControl(pos: Int) {
        when (pos) {
            0 -> {
                mBinding.myEvaulationsTV.run {
                    setTextColor(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.code_black
                        )
                    )
                }
                mBinding.myEvaulationLine.setBackgroundColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.code_black
                    )
                )
                mBinding.pastTV.setTextColor(
                    ContextCompat.getColor(
                        requireContext(), R.color.textColorSoftGray
                    )
                )
                mBinding.pastLine.setBackgroundColor(
                    ContextCompat.getColor(
                        requireContext(), R.color.galley
                    )
                )
            }
            1 -> {
                mBinding.pastTV.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.code_black
                    )
                )
                mBinding.pastLine.setBackgroundColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.code_black
                    )
                )
                mBinding.myEvaulationsTV.setTextColor(
                    ContextCompat.getColor(
                        requireContext(), R.color.textColorSoftGray
                    )
                )
                mBinding.myEvaulationLine.setBackgroundColor(
                    ContextCompat.getColor(
                        requireContext(), R.color.galley
                    )
                )
            }
        }
    }

    /**
     * Matches the clicked view by identity against the views registered in onViewCreated; any
     * other view is ignored.
     */
    override fun onClick(v: View?) {
        when (v) {
            mBinding.myEvaulationsTV -> {
                mBinding.viewPager.currentItem = 0
                tabControl(0)
            }
            mBinding.pastTV -> {
                mBinding.viewPager.currentItem = 1
                tabControl(1)
            }
            mBinding.noEvaluationCL.startShoppingTV -> {
                // Evmerel Now screens go through the navigation graph. The default flow swaps in
                // the home fragment through MainActivity.
                if (isEvmerelNow) findNavController().navigate(R.id.action_evaluation_to_now_home)
                else (activity as MainActivity).replaceFragment(HomePageFragment(), "FRAGMENT_HOME_TAG")
            }
            mBinding.ivBack -> {
                // This route is taken whatever isEvmerelNow holds.
                findNavController().navigate(R.id.action_evaluation_to_now_profile)
            }
        }
    }

    companion object {
        const val TAG = "FRAGMENT_EVALUATION_TAG"
        @JvmStatic
        fun newInstance(isEvmerelNow: Boolean = false): EvaluationFragment = EvaluationFragment().apply {
            arguments = Bundle().apply {
                putBoolean("isEvmerelNow", isEvmerelNow)
            }
        }


        /**
         * Lives in the companion, so one LiveData serves every instance for the life of the
         * process. Posting to it makes each observing screen restart paging from page 1. A value
         * already set is delivered again once a later view's lifecycle starts, which triggers a
         * load in addition to the one at the end of onViewCreated.
         */
        val isEvaluated = MutableLiveData<Boolean>()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            isEvmerelNow = it.getBoolean("isEvmerelNow", false)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mBinding =
            DataBindingUtil.inflate(inflater, R.layout.fragment_evaluation, container, false)
        // isBoyNow receives the flag that onCreate already read from the arguments.
        mBinding.isBoyNow = isEvmerelNow
        mBinding.viewPager.isUserInputEnabled = false
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Resets pageIndex before loading so the request asks for page 1, because the view model
        // adds one to it: 0 + 1.
        isEvaluated.observe(viewLifecycleOwner) {
            viewModel.pageIndex = 0
            viewModel.getOptionByCustomerId()
        }

        mBinding.noEvaluationCL.shareOpinionTV.text = getString(R.string.share_your_opinion_txt)
        mBinding.noEvaluationCL.noOpinionTV.text = getString(R.string.no_opinion_txt)
        // The button sits inside the empty-state layout, which observeData shows or hides as a
        // whole.
        mBinding.noEvaluationCL.startShoppingTV.setVisible(true)
        mBinding.noEvaluationCL.iconIV.setColorFilter(
            ContextCompat.getColor(
                requireContext(),
                R.color.veryPeri
            )
        )
        mBinding.noEvaluationCL.iconIV.srcDrawable(
            ContextCompat.getDrawable(
                requireContext(),
                R.drawable.ic_evaluation_no
            )
        )
        // This fragment is the one listener for all four views, and onClick tells them apart.
        mBinding.noEvaluationCL.startShoppingTV.setOnClickListener(this)
        mBinding.myEvaulationsTV.setOnClickListener(this)
        mBinding.pastTV.setOnClickListener(this)
        mBinding.ivBack.setOnClickListener(this)
        setToolbar()
        mBinding.noEvaluationCL.circleIV.background =
            ContextCompat.getDrawable(requireContext(), R.drawable.circle_icon)
        mBinding.noEvaluationCL.startShoppingTV.setBackgroundColor(
            ContextCompat.getColor(
                requireContext(),
                R.color.code_black
            )
        )
        mBinding.noEvaluationCL.startShoppingTV.setTextColor(
            ContextCompat.getColor(
                requireContext(),
                R.color.white
            )
        )
        // Records a screen view. loginStatus is true only when the stored client preferences hold
        // a user, and the cart count comes from the same preferences.
        val screenName = FirebaseAnalyticsManager.ScreenName.Evaluations.value
        val fragmentName = this.javaClass.name
        val screenType = FirebaseAnalyticsManager.ScreenType.MyAccount
        val user = EvmerelApplication.getClientPreferences().user != null
        val bnrSection = FirebaseAnalyticsManager.BnrSections.Evmerel
        val basketCount = EvmerelApplication.getClientPreferences().basketItemCount

        AnalyticManager.eventScreenView(
            screenName = screenName,
            screenClass = fragmentName,
            screenType = screenType,
            loginStatus = user,
            cartProductCount = basketCount,
            section = bnrSection
        )
        // The pager is built before the load starts, and observeData runs last. The result still
        // arrives, because LiveData hands its latest value to an observer once the view lifecycle
        // is started.
        initViewPager()
        viewModel.getOptionByCustomerId()
        observeData()
    }

    private fun observeData() {
        // Each event is unwrapped with getContentIfNotHandled, and any status other than ERROR or
        // SUCCESS falls to the empty branch.
        viewModel.opinionsResponse.observe(viewLifecycleOwner) {
            // Rebuilt on each emission in the order like, pending, reject, leaving out counts of
            // zero. For example, 3 liked, 0 pending and 2 rejected give [(3, "like"), (2,
            // "reject")].
            var opinionsList = arrayListOf<Pair<Int, String>>()
            it.getContentIfNotHandled()?.let { response ->
                when (response.status) {
                    Status.ERROR -> {
                        // Only a toast is shown; the list, counts and empty state keep whatever
                        // the last success set.
                        Utils.showToast(requireContext(), response.message)
                    }
                    Status.SUCCESS -> {
                        response.data?.let { opinions ->
                            if (opinions.totalLikedByOthers > 0) {
                                opinionsList.add(Pair(opinions.totalLikedByOthers, "like"))
                            }
                            if (opinions.pendingCount > 0) {
                                opinionsList.add(Pair(opinions.pendingCount, "pending"))
                            }
                            if (opinions.rejectedCount > 0) {
                                opinionsList.add(Pair(opinions.rejectedCount, "reject"))
                            }
                        }
                        // When every count is zero, the adapter is cleared, so no earlier list
                        // stays on screen.
                        if (opinionsList.isNotEmpty()) {
                            mBinding.opinionRV.adapter = EvaluationListAdapter(opinionsList)
                        } else {
                            mBinding.opinionRV.adapter = null
                        }

                        // True when there are past opinions or products still waiting for a rating
                        val tmpStatus =
                            !response.data?.opinions?.datas.isNullOrEmpty() || !response.data?.customerOrderedUnRatedProducts?.items.isNullOrEmpty()
                        // show(!tmpStatus) displays the empty state only when both lists are null
                        // or empty.
                        mBinding.noEvaluationCL.root.show(!tmpStatus)
                        mBinding.isThereEvaulation = tmpStatus

                        mBinding.opinion = response.data
                        // Each count is set only when its list is non-null, so a response without
                        // that list leaves the previous count bound.
                        response.data?.customerOrderedUnRatedProducts?.items?.size?.let { count ->
                            mBinding.evaluationCount = count
                        }
                        response.data?.opinions?.datas?.size?.let { count ->
                            mBinding.pastCount = count
                        }
                    }
                    else -> {}
                }

            }
        }
    }
}
