/*
 * Scales and lifts each card by how far it sits from the centre.
 */
package com.elsatia.navigation;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewpager.widget.ViewPager;

/** Shows the centred card of a premiumPagerAdapter full size and raised, its neighbours smaller and flatter. */
public class ShadowTransformer implements ViewPager.PageTransformer {
    private static final float MAX_ELEVATION_FACTOR = 4;
    private final premiumPagerAdapter adapter;

    public ShadowTransformer(ViewPager viewPager, premiumPagerAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void transformPage(@NonNull View page, float position) {
        // centred is 1 at position 0 and falls to 0 one page away. For example, position -0.5
        // gives 0.5, scale 0.95 and elevation of 2.5 times base.
        float centred = 1 - Math.min(1, Math.abs(position));
        float scale = 0.9f + 0.1f * centred;
        page.setScaleX(scale);
        page.setScaleY(scale);
        // A centred card gets four times the base elevation, and a card one page away gets just
        // the base.
        float base = adapter.getBaseElevation();
        ((CardView) page).setCardElevation(base + base * (MAX_ELEVATION_FACTOR - 1) * centred);
    }
}
