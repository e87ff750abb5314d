package com.elsatia.navigation;

/** The parent's terms page: childlocationsharing with the parent's back (see gpslocator.back). */
public class locationsharing extends childlocationsharing {

    @Override
    public void onBackPressed() {
        gpslocator.back(this, strcamefrom);
    }
}
