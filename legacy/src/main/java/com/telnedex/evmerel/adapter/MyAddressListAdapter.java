/*
 * Lists saved addresses, each with its description as a title, a "hometown / district / city" line
 * and an edit control. Tapping the edit control starts CheckoutAddressEditActivity with that
 * address and a profile flag as extras. Like the other ExtendedBaseAdapter subclasses, it provides
 * the row layout, a holder and a per-position binding.
 */
package com.telnedex.evmerel.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;

import com.telnedex.evmerel.BaseListAdapterViewHolder;
import com.telnedex.evmerel.R;
import com.telnedex.evmerel.model.Address;
import com.telnedex.evmerel.ui.checkoutAddressEdit.CheckoutAddressEditActivity;

import java.util.List;

public class MyAddressListAdapter extends ExtendedBaseAdapter {

    public MyAddressListAdapter(@NonNull Context context, @NonNull List baseList) {
        super(context, baseList);
    }

    @Override
    protected BaseListAdapterViewHolder getHolderObject(View view) {
        return new ViewHolder(view);
    }

    @Override
    protected int getViewId() {
        return R.layout.item_my_address;
    }

    @Override
    protected void getBoundView(int position, Object holderObject, View convertView) {
        final ViewHolder viewHolder = (ViewHolder)holderObject;
        // Raw list, so the element is cast; anything but an Address throws ClassCastException.
        final Address address = (Address) getBaseList().get(position);

        // Each part is added only when non-null, and the separator follows the first two parts
        // only. For example, hometown "A", district null and city "C" give "A / " + "" + "C" = "A
        // / C". With a null city, the text ends in " / ".
        String fullAddress = "";

        fullAddress += address.getHomeTownName() != null ? address.getHomeTownName() + " / " : "";
        fullAddress += address.getDistrictName() != null ? address.getDistrictName() + " / " : "";
        fullAddress += address.getCityName() != null ? address.getCityName() : "";

        viewHolder.tvAddressTitle.setText(address.getAddressDescription());
        viewHolder.tvAddressDetail.setText(fullAddress);

        // A fresh listener is set on every bind and captures the final address, so a recycled
        // row's edit control opens the address it currently shows.
        viewHolder.llEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getContext(),CheckoutAddressEditActivity.class);
                // The intent carries the whole Address object under the key "Address", plus
                // "IsProfile" set to true.
                intent.putExtra("Address", address);
                intent.putExtra("IsProfile", true);
                getContext().startActivity(intent);
            }
        });
    }

    public static class ViewHolder extends BaseListAdapterViewHolder {
        public AppCompatTextView tvAddressTitle;
        public AppCompatTextView tvAddressDetail;
        public LinearLayout llEdit;

        public ViewHolder(View convertView) {
            super(convertView);

            tvAddressTitle = convertView.findViewById(R.id.tvAddressTitle);
            tvAddressDetail = convertView.findViewById(R.id.tvAddressDetail);
            llEdit = convertView.findViewById(R.id.llEdit);

        }
    }

}
