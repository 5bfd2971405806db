/*
 * Fills an order tracking screen from a CargoTrackingUI model and a nullable Boolean
 * delivery-address flag. Each setter stores its value, sets a dirty bit and asks for a rebind.
 * executeBindings later takes and clears those bits under the object lock and updates only the
 * views whose inputs changed. The model drives the text, image URL and visibility flags of the
 * tracking rows, while the flag picks which card and heading text appear. The constructor maps the
 * inflated views into an array, hands them to the superclass and calls invalidateAll, so the first
 * pass writes every bound view.
 */
package com.telnedex.evmerel.databinding;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.telnedex.evmerel.R;
import com.telnedex.evmerel.model.uimodel.order.CargoTrackingUI;
import com.telnedex.evmerel.now.ui.BindingAdapterKt;
import com.telnedex.evmerel.utils.ext.ViewExtKt;

public class LayoutOrderTrackingBindingImpl extends LayoutOrderTrackingBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with these ids go to slots 17 to 24 of the 25-slot array that mapBindings fills,
        // and none of them gets a value here. The lower slots, 0 to 16, hold the root and the
        // views found through their binding tags, whose tags the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvCargoTrackingClose, 17);
        sViewsWithIds.put(R.id.lyCardViewRoot, 18);
        sViewsWithIds.put(R.id.ivStoreLocation, 19);
        sViewsWithIds.put(R.id.tvCargoTrackingTitle, 20);
        sViewsWithIds.put(R.id.ivCargoTrackingNoCopy, 21);
        sViewsWithIds.put(R.id.rvStatusDesc, 22);
        sViewsWithIds.put(R.id.rvCargoStatusBar, 23);
        sViewsWithIds.put(R.id.dvStatus, 24);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * These views are reached only by slot. mboundView12, mboundView14 and mboundView16 show the
     * out-office, arrived-office and receiver values, and mboundView6 shows the working hours.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView12;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView14;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView16;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView6;

    public LayoutOrderTrackingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Builds the 25-slot view array from root first, because the private constructor needs it
        // to pass the views on to the superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private LayoutOrderTrackingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each view is cast from its slot in the order the superclass constructor takes them. A
        // local field count of 0 means no observable objects are watched, which is why
        // onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.cardview.widget.CardView) bindings[7]
            , (androidx.cardview.widget.CardView) bindings[3]
            , (android.view.View) bindings[24]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[21]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[19]
            , (android.widget.RelativeLayout) bindings[18]
            , (androidx.recyclerview.widget.RecyclerView) bindings[23]
            , (androidx.recyclerview.widget.RecyclerView) bindings[22]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            );
        // The binding tags used to find these views are cleared once each view is held in a field.
        this.appCompatImageView4.setTag(null);
        this.appCompatTextView6.setTag(null);
        this.cardViewCargoTrackingNumber.setTag(null);
        this.cardViewStore.setTag(null);
        this.estimatedDeliveryDate.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView12 = (androidx.appcompat.widget.AppCompatTextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView14 = (androidx.appcompat.widget.AppCompatTextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView16 = (androidx.appcompat.widget.AppCompatTextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView6 = (androidx.appcompat.widget.AppCompatTextView) bindings[6];
        this.mboundView6.setTag(null);
        this.tvCargoTrackingNo.setTag(null);
        this.tvStoreAddress.setTag(null);
        this.tvStoreName.setTag(null);
        this.tvTitleDeliveryOffice.setTag(null);
        this.tvTitleEstimatedDelivery.setTag(null);
        this.tvTitleOutCargoOffice.setTag(null);
        this.tvTitleReceiver.setTag(null);
        // Links the root back to this binding, then invalidateAll marks everything dirty, so the
        // first executeBindings pass fills every view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Bit 0x4 stands for a full refresh: it matches both mask 5 for model-driven views and
        // mask 6 for flag-driven views in executeBindings. Assigning instead of OR-ing also drops
        // other pending bits, and it replaces the all-ones starting value of mDirtyFlags. The
        // field is read and written only inside synchronized(this).
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind is still owed. executeBindings resets the field to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 12 goes to setCargoTracking and id 45 to setIsDeliveryAddress, the same ids the
        // setters pass to notifyPropertyChanged. A value of the wrong type fails the cast with
        // ClassCastException. Any other id returns false and changes nothing.
        if (12 == variableId) {
            setCargoTracking((com.telnedex.evmerel.model.uimodel.order.CargoTrackingUI) variable);
        }
        else if (45 == variableId) {
            setIsDeliveryAddress((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setCargoTracking(@Nullable com.telnedex.evmerel.model.uimodel.order.CargoTrackingUI CargoTracking) {
        // Stores the model, sets bit 0x1, notifies property 12 and schedules a rebind. A null
        // model is accepted: the plain text views then get null and every row visibility flag
        // becomes false.
        this.mCargoTracking = CargoTracking;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    @Override
    public void setIsDeliveryAddress(@Nullable java.lang.Boolean IsDeliveryAddress) {
        // Follows the same steps with bit 0x2 and property 45. When bound, null counts the same as
        // false.
        this.mIsDeliveryAddress = IsDeliveryAddress;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, since the constructor passed 0, so there is never a
        // field change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and resetting the bits under the lock means a setter called during this pass
        // sets fresh bits and triggers another rebind instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CargoTrackingUI cargoTracking = mCargoTracking;
        java.lang.Boolean isDeliveryAddress = mIsDeliveryAddress;
        java.lang.String cargoImageUrl = null;
        java.lang.String workingHours = null;
        java.lang.String storeAddress = null;
        java.lang.String storeName = null;
        java.lang.String cargoTrackingNumber = null;
        java.lang.String cargoOutOfficeText = null;
        java.lang.String cargoArrivedOfficeText = null;
        java.lang.String receiverText = null;
        java.lang.String estimatedDeliveryDateText = null;
        boolean cargoOutOfficeNotEmpty = false;
        boolean cargoArrivedOfficeNotEmpty = false;
        boolean receiverNotEmpty = false;
        boolean estimatedDeliveryDateNotEmpty = false;

        // Mask 5 is 0x1|0x4, so this block runs when the model changed or on a full refresh.
        // Example: after only setIsDeliveryAddress, dirtyFlags is 0x2, and 0x2 & 5 is 0, so this
        // block and the matching view updates below are skipped.
        if ((dirtyFlags & 5) != 0) {
            java.lang.String cargoOutOfficeFromTracking = null;
            java.lang.String cargoArrivedOfficeFromTracking = null;
            java.lang.String estimatedDeliveryDateFromTracking = null;
            java.lang.String receiver = null;

            // With a null model every value stays null, so all four not-empty flags end up false.
            if (cargoTracking != null) {
                storeAddress = cargoTracking.getStoreAddress();
                cargoOutOfficeFromTracking = cargoTracking.getCargoOutOffice();
                workingHours = cargoTracking.getWorkingHours();
                cargoArrivedOfficeFromTracking = cargoTracking.getCargoArrivedOffice();
                cargoTrackingNumber = cargoTracking.getCargoTrackingNumber();
                cargoImageUrl = cargoTracking.getCargoImageUrl();
                receiver = cargoTracking.getReceiver();
                storeName = cargoTracking.getStoreName();
                estimatedDeliveryDateFromTracking = cargoTracking.getEstimatedDeliveryDate();
            }

            // values follow their titles after a single space
            cargoOutOfficeText = " " + cargoOutOfficeFromTracking;
            // Visibility comes from the raw value, not from the padded text. For a null receiver,
            // Java string concatenation makes receiverText " null", but receiverNotEmpty is false.
            // An empty string gives " " with the same false flag.
            cargoOutOfficeNotEmpty = !TextUtils.isEmpty(cargoOutOfficeFromTracking);
            cargoArrivedOfficeText = " " + cargoArrivedOfficeFromTracking;
            cargoArrivedOfficeNotEmpty = !TextUtils.isEmpty(cargoArrivedOfficeFromTracking);
            receiverText = " " + receiver;
            receiverNotEmpty = !TextUtils.isEmpty(receiver);
            estimatedDeliveryDateNotEmpty = !TextUtils.isEmpty(estimatedDeliveryDateFromTracking);
            estimatedDeliveryDateText = " " + estimatedDeliveryDateFromTracking;
        }

        // These defaults stay in place when bits 0x2 and 0x4 are both clear. In that case the
        // mask-6 block below leaves the views they feed untouched.
        boolean isDeliveryAddressValue = false;
        java.lang.String textWhereIs = null;
        boolean isNotDeliveryAddress = false;
        // Mask 6 is 0x2|0x4, so this block runs when the flag changed or on a full refresh.
        if ((dirtyFlags & 6) != 0) {
            // read isDeliveryAddress, null counts as false
            isDeliveryAddressValue = ViewDataBinding.safeUnbox(isDeliveryAddress);
            // Records the branch taken in the local copy of the flags: 0x10 for true, 0x8 for
            // false.
            if ((dirtyFlags & 6) != 0) {
                if (isDeliveryAddressValue) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            // Example: true picks R.string.text_where_is_cargo, while false or null picks
            // R.string.text_where_is_order. Both are read from appCompatTextView6's resources.
            textWhereIs = this.appCompatTextView6.getResources().getString(isDeliveryAddressValue ? R.string.text_where_is_cargo : R.string.text_where_is_order);
            // This is the inverse of the flag. It lets exactly one of cardViewCargoTrackingNumber
            // and cardViewStore get a true visibility flag.
            isNotDeliveryAddress = ViewDataBinding.safeUnbox(java.lang.Boolean.valueOf(!isDeliveryAddressValue));
        }

        if ((dirtyFlags & 6) != 0) {
            // With true, appCompatImageView4 and the tracking number card get true and
            // cardViewStore gets false. Null or false reverses this.
            ViewExtKt.show(this.appCompatImageView4, isDeliveryAddressValue);
            TextViewBindingAdapter.setText(this.appCompatTextView6, textWhereIs);
            ViewExtKt.show(this.cardViewCargoTrackingNumber, isDeliveryAddressValue);
            ViewExtKt.show(this.cardViewStore, isNotDeliveryAddress);
        }
        if ((dirtyFlags & 5) != 0) {
            // Gets the model's image URL, or null when the model is null. The flag-driven block
            // above only toggles this image's visibility.
            BindingAdapterKt.setLoadCustomPicassoUrl(this.appCompatImageView4, cargoImageUrl);
            ViewExtKt.show(this.estimatedDeliveryDate, estimatedDeliveryDateNotEmpty);
            TextViewBindingAdapter.setText(this.estimatedDeliveryDate, estimatedDeliveryDateText);
            ViewExtKt.show(this.mboundView12, cargoOutOfficeNotEmpty);
            TextViewBindingAdapter.setText(this.mboundView12, cargoOutOfficeText);
            ViewExtKt.show(this.mboundView14, cargoArrivedOfficeNotEmpty);
            TextViewBindingAdapter.setText(this.mboundView14, cargoArrivedOfficeText);
            ViewExtKt.show(this.mboundView16, receiverNotEmpty);
            TextViewBindingAdapter.setText(this.mboundView16, receiverText);
            // Working hours, tracking number, store address and store name are set as given, with
            // no leading space and no visibility toggle.
            TextViewBindingAdapter.setText(this.mboundView6, workingHours);
            TextViewBindingAdapter.setText(this.tvCargoTrackingNo, cargoTrackingNumber);
            TextViewBindingAdapter.setText(this.tvStoreAddress, storeAddress);
            TextViewBindingAdapter.setText(this.tvStoreName, storeName);
            // Each title uses the same flag as its value view, so a title and its value are
            // toggled together.
            ViewExtKt.show(this.tvTitleDeliveryOffice, cargoArrivedOfficeNotEmpty);
            ViewExtKt.show(this.tvTitleEstimatedDelivery, estimatedDeliveryDateNotEmpty);
            ViewExtKt.show(this.tvTitleOutCargoOffice, cargoOutOfficeNotEmpty);
            ViewExtKt.show(this.tvTitleReceiver, receiverNotEmpty);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: cargoTracking
        0x2L: isDeliveryAddress
        0x4L: null
        0x8L: isDeliveryAddress is false
        0x10L: isDeliveryAddress is true
    flag mapping end*/
}
