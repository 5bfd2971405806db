/*
 * Shows product image thumbnails and marks one as selected by drawing it at full opacity, while
 * every other row is drawn at 30 percent. The selection changes either through setSelectedPos from
 * the host or through a tap. A tap redraws the old and new rows and reports the new position to
 * the listener if one is set.
 */
package com.telnedex.evmerel.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.telnedex.evmerel.EvmerelApplication;
import com.telnedex.evmerel.R;
import com.telnedex.evmerel.model.ImageSet;

import java.util.ArrayList;

public class ThumbImageAdapter extends RecyclerView.Adapter<ThumbImageAdapter.ViewHolder> {
    private Context context;
    private ArrayList<ImageSet> imageSetArrayList;
    private int selectedPos = RecyclerView.NO_POSITION;
    private OnItemSelectedListener itemSelectedListener;

    public ThumbImageAdapter(Context context, ArrayList<ImageSet> imageSetArrayList) {
        this.context = context;
        this.imageSetArrayList = imageSetArrayList;
    }

    /**
     * Rebinds every row with no selection first, so any earlier highlight is dropped, then stores
     * pos and rebinds that row as selected.
     */
    public void setSelectedPos(int pos) {
        selectedPos = RecyclerView.NO_POSITION;
        notifyDataSetChanged();
        selectedPos = pos;
        notifyItemChanged(pos);
    }

    @Override
    public ThumbImageAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_thumb, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ThumbImageAdapter.ViewHolder holder, int position) {
        // Only the row whose position equals selectedPos is opaque; with NO_POSITION every row is
        // dimmed.
        holder.imageView.setAlpha(selectedPos == position ? 1.0f : 0.3f);
        EvmerelApplication.getPicasso().load(imageSetArrayList.get(position).getMainImage()).into(holder.imageView);
    }

    @Override
    public int getItemCount() {
        return imageSetArrayList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private ImageView imageView;

        public ViewHolder(View view) {
            super(view);
            imageView = view.findViewById(R.id.ivImage);
            view.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // Ignores taps on a row that no longer has an adapter position, such as one being
            // removed.
            if (getAdapterPosition() == RecyclerView.NO_POSITION)
                return;

            // The previous selection is rebound before selectedPos moves, so that row goes back to
            // the dimmed alpha.
            notifyItemChanged(selectedPos);
            selectedPos = getAdapterPosition();
            notifyItemChanged(selectedPos);

            if (itemSelectedListener != null) {
                itemSelectedListener.onItemSelected(selectedPos);
            }
        }
    }

    public interface OnItemSelectedListener {
        void onItemSelected(int pos);
    }

    public void setItemSelectedListener(OnItemSelectedListener listener) {
        this.itemSelectedListener = listener;
    }
}
