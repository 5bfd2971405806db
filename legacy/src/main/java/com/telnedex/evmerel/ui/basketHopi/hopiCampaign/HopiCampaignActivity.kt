/*
 * Runs a checkout screen where the user picks a Hopi campaign offer and enters an amount of coins
 * to spend against the basket, then sends both to the server and returns them to the caller.
 * onCreate reads the intent extras, shows an empty loading state and requests the offers. When the
 * response arrives, the offers are split into two lists, the response is stored and both adapters
 * are rebuilt. Offer selections arrive on the event bus and update selectedOffer and
 * multiplyValue, while a text watcher clamps the typed amount and refreshes the price preview. The
 * continue button either warns about a missing amount or posts the update, and on success finishes
 * with RESULT_OK and an intent holding the offer, the amount and birdId.
 */
package com.telnedex.evmerel.ui.basketHopi.hopiCampaign

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.widget.Toast
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.telnedex.evmerel.EvmerelApplication
import com.telnedex.evmerel.R
import com.telnedex.evmerel.adapter.HopiAdapter
import com.telnedex.evmerel.connection.NetworkCallback
import com.telnedex.evmerel.connection.RestControllerFactory
import com.telnedex.evmerel.databinding.ActivityHopiCampaignBinding
import com.telnedex.evmerel.event.HopiOfferSelectedEvent
import com.telnedex.evmerel.model.BaseModel
import com.telnedex.evmerel.model.OfferItem
import com.telnedex.evmerel.model.response.HopiOffersResponse
import com.telnedex.evmerel.utils.KeyboardUtils
import com.telnedex.evmerel.utils.Utils
import com.telnedex.evmerel.utils.analytics.AnalyticManager
import com.telnedex.evmerel.utils.analytics.managers.FirebaseAnalyticsManager
import com.telnedex.evmerel.utils.ext.getPriceWithCurrency
import com.telnedex.evmerel.utils.ext.getPriceWithOutCurrency
import com.telnedex.evmerel.utils.ext.safeGet
import com.telnedex.evmerel.utils.ext.show
import com.telnedex.evmerel.utils.ext.withExtraFont
import com.telnedex.evmerel.utils.ui.DividerItemDecoration
import dagger.hilt.android.AndroidEntryPoint
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import retrofit2.Call
import retrofit2.Response

@AndroidEntryPoint
class HopiCampaignActivity : Hilt_HopiCampaignActivity(), View.OnClickListener {
    /**
     * Offers whose iscampaignavailable is true, plus the trailing "don't use offer" entry added by
     * prepareOffers; shown in the general list and selectable.
     */
    var offerItemList = mutableListOf<OfferItem>()
    /**
     * Offers whose iscampaignavailable is false; shown in the second list only when non-empty.
     */
    var otherOfferItemList = mutableListOf<OfferItem>()
    private lateinit var mBinding: ActivityHopiCampaignBinding
    private val viewModel: HopiCampaignViewModel by viewModels()
    private var basketOfferAdapter: HopiAdapter? = null
    private var otherOffersAdapter: HopiAdapter? = null
    /**
     * Set only by setResponse after a successful offers call; balances, birdId and the clamping
     * limits are read from it, with 0.0 used while it is null.
     */
    private var hopiOffersResponse: HopiOffersResponse? = null
    /**
     * Factor applied to the entered amount in the price preview; kept at 1.0 when an offer has no
     * multiplier or a zero one.
     */
    private var multiplyValue = 1.0
    /**
     * Offer that will be sent as the coupon and returned to the caller; set from the stored
     * preference, the event bus or the first list entry on continue.
     */
    var selectedOffer: OfferItem? = null
    private fun calculateHopiBoosterAmount(enteredCredit: Double): Double {
        return selectedOffer?.let { offer ->
            if (enteredCredit <= (offer.limit ?: 0.0)) {
                enteredCredit * multiplyValue
            } else {
                if (selectedOffer?.limit != 0.0)
                    enteredCredit + ((selectedOffer?.limit ?: 0.0) * multiplyValue) - (selectedOffer?.limit ?: 0.0)
                else
                    enteredCredit * multiplyValue
            }
        } ?: enteredCredit
    }

