/*
 * Holds up to three interstitial ads in one shared instance so a screen can load an ad ahead of
 * time and another can show it later. Each create method starts an asynchronous load for the given
 * unit id. On success it stores the ad in its own slot and attaches a full-screen callback that
 * clears that slot when the ad is dismissed or fails to show; a failed load clears the slot too.
 * The getters return whatever a slot holds at call time: null until a load finishes, after a
 * failure, or once the ad has been used. A caller therefore runs the matching create method first
 * and checks the getter for null before showing.
 */
package com.elsatia.navigation;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public class InterstitialAdManager {
    /**
     * Created lazily on the first getInstance call; every later call returns the same object, so
     * all callers share the three ad slots.
     */
    private static InterstitialAdManager singleton = null;

    public static InterstitialAdManager getInstance() {
        if (singleton == null) {
            singleton = new InterstitialAdManager();
        }
        return singleton;
    }

    /**
     * One slot per create method; null means no ad is ready in that slot.
     */
    InterstitialAd interstitialAd;
    InterstitialAd interstitialAdsecond;
    InterstitialAd interstitialAdthird;

    /**
     * Loads into the first slot. Calling it again replaces the slot only when the new load
     * completes or fails.
     */
    public void createAd(final Context context, String adid) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("com.example.mlapp", context.MODE_PRIVATE);
        String strconsentstatus = sharedPreferences.getString("consentstatus", "");

        AdRequest adRequest = new AdRequest.Builder().build();
        // The slot is not touched until a callback runs. For example, if an ad is already loaded
        // and a second createAd call then fails to load, the failure callback sets the slot to
        // null and the earlier ad is dropped.
        InterstitialAd.load(context, adid, adRequest,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(InterstitialAd interstitialAd1) {

                        super.onAdLoaded(interstitialAd);
                        // The parameter is named interstitialAd1, so the bare name here refers to
                        // the shared field, not the parameter.
                        interstitialAd = interstitialAd1;
                        // The callback is attached at load time, so the slot is cleared no matter
                        // which screen later shows the ad.
                        interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                            /**
                             * Called when the ad failed to show full screen content.
                             *
                             * @param adError
                             */
                            @Override
                            public void onAdFailedToShowFullScreenContent(AdError adError) {
                                super.onAdFailedToShowFullScreenContent(adError);
                                // Clearing the slot makes getAd return null afterwards, so the
                                // same ad is not handed out again after a failed show.
                                interstitialAd = null;

                            }


                            /**
                             * Called when the ad shows full screen content.
                             */
                            @Override
                            public void onAdShowedFullScreenContent() {
                                super.onAdShowedFullScreenContent();
                            }

                            /**
                             * Called when ad is dismissed from full screen content.
                             */
                            @Override
                            public void onAdDismissedFullScreenContent() {
                                super.onAdDismissedFullScreenContent();
                                // After the user closes the ad the slot is empty until createAd is
                                // called again.
                                interstitialAd = null;
                            }
                        });
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        super.onAdFailedToLoad(loadAdError);
                        // A failed load leaves the slot null, so callers see no ad rather than a
                        // stale one.
                        interstitialAd = null;
                    }


                });

    }
    /**
     * Same flow as createAd but for the second slot; it runs independently, so both loads can be
     * in progress at once.
     */
    public void createsecondAd(final Context context, String adid) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("com.example.mlapp", context.MODE_PRIVATE);
        String strconsentstatus = sharedPreferences.getString("consentstatus", "");

        AdRequest adRequest = new AdRequest.Builder().build();
        InterstitialAd.load(context, adid, adRequest,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(InterstitialAd interstitialAd1) {

                        super.onAdLoaded(interstitialAd1);
                        // The loaded ad goes only into the second slot; the other two slots are
                        // unaffected.
                        interstitialAdsecond = interstitialAd1;
                        interstitialAdsecond.setFullScreenContentCallback(new FullScreenContentCallback() {
                            /**
                             * Called when the ad failed to show full screen content.
                             *
                             * @param adError
                             */
                            @Override
                            public void onAdFailedToShowFullScreenContent(AdError adError) {
                                super.onAdFailedToShowFullScreenContent(adError);
                                // A failed show empties the second slot, so getAdsecond returns
                                // null afterwards.
                                interstitialAdsecond = null;

                            }


                            /**
                             * Called when the ad shows full screen content.
                             */
                            @Override
                            public void onAdShowedFullScreenContent() {
                                super.onAdShowedFullScreenContent();
                            }

                            /**
                             * Called when ad is dismissed from full screen content.
                             */
                            @Override
                            public void onAdDismissedFullScreenContent() {
                                super.onAdDismissedFullScreenContent();
                                // After dismissal the second slot stays empty until createsecondAd
                                // runs again.
                                interstitialAdsecond = null;
                            }
                        });
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        super.onAdFailedToLoad(loadAdError);
                        // A failed load leaves the second slot null.
                        interstitialAdsecond = null;
                    }


                });

    }



    /**
     * Same flow again for the third slot, independent of the other two.
     */
    public void createthirdAd(final Context context, String adid){

        SharedPreferences sharedPreferences = context.getSharedPreferences("com.example.mlapp", context.MODE_PRIVATE);
        String strconsentstatus = sharedPreferences.getString("consentstatus", "");

        AdRequest adRequest = new AdRequest.Builder().build();
        InterstitialAd.load(context, adid, adRequest,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(InterstitialAd interstitialAd1) {

                        super.onAdLoaded(interstitialAd1);
                        // The loaded ad is stored only in the third slot.
                        interstitialAdthird = interstitialAd1;
                        interstitialAdthird.setFullScreenContentCallback(new FullScreenContentCallback() {
                            /**
                             * Called when the ad failed to show full screen content.
                             *
                             * @param adError
                             */
                            @Override
                            public void onAdFailedToShowFullScreenContent(AdError adError) {
                                super.onAdFailedToShowFullScreenContent(adError);
                                // A failed show empties the third slot.
                                interstitialAdthird = null;

                            }


                            /**
                             * Called when the ad shows full screen content.
                             */
                            @Override
                            public void onAdShowedFullScreenContent() {
                                super.onAdShowedFullScreenContent();
                            }

                            /**
                             * Called when ad is dismissed from full screen content.
                             */
                            @Override
                            public void onAdDismissedFullScreenContent() {
                                super.onAdDismissedFullScreenContent();
                                // After dismissal the third slot stays empty until createthirdAd
                                // is called again.
                                interstitialAdthird = null;
                            }
                        });
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        super.onAdFailedToLoad(loadAdError);
                        // A failed load leaves the third slot null.
                        interstitialAdthird = null;
                    }


                });


    }

    /**
     * Returns the first slot without starting a load, so a caller must handle null when no ad is
     * ready.
     */
    public InterstitialAd getAd() {
        return interstitialAd;
    }
    /**
     * Returns the second slot as it is now, possibly null.
     */
    public InterstitialAd getAdsecond() {
        return interstitialAdsecond;
    }
    /**
     * Returns the third slot as it is now, possibly null.
     */
    public InterstitialAd getAdthird() {
        return interstitialAdthird;
    }

}
