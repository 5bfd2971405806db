/*
 * Supplies one ViewPager page per Banner. Each page loads its image with Picasso into an ImageView
 * whose height is set from the screen width. Tapping a page routes the banner link through
 * AppLinkRouter, with analytics events logged before and after the routing. Pages are keyed by
 * their own root view, and getItemPosition makes every page be rebuilt when the data set changes.
 * The context must be a MainActivity, because the click handler casts it to that type.
 */
package com.telnedex.evmerel.adapter;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.telnedex.evmerel.EvmerelApplication;
import com.telnedex.evmerel.R;
import com.telnedex.evmerel.helper.AppLinkRouter;
import com.telnedex.evmerel.model.Banner;
import com.telnedex.evmerel.ui.main.MainActivity;
import com.telnedex.evmerel.utils.AnalyticManager;
import com.squareup.picasso.Picasso;

import java.util.List;

public class BannerPagerAdaper extends PagerAdapter {

    Context context;
    List<Banner> banners;
    private final LayoutInflater inflater;

    public BannerPagerAdaper(Context context, List<Banner> banners, boolean isSubCategory) {
        this.context = context;
        this.banners = banners;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public void destroyItem(View container, int position, Object object) {
        // The object passed back is the page view that instantiateItem added, so it is removed
        // from the pager directly.
        ViewPager vp = (ViewPager) container;
        View view = (View) object;
        vp.removeView(view);
    }

    @Override
    public void finishUpdate(ViewGroup container) {
        super.finishUpdate(container);
    }

    @Override
    public int getCount() {
        return banners.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View view = inflater.inflate(R.layout.item_banner_view_pager, null);
        ImageView imageView = view.findViewById(R.id.ivBanner);
        // Height is 88% of the screen width; for example, 1080 px gives 950.4, which is truncated
        // to 950 px. requestLayout then applies the changed params.
        int imageHeight = (int) (EvmerelApplication.getInstance().getResources().getDisplayMetrics().widthPixels * 0.88);
        imageView.getLayoutParams().height = imageHeight;
        imageView.requestLayout();

        Picasso.get().load(banners.get(position).getImageUrl()).fit().into(imageView);

        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Banner banner = banners.get(position);

                // A null link or "#" marks a banner with no target; such taps are ignored and not
                // logged.
                if (banner.getLink() != null && !banner.getLink().equals("#")) {

                    AnalyticManager.bannerClick(banners.get(position), "Slider", position);

                    AppLinkRouter.instance.handleDeeplink(Uri.parse(banner.getLink()), (MainActivity) context, true, true, banners.get(position).getTitle(), "category", 0, false, null, false);

                    AnalyticManager.selectPromotion(banner, position);
                }
            }
        });

        container.addView(view);
        return view;
    }

    @Override
    public int getItemPosition(Object object) {
        // POSITION_NONE makes it possible to reload the PagerAdapter
        return POSITION_NONE;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // instantiateItem returns the page view itself as the key object, so an identity
        // comparison is enough.
        return view == object;
    }
}
