/*
 * Lists the shops that stock a product, one row each with shop name, city, address and a stock
 * line, and opens a map screen for a shop when its map icon is tapped. The host fills the list
 * with addAll, clear or switchList, and each call rebinds every row. Row clicks go to the listener
 * given at construction. A map tap launches WhichStoreMapActivity itself, and adds the user's
 * coordinates only if addMyLocation has supplied a location before the tap.
 */
package com.telnedex.evmerel.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.location.Location;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.telnedex.evmerel.R;
import com.telnedex.evmerel.model.ShopStock;
import com.telnedex.evmerel.ui.productDetail.whichStore.storeMap.WhichStoreMapActivity;
import com.telnedex.evmerel.utils.CustomTypefaceSpan;
import com.telnedex.evmerel.utils.analytics.AnalyticManager;

import java.util.ArrayList;
import java.util.List;

public class StoreBasedLocationStockAdapter extends RecyclerView.Adapter<StoreBasedLocationStockAdapter.ViewHolder> {
    private final ViewHolderClickListener myListener;
    /**
     * Each instance holds its own list, created empty in the constructor.
     */
    private List<ShopStock> shopStockList;
    private Context context;
    private Location myLocation;
    /**
     * Size label shown before each stock count; it must not be null, because onBindViewHolder
     * calls methods on it.
     */
    private String selectedSize;

    public StoreBasedLocationStockAdapter(Context context, ViewHolderClickListener myListener, String selectedSize) {
        this.context = context;
        this.myListener = myListener;
        this.selectedSize = selectedSize;
        shopStockList = new ArrayList<>();
    }

    /**
     * Appends to the current rows rather than replacing them; the elements are copied into this
     * adapter's own list, so later changes to the caller's list are not seen.
     */
    public void addAll(List<ShopStock> shopStockList) {
        this.shopStockList.addAll(shopStockList);
        notifyDataSetChanged();
    }

    public void clear() {
        shopStockList.clear();
        notifyDataSetChanged();
    }

    public void switchList(List<ShopStock> shopStockList) {
        this.shopStockList.clear();
        this.shopStockList.addAll(shopStockList);
        notifyDataSetChanged();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView nameView, cityView, addressView, stockView;
        ImageView showOnMapView;

        public ViewHolder(View itemView, ViewHolderClickListener viewHolderClickListener) {
            super(itemView);
            nameView = itemView.findViewById(R.id.tvName);
            cityView = itemView.findViewById(R.id.tvCity);
            addressView = itemView.findViewById(R.id.tvAddress);
            stockView = itemView.findViewById(R.id.tvStock);
            showOnMapView = itemView.findViewById(R.id.tvShowOnMap);

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The position is read at click time and is not checked, so the listener may
                    // receive RecyclerView.NO_POSITION for a row that is being removed.
                    viewHolderClickListener.onItemClick(itemView, getAdapterPosition());
                }
            });
        }
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        ShopStock shopStock = shopStockList.get(position);

        holder.nameView.setText(shopStockList.get(position).getShopName());
        holder.cityView.setText(shopStockList.get(position).getCityName());
        holder.addressView.setText(shopStockList.get(position).getShopAddress());

        SpannableStringBuilder ssb = new SpannableStringBuilder("");

        // Picks the bold label: "tanımsız" or "tanimsiz" in any case, "1" or an empty size gives
        // "Stok ", and any other size such as "M" gives "M - ". A stock of 5 then reads "M - 5
        // Adet" or "Stok 5 Adet".
        String selectedSize = this.selectedSize.toLowerCase().equals("tanımsız") || this.selectedSize.toLowerCase().equals("tanimsiz") || this.selectedSize.equals("1") || this.selectedSize.length() == 0 ? "Stok " : this.selectedSize + " - ";
        ssb.append(selectedSize).append("");
        Typeface myCustomFont = ResourcesCompat.getFont(context, R.font.jost_bold);
        // The span runs from 0 to the label's length, so the count and unit appended next keep the
        // view's normal font.
        ssb.setSpan(new CustomTypefaceSpan("", myCustomFont), 0, selectedSize.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        ssb.append(String.valueOf(shopStockList.get(position).getStockQuantity())).append(" Adet");
        holder.stockView.setText(ssb);
        // A new listener is set on every bind, so a tap uses the shop bound to this row now and
        // not one from an earlier recycled binding.
        holder.showOnMapView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AnalyticManager.whichStoreMap();
                Intent intent = new Intent(context, WhichStoreMapActivity.class);
                intent.putExtra("SHOP_LAT", shopStock.getLatitude());
                intent.putExtra("SHOP_LONG", shopStock.getLongtitude());
                intent.putExtra("shopName", shopStock.getShopName());
                intent.putExtra("cityName", shopStock.getCityName());
                intent.putExtra("address", shopStock.getShopAddress());
                // The "working_time" extra carries the stock quantity.
                intent.putExtra("working_time", shopStock.getStockQuantity());
                // myLocation is read at tap time, so a location set after binding still reaches
                // the map; without one the MY_LAT and MY_LONG extras are left out.
                if (myLocation != null) {
                    intent.putExtra("MY_LAT", myLocation.getLatitude());
                    intent.putExtra("MY_LONG", myLocation.getLongitude());
                }
                context.startActivity(intent);
            }
        });

    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_shops, parent, false);
        return new ViewHolder(view,myListener);
    }

    /**
     * Rows are not rebound; the value only affects map taps made after this call.
     */
    public void addMyLocation(Location myLocation) {
        this.myLocation = myLocation;
    }

    @Override
    public int getItemCount() {
        return shopStockList.size();
    }

    public interface ViewHolderClickListener {
        void onItemClick(View caller, int position);
    }
}
