/*
 * Shows the evaluations of one product: comments, photos, a rating summary and the majority size
 * opinion, keyed by the productId argument. onCreateView inflates the binding, builds the adapters
 * and subscribes to the view model's LiveData. onViewCreated wires the clicks and requests
 * comments, comment types and evaluation images. The fo* fields hold the current filter, search
 * and sort state, and getComments sends all of them to viewModel.getComment. Likes and complaints
 * go through the view model and land in observers, while the gallery and comment search open as
 * fragments added on top.
 */
package com.telnedex.evmerel.now.ui.productDetail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.telnedex.evmerel.EvmerelApplication
import com.telnedex.evmerel.R
import com.telnedex.evmerel.base.FilterLabels
import com.telnedex.evmerel.base.VariantSurveyOptionCodes
import com.telnedex.evmerel.databinding.FragmentNowProductDetailEvaluationBinding
import com.telnedex.evmerel.model.SurveyOptionAnswers
import com.telnedex.evmerel.model.response.RequestComplaintModel
import com.telnedex.evmerel.model.response.RequestLikeUnlikeModel
import com.telnedex.evmerel.now.ui.productDetail.evaluation.NowAllEvaluationCommentsAdapter
import com.telnedex.evmerel.now.ui.productDetail.evaluation.NowAllPhotoOfTheProductEvaluationAdapter
import com.telnedex.evmerel.now.ui.profile.evaluate.NowRatingFilterAdapter
import com.telnedex.evmerel.now.ui.profile.evaluate.NowVariantFilterAdapter
import com.telnedex.evmerel.ui.productDetail.evaluation.AverageRatingBottomSheetDialog
import com.telnedex.evmerel.ui.productDetail.evaluation.BottomSheetDialogComplaint
import com.telnedex.evmerel.ui.productDetail.evaluation.BottomSheetDialogReasonForComplaint
import com.telnedex.evmerel.ui.productDetail.evaluation.BottomSheetDialogSuggestedSorting
import com.telnedex.evmerel.ui.productDetail.evaluation.EvaluationPhotoGalleryFragment
import com.telnedex.evmerel.ui.productDetail.evaluation.FragmentSearchInComments
import com.telnedex.evmerel.ui.productDetail.evaluation.SurveyStatisticBottomSheetDialog
import com.telnedex.evmerel.utils.ext.hide
import com.telnedex.evmerel.utils.ext.setHorizantalLayoutManager
import com.telnedex.evmerel.utils.ext.show
import dagger.hilt.android.AndroidEntryPoint

/**
 * Bundle keys for the gallery. initAdapter writes the same strings as literals, so a change here
 * must be made there as well.
 */
const val SELECTED_IMAGE_POS = "selectetImagePos"
const val IMAGE_ID = "imageId"
const val OPINION_ID = "opinionId"

