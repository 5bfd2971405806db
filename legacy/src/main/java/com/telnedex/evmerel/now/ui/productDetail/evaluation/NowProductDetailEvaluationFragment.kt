/*
 * Shows a product's reviews: a filterable, sortable comment list, a strip of review photos, a
 * rating summary and a majority-opinion line, all fed by LiveData from
 * NowProductDetailEvaluationFragmentViewModel. Taps on the filter adapters and the sorting sheet
 * write the fo* fields and then call getComments, which sends the whole current filter set to the
 * view model; the results come back through the observers registered in observeData. The like and
 * complaint flows share the companion's selectedOpinionId, which is set before a request is sent
 * and read again when its result arrives. The gallery and comment-search screens are added over
 * android.R.id.content with a back-stack entry.
 */
package com.telnedex.evmerel.now.ui.productDetail.evaluation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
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
import com.telnedex.evmerel.model.response.RequestComplaintModel
import com.telnedex.evmerel.model.response.RequestLikeUnlikeModel
import com.telnedex.evmerel.now.ui.profile.evaluate.NowRatingFilterAdapter
import com.telnedex.evmerel.now.ui.profile.evaluate.NowVariantFilterAdapter
import com.telnedex.evmerel.utils.analytics.AnalyticManager
import com.telnedex.evmerel.utils.analytics.managers.FirebaseAnalyticsManager
import com.telnedex.evmerel.utils.ext.hide
import com.telnedex.evmerel.utils.ext.setHorizantalLayoutManager
import com.telnedex.evmerel.utils.ext.show
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class NowProductDetailEvaluationFragment :
    Hilt_NowProductDetailEvaluationFragment(R.layout.fragment_product_detail_evaluation), View.OnClickListener {

    companion object {
        /**
         * Id of the review last liked, unliked or reported. It lives in the companion, so every
         * instance of this fragment shares it. It is empty until the first such tap, and both the
         * like/unlike observers and the complaint request read it.
         */
        var selectedOpinionId: String = ""

        /**
         * The reviews of product [productId]. The id travels in arguments, so a screen that the
         * system recreates keeps it.
         */
        fun newInstance(productId: Long) = NowProductDetailEvaluationFragment().apply {
            arguments = bundleOf("productId" to productId)
        }
    }

    /**
     * Read on each access. requireArguments throws if the fragment was built without arguments,
     * and Bundle.getLong returns 0 when the key is absent.
     */
    val productId: Long get() = requireArguments().getLong("productId")

    private val viewModel: NowProductDetailEvaluationFragmentViewModel by viewModels()
    private var _binding: FragmentProductDetailEvaluationBinding? = null
    /**
     * Throws if used before onCreateView has inflated the layout into _binding.
     */
    private val binding get() = _binding!!
    private var allEvaluationCommentsAdapter: NowAllEvaluationCommentsAdapter? = null
    private var variantFilterAdapter: NowVariantFilterAdapter? = null
    private var allPhotoOfTheProductEvaluationAdapter: NowAllPhotoOfTheProductEvaluationAdapter? = null
    private var ratingFilterAdapter: NowRatingFilterAdapter? = null
    /**
     * Id handed back by the sorting sheet, passed to the next sheet it opens; null until a sort is
     * first chosen.
     */
    private var lastSelectedTVID: Int? = null
    /**
     * The fo* fields hold the current comment filters, and null means that filter is not set.
     * getComments always sends all five together.
     */
    private var foRating: Int? = null
    private var foSearchText: String? = null
    private var foIsIncludeImage: Boolean? = null
    private var foSurveyOptionId: String? = null
    private var foOrderBy: Int? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment

        _binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_product_detail_evaluation,
            container,
            false
        )

        // The adapters are created before the observers, so lists pushed by the observers find an
        // adapter to fill; both are in place before onViewCreated starts the requests.
        initAdapter()
        observeData()

        return _binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Starts true; the evaluateAllPhotosOfProduct observer later sets it from whether the
        // returned list is empty.
        binding.isThereEvaluate = true
        binding.ivBack.setOnClickListener(this)
        binding.tvSuggestedSorting.setOnClickListener(this)
        binding.lyAverage.setOnClickListener(this)
        binding.lyMajorityOpinion.setOnClickListener(this)
        binding.tvSearch.setOnClickListener(this)

        // The first comment load, with every fo* field still null, runs alongside the comment-type
        // and review-image loads; each result arrives through observeData.
        getComments()
        viewModel.getCommentTypes(productId)
        viewModel.getImagesOfEvaluation(productId, 1, 100)

        // Screen-view event that records whether a user is logged in and the current basket item
        // count.
        AnalyticManager.eventScreenView(
            FirebaseAnalyticsManager.ScreenName.ProductDetailEvaluation.value,
            this.javaClass.name,
            FirebaseAnalyticsManager.ScreenType.ProductDetail,
            EvmerelApplication.clientPreferences.user != null,
            EvmerelApplication.clientPreferences.nowBasketItemCount,
            section = FirebaseAnalyticsManager.BnrSections.EvmerelNow
        )
    }

    private fun initAdapter() {
        // A variant chip goes through filterByAbout, which clears every other filter before
        // applying the chip's own.
        variantFilterAdapter = NowVariantFilterAdapter { about ->
            filterByAbout(about)
        }
        binding.rvFilterByAbout.apply {
            setHorizantalLayoutManager()
            adapter = variantFilterAdapter
        }
        // A rating chip changes only foRating and keeps the other filters. For example, after
        // "with photo" sets foIsIncludeImage = true, picking rating 4 sends foIsIncludeImage =
        // true together with foRating = 4.
        ratingFilterAdapter = NowRatingFilterAdapter(false) { rating ->
            foRating = rating.rating
            getComments()
        }
        binding.rvFilterByRating.apply {
            setHorizantalLayoutManager()
            adapter = ratingFilterAdapter
        }

        // The like callback stores the opinion id in selectedOpinionId before calling
        // likeOrUnlike, because the request and the isLiked/isUnLiked observers read the id from
        // there, not from a parameter.
        allEvaluationCommentsAdapter = NowAllEvaluationCommentsAdapter(
            false,
            ::openReportEvaluation,
            { _, likeOrUnLike: Boolean, opinionId: String, position: Int ->
                selectedOpinionId = opinionId
                likeOrUnlike(likeOrUnLike, position)
            },
            { opinionId: String, selectetImagePos: Int ->
                val bundle = Bundle().apply {
                    // A gallery opened from a comment receives the review id, the tapped image
                    // position and the product id.
                    putString("opinionId", opinionId)
                    putInt("selectetImagePos", selectetImagePos)
                    putLong("productId", productId)
                }
                openGallery(bundle)
            })
        binding.commentsRV.adapter = allEvaluationCommentsAdapter
        allPhotoOfTheProductEvaluationAdapter =
            NowAllPhotoOfTheProductEvaluationAdapter { image ->
                val bundle = Bundle().apply {
                    // A gallery opened from the photo strip receives an image id instead of a
                    // position.
                    putString("imageId", image.imageId)
                    putLong("productId", productId)
                    putString("opinionId", image.opinionId)
                }
                openGallery(bundle)
            }
        binding.allPhotosRV.apply {
            setHorizantalLayoutManager()
            adapter = allPhotoOfTheProductEvaluationAdapter
        }
    }

    /**
     * The complaint sheet's callback loads the complaint types; the complaintTypes observer then
     * opens the reason sheet. selectedOpinionId must therefore be set here, before that chain
     * starts.
     */
    private fun openReportEvaluation(opinionId:String) {
        selectedOpinionId = opinionId
        NowBottomSheetDialogComplaint.newInstance { viewModel.getComplaintTypes() }.show(
            requireActivity().supportFragmentManager, ""
        )
    }

    /**
     * When no user is stored, this opens the login screen and sends no request. A logged-in user
     * with a null id also sends nothing. Otherwise it posts a like or an unlike with the user's
     * guid and the position given by the comments adapter.
     */
    private fun likeOrUnlike(likeOrUnLike:Boolean,selectetImagePos:Int) {
        if (EvmerelApplication.clientPreferences.user == null) {
            NavigationHelper.instance.startLoginBeforeCheckoutActivityDirect(
                context,
                false,
                true
            )
        } else {
            EvmerelApplication.clientPreferences.user?.apply {
                id?.let {
                    it.toInt().let {
                        val requestLikeUnlikeModel = RequestLikeUnlikeModel(selectedOpinionId)
                        if (likeOrUnLike) {
                            viewModel.postLike(guid,requestLikeUnlikeModel,selectetImagePos)
                        } else {
                            viewModel.postUnLike(guid,requestLikeUnlikeModel,selectetImagePos)
                        }
                    }
                }

            }
        }
    }

    /**
     * The gallery is added on top of the activity content with a back-stack entry, so back removes
     * it and shows this list again. commitAllowingStateLoss lets the commit go through even after
     * the state has been saved, but then the transaction is not kept in that saved state.
     */
    private fun openGallery(bundle: Bundle) {
        val fragment = EvaluationPhotoGalleryFragment().apply {
            arguments = bundle
        }
        activity?.supportFragmentManager?.beginTransaction()?.apply {
            setCustomAnimations(
                R.anim.enter_from_right,
                R.anim.exit_to_right,
                R.anim.enter_from_right,
                R.anim.exit_to_right
            )
            add(
                android.R.id.content,
                fragment,
                "EvaluationPhotoGalleryFragment"
            )
            addToBackStack("EvaluationPhotoGalleryFragment")
            commitAllowingStateLoss()
        }
    }

    private fun observeData() {
        // After a like result, only the review whose id equals selectedOpinionId gets
        // isCustomerVoted set to the emitted value, and then the comment list is redrawn.
        viewModel.isLiked.observe(viewLifecycleOwner) {
            viewModel.evaluateAllPhotosOfProduct.value?.datas?.forEach { evaluate ->
                if (evaluate.id == selectedOpinionId) {
                    evaluate.isCustomerVoted = it
                }
                binding.commentsRV.adapter?.notifyDataSetChanged()
            }
        }
        // The unlike result is stored inverted, so isUnLiked = true leaves that review with
        // isCustomerVoted = false.
        viewModel.isUnLiked.observe(viewLifecycleOwner) {
            viewModel.evaluateAllPhotosOfProduct.value?.datas?.forEach { evaluate ->
                if (evaluate.id == selectedOpinionId) {
                    evaluate.isCustomerVoted = !it
                }
                binding.commentsRV.adapter?.notifyDataSetChanged()
            }
        }
        // The thank-you dialog appears only for true; false emissions show nothing.
        viewModel.isSentComplaintReason.observe(viewLifecycleOwner) {
            if (it) showSimpleDialog(
                null,
                getString(R.string.thank_you_for_feedback),
                null
            )
        }
        // The reason sheet's callback posts the chosen complaintId together with selectedOpinionId
        // and the user's id as an Int. If the user, the id or the guid is null, nothing is sent.
        viewModel.complaintTypes.observe(viewLifecycleOwner) {
            it?.let { complaintType ->
                complaintType.data?.let { data ->
                    NowBottomSheetDialogReasonForComplaint.newInstance(data){ complaintId: String ->
                        EvmerelApplication.clientPreferences.user?.apply {
                            id?.let { userId ->
                                userId.toInt().let { intUserId ->
                                    EvmerelApplication.clientPreferences.user?.guid?.let { guid ->
                                        val requestModel = RequestComplaintModel(selectedOpinionId, intUserId, complaintId)
                                        viewModel.postOpinionComplaint(guid,requestModel)
                                    }
                                }
                            }

                        }
                    }.show(parentFragmentManager, "")
                }
            }
        }
        // A null emission leaves the loading indicator as it is.
        viewModel.isShowProgress.observe(viewLifecycleOwner) { show ->
            show?.let {
                if (it) showLoadingIndicator()
                else hideLoadingIndicator()
            }
        }

        // An empty message shows no dialog.
        viewModel.errMsg.observe(viewLifecycleOwner) { msg ->
            if (msg.isNotEmpty()) {
                showSimpleDialog(null, msg, null)
            }
        }
        // A null datas keeps the previous list and flag; an empty list sets isThereEvaluate to
        // false.
        viewModel.evaluateAllPhotosOfProduct.observe(viewLifecycleOwner) { data ->
            data?.let { nonNullData ->
                nonNullData.datas?.let {
                    binding.isThereEvaluate = it.isNotEmpty()
                    allEvaluationCommentsAdapter?.updateList(it)
                }
            }
        }

        // With no variant options, the about-filter row is hidden rather than left empty.
        viewModel.variantFilterOptionList.observe(viewLifecycleOwner) { variantOptionList ->
            if (variantOptionList.isEmpty()) {
                binding.lyFilterByAbout.show(false)
            } else {
                variantFilterAdapter?.updateList(variantOptionList)
                binding.lyFilterByAbout.show(true)
            }
        }
        viewModel.ratingFilterOptionList.observe(viewLifecycleOwner) {
            ratingFilterAdapter?.updateList(it)
        }
        // The photo count shown is the size of the returned image list.
        viewModel.allImagesOfEvaluation.observe(viewLifecycleOwner) { data ->
            data?.let { nonNullData ->
                binding.allPhotoCount = nonNullData.images.size
                allPhotoOfTheProductEvaluationAdapter?.updateList(nonNullData.images)
            }
        }

        // The same rating object fills the summary binding and, through getMajorityAnswer, the
        // majority-opinion line.
        viewModel.commentRating.observe(viewLifecycleOwner) {
            it?.let {
                setMajorityAnswer(viewModel.getMajorityAnswer(it))
                binding.commentRating = it
            }
        }
    }

    /**
     * Every choice first clears all filters, including the rating selection and the sort. "All"
     * leaves nothing set, "with photo" sets only foIsIncludeImage, and any other chip sets only
     * foSurveyOptionId to its optionId. For example, with foRating = 4 set, tapping a variant chip
     * sends foRating = null and that chip's option id.
     */
    private fun filterByAbout(about: SurveyOptionAnswers) {
        when (about.filterType) {
            FilterLabels.All.type -> {
                resetFilterOptionsForAbout()
            }
            FilterLabels.WITH_PHOTO.type -> {
                resetFilterOptionsForAbout()
                foIsIncludeImage = true
            }
            else -> {
                resetFilterOptionsForAbout()
                foSurveyOptionId = about.optionId
            }
        }
        getComments()
    }

    /**
     * Also unselects the rating chip, so the chips match foRating = null. lastSelectedTVID is not
     * cleared, so the sorting sheet still receives the previous choice.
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
     * Sends the current value of every filter field, nulls included, along with productId.
     */
    private fun getComments() {
        viewModel.getComment(
            productId = productId,
            foRating = foRating,
            foSearchText = foSearchText,
            foIsIncludeImage = foIsIncludeImage,
            foSurveyOptionId = foSurveyOptionId,
            foOrderBy = foOrderBy
        )
    }

    /**
     * A null or empty answer hides the line. The three known variant codes map to their strings,
     * and any other code sets the text to null.
     */
    private fun setMajorityAnswer(majorityOpinion: String?) {
        if(majorityOpinion.isNullOrEmpty()) {
            binding.lyMajorityOpinion.hide()
        } else {
            binding.tvMajorityOpinion.text = when(majorityOpinion) {
                VariantSurveyOptionCodes.BUY_YOUR_VARIANT.optionID -> getString(R.string.buy_your_variant)
                VariantSurveyOptionCodes.BUY_BIG_VARIANT.optionID -> getString(R.string.buy_big_variant)
                VariantSurveyOptionCodes.BUY_SMALL_VARIANT.optionID -> getString(R.string.buy_small_variant)
                else -> null
            }
        }
    }

    /**
     * Matches the clicked view by identity against the binding's views; any other view is ignored.
     */
    override fun onClick(v: View?) {

        binding.run {
            when (v) {
                ivBack ->
                    requireActivity().onBackPressed()
                // Choosing a sort clears all other filters before setting foOrderBy, so a variant
                // or rating filter is dropped when sorting.
                tvSuggestedSorting ->
                    NowBottomSheetDialogSuggestedSorting.newInstance(
                        lastSelectedTVID,
                        fun(id: Int, selectedOrder: Int) {
                            lastSelectedTVID = id
                            resetFilterOptionsForAbout()
                            foOrderBy = selectedOrder
                            getComments()
                        }).show(
                        parentFragmentManager,
                        null
                    )
                // commentRating is null until the commentRating observer has run, so a tap before
                // then does nothing.
                lyAverage ->
                    if (binding.commentRating != null) {
                        AverageRatingBottomSheetDialog.newInstance(binding.commentRating!!).show(parentFragmentManager, "")
                    }
                lyMajorityOpinion ->
                    if (binding.commentRating != null) {
                        NowSurveyStatisticBottomSheetDialog.newInstance(binding.commentRating!!).show(parentFragmentManager, "")
                    }

                // The search screen is added over the activity content in the same way as the
                // gallery, with the product id and is_evmerel_now set to false.
                tvSearch -> {
                    val fragment = NowFragmentSearchInComments().apply {
                        arguments = Bundle().apply {
                            putLong("productId", productId)
                            putBoolean("is_evmerel_now", false)
                        }
                    }
                    activity?.supportFragmentManager?.beginTransaction()?.run {
                        setCustomAnimations(
                            R.anim.enter_from_right,
                            R.anim.exit_to_right,
                            R.anim.enter_from_right,
                            R.anim.exit_to_right
                        )
                        add(
                            android.R.id.content,
                            fragment,
                            "FragmentSearchInComments"
                        )
                        addToBackStack("FragmentSearchInComments")
                        commitAllowingStateLoss()
                    }
                }
                else -> {}
            }
        }
    }
}
