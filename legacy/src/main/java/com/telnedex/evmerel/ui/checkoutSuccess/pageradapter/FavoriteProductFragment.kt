/*
 * Shows a list of favorite products and lets the user open one or add it to the basket. The
 * adapter's two callbacks lead to productClicked, which opens product detail, and to
 * onFavoriteAddToBasket, which loads variant stocks through the view model. It then either adds
 * the single "TANIMSIZ" variant directly or opens a size bottom sheet. Size taps write
 * selectedSize, viewModel.currentVariantId and viewModel.isSizeSelected, and the sheet's add
 * button reads them before calling addToBasket. Lists arrive from outside through setItems.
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
import com.telnedex.evmerel.fragment.BaseFragment
import com.telnedex.evmerel.base.DataState
import com.telnedex.evmerel.databinding.BottomSheetProductDetailSizesBinding
import com.telnedex.evmerel.databinding.FragmentFavoriteProductBinding
import com.telnedex.evmerel.event.FavoritesSizesClickInterface
import com.telnedex.evmerel.helper.NavigationHelper
import com.telnedex.evmerel.model.BasketProductOption
import com.telnedex.evmerel.model.convertProductDetail
import com.telnedex.evmerel.model.response.FavoriteVariantItem
import com.telnedex.evmerel.model.response.pagedFavoriteListResponse.PagedFavListItem
import com.telnedex.evmerel.ui.favorites.sizesAdapter.FavoritesSizesAdapter
import com.telnedex.evmerel.ui.utils.AlertType
import com.telnedex.evmerel.ui.utils.showEvmerelSnackBar
import com.telnedex.evmerel.utils.Utils
import com.telnedex.evmerel.utils.ext.safeGet
import com.telnedex.evmerel.utils.ui.NonScrollableHorizontalLayoutManager
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class FavoriteProductFragment: Hilt_FavoriteProductFragment(R.layout.fragment_favorite_product){

    /**
     * Holds the view binding only between onViewCreated and onDestroyView and is null otherwise,
     * so every use goes through safe calls.
     */
    private var mBinding: FragmentFavoriteProductBinding? = null
    /**
     * Created with the fragment rather than the view, so it survives view recreation; its two
     * callbacks are bound to the methods below by function reference.
     */
    private val adapter : AdapterFavoriteProduct = AdapterFavoriteProduct()
            .apply {
                productClick = ::productClicked
                favoriteAddToBasket = ::onFavoriteAddToBasket
            }

    /**
     * Fragment-scoped state shared by the sheet and the size callbacks: sizeList,
     * currentVariantId, isSizeSelected and bottomSheetSizeRowIndex.
     */
    private val viewModel: EarlierProductViewModel by viewModels()
    /**
     * Set when a size sheet is built; size taps are handled only once it is non-null.
     */
    private var bottomSheetView: View? = null
    private var dialogBinding: BottomSheetProductDetailSizesBinding? = null
    /**
     * The variant picked in the sheet; null when nothing is picked or an out-of-stock size was
     * tapped.
     */
    private var selectedSize: FavoriteVariantItem? = null

    /**
     * Shows the loader, then sends the basket token and the variant id as a string; every branch
     * of the result callback hides the loader again.
     */
    private fun addToBasket(variantId: Int) {
        showLoadingIndicator()
        viewModel.addToBasket(
            Utils.getBasketToken(),
            variantId.toString()
        ) {
            when (it) {
                is DataState.Success<*> -> {
                    hideLoadingIndicator()
                }
                is DataState.Error -> {
                    hideLoadingIndicator()
                    // A "connection" error is replaced by the generic message; any other error
                    // text is shown as it is, passed through safeGet.
                    val errorMessage =
                        if (it.error == "connection") getString(R.string.error_message_generic) else it.error
                    mBinding?.root?.showEvmerelSnackBar(
                        message = errorMessage.safeGet(),
                        alertType = AlertType.ERROR
                    )
                }
                DataState.Loading -> {
                    hideLoadingIndicator()
                }
            }
        }
    }


    /**
     * Run when add is pressed with no size chosen: shakes the size label, turns it to the alert
     * colour and replaces its text with the selection prompt.
     */
    private fun makeNoSizeAnimation(textView: AppCompatTextView) {
        textView.startAnimation(
            AnimationUtils.loadAnimation(
                requireContext(),
                R.anim.button_shake
            )
        )
        textView.setTextColor(
            ContextCompat.getColor(
                requireContext(),
                R.color.dgCinnabar
            )
        )
        textView.text = getString(R.string.text_size_selector_select)
    }


    /**
     * Requests variant stocks for the option id; on success the view model has filled sizeList,
     * which decides the next step.
     */
    private fun onFavoriteAddToBasket(item: PagedFavListItem) {
        val basketProductOption = item.basketProductOption
        showLoadingIndicator()

        viewModel.getVariantStocksForVisilabs(basketProductOption.id) { list, isSuccess ->
            hideLoadingIndicator()
            if (isSuccess) {
                val bottomSheetDialog = BottomSheetDialog(requireContext())
                bottomSheetDialog.setContentView(R.layout.layout_size_selector)

                // If the first variant's valueText is "TANIMSIZ" there is no size to pick, so that
                // variant goes straight to the basket, with 0 as the fallback id. Any other list,
                // including an empty one, opens the sheet.
                if (viewModel.sizeList?.size.safeGet() > 0 && viewModel.sizeList?.get(0)?.valueText == "TANIMSIZ") {
                    addToBasket(viewModel.sizeList?.get(0)?.variantId ?: 0)
                } else {
                    showBottomSheetForSizes(basketProductOption)
                }
            } else {
                // On failure only a generic error snackbar is shown.
                mBinding?.root?.showEvmerelSnackBar(
                    message = getString(R.string.alert_general_error),
                    alertType = AlertType.ERROR
                )
            }
        }

    }

    /**
     * Hands the tapped product's id, url, price and image view to the navigation helper to open
     * product detail.
     */
    private fun productClicked(id:Int,url:String,price:Double,imageView:ImageView) {
        NavigationHelper.getInstance().startProductDetailActivity(requireActivity(),id,url,price,imageView)
    }

    /**
     * Runs on each size tap. It redraws the sizes list, then either records the tapped variant as
     * the selection and enables the cart button, or clears the selection and disables it.
     */
    private fun setOrUpdateSizeAdapterInformation(
        isNoStock: Boolean,
        adapterPosition: Int,
        sizesAdapter: FavoritesSizesAdapter,
        cartButton: AppCompatButton,
        lastStockTextView: AppCompatTextView,
        quantity: Int
    ) {
        sizesAdapter.notifyDataSetChanged()

        if (!isNoStock) {
            // adapterPosition indexes sizeList directly, so the adapter must show sizeList in the
            // same order, and the variantId at that position must be non-null.
            selectedSize = viewModel.sizeList!![adapterPosition]
            viewModel.currentVariantId = viewModel.sizeList!![adapterPosition].variantId!!
            viewModel.isSizeSelected = true
            dialogBinding?.appCompatTextViewBottomSheetProductSizeText?.setTextColor(
                ContextCompat.getColor(requireContext(), R.color.dgCodGray)
            )
            dialogBinding?.appCompatTextViewBottomSheetProductSizeText?.text =
                getString(R.string.text_size)
            cartButton.isEnabled = true
            cartButton.text = getString(R.string.text_product_detail_add_to_cart_title)
            cartButton.background = ContextCompat.getDrawable(requireContext(), R.drawable.bg_black_solid)
            // Only a quantity of exactly 1 shows the last-stock text and icon; any other quantity,
            // e.g. 3, clears both.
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
            // Clearing both selection values means a later press on add only shakes the size
            // label.
            viewModel.isSizeSelected = false
            selectedSize = null
            cartButton.isEnabled = false
            cartButton.text =
                getString(R.string.text_product_detail_add_to_cart_title_no_stock)
            cartButton.background = ContextCompat.getDrawable(
                requireContext(),
                R.drawable.button_rounded_inactive
            )
            lastStockTextView.text = getString(R.string.product_detail_almost_no_stock)
        }
    }


    /**
     * Builds a new sheet on every call; isSizeSelected is reset first so that a choice from an
     * earlier sheet does not count here.
     */
    private fun showBottomSheetForSizes(
        item: BasketProductOption
    ) {
        viewModel.isSizeSelected = false
        val bottomSheetDialog = BottomSheetDialog(requireActivity())
        val binding = BottomSheetProductDetailSizesBinding.inflate(
            LayoutInflater.from(
                requireContext()
            )
        )

        // Kept in fields so the size callback and setOrUpdateSizeAdapterInformation can reach this
        // sheet's views.
        bottomSheetView = binding.root

        bottomSheetDialog.setContentView(binding.root)

        binding.productDetailResult = item.convertProductDetail()
        binding.imageUrl = item.image

        dialogBinding = binding

        // Once shown, looks up the material sheet container, forces it expanded and sets the peek
        // height to its full height so it does not open half-collapsed. It then applies the
        // rounded background.
        bottomSheetDialog.setOnShowListener {
            val bottomSheetInternal: FrameLayout = bottomSheetDialog.findViewById(
                R.id.design_bottom_sheet
            )!!
            val behaviour: BottomSheetBehavior<*> = BottomSheetBehavior.from(bottomSheetInternal)
            behaviour.state = BottomSheetBehavior.STATE_EXPANDED
            behaviour.peekHeight = bottomSheetInternal.height

            bottomSheetInternal.setBackgroundResource(R.drawable.bg_dialog_with_radius)
        }

        binding.imageViewBottomSheetProductClose.setOnClickListener {
            bottomSheetDialog.dismiss()
        }

        binding.appCompatButtonBottomSheetProductDetailAddToCart.setOnClickListener {
            // The sheet closes whenever a size was selected, even if selectedSize is null and
            // nothing is added.
            if (viewModel.isSizeSelected) {
                selectedSize?.let {
                    addToBasket(it.variantId.safeGet())
                }
                bottomSheetDialog.dismiss()

            } else {
                makeNoSizeAnimation(binding.appCompatTextViewBottomSheetProductSizeText)
            }
        }

        // Built from the view model's saved row index and sizeList; sizeList must be non-null
        // here, as it is after a successful stock request.
        val sizesAdapter = FavoritesSizesAdapter(
            requireContext(),
            viewModel.bottomSheetSizeRowIndex,
            viewModel.sizeList!!
        )

        sizesAdapter.apply {
            listener = (object : FavoritesSizesClickInterface {
                override fun clickItem(
                    item: FavoriteVariantItem,
                    itemView: View,
                    adapterPosition: Int,
                    isNoStock: Boolean,
                    quantity: Int
                ) {
                    // Taps are acted on only once bottomSheetView is set, which happens above
                    // before the sheet is shown.
                    if (bottomSheetView != null) {
                        setOrUpdateSizeAdapterInformation(
                            isNoStock,
                            adapterPosition,
                            sizesAdapter,
                            binding.appCompatButtonBottomSheetProductDetailAddToCart,
                            binding.appCompatTextViewBottomSheetProductDetailLastStock,
                            quantity
                        )
                    }
                }
            })
        }

        // A horizontal layout manager with nested scrolling turned off keeps the size row out of
        // the sheet's nested scrolling.
        val productSizeLayoutManager = NonScrollableHorizontalLayoutManager(requireContext())
        binding.recyclerViewBottomSheetProductSizes.apply {
            layoutManager = productSizeLayoutManager
            adapter = sizesAdapter
        }
        ViewCompat.setNestedScrollingEnabled(binding.recyclerViewBottomSheetProductSizes, false)


        bottomSheetDialog.show()
    }


    override fun onDestroyView() {
        super.onDestroyView()
        // Detaches the fragment-lived adapter before the binding is dropped, so the adapter no
        // longer refers to the destroyed recycler view.
        mBinding?.recyclerView?.adapter = null
        mBinding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Binds to the view already inflated from the layout given to the constructor, before
        // initViews needs it.
        mBinding = FragmentFavoriteProductBinding.bind(view)
        super.onViewCreated(view, savedInstanceState)
        initViews()
    }


    /**
     * Can run before the view exists, because the adapter lives with the fragment; after
     * submitting, a full redraw is forced.
     */
    fun setItems(items: List<PagedFavListItem>) {
        adapter.submitList(items)
        adapter.notifyDataSetChanged()
    }

    private fun initViews() {
        // Attaches the shared adapter, so items submitted earlier appear as soon as the view is
        // created.
        mBinding?.recyclerView?.adapter = adapter
    }
}