    private fun callHopiService() {
        // The content stays hidden (see setViewStateLoading) until onResponse calls
        // setViewStateLoaded.
        showLoadingIndicator(true)
        RestControllerFactory.getInstance().basketFactory.getHopiOffers(getUserToken(), viewModel.hopiToken, viewModel.isEvmerelNow)
            .enqueue(object : NetworkCallback<BaseModel<HopiOffersResponse>>() {
                override fun onFailure(call: Call<BaseModel<HopiOffersResponse>>, t: Throwable) {
                    hideLoadingIndicator()
                    Toast.makeText(this@HopiCampaignActivity, t.localizedMessage, Toast.LENGTH_SHORT).show()
                }

                override fun onResponse(call: Call<BaseModel<HopiOffersResponse>>, response: Response<BaseModel<HopiOffersResponse>>) {
                    super.onResponse(call, response)
                    // The content is revealed before the body is checked, so a null body leaves
                    // the screen open with the lists from onCreate.
                    setViewStateLoaded()
                    if (response.body() != null) {
                        if (response.body()?.result != null && response.body()?.isSuccess == true) {
                            // Offers must be split before fillUI, which rebuilds both adapters
                            // from the two lists; setResponse must also come first because fillUI
                            // reads hopiOffersResponse.
                            response.body()?.result?.joinedCampaigns?.let { prepareOffers(it) }
                            response.body()?.result?.let { setResponse(it) }
                            fillUI()
                            return
                        }
                        // A body that is not successful or has no result closes the screen as
                        // cancelled with the same slide-down animation used by the close button.
                        setResult(Activity.RESULT_CANCELED)
                        finish()
                        overridePendingTransition(R.anim.no_change, R.anim.slide_down)
                    }
                }
            })
    }

    private fun callUpdateHopiInfo() {
        showLoadingIndicator()
        // The amount comes from the edit text as shown, and the coupon code from selectedOffer, or
        // "" when nothing is selected.
        RestControllerFactory.getInstance().basketFactory.updateHopiInfo(getUserToken(), hopiOffersResponse?.birdId.toString(), getAmount(), getCouponCode(), viewModel.isEvmerelNow).enqueue(object : NetworkCallback<BaseModel<*>?>() {
            override fun onFailure(call: Call<BaseModel<*>?>, t: Throwable) {
                hideLoadingIndicator()
                // Finishing without setResult leaves the activity's default result,
                // RESULT_CANCELED.
                finish()
            }

            override fun onResponse(call: Call<BaseModel<*>?>, response1: Response<BaseModel<*>?>) {
                super.onResponse(call, response1)
                if (response1.isSuccessful) {
                    if (response1.body()!!.isSuccess) {
                        // The caller receives the same values that were just sent, packed by
                        // prepareReturnIntent.
                        setResult(Activity.RESULT_OK, prepareReturnIntent())
                        finish()
                        overridePendingTransition(0, android.R.anim.slide_out_right)
                        hideLoadingIndicator()
                    } else {
                        runOnUiThread {
                            // A rejected update is logged as a checkout error and the server's
                            // message is shown in a dialog; the screen stays open so the user can
                            // change the amount or offer.
                            AnalyticManager.eventCheckoutErrors(
                                FirebaseAnalyticsManager.CheckoutSteps.CheckoutHopi,
                                getString(R.string.hopi_dialog_warning_title),
                                FirebaseAnalyticsManager.BnrSections.Evmerel
                            )
                            Utils.showWarningDialog(
                                this@HopiCampaignActivity,
                                getString(R.string.hopi_dialog_warning_title),
                                response1.body()!!.message,
                                { dialogInterface, _ -> dialogInterface.dismiss() }, null,
                                getString(R.string.hopi_dialog_ok), null, true
                            )
                        }
                        hideLoadingIndicator()
                    }
                }
            }
        })
    }

