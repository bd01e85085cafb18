/*
 * Shows the banners in a paging view and turns it one page forward every TURN_DELAY milliseconds
 * on the main thread, wrapping from the last page back to the first. setBanners replaces the list,
 * rebuilds all pages, jumps to the first page and restarts the timer. Attaching and detaching the
 * view start and stop the same timer. Picture pages are built fresh by the adapter, while an ad
 * page reuses the view its banner carries.
 */
package com.dalranor.gender.widget.banner;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.dalranor.gender.widget.banner.view.BannerViewPager;

import java.util.ArrayList;
import java.util.List;

/**
 * Home carousel: one page per banner (a picture, or the ad view an ad banner carries), turning
 * by itself every few seconds. A tap on a picture reports the tapped index and whether an ad
 * page comes before it, so the caller can map the index back to its own list.
 */
public class BannerView extends RelativeLayout {

    private static final long TURN_DELAY = 4000L;

    public final BannerViewPager pager;
    private final List<Banner> banners = new ArrayList<>();
    private OnBannerClickListener listener;
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Reposts itself after each turn, so one post keeps the carousel going. With one banner or
     * none it posts nothing more. Example: with 3 banners on page 2, (2 + 1) % 3 turns to page 0.
     */
    private final Runnable turn = new Runnable() {
        @Override
        public void run() {
            if (banners.size() > 1) {
                pager.setCurrentItem((pager.getCurrentItem() + 1) % banners.size(), true);
                handler.postDelayed(this, TURN_DELAY);
            }
        }
    };

    public BannerView(Context context) {
        this(context, null);
    }

    public BannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        pager = new BannerViewPager(context);
        addView(pager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        pager.setAdapter(new Pages());
    }

    /**
     * A null list leaves the carousel empty. The timer is posted even for a single banner; its
     * first run then stops it.
     */
    public void setBanners(ArrayList<Banner> list, OnBannerClickListener listener) {
        this.listener = listener;
        banners.clear();
        if (list != null) {
            banners.addAll(list);
        }
        // Because getItemPosition answers POSITION_NONE, this drops every existing page and
        // instantiates each one again.
        pager.getAdapter().notifyDataSetChanged();
        pager.setCurrentItem(0, false);
        // Removing first keeps repeated calls from stacking timers, which would turn pages more
        // often than TURN_DELAY.
        handler.removeCallbacks(turn);
        handler.postDelayed(turn, TURN_DELAY);
    }

    /** True when an ad page sits before the given index. */
    private boolean adBefore(int position) {
        // Example: with banners [picture, ad, picture], position 2 finds the ad at index 1 and
        // returns true, while positions 0 and 1 return false.
        for (int i = 0; i < position && i < banners.size(); i++) {
            if (banners.get(i).isAd()) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        handler.removeCallbacks(turn);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Clearing before posting avoids a second timer if the one posted by setBanners is still
        // pending.
        handler.removeCallbacks(turn);
        if (banners.size() > 1) {
            handler.postDelayed(turn, TURN_DELAY);
        }
    }

    private class Pages extends PagerAdapter {
        @Override
        public int getCount() {
            return banners.size();
        }

        @Override
        public int getItemPosition(@NonNull Object object) {
            return POSITION_NONE;
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, final int position) {
            final Banner banner = banners.get(position);
            View page;
            if (banner.isAd()) {
                // A view can have only one parent, so the ad view is detached from wherever it sat
                // before the pager adds it.
                page = (View) banner.ad;
                ViewParent parent = page.getParent();
                if (parent instanceof ViewGroup) {
                    ((ViewGroup) parent).removeView(page);
                }
            } else {
                ImageView image = new ImageView(getContext());
                image.setScaleType(ImageView.ScaleType.CENTER_CROP);
                Glide.with(getContext()).load(banner.pic).into(image);
                image.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (listener != null) {
                            // Uses the position captured when the page was built, which matches
                            // the list because every data change rebuilds all pages.
                            listener.onBannerClick(position, banner, adBefore(position));
                        }
                    }
                });
                page = image;
            }
            container.addView(page, new ViewPager.LayoutParams());
            return page;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }
    }

    /** One page: ad is the ad's view for an ad page, null for a picture. */
    public static class Banner {
        public Object ad;
        public Object data;
        public Object extra;
        public String pic;
        public String title;
        public String content;
        public boolean clickable;
        public boolean showTitle;

        public Banner(Object ad, Object data, Object extra, String pic, String title, String content, boolean clickable, boolean showTitle) {
            this.ad = ad;
            this.data = data;
            this.extra = extra;
            this.pic = pic;
            this.title = title;
            this.content = content;
            this.clickable = clickable;
            this.showTitle = showTitle;
        }

        public boolean isAd() {
            // Any ad object that is not a View, including null, makes this a picture page.
            return ad instanceof View;
        }
    }

    public interface OnBannerClickListener {
        void onBannerClick(int position, Banner banner, boolean isLoop);
    }
}
