/*
 * Drives the email-and-password sign-in screen. onCreateViewFinished inflates the layout, reads
 * routing flags from the arguments and, on builds distributed with Google services, asks the
 * Credentials API for a saved login to offer in a dialog. A login tap runs validateInputs and then
 * networkLogin, which makes sure a valid guest basket token exists before posting the credentials.
 * A failed login may open a phone-number or one-time-code dialog whose listeners, built in
 * showHidePassword, lead back to successLogin. successLogin stores the user and starts independent
 * requests for favorites, credential saving, the basket and basket count, and a coin-earning chain
 * (getHopiQR, getBirdId, defineHopiCoin) that continues from an external app's result.
 */
package com.telnedex.evmerel.fragment;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentSender;
import android.content.pm.PackageManager;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.PasswordTransformationMethod;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.google.android.gms.auth.api.credentials.Credential;
import com.google.android.gms.auth.api.credentials.CredentialRequest;
import com.google.android.gms.auth.api.credentials.CredentialRequestResponse;
import com.google.android.gms.auth.api.credentials.Credentials;
import com.google.android.gms.auth.api.credentials.CredentialsClient;
import com.google.android.gms.auth.api.credentials.IdentityProviders;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.telnedex.evmerel.EvmerelApplication;
import com.telnedex.evmerel.R;
import com.telnedex.evmerel.connection.NetworkCallback;
import com.telnedex.evmerel.connection.RestControllerFactory;
import com.telnedex.evmerel.databinding.FragmentLoginBinding;
import com.telnedex.evmerel.helper.NavigationHelper;
import com.telnedex.evmerel.model.BaseModel;
import com.telnedex.evmerel.model.Basket;
import com.telnedex.evmerel.model.CustomerDO;
import com.telnedex.evmerel.model.User;
import com.telnedex.evmerel.model.otp.UserOtpData;
import com.telnedex.evmerel.model.response.BasketCountResponse;
import com.telnedex.evmerel.model.response.HopiEarningSettingsModel;
import com.telnedex.evmerel.model.response.HopiOffersResponse;
import com.telnedex.evmerel.model.response.HopiResponseModel;
import com.telnedex.evmerel.model.response.addCouponToCart.AddCouponToCartResponse;
import com.telnedex.evmerel.ui.authentication.otp.OtpFragment;
import com.telnedex.evmerel.ui.authentication.otp.otpphonenumber.OtpPhoneNumberFragment;
import com.telnedex.evmerel.ui.authentication.passwordForgot.ForgotPasswordActivity;
import com.telnedex.evmerel.ui.productDetail.detailLogin.LoginBeforeFavoriteActivity;
import com.telnedex.evmerel.utils.DistributeType;
import com.telnedex.evmerel.utils.ServiceUtil;
import com.telnedex.evmerel.utils.TokenManager;
import com.telnedex.evmerel.utils.Utils;
import com.telnedex.evmerel.utils.analytics.AnalyticManager;
import com.telnedex.evmerel.utils.analytics.managers.FirebaseAnalyticsManager;
import com.telnedex.evmerel.utils.ui.GeneralBottomSheetDialog;

import java.util.List;
import java.util.Map;

import kotlin.Unit;

import org.greenrobot.eventbus.Subscribe;
import org.jetbrains.annotations.Nullable;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Response;

import timber.log.Timber;

/**
 * Login screen fragment whose fields carry state between asynchronous callbacks: the typed
 * credentials, the credential to save after success, routing flags from the arguments, and the
 * one-time-code dialogs together with their listeners.
 */
public class FragmentLogin extends BaseFragment {

    /**
     * Used as the tag for both Log and Timber output in this class.
     */
    public static final String TAG = "FRAGMENT_LOGIN";

    /**
     * Request codes passed to startResolutionForResult when the Credentials API needs the user to
     * act, RC_SAVE while saving a credential and RC_CHOOSE (next line) while retrieving one.
     */
    private final int RC_SAVE = 4444;
    private final int RC_CHOOSE = 8888;
    /**
     * Keys read from the map delivered to onEventMap; mail and password must both be non-null for
     * anything to happen, while the account value may be null, which selects the plain password
     * path in onCredentialRetrieved.
     */
    private final String SMART_LOCK_MAIL = "SMART_LOCK_MAIL";
    private final String SMART_LOCK_PASSWORD = "SMART_LOCK_PASSWORD";
    private final String SMART_LOCK_ACCOUNT = "SMART_LOCK_ACCOUNT";
    private final Boolean isEtkEnabled = false;

