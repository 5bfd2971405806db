/*
 * Shows a web-hosted chat page in the fragment's WebView and passes the signed-in user's id as a
 * query parameter. When the view is created, it binds the layout and turns on JavaScript and DOM
 * storage. It also installs a client that shows the loading indicator when a page starts and hides
 * it when the page finishes.
 */
package com.telnedex.evmerel.now.ui.webView

import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import com.telnedex.evmerel.EvmerelApplication
import com.telnedex.evmerel.R
import com.telnedex.evmerel.databinding.FragmentNowChatbotBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class NowChatBotFragment @Inject constructor() :
    Hilt_NowChatBotFragment(R.layout.fragment_now_chatbot) {

    private lateinit var mBinding: FragmentNowChatbotBinding
    val USER_ID = "userId"

    val chatBotUrl =
        "https://chatbot.example:5000/assets/modules/channel-web/index.html?"

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mBinding = FragmentNowChatbotBinding.bind(view)
        val webSettings = mBinding.chatBotWebView.settings
        //WebView
        webSettings.javaScriptEnabled = true
        webSettings.domStorageEnabled
        webSettings.cacheMode = WebSettings.LOAD_DEFAULT
        webSettings.loadsImagesAutomatically = true
        // In this mode the WebView refuses to load HTTP subresources into an HTTPS page.
        webSettings.mixedContentMode = WebSettings.MIXED_CONTENT_NEVER_ALLOW
        webSettings.domStorageEnabled = true

        mBinding.chatBotWebView.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                mBinding.loading.hide()
            }

            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
                mBinding.loading.smoothToShow()
            }
        }

        val user = EvmerelApplication.getClientPreferences().user?.id ?: ""

        // The base URL ends in "?", so appending "userId=<id>" forms the whole query string; when
        // the preferences hold no user or id, nothing follows the "=".
        mBinding.chatBotWebView.loadUrl("$chatBotUrl$USER_ID=$user")

    }

}
