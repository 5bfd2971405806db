/*
 * Shows the customer's evaluations screen in one of two flavours chosen by the isEvmerelNow
 * argument: it loads opinions and unrated ordered products through the view model, then shows
 * either an empty-state panel or a chip list of counts plus a two-page pager switched by two tab
 * labels. Loading runs when the view is created and again whenever the shared isEvaluated LiveData
 * is set, and each load rebuilds chips and pager from viewModel.opinionsResponse.
 */
package com.telnedex.evmerel.now.ui.profile.evaluate

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.lifecycle.MutableLiveData
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager2.widget.ViewPager2
import com.telnedex.evmerel.EvmerelApplication
import com.telnedex.evmerel.R
import com.telnedex.evmerel.base.DataState
import com.telnedex.evmerel.databinding.FragmentNowEvaluationBinding
import com.telnedex.evmerel.ui.home.HomePageFragment
import com.telnedex.evmerel.ui.main.MainActivity
import com.telnedex.evmerel.utils.Utils
import com.telnedex.evmerel.utils.analytics.AnalyticManager
import com.telnedex.evmerel.utils.analytics.managers.FirebaseAnalyticsManager
import com.telnedex.evmerel.utils.ext.show
import dagger.hilt.android.AndroidEntryPoint
import org.json.JSONException
import org.json.JSONObject

private const val IS_EVMEREL_NOW = "isEvmerelNow"

