package com.elsatia.navigation;

import androidx.viewpager.widget.ViewPager;

/**
 * Makes a pager circular: a swipe past the last page goes to the first, and past the first to the
 * last. Such a swipe can't scroll, so the pager goes straight from dragging to idle.
 */
public class CircularViewPagerHandler implements ViewPager.OnPageChangeListener {
    private final ViewPager viewPager;
    private int scrollState = ViewPager.SCROLL_STATE_IDLE;

    public CircularViewPagerHandler(ViewPager viewPager) {
        this.viewPager = viewPager;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        if (scrollState == ViewPager.SCROLL_STATE_DRAGGING && state == ViewPager.SCROLL_STATE_IDLE) {
            int last = viewPager.getAdapter().getCount() - 1;
            int current = viewPager.getCurrentItem();
            if (current == last) {
                viewPager.setCurrentItem(0, false);
            } else if (current == 0) {
                viewPager.setCurrentItem(last, false);
            }
        }
        scrollState = state;
    }
}
