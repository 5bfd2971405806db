/*
 * Shows a bottom sheet that breaks down the ratings in a CommentRating. newInstance stores the
 * CommentRating as JSON in the arguments, and it is parsed on first use. onViewCreated binds it to
 * the layout and then builds rows in code, adding them to lyStaticticContainer from 5 stars down
 * to 1. Each row holds the star number, a bar whose width is the count's share of totalRating, and
 * the count. The view binding exists only between onCreateView and onDestroyView.
 */
package com.telnedex.evmerel.ui.productDetail.evaluation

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
import com.telnedex.evmerel.databinding.AverageRatingBottomsheetDialogLayoutBinding
import com.telnedex.evmerel.model.CommentRating
import com.telnedex.evmerel.model.ProductRatings
import com.telnedex.evmerel.utils.Utils
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class AverageRatingBottomSheetDialog : Hilt_AverageRatingBottomSheetDialog() {
    // Comes from the arguments, so a dialog that the system recreates keeps its ratings.
    private val _commentRating: CommentRating by lazy { Gson().fromJson(requireArguments().getString(KEY_COMMENT_RATING), CommentRating::class.java) }

    /**
     * Throws if read before onCreateView or after onDestroyView, when _binding is null.
     */
    private val binding get() = _binding!!
    private var _binding: AverageRatingBottomsheetDialogLayoutBinding? = null

    companion object {
        private const val KEY_COMMENT_RATING = "key_comment_rating"

        fun newInstance(commentRating: CommentRating) = AverageRatingBottomSheetDialog().apply {
            arguments = Bundle().apply { putString(KEY_COMMENT_RATING, Gson().toJson(commentRating)) }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = DataBindingUtil.inflate(
            inflater, R.layout.average_rating_bottomsheet_dialog_layout, container, false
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

        showRatingData()
    }

    private fun showRatingData() {
        val context = requireContext()

        // This is the width a bar reaches at 100 percent, and bars for lower shares are a fraction
        // of it.
        val maxWidthAsDp = Utils.dpToPixels(context, MAX_SEEK_DP)

        var rating = MAX_RATING

        // The do-while runs for ratings 5, 4, 3, 2 and 1 in that order, so rows for higher stars
        // are added first.
        do {
            val productRatings = arrayListOf<ProductRatings>()
            _commentRating.productRatings.forEach {
                if (it.rating == rating) {
                    productRatings.add(it)
                }
            }
            // A star value with no matching entry gets no row. When several entries match, only
            // the first one's count is used.
            if (productRatings.isNotEmpty()) {
                val starsRating =
                    layoutInflater.inflate(R.layout.rating_statistic_item, null)
                starsRating.findViewById<AppCompatTextView>(R.id.tvStarHeader)!!.text =
                    rating.toString()
                val totalRating = _commentRating.totalRating ?: 0

                // Integer division truncates, so 12 of 30 gives 40 and 1 of 3 gives 33. A null or
                // zero totalRating gives 0 and an empty bar instead of a division by zero.
                val percentage = if (totalRating > 0) ((productRatings[0].count ?: 0) * 100 / totalRating) else 0
                val seekContainer = starsRating.findViewById<LinearLayoutCompat>(R.id.lySeek)!!
                // The cast needs lySeek's params to be LinearLayout.LayoutParams, as its parent in
                // the row layout sets them, or it throws ClassCastException.
                val layoutParams = seekContainer.layoutParams as LinearLayout.LayoutParams
                // Bar width scales with the share of totalRating. With a width of 855 and 40
                // percent, 855 * 40 / 100 gives 342.
                layoutParams.width = maxWidthAsDp * percentage / 100
                seekContainer.layoutParams = layoutParams
                starsRating.findViewById<AppCompatTextView>(R.id.tvTotalStarCount)!!.apply {
                    text = productRatings[0].count.toString()
                }

                binding.lyStaticticContainer.addView(starsRating)
            }
            rating -= 1
        } while (rating >= MIN_RATING)
    }
}