@AndroidEntryPoint
class NowProductDetailEvaluationFragment :
    Hilt_NowProductDetailEvaluationFragment(R.layout.fragment_now_product_detail_evaluation),
    View.OnClickListener {
    /**
     * Scoped to this fragment, so its LiveData and loaded data live as long as the fragment, not
     * its view.
     */
    private val viewModel: ProductDetailEvaluationNowFragmentViewModel by viewModels()

    /**
     * Stays -1 when no argument was given, and -1 is then sent to the view model as it is.
     */
    private var productId: Long = -1
    private var _binding: FragmentNowProductDetailEvaluationBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; outside that span the !! throws.
     */
    private val binding get() = _binding!!
    /**
     * Passed back into the sorting sheet so that it can mark the previous choice.
     */
    private var lastSelectedTVID: Int? = null
    /**
     * Current filter values for getComments. An about-filter or sort choice nulls all five before
     * setting its own, while a rating pick only replaces foRating.
     */
    private var foSearchText: String? = null
    private var foIsIncludeImage: Boolean? = null
    private var foRating: Int? = null
    private var foSurveyOptionId: String? = null
    private var foOrderBy: Int? = null
    /**
     * Set by report and like clicks. The like observers and the complaint handler read it later,
     * and reading it before any such click throws.
     */
    lateinit var selectedOpinionId: String
    private var allEvaluationCommentsAdapter: NowAllEvaluationCommentsAdapter? = null
    private var allPhotoOfTheProductEvaluationAdapter: NowAllPhotoOfTheProductEvaluationAdapter? =
        null
    private var variantFilterAdapter: NowVariantFilterAdapter? = null
    private var ratingFilterAdapter: NowRatingFilterAdapter? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // DataBindingUtil is used because the layout has data-binding variables such as
        // isThereEvaluate and commentRating.
        _binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_now_product_detail_evaluation,
            container,
            false
        )
        // Assumes evaluations exist until the comments observer sets this from the real list.
        binding?.setIsThereEvaluate(true)
        // Both calls use binding, so they must run after _binding is assigned. Their lambdas read
        // productId when clicked, so reading the argument afterwards is still in time.
        initAdapter()
        observeData()
        arguments?.let {
            productId = it.getLong(PRODUCT_ID, -1)
        }

        return _binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the destroyed view is not kept in memory.
        _binding = null
        variantFilterAdapter = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.setIsThereEvaluate(true)
        binding.ivBack.setOnClickListener(this)
        binding.tvSuggestedSorting.setOnClickListener(this)
        binding.lyAverage.setOnClickListener(this)
        binding.lyMajorityOpinion.setOnClickListener(this)
        binding.tvSearch.setOnClickListener(this)
        // The first load runs with all fo* values still null.
        getComments()
        viewModel.getCommentTypes(productId)
        viewModel.getImagesOfEvaluation(productId, 1, 100)
    }

    private fun initAdapter() {
        // A variant filter click replaces the whole filter state through filterByAbout.
        variantFilterAdapter = NowVariantFilterAdapter(onItemClickListener = {
            filterByAbout(it)
        })
        binding.rvFilterByAbout.setHorizantalLayoutManager()
        binding.rvFilterByAbout.adapter = variantFilterAdapter
        // A rating pick layers foRating over the current filter instead of resetting it.
        ratingFilterAdapter = NowRatingFilterAdapter(onItemClickListener = {
            foRating = it.rating
            getComments()
        }, isEducatedByExpertEnabled = true)
        binding.rvFilterByRating.setHorizantalLayoutManager()
        binding.rvFilterByRating.adapter = ratingFilterAdapter
        // Report and like clicks store the opinion id before acting, because the follow-up
        // observers and the complaint sheet look the opinion up by selectedOpinionId.
        allEvaluationCommentsAdapter = NowAllEvaluationCommentsAdapter(
            isEvmerelNow = true,
            onReportClicked = {
                selectedOpinionId = it
                BottomSheetDialogComplaint.newInstance {
                    // Fetching the types is the next step: the complaintTypes observer opens the
                    // reason sheet when they arrive.
                    viewModel.getComplaintTypes()
                }.show(requireActivity().supportFragmentManager, "")
            },
            onLikeClickListener = { _, isLike, opinionId, position ->
                selectedOpinionId = opinionId
                likeOrUnlike(isLike, position)
            },
            onItemClicked = { opinionId, position ->
                val args = Bundle()
                args.putString("opinionId", opinionId)
                args.putInt("selectetImagePos", position)
                args.putLong("productId", productId)
                openGallery(args)
            })
        binding.commentsRV.adapter = allEvaluationCommentsAdapter

        // A photo click opens the gallery at that image, along with its opinion.
        allPhotoOfTheProductEvaluationAdapter = NowAllPhotoOfTheProductEvaluationAdapter {
            val args = Bundle()
            args.putString("imageId", it.imageId)
            args.putLong("productId", productId)
            args.putString("opinionId", it.opinionId)
            openGallery(args)
        }
        binding.allPhotosRV.setHorizantalLayoutManager()
        binding.allPhotosRV.adapter = allPhotoOfTheProductEvaluationAdapter
    }

    private fun observeData() {
        // Sets isCustomerVoted to the emitted value on the opinion from the last like click, then
        // redraws the comments.
        viewModel.isLiked.observe(viewLifecycleOwner, {
            viewModel.evaluateAllPhotosOfProduct.value?.datas?.forEach { evaluation ->
                if (evaluation.id == selectedOpinionId) {
                    evaluation.isCustomerVoted = it
                }
                binding.commentsRV.adapter?.notifyDataSetChanged()
            }
        })
        // Same as isLiked, but stores the negated value.
        viewModel.isUnLiked.observe(viewLifecycleOwner, {
            viewModel.evaluateAllPhotosOfProduct.value?.datas?.forEach { evaluation ->
                if (evaluation.id == selectedOpinionId) {
                    evaluation.isCustomerVoted = !it
                }
                binding.commentsRV.adapter?.notifyDataSetChanged()
            }
        })
        // A false result shows nothing here; failures come through errMsg.
        viewModel.isSentComplaintReason.observe(viewLifecycleOwner, { isSuccess ->
            if (isSuccess) {
                showSimpleDialog(
                    message = getString(R.string.thank_you_for_feedback),
                )
            }
        })
        // When a reason is picked, the complaint is built from selectedOpinionId, the user id as
        // Int and the chosen complaintId, then posted with the user's guid. If the user, the id or
        // the guid is missing, nothing is sent.
        viewModel.complaintTypes.observe(viewLifecycleOwner, {
            it?.data?.let { types ->
                BottomSheetDialogReasonForComplaint.newInstance(types) { complaintId ->
                    EvmerelApplication.getClientPreferences().user?.let {
                        it.id?.toInt()?.let { customerId ->
                            EvmerelApplication.getClientPreferences().user?.guid?.let { guid ->
                                val complaintModel =
                                    RequestComplaintModel(
                                        selectedOpinionId,
                                        customerId,
                                        complaintId
                                    )
                                viewModel.postOpinionComplaint(
                                    guid,
                                    complaintModel
                                )
                            }
                        }
                    }
                }.show(parentFragmentManager, "")
            }
        })
        // Null values are ignored, so the indicator keeps its last state.
        viewModel.isShowProgress.observe(viewLifecycleOwner, { mustLoad ->
            if (mustLoad != null) {
                when (mustLoad) {
                    true -> showLoadingIndicator()
                    false -> hideLoadingIndicator()
                }
            }
        })

        // An empty message opens no dialog.
        viewModel.errMsg.observe(viewLifecycleOwner, { errorMessage ->
            if (errorMessage.isNotEmpty()) {
                showSimpleDialog(
                    message = errorMessage,
                )
            }
        })
        // An empty list sets isThereEvaluate to false, puts the no-comment text into the noComment
        // block and calls show(false) on its other two views.
        viewModel.evaluateAllPhotosOfProduct.observe(viewLifecycleOwner, { evaluate ->
            evaluate?.datas?.let { allComments ->
                binding.setIsThereEvaluate(allComments.isNotEmpty())
                allEvaluationCommentsAdapter?.updateList(allComments)
                if (allComments.isEmpty()) {
                    binding.noComment.shareOpinionTV.text =
                        getString(R.string.no_comment_for_this_product)
                    binding.noComment.noOpinionTV.show(false)
                    binding.noComment.startShoppingTV.show(false)
                }
            }
        })
        // The list is given to the adapter before the row is shown, so the row never appears with
        // stale options.
        viewModel.variantFilterOptionList.observe(viewLifecycleOwner, { optionList ->
            if (optionList.isEmpty()) {
                binding.lyFilterByAbout.show(false)
            } else {
                variantFilterAdapter?.updateList(optionList)
                binding.lyFilterByAbout.show(true)
            }
        })
        viewModel.ratingFilterOptionList.observe(viewLifecycleOwner, {
            ratingFilterAdapter?.updateList(it)
        })
        // The photo count comes from the size of the images list that the adapter also gets.
        viewModel.allImagesOfEvaluation.observe(viewLifecycleOwner, { product ->
            product?.let {
                binding.setAllPhotoCount(it.images.size)
                allPhotoOfTheProductEvaluationAdapter?.updateList(it.images)
            }
        })
        // Stored in the binding because the lyAverage and lyMajorityOpinion clicks read it from
        // there. Until this fires, those clicks do nothing.
        viewModel.commentRating.observe(viewLifecycleOwner, { rating ->
            rating?.let {
                setMajorityAnswer(viewModel.getMajorityAnswer(it))
                binding.commentRating = it
            }
        })
    }

    /**
     * Adds the gallery over android.R.id.content, leaving this fragment underneath, and puts it on
     * the back stack so that back removes it. commitAllowingStateLoss lets the commit go through
     * after state is saved, at the cost of losing it on restore.
     */
    private fun openGallery(args: Bundle) {
        val evaluationPhotoGalleryFragment: Fragment = EvaluationPhotoGalleryFragment()
        evaluationPhotoGalleryFragment.arguments = args
        activity?.supportFragmentManager?.beginTransaction()
            ?.apply {
                setCustomAnimations(
                    R.anim.enter_from_right,
                    R.anim.exit_to_right,
                    R.anim.enter_from_right,
                    R.anim.exit_to_right
                )
                add(
                    android.R.id.content,
                    evaluationPhotoGalleryFragment,
                    EvaluationPhotoGalleryFragment::class.java.simpleName
                )
                addToBackStack(EvaluationPhotoGalleryFragment::class.java.simpleName)
            }?.commitAllowingStateLoss()
    }

    /**
     * Example: WITH_PHOTO leaves only foIsIncludeImage = true, and any other type that is not All
     * leaves only foSurveyOptionId set to the option id. Each case then reloads the comments.
     */
    private fun filterByAbout(surveyOptionAnswer: SurveyOptionAnswers) {
        when (surveyOptionAnswer.filterType) {
            FilterLabels.All.type -> {
                resetFilterOptionsForAbout()
            }
            FilterLabels.WITH_PHOTO.type -> {
                resetFilterOptionsForAbout()
                foIsIncludeImage = true
            }
            else -> {
                resetFilterOptionsForAbout()
                foSurveyOptionId = surveyOptionAnswer.optionId
            }
        }
        getComments()
    }

    private fun resetFilterOptionsForAbout() {
        foSearchText = null
        foIsIncludeImage = null
        foSurveyOptionId = null
        foRating = null
        foOrderBy = null
        // Clears the rating chip as well, so the list matches foRating being null.
        ratingFilterAdapter?.unSelectItem()
    }

    /**
     * A guest is sent to login. A user whose id is missing or does not convert to Int gets no
     * request. The position is passed on to the view model.
     */
    private fun likeOrUnlike(newLikeStatus: Boolean, position: Int) {
        if (EvmerelApplication.getClientPreferences().user == null) {
            findNavController().navigate(R.id.action_detail_evaluation_to_loginRegisterFragment)
        } else {
            EvmerelApplication.getClientPreferences().user?.let { user ->
                user.id?.toInt()?.let {
                    val model = RequestLikeUnlikeModel(
                        selectedOpinionId
                    )
                    if (newLikeStatus) {
                        viewModel.postLike(user.guid, model,position)
                    } else {
                        viewModel.postUnLike(user.guid, model,position)
                    }
                }
            }
        }
    }

    private fun getComments() {
        viewModel.getComment(
            productId, foRating, foSearchText, foIsIncludeImage, foSurveyOptionId, foOrderBy
        )
    }

    /**
     * Null or empty hides the layout. Option ids the when does not know set the text to null.
     */
    private fun setMajorityAnswer(majorityAnswer: String?) {
        if (majorityAnswer.isNullOrEmpty()) {
            binding.lyMajorityOpinion.hide()
        } else {
            binding.tvMajorityOpinion.text = when (majorityAnswer) {
                VariantSurveyOptionCodes.BUY_YOUR_VARIANT.optionID -> {
                    getString(R.string.buy_your_variant)
                }
                VariantSurveyOptionCodes.BUY_BIG_VARIANT.optionID -> {
                    getString(R.string.buy_big_variant)
                }
                VariantSurveyOptionCodes.BUY_SMALL_VARIANT.optionID -> {
                    getString(R.string.buy_small_variant)
                }
                else -> {
                    null
                }
            }
        }
    }

    /**
     * Compares the clicked view by identity with the binding's views, so only those five
     * registered in onViewCreated are handled.
     */
    override fun onClick(v: View?) {
        when (v) {
            binding.ivBack -> {
                goBack()
            }
            binding.tvSuggestedSorting -> {
                // A sort choice stores the chosen id and label, then replaces every filter with
                // just foOrderBy.
                BottomSheetDialogSuggestedSorting.newInstance(lastSelectedTVID) { selectedTvText, selectedTvId, orderType ->
                    lastSelectedTVID = selectedTvId
                    binding.tvSuggestedSorting.text = selectedTvText
                    resetFilterOptionsForAbout()
                    foOrderBy = orderType
                    getComments()
                }.show(parentFragmentManager, null)
            }
            binding.lyAverage -> {
                // Nothing opens while commentRating is still null.
                binding.commentRating?.let { rating ->
                    val averageRatingBottomSheetDialog = AverageRatingBottomSheetDialog.newInstance(rating)
                    averageRatingBottomSheetDialog.show(parentFragmentManager, "")
                }
            }
            binding.lyMajorityOpinion -> {
                binding.commentRating?.let { rating ->
                    val surveyStatisticBottomSheetDialog = SurveyStatisticBottomSheetDialog.newInstance(rating)
                    surveyStatisticBottomSheetDialog.show(parentFragmentManager, "")
                }
            }
            binding.tvSearch -> {
                // Adds comment search over the activity content with the is_evmerel_now flag,
                // backed out like the gallery.
                val fragmentSearchInComments: Fragment = FragmentSearchInComments()

                val args = Bundle()
                args.putLong("productId", productId)
                args.putBoolean("is_evmerel_now", true)
                fragmentSearchInComments.arguments = args
                (activity)?.supportFragmentManager?.beginTransaction()
                    ?.apply {
                        setCustomAnimations(
                            R.anim.enter_from_right,
                            R.anim.exit_to_right,
                            R.anim.enter_from_right,
                            R.anim.exit_to_right

                        )
                        add(
                            android.R.id.content,
                            fragmentSearchInComments,
                            FragmentSearchInComments::class.java.simpleName
                        )
                        addToBackStack(FragmentSearchInComments::class.java.simpleName)
                    }
                    ?.commitAllowingStateLoss()
            }

        }
    }

    /**
     * Hides this fragment instead of removing it, so it stays in the manager with its view and
     * observers.
     */
    private fun goBack() {
        requireActivity().supportFragmentManager.beginTransaction().apply {
            setCustomAnimations(
                R.anim.enter_from_right,
                R.anim.exit_to_right,
                R.anim.enter_from_right,
                R.anim.exit_to_right

            )
            hide(this@NowProductDetailEvaluationFragment)
        }.commitAllowingStateLoss()
    }


    companion object {
        const val PRODUCT_ID = "productId"
        /**
         * Stores productId under PRODUCT_ID, the key that onCreateView reads.
         */
        fun newInstance(productId: Long) = NowProductDetailEvaluationFragment().apply {
            val args = Bundle()
            args.putLong(PRODUCT_ID, productId)
            arguments = args
        }
    }
}
