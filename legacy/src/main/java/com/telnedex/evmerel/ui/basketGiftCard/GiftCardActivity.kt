/*
 * Lets the user apply one gift card code to the basket or remove the one already applied, and
 * keeps that code and an added flag in the app's client preferences. On open, a stored code puts
 * the screen in remove mode. Otherwise the button stays disabled until the typed code is long
 * enough. A button click calls the view model's add or remove with a user or guest token. Each
 * success finishes with RESULT_OK, while the close icon or back reports RESULT_CANCELED.
 */
package com.telnedex.evmerel.ui.basketGiftCard

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.telnedex.evmerel.EvmerelApplication
import com.telnedex.evmerel.R
import com.telnedex.evmerel.base.DataState
import com.telnedex.evmerel.databinding.ActivityGiftCardBinding
import com.telnedex.evmerel.utils.ext.showToast
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class GiftCardActivity : Hilt_GiftCardActivity(), View.OnClickListener, TextWatcher {

    private val viewModel: GiftCardViewModel by viewModels()
    private lateinit var mBinding: ActivityGiftCardBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_gift_card)
        mBinding.lifecycleOwner = this
        mBinding.viewModelGiftCard = viewModel
        // Starts disabled; only checkGiftCode or afterTextChanged enables it.
        mBinding.relativeLayoutGiftCardAdd.isEnabled = false
        // checkGiftCode must run before initListeners: its setText then fires no text watcher, so
        // afterTextChanged cannot replace the black remove styling with the plain enabled
        // background.
        checkGiftCode()
        initListeners()
        // Focuses the code field and forces the keyboard open so typing can start at once.
        mBinding.editTextGiftCardCode.requestFocus()
        mBinding.editTextGiftCardCode.performClick()
        val inputMethodManager: InputMethodManager =
            getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager.showSoftInput(mBinding.editTextGiftCardCode, InputMethodManager.SHOW_FORCED)
    }

    private fun addGiftCard() {
        showLoadingIndicator()
        val token = getToken()
        // The code is read from the field at call time; DataState values other than Success or
        // Error only hide the loading indicator.
        viewModel.addGiftCard(token, mBinding.editTextGiftCardCode.text.toString()) {
            if (it is DataState.Success<*>) {
                mBinding.textViewGiftCardError.visibility = View.GONE
                // Saving the code makes checkGiftCode open the screen in remove mode next time.
                EvmerelApplication.getClientPreferences().setGiftCardAdded(true)
                EvmerelApplication.getClientPreferences()
                    .setGiftCardCode(mBinding.editTextGiftCardCode.text.toString())
                showToast(getString(R.string.gift_card_added))
                setResult(RESULT_OK)
                finish()
                overridePendingTransition(R.anim.no_change, R.anim.slide_down)
            } else if (it is DataState.Error) {
                mBinding.textViewGiftCardError.visibility = View.VISIBLE
                // An empty server message falls back to the general error text.
                if (it.error == "") {
                    mBinding.textViewGiftCardError.text = getString(R.string.alert_general_error)
                } else {
                    mBinding.textViewGiftCardError.text = it.error
                }

            }
            // Runs for every outcome, including after finish on success.
            hideLoadingIndicator()
        }
    }

    private fun checkGiftCode() {
        // An empty stored code means no card is applied, so the screen stays in add mode.
        if (EvmerelApplication.getClientPreferences().getGiftCardCode() != "") {
            mBinding.editTextGiftCardCode.setText(EvmerelApplication.getClientPreferences().getGiftCardCode())
            mBinding.editTextGiftCardCode.isEnabled = false
            mBinding.apTextViewGiftCardAdd.text = getString(R.string.btn_title_remove)
            mBinding.relativeLayoutGiftCardAdd.background = ContextCompat.getDrawable(this,R.drawable.button_rounded_black)
            mBinding.relativeLayoutGiftCardAdd.isEnabled=true
        }
    }

    // Logged-in users are identified by their guid, guests by the basket token.
    private fun getToken(): String {
        // Returns an empty string when the user has no guid or the guest token is null, and that
        // empty token is still sent.
        return if (EvmerelApplication.getClientPreferences().getUser() != null) {
            EvmerelApplication.getClientPreferences().getUser()?.guid ?: ""
        } else {
            EvmerelApplication.getClientPreferences().getGuestBasketToken() ?: ""
        }
    }

    private fun removeGiftCard() {
        showLoadingIndicator()
        val token = getToken()
        viewModel.removeGiftCard(token, mBinding.editTextGiftCardCode.text.toString()) {
            if (it is DataState.Success<*>) {
                EvmerelApplication.getClientPreferences().setGiftCardAdded(false)
                // Clearing the stored code returns the next opening to add mode.
                EvmerelApplication.getClientPreferences().setGiftCardCode("")
                mBinding.editTextGiftCardCode.isEnabled = true
                showToast(getString(R.string.gift_card_removed))
                // This setText fires afterTextChanged, which sees length zero and disables the
                // button as well.
                mBinding.editTextGiftCardCode.setText("")
                mBinding.relativeLayoutGiftCardAdd.background = ContextCompat.getDrawable(this,
                    R.drawable.button_rounded_inactive)
                mBinding.relativeLayoutGiftCardAdd.isEnabled = false
                setResult(RESULT_OK)
                finish()
                overridePendingTransition(R.anim.no_change,R.anim.slide_down)
            } else if (it is DataState.Error) {
                // Unlike adding, removal errors show as long toasts rather than in the inline
                // error view, and the screen stays in remove mode.
                if (it.error == "") {
                    showToast(getString(R.string.alert_general_error), Toast.LENGTH_LONG)
                } else {
                    showToast(it.error, Toast.LENGTH_LONG)
                }
            }
            hideLoadingIndicator()
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.imageViewGiftCardClose -> {
                setResult(RESULT_CANCELED)
                finish()
                overridePendingTransition(R.anim.no_change,R.anim.slide_down)
            }
            R.id.relativeLayoutGiftCardAdd -> {
                // The action is chosen by comparing the button label with the remove string, which
                // only checkGiftCode sets.
                if (mBinding.apTextViewGiftCardAdd.text == getString(R.string.btn_title_remove)) {
                    removeGiftCard()
                } else {
                    addGiftCard()
                }
            }
        }
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

    }

    override fun afterTextChanged(s: Editable?) {
        // Strictly greater: a code exactly GIFT_NOTE_MIN_LIMIT characters long leaves the button
        // disabled, and one more character enables it.
        if (mBinding.editTextGiftCardCode.length() > viewModel.GIFT_NOTE_MIN_LIMIT) {
            mBinding.relativeLayoutGiftCardAdd.background = ContextCompat.getDrawable(this,R.drawable.button_rounded)
            mBinding.relativeLayoutGiftCardAdd.isEnabled = true
        } else {
            mBinding.relativeLayoutGiftCardAdd.background = ContextCompat.getDrawable(this,R.drawable.button_rounded_inactive)
            mBinding.relativeLayoutGiftCardAdd.isEnabled = false
        }
    }

    fun initListeners() {
        mBinding.imageViewGiftCardClose.setOnClickListener(this)
        mBinding.relativeLayoutGiftCardAdd.setOnClickListener(this)
        mBinding.editTextGiftCardCode.addTextChangedListener(this)
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // Reports cancellation and uses the same slide-down exit as the close icon.
        setResult(RESULT_CANCELED)
        finish()
        overridePendingTransition(R.anim.no_change,R.anim.slide_down)
    }
}
