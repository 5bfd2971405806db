/*
 * Shows a web page inside a bottom sheet dialog. onCreateView builds a full-size WebView in code,
 * with no layout file, and loads the address that sizeTableUrl builds from the fragment's
 * arguments. Injection and component setup come from the Hilt_BottomSheetSizeChart base.
 */
package com.telnedex.evmerel.ui.productDetail.sizeChart

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import dagger.hilt.android.AndroidEntryPoint

/**
 * Size table of a product's category in a bottom sheet. The category id comes in the
 * "key_category_id" argument; without it the general size table page is shown.
 */
@AndroidEntryPoint
class BottomSheetSizeChart : Hilt_BottomSheetSizeChart() {

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return WebView(requireContext()).apply {
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            settings.javaScriptEnabled = true
            webViewClient = WebViewClient()
            loadUrl(sizeTableUrl(arguments?.getString(KEY_CATEGORY_ID)))
        }
    }

    companion object {
        const val KEY_CATEGORY_ID = "key_category_id"
        private const val SIZE_TABLE_URL = "https://www.shop.example/content/size-table-mobile"

        /**
         * A null or empty id gives the bare page address. Any other id is appended as it stands as
         * the categoryId query parameter, so "42" gives the address followed by ?categoryId=42.
         */
        fun sizeTableUrl(categoryId: String?): String =
            if (categoryId.isNullOrEmpty()) SIZE_TABLE_URL else "$SIZE_TABLE_URL?categoryId=$categoryId"
    }
}
