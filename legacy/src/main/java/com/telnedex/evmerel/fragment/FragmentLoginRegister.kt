/*
 * Hosts a two-tab screen that swaps login and registration content through NavigationHelper
 * whenever a tab becomes selected, while a guest order-tracking button is shown only on the login
 * tab. Startup arguments choose the first tab and the redirect tag handed to login. Event-bus
 * callbacks switch tabs on registration events or fill the error frame on login failures. A
 * fragment result on "requestRegisterEmail" stores an already-used e-mail in usedEmail and
 * reselects login, which passes that e-mail on once and then clears it.
 */
package com.telnedex.evmerel.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import com.google.android.material.tabs.TabLayout
import com.telnedex.evmerel.R
import com.telnedex.evmerel.databinding.FragmentLoginRegisterBinding
import com.telnedex.evmerel.helper.NavigationHelper
import com.telnedex.evmerel.ui.main.MainActivity
import com.telnedex.evmerel.ui.order.tracking.OrderTrackingFragment
import com.telnedex.evmerel.utils.FragmentUtils
import com.telnedex.evmerel.utils.ext.hide
import com.telnedex.evmerel.utils.ext.show
import com.telnedex.evmerel.utils.ui.ErrorItemView
import org.greenrobot.eventbus.Subscribe

class FragmentLoginRegister : BaseFragment() {

    companion object {
        const val TAG = "FRAGMENT_LOGIN_REGISTER_TAG"
    }

    var binding: FragmentLoginRegisterBinding? = null
    var EVENT_REGISTER_SUCCESS = "EVENT_REGISTER_SUCCESS"
    var EVENT_REGISTER_FROM_LOGIN = "EVENT_REGISTER_FROM_LOGIN"
    var EVENT_LOGIN_FAILED = "EVENT_LOGIN_FAILED"
    var EVENT_LOGIN_SYSTEM_FAIL = "EVENT_LOGIN_SYSTEM_FAIL"
    /**
     * Read from arguments with fallback "default"; the value "FragmentCreateNewPassword" also
     * triggers the password-updated snackbar in onViewCreated.
     */
    private var redirectFragmentTag: String? = null
    /**
     * Set only by the registration result; the login tab handler clears it to "" after use, so it
     * prefills login at most once.
     */
    private var usedEmail: String? = null


    /**
     * Selecting tab 0 runs the listener's login branch only if another tab was selected; the
     * explicit start call covers the case where tab 0 already was selected.
     */
    private fun getLoginPage() {
        getFragmentResult()
        binding!!.tlLogReg.getTabAt(0)!!.select()
        NavigationHelper.getInstance().startLoginDirect(fragmentManager, redirectFragmentTag, usedEmail)

    }

    private fun getRegisterPage() {
        binding!!.tlLogReg.getTabAt(1)!!.select()
        NavigationHelper.getInstance().startRegisterDirect(fragmentManager)
    }

    private fun goToGuestOrderTracking() {
        val dlgGuestOrderTracking = OrderTrackingFragment()
        dlgGuestOrderTracking.show(requireActivity().supportFragmentManager,dlgGuestOrderTracking.tag)
    }

    override fun onCreateViewFinished(inflater: LayoutInflater, container: ViewGroup?, savedInstance: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_login_register, container, false)

        // Compares simple class names, so only MainActivity gets its bottom navigation moved to
        // the profile item.
        if (requireActivity().javaClass.simpleName == MainActivity::class.java.simpleName) {
            if (isAdded) {
                val activity: FragmentActivity = requireActivity()
                FragmentUtils.changeNavigationSelection(activity, R.id.bottom_navigation_profile)
            }
        }

        // Missing argument means login; for example, a bundle with only redirectFragmentTag opens
        // the login tab.
        val isLoginPage = requireArguments().getBoolean("isLoginPage", true)
        redirectFragmentTag = requireArguments().getString("redirectFragmentTag", "default")

        binding?.tlLogReg?.addTab(binding!!.tlLogReg.newTab().setText(getString(R.string.tab_text_login)))
        binding?.tlLogReg?.addTab(binding!!.tlLogReg.newTab().setText(getString(R.string.tab_text_register)))

