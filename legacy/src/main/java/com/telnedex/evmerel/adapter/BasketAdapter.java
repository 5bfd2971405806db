/*
 * Binds basket rows: product image, name, line totals with an optional struck-through price, size
 * and colour attributes, a gift-packing toggle and a quantity spinner. getBoundView fills the
 * ViewHolder for one BasketProductItem from getBaseList and routes user actions outward instead of
 * changing the basket itself. Gift and delete taps go to their listeners, and image and name taps
 * start a transition and log an analytics event. A quantity choice is both posted on the default
 * EventBus and passed to the update listener. The quantity list is rebuilt on each bind, from 1 up
 * to the item's sale limit or 10.
 */
package com.telnedex.evmerel.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Paint;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;

import com.telnedex.evmerel.BaseListAdapterViewHolder;
import com.telnedex.evmerel.EvmerelApplication;
import com.telnedex.evmerel.R;
import com.telnedex.evmerel.event.AdapterTransitionEffectClickInterface;
import com.telnedex.evmerel.event.UpdateBasketItemEvent;
import com.telnedex.evmerel.model.BasketProductItem;
import com.telnedex.evmerel.utils.analytics.AnalyticManager;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class BasketAdapter extends ExtendedBaseAdapter<BasketProductItem> {

    private BasketUpdateItemListener basketUpdateItemListener;
    private BasketItemClickListener listener;
    private BasketCLoseClickListener basketCLoseClickListener;
    private AdapterTransitionEffectClickInterface adapterTransitionEffectClickInterface;

    public BasketAdapter(@NonNull Context context, BasketItemClickListener listener, BasketCLoseClickListener basketCLoseClickListener, AdapterTransitionEffectClickInterface adapterTransitionEffectClickInterface, BasketUpdateItemListener basketUpdateItemListener) {
        super(context);
        this.listener = listener;
        this.basketCLoseClickListener = basketCLoseClickListener;
        this.basketUpdateItemListener = basketUpdateItemListener;
        this.adapterTransitionEffectClickInterface = adapterTransitionEffectClickInterface;
    }

    /**
     * Chooses the spinner entry for the item's current quantity. Entry i reads i+1, so a quantity
     * within the limit selects index quantity-1; for example 3 selects index 2. Above the limit,
     * the limit is appended as one more entry and that entry, at index maxQuantity, is selected.
     * With a limit of 10 and a quantity of 12 the list becomes 1 to 10 plus another 10, and index
     * 10 is chosen.
     */
    void selectQuantity(ArrayList<String> quantities, Spinner quantitySpinner, int selectedQuantity, int maxQuantity) {

        if (selectedQuantity > maxQuantity) {
            quantities.add(String.valueOf(maxQuantity));
            quantitySpinner.setSelection(maxQuantity, false);
        } else {
            quantitySpinner.setSelection(selectedQuantity - 1, false);
        }
    }

    /**
     * Listeners are set anew on each bind so that they capture this row's item and position,
     * because holders are reused across rows.
     */
    @Override
    @SuppressLint("NewApi")
    protected void getBoundView(int position, Object baseHolder, View view) {
        ViewHolder holder = (ViewHolder) baseHolder;

        final BasketProductItem item = getBaseList().get(position);

        // The gift label shows only for gift-packable items; its icon, text and colour then tell
        // whether a gift packet is already added.
        if (item.isGiftPackable()) {
            holder.tvAddGift.setVisibility(View.VISIBLE);
        } else {
            holder.tvAddGift.setVisibility(View.GONE);
        }
        if (item.isGift()) {

            holder.tvAddGift.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_gift_added, 0, 0, 0);
            holder.tvAddGift.setText(view.getContext().getString(R.string.added_gift_packet));
            holder.tvAddGift.setTextColor(ContextCompat.getColor(view.getContext(), R.color.dgNiagara));


        } else {

            holder.tvAddGift.setText(view.getContext().getString(R.string.add_gift_packet));
            holder.tvAddGift.setTextColor(ContextCompat.getColor(view.getContext(), R.color.dgCodGray));
            holder.tvAddGift.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_gift_add, 0, 0, 0);

        }
        holder.tvAddGift.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onAddorRemoveGiftPacket(item);

            }
        });
        if (item.getCartItemPictureUrl() != null && !item.getCartItemPictureUrl().isEmpty()) {
            EvmerelApplication.getPicasso().load(item.getCartItemPictureUrl()).fit().centerCrop().into(holder.ivProduct);
        } else {
            holder.ivProduct.setImageResource(R.drawable.no_image);
        }
        holder.tvDisplayName.setText(item.getDisplayName());

        // The line total is unit price times quantity, formatted to two decimals in the default
        // locale. For example 12.5 × 3 gives 37.50 TL where the locale uses a dot.
        Double lastPrice = item.getActualPriceToShowOnScreen() * item.getQuantity();
        holder.tvActualPrice.setText(String.format("%.2f", lastPrice) + " TL");


        // The old price is multiplied by the same quantity so both figures are line totals. The
        // strike-through flag is OR-ed into the existing paint flags.
        if (item.isStrikeThroughPriceExists()) {
            holder.tvStrikethroughPrice.setVisibility(View.VISIBLE);
            Double strikePrice = item.getStrikeThroughPrice() * item.getQuantity();
            holder.tvStrikethroughPrice.setText(String.format("%.2f", strikePrice) + " TL");
            holder.tvStrikethroughPrice.setPaintFlags(holder.tvStrikethroughPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        } else {
            holder.tvStrikethroughPrice.setVisibility(View.GONE);
        }

        // For product types other than "askida-iyilik", size and colour come from the visible
        // attributes named "Beden" and "Renk", matched case-insensitively. A value of "TANIMSIZ"
        // or "tanimsiz" (only these two casings) becomes "Standart Beden" or "-". If an attribute
        // name occurs more than once, the last one wins.
        if (!item.getProductType().equals("askida-iyilik")) {
            if (item.getVisibleAttributeList() != null) {
                for (int i = 0; i < item.getVisibleAttributeList().size(); i++) {
                    if ("Beden".equalsIgnoreCase(item.getVisibleAttributeList().get(i).getDisplayName())) {

                        if ("TANIMSIZ".equals(item.getVisibleAttributeList().get(i).getValueText()) || "tanimsiz".equals(item.getVisibleAttributeList().get(i).getValueText())) {
                            holder.tvSize.setText(getContext().getString(R.string.text_size_basket_adapter) + " " + "Standart Beden");

                        } else {
                            holder.tvSize.setText(getContext().getString(R.string.text_size_basket_adapter) + " " + item.getVisibleAttributeList().get(i).getValueText());
                        }

                    }
                    if ("Renk".equalsIgnoreCase(item.getVisibleAttributeList().get(i).getDisplayName())) {

                        if ("TANIMSIZ".equals(item.getVisibleAttributeList().get(i).getValueText()) || "tanimsiz".equals(item.getVisibleAttributeList().get(i).getValueText())) {
                            holder.tvColor.setText(getContext().getString(R.string.text_color_basket_adapter) + " " + "-");

                        } else {
                            holder.tvColor.setText(getContext().getString(R.string.text_color_basket_adapter) + " " + item.getVisibleAttributeList().get(i).getValueText());
                        }



                    }
                }
            }
        } else {
            // Items of that type get blank size and colour lines.
            holder.tvSize.setText("");
            holder.tvColor.setText("");
        }


        holder.ivDelete.setOnClickListener(v -> {

            showRemoveOrAddFavDialog(item);
        });
        // Image and name taps make the same transition call, passing the image view along; only
        // the analytics label differs.
        holder.ivProduct.setOnClickListener(v -> {
            adapterTransitionEffectClickInterface.clickWithTransition(item.getId(), item.getCartItemPictureUrl(), item.getStrikeThroughPrice(), holder.ivProduct);
            AnalyticManager.cartItemNameOrImageClick(item,"product_image");
        });
        holder.tvDisplayName.setOnClickListener(v -> {
            adapterTransitionEffectClickInterface.clickWithTransition(item.getId(), item.getCartItemPictureUrl(), item.getStrikeThroughPrice(), holder.ivProduct);
            AnalyticManager.cartItemNameOrImageClick(item,"product_name");
        });

        // Default limit when the item has no max sale limit; the entries "1" to maxQuantity fill
        // the spinner list.
        int maxQuantity = 10;

        ArrayList<String> quantities = new ArrayList<>();

        if (item.getMaxSaleLimit() != null) {
            maxQuantity = item.getMaxSaleLimit();
        }
        for (int i = 0; i < maxQuantity; i++) {
            quantities.add(Integer.toString(i + 1));
        }

        // Styles the collapsed spinner text; the drop-down rows use the separate layout set just
        // below.
        ArrayAdapter<String> quantityAdapter = new ArrayAdapter<String>(view.getContext(), R.layout.simple_custom_spinner_item, quantities) {
            @NonNull
            @Override
            public View getView(final int position, @Nullable final View convertView, @NonNull final ViewGroup parent) {
                final View view = super.getView(position, convertView, parent);

                TextView textView = view.findViewById(android.R.id.text1);
                textView.setTextColor(ContextCompat.getColor(getContext(), R.color.dgCodGray));
                textView.setTextSize(12);
                textView.setTypeface(ResourcesCompat.getFont(parent.getContext(), R.font.jost));
                // Labels show the list entry, so the extra entry that selectQuantity appends reads maxQuantity.
                textView.setText(getContext().getString(R.string.text_quantity_order_item_detail) + getItem(position));


                return view;
            }
        };
        quantityAdapter.setDropDownViewResource(R.layout.simple_custom_spinner_dropdown_item);

        AdapterView.OnItemSelectedListener quantityItemSelectedListener = new AdapterView.OnItemSelectedListener() {
            // Reports the chosen quantity as its list string together with the row position, once
            // on the default EventBus and once to the update listener, each with its own event
            // object.
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int selectedQuantityPosition, long id) {

                EventBus.getDefault().post(new UpdateBasketItemEvent(position, quantities.get(selectedQuantityPosition)));
                basketUpdateItemListener.basketUpdateItemEvent(new UpdateBasketItemEvent(position, quantities.get(selectedQuantityPosition)));
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        };
        // The adapter has to be set before selectQuantity, which selects by index into its
        // entries; the listener is attached only after that initial selection.
        holder.quantitySpinner.setAdapter(quantityAdapter);
        selectQuantity(quantities, holder.quantitySpinner, item.getQuantity(), maxQuantity);
        holder.quantitySpinner.setOnItemSelectedListener(quantityItemSelectedListener);
    }

    public void setList(List<BasketProductItem> list) {

    }
    /**
     * Builds no dialog; it hands the item straight to the delete listener.
     */
    private void showRemoveOrAddFavDialog(BasketProductItem basketProductItem) {

        basketCLoseClickListener.basketDeleteClickedEvent(basketProductItem);

    }

    /**
     * Item layout; it must contain the ids that ViewHolder looks up.
     */
    @Override
    protected int getViewId() {
        return R.layout.item_basket;
    }

    @Override
    protected BaseListAdapterViewHolder getHolderObject(View view) {
        return new ViewHolder(view);
    }

    /**
     * Callbacks through which the adapter hands user actions back to its owner, which does any
     * actual basket change.
     */
    public interface BasketItemClickListener {
        void onAddorRemoveGiftPacket(BasketProductItem basketProductItem);
    }

    public interface BasketUpdateItemListener {
        void basketUpdateItemEvent(UpdateBasketItemEvent updateBasketItemEvent);
    }
    public interface BasketCLoseClickListener {
        void basketDeleteClickedEvent(BasketProductItem basketProductItem);
    }

    /**
     * Looks up every row view once, when the holder is created, so getBoundView can reuse them on
     * each bind.
     */
    public static class ViewHolder extends BaseListAdapterViewHolder {
        public ImageView ivProduct;
        public TextView tvDisplayName;
        public TextView tvAddGift;
        public TextView tvActualPrice;
        public TextView tvStrikethroughPrice;
        public TextView tvColor;
        public TextView tvSize;
        AppCompatSpinner quantitySpinner;
        ImageView ivDelete;

        public ViewHolder(View view) {
            super(view);
            ivProduct = view.findViewById(R.id.ivProduct);
            tvAddGift = view.findViewById(R.id.tv_add_gift);
            tvDisplayName = view.findViewById(R.id.tvDisplayName);
            tvActualPrice = view.findViewById(R.id.tvActualPrice);
            tvStrikethroughPrice = view.findViewById(R.id.tvStrikethroughPrice);
            tvColor = view.findViewById(R.id.tvColor);
            tvSize = view.findViewById(R.id.tvSize);
            quantitySpinner = view.findViewById(R.id.spinnerQuantity);
            ivDelete = view.findViewById(R.id.ivDelete);

        }
    }

}
