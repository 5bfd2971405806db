/*
 * Pages through product images full screen, and builds each page in code as a zoomable PhotoView.
 * A page loads its zoom image only when its image set holds at least three entries in its image
 * list; otherwise it shows a placeholder drawable. A mainly vertical fling past both the distance
 * and the speed thresholds asks the host to go back through ZoomPagerInterface. zoomOut acts on
 * the PhotoView kept from the latest instantiateItem call.
 */
package com.telnedex.evmerel.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.github.chrisbanes.photoview.OnSingleFlingListener;
import com.github.chrisbanes.photoview.PhotoView;
import com.telnedex.evmerel.EvmerelApplication;
import com.telnedex.evmerel.R;
import com.telnedex.evmerel.model.ImageSet;

import java.util.ArrayList;

public class ZoomableImagePagerAdapter extends PagerAdapter {

    private Context context;
    private ArrayList<ImageSet> imageList;
    private ZoomPagerInterface pagerInterface;
    /**
     * Overwritten by each instantiateItem, so it holds the last page the pager built, which may be
     * a neighbour of the page on screen.
     */
    private PhotoView pvImageGallery;

    /**
     * Minimum vertical fling speed, in pixels per second, for a fling to count.
     */
    private static final int SWIPE_VELOCITY_THRESHOLD = 100;
    /**
     * Minimum vertical distance, in pixels, between the fling's start and end points.
     */
    private static final int SWIPE_THRESHOLD = 100;

    public interface ZoomPagerInterface {
        void goBack();
    }

    public ZoomableImagePagerAdapter(Context context, ArrayList<ImageSet> imageList, ZoomPagerInterface pagerInterface) {
        this.imageList = imageList;
        this.context = context;
        this.pagerInterface = pagerInterface;
    }

    @Override
    public void destroyItem(View view, int position, Object arg2) {

        ((PhotoView) arg2).destroyDrawingCache();
        ((ViewPager) view).removeView((View) arg2);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Each page's key is its own PhotoView, so a view matches only itself.
        return view == object;
    }

    @Override
    public int getCount() {
        return imageList.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {

        if (container == null) {
            LayoutInflater inflater = (LayoutInflater) context
                    .getSystemService(
                            Context.LAYOUT_INFLATER_SERVICE);

            inflater.inflate(R.layout.pager_product_detail, container);
        }

        pvImageGallery = new PhotoView(context);
        // Stops pinching from shrinking a page below scale 1.
        pvImageGallery.setMinimumScale(1f);

        if (imageList != null && imageList.size() > 0 && imageList.get(position).getImageList() != null && imageList.get(position).getImageList().size() >= 3) {
            EvmerelApplication.getPicasso().load(imageList.get(position).getZoomImage()).into(pvImageGallery);
        } else {
            pvImageGallery.setImageResource(R.drawable.no_image);
        }


        pvImageGallery.setOnSingleFlingListener(new OnSingleFlingListener() {
            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                try {
                    float diffY = e2.getY() - e1.getY();
                    float diffX = e2.getX() - e1.getX();

                    // Example: a fling of 40 px across and 150 px down at a speed of 300 is mainly
                    // vertical and passes both thresholds, so goBack runs.
                    if (Math.abs(diffX) > Math.abs(diffY)) {
                        // Horizontal flings are left to the pager
                    } else {
                        if (Math.abs(diffY) > SWIPE_THRESHOLD && Math.abs(velocityY) > SWIPE_VELOCITY_THRESHOLD) {
                            // Upward and downward flings both lead to goBack.
                            if (diffY > 0) {
                                pagerInterface.goBack();
                            } else {
                                pagerInterface.goBack();
                            }
                        }
                    }
                } catch (Exception exception) {
                    exception.printStackTrace();
                }
                // Returning false leaves the fling unconsumed.
                return false;
            }
        });


        // Index 0 puts the new page first among the container's children.
        container.addView(pvImageGallery, 0);
        return pvImageGallery;
    }

    public void zoomOut(float scale) {
        if (pvImageGallery != null)
            pvImageGallery.setScale(scale, true);
    }
}
