/*
 * Holds the check icon and title text view of the dialog attribute item, along with two bindable
 * values: an Attribute and an Integer position. It offers factories that inflate or bind
 * R.layout.item_dialog_attribute. The setters for both values are abstract, so a subclass
 * implements them and fills the view fields through the protected constructor. Overloads without a
 * component forward to the component-taking ones with DataBindingUtil.getDefaultComponent().
 */
package com.telnedex.evmerel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telnedex.evmerel.R;
import com.telnedex.evmerel.common.view.AppTextView;
import com.telnedex.evmerel.model.Attribute;

@SuppressWarnings("unchecked")
public abstract class ItemDialogAttributeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final AppTextView tvAttributeTitle;

  @Bindable
  protected Attribute mItem;

  /**
   * A boxed Integer, so the position is null until set. getPos returns it unchanged, and callers
   * that unbox it must handle null.
   */
  @Bindable
  protected Integer mPos;

  /**
   * The subclass supplies the two views and the count of observable fields it watches.
   */
  protected ItemDialogAttributeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivCheck, AppTextView tvAttributeTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCheck = ivCheck;
    this.tvAttributeTitle = tvAttributeTitle;
  }

  public abstract void setItem(@Nullable Attribute item);

  @Nullable
  public Attribute getItem() {
    return mItem;
  }

  public abstract void setPos(@Nullable Integer pos);

  @Nullable
  public Integer getPos() {
    return mPos;
  }

  @NonNull
  public static ItemDialogAttributeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDialogAttributeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot are passed through. With attachToRoot false, the view is returned
    // without being added to root.
    return ViewDataBinding.<ItemDialogAttributeBinding>inflateInternal(inflater, R.layout.item_dialog_attribute, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDialogAttributeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDialogAttributeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller attaches the returned view.
    return ViewDataBinding.<ItemDialogAttributeBinding>inflateInternal(inflater, R.layout.item_dialog_attribute, null, false, component);
  }

  public static ItemDialogAttributeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDialogAttributeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of item_dialog_attribute.
    return (ItemDialogAttributeBinding)bind(component, view, R.layout.item_dialog_attribute);
  }
}
