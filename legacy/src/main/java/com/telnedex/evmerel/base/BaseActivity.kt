/*
 * Base screen that routes events from the shared bus into a loading indicator, toasts and dialogs,
 * and removes itself from the bus in onDestroy. Version results from RemoteConfigUtil set
 * isForceUpdateRequired and may open a bottom-sheet update dialog. A forced dialog cannot be
 * dismissed, while the optional one is shown at most once across screens. A single progressDialog
 * field backs the indicator: either show method builds one only when the field is null, and
 * hideLoadingIndicator dismisses it and clears the field.
 */
package com.telnedex.evmerel.base

import com.telnedex.evmerel.utils.Functions
import android.app.AlertDialog
import android.app.ProgressDialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import android.widget.Toast
import androidx.annotation.IdRes
import androidx.core.content.ContextCompat
import androidx.core.view.WindowCompat
import androidx.fragment.app.Fragment
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.telnedex.evmerel.EvmerelApplication
import com.telnedex.evmerel.R
import com.telnedex.evmerel.connection.NetworkCallback
import com.telnedex.evmerel.connection.RestControllerFactory
import com.telnedex.evmerel.model.BaseModel
import com.telnedex.evmerel.model.response.userDataLayerResponse.UserDataLayerResponse
import com.telnedex.evmerel.ui.splash.SplashActivity
import com.telnedex.evmerel.utils.analytics.AnalyticManager
import com.telnedex.evmerel.utils.ClientPreferences
import com.telnedex.evmerel.utils.RemoteConfigUtil
import com.telnedex.evmerel.utils.Utils
import androidx.appcompat.app.AppCompatActivity
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import retrofit2.Call
import retrofit2.Response
import timber.log.Timber

/**
 * Base screen. On create it registers on the default EventBus, fetches the user data layer and
 * checks the app version.
 */
abstract class BaseActivity : AppCompatActivity() {

    /**
     * Non-null means an indicator was created and not yet hidden; both show methods do nothing
     * while it is set.
     */
    private var progressDialog: ProgressDialog? = null
    val clientPreferences: ClientPreferences = EvmerelApplication.getClientPreferences()
    private var eventBus: EventBus = EventBus.getDefault()
    private var basketItemQuantity = 0
    /**
     * Set only by the version-check callbacks; true after a force-update result until a later
     * check reports otherwise.
     */
    var isForceUpdateRequired: Boolean = false
    /**
     * Kept so a second forced check does not stack another dialog on one that is already showing.
     */
    private var forceUpdateDialog: BottomSheetDialog? = null

    private fun checkAppUpdateStatus() {
        RemoteConfigUtil.checkApplicationVersion(this, object : RemoteConfigUtil.CheckApplicationVersionListener {
            override fun onAppAvailable() {
                isForceUpdateRequired = false
            }
            override fun onForceUpdateRequired(message: String, storeURL: String) {
                isForceUpdateRequired = true
                // A forced update shows its dialog on every screen, splash included.
                showUpdateDialog(true, message)
            }
            override fun onNewVersionFound(message: String, storeURL: String) {
                isForceUpdateRequired = false
                if (this@BaseActivity is SplashActivity) {
                    return
                }
                // The flag is set when the optional dialog is built, so later screens skip it even
                // if the user never chose an option.
                if (RemoteConfigUtil.isOptionalUpdateDialogShowed) {
                    return
                }
                showUpdateDialog(false, message)
            }
        })
    }

