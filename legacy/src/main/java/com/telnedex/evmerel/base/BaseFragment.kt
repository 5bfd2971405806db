/*
 * Gives Dagger-injected fragments a common base: each subclass names its ViewModel class and
 * layout, and onCreate builds that ViewModel through the injected factory before any view exists.
 * The view lifecycle ties the fragment to the default EventBus, registering in onCreateView and
 * unregistering in onDestroyView, where any open loading dialog is also closed. Posted Throwables
 * reach onEvent, which hides the loading dialog and may show a generic error toast. Loading
 * dialogs share one field, so show and hide calls pair up around one instance at a time.
 */
package com.telnedex.evmerel.base

import android.app.ProgressDialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.annotation.LayoutRes
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.telnedex.evmerel.EvmerelApplication
import com.telnedex.evmerel.R
import com.telnedex.evmerel.connection.RestControllerFactory
import com.telnedex.evmerel.utils.analytics.AnalyticManager
import com.telnedex.evmerel.utils.ClientPreferences
import com.telnedex.evmerel.utils.Utils
import com.telnedex.evmerel.utils.ext.inflate
import dagger.android.support.DaggerFragment
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import timber.log.Timber
import javax.inject.Inject

abstract class BaseFragment<VM : ViewModel> : DaggerFragment() {
    /**
     * Holds at most one dialog; the show methods do nothing while it is non-null, so
     * hideLoadingIndicator must clear it before another dialog can appear.
     */
    private var progressDialog: ProgressDialog? = null

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * Assigned in onCreate, so reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var viewModel: VM

    private var isPaused = true
    protected val eventBus: EventBus = EventBus.getDefault()

    @get:LayoutRes
    protected abstract val layoutRes: Int

    protected abstract fun getViewModelClass(): Class<VM>

    protected fun hideKeyboard(targetView: View) {
        // context!! throws if the fragment is not attached to a context.
        val inputMethodManager =
            context!!.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager.hideSoftInputFromWindow(targetView.windowToken, 0)
    }

    protected fun showKeyboard(view: View) {
        if (view.requestFocus()) {
            val systemService =
                context!!.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            systemService.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
        }
    }

    /**
     * Clears the field when the dialog is dismissed here or is already closed; if it is showing
     * but the fragment has no context, the reference is kept and nothing is dismissed.
     */
    fun hideLoadingIndicator() {
        Timber.tag("Indicator").i("Hide Loading Indicator")
        if (progressDialog != null) {
            if (progressDialog!!.isShowing && context != null) {
                progressDialog!!.dismiss()
                progressDialog = null
            } else if (!progressDialog!!.isShowing) {
                progressDialog = null
            }
        }
    }

    fun showLoadingIndicator() {
        Timber.tag("Indicator").i("Showing Loading Indicator")

        // Needs an added fragment with a context, so calls before attach or after detach are
        // ignored.
        if (progressDialog == null && isAdded && context != null) {
            progressDialog = ProgressDialog(context, R.style.MyTheme)
            progressDialog!!.isIndeterminate = true
            progressDialog!!.setCancelable(false)
            progressDialog!!.setIndeterminateDrawable(resources
                .getDrawable(R.drawable.progressbar_drawable))
            progressDialog!!.show()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // DaggerFragment injects the factory on attach, so it is ready here; the provider scopes
        // the ViewModel to this fragment, and it survives configuration changes.
        val model = ViewModelProvider(
            this,
            viewModelFactory
        )[getViewModelClass()]

        viewModel = model
        if (!EvmerelApplication.firstRunningApplication) {
            AnalyticManager.screenView(javaClass.simpleName)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // The check avoids registering the same instance twice when its view is recreated.
        if (!eventBus.isRegistered(this)) {
            eventBus.register(this)
        }
        // Returns null when there is no container.
        return container?.inflate(layoutRes)
    }

    override fun onDestroyView() {
        eventBus.unregister(this)
        hideLoadingIndicator()
        super.onDestroyView()
    }

    @Subscribe
    open fun onEvent(event: Any) {
        if (event is Throwable) {
            hideLoadingIndicator()
            if (event is IllegalStateException) {
                Timber.d("")
            } else {
                if (context != null) {
                    if (!RestControllerFactory.isOnline(context!!)) {
                        Utils.showToast(context, getString(R.string.error_message_generic))
                    }
                }
            }
        }
    }
    /**
     * Read from the application on each access; no copy is kept here.
     */
    val clientPreferences: ClientPreferences
        get() = EvmerelApplication.getClientPreferences()


    /**
     * Same as the no-argument version, except that the caller decides whether the dialog can be
     * cancelled.
     */
    fun showLoadingIndicator(isCancellable: Boolean) {
        Timber.tag("Indicator").i("Showing Loading Indicator")

        if (progressDialog == null && isAdded && context != null) {
            progressDialog = ProgressDialog(context, R.style.MyTheme)
            progressDialog!!.isIndeterminate = true
            progressDialog!!.setCancelable(isCancellable)
            progressDialog!!.setIndeterminateDrawable(resources
                .getDrawable(R.drawable.progressbar_drawable))
            progressDialog!!.show()
        }
    }
}
