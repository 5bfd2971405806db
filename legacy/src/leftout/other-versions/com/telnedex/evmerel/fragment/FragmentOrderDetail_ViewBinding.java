/*
 * Connects the views of an order-detail layout to the fields of a FragmentOrderDetail and later
 * detaches them. The constructor looks up each view by resource id inside the given root view and
 * stores it in the matching field of the target. unbind then sets each of those same fields to
 * null and drops its own reference to the target. The two methods share only the target field, so
 * unbind works once after construction, and a second call finds target null and throws.
 */
package com.telnedex.evmerel.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telnedex.evmerel.R;

public class FragmentOrderDetail_ViewBinding implements Unbinder {
    /**
     * Holds the fragment between binding and unbinding; unbind sets it to null, and its null check
     * relies on that.
     */
    private FragmentOrderDetail target;

    /**
     * Must run on the main thread because it reads the view tree. Fields are assigned in order, so
     * if a lookup throws partway, the fields bound before it stay set and the rest keep their old
     * values.
     */
    @UiThread
    public FragmentOrderDetail_ViewBinding(FragmentOrderDetail target, View source) {
        this.target = target;

        // findRequiredViewAsType searches source for the id and casts the result to the given
        // class. It throws if the view is absent or of another type. The quoted text names the
        // field in that error message.
        target.tvOrderID = Utils.findRequiredViewAsType(source, R.id.tvOrderID, "field 'tvOrderID'", TextView.class);
        target.tvOrderDate = Utils.findRequiredViewAsType(source, R.id.tvOrderDate, "field 'tvOrderDate'", TextView.class);
        target.tvOrderTotal = Utils.findRequiredViewAsType(source, R.id.tvOrderTotal, "field 'tvOrderTotal'", TextView.class);
        target.tvOrderState = Utils.findRequiredViewAsType(source, R.id.tvOrderState, "field 'tvOrderState'", TextView.class);
        target.tvPaymentType = Utils.findRequiredViewAsType(source, R.id.tvPaymentType, "field 'tvPaymentType'", TextView.class);
        // The product list is a ListView, so the fragment's field must be declared with a type
        // that a ListView can be assigned to.
        target.lvOrderProductList = Utils.findRequiredViewAsType(source, R.id.lvOrderProductList, "field 'lvOrderProductList'", ListView.class);
        target.cvEasyReturn = Utils.findRequiredViewAsType(source, R.id.cvEasyReturn, "field 'cvEasyReturn'", CardView.class);
        target.tvEasyReturn = Utils.findRequiredViewAsType(source, R.id.tvEasyReturn, "field 'tvEasyReturn'", TextView.class);
        target.cvPaymentInfo = Utils.findRequiredViewAsType(source, R.id.cvPaymentInfo, "field 'cvPaymentInfo'", CardView.class);
        target.tvPaymentName = Utils.findRequiredViewAsType(source, R.id.tvPaymentName, "field 'tvPaymentName'", TextView.class);
        target.tvBankName = Utils.findRequiredViewAsType(source, R.id.tvBankName, "field 'tvBankName'", TextView.class);
        target.tvCardNo = Utils.findRequiredViewAsType(source, R.id.tvCardNo, "field 'tvCardNo'", TextView.class);
        target.tvInstallment = Utils.findRequiredViewAsType(source, R.id.tvInstallment, "field 'tvInstallment'", TextView.class);
        target.tvDeliveryName = Utils.findRequiredViewAsType(source, R.id.tvDeliveryName, "field 'tvDeliveryName'", TextView.class);
        target.tvDeliveryAdress = Utils.findRequiredViewAsType(source, R.id.tvDeliveryAdress, "field 'tvDeliveryAdress'", TextView.class);
        target.tvDeliveryCity = Utils.findRequiredViewAsType(source, R.id.tvDeliveryCity, "field 'tvDeliveryCity'", TextView.class);
        target.tvDeliveryTelNo = Utils.findRequiredViewAsType(source, R.id.tvDeliveryTelNo, "field 'tvDeliveryTelNo'", TextView.class);
        // From here to the cargo title, the layout ids use underscores while the field names are
        // camel case, so renaming either side means updating this mapping.
        target.tvDeliveryType = Utils.findRequiredViewAsType(source, R.id.tv_delivery_type, "field 'tvDeliveryType'", TextView.class);
        target.tvDeliveryDate = Utils.findRequiredViewAsType(source, R.id.tv_delivery_date, "field 'tvDeliveryDate'", TextView.class);
        target.tvCargoTitle = Utils.findRequiredViewAsType(source, R.id.tv_cargo_title, "field 'tvCargoTitle'", TextView.class);
        target.tvBasketAmount = Utils.findRequiredViewAsType(source, R.id.tvBasketAmount, "field 'tvBasketAmount'", TextView.class);
        target.tvCargoAmount = Utils.findRequiredViewAsType(source, R.id.tvCargoAmount, "field 'tvCargoAmount'", TextView.class);
        target.tvCouponAmount = Utils.findRequiredViewAsType(source, R.id.tvCouponAmount, "field 'tvCouponAmount'", TextView.class);
        target.tvTotalAmount = Utils.findRequiredViewAsType(source, R.id.tvTotalAmount, "field 'tvTotalAmount'", TextView.class);
        // The id and field names differ here and in the next two bindings, so a search by field
        // name alone will not find the layout element.
        target.tvPayAtDoorPrice = Utils.findRequiredViewAsType(source, R.id.tvOrderDetailPayAtDoorPrice, "field 'tvPayAtDoorPrice'", TextView.class);
        target.llPayAtDoor = Utils.findRequiredViewAsType(source, R.id.llOrderDetailPayAtDoor, "field 'llPayAtDoor'", LinearLayout.class);
        target.tvPayAtDoorTitle = Utils.findRequiredViewAsType(source, R.id.tvPayAtDoorTitle, "field 'tvPayAtDoorTitle'", TextView.class);
        target.linearLayoutDiscountSection = Utils.findRequiredViewAsType(source, R.id.linearLayoutOrderDetailCouponDiscountSection, "field 'linearLayoutDiscountSection'", LinearLayout.class);
        target.llOrderDetailFragmentGiftPackageSection = Utils.findRequiredViewAsType(source, R.id.llOrderDetailFragmentGiftPackageSection, "field 'llOrderDetailFragmentGiftPackageSection'", LinearLayout.class);
        target.tvGiftPackageAmount = Utils.findRequiredViewAsType(source, R.id.tvGiftPackageAmount, "field 'tvGiftPackageAmount'", TextView.class);
        // The id and class here are for a RecyclerView while the field keeps its own name, so the
        // field type must accept a RecyclerView.
        target.lvReturnPackage = Utils.findRequiredViewAsType(source, R.id.rvReturnPackage, "field 'lvReturnPackage'", RecyclerView.class);
        target.llOrderDetailGiftCardAmountSection = Utils.findRequiredViewAsType(source, R.id.linearLayoutOrderDetailGiftCardAmountSection, "field 'llOrderDetailGiftCardAmountSection'", LinearLayout.class);
        target.tvGiftCardAmount = Utils.findRequiredViewAsType(source, R.id.tvGiftCardAmount, "field 'tvGiftCardAmount'", TextView.class);
    }

