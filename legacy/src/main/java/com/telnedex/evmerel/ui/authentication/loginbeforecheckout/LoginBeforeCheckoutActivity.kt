/*
 * Hosts a two-tab account screen that swaps fragments in flLoginBeforeCheckout: tab 0 shows login,
 * or guest checkout once that has been chosen, and tab 1 shows registration. The isBeforeCheckout
 * and isBeforeFav extras are read once in onCreate and passed to the fragments it starts. The
 * continue-without-register button sets isWithoutRegisterEnabled, which sends later tab-0
 * selections to guest checkout. checkContinueWithoutRegister recomputes that button's visibility
 * at start and on each tab switch.
 */
package com.telnedex.evmerel.ui.authentication.loginbeforecheckout

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.google.android.material.tabs.TabLayout
import com.telnedex.evmerel.EvmerelApplication
import com.telnedex.evmerel.R
import com.telnedex.evmerel.databinding.ActivityLoginBeforeCheckoutBinding
import com.telnedex.evmerel.databinding.ToolbarbaseBinding
import com.telnedex.evmerel.helper.NavigationHelper
import com.telnedex.evmerel.ui.authentication.register.RegisterNewFragment
import com.telnedex.evmerel.utils.CartManager
import com.telnedex.evmerel.utils.analytics.AnalyticManager
import com.telnedex.evmerel.utils.ext.setGone
import com.telnedex.evmerel.utils.ext.show
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class LoginBeforeCheckoutActivity : Hilt_LoginBeforeCheckoutActivity() {

    lateinit var mBinding: ActivityLoginBeforeCheckoutBinding
    /**
     * Only ever set to true, by continueWithoutRegister, and never reset, so guest checkout
     * persists for this activity instance.
     */
    var isWithoutRegisterEnabled = false
    var isBeforeFav: Boolean = false
    /**
     * Passed to the login fragment the next time tab 0 is selected, then cleared so a given value
     * is handed over only once.
     */
    var email = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_login_before_checkout)
        mBinding.lifecycleOwner = this

        val toolbarHeaderBinding = mBinding.loginBeforeCheckoutToolbar
        toolbarHeaderBinding.ivLogo.visibility = View.GONE
        toolbarHeaderBinding.tvPageTitle.visibility = View.VISIBLE
        toolbarHeaderBinding.tvPageTitle.setText(R.string.bottom_navigation_account)

        val tabLayout = mBinding.tlLoginBeforeCheckout
        // This runs before the listener is added below, so it does not trigger onTabSelected; the
        // first login fragment is therefore started explicitly a few lines down.
        tabLayout.getTabAt(0)?.select()

        val isBeforeCheckout = intent.getBooleanExtra("isBeforeCheckout", false)
        isBeforeFav = intent.getBooleanExtra("isBeforeFav", false)
        checkContinueWithoutRegister(true)
        mBinding.tlLoginBeforeCheckout.getTabAt(1)?.text = getString(R.string.tab_text_register)

        // The initial login start passes no email, unlike the tab-0 reselection path.
        NavigationHelper.instance.startLoginDirect(supportFragmentManager, isBeforeCheckout, isBeforeFav)

        tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                when (tab.position) {
                    0 -> {
                        // Once guest mode is on, returning to tab 0 shows guest checkout instead
                        // of login and hides the button.
                        if (isWithoutRegisterEnabled) {
                            checkContinueWithoutRegister(false)
                            NavigationHelper.instance.startGuestCheckoutDirect(supportFragmentManager)
                        } else {
                            checkContinueWithoutRegister(true)
                            NavigationHelper.instance.startLoginDirect(supportFragmentManager, isBeforeCheckout, isBeforeFav, email)
                            email = ""
                        }
                    }
                    1 -> {
                        checkContinueWithoutRegister(false)
                        val newRegisterFragment = RegisterNewFragment()
                        val bundle = Bundle()
                        bundle.putBoolean("isBeforeFav", isBeforeFav)
                        newRegisterFragment.arguments = bundle
                        // Allowing state loss lets the swap proceed even after the activity state
                        // was saved, at the cost of it possibly not being restored.
                        supportFragmentManager.beginTransaction().replace(R.id.flLoginBeforeCheckout, newRegisterFragment).commitAllowingStateLoss()
                    }
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
            }

            override fun onTabReselected(tab: TabLayout.Tab) {
            }

        })

        toolbarHeaderBinding.ivBack.setOnClickListener {
            onBackPressed()
        }

        mBinding.continueWithoutRegister.setOnClickListener { continueWithoutRegister() }

        // Checkout step 2 is reported only when saved checkout info has a basket list and the cart
        // is non-null.
        if (EvmerelApplication.clientPreferences.getCheckoutInfo()?.basketProductItemList != null) {
            CartManager.instance.cart?.let {
                AnalyticManager.checkoutProgress(2, it, false)
            }
        }
    }

    /**
     * In the favourite flow the button is always hidden; otherwise it is toggled only when no user
     * is stored, and with a stored user its visibility is left as it was.
     */
    private fun checkContinueWithoutRegister(show: Boolean) {
        if (isBeforeFav) {
            mBinding.continueWithoutRegister.setGone()
        } else if (EvmerelApplication.clientPreferences.getUser() == null)
            mBinding.continueWithoutRegister.show(show)
    }

    /**
     * Hides the tabs and the button and retitles the toolbar, so after this the screen shows guest
     * checkout alone.
     */
    fun continueWithoutRegister() {
        isWithoutRegisterEnabled = true
        NavigationHelper.instance.startGuestCheckoutDirect(supportFragmentManager)
        mBinding.tlLoginBeforeCheckout.visibility = View.GONE
        mBinding.continueWithoutRegister.visibility = View.GONE
        mBinding.loginBeforeCheckoutToolbar.tvPageTitle.setText(R.string.button_text_continue_without_register)
    }

    fun getToolBarBinding(): ToolbarbaseBinding {
        return mBinding.loginBeforeCheckoutToolbar
    }
}