    private fun fillUI() {
        // Rebuilds both adapters now that prepareOffers has filled the lists; onCreate already
        // built them once while the lists were empty.
        setGeneralOffersAdapter()
        setOtherOffersAdapter()

        val username = EvmerelApplication.getClientPreferences().user?.firstName
        if (username != null)
            mBinding.hiUser.setText(getString(R.string.basket_hopi_waving_hand, username))
        else
            mBinding.hiUser.setText(getString(R.string.basket_hopi_waving_hand_empty))
        // Total coin balance with two decimals, 0.0 when missing.
        val balance = "${formatAmount(hopiOffersResponse?.coinBalance.safeGet())}"
        mBinding.totalBalance.setText(balance)
        // Usable balance is the cap that setAmountTextWatcherOptions applies to the typed amount.
        val usableBalance = getString(R.string.text_hopi_usable_coin_key, formatAmount(hopiOffersResponse?.userUsableCoinInfo?.coinBalance.safeGet()))
        mBinding.usableBalance.text = getString(R.string.text_hopi_usable_coin, usableBalance).withExtraFont(this@HopiCampaignActivity, usableBalance)
        viewModel.totalValue = hopiOffersResponse?.coinBalance ?: 0.0

    }

    private fun formatAmount(myNumber: Double): String {
        // String.format uses the default locale, so the separator may be a comma; getAmount turns
        // commas back into dots, e.g. "12,50" is read as 12.5.
        return String.format("%.2f", myNumber)
    }

    private fun getAmount(): Double {
        // An empty field counts as 0.0, which onClick treats as no amount entered.
        return if (TextUtils.isEmpty(mBinding.appCompatEdittextHopiCampaignAmount.text.toString())) 0.0 else mBinding.appCompatEdittextHopiCampaignAmount.text.toString().replace(",", ".").toDouble()
    }

    private fun getBundle() {
        viewModel.hopiToken = intent.extras?.getString("hopiConnectAccessToken") ?: ""
        // isEvmerelNow is always false for this screen, so the regular user guid and offers are
        // used.
        viewModel.isEvmerelNow = false
        // Kept as raw text; getTotalBasketAmount extracts the number from it.
        viewModel.totalBasketAmount = intent.extras?.getString("HOPI_BASKET_RESULT") ?: ""
    }

    private fun getCouponCode(): String {
        return if (selectedOffer == null) {
            ""
        } else {
            selectedOffer?.code ?: ""
        }
    }

    private fun getTotalBasketAmount(): Double {
        // Takes the text before the first space and removes thousands commas, e.g. "1,234.50 TL"
        // gives "1234.50" and 1234.5. With no space, or a space at index 0, the default "0" is
        // parsed, and text that cannot be parsed also gives 0.0.
        var totalAmount = "0"
        val charIndex = viewModel.totalBasketAmount.indexOf(" ")
        if (charIndex > 0)
            totalAmount = viewModel.totalBasketAmount.substring(0, charIndex).replace(",", "")
        var result = 0.0
        try {
            result = totalAmount.toDouble()
        } catch (exception: Exception) {
        }
        return result.safeGet()
    }

    private fun getUserToken(): String {
        // Guests use the guest basket token. Logged-in users use nowGuid or guid depending on
        // isEvmerelNow.
        return if (EvmerelApplication.getClientPreferences().user == null) EvmerelApplication.getClientPreferences().guestBasketToken ?: ""
        else if (viewModel.isEvmerelNow) EvmerelApplication.getClientPreferences().user?.nowGuid ?: ""
        else EvmerelApplication.getClientPreferences().user?.guid ?: ""
    }

