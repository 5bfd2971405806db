/*
 * Fills a spinner-style list with installment options, one text row each. It supplies
 * ExtendedBaseAdapter's hooks: the row layout, a holder built from an inflated row, and a binding
 * that writes each option's count with its monthly amount into that row's only text view.
 */
package com.telnedex.evmerel.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.telnedex.evmerel.BaseListAdapterViewHolder;
import com.telnedex.evmerel.R;
import com.telnedex.evmerel.model.InstallmentOption;

import java.util.List;

public class InstallmentSpinnerAdapter extends ExtendedBaseAdapter {
    @Override
    protected void getBoundView(int position, Object holderObject, View view) {
        ViewHolder viewHolder = (ViewHolder) holderObject;
        // The list is raw, so each element is cast here; an element that is not an
        // InstallmentOption throws ClassCastException.
        InstallmentOption installmentDetail = (InstallmentOption) getBaseList().get(position);
        viewHolder.text.setText(installmentDetail.getCountWithMontlyAmount());
    }

    public InstallmentSpinnerAdapter(@NonNull Context context, @NonNull List baseList) {
        super(context, baseList);
    }

    @Override
    protected BaseListAdapterViewHolder getHolderObject(View view) {
        return new ViewHolder(view);
    }

    @Override
    protected int getViewId() {
        return R.layout.item_installment;
    }

    public static class ViewHolder extends BaseListAdapterViewHolder {

        TextView text;

        public ViewHolder(View v) {
            super(v);
            text = (TextView) v.findViewById(R.id.text1);
        }
    }
}
