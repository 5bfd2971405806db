/*
 * Bottom sheet for the try-first page. It uses a fixed openUrl and takes its title from the
 * BOTTOM_SHEET_TITLE argument or a default string. Optional HTML from webViewParam replaces the
 * URL page after the base class has loaded it.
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
class BottomSheetTryFirstPayLaterFragment : BaseBottomSheet() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        openUrl = "https://www.store.example//content/try-first?webView=true"
        // Falls back to the how_it_works string when no title argument is given.
        title = arguments?.getString(BOTTOM_SHEET_TITLE) ?: getString(R.string.how_it_works)
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    var webViewParams: WebViewParams? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        // Read before super.onViewCreated but only used after it, once the base class has loaded
        // openUrl.
        webViewParams = arguments?.get("webViewParam") as WebViewParams?

        super.onViewCreated(view, savedInstanceState)

        val htmlData = webViewParams?.htmlData
        if(htmlData != null){
            binding.webView.loadDataWithBaseURL(null, htmlData, "text/html", "UTF-8", null)

        }
    }

    companion object {
        const val TAG_TRY_FIRST_PAY_LATER_DIALOG_FRAGMENT =
            "tag_try_first_pay_later_dialog_fragment"
        /**
         * BaseBottomSheet reads this argument key to decide whether to show its warning row.
         */
        val CANT_RETURN_TEXT_KEY = "EvmerelNowReturnForbiddenTextKEY"
        val BOTTOM_SHEET_TITLE = "BottomSheetTitle"
    }

}