    /**
     * Prefilled into the username field; taken from the "email" argument, or the empty string when
     * that argument is absent.
     */
    private String email;
    /**
     * This hopi sdk request code.
     */
    public static final int HOPI_CONNECT_REQUEST_CODE = 12345;
    /**
     * Built from the typed username and password at the start of each networkLogin attempt, and
     * handed to the Credentials API only in successLogin, so it always reflects the most recent
     * attempt.
     */
    private Credential mCredential;
    /**
     * Held in a field so that the click lambda created in showEarnHopiCoinAlert can dismiss the
     * same sheet it belongs to.
     */
    private GeneralBottomSheetDialog bsd;
    /**
     * Read from the arguments with "default" as fallback; only the exact value
     * "FAVORITE_LIST_FRAGMENT_TAG" changes what redirectScreen does.
     */
    private String redirectFragmentTag;
    /**
     * Routing flags checked after the user's basket loads; when both are true, isBeforeCheckout is
     * tested first, so checkout wins.
     */
    private boolean isBeforeCheckout;
    private boolean isBeforeFav;
    private OtpFragment otpFragment;
    private OtpPhoneNumberFragment otpPhoneNumberFragment;
    /**
     * Both listeners are assigned in showHidePassword, which onCreateViewFinished calls, so they
     * are null until the view has been created; networkLogin passes them into the OTP dialogs.
     */
    private OtpFragment.OtpClickListener clickListener;
    private OtpPhoneNumberFragment.PhoneChangedClickListener phoneChangedClickListener;
    /**
     * Assigned only on Google services builds; successLogin touches it only behind the same
     * distribution check.
     */
    CredentialsClient mCredentialsClient;
    FragmentLoginBinding binding;
    /**
     * Captured in networkLogin and reused by phoneChangedClickListener when it builds a new OTP
     * request after a phone number change.
     */
    String userName, password;

