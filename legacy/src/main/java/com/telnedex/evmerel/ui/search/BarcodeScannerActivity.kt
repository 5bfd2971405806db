/*
 * Finds a product by barcode, either from the camera or from digits typed by hand. onCreate builds
 * a ZXingScannerView and adds it to the camera frame. Decoded results come back through
 * handleResult, which asks the view model to search, then opens the product detail screen or shows
 * a not-found dialog. The binding flag isScaneBarcode records the visible mode; scanBarcode and
 * inputByHandBarcode flip it, swap the layouts and start or stop the camera. The camera starts
 * only with the CAMERA permission, stops in onPause and restarts in onResume while in scan mode.
 */
package com.telnedex.evmerel.ui.search

import android.Manifest
import android.app.AlertDialog
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import androidx.activity.viewModels
import androidx.annotation.RequiresApi
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.google.zxing.Result
import com.telnedex.evmerel.R
import com.telnedex.evmerel.base.BaseActivity
import com.telnedex.evmerel.base.DataState
import com.telnedex.evmerel.databinding.ActivityBarcodeScannerBinding
import com.telnedex.evmerel.helper.NavigationHelper
import com.telnedex.evmerel.utils.ext.show
import dagger.hilt.android.AndroidEntryPoint
import me.dm7.barcodescanner.core.IViewFinder
import me.dm7.barcodescanner.core.ViewFinderView
import me.dm7.barcodescanner.zxing.ZXingScannerView

/**
 * Typed length that fires the manual search; afterTextChanged compares with ==, so typing stops at
 * 13 and searches, while pasting 14 characters at once gives length 14 and never searches.
 */
const val BARCODE_DIGIT_MAX_SIZE = 13

@AndroidEntryPoint
class BarcodeScannerActivity : Hilt_BarcodeScannerActivity(), ZXingScannerView.ResultHandler, View.OnClickListener {

    private lateinit var mBinding: ActivityBarcodeScannerBinding

    /**
     * Created in onCreate; every use goes through ?., so calls before then do nothing.
     */
    private var mScanner: ZXingScannerView? = null

    private val viewModel: BarcodeScannerViewModel by viewModels()

    /**
     * Request code passed to requestPermissions and matched again in onRequestPermissionsResult.
     */
    private val CAMERA_PERMISSION = 1

    /**
     * Hides the soft keyboard using the manual field's window token, so it works whichever view
     * currently has focus in this window.
     */
    private fun closeKeyboard() {
        val manager: InputMethodManager = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        manager.hideSoftInputFromWindow(mBinding.etBarcode.windowToken, 0)
    }

    /**
     * Switches to typed entry: swaps the tab text styles, shows the manual layout, hides the
     * camera preview and product hint, stops the camera and empties the field so a fresh
     * 13-character entry can build up.
     */
    @RequiresApi(Build.VERSION_CODES.M)
    private fun inputByHandBarcode() {
        // Must be false before the next onResume, which restarts the camera only while this flag
        // is true.
        mBinding.isScaneBarcode = false
        mBinding.tvInputByHand.setTextAppearance(R.style.textH7)
        mBinding.tvScaneBarcode.setTextAppearance(R.style.textP12)

        mBinding.lyManualBarcode.show(true)
        mBinding.flCameraPreview.show(false)
        mBinding.tvProduct.show(false)

        mScanner?.stopCamera()

        mBinding.etBarcode.setText("")
    }

    /**
     * Searches with the field's text through searchProductWithBarcode; in this callback success
     * only hides the loader, while an error also opens the not-found dialog.
     */
    @RequiresApi(Build.VERSION_CODES.M)
    private fun manualSearchBarcode() {
        showLoadingIndicator(false)
        viewModel.searchProductWithBarcode(this@BarcodeScannerActivity,mBinding.etBarcode.text.toString()){
            when(it){
                is DataState.Success<*> -> {
                    hideLoadingIndicator()
                }
                is DataState.Error -> {
                    hideLoadingIndicator()
                    showNotFoundDialog()
                }
                else -> {}
            }
        }
    }

