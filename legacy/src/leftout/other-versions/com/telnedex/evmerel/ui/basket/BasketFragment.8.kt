/*
 * Shows a shopping basket screen and fills a bottom-sheet price summary from the current Basket.
 * It keeps lists and adapters for basket, campaign and favorite products, plus sets of item keys
 * collected for deletion. The summary method reads money values as formatted strings and hides
 * each row whose amount is missing or a zero string, then flips the sheet's state.
 * bottomSheetBehavior and basketResult must be set before the summary is shown. The coupon text
 * watcher resets the coupon input and its errors whenever the text changes.
 */
package com.telnedex.evmerel.ui.basket

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.AdapterView
import android.widget.RelativeLayout
import androidx.core.content.ContextCompat
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.telnedex.evmerel.R
import com.telnedex.evmerel.base.BinderFragment
import com.telnedex.evmerel.databinding.BasketFragmentBinding
import com.telnedex.evmerel.event.AdapterTransitionEffectClickInterface
import com.telnedex.evmerel.event.FavoritesSizesClickInterface
import com.telnedex.evmerel.model.Basket
import com.telnedex.evmerel.model.BasketProduct
import com.telnedex.evmerel.model.Campaign
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Registers itself as the click, text, spinner and adapter callback target, so the adapters below
 * receive this fragment as their listener.
 */