    /**
     * Marked CallSuper, so any subclass that overrides unbind must call this version or the fields
     * stay bound.
     */
    @Override
    @CallSuper
    public void unbind() {
        FragmentOrderDetail target = this.target;
        // A null target means unbind has already run, so a repeated call fails here instead of
        // silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields so the binding no longer refers to the fragment, and the check
        // above rejects any later call.
        this.target = null;

        // Every view reference bound in the constructor is set to null, so the fragment keeps none
        // of these views after its layout is released.
        target.tvOrderID = null;
        target.tvOrderDate = null;
        target.tvOrderTotal = null;
        target.tvOrderState = null;
        target.tvPaymentType = null;
        target.lvOrderProductList = null;
        target.cvEasyReturn = null;
        target.tvEasyReturn = null;
        target.cvPaymentInfo = null;
        target.tvPaymentName = null;
        target.tvBankName = null;
        target.tvCardNo = null;
        target.tvInstallment = null;
        target.tvDeliveryName = null;
        target.tvDeliveryAdress = null;
        target.tvDeliveryCity = null;
        target.tvDeliveryTelNo = null;
        target.tvDeliveryType = null;
        target.tvDeliveryDate = null;
        target.tvCargoTitle = null;
        target.tvBasketAmount = null;
        target.tvCargoAmount = null;
        target.tvCouponAmount = null;
        target.tvTotalAmount = null;
        target.tvPayAtDoorPrice = null;
        target.llPayAtDoor = null;
        target.tvPayAtDoorTitle = null;
        target.linearLayoutDiscountSection = null;
        target.llOrderDetailFragmentGiftPackageSection = null;
        target.tvGiftPackageAmount = null;
        target.lvReturnPackage = null;
        target.llOrderDetailGiftCardAmountSection = null;
        // This is the last field bound in the constructor, so a field added there needs a matching
        // line in this list.
        target.tvGiftCardAmount = null;
    }
}
