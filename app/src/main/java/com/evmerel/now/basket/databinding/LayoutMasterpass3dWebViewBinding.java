/*
 * Gives typed access to a layout made of a ConstraintLayout root holding one MasterPassWebView.
 * Either inflate overload builds the views from R.layout.layout_masterpass_3d_web_view and passes
 * the root to bind. bind finds the web view by id and throws if it is absent, so every returned
 * binding has both fields set.
 */
package com.evmerel.now.basket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cardtek.masterpass.attributes.MasterPassWebView;

import com.evmerel.now.basket.R;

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
    // The parent only lets the inflater compute layout params for the root, and attaching happens
    // by hand below. Calling with attachToParent true and a null parent therefore throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.layout_masterpass_3d_web_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMasterpass3dWebViewBinding bind(@NonNull View rootView) {
    String missingId;
    int id;
    id = R.id.wvMasterpass3D;
    MasterPassWebView wvMasterpass3D = (MasterPassWebView) ViewBindings.findChildViewById(rootView, id);
    if (wvMasterpass3D == null) {
      missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The cast throws ClassCastException if the layout's top view is not a ConstraintLayout.
    return new LayoutMasterpass3dWebViewBinding((ConstraintLayout) rootView, wvMasterpass3D);
  }
}
