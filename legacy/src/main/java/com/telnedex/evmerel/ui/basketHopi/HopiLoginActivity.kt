/*
 * Collects a code from the user, checks its length and sends it together with the user's basket
 * token to getHopiOffers. On success it stores the returned token in clientPreferences, hands it
 * back to the caller as "hopiConnectAccessToken" with RESULT_OK and closes. On any other answer or
 * a network error it clears the token state. When onCreate finds a stored token, it submits that
 * token at once with hopiSession set. The close button and back both return RESULT_CANCELED. The
 * view model holds the token, the session flag and the now flag that these methods share.
 */
package com.telnedex.evmerel.ui.basketHopi

import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.Typeface
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.Toast
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.telnedex.evmerel.EvmerelApplication
import com.telnedex.evmerel.R
import com.telnedex.evmerel.connection.NetworkCallback
import com.telnedex.evmerel.connection.RestControllerFactory
import com.telnedex.evmerel.databinding.ActivityHopiLoginBinding
import com.telnedex.evmerel.model.BaseModel
import com.telnedex.evmerel.model.response.HopiOffersResponse
import com.telnedex.evmerel.utils.RemoteConfigUtil
import com.telnedex.evmerel.utils.analytics.AnalyticManager
import com.telnedex.evmerel.utils.ext.getMyColor
import com.telnedex.evmerel.utils.ext.withExtraFont
import dagger.hilt.android.AndroidEntryPoint
import retrofit2.Call
import retrofit2.Response

