/*
 * Lets the user change their password using an old-password field, a new-password field, a toggle
 * that unmasks each field, and an update button. Pressing update runs a local length check on the
 * old password. If that passes, the user's guid and both passwords are sent to the server and the
 * outcome is shown as a toast. onViewCreated sets the toolbar, attaches the listeners and masks
 * both fields. It requires the bound view fields to be set already when it runs.
 */
package com.telnedex.evmerel.fragment;

import android.os.Bundle;
import android.text.method.PasswordTransformationMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.google.gson.internal.LinkedTreeMap;
import com.telnedex.evmerel.R;
import com.telnedex.evmerel.connection.NetworkCallback;
import com.telnedex.evmerel.connection.RestControllerFactory;
import com.telnedex.evmerel.model.BaseModel;
import com.telnedex.evmerel.ui.main.MainActivity;
import com.telnedex.evmerel.utils.ui.ErrorItemProfileView;

import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class FragmentChangePassword extends BaseFragment {

    @BindView(R.id.aetUserInformationOldPass)
    EditText pwET;
    @BindView(R.id.aetUserInformationNewPass)
    EditText pwNewET;
    @BindView(R.id.cbOldPassHide)
    CheckBox cbOldPassHide;
    @BindView(R.id.cbNewPassHide)
    CheckBox cbNewPassHide;
    @BindView(R.id.abtnUpdatePassword)
    Button abtnUpdatePassword;
    @BindView(R.id.flErrorPass)
    FrameLayout flErrorPass;

    public static final String TAG = "FRAGMENT_CHANGE_PASSWORD_TAG";

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_change_password, container, false);
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setToolbar();
        initListeners();
        // Both fields are masked here so that masking does not depend on a toggle ever firing. The
        // checkbox listeners only change masking when a box is toggled.
        pwET.setTransformationMethod(new PasswordTransformationMethod());
        pwNewET.setTransformationMethod(new PasswordTransformationMethod());
    }

    private void initListeners() {
        abtnUpdatePassword.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Nothing is sent unless validatePasswordInputs passes, and that method checks
                // only the old-password field.
                if (validatePasswordInputs()) {
                    String oldPass = pwET.getText().toString();
                    String newPass = pwNewET.getText().toString();
                    RestControllerFactory.getInstance().getUserFactory().
                            changePasswordService(getClientPreferences().getUser().getGuid(), oldPass, newPass).
                            enqueue(new NetworkCallback<BaseModel>() {
                                @Override
                                public void onResponse(Call<BaseModel> call, Response<BaseModel> response) {
                                    super.onResponse(call, response);
                                    // When the body carries a non-null result, it is treated as a
                                    // list whose first item is a map, and that map's "Error" entry
                                    // is toasted. For example, a result of [{"Error": msg}] shows
                                    // msg, while an empty list shows nothing. Gson turns untyped
                                    // JSON objects into LinkedTreeMap, which is why that cast is
                                    // used.
                                    if (response.isSuccessful() && response.body() != null && response.body().getResult() != null) {
                                        List result = (List<?>) response.body().getResult();
                                        if (!result.isEmpty() && result.get(0) != null) {
                                            LinkedTreeMap<String, String> mapResult = (LinkedTreeMap<String, String>) result.get(0);
                                            showToast(mapResult.get("Error"));
                                        }
                                    } else if (response.isSuccessful() && response.body() != null) {
                                        showToast(response.body().getMessage());
                                    } else {
                                        // This branch covers an HTTP error status or a missing
                                        // body, and it shows a fixed local message.
                                        showToast(getString(R.string.err_change_password_general));
                                    }
                                }

                                @Override
                                public void onFailure(Call<BaseModel> call, Throwable t) {
                                    // Failures get no handling here beyond what NetworkCallback
                                    // does.
                                    super.onFailure(call, t);
                                }
                            });
                }
            }
        });


        cbOldPassHide.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                // A checked box means the text is shown: the transformation is removed and the
                // show icon is set. Unchecking masks the field again and sets the hide icon.
                if (b) {
                    pwET.setTransformationMethod(null);
                    cbOldPassHide.setButtonDrawable(getResources().getDrawable(R.drawable.ic_show_password));
                } else {
                    pwET.setTransformationMethod(new PasswordTransformationMethod());
                    cbOldPassHide.setButtonDrawable(getResources().getDrawable(R.drawable.ic_hide_password));
                }
                // The cursor is moved back to the end of the text after the transformation
                // changes.
                pwET.setSelection(pwET.getText().toString().length());
            }
        });
        cbNewPassHide.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    pwNewET.setTransformationMethod(null);
                    cbNewPassHide.setButtonDrawable(getResources().getDrawable(R.drawable.ic_show_password));
                } else {
                    pwNewET.setTransformationMethod(new PasswordTransformationMethod());
                    cbNewPassHide.setButtonDrawable(getResources().getDrawable(R.drawable.ic_hide_password));
                }
                pwNewET.setSelection(pwNewET.getText().toString().length());
            }
        });
    }

    /**
     * Like the other screens, this screen casts the host to MainActivity. It calls
     * resetToolbarViews before setting the title, the back button and its click handler.
     */
    private void setToolbar() {
        ((MainActivity) getLifecycleActivity()).resetToolbarViews();
        ((MainActivity) getLifecycleActivity()).getToolBarBinding().toolbarbase.setVisibility(View.VISIBLE);
        ((MainActivity) getLifecycleActivity()).getToolBarBinding().ivBack.setVisibility(View.VISIBLE);
        ((MainActivity) getLifecycleActivity()).getToolBarBinding().tvPageTitle.setVisibility(View.VISIBLE);
        ((MainActivity) getLifecycleActivity()).getToolBarBinding().tvPageTitle.setText(getString(R.string.text_profile_change_my_password));
        ((MainActivity) getLifecycleActivity()).getToolBarBinding().ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The activity may already be detached when the back click arrives, so it is
                // checked for null first.
                if (getLifecycleActivity() != null)
                    getLifecycleActivity().onBackPressed();
            }
        });
    }

    private boolean validatePasswordInputs() {
        // An old password under 6 characters fails. For example, "abc12" (5) shows the error and
        // returns false, while "abc123" (6) hides the error and passes.
        if (pwET.getText().toString().length() < 6) {
            // Old views are removed before adding one, so repeated failed taps do not stack
            // several error views.
            flErrorPass.removeAllViews();
            flErrorPass.addView(new ErrorItemProfileView(getContext(), getString(R.string.error_password_char_count)));
            flErrorPass.setVisibility(View.VISIBLE);
            return false;
        } else {
            flErrorPass.setVisibility(View.GONE);
        }
        return true;
    }
}
