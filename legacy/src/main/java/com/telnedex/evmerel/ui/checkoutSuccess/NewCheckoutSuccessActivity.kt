/*
 * Shows the order confirmation screen after checkout and offers earlier-added and favorite
 * products for a quick add to the basket. onCreate starts the order-detail request, sends each
 * uiState to renderView and each uiEvent to handleEvent, wires the two navigation buttons and the
 * tabbed pager, and starts the in-app review request. renderView fills the order number, mail
 * notice, address, price rows, purchased items and payment summary, then always ends in
 * setTabLayout, which onResume also calls. An add-to-basket tap first fetches variant stocks. Only
 * after that call succeeds does the code read viewModel.sizeList, either adding the single variant
 * directly or opening a size sheet. While a sheet is open, the sheet's click callbacks and this
 * activity share its state through selectedSize, dialogBinding, bottomSheetView and the view
 * model's isSizeSelected and currentVariantId.
 */
package com.telnedex.evmerel.ui.checkoutSuccess

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.text.style.TextAppearanceSpan
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.FrameLayout
import android.widget.ImageView

import androidx.activity.viewModels
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.tabs.TabLayoutMediator
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManager
import com.google.android.play.core.review.ReviewManagerFactory
import com.google.android.play.core.tasks.Task
import com.telnedex.evmerel.EvmerelApplication
import com.telnedex.evmerel.R
import com.telnedex.evmerel.base.DataState
import com.telnedex.evmerel.common.databinding.withBoldStyleWords
import com.telnedex.evmerel.databinding.ActivityEvmerelNewCheckoutSuccessBinding
import com.telnedex.evmerel.databinding.BottomSheetProductDetailSizesBinding
import com.telnedex.evmerel.databinding.LayoutSuccessProductItemBinding
import com.telnedex.evmerel.event.FavoritesSizesClickInterface
import com.telnedex.evmerel.helper.NavigationHelper
import com.telnedex.evmerel.model.AddedEarlierProduct
import com.telnedex.evmerel.model.Address
import com.telnedex.evmerel.model.BasketProductItem
import com.telnedex.evmerel.model.BasketProductOption
import com.telnedex.evmerel.model.CheckoutInfo
import com.telnedex.evmerel.model.response.FavoriteVariantItem
import com.telnedex.evmerel.model.response.pagedFavoriteListResponse.PagedFavListItem
import com.telnedex.evmerel.model.toBasketProductOption
import com.telnedex.evmerel.model.convertProductDetail
import com.telnedex.evmerel.now.ui.creditCardIcon
import com.telnedex.evmerel.ui.checkoutSuccess.pageradapter.AdapterEarlierProduct
import com.telnedex.evmerel.ui.checkoutSuccess.pageradapter.AdapterFavoriteProduct
import com.telnedex.evmerel.ui.checkoutSuccess.pageradapter.AdapterPagerEarlierAndFavoriteProducts
import com.telnedex.evmerel.ui.favorites.sizesAdapter.FavoritesSizesAdapter
import com.telnedex.evmerel.ui.main.MainActivity
import com.telnedex.evmerel.ui.utils.AlertType
import com.telnedex.evmerel.ui.utils.showEvmerelSnackBar
import com.telnedex.evmerel.utils.Utils
import com.telnedex.evmerel.utils.analytics.AnalyticManager
import com.telnedex.evmerel.utils.ClientPreferences
import com.telnedex.evmerel.utils.collectState
import com.telnedex.evmerel.utils.collectEvent
import com.telnedex.evmerel.utils.ext.getMyColor
import com.telnedex.evmerel.utils.ext.loadUrl
import com.telnedex.evmerel.utils.ext.safeGet
import com.telnedex.evmerel.utils.ext.safeGetFalse
import com.telnedex.evmerel.utils.ext.getDoublePrice
import com.telnedex.evmerel.utils.ext.changeTextColorAndBold
import com.telnedex.evmerel.utils.ext.setVisible
import com.telnedex.evmerel.utils.ext.setGone
import com.telnedex.evmerel.utils.ext.show
import com.telnedex.evmerel.utils.ext.hide
import com.telnedex.evmerel.utils.ui.NonScrollableHorizontalLayoutManager

import dagger.hilt.android.AndroidEntryPoint

import kotlin.collections.emptyList

/**
 * Hilt injection entry point. The view model comes from viewModels(), so it is scoped to this
 * activity and survives configuration changes, while the fields below are rebuilt on recreation
 * unless saved in onSaveInstanceState.
 */
@AndroidEntryPoint
class NewCheckoutSuccessActivity : Hilt_NewCheckoutSuccessActivity() {

