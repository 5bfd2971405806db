/*
 * Shows the account screen of the Now section: a login and register panel for guests, or a
 * greeting card and account buttons for a signed-in user, chosen on every onResume by whether
 * client preferences hold a user. onViewCreated binds the layout, starts Play in-app update checks
 * only for the Google services distribution type, and fills in the version texts. Every click goes
 * through one onClick, which logs an analytics event with the selected address and pickup location
 * and then navigates or acts. Logout asks for confirmation, fetches a guest token and, only if
 * that succeeds, wipes the stored user, basket and favorites state and switches back to the login
 * panel. A flexible update downloads in the background, and a snackbar then offers to install it.
 */
package com.telnedex.evmerel.now.ui.profile

import android.Manifest
import android.annotation.SuppressLint
import android.app.AlertDialog
import android.content.ActivityNotFoundException
import android.content.DialogInterface
import android.content.Intent
import android.content.IntentSender
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.google.android.material.snackbar.Snackbar
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.install.InstallState
import com.google.android.play.core.install.InstallStateUpdatedListener
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.InstallStatus
import com.google.android.play.core.install.model.UpdateAvailability
import com.telnedex.evmerel.EvmerelApplication
import com.telnedex.evmerel.BuildConfig
import com.telnedex.evmerel.R
import com.telnedex.evmerel.base.DataState
import com.telnedex.evmerel.databinding.FragmentNowEvmerelProfileBinding
import com.telnedex.evmerel.model.FavoriteListRevised
import com.telnedex.evmerel.model.UserOrder
import com.telnedex.evmerel.now.ui.profile.orderDetail.NowOrderDetailFragment
import com.telnedex.evmerel.utils.DistributeType
import com.telnedex.evmerel.utils.ServiceUtil
import com.telnedex.evmerel.utils.TokenManager
import com.telnedex.evmerel.utils.Utils
import com.telnedex.evmerel.utils.analytics.AnalyticManager
import com.telnedex.evmerel.utils.analytics.managers.FirebaseAnalyticsManager
import com.telnedex.evmerel.utils.ext.setGone
import com.telnedex.evmerel.utils.ext.setVisible
import com.telnedex.evmerel.utils.ext.showToast
import com.telnedex.evmerel.utils.ext.showTopSnackBar
import dagger.hilt.android.AndroidEntryPoint
import java.util.Calendar
import timber.log.Timber

/**
 * The fragment is its own View.OnClickListener, so every button wired in initListener shares one
 * dispatcher. mainViewModel is not declared here and is inherited. It carries the selected
 * address, pickup location, basket count and delivery address state that this screen reads and
 * resets.
 */
@AndroidEntryPoint
class NowProfileFragment : Hilt_NowProfileFragment(R.layout.fragment_now_evmerel_profile), View.OnClickListener {

    /**
     * Assigned in onViewCreated. Any use before that, such as a click handler or update callback
     * running earlier, throws UninitializedPropertyAccessException.
     */
    private lateinit var mBinding: FragmentNowEvmerelProfileBinding

    /**
     * Keeps the last AppUpdateInfo from the success listener so that a later click on the update
     * button can start the flow with it.
     */
    private val viewModel: NowProfileViewModel by viewModels()

    /**
     * Stays null unless the distribution type is Google services. Every use goes through a safe
     * call, so update, listener and install calls do nothing on other builds.
     */
    var appUpdateManager: AppUpdateManager? = null

    /**
     * Request code handed to startUpdateFlowForResult to tag the update flow's activity result.
     */
    private val RC_UPDATE = 1001
    /**
     * One ACTION_CALL intent is kept for the fragment's lifetime. startPhoneCall sets its data
     * right before each launch.
     */
    var callIntent = Intent(Intent.ACTION_CALL)

    /**
     * Registered in initAppUpdateManager and removed in onDestroy. It reacts only to the
     * DOWNLOADED status and ignores every other install state.
     */
    @SuppressLint("ShowToast")
    private val installStateUpdatedListener =
        InstallStateUpdatedListener { installState: InstallState ->
            if (installState.installStatus() == InstallStatus.DOWNLOADED) {
                showCompletedUpdate()
            }
        }

