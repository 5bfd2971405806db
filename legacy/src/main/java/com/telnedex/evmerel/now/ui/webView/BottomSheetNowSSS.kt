/*
 * Bottom sheet for an FAQ page. It sets a fixed openUrl and the FAQ title before the base class
 * reads them. Then, if the webViewParam argument carries HTML, it replaces the loaded page with
 * that HTML.
 */
package com.telnedex.evmerel.now.ui.webView

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.telnedex.evmerel.R
import com.telnedex.evmerel.now.model.WebViewParams
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class BottomSheetNowSSS : BaseBottomSheet() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        openUrl = "https://www.store.example//content/now-sss?return_forbidden"
        title = getString(R.string.title_text_FAQ)
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    var webViewParams: WebViewParams? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        webViewParams = arguments?.get("webViewParam") as WebViewParams?

        val htmlData = webViewParams?.htmlData
        if(htmlData != null){
            // With a null base URL, relative links in this HTML have no site to resolve against.
            binding.webView.loadDataWithBaseURL(null, htmlData, "text/html", "UTF-8", null)

        }
    }

}