    /**
     * Supplies the uiState and uiEvent streams, plus the size list, row index and selection flags
     * that the size bottom sheet reads and writes.
     */
    val viewModel: CheckoutSuccessViewModel by viewModels()

    /**
     * Must be assigned in onCreate before inAppReviewInit runs, because that method reads it at
     * once and lateinit access before assignment throws.
     */
    private lateinit var manager: ReviewManager
    /**
     * Stays null until the review request succeeds; while it is null, inAppReviewRun does nothing.
     */
    private var reviewInfo: ReviewInfo? = null

    /**
     * Created in onCreate with a fixed page count; setTabLayout feeds it items only when both
     * product lists are non-empty.
     */
    var pagerAdapter: AdapterPagerEarlierAndFavoriteProducts? = null

    lateinit var binding: ActivityEvmerelNewCheckoutSuccessBinding

    /**
     * Root of the most recently opened size sheet; a size click updates the sheet only while this
     * is non-null.
     */
    private var bottomSheetView: View? = null

    /**
     * Binding of the latest size sheet, used by setOrUpdateSizeAdapterInformation to reset the
     * size label after a valid pick.
     */
    private var dialogBinding: BottomSheetProductDetailSizesBinding? = null

    /**
     * Set when an in-stock size is tapped and cleared when an out-of-stock one is tapped; the
     * sheet's add-to-cart button reads its variantId.
     */
    private var selectedSize: FavoriteVariantItem? = null

    /**
     * Guards the coupon and Hopi analytics so they fire at most once; the value is written in
     * onSaveInstanceState and read back in onCreate.
     */
    private var isPaymentAnalyticsSent = false

    private lateinit var checkoutInfo: CheckoutInfo

    /**
     * Assigned in onCreate to the preference-backed implementation below.
     */
    private lateinit var clientPrefHelper: ClientPrefHelper

    /**
     * Narrow view over the stored session and checkout data, so callers go through these calls
     * rather than through the preference object directly.
     */
    interface ClientPrefHelper {
        fun hasUser(): Boolean
        fun isGuestUser(): Boolean
        fun getBasketItems(): List<BasketProductItem>?
        fun clearCheckoutInfo()
        fun getCheckoutInfo(): CheckoutInfo?
    }

    /**
     * Holds no copies: every call reads EvmerelApplication.clientPreferences again, so results
     * always reflect the current stored values.
     */
    class ClienetPrefHelperRealImpl : ClientPrefHelper {

        private val clientPreferences: ClientPreferences =
            EvmerelApplication.clientPreferences

        override fun hasUser(): Boolean =
            clientPreferences.user != null


        /**
         * A guest is any session with no stored user object, so this is exactly the negation of
         * hasUser.
         */
        override fun isGuestUser(): Boolean {
            return !hasUser()
        }

        /**
         * Returns null, not an empty list, when no checkout info is stored.
         */
        override fun getBasketItems(): List<BasketProductItem>? =
            clientPreferences.checkoutInfo?.basketProductItemList

        /**
         * After this, getBasketItems and getCheckoutInfo both return null until new checkout info
         * is stored.
         */
        override fun clearCheckoutInfo() {
            clientPreferences.checkoutInfo = null
        }

        override fun getCheckoutInfo(): CheckoutInfo? =
            clientPreferences.checkoutInfo
    }

    /**
     * Read from the launching intent's extras in onCreate; stays null when there are no extras or
     * no such key, and the extra must be an Address for the cast to succeed.
     */
    var shippingAddress: Address? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Kept across recreation, so the payment analytics are not sent again for the same order.
        isPaymentAnalyticsSent = savedInstanceState?.getBoolean("isPaymentAnalyticsSent") ?: false

        clientPrefHelper = ClienetPrefHelperRealImpl()

        // Inflation and setContentView come before any binding field is touched, and the click
        // listeners and pager below all depend on it.
        binding = ActivityEvmerelNewCheckoutSuccessBinding.inflate(layoutInflater)
        setContentView(binding.root)

        shippingAddress = intent.extras?.get("shippingAddress") as Address?

        binding.lifecycleOwner = this

        manager = ReviewManagerFactory.create(this)
        inAppReviewInit()


        // The indicator shown here is hidden once a state carries an order summary (renderView),
        // or when handleEvent receives ShowError or HideLoading.
        showLoadingIndicator()
        viewModel.getOrderDetailById()

        // Every emission re-renders the whole screen, so renderView must be safe to run
        // repeatedly; the product list is cleared first for this reason.
        collectState(viewModel.uiState) { uiState ->
            renderView(uiState)
        }

