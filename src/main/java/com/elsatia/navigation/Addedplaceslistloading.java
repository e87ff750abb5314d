package com.elsatia.navigation;

/** Loader from AddedplaceslistActivity's add button: interstitial for free users, then AddplacesActivity. */
public class Addedplaceslistloading extends GetDirectionloading {

    @Override
    Class<?> target() {
        return AddplacesActivity.class;
    }
}
