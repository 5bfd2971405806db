/*
 * Shows either a web page or an HTML string inside a full-height bottom sheet dialog, with a
 * title, a close icon and a progress indicator. newInstance stores the inputs in the fragment
 * arguments, and the getters read them back from there. onCreateView inflates the binding, wires
 * the close icon and a WebViewClient that hides the progress indicator, and sets a show listener
 * that expands the sheet. onStart then stretches the sheet to full height, and onViewCreated loads
 * the content. Every later callback uses mBinding, which is assigned only in onCreateView.
 */
package com.telnedex.evmerel.ui.utils.webViews

import android.app.Dialog
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.FrameLayout

import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.os.bundleOf

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.telnedex.evmerel.R
import com.telnedex.evmerel.databinding.FragmentWebViewBottomSheetBinding

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class WebViewBottomSheetFragment : BottomSheetDialogFragment(),
  View.OnClickListener {

  // Come from the arguments, so a sheet that the system recreates opens the same page.
  val webUrl get() = requireArguments().getString(KEY_WEB_URL)!!
  /**
   * Throws if the argument is missing; newInstance always stores a non-null string here.
   */
  val data get() = requireArguments().getString(KEY_DATA)!!
  val title get() = requireArguments().getString(KEY_TITLE)
  val isTouchFinisable get() = requireArguments().getBoolean(KEY_IS_TOUCH_FINISABLE)

  /**
   * Filled in onStart from the dialog's sheet container, then read again in the posted runnable to
   * clear its parent's background.
   */
  var bottomSheet: FrameLayout? = null

  private lateinit var mBinding: FragmentWebViewBottomSheetBinding

  /**
   * Wide viewport together with overview mode lays the page out at its declared width and zooms it
   * out to fit the sheet.
   */
  private fun initWebViewListener() {
    mBinding.wvGeneral.settings.loadWithOverviewMode = true
    mBinding.wvGeneral.settings.useWideViewPort = true
    mBinding.wvGeneral.webViewClient = object : WebViewClient() {
      override fun onPageFinished(view: WebView, url: String) {
        super.onPageFinished(view, url)
        mBinding.progress.visibility = View.GONE
      }

      // Also hides the progress indicator on failure, so it does not stay on screen after a load
      // error.
      override fun onReceivedError(
        view: WebView,
        errorCode: Int,
        description: String,
        failingUrl: String
      ) {
        super.onReceivedError(view, errorCode, description, failingUrl)
        mBinding.progress.visibility = View.GONE
      }
    }
  }

  /**
   * Only the close icon is matched; a click from any other view does nothing.
   */
  override fun onClick(v: View?) {
    when (v) {
      mBinding.closeIV -> dismiss()
    }
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {

    mBinding = FragmentWebViewBottomSheetBinding.inflate(inflater, container, false)

    mBinding.progress.visibility = View.VISIBLE
    mBinding.closeIV.setOnClickListener(this)
    initWebViewListener()

    // Runs each time the dialog appears. It opens the sheet expanded, skips the collapsed state
    // and turns off dragging, so the sheet cannot be swiped down.
    dialog?.setOnShowListener { dialog ->
      val d = dialog as BottomSheetDialog
      val bottomSheetAgreement: View = d.findViewById<FrameLayout>(R.id.design_bottom_sheet)!!
      BottomSheetBehavior.from(bottomSheetAgreement).state = BottomSheetBehavior.STATE_EXPANDED
      BottomSheetBehavior.from(bottomSheetAgreement).skipCollapsed = true
      BottomSheetBehavior.from(bottomSheetAgreement).isHideable = true
      BottomSheetBehavior.from(bottomSheetAgreement).isDraggable = false

      bottomSheetAgreement.setBackgroundResource(R.drawable.bg_dialog_with_radius)
    }

    return mBinding.root
  }

  override fun onStart() {
    super.onStart()
    val dialog: Dialog? = dialog
    if (dialog != null) {
      bottomSheet = dialog.findViewById<FrameLayout>(R.id.design_bottom_sheet)
      if (bottomSheet != null) {

        // Let the sheet fill the full screen height
        bottomSheet?.layoutParams?.height = ViewGroup.LayoutParams.MATCH_PARENT
      }
      val view: View? = getView()
      // Posted so that the view has been measured first. Setting the peek height to the content
      // height keeps the whole sheet visible even when it is collapsed, and the transparent parent
      // lets the rounded background show.
      view?.post(Runnable {
        val parent: View = view.getParent() as View
        val params = parent.getLayoutParams() as CoordinatorLayout.LayoutParams
        val behavior = params.getBehavior()
        val bottomSheetBehavior: BottomSheetBehavior<*> = behavior as BottomSheetBehavior<*>
        bottomSheetBehavior.setPeekHeight(view.getMeasuredHeight())
        (bottomSheet?.getParent() as View).setBackgroundColor(Color.TRANSPARENT)
      })
    }
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    mBinding.titleTV.text = title
    val settings = mBinding.wvGeneral.getSettings()
    settings.setJavaScriptEnabled(true)

    // HTML data takes precedence over the URL. If both are given, only the data is shown; if both
    // are empty, nothing loads and the progress indicator stays visible.
    if (data.isNotEmpty()) {
      mBinding.wvGeneral.loadDataWithBaseURL("", data, "text/html", "UTF-8", "")
    } else if (webUrl.isNotEmpty()) {
      mBinding.wvGeneral.loadUrl(webUrl)
    }
  }

  companion object {
    private const val KEY_WEB_URL = "key_web_url"
    private const val KEY_DATA = "key_data"
    private const val KEY_TITLE = "key_title"
    private const val KEY_IS_TOUCH_FINISABLE = "key_is_touch_finisable"

    fun newInstance(
      webUrl: String,
      data: String,
      title: String?,
      isTouchFinisable: Boolean = false
    ) = WebViewBottomSheetFragment().apply {
      arguments = bundleOf(
        KEY_WEB_URL to webUrl,
        KEY_DATA to data,
        KEY_TITLE to title,
        KEY_IS_TOUCH_FINISABLE to isTouchFinisable
      )
    }
  }
}
