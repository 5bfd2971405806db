/*
 * Binds a layout whose ConstraintLayout root holds one MasterPassWebView, exposed as
 * wvMasterpass3D. inflate builds the tree and hands it to bind, which throws a
 * NullPointerException naming the ID when that web view is absent.
 */
package com.evmerel.basket.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cardtek.masterpass.attributes.MasterPassWebView;

import com.evmerel.basket.presentation.R;

public final class LayoutMasterpass3dWebViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MasterPassWebView wvMasterpass3D;

  private LayoutMasterpass3dWebViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull MasterPassWebView wvMasterpass3D) {
    this.rootView = rootView;
    this.wvMasterpass3D = wvMasterpass3D;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMasterpass3dWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMasterpass3dWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout root itself; the parent only supplies
    // layout params, and it must be non-null when attachToParent is true because addView is called
    // on it.
    View root = inflater.inflate(R.layout.layout_masterpass_3d_web_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMasterpass3dWebViewBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before the lookup so the code after the labeled block can name the missing
    // view.
    missingId: {
      id = R.id.wvMasterpass3D;
      MasterPassWebView wvMasterpass3D = ViewBindings.findChildViewById(rootView, id);
      if (wvMasterpass3D == null) {
        break missingId;
      }

      // The root is cast only after the web view is found, so a missing child is reported before a
      // wrong root type could throw ClassCastException.
      return new LayoutMasterpass3dWebViewBinding((ConstraintLayout) rootView, wvMasterpass3D);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
