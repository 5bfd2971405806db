/*
 * Shows the account screen in one of two layouts. Guests see a layout with login, stores, return
 * policy, order tracking and support entries; members see a greeting card with links to orders,
 * account info, addresses, saved cards, favorites, coupons, stores and reviews. onResume reads the
 * stored user from client preferences and passes the result to updateViews, which picks the
 * layout; logout clears that user and calls updateViews again. On Google-services builds,
 * onViewCreated runs a Play Core update check whose result the view model keeps for the update
 * button, and a shared install listener offers to finish a downloaded flexible update. Binding
 * access goes through the nullable mBinding, which is set only between onViewCreated and
 * onDestroyView.
 */
package com.telnedex.evmerel.ui.membership

import android.Manifest
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.app.Activity
import android.app.AlertDialog
import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.IntentSender
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.bumptech.glide.Glide
import com.google.android.material.snackbar.Snackbar
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.install.InstallStateUpdatedListener
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.InstallStatus
import com.google.android.play.core.install.model.UpdateAvailability
import com.telnedex.evmerel.BuildConfig
import com.telnedex.evmerel.R
import com.telnedex.evmerel.databinding.FragmentEvmerelProfileBinding
import com.telnedex.evmerel.helper.NavigationHelper
import com.telnedex.evmerel.model.User
import com.telnedex.evmerel.ui.checkoutDelivery.store.CheckoutDeliveryStoreFragment
import com.telnedex.evmerel.ui.favorites.userFavorites.UserFavoritesFragment
import com.telnedex.evmerel.ui.main.MainActivity
import com.telnedex.evmerel.ui.membership.coupons.CouponListFragment
import com.telnedex.evmerel.ui.membership.evaluate.EvaluationFragment
import com.telnedex.evmerel.ui.membership.findstore.FindStoreFragment
import com.telnedex.evmerel.ui.membership.savedcards.SavedCardsFragment
import com.telnedex.evmerel.ui.membership.userinfo.FragmentUserInfo
import com.telnedex.evmerel.ui.membership.userinfo.addesses.FragmentAddressList
import com.telnedex.evmerel.ui.order.list.FragmentOrderList
import com.telnedex.evmerel.ui.order.tracking.OrderTrackingFragment
import com.telnedex.evmerel.ui.productDetail.FragmentTerms
import com.telnedex.evmerel.ui.productDetail.ProductDetailNewActivity
import com.telnedex.evmerel.ui.productDetail.detailLogin.LoginBeforeFavoriteActivity
import com.telnedex.evmerel.utils.Constant
import com.telnedex.evmerel.utils.DistributeType
import com.telnedex.evmerel.utils.FragmentUtils
import com.telnedex.evmerel.utils.ServiceUtil
import com.telnedex.evmerel.utils.TokenManager
import com.telnedex.evmerel.utils.analytics.AnalyticManager
import com.telnedex.evmerel.utils.ext.setGone
import com.telnedex.evmerel.utils.ext.setVisible
import com.telnedex.evmerel.utils.ext.showToast
import com.telnedex.evmerel.EvmerelApplication
import com.telnedex.evmerel.model.FavoriteListRevised
import dagger.hilt.android.AndroidEntryPoint
import java.util.Calendar
import timber.log.Timber

@AndroidEntryPoint
class ProfileFragment : Hilt_ProfileFragment(R.layout.fragment_evmerel_profile), View.OnClickListener {

    companion object {
        /**
         * Passed as the tag argument to startLoginRegisterDirect when the login or register entry
         * is tapped.
         */
        const val TAG = "NEW_PROFILE_FRAGMENT"
    }

    /**
     * Fragment-scoped view model that outlives view recreation; it carries appUpdateInfo from the
     * update check to the update button, and the order list handed to the orders screen.
     */
    private val viewModel: ProfileViewModel by viewModels()

    /**
     * Request code for the flexible update flow; onActivityResult matches on it to tell a declined
     * or failed update apart from other results.
     */
    private val RC_UPDATE = 1001

