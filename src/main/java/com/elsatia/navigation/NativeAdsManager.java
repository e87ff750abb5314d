package com.elsatia.navigation;

/**
 * Native ads for the ad rows of the nearby-places lists. adflag is true only once native ads have
 * been preloaded; nothing preloads them, so the lists are built without ad rows.
 */
public class NativeAdsManager {
    private static NativeAdsManager singleton = null;

    public static NativeAdsManager getInstance() {
        if (singleton == null) {
            singleton = new NativeAdsManager();
        }
        return singleton;
    }

    public boolean adflag = false;
}
