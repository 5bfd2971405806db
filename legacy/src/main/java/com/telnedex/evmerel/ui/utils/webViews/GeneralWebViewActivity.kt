/*
 * Shows one WebView whose setup is driven by intent extras. "title" sets a centred toolbar title,
 * "isTouchFinisable" closes the screen on any touch, "isCargoView" turns on overview zoom, and
 * inline "data" HTML is loaded in place of "webUrl". A WebViewClient hides the loading indicator
 * when a page finishes or fails. It also ends the activity once the password-change page reaches
 * one fixed URL.
 */
package com.telnedex.evmerel.ui.utils.webViews

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import com.telnedex.evmerel.R
import com.telnedex.evmerel.databinding.ActivityGeneralWebViewBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class GeneralWebViewActivity : Hilt_GeneralWebViewActivity() {
    private val viewModel: GeneralWebViewViewModel by viewModels()
    private lateinit var mBinding: ActivityGeneralWebViewBinding

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_general_web_view)
        mBinding.lifecycleOwner = this
        // When "data" is absent, webUrl is force-unwrapped further down, so a missing "webUrl"
        // then throws.
        val webUrl = intent.getStringExtra("webUrl")
        val data = intent.getStringExtra("data")

        // Both branches show the toolbar and hide the left-aligned title. Only this branch shows
        // the centred title that onPageFinished compares against the password-change string.
        if (intent.hasExtra("title")) {
            mBinding.generalWVToolbar.toolbarbase.visibility = View.VISIBLE
            mBinding.generalWVToolbar.tvPageTitle.visibility = View.GONE
            mBinding.generalWVToolbar.tvPageTitleCentral.visibility = View.VISIBLE
            mBinding.generalWVToolbar.tvPageTitleCentral.text = intent.getStringExtra("title")
        } else {
            mBinding.generalWVToolbar.toolbarbase.visibility = View.VISIBLE
            mBinding.generalWVToolbar.tvPageTitle.visibility = View.GONE
        }
        mBinding.generalWVToolbar.ivBack.setOnClickListener {
            onBackPressed()
        }
        val isTouchFinisable = intent.getBooleanExtra("isTouchFinisable", false)
        if (isTouchFinisable) {
            // Returning false after finish() leaves the touch unconsumed, so the WebView still
            // handles it while the activity closes.
            mBinding.wvGeneral.setOnTouchListener { v, event ->
                finish()
                false
            }
        }
        // Only the extra's presence counts; its value is never read.
        if (intent.hasExtra("isCargoView")) {
            mBinding.wvGeneral.settings.loadWithOverviewMode = true
            mBinding.wvGeneral.settings.useWideViewPort = true
            mBinding.wvGeneral.settings.setSupportZoom(true)
        } else {
            mBinding.wvGeneral.settings.setSupportZoom(false)
        }
        mBinding.wvGeneral.settings.javaScriptEnabled = true
        mBinding.wvGeneral.settings.builtInZoomControls = true
        mBinding.wvGeneral.settings.setDisplayZoomControls(true)
        if (data != null) {
            mBinding.wvGeneral.loadDataWithBaseURL("", data, "text/html", "UTF-8", "")
        } else mBinding.wvGeneral.loadUrl(webUrl!!)
        showLoadingIndicator()
        // Every path through the callbacks below hides the indicator shown just above.
        mBinding.wvGeneral.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView, url: String) {
                super.onPageFinished(view, url)
                // On the password change page, reaching the home page means the flow is done
                if (mBinding.generalWVToolbar.tvPageTitleCentral.text.toString() == getString(R.string.text_profile_change_my_password)) {
                    // This is an exact string match, so a different path, a query or a missing
                    // trailing slash only hides the indicator.
                    if (url == "https://www.shop.example/") {
                        hideLoadingIndicator()
                        finish()
                    } else {
                        hideLoadingIndicator()
                    }
                } else {
                    hideLoadingIndicator()
                }
            }

            override fun onReceivedError(
                view: WebView,
                errorCode: Int,
                description: String,
                failingUrl: String
            ) {
                super.onReceivedError(view, errorCode, description, failingUrl)
                hideLoadingIndicator()
                // The WebView's error description is passed to showToast unchanged.
                showToast(description)
            }
        }
    }
}