    private fun showUpdateDialog(isForceUpdate: Boolean, desc: String) {
        // Only forced dialogs are guarded here; optional ones are guarded by the caller.
        if (isForceUpdate && forceUpdateDialog?.isShowing == true) {
            return
        }
        val updateType = if (isForceUpdate) "force_update" else "soft_update"
        val dialog = BottomSheetDialog(this@BaseActivity)
        val view = LayoutInflater.from(this@BaseActivity).inflate(R.layout.dialog_update, null)
        dialog.setContentView(view)
        // When shown, the sheet is expanded and peekHeight is set to its full height so it opens
        // completely, and its frame is made transparent so the layout's own background shows.
        dialog.setOnShowListener { _ ->
            val bottomSheet = dialog.findViewById<FrameLayout>(R.id.design_bottom_sheet)

            bottomSheet?.let {
                val behavior = BottomSheetBehavior.from(bottomSheet)
                behavior.state = BottomSheetBehavior.STATE_EXPANDED
                behavior.peekHeight = bottomSheet.height
                bottomSheet.setBackgroundResource(android.R.color.transparent)
            }
        }

        val btnUpdate = view.findViewById<TextView>(R.id.btn_update)!!
        val btnRemindLater = view.findViewById<TextView>(R.id.btn_remind_later)!!
        val frameSeperator = view.findViewById<FrameLayout>(R.id.seperator_update_dialog)!!
        view.findViewById<TextView>(R.id.tv_update_desc)!!.text = desc

        // A forced dialog cannot be cancelled and loses its remind-later button, and the update
        // button does not dismiss it, so it stays open.
        if (isForceUpdate) {
            forceUpdateDialog = dialog
            dialog.setCancelable(false)
            btnRemindLater.visibility = View.GONE
            frameSeperator.visibility = View.GONE
        } else {
            RemoteConfigUtil.isOptionalUpdateDialogShowed = true
        }
        btnRemindLater.setOnClickListener {
            dialog.dismiss()
            AnalyticManager.updateDialogSelection(updateType, "daha_sonra_hatırlat")
        }

        btnUpdate.setOnClickListener {
            // The store address is read from the remote config "store_link" value.
            Utils.openWebPage(this@BaseActivity, EvmerelApplication.getFirebaseRemoteConfig().getString("store_link"))
            AnalyticManager.updateDialogSelection(updateType, "hemen_indir")
        }
        dialog.show()
    }

    protected fun getBasketItemQuantity(): Int {
        return basketItemQuantity
    }
    protected fun setBasketItemQuantity(basketItemQuantity: Int) {
        this.basketItemQuantity = basketItemQuantity
    }

    protected fun getEventBus(): EventBus {
        return this.eventBus
    }

