/*
 * Exposes the header container and its text view from R.layout.header_notice, along with a
 * bindable String model set through an abstract setter. The static inflate overloads go through
 * inflateInternal, and bind goes through the base bind, both with that layout id. The overloads
 * without a component argument pass DataBindingUtil.getDefaultComponent().
 */
package com.telnedex.evmerel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telnedex.evmerel.R;

public abstract class HeaderNoticeBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llHeaderContainer;

  @NonNull
  public final TextView tvHeaderText;

  /**
   * Holds whatever setModel stored; null until then.
   */
  @Bindable
  protected String mModel;

  /**
   * Assigns the two views in parameter order after the base records _localFieldCount.
   */
  protected HeaderNoticeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llHeaderContainer, TextView tvHeaderText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llHeaderContainer = llHeaderContainer;
    this.tvHeaderText = tvHeaderText;
  }

  /**
   * The implementation decides how the string reaches tvHeaderText, if it does.
   */
  public abstract void setModel(@Nullable String model);

  @Nullable
  public String getModel() {
    return mModel;
  }

  /**
   * root supplies layout parameters and becomes the parent only when attachToRoot is true.
   */
  @NonNull
  public static HeaderNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * No parent and no attachment, so the caller adds the returned root itself.
   */
  @NonNull
  public static HeaderNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HeaderNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HeaderNoticeBinding>inflateInternal(inflater, R.layout.header_notice, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static HeaderNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HeaderNoticeBinding>inflateInternal(inflater, R.layout.header_notice, null, false, component);
  }

  public static HeaderNoticeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes the view is the root of header_notice.
   */
  @Deprecated
  public static HeaderNoticeBinding bind(@NonNull View view, @Nullable Object component) {
    return (HeaderNoticeBinding)bind(component, view, R.layout.header_notice);
  }
}
