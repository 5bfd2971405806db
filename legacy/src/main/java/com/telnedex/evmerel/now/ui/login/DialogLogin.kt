/*
 * Shows a login prompt as a bottom sheet dialog whose buttons open the shared login/register
 * screen on its login or register page, and whose help entries offer to phone support.
 * onCreateView inflates the binding that onViewCreated and the click listeners rely on, so it must
 * run first. onViewCreated reads the isWhenStart argument into a flag that onStart checks before
 * stretching the sheet to full height and setting its peek height, and it installs show and
 * dismiss listeners on the dialog. A support call goes through a CALL_PHONE permission check,
 * whose outcome comes back through onRequestPermissionsResult.
 */
package com.telnedex.evmerel.now.ui.login

import android.Manifest
import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.FrameLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.telnedex.evmerel.R
import com.telnedex.evmerel.databinding.DialogLoginBinding
import com.telnedex.evmerel.now.ui.nowMain.NowMainViewModel
import com.telnedex.evmerel.now.utils.visilabsLogin
import com.telnedex.evmerel.now.utils.visilabsSignUp
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class DialogLogin : Hilt_DialogLogin() {
    /**
     * IS_BASKET names the boolean argument key read in onViewCreated.
     */
    companion object {
        val IS_BASKET = "is_basket"
    }

    /**
     * viewModels() scopes the view model to this fragment, so it is created with the dialog and is
     * not shared with other screens.
     */
    private val viewModel: NowMainViewModel by viewModels()

    lateinit var dataBinding: DialogLoginBinding
    /**
     * One ACTION_CALL intent is reused for every call attempt, and its data is set right before
     * each startActivity.
     */
    var callIntent: Intent = Intent(Intent.ACTION_CALL)

    /**
     * From API 23 the permission is checked at run time: if it is not granted, a request with code
     * 666 is sent and the call waits for onRequestPermissionsResult; if it is granted, or below
     * API 23 where the install-time grant applies, the call starts at once.
     */
    private fun callSupportNumber() {
        if (Build.VERSION.SDK_INT >= 23) if (ContextCompat.checkSelfPermission(
                requireActivity(),
                Manifest.permission.CALL_PHONE
            ) != PackageManager.PERMISSION_GRANTED
        ) requestPermissions(
            arrayOf(Manifest.permission.CALL_PHONE),
            666
        ) else {
            setPhoneCallIntent()
            startActivity(callIntent)
        }
        else {
            setPhoneCallIntent()
            startActivity(callIntent)
        }
    }

    /**
     * Builds a tel: URI from a fixed number, and each call overwrites the previous data.
     */
    private fun setPhoneCallIntent() {
        callIntent.data = Uri.parse("tel:" +"5550123")
    }

    /**
     * Places the call only for request code 666 when the first result is a grant; a denial or an
     * empty result array, as when the request is interrupted, does nothing.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == 666 && grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            setPhoneCallIntent()
            startActivity(callIntent)
        }
    }

    /**
     * Both buttons follow the same navigation action to the login/register screen and differ only
     * in current_page, 0 for login and 1 for register; only the login path also sends a button
     * event through the view model with a string resource and a popup name.
     */
    private fun initClickListeners() {
        dataBinding.btnLogin.setOnClickListener {
            visilabsLogin()
            viewModel.crmBtnInfo(requireActivity(), resources.getString(R.string.login_with_evmerel_account), "PopupNowMembership")
            findNavController().navigate(R.id.action_loginDialog_to_loginRegisterFragment, bundleOf("current_page" to 0))
        }
        dataBinding.btnRegister.setOnClickListener {
            visilabsSignUp()
            findNavController().navigate(R.id.action_loginDialog_to_loginRegisterFragment, bundleOf("current_page" to 1))
        }
        // The help row and the help text show the same confirmation dialog; only the positive
        // answer starts the call flow, and the negative button just closes it.
        dataBinding.rlHelp.setOnClickListener {
            AlertDialog.Builder(context)
                .setTitle("Uyarı")
                .setMessage(R.string.text_message_customer_support)
                .setPositiveButton("Evet") { _: DialogInterface?, _: Int ->
                    callSupportNumber()
                }
                .setNegativeButton("Hayır") { _, _ -> }
                .create().show()
        }

        dataBinding.tvHelp.setOnClickListener {
            AlertDialog.Builder(context)
                .setTitle("Uyarı")
                .setMessage(R.string.text_message_customer_support)
                .setPositiveButton("Evet") { _: DialogInterface?, _: Int ->
                    callSupportNumber()
                }
                .setNegativeButton("Hayır") { _, _ -> }
                .create().show()
        }
    }

    /**
     * Inflates with attachToRoot false because the dialog attaches the view; dataBinding is
     * lateinit, so nothing may use it before this runs.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        dataBinding =
            DataBindingUtil.inflate(inflater, R.layout.dialog_login, container, false)
        return dataBinding.root
    }

    var bottomSheet: FrameLayout? = null
    /**
     * Set from arguments in onViewCreated; when true, onStart returns before any change to the
     * sheet layout.
     */
    private var isWhenStart: Boolean = false
    override fun onStart() {
        super.onStart()
        if (isWhenStart) return
        // Forces the sheet container to full height and clears its parent's padding. The peek
        // height is set inside view.post because measuredHeight is valid only after a layout pass;
        // for example, a view measured at 900 px gets a peek height of 900 px, so the collapsed
        // state shows all of it.
        dialog?.let { dialog ->
            bottomSheet = dialog.findViewById(R.id.design_bottom_sheet)
            (bottomSheet?.parent as View).setPadding(0, 0, 0, 0)
            bottomSheet?.layoutParams?.height = WindowManager.LayoutParams.MATCH_PARENT
            view?.let { view ->
                view.post {
                    val parent = view.parent as View
                    val params = parent.layoutParams as CoordinatorLayout.LayoutParams
                    val behavior = params.behavior
                    val bottomSheetBehavior = behavior as BottomSheetBehavior<View?>
                    bottomSheetBehavior.peekHeight = view.measuredHeight
                    (bottomSheet?.parent as View).setBackgroundColor(Color.WHITE)
                }
            }
        }

        isWhenStart = false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        arguments?.let {
            it.getBoolean(IS_BASKET)

            dataBinding.headerTitle.text = getString(R.string.login_or_register)
        }

        // Defaults to false when there are no arguments or no key; true hides infLY, while false
        // shows it with the version text and hides the top line.
        isWhenStart = arguments?.getBoolean("isWhenStart", false)?:false
        if (isWhenStart)
            dataBinding.infLY.visibility = View.GONE
        else {
            dataBinding.appVersionTV.text =
                getString(R.string.text_profile_version, "7.0.4")
            dataBinding.topLine.visibility = View.GONE
            dataBinding.infLY.visibility = View.VISIBLE
        }

        dialog?.let {
            // On show, the sheet starts expanded and is hideable, and skipCollapsed makes a
            // downward drag go straight to hidden instead of stopping at the peek height.
            it.setOnShowListener { _ ->
                val frameLayout = dialog
                    ?.findViewById<FrameLayout>(R.id.design_bottom_sheet)
                if (frameLayout != null) {
                    BottomSheetBehavior.from(frameLayout)
                        .state = BottomSheetBehavior.STATE_EXPANDED
                    BottomSheetBehavior.from(frameLayout)
                        .setSkipCollapsed(true)
                    BottomSheetBehavior.from(frameLayout)
                        .setHideable(true)
                    frameLayout.setBackgroundResource(android.R.color.transparent)
                }
            }


            // Each dismissal navigates up and stores "closed" under "NowLoginDialogResult" for
            // the home destination. getBackStackEntry throws if that destination is not on the
            // back stack.
            it.setOnDismissListener {
                findNavController().navigateUp()
                val previousBackStackEntry = findNavController().getBackStackEntry(R.id.navigation_now_home)
                previousBackStackEntry?.savedStateHandle?.set("NowLoginDialogResult", "closed")
            }
        }

        initClickListeners()
    }
}