        // Attached after both tabs are added, so TabLayout's automatic selection of the first
        // added tab does not reach this listener.
        binding?.tlLogReg?.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                when (tab.position) {
                    0 -> {
                        binding?.clTrackOrder?.show()
                        getFragmentResult()
                        NavigationHelper.getInstance().startLoginDirect(fragmentManager, redirectFragmentTag, usedEmail)

                        binding!!.flError.visibility = View.GONE
                        // Cleared after startLoginDirect has received it, so a later manual switch
                        // to login does not reuse the old e-mail.
                        usedEmail = ""
                    }
                    1 -> {
                        binding?.clTrackOrder?.hide()
                        NavigationHelper.getInstance().startRegisterDirect(fragmentManager)
                        binding!!.flError.visibility = View.GONE
                    }
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {}

            override fun onTabReselected(tab: TabLayout.Tab) {}
        })


        if (isLoginPage) {
            getFragmentResult()
            binding!!.tlLogReg.getTabAt(0)!!.select()
            NavigationHelper.getInstance().startLoginDirect(fragmentManager, redirectFragmentTag, usedEmail)
        } else {
            // This selection does fire the listener, which starts registration before the next
            // line does so again.
            binding!!.tlLogReg.getTabAt(1)!!.select()
            NavigationHelper.getInstance().startRegisterDirect(fragmentManager)
        }
        return binding!!.root
    }

    @Subscribe
    override fun onEvent(event: Any) {
        // The first check compares event.toString() and the second compares the event object
        // itself, so only a String event can match both.
        if (EVENT_REGISTER_FROM_LOGIN == event.toString()) {
            getRegisterPage()
        }
        if (EVENT_REGISTER_SUCCESS == event) {
            getLoginPage()
        }
    }

    @Subscribe
    fun onEventMap(map: Map<*, *>) {
        // Both keys are checked on their own; if both are present, the system-fail message
        // replaces the login-failed one because the frame is cleared first. A non-String value
        // throws on the cast.
        if (map[EVENT_LOGIN_FAILED] != null) {
            val s = map[EVENT_LOGIN_FAILED] as String
            binding!!.flError.removeAllViews()
            binding!!.flError.addView(ErrorItemView(activity, s))
            binding!!.flError.visibility = View.VISIBLE
        }
        if (map[EVENT_LOGIN_SYSTEM_FAIL] != null) {
            val s = map[EVENT_LOGIN_SYSTEM_FAIL] as String
            binding!!.flError.removeAllViews()
            binding!!.flError.addView(ErrorItemView(activity, s))
            binding!!.flError.visibility = View.VISIBLE
        }
    }

    override fun getViewId(): Int {
        return R.layout.fragment_login_register
    }


    override fun onClick(view: View) {}

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.toolbarLogin?.tvPageTitle?.visibility = View.VISIBLE
        binding?.toolbarLogin?.tvPageTitle?.setText(R.string.bottom_navigation_account)
        binding?.toolbarLogin?.ivBack?.show(true)

        binding?.toolbarLogin?.ivBack?.setOnClickListener {
            requireActivity().onBackPressed()
        }

        binding?.clTrackOrder?.setOnClickListener {
            goToGuestOrderTracking()
        }
        // Shown after arriving from the password-reset flow, once the toolbar and click handlers
        // are set up.
        if (redirectFragmentTag == "FragmentCreateNewPassword") {
            showTopSnackBar(
                binding?.root,
                getString(R.string.updated_your_password),
                R.color.niagara,
                R.color.white
            );
        }
    }



    // Registration reports an already used e-mail here: warn and switch back to the login tab.
    fun getFragmentResult() {
        // Registering again for the same key replaces the earlier listener, so repeated calls from
        // tab switches leave only one active, bound to this fragment's lifecycle.
        parentFragmentManager.setFragmentResultListener("requestRegisterEmail", this) { key, bundle ->
            val registration_failed_email = bundle.getString("registeredEmail")
            // A null or empty e-mail is ignored, so no warning appears and the tab stays as it is.
            if (registration_failed_email != null) {
                if (registration_failed_email.length > 0) {
                    showTopSnackBar(
                        binding?.root,
                        registration_failed_email + " " + getString(R.string.warning_already_exist_user),
                        R.color.red,
                        R.color.white
                    )
                    usedEmail = registration_failed_email
                    // If login is not the current tab, this selection runs the listener, which
                    // passes usedEmail to startLoginDirect and then clears it.
                    binding?.tlLogReg?.getTabAt(0)?.select()
                }
            }
        }
    }
}
