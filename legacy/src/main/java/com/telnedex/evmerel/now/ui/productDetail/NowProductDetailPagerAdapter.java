/*
 * Shows a product's images as ViewPager pages, one page per ImageSet in the current list.
 * instantiateItem inflates a page, loads its main image URL through the application's Picasso
 * instance, forwards taps to the click callback, and records the page by position so that getView
 * can return it; destroyItem clears that slot. The load callback reports only the first success
 * across the adapter's lifetime, but it reports every failure. Replacing the list with setList
 * redraws every page, because getItemPosition always answers POSITION_NONE.
 */
package com.telnedex.evmerel.now.ui.productDetail;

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

public class NowProductDetailPagerAdapter extends PagerAdapter {

    private Context context;
    private ArrayList<ImageSet> imageList;
    private ProductDetailPagerAdapterInterface mInterface;
    private ProductDetailPagerAdapterLoadInterface mInterfaceLoad;
    private ArrayList<View> views;
    private final LayoutInflater inflater;
    /**
     * Shared by all pages and never reset, not even by setList, so imageLoaded(true, false) fires
     * at most once per adapter.
     */
    private Boolean isFirst = true;

    public NowProductDetailPagerAdapter(Context context, ProductDetailPagerAdapterInterface mInterface, ProductDetailPagerAdapterLoadInterface mInterfaceLoad) {
        this.context = context;
        imageList = new ArrayList<>();
        this.mInterface = mInterface;
        this.mInterfaceLoad = mInterfaceLoad;
        this.inflater = LayoutInflater.from(context);
        notifyDataSetChanged();
        views = new ArrayList<>();
    }

    public interface ProductDetailPagerAdapterInterface {
        void imageClicked(int position, View view);
    }

    public interface ProductDetailPagerAdapterLoadInterface {
        void imageLoaded(boolean first, boolean error);
    }

    /**
     * Returns null when no page has been created at that position or the page there was destroyed;
     * a negative id passes the size check and makes ArrayList.get throw.
     */
    public View getView(int id) {
        if (views.size() <= id)
            return null;
        return views.get(id);
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, final int position) {
        // The page is inflated without a parent and is attached later with container.addView.
        View itemView = inflater.inflate(R.layout.pager_product_detail, null);
        ImageView imageView = itemView.findViewById(R.id.ivProductImage);

        // The size check skips loading when the list has no entry at this position, and loading
        // also needs a main image string that is non-null and non-empty; otherwise only a log line
        // is written.
        if (imageList.size() > position && imageList.get(position).getMainImage() != null && !imageList.get(position).getMainImage().isEmpty())
            EvmerelApplication.getPicasso().load(imageList.get(position).getMainImage()).into(imageView, new Callback() {
                @Override
                public void onSuccess() {
                    // The first successful load anywhere in the adapter clears isFirst and reports
                    // first=true; later successes report nothing.
                    if (isFirst) {
                        isFirst = false;
                        mInterfaceLoad.imageLoaded(true, false);
                    }
                }

                @Override
                public void onError(Exception e) {
                    // Every failure is reported, including those after the first success, and
                    // first is always false here.
                    mInterfaceLoad.imageLoaded(false, true);
                }
            });
        else {
            Timber.tag("NoImage").i("NoImage");
        }

        // The placeholder is set only when the whole list is empty; a non-empty list whose entry
        // has no main image gets no placeholder.
        if (imageList.size() == 0) {
            imageView.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_no_color_photo_product));
        }

        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The callback receives the ImageView, not the whole page, along with the position
                // this page was created for.
                mInterface.imageClicked(position, imageView);
            }
        });
        container.addView(itemView);
        // views is indexed by page position and destroyItem clears the slot, so getView returns
        // the current page at that position.
        while (views.size() <= position) {
            views.add(null);
        }
        views.set(position, itemView);

        return itemView;
    }

    @Override
    public int getCount() {
        return imageList.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
        // The slot is cleared only if it still holds this exact page, so a newer page already
        // stored at the same position is not erased.
        if (views.size() > position && views.get(position) == object) {
            views.set(position, null);
        }
    }

    public void setList(ArrayList<ImageSet> list) {
        // Keeps the caller's list itself rather than a copy, so later edits by the caller change
        // getCount; passing null makes getCount throw.
        imageList = list;
        notifyDataSetChanged();
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        // POSITION_NONE makes every notifyDataSetChanged destroy and recreate all pages.
        return POSITION_NONE;
    }
}
