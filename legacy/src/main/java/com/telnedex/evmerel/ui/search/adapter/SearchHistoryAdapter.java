/*
 * Shows search history entries as a list of titles and reports a tapped row to a listener. setList
 * and clearList replace the adapter's own list and redraw every row, and click handling reads that
 * same list by the row's current adapter position.
 */
package com.telnedex.evmerel.ui.search.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.telnedex.evmerel.R;
import com.telnedex.evmerel.repository.model.SearchHistoryItem;

import java.util.ArrayList;
import java.util.List;

public class SearchHistoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Owned by the adapter; setList copies entries into it and never keeps the caller's list.
     */
    private List<SearchHistoryItem> itemList;
    private SearchItemClickListener listener;

    public SearchHistoryAdapter(SearchItemClickListener listener) {
        this.listener = listener;
        this.itemList = new ArrayList<>();
    }

    public void clearList() {
        itemList.clear();
        notifyDataSetChanged();
    }

    /**
     * Throws for a position outside the current list.
     */
    public SearchHistoryItem getItem(int position) {
        return itemList.get(position);
    }

    @Override
    public int getItemCount() {
        return itemList.size();
    }

    /**
     * The cast holds because onCreateViewHolder only ever creates SearchItemViewHolder.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((SearchItemViewHolder) holder).bind(itemList.get(position));
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The RecyclerView attaches the row itself, so the inflater must not.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_history_search, parent, false);
        return new SearchItemViewHolder(view);
    }

    /**
     * Clearing first means the list holds exactly the given entries, with no leftovers from a
     * previous call.
     */
    public void setList(List<SearchHistoryItem> list) {
        this.itemList.clear();
        this.itemList.addAll(list);
        notifyDataSetChanged();
    }

    class SearchItemViewHolder extends RecyclerView.ViewHolder {

        TextView titleView;

        SearchItemViewHolder(final View view) {
            super(view);
            titleView = itemView.findViewById(R.id.tv_search_history_item_title);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int position = getAdapterPosition();
                    // The position is NO_POSITION while the row is detached or a layout is
                    // pending, and a row can still show after the list shrank; for example, after
                    // clearList a tap on a row still showing at position 3 finds a size of 0 and
                    // is ignored.
                    if (position == RecyclerView.NO_POSITION || position >= itemList.size()) {
                        return;
                    }
                    listener.onItemClick(view, itemList.get(position));
                }
            });
        }

        public void bind(SearchHistoryItem item) {
            titleView.setText(item.getTitle());
        }
    }

    public interface SearchItemClickListener {
        void onItemClick(View onView, SearchHistoryItem item);
    }
}
