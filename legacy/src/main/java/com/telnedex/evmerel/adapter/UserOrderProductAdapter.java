/*
 * Fills the rows of a user's order list from OrderItem objects, giving ExtendedBaseAdapter the row
 * layout, a holder factory, and getBoundView, which binds one item. Each row shows the product
 * image, name and price, with the store price struck through beside the sale price when the two
 * differ. Optional status, color and size lines take their labels from the layout text that the
 * holder captured. Taps on the row or the image go to AdapterTransitionEffectClickInterface along
 * with the image view, and the tracking button opens the item's tracking URL in a web view.
 */
package com.telnedex.evmerel.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.telnedex.evmerel.BaseListAdapterViewHolder;
import com.telnedex.evmerel.R;
import com.telnedex.evmerel.event.AdapterTransitionEffectClickInterface;
import com.telnedex.evmerel.helper.NavigationHelper;
import com.telnedex.evmerel.model.OrderItem;
import com.squareup.picasso.Picasso;

import java.util.List;

public class UserOrderProductAdapter extends ExtendedBaseAdapter {

    private String trackingUrl;

    private AdapterTransitionEffectClickInterface adapterTransitionEffectClickInterface;

    public UserOrderProductAdapter(@NonNull Context context, @NonNull List objects, @NonNull String trackingUrl, AdapterTransitionEffectClickInterface adapterTransitionEffectClickInterface) {
        super(context, objects);
        this.trackingUrl = trackingUrl;
        this.adapterTransitionEffectClickInterface = adapterTransitionEffectClickInterface;
    }

    @Override
    protected BaseListAdapterViewHolder getHolderObject(View viewObj) {
        return new ViewHolder(viewObj);
    }


    @Override
    protected int getViewId() {
        return R.layout.item_user_order_product;
    }

    @Override
    protected void getBoundView(int position, Object holder, View convertView) {
        // The cast holds because getHolderObject only returns this class's ViewHolder.
        ViewHolder viewHolder = (ViewHolder) holder;

        // The list is untyped, so each entry is cast on the assumption that it is an OrderItem.
        OrderItem orderItem = (OrderItem) getBaseList().get(position);

        Picasso.get().load(orderItem.getImageUrl()).placeholder(R.drawable.no_image).into(viewHolder.ivProductImage);
        viewHolder.tvProductName.setText(orderItem.getDisplayName());
        // For example, a store price of 100 and a sale price of 79.9 give "79.90 TL" with "100.00
        // TL" struck through, while equal prices show only the store price. %.2f follows the
        // default locale, so the decimal separator may be a comma.
        if(orderItem.getStorePrice()!=orderItem.getSalePrice()){
            viewHolder.tvPrice.setText(String.format("%.2f", orderItem.getSalePrice()) + " TL");
            viewHolder.tvStrikethroughPrice.setText(String.format("%.2f", orderItem.getStorePrice()) + " TL");
            // ORing keeps the view's other paint flags; the strike flag is not removed in the
            // other branch, where the view is hidden instead.
            viewHolder.tvStrikethroughPrice.setPaintFlags(viewHolder.tvStrikethroughPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            viewHolder.tvStrikethroughPrice.setVisibility(View.VISIBLE);
        }else {
            viewHolder.tvPrice.setText(String.format("%.2f", orderItem.getStorePrice()) + " TL");
            viewHolder.tvStrikethroughPrice.setVisibility(View.GONE);

        }
        // Each optional view gets its visibility set in both branches because rows are recycled
        // and would otherwise keep the previous item's state.
        if(orderItem.getItemStatusCodeText() != null && !orderItem.getItemStatusCodeText().isEmpty()) {
            viewHolder.tvStatus.setVisibility(View.VISIBLE);
            // The view's text from the layout serves as the label prefix and the status value is
            // appended after it.
            viewHolder.tvStatus.setText(String.format("%s%s", viewHolder.statusPrefix, orderItem.getItemStatusCodeText()));
        }  else {
            viewHolder.tvStatus.setVisibility(View.GONE);
        }

        if(orderItem.getColor() != null && !orderItem.getColor().isEmpty()) {
            viewHolder.tvColor.setVisibility(View.VISIBLE);
            viewHolder.tvColor.setText(String.format("%s%s", viewHolder.colorPrefix, orderItem.getColor()));
        } else {
            viewHolder.tvColor.setVisibility(View.GONE);
        }

        // Sizes equal to "TANIMSIZ", ignoring case, are treated like a missing size and hidden.
        if(orderItem.getSize() != null && !orderItem.getSize().isEmpty() && !orderItem.getSize().equalsIgnoreCase("TANIMSIZ")) {
            viewHolder.tvSize.setVisibility(View.VISIBLE);
            viewHolder.tvSize.setText(String.format("%s%s", viewHolder.sizePrefix, orderItem.getSize()));
        } else {
            viewHolder.tvSize.setVisibility(View.GONE);
        }

        // The button's visibility depends on the tracking number, but the click handler below uses
        // the tracking URL, so a visible button opens nothing when that URL is null.
        if(orderItem.getShipmentTrackingNumber()!=null && !orderItem.getShipmentTrackingNumber().equalsIgnoreCase("") ){
            viewHolder.btnTrackCargo.setVisibility(View.VISIBLE);
        }else{
            viewHolder.btnTrackCargo.setVisibility(View.GONE);
        }

        // Row taps and image taps send the same product id, image URL and sale price.
        viewHolder.llTopView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                adapterTransitionEffectClickInterface.clickWithTransition(orderItem.getProductId(), orderItem.getImageUrl(), orderItem.getSalePrice(), viewHolder.ivProductImage);
            }
        });

        viewHolder.ivProductImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                adapterTransitionEffectClickInterface.clickWithTransition(orderItem.getProductId(), orderItem.getImageUrl(), orderItem.getSalePrice(), viewHolder.ivProductImage);
            }
        });

        viewHolder.btnTrackCargo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (orderItem.getTrackingUrl() != null) {

                    NavigationHelper.getInstance().startWebViewCargo(getContext(), orderItem.getTrackingUrl(), "Kargo Takibi");

                }
            }
        });


    }

    public static class ViewHolder extends BaseListAdapterViewHolder {
        public ViewHolder(View view) {
            super(view);
            // The binding must run first, because the prefix reads below use the views it assigns.
            new UserOrderProductAdapter$ViewHolder_ViewBinding(this, view);
            // Captured once, before any bind changes the text, so the prefixes stay the layout's
            // text when the holder is reused for other items.
            statusPrefix = tvStatus.getText().toString();
            colorPrefix = tvColor.getText().toString();
            sizePrefix = tvSize.getText().toString();
        }

        String statusPrefix;
        String colorPrefix;
        String sizePrefix;

        @BindView(R.id.llOrderItem)
        public LinearLayout llTopView;
        @BindView(R.id.ivProduct)
        public ImageView ivProductImage;
        @BindView(R.id.tvProductName)
        public TextView tvProductName;
        @BindView(R.id.tvPrice)
        public TextView tvPrice;
        @BindView(R.id.tvQuantity)
        public TextView tvQuantity;
        @BindView(R.id.tvColor)
        public TextView tvColor;
        @BindView(R.id.tvSize)
        public TextView tvSize;
        @BindView(R.id.tvStatus)
        public TextView tvStatus;
        @BindView(R.id.btnTrackCargo)
        public Button btnTrackCargo;
        @BindView(R.id.tvStrikethroughPrice)
        public TextView tvStrikethroughPrice;
    }
}