    private fun initOfferTitleText() {
        var title = getString(R.string.hopi_title_offers)
        // The count includes the "don't use offer" entry, e.g. two available campaigns give "(3)".
        title += if (offerItemList.size > 0) " (" + offerItemList.size + ")" else ""
        mBinding.appCompatTextViewHopiCampaignOfferTitle.text = title
    }

    private fun prepareOffers(joinedCampaigns: List<OfferItem>) {
        // Available campaigns are added in their server order; an entry whose iscampaignavailable
        // is null goes to neither list.
        for (i in joinedCampaigns.indices) {
            if (joinedCampaigns[i].iscampaignavailable == true) {
                offerItemList.add(joinedCampaigns[i])
            }
        }
        for (i in joinedCampaigns.indices) {
            if (joinedCampaigns[i].iscampaignavailable == false) {
                otherOfferItemList.add(joinedCampaigns[i])
            }
        }
        // Extra entry that lets the user continue without an offer
        val itemDontUseOffer = OfferItem()
        itemDontUseOffer.description = getString(R.string.hopi_dont_use_offer)
        offerItemList.add(itemDontUseOffer)
    }

    private fun setAmountTextWatcherOptions(s: Editable) {
        // Called from afterTextChanged. Every setText below starts the watcher again on the new
        // text, so each correction is checked again by the same rules.
        if (s.toString() == "") return
        if (s.toString().startsWith(".")) {
            // A leading dot becomes "0.", e.g. ".5" is shown as "0.5".
            mBinding.appCompatEdittextHopiCampaignAmount.setText("0$s")
            mBinding.appCompatEdittextHopiCampaignAmount.setSelection(mBinding.appCompatEdittextHopiCampaignAmount.text!!.length)
            return
        }
        if (!TextUtils.isEmpty(s)) {
            val editTextHopiCampaignAmount = mBinding.appCompatEdittextHopiCampaignAmount.text.toString()
            val amount = editTextHopiCampaignAmount.replace(",", ".").toDouble()
            // First cap: the basket total, e.g. typing 300 with a basket of 250.00 resets the
            // field to "250.00".
            if (amount > getTotalBasketAmount()) {
                mBinding.appCompatEdittextHopiCampaignAmount.setText(formatAmount(getTotalBasketAmount()))
                mBinding.appCompatEdittextHopiCampaignAmount.text?.let {
                    mBinding.appCompatEdittextHopiCampaignAmount.setSelection(it.length)
                }
            }
        }
        if (!mBinding.appCompatEdittextHopiCampaignAmount.text.isNullOrEmpty() && !TextUtils.isEmpty(s)) {
            val editTextHopiCampaignAmount = mBinding.appCompatEdittextHopiCampaignAmount.text.toString()
            val amount = editTextHopiCampaignAmount.replace(",", ".").toDouble()
            // Second cap: the usable coin balance, checked on the text as it stands after the
            // first cap.
            if (amount > (hopiOffersResponse?.userUsableCoinInfo?.coinBalance ?: 0.0)) {
                mBinding.appCompatEdittextHopiCampaignAmount.setText((hopiOffersResponse?.userUsableCoinInfo?.coinBalance ?: 0.0).toString().replace(",", "."))
                mBinding.appCompatEdittextHopiCampaignAmount.setSelection(
                    mBinding.appCompatEdittextHopiCampaignAmount.text?.length ?: 0
                )
            }
        }
        // Keep at most two decimal places
        val amount = mBinding.appCompatEdittextHopiCampaignAmount.text.toString()
        val amountParts = amount
            .split("\\.".toRegex())
            .dropLastWhile { it.isEmpty() }
            .toTypedArray()
        if (amountParts.size < 2) return
        // Three or more decimals drop the last character, e.g. "12.345" becomes "12.34".
        if (amountParts[1].length > 2) {
            mBinding.appCompatEdittextHopiCampaignAmount.setText(s.toString().substring(0, mBinding.appCompatEdittextHopiCampaignAmount.text.toString().length - 1))
            mBinding.appCompatEdittextHopiCampaignAmount.text?.let {
                mBinding.appCompatEdittextHopiCampaignAmount.setSelection(it.length)
            }
        }
    }

