package com.elsatia.navigation;

/** Loader on back from FreshPremiumpaywallActivity: interstitial for free users, then findmyphone. */
public class FreshPremiumpaywallloading extends findmyphonelocationhistoryloading {
}
