/*
 * Bottom sheet with a product's rating breakdown. newInstance stores the CommentRating as Gson
 * JSON in the arguments, and it is parsed lazily on first use. onViewCreated binds it and adds one
 * bar row per star count, from 5 down to 1, that has an entry. Each bar is as wide as that star's
 * share of all ratings.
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
import com.telnedex.evmerel.databinding.NowAverageRatingBottomsheetDialogLayoutBinding
import com.telnedex.evmerel.model.CommentRating
import com.telnedex.evmerel.utils.Utils
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class AverageRatingBottomSheetDialog : Hilt_AverageRatingBottomSheetDialog() {
    // Comes from the arguments, so a dialog that the system recreates keeps its ratings.
    private val _commentRating: CommentRating by lazy { Gson().fromJson(requireArguments().getString(KEY_COMMENT_RATING), CommentRating::class.java) }

    companion object {
        private const val KEY_COMMENT_RATING = "key_comment_rating"

        fun newInstance(commentRating: CommentRating) = AverageRatingBottomSheetDialog().apply {
            arguments = Bundle().apply { putString(KEY_COMMENT_RATING, Gson().toJson(commentRating)) }
        }
    }

    /**
     * Set in onCreateView and cleared in onDestroyView; the binding getter throws if used outside
     * that window.
     */
    private var _binding: NowAverageRatingBottomsheetDialogLayoutBinding? = null


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = DataBindingUtil.inflate(inflater, R.layout.now_average_rating_bottomsheet_dialog_layout, container, false)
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
        val maxWidthPx = Utils.dpToPixels(context, 285)
        // Highest stars first. Star counts with no entry get no row, and only the first matching
        // entry is used.
        for (i in 5 downTo 1) {
            val result = _commentRating.ProductRatings.filter { it.Rating == i }
            if (!result.isNullOrEmpty()) {
                // Inflated without a parent, so the row is attached only by the addView below.
                val view = layoutInflater.inflate(R.layout.rating_statistic_item, null)
                view.findViewById<AppCompatTextView>(R.id.tvStarHeader)!!.text = i.toString()
                // Share of all ratings that gave this star count, used to size the bar
                val percentage = if ((_commentRating.TotalRating ?: 0) > 0) ((result[0].Count ?: 0) * 100) / (_commentRating.TotalRating ?: 0) else 0
                val seekBarView = view.findViewById<LinearLayoutCompat>(R.id.lySeek)!!
                val layoutParams = seekBarView.layoutParams as LinearLayout.LayoutParams
                // Multiplies before dividing in integers: with maxWidthPx 855 and 40 percent, 855
                // * 40 / 100 gives 342.
                val width = maxWidthPx * percentage / 100
                layoutParams.width = width
                seekBarView.layoutParams = layoutParams
                view.findViewById<AppCompatTextView>(R.id.tvTotalStarCount)!!.text = result[0].count.toString()
                binding.lyStaticticContainer.addView(view)
            }

        }
    }


    private val binding: NowAverageRatingBottomsheetDialogLayoutBinding
        get() = _binding!!
}
