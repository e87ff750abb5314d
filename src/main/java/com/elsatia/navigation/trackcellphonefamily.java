package com.elsatia.navigation;

/** The parent's FAQ page: childtrackcellphonefamily with the parent's back (see gpslocator.back). */
public class trackcellphonefamily extends childtrackcellphonefamily {

    @Override
    public void onBackPressed() {
        gpslocator.back(this, strcamefrom);
    }
}
