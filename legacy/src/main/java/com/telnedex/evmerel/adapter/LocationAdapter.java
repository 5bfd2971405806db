/*
 * Binds a list of location entries to spinner rows. The three overrides work together: one picks
 * the platform's one-line dropdown layout, one gives the holder that finds the row's text view,
 * and one writes an entry's text into that holder by position.
 */
package com.telnedex.evmerel.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.telnedex.evmerel.BaseListAdapterViewHolder;
import com.telnedex.evmerel.model.LocationModel;

import java.util.List;

/**
 * Spinner adapter that shows each LocationModel (city, district or town) by its text.
 */
public class LocationAdapter extends ExtendedBaseAdapter<LocationModel> {

    public LocationAdapter(@NonNull Context context, @NonNull List<? extends LocationModel> baseList) {
        // The cast is unchecked. It lets a list of any LocationModel subtype be stored as
        // List<LocationModel>, so the adapter should only read from that list.
        super(context, (List<LocationModel>) baseList);
    }

    @Override
    protected void getBoundView(int position, Object holderObject, View view) {
        ViewHolder viewHolder = (ViewHolder) holderObject;
        LocationModel location = getBaseList().get(position);
        // A null entry shows as an empty row.
        viewHolder.text.setText(location != null ? location.getText() : "");
    }

    @Override
    protected BaseListAdapterViewHolder getHolderObject(View view) {
        return new ViewHolder(view);
    }

    @Override
    protected int getViewId() {
        return android.R.layout.simple_spinner_dropdown_item;
    }

    public static class ViewHolder extends BaseListAdapterViewHolder {

        TextView text;

        public ViewHolder(View v) {
            super(v);
            // text1 is the id of the single text view in simple_spinner_dropdown_item, so this id
            // and the layout returned by getViewId must change together.
            text = (TextView) v.findViewById(android.R.id.text1);
        }
    }
}
