/*
 * Exposes the views of the empty order list layout together with five bindable values. These are
 * button text, description, title, and the Boolean flags isEvmerelNow and isSearching. Each value
 * lives in a protected @Bindable field whose setter is left abstract for a subclass, and the
 * getters read those fields back. Instances come from the static inflate and bind overloads. They
 * resolve R.layout.layout_empty_order_list through ViewDataBinding, using the default component
 * when none is given.
 */
package com.telnedex.evmerel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telnedex.evmerel.R;

public abstract class LayoutEmptyOrderListBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton imageButton3;

  @NonNull
  public final ConstraintLayout rootEmptyOrderList;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView tvStartShoppingBtn;

  @NonNull
  public final TextView tvTitleOrderEmpty;

  /**
   * Each value field starts null and changes only through the setter implementation; the getters
   * return it as is.
   */
  @Bindable
  protected String mBtnText;

  @Bindable
  protected String mDesc;

  /**
   * A boxed Boolean, so null is a third state besides true and false, and callers that unbox it
   * must check for null first.
   */
  @Bindable
  protected Boolean mIsEvmerelNow;

  @Bindable
  protected Boolean mIsSearching;

  @Bindable
  protected String mTitle;

  /**
   * View references are final and set once from the mapped tree.
   */
  protected LayoutEmptyOrderListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton imageButton3, ConstraintLayout rootEmptyOrderList, TextView textView4,
      TextView tvStartShoppingBtn, TextView tvTitleOrderEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageButton3 = imageButton3;
    this.rootEmptyOrderList = rootEmptyOrderList;
    this.textView4 = textView4;
    this.tvStartShoppingBtn = tvStartShoppingBtn;
    this.tvTitleOrderEmpty = tvTitleOrderEmpty;
  }

  /**
   * The setters are abstract, so how storing a value marks the views for rebinding is decided by
   * the subclass.
   */
  public abstract void setBtnText(@Nullable String btnText);

  public abstract void setDesc(@Nullable String desc);

  public abstract void setIsEvmerelNow(@Nullable Boolean isEvmerelNow);

  public abstract void setIsSearching(@Nullable Boolean isSearching);

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getBtnText() {
    return mBtnText;
  }

  @Nullable
  public String getDesc() {
    return mDesc;
  }

  @Nullable
  public Boolean getIsEvmerelNow() {
    // Returns null if setIsEvmerelNow was never called.
    return mIsEvmerelNow;
  }

  @Nullable
  public Boolean getIsSearching() {
    return mIsSearching;
  }

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  @NonNull
  public static LayoutEmptyOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the tree to root; false uses root only for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static LayoutEmptyOrderListBinding bind(@NonNull View view) {
    // Wraps an existing view tree of this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutEmptyOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutEmptyOrderListBinding>inflateInternal(inflater, R.layout.layout_empty_order_list, root, attachToRoot, component);
  }

  @Deprecated
  public static LayoutEmptyOrderListBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutEmptyOrderListBinding) bind(component, view, R.layout.layout_empty_order_list);
  }

  @NonNull
  @Deprecated
  public static LayoutEmptyOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The result is detached, so the caller must add getRoot() to a container.
    return ViewDataBinding.<LayoutEmptyOrderListBinding>inflateInternal(inflater, R.layout.layout_empty_order_list, null, false, component);
  }

  @NonNull
  public static LayoutEmptyOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default binding component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
}
