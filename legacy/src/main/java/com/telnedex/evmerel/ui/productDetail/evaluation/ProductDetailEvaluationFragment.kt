/*
 * Shows the reviews of one product: a comment list, a strip of review photos, rating and "about"
 * filter chips, a sort sheet, a search screen and a majority-opinion summary. The product id from
 * the arguments drives three view-model requests in onViewCreated, and the results return through
 * LiveData that observeData feeds into the adapters and binding variables. The current comment
 * query lives in the fo* fields, and every filter, sort or rating change reissues it through
 * getComments. Like taps disable the tapped view and park it in pendingLikeViews until the view
 * model reports a like or unlike result.
 */
package com.telnedex.evmerel.ui.productDetail.evaluation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import com.telnedex.evmerel.EvmerelApplication
import com.telnedex.evmerel.R
import com.telnedex.evmerel.base.FilterLabels
import com.telnedex.evmerel.base.VariantSurveyOptionCodes
import com.telnedex.evmerel.databinding.FragmentProductDetailEvaluationBinding
import com.telnedex.evmerel.helper.NavigationHelper
import com.telnedex.evmerel.model.SurveyOptionAnswers
import com.telnedex.evmerel.model.response.RequestLikeUnlikeModel
import com.telnedex.evmerel.model.response.RequestComplaintModel
import com.telnedex.evmerel.ui.membership.evaluate.RatingFilterAdapter
import com.telnedex.evmerel.ui.membership.evaluate.VariantFilterAdapter
import com.telnedex.evmerel.utils.analytics.AnalyticManager
import com.telnedex.evmerel.utils.analytics.managers.FirebaseAnalyticsManager
import com.telnedex.evmerel.utils.ext.enabled
import com.telnedex.evmerel.utils.ext.hide
import com.telnedex.evmerel.utils.ext.setHorizantalLayoutManager
import com.telnedex.evmerel.utils.ext.show
import dagger.hilt.android.AndroidEntryPoint

/**
 * Hilt injects into this fragment, and the view model below comes from the fragment's own
 * viewModels store, so it outlives view recreation but not the fragment.
 */
