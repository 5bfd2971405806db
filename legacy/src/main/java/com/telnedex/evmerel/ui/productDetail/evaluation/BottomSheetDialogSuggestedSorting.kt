/*
 * Bottom sheet that offers five orderings for evaluations, each one a text view that this class
 * listens to. newInstance puts the id of the previously chosen view into the arguments only when
 * it is non-null, and it stores the callback. onViewCreated wires the five clicks and marks the
 * previous choice with the textH4 style and a check icon, falling back to tvSuggestedSorting. A
 * tap sends the view's text, its id and the matching OrderByOptions type to lastOnClick, then
 * dismisses the sheet. The binding is held only between onCreateView and onDestroyView.
 */
package com.telnedex.evmerel.ui.productDetail.evaluation

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.RequiresApi
import androidx.appcompat.widget.AppCompatTextView
import androidx.databinding.DataBindingUtil
import com.telnedex.evmerel.R
import com.telnedex.evmerel.base.OrderByOptions
import com.telnedex.evmerel.databinding.BottomSheetSuggestedSortingLayoutBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class BottomSheetDialogSuggestedSorting : Hilt_BottomSheetDialogSuggestedSorting(), View.OnClickListener {
    // Comes from the arguments, so a sheet that the system recreates keeps the marked choice.
    private val lastSelectedTVID: Int? get() = requireArguments().getInt(KEY_LAST_SELECTED_TV_ID).takeIf { requireArguments().containsKey(KEY_LAST_SELECTED_TV_ID) }

    /**
     * Set by newInstance. A sheet that the system recreates has lost it, so it is closed in
     * onCreate.
     */
    var lastOnClick: ((String, Int, Int) -> Unit)? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (lastOnClick == null) dismiss()
    }

    companion object {
        private const val KEY_LAST_SELECTED_TV_ID = "key_last_selected_tv_id"

        fun newInstance(lastSelectedTVID: Int?, lastOnClick: (String, Int, Int) -> Unit) = BottomSheetDialogSuggestedSorting().apply {
            // A null id leaves the key out, and lastSelectedTVID then reads it back as null.
            arguments = Bundle().apply { lastSelectedTVID?.let { putInt(KEY_LAST_SELECTED_TV_ID, it) } }
            this.lastOnClick = lastOnClick
        }
    }

    private val binding get() = _binding!!
    private var _binding: BottomSheetSuggestedSortingLayoutBinding? = null

    /**
     * setTextAppearance(int) needs API 23, which is why RequiresApi(M) is on this method and on
     * onViewCreated, its caller.
     */
    @RequiresApi(Build.VERSION_CODES.M)
    private fun selectLastSelectedCriter() {
        val selectedTextView = if (lastSelectedTVID == null) {
            binding.tvSuggestedSorting
        } else {
            // The id is looked up from the window's root view. If no view has that id,
            // findViewById returns null and the safe calls below change nothing.
            binding.root.rootView.findViewById<AppCompatTextView>(lastSelectedTVID!!)
        }
        selectedTextView?.setTextAppearance(R.style.textH4)
        selectedTextView?.setCompoundDrawablesWithIntrinsicBounds(
            0, 0, R.drawable.ic_check_blue_16dp, 0
        )
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = DataBindingUtil.inflate(
            inflater, R.layout.bottom_sheet_suggested_sorting_layout, container, false
        )

        return _binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    @RequiresApi(Build.VERSION_CODES.M)
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.tvSuggestedSorting.setOnClickListener(this)
        binding.tvNewToOld.setOnClickListener(this)
        binding.tvByLikesMuchToLess.setOnClickListener(this)
        binding.tvByScoreHighToLow.setOnClickListener(this)
        binding.tvByScoreLowToHigh.setOnClickListener(this)

        //seçilen ve kayıt edilen değeri kullanıcıya göstermek için
        selectLastSelectedCriter()
    }

    /**
     * Views other than AppCompatTextView are ignored. A text view that is not one of the five
     * listed matches no branch and leaves the sheet open.
     */
    override fun onClick(v: View?) {
        if (v !is AppCompatTextView) {
            return
        }
        binding.apply {

            when (v) {
                tvSuggestedSorting -> {
                    // The id sent back is the kind of value newInstance takes as lastSelectedTVID,
                    // so a caller can pass it in next time to mark this choice.
                    lastOnClick?.invoke(v.text.toString(), v.id, OrderByOptions.SUGGESTED.type)
                    dismiss()
                }
                tvNewToOld -> {
                    lastOnClick?.invoke(v.text.toString(), v.id, OrderByOptions.NEWEST.type)
                    dismiss()
                }
                tvByLikesMuchToLess -> {
                    lastOnClick?.invoke(v.text.toString(), v.id, OrderByOptions.MOST_LIKED.type)
                    dismiss()
                }
                tvByScoreHighToLow -> {
                    lastOnClick?.invoke(v.text.toString(), v.id, OrderByOptions.MOST_RATING.type)
                    dismiss()
                }
                tvByScoreLowToHigh -> {
                    lastOnClick?.invoke(v.text.toString(), v.id, OrderByOptions.LEAST_RATING.type)
                    dismiss()
                }
            }
        }
    }

}
