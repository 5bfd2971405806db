/*
 * Declares the typed handle for the password-update layout: sixteen view fields filled once in the
 * constructor and a bindable view model that a subclass applies through setViewModel. Every
 * inflate and bind overload funnels into the data binding library with
 * R.layout.layout_now_update_password, so callers receive the concrete binding the library creates
 * for that layout. The overloads without a component supply DataBindingUtil's default component
 * and delegate to the ones that take one.
 */
package com.telnedex.evmerel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telnedex.evmerel.R;
import com.telnedex.evmerel.now.ui.profile.userInfo.NowChangePasswordViewModel;
import com.telnedex.evmerel.utils.ui.AppTextInputLayout;

public abstract class LayoutNowUpdatePasswordBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnPasswordUpdate;

  @NonNull
  public final CheckBox chkHideNewShowPassword;

  @NonNull
  public final CheckBox chkHidePresentShowPassword;

  @NonNull
  public final EditText etNewPassword;

  @NonNull
  public final EditText etPresentPassword;

  @NonNull
  public final LinearLayout lyPasswordRequring;

  @NonNull
  public final AppTextInputLayout newPassword;

  @NonNull
  public final AppTextInputLayout presentPassword;

  @NonNull
  public final RelativeLayout rlNewPassword;

  @NonNull
  public final RelativeLayout rlPresentPassword;

  @NonNull
  public final TextView tvErrorNewPassword;

  @NonNull
  public final TextView tvErrorPresentPassword;

  @NonNull
  public final TextView tvPasswordCondition;

  @NonNull
  public final TextView tvPasswordCondition2;

  @NonNull
  public final TextView tvSixCharacterApprove;

  @NonNull
  public final TextView tvSpecialApprove;

  /**
   * Holds the last view model given to setViewModel; it stays null until a caller sets one, and
   * getViewModel returns that reference as is.
   */
  @Bindable
  protected NowChangePasswordViewModel mViewModel;

  /**
   * Each view argument is stored unchanged in the final field of the same name; _localFieldCount
   * tells the base class how many observable fields the subclass tracks.
   */
  protected LayoutNowUpdatePasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnPasswordUpdate, CheckBox chkHideNewShowPassword, CheckBox chkHidePresentShowPassword,
      EditText etNewPassword, EditText etPresentPassword, LinearLayout lyPasswordRequring,
      AppTextInputLayout newPassword, AppTextInputLayout presentPassword, RelativeLayout rlNewPassword,
      RelativeLayout rlPresentPassword, TextView tvErrorNewPassword, TextView tvErrorPresentPassword,
      TextView tvPasswordCondition, TextView tvPasswordCondition2, TextView tvSixCharacterApprove,
      TextView tvSpecialApprove) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnPasswordUpdate = btnPasswordUpdate;
    this.chkHideNewShowPassword = chkHideNewShowPassword;
    this.chkHidePresentShowPassword = chkHidePresentShowPassword;
    this.etNewPassword = etNewPassword;
    this.etPresentPassword = etPresentPassword;
    this.lyPasswordRequring = lyPasswordRequring;
    this.newPassword = newPassword;
    this.presentPassword = presentPassword;
    this.rlNewPassword = rlNewPassword;
    this.rlPresentPassword = rlPresentPassword;
    this.tvErrorNewPassword = tvErrorNewPassword;
    this.tvErrorPresentPassword = tvErrorPresentPassword;
    this.tvPasswordCondition = tvPasswordCondition;
    this.tvPasswordCondition2 = tvPasswordCondition2;
    this.tvSixCharacterApprove = tvSixCharacterApprove;
    this.tvSpecialApprove = tvSpecialApprove;
  }

  /**
   * Left to the subclass for this layout; the annotation allows passing null.
   */
  public abstract void setViewModel(@Nullable NowChangePasswordViewModel viewModel);

  @Nullable
  public NowChangePasswordViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static LayoutNowUpdatePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; when attachToRoot is false, root only lends layout parameters
    // and the returned view stays detached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutNowUpdatePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root view gets no layout parameters from a container until
    // it is added to one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutNowUpdatePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.layout_now_update_password and returns its binding; the type argument only
    // fixes the static return type.
    return ViewDataBinding.<LayoutNowUpdatePasswordBinding>inflateInternal(inflater, R.layout.layout_now_update_password, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LayoutNowUpdatePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with a null parent and attachToRoot false.
    return ViewDataBinding.<LayoutNowUpdatePasswordBinding>inflateInternal(inflater, R.layout.layout_now_update_password, null, false, component);
  }

  public static LayoutNowUpdatePasswordBinding bind(@NonNull View view) {
    // Binds a view that already exists instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutNowUpdatePasswordBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from this layout; the layout id is passed
    // so the library picks the matching binding class.
    return (LayoutNowUpdatePasswordBinding)bind(component, view, R.layout.layout_now_update_password);
  }
}
