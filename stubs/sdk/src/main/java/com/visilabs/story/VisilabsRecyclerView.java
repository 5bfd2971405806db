// Stand-in for the Related Digital / Visilabs analytics and recommendation SDK (com.visilabs): not served by the registry; events go nowhere, requests answer "not available".
package com.visilabs.story;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.visilabs.story.model.StoryItemClickListener;

/** Row of story circles. The story service is not available, so the row stays empty and takes no space. */
public class VisilabsRecyclerView extends LinearLayout {
    private StoryItemClickListener listener;

    public VisilabsRecyclerView(Context context) {
        this(context, null);
    }

    public VisilabsRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public void setStoryActionId(Context context, String actionId, StoryItemClickListener listener) {
        this.listener = listener;
        removeAllViews();
        setVisibility(GONE);
    }
}
