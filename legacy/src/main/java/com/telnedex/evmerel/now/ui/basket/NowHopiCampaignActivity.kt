/*
 * Shows the Hopi offers for the current basket, lets the user pick one and enter an amount of
 * coins, then posts that choice and hands it back to the caller as an activity result. onCreate
 * reads the intent extras into the view model, builds the screen with empty lists and starts the
 * offers request. A successful reply fills offerItemList and otherOfferItemList, stores the
 * response and rebuilds both adapters. Offer picks arrive through the EventBus subscription and
 * set selectedOffer and multiplyValue, while the text watcher clamps the typed amount and
 * refreshes the two preview lines. Continue posts the choice and finishes with RESULT_OK on
 * success; close, back and a rejected load finish with RESULT_CANCELED.
 */
package com.telnedex.evmerel.now.ui.basket

import android.app.Activity
import android.content.DialogInterface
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
import androidx.recyclerview.widget.RecyclerView

import com.telnedex.evmerel.EvmerelApplication
import com.telnedex.evmerel.R
import com.telnedex.evmerel.adapter.HopiAdapter
import com.telnedex.evmerel.connection.NetworkCallback
import com.telnedex.evmerel.connection.RestControllerFactory
import com.telnedex.evmerel.databinding.ActivityHopiNowCampaignBinding
import com.telnedex.evmerel.event.HopiOfferSelectedEvent
import com.telnedex.evmerel.model.BaseModel
import com.telnedex.evmerel.model.OfferItem
import com.telnedex.evmerel.model.response.HopiOffersResponse
import com.telnedex.evmerel.ui.basketHopi.hopiCampaign.HopiCampaignViewModel
import com.telnedex.evmerel.utils.KeyboardUtils
import com.telnedex.evmerel.utils.RemoteConfigUtil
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

import java.math.RoundingMode
import java.text.DecimalFormat

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import retrofit2.Call
import retrofit2.Response

@AndroidEntryPoint
class NowHopiCampaignActivity : Hilt_NowHopiCampaignActivity(), View.OnClickListener {
    private lateinit var mBinding: ActivityHopiNowCampaignBinding
    private val viewModel: HopiCampaignViewModel by viewModels()
    private lateinit var basketOfferAdapter: HopiAdapter
    /**
     * Offers whose iscampaignavailable is true, plus the "don't use" entry that prepareOffers
     * appends last; it feeds the general offers list.
     */
    private val offerItemList: MutableList<OfferItem> = mutableListOf()
    /**
     * Offers whose iscampaignavailable is false; they are shown in the second list.
     */
    private val otherOfferItemList: MutableList<OfferItem> = mutableListOf()
    /**
     * Assigned only when the offers call succeeds; the amount watcher, setPriceValue, fillUI,
     * prepareReturnIntent and callUpdateHopiInfo all read it.
     */
    lateinit var response: HopiOffersResponse
    private lateinit var otherOffersAdapter: HopiAdapter
    /**
     * Factor applied to the entered amount in the preview; setMultiplyValue keeps it from being 0.
     */
    private var multiplyValue = 1.0
    /**
     * Current pick, set by the event subscriber, by the stored-offer match in
     * setGeneralOffersAdapter or by the Continue fallback.
     */
    var selectedOffer: OfferItem? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window.statusBarColor = ContextCompat.getColor(this, R.color.dgNiagaraNow)

        val binding = DataBindingUtil.setContentView(this, R.layout.activity_hopi_now_campaign) as ActivityHopiNowCampaignBinding
        mBinding = binding
        mBinding.lifecycleOwner = this
        // The check keeps a second register call off the bus; onDestroy unregisters.
        if (!getEventBus().isRegistered(this)) getEventBus().register(this)
        mBinding.lyHopiParacik.show(RemoteConfigUtil.isShowNowHopiParacik())
        initClickListeners()
        setViewStateLoading()
        // Must run before callHopiService, which sends hopiToken and isEvmerelNow.
        getBundle()
        setViewOptions()
        // Both adapters are built here over lists that are still empty, so the sections start
        // hidden; fillUI builds them again once the reply arrives.
        setGeneralOffersAdapter()
        setOtherOffersAdapter()
        callHopiService()

        // The watcher is attached only after the request is enqueued, so typing is processed even
        // before the reply has set response.
        setHopiCreditEditText()