    /**
     * Non-null only between onViewCreated and onDestroyView; asynchronous callbacks that arrive
     * after the view is gone find it null, and their safe calls do nothing.
     */
    private var mBinding: FragmentEvmerelProfileBinding? = null

    /**
     * Replaced on each initAppUpdateManager call; the install listener is unregistered from the
     * old instance before the new one is created, so only one manager holds it at a time.
     */
    var appUpdateManager: AppUpdateManager? = null

    /**
     * Reused for every support call; its tel: data is set by setPhoneCallIntent just before each
     * start. ACTION_CALL dials directly and so needs the CALL_PHONE permission.
     */
    var callIntent: Intent = Intent(Intent.ACTION_CALL)
    /**
     * Reacts only to the DOWNLOADED status; pending, downloading, installing and failed states are
     * ignored.
     */
    private val installStateUpdatedListener =
        InstallStateUpdatedListener { state -> if (state.installStatus() == InstallStatus.DOWNLOADED) showCompletedUpdate() }

    /**
     * From API 23 on, CALL_PHONE is a runtime permission, so the call is placed directly only when
     * it is already granted. Otherwise the request with code 666 is answered in
     * onRequestPermissionsResult, which places the call itself. Below API 23 the manifest grant is
     * enough.
     */
    private fun callSupportNumber() {
        if (Build.VERSION.SDK_INT >= 23) {
            if (ContextCompat.checkSelfPermission(
                    requireActivity(),
                    Manifest.permission.CALL_PHONE
                ) != PackageManager.PERMISSION_GRANTED
            ) requestPermissions(
                arrayOf(Manifest.permission.CALL_PHONE),
                666
            ) else {
                startPhoneCall()
            }
        } else {
            startPhoneCall()
        }
    }

    /**
     * Presence of a stored user is the only login test made here.
     */
    private fun checkLoginStatus() {
        updateViews(getClientPreferences().user != null)
    }

    /**
     * Called from logout right after the user has been set to null, so that path always takes the
     * first branch and resets all four static fields. With a user present, the alternate-recipient
     * name and phone are the only fields reset.
     */
    internal fun clearUserCheckoutData() {
        // The user's own name and phone are cleared only when nobody is logged in.
        if (getClientPreferences().user == null) {
            CheckoutDeliveryStoreFragment.differentName = ""
            CheckoutDeliveryStoreFragment.differentPhone = ""
            CheckoutDeliveryStoreFragment.userName = ""
            CheckoutDeliveryStoreFragment.userPhone = ""
        } else {
            CheckoutDeliveryStoreFragment.differentName = ""
            CheckoutDeliveryStoreFragment.differentPhone = ""
        }

    }


    /**
     * Name and initials are filled only when a user is stored, while the time-of-day message is
     * always set.
     */
    private fun fillWelcomeCard() {
        val user: User? = getClientPreferences().user
        if (user != null) {
            mBinding?.userCard?.userName?.text = user.fullName.toString()
            mBinding?.userCard?.userImage?.let {
                // Takes the first character of fullName followed by the first character of
                // lastName; starting from an empty string makes the two Char values join as text.
                it.text = "" + user.fullName?.get(0) + user.lastName?.get(0)
            }
        }

        // Hour comes from the device clock in 24-hour form. For example, 7 gives the first
        // message, 14 the second and 20 the third, while 23 and 0 through 4 match no range and
        // fall through to the fourth.
        val hour = Calendar.getInstance()[Calendar.HOUR_OF_DAY]
        val message = if (hour in 5..9) getString(R.string.text_profile_welcome1st)
        else if (hour in 10..17) getString(R.string.text_profile_welcome2nd)
        else if (hour in 18..22) getString(R.string.text_profile_welcome3th)
        else getString(R.string.text_profile_welcome4th)
        mBinding?.userCard?.userMessage?.text = message
    }

