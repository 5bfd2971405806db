/*
 * Fills the login binding's view fields from a LinearLayout root and tracks pending rebinding with
 * a single dirty-flag word. The public constructor has mapBindings collect 12 slots using
 * sViewsWithIds. The private constructor casts slots 1 to 11 into the superclass fields and slot 0
 * into mboundView0, then tags the root and calls invalidateAll. executeBindings clears the flags
 * without writing to any view, and the view model accepted through setVariable is only stored.
 */
package com.telnedex.evmerel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.telnedex.evmerel.R;
import com.telnedex.evmerel.ui.basketHopi.HopiLoginViewModel;

public class ActivityHopiLoginBindingImpl extends ActivityHopiLoginBinding {
  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
  static {
    sViewsWithIds.put(R.id.toolbarHopiLogin, 1);
    sViewsWithIds.put(R.id.relativeLayoutHopiLoginToolbarBackground, 2);
    sViewsWithIds.put(R.id.imageViewHopiLoginClose, 3);
    sViewsWithIds.put(R.id.appCompatTextViewToolbarHopiLoginTitle, 4);
    sViewsWithIds.put(R.id.hopiTitle, 5);
    sViewsWithIds.put(R.id.tv_hopi_login_desc, 6);
    sViewsWithIds.put(R.id.editTextHopiLoginCode, 7);
    sViewsWithIds.put(R.id.textViewHopiLoginError, 8);
    sViewsWithIds.put(R.id.relativeLayoutHopiLoginContinue, 9);
    sViewsWithIds.put(R.id.appCompatTextViewHopiLoginContinue, 10);
    sViewsWithIds.put(R.id.textViewHopiLoginFooter, 11);
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public ActivityHopiLoginBindingImpl(@Nullable DataBindingComponent bindingComponent,
                                      @NonNull View root) {
    // 12 slots cover the root at slot 0 plus the highest mapped slot, 11.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }

  private ActivityHopiLoginBindingImpl(DataBindingComponent bindingComponent, View root,
                                       Object[] bindings) {
    // Arguments follow the superclass parameter order, not slot order; for example, the first is
    // slot 10 and the last is slot 6. A view whose type differs from its cast throws
    // ClassCastException during construction.
    super(bindingComponent, root, 0
            , ((androidx.appcompat.widget.AppCompatTextView) bindings[10])
            , ((androidx.appcompat.widget.AppCompatTextView) bindings[4])
            , ((androidx.appcompat.widget.AppCompatEditText) bindings[7])
            , ((androidx.appcompat.widget.AppCompatTextView) bindings[5])
            , ((android.widget.ImageView) bindings[3])
            , ((android.widget.RelativeLayout) bindings[9])
            , ((android.widget.RelativeLayout) bindings[2])
            , ((androidx.appcompat.widget.AppCompatTextView) bindings[8])
            , ((androidx.appcompat.widget.AppCompatTextView) bindings[11])
            , ((androidx.appcompat.widget.Toolbar) bindings[1])
            , ((androidx.appcompat.widget.AppCompatTextView) bindings[6])
    );
    this.mboundView0 = ((android.widget.LinearLayout) bindings[0]);
    this.mboundView0.setTag(null);
    // Attaches this binding to the root view so DataBindingUtil.getBinding can return it.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Any nonzero value marks work as pending; 2 is assigned, replacing earlier bits rather than
      // adding to them.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
      // Only id 131 sets the view model; any other id returns false so a caller can tell the
      // variable was not taken.
      if (131 == variableId) {
        setViewModelHopiLogin((com.telnedex.evmerel.ui.basketHopi.HopiLoginViewModel) variable);
      }
      else {
        variableSet = false;
      }
    return variableSet;
  }

  public void setViewModelHopiLogin(@Nullable HopiLoginViewModel ViewModelHopiLogin) {
    // Does not touch mDirtyFlags or request a rebind, so nothing is redrawn when the view model
    // changes.
    this.mViewModelHopiLogin = ViewModelHopiLogin;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Clearing the flags is all this pass does, which ends the pending state that
      // hasPendingBindings reports.
      mDirtyFlags = 0;
    }
  }
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
