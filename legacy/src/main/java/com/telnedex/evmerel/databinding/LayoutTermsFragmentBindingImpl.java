/*
 * Fills the terms layout from three strings. textData goes to the body text view and title goes to
 * the page title. webUrl is loaded into the web view, and it also decides which of the text view
 * or the web view gets true from ViewExtKt.show. Each setter sets its own bit in mDirtyFlags and
 * asks for a rebind, and executeBindings then updates only the views whose bit, or the
 * full-refresh bit, is set. The toolbar, its background and the back button are only located here
 * by id; this class never writes to them.
 */
package com.telnedex.evmerel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class LayoutTermsFragmentBindingImpl extends LayoutTermsFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Views reached only by id get indices 4 to 6, after the expression-bound views at 0 to 3.
        // That is why mapBindings is asked for 7 slots.
        sViewsWithIds.put(com.telnedex.evmerel.R.id.toolbarbase, 4);
        sViewsWithIds.put(com.telnedex.evmerel.R.id.rlToolBarBackground, 5);
        sViewsWithIds.put(com.telnedex.evmerel.R.id.ivBack, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LayoutTermsFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private LayoutTermsFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The index order must match those tables: 2 is the body text, 6 the back button, 5 the
        // toolbar background, 4 the toolbar, 1 the page title and 3 the web view. A wrong index
        // casts the wrong view or throws ClassCastException.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.RelativeLayout) bindings[5]
            , (androidx.appcompat.widget.Toolbar) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (android.webkit.WebView) bindings[3]
            );
        // Tags are cleared only on the views at indices 0 to 3; the views found by id are left as
        // they are.
        this.appCompatTextViewProductDetailProductDeliveryTermsText.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvPageTitle.setTag(null);
        this.webViewProductDetailTerms.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-refresh bit. Every mask in executeBindings includes it, so all
                // three values are applied.
                mDirtyFlags = 0x8L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 116, 118 and 142 are the ids this class pairs with setTextData, setTitle and setWebUrl,
        // and each setter passes the same id to notifyPropertyChanged. Any other id returns false.
        if (116 == variableId) {
            setTextData((String) variable);
        }
        else if (118 == variableId) {
            setTitle((String) variable);
        }
        else if (142 == variableId) {
            setWebUrl((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTextData(@Nullable String TextData) {
        this.mTextData = TextData;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(116);
        super.requestRebind();
    }
    @Override
    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(118);
        super.requestRebind();
    }
    @Override
    public void setWebUrl(@Nullable String WebUrl) {
        this.mWebUrl = WebUrl;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(142);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default :
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String textData = mTextData;
        java.lang.String title = mTitle;
        java.lang.String webUrl = mWebUrl;
        boolean pageTitleWebUrlNull = false;
        boolean webUrlNot = false;

        // Mask 0xc is the webUrl bit (0x4) plus the full-refresh bit (0x8). Both booleans come
        // from a single null test, so they are always opposite: with a URL set, webUrlNot is true
        // and pageTitleWebUrlNull is false.
        if ((dirtyFlags & 0xcL) != 0) {


                // read !(webUrl == null)
                webUrlNot = !(webUrl == null);
                // read (webUrl == null)
                pageTitleWebUrlNull = (webUrl) == (null);
        }
        // Mask 0x9 is the textData bit plus full refresh. For example, setTitle alone leaves the
        // flags at 0x2, and 0x2 & 0x9 = 0, so the body text is not rewritten.
        if ((dirtyFlags & 0x9L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.appCompatTextViewProductDetailProductDeliveryTermsText, textData);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // Exactly one of the two views receives true: with a null URL the text view gets true
            // and the web view gets false.
            com.telnedex.evmerel.utils.ext.ViewExtKt.show(this.appCompatTextViewProductDetailProductDeliveryTermsText, pageTitleWebUrlNull);
            com.telnedex.evmerel.utils.ext.ViewExtKt.show(this.webViewProductDetailTerms, webUrlNot);
            // Any call to setWebUrl sets the bit again, even with the same string, so this load
            // runs again on the next pass.
            this.webViewProductDetailTerms.loadUrl(webUrl);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // Mask 0xa is the title bit plus full refresh, so only setTitle or invalidateAll
            // reaches this line.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPageTitle, title);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): textData
        flag 1 (0x2L): title
        flag 2 (0x4L): webUrl
        flag 3 (0x8L): null
    flag mapping end*/
}
