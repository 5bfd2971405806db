/*
 * Binds the return reasons to spinner rows of an app-defined dropdown layout, writing each
 * reason's text by position through the holder's text view.
 */
package com.telnedex.evmerel.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.telnedex.evmerel.BaseListAdapterViewHolder;
import com.telnedex.evmerel.R;
import com.telnedex.evmerel.model.ReturnReason;

import java.util.List;

/**
 * Spinner adapter of the easy-return rows: shows each ReturnReason by its text. The caller puts a
 * prompt entry at index 0.
 */
public class ReturnReasonSpinnerAdapter extends ExtendedBaseAdapter<ReturnReason> {

    public ReturnReasonSpinnerAdapter(@NonNull Context context, @NonNull List<ReturnReason> reasons) {
        super(context, reasons);
    }

    /**
     * Unlike LocationAdapter, this has no null check, so every entry, including the prompt at
     * index 0, must be non-null.
     */
    @Override
    protected void getBoundView(int position, Object holderObject, View view) {
        ((ViewHolder) holderObject).text.setText(getBaseList().get(position).getReasonText());
    }

    @Override
    protected BaseListAdapterViewHolder getHolderObject(View view) {
        return new ViewHolder(view);
    }

    @Override
    protected int getViewId() {
        return R.layout.simple_custom_spinner_dropdown_item;
    }

    public static class ViewHolder extends BaseListAdapterViewHolder {

        TextView text;

        public ViewHolder(View v) {
            super(v);
            // The custom layout must contain a view with id text1. Without it, text stays null and
            // binding throws.
            text = (TextView) v.findViewById(android.R.id.text1);
        }
    }
}
