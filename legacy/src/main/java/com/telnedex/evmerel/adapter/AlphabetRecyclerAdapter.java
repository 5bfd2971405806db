/*
 * Lists menu item names in a RecyclerView, with a first-letter section index for fast scrolling
 * and a text filter. allItems holds every item and displayedItems the subset on screen. addAll and
 * clear change both lists, while the filter rebuilds displayedItems from a fresh copy of allItems
 * on each pass. getSections must run before getPositionForSection, because it builds the section
 * start positions that the latter reads. A tap on a row passes its position, category id and name
 * to the listener.
 */
package com.telnedex.evmerel.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.RelativeLayout;
import android.widget.SectionIndexer;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.telnedex.evmerel.R;
import com.telnedex.evmerel.model.MenuItem;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

public class AlphabetRecyclerAdapter extends RecyclerView.Adapter<AlphabetRecyclerAdapter.ViewHolder> implements SectionIndexer, Filterable {
    /**
     * Start index in displayedItems of each section, in the same order as the array getSections
     * returns; it stays null until getSections has run.
     */
    private ArrayList<Integer> mSectionPositions;
    /**
     * Rows currently shown; binding and the item count read from here, and filter results replace
     * its contents wholesale.
     */
    final List<MenuItem> displayedItems;
    /**
     * Every item added, whatever the filter. The synchronized blocks keep a filtering pass, which
     * Filter runs off the UI thread, from copying this list while addAll or clear change it.
     */
    final List<MenuItem> allItems;
    private Context context = null;
    public interface ViewHolderClickListener {
        void onItemClick(View v, int position, int categoryId, String categoryName);
    }

    private final ViewHolderClickListener myListener;
    private FilterMethods filterMethods;

    public AlphabetRecyclerAdapter(Context context, ViewHolderClickListener myListener) {
        this.context = context;
        this.myListener = myListener;
        this.allItems = new ArrayList<>();
        this.displayedItems = new ArrayList<>();
    }

    /**
     * Appends to both lists. A FilterMethods that already exists copies allItems again on each
     * filtering pass, so it will search items added here.
     */
    public void addAll(List<MenuItem> items){
        synchronized (allItems) {
            allItems.addAll(items);
        }
        displayedItems.addAll(items);
        notifyDataSetChanged();
    }

    public void clear(){
        synchronized (allItems) {
            allItems.clear();
        }
        displayedItems.clear();
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public AlphabetRecyclerAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_brand, parent, false);
        return new ViewHolder(view);
    }

    /**
     * The click handler keeps the position from bind time but reads the item from displayedItems
     * only when tapped, so the category id and name are those at that index at tap time.
     */
    @Override
    public void onBindViewHolder(@NonNull AlphabetRecyclerAdapter.ViewHolder holder, final int position) {

        displayedItems.get(position).getMenuItemName();
        holder.brandName.setText(displayedItems.get(position).getMenuItemName());

        holder.parentLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                myListener.onItemClick(v, position, displayedItems.get(position).getCategoryId(), displayedItems.get(position).getMenuItemName());
            }
        });
    }

    @Override
    public int getItemCount() {
        return (null != displayedItems ? displayedItems.size() : 0);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        AppCompatTextView brandName;
        RelativeLayout parentLayout;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            this.brandName = itemView.findViewById(R.id.textViewCategoryAndBrandsAlphabetAdapterBrandName);
            this.parentLayout = itemView.findViewById(R.id.relativeLayoutCategoryAndBrandsAlphabetAdapterParent);
        }
    }

    /**
     * Walks displayedItems once and records each new uppercase first letter with the index where
     * it first appears. For example "apple", "Avocado", "banana" give sections A and B at
     * positions 0 and 2. Letters come in list order, so an unsorted list gives unsorted sections.
     */
    @Override
    public Object[] getSections() {
        List<String> sections = new ArrayList<>(26);
        mSectionPositions = new ArrayList<>(26);
        for (int i = 0, size = displayedItems.size(); i < size; i++) {
            String section = String.valueOf(displayedItems.get(i).getMenuItemName().charAt(0)).toUpperCase();
            if (!sections.contains(section)) {
                sections.add(section);
                mSectionPositions.add(i);
            }
        }
        return sections.toArray(new String[0]);
    }

    @Override
    public int getPositionForSection(int sectionIndex) {
        return mSectionPositions.get(sectionIndex);
    }

    @Override
    public int getSectionForPosition(int position) {
        return 0;
    }

    /**
     * One FilterMethods is created lazily and then reused; its first copy of allItems is replaced
     * at the start of every pass.
     */
    @Override
    public Filter getFilter() {
        if(filterMethods == null){
            filterMethods = new FilterMethods(this, allItems);
        }
        return filterMethods;
    }

    class FilterMethods extends Filter{
        private final AlphabetRecyclerAdapter adapter;
        private final List<MenuItem> originalList;
        private final List<MenuItem> filteredList;

        private FilterMethods(AlphabetRecyclerAdapter adapter, List<MenuItem> originalList){
            this.adapter = adapter;
            this.originalList = new LinkedList<>(originalList);
            this.filteredList = new ArrayList<>();
        }

        /**
         * An empty constraint keeps every item; otherwise the match is a case-insensitive
         * substring test on the name, so "ar" keeps both "Araba" and "Markalar".
         */
        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            filteredList.clear();
            synchronized (adapter.allItems) {
                originalList.clear();
                originalList.addAll(adapter.allItems);
            }
            final FilterResults results = new FilterResults();

            if(constraint.length() == 0){
                filteredList.addAll(originalList);
            } else {
                final String filterPattern = constraint.toString().toLowerCase();
                for (final MenuItem item : originalList) {
                    if (item.getMenuItemName().toLowerCase().contains(filterPattern)) {
                        filteredList.add(item);
                    }
                }
            }

            // A copy of filteredList is returned, because filteredList is cleared at the start of
            // the next filtering pass.
            results.values = new ArrayList<>(filteredList);
            results.count = filteredList.size();
            return results;
        }

        /**
         * Replaces the contents of displayedItems in place, since the field is final, then redraws
         * the whole list.
         */
        @Override
        protected void publishResults(CharSequence constraint, Filter.FilterResults results) {
            adapter.displayedItems.clear();
            adapter.displayedItems.addAll((ArrayList<MenuItem>) results.values);
            adapter.notifyDataSetChanged();
        }
    }
}