@AndroidEntryPoint
class NowEvaluationFragment :
    Hilt_NowEvaluationFragment(R.layout.fragment_now_evaluation),
    View.OnClickListener {

    private lateinit var mBinding: FragmentNowEvaluationBinding

    private val viewModel: NowEvaluationFragmentViewModel by viewModels()

    private var isEvmerelNow : Boolean = true

    /**
     * User swiping is turned off, so pages change only through the tab clicks; this callback still
     * recolours the tabs whenever the pager reports a selected page.
     */
    private val pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            tabControl(position)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing bundle or key yields true, whereas newInstance() with no argument stores
        // false, so the two defaults differ.
        isEvmerelNow = arguments?.getBoolean(IS_EVMEREL_NOW, true) ?: true
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View{
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_now_evaluation, container,false)
        mBinding.isBoyNow = isEvmerelNow
        mBinding.viewPager.isUserInputEnabled = false
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // isEvaluated lives in the companion and outlives this fragment; LiveData hands an already
        // set value to a newly active observer, so if it was set before, opening the screen loads
        // twice, once here and once below.
        isEvaluated.observe(viewLifecycleOwner){
            getOpinions()
        }

        mBinding.noEvaluationCL.startShoppingTV.setOnClickListener(this)
        mBinding.myEvaulationsTV.setOnClickListener(this)
        mBinding.pastTV.setOnClickListener(this)
        mBinding.ivBack.setOnClickListener(this)

        mBinding.noEvaluationCL.startShoppingTV.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.dgNowMainColor))
        mBinding.noEvaluationCL.startShoppingTV.setTextColor(ContextCompat.getColor(requireContext(), R.color.code_black))

        mBinding.noEvaluationCL.circleIV.background = ContextCompat.getDrawable(requireContext(), R.drawable.circle_icon_now)
        mBinding.noEvaluationCL.shareOpinionTV.text = getString(R.string.share_your_opinion_txt)
        mBinding.noEvaluationCL.noOpinionTV.text = getString(R.string.no_opinion_txt)

        val startShoppingBtn = mBinding.noEvaluationCL.startShoppingTV
        startShoppingBtn.show()

        getOpinions()

        AnalyticManager.eventScreenView(
            screenName = FirebaseAnalyticsManager.ScreenName.Evaluations.value,
            screenClass = this.javaClass.name,
            screenType = FirebaseAnalyticsManager.ScreenType.MyAccount,
            loginStatus = EvmerelApplication.clientPreferences.user != null,
            cartProductCount = EvmerelApplication.clientPreferences.nowBasketItemCount,
            section = FirebaseAnalyticsManager.BnrSections.EvmerelNow
        )
    }

    /**
     * Shows the loading indicator and asks the view model for the customer's opinions, passing the
     * flavour; the callback hides the indicator for every state it receives. Only a Success whose
     * data equals the string "Success" sets up the screen, from the response the view model holds;
     * an Error shows a toast, and any other state does nothing more.
     */
    private fun getOpinions(){
        showLoadingIndicator()
        viewModel.getOpinionsByCustomerId({
            hideLoadingIndicator()
            if (it is DataState.Success<*>){
                if (it.data == "Success"){
                    val opinions = viewModel.opinionsResponse.value?.opinions?.datas
                    val products = viewModel.opinionsResponse.value?.customerOrderedUnRatedProducts?.items

                    // Either list having entries is enough, e.g. no opinions but two unrated
                    // products still gives true and builds the pager.
                    val areOpinionsOrProductsThere = !opinions.isNullOrEmpty() || !products.isNullOrEmpty()
                    initScreen(areOpinionsOrProductsThere)
                }
            }else if (it is DataState.Error){
                Utils.showToast(requireContext(),getErrorMessage())
            }
        }, isEvmerelNow)

    }

    /**
     * Views are matched by identity; a click from any other view falls through the when without
     * effect.
     */
    override fun onClick(p0: View?) {
        when {
            p0 == mBinding.myEvaulationsTV -> {
                mBinding.viewPager.currentItem = 0
                tabControl(0)
            }
            p0 == mBinding.pastTV -> {
                mBinding.viewPager.currentItem = 1
                tabControl(1)
            }
            p0 == mBinding.noEvaluationCL.startShoppingTV -> {
                // The Now flavour navigates within the nav graph; the other flavour requires the
                // host activity to be MainActivity, as the cast throws otherwise, and swaps in a
                // new home fragment.
                if (isEvmerelNow){
                    findNavController().navigate(R.id.action_evaluation_to_now_home)
                }else{
                    (activity as MainActivity).replaceFragment(HomePageFragment(),"FRAGMENT_HOME_TAG")
                }
            }
            p0 == mBinding.ivBack -> {
                findNavController().navigate(R.id.action_evaluation_to_now_profile)
            }
        }
    }

    /**
     * The empty panel shows only when there is nothing to list; counts are copied into the binding
     * only when present, so a missing unrated count leaves evaluationCount at its previous value.
     * Chips and pager are built only when something exists.
     */
    private fun initScreen(areThereEvaulation: Boolean){
        mBinding.noEvaluationCL.root.show(!areThereEvaulation)
        mBinding.isThereEvaulation = areThereEvaulation
        viewModel.opinionsResponse.value?.customerOrderedUnRatedProducts?.count?.let { mBinding.evaluationCount = it.toInt() }
        viewModel.opinionsResponse.value?.let { mBinding.pastCount = it.opinionsCount }
        mBinding.opinion = viewModel.opinionsResponse.value

        if (areThereEvaulation) {
            initRvAdapter()
            initViewPager()
        }
    }

    /**
     * Builds one entry per non-zero count in the fixed order like, pending, reject; e.g. 3 likes,
     * 0 pending and 1 rejected give [(3, "like"), (1, "reject")]. With all counts zero no layout
     * manager or adapter is set, so the list keeps whatever it had.
     */
    private fun initRvAdapter(){
        val list = arrayListOf<Pair<Int, String>>()
        viewModel.opinionsResponse.value?.let { response ->
            if (response.totalLikedByOthers > 0){
                list.add(Pair(response.totalLikedByOthers, "like"))
            }

            if (response.pendingCount > 0){
                list.add(Pair(response.pendingCount, "pending"))
            }

            if (response.rejectedCount > 0){
                list.add(Pair(response.rejectedCount, "reject"))
            }
        }

        if (list.isNotEmpty()){
            val layoutManager = LinearLayoutManager(requireContext())
            layoutManager.orientation = LinearLayoutManager.HORIZONTAL
            mBinding.opinionRV.layoutManager = layoutManager
            mBinding.opinionRV.adapter = NowEvaluationListAdapter(list)
        }
    }

    private fun initViewPager(){

        val opinions = viewModel.opinionsResponse.value?.opinions?.datas
        val products = viewModel.opinionsResponse.value?.customerOrderedUnRatedProducts?.items
        // The pager's fragments are tied to this fragment's child fragment manager and view
        // lifecycle. An answer that arrives after the view is gone builds no pager.
        val owner = viewLifecycleOwnerLiveData.value ?: return
        // A new adapter is made on each load with the current products and opinions, either of
        // which may be null.
        mBinding.viewPager.adapter = NowViewPagerAdapterEvaluation(childFragmentManager,owner.lifecycle,products, opinions)
        // Removing the callback first keeps exactly one registration when the pager is rebuilt on
        // repeated loads.
        mBinding.viewPager.unregisterOnPageChangeCallback(pageChangeCallback)
        mBinding.viewPager.registerOnPageChangeCallback(pageChangeCallback)
    }

    /**
     * Positions 0 and 1 highlight their own label and underline and grey out the other pair; any
     * other position changes nothing.
     */
    private fun tabControl(position: Int){
        when (position) {
            0 -> {
                mBinding.myEvaulationsTV.setTextColor(ContextCompat.getColor(requireContext(), R.color.code_black))
                mBinding.myEvaulationLine.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.code_black))
                mBinding.pastTV.setTextColor(ContextCompat.getColor(requireContext(), R.color.textColorSoftGray))
                mBinding.pastLine.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.galley))
            }
            1 -> {
                mBinding.pastTV.setTextColor(ContextCompat.getColor(requireContext(), R.color.code_black))
                mBinding.pastLine.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.code_black))
                mBinding.myEvaulationsTV.setTextColor(ContextCompat.getColor(requireContext(), R.color.textColorSoftGray))
                mBinding.myEvaulationLine.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.galley))
            }
        }
    }

    // The error body is JSON; its "Message" field is shown, else a generic message
    private fun getErrorMessage(): String {
        return try {
            val err = JSONObject(viewModel.error.value!!.trim().toString()).getString("Message")
            err
        } catch (e: JSONException) {
            getString(R.string.technical_error_message)
        }
    }

    /**
     * isEvaluated is shared by every instance and survives view recreation; setting any value on
     * it reloads each screen currently observing it.
     */
    companion object {
        @JvmStatic
        fun newInstance(isEvmerelNow: Boolean = false) = NowEvaluationFragment().apply {
            arguments = Bundle().apply {
                putBoolean("isEvmerelNow", isEvmerelNow)
            }
        }
        val isEvaluated: MutableLiveData<Boolean> = MutableLiveData()
        const val TAG = "FRAGMENT_EVALUATION_TAG"
    }
}