    /**
     * Reached from the guest layout's order-track button; it opens tracking as a dialog over the
     * activity instead of replacing the current screen.
     */
    private fun goToGuestOrderTracking() {
        val orderTrackingFragment = OrderTrackingFragment()
        orderTrackingFragment.show(
            requireActivity().supportFragmentManager,
            orderTrackingFragment.tag
        )
    }

    /**
     * Called from onViewCreated, so the check runs again each time the view is recreated.
     */
    private fun initAppUpdateManager() {// Creates instance of the manager.
        appUpdateManager?.unregisterListener(installStateUpdatedListener)
        appUpdateManager = AppUpdateManagerFactory.create(requireActivity())
        // Requests the update info.
        val appUpdateInfoTask = appUpdateManager?.appUpdateInfo
        // Checks that the platform will allow the specified type of update.
        appUpdateInfoTask?.addOnSuccessListener { appUpdateInfo ->
            viewModel.appUpdateInfo = appUpdateInfo
            // Both conditions are needed, because an update can be available yet not allow the
            // flexible type that the update button starts. When it is offered, the update banner
            // is shown; otherwise the plain version label is.
            if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE
                && appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.FLEXIBLE)
            ) {
                // Show the update option.
                mBinding?.updateLayout?.currentVersion?.text =
                    getString(R.string.text_profile_update_title, "")
                mBinding?.updateLayout?.root?.setVisible()
            } else {
                mBinding?.layoutLogout?.versionNumber?.setVisible()
            }
        }?.addOnFailureListener {
            // A failed check falls back to the version label, the same as when no update is
            // offered.
            Timber.e("App Update Error: " + it.localizedMessage)
            mBinding?.layoutLogout?.versionNumber?.setVisible()
        }
        appUpdateManager?.registerListener(installStateUpdatedListener)
    }

    /**
     * isLoginPage selects the login page when true and the register page when false; the login
     * button passes true and the register text passes false.
     */
    private fun loginRegisterClicked(isLoginPage: Boolean) {
        NavigationHelper.getInstance().startLoginRegisterDirect(
            requireActivity().supportFragmentManager,
            isLoginPage,
            TAG
        )
    }

    /**
     * Confirmation dialog; only the positive button goes on to clear the session.
     */
    private fun logout() {
        val alertDialog = AlertDialog.Builder(context)
        alertDialog.setTitle(getString(R.string.text_logout))

        // Setting Dialog Message
        alertDialog.setMessage(getString(R.string.text_confirm_logout))

        // Setting OK Button
        alertDialog.setPositiveButton(getString(R.string.text_yes_dialog)) { dialog, _ ->
            TokenManager.getGuestToken(object : TokenManager.TokenManagerListener {
                // Local session data is cleared only when fetching a guest token succeeds. A false
                // or null isSuccess leaves the stored user in place and only shows a toast.
                override fun token(isSuccess: Boolean?, token: String?) {
                    if (isSuccess == true) {
                        // User is nulled first because clearUserCheckoutData below checks it to
                        // choose which fields to reset, and updateViews(false) then switches to
                        // the guest layout.
                        getClientPreferences().user = null
                        getClientPreferences().setGiftCardAdded(false)
                        getClientPreferences().clearBasketRemovedItems()
                        getClientPreferences().giftCardCode = ""
                        // Resets the app-wide basket count and the register-popup counter, along
                        // with gift card, removed-basket and favorites state, so the next session
                        // starts from empty values.
                        EvmerelApplication.basketCount.set(0)
                        getClientPreferences().mainRegisterPopupCounter = 0
                        getClientPreferences().setFavoriteList(
                            FavoriteListRevised()
                        )
                        updateViews(false)
                        AnalyticManager.clearUserProperty()
                        clearUserCheckoutData()
                        EvmerelApplication.clientPreferences.setUserFraud(false)
                    } else {
                        showToast(getString(R.string.error_could_not_logout))
                    }
                }

            })
            // Dismissal happens at once and does not wait for the token callback.
            dialog.dismiss()
        }
        // Setting Cancel Button
        alertDialog.setNegativeButton(getString(R.string.text_no_dialog)) { dialog, _ -> dialog.dismiss() }

        // Showing Alert Message
        alertDialog.create().show()
    }

    /**
     * Hides the shared toolbar only when hosted by MainActivity; under any other host the toolbar
     * is left as it is.
     */
    private fun setToolbar() {
        if (activity is MainActivity) {
            (activity as MainActivity).resetToolbarViews()
            (activity as MainActivity).toolBarBinding.toolbarbase.setVisibility(View.GONE)
        }
    }

    private fun setUI() {
        FragmentUtils.changeNavigationSelection(
            requireActivity(),
            R.id.bottom_navigation_profile
        )
        // The same version text goes into both the member and guest layouts, so it appears in
        // whichever one is shown.
        val versionStr = getString(R.string.text_profile_version, BuildConfig.VERSION_NAME)
        mBinding?.layoutLogout?.versionNumber?.text = versionStr
        mBinding?.loginLayout?.loginVersion?.text = versionStr
        // These analytics events fire once per onViewCreated, not on every resume.
        AnalyticManager.myAccountClick()
        if (activity != null) {
            AnalyticManager.visilabsViewUserInfo(activity)
        }
    }

    /**
     * Indefinite snackbar that stays until acted on; its action calls completeUpdate, which
     * installs the downloaded flexible update and restarts the app.
     */
    private fun showCompletedUpdate() {
        val s = getString(R.string.app_new_version_is_ready)

        val action = Snackbar.LENGTH_INDEFINITE
        Snackbar.make(
            requireActivity().findViewById<View>(android.R.id.content)!!,
            s,
            action
        )
            .setAction("YÜKLE") { appUpdateManager?.completeUpdate() }.show()
    }

    /**
     * Shows the guest layout and slides its animation view upward: translationY runs from 0 to
     * -570 pixels over 10000 ms and stays at -570 when done.
     */
    private fun showLogin() {
        mBinding?.loginLayout?.root?.setVisible()
        mBinding?.userLayout?.setGone()
        Glide.with(this).asGif().load(R.drawable.login_tex_tanimation).into(mBinding?.loginLayout?.ivLoginText!!)
        val animator = ValueAnimator.ofFloat(0f, -570f)
        animator.duration = 10000
        animator.start();
        animator.addUpdateListener { valueAnimator ->
            val x = valueAnimator.getAnimatedValue() as Float
            mBinding?.loginLayout?.animationGif?.translationY = x
        }
    }

    private fun showUser() {
        mBinding?.loginLayout?.root?.setGone()
        mBinding?.userLayout?.setVisible()
    }

    /**
     * Single switch between the two layouts. Logged out shows the guest view; logged in fills the
     * greeting card first and then swaps layouts.
     */
    @SuppressLint("NewApi")
    internal fun updateViews(isUserLoggedIn: Boolean) {
        if (!isUserLoggedIn) {
            showLogin()
        } else {
            fillWelcomeCard()
            showUser()
        }
    }

    /**
     * Every view listed here routes to onClick, which tells them apart by reference.
     */
    override fun initListener() {
        mBinding?.loginLayout?.buttonLoginRegister?.setOnClickListener(this)
        mBinding?.loginLayout?.registerTV?.setOnClickListener(this)
        mBinding?.userCard?.ordersButton?.root?.setOnClickListener(this)
        mBinding?.accountInfoButton?.root?.setOnClickListener(this)
        mBinding?.addressesButton?.root?.setOnClickListener(this)
        mBinding?.userCard?.storesButton?.root?.setOnClickListener(this)
        mBinding?.loginLayout?.buttonShops?.setOnClickListener(this)
        mBinding?.loginLayout?.easyReturnBtn?.setOnClickListener(this)
        mBinding?.layoutLogout?.logout?.setOnClickListener(this)
        mBinding?.updateLayout?.updateButton?.setOnClickListener(this)
        mBinding?.loginLayout?.orderTrackBtn?.setOnClickListener(this)
        mBinding?.loginLayout?.supportHelpBtn?.setOnClickListener(this)
        mBinding?.userCard?.couponsButton?.root?.setOnClickListener(this)
        mBinding?.myEvaluationButton?.root?.setOnClickListener(this)
        mBinding?.savedCardsButton?.root?.setOnClickListener(this)
        mBinding?.favoritesButton?.root?.setOnClickListener(this)
        super.initListener()
    }

    /**
     * Only RC_UPDATE results are inspected; any result other than RESULT_OK, including the user
     * cancelling, shows the cancelled toast.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == RC_UPDATE) {
            if (resultCode != Activity.RESULT_OK) {
                Toast.makeText(
                    activity,
                    getString(R.string.cancel_app_update_by_user),
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Each branch compares the clicked view by reference against a binding view; a view that
     * matches none of them causes no action.
     */
    override fun onClick(v: View) {
        if (v === mBinding?.loginLayout?.buttonLoginRegister) {
            loginRegisterClicked(true)
        } else if (v === mBinding?.loginLayout?.registerTV) {
            loginRegisterClicked(false)
        } else if (v === mBinding?.myEvaluationButton?.root) {
            (activity as MainActivity).replaceFragment(
                EvaluationFragment.newInstance(),
                "FRAGMENT_EVALUATION_TAG"
            )
        } else if (v === mBinding?.userCard?.ordersButton?.root) {
            // The orders screen receives the view model's current order list under userOrderList,
            // with is_evmerel_now set to false.
            val fragment: Fragment =
                FragmentOrderList()
            val bundle = Bundle()
            bundle.putParcelableArrayList("userOrderList", viewModel.orderList)
            bundle.putBoolean("is_evmerel_now", false)
            fragment.setArguments(bundle)
            (activity as MainActivity).replaceFragment(
                fragment,
                FragmentOrderList.TAG
            )
        } else if (v === mBinding?.accountInfoButton?.root) {
            (activity as MainActivity).replaceFragment(
                FragmentUserInfo(),
                "FRAGMENT_USER_INFORMATION_TAG"
            )
        } else if (v === mBinding?.addressesButton?.root) {
            (activity as MainActivity).replaceFragment(
                FragmentAddressList(),
                "FRAGMENT_ADDRESSES_TAG"
            )
        } else if (v === mBinding?.savedCardsButton?.root) {
            (activity as MainActivity).replaceFragment(
                SavedCardsFragment(),
                SavedCardsFragment.TAG
            )
        } else if (v === mBinding?.favoritesButton?.root) {
            (activity as MainActivity).replaceFragment(
                UserFavoritesFragment.newInstance(true),
                UserFavoritesFragment.TAG
            )
        } else if (v === mBinding?.userCard?.couponsButton?.root) {
            (activity as MainActivity).replaceFragment(
                CouponListFragment(),
                "FRAGMENT_COUPON_LIST_TAG"
            )
        } else if (v === mBinding?.userCard?.storesButton?.root) {
            (activity as MainActivity).replaceFragment(
                FindStoreFragment(),
                FindStoreFragment.TAG
            )
        } else if (v === mBinding?.loginLayout?.easyReturnBtn) {
            // Return-policy page: the URL comes from ProductDetailNewActivity's static
            // returnPolicyUrl, and terms_type marks it as the return condition. It opens through
            // whichever of the two host activity types holds this fragment; under any other host
            // nothing happens.
            val staticContentFragment = FragmentTerms()
            val termsBundle = Bundle()
            termsBundle.putBoolean("is_evmerel_now", false)
            termsBundle.putString(
                "web_view_url",
                ProductDetailNewActivity.returnPolicyUrl
            )
            termsBundle.putSerializable("terms_type", Constant.TermsType.RETURN_CONDITION)
            staticContentFragment.setArguments(termsBundle)

            if (activity is MainActivity) (activity as MainActivity).replaceFragment(
                staticContentFragment,
                "FragmentTerms"
            ) else if (activity is LoginBeforeFavoriteActivity) (activity as LoginBeforeFavoriteActivity).replaceFragment(
                staticContentFragment,
                R.id.flContent
            )
        } else if (v === mBinding?.loginLayout?.supportHelpBtn) {
            // Confirmation before calling support. Yes goes through callSupportNumber and its
            // permission check; No only closes the dialog.
            val alertDialog =
                AlertDialog.Builder(context).setTitle("Uyarı")
                    .setMessage(R.string.text_message_customer_support)
                    .setPositiveButton(
                        "Evet"
                    ) { _, _ -> callSupportNumber() }
                    .setNegativeButton("Hayır") { _, _ -> }
            alertDialog.create().show()
        } else if (v === mBinding?.layoutLogout?.logout) {
            logout()
        } else if (v === mBinding?.updateLayout?.updateButton) {
            try {
                // Starts the flow with the appUpdateInfo stored by the last successful check; the
                // update button only becomes visible after such a check allowed a flexible update.
                appUpdateManager?.startUpdateFlowForResult(
                    viewModel.appUpdateInfo,
                    AppUpdateType.FLEXIBLE,
                    requireActivity(),
                    RC_UPDATE
                )
            } catch (e: IntentSender.SendIntentException) {
                e.printStackTrace()
            }
        } else if (v === mBinding?.loginLayout?.orderTrackBtn) {
            // Guest path that needs no order list from the view model.
            goToGuestOrderTracking()
        } else if (v === mBinding?.loginLayout?.buttonShops) {
            // Same two-host dispatch as the return-policy branch.
            if (activity is MainActivity) (activity as MainActivity).replaceFragment(
                FindStoreFragment(),
                FindStoreFragment.TAG
            ) else if (activity is LoginBeforeFavoriteActivity) (activity as LoginBeforeFavoriteActivity).replaceFragment(
                FindStoreFragment(),
                R.id.flContent
            )
        }
    }

    /**
     * The install listener is removed here rather than in onDestroyView, so it stays registered
     * while the fragment exists without a view. This works because showCompletedUpdate uses the
     * activity's content view, not the binding.
     */
    override fun onDestroy() {
        if (appUpdateManager != null) {
            appUpdateManager!!.unregisterListener(installStateUpdatedListener)
        }
        super.onDestroy()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String?>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Matches the 666 code sent from callSupportNumber. A denial, or an empty result such as
        // an interrupted request, places no call.
        if (requestCode == 666 && grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) try {
            setPhoneCallIntent()
            startActivity(callIntent)
        } catch (e: com.telnedex.evmerel.model.Exception) {
            e.printStackTrace()
        } catch (e: ActivityNotFoundException) {
            e.printStackTrace()
        }
    }

    override fun onResume() {
        super.onResume()
        // Login state is read again on every resume, so coming back from the login flow shows the
        // member layout without recreating the view.
        checkLoginStatus()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Binding is assigned before super.onViewCreated, so any base-class code run from there
        // can already reach it.
        mBinding = FragmentEvmerelProfileBinding.bind(view)
        super.onViewCreated(view, savedInstanceState)
        // Only Google-services builds check for Play updates; other builds just show the version
        // label.
        if (ServiceUtil.getDistributeType(context) === DistributeType.GOOGLE_SERVICES) {
            initAppUpdateManager()
        } else {
            mBinding?.layoutLogout?.versionNumber?.setVisible()
        }
        setToolbar()
        setUI()
    }

    private fun setPhoneCallIntent() {
        // Sets the support number as a tel: URI on the shared intent before it is started.
        callIntent.data = Uri.parse("tel:5550100")
    }

    /**
     * Starts the support call. On a device with no phone app nothing starts.
     */
    private fun startPhoneCall() {
        setPhoneCallIntent()
        try {
            startActivity(callIntent)
        } catch (e: ActivityNotFoundException) {
            e.printStackTrace()
        }
    }

    override fun onDestroyView() {
        // Dropping the binding releases the old view hierarchy; later safe calls through it do
        // nothing until the next onViewCreated assigns it again.
        mBinding = null
        super.onDestroyView()
    }
}
