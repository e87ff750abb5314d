package com.elsatia.navigation;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.View;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

/** Makes the banner a screen puts into its ad container: an adaptive banner across the screen width. */
public class BannerAdsManager {
    private static BannerAdsManager singleton = null;

    public static BannerAdsManager getInstance() {
        if (singleton == null) {
            singleton = new BannerAdsManager();
        }
        return singleton;
    }

    private AdView adView;

    /** A fresh banner for each call, so each screen gets its own view; it starts loading at once. */
    public void createAd(Context context, String adid) {
        DisplayMetrics outMetrics = context.getResources().getDisplayMetrics();
        int adWidth = (int) (outMetrics.widthPixels / outMetrics.density);
        adView = new AdView(context);
        adView.setAdUnitId(adid);
        adView.setAdSize(AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(context, adWidth));
        adView.loadAd(new AdRequest.Builder().build());
    }

    public View getAd() {
        return adView;
    }
}
