/*
 * Binds a CmsWidgetModel onto the CMS collections layout. setCmsData sets dirty bit 0x1 and
 * requests a rebind. executeBindings then copies the flags out under the lock, reads title,
 * subtitle, mobile URL, video cover image and banner type from the model, and pushes them to the
 * views. The banner type picks which image receives true: type 1 for imageView12, type 2 for
 * ivVideoCoverImg.
 */
package com.telnedex.evmerel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telnedex.evmerel.R;

public class LayoutCmsCollectionsBindingImpl extends LayoutCmsCollectionsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only slots 5 to 7 are found by id here. Slots 0 to 4 hold the root and the views that
        // executeBindings writes, and those are the views whose tags the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvAll, 5);
        sViewsWithIds.put(R.id.rlImgAndVideo, 6);
        sViewsWithIds.put(R.id.rvCollectionProduct, 7);
    }

    public LayoutCmsCollectionsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an 8-element array, one slot per view in this layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private LayoutCmsCollectionsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order is: 0 root, 1 and 2 the two texts, 3 and 4 the two images, 5 tvAll, 6 the
        // media container, 7 the RecyclerView.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.RelativeLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            );
        // Clears the tags on the root and the four expression views now that they are mapped.
        this.clRoot.setTag(null);
        this.imageView12.setTag(null);
        this.ivVideoCoverImg.setTag(null);
        this.textView44.setTag(null);
        this.textView45.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 forces a full pass even before any cmsData is set, so the views start from
                // the empty-model state.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Id 13 routes to setCmsData; any other id returns false.
        boolean variableSet = true;
        // 13 is the generated id of the cmsData variable
        if (13 == variableId) {
            setCmsData((com.telnedex.evmerel.model.CmsWidgetModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCmsData(@Nullable com.telnedex.evmerel.model.CmsWidgetModel CmsData) {
        this.mCmsData = CmsData;
        synchronized(this) {
            // Set under the lock shared with executeBindings. A change made after a pass has taken
            // its snapshot stays set and triggers the next pass.
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of property 13, the cmsData variable, before scheduling the rebind.
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Changes inside CmsWidgetModel are not observed; only calling setCmsData again refreshes
        // the views.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset happen together under the lock, so bits set after this point
            // cause another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String cmsDataSubTitle = null;
        java.lang.String cmsDataTitle = null;
        java.lang.Integer cmsDataBannerType = null;
        boolean cmsDataBannerTypeEquals1Int = false;
        boolean cmsDataBannerTypeEquals2Int = false;
        boolean cmsDataBannerTypeEquals1IntCmsDataBannerTypeEquals2Int = false;
        java.lang.String cmsDataVideoCoverImage = null;
        com.telnedex.evmerel.model.CmsWidgetModel cmsData = mCmsData;
        java.lang.String cmsDataMobileUrl = null;

        // Either bit (cmsData set, or invalidateAll) recomputes every value. With cmsData null,
        // all strings and the banner type stay null.
        if ((dirtyFlags & 0x3L) != 0) {



                // The null check guards every getter call. Below, safeUnbox turns a null banner
                // type into 0, so neither comparison is true. For example, bannerType 2 gives
                // equals1 false and equals2 true, while bannerType 3 gives both false.
                if (cmsData != null) {
                    // read cmsData.subTitle
                    cmsDataSubTitle = cmsData.getSubTitle();
                    // read cmsData.title
                    cmsDataTitle = cmsData.getTitle();
                    // read cmsData.mobileUrl
                    cmsDataMobileUrl = cmsData.getMobileUrl();
                    // read cmsData.bannerType
                    cmsDataBannerType = cmsData.getBannerType();
                    // read cmsData.videoCoverImage
                    cmsDataVideoCoverImage = cmsData.getVideoCoverImage();
                }


                // read cmsData.bannerType == 1
                cmsDataBannerTypeEquals1Int = (androidx.databinding.ViewDataBinding.safeUnbox(cmsDataBannerType)) == (1);
                // read cmsData.bannerType == 2
                cmsDataBannerTypeEquals2Int = (androidx.databinding.ViewDataBinding.safeUnbox(cmsDataBannerType)) == (2);

                // read cmsData.bannerType == 1 ? true : false
                cmsDataBannerTypeEquals1IntCmsDataBannerTypeEquals2Int = cmsDataBannerTypeEquals1Int ? true : false;
        }
        // Applies all six view updates under the same mask as the reads above.
        if ((dirtyFlags & 0x3L) != 0) {

            // The flag passed is the bannerType == 1 result; the ternary leaves it unchanged.
            com.telnedex.evmerel.utils.ext.ViewExtKt.show(this.imageView12, cmsDataBannerTypeEquals1IntCmsDataBannerTypeEquals2Int);
            // The URL is null when cmsData or its mobileUrl is null, and it is passed to the
            // adapter as is.
            com.telnedex.evmerel.now.ui.BindingAdapterKt.setLoadCustomPicassoUrl(this.imageView12, cmsDataMobileUrl);
            // Receives true only for bannerType 2, so types 1 and 2 each give exactly one image
            // true.
            com.telnedex.evmerel.utils.ext.ViewExtKt.show(this.ivVideoCoverImg, cmsDataBannerTypeEquals2Int);
            com.telnedex.evmerel.now.ui.BindingAdapterKt.setLoadCustomPicassoUrl(this.ivVideoCoverImg, cmsDataVideoCoverImage);
            // Both texts receive null when there is no model; TextViewBindingAdapter.setText
            // accepts null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView44, cmsDataTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView45, cmsDataSubTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): cmsData
        flag 1 (0x2L): null
    flag mapping end*/
}