    private fun setGeneralOffersAdapter() {
        // Hides both the list and its title while there are no offers, which is the case on the
        // first call from onCreate.
        if (offerItemList.isEmpty()) {
            mBinding.recyclerViewHopiCampaignGeneralOffers.visibility = View.GONE
            mBinding.appCompatTextViewHopiCampaignOfferTitle.visibility = View.GONE
        } else {
            mBinding.recyclerViewHopiCampaignGeneralOffers.visibility = View.VISIBLE
            mBinding.appCompatTextViewHopiCampaignOfferTitle.visibility = View.VISIBLE
        }
        initOfferTitleText()
        // The default selection is the last entry. A stored offer with the same description
        // replaces it, becomes selectedOffer and restores its multiplier.
        var lastSelectedPosition = offerItemList.size - 1
        EvmerelApplication.getClientPreferences().hopiOffer?.let { hopiOffer ->
            offerItemList.forEachIndexed { index, item ->
                if (item.description == hopiOffer.description) {
                    lastSelectedPosition = index
                    selectedOffer = item
                    // Reached only when a stored offer is found; otherwise selectedOffer and
                    // multiplyValue keep their current values.
                    setMultiplyValue(item.multiplier ?: 0.0)
                    return@let
                }
            }
        }
        // The adapter starts with the computed row marked as selected, e.g. three offers plus the
        // "don't use" entry default to position 3.
        basketOfferAdapter = HopiAdapter(this, offerItemList, 0, false).apply {
            this.lastSelectedPosition = lastSelectedPosition
        }
        val layoutManager = LinearLayoutManager(this)
        mBinding.recyclerViewHopiCampaignGeneralOffers.layoutManager = layoutManager
        mBinding.recyclerViewHopiCampaignGeneralOffers.adapter = basketOfferAdapter
    }

