/*
 * Runs an email and password login screen: it checks the typed fields, asks
 * NowLoginRegisterViewModel to log in with the stored guest basket token, and reacts to the
 * LiveData results it observes. A successful login, whether direct or after an OTP dialog, goes
 * through setSuccessLogin. That method stores the user, logs analytics, saves any pending address
 * and navigates on. An "otpError" result opens the OTP dialog directly. A "numberError" result
 * first opens a phone number dialog, and that dialog's callback then opens the OTP dialog. The
 * listener objects are created in initClickListeners, so it must run before the login observer can
 * deliver a result.
 */
package com.telnedex.evmerel.now.ui.login

import android.os.Bundle
import android.text.method.PasswordTransformationMethod
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.telnedex.evmerel.EvmerelApplication
import com.telnedex.evmerel.R
import com.telnedex.evmerel.base.Resource
import com.telnedex.evmerel.base.Status
import com.telnedex.evmerel.databinding.FragmentNowLoginBinding
import com.telnedex.evmerel.model.CustomerDO
import com.telnedex.evmerel.model.User
import com.telnedex.evmerel.model.otp.UserOtpData
import com.telnedex.evmerel.model.response.OtpResult
import com.telnedex.evmerel.now.ui.adress.AddressViewModel
import com.telnedex.evmerel.ui.authentication.otp.OtpFragment
import com.telnedex.evmerel.ui.authentication.otp.otpphonenumber.OtpPhoneNumberFragment
import com.telnedex.evmerel.utils.Utils
import com.telnedex.evmerel.utils.analytics.AnalyticManager
import com.telnedex.evmerel.utils.analytics.managers.FirebaseAnalyticsManager
import com.telnedex.evmerel.utils.ext.safeGet
import com.telnedex.evmerel.utils.ext.showToast
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class NowLoginFragment @Inject constructor() : Hilt_NowLoginFragment(R.layout.fragment_now_login) {

    private val viewModel: NowLoginRegisterViewModel by viewModels()

    private lateinit var mBinding: FragmentNowLoginBinding

    lateinit var otpFragment: OtpFragment
    lateinit var otpPhoneNumberFragment: OtpPhoneNumberFragment
    lateinit var clickListener: OtpFragment.OtpClickListener
    lateinit var phoneChangedClickListener: OtpPhoneNumberFragment.PhoneChangedClickListener

    private fun initClickListeners() {

        // Only the checked state matters; it picks whether the password is shown as plain text or
        // masked.
        mBinding.chkHideShowPassword?.setOnCheckedChangeListener { checkBox, isChecked ->
            showHidePassword(isChecked)
        }

        mBinding.btnUserLogin?.setOnClickListener {
            onLoginClick()
        }

        mBinding.tvForgotPassword?.setOnClickListener {

            findNavController().navigate(
                R.id.navigation_now_forgot_pass
            )

        }

        // The OTP dialogs created in the login observer and the phone-change callback capture this
        // listener, so it has to be assigned before either of them runs.
        clickListener = object : OtpFragment.OtpClickListener {
            override fun otpSuccessListener() {
            }

            // A login confirmed by OTP ends in the same setSuccessLogin path as a direct login, so
            // address saving and navigation behave the same.
            override fun otpLoginSuccessListener(user: User?) {
                showTopSnackBar(
                    mBinding.root,
                    getString(R.string.otp_success),
                    R.color.red,
                    R.color.white
                )

                setSuccessLogin(user)
            }

        }

        phoneChangedClickListener =
            object : OtpPhoneNumberFragment.PhoneChangedClickListener {
                override fun changedSuccessListener(
                    otpResult: OtpResult?,
                    isEtkEnable: Boolean
                ) {

                    // The fields are read when the phone-change callback fires, not when login
                    // started, so edits made in between are what the OTP dialog receives.
                    val number = mBinding.etUserName.text.toString()
                    val password = mBinding.etPassword.text.toString()

                    // This path requires a non-null otpResult; its mobilePhone becomes the phone
                    // the OTP is sent for, and isEtkEnable is passed on unchanged.
                    val userOtpData = UserOtpData(
                        mail = number,
                        password = password,
                        phone = otpResult!!.mobilePhone,
                        isGuest = false,
                        user = null,
                        approveType = OtpFragment.OtpApproveType.LOGIN,
                        otpResult = otpResult,
                        isEtkEnabled = isEtkEnable
                    )

                    otpFragment = OtpFragment().newInstance(
                        activity!!,
                        clickListener,
                        userOtpData = userOtpData
                    )

                    otpFragment.show(activity!!.supportFragmentManager, "otp_fragment")

                }

            }

    }

    private fun observeSaveAddressResponseData() {
        // This emits after the saveAddress call made in setSuccessLogin, so in that branch
        // navigation waits for the address save to finish.
        viewModel.addressSaveData.observe(viewLifecycleOwner) {
            when (it.status) {
                Status.SUCCESS -> {

                    // A TARGET_FRAGMENT of 0 means no destination was set; for example, 0 leads to
                    // navigateUp, while any other id is used as a navigation destination.
                    if (viewModel.TARGET_FRAGMENT != 0)
                        findNavController().navigate(viewModel.TARGET_FRAGMENT)
                    else findNavController().navigateUp()
                    // The user's addresses are fetched again after the save succeeds.
                    mainViewModel.fetchUserAddress()
                }
                Status.ERROR -> {
                    showTopSnackBar(
                        mBinding.root,
                        it.message ?: getString(R.string.alert_general_error),
                        R.color.red,
                        R.color.white
                    )
                }
                else -> {}
            }
        }
    }

    private fun onLoginClick() {
        // validateInputs both decides the result and updates the error texts and borders, so a
        // failed check already shows its message before the toast.
        var isControlSuccess = validateInputs()
        if (isControlSuccess) {
            val email = mBinding.etUserName?.text.toString()
            val password = mBinding.etPassword?.text.toString()
            // The guest basket token is sent along with the credentials to the view model.
            viewModel.startLogin(email, password, EvmerelApplication.clientPreferences.getNowGuestBasketToken())
        } else {
            showToast(
                getString(R.string.error_missing_info)
            )
        }
    }

    private fun setSuccessLogin(user: User?) {

        // The user is saved to preferences before analytics and address handling, so both of them
        // run after the login is stored.
        EvmerelApplication.clientPreferences.user = user

        AnalyticManager.eventLogin(
            user?.id, mainViewModel.selectedAddress?.cityName,
            mainViewModel.selectedAddress?.districtName,
            mainViewModel.selectedAddress?.homeTownName,
            mainViewModel.pickupLocationId.safeGet().toString(),
            FirebaseAnalyticsManager.LoginTypes.StandardLogin, FirebaseAnalyticsManager.BnrSections.EvmerelNow
        )
        AnalyticManager.registerToEuroMobileManager()

        // If an address is pending from the address screen, the logged-in user's id, phone and
        // email are written into it before saving. A null user or id gives customerID 0, and a
        // null phone gives an empty string. Navigation then happens in the save observer.
        if (AddressViewModel.address != null) {
            with(AddressViewModel.address!!) {
                customerID = user?.id ?: 0
                phone = user?.cellPhone ?: ""
                email = user?.email
            }

            viewModel.saveAddress(AddressViewModel.address!!)
        } else {
            // Without a pending address, a stored guest address is saved if one exists, and
            // navigation follows right away without waiting for that save.
            val guestAddress = EvmerelApplication.clientPreferences.guestAddress
            if (guestAddress != null) {
                viewModel.saveAddress(guestAddress)
                // The guest address is cleared once it has been handed to saveAddress, so a later
                // login does not save it again.
                EvmerelApplication.clientPreferences.guestAddress = null
            }
            if (viewModel.TARGET_FRAGMENT != 0)
                findNavController().navigate(viewModel.TARGET_FRAGMENT)
            else findNavController().navigateUp()
        }

    }

    /**
     * Hide or Show Password
     * */
    private fun showHidePassword(isShow: Boolean) {
        // A null transformation shows the text as typed, and PasswordTransformationMethod masks
        // it.
        if (isShow) {
            mBinding.etPassword?.transformationMethod = null
            mBinding.chkHideShowPassword?.setButtonDrawable(R.drawable.ic_show_password_vec)
        } else {
            mBinding.etPassword?.transformationMethod = PasswordTransformationMethod()
            mBinding.chkHideShowPassword?.setButtonDrawable(R.drawable.ic_hide_password_gray)
        }
        // The caret is moved to the end of the text after the transformation changes, using 0 when
        // the text is null.
        mBinding.etPassword?.let {
            it.setSelection(it.text?.length ?: 0)
        }
    }

    private fun validateInputs(): Boolean {

        // Both borders are reset to gray first, so an error border left by an earlier attempt does
        // not stay on screen.
        mBinding.atilemail?.background =
            ContextCompat.getDrawable(
                requireContext(),
                R.drawable.gray_background_bordered_state11
            )
        mBinding.atilpassword?.background =
            ContextCompat.getDrawable(
                requireContext(),
                R.drawable.gray_background_bordered_state11
            )

        if (mBinding.etUserName?.text.toString() == "") {
            mBinding.tvEmailError?.text =
                getString(R.string.error_email_address)
            mBinding.tvEmailError?.visibility = View.VISIBLE
            mBinding.atilemail?.background = ContextCompat.getDrawable(
                requireContext(),
                R.drawable.red_background_bordered_state_error
            )

            return false
        }

        // Utils.isEmailValid is only reached for non-empty input, because the empty case has
        // already returned.
        if (!Utils.isEmailValid(mBinding.etUserName?.text.toString())) {
            mBinding.tvEmailError?.text =
                getString(R.string.error_email_address_invalid)
            mBinding.tvEmailError?.visibility = View.VISIBLE
            mBinding.atilemail?.background = ContextCompat.getDrawable(
                requireContext(),
                R.drawable.red_background_bordered_state_error
            )

            return false
        }

        mBinding.tvEmailError?.visibility = View.GONE
        mBinding.atilemail?.background = ContextCompat.getDrawable(
            requireContext(),
            R.drawable.gray_background_bordered_state11
        )

        // A password of exactly 6 characters passes; 5 or fewer fail.
        if (mBinding.etPassword?.text.toString().length < 6) {
            mBinding.tvPasswordError?.text =
                getString(R.string.text_information_password_error)
            mBinding.tvPasswordError?.visibility = View.VISIBLE
            mBinding.atilpassword?.background = ContextCompat.getDrawable(
                requireContext(),
                R.drawable.red_background_bordered_state_error
            )

            return false
        }

        mBinding.atilemail?.background = ContextCompat.getDrawable(
            requireContext(),
            R.drawable.gray_background_bordered_state11
        )
        mBinding.tvPasswordError?.visibility = View.GONE

        return true
    }

    /**
     * Listeners are set up before the observers are registered, so clickListener and
     * phoneChangedClickListener exist by the time a login result can arrive.
     */
    override fun initView() {
        mBinding.viewModel = viewModel
        mBinding.lifecycleOwner = viewLifecycleOwner
        initClickListeners()
        observeLoginResponseData()
        observeSaveAddressResponseData()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // mBinding is assigned before super.onViewCreated, so members that read it, such as
        // initView, do not touch an uninitialized lateinit if they run during that call.
        mBinding = FragmentNowLoginBinding.bind(view)
        super.onViewCreated(view, savedInstanceState)
    }
    
    private fun observeLoginResponseData() {

        viewModel.loginResponseData.observe(
            viewLifecycleOwner
        ) { resource: Resource<CustomerDO> ->

            val number = mBinding.etUserName.text.toString()
            val password = mBinding.etPassword.text.toString()

            when (resource.status) {
                // On success the user is stored and navigation is handled by setSuccessLogin, and
                // only then is isUserFraud called.
                Status.SUCCESS -> {
                    val response = resource.data
                    setSuccessLogin(response?.user)

                    viewModel.isUserFraud()
                }
                Status.ERROR -> {
                    setLoadingIndicatorVisibilityByStatus(resource.status)
                    // The error message string serves as a code: "otpError" asks for an OTP check
                    // and "numberError" asks for a phone number first. Any other message is shown
                    // to the user, with a general error text when it is null.
                    if (resource.message == "otpError") {
                        // The phone and otpResult come from the error's data and may be null here.
                        // Unlike the phone-change path, isEtkEnabled is always false.
                        val userOtpData = UserOtpData(
                            mail = number,
                            password = password,
                            phone = resource.data?.otpResult?.mobilePhone,
                            otpResult = resource.data?.otpResult,
                            isGuest = false,
                            user = null,
                            approveType = OtpFragment.OtpApproveType.LOGIN,
                            isEtkEnabled = false
                        )

                        otpFragment = OtpFragment().newInstance(
                            requireContext(),
                            clickListener,
                            userOtpData = userOtpData
                        )

                        otpFragment.show(requireActivity().supportFragmentManager, "otp_fragment")
                    } else if (resource.message == "numberError") {
                        // The phone number dialog receives the typed credentials. Its
                        // changedSuccessListener then builds the OTP dialog with the otpResult it
                        // returns.
                        otpPhoneNumberFragment = OtpPhoneNumberFragment().newInstance(
                            email = number,
                            password = password,
                            numberTypeForOtp = OtpPhoneNumberFragment.NumberTypeForOtp.LOGIN,
                            context = requireContext(),
                            phoneChangedClickListener = phoneChangedClickListener
                        )

                        otpPhoneNumberFragment.show(
                            requireActivity().supportFragmentManager,
                            "OtpFragment"
                        )

                    } else {
                        showTopSnackBar(
                            mBinding.root,
                            resource.message ?: getString(R.string.alert_general_error),
                            R.color.red,
                            R.color.white
                        )

                        setLoadingIndicatorVisibilityByStatus(resource.status)
                    }

                }
                // Loading only updates the indicator; the screen itself stays as it is.
                Status.LOADING -> {
                    setLoadingIndicatorVisibilityByStatus(resource.status)
                }
                else -> {
                }
            }
        }
    }

    companion object {
        /**
         * The instance is created by reflection through the no-argument constructor, so it carries
         * no arguments bundle.
         */
        @JvmStatic
        fun newInstance() = NowLoginFragment::class.java.newInstance()
    }


}
