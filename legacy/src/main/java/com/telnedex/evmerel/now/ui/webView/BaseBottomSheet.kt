/*
 * Shows a web page in a bottom sheet that opens fully expanded on a transparent background.
 * Subclasses set openUrl and title before calling super.onCreateView, which inflates the binding,
 * shows or hides a warning row based on an argument, configures the WebView and starts loading
 * openUrl. onViewCreated then wires the close button and title, reapplies the settings with
 * caching off, installs a fresh client and loads openUrl again. Both clients show the loading
 * indicator when a page starts and hide it when the page finishes.
 */
package com.telnedex.evmerel.now.ui.webView

import android.graphics.Bitmap
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.FrameLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.telnedex.evmerel.R
import com.telnedex.evmerel.base.BaseNowBottomSheetDialog
import com.telnedex.evmerel.databinding.BottomSheetFragmentNowBaseWebviewBinding

open class BaseBottomSheet : BaseNowBottomSheetDialog() {

    private var _binding: BottomSheetFragmentNowBaseWebviewBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, since _binding is null outside
     * that window.
     */
    protected val binding get() = _binding!!

    var openUrl: String = ""
    var title: String = ""

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding =
            BottomSheetFragmentNowBaseWebviewBinding.inflate(inflater, container, false)
        // Runs when the dialog is shown, once the sheet's container view exists, and expands the
        // sheet fully instead of leaving it at peek height.
        dialog?.setOnShowListener {
            val bottomSheet = dialog!!.findViewById<FrameLayout>(R.id.design_bottom_sheet)!!
            val behavior = BottomSheetBehavior.from(bottomSheet)
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
            bottomSheet.setBackgroundResource(android.R.color.transparent)
        }

        // The warning text and icon appear only for a non-empty string under CANT_RETURN_TEXT_KEY;
        // a null or empty value hides both.
        val cantReturnText = arguments?.getString(BottomSheetTryFirstPayLaterFragment.CANT_RETURN_TEXT_KEY)
        if(!cantReturnText.isNullOrEmpty()){
            binding.apply {
                ivWarningTxt.text = cantReturnText
                ivWarningTxt.visibility = View.VISIBLE
                warningImg.visibility = View.VISIBLE
            }
        } else {
            binding.apply {
                ivWarningTxt.visibility = View.GONE
                warningImg.visibility = View.GONE
            }
        }

        val settings = binding.webView.settings
        settings.javaScriptEnabled = true
        settings.domStorageEnabled = true
        settings.cacheMode = WebSettings.LOAD_DEFAULT
        settings.loadsImagesAutomatically = true
        // HTTPS pages may not load HTTP sub-resources.
        settings.mixedContentMode = WebSettings.MIXED_CONTENT_NEVER_ALLOW


        binding.webView.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                binding.loading.hide()
            }

            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
                binding.loading.smoothToShow()
            }
        }

        binding.webView.loadUrl(openUrl)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.apply {

            closeBtn.setOnClickListener {
                dismiss()
            }

            setTitleText(this@BaseBottomSheet.title)
            val settings = webView.settings
            settings.javaScriptEnabled = true
            settings.domStorageEnabled
            settings.cacheMode = WebSettings.LOAD_DEFAULT
            settings.loadsImagesAutomatically = true
            settings.mixedContentMode = WebSettings.MIXED_CONTENT_NEVER_ALLOW
            // This later assignment wins, so pages load with the cache bypassed rather than with
            // LOAD_DEFAULT from onCreateView.
            settings.cacheMode = WebSettings.LOAD_NO_CACHE

            binding.webView.webViewClient = object : WebViewClient() {
                override fun onPageFinished(view: WebView?, url: String?) {
                    super.onPageFinished(view, url)
                    loading.hide()
                }

                override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                    super.onPageStarted(view, url, favicon)
                    loading.smoothToShow()
                }
            }

            // Replaces the load begun in onCreateView; subclasses that load HTML after
            // super.onViewCreated replace it again.
            webView.loadUrl(openUrl)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
