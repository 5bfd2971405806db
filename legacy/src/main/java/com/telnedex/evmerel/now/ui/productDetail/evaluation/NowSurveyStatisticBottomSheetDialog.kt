/*
 * Bottom sheet that shows statistics for the variant survey of a comment rating: one row per
 * answer option, each with a bar sized to the option's share of the total rating. newInstance
 * stores the rating as Gson JSON in the arguments, and the lazy property parses it back on first
 * use. onCreateView inflates the binding. onViewCreated passes the rating to the layout and then
 * builds the rows into the container. onDestroyView drops the binding.
 */
package com.telnedex.evmerel.now.ui.productDetail.evaluation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.databinding.DataBindingUtil
import com.google.gson.Gson
import com.telnedex.evmerel.R
import com.telnedex.evmerel.base.SurveyCodes
import com.telnedex.evmerel.databinding.NowSurveyStatisticBottomsheetDialogLayoutBinding
import com.telnedex.evmerel.model.CommentRating
import com.telnedex.evmerel.utils.Utils
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class NowSurveyStatisticBottomSheetDialog : Hilt_NowSurveyStatisticBottomSheetDialog() {
    // Comes from the arguments, so a dialog that the system recreates keeps its survey.
    private val _commentRating: CommentRating by lazy { Gson().fromJson(requireArguments().getString(KEY_COMMENT_RATING), CommentRating::class.java) }

    companion object {
        private const val KEY_COMMENT_RATING = "key_comment_rating"

        fun newInstance(commentRating: CommentRating) = NowSurveyStatisticBottomSheetDialog().apply {
            arguments = Bundle().apply { putString(KEY_COMMENT_RATING, Gson().toJson(commentRating)) }
        }
    }

    private var _binding: NowSurveyStatisticBottomsheetDialogLayoutBinding? = null
    /**
     * The binding is valid only between onCreateView and onDestroyView; outside that window the !!
     * throws.
     */
    private val binding get() = _binding!!

    private fun showStatisticData() {
        val totalStarDpValue = Utils.dpToPixels(requireContext(), MAX_LENGTH_SEEK_DP)
        // At least one survey must carry the variant code, because [0] on an empty filter result
        // throws. Only the first match is used.
        _commentRating.ProductSurveys
            .filter { it.surveyCode == SurveyCodes.SURVEY_VARIANT.type }[0]
            .SurveyOptionAnswers.forEach {
                val itemView =
                    layoutInflater.inflate(R.layout.survey_statistic_item, null)
                val optionText = itemView.findViewById<AppCompatTextView>(R.id.tvOptionText)!!
                val totalStarCount = itemView.findViewById<AppCompatTextView>(R.id.tvTotalStarCount)!!
                val seekView = itemView.findViewById<LinearLayoutCompat>(R.id.lySeek)!!
                // The cast requires lySeek to sit inside a LinearLayout in survey_statistic_item.
                val params: LinearLayout.LayoutParams =
                    seekView.layoutParams as LinearLayout.LayoutParams
                optionText.text = it.optionText
                // An option with no answer count is treated as zero answers.
                val starCount = it.optionAnswerCount ?: 0
                val total = _commentRating.TotalRating
                val result = (starCount * 100)
                // This is an integer percent of the total rating, truncated toward zero. A null or
                // zero total gives 0 instead of dividing by zero. For example, 3 answers out of 12
                // gives 300 / 12 = 25.
                val resultSeek = total?.takeIf { t -> t != 0 }?.let { t -> result / t } ?: 0
                // The full bar width is multiplied by the percent, then split into hundredths, so
                // 25 gives a quarter of the full width.
                val calculate = totalStarDpValue * resultSeek / 100
                // Multiplying before dividing keeps small percents visible: a full width of 628 at
                // 1 percent gives 628 / 100 = 6.
                params.width = calculate
                seekView.layoutParams = params
                // For the example above, the label reads " % 25".
                totalStarCount.text = " % $resultSeek"
                // Rows are appended, not replaced. This runs once per onViewCreated, each time
                // into a freshly inflated container.
                binding.lyStaticticContainer.addView(itemView)
            }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = DataBindingUtil.inflate(
            inflater,
            R.layout.now_survey_statistic_bottomsheet_dialog_layout,
            container,
            false
        )
        return _binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // After this the binding must not be read, since the getter would throw.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.commentRating = _commentRating
        showStatisticData()
    }
}
