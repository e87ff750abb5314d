package com.elsatia.navigation.childnearby;

import android.app.Activity;

import com.elsatia.navigation.CustomnearbyplacesCategoryAdapter;

/** The child side's nearby-place categories: the same rows and taps as the parent's list. */
public class childcustnearbyplacesCategoryAdapter extends CustomnearbyplacesCategoryAdapter {
    public childcustnearbyplacesCategoryAdapter(Activity context, String[] categories) {
        super(context, categories);
    }
}
