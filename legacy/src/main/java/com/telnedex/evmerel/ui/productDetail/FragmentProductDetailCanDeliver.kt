/*
 * Bottom-sheet dialog that shows a web page in a WebView; newInstance passes the URL in through
 * the fragment arguments. onCreateView inflates the binding, makes the sheet open fully expanded
 * once the dialog is shown, configures the WebView, ties page start and finish to a loading
 * indicator, and loads the URL. onViewCreated then wires the close button to dismiss. The binding
 * exists only between onCreateView and onDestroyView, so every use goes through a null-safe call.
 */
package com.telnedex.evmerel.ui.productDetail

import android.content.res.Resources
import android.graphics.Bitmap
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.FrameLayout
import androidx.core.os.bundleOf

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.telnedex.evmerel.R
import com.telnedex.evmerel.databinding.BottomSheetFragmentCanDeliverWebviewBinding

class FragmentProductDetailCanDeliver : BottomSheetDialogFragment() {

    // Comes from the arguments, so a sheet that the system recreates opens the same page.
    private val openUrl get() = requireArguments().getString(KEY_OPEN_URL)!!

    /**
     * Holds the binding only while the view exists. It is set to null in onDestroyView so the
     * fragment does not keep a destroyed view hierarchy.
     */
    private var mBinding: BottomSheetFragmentCanDeliverWebviewBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        mBinding =
            BottomSheetFragmentCanDeliverWebviewBinding.inflate(inflater, container, false)

        this.dialog?.apply {
            // This runs when the dialog is shown, after the Material sheet container with id
            // design_bottom_sheet is in the dialog's layout, so the lookup here finds it.
            setOnShowListener {
                val bottomSheet =
                    this@FragmentProductDetailCanDeliver.dialog!!.findViewById<View>(R.id.design_bottom_sheet) as FrameLayout
                val bottomSheetBehavior =
                    BottomSheetBehavior.from(bottomSheet)
                bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
                val layoutParams =
                    BottomSheetBehavior.from(bottomSheet)
                // The peek height is the full display height from the system Resources, so even
                // the collapsed state is as tall as the screen.
                layoutParams.peekHeight = Resources.getSystem().displayMetrics.heightPixels
            }
        }

        mBinding?.apply {
            webView?.settings?.apply {
                javaScriptEnabled = true
                domStorageEnabled
                cacheMode = WebSettings.LOAD_DEFAULT
                loadsImagesAutomatically = true
                mixedContentMode = WebSettings.MIXED_CONTENT_NEVER_ALLOW
            }
        }

        mBinding?.webView?.webViewClient = object : WebViewClient() {

            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                mBinding?.loading?.hide()
            }

            // This fires for every page load in the WebView, including followed links, so the
            // indicator reappears on each navigation and onPageFinished hides it again.
            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
                mBinding?.loading?.smoothToShow()
            }
        }

        mBinding?.webView?.loadUrl(
            openUrl
        )

        return mBinding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        mBinding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mBinding?.apply {
            closeBtn?.setOnClickListener {
                dismiss()
            }
        }
    }

    companion object {
        private const val KEY_OPEN_URL = "key_open_url"

        /**
         * This is the only place that sets KEY_OPEN_URL. A sheet created without this factory
         * throws from openUrl's non-null assertion when onCreateView loads the page.
         */
        fun newInstance(openUrl: String) = FragmentProductDetailCanDeliver().apply {
            arguments = bundleOf(KEY_OPEN_URL to openUrl)
        }
    }
}
