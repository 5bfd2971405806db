/*
 * Declares typed handles for ten views of fragment_category_and_brands: a toolbar with a search
 * field and barcode icon, a category list, a brand area and four text entries. The inflate
 * overloads build the tree and bind wraps one that already exists. Both routes go through
 * ViewDataBinding, which creates the subclass, and that subclass calls the protected constructor
 * with the ten views in the order of its parameters. There are no variables, so a caller only
 * reads these fields and attaches listeners or adapters to them.
 */
package com.telnedex.evmerel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.telnedex.evmerel.R;

/**
 * Base binding for fragment_category_and_brands. Holds the views that callers use.
 */
public abstract class FragmentCategoryAndBrandsBinding extends ViewDataBinding {
  /**
   * Declared as EditText, so callers get its text through the standard EditText methods.
   */
  @NonNull
  public final EditText appCompatEditTextCategoryAndBrandsFragmentBrandSearch;

  @NonNull
  public final ImageView imageViewCategoryAndBrandsFragmentBarcode;

  /**
   * A RecyclerView, despite its name, so it needs an adapter and layout manager before it shows
   * anything.
   */
  @NonNull
  public final RecyclerView listViewCategoryAndBrandsFragmentCategory;

  /**
   * Two RelativeLayout handles are exposed: one for the brand area and one for the search area in
   * the toolbar.
   */
  @NonNull
  public final RelativeLayout relativeLayoutCategoryAndBrandsFragmentBrand;

  @NonNull
  public final RelativeLayout relativeLayoutToolbarCategoryAndBrandsFragmentSearch;

  /**
   * Uses the androidx.appcompat Toolbar, the type that AppCompatActivity.setSupportActionBar
   * accepts.
   */
  @NonNull
  public final Toolbar toolbarCategoryAndBrandsFragment;

  /**
   * Four TextView handles follow, for help, easy return, order follow and store.
   */
  @NonNull
  public final TextView tvHelp;

  @NonNull
  public final TextView tvMainEasyReturn;

  @NonNull
  public final TextView tvOrderFollow;

  @NonNull
  public final TextView tvStore;

  /**
   * Ten view parameters arrive in alphabetical order of field name; the subclass must supply them
   * in exactly this order, because swapping two parameters of the same type would compile but bind
   * the wrong view.
   */
  protected FragmentCategoryAndBrandsBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText appCompatEditTextCategoryAndBrandsFragmentBrandSearch, ImageView imageViewCategoryAndBrandsFragmentBarcode, RecyclerView listViewCategoryAndBrandsFragmentCategory, RelativeLayout relativeLayoutCategoryAndBrandsFragmentBrand, RelativeLayout relativeLayoutToolbarCategoryAndBrandsFragmentSearch, Toolbar toolbarCategoryAndBrandsFragment, TextView tvHelp, TextView tvMainEasyReturn, TextView tvOrderFollow, TextView tvStore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appCompatEditTextCategoryAndBrandsFragmentBrandSearch = appCompatEditTextCategoryAndBrandsFragmentBrandSearch;
    this.imageViewCategoryAndBrandsFragmentBarcode = imageViewCategoryAndBrandsFragmentBarcode;
    this.listViewCategoryAndBrandsFragmentCategory = listViewCategoryAndBrandsFragmentCategory;
    this.relativeLayoutCategoryAndBrandsFragmentBrand = relativeLayoutCategoryAndBrandsFragmentBrand;
    this.relativeLayoutToolbarCategoryAndBrandsFragmentSearch = relativeLayoutToolbarCategoryAndBrandsFragmentSearch;
    this.toolbarCategoryAndBrandsFragment = toolbarCategoryAndBrandsFragment;
    this.tvHelp = tvHelp;
    this.tvMainEasyReturn = tvMainEasyReturn;
    this.tvOrderFollow = tvOrderFollow;
    this.tvStore = tvStore;
  }

  @NonNull
  public static FragmentCategoryAndBrandsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passes on the default component, so a fragment can call this with inflater, container and
    // false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCategoryAndBrandsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_category_and_brands; when attachToRoot is true the tree is added to root
    // and the binding still wraps the layout's own root.
    return ViewDataBinding.<FragmentCategoryAndBrandsBinding>inflateInternal(inflater, R.layout.fragment_category_and_brands, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCategoryAndBrandsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCategoryAndBrandsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and false give a detached tree with no parent layout params.
    return ViewDataBinding.<FragmentCategoryAndBrandsBinding>inflateInternal(inflater, R.layout.fragment_category_and_brands, null, false, component);
  }

  public static FragmentCategoryAndBrandsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCategoryAndBrandsBinding bind(@NonNull View view, @Nullable Object component) {
    // Chooses the binding class from the layout id and casts the result to this type, so view
    // should be the root of this layout.
    return (FragmentCategoryAndBrandsBinding)bind(component, view, R.layout.fragment_category_and_brands);
  }
}
