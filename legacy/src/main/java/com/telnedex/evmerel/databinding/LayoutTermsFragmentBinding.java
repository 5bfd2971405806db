/*
 * Holds the views of layout_terms_fragment plus three strings for it: body text, page title and a
 * web URL. The subclass setters store those strings and schedule a refresh, and the getters read
 * them back. The constructor receives the view references once the layout has been inflated or
 * bound, and they stay fixed for the life of the binding. Both inflate paths and both bind paths
 * end in ViewDataBinding helpers that use the same layout id.
 */
package com.telnedex.evmerel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telnedex.evmerel.R;

public abstract class LayoutTermsFragmentBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView appCompatTextViewProductDetailProductDeliveryTermsText;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RelativeLayout rlToolBarBackground;

  @NonNull
  public final Toolbar toolbarbase;

  /**
   * Page title view, filled from mTitle by the subclass.
   */
  @NonNull
  public final AppCompatTextView tvPageTitle;

  /**
   * Web view into which the subclass loads mWebUrl.
   */
  @NonNull
  public final WebView webViewProductDetailTerms;

  /**
   * Body text. The subclass passes true to show for its text view only while mWebUrl is null.
   */
  @Bindable
  protected String mTextData;

  /**
   * Title string; it affects only tvPageTitle.
   */
  @Bindable
  protected String mTitle;

  /**
   * When this is non-null, the subclass passes true to show for the web view and false for the
   * text view.
   */
  @Bindable
  protected String mWebUrl;

  protected LayoutTermsFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView appCompatTextViewProductDetailProductDeliveryTermsText, ImageView ivBack,
      RelativeLayout rlToolBarBackground, Toolbar toolbarbase, AppCompatTextView tvPageTitle,
      WebView webViewProductDetailTerms) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appCompatTextViewProductDetailProductDeliveryTermsText = appCompatTextViewProductDetailProductDeliveryTermsText;
    this.ivBack = ivBack;
    this.rlToolBarBackground = rlToolBarBackground;
    this.toolbarbase = toolbarbase;
    this.tvPageTitle = tvPageTitle;
    // The fields are final, so each one keeps pointing at the view that was passed in for this
    // inflated layout.
    this.webViewProductDetailTerms = webViewProductDetailTerms;
  }

  public abstract void setTextData(@Nullable String textData);

  @Nullable
  public String getTextData() {
    return mTextData;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  public abstract void setWebUrl(@Nullable String webUrl);

  @Nullable
  public String getWebUrl() {
    return mWebUrl;
  }

  @NonNull
  public static LayoutTermsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default binding component, so callers don't have to supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutTermsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the inflated root is not attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutTermsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutTermsFragmentBinding>inflateInternal(inflater, R.layout.layout_terms_fragment, null, false, component);
  }

  @Deprecated
  @NonNull
  public static LayoutTermsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutTermsFragmentBinding>inflateInternal(inflater, R.layout.layout_terms_fragment, root, attachToRoot, component);
  }

  public static LayoutTermsFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutTermsFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from layout_terms_fragment as this binding type.
    return (LayoutTermsFragmentBinding)bind(component, view, R.layout.layout_terms_fragment);
  }
}