@AndroidEntryPoint
class ProductDetailEvaluationFragment : Hilt_ProductDetailEvaluationFragment(R.layout.fragment_product_detail_evaluation),
    View.OnClickListener {
    internal val viewModel by viewModels<ProductDetailEvaluationFragmentViewModel>()
    private var _binding: FragmentProductDetailEvaluationBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws
     * because _binding is null.
     */
    private val binding get() = _binding!!

    private var allEvaluationCommentsAdapter: AllEvaluationCommentsAdapter? = null
    private var allPhotoOfTheProductEvaluationAdapter: AllPhotoOfTheProductEvaluationAdapter? = null
    private var variantFilterAdapter: VariantFilterAdapter? = null
    private var ratingFilterAdapter: RatingFilterAdapter? = null
    /**
     * The fo* fields form the comment query and are passed unchanged to viewModel.getComment; null
     * leaves that criterion unset in the call.
     */
    private var foSearchText: String? = null
    private var foIsIncludeImage: Boolean? = null
    private var foSurveyOptionId: String? = null
    private var foRating: Int? = null
    private var foOrderBy: Int? = null
    /**
     * Holds the like view from the most recent tap so likeOrUnlike can re-enable it when no
     * request is sent.
     */
    private var lastSelectedLikeTV: AppCompatTextView? = null
    /**
     * A set, so a view tapped twice before a response is stored once and re-enabled once.
     */
    private val pendingLikeViews = mutableSetOf<AppCompatTextView>()

    /**
     * Id of the sort option chosen last, handed back to the sort sheet so it can show the current
     * choice.
     */
    private var lastSelectedTVID: Int? = null

    companion object {
        /**
         * Shared by every instance through the companion; set on report or like taps and read
         * later by likeOrUnlike and the complaint callback, so it holds whichever opinion was
         * tapped last.
         */
        var selectedOpinionId: String = ""

        /**
         * The reviews of product [productId]. The id travels in arguments, so a screen that the
         * system recreates keeps it.
         */
        fun newInstance(productId: Long) = ProductDetailEvaluationFragment().apply {
            arguments = bundleOf("productId" to productId)
        }
    }

    /**
     * requireArguments throws if the fragment was built without arguments; a bundle lacking the
     * key yields 0.
     */
    val productId: Long get() = requireArguments().getLong("productId")

    /**
     * Each branch clears every criterion first, so "about" filters replace rather than combine,
     * e.g. choosing WITH_PHOTO after sorting drops foOrderBy and leaves only foIsIncludeImage =
     * true.
     */
    private fun filterByAbout(soa: SurveyOptionAnswers) {
        when (soa.filterType) {
            FilterLabels.All.type -> {
                resetFilterOptionsForAbout()
            }
            FilterLabels.WITH_PHOTO.type -> {
                resetFilterOptionsForAbout()
                foIsIncludeImage = true
            }
            else -> {
                resetFilterOptionsForAbout()
                foSurveyOptionId = soa.optionId
            }
        }
        getComments()
    }

    /**
     * Sends the current fo* snapshot; results arrive later through evaluateAllPhotosOfProduct.
     */
    private fun getComments() {
        viewModel.getComment(
            productId,
            foRating = foRating,
            foSearchText = foSearchText,
            foIsIncludeImage = foIsIncludeImage,
            foSurveyOptionId = foSurveyOptionId,
            foOrderBy = foOrderBy
        )
    }

    private fun initAdapter() {
        variantFilterAdapter = VariantFilterAdapter(onVariantFilterSelected = {
            filterByAbout(it)
        })
        binding.rvFilterByAbout.setHorizantalLayoutManager()
        binding.rvFilterByAbout.adapter = variantFilterAdapter


        // Unlike the other filters, a rating choice only overwrites foRating, so it combines with
        // any active about filter or sort order.
        ratingFilterAdapter = RatingFilterAdapter(false, onFilterSelected = {
            foRating = it.rating
            getComments()
        })
        binding.rvFilterByRating.setHorizantalLayoutManager()
        binding.rvFilterByRating.adapter = ratingFilterAdapter
        // Reporting stores the opinion id and opens the complaint sheet; its click fetches
        // complaint types, and the complaintTypes observer then opens the reason sheet that sends
        // the complaint.
        allEvaluationCommentsAdapter = AllEvaluationCommentsAdapter(
            false,
            onReportClicked = {
                selectedOpinionId = it
                val bottomSheetDialogQuestions =
                    BottomSheetDialogComplaint.newInstance(complaintClick = {
                        viewModel.fetchComplaintTypes()
                    })
                bottomSheetDialogQuestions.show(
                    requireActivity().supportFragmentManager,
                    ""
                )
            },
            onLikeClickListener = { v, isChecked, opinionId, adapterPosition ->
                lastSelectedLikeTV = v
                lastSelectedLikeTV?.enabled(false)
                lastSelectedLikeTV?.let { pendingLikeViews.add(it) }
                selectedOpinionId = opinionId
                likeOrUnlike(isChecked, adapterPosition)

            },
            onItemClicked = { opinionId, pos ->
                val bundle = Bundle()
                bundle.putString("opinionId", opinionId)
                bundle.putInt("selectetImagePos", pos)
                bundle.putLong("productId", productId)
                openGallery(bundle)
            }
        )
        binding.commentsRV.adapter = allEvaluationCommentsAdapter


        // Photo taps pass imageId to the gallery, while comment-image taps pass a position
        // instead.
        allPhotoOfTheProductEvaluationAdapter = AllPhotoOfTheProductEvaluationAdapter(
            onItemClicked = {

                val bundle = Bundle()
                bundle.putString("imageId", it.imageId)
                bundle.putLong("productId", productId)
                bundle.putString("opinionId", it.opinionId)
                openGallery(bundle)
            }
        )
        binding.allPhotosRV.setHorizantalLayoutManager()
        binding.allPhotosRV.adapter = allPhotoOfTheProductEvaluationAdapter
    }

    /**
     * A logged-out user is sent to login and the view is re-enabled; it stays in pendingLikeViews
     * until the next like result clears it.
     */
    private fun likeOrUnlike(newLikeStatus: Boolean, adapterPosition: Int) {
        if (EvmerelApplication.clientPreferences.user == null) {
            lastSelectedLikeTV?.enabled(true)
            NavigationHelper.instance.startLoginBeforeCheckoutActivityDirect(context, false, true)
        } else {
            EvmerelApplication.clientPreferences.user?.let { user ->
                if (user.id == null) lastSelectedLikeTV?.enabled(true)
                // The converted id only gates the request; the call itself carries the user's
                // guid, the opinion id and the adapter position.
                user.id?.toInt()?.let {
                    val requestLikeUnlikeModel = RequestLikeUnlikeModel(selectedOpinionId)
                    if (newLikeStatus)
                        viewModel.postLike(
                            user.guid,
                            requestLikeUnlikeModel,
                            adapterPosition
                        )
                    else
                        viewModel.postUnLike(
                            user.guid,
                            requestLikeUnlikeModel,
                            adapterPosition
                        )
                }
            }
        }
    }

    private fun observeData() {
        // The like view is disabled when it is tapped. Either result re-enables every like view
        // still waiting for a response.
        viewModel.isLiked.observe(viewLifecycleOwner) {
            enablePendingLikeViews()
        }
        viewModel.isUnLiked.observe(viewLifecycleOwner) {
            enablePendingLikeViews()
        }
        // Only a true value shows the thank-you dialog; false is ignored.
        viewModel.isSentComplaintReason.observe(viewLifecycleOwner) {
            if (it) {
                showSimpleDialog(
                    null,
                    getString(R.string.thank_you_for_feedback),
                    null
                )
            }
        }
        // The nested lets need a user with both id and guid; if either is null the complaint is
        // dropped with no message.
        viewModel.complaintTypes.observe(viewLifecycleOwner) { opinionComplaintType ->
            opinionComplaintType?.data?.let { data ->
                BottomSheetDialogReasonForComplaint.newInstance(
                    data,
                    complaintClick = {complaintId->
                        EvmerelApplication.clientPreferences.user?.let {
                            it.id?.let {
                                val intId = it.toInt()
                                EvmerelApplication.clientPreferences.user?.let {
                                    it.guid?.let {
                                        val requestComplaintModel = RequestComplaintModel(
                                            selectedOpinionId,
                                            intId,
                                            complaintId
                                        )
                                        viewModel.postOpinionComplaint(
                                            it,
                                            requestComplaintModel
                                        )
                                    }
                                }
                            }
                        }
                    }
                ).show(
                        parentFragmentManager,
                        ""
                    )
            }

        }
        // A null value leaves the indicator as it is.
        viewModel.isShowProgress.observe(viewLifecycleOwner) {
            it?.let {
                if (it) {
                    showLoadingIndicator(false)
                } else {
                    hideLoadingIndicator()
                }
            }
        }
        // An empty message is ignored, so the view model can clear the error without showing a
        // dialog.
        viewModel.errMsg.observe(viewLifecycleOwner) {
            if (it.isNotEmpty()) {
                showSimpleDialog(null, it, null)
            }
        }

        // Null datas leaves the previous list on screen; an empty list sets isThereEvaluate to
        // false so the layout can show its no-reviews state.
        viewModel.evaluateAllPhotosOfProduct.observe(viewLifecycleOwner) { evaluate ->
            evaluate?.datas?.let { opinionList ->
                binding.nestedScrollView.show(true)
                binding.isThereEvaluate = opinionList.isNotEmpty()
                allEvaluationCommentsAdapter?.updateList(opinionList)
            }
        }
        // An empty list hides the whole "about" section and leaves the adapter's old items
        // untouched.
        viewModel.variantFilterOptionList.observe(viewLifecycleOwner) { list ->
            if (list!!.isEmpty()) {
                binding.lyFilterByAbout.show(false)
            } else {
                variantFilterAdapter?.updateList(list)
                binding.lyFilterByAbout.show(true)
            }

        }
        viewModel.ratingFilterOptionList.observe(viewLifecycleOwner) { list ->
            ratingFilterAdapter?.updateList(list)
        }
        // The photo count binding takes the size of the images list that was returned.
        viewModel.allImagesOfEvaluation.observe(viewLifecycleOwner) { responseImagesOfEvaluations ->
            responseImagesOfEvaluations?.let {
                binding.allPhotoCount = responseImagesOfEvaluations.images.size
                allPhotoOfTheProductEvaluationAdapter?.updateList(it.images)
            }


        }

        // The majority answer is derived by the view model from the same ratings object that the
        // binding receives.
        viewModel.commentRating.observe(viewLifecycleOwner) {
            it?.let { commentRatings ->
                this.setMajorityAnswer(viewModel.getMajorityAnswer(commentRatings))

                binding.commentRating = it
            }
        }
    }

    /**
     * Re-enables every pending view, not just the one whose request returned, then clears the set
     * so each view is restored once.
     */
    private fun enablePendingLikeViews() {
        pendingLikeViews.forEach { it.enabled(true) }
        pendingLikeViews.clear()
    }

    /**
     * Drops view references so neither the like views nor the binding outlive the destroyed view.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        pendingLikeViews.clear()
        lastSelectedLikeTV = null
        _binding = null
    }

    /**
     * Adds the gallery over android.R.id.content in the activity's fragment manager, on top of
     * this screen; the back-stack entry lets back remove it. commitAllowingStateLoss lets it
     * commit even after state is saved, at the cost of the entry being lost if the activity is
     * recreated.
     */
    private fun openGallery(bundle: Bundle) {
        val evaluationPhotoGalleryFragment = EvaluationPhotoGalleryFragment()
        evaluationPhotoGalleryFragment.arguments = bundle
        val fragmentTransaction = activity?.supportFragmentManager?.beginTransaction()
        fragmentTransaction?.setCustomAnimations(
            R.anim.enter_from_right,
            R.anim.exit_to_right,
            R.anim.enter_from_right,
            R.anim.exit_to_right
        )
        fragmentTransaction?.add(
            android.R.id.content,
            evaluationPhotoGalleryFragment,
            "EvaluationPhotoGalleryFragment"
        )?.addToBackStack("EvaluationPhotoGalleryFragment")?.commitAllowingStateLoss()


    }

    /**
     * Also clears the selected rating chip so the chip row matches foRating being null.
     */
    private fun resetFilterOptionsForAbout() {
        foSearchText = null
        foIsIncludeImage = null
        foSurveyOptionId = null
        foRating = null
        foOrderBy = null
        ratingFilterAdapter?.unSelectItem()
    }

    /**
     * A null or empty code hides the section; an unrecognised code sets the text to null and keeps
     * the section visible.
     */
    private fun setMajorityAnswer(majorityAnswer: String?) {
        if (majorityAnswer.isNullOrEmpty()) {
            binding.lyMajorityOpinion.hide()
            return
        }
        val majorityAnswerText = when (majorityAnswer) {
            VariantSurveyOptionCodes.BUY_YOUR_VARIANT.optionID -> {
                getString(R.string.buy_your_variant)
            }
            VariantSurveyOptionCodes.BUY_BIG_VARIANT.optionID -> {
                getString(R.string.buy_big_variant)
            }
            VariantSurveyOptionCodes.BUY_SMALL_VARIANT.optionID -> {
                getString(R.string.buy_small_variant)
            }
            else -> null
        }


        binding.tvMajorityOpinion.text = majorityAnswerText
    }

    /**
     * Matches by view identity against the bound views, so only the listeners set in onViewCreated
     * reach a branch.
     */
    override fun onClick(v: View?) {
        when (v) {
            binding.ivBack -> {
                requireActivity().onBackPressed()
            }
            // Choosing a sort clears all filters, including the rating chip, and keeps only the
            // new orderBy.
            binding.tvSuggestedSorting -> {
                BottomSheetDialogSuggestedSorting.newInstance(
                    lastSelectedTVID,
                    lastOnClick = { selectedSuggestType, selectedTVID, orderBy ->
                        lastSelectedTVID = selectedTVID
                        binding.tvSuggestedSorting.text = selectedSuggestType
                        resetFilterOptionsForAbout()
                        foOrderBy = orderBy
                        getComments()
                    }
                ).show(parentFragmentManager, null)
            }
            // Nothing opens until commentRating has arrived and been bound.
            binding.lyAverage -> {
                binding.commentRating?.let {
                    AverageRatingBottomSheetDialog.newInstance(it).show(
                        parentFragmentManager, ""
                    )
                }

            }
            binding.lyMajorityOpinion -> {
                binding.commentRating?.let {
                    SurveyStatisticBottomSheetDialog.newInstance(it).show(
                        parentFragmentManager, ""
                    )
                }
            }
            // Opens the search screen the same way as the gallery, over the content area with its
            // own back-stack entry.
            binding.tvSearch -> {
                val fragment = FragmentSearchInComments()
                val bundle = Bundle()
                // The search screen receives the same productId and is_evmerel_now set to false.
                bundle.putLong("productId", productId)
                bundle.putBoolean("is_evmerel_now", false)
                fragment.arguments = bundle

                val fragmentTransaction =
                    activity?.supportFragmentManager?.beginTransaction()
                fragmentTransaction?.setCustomAnimations(
                    R.anim.enter_from_right,
                    R.anim.exit_to_right,
                    R.anim.enter_from_right,
                    R.anim.exit_to_right
                )
                fragmentTransaction?.add(
                    android.R.id.content,
                    fragment,
                    "FragmentSearchInComments"
                )?.addToBackStack("FragmentSearchInComments")
                    ?.commitAllowingStateLoss()
            }
        }
    }

    /**
     * The adapters and observers are set up right after inflation so they exist before
     * onViewCreated issues the first requests.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_product_detail_evaluation,
            container,
            false
        )

        initAdapter()
        observeData()
        return _binding?.root
    }

    /**
     * isThereEvaluate starts true so the no-reviews state is not shown before the first comment
     * response arrives.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.isThereEvaluate = true
        binding.ivBack.setOnClickListener(this)
        binding.tvSuggestedSorting.setOnClickListener(this)
        binding.lyAverage.setOnClickListener(this)
        binding.lyMajorityOpinion.setOnClickListener(this)
        binding.tvSearch.setOnClickListener(this)
        // Starts the comment list, the filter options and the review photos loading; each result
        // is handled by its observer in observeData.
        getComments()
        viewModel.getCommentTypes(productId)
        viewModel.getImagesOfEvaluation(productId, 1, 100)
        //Firebase log
        AnalyticManager.eventScreenView(
            FirebaseAnalyticsManager.ScreenName.ProductDetailEvaluation.value,
            ProductDetailEvaluationFragment::class.java.name,
            FirebaseAnalyticsManager.ScreenType.ProductDetail,
            EvmerelApplication.clientPreferences.user != null,
            EvmerelApplication.clientPreferences.basketItemCount,
            section = FirebaseAnalyticsManager.BnrSections.Evmerel
        )
    }
}