        collectEvent(viewModel.uiEvent) { event ->
            handleEvent(event)
        }

        // Clears the task and opens MainActivity with mainPage set to "homePage"; finish() removes
        // this screen, so back cannot return to the confirmation.
        binding.actionHome.setOnClickListener {
            val intent = Intent(applicationContext, MainActivity::class.java)
            intent.putExtra("mainPage", "homePage")
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
            startActivity(intent)
            finish()
        }

        // Same task-clearing navigation as the home button, differing only in the mainPage value
        // "orderFromCheckoutPage".
        binding.actionOrderDetail.setOnClickListener {

            val intent = Intent(applicationContext, MainActivity::class.java)
            intent.putExtra("mainPage", "orderFromCheckoutPage")
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
            startActivity(intent)
            finish()

        }

        // Fixed at two pages, which the tab mediator titles from the state's tabTitles by
        // position.
        pagerAdapter = AdapterPagerEarlierAndFavoriteProducts(
            supportFragmentManager,
            lifecycle,
            2
        )
        binding.vpEarlierProductAndFavorite.adapter = pagerAdapter

        // The title for each tab is read from the current uiState when the mediator builds the
        // tabs; the cast assumes the state holder always holds an OrderSuccessUiState, and a null
        // tabTitles leaves the tab without text.
        TabLayoutMediator(
            binding.tlEarlierProductAndFavorite, binding.vpEarlierProductAndFavorite

        ) { tab, position ->
            val state = (viewModel.uiState.value as OrderSuccessUiState)
            val tabTitles = state.tabTitles

            tab.text = tabTitles?.get(position)
        }.attach()

    }

    /**
     * Persists the analytics guard so a recreated activity does not resend the events for the same
     * order.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBoolean("isPaymentAnalyticsSent", isPaymentAnalyticsSent)
    }

    /**
     * Re-applies the product section from the current state each time the screen returns to the
     * foreground, without waiting for a new emission.
     */
    override fun onResume() {
        super.onResume()
        val state = (viewModel.uiState.value as OrderSuccessUiState)
        setTabLayout(state)
    }


    /**
     * Fills every order section from one state. Until orderSummaryUI is non-null, only the product
     * section at the end is updated and the loading indicator stays up.
     */
    private fun renderView(uiState: OrderSuccessUiState) {

        val binding = binding
        uiState.orderSummaryUI?.let { safeUiData ->

            hideLoadingIndicator()

            binding.parentView.visibility = View.VISIBLE

            binding.textOrderNo.text = safeUiData.orderNumber

            val wholeSentence =
                getString(R.string.order_mail_sent, safeUiData.email)
            val startIndex = wholeSentence.indexOf(safeUiData.email)
            val endIndex = startIndex + safeUiData.email.length
            val spannableString = SpannableStringBuilder(wholeSentence)
            spannableString.setSpan(
                TextAppearanceSpan(this, R.style.textH6),
                startIndex, endIndex, Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )
            binding.tvMailSent.text = spannableString

            // Without an addressModel the address views keep whatever text they already had.
            safeUiData.addressModel?.let {
                binding.tvAddrTitle.text = it.title
                binding.tvAddr1.text = it.text
                // Builds "contactName, " followed by the phone number in textH6 style. Inside the
                // inner let, `it` is the phone number, not the address; a null phone leaves just
                // the name and comma.
                binding.tvAddr2.text = SpannedString(
                    SpannableStringBuilder().apply {
                        append("${it.contactName}, ")
                        it.phoneNumber?.let {
                            append(
                                it,
                                TextAppearanceSpan(
                                    this@NewCheckoutSuccessActivity,
                                    R.style.textH6
                                ),
                                Spanned.SPAN_INCLUSIVE_INCLUSIVE
                            )
                        }
                    }
                )
            }

            // Each optional row is shown only when its amount string parses above zero through
            // getDoublePrice. For example, a gift-wrap fee that parses to 0 hides giftWrapParent,
            // while its text is still set.
            safeUiData.orderSummary.apply {
                binding.tvCartAmount.text = basketAmount
                binding.tvCampaignDiscountAmount.text = discountAtBasketAmount
                binding.discountParent.setVisible(discountAtBasketAmount.getDoublePrice() > 0)
                binding.tvGiftWrapFee.text = giftWrapFee
                binding.giftWrapParent.setVisible(giftWrapFee.getDoublePrice() > 0)
                // The struck-through cargo fee is always hidden here; only the actual shipment fee
                // is shown.
                binding.tvCargoFeeStrikeThrough.visibility = View.GONE
                binding.tvCargoFeeActual.text = shipmentFee
                binding.tvCampaignName.text = discountAtBasketTitle
                binding.tvHopiAmount.text = hopiAmount
                binding.hopiParent.setVisible(hopiAmount.getDoublePrice() > 0)
                binding.tvTotalAmount.text = total
                binding.payAtDoorParent.setVisible(payAtDoorAmount.getDoublePrice() > 0)
                binding.tvPayAtDoorAmount.text = payAtDoorAmount
            }


            // Clears earlier rows first, so repeated state emissions do not append duplicate
            // product rows.
            binding.llProductList.removeAllViews()
            safeUiData.purchasedItems.forEach {
                // Inflated with attachToRoot false, so each row is attached exactly once by the
                // addView call at the end of the loop.
                val productItemBinding = LayoutSuccessProductItemBinding.inflate(
                    LayoutInflater.from(this),
                    binding.llProductList,
                    false
                )
                productItemBinding.imageProductIcon.loadUrl(it.pictureUrl)
                productItemBinding.textCrossedPrice.text = it.oldPrice
                // the struck list price shows only for a marked-down line (none given is no empty line), as on the Now success page
                productItemBinding.textCrossedPrice.setVisible(it.isOldPriceVisible.safeGetFalse())
                productItemBinding.textMainPrice.text = it.newPrice
                productItemBinding.textProductName.apply {
                    text = it.productName
                    // Styles the brand's words in bold inside the product name text set just
                    // above.
                    withBoldStyleWords(it.brand)
                }
                productItemBinding.tvAttribute.text = it.attribute
                binding.llProductList.addView(productItemBinding.root)
            }

            // The whole payment section, including the once-only analytics below, runs only when
            // this nullable included layout exists.
            binding.paymentSummaryLayout?.let { paymentSummaryLayout ->
                safeUiData.paymentMethod.apply {
                    //kredi kartı
                    if (!defaultMessage.isNullOrEmpty() == true) {
                        paymentSummaryLayout.tvPayAtDoorTitle.text = defaultMessage
                    }
                    paymentSummaryLayout.tvPayAtDoorTotalPrice.text = defaultAmount
                    // Card branch: a card total above zero hides the pay-at-door group and shows
                    // the card group.
                    if (totalAmount.getDoublePrice() > 0) {
                        paymentSummaryLayout.groupPayAtDoor.setGone()
                        paymentSummaryLayout.groupCreditCard.setVisible()
                        // For example, installmentCount 3 gives "3 Taksit", while 1 or less gives
                        // "Tek Çekim".
                        val installmentCountStr = when {
                            installmentCount > 1 -> "${installmentCount} Taksit"
                            else -> "Tek Çekim"
                        }

                        paymentSummaryLayout.ivCardIcon.creditCardIcon(maskedCardNumber)

                        // When a gift card also paid part of the order, the card total is embedded
                        // in the sentence and highlighted. Otherwise the sentence omits it, and
                        // the total appears in its own visible row.
                        if (giftCardAmount.getDoublePrice() > 0) {
                            paymentSummaryLayout.tvCreditCardNumber.text =
                                SpannableString.valueOf("$maskedCardNumber nolu kredi kartı\nile ${totalAmount} ödendi.")
                                    .changeTextColorAndBold(
                                        this@NewCheckoutSuccessActivity.getMyColor(R.color.code_black),
                                        totalAmount.safeGet()
                                    )
                        } else {
                            paymentSummaryLayout.tvCreditCardNumber.text =
                                "$maskedCardNumber nolu kredi kartı\nile ödendi."
                            paymentSummaryLayout.tvCreditCardTotalPrice.text = totalAmount
                            paymentSummaryLayout.tvCreditCardTotal.setVisible()
                            paymentSummaryLayout.tvCreditCardTotalPrice.setVisible()
                        }
                        // Card title is the bank name, a comma, then the installment text, e.g.
                        // "Bank, 3 Taksit".
                        paymentSummaryLayout.tvCreditCardTitle.text = bankName + ", " + installmentCountStr
                    }
                    //hediye çeki
                    if (giftCardAmount.getDoublePrice() > 0) {
                        paymentSummaryLayout.groupPayAtDoor.setGone()
                        paymentSummaryLayout.groupGiftCard.setVisible()

                        //Ödeme farklı bir hediye kartı ile devam etti.
                        if (totalAmount.getDoublePrice() > 0) {
                            // Mixed payment: the gift-card amount comes first, followed by the
                            // paid-by-gift-card text, with the amount highlighted.
                            paymentSummaryLayout.tvGiftCardAmount.text =
                                SpannableString.valueOf(giftCardAmount + " ".plus(getString(R.string.paid_gift_card)))
                                    .changeTextColorAndBold(
                                        this@NewCheckoutSuccessActivity.getMyColor(R.color.code_black),
                                        giftCardAmount.safeGet()
                                    )

                        } else { //Ödeme tamamen hediye kartından yapıldı.
                            // Gift card covered everything: total-price label followed by the
                            // highlighted gift-card amount.
                            paymentSummaryLayout.tvGiftCardAmount.text =
                                SpannableString.valueOf(getString(R.string.text_orders_total_price) + " " + giftCardAmount)
                                    .changeTextColorAndBold(
                                        this@NewCheckoutSuccessActivity.getMyColor(R.color.code_black),
                                        giftCardAmount.safeGet()
                                    )
                        }

                    }
                    //Kapıda ödeme
                    if (payAtDoorAmount.getDoublePrice()>0) {

                        // This runs after the card and gift-card branches, which may have hidden
                        // the pay-at-door group; a positive pay-at-door amount shows it again with
                        // the same default amount and message.
                        paymentSummaryLayout.tvPayAtDoorTotalPrice.text = defaultAmount
                        if ((!defaultMessage.isNullOrEmpty())) {
                            paymentSummaryLayout.tvPayAtDoorTitle.text = defaultMessage
                        }
                        paymentSummaryLayout.groupPayAtDoor.setVisible()
                    }

                    // These analytics calls run once per order, on the first render that carries
                    // an order summary.
                    if (!isPaymentAnalyticsSent) {
                        // The flag is set before the calls, and it is saved across recreation, so
                        // later renders of the same order skip both events.
                        isPaymentAnalyticsSent = true
                        if (isCouponUsed) AnalyticManager.eventCouponUsedRelated()

                        if (isHopiUsed) AnalyticManager.eventHopiUsedRelated()
                    }

                }
            }
        }

        // Runs on every render, with or without an order summary, so the product section follows
        // the latest lists.
        setTabLayout(uiState)
    }

    /**
     * Picks one of three layouts. When both lists are non-empty, it shows tabs and the pager. When
     * exactly one is non-empty, it shows a single titled list. When neither has items, it hides
     * the whole section (the container check at the end).
     */
    private fun setTabLayout(uiState: OrderSuccessUiState) {

        Log.e("Jordan", "setTabLayout")

        val isEarlierProductsEmpty =
            uiState.earlierProducts.isNullOrEmpty()
        val isFavoriteProductEmpty =
            uiState.favoriteProduct.isNullOrEmpty()

        if (!isEarlierProductsEmpty && !isFavoriteProductEmpty) {

            binding.tlEarlierProductAndFavorite.show()
            binding.vpEarlierProductAndFavorite.show()
            binding.tvEarlierProductAndFavorite.hide()
            binding.rvEarlierProductAndFavorite.hide()

            pagerAdapter?.setEarlierProductItems(uiState.earlierProducts ?: emptyList())
            pagerAdapter?.setFavoriteProductItems(uiState.favoriteProduct ?: emptyList())

        } else {

            binding.tlEarlierProductAndFavorite.hide()
            binding.vpEarlierProductAndFavorite.hide()
            binding.tvEarlierProductAndFavorite.show()
            binding.rvEarlierProductAndFavorite.show()

            var title = ""
            if (!isEarlierProductsEmpty) {
                title = "Önceden Eklediklerim"
            } else if (!isFavoriteProductEmpty) {
                title = "Favorilerim"
            }
            binding.tvEarlierProductAndFavorite.text = title

            // Only reached when at most one list has items; the earlier-products adapter wins when
            // it is that one, else the favorites adapter is used, even with an empty list, while
            // the container is hidden below.
            val listAdapter = if (!isEarlierProductsEmpty)
                AdapterEarlierProduct().apply {
                    // Method references route adapter callbacks back into this activity's
                    // navigation and basket flows.
                    productClick = ::productClicked
                    addEarlierToBasket = ::addEarlierToBasket
                    removeFromAddedEarlier = ::removeFromAddedEarlier
                    submitList(uiState.earlierProducts)
                }
            else
                AdapterFavoriteProduct().apply {
                    productClick = ::productClicked
                    favoriteAddToBasket = ::onFavoriteAddToBasket
                    submitList(uiState.favoriteProduct)
                }

            binding.rvEarlierProductAndFavorite.apply {
                adapter = listAdapter
            }
        }

        // Outer container visibility depends only on both lists being empty, independent of which
        // inner layout was chosen above.
        if (isEarlierProductsEmpty && isFavoriteProductEmpty) {
            binding.llEarlierProductAndFavorite.hide()
        } else {
            binding.llEarlierProductAndFavorite.show()
        }
    }

    /**
     * Opens product detail through NavigationHelper, passing the tapped image view along with the
     * id, image URL and price.
     */
    fun productClicked(productId: Int, productImage: String, productPrice: Double, view: ImageView) {
        NavigationHelper.getInstance().startProductDetailActivity(
            this,
            productId,
            productImage,
            productPrice,
            view
        )
    }

    /**
     * Two-step add: fetch variant stocks for the product's id, then either add its only variant
     * directly or ask for a size. The loading indicator is hidden as soon as the fetch answers.
     */
    fun addEarlierToBasket(product: AddedEarlierProduct) {
        val basketProductOption = product.toBasketProductOption()
        showLoadingIndicator()
        viewModel.getVariantStocksForVisilabs(
            productId = basketProductOption.id
        ) { productDetail, isCallSuccessfull ->

            hideLoadingIndicator()

            // A failed stock fetch shows only a generic error snackbar; no dialog is opened.
            when (isCallSuccessfull) {
                false -> {
                    binding?.let { safeBinding ->
                        showEvmerelSnackBar(
                            view = safeBinding.root,
                            text = getString(R.string.alert_general_error),
                            length = Snackbar.LENGTH_SHORT,
                            alertType = AlertType.ERROR
                        )
                    }
                }

                true -> {
                    BottomSheetDialog(applicationContext).apply {
                        setContentView(R.layout.layout_size_selector)
                        // When the first entry of the size list carries valueText "TANIMSIZ", that
                        // entry's variant is added straight to the basket without opening the size
                        // sheet; any other list goes to the size sheet.
                        if (viewModel.sizeList?.size.safeGet() > 0 && viewModel.sizeList?.get(0)?.valueText == "TANIMSIZ") {
                            // Handle "TANIMSIZ" case
                            if (EvmerelApplication.clientPreferences.user != null) {
                                addToBasket(viewModel.sizeList?.get(0)?.variantId.safeGet())
                            } else {
                                addToBasket(viewModel.sizeList?.get(0)?.variantId!!)
                            }
                        } else {
                            // Show bottom sheet for sizes
                            showBottomSheetForSizes(basketProductOption)
                        }
                    }
                }

            }
        }
    }

    /**
     * Builds a fresh size sheet per call. isSizeSelected is reset first, so add-to-cart only
     * shakes the prompt until a size is tapped. The binding and root are kept in fields for the
     * click callbacks.
     */
    private fun showBottomSheetForSizes(item: BasketProductOption) {
        viewModel.isSizeSelected = false
        val dialog = BottomSheetDialog(this@NewCheckoutSuccessActivity)
        val dialogBinding = BottomSheetProductDetailSizesBinding.inflate(
            LayoutInflater.from(this@NewCheckoutSuccessActivity)
        )
        bottomSheetView = dialogBinding.root
        dialog.setContentView(dialogBinding.root)
        val productDetailResult = item.convertProductDetail()
        dialogBinding.productDetailResult = productDetailResult
        dialogBinding.imageUrl = item.image
        this@NewCheckoutSuccessActivity.dialogBinding = dialogBinding
        // Once shown, the sheet is forced fully expanded, with peek height equal to its own
        // height, and given the rounded background.
        dialog.setOnShowListener {
            val bottomSheet =
                dialog.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet) as FrameLayout
            val behavior = BottomSheetBehavior.from<View>(bottomSheet)
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
            behavior.setPeekHeight(bottomSheet.height)
            bottomSheet.setBackgroundResource(R.drawable.bg_dialog_with_radius)
        }

        dialogBinding.imageViewBottomSheetProductClose.setOnClickListener {
            dialog.dismiss()
        }


        // With a size chosen, the variant is added and the sheet closes at once, while the basket
        // request reports on its own through addToBasket.
        dialogBinding.appCompatButtonBottomSheetProductDetailAddToCart.setOnClickListener {
            if (viewModel.isSizeSelected) {
                selectedSize?.let { size -> addToBasket(size.variantId.safeGet()) }
                dialog.dismiss()
            } else {
                makeNoSizeAnimation(dialogBinding.appCompatTextViewBottomSheetProductSizeText)
            }
        }
        // The adapter shares the view model's size list, which is why an adapter position can
        // index sizeList directly in setOrUpdateSizeAdapterInformation.
        val bottomSheetSizeIndex = viewModel.bottomSheetSizeRowIndex
        val sizes = viewModel.sizeList
        val adapter = FavoritesSizesAdapter(
            this@NewCheckoutSuccessActivity,
            bottomSheetSizeIndex,
            sizes!!
        )
        // Each size tap is forwarded, with its stock flag, position and quantity, to
        // setOrUpdateSizeAdapterInformation.
        adapter.listener = (object : FavoritesSizesClickInterface {
            override fun clickItem(
                item: FavoriteVariantItem,
                itemView: View,
                adapterPosition: Int,
                isNoStock: Boolean,
                quantity: Int
            ) {
                bottomSheetView?.let {
                    setOrUpdateSizeAdapterInformation(
                        isNoStock,
                        adapterPosition,
                        adapter,
                        dialogBinding.appCompatButtonBottomSheetProductDetailAddToCart,
                        dialogBinding.appCompatTextViewBottomSheetProductDetailLastStock,
                        quantity
                    )
                }
            }
        })
        dialogBinding.recyclerViewBottomSheetProductSizes.apply {
            // The size row uses a layout manager that does not scroll, and nested scrolling is
            // also turned off for it.
            layoutManager = NonScrollableHorizontalLayoutManager(this@NewCheckoutSuccessActivity)
            this.adapter = adapter
        }
        ViewCompat.setNestedScrollingEnabled(dialogBinding.recyclerViewBottomSheetProductSizes, false)
        dialog.show()
    }

    /**
     * Adds a variant to the basket identified by Utils.getBasketToken(); the id is sent as a
     * string. Every result type hides the loading indicator.
     */
    private fun addToBasket(variantId: Int) {
        showLoadingIndicator()
        viewModel.addToBasket(Utils.getBasketToken(), variantId = variantId.toString()) { dataState ->

            when (dataState) {
                is DataState.Success<*> -> {
                    hideLoadingIndicator()
                }

                is DataState.Error -> {
                    hideLoadingIndicator()
                    // The "connection" error code is replaced by the generic localized message;
                    // any other error text is shown as given, and a null error goes through
                    // safeGet.
                    val error =
                        if (dataState.error == "connection") getString(R.string.error_message_generic) else
                            dataState.error
                    binding?.let { safeBinding ->
                        showEvmerelSnackBar(
                            view = safeBinding.root,
                            text = error.safeGet(),
                            length = Snackbar.LENGTH_SHORT,
                            alertType = AlertType.ERROR
                        )
                    }

                }
                is DataState.Loading -> hideLoadingIndicator()
            }
        }
    }


    /**
     * Same flow as addEarlierToBasket, but the basket option comes ready on the favorite item; the
     * single "TANIMSIZ" variant is added directly through one call.
     */
    fun onFavoriteAddToBasket(product: PagedFavListItem) {
        val basketProductOption = product.basketProductOption
        showLoadingIndicator()
        viewModel.getVariantStocksForVisilabs(
            productId = basketProductOption.id
        ){ productDetail, isCallSuccessfull ->

            hideLoadingIndicator()

            when(isCallSuccessfull) {
                false -> {
                    binding?.let { safeBinding ->
                        showEvmerelSnackBar(
                            view = safeBinding.root,
                            text = getString(R.string.alert_general_error),
                            length = Snackbar.LENGTH_SHORT,
                            alertType = AlertType.ERROR
                        )
                    }
                }

                true -> {
                    BottomSheetDialog(applicationContext).apply {
                        setContentView(R.layout.layout_size_selector)
                        if (viewModel.sizeList?.size.safeGet() > 0 && viewModel.sizeList?.get(0)?.valueText == "TANIMSIZ") {
                            addToBasket(viewModel.sizeList?.get(0)?.variantId.safeGet())
                        } else
                            showBottomSheetForSizes(basketProductOption)
                    }
                }
            }
        }
    }

    /**
     * Prompts for a missing size: shakes the size label, turns it red and shows the select text. A
     * later valid pick restores the color and text in setOrUpdateSizeAdapterInformation.
     */
    private fun makeNoSizeAnimation(appCompatTextViewBottomSheetProductSizeText: AppCompatTextView) {
        appCompatTextViewBottomSheetProductSizeText.startAnimation(
            AnimationUtils.loadAnimation(
                this,
                R.anim.button_shake
            )
        )
        appCompatTextViewBottomSheetProductSizeText.setTextColor(
            ContextCompat.getColor(
                this@NewCheckoutSuccessActivity,
                R.color.dgCinnabar
            )
        )
        appCompatTextViewBottomSheetProductSizeText.text =
            getString(R.string.text_size_selector_select)
    }

    /**
     * Applies one size tap to the sheet. notifyDataSetChanged redraws the row highlight. An
     * in-stock size records the selection and enables the button, while an out-of-stock size
     * clears the selection and disables it.
     */
    private fun setOrUpdateSizeAdapterInformation(
        isNoStock: Boolean,
        adapterPosition: Int,
        adapter: FavoritesSizesAdapter,
        appCompatButtonBottomSheetProductDetailAddToCart: AppCompatButton,
        appCompatTextViewBottomSheetProductDetailLastStock: AppCompatTextView,
        quantity: Int
    ) {
        adapter.notifyDataSetChanged()
        if (!isNoStock) {
            // Records the pick both here and in the view model; currentVariantId comes from the
            // same position.
            selectedSize = this.viewModel.sizeList!![adapterPosition]
            this.viewModel.currentVariantId = this.viewModel.sizeList?.get(adapterPosition)?.variantId!!
            this.viewModel.isSizeSelected = true
            this.dialogBinding?.appCompatTextViewBottomSheetProductSizeText?.apply {
                setTextColor(ContextCompat.getColor(this@NewCheckoutSuccessActivity, R.color.dgCodGray))
                text = getString(R.string.text_size)
            }
            appCompatButtonBottomSheetProductDetailAddToCart.isEnabled = true
            appCompatButtonBottomSheetProductDetailAddToCart.text =
                getString(R.string.text_product_detail_add_to_cart_title)
            appCompatButtonBottomSheetProductDetailAddToCart.background =
                ContextCompat.getDrawable(this@NewCheckoutSuccessActivity, R.drawable.bg_black_solid)

            // Exactly one unit left shows the last-stock text with its icon; any other quantity
            // clears both text and icon.
            if (quantity == 1) {
                appCompatTextViewBottomSheetProductDetailLastStock.text =
                    getString(R.string.product_detail_last_stock)
                appCompatTextViewBottomSheetProductDetailLastStock.setCompoundDrawablesWithIntrinsicBounds(
                    R.drawable.ic_last_stock,
                    0,
                    0,
                    0
                )
            } else {
                appCompatTextViewBottomSheetProductDetailLastStock.text = ""
                appCompatTextViewBottomSheetProductDetailLastStock.setCompoundDrawablesWithIntrinsicBounds(
                    0,
                    0,
                    0,
                    0
                )
            }
        } else {
            // Clearing the selection makes a later add-to-cart tap shake the prompt instead of
            // adding the previously chosen size.
            this.viewModel.isSizeSelected = false
            this.selectedSize = null
            appCompatButtonBottomSheetProductDetailAddToCart.isEnabled = false
            appCompatButtonBottomSheetProductDetailAddToCart.text =
                this.getString(R.string.text_product_detail_add_to_cart_title_no_stock)
            appCompatButtonBottomSheetProductDetailAddToCart.background =
                ContextCompat.getDrawable(
                    this@NewCheckoutSuccessActivity,
                    R.drawable.button_rounded_inactive
                )
            appCompatTextViewBottomSheetProductDetailLastStock.text = this.getString(
                R.string.product_detail_almost_no_stock
            )
        }
    }

    fun removeFromAddedEarlier(product: AddedEarlierProduct) {
    }

    /**
     * ShowError hides the loading indicator and shows the message as an error snackbar;
     * HideLoading only hides the indicator; every other event is ignored.
     */
    private fun handleEvent(uiEvent: OrderSuccessUiEvent) {
        when (uiEvent) {
            is OrderSuccessUiEvent.ShowError -> {
                hideLoadingIndicator()
                showEvmerelSnackBar(
                    binding.root,
                    uiEvent.message,
                    alertType = AlertType.ERROR
                )
            }
            is OrderSuccessUiEvent.HideLoading -> {
                hideLoadingIndicator()
            }
            else -> Unit
        }
    }

    /**
     * Requests review info asynchronously. On success the flow is launched right away through
     * inAppReviewRun; on failure reviewInfo stays null and nothing is shown.
     */
    private fun inAppReviewInit() {
        var request = manager.requestReviewFlow()
        request.addOnCompleteListener { task ->
            if (task.isSuccessful) {
                reviewInfo = task.result
                inAppReviewRun()
            } else {
                reviewInfo = null
            }
        }
    }

    private fun inAppReviewRun() {
        if (reviewInfo != null) {
            // Launches the review flow after a 2000 ms delay on the current thread's looper. The
            // completion listener is empty, since the flow gives no result about whether a review
            // was left.
            Handler().postDelayed(
                Runnable {
                    val flow: Task<Void>? = manager.launchReviewFlow(this, reviewInfo!!)
                    flow!!.addOnCompleteListener {
                    }
                }, 2000L
            )

        }
    }
}
