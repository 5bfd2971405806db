/*
 * Gives typed access to the views of the fragment_user_information layout and holds its
 * UserInformationViewModel variable. Instances come from the static inflate overloads, which
 * inflate R.layout.fragment_user_information, or from bind, which wraps a root that is already
 * inflated. Overloads without a component use DataBindingUtil's default component and delegate to
 * the deprecated ones. FragmentUserInformationBindingImpl passes the located views to the
 * protected constructor and implements setViewModel, whose value getViewModel returns.
 */
package com.telnedex.evmerel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telnedex.evmerel.R;
import com.telnedex.evmerel.ui.membership.userinfo.UserInformationViewModel;

public abstract class FragmentUserInformationBinding extends ViewDataBinding {
  @NonNull
  public final Button abtnUpdateInfo;

  @NonNull
  public final EditText aetPhone;

  @NonNull
  public final EditText aetUserInformationName;

  @NonNull
  public final EditText atvUserMail;

  @NonNull
  public final AppCompatCheckBox etkCheckbox;

  @NonNull
  public final TextView etkText;

  @NonNull
  public final FrameLayout flErrorBirthDate;

  @NonNull
  public final FrameLayout flErrorGender;

  @NonNull
  public final FrameLayout flErrorMail;

  @NonNull
  public final FrameLayout flErrorName;

  @NonNull
  public final FrameLayout flErrorPhone;

  @NonNull
  public final ImageView ivBirthDay;

  @NonNull
  public final ImageView ivGender;

  @NonNull
  public final ImageView ivMail;

  @NonNull
  public final ImageView ivPhone;

  @NonNull
  public final ImageView ivname;

  @NonNull
  public final Spinner spinnerGender;

  @NonNull
  public final TextView titleBirthDay;

  @NonNull
  public final TextView tvBirthDay;

  @NonNull
  public final TextView tvTitleGender;

  @Bindable
  protected UserInformationViewModel mViewModel;

  /**
   * The views arrive already located and cast by the subclass, in the parameter order shown;
   * several share a type, so a reordering would compile but assign the wrong views. The
   * implementation passes 0 for _localFieldCount.
   */
  protected FragmentUserInformationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button abtnUpdateInfo, EditText aetPhone, EditText aetUserInformationName,
      EditText atvUserMail, AppCompatCheckBox etkCheckbox, TextView etkText,
      FrameLayout flErrorBirthDate, FrameLayout flErrorGender, FrameLayout flErrorMail,
      FrameLayout flErrorName, FrameLayout flErrorPhone, ImageView ivBirthDay, ImageView ivGender,
      ImageView ivMail, ImageView ivPhone, ImageView ivname, Spinner spinnerGender,
      TextView titleBirthDay, TextView tvBirthDay, TextView tvTitleGender) {
    // super has to run before the final fields below can be assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.abtnUpdateInfo = abtnUpdateInfo;
    this.aetPhone = aetPhone;
    this.aetUserInformationName = aetUserInformationName;
    this.atvUserMail = atvUserMail;
    this.etkCheckbox = etkCheckbox;
    this.etkText = etkText;
    this.flErrorBirthDate = flErrorBirthDate;
    this.flErrorGender = flErrorGender;
    this.flErrorMail = flErrorMail;
    this.flErrorName = flErrorName;
    this.flErrorPhone = flErrorPhone;
    this.ivBirthDay = ivBirthDay;
    this.ivGender = ivGender;
    this.ivMail = ivMail;
    this.ivPhone = ivPhone;
    this.ivname = ivname;
    this.spinnerGender = spinnerGender;
    this.titleBirthDay = titleBirthDay;
    this.tvBirthDay = tvBirthDay;
    this.tvTitleGender = tvTitleGender;
  }

  /**
   * The subclass implements this, and its setVariable sends the matching variable id here.
   */
  public abstract void setViewModel(@Nullable UserInformationViewModel viewModel);

  @Nullable
  public UserInformationViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentUserInformationBinding inflate(@NonNull LayoutInflater inflater) {
    // This builds a detached tree, with no parent and attachToRoot false, through the two-argument
    // overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentUserInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUserInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_user_information and returns its binding, typed through
    // the explicit type argument.
    return ViewDataBinding.<FragmentUserInformationBinding>inflateInternal(inflater, R.layout.fragment_user_information, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentUserInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentUserInformationBinding>inflateInternal(inflater, R.layout.fragment_user_information, null, false, component);
  }

  /**
   * This wraps an existing fragment_user_information root instead of inflating a new tree.
   */
  public static FragmentUserInformationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentUserInformationBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the protected ViewDataBinding.bind returns the base type.
    return (FragmentUserInformationBinding)bind(component, view, R.layout.fragment_user_information);
  }
}
