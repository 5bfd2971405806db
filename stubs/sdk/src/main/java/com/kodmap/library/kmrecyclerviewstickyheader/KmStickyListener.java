// Stand-in for the KmRecyclerViewStickyHeader library (com.kodmap.library.kmrecyclerviewstickyheader): not served by the registry.
package com.kodmap.library.kmrecyclerviewstickyheader;

import android.view.View;

/** What an adapter tells a sticky-header decoration about its header rows. */
public interface KmStickyListener {
    int getHeaderPositionForItem(int itemPosition);

    int getHeaderLayout(int headerPosition);

    void bindHeaderData(View header, int headerPosition);

    boolean isHeader(int itemPosition);
}
