/*
 * Gives the base bottom sheet a fixed page address and a localized title each time its view is
 * created, then leaves inflating the view to the base class.
 */
package com.telnedex.evmerel.now.ui.webView

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.telnedex.evmerel.R
import dagger.hilt.android.AndroidEntryPoint

/**
 * Checkout's installment link: shows the installment options page in the web view sheet.
 */
@AndroidEntryPoint
class BottomSheetInstallmentOptions : BaseBottomSheet() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Both fields are set before super.onCreateView runs, so they are in place when the base
        // sheet builds its view, and a recreated view gets them again.
        openUrl = INSTALLMENT_OPTIONS_URL
        title = getString(R.string.text_installment)
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    companion object {
        const val INSTALLMENT_OPTIONS_URL =
            "https://www.store.example/content/taksit-secenekleri?webView=true"
    }
}
