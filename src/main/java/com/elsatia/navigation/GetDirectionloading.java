package com.elsatia.navigation;

import android.content.Intent;

/**
 * Loader on back from SharemylocationinfoActivity: interstitial for free users (as
 * findmyphonelocationhistoryloading), then the places tab.
 */
public class GetDirectionloading extends findmyphonelocationhistoryloading {

    Class<?> target() {
        return nearbyplacescategoryActivity.class;
    }

    @Override
    void gotonextscreen() {
        Intent intent = new Intent(this, target());
        intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        startActivityForResult(intent, 0);
        finish();
    }
}
