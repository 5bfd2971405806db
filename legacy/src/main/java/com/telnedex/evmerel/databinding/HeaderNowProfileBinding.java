/*
 * Declares the typed view handles and bindable variables for a profile header layout with a title
 * text and back and delete icons. It also provides static helpers that inflate that layout or
 * attach to an already inflated view. The view fields are final and filled once by the
 * constructor. The three variables are stored here, but they are set through abstract setters that
 * the concrete binding implements, and those setters also schedule view updates. Every inflate and
 * bind overload ends in ViewDataBinding.inflateInternal or bind with R.layout.header_now_profile.
 */
package com.telnedex.evmerel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telnedex.evmerel.R;

public abstract class HeaderNowProfileBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final ImageView deleteBtn;

  @NonNull
  public final AppCompatTextView headerTitle;

  /**
   * Title text, which stays null until setHeaderTitle is called.
   */
  @Bindable
  protected String mHeaderTitle;

  /**
   * Boxed so it can be null before a value is set; the getter returns it unchanged.
   */
  @Bindable
  protected Boolean mIsDeleteVisible;

  @Bindable
  protected Boolean mIsBackVisible;

  protected HeaderNowProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backBtn, ImageView deleteBtn, AppCompatTextView headerTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backBtn = backBtn;
    this.deleteBtn = deleteBtn;
    this.headerTitle = headerTitle;
  }

  public abstract void setHeaderTitle(@Nullable String headerTitle);

  @Nullable
  public String getHeaderTitle() {
    return mHeaderTitle;
  }

  public abstract void setIsDeleteVisible(@Nullable Boolean isDeleteVisible);

  @Nullable
  public Boolean getIsDeleteVisible() {
    return mIsDeleteVisible;
  }

  public abstract void setIsBackVisible(@Nullable Boolean isBackVisible);

  @Nullable
  public Boolean getIsBackVisible() {
    return mIsBackVisible;
  }

  /**
   * Uses the default component registered with DataBindingUtil. Passing attachToRoot true adds the
   * inflated view to root.
   */
  @NonNull
  public static HeaderNowProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HeaderNowProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HeaderNowProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HeaderNowProfileBinding>inflateInternal(inflater, R.layout.header_now_profile, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static HeaderNowProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HeaderNowProfileBinding>inflateInternal(inflater, R.layout.header_now_profile, null, false, component);
  }

  /**
   * Expects a view that was inflated from header_now_profile.
   */
  public static HeaderNowProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HeaderNowProfileBinding bind(@NonNull View view, @Nullable Object component) {
    return (HeaderNowProfileBinding)bind(component, view, R.layout.header_now_profile);
  }
}
