/*
 * Pages product images in a ViewPager, one page per ImageSet, loading each main image through the
 * application's Picasso. The adapter starts empty, and setList swaps in a list and refreshes.
 * Because getItemPosition returns POSITION_NONE, every refresh rebuilds all pages. Page taps go
 * out through ProductDetailPagerAdapterInterface, and image loads through the load interface: the
 * first success once per adapter, and every error. The views list tracks live pages by position so
 * getView can hand back the page at an index.
 */
package com.telnedex.evmerel.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.PagerAdapter;

import com.telnedex.evmerel.EvmerelApplication;
import com.telnedex.evmerel.R;
import com.telnedex.evmerel.model.ImageSet;
import com.squareup.picasso.Callback;

import java.util.ArrayList;

import timber.log.Timber;

public class ProductDetailPagerAdapter extends PagerAdapter{

    private Context context;
    private final LayoutInflater inflater;
    private ArrayList<ImageSet> imageList;
    /**
     * One slot per page position, holding that page's root view or null once it is destroyed.
     */
    private ArrayList<View> views;
    private ProductDetailPagerAdapterInterface mInterface;
    private ProductDetailPagerAdapterLoadInterface mInterfaceLoad;

    /**
     * Stays true until the first successful image load, then false for the rest of the adapter's
     * life.
     */
    private Boolean isFirst;

    public ProductDetailPagerAdapter(Context context, ProductDetailPagerAdapterInterface productDetailPagerAdapterInterface, ProductDetailPagerAdapterLoadInterface productDetailPagerAdapterInterfaceLoad) {
        isFirst = true;
        this.context = context;
        this.imageList = new ArrayList<>();
        mInterface = productDetailPagerAdapterInterface;
        mInterfaceLoad = productDetailPagerAdapterInterfaceLoad;
        inflater = LayoutInflater.from(context);
        notifyDataSetChanged();
        views = new ArrayList<>();
    }


    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
        // Inflated without a parent; container.addView below attaches it.
        final View view = inflater.inflate(R.layout.pager_product_detail, null);

        final ImageView imageView = view.findViewById(R.id.ivProductImage);

        // Loads only when the position is inside the list and the main image URL is non-null and
        // non-empty; otherwise it just logs and the ImageView keeps the layout's drawable.
        if(imageList.size() > position && imageList.get(position).getMainImage() != null && !imageList.get(position).getMainImage().isEmpty()) {
            EvmerelApplication.getPicasso().load(imageList.get(position).getMainImage()).into(imageView, new Callback() {
                @Override
                public void onSuccess() {
                    if (isFirst) {
                        isFirst = false;
                        // Reported once per adapter instance, as (true, false).
                        mInterfaceLoad.imageLoaded(true, false);
                    }
                }

                @Override
                public void onError(Exception e) {
                    // Not gated by isFirst, so every failed page reports (false, true).
                    mInterfaceLoad.imageLoaded(false, true);
                }
            });
        }else{
            Timber.tag("NoImage").i("NoImage");
        }

        // The placeholder is set only when the list is empty.
        if(imageList.size() == 0){
            imageView.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_no_color_photo_product));
        }

        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the page's position and its ImageView.
                mInterface.imageClicked(position, imageView);
            }
        });

        container.addView(view);
        // views is indexed by page position and destroyItem clears the slot, so getView returns
        // the current page at that position.
        while (views.size() <= position) {
            views.add(null);
        }
        views.set(position, view);
        return view;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position,
                            @NonNull Object object) {
        container.removeView((View) object);
        // The slot is cleared only if it still holds this page, so a newer page already stored at
        // the same position is not wiped.
        if (views.size() > position && views.get(position) == object) {
            views.set(position, null);
        }
    }

    @Override
    public int getItemPosition(Object object) {
        // POSITION_NONE makes the pager destroy and recreate every page on notifyDataSetChanged,
        // which is how a list from setList reaches the screen.
        return POSITION_NONE;
    }

    public View getView(int position) {
        // Also returns null for a slot that is in range but whose page was destroyed.
        if(views.size() <= position){
            return null;
        }
        return views.get(position);
    }

    @Override
    public int getCount() {
        return imageList.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    public void setList(ArrayList<ImageSet> imageList) {
        // Keeps the caller's list reference rather than a copy.
        this.imageList = imageList;
        notifyDataSetChanged();
    }


    public interface ProductDetailPagerAdapterInterface{
        void imageClicked(int position, View view);
    }

    public interface ProductDetailPagerAdapterLoadInterface{
        void imageLoaded(boolean status, boolean error);
    }
}