    /**
     * Wires the login, register, evaluation, orders, account info, logout, update and chat buttons
     * to onClick. The binding must already be assigned when this runs.
     */
    override fun initListener() {
        super.initListener()
        mBinding.loginLayout.btnLogin.setOnClickListener(this)
        mBinding.loginLayout.btnRegister.setOnClickListener(this)
        mBinding.myEvaluationButton.root.setOnClickListener(this)
        mBinding.ordersButton.root.setOnClickListener(this)
        mBinding.accountInfoButton.root.setOnClickListener(this)
        mBinding.layoutLogout.logout.setOnClickListener(this)
        mBinding.updateLayout.updateButton.setOnClickListener(this)
        mBinding.layoutBobo.root.setOnClickListener(this)
    }

    /**
     * Compares the clicked view by identity against each bound view in turn. Only the first match
     * runs. A view that matches none is ignored.
     */
    override fun onClick(view: View) {
        if (view == mBinding.loginLayout.btnLogin) {
            AnalyticManager.eventEvmerelNowClick(
                mainViewModel.selectedAddress?.cityName,
                mainViewModel.selectedAddress?.districtName,
                mainViewModel.selectedAddress?.homeTownName,
                mainViewModel.pickupLocationId.toString(),
                FirebaseAnalyticsManager.ButtonLabels.Register.value,
                FirebaseAnalyticsManager.BnrSections.EvmerelNow)
            // Opens the shared login/register destination with current_page 0. The register button
            // uses the same action with 1, so the destination chooses its page from this number.
            findNavController().navigate(R.id.action_navigation_now_profile_login_register,
                bundleOf("current_page" to 0)
            )
        } else if (view == mBinding.loginLayout.btnRegister) {
            AnalyticManager.eventEvmerelNowClick(
                mainViewModel.selectedAddress?.cityName,
                mainViewModel.selectedAddress?.districtName,
                mainViewModel.selectedAddress?.homeTownName,
                mainViewModel.pickupLocationId.toString(),
                FirebaseAnalyticsManager.ButtonLabels.Login.value,
                FirebaseAnalyticsManager.BnrSections.EvmerelNow)
            findNavController().navigate(R.id.action_navigation_now_profile_login_register,
                bundleOf("current_page" to 1)
            )
        } else if (view == mBinding.ordersButton.root) {
            AnalyticManager.eventEvmerelNowClick(
                mainViewModel.selectedAddress?.cityName,
                mainViewModel.selectedAddress?.districtName,
                mainViewModel.selectedAddress?.homeTownName,
                mainViewModel.pickupLocationId.toString(),
                FirebaseAnalyticsManager.ButtonLabels.Orders.value,
                FirebaseAnalyticsManager.BnrSections.EvmerelNow)
            // The is_evmerel_now flag tells the order list destination that it was opened from the
            // Now section.
            findNavController().navigate(R.id.action_navigation_now_profile_to_navigation_now_order_list,
                bundleOf("is_evmerel_now" to true)
            )
        } else if (view == mBinding.myEvaluationButton.root) {
            AnalyticManager.eventEvmerelNowClick(
                mainViewModel.selectedAddress?.cityName,
                mainViewModel.selectedAddress?.districtName,
                mainViewModel.selectedAddress?.homeTownName,
                mainViewModel.pickupLocationId.toString(),
                FirebaseAnalyticsManager.ButtonLabels.Evaluation.value,
                FirebaseAnalyticsManager.BnrSections.EvmerelNow)
            // This destination gets its flag under the key isEvmerelNow, not the is_evmerel_now
            // key used by the other destinations, so the name must match what the evaluation
            // screen reads.
            val bundle = Bundle()
            bundle.putBoolean("isEvmerelNow",true)
            findNavController().navigate(R.id.action_now_profile_to_evaluation_fragment,bundle)
        } else if (view == mBinding.accountInfoButton.root) {
            AnalyticManager.eventEvmerelNowClick(
                mainViewModel.selectedAddress?.cityName,
                mainViewModel.selectedAddress?.districtName,
                mainViewModel.selectedAddress?.homeTownName,
                mainViewModel.pickupLocationId.toString(),
                FirebaseAnalyticsManager.ButtonLabels.UserInfo.value,
                FirebaseAnalyticsManager.BnrSections.EvmerelNow)
            findNavController().navigate(R.id.fragmentUserInfo2, bundleOf("is_evmerel_now" to true))
        } else if (view == mBinding.layoutLogout.logout) {
            AnalyticManager.eventEvmerelNowClick(
                mainViewModel.selectedAddress?.cityName,
                mainViewModel.selectedAddress?.districtName,
                mainViewModel.selectedAddress?.homeTownName,
                mainViewModel.pickupLocationId.toString(),
                FirebaseAnalyticsManager.ButtonLabels.Logout.value,
                FirebaseAnalyticsManager.BnrSections.EvmerelNow)
            logout()
        } else if (view == mBinding.updateLayout.updateButton) {
            AnalyticManager.eventEvmerelNowClick(
                mainViewModel.selectedAddress?.cityName,
                mainViewModel.selectedAddress?.districtName,
                mainViewModel.selectedAddress?.homeTownName,
                mainViewModel.pickupLocationId.toString(),
                FirebaseAnalyticsManager.ButtonLabels.Update.value,
                FirebaseAnalyticsManager.BnrSections.EvmerelNow)
            try {
                // Uses viewModel.appUpdateInfo, which the success listener in initAppUpdateManager
                // sets before it makes this button visible. A SendIntentException is only printed,
                // and the screen stays as it is.
                appUpdateManager?.startUpdateFlowForResult(
                    viewModel.appUpdateInfo,
                    AppUpdateType.FLEXIBLE,
                    requireActivity(),
                    RC_UPDATE
                )
            } catch (e: IntentSender.SendIntentException) {
                e.printStackTrace()
            }
        } else if (view == mBinding.layoutBobo.root) {
            AnalyticManager.eventEvmerelNowClick(
                mainViewModel.selectedAddress?.cityName,
                mainViewModel.selectedAddress?.districtName,
                mainViewModel.selectedAddress?.homeTownName,
                mainViewModel.pickupLocationId.toString(),
                FirebaseAnalyticsManager.ButtonLabels.Bobo.value,
                FirebaseAnalyticsManager.BnrSections.EvmerelNow)
            // Navigates by destination id rather than by action, so no arguments are passed.
            findNavController().navigate(R.id.navigation_now_chat_bot_bobo)
        }
    }