    /**
     * Routes taps by view id; the three views are registered with this fragment as listener in
     * onCreateViewFinished, and other ids fall through without effect.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btnUserLogin:
                login();
                break;
            case R.id.ivClose:
                // Hides the banner that networkLogin shows when the server rejects a login with a
                // message.
                binding.clError.setVisibility(View.GONE);
                break;
            case R.id.tvForgotPassword:
                startActivity(new Intent(requireActivity(), ForgotPasswordActivity.class));
                break;
        }
    }

    @Override
    protected int getViewId() {
        return R.layout.fragment_login;
    }

    /**
     * Builds the view and wires its listeners, then, on Google services builds, requests a stored
     * credential whose arrival triggers the confirmation dialog in showLoginDialog.
     */
    @Override
    protected View onCreateViewFinished(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout is inflated through data binding here, and the returned root is what the base
        // fragment receives.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_login, container, false);
        SpannableString ss = new SpannableString(getString(R.string.text_sign_up_login_fragment));
        ss.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.dgEmperor)),
                0, 16,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        ss.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.dgCodGray)),
                17, ss.length(),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        ss.setSpan(new StyleSpan(Typeface.BOLD), 17, ss.length(),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // The password starts masked; the checkbox listener set in showHidePassword swaps this
        // transformation afterwards.
        binding.etPassword.setTransformationMethod(new PasswordTransformationMethod());
        // Arguments are required: getArguments() is dereferenced directly, so the fragment must be
        // created with a Bundle that holds the routing keys.
        redirectFragmentTag = getArguments().getString("redirectFragmentTag", "default");
        isBeforeCheckout = getArguments().getBoolean("isBeforeCheckout", false);
        isBeforeFav = getArguments().getBoolean("isBeforeFav", false);
        email = getArguments().getString("email", "");
        // Must run before any login attempt, because besides the password toggle it creates
        // clickListener and phoneChangedClickListener, which the OTP dialogs need.
        showHidePassword();
        setUsedEmail();
        binding.btnUserLogin.setOnClickListener(this);
        binding.ivClose.setOnClickListener(this);
        binding.tvForgotPassword.setOnClickListener(this);

        binding.tvForgotPassword.setPaintFlags(binding.tvForgotPassword.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        binding.etUserName.setText(email);
        // Credential retrieval and saving rely on Google Play services, so they are attempted only
        // when the build is distributed with Google services.
        if (ServiceUtil.getDistributeType(getActivity()) == DistributeType.GOOGLE_SERVICES) {
            mCredentialsClient = Credentials.getClient(getActivity());
            // The request accepts password credentials as well as Google and Twitter account
            // credentials; the account type travels into onCredentialRetrieved, which handles only
            // null and Google.
            CredentialRequest mCredentialRequest = new CredentialRequest.Builder()
                    .setPasswordLoginSupported(true)
                    .setAccountTypes(
                            IdentityProviders.GOOGLE,
                            IdentityProviders.TWITTER)
                    .build();
            mCredentialsClient.request(mCredentialRequest).addOnCompleteListener(
                    new OnCompleteListener<CredentialRequestResponse>() {
                        @Override
                        public void onComplete(@NonNull Task<CredentialRequestResponse> task) {
                            if (task.isSuccessful()) {
                                // A single matching credential comes back directly; it is not used
                                // until the user accepts the dialog shown by showLoginDialog.
                                showLoginDialog(task.getResult().getCredential().getId(), task.getResult().getCredential().getPassword(), task.getResult().getCredential().getAccountType());
                            } else {
                                Exception e = task.getException();
                                // A resolvable failure means the API wants to show its own UI to
                                // the user; the outcome arrives through the activity result under
                                // RC_CHOOSE.
                                if (e instanceof ResolvableApiException) {
                                    ResolvableApiException rae = (ResolvableApiException) e;
                                    try {
                                        // The request completes asynchronously, so the fragment
                                        // may have been detached by then; resolution is skipped in
                                        // that case.
                                        if (getActivity() != null) {
                                            rae.startResolutionForResult(getActivity(), RC_CHOOSE);
                                        }
                                    } catch (IntentSender.SendIntentException exception) {
                                        showToast(exception.getMessage());
                                    }
                                } else {
                                    // Any other failure, including exceptions that are not
                                    // resolvable, only produces a toast and leaves the form for
                                    // manual entry.
                                    showToast(getString(R.string.text_smartlock_save_failed));
                                }
                            }
                        }
                    });
        }

        return binding.getRoot();
    }

    /**
     * EventBus subscriber that replays a credential delivered as a raw map; both mail and password
     * must be present, otherwise the event is ignored.
     */
    @Subscribe
    public void onEventMap(Map map) {
        // The values are cast to String, so a map carrying other value types under these keys
        // would throw ClassCastException here.
        if (map.get(SMART_LOCK_MAIL) != null && map.get(SMART_LOCK_PASSWORD) != null) {
            onCredentialRetrieved((String) map.get(SMART_LOCK_MAIL), (String) map.get(SMART_LOCK_PASSWORD), (String) map.get(SMART_LOCK_ACCOUNT));
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful return from the external connect activity continues; the access token
        // extra starts the three-request chain in getHopiQR.
        if (requestCode == HOPI_CONNECT_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            getHopiQR(data.getExtras().getString("hopiConnectAccessToken"));
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropping the binding lets the view hierarchy be released while the fragment instance
        // itself survives.
        binding = null;
    }

    /**
     * Copies the argument email into the username field; onCreateViewFinished also sets the same
     * text again a few lines later.
     */
    public void setUsedEmail() {
        binding.etUserName.setText(email);
    }


    /**
     * validateInputs marks each bad field itself; this method adds a general toast and calls
     * networkLogin only when every check passed.
     */
    private void login() {
        if (validateInputs()) {
            networkLogin();
        } else {
            showToast(getString(R.string.error_missing_info));
        }
    }

    /**
     * Opens the external app through a custom-scheme deep link; if no installed app resolves the
     * intent, nothing is started and no message is shown.
     */
    private void openHopi() {
        PackageManager pm = getActivity().getPackageManager();
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("hopi://connect?clientId=YOUR_HOPI_CLIENT_ID"));
        if (intent.resolveActivity(pm) != null) {
            startActivityForResult(intent, HOPI_CONNECT_REQUEST_CODE);
        }
    }

    /**
     * Reads both fields, remembers the credential for saving and posts the login with the guest
     * basket token. When that token is not valid it first fetches a new one and then calls itself
     * again, which re-reads the fields and takes the request branch. The emptiness check here
     * matters for onCredentialRetrieved, which calls this method without running validateInputs.
     */
    private void networkLogin() {
        userName = binding.etUserName.getText().toString();
        password = binding.etPassword.getText().toString();

        if (!userName.isEmpty() && !password.isEmpty()) {

            //For smart lock save
            mCredential = new Credential.Builder(userName)
                    .setPassword(password)
                    .build();

            showLoadingIndicator();
            // The login call carries the guest basket token, so an invalid token is replaced
            // through TokenManager before the credentials are sent.
            if (TokenManager.isTokenValid(getClientPreferences().getGuestBasketToken())) {
                RestControllerFactory.getInstance()
                        .getUserFactory()
                        .loginUser(getClientPreferences().getGuestBasketToken(), userName, password)
                        .enqueue(new NetworkCallback<BaseModel<CustomerDO>>() {
                            @Override
                            public void onResponse(Call<BaseModel<CustomerDO>> call, Response<BaseModel<CustomerDO>> response) {
                                hideLoadingIndicator();
                                if (response.isSuccessful()) {
                                    // Three outcomes are distinguished: success with a user goes
                                    // to successLogin; failure with a non-empty message shows the
                                    // error banner; otherwise an OTP result, if present, opens the
                                    // code-entry dialog.
                                    if (response.body().isSuccess() && response.body().getResult().getUser() != null) {
                                        successLogin(response.body().getResult().getUser());

                                    } else if (!response.body().isSuccess() && response.body().getMessage() != null && !response.body().getMessage().isEmpty()) {
                                        binding.tvError.setText(response.body().getMessage());
                                        binding.clError.setVisibility(View.VISIBLE);
                                        // The exception object is read whenever a failure message
                                        // exists; error code 1112 additionally opens the
                                        // phone-number dialog, whose listener later starts the OTP
                                        // dialog.
                                        if (response.body().getException().getErrorCode() == 1112) {
                                            otpPhoneNumberFragment = new OtpPhoneNumberFragment().newInstance(userName, password, OtpPhoneNumberFragment.NumberTypeForOtp.LOGIN, getActivity(), phoneChangedClickListener);
                                            otpPhoneNumberFragment.show(getActivity().getSupportFragmentManager(), "OtpFragment");
                                        }

                                    } else if (response.body().getResult() != null && response.body().getResult().getOtpResult() != null) {


                                        // Packs the typed credentials, the mobile phone from the
                                        // server's OTP result and the LOGIN approval type; a code
                                        // confirmed in that dialog reaches successLogin through
                                        // clickListener.
                                        UserOtpData userOtpData = new UserOtpData(userName, password, response.body().getResult().getOtpResult().getMobilePhone(),
                                                true, null, OtpFragment.OtpApproveType.LOGIN, response.body().getResult().getOtpResult(), false);
                                        otpFragment = new OtpFragment().newInstance(getActivity(), clickListener, userOtpData);
                                        otpFragment.show(getActivity().getSupportFragmentManager(), "otp_fragment");

                                    }

                                } else {
                                    // Non-2xx HTTP responses end with a generic toast; the loading
                                    // indicator was already hidden at the top of the callback.
                                    showToast(getString(R.string.error_message_generic));
                                }
                            }
                        });
            } else {
                // With status true the recursive networkLogin call shows the indicator again and
                // now finds a valid token; with status false the indicator is hidden and no login
                // request is made.
                TokenManager.getGuestToken(new TokenManager.TokenManagerListener() {
                    @Override
                    public void token(Boolean status, String token) {
                        if (status) {
                            networkLogin();
                        } else {
                            hideLoadingIndicator();
                        }
                        showToast(getString(R.string.error_message_generic));
                    }
                });
            }
        } else {
            // Reached only when a field is empty, which validateInputs already rejects, so in
            // practice this serves calls coming from onCredentialRetrieved.
            showToast(getString(R.string.error_fill_info));
        }
    }

    /**
     * A null account type means a password credential: the fields are filled and a login is sent.
     * A Google account type starts a silent Google sign-in that requests the email. Any other
     * account type, such as Twitter, does nothing.
     */
    private void onCredentialRetrieved(String email, String password, String accountType) {
        if (accountType == null) {
            binding.etUserName.setText(email);
            binding.etPassword.setText(password);
            networkLogin();
        } else if (accountType.equals(IdentityProviders.GOOGLE)) {
            GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                    .requestEmail()
                    .build();
            GoogleSignInClient googleSignInClient = GoogleSignIn.getClient(getActivity(), gso);
            googleSignInClient.silentSignIn();
        }
    }

    /**
     * Chooses the screen after a normal login: the favorite list when the redirect tag asks for
     * it; otherwise finish the host when it is LoginBeforeFavoriteActivity; otherwise the profile
     * page. Any exception thrown while checking the host, for example a null activity, also falls
     * back to the profile page.
     */
    private void redirectScreen() {
        if (redirectFragmentTag.equals("FAVORITE_LIST_FRAGMENT_TAG")) {
            NavigationHelper.getInstance()
                    .startFavoriteProductListActivity(getFragmentManager());
        } else {
            try {
                // The host activity is identified by comparing simple class names, not by
                // instanceof.
                if (getActivity().getClass().getSimpleName().equals(LoginBeforeFavoriteActivity.class.getSimpleName())) {
                    getActivity().finish();
                } else {
                    NavigationHelper.getInstance().startProfilePageDirect(getFragmentManager());
                }
            } catch (Exception e) {
                NavigationHelper.getInstance().startProfilePageDirect(getFragmentManager());
            }
        }
    }

    /**
     * Presents the earning offer using the title and message supplied by getHopiEarningSettings;
     * the button opens the external app, whose result comes back in onActivityResult.
     */
    private void showEarnHopiCoinAlert(HopiEarningSettingsModel hopiEarningSettingsModel) {
        Log.e(TAG, "Hopi parac\u0131k hakk\u0131 kazand\u0131n...");

        bsd = GeneralBottomSheetDialog.newInstance(
                R.drawable.hopi,
                hopiEarningSettingsModel.getInfoTitle(),
                hopiEarningSettingsModel.getInfoMessage(),
                getString(R.string.earn_coins));
        bsd.setOnClick(() -> {
            openHopi();
            bsd.dismiss();
            // setOnClick takes a Kotlin function type, so the Java lambda has to return
            // Unit.INSTANCE.
            return Unit.INSTANCE;
        });


        // The sheet is shown with an empty fragment tag on the fragment's own fragment manager.
        bsd.show(getFragmentManager(), "");
    }

    /**
     * Asks the user before signing in with a stored credential; it returns early when the fragment
     * is detached, because building the dialog needs a context.
     */
    private void showLoginDialog(String email, String password, String accountType) {
        if (getContext() == null) {
            return;
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setTitle(getString(R.string.title_text_exit_dialog));
        builder.setMessage(getString(R.string.text_smartlock_login));
        builder.setPositiveButton(getString(R.string.text_yes_dialog), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                // Accepting hands the stored values to onCredentialRetrieved, which for password
                // credentials fills the form and logs in at once.
                onCredentialRetrieved(email, password, accountType);
                dialog.dismiss();
            }
        });
        builder.setNegativeButton(getString(R.string.text_no_dialog), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                dialog.dismiss();
            }
        });
        builder.create().show();
    }

    /**
     * Besides wiring the show/hide checkbox, this creates the two OTP listeners, so it has to run
     * before networkLogin can open either OTP dialog.
     */
    private void showHidePassword() {

        binding.chkHideShowPassword.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView,
                                         boolean isChecked) {

                if (isChecked) {

                    // A null transformation method displays the password as plain text; the
                    // drawable is swapped to match the state.
                    binding.etPassword.setTransformationMethod(null);
                    binding.chkHideShowPassword.setButtonDrawable(R.drawable.ic_show_password_vec);
                } else {

                    binding.etPassword.setTransformationMethod(new PasswordTransformationMethod());
                    binding.chkHideShowPassword.setButtonDrawable(R.drawable.ic_hide_password_gray);
                }
                // Changing the transformation method resets the selection, so the cursor is moved
                // back to the end of the text.
                binding.etPassword.setSelection(binding.etPassword.getText().length());

            }
        });


        // A code confirmed in the OTP dialog completes the login: a success snackbar is shown,
        // then the same successLogin path as a direct login runs; the plain success callback is
        // left empty.
        clickListener = new OtpFragment.OtpClickListener() {
            @Override
            public void otpLoginSuccessListener(User user) {
                showTopSnackBar(binding.llLoginFragmentContainer, getString(R.string.otp_success), R.color.dgGrannyApple, R.color.black);
                successLogin(user);
            }

            @Override
            public void otpSuccessListener() {

            }
        };

        // After the phone-number dialog reports a changed number, a new OTP dialog opens for that
        // number; it reuses userName and password as captured by the last networkLogin call.
        phoneChangedClickListener = (result, shouldServiceCall) -> {
            UserOtpData userOtpData = new UserOtpData(userName, password, result.getMobilePhone(),
                    true, null, OtpFragment.OtpApproveType.LOGIN, result, shouldServiceCall);
            otpFragment = new OtpFragment().newInstance(getActivity(), clickListener, userOtpData);
            otpFragment.show(getActivity().getSupportFragmentManager(), "otp_fragment");
        };
    }

    /**
     * Loads the stored user's favorite product ids by guid and passes a non-null result list to
     * Utils; failures go only to the base callback.
     */
    private void getFavorites() {
        RestControllerFactory.getInstance()
                .getUserFactory()
                .getUserFavList(getClientPreferences().getUser()
                        .getGuid())
                .enqueue(new NetworkCallback<BaseModel<List<Integer>>>() {
                    @Override
                    public void onResponse(Call<BaseModel<List<Integer>>> call, Response<BaseModel<List<Integer>>> response) {
                        super.onResponse(call, response);
                        if (response.isSuccessful() && response.body() != null && response.body().getResult() != null) {
                            Utils.setFavoriteProductIds(response.body().getResult());
                        }
                    }

                    @Override
                    public void onFailure(Call<BaseModel<List<Integer>>> call, Throwable t) {
                        super.onFailure(call, t);
                    }
                });

    }

    /**
     * setUser must run first, because getFavorites, addGuestItemsToLoggedInUsersBasket and
     * getHopiEarningSettings read the user's guid from client preferences. The requests started
     * afterwards are independent, and their responses may arrive in any order.
     */
    private void successLogin(User user) {
        getClientPreferences().setUser(user);
        getFavorites();
        AnalyticManager.eventLogin(user.getId(),
                null, null, null,
                null,
                FirebaseAnalyticsManager.LoginTypes.StandardLogin,
                FirebaseAnalyticsManager.BnrSections.Evmerel,
                FirebaseAnalyticsManager.DesignVersion.NEW_DESIGN);
        AnalyticManager.registerToEuroMobileManager();

        // Saves the credential built in networkLogin; on the OTP path it is the credential from
        // the same attempt, because the OTP dialog was opened from that call.
        if (ServiceUtil.getDistributeType(getContext()) == DistributeType.GOOGLE_SERVICES) {
            mCredentialsClient.save(mCredential).addOnCompleteListener(
                    new OnCompleteListener<Void>() {
                        @Override
                        public void onComplete(@NonNull Task<Void> task) {
                            if (task.isSuccessful()) {
                                Timber.tag(TAG).d("SAVE: OK");
                                return;
                            }
                            Exception e = task.getException();
                            // A resolvable exception lets the API ask the user to confirm saving,
                            // with the result returned under RC_SAVE.
                            if (e instanceof ResolvableApiException) {
                                ResolvableApiException rae = (ResolvableApiException) e;
                                try {
                                    rae.startResolutionForResult(getActivity(), RC_SAVE);
                                } catch (IntentSender.SendIntentException exception) {
                                    showToast(exception.getMessage());
                                }
                            } else {
                                // Other API errors show the activation hint string, while non-API
                                // exceptions are only logged.
                                if (e instanceof ApiException) {
                                    showToast(getString(R.string.text_smartlock_activate));
                                } else {
                                    Timber.tag(TAG).d("SAVE: NOK");
                                }
                            }
                        }
                    });
        }
        hideKeyboard(binding.btnUserLogin);
        // The basket request below drives navigation after login; getBasket runs in parallel and
        // only refreshes the shared basket count.
        addGuestItemsToLoggedInUsersBasket();
        getBasket();
        /**
         * If user is available for hopi and hopi is available on ones phone,
         * app will try to earn hopi coin
         */
        if (user.getAvialableHopiEarning() && Utils.isAvailableHopi(getActivity())) {
            getHopiEarningSettings();
        }
    }

    private boolean validateInputs() {

        binding.atilemail.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.gray_background_bordered_state11));
        binding.atilpassword.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.gray_background_bordered_state11));


        boolean validation = true;
        // An empty email and a malformed email get different messages, and both turn the field
        // border red.
        if (!"".equals(binding.etUserName.getText().toString())) {
            if (Utils.isEmailValid(binding.etUserName.getText().toString())) {
                binding.tvEmailError.setVisibility(View.GONE);

                binding.atilemail.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.gray_background_bordered_state11));
            } else {
                binding.tvEmailError.setText(getString(R.string.order_tracking_email_error));
                validation = false;
                binding.tvEmailError.setVisibility(View.VISIBLE);
                binding.atilemail.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.red_background_bordered_state_error));
            }
        } else {
            binding.tvEmailError.setText(getString(R.string.order_tracking_email_empty_error));
            validation = false;
            binding.tvEmailError.setVisibility(View.VISIBLE);
            binding.atilemail.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.red_background_bordered_state_error));
        }

        // Only the length is checked; "123456" passes as 6 is not < 6, and no other rule is
        // applied here.
        if (binding.etPassword.getText().toString().length() < 6) {
            binding.tvPasswordError.setText(getString(R.string.text_information_strong_password));
            validation = false;
            binding.tvPasswordError.setVisibility(View.VISIBLE);
            binding.atilpassword.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.red_background_bordered_state_error));
        } else {
            binding.atilpassword.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.gray_background_bordered_state11));
            binding.tvPasswordError.setVisibility(View.GONE);
        }

        return validation;
    }


    /**
     * Method to get hopi qr
     * doing api request
     */
    private void getHopiQR(String hopiToken) {
        showLoadingIndicator(false);
        RestControllerFactory.getInstance()
                .getHopiFactory()
                .getHopiToken("bearer " + hopiToken, false)
                .enqueue(new NetworkCallback<HopiResponseModel>() {
                    @Override
                    public void onFailure(Call<HopiResponseModel> call, Throwable t) {
                        super.onFailure(call, t);
                        hideLoadingIndicator();
                    }

                    @Override
                    public void onResponse(Call<HopiResponseModel> call, Response<HopiResponseModel> response) {
                        super.onResponse(call, response);
                        hideLoadingIndicator();
                        // A missing body or token silently stops the chain after hiding the
                        // indicator.
                        if (response.body() != null && response.body().getToken() != null) {
                            String qr = response.body().getToken();
                            getBirdId(qr);
                        }
                    }
                });
    }

    /**
     * Method to get bird id
     * doing api request
     */
    private void getBirdId(String qrCode) {
        showLoadingIndicator(false);
        RestControllerFactory.getInstance()
                .getBasketFactory()
                .getBirdId(getClientPreferences().getUser().getGuid(), qrCode)
                .enqueue(new NetworkCallback<BaseModel<HopiOffersResponse>>() {
                    @Override
                    public void onFailure(Call<BaseModel<HopiOffersResponse>> call, Throwable t) {
                        // Unlike the other failure handlers, this one skips the base callback and
                        // shows the throwable's localized message as a toast.
                        hideLoadingIndicator();
                        Toast.makeText(getActivity(), t.getLocalizedMessage(), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onResponse(Call<BaseModel<HopiOffersResponse>> call, Response<BaseModel<HopiOffersResponse>> response) {
                        super.onResponse(call, response);
                        hideLoadingIndicator();
                        if (response.body() != null && response.body().getResult() != null) {
                            if (response.body().isSuccess()) {
                                Integer birdId = response.body().getResult().getBirdId();
                                defineHopiCoin(birdId);
                            }
                        }
                    }
                });
    }

    /**
     * Method to add hopi coin
     * doing api request
     */
    private void defineHopiCoin(Integer birdId) {
        showLoadingIndicator(false);
        RestControllerFactory.getInstance()
                .getUserFactory()
                .defineHopiCoin(getClientPreferences().getUser().getGuid(), "YOUR_HOPI_MERCHANT_ID", birdId)
                .enqueue(new NetworkCallback<BaseModel>() {
                    @Override
                    public void onFailure(Call<BaseModel> call, Throwable t) {
                        super.onFailure(call, t);
                        hideLoadingIndicator();
                    }

                    @Override
                    public void onResponse(Call<BaseModel> call, Response<BaseModel> response) {
                        hideLoadingIndicator();
                        if (response.isSuccessful()) {
                            Utils.showWarningDialogCenter(
                                    getContext(),
                                    getString(R.string.title_text_order_success),
                                    response.body().getMessage(),
                                    (dialog, which) -> {
                                        NavigationHelper.getInstance().startMainActivityDirect(getContext());
                                        dialog.dismiss();
                                    },
                                    null,
                                    getString(R.string.return_success_turn_shopping),
                                    null,
                                    false);
                        } else {
                            try {
                                // The error body is read once as a string; if parsing fails or
                                // "Message" is missing, the exception is printed and no dialog
                                // appears.
                                String obj = response.errorBody().string();
                                JSONObject mainObject = new JSONObject(obj);
                                String notifyMessage = mainObject.get("Message").toString();

                                Utils.showWarningDialogCenter(
                                        getContext(),
                                        getString(R.string.title_text_exit_dialog),
                                        notifyMessage,
                                        (dialog, which) -> {
                                            dialog.dismiss();
                                        },
                                        null,
                                        getString(R.string.okay),
                                        null,
                                        false);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                });
    }

    /*
     * Method gets hopi earning settings
     */
    private void getHopiEarningSettings() {
        showLoadingIndicator(false);
        RestControllerFactory.getInstance()
                .getUserFactory()
                .getHopiEarningSettings(getClientPreferences().getUser().getGuid(), "YOUR_HOPI_MERCHANT_ID")
                .enqueue(new NetworkCallback<BaseModel<HopiEarningSettingsModel>>() {
                    @Override
                    public void onFailure(Call<BaseModel<HopiEarningSettingsModel>> call, Throwable t) {
                        super.onFailure(call, t);
                        hideLoadingIndicator();
                    }

                    @Override
                    public void onResponse(Call<BaseModel<HopiEarningSettingsModel>> call, Response<BaseModel<HopiEarningSettingsModel>> response) {
                        super.onResponse(call, response);
                        hideLoadingIndicator();
                        if (response.isSuccessful() && response.body() != null && response.body().getResult() != null) {
                            HopiEarningSettingsModel hopiEarningSettingsModel = response.body().getResult();
                            showEarnHopiCoinAlert(hopiEarningSettingsModel);
                        }
                    }
                });
    }

    /*
     * Method to get item count in basket
     *  doing Api Request
     */
    private void getBasket() {
        RestControllerFactory.getInstance().getBasketFactory()
                .getBasketCount(Utils.getBasketToken())
                .enqueue(new NetworkCallback<BaseModel<BasketCountResponse>>() {
                    @Override
                    public void onResponse(Call<BaseModel<BasketCountResponse>> call, Response<BaseModel<BasketCountResponse>> response) {
                        super.onResponse(call, response);
                        if (response.body() != null && response.isSuccessful() && response.body().isSuccess()) {
                            int count = response.body().getResult().getCartCount();
                            if (count > 0) {
                                EvmerelApplication.basketCount.set(count);
                            } else {
                                EvmerelApplication.basketCount.set(0);
                            }
                        }
                    }

                });
    }

    /*
     * Method adds guests items to logged in users stored basket
     * doing Api Request
     */
    private void addGuestItemsToLoggedInUsersBasket() {
        RestControllerFactory.getInstance()
                .getBasketFactory()
                .getBasket(getClientPreferences().getGuestBasketToken(), false)
                .enqueue(new NetworkCallback<BaseModel<Basket>>() {
                    @Override
                    public void onResponse(Call<BaseModel<Basket>> call, Response<BaseModel<Basket>> response) {
                        super.onResponse(call, response);
                        if (response.isSuccessful() && response.body().isSuccess()) {
                            /*
                             * Clearing the guest basket token.
                             */
                            getClientPreferences().setGuestBasketToken(null);
                            RestControllerFactory.getInstance()
                                    .getBasketFactory()
                                    .getBasket(getClientPreferences().getUser().getGuid(), false)
                                    .enqueue(new NetworkCallback<BaseModel<Basket>>() {
                                        @Override
                                        public void onResponse(Call<BaseModel<Basket>> call, Response<BaseModel<Basket>> response) {
                                            super.onResponse(call, response);
                                            if (response.isSuccessful() && response.body().isSuccess()) {
                                                // Navigation happens only after both basket requests
                                                // succeed; if either fails, this login leaves the
                                                // user on the current screen.
                                                if (isBeforeCheckout) {
                                                    if (getActivity() != null || getContext() != null) {
                                                        NavigationHelper.getInstance().startCheckoutActivityDirect(getContext());
                                                        getActivity().finish();
                                                    }
                                                } else if (isBeforeFav) {
                                                    if (getActivity() != null || getContext() != null) {
                                                        // Hands result code 102 back to whatever activity
                                                        // started this host, then closes it.
                                                        getActivity().setResult(102);
                                                        getActivity().finish();
                                                    }
                                                } else {
                                                    redirectScreen();
                                                }
                                            }
                                        }

                                        @Override
                                        public void onFailure(Call<BaseModel<Basket>> call, Throwable t) {
                                        }
                                    });
                            // The promotion code from the saved checkout info is sent for the
                            // user's guid; the response is not inspected.
                            if (getClientPreferences().getCheckoutInfo() != null) {
                                RestControllerFactory.getInstance().getCheckoutFactory()
                                        .addCouponCodeToCart(getClientPreferences().getUser().getGuid(),
                                                getClientPreferences().getCheckoutInfo().getPromotionCode())
                                        .enqueue(new NetworkCallback<BaseModel<AddCouponToCartResponse>>() {
                                            @Override
                                            public void onResponse(Call<BaseModel<AddCouponToCartResponse>> call, Response<BaseModel<AddCouponToCartResponse>> response) {
                                            }
                                        });
                            }
                        }
                    }

                });
    }
}