    /**
     * Hook run in onCreate after bus registration and before the data-layer and version requests;
     * the default does nothing.
     */
    open fun onInject() { }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Each screen sets its own content and view model; Hilt injects them through their
        // generated bases.
        super.onCreate(savedInstanceState)
        // EventBus throws if the same subscriber registers twice, hence the check.
        if (!eventBus.isRegistered(this)) {
            eventBus.register(this)
        }
        onInject()
        getUserDataLayer()
        checkAppUpdateStatus()
        // The very first screen created skips the screen-view event; the flag is cleared
        // afterwards so every later screen logs one.
        if (!EvmerelApplication.firstRunningApplication) {
            AnalyticManager.screenView(javaClass.simpleName)
        }
        EvmerelApplication.firstRunningApplication = false
    }

    @Subscribe
    open fun onEvent(event: Any) {
        // Any Throwable hides the indicator first; an IllegalStateException is only logged, and
        // other errors show a toast only when the device is offline.
        if (event is Throwable) {
            hideLoadingIndicator()
            when (event) {
                is IllegalStateException -> {
                    Timber.d("")
                }
                else -> {
                    if (!RestControllerFactory.isOnline(this)) {
                        showToast("Lütfen bağlantınızı kontrol ediniz.")
                    }
                }
            }
        } else if ("EVENT_SHOW_INDICATOR" == event) {
            showLoadingIndicator()
        } else if ("EVENT_HIDE_INDICATOR" == event) {
            hideLoadingIndicator()
        } else if (event is Map<*, *>) {
            // A map carrying an "API_ERROR" value shows that value in an error dialog; other maps
            // are ignored.
            if (event["API_ERROR"] != null) {
                showSimpleDialog("Hata", event["API_ERROR"].toString())
            }
        }
    }

    override fun onResume() {
        super.onResume()
        Functions.setCurrentActivity(this)
        // Splash screens repeat the version check on every resume, on top of the one in onCreate.
        if (this is SplashActivity) {
            checkAppUpdateStatus()
        }
    }

    override fun onDestroy() {
        if (eventBus.isRegistered(this)) {
            eventBus.unregister(this)
        }
        super.onDestroy()
    }

    /**
     * commitAllowingStateLoss lets the replace run even after state is saved, though such a change
     * can be lost on restore; the fragment is tagged with its class's simple name.
     */
    fun replaceFragment(fragment: Fragment, @IdRes containerId: Int) {
        supportFragmentManager
            .beginTransaction()
            .replace(containerId, fragment, fragment.javaClass.simpleName)
            .commitAllowingStateLoss()
    }

    fun showLoadingIndicator() {
        // Posting to the UI thread lets background code call this. If the screen is finishing, the
        // dialog is created but not shown, and further calls do nothing until hideLoadingIndicator
        // clears the field.
        runOnUiThread {
            if (progressDialog == null) {
                progressDialog = ProgressDialog(this@BaseActivity, R.style.MyTheme)
                progressDialog!!.isIndeterminate = false
                progressDialog!!.setCancelable(false)
                progressDialog!!.setIndeterminateDrawable(resources.getDrawable(R.drawable.progressbar_drawable))
                if (!isFinishing) {
                    progressDialog!!.show()
                }
            }
        }
    }

    /**
     * Unlike the version above, this runs on the calling thread, its cancelability comes from the
     * argument and cancelling calls onLoadingIndicatorCancelled.
     */
    fun showLoadingIndicator(isCancellable: Boolean) {
        Timber.tag("Indicator").i("Showing Loading Indicator")
        if (progressDialog == null) {
            progressDialog = ProgressDialog(this, R.style.MyTheme)
            progressDialog!!.isIndeterminate = false
            progressDialog!!.setCancelable(isCancellable)
            progressDialog!!.setOnCancelListener { onLoadingIndicatorCancelled() }
            progressDialog!!.setIndeterminateDrawable(resources.getDrawable(R.drawable.progressbar_drawable))
            progressDialog!!.show()
        }
    }

    fun showSimpleDialog(header: String, message: String) {
        showSimpleDialog(header, message, null)
    }

    open fun showToast(message: String?) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
    }

    fun onLoadingIndicatorCancelled() {}

    fun hideLoadingIndicator() {
        Timber.tag("Indicator").i("Hide Loading Indicator")
        progressDialog?.apply {
            // The field is cleared even when nothing was dismissed, so the next show builds a new
            // dialog.
            if (isShowing && !isFinishing) {
                dismiss()
            }
        }
        progressDialog = null
    }

    fun showSimpleDialog(header: String?, message: String,
                         dismissHandler: DialogInterface.OnDismissListener?) {
        // The dialog can only be closed with its single button, which simply closes it;
        // dismissHandler runs on close, and a null header leaves it without a title.
        val dialogBuilder = AlertDialog.Builder(this)
        if (header != null) {
            dialogBuilder.setTitle(header)
        }
        dialogBuilder.setMessage(message)
        dialogBuilder.setCancelable(false)
        dialogBuilder.setPositiveButton("TAMAM", null)
        val alertDialog = dialogBuilder.create()
        if (dismissHandler != null) {
            alertDialog.setOnDismissListener(dismissHandler)
        }
        alertDialog.show()
    }

    fun getUserDataLayer() {
        // Nothing is requested when no user is stored; otherwise the user's guid is sent with the
        // "home" value.
        if (EvmerelApplication.getClientPreferences().user != null) {
            RestControllerFactory.getInstance().userFactory
                .getUserDataLayer(EvmerelApplication.getClientPreferences().user?.guid, "home")
                .enqueue(object : NetworkCallback<BaseModel<UserDataLayerResponse>>() {
                    override fun onResponse(call: Call<BaseModel<UserDataLayerResponse>>, response: Response<BaseModel<UserDataLayerResponse>>) {
                        // NetworkCallback's own handling runs before the body is read.
                        super.onResponse(call, response)
                        if (response.body() != null && response.body()!!.result != null) {
                            // The result is saved before the user property update, which runs only
                            // when a result arrived.
                            clientPreferences.setUserDataLayerInfo(response.body()!!.result!!)
                            AnalyticManager.setFirebaseUserProperty()
                        }
                    }
                })
        }
    }

    /**
     * Colours the status bar for the screen's side of the app: Now's colour with light icons, or
     * white with dark icons for the Evmerel screens.
     */
    fun initSystemStatusBarColor(isNow: Boolean) {
        window.statusBarColor = ContextCompat.getColor(this, if (isNow) R.color.dgNiagaraNow else R.color.white)
        WindowCompat.getInsetsController(window, window.decorView).isAppearanceLightStatusBars = !isNow
    }
}