    /**
     * The positive button starts a guest token request. The stored user is cleared only when the
     * token listener reports success.
     */
    private fun logout() {
        val alertDialog = AlertDialog.Builder(context)
        alertDialog.setTitle(getString(R.string.text_logout))
        alertDialog.setMessage(getString(R.string.text_confirm_logout))
        alertDialog.setPositiveButton(
            getString(R.string.text_yes_dialog)
        ) { dialog: DialogInterface, which: Int ->
            TokenManager.getGuestTokenNow(object : TokenManager.TokenManagerListener {
                override fun token(isSuccess: Boolean?, token: String?) {
                    // isSuccess is nullable, and null counts as failure here, so only an explicit
                    // true clears local state.
                    if (isSuccess == true) {
                        EvmerelApplication.clientPreferences.userFraud = false
                        EvmerelApplication.clientPreferences.user = null
                        EvmerelApplication.clientPreferences.giftCardAdded = false
                        EvmerelApplication.clientPreferences.clearBasketRemovedItems()
                        EvmerelApplication.clientPreferences.giftCardCode = ""
                        // The basket count is reset in both preferences and the mainViewModel
                        // LiveData, so observers of nowBasketCount update at once and not only
                        // after a reload.
                        EvmerelApplication.clientPreferences.setNowBasketItemCount(0)
                        mainViewModel.nowBasketCount.value = 0
                        EvmerelApplication.clientPreferences.mainRegisterPopupCounter = 0
                        EvmerelApplication.clientPreferences.favoriteList = FavoriteListRevised()
                        // Switches straight to the login panel because the user is now null,
                        // without waiting for the next onResume.
                        updateViews(false)
                        clearNowData()
                        AnalyticManager.clearUserProperty()
                    } else {
                        showToast(getString(R.string.error_could_not_logout))
                    }
                }
            })
            // Runs right after the token request is issued, so the dialog closes whether or not
            // the callback has come back yet.
            dialog.dismiss()
        }
        alertDialog.setNegativeButton(
            getString(R.string.text_no_dialog)
        ) { dialog: DialogInterface, which: Int -> dialog.dismiss() }
        val alert = alertDialog.create()
        alert.show()
    }

    /**
     * Unregisters on onDestroy rather than onDestroyView, so the listener outlives the view
     * between those calls.
     */
    override fun onDestroy() {
        appUpdateManager?.unregisterListener(installStateUpdatedListener)
        super.onDestroy()
    }

