/*
 * Gives typed access to a layout whose LinearLayoutCompat root holds one AppCompatCheckBox. The
 * inflate overloads build R.layout.layout_masterpass_check_box and hand the root to bind, which
 * looks the check box up by id and throws if it is missing before constructing the binding.
 */
package com.evmerel.now.basket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evmerel.now.basket.R;

public final class LayoutMasterpassCheckBoxBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatCheckBox cbSaveMasterpass;

  private LayoutMasterpassCheckBoxBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatCheckBox cbSaveMasterpass) {
    this.rootView = rootView;
    this.cbSaveMasterpass = cbSaveMasterpass;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the returned root is detached and has no parent layout params.
   */
  @NonNull
  public static LayoutMasterpassCheckBoxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMasterpassCheckBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_masterpass_check_box, parent, false);
    // Attachment is done here rather than by the inflater, so attachToParent true with a null
    // parent throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMasterpassCheckBoxBinding bind(@NonNull View rootView) {
    String missingId;
    int id;
    id = R.id.cbSaveMasterpass;
    AppCompatCheckBox cbSaveMasterpass = (AppCompatCheckBox) ViewBindings.findChildViewById(rootView, id);
    if (cbSaveMasterpass == null) {
      missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The root must be a LinearLayoutCompat or this cast throws ClassCastException.
    return new LayoutMasterpassCheckBoxBinding((LinearLayoutCompat) rootView, cbSaveMasterpass);
  }
}
