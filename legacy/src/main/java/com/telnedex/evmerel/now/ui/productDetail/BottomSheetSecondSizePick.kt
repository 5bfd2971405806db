/*
 * Shows alternative sizes as a horizontal list in a fully expanded bottom sheet, with one button
 * that hands control back to the host through SecondSizePickCallBack. The caller fills the public
 * list fields and the callback, then shows the sheet. onViewCreated builds
 * ProductDetailSizesSecondPickAdapter from those fields. A click on a size redraws the list and
 * sends its valueText to visiLabsSelectSize. The adapter also gets showTopMaxExceedMessage, which
 * shows the pick-limit message in a snackbar pinned to the top.
 */
package com.telnedex.evmerel.now.ui.productDetail

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.snackbar.BaseTransientBottomBar
import com.google.android.material.snackbar.Snackbar
import com.telnedex.evmerel.R
import com.telnedex.evmerel.databinding.BottomSheetNowPickSecondSizeBinding
import com.telnedex.evmerel.databinding.SnackbarTopPinkBinding
import com.telnedex.evmerel.event.ProductDetailSizesClickInterface
import com.telnedex.evmerel.model.Option
import com.telnedex.evmerel.model.VisibleAttribute
import com.telnedex.evmerel.now.ui.productDetail.sizesAdapter.ProductDetailSizesSecondPickAdapter
import com.telnedex.evmerel.now.utils.visiLabsSelectSize
import com.telnedex.evmerel.utils.ext.safeGet
import dagger.hilt.android.AndroidEntryPoint

/**
 * Bottom sheet for choosing a second size. Set secondSizeList and callback before showing it. A
 * sheet that the system recreates has lost both, so it is closed when its view is created.
 */
@AndroidEntryPoint
class BottomSheetSecondSizePick : Hilt_BottomSheetSecondSizePick() {
    /**
     * Assigned in onCreateView. The click handlers and showTopMaxExceedMessage read it, so they
     * only work once the view exists.
     */
    lateinit var binding: BottomSheetNowPickSecondSizeBinding
    /**
     * Created in onViewCreated. It stays null if that method returns early, and every ?. call on
     * it is then a no-op.
     */
    var sizeAdapter: ProductDetailSizesSecondPickAdapter? = null
    /**
     * This must be non-null by onViewCreated when callback is set, because the adapter is built
     * from it with !! and a null list throws there.
     */
    var secondSizeList: List<Option>? = null
    /**
     * Passed unchanged to the adapter next to secondSizeList. It defaults to an empty list.
     */
    var secondSizeListAsVisibleAttribute: List<VisibleAttribute> = mutableListOf()
    var secondSelectedSize: Option? = null
    /**
     * Null means the caller never set the sheet up, and onViewCreated then closes it.
     */
    var callback: SecondSizePickCallBack? = null


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = BottomSheetNowPickSecondSizeBinding.inflate(inflater, container, false)
        // Open the sheet fully expanded as soon as it is shown
        dialog?.setOnShowListener {
            // Material's bottom sheet dialog holds its content in the view with id
            // design_bottom_sheet. The cast expects it to be a FrameLayout.
            val bottomSheet = dialog!!.findViewById<View>(R.id.design_bottom_sheet) as FrameLayout
            val behaviour = BottomSheetBehavior.from(bottomSheet)
            behaviour.state = BottomSheetBehavior.STATE_EXPANDED
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Returning right after dismiss() means no adapter and no button listener are set up for a
        // sheet without a callback.
        if (callback == null) return dismiss()

        sizeAdapter = ProductDetailSizesSecondPickAdapter(
            requireContext(),
            secondSizeList!!,
            secondSizeListAsVisibleAttribute,
            object :
                ProductDetailSizesClickInterface {
                override fun clickItem(
                    item: Option,
                    itemView: View,
                    adapterPosition: Int,
                    isNoStock: Boolean,
                    quantity: Int
                ) {
                    // Redraws every row so that the adapter's current selection shows after the
                    // click.
                    sizeAdapter?.notifyDataSetChanged()
                    if(sizeAdapter?.selectedCount.safeGet() > 0) {
                       binding.goToCartBtn.text = getString(R.string.go_to_basket)
                    } else {
                        binding.goToCartBtn.text = getString(R.string.go_to_basket)

                    }

                    // Reported only for options that have a valueText. The fixed label marks the
                    // pick as an alternative size.
                    item.valueText?.let { size ->
                        visiLabsSelectSize(
                            size,
                            "Alternative Size",
                            requireActivity()
                        )
                    }
                }

            }, ::showTopMaxExceedMessage
        )

        if(sizeAdapter?.selectedCount.safeGet() > 0) {
           binding.goToCartBtn.text = getString(R.string.go_to_basket)
        } else {
            binding.goToCartBtn.text = getString(R.string.go_to_basket)
        }



        binding.sizeRecyclerView.run {
            // Horizontal layout, so the sizes sit in one scrollable row.
            layoutManager =
                LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
            adapter = sizeAdapter
        }

        binding.goToCartBtn.setOnClickListener {

            // selectedCount is read at click time. With one or more sizes picked the host adds to
            // the basket; with none it only goes to the basket.
            if(sizeAdapter?.selectedCount.safeGet() > 0) {
                callback?.addToBasket()
            } else {
                callback?.goToBasket()
            }

        }

    }

    /**
     * Host side of the sheet; the button in onViewCreated calls addToBasket or goToBasket.
     */
    interface SecondSizePickCallBack {
        fun addToBasket()
        fun goToBasket()
        fun onDismiss()
        fun openFirstTryPayLater()
    }

    /**
     * Creates a Snackbar with an empty text on the sheet's root. An inflated
     * SnackbarTopPinkBinding, holding the max-size message, becomes its visible content.
     */
    fun showTopMaxExceedMessage() {
        val snackbar = Snackbar.make(binding.root, "", Snackbar.LENGTH_LONG)
        val topBinding =
            SnackbarTopPinkBinding.inflate(layoutInflater, null, false)
        val customView = topBinding.root
        topBinding.messageTxt.setText(getString(R.string.you_can_pick_max_2_size))

        // The cast relies on Snackbar.make returning its standard SnackbarLayout as the view.
        val snackBarLayout = snackbar.view as Snackbar.SnackbarLayout

        val params = snackbar.view.layoutParams

        // Show the snackbar at the top of the screen instead of the bottom
        if (params is CoordinatorLayout.LayoutParams) {
            (params as CoordinatorLayout.LayoutParams).gravity = Gravity.TOP
        } else {
            (params as FrameLayout.LayoutParams).gravity = Gravity.TOP
        }
        // The params are assigned back so that the gravity change takes effect.
        snackbar.view.layoutParams = params

        // Clearing the padding lets the custom view fill the bar. Index 0 places it before the
        // snackbar's own text and action views.
        snackBarLayout.setPadding(0, 0, 0, 0)
        snackBarLayout.addView(customView,0)
        // A fade suits a bar moved to the top, because the default slide animation enters from the
        // bottom.
        snackbar.animationMode = BaseTransientBottomBar.ANIMATION_MODE_FADE
        snackbar.show()

    }

    companion object {
        /**
         * Takes no arguments; the data and callback are set through the public fields after
         * creation.
         */
        fun newInstance() = BottomSheetSecondSizePick()
        const val TAG_NEED_SECONDS_SIZE_DIALOG_FRAGMENT = "tag_need_second_size_dialog_fragment"
    }
}