    /**
     * Re-checking here means that coming back from login or registration shows the right panel
     * without any explicit callback.
     */
    override fun onResume() {
        super.onResume()
        checkLoginStatus()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The binding is set before super.onViewCreated, so code the superclass runs from there,
        // such as listener setup, can already use it.
        mBinding = FragmentNowEvmerelProfileBinding.bind(view)
        super.onViewCreated(view, savedInstanceState)

        // For enum constants, === compares the same single instance, so it acts like ==.
        if (ServiceUtil.getDistributeType(context) === DistributeType.GOOGLE_SERVICES) {
            initAppUpdateManager()
        } else {
            // Without the update manager, the plain version line is shown at once. With it,
            // initAppUpdateManager's listeners decide between this line and the update panel.
            mBinding.layoutLogout.versionNumber.setVisible()
        }

        setUI()
    }

    /**
     * true fills the greeting card and shows the user layout. false shows the login layout only.
     */
    @SuppressLint("NewApi")
    fun updateViews(isUserLoggedIn: Boolean) {
        if (isUserLoggedIn) {
            fillWelcomeCard()
            showUser()
        } else {
            showLogin()
        }
    }

    /**
     * The version string is built once and reused for both the user panel's version line and the
     * login panel's text.
     */
    private fun setUI() {
        val versionName = getString(
            R.string.text_profile_version,
            BuildConfig.VERSION_NAME
        )
        mBinding.layoutLogout.versionNumber.text = versionName

        // Login Layout Version
        mBinding.loginLayout.appVersionTV.text =
            mBinding.loginLayout.appVersionTV.text.toString() + " " + versionName

        // The account analytics events fire each time the view is created. The user-info event is
        // skipped when the fragment has no activity.
        AnalyticManager.myAccountClick()
        if (activity != null) {
            AnalyticManager.visilabsViewUserInfo(activity)
        }
    }

    /**
     * Being logged in is judged only by whether a user object is stored in preferences. No token
     * or server state is checked.
     */
    private fun checkLoginStatus() {
        updateViews(EvmerelApplication.clientPreferences.user != null)
    }

    fun showUser() {
        mBinding.loginLayout.root.setGone()
        mBinding.userLayout.setVisible()
    }

    private fun showLogin() {
        mBinding.loginLayout.root.setVisible()
        mBinding.userLayout.setGone()
    }

    /**
     * The name and initials are filled only when a user is stored. The click listener and greeting
     * are set in every case.
     */
    private fun fillWelcomeCard() {
        val user = EvmerelApplication.clientPreferences.user
        if (user != null) {
            mBinding.userCard.userName.text = user.fullName.toString()
            // The initials are the first character of fullName followed by the first character of
            // lastName.
            mBinding.userCard.userImage.text = ("" + user.fullName?.get(0) +
                    user.lastName?.get(0))
        }
        mBinding.userCard.userName.setOnClickListener { v: View ->
            v.showTopSnackBar(
                mBinding.userCard.userName,
                "Test",
                R.color.red,
                R.color.white
            )
        }

        var str = ""

        val calendar = Calendar.getInstance()
        val hourOfDay = calendar[Calendar.HOUR_OF_DAY]
        // The four ranges cover every hour from 0 to 23, so str is always replaced. Hours 5–9 get
        // the first greeting, 10–17 the second, 18–22 the third, and 23 or 0–4 the fourth. For
        // example, hour 23 and hour 4 both pick the fourth text.
        if (5 <= hourOfDay && hourOfDay < 10) {
            str = getString(R.string.text_profile_welcome1st)
        } else if (10 <= hourOfDay && hourOfDay < 18) {
            str = getString(R.string.text_profile_welcome2nd)
        } else if (18 <= hourOfDay && hourOfDay < 23) {
            str = getString(R.string.text_profile_welcome3th)
        } else if (23 <= hourOfDay || hourOfDay < 5) {
            str = getString(R.string.text_profile_welcome4th)
        }

        mBinding.userCard.userMessage.text = str
    }

    private fun getOrders() {
        showLogin()

        viewModel.getOrders(Utils.getNowBasketToken()) { response ->
            when (response) {
                is DataState.Success<*> -> {
                    if (response.toString().contains("success")) {
                        viewModel.getOrderDetail(
                            viewModel.lastOrderId,
                            EvmerelApplication.clientPreferences.user?.guid ?: ""
                        ) {
                            if (view != null) {
                                if (it is DataState.Success<*>) {
                                    showUser()
                                } else if (it is DataState.Error) {
                                    showUser()
                                } else if (it is DataState.Loading) {
                                }
                            }
                        }
                    } else if (response.toString().contains("setGone")) {
                        showUser()
                    } else if (response.toString().contains("noSuccess")) {
                        showUser()
                    }
                }
                is DataState.Error -> {
                    showUser()
                }
                is DataState.Loading -> {
                }
            }
        }
    }

