/*
 * Shows the items already chosen for return as read-only rows: image, color, size, prices, reason
 * title and product title, all taken directly from each ReturnItem. There are no listeners or
 * selection state, and the list passed in is shown as is.
 */
package com.telnedex.evmerel.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.telnedex.evmerel.EvmerelApplication;
import com.telnedex.evmerel.R;
import com.telnedex.evmerel.model.ReturnItem;

import java.util.ArrayList;

public class EasyReturnConfirmAdapter extends RecyclerView.Adapter<EasyReturnConfirmAdapter.ViewHolder> {

  Context context;
  ArrayList<ReturnItem> returnItems;

  public EasyReturnConfirmAdapter(Context context, ArrayList<ReturnItem> returnItems) {
    this.context = context;
    this.returnItems = returnItems;
  }

  @NonNull
  @Override
  public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    View view = LayoutInflater.from(context).inflate(R.layout.item_return_confirm, parent, false);
    return new EasyReturnConfirmAdapter.ViewHolder(view);
  }

  @Override
  public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
    ReturnItem item = returnItems.get(position);
    EvmerelApplication.getPicasso().load(item.getImageUrl())
        .into(holder.ivProduct);
    
    // Plain string concatenation, so a null color or size shows as the text null.
    holder.tvColor.setText("Renk: "+item.getColor());
    holder.tvSize.setText("Beden: "+item.getSize());
    // A sale price counts only if it is present, nonzero and not equal (by equals) to the store
    // price; in that case it is shown and the store price is struck through.
    if(item.getSalePrice() != null && item.getSalePrice().doubleValue() != 0.0
        && !item.getSalePrice().equals(item.getStorePrice())) {
      holder.tvSalePrice.setVisibility(View.VISIBLE);
      holder.tvSalePrice.setText(item.getSalePrice() + " TL");
      holder.tvStorePrice.setPaintFlags(holder.tvStorePrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
    } else {
      holder.tvSalePrice.setVisibility(View.GONE);
      // The flag is cleared explicitly because a recycled holder may still carry the strikethrough
      // from an earlier row.
      holder.tvStorePrice.setPaintFlags(holder.tvStorePrice.getPaintFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
    }
    
    // Prices are concatenated without formatting, so their text follows the price type's toString.
    holder.tvStorePrice.setText(item.getStorePrice() + " TL");
    holder.tvReason.setText(item.getReturnReasonTitle());
    holder.tvTitle.setText(item.getReturnProductTitle());

  }

  @Override
  public int getItemCount() {
    return returnItems.size();
  }

  public class ViewHolder extends RecyclerView.ViewHolder {

    ImageView ivProduct;
    AppCompatTextView tvColor;
    AppCompatTextView tvSize;
    AppCompatTextView tvStorePrice;
    AppCompatTextView tvSalePrice;
    AppCompatTextView tvReason;
    AppCompatTextView tvTitle;
    
    public ViewHolder(@NonNull View itemView) {
      super(itemView);
      ivProduct = itemView.findViewById(R.id.imgProduct);
      tvReason = itemView.findViewById(R.id.txtReason);
      tvTitle = itemView.findViewById(R.id.txtTitle);
      tvSize = itemView.findViewById(R.id.txtSize);
      tvColor = itemView.findViewById(R.id.txtColor);
      tvStorePrice = itemView.findViewById(R.id.txtStorePrice);
      tvSalePrice = itemView.findViewById(R.id.txtSalePrice);
    }
  }
}
