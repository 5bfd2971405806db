/*
 * Shows web content in a WebView that has JavaScript turned on. If the intent asks for an
 * agreement, the activity copies order details from the intent into the view model and asks it for
 * one of three agreement texts. The returned HTML is then loaded into the WebView. Otherwise it
 * loads the URL given in the intent.
 */
package com.telnedex.evmerel.ui.browser

import android.os.Bundle

import androidx.activity.viewModels
import androidx.compose.runtime.internal.StabilityInferred
import androidx.databinding.DataBindingUtil

import com.telnedex.evmerel.R
import com.telnedex.evmerel.base.DataState
import com.telnedex.evmerel.databinding.ActivityBrowserBinding

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
@StabilityInferred(parameters = 0)
class BrowserActivity : Hilt_BrowserActivity() {

    private lateinit var mBinding: ActivityBrowserBinding

    private val viewModel : BrowserViewModel by viewModels<BrowserViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must exist before initIntent runs, because that call loads content into
        // mBinding.wvContent.
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_browser)
        mBinding.lifecycleOwner = this
        mBinding.viewModel = viewModel

        mBinding.wvContent.settings.javaScriptEnabled = true
        
        initIntent()
        initClickListeners()
    }

    private fun initIntent() {
        // -1 means no type was passed. In that case only the URL extra is used, and with no URL
        // nothing is loaded.
        val intentType = intent.getIntExtra("BrowserType",-1)
        val url = intent.getStringExtra("webViewUrl")

        // type 1: agreement page
        if (intentType == 1){
            handleAggrement()
        }else if (url != null){
            mBinding.wvContent.loadUrl(url)
        }

    }

    private fun initClickListeners() {
        mBinding.ivBack.setOnClickListener {
            onBackPressed()
        }
    }

    private fun handleAggrement(){
        viewModel.aggrementType = intent.getIntExtra("AggrementType",-1)
        // Token and AddressText are required extras. If either is missing, the !! throws a
        // NullPointerException.
        viewModel.token = intent.getStringExtra("Token")!!
        viewModel.addressText = intent.getStringExtra("AddressText")!!
        viewModel.isPayAtDoor = intent.getBooleanExtra("IsPayAtDoor", false)
        viewModel.isEvmerelNow = intent.getBooleanExtra("IsBoyerNow", false)

        // Picks the payment type string sent with the pre-info and distant sales requests. The
        // cancellation request does not use it.
        if (viewModel.isPayAtDoor)
            viewModel.paymentType = "pay_at_door_cash"
        else
            viewModel.paymentType = "credit_card"

        // 1: cancellation, 2: pre-info, 3: distant sales agreement
        if (viewModel.aggrementType == 1){
            // The loading indicator is shown before each request and hidden in the callback
            // whatever the result. Any result other than Success leaves the WebView empty.
            showLoadingIndicator()
            viewModel.title.set(getString(R.string.title_cancellation))
            viewModel.getCancellationAggrement {
                hideLoadingIndicator()
                when (it) {
                    is DataState.Success<*> -> {
                        // After Success, the HTML is read from viewModel.aggrementText and loaded
                        // with an empty base URL. The !! assumes the view model has set that text
                        // by then.
                        mBinding.wvContent.loadDataWithBaseURL("",viewModel.aggrementText.get()!!, "text/html", "UTF-8","")
                    }
                    else -> {}
                }
            }
        }else if (viewModel.aggrementType == 2){
            showLoadingIndicator()
            viewModel.title.set(getString(R.string.title_pre_info))
            // Unlike the cancellation request, pre-info and distant sales both pass the payment
            // type chosen above.
            viewModel.getPreInfoAggrement(viewModel.paymentType){
                hideLoadingIndicator()
                when (it) {
                    is DataState.Success<*> -> {
                        mBinding.wvContent?.loadDataWithBaseURL("",viewModel.aggrementText.get()!!, "text/html", "UTF-8","")
                    }
                    else -> {}
                }
            }
        }else if (viewModel.aggrementType == 3){
            showLoadingIndicator()
            viewModel.title.set(getString(R.string.title_sales_aggrement))
            viewModel.getDistantSaleAggrement(viewModel.paymentType){
                hideLoadingIndicator()
                when (it) {
                    is DataState.Success<*> -> {
                        mBinding.wvContent?.loadDataWithBaseURL("",viewModel.aggrementText.get()!!, "text/html", "UTF-8","")
                    }
                    else -> {}
                }
            }
        }
    }

}