    private fun setHopiCreditEditText() {
        mBinding.appCompatEdittextHopiCampaignAmount.onFocusChangeListener = View.OnFocusChangeListener { view: View?, hasFocus: Boolean ->
            if (!hasFocus) KeyboardUtils.hideKeyboard(this@HopiCampaignActivity, mBinding.appCompatEdittextHopiCampaignAmount)
        }
        mBinding.appCompatEdittextHopiCampaignAmount.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {}
            override fun afterTextChanged(s: Editable) {
                // Dots are counted left to right; at the second one its character is removed and
                // the cursor is put where it was, e.g. "1.2.3" becomes "1.23".
                var pointCounter = 0
                // A second "." is dropped where it was typed.
                for ((index, array) in s.toString().withIndex()) {
                    if (array.toString() == ".") {
                        pointCounter++
                    }
                    if (pointCounter > 1) {
                        mBinding.appCompatEdittextHopiCampaignAmount.setText(s.toString().removeRange(index, index + 1))
                        mBinding.appCompatEdittextHopiCampaignAmount.setSelection(minOf(index, mBinding.appCompatEdittextHopiCampaignAmount.text?.length ?: 0))
                        return
                    }
                }
                // Runs only when the text has at most one dot.
                setAmountTextWatcherOptions(s)
                setPriceValue()
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
        })
    }

    private fun setMultiplyValue(multiplyValue: Double) {
        // A zero multiplier is stored as 1.0, and in that case the preview is not redrawn here.
        if (multiplyValue == 0.0) {
            this.multiplyValue = 1.0
            return
        }
        this.multiplyValue = multiplyValue
        setPriceValue()
    }

    private fun setPriceValue() {
        // Both preview lines are hidden while the amount is zero or empty.
        mBinding.tvPriceValue.show(getAmount() > 0)
        mBinding.tvRemaining.show(getAmount() > 0)
        // Preview value = amount × multiplier, e.g. 10 coins with multiplier 2 shows 20.
        val priceValue = (getAmount() * multiplyValue).getPriceWithCurrency()
        mBinding.tvPriceValue.text = getString(R.string.hopi_price_value, priceValue).withExtraFont(this, priceValue)
        // Remaining coins = total balance − entered amount, e.g. 50 − 10 = 40.
        val leftOver = (hopiOffersResponse?.coinBalance.safeGet() - getAmount()).getPriceWithOutCurrency()
        val remainingCoin = getString(R.string.hopi_remaining_key, leftOver)
        mBinding.tvRemaining.text = getString(R.string.hopi_remaining, remainingCoin).withExtraFont(this, remainingCoin)
    }

    private fun setViewOptions() {
        // Both lists sit inside the nested scroll view, so they do not scroll on their own.
        ViewCompat.setNestedScrollingEnabled(mBinding.recyclerViewHopiCampaignGeneralOffers, false)
        ViewCompat.setNestedScrollingEnabled(mBinding.recyclerViewHopiCampaignOtherOffers, false)
        // Hides the other-offers section when the view model flag is off; setOtherOffersAdapter
        // sets this visibility again from the list size.
        if (!viewModel.IS_OFFER_SECTION_ACTIVE) {
            mBinding.appCompatTextViewHopiCampaignOtherOffers.visibility = View.GONE
            mBinding.recyclerViewHopiCampaignOtherOffers.visibility = View.GONE
        }
    }

    private fun setViewStateLoaded() {
        mBinding.nestedScrollViewHopiCampaign.visibility = View.VISIBLE
        hideLoadingIndicator()
    }

    private fun setViewStateLoading() {
        mBinding.nestedScrollViewHopiCampaign.visibility = View.GONE
        showLoadingIndicator(true)
    }

    private fun showWarningToApply() {

        AnalyticManager.eventCheckoutErrors(
            FirebaseAnalyticsManager.CheckoutSteps.CheckoutHopi,
            getString(R.string.hopi_dialog_warning_missed_info),
            FirebaseAnalyticsManager.BnrSections.Evmerel
        )
        Utils.showWarningDialog(
            this, getString(R.string.hopi_dialog_warning_title), getString(R.string.hopi_dialog_warning_missed_info),
            { dialogInterface, _ ->
                dialogInterface.dismiss()
                KeyboardUtils.showDelayedKeyboard(this@HopiCampaignActivity, mBinding.appCompatEdittextHopiCampaignAmount)
                mBinding.appCompatEdittextHopiCampaignAmount.requestFocus()
            }, null, getString(R.string.hopi_dialog_ok), null, true
        )
    }

    fun initClickListeners() {
        mBinding.imageViewHopiCampaignClose.setOnClickListener(this)
        mBinding.appCompatButtonHopiCampaignContinue.setOnClickListener(this)
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // Ends as cancelled, the same path as the close button.
        setResult(RESULT_CANCELED)
        finish()
        overridePendingTransition(R.anim.no_change, R.anim.slide_down)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.imageViewHopiCampaignClose -> {
                setResult(RESULT_CANCELED)
                finish()
                overridePendingTransition(R.anim.no_change, R.anim.slide_down)
            }
            R.id.appCompatButtonHopiCampaignContinue -> {
                // With nothing chosen, the first general offer is taken on continue, and the usage
                // event is logged only in that case.
                if (selectedOffer == null && offerItemList.isNotEmpty()) {
                    selectedOffer = offerItemList[0]
                    AnalyticManager.eventHopiUsed()
                }
                // A null selectedOffer or a null multiplier also counts as "not 0.0", so only an
                // offer whose multiplier is exactly 0.0 may continue with no amount.
                if (selectedOffer?.multiplier != 0.0 && getAmount() == 0.0) {
                    showWarningToApply()
                } else {
                    callUpdateHopiInfo()
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_hopi_campaign)
        mBinding.lifecycleOwner = this
        // Registration is needed for onOfferItemSelected, and onDestroy undoes it.
        if (!getEventBus().isRegistered(this)) getEventBus().register(this)
        initClickListeners()
        // Shows the loading state before the request starts; callHopiService later reveals the
        // content.
        setViewStateLoading()
        getBundle()
        setViewOptions()
        callHopiService()
        setHopiCreditEditText()
        // Builds the adapters on empty lists so the sections start hidden; fillUI builds them
        // again after the response.
        setGeneralOffersAdapter()
        setOtherOffersAdapter()
        initOfferTitleText()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the event bus registration made in onCreate; the adapters and response are
        // cleared after that.
        getEventBus().unregister(this)
        hideLoadingIndicator()
        basketOfferAdapter = null
        otherOffersAdapter = null
        hopiOffersResponse = null
    }

    /**
     * Delivered on the main thread, so the views can be updated directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onOfferItemSelected(event: HopiOfferSelectedEvent) {
        selectedOffer = event.offerItem
        // The "don't use" entry is matched by its text. Selecting it resets the multiplier to 1.
        if (selectedOffer?.description.equals(getString(R.string.hopi_dont_use_offer), ignoreCase = false)) {
            setMultiplyValue(1.0)
            return
        }
        // A missing multiplier becomes 0.0, which setMultiplyValue stores as 1.0.
        setMultiplyValue(selectedOffer?.multiplier ?: 0.0)
    }

    fun prepareReturnIntent(): Intent {
        val intentResult = Intent()
        // Keys the caller reads: the chosen offer, the entered amount as a Double and birdId,
        // which may be null.
        intentResult.putExtra("hopiIeOffer", selectedOffer)
        intentResult.putExtra("hopiIeEnteredHopiCredit", getAmount())
        intentResult.putExtra("hopiIeBirdId", hopiOffersResponse?.birdId)
        return intentResult
    }

    fun setOtherOffersAdapter() {
        if (otherOfferItemList.isEmpty()) {
            mBinding.recyclerViewHopiCampaignOtherOffers.visibility = View.GONE
            mBinding.appCompatTextViewHopiCampaignOtherOffers.visibility = View.GONE
        } else {
            // The count covers only unavailable offers, e.g. two give "(2)".
            mBinding.appCompatTextViewHopiCampaignOtherOffers.text = getString(R.string.hopi_other_offers) + " (" + otherOfferItemList.size + ")"
            mBinding.appCompatTextViewHopiCampaignOtherOffers.visibility = View.VISIBLE
            mBinding.recyclerViewHopiCampaignOtherOffers.visibility = View.VISIBLE
        }
        otherOffersAdapter = HopiAdapter(this, otherOfferItemList, 1, false)
        val layoutManager = LinearLayoutManager(this)
        val mDividerItemDecoration = DividerItemDecoration(this)
        mDividerItemDecoration.setmDivider(ContextCompat.getDrawable(this, R.drawable.listview_divider)!!)
        mBinding.recyclerViewHopiCampaignOtherOffers.layoutManager = layoutManager
        // Adds the divider only once, so building the adapter twice (onCreate and fillUI) does not
        // add a second divider.
        if (mBinding.recyclerViewHopiCampaignOtherOffers.itemDecorationCount == 0) mBinding.recyclerViewHopiCampaignOtherOffers.addItemDecoration(mDividerItemDecoration)
        mBinding.recyclerViewHopiCampaignOtherOffers.adapter = otherOffersAdapter
    }

    fun setResponse(hopiOffersResponse: HopiOffersResponse) {
        this.hopiOffersResponse = hopiOffersResponse
    }

}
