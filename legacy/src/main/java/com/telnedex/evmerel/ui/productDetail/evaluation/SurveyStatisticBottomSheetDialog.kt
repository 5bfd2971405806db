/*
 * A bottom sheet that draws one horizontal bar per variant-survey answer, sized by that answer's
 * share of all ratings. The CommentRating travels as Gson JSON in the fragment arguments and is
 * parsed lazily. onViewCreated binds it to the layout, then waits for the first layout pass so the
 * bar width can be taken from the measured root width before the rows are inflated.
 */
package com.telnedex.evmerel.ui.productDetail.evaluation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.databinding.DataBindingUtil
import com.google.gson.Gson
import com.telnedex.evmerel.R
import com.telnedex.evmerel.base.SurveyCodes
import com.telnedex.evmerel.databinding.SurveyStatisticBottomsheetDialogLayoutBinding
import com.telnedex.evmerel.model.CommentRating
import com.telnedex.evmerel.utils.Utils
import dagger.hilt.android.AndroidEntryPoint

const val MAX_LENGTH_SEEK_DP = 314

@AndroidEntryPoint
class SurveyStatisticBottomSheetDialog :
    BaseBottomSheetDialog<SurveyStatisticBottomsheetDialogLayoutBinding>() {
    // Comes from the arguments, so a dialog that the system recreates keeps its survey.
    private val _commentRating: CommentRating by lazy { Gson().fromJson(requireArguments().getString(KEY_COMMENT_RATING), CommentRating::class.java) }

    companion object {
        private const val KEY_COMMENT_RATING = "key_comment_rating"

        /**
         * The only shown way to build the dialog with the arguments that the lazy property reads;
         * requireArguments throws if the dialog is created without them.
         */
        fun newInstance(commentRating: CommentRating) = SurveyStatisticBottomSheetDialog().apply {
            arguments = Bundle().apply { putString(KEY_COMMENT_RATING, Gson().toJson(commentRating)) }
        }
    }

    private fun getMaxW() {

        val lyStaticticContainer = binding.lyStaticticContainer
        // Wait for the first layout pass so the root width is known
        lyStaticticContainer.viewTreeObserver.addOnGlobalLayoutListener(object :
            ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // Removing the listener first keeps later layout passes from adding the rows
                // again, since showStatisticData only appends.
                lyStaticticContainer.viewTreeObserver.removeOnGlobalLayoutListener(this)

                // The full bar width is the root view's width minus the pixel value that
                // Utils.dpToPx returns for 45 in this context.
                var main = lyStaticticContainer.rootView.width
                main -= Utils.dpToPx(requireContext(), 45)

                showStatisticData(main)
            }
        })


    }

    internal fun showStatisticData(maxSeek: Int) {

        // Expects at least one variant survey: indexing the filtered list with 0 throws when there
        // is none, and only the first survey is drawn.
        val selectedProductSurvey = _commentRating.productSurveys.filter {
            it.surveyCode == SurveyCodes.SURVEY_VARIANT.type
        }

        val answerList = selectedProductSurvey[0].surveyOptionAnswers
        answerList.forEach {

            // Inflated without a parent and added to the container at the end of the loop. The
            // lySeek params cast below requires lySeek's parent in the item layout to be a
            // LinearLayout.
            val view: View = layoutInflater.inflate(R.layout.survey_statistic_item, null)
            view.findViewById<AppCompatTextView>(R.id.tvOptionText)!!.text = it.optionText

            val totalRatingPercent = ((_commentRating.totalRating ?: 0) * 100)
            val currentRating = ((it.optionAnswerCount ?: 0) * 100)

            // This reduces to answerCount*100/totalRating in integer math; a zero totalRating gives
            // 0. For example, 3 of 8 gives 300/8 = 37.
            val percent = if (totalRatingPercent > 0) (currentRating / (totalRatingPercent / 100)) else 0
            val lySeek = view.findViewById<LinearLayoutCompat>(R.id.lySeek)
            var lp = lySeek!!.layoutParams as LinearLayout.LayoutParams
            // Multiplication happens before division, so 945*37/100 gives 349px.
            lp.width = maxSeek * percent / 100
            lySeek!!.layoutParams = lp

            // The percent sign comes before the number, so 37 shows as %37.
            view.findViewById<AppCompatTextView>(R.id.tvTotalStarCount)!!.text =
                "%$percent"


            binding.lyStaticticContainer.addView(view)

        }

    }

    private var _binding: SurveyStatisticBottomsheetDialogLayoutBinding? = null
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = DataBindingUtil.inflate(
            inflater,
            R.layout.survey_statistic_bottomsheet_dialog_layout,
            container,
            false
        )
        return _binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.commentRating = _commentRating
        getMaxW()
    }
}