class BasketFragment : BinderFragment<BasketFragmentBinding, BasketViewModel>(), View.OnClickListener,
    TextWatcher, AdapterView.OnItemSelectedListener, AdapterTransitionEffectClickInterface, BasketFavoritesClickInterface,
    FavoritesSizesClickInterface, BasketClickInterface {

    override val layoutId = R.layout.basket_fragment
    override val viewModel by viewModel<BasketViewModel>()

    private val cartFavoritesAdapter = BasketFavoritesAdapter(this)
    /**
     * The campaign adapter is built with this same list object, so items must be changed inside it
     * rather than by assigning a new list.
     */
    private var campaignProduct = mutableListOf<BasketProduct>()
    private var productId: Long? = null

    private val campaignAdapter = BasketCampaignAdapter(campaignProduct)
    /**
     * Shared in the same way with basketAdapter, which also gets this fragment twice as its
     * callback targets.
     */
    private var basketProductList = mutableListOf<BasketProduct>()
    private val basketAdapter = BasketProductAdapter(basketProductList, this, this)
    /**
     * Sets, so adding the same key or campaign twice keeps only one entry.
     */
    private val deleteProducts = mutableSetOf<String>()
    private val deleteFavoritesProducts = mutableSetOf<String>()
    private val deleteCampaignProducts = mutableSetOf<Campaign>()
    /**
     * Resolved lazily by Koin on first access, not when the fragment is created.
     */
    private val sizeSelectionBottomSheetDialog: BasketSizeSelectionBottomSheet by inject()
    private val log = "Log"
    /**
     * Must be assigned before showBasketSummaryBottomSheet runs; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var bottomSheetBehavior: BottomSheetBehavior<RelativeLayout>
    /**
     * When null, every getter call below yields null, so texts are set to null and most rows fall
     * into their hidden branch.
     */
    private var basketResult: Basket? = null
    private var oldPrice: String? = null
    private var newPrice: String? = null
    private var productSku: String? = null

    private var productTotal: Float = 0f
    private var storedProductsCount: Int = 0


    // Fills the price summary sheet from the basket and toggles it between expanded and collapsed.
    private fun showBasketSummaryBottomSheet() {
        // The close icon only collapses the sheet; the toggle at the end of this method can also
        // reopen it.
        binding.get()?.basketPriceInfo?.imageViewOrderSummaryBottomSheetPickUpClose?.setOnClickListener {
            bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
        }
        binding.get()?.basketPriceInfo?.tvVatExcludedTotal?.text = basketResult?.getSubTotal()
        binding.get()?.basketPriceInfo?.tvSubTotal?.text = basketResult?.getCampaignAppliedPrice()
        // equals with ignoreCase covers both dot and comma decimal forms; a null discount matches
        // neither, so the row is shown with empty text.
        when {
            "0.00 TL".equals(basketResult?.getTotalCampaignDiscount(), true) or "0,00 TL".equals(basketResult?.getTotalCampaignDiscount(), true) -> {
                binding.get()?.basketPriceInfo?.llTotalCampaignDiscount?.visibility = View.GONE
            }
            else -> {
                binding.get()?.basketPriceInfo?.tvTotalCampaignDiscount?.text = basketResult?.getTotalCampaignDiscount()
                binding.get()?.basketPriceInfo?.llTotalCampaignDiscount?.visibility = View.VISIBLE
            }
        }

        if (basketResult?.isHasGiftPack() == true) {
            // Unlike the discount check, this is an exact, case-sensitive match on the dot form
            // only.
            if (basketResult?.getGiftPackTotal() == "0.00 TL") {
                // let is called without a safe call, so it may be null and the body guards with
                // it?.
                binding.get()?.basketPriceInfo?.rlPriceInfoGiftPackagePriceContainer.let {
                    it?.visibility = View.GONE
                }
            } else {
                binding.get()?.basketPriceInfo?.tvGiftPackagePrice?.text =
                    basketResult?.getGiftPackTotal()
                binding.get()?.basketPriceInfo?.rlPriceInfoGiftPackagePriceContainer.let {
                    it?.visibility = View.VISIBLE
                }
            }
        } else {
            binding.get()?.basketPriceInfo?.rlPriceInfoGiftPackagePriceContainer.let {
                it?.visibility = View.GONE
            }
        }
        binding.get()?.basketPriceInfo?.tvCargo?.text = basketResult?.getCargo()
        // A zero shipping charge switches both the title string and the text color from dgCodGray
        // to dgNiagara.
        if (basketResult?.getCargo() == "0.00 TL") {
            binding.get()?.basketPriceInfo?.appCompatTextViewBasketFragmentCargoTitle?.text =
                getString(R.string.text_order_cargo_amount)
            binding.get()?.basketPriceInfo?.tvCargo?.setTextColor(
                ContextCompat.getColor(
                    binding.get()?.basketPriceInfo?.tvCargo?.context ?: requireContext(),
                    R.color.dgNiagara
                )
            )
            binding.get()?.basketPriceInfo?.appCompatTextViewBasketFragmentCargoTitle?.setTextColor(
                ContextCompat.getColor(
                    binding.get()?.basketPriceInfo?.tvCargo?.context ?: requireContext(),
                    R.color.dgNiagara
                )
            )
        } else {
            binding.get()?.basketPriceInfo?.appCompatTextViewBasketFragmentCargoTitle?.text =
                getString(R.string.text_price_cargo_basket)
            binding.get()?.basketPriceInfo?.tvCargo?.setTextColor(
                ContextCompat.getColor(
                    binding.get()?.basketPriceInfo?.tvCargo?.context ?: requireContext(),
                    R.color.dgCodGray
                )
            )
            binding.get()?.basketPriceInfo?.appCompatTextViewBasketFragmentCargoTitle?.setTextColor(
                ContextCompat.getColor(
                    binding.get()?.basketPriceInfo?.tvCargo?.context ?: requireContext(),
                    R.color.dgCodGray
                )
            )
        }
        // Either flag opens the bonus block: a Hopi campaign alone, or a non-empty bonus key with
        // a non-zero amount. Example: key "" and isHopiCampaign() false hides both bonus rows.
        if (basketResult?.isHopiCampaign() == true || (basketResult?.getBonusKey() != null &&
                    !(basketResult?.getBonusKey()).equals("", true) &&
                    basketResult?.getBonusAmount() != null &&
                    !(basketResult?.getBonusAmount()).equals("0.00 TL", true))
        ) {
            // The amount is tested again because a Hopi campaign can enter this block with an
            // empty or zero amount, which hides the used-bonus row.
            if ((basketResult?.getBonusAmount() != null && !(basketResult?.getBonusAmount()).equals("", true)) &&
                !"0.00 TL".equals(basketResult?.getBonusAmount(), true)
            ) {
                binding.get()?.basketPriceInfo?.tvHopiKullanim?.text =
                    basketResult?.getBonusAmount()
                binding.get()?.basketPriceInfo?.llHopiKullanim?.visibility = View.VISIBLE
            } else {
                binding.get()?.basketPriceInfo?.llHopiKullanim?.visibility = View.GONE
            }

            // The earned-bonus row needs its own non-null, non-empty, non-zero value, independent
            // of the used-bonus row.
            if (basketResult?.getTotalCampaingCouponHopiBonus() != null && !(basketResult?.getTotalCampaingCouponHopiBonus()).equals("", true) && !"0.00 TL".equals(
                    basketResult?.getTotalCampaingCouponHopiBonus(),
                    true
                )
            ) {
                binding.get()?.basketPriceInfo?.tvHopiKazanim?.text =
                    basketResult?.getTotalCampaingCouponHopiBonus()
                binding.get()?.basketPriceInfo?.llHopiKazanim?.visibility = View.VISIBLE
            } else {
                binding.get()?.basketPriceInfo?.llHopiKazanim?.visibility = View.GONE
            }
        } else {
            binding.get()?.basketPriceInfo?.llHopiKullanim?.visibility = View.GONE
            binding.get()?.basketPriceInfo?.llHopiKazanim?.visibility = View.GONE
        }
        // A null or zero gift card amount hides the row and also clears its text, so an earlier
        // value does not stay.
        if (basketResult?.getGiftCardAmount() != null && !"0.00 TL".equals(
                basketResult?.getGiftCardAmount(),
                true
            )
        ) {
            binding.get()?.basketPriceInfo?.rlGiftCard?.visibility = View.VISIBLE
            binding.get()?.basketPriceInfo?.tvGiftCardAmount?.text =
                basketResult?.getGiftCardAmount()
        } else {
            binding.get()?.basketPriceInfo?.rlGiftCard?.visibility = View.GONE
            binding.get()?.basketPriceInfo?.tvGiftCardAmount?.text = ""
        }
        // Any state other than expanded, including collapsed, hidden or settling, opens the sheet;
        // only an expanded sheet is collapsed.
        when (bottomSheetBehavior.state) {
            BottomSheetBehavior.STATE_EXPANDED -> {
                bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
            }
            else -> {
                bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
            }
        }
    }

    /**
     * No work after edits; the clearing happens in the two callbacks below.
     */
    override fun afterTextChanged(s: Editable?) {

    }

    /**
     * Runs before every edit of a watched field and resets the coupon input: text, the error on
     * both the field and its layout, and error display, then shows the apply-coupon button.
     */
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        binding.get()?.textInputEditTextBasketCoupon?.text?.clear()
        binding.get()?.textInputEditTextBasketCoupon?.error = null
        binding.get()?.textInputLayoutBasketCoupon?.error = null
        binding.get()?.textInputLayoutBasketCoupon?.isErrorEnabled = false
        binding.get()?.textViewApplyCoupon?.visibility = View.VISIBLE
    }

    /**
     * Clears the coupon field on each change.
     */
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        binding.get()?.textInputEditTextBasketCoupon?.text?.clear()
    }

    /**
     * Spinner selections are ignored; the override only fulfills
     * AdapterView.OnItemSelectedListener.
     */
    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {

    }

    override fun onNothingSelected(parent: AdapterView<*>?) {

    }

    /**
     * Clicks sent to this listener do nothing here.
     */
    override fun onClick(v: View?) {

    }

}
