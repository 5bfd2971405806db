/*
 * Guest checkout step inside LoginBeforeCheckoutActivity. The user enters an email, and the
 * continue button is enabled only while the field holds a valid address. On click, the server is
 * asked whether that email is already registered. If it is, a highlighted warning is shown, the
 * email is given to the activity, and its first tab is selected. If not, the email is stored in
 * the saved checkout info, checkout is started, and the activity is finished.
 */
package com.telnedex.evmerel.fragment;

import android.content.Context;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.Editable;
import android.text.SpannableString;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.telnedex.evmerel.R;
import com.telnedex.evmerel.connection.NetworkCallback;
import com.telnedex.evmerel.connection.RestControllerFactory;
import com.telnedex.evmerel.databinding.FragmentGuestCheckoutBinding;
import com.telnedex.evmerel.helper.NavigationHelper;
import com.telnedex.evmerel.model.BaseModel;
import com.telnedex.evmerel.model.CheckoutInfo;
import com.telnedex.evmerel.ui.authentication.loginbeforecheckout.LoginBeforeCheckoutActivity;
import com.telnedex.evmerel.utils.Utils;
import com.telnedex.evmerel.utils.ext.StringExtKt;

import retrofit2.Call;
import retrofit2.Response;

public class FragmentGuestCheckout extends BaseFragment {
    FragmentGuestCheckoutBinding layoutBinding;
    /**
     * Time of the last accepted click, taken from SystemClock.elapsedRealtime() in milliseconds,
     * used to drop double taps.
     */
    private long mLastClickTime = 0;
    LoginBeforeCheckoutActivity loginActivity;
    /**
     * Read once when the view is created. If it is null, an unregistered email leads nowhere.
     */
    CheckoutInfo checkoutInfo;
    @Override
    protected int getViewId() {
        return R.layout.fragment_guest_checkout;
    }

    /**
     * Both returns a result and sets the button's enabled state to match it. An empty field counts
     * as invalid, as does any text that Utils.isEmailValid rejects.
     */
    private boolean validateInputs() {

        if (!"".equals(layoutBinding.etUserName.getText().toString())) {

            if (Utils.isEmailValid(layoutBinding.etUserName.getText().toString())) {

                layoutBinding.btnContinueWithoutRegisteration.setEnabled(true);
                return true;
            } else {

                layoutBinding.btnContinueWithoutRegisteration.setEnabled(false);
                return false;
            }
        } else {

            layoutBinding.btnContinueWithoutRegisteration.setEnabled(false);
            return false;
        }

    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Throws ClassCastException if the fragment is attached to any other activity.
        loginActivity = (LoginBeforeCheckoutActivity) context;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btnContinueWithoutRegisteration) {
            if (validateInputs()){
                // Validation used the raw text, but the trimmed text is what is sent and stored.
                String email = layoutBinding.etUserName.getText().toString().trim();

                showLoadingIndicator();
                // ignore repeated clicks within one second
                if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();

                RestControllerFactory.getInstance().getUserFactory().checkCustomerAlreadyRegistered(email).
                        enqueue(new NetworkCallback<BaseModel>() {
                            @Override
                            public void onResponse(Call<BaseModel> call, Response<BaseModel> response) {
                                super.onResponse(call, response);
                                // The user may have left the screen before the answer came.
                                if (!isAdded())
                                    return;
                                if (response.isSuccessful()) {
                                    // The generic result is cast to Boolean: true means the email
                                    // is already registered.
                                    Boolean emailExist = (Boolean) response.body().getResult();

                                    if (emailExist) {

                                        layoutBinding.layoutCompleteRegisterActivityNameSurnameWarning.setVisibility(View.VISIBLE);
                                        String warningText = getString(R.string.warning_existing_email_guest_checkout);
                                        String text1 = getString(R.string.warning_existing_email_guest_checkout_key1);
                                        String text2 = getString(R.string.warning_existing_email_guest_checkout_key2);
                                        int textColor = getResources().getColor(R.color.code_black);
                                        // The two key strings and the black colour are passed
                                        // along with the full warning text to build the styled
                                        // message.
                                        SpannableString coloredWarningString = StringExtKt.getStringWithExtraFont(
                                                requireContext(),
                                                null,
                                                textColor,
                                                warningText,
                                                new String[]{text1, text2}
                                        );
                                        layoutBinding.tvCompleteRegisterActivityNameSurnameWarning.setText(coloredWarningString);
                                        ((LoginBeforeCheckoutActivity) getActivity()).setEmail(email);
                                        ((LoginBeforeCheckoutActivity) getActivity()).mBinding.tlLoginBeforeCheckout.getTabAt(0).select();
                                        // Gives the email field a red error border. The else
                                        // branch restores the grey border and hides the warning.
                                        layoutBinding.iLUserName.setBackground(ContextCompat.getDrawable(requireContext(), R.drawable.red_background_bordered_state_error));

                                    } else {
                                        layoutBinding.iLUserName.setBackground(ContextCompat.getDrawable(requireContext(), R.drawable.gray_background_bordered_state11));
                                        layoutBinding.layoutCompleteRegisterActivityNameSurnameWarning.setVisibility(View.GONE);
                                        if(checkoutInfo != null){
                                            checkoutInfo.setEmail(email);
                                            // The email is written into the saved checkout info
                                            // before the checkout activity is started and this
                                            // activity is finished.
                                            getClientPreferences().setCheckoutInfo(checkoutInfo);
                                            NavigationHelper.getInstance().startCheckoutActivityDirect(loginActivity);
                                            if (getActivity() != null)
                                                getActivity().finish();
                                        }
                                    }
                                }
                                // Reached for both successful and unsuccessful HTTP responses.
                                hideLoadingIndicator();

                            }

                        });
            }

        }
    }
    @Override
    protected View onCreateViewFinished(LayoutInflater inflater, ViewGroup container,
                                        Bundle savedInstanceState)
    {
        layoutBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_guest_checkout, container, false);
        // The fragment itself handles the click, so taps arrive in onClick.
        layoutBinding.btnContinueWithoutRegisteration.setOnClickListener(this);
        checkoutInfo = getClientPreferences().getCheckoutInfo();

        layoutBinding.etUserName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Re-checks after every edit, so the button's enabled state always follows the
                // current field text.
                validateInputs();
            }
        });

        return layoutBinding.getRoot();
    }
}
