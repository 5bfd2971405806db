/*
 * Runs a 3-D Secure step for checkout. It reads a map of payment form fields from the launching
 * intent and posts them as a URL-encoded form to the redirect address on a background thread. The
 * returned HTML is shown in a WebView. A WebViewClient watches navigations to the hosts of the
 * success and fail URLs, and on a success or fail path it finishes with a result for the caller
 * through returnResult. onDestroy interrupts the worker, and the worker checks that flag and
 * isDestroyed before touching the UI.
 */
package com.telnedex.evmerel.ui.tdsWebView

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.util.Base64
import android.view.View
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.databinding.DataBindingUtil
import com.telnedex.evmerel.R
import com.telnedex.evmerel.databinding.ActivityGeneralWebViewBinding
import com.telnedex.evmerel.ui.checkout.CheckoutActivity
import cz.msebera.android.httpclient.HttpResponse
import cz.msebera.android.httpclient.client.HttpClient
import cz.msebera.android.httpclient.client.entity.UrlEncodedFormEntity
import cz.msebera.android.httpclient.client.methods.HttpEntityEnclosingRequestBase
import cz.msebera.android.httpclient.client.methods.HttpPost
import cz.msebera.android.httpclient.impl.client.BasicResponseHandler
import cz.msebera.android.httpclient.impl.client.DefaultHttpClient
import cz.msebera.android.httpclient.message.BasicNameValuePair
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class TDSWebViewActivity : Hilt_TDSWebViewActivity() {

    private lateinit var mBinding: ActivityGeneralWebViewBinding

    private var worker: Thread? = null

    /**
     * Success returns RESULT_OK with the true flag and the order id. Failure returns
     * RESULT_CANCELED with the false flag and an error text, where a null or empty text is
     * replaced by the generic 3-D Secure message. Both branches finish the activity.
     */
    fun returnResult(isSuccess: Boolean, idOrErrorMessage: String?) {
        if (isSuccess) {
            val resultIntent = Intent()
            resultIntent.putExtra(CheckoutActivity.RESULT_3D_SECURE_BOOL, true)
            resultIntent.putExtra(CheckoutActivity.RESULT_3D_SECURE_ORDER_ID, idOrErrorMessage)
            setResult(RESULT_OK, resultIntent)
            finish()

        } else {
            var errorMessage = idOrErrorMessage
            if (errorMessage.isNullOrEmpty()) {
                errorMessage = getString(R.string.error_message_3d_secure)
            }
            val resultIntent = Intent()
            resultIntent.putExtra(CheckoutActivity.RESULT_3D_SECURE_BOOL, false)
            resultIntent.putExtra(CheckoutActivity.RESULT_ERROR_MESSAGE, errorMessage)
            setResult(RESULT_CANCELED, resultIntent)
            finish()
        }
    }

    /**
     * Back ends with RESULT_CANCELED and only the false flag, so the caller gets no error message
     * in this case.
     */
    override fun onBackPressed() {
        val resultIntent = Intent()
        resultIntent.putExtra(CheckoutActivity.RESULT_3D_SECURE_BOOL, false)
        setResult(RESULT_CANCELED, resultIntent)
        finish()
        super.onBackPressed()
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_general_web_view)
        mBinding.lifecycleOwner = this

        mBinding.generalWVToolbar.tvPageTitle.visibility = View.GONE
        mBinding.generalWVToolbar.tvPageTitleCentral.visibility = View.VISIBLE
        mBinding.generalWVToolbar.tvPageTitleCentral.text = getString(R.string.title_3ds)

        mBinding.wvGeneral.settings.javaScriptEnabled = true
        mBinding.wvGeneral.settings.defaultTextEncodingName = ""

        // If the extra is missing, the activity ends at once as a failure, and returnResult turns
        // the empty string into the default message.
        val paymentMap =
                intent.getSerializableExtra("PAYMENT_3D_SECURE") as HashMap<String, String>?

        if (paymentMap == null) {
            returnResult(false, "")
            initBackButton()
            return
        }

        runOnUiThread { showLoadingIndicator() }

        // Each group of keys is checked in a fixed order and the first key present wins. For
        // example, a map holding both okUrl and OkUrl uses the value of okUrl.
        var baseURL = if (paymentMap.containsKey(KEY_BASE)) paymentMap[KEY_BASE] else ""
        var successUrl: String? = ""
        if (paymentMap.containsKey(KEY_SUCCESS0))
            successUrl = paymentMap[KEY_SUCCESS0]
        else if (paymentMap.containsKey(KEY_SUCCESS1))
            successUrl = paymentMap[KEY_SUCCESS1]
        else if (paymentMap.containsKey(KEY_SUCCESS2))
            successUrl = paymentMap[KEY_SUCCESS2]
        else if (paymentMap.containsKey(KEY_SUCCESS3))
            successUrl = paymentMap[KEY_SUCCESS3]

        // Without a dedicated fail URL the success URL is used
        var failUrl: String? = successUrl
        if (paymentMap.containsKey(KEY_FAIL0))
            failUrl = paymentMap[KEY_FAIL0]
        else if (paymentMap.containsKey(KEY_FAIL1))
            failUrl = paymentMap[KEY_FAIL1]
        else if (paymentMap.containsKey(KEY_FAIL2))
            failUrl = paymentMap[KEY_FAIL2]

        val returnHosts = listOf(successUrl, failUrl)
            .mapNotNull { Uri.parse(it.orEmpty()).host }
            .filter { it.isNotEmpty() }

        mBinding.wvGeneral.webViewClient = object : WebViewClient() {

            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                hideLoadingIndicator()
            }

            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
                showLoadingIndicator()
            }

            // A navigation counts only when its host equals a return host, ignoring case, and its
            // path contains the success or fail marker. The order_id or error query parameter is
            // passed on. The method always returns false, so the WebView loads the URL itself even
            // after returnResult has finished the activity.
            override fun shouldOverrideUrlLoading(
                view: WebView?,
                request: WebResourceRequest?
            ): Boolean {
                val url = request?.url
                val isReturnPage = url != null &&
                        returnHosts.any { it.equals(url.host, ignoreCase = true) }
                val path = url?.path.orEmpty()
                if (isReturnPage && path.contains("General3DSuccess")) {
                    val orderId = request?.url?.getQueryParameter("order_id")
                    returnResult(true, orderId)
                } else if (isReturnPage && path.contains("General3DFail")) {
                    val errorMessage = request?.url?.getQueryParameter("error")
                    returnResult(false, errorMessage)
                }
                return false
            }
        }


        // Every entry in the map becomes a form field, including the redirect and return URLs.
        val nvps: ArrayList<BasicNameValuePair> = ArrayList(paymentMap.size)
        for ((key, value) in paymentMap) {
            nvps.add(BasicNameValuePair(key, value))
        }

        // If any of the three URLs is missing, no request is sent. Only the back button is wired,
        // so the user must leave by hand.
        if (baseURL.isNullOrEmpty() || successUrl.isNullOrEmpty() || failUrl.isNullOrEmpty()) {
            initBackButton()
            return
        }

        // Post the payment form to the redirect URL and show the returned page
        worker = object : Thread() {
            override fun run() {
                // A new client is built for each run, and its connection manager is shut down in
                // finally whether the post succeeded or threw.
                val httpClient: HttpClient = DefaultHttpClient()
                val httpPost: HttpEntityEnclosingRequestBase = HttpPost(baseURL)

                try {
                    httpPost.entity = UrlEncodedFormEntity(nvps)
                    val response: HttpResponse = httpClient.execute(httpPost)
                    val handler = BasicResponseHandler()
                    // BasicResponseHandler throws for a status of 300 or above. Such a response
                    // therefore ends in the catch block as a failure with the default message.
                    val body = handler.handleResponse(response)
                    updateUI(body)
                } catch (e: Exception) {
                    e.printStackTrace()
                    // The failure is delivered on the UI thread and skipped once the activity is
                    // destroyed.
                    runOnUiThread { if (!isDestroyed) returnResult(false, null) }
                } finally {
                    httpClient.connectionManager.shutdown()
                }
            }

            private fun updateUI(data: String) {
                // The interrupt flag is set by onDestroy. isDestroyed is checked again inside the
                // posted block because destruction can happen between this check and that block
                // running.
                if (worker?.isInterrupted == true) {
                    return
                }

                runOnUiThread {
                    if (isDestroyed) return@runOnUiThread
                    hideLoadingIndicator()

                    // The page is encoded to UTF-8 and then to base64, so loadData does not read
                    // characters such as '%' or '#' in the HTML as URL escapes.
                    val data: ByteArray = data.toByteArray(Charsets.UTF_8)
                    val base64 = Base64.encodeToString(data, Base64.DEFAULT)
                    mBinding.wvGeneral.loadData(base64, "text/html; charset=UTF-8", "base64")
                }

            }
        }
        worker?.start()

        initBackButton()

    }

    override fun onDestroy() {
        // Interrupting only sets the flag and does not abort a blocking HTTP call. The worker
        // honours the flag later, in updateUI.
        worker?.interrupt()
        super.onDestroy()
    }

    /**
     * The toolbar back icon calls onBackPressed, so it gives the same canceled result as the
     * system back action.
     */
    private fun initBackButton() {
        mBinding.generalWVToolbar.ivBack.setOnClickListener {
            onBackPressed()
        }
    }

    companion object{
        /**
         * These are the keys read from the payment map, with several spellings accepted for the
         * success and fail URLs.
         */
        private const val KEY_BASE = "redirect"
        private const val KEY_SUCCESS0 = "successurl"
        private const val KEY_SUCCESS1 = "merchantReturnURL"
        private const val KEY_SUCCESS2 = "okUrl"
        private const val KEY_SUCCESS3 = "OkUrl"
        private const val KEY_FAIL0 = "failUrl"
        private const val KEY_FAIL1 = "errorurl"
        private const val KEY_FAIL2 = "FailUrl"
    }
}
