/*
 * Binds a layout whose LinearLayoutCompat root holds one AppCompatCheckBox, exposed as
 * cbSaveMasterpass. inflate builds the tree and hands it to bind, which throws a
 * NullPointerException naming the ID when the check box is absent.
 */
package com.evmerel.basket.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evmerel.basket.presentation.R;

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

  @NonNull
  public static LayoutMasterpassCheckBoxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMasterpassCheckBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false so the inflater returns the layout root, not the parent; the parent
    // only supplies layout params.
    View root = inflater.inflate(R.layout.layout_masterpass_check_box, parent, false);
    // When attachToParent is true the parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMasterpassCheckBoxBinding bind(@NonNull View rootView) {
    int id;
    // id is set before the lookup so the code after the labeled block can name the view that was
    // not found.
    missingId: {
      id = R.id.cbSaveMasterpass;
      AppCompatCheckBox cbSaveMasterpass = ViewBindings.findChildViewById(rootView, id);
      if (cbSaveMasterpass == null) {
        break missingId;
      }

      // Unlike the other layouts here, the root is cast to LinearLayoutCompat; the cast runs only
      // after the check box is found.
      return new LayoutMasterpassCheckBoxBinding((LinearLayoutCompat) rootView, cbSaveMasterpass);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