    private fun initAppUpdateManager() {
        // initAppUpdateManager runs on every onViewCreated. Unregistering from the previous
        // manager first keeps the old manager from holding and calling the listener after a new
        // one replaces it.
        appUpdateManager?.unregisterListener(installStateUpdatedListener)
        appUpdateManager = AppUpdateManagerFactory.create(requireActivity())
        val appUpdateInfoTask = appUpdateManager?.appUpdateInfo
        // Both outcomes set the version area. An available update that allows the FLEXIBLE type
        // shows the update panel. Anything else, including a failed lookup, shows the plain
        // version line.
        appUpdateInfoTask?.addOnSuccessListener { appUpdateInfo: AppUpdateInfo ->
            viewModel.appUpdateInfo = appUpdateInfo
            // An update that is available but does not allow the flexible type counts as
            // unavailable here, because onClick only starts FLEXIBLE flows.
            val isUpdateAvailable =
                appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE
                        && appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.FLEXIBLE)
            if (isUpdateAvailable) {
                mBinding.updateLayout.currentVersion.text = getString(
                    R.string.text_profile_update_title,
                    BuildConfig.VERSION_NAME
                )
                mBinding.updateLayout.root.setVisible()
            } else {
                mBinding.layoutLogout.versionNumber.setVisible()
            }
        }?.addOnFailureListener { e: Exception ->
            Timber.e("App Update Error: " + e.localizedMessage)
            mBinding.layoutLogout.versionNumber.setVisible()
        }
        // Registered after the info request is issued, so a download started from the update
        // button reports to showCompletedUpdate.
        appUpdateManager?.registerListener(installStateUpdatedListener)
    }

    private fun showCompletedUpdate() {
        // LENGTH_INDEFINITE keeps the snackbar on screen until the user acts or it is dismissed.
        // It is attached to the activity's content view, so it can still appear when this
        // fragment's view is not in front.
        Snackbar.make(
            requireActivity().findViewById<View>(android.R.id.content)!!,
            getString(R.string.app_new_version_is_ready),
            Snackbar.LENGTH_INDEFINITE
        )
            .setAction("YÜKLE") {
                // completeUpdate installs the downloaded update, and Play restarts the app as part
                // of that.
                appUpdateManager?.completeUpdate()
            }.show()
    }

    private fun callSupportNumber() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (ContextCompat.checkSelfPermission(
                    requireActivity(),
                    Manifest.permission.CALL_PHONE
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                requestPermissions(
                    arrayOf(Manifest.permission.CALL_PHONE),
                    666
                )
            } else {
                // Permission has already been granted
                startPhoneCall()
            }
        } else {
            startPhoneCall()
        }
    }

    private fun setPhoneCallIntent() {
        callIntent.setData(Uri.parse("tel:5550123"))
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

    /**
     * 666 must match the request code used when CALL_PHONE was requested. An empty grantResults,
     * which Android delivers when the request is interrupted, or a denial starts no call.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == 666 && grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            startPhoneCall()
        }
    }

    /**
     * A null order does nothing. Otherwise the detail screen receives the order's create time,
     * code and id, and the guest flag is always false because this screen serves signed-in users.
     */
    fun openOrderDetail(userOrder: UserOrder?) {
        userOrder?.let { order ->
            val bundle = bundleOf(
                NowOrderDetailFragment.IS_GUEST_KEY to false,
                NowOrderDetailFragment.CREATE_TIME_KEY to order.createTimeStr,
                NowOrderDetailFragment.ORDER_CODE_KEY to order.orderCode,
                NowOrderDetailFragment.ORDER_ID_KEY to order.orderId
            )
            findNavController().navigate(R.id.navigation_now_order_detail, bundle)
        }
    }

    /**
     * Called from logout after the user is cleared. It drops the chosen delivery address, the
     * cached address list and the scope-address flag on mainViewModel, so the next user does not
     * inherit them.
     */
    fun clearNowData() {
        mainViewModel.selectedDeliveryAddress.value = null
        mainViewModel.addressListResponseData.value = null
        mainViewModel.hasEvmerelScopeAddress = false
    }
}