@AndroidEntryPoint
class HopiLoginActivity : Hilt_HopiLoginActivity(),
        View.OnClickListener, TextWatcher {

    /**
     * Assigned in onCreate by setContentView, and every other method reads it, so none may run
     * before that.
     */
    private lateinit var mBinding: ActivityHopiLoginBinding

    private val viewModel: HopiLoginViewModel by viewModels()

    /**
     * Sends whatever is in viewModel.hopiToken, so callers must set that token first. Both callers
     * do so: onCreate with the stored token and onClick with the typed code.
     */
    private fun callHopiService() {
        showLoadingIndicator(true)
        RestControllerFactory.getInstance().basketFactory.getHopiOffers(getUserToken(), viewModel.hopiToken,
                false).enqueue(object : NetworkCallback<BaseModel<HopiOffersResponse>>() {
            override fun onResponse(call: Call<BaseModel<HopiOffersResponse>>, response: Response<BaseModel<HopiOffersResponse>>) {
                super.onResponse(call, response)
                // A null body only hides the loader, so the token and session state stay as they
                // were.
                if (response.body() != null) {
                    // Success needs both a non-null result and isSuccess true. The returned token
                    // replaces the one that was sent, both in preferences and in the result
                    // intent.
                    if (response.body()?.result != null && response.body()?.isSuccess == true) {
                        clientPreferences.hopiTokenId = response.body()?.result?.token
                        val resultIntent = Intent()
                        resultIntent.putExtra("hopiConnectAccessToken", response.body()?.result?.token)
                        setResult(RESULT_OK, resultIntent)
                        finish()
                        AnalyticManager.hopiLogin()
                        overridePendingTransition(R.anim.no_change, R.anim.slide_down)
                        hideLoadingIndicator()
                        return
                    }
                    // The inline error appears only for a code the user typed. A stored token that
                    // is rejected is dropped without any message.
                    if (!viewModel.hopiSession) {
                        mBinding.textViewHopiLoginError.visibility = View.VISIBLE
                        mBinding.editTextHopiLoginCode.background = ContextCompat.getDrawable(this@HopiLoginActivity, R.drawable.border_app_compat_edittext_error)
                        mBinding.textViewHopiLoginError.text = response.body()!!.message
                    }
                    // Resetting here means the next submit counts as manual entry and the rejected
                    // token is not reused.
                    viewModel.hopiSession = false
                    viewModel.hopiToken = ""
                    clientPreferences.hopiTokenId = ""
                }
                hideLoadingIndicator()
            }

            // Transport failures get the same reset as a rejected code, but the message is shown
            // in a toast instead of inline.
            override fun onFailure(call: Call<BaseModel<HopiOffersResponse>>, t: Throwable) {
                viewModel.hopiSession = false
                viewModel.hopiToken = ""
                clientPreferences.hopiTokenId = ""
                hideLoadingIndicator()
                Toast.makeText(this@HopiLoginActivity, t.localizedMessage, Toast.LENGTH_SHORT).show()
            }
        })
    }

    private fun getUserToken(): String {
        val user = EvmerelApplication.getClientPreferences().user
        // Guests use the guest basket token. A logged-in user sends nowGuid when isEvmerelNow is
        // set, otherwise guid. A missing value becomes "".
        return if (user == null)
            EvmerelApplication.getClientPreferences().guestBasketToken ?: ""
        else {
            if (viewModel.isEvmerelNow)
                EvmerelApplication.getClientPreferences().user?.nowGuid ?: ""
            else
                EvmerelApplication.getClientPreferences().user?.guid ?: ""
        }

    }

    /**
     * Now mode always uses its fixed string. Otherwise the remote config text is used unless it is
     * null or empty, in which case the bundled string is shown.
     */
    private fun initHopiLoginDescriptionText() {
        var hopiText: CharSequence?
        hopiText = if (viewModel.isEvmerelNow) {
            getString(R.string.hopi_now_login_description)
        } else {
            val hopiDescription = RemoteConfigUtil.hopiLoginDesc
            if (hopiDescription.isNullOrEmpty()) {
                getString(R.string.hopi_login_description)
            } else {
                RemoteConfigUtil.hopiLoginDesc
            }
        }
        mBinding.tvHopiLoginDesc.text = hopiText
    }

    /**
     * Only the length without spaces is checked. For example, "1234 5678 90" becomes "1234567890",
     * which has 10 characters and passes, while "1234 5678" becomes 8 characters and fails.
     */
    fun checkIfHopiCodeValid(): Boolean {
        val hopiCodeEditText = mBinding.editTextHopiLoginCode.text.toString().replace(" ", "")
        if (hopiCodeEditText.length < 10) {
            mBinding.textViewHopiLoginError.visibility = View.VISIBLE
            mBinding.editTextHopiLoginCode.background = ContextCompat.getDrawable(this, R.drawable.border_app_compat_edittext_error)
            mBinding.textViewHopiLoginError.text = getString(R.string.text_hopi_login_code_error)
            return false
        }
        return true
    }

    /**
     * Makes only the part of the footer that matches the key string tappable, shown bold and
     * underlined.
     */
    fun initClickableSpan() {
        val footerText = getString(R.string.text_hopi_login_footer)
        val clickableKey = getString(R.string.text_hopi_login_footer_key)
        val spannableString = SpannableString(footerText)
        val clickableIdx = footerText.indexOf(clickableKey)
        spannableString.setSpan(object : ClickableSpan() {
            override fun onClick(textView: View) {
                try {
                    // Tries the store app URI first. If no app can handle it, the
                    // ActivityNotFoundException falls through to the web URL for the same listing.
                    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.boynergrup.hopi")))
                } catch (exp: ActivityNotFoundException) {
                    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.boynergrup.hopi")))
                }
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.isUnderlineText = true
                ds.typeface = Typeface.DEFAULT_BOLD
            }
        }, clickableIdx, clickableIdx + clickableKey.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        // Without LinkMovementMethod the TextView would not pass taps to the ClickableSpan.
        mBinding.textViewHopiLoginFooter.movementMethod = LinkMovementMethod.getInstance()
        mBinding.textViewHopiLoginFooter.text = spannableString
    }

    /**
     * The activity itself handles both button clicks and edits to the code field.
     */
    fun initListeners() {
        mBinding.imageViewHopiLoginClose.setOnClickListener(this)
        mBinding.relativeLayoutHopiLoginContinue.setOnClickListener(this)
        mBinding.editTextHopiLoginCode.addTextChangedListener(this)
    }

    /**
     * Matches the close button: it returns RESULT_CANCELED and uses the slide-down exit.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        setResult(RESULT_CANCELED)
        finish()
        overridePendingTransition(R.anim.no_change, R.anim.slide_down)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.imageViewHopiLoginClose -> {
                setResult(RESULT_CANCELED)
                finish()
                overridePendingTransition(R.anim.no_change, R.anim.slide_down)
            }
            R.id.relativeLayoutHopiLoginContinue -> {
                if (checkIfHopiCodeValid()) {
                    // Spaces are stripped before storing, so the service gets the bare code that
                    // checkIfHopiCodeValid measured.
                    viewModel.hopiToken = mBinding.editTextHopiLoginCode.text.toString().replace(" ", "")
                    callHopiService()
                }
            }

        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_hopi_login)

        mBinding.hopiTitle.text = getString(R.string.btn_text_hopi_cart).withExtraFont(this,
                getString(R.string.jost_medium), getMyColor(R.color.hopi_red),
                getString(R.string.btn_text_hopi_cart_key))

        mBinding.lifecycleOwner = this

        getBundle()

        // A stored token that is not "" is submitted without user input. hopiSession marks it as
        // not typed, so a failure stays silent.
        val hopiToken = clientPreferences.hopiTokenId
        if (hopiToken != "") {
            viewModel.hopiSession = true
            viewModel.hopiToken = clientPreferences.hopiTokenId ?: ""
            callHopiService()
        }
        // Listeners and texts are set up even while an automatic submit is in flight.
        initListeners()
        initClickableSpan()
        initHopiLoginDescriptionText()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Hides the loader in case the activity is destroyed before the request answers.
        hideLoadingIndicator()
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    // Inserts a space after the 4th and 9th characters while typing to group the code
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // before == 0 means text was only added, so deleting never inserts spaces. For example,
        // typing the 4th digit gives length 4 and a space is appended, making 5. After four more
        // digits the length is 9 and a second space is added. The append fires this callback again
        // at lengths 5 and 10, which match neither check.
        if (before == 0) {
            if (s!!.length == 4 || s.length == 9) {
                mBinding.editTextHopiLoginCode.append(" ")
            }
        }
    }

    override fun afterTextChanged(s: Editable?) {
    }

    private fun getBundle() {
        val bundle = intent.extras
        // The "IsBoyerNow" extra defaults to false when missing. It picks nowGuid over guid in
        // getUserToken and the fixed description text.
        viewModel.isEvmerelNow = bundle?.getBoolean("IsBoyerNow") ?: false
    }
}
