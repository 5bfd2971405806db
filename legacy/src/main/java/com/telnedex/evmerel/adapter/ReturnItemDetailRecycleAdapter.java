/*
 * Shows one ReturnInfoView per return package. Each view gets the package's return code, cargo
 * status, cargo code, the package itself, and the account holder's name with IBAN. Every row also
 * receives the same cargo company name and logo passed to the constructor. The list is held by
 * reference, so changes the caller makes show up in getItemCount and binding only after the caller
 * notifies the adapter.
 */
package com.telnedex.evmerel.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.telnedex.evmerel.R;
import com.telnedex.evmerel.model.ReturnPackage;
import com.telnedex.evmerel.utils.ui.ReturnInfoView;

import java.util.ArrayList;

public class ReturnItemDetailRecycleAdapter extends RecyclerView.Adapter<ReturnItemDetailRecycleAdapter.ViewHolder> {

    private Context context;
    /**
     * The caller's list itself, not a copy; its size is read directly by getItemCount.
     */
    private ArrayList<ReturnPackage> returnPackageItems;
    /**
     * Together with the logo field, set once in the constructor and passed unchanged to every row.
     */
    private String DefaultEasyReturnCargoCompanyName;
    private String DefaultEasyReturnCargoCompanyLogo;

    public ReturnItemDetailRecycleAdapter(Context context, ArrayList<ReturnPackage> returnPackageItems, String cargoCompanyName, String cargoCompanyLogo) {
        this.context = context;
        this.returnPackageItems = returnPackageItems;
        DefaultEasyReturnCargoCompanyName = cargoCompanyName;
        DefaultEasyReturnCargoCompanyLogo = cargoCompanyLogo;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        ReturnInfoView returnInfoView;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // The only view the holder keeps; every field of a row is set through it.
            returnInfoView = itemView.findViewById(R.id.returnInfoView);

        }
    }

    @Override
    public void onBindViewHolder(@NonNull ReturnItemDetailRecycleAdapter.ViewHolder holder, int position) {
        ReturnPackage rp = returnPackageItems.get(position);
        // All six setters run on each bind, so a recycled view never shows values from an earlier
        // package.
        holder.returnInfoView.setReturnCode(rp.getEasyReturnCode());
        holder.returnInfoView.setReturnStatus(rp.getCargoStatus());
        holder.returnInfoView.setCargoCode(rp.getEvmerelCargoCode());
        holder.returnInfoView.setPackage(rp);
        holder.returnInfoView.setBankAccountInformation(rp.getFullName(),rp.getIBAN());
        holder.returnInfoView.setCargoInformation(DefaultEasyReturnCargoCompanyName,DefaultEasyReturnCargoCompanyLogo);
    }

    @NonNull
    @Override
    public ReturnItemDetailRecycleAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating with the parent but without attaching gives the row RecyclerView layout
        // params, while RecyclerView adds the view itself.
        View v = LayoutInflater.from(context).inflate(R.layout.item_return_detail, parent, false);
        return new ReturnItemDetailRecycleAdapter.ViewHolder(v);
    }


    @Override
    public int getItemCount() {
        return returnPackageItems.size();
    }
}