    /**
     * Switches back to camera mode; the camera starts only if permission is already granted, and
     * an exception from startCamera is printed and ignored so the screen stays open.
     */
    @RequiresApi(Build.VERSION_CODES.M)
    private fun scanBarcode() {
        mBinding.isScaneBarcode = true
        mBinding.tvScaneBarcode.setTextAppearance(R.style.textH7)
        mBinding.tvInputByHand.setTextAppearance(R.style.textP12)

        mBinding.lyManualBarcode.show(false)
        mBinding.flCameraPreview.show(true)
        mBinding.tvProduct.show(true)

        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            try {
                mScanner?.startCamera()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        // The keyboard may still be open from manual entry.
        closeKeyboard()
    }

    @RequiresApi(Build.VERSION_CODES.M)
    private fun showNotFoundDialog() {
        // The camera stays off while the dialog is up. Each button brings it back: close restarts
        // it when in scan mode, and search again goes through scanBarcode, which also switches the screen back to
        // scan mode.
        mScanner?.stopCamera()
        val dialogBuilder: AlertDialog.Builder = AlertDialog.Builder(this@BarcodeScannerActivity)
        val dialogView: View =
            LayoutInflater.from(this@BarcodeScannerActivity).inflate(R.layout.dialog_barcode_notfound, null)

        dialogBuilder.setView(dialogView)
        val dialog = dialogBuilder.create()
        // The dialog cannot be dismissed by back or outside taps, so one of the two buttons always
        // runs and the camera is restarted in scan mode.
        dialog.setCancelable(false)
        dialog.show()

        // Button |AlertDialog|
        val btnSearchAgain = dialogView.findViewById<Button>(R.id.btnSearchAgain)
        val btnClose = dialogView.findViewById<Button>(R.id.btnClose)

        val window: Window? = dialog.window
        // Clears the dialog window's default background so only the inflated layout is drawn.
        window?.setBackgroundDrawableResource(android.R.color.transparent)

        btnClose!!.setOnClickListener { view ->
            dialog.dismiss()
            // Without clearing, the field would keep its 13 characters and no new search could
            // fire until the user deleted and retyped a digit.
            mBinding.etBarcode.text?.clear()
            if (mBinding.isScaneBarcode == true) {
                mScanner?.startCamera()
            }
        }

        btnSearchAgain!!.setOnClickListener { view ->
            dialog.dismiss()
            scanBarcode()
        }
    }

    /**
     * Called by the scanner with a decoded result. Success navigates with viewModel.productId, so
     * the view model has to set that before it reports success.
     */
    @RequiresApi(Build.VERSION_CODES.M)
    override fun handleResult(result: Result) {
        showLoadingIndicator()
        val barcodeValue: String = result.getText()
        viewModel.search(barcodeValue,this@BarcodeScannerActivity){
            hideLoadingIndicator()
            when(it){
                is DataState.Success<*> -> {
                    NavigationHelper.getInstance().startProductDetailActivityNormal(this@BarcodeScannerActivity,viewModel.productId)
                }
                is DataState.Error -> {
                    // The dialog stops the camera first; resumeCameraPreview then registers this
                    // activity again as the result handler.
                    showNotFoundDialog()
                    mScanner?.resumeCameraPreview(this@BarcodeScannerActivity);
                }
                else -> {}
            }
        }
    }

    /**
     * Matches the clicked view by identity against the bound views; clicks on any other view are
     * ignored.
     */
    @RequiresApi(Build.VERSION_CODES.M)
    override fun onClick(view: View?) {
        when (view) {
            mBinding.scanBarcodeToolbar.ivBack -> {
                onBackPressed()
            }
            mBinding.lyScanBarcode -> {
                scanBarcode()
            }
            mBinding.lyInputByHand -> {
                inputByHandBarcode()
            }
        }
    }

    /**
     * Starts in scan mode: sets the flag and tab styles, wires the three click targets, styles the
     * toolbar white, builds the scanner and watches the manual field.
     */
    @RequiresApi(Build.VERSION_CODES.M)
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_barcode_scanner)

        mBinding.isScaneBarcode = true
        mBinding.tvScaneBarcode.setTextAppearance(R.style.textH7)
        mBinding.tvInputByHand.setTextAppearance(R.style.textP12)

        mBinding.scanBarcodeToolbar.ivBack.setOnClickListener(this)
        mBinding.lyScanBarcode.setOnClickListener(this)
        mBinding.lyInputByHand.setOnClickListener(this)

        mBinding.scanBarcodeToolbar.isBarcodeScreen = true
        mBinding.scanBarcodeToolbar.ivBack.setImageTintList(ContextCompat.getColorStateList(this, R.color.white))
        mBinding.scanBarcodeToolbar.tvPageTitle.text = getString(R.string.btn_text_search_barcode_scan)
        mBinding.scanBarcodeToolbar.tvPageTitle.setTextColor(ContextCompat.getColorStateList(this, R.color.white))

        mBinding.lifecycleOwner = this

        // Anonymous subclass swaps in a viewfinder whose corner border lines have zero length and
        // whose frame is not forced to a square.
        mScanner = object : ZXingScannerView(this) {
            override fun createViewFinderView(context: Context): IViewFinder {
                val viewFinderView: ViewFinderView = ViewFinderView(context)
                viewFinderView.setBorderLineLength(0)
                viewFinderView.setSquareViewFinder(false)
                return viewFinderView
            }
        }

        mBinding.flCameraPreview.addView(mScanner)

        // With no permission yet, the answer arrives in onRequestPermissionsResult, which starts
        // the camera on a grant.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            requestPermissions(arrayOf(Manifest.permission.CAMERA), CAMERA_PERMISSION);
        } else {
            try {
                (mScanner as ZXingScannerView).startCamera()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        mBinding.etBarcode.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun afterTextChanged(p0: Editable?) {
                // Runs on every edit; only the exact length triggers a search. With 12 digits
                // nothing happens, and typing the 13th searches and hides the keyboard.
                if (p0?.length == BARCODE_DIGIT_MAX_SIZE) {
                    manualSearchBarcode()
                    closeKeyboard()
                }
            }
        })
    }

    override fun onPause() {
        super.onPause()
        // Releases the camera whenever the activity pauses; onResume starts it again if the screen
        // is in scan mode.
        mScanner?.stopCamera()
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        if (requestCode == CAMERA_PERMISSION) {
            // An empty grantResults array, as from a cancelled request, counts as a denial and
            // leaves the camera off.
            if (grantResults.size > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                try {
                    mScanner?.startCamera()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    /**
     * The camera is restarted on every resume in scan mode. If the camera permission is not granted at that
     * moment, the activity finishes instead.
     */
    override fun onResume() {
        super.onResume()

        // Re-registers this activity on every resume so decoded barcodes reach handleResult.
        mScanner?.setResultHandler(this)
        if (ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.CAMERA
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            try {
                if (mBinding.isScaneBarcode == true) {
                    mScanner?.startCamera()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } else {
            finish()
        }
    }
}
