/*
 * Shows search history entries as a RecyclerView list of titles and reports each tap to a
 * SearchItemClickListener along with the tapped item. The adapter keeps its own list: setList
 * copies the given items into it and clearList empties it, and both refresh the whole list.
 */
package com.telnedex.evmerel.adapter;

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
    private List<SearchHistoryItem> itemList;

    private SearchItemClickListener listener;

    public SearchHistoryAdapter(SearchItemClickListener listener) {
        this.listener = listener;
        itemList = new ArrayList<>();
    }

    public void clearList() {
        this.itemList.clear();
        notifyDataSetChanged();
    }

    public SearchHistoryItem getItem(int position) {
        return itemList.get(position);
    }

    @Override
    public int getItemCount() {
        return itemList.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever creates SearchItemViewHolder.
        SearchItemViewHolder searchItemViewHolder = (SearchItemViewHolder) holder;

        searchItemViewHolder.bind(itemList.get(position));
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_history_search, parent, false);
        return new SearchItemViewHolder(view);
    }

    /**
     * Non-static so the click handler can read the adapter's current itemList and listener.
     */
    class SearchItemViewHolder extends RecyclerView.ViewHolder {

        TextView titleView;

        SearchItemViewHolder(View view) {
            super(view);
            titleView = itemView.findViewById(R.id.tv_search_history_item_title);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int position = getAdapterPosition();
                    // NO_POSITION is returned while the holder's position is unknown, for example
                    // during a data set change, so such taps are dropped instead of indexing the
                    // list.
                    if (position == RecyclerView.NO_POSITION) {
                        return;
                    }
                    listener.onItemClick(view, itemList.get(position));
                }
            });
        }

        public void bind(SearchHistoryItem searchHistoryItem) {
            titleView.setText(searchHistoryItem.getTitle());
        }
    }

    public void setList(List<SearchHistoryItem> list) {
        // Copying, rather than keeping the caller's list, means later changes to that list do not
        // reach the adapter until setList is called again.
        itemList.clear();
        itemList.addAll(list);
        notifyDataSetChanged();
    }

    public interface SearchItemClickListener {
        void onItemClick(View view, SearchHistoryItem item);
    }
}
