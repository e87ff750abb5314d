/*
 * Builds ViewPager cards from title/text string-resource pairs: instantiateItem inflates a fresh
 * card for a position and adds it to the container, and destroyItem removes it again. The card
 * view itself is the page key, which is why isViewFromObject compares by identity. The first card
 * inflated with a nonzero elevation sets what getBaseElevation reports, so that value reads 0
 * until then. Every card shares the one Timer and cancels it on a press.
 */
package com.elsatia.navigation;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewpager.widget.PagerAdapter;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;

/**
 * Cards of the premium pagers (testimonials, features). Touching a card cancels the given timer,
 * so a screen's automatic sliding stops once the user takes over.
 */
public class premiumPagerAdapter extends PagerAdapter {
    private final List<premium_item> items = new ArrayList<>();
    private final Timer timer;
    private final Context context;
    private float baseElevation;

    public premiumPagerAdapter(Timer timer, Context context) {
        this.timer = timer;
        this.context = context;
    }

    public void addCardItem(premium_item item) {
        items.add(item);
    }

    /** The cards' elevation as laid out, known once a card exists. */
    float getBaseElevation() {
        return baseElevation;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // Identity comparison holds because instantiateItem returns the very card it added to the
        // container.
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        CardView card = (CardView) LayoutInflater.from(context).inflate(R.layout.premium_pager_item, container, false);
        premium_item item = items.get(position);
        ((TextView) card.findViewById(R.id.premium_item_title)).setText(item.titleRes);
        ((TextView) card.findViewById(R.id.premium_item_text)).setText(item.textRes);
        // Records the elevation only while none is known, so the first card with a nonzero
        // elevation fixes the value and later cards leave it alone.
        if (baseElevation == 0) {
            baseElevation = card.getCardElevation();
        }
        card.setOnTouchListener((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                // After cancel a java.util.Timer rejects any further scheduling, so one touch on
                // any card stops the automatic sliding for good.
                timer.cancel();
            }
            // Returning false leaves the event unconsumed, so the pager still gets the swipe that
            // began with this press.
            return false;
        });
        container.addView(card);
        return card;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }
}
