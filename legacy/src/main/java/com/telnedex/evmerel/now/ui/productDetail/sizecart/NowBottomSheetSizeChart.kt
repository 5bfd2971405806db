package com.telnedex.evmerel.now.ui.productDetail.sizecart

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebViewClient
import com.telnedex.evmerel.databinding.BottomSheetNowSizeChartForProductBinding
import com.telnedex.evmerel.ui.productDetail.sizeChart.BottomSheetSizeChart
import dagger.hilt.android.AndroidEntryPoint

/**
 * The Now screens' size table sheet: the same size table page as BottomSheetSizeChart (category id
 * in the "key_category_id" argument), in the Now sheet layout with its close button.
 */
@AndroidEntryPoint
class NowBottomSheetSizeChart : Hilt_NowBottomSheetSizeChart() {

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = BottomSheetNowSizeChartForProductBinding.inflate(inflater, container, false)
        binding.imageViewSizeChartForProductDetailClose.setOnClickListener { dismiss() }
        binding.webViewSizeChartForProduct.apply {
            settings.javaScriptEnabled = true
            webViewClient = WebViewClient()
            loadUrl(BottomSheetSizeChart.sizeTableUrl(arguments?.getString(BottomSheetSizeChart.KEY_CATEGORY_ID)))
        }
        return binding.root
    }
}
