/*
 * Shows products the user added earlier, as a page of the checkout-success pager, and lets the
 * user re-add one to the basket or open its detail page. Adding fetches the product's variant
 * stock through the view model, then either adds the single marker variant at once or opens a
 * bottom sheet of sizes. The sheet, its size taps and its add-to-cart button share state through
 * selectedSize, dialogBinding and the view model's isSizeSelected and currentVariantId, so a size
 * tap must come before the button adds anything. Items come in from outside through setItems.
 */
package com.telnedex.evmerel.ui.checkoutSuccess.pageradapter

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.fragment.app.viewModels
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.telnedex.evmerel.R
import com.telnedex.evmerel.base.DataState
import com.telnedex.evmerel.databinding.BottomSheetProductDetailSizesBinding
import com.telnedex.evmerel.databinding.FragmentEarlierProductBinding
import com.telnedex.evmerel.event.FavoritesSizesClickInterface
import com.telnedex.evmerel.helper.NavigationHelper
import com.telnedex.evmerel.model.AddedEarlierProduct
import com.telnedex.evmerel.model.BasketProductOption
import com.telnedex.evmerel.model.convertProductDetail
import com.telnedex.evmerel.model.toBasketProductOption
import com.telnedex.evmerel.model.response.FavoriteVariantItem
import com.telnedex.evmerel.ui.favorites.sizesAdapter.FavoritesSizesAdapter
import com.telnedex.evmerel.ui.utils.AlertType
import com.telnedex.evmerel.ui.utils.showEvmerelSnackBar
import com.telnedex.evmerel.utils.Utils
import com.telnedex.evmerel.utils.ext.safeGet
import com.telnedex.evmerel.utils.ui.NonScrollableHorizontalLayoutManager
import dagger.hilt.android.AndroidEntryPoint

/**
 * Hilt injects this fragment; the layout resource passed to the base class is the view that
 * onViewCreated binds.
 */
@AndroidEntryPoint
class EarlierProductFragment : Hilt_EarlierProductFragment(R.layout.fragment_earlier_product) {

    /**
     * Root of the size sheet built most recently; size taps are handled only once this is set.
     */
    private var bottomSheetView: View? = null
    /**
     * Binding of the current size sheet, used to restyle its size label when a size is chosen.
     */
    private var dialogBinding: BottomSheetProductDetailSizesBinding? = null
    private val viewModel: EarlierProductViewModel by viewModels()
    private var mBinding: FragmentEarlierProductBinding? = null
    /**
     * Created once per fragment instance, so it outlives the view; onDestroyView detaches it from
     * the recycler, and setItems can fill it even before a view exists.
     */
    private val adapter: AdapterEarlierProduct = AdapterEarlierProduct().apply {
        productClick = ::productClicked
        addEarlierToBasket = ::addEarlierToBasket
        removeFromAddedEarlier = ::removeFromAddedEarlier
    }
    /**
     * Variant chosen in the sheet, or null when an out-of-stock size was tapped; the add-to-cart
     * button adds only this variant.
     */
    private var selectedSize: FavoriteVariantItem? = null
    /**
     * The stock callback hides the loader before checking the result, so the loader goes away on
     * both success and failure.
     */
    private fun addEarlierToBasket(product: AddedEarlierProduct) {
        val basketProduct = product.toBasketProductOption()
        showLoadingIndicator()
        viewModel.getVariantStocksForVisilabs(basketProduct.id) { baseStocks, isSuccesfull ->
            hideLoadingIndicator()
            if (isSuccesfull) {
                val sizesDialog =
                    BottomSheetDialog(requireContext()).setContentView(R.layout.layout_size_selector)
                // A single undefined size is added directly without asking for a size
                if (viewModel.sizeList?.size.safeGet() > 0 && viewModel.sizeList?.get(0)?.valueText == "TANIMSIZ") {
                    if (clientPreferences.user != null) {
                        addToBasket(viewModel.sizeList?.get(0)?.variantId ?: 0)
                    } else {
                        addToBasket(viewModel.sizeList?.get(0)?.variantId!!)
                    }
                } else {
                    // Any other list, such as sizes S, M and L, opens the picker so the user
                    // chooses.
                    showBottomSheetForSizes(basketProduct)
                }
            } else {
                // A failed stock request adds nothing and only shows a generic error.
                mBinding?.root?.showEvmerelSnackBar(
                    message = getString(R.string.alert_general_error),
                    alertType = AlertType.ERROR
                )
            }
        }
    }

