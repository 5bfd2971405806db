/*
 * Lets the user search one product's evaluation comments by keyword and act on the results. Typing
 * in the search field starts the view model's keyword search, and the observed result fills the
 * adapter and a summary line. The adapter's callbacks for complaints, likes and photos either go
 * through the view model or open other screens. The chosen opinion id is passed between steps
 * through the static selectedOpinionId on ProductDetailEvaluationFragment. Like and unlike results
 * come back through observers that update the cached search result in place, refresh the list and
 * re-enable the tapped like view.
 */
package com.telnedex.evmerel.ui.productDetail.evaluation

import android.app.AlertDialog
import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import com.telnedex.evmerel.EvmerelApplication
import com.telnedex.evmerel.R
import com.telnedex.evmerel.databinding.FragmentSearchInCommentsBinding
import com.telnedex.evmerel.helper.NavigationHelper
import com.telnedex.evmerel.model.response.RequestComplaintModel
import com.telnedex.evmerel.model.response.RequestLikeUnlikeModel
import com.telnedex.evmerel.utils.ext.enabled
import com.telnedex.evmerel.utils.ext.show
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale

@AndroidEntryPoint
class FragmentSearchInComments : Hilt_FragmentSearchInComments(), View.OnClickListener {
    /**
     * Set in onCreateView; reading binding before that throws, because the getter uses the
     * non-null assertion.
     */
    private var _binding: FragmentSearchInCommentsBinding? = null
    private val binding get() = _binding!!
    /**
     * -1L marks a missing product id, and no search request is sent while it keeps that value.
     */
    private var productId: Long = -1L
    private var searchCommentsAdapter: AllEvaluationCommentsAdapter? = null
    internal val viewModel: ProductDetailEvaluationFragmentViewModel by viewModels()
    private var isEvmerelNow: Boolean = false
    /**
     * Holds the like view that was disabled on tap, so the isLiked and isUnLiked observers can
     * enable it again.
     */
    private var lastSelectedLikeTV: AppCompatTextView? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Both values come from the arguments bundle; without arguments the defaults of -1L and
        // false stay in place.
        arguments?.let {
            productId = it.getLong(
                "productId", -1L
            )
            isEvmerelNow = it.getBoolean("is_evmerel_now", false)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated with attachToRoot false, so the fragment system attaches the root itself.
        _binding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_search_in_comments, container, false
        )
        return _binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.run {
            // The fragment is the listener for both views, and onClick tells them apart by
            // comparing view identity.
            ivBack.setOnClickListener(this@FragmentSearchInComments)

            ivClearSearch.setOnClickListener(this@FragmentSearchInComments)
        }
        initAdapter()
        observeData()
        binding.tvSearch.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                s?.let {

                    // The clear icon is visible only while the field holds text.
                    binding.ivClearSearch.show(it.isNotEmpty())
                    // An empty field hides the result labels and empties the list through
                    // resetSearch.
                    if (it.isEmpty()) {
                        resetSearch()
                    }
                    // Search only once at least three characters are typed
                    if (s.length >= 3 && productId != -1L) {
                        viewModel.getCommentBySearchKey(productId, it.toString())
                    } else {
                        // For example, "ab" (length 2) empties the list without a request, while
                        // "abc" sends a search for that product.
                        searchCommentsAdapter?.updateList(ArrayList())
                    }
                }
            }

            override fun beforeTextChanged(
                s: CharSequence?, start: Int, count: Int, after: Int
            ) {
            }

            override fun onTextChanged(
                s: CharSequence?, start: Int, before: Int, count: Int
            ) {
            }

        })
    }

    override fun onClick(v: View?) {
        when (v) {
            binding.ivBack -> {
                goBack()
            }
            binding.ivClearSearch -> {
                resetSearch()
            }
        }
    }

    private fun goBack() {
        // Hides this fragment instead of removing it, so it stays in the manager.
        // commitAllowingStateLoss lets the commit run even after the activity's state has been
        // saved.
        val transaction = requireActivity().supportFragmentManager.beginTransaction()
        transaction.setCustomAnimations(
            R.anim.enter_from_right,
            R.anim.exit_to_right,
            R.anim.enter_from_right,
            R.anim.exit_to_right
        )
        transaction.hide(this@FragmentSearchInComments)
        transaction.commitAllowingStateLoss()
    }

    private fun initAdapter() {
        // The adapter takes three callbacks, for complaint, like and photo taps. The complaint
        // path stores the opinion id and opens a sheet whose action asks the view model for
        // complaint types. The complaintTypes observer then opens the reason sheet.
        searchCommentsAdapter = AllEvaluationCommentsAdapter(isEvmerelNow, {
            ProductDetailEvaluationFragment.selectedOpinionId = it
            BottomSheetDialogComplaint.newInstance { viewModel.fetchComplaintTypes() }.show(
                requireActivity().supportFragmentManager, ""
            )
        }, { v, like, selectedOpinion, pos ->
            lastSelectedLikeTV = v
            // Stays disabled until a like or unlike result arrives, which blocks repeated taps on
            // the same view.
            lastSelectedLikeTV?.enabled(false)
            ProductDetailEvaluationFragment.selectedOpinionId = selectedOpinion
            likeOrUnlike(like, pos)
        }, { selectedOpinion: String, selectedImagePos: Int ->
            val galleryFragment =
                EvaluationPhotoGalleryFragment()
            // The gallery reads the opinion id, the image position and the product id under these
            // keys.
            val bundle = Bundle()
            bundle.putString("opinionId", selectedOpinion)
            bundle.putInt("selectetImagePos", selectedImagePos)
            bundle.putLong("productId", productId)
            galleryFragment.arguments = bundle

            activity?.supportFragmentManager?.beginTransaction()?.run {
                setCustomAnimations(
                    R.anim.enter_from_right,
                    R.anim.exit_to_right,
                    R.anim.enter_from_right,
                    R.anim.exit_to_right
                )
                // Added on top of android.R.id.content and put on the back stack, so Back removes
                // the gallery and returns here.
                add(
                    android.R.id.content, galleryFragment, "FragmentSearchInComments"
                ).addToBackStack(
                    "FragmentSearchInComments"
                ).commitAllowingStateLoss()
            }
        })
        binding.rvSearchResult.adapter = searchCommentsAdapter
    }

    private fun likeOrUnlike(newLikeStatus: Boolean, pos: Int) {
        // Without a stored user, the login flow opens and no vote is sent.
        if (EvmerelApplication.clientPreferences.user == null) {
            NavigationHelper.getInstance().startLoginBeforeCheckoutActivityDirect(
                context, false, true
            )
        } else {
            EvmerelApplication.clientPreferences.user?.let {
                // A user without an id leaves the method before any request is made.
                val userId = it.id ?: return
                val opinionId = ProductDetailEvaluationFragment.selectedOpinionId
                val requestLikeUnlikeModel = RequestLikeUnlikeModel(opinionId)

                // true posts a like and false posts an unlike. Both use the user's guid as the
                // token and pass the list position along.
                if (newLikeStatus) {
                    viewModel.postLike(
                        token = it.guid, requaestParam = requestLikeUnlikeModel, positionOfEvaluationList = pos
                    )
                } else {
                    viewModel.postUnLike(
                        token = it.guid, requaestParam = requestLikeUnlikeModel, positionOfEvaluationList = pos
                    )
                }
            }
        }
    }

    private fun observeData() {
        // Each result replaces the adapter's list. The labels quote the field's current text; for
        // example, "soft" with three matches shows 'soft' and the about_it text, 3, then the
        // there_evaluation text.
        viewModel.evaluateBySearchKey.observe(viewLifecycleOwner) {
            it?.let { evaluateBySearchKey ->
                searchCommentsAdapter?.updateList(evaluateBySearchKey.datas)

                binding.tvSearchKey.text = "'${binding.tvSearch.text}'"
                if (evaluateBySearchKey.datas.isEmpty()) {
                    binding.tvSearchResultDetail.text =
                        getString(R.string.about_it) + " " + getString(
                            R.string.no_evaluation
                        )
                } else {
                    binding.tvSearchResultDetail.text =
                        getString(R.string.about_it) + " " + evaluateBySearchKey.datas.size.toString() + " " + getString(
                            R.string.there_evaluation
                        )
                }

                binding.tvSearchResultDetail.show(true)
                binding.tvSearchKey.show(true)
            }
        }
        viewModel.complaintTypes.observe(viewLifecycleOwner) {
            it?.let {
                // Null data ends the observer without opening the reason sheet.
                val types = it.data ?: return@observe
                // The sheet's callback receives the chosen code and posts a complaint built from
                // the selected opinion id, the user id and that code, using the guid as the token.
                BottomSheetDialogReasonForComplaint.newInstance(types) { code ->
                    EvmerelApplication.clientPreferences.user?.let { user ->
                        val userId = user.id ?: return@let
                        val user = EvmerelApplication.clientPreferences.user
                        user?.guid?.let { guid ->
                            viewModel.postOpinionComplaint(
                                guid,
                                RequestComplaintModel(
                                    ProductDetailEvaluationFragment.selectedOpinionId, userId, code
                                )
                            )
                        }
                    }
                }.show(parentFragmentManager, "")
            }
        }
        // Only a true value shows the thank-you dialog.
        viewModel.isSentComplaintReason.observe(viewLifecycleOwner) {
            if (it) {
                showSimpleDialog(
                    null, getString(R.string.thank_you_for_feedback), null
                )
            }
        }
        viewModel.isLiked.observe(viewLifecycleOwner) {
            // Re-enabled whatever the result is, so the view does not stay locked after a
            // response.
            lastSelectedLikeTV?.enabled(true)
            viewModel.evaluateBySearchKey.value?.let { evaluatebyList ->

                evaluatebyList.datas?.let { datas ->
                    for (data in datas) {
                        // The matching entry gets isCustomerVoted set to the emitted value and its
                        // count raised by one. The adapter is then refreshed so the row shows the
                        // change.
                        if (data.id == ProductDetailEvaluationFragment.selectedOpinionId) {
                            data.isCustomerVoted = it
                            data.voteCount++
                        }

                        binding.rvSearchResult.adapter?.notifyDataSetChanged()
                    }
                }
            }
        }

        viewModel.isUnLiked.observe(viewLifecycleOwner) {
            // Re-enabled here as in the like observer.
            lastSelectedLikeTV?.enabled(true)
            viewModel.evaluateBySearchKey.value?.let { evaluatebyList ->

                evaluatebyList.datas?.let { datas ->
                    for (data in datas) {
                        // Mirrors the like observer: isCustomerVoted becomes the negation of the
                        // emitted value and the count drops by one.
                        if (data.id == ProductDetailEvaluationFragment.selectedOpinionId) {
                            data.isCustomerVoted = !it
                            data.voteCount--
                        }
                        binding.rvSearchResult.adapter?.notifyDataSetChanged()
                    }
                }
            }

        }
    }

    /**
     * Clears the field, hides both result labels and empties the adapter, which returns the screen
     * to its state before any search.
     */
    private fun resetSearch() {
        binding.tvSearch.text?.clear()
        binding.tvSearchResultDetail.show(false)
        binding.tvSearchKey.show(false)
        searchCommentsAdapter?.updateList(ArrayList())
    }

    /**
     * Builds an alert that cannot be cancelled by tapping outside it or pressing Back. The title
     * is set only when header is non-null, and the dismiss listener only when one is given.
     */
    fun showSimpleDialog(header: String?,
        message: String,
        dismissHandler: DialogInterface.OnDismissListener?) {
        val builder: AlertDialog.Builder = AlertDialog.Builder(requireContext())
        header?.let {
            builder.setTitle(it)
        }
        builder.setMessage(message)
        builder.setCancelable(false)
        // The OK button has a null listener, so tapping it only dismisses the dialog. Its label is
        // upper-cased with Locale.ROOT, which keeps the result the same on every device locale.
        builder.setPositiveButton(

            getString(R.string.dialog_text_ok).uppercase(Locale.ROOT), null
        )
        val dialog: Dialog = builder.create()
        if (dismissHandler != null) {
            dialog.setOnDismissListener(dismissHandler)
        }
        dialog.show()
    }
}
