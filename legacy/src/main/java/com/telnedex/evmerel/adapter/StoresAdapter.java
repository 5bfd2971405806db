/*
 * Lists offline stores with name, address and phone, and turns taps into external intents. The map
 * button picks its intent from the distribution type: a geo URI for GOOGLE_SERVICES, or a
 * petalmaps navigation URI for HUAWEI_SERVICES, whose availability is reported to the
 * PetalMapsListener; other types do nothing. Tapping the phone number opens the dialer. The
 * adapter reads the list it was given directly, so the caller's list backs every position.
 */
package com.telnedex.evmerel.adapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.telnedex.evmerel.R;
import com.telnedex.evmerel.model.OfflineStore;
import com.telnedex.evmerel.utils.DistributeType;
import com.telnedex.evmerel.utils.ServiceUtil;
import com.telnedex.evmerel.utils.Utils;

import java.util.ArrayList;

public class StoresAdapter extends RecyclerView.Adapter<StoresAdapter.ViewHolder> {
    private Context context;
    private ArrayList<OfflineStore> storeArrayList;
    private PetalMapsListener petalMapsListener;

    public StoresAdapter(Context context, PetalMapsListener petalMapsListener,ArrayList<OfflineStore> storeArrayList) {
        this.context = context;
        this.petalMapsListener=petalMapsListener;
        this.storeArrayList = storeArrayList;
    }

    @Override
    public int getItemCount() {
        return storeArrayList.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        OfflineStore store = storeArrayList.get(position);
        holder.titleView.setText(store.getName());
        holder.addressView.setText(store.getAddress());
        // Listeners are set on every bind so that each click acts on the store currently shown in
        // this recycled row.
        holder.mapButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(ServiceUtil.getDistributeType(context) == DistributeType.GOOGLE_SERVICES){
                    // Latitude and longitude appear twice, as the centre and as the query followed
                    // by the store name in parentheses; for example, 41.0, 29.0 and name A give
                    // geo:41.0,29.0?q=41.0,29.0(A).
                    Intent intent2 = new Intent(Intent.ACTION_VIEW, Uri.parse("geo:"+store.getLatitude()+","+store.getLongtitude()+"?q="+store.getLatitude()+","+store.getLongtitude()+"("+store.getName()+")"));
                    context.startActivity(intent2);
                }else if(ServiceUtil.getDistributeType(context) == DistributeType.HUAWEI_SERVICES){
                    try {
                        Uri mUri = Uri.parse("petalmaps://navigation?daddr="+store.getLatitude()+","+store.getLongtitude()+"&type=drive&utm_source=fb");
                        Intent intent = new Intent(Intent.ACTION_VIEW, mUri);
                        // resolveActivity returns null when no installed app handles the URI; the
                        // listener then gets false and nothing is started.
                        if (intent.resolveActivity(context.getPackageManager()) != null) {
                            petalMapsListener.petalMapReady(true);
                            context.startActivity(intent);
                        } else {
                            petalMapsListener.petalMapReady(false);
                        }
                    } catch (Exception e) {
                        // Any exception while building or starting the intent is also reported as
                        // unavailable.
                        petalMapsListener.petalMapReady(false);
                    }

                }

            }
        });
        if(store.getPhone()!=null) {
            holder.phoneView.setText(Utils.formatTelNo(store.getPhone()));
        } else {
            // Clearing the text matters because rows are reused; without it, a store with no phone
            // would show the previous store's number.
            holder.phoneView.setText("");
        }
        holder.phoneView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checked again at click time, so a store without a phone makes the tap do
                // nothing.
                if(store.getPhone()!=null) {
                    Intent intent = new Intent(Intent.ACTION_DIAL);
                    // Any spaces in the formatted number are removed before it goes into the tel:
                    // URI.
                    intent.setData(Uri.parse("tel:" + Utils.formatTelNo(store.getPhone()).replace(" ","")));
                    context.startActivity(intent);
                }
            }
        });
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself.
        View view = LayoutInflater.from(context).inflate(R.layout.item_stores, parent, false);
        return new ViewHolder(view);
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        TextView titleView;
        TextView addressView;
        TextView phoneView;
        TextView mapButton;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.tv_store_title);
            addressView = itemView.findViewById(R.id.tv_store_address);
            phoneView = itemView.findViewById(R.id.tv_store_phone);
            mapButton = itemView.findViewById(R.id.btnGoToMap);
        }
    }

    public interface PetalMapsListener {
        void petalMapReady(Boolean ready);
    }
}