    /**
     * Sends the basket token and the variant id as a string; every final result hides the loader
     * that was shown before the call.
     */
    private fun addToBasket(variantId: Int) {
        showLoadingIndicator()
        viewModel.addToBasket(
            token = Utils.getBasketToken(),
            variantId = variantId.toString()
        ) {
            when (it) {
                is DataState.Success<*> -> {
                    hideLoadingIndicator()
                }
                is DataState.Error -> {
                    hideLoadingIndicator()
                    // The "connection" error is replaced by a generic message; any other error
                    // text is shown as it is.
                    val parsedErrorMessage =
                        if (it.error == "connection")
                            getString(R.string.error_message_generic)
                        else it.error

                    mBinding?.root?.showEvmerelSnackBar(
                        message = parsedErrorMessage.safeGet(),
                        alertType = AlertType.ERROR
                    )
                }
                // Nothing to do here, since the loader is already showing.
                DataState.Loading -> {
                }
            }
        }
    }

    /**
     * Shakes the size label, turns it red and changes its text to a select-a-size prompt when add
     * is pressed with no size chosen.
     */
    private fun makeNoSizeAnimation(textView: AppCompatTextView) {
        val shake = AnimationUtils.loadAnimation(requireContext(), R.anim.button_shake)
        textView.startAnimation(shake)
        textView.setTextColor(ContextCompat.getColor(requireContext(), R.color.dgCinnabar))
        textView.text = getString(R.string.text_size_selector_select)
    }

    /**
     * Opens the product detail screen, passing the id, image, price and the tapped image view to
     * the navigation helper.
     */
    private fun productClicked(id: Int, image: String, price: Double, view: ImageView) {
        NavigationHelper.getInstance()
            .startProductDetailActivity(requireActivity(), id, image, price, view)
    }
    private fun removeFromAddedEarlier(product: AddedEarlierProduct) {
    }

