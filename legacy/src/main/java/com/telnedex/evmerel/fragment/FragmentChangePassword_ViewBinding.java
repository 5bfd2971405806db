/*
 * Fills the six view fields of FragmentChangePassword from the given root view: the two password
 * fields, their two show/hide toggles, the update button and the error container. It sets no
 * listeners, because the fragment attaches those itself. unbind nulls the six fields and throws
 * IllegalStateException if it is called again.
 */
package com.telnedex.evmerel.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telnedex.evmerel.R;

public class FragmentChangePassword_ViewBinding implements Unbinder {
    private FragmentChangePassword target;

    @UiThread
    public FragmentChangePassword_ViewBinding(FragmentChangePassword target, View source) {
        this.target = target;

        // Field names and ids differ here. pwET comes from aetUserInformationOldPass, and pwNewET
        // comes from aetUserInformationNewPass.
        target.pwET = Utils.findRequiredViewAsType(source, R.id.aetUserInformationOldPass, "field 'pwET'", EditText.class);
        target.pwNewET = Utils.findRequiredViewAsType(source, R.id.aetUserInformationNewPass, "field 'pwNewET'", EditText.class);
        target.cbOldPassHide = Utils.findRequiredViewAsType(source, R.id.cbOldPassHide, "field 'cbOldPassHide'", CheckBox.class);
        target.cbNewPassHide = Utils.findRequiredViewAsType(source, R.id.cbNewPassHide, "field 'cbNewPassHide'", CheckBox.class);
        target.abtnUpdatePassword = Utils.findRequiredViewAsType(source, R.id.abtnUpdatePassword, "field 'abtnUpdatePassword'", Button.class);
        target.flErrorPass = Utils.findRequiredViewAsType(source, R.id.flErrorPass, "field 'flErrorPass'", FrameLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        FragmentChangePassword target = this.target;
        // this.target is cleared just below, so a second unbind reaches this check and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.pwET = null;
        target.pwNewET = null;
        target.cbOldPassHide = null;
        target.cbNewPassHide = null;
        target.abtnUpdatePassword = null;
        target.flErrorPass = null;
    }
}