        initOfferTitleText()
    }

    private fun callHopiService() {
        showLoadingIndicator(true)
        val cancelableCall = RestControllerFactory.getInstance().basketFactory.getHopiOffers(getUserToken(), viewModel.hopiToken, viewModel.isEvmerelNow)
        cancelableCall.enqueue(object : NetworkCallback<BaseModel<HopiOffersResponse>>() {
            override fun onResponse(call: Call<BaseModel<HopiOffersResponse>>, response: Response<BaseModel<HopiOffersResponse>>) {
                super.onResponse(call, response)
                setViewStateLoaded()
                // When the body is null, only the loaded state is applied and the screen stays
                // open.
                if (response.body() != null) {
                    // A body that reports failure or carries no result closes the screen as
                    // cancelled.
                    if (response.body()?.result != null && response.body()?.isSuccess == true) {
                        response.body()?.result?.joinedCampaigns?.let { prepareOffers(it) }
                        response.body()?.result?.let { this@NowHopiCampaignActivity.response = it }
                        fillUI()
                        return
                    }
                    setResult(Activity.RESULT_CANCELED)
                    finish()
                    overridePendingTransition(R.anim.no_change, R.anim.slide_down)
                }
            }

            // A transport failure leaves the screen open with a toast of the error message.
            override fun onFailure(call: Call<BaseModel<HopiOffersResponse>>, t: Throwable) {
                hideLoadingIndicator()
                Toast.makeText(this@NowHopiCampaignActivity, t.localizedMessage, Toast.LENGTH_SHORT).show()
            }
        })
    }


    /**
     * Runs after every edit that has at most one dot. The steps are a leading-dot fix, a clamp to
     * the basket total, a clamp to the coin balance and a cut to two decimals, in that order. Each
     * setText made while the watcher is attached re-enters the watcher at once.
     */
    private fun setAmountTextWatcherOptions(s: Editable) {
        if (s.toString() == "") return
        // For example ".5" becomes "0.5", and the new text is checked by the re-entered watcher,
        // not by the rest of this call.
        if (s.toString().startsWith(".")) {
            mBinding.appCompatEdittextHopiCampaignAmount.setText("0$s")
            mBinding.appCompatEdittextHopiCampaignAmount.setSelection(mBinding.appCompatEdittextHopiCampaignAmount.text!!.length)
            return
        }
        if(!TextUtils.isEmpty(s)){
            val hopiAmount: Double = mBinding.appCompatEdittextHopiCampaignAmount.text.toString().replace(",".toRegex(), ".").toDouble()
            // Example: with a basket total of 150 and "200" typed, the field becomes "150.00". The
            // watcher is detached around this setText, so the clamp does not re-run the checks.
            if (hopiAmount > totalBasketAmount) {
                mBinding.appCompatEdittextHopiCampaignAmount.removeTextChangedListener(textWatcherCampaign)
                mBinding.appCompatEdittextHopiCampaignAmount.setText(formatAmount(totalBasketAmount))
                mBinding.appCompatEdittextHopiCampaignAmount.text?.let { mBinding.appCompatEdittextHopiCampaignAmount.setSelection(it.length) }
                mBinding.appCompatEdittextHopiCampaignAmount.addTextChangedListener(textWatcherCampaign)
            }
        }
        if (mBinding.appCompatEdittextHopiCampaignAmount.text != null && mBinding.appCompatEdittextHopiCampaignAmount.text!!.length != 0) {
            if(!TextUtils.isEmpty(s)){
                val amount: Double = mBinding.appCompatEdittextHopiCampaignAmount.text.toString().replace(",".toRegex(), ".").toDouble()
                // A missing coin balance counts as 0.0, so any positive amount is then reset to
                // "0.0".
                val coinBalance = response.userUsableCoinInfo?.coinBalance ?: 0.0
                // Example: with a balance of 80 and "150.00" in the field, the text becomes
                // "80.0". The watcher stays attached here, so the new value is checked again.
                if (amount > coinBalance) {
                    val coinBalance1 = coinBalance
                    mBinding.appCompatEdittextHopiCampaignAmount.setText(coinBalance1.toString().replace(",", "."))
                    mBinding.appCompatEdittextHopiCampaignAmount.setSelection(mBinding.appCompatEdittextHopiCampaignAmount.text?.length ?: 0)
                }
            }
        }
        // Keep at most two digits after the decimal point
        val amountParts = mBinding.appCompatEdittextHopiCampaignAmount.text.toString().split("\\.".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
        // A value with no fractional part, such as "80", needs no trimming.
        if (amountParts.size < 2) return
        if (amountParts[1].length > 2) {
            // Drops the last character, so "12.345" becomes "12.34". Only one extra digit is
            // removed per edit.
            mBinding.appCompatEdittextHopiCampaignAmount.setText(s.toString().substring(0, mBinding.appCompatEdittextHopiCampaignAmount.text.toString().length - 1))
            mBinding.appCompatEdittextHopiCampaignAmount.text?.let { mBinding.appCompatEdittextHopiCampaignAmount.setSelection(it.length) }
        }
    }

    /**
     * Parses viewModel.totalBasketAmount by taking the text before its first space and removing
     * commas; "1,234.50 " followed by a suffix gives 1234.5. With no space, a leading space or an
     * unparsable number the result is 0.0.
     */
    private val totalBasketAmount: Double
        get() {
            val index = viewModel.totalBasketAmount.indexOf(" ")
            val totalAmount = if (index > 0) viewModel.totalBasketAmount.substring(0, index).replace(",", "") else "0"
            var totalAmountDouble: Double? = 0.0
            try {
                totalAmountDouble = totalAmount.toDouble()
            } catch (ignored: Exception) {
            }
            return totalAmountDouble.safeGet()
        }

    /**
     * Rejects a second dot, then applies the amount rules and refreshes the preview.
     */
    private val textWatcherCampaign: TextWatcher = object : TextWatcher {
        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
        override fun afterTextChanged(s: Editable) {
            // Drop the second decimal point once it is typed
            val str = s.toString()
            var decimal = 0
            var i = 0
            while (i < str.length) {
                // Only "." is counted, so a comma used as the separator passes this check.
                if (str[i].toString() == ".")
                    decimal++
                if (decimal > 1) {
                    mBinding.appCompatEdittextHopiCampaignAmount.setText(str.removeRange(i, i + 1))
                    // Example: "1.2." fails at i = 3 and becomes "1.2" with the cursor at 3. That
                    // setText re-enters the watcher with the cleaned text, so this pass stops
                    // here.
                    mBinding.appCompatEdittextHopiCampaignAmount.setSelection(minOf(i, mBinding.appCompatEdittextHopiCampaignAmount.text?.length ?: 0))
                    return
                }
                i++
            }
            setAmountTextWatcherOptions(s)
            setPriceValue()
        }
    }

    /**
     * Missing extras become empty strings. isEvmerelNow is set to true on every path, which
     * decides the token chosen in getUserToken.
     */
    private fun getBundle() {
        viewModel.hopiToken = intent.extras?.getString("hopiConnectAccessToken") ?: ""
        viewModel.isEvmerelNow = true
        viewModel.totalBasketAmount =
            if (intent.extras?.getString("HOPI_BASKET_RESULT") == null) "" else intent.extras?.getString(
                "HOPI_BASKET_RESULT"
            ).toString()
    }

    private fun setViewOptions() {
        // Lets both lists scroll with the surrounding NestedScrollView rather than on their own.
        ViewCompat.setNestedScrollingEnabled(mBinding.recyclerViewHopiCampaignGeneralOffers, false)
        ViewCompat.setNestedScrollingEnabled(mBinding.recyclerViewHopiCampaignOtherOffers, false)
        // Hides the other-offers section when the view model flag is off. setOtherOffersAdapter
        // later sets the same views by list content alone.
        if (!viewModel.IS_OFFER_SECTION_ACTIVE) {
            mBinding.appCompatTextViewHopiCampaignOtherOffers.visibility = View.GONE
            mBinding.recyclerViewHopiCampaignOtherOffers.visibility = View.GONE
        }
    }

    fun initClickListeners() {
        mBinding.imageViewHopiCampaignClose.setOnClickListener(this)
        mBinding.appCompatButtonHopiCampaignContinue.setOnClickListener(this)
    }

    /**
     * Closes as cancelled with the slide-down exit animation, as the close button does.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        setResult(Activity.RESULT_CANCELED)
        finish()
        overridePendingTransition(R.anim.no_change, R.anim.slide_down)
    }

    override fun onDestroy() {
        super.onDestroy()
        getEventBus().unregister(this)
    }

    /**
     * Delivered on the main thread for every HopiOfferSelectedEvent while the activity is
     * registered. A null multiplier becomes 0.0 and then 1.0 in setMultiplyValue.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onOfferItemSelected(event: HopiOfferSelectedEvent) {
        selectedOffer = event.offerItem
        // The appended "don't use" entry is recognised only by its description text; picking it
        // resets multiplyValue to 1.
        if (!selectedOffer?.description.equals(getString(R.string.hopi_dont_use_offer))) setMultiplyValue(selectedOffer?.multiplier ?: 0.0)
        else setMultiplyValue(1.0)
    }

    /**
     * The caller reads the extras "hopiIeOffer", "hopiIeEnteredHopiCredit" and "hopiIeBirdId". The
     * amount is read from the field at call time.
     */
    fun prepareReturnIntent(): Intent {
        return Intent().apply {
            putExtra("hopiIeOffer", selectedOffer)
            putExtra("hopiIeEnteredHopiCredit", amount)
            putExtra("hopiIeBirdId", response.birdId)
        }
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.imageViewHopiCampaignClose -> {
                setResult(Activity.RESULT_CANCELED)
                finish()
                overridePendingTransition(R.anim.no_change, R.anim.slide_down)
            }
            R.id.appCompatButtonHopiCampaignContinue -> {
                // With no pick, the first available offer is used and logged as a Hopi use. After
                // a load the list always holds at least the "don't use" entry.
                if (selectedOffer == null) {
                    if (offerItemList.isNotEmpty()) {
                        selectedOffer = offerItemList[0]
                        AnalyticManager.eventHopiUsed()
                    }
                }
                // A multiplier of exactly 0.0 skips the warning. A null multiplier, or no
                // selection at all, does not equal 0.0, so an amount of 0 then shows the warning.
                if (selectedOffer?.multiplier != 0.0 && amount == 0.0) {
                    showWarningToApply()
                } else callUpdateHopiInfo()
            }
        }
    }

    private fun setHopiCreditEditText() {
        // Hides the keyboard when the amount field loses focus.
        mBinding.appCompatEdittextHopiCampaignAmount.onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
            if (!hasFocus) KeyboardUtils.hideKeyboard(this, mBinding.appCompatEdittextHopiCampaignAmount)
        }
        mBinding.appCompatEdittextHopiCampaignAmount.addTextChangedListener(textWatcherCampaign)
    }

    private fun showWarningToApply() {
        AnalyticManager.eventCheckoutErrors(FirebaseAnalyticsManager.CheckoutSteps.CheckoutHopi, getString(R.string.hopi_dialog_warning_missed_info), FirebaseAnalyticsManager.BnrSections.Evmerel)
        Utils.showWarningDialog(this,
                getString(R.string.hopi_dialog_warning_title), getString(R.string.hopi_dialog_warning_missed_info),
                { dialog: DialogInterface, _: Int ->
                    dialog.dismiss()
                    // Reopens the keyboard on the amount field after OK so the user can enter the
                    // missing amount.
                    KeyboardUtils.showDelayedKeyboard(this, mBinding.appCompatEdittextHopiCampaignAmount)
                    mBinding.appCompatEdittextHopiCampaignAmount.requestFocus()
                }, null,
                getString(R.string.hopi_dialog_ok), null, true)
    }

    /**
     * Runs only after prepareOffers and the response assignment, so both adapters see the filled
     * lists. The greeting falls back to the generic string when no first name is stored.
     */
    private fun fillUI() {
        setGeneralOffersAdapter()
        setOtherOffersAdapter()
        val name = EvmerelApplication.getClientPreferences().user?.firstName
        if (name != null) {
            mBinding.hiUser.text = getString(R.string.basket_hopi_waving_hand, name)
        } else {
            mBinding.hiUser.text = getString(R.string.basket_hopi_waving_hand_empty)
        }
        mBinding.totalBalance.text = formatAmount(response.coinBalance.safeGet())
        // The full coin balance is also kept in the view model as totalValue.
        viewModel.totalValue = (response.coinBalance ?: 0.0)
    }

    /**
     * "#.00" with RoundingMode.DOWN truncates to two decimals and prints no integer zero: 12.349
     * gives "12.34" and 0.5 gives ".50". The decimal separator follows the default locale, which
     * is why the parsers replace "," with ".".
     */
    private fun formatAmount(myNumber: Double): String {
        val numberFormat = DecimalFormat("#.00")
        numberFormat.roundingMode = RoundingMode.DOWN
        return numberFormat.format(myNumber)
    }

    private fun setGeneralOffersAdapter() {
        // Both the list and its title are hidden while offerItemList is empty, as it is on the
        // first call from onCreate.
        val view = if (offerItemList.isEmpty()) View.GONE else View.VISIBLE
        mBinding.recyclerViewHopiCampaignGeneralOffers.visibility = view
        mBinding.appCompatTextViewHopiCampaignOfferTitle.visibility = view
        initOfferTitleText()
        var idx = 0
        val hopiNowOffer = EvmerelApplication.getClientPreferences().hopiNowOffer
        hopiNowOffer?.let {
            // Preselects the offer whose description matches the stored one and restores its
            // multiplier. Without a match idx stays 0 but selectedOffer is left untouched.
            for ((index, item) in offerItemList.withIndex()) {
                if (item.description == hopiNowOffer.description) {
                    idx = index
                    selectedOffer = item
                    setMultiplyValue(item.multiplier ?: 0.0)
                    break
                }
            }
        }

        // A new adapter is created on each call. lastSelectedPosition is 0 unless the stored offer
        // matched, so the first row is marked by default.
        basketOfferAdapter = HopiAdapter(this, offerItemList, 0, true)
        basketOfferAdapter.lastSelectedPosition = idx
        val layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        mBinding.recyclerViewHopiCampaignGeneralOffers.layoutManager = layoutManager
        val decoration = DividerItemDecoration(this)
        val divider = ContextCompat.getDrawable(this, R.drawable.listview_divider)!!
        decoration.setmDivider(divider)
        // This method runs twice; the count check keeps the divider from being added again.
        if (mBinding.recyclerViewHopiCampaignGeneralOffers.itemDecorationCount == 0) mBinding.recyclerViewHopiCampaignGeneralOffers.addItemDecoration(decoration)
        mBinding.recyclerViewHopiCampaignGeneralOffers.adapter = (basketOfferAdapter)
    }


    /**
     * Items whose iscampaignavailable is null go into neither list. The lists are appended to,
     * never cleared, and this is called once per successful reply.
     */
    private fun prepareOffers(joinedCampaigns: List<OfferItem>) {
        for (item in joinedCampaigns)
            if (item.iscampaignavailable == true)
                offerItemList.add(item)

        for (item in joinedCampaigns)
            if (item.iscampaignavailable == false)
                otherOfferItemList.add(item)

        // This synthetic entry has only a description, and onOfferItemSelected matches it by that
        // text.
        val dontUseOfferItem = OfferItem()
        dontUseOfferItem.description = getString(R.string.hopi_dont_use_offer)
        offerItemList.add(dontUseOfferItem)
    }

    private fun initOfferTitleText() {
        val offersTitle = if (RemoteConfigUtil.hopiCampaignListTitle.isNullOrEmpty()) getString(R.string.hopi_title_offers) else RemoteConfigUtil.hopiCampaignListTitle
        // The count includes the "don't use" entry, so two available offers show "(3)".
        val title = if (offerItemList.size > 0) "$offersTitle (${offerItemList.size})" else offersTitle
        mBinding.appCompatTextViewHopiCampaignOfferTitle.text = title
    }

    private fun setOtherOffersAdapter() {
        if (otherOfferItemList.isEmpty()) {
            mBinding.recyclerViewHopiCampaignOtherOffers.visibility = View.GONE
            mBinding.appCompatTextViewHopiCampaignOtherOffers.visibility = View.GONE
        } else {
            mBinding.appCompatTextViewHopiCampaignOtherOffers.text = getString(R.string.hopi_other_offers) + " (" + otherOfferItemList.size.toString() + ")"
            mBinding.appCompatTextViewHopiCampaignOtherOffers.visibility = View.VISIBLE
            mBinding.recyclerViewHopiCampaignOtherOffers.visibility = View.VISIBLE
        }
        // Built for the "other" list with type 1 even while the section is hidden.
        otherOffersAdapter = HopiAdapter(this, otherOfferItemList, 1, true)
        val layoutManager: RecyclerView.LayoutManager = LinearLayoutManager(this)
        val decoration = DividerItemDecoration(this)
        val divider = ContextCompat.getDrawable(this, R.drawable.listview_divider)!!
        decoration.setmDivider(divider)
        mBinding.recyclerViewHopiCampaignOtherOffers.layoutManager = layoutManager
        if (mBinding.recyclerViewHopiCampaignOtherOffers.itemDecorationCount == 0) mBinding.recyclerViewHopiCampaignOtherOffers.addItemDecoration(decoration)
        mBinding.recyclerViewHopiCampaignOtherOffers.adapter = otherOffersAdapter
    }

    private fun getUserToken(): String {
        val user = EvmerelApplication.getClientPreferences().user
        return when {
            // Guests use the basket token. Since getBundle always sets isEvmerelNow, a signed-in
            // user sends nowGuid, and a missing value becomes "".
            user == null -> EvmerelApplication.getClientPreferences().nowGuestBasketToken
            viewModel.isEvmerelNow -> EvmerelApplication.getClientPreferences().user?.nowGuid
            else -> EvmerelApplication.getClientPreferences().user?.guid
        } ?: ""
    }

    /**
     * Both lines are hidden while the amount is 0 or less. The first shows multiplyValue × amount:
     * 50 × 2 gives 100 with currency.
     */
    private fun setPriceValue() {
        mBinding.tvPriceValue.show(this.amount > 0.0)
        mBinding.tvRemaining.show(this.amount > 0.0)

        val basketPlusAmount: String = (multiplyValue * this.amount).getPriceWithCurrency()
        mBinding.tvPriceValue.text = getString(R.string.hopi_price_value, basketPlusAmount).withExtraFont(this, keys = *arrayOf(basketPlusAmount))

        // The remaining line is the coin balance minus the amount, so 80 − 50 gives 30, formatted
        // without currency. Each formatted number is passed as the key for withExtraFont.
        val basketMinusAmount: String = (response.coinBalance.safeGet() - this.amount).getPriceWithOutCurrency()
        val priceValue = getString(R.string.hopi_remaining_key, basketMinusAmount)
        mBinding.tvRemaining.text = getString(R.string.hopi_remaining, priceValue).withExtraFont(this, keys = *arrayOf(priceValue))
    }

    /**
     * 0.0, including a null multiplier defaulted to 0.0, becomes 1.0 so the preview shows at least
     * the entered amount.
     */
    private fun setMultiplyValue(multiplyValue: Double) {
        if (multiplyValue == 0.0) this.multiplyValue = 1.0
        else this.multiplyValue = multiplyValue
    }

    private fun setViewStateLoading() {
        mBinding.nestedScrollViewHopiCampaign.visibility = View.GONE
        showLoadingIndicator(true)
    }

    private fun setViewStateLoaded() {
        mBinding.nestedScrollViewHopiCampaign.visibility = View.VISIBLE
        hideLoadingIndicator()
    }

    /**
     * Sends birdId as a string, the typed amount, the selected offer's code or "" and the
     * isEvmerelNow flag.
     */
    private fun callUpdateHopiInfo() {
        showLoadingIndicator()
        val cancelableCall = RestControllerFactory.getInstance().basketFactory.updateHopiInfo(getUserToken(), response.birdId.toString(), amount, couponCode, viewModel.isEvmerelNow)
        cancelableCall.enqueue(object : NetworkCallback<BaseModel<*>>() {
            override fun onResponse(call: Call<BaseModel<*>>, response: Response<BaseModel<*>>) {
                super.onResponse(call, response)
                // A non-2xx HTTP reply is not handled beyond the base callback.
                if (response.isSuccessful) {
                    // Only a body that reports success returns RESULT_OK with the chosen offer,
                    // amount and birdId.
                    if (response.body()!!.isSuccess) {
                        setResult(Activity.RESULT_OK, prepareReturnIntent())
                        finish()
                        overridePendingTransition(0, android.R.anim.slide_out_right)
                        hideLoadingIndicator()
                    } else {
                        // A rejected update keeps the screen open and shows the server message in
                        // a dialog.
                        runOnUiThread {
                            val title = getString(R.string.hopi_dialog_warning_title)
                            val message = response.body()!!.message
                            val listener: DialogInterface.OnClickListener = DialogInterface.OnClickListener { dialog, _ -> dialog.dismiss() }
                            Utils.showWarningDialog(this@NowHopiCampaignActivity, title, message, listener, null, getString(R.string.hopi_dialog_ok), null, true)
                        }
                        hideLoadingIndicator()
                    }
                }
            }

            // A transport failure finishes without setResult, so the caller gets the default
            // RESULT_CANCELED.
            override fun onFailure(call: Call<BaseModel<*>>, t: Throwable) {
                hideLoadingIndicator()
                finish()
            }
        })
    }

    /**
     * An empty field counts as 0.0; otherwise a comma is read as the decimal point, so "12,5"
     * gives 12.5.
     */
    private val amount: Double
        get() = if (TextUtils.isEmpty(mBinding.appCompatEdittextHopiCampaignAmount.text.toString())) 0.0 else mBinding.appCompatEdittextHopiCampaignAmount.text.toString().replace(",", ".").toDouble()

    /**
     * Empty when nothing is selected or the offer has no code.
     */
    private val couponCode: String
        get() = selectedOffer?.code ?: ""
}
