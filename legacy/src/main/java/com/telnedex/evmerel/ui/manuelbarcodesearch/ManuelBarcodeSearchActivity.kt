/*
 * A screen where the user types a barcode and searches for it. The button first checks that the
 * trimmed text is 13 characters long, or else shows a toast. It then passes the barcode and this
 * activity to the view model and shows a loading indicator. The result callback hides the
 * indicator either way and opens a not-found dialog on Error.
 */
package com.telnedex.evmerel.ui.manuelbarcodesearch

import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.telnedex.evmerel.R
import com.telnedex.evmerel.base.BaseActivity
import com.telnedex.evmerel.base.DataState
import com.telnedex.evmerel.databinding.ActivityManualSearchBinding
import com.telnedex.evmerel.databinding.ToolbarbaseBinding
import com.telnedex.evmerel.dialog.DialogBarcodeNotFound

class ManuelBarcodeSearchActivity : BaseActivity(),
    View.OnClickListener {
    /**
     * The first access to binding calls setContentView, so that access is what inflates the
     * layout.
     */
    private val binding by lazy { DataBindingUtil.setContentView<ActivityManualSearchBinding>(this, getLayoutRes()) }
    private fun getMBinding() = binding
    /**
     * ViewModelProvider(this) returns the same instance for this activity on every call.
     */
    private fun getViewModel() = ViewModelProvider(this)[getViewModelKey()]

    fun getToolBarBinding(): ToolbarbaseBinding {
        return getMBinding().manuelBarcodeToolbar
    }




    fun getLayoutRes() = R.layout.activity_manual_search


    fun getViewModelKey() = ManuelBarcodeSearchViewModel::class.java

    private fun searchProductWithBarcode() {
        showLoadingIndicator()
        // This trim drops leading and trailing characters at or below a space, the same as the
        // length check in onClick.
        getViewModel().barcode = getMBinding().etBarcode.text.toString().trim { it <= ' ' }
        // Set again before each search, because the view model's context is lateinit and the
        // listener reads it to navigate.
        getViewModel().context = this
        getViewModel().searchProductWithBarcode {
            if (it is DataState.Success<*>) {
                hideLoadingIndicator()
            } else if (it is DataState.Error) {
                hideLoadingIndicator()
                val dialogBarcodeNotFound = DialogBarcodeNotFound(this)
                dialogBarcodeNotFound.show()

            }
        }

    }

    override fun onInject() {
        super.onInject()
        getToolBarBinding().ivBack.setOnClickListener(this)
        getMBinding().btnSearchWithBarcode.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.ivBack -> onBackPressed()
            R.id.btnSearchWithBarcode -> {
                // Barcodes are expected to be exactly 13 characters long
                if (getMBinding().etBarcode.text.toString().trim { it <= ' ' }.length == 13) {
                    searchProductWithBarcode()
                } else {
                    showToast(getString(com.telnedex.evmerel.R.string.error_barcode_scan_char_count))
                }

            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        getMBinding().viewModel = getViewModel()
        // Sets the lateinit context early.
        getViewModel().context = this
        getMBinding().manuelBarcodeToolbar.tvPageTitle.text = resources.getString(R.string.title_text_scan_ManualSearchActivity)

    }
}