    /**
     * Redraws the whole size list so the highlight follows the tap, then records or clears the
     * choice and restyles the button and the stock hint.
     */
    private fun setOrUpdateSizeAdapterInformation(
        isNoStock: Boolean,
        adapterPosition: Int,
        adapter: FavoritesSizesAdapter,
        cartButton: AppCompatButton,
        lastStockTextView: AppCompatTextView,
        quantity: Int
    ) {
        adapter.notifyDataSetChanged()
        if (!isNoStock) {
            // The position indexes viewModel.sizeList directly, so that list must still match the
            // one the sheet adapter was built from.
            selectedSize = viewModel.sizeList!![adapterPosition]
            viewModel.currentVariantId = viewModel.sizeList!![adapterPosition].variantId!!
            viewModel.isSizeSelected = true
                dialogBinding?.appCompatTextViewBottomSheetProductSizeText?.let { textView ->
                    textView.setTextColor(ContextCompat.getColor(requireContext(), R.color.dgCodGray))
                    textView.text = getString(R.string.text_size)
                }
                cartButton.isEnabled = true
                cartButton.text = getString(R.string.text_product_detail_add_to_cart_title)
                cartButton.background = ContextCompat.getDrawable(requireContext(), R.drawable.bg_black_solid)
                // A quantity of 1 shows the last-stock text with its icon; a quantity of 3 clears
                // both.
                if (quantity == 1) {
                    lastStockTextView.text = getString(R.string.product_detail_last_stock)
                    lastStockTextView.setCompoundDrawablesWithIntrinsicBounds(
                        R.drawable.ic_last_stock,
                        0,
                        0,
                        0
                    )
                } else {
                    lastStockTextView.text = ""
                    lastStockTextView.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
                }
        } else {
            // Tapping an out-of-stock size drops any earlier choice and disables the button, so
            // nothing can be added until an in-stock size is tapped.
            viewModel.isSizeSelected = false
        selectedSize = null
            cartButton.isEnabled = false
            cartButton.text =
                getString(R.string.text_product_detail_add_to_cart_title_no_stock)
            cartButton.background = ContextCompat.getDrawable(
                requireContext(),
                R.drawable.button_rounded_inactive
            )
            lastStockTextView.text = getString(R.string.product_detail_almost_no_stock)}

    }
    private fun showBottomSheetForSizes(
        productDetailResult: BasketProductOption
    ) {
        // Reset so that a choice made in an earlier sheet does not count for this one.
        viewModel.isSizeSelected = false
        val activity = requireActivity()
        val dialog = BottomSheetDialog(activity)
        val bindingBottomSheet = BottomSheetProductDetailSizesBinding.inflate(
            LayoutInflater.from(requireContext())
        )
        bottomSheetView = bindingBottomSheet.root
        dialog.apply {
            setContentView(bindingBottomSheet.root)
            bindingBottomSheet.productDetailResult = productDetailResult.convertProductDetail()
            bindingBottomSheet.imageUrl = productDetailResult.image
            dialogBinding = bindingBottomSheet
            // Runs after the sheet is laid out, so its real height is known; expanding it and
            // using that height as peek height shows the whole sheet at once.
            setOnShowListener { _ ->
                val bottomSheet =
                    dialog.findViewById<FrameLayout>(R.id.design_bottom_sheet) as FrameLayout
                val behaviour = BottomSheetBehavior.from(bottomSheet)
                behaviour.state = BottomSheetBehavior.STATE_EXPANDED
                behaviour.peekHeight = bottomSheet.height
                bottomSheet.setBackgroundResource(R.drawable.bg_dialog_with_radius)

            }
        }
        bindingBottomSheet.imageViewBottomSheetProductClose.setOnClickListener {
            dialog.dismiss()
        }
        // With a size chosen, adds that variant and closes the sheet; otherwise keeps the sheet
        // open and shakes the size label.
        bindingBottomSheet.appCompatButtonBottomSheetProductDetailAddToCart.setOnClickListener {
            if (viewModel.isSizeSelected) {

                selectedSize?.let {
                    addToBasket(variantId = it.variantId.safeGet())
                }
                dialog.dismiss()
            } else {
                makeNoSizeAnimation(bindingBottomSheet.appCompatTextViewBottomSheetProductSizeText)
            }
        }
        // Built from the view model's row index and size list; the list must be non-null when the
        // sheet opens.
        val adapter = FavoritesSizesAdapter(
            requireContext(),
            viewModel.bottomSheetSizeRowIndex,
            viewModel.sizeList!!
        )
        adapter.listener = (object : FavoritesSizesClickInterface {
            override fun clickItem(
                item: FavoriteVariantItem,
                itemView: View,
                adapterPosition: Int,
                isNoStock: Boolean,
                quantity: Int
            ) {
                item.let {
                    if (bottomSheetView != null) {
                        setOrUpdateSizeAdapterInformation(
                            isNoStock,
                            adapterPosition,
                            adapter,
                            bindingBottomSheet.appCompatButtonBottomSheetProductDetailAddToCart,
                            bindingBottomSheet.appCompatTextViewBottomSheetProductDetailLastStock,
                            quantity,
                        )
                    }
                }
            }
        })
        // Horizontal size row that does not scroll, with nested scrolling turned off so the row
        // does not take part in the sheet's drag.
        val linearLayoutManager = NonScrollableHorizontalLayoutManager(requireContext())
        bindingBottomSheet.recyclerViewBottomSheetProductSizes.layoutManager = linearLayoutManager
        bindingBottomSheet.recyclerViewBottomSheetProductSizes.adapter = adapter
        ViewCompat.setNestedScrollingEnabled(
            bindingBottomSheet.recyclerViewBottomSheetProductSizes,
            false
        )
        dialog.show()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // clean up binding reference
        mBinding?.recyclerView?.adapter = null
        // Clearing the adapter first and then the binding lets the destroyed view be released
        // while the adapter field lives on.
        mBinding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Binds the already inflated layout, so that initViews can attach the adapter.
        mBinding = FragmentEarlierProductBinding.bind(view)
        super.onViewCreated(view, savedInstanceState)
        initViews()
    }

    private fun initViews() {
        mBinding?.recyclerView?.adapter = adapter
    }

    /**
     * Submits the list and then forces a full redraw of every row.
     */
    fun setItems(items: List<AddedEarlierProduct>) {
        adapter.submitList(items)
        adapter.notifyDataSetChanged()
    }
}
