/*
 * Shows recommendation items in one of two row styles chosen by each item's type. Type 2 gives a
 * compact search row with image, title and price in the item's currency. Type 1 gives a home-page
 * card with brand, trimmed title and prices, plus an add-to-basket control shown only for the
 * "LastBought" category. setList copies items into the adapter's own list. While type-1 rows bind,
 * viewed items go to AnalyticManager in blocks of four, and lastViewedIndex keeps each block from
 * being sent twice. Row and basket taps reach the two listener interfaces with the item at the
 * holder's current position.
 */
package com.telnedex.evmerel.adapter;

import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.telnedex.evmerel.EvmerelApplication;
import com.telnedex.evmerel.R;
import com.telnedex.evmerel.model.VisilabsItem;
import com.telnedex.evmerel.utils.RoundedCornersTransformation;
import com.telnedex.evmerel.utils.analytics.AnalyticManager;

import java.util.ArrayList;
import java.util.List;

public class ProductSuggestionRVA extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private String visilabsCategory;

    private List<VisilabsItem> itemList = new ArrayList<>();
    private ViewHolderClickListener listener;
    private AddBasketClickListener addBasketClickListener;
    /**
     * Highest list index already reported to analytics; -1 means none yet.
     */
    private Integer lastViewedIndex = -1;

    public ProductSuggestionRVA(List<VisilabsItem> itemList, ViewHolderClickListener listener, AddBasketClickListener addBasketClickListener, String visilabsCategory) {
        // A fresh list, so setList copies the caller's items instead of sharing the caller's list.
        this.itemList = new ArrayList<>();

        setList(itemList);
        this.listener = listener;
        this.visilabsCategory = visilabsCategory;
        this.addBasketClickListener = addBasketClickListener;
    }

    public void clear() {
        itemList.clear();
        // Reset so a later list is reported again from its first block.
        lastViewedIndex = -1;
        notifyDataSetChanged();

    }

    @Override
    public int getItemCount() {
        return itemList.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The view type comes from the item itself; only 1 and 2 are bound.
        switch (getItemViewType(position)) {
            case 2:
                ((SearchViewHolder) holder).bind(itemList.get(position));
                break;
            case 1:
                ((HomePageViewHolder) holder).bind(itemList.get(position));
                // Worked through for 10 items: position 6 gives index 5, which is above -1, so
                // start = 5 / 4 * 4 = 4 and end = min(8, 10) = 8. Items 4 to 7 are reported and
                // lastViewedIndex becomes 7. Positions 7 and 8 then skip. Position 9 gives index
                // 8, so items 8 and 9 are reported. Position 0 gives index -1 and reports nothing.
                Integer index = position - 1;
                if (index > lastViewedIndex) {
                    Integer start = index / 4 * 4;
                    Integer end = start + 4 < itemList.size()
                            ? start + 4
                            : itemList.size();
                    // subList end is exclusive, and start is passed as the offset of the block.
                    AnalyticManager.viewListingForVisilabs("visilabs", visilabsCategory, itemList.subList(start, end), start);
                    // Within one list this value only rises, so scrolling back never reports a block again.
                    lastViewedIndex = start + 3;
                }
                break;
        }
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view;
        switch (viewType) {
            case 2:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_search_latest_product, parent, false);
                return new SearchViewHolder(view);
            case 1:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_product_suggestion, parent, false);
                return new HomePageViewHolder(view);
            default:
                // Any type other than 1 or 2 ends here, so every item's getType must return one of
                // them.
                throw new IllegalArgumentException("Unknown view type");
        }
    }

    /**
     * Clears, resets the analytics mark and copies every element; a null list throws from addAll.
     */
    public void setList(List<VisilabsItem> list) {
        itemList.clear();
        lastViewedIndex = -1;
        itemList.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        return itemList.get(position).getType();
    }


    public interface ViewHolderClickListener {

        void onItemClick(View view, VisilabsItem item, View imageView);
    }
    public interface AddBasketClickListener {

        void onBasketClick(VisilabsItem item );
    }

    /**
     * Leaves itemList as the field's empty list and leaves visilabsCategory and
     * addBasketClickListener null; HomePageViewHolder.bind calls equals on visilabsCategory, so
     * type-1 rows need it set.
     */
    public ProductSuggestionRVA(ViewHolderClickListener listener) {
        this.listener = listener;
    }

    //Search Page
    class SearchViewHolder extends RecyclerView.ViewHolder {
        ImageView productImage;
        TextView displayNameText;
        TextView priceText;


        SearchViewHolder(View itemView) {
            super(itemView);

            productImage = itemView.findViewById(R.id.ivProduct);
            displayNameText = itemView.findViewById(R.id.tvDisplayName);
            priceText = itemView.findViewById(R.id.tvPrice);


            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The position is read at click time, so the item matches what the row shows
                    // after list changes.
                    listener.onItemClick(itemView, itemList.get(getAdapterPosition()), productImage);
                }
            });


        }

        public void bind(final VisilabsItem item) {

            EvmerelApplication.getPicasso().load(item.getImg()).fit().centerInside().placeholder(R.drawable.no_image).into(productImage);
            displayNameText.setText(item.getTitle());
            // String.format without a locale uses the device's default locale for the decimal
            // separator.
            String price = String.format("%.2f", item.getPrice());
            priceText.setText(price + " " + item.getCur());


        }
    }

    class HomePageViewHolder extends RecyclerView.ViewHolder {
        ImageView productImage;
        TextView nameText;
        TextView descText;
        TextView priceText;
        TextView discountPriceText;
        RelativeLayout addBasketLayout;

        HomePageViewHolder(View itemView) {
            super(itemView);

            productImage = itemView.findViewById(R.id.ivProduct);
            nameText = itemView.findViewById(R.id.appCompatTextViewSuggestionItemName);
            descText = itemView.findViewById(R.id.appCompatTextViewSuggestionItemDesc);
            priceText = itemView.findViewById(R.id.appCompatTextViewSuggestionProductPrice);
            discountPriceText = itemView.findViewById(R.id.appCompatTextViewSuggestionProductDiscountPrice);
            addBasketLayout = itemView.findViewById(R.id.relativeLayoutVisilabsAddBasket);


            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    listener.onItemClick(itemView, itemList.get(getAdapterPosition()), productImage);
                }
            });


        }

        public void bind(final VisilabsItem item) {

            int borderRadiusPx = 3;
            RoundedCornersTransformation transformation = new RoundedCornersTransformation(borderRadiusPx, 0);

            EvmerelApplication.getPicasso().load(item.getImg()).fit().centerInside().transform(transformation).placeholder(R.drawable.ic_no_color_photo_product).into(productImage);
            nameText.setText(item.getBrand());
            // Strips the brand plus a space from the title; brand "B" and title "B Kettle" give
            // "Kettle".
            descText.setText(item.getTitle().replace(item.getBrand() + " ", ""));

            if (visilabsCategory.equals("LastBought")) {
                addBasketLayout.setVisibility(View.VISIBLE);
            } else {
                addBasketLayout.setVisibility(View.GONE);
            }

            // Reassigned on each bind and reads the position at click time, so a recycled card
            // adds its current item.
            addBasketLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    addBasketClickListener.onBasketClick(itemList.get(getAdapterPosition()));
                }
            });


            // discountVal is unboxed in the comparison, so a null discount throws
            // NullPointerException; a discount of 0.0 takes the else branch.
            Double discountVal = item.getDiscount();

            if (discountVal != 0) {
                priceText.setVisibility(View.VISIBLE);
                String price = String.format("%.2f", item.getPrice());
                priceText.setText(price + " TL");
                // Strikes through the original price so the discounted price below reads as the
                // one that applies.
                priceText.setPaintFlags(priceText.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

                String discountPrice = String.format("%.2f", item.getDprice());
                discountPriceText.setText(discountPrice + " TL");
            } else {
                // INVISIBLE keeps the space so the layout does not shift; the single price moves
                // into discountPriceText.
                priceText.setVisibility(View.INVISIBLE);
                String price = String.format("%.2f", item.getPrice());
                discountPriceText.setText(price + " TL");
            }


        }

    }

}
