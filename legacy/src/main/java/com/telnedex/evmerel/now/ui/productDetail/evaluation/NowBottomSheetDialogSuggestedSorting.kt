/*
 * Shows five sort choices in a bottom sheet and reports the one tapped. newInstance stores the
 * previously chosen view id in the arguments and the callback on the instance. onViewCreated
 * routes all five text views to this fragment's onClick and marks the earlier choice with the
 * textH4 style and a check icon. onClick hands the caller the tapped view's id and the matching
 * OrderByOptions type, then dismisses; the caller can pass that id back as lastSelectedTVID next
 * time.
 */
package com.telnedex.evmerel.now.ui.productDetail.evaluation

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.annotation.RequiresApi
import androidx.appcompat.widget.AppCompatTextView
import androidx.databinding.DataBindingUtil

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.telnedex.evmerel.R
import com.telnedex.evmerel.base.OrderByOptions
import com.telnedex.evmerel.databinding.NowBottomSheetSuggestedSortingLayoutBinding

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class NowBottomSheetDialogSuggestedSorting : BottomSheetDialogFragment(), View.OnClickListener {
    // Comes from the arguments, so a sheet that the system recreates keeps the marked choice.
    private val lastSelectedTVID: Int? get() = requireArguments().getInt(KEY_LAST_SELECTED_TV_ID).takeIf { requireArguments().containsKey(KEY_LAST_SELECTED_TV_ID) }

    /**
     * Set by newInstance. A sheet that the system recreates has lost it, so it is closed in
     * onCreate.
     */
    var lastOnClick: ((id: Int, orderBy: Int) -> Unit)? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (lastOnClick == null) dismiss()
    }

    companion object {
        private const val KEY_LAST_SELECTED_TV_ID = "key_last_selected_tv_id"

        fun newInstance(lastSelectedTVID: Int?, lastOnClick: (id: Int, orderBy: Int) -> Unit) = NowBottomSheetDialogSuggestedSorting().apply {
            // The key is written only for a non-null id, so the getter can read a missing key back
            // as null instead of getInt's default 0.
            arguments = Bundle().apply { lastSelectedTVID?.let { putInt(KEY_LAST_SELECTED_TV_ID, it) } }
            this.lastOnClick = lastOnClick
        }
    }

    private var _binding: NowBottomSheetSuggestedSortingLayoutBinding? = null
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        _binding =
            DataBindingUtil.inflate(inflater, R.layout.now_bottom_sheet_suggested_sorting_layout, container, false)
        return _binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    /**
     * Required because the single-argument setTextAppearance used when marking the choice exists
     * only from API 23.
     */
    @RequiresApi(Build.VERSION_CODES.M)
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.apply {
            // All five views share this fragment as listener; onClick tells them apart by
            // comparing the view with each binding field.
            tvSuggestedSorting.setOnClickListener(this@NowBottomSheetDialogSuggestedSorting)
            tvNewToOld.setOnClickListener(this@NowBottomSheetDialogSuggestedSorting)
            tvByLikesMuchToLess.setOnClickListener(this@NowBottomSheetDialogSuggestedSorting)
            tvByScoreHighToLow.setOnClickListener(this@NowBottomSheetDialogSuggestedSorting)
            tvByScoreLowToHigh.setOnClickListener(this@NowBottomSheetDialogSuggestedSorting)

        }

        selectLastSelectedCriter()
    }

    @RequiresApi(Build.VERSION_CODES.M)
    private fun selectLastSelectedCriter() {
        // With no stored id, the suggested option is marked. Otherwise the id is looked up from
        // the window's root view, not only this sheet's binding, and an id that matches no view
        // gives null, so nothing is marked. Example: passing back the id reported for tvNewToOld
        // marks that row.
        val currentSelectedIC = if (lastSelectedTVID == null) binding.tvSuggestedSorting
        else lastSelectedTVID?.let { binding.root.rootView?.findViewById<AppCompatTextView>(it) }

        currentSelectedIC?.let {
            // Only the chosen row is styled; the others keep their layout appearance because each
            // sheet is built fresh.
            it.setTextAppearance(R.style.textH4)
            it.setCompoundDrawablesWithIntrinsicBounds(
                0, 0,
                R.drawable.ic_check_blue_16dp, 0
            )
        }
    }

    override fun onClick(v: View?) {
        binding.apply {
            // A view that matches none of the five does nothing and leaves the sheet open.
            when (v) {
                tvSuggestedSorting -> {
                    lastOnClick?.invoke(tvSuggestedSorting.id, OrderByOptions.SUGGESTED.type)
                    dismiss()
                }
                tvNewToOld -> {
                    lastOnClick?.invoke(tvNewToOld.id, OrderByOptions.NEWEST.type)
                    dismiss();
                }
                tvByLikesMuchToLess -> {
                    lastOnClick?.invoke(
                        tvByLikesMuchToLess.id,
                        OrderByOptions.MOST_LIKED.type
                    ); dismiss()
                }
                tvByScoreHighToLow -> {
                    lastOnClick?.invoke(
                        tvByScoreHighToLow.id,
                        OrderByOptions.MOST_RATING.type
                    ); dismiss()
                }
                tvByScoreLowToHigh -> {
                    lastOnClick?.invoke(
                        tvByScoreLowToHigh.id,
                        OrderByOptions.LEAST_RATING.type
                    ); dismiss()
                }
            }
        }

    }

}
