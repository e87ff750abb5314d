/*
 * Shows a screen for sharing the device's current position as a map link through the system share
 * chooser. Before sharing, it checks a stored status: "free" or a missing value sends the user to
 * the premium paywall, and any other value shares at once. In onCreate it logs screen views, reads
 * that status and the consent value from preferences, and reads ad settings from remote config. It
 * loads an adaptive banner only when remote config enables it and the status is "free".
 * loadandshowad_high shows an interstitial behind a progress dialog and then shares on every
 * outcome. Back navigation reads a second remote config flag to choose whether a loading screen
 * opens before the activity closes.
 */
package com.elsatia.navigation;

import android.Manifest;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.location.Location;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.Priority;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

public class SharemylocationinfoActivity extends Activity {
// Update frequency in milliseconds
private static final long UPDATE_INTERVAL = 15 * 60 * 1000; // 15 minutes
// Fastest update frequency in milliseconds
private static final long FASTEST_UPDATE_INTERVAL = 2  * 60 * 1000; // 2 minutes
// Maximum delay for batched location updates
private static final long MAX_WAIT_TIME = 15 * 60 * 1000; // 15 minutes

	/**
	 * Created in onCreate and used by sharemycurrentloc to read the last known location.
	 */
	private FusedLocationProviderClient mFusedLocationClient;

	private LocationRequest mLocationRequest;

	/**
	 * The preferences file is opened once in onCreate and read again in continuebtn_submit, so
	 * that method sees any status written while this screen was open.
	 */
	SharedPreferences spretrive_pacstatus;

	/**
	 * restoredPACStatus falls back to "free" when the key is absent, which still allows the
	 * banner.
	 */
	String restoredPACStatus = "", strconsentstatus = "";

	FirebaseAnalytics mFirebaseAnalytics;

	private FirebaseRemoteConfig mFirebaseRemoteConfig;


	// admob banner
	AdView adView;

	/**
	 * Holds the loaded interstitial from load until it is dismissed or fails to show; both of
	 * those callbacks set it back to null.
	 */
	InterstitialAd interstitial;

	String struserid="";

	/**
	 * Replaced by remote config values in onCreate; if reading remote config throws, both IDs are
	 * set back to these initial strings.
	 */
	String HighBannerAdID = "YOUR_BANNER_AD_UNIT_ID";

	String HighInterAdID = "YOUR_INTERSTITIAL_AD_UNIT_ID";

	FrameLayout adContainerView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// The window feature has to be requested before setContentView adds content, or Android
		// throws.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_sharemylocationinfo);

		mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);

		// screen view
		try {
			Bundle bundle = new Bundle();
			// Each analytics call sits in its own empty catch, so a logging failure cannot stop
			// the screen from being set up.
			bundle.putString(FirebaseAnalytics.Param.SCREEN_NAME, "sharemylocation");
			bundle.putString(FirebaseAnalytics.Param.SCREEN_CLASS, "sharemylocation");
			mFirebaseAnalytics
					.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, bundle);
		} catch (Exception ex) {
		}

		mFusedLocationClient = LocationServices.getFusedLocationProviderClient(this);

		mFirebaseRemoteConfig = FirebaseRemoteConfig.getInstance();

		try {
			Bundle bundle = new Bundle();
			// A second screen-view event is logged under a different screen name.
			bundle.putString(FirebaseAnalytics.Param.SCREEN_NAME, "sharemyloc");
			mFirebaseAnalytics
					.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, bundle);
		} catch (Exception ex) {
		}

		// get the latest pri/pro status
		spretrive_pacstatus = getSharedPreferences("com.example.mlapp",
				Context.MODE_PRIVATE);
		restoredPACStatus = spretrive_pacstatus.getString("PAcStatus", "free");

		strconsentstatus = spretrive_pacstatus.getString("consentstatus", "");

		// Ads default to on, so a remote config error still leads to a banner for free users.
		String showallads = "on";

		try {
			// get the show ads remote config value
			showallads = mFirebaseRemoteConfig
					.getString("Sharemyloc_banner_23");

			HighBannerAdID = mFirebaseRemoteConfig.getString("restall_banner_nov23");

			HighInterAdID = mFirebaseRemoteConfig.getString("sharemylocation_inter_nov23");
		} catch (Exception ex) {
			HighBannerAdID = "YOUR_BANNER_AD_UNIT_ID";

			HighInterAdID = "YOUR_INTERSTITIAL_AD_UNIT_ID";

			showallads = "on";
		}

		// Both checks ignore case; for example a stored status of "pro" skips the banner even when
		// the flag is "on".
		if (showallads.equalsIgnoreCase("on") && restoredPACStatus.equalsIgnoreCase("free")) {
			// banner ad load
			try {
				// A missing container throws here and is swallowed, so the screen simply has no
				// banner.
				adContainerView = findViewById(R.id.adView);
				// Since we're loading the banner based on the adContainerView size, we need to wait until this
				// view is laid out before we can get the width.
				adContainerView.post(new Runnable() {
					@Override
					public void run() {
						loadHighBanner();
					}
				});

			} catch (Exception ex) {
			}
		}
	}

	private void loadHighBanner() {
		// Create the banner view.
		adView = new AdView(this);
		adView.setAdUnitId(HighBannerAdID);
		// Any earlier banner is cleared first so repeated loads do not stack AdViews in the
		// container.
		adContainerView.removeAllViews();
		adContainerView.addView(adView);
		AdRequest adRequest = new AdRequest.Builder().build();

		// The size comes from the screen width, not the container's measured width.
		AdSize adSize = getAdSize();
		// Set the adSize (width needed for best performance) and adUnitId on the AdView.
		adView.setAdSize(adSize);

		// Start loading the ad in the background.
		adView.loadAd(adRequest);
		// The listener is attached after loadAd and its callbacks only call the superclass, so
		// load results change nothing here.
		adView.setAdListener(new AdListener() {
			@Override
			public void onAdLoaded() {
				super.onAdLoaded();
			}

			@Override
			public void onAdFailedToLoad(LoadAdError adError) {
				// Callback when an ad request fails.
				super.onAdFailedToLoad(adError);
			}

		});
	}

	private AdSize getAdSize() {
		// Determine the screen width (less decorations) to use for the ad width.
		Display display = getWindowManager().getDefaultDisplay();
		DisplayMetrics outMetrics = new DisplayMetrics();
		display.getMetrics(outMetrics);

		float widthPixels = outMetrics.widthPixels;
		float density = outMetrics.density;

		// Converts pixels to density-independent units; for example 1080 px at density 2.75 gives
		// 392.7, which truncates to 392.
		int adWidth = (int) (widthPixels / density);

		// Return the AdSize object.
		return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
	}


	@SuppressWarnings("MissingPermission")
	private void createLocationRequest() {
		// Balanced-power priority with a target of one update every 15 minutes, never more often
		// than every 2 minutes, and batched delivery delayed by at most 15 minutes.
		mLocationRequest = new LocationRequest.Builder(
				Priority.PRIORITY_BALANCED_POWER_ACCURACY, UPDATE_INTERVAL).
				setMinUpdateIntervalMillis(FASTEST_UPDATE_INTERVAL).
				setMaxUpdateDelayMillis(MAX_WAIT_TIME).build();
	}


	public void continuebtn_submit(View v) {
		// get the latest pri/pro status
		String PACStatus = spretrive_pacstatus.getString("PAcStatus", "pstatus");

		if(PACStatus.equalsIgnoreCase("free") || PACStatus.equalsIgnoreCase("pstatus")){

			// go to premium paywall
			Intent intent = new Intent(getApplicationContext(), PremiumpaywallActivity.class);
			intent.putExtra("camefrom", "sharemyloc");
			intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
			intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
			startActivity(intent);
			finish();

	} else {
			// share my current location
			sharemycurrentloc();
		}
	}

	private void loadandshowad_high() {
		// Because the dialog cannot be cancelled, the user waits until the ad loads or fails.
		final ProgressDialog p = new ProgressDialog(SharemylocationinfoActivity.this);

		p.setMessage("Loading ...");
		p.setCancelable(false);
		p.show();

		try {

			AdRequest adRequest = new AdRequest.Builder().build();

			InterstitialAd.load(SharemylocationinfoActivity.this, HighInterAdID, adRequest,
					new InterstitialAdLoadCallback() {
						@Override
						public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
							// analytics
							try {
								Bundle bundle = new Bundle();
								bundle.putString("Adstatus", "High");
								mFirebaseAnalytics
										.logEvent("sharemyloc", bundle);
							} catch (Exception ex) {
							}

							interstitial = interstitialAd;

							// The ad is shown before its full-screen callback is attached, and the
							// dialog is dismissed right after show.
							interstitial.show(SharemylocationinfoActivity.this);

							p.dismiss();

							// Dismissal and show failure both clear the ad, close the dialog and
							// share, so the share happens whether or not the ad was seen.
							interstitial.setFullScreenContentCallback(new FullScreenContentCallback() {
								@Override
								public void onAdDismissedFullScreenContent() {
									// Called when fullscreen content is dismissed.
									// Set the ad reference to null so you don't show the ad a second time.
									interstitial = null;

									p.dismiss();

									sharemycurrentloc();
								}

								@Override
								public void onAdFailedToShowFullScreenContent(AdError adError) {
									// Called when ad fails to show.
									// Set the ad reference to null so you don't show the ad a second time.
									interstitial = null;
									Log.i("selectedintadid", adError.getMessage());

									p.dismiss();

									sharemycurrentloc();
								}

								@Override
								public void onAdShowedFullScreenContent() {
									// Called when fullscreen content is shown.
									Log.d("TAG", "The ad was shown.");
								}
							});
						}

						@Override
						public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
							// Handle the error
							Log.i("selectedintadid", loadAdError.getMessage());
							// A failed load skips the ad but still shares the location.
							interstitial = null;
							p.dismiss();

							sharemycurrentloc();
						}
					});


		} catch (Exception ex) {
			Log.i("selectedintadid", ex.getLocalizedMessage());
			p.dismiss();

			// A synchronous exception from the load call follows the same path: close the dialog,
			// then share.
			sharemycurrentloc();
		}
	}

	public void sharemycurrentloc(){
		// Either fine or coarse permission is enough; with neither granted, nothing happens and no
		// permission is requested.
		if (ActivityCompat.checkSelfPermission(SharemylocationinfoActivity.this,
				Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
				|| ActivityCompat.checkSelfPermission(SharemylocationinfoActivity.this,
				Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED){

				// Registering the listener with this activity ties the callback to its lifecycle.
				// The value returned is the cached last fix, not a fresh reading.
				mFusedLocationClient.getLastLocation()
						.addOnSuccessListener(this, new OnSuccessListener<Location>() {
							@Override
							public void onSuccess(Location location) {
								// Got last known location. In some rare situations this can be null.
								if (location != null) {
									// Latitude and longitude are appended to the place path with a
									// comma; for example 48.85 and 2.35 give a path ending in
									// 48.85,2.35.
									String geoUriString = "https://www.google.com/maps/place/"+location.getLatitude() + ","
											+ location.getLongitude();

									Intent sendIntent = new Intent();
									sendIntent.setAction(Intent.ACTION_SEND);
									sendIntent.setType("text/plain");

									String subjectString =getString(R.string.strmycurrentloc);

									String bodyString = subjectString + "\n\n" + geoUriString + "\n\n" +
											getString(R.string.strshareloclastline) + "\nhttps://app.example/";

									sendIntent.putExtra(Intent.EXTRA_SUBJECT, subjectString);
									sendIntent.putExtra(Intent.EXTRA_TEXT, bodyString);
									// Adds the new-task flag to the send intent.
									sendIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

									// The chooser is titled with the same subject string that goes
									// into the share.
									startActivity(Intent.createChooser(sendIntent, subjectString));
								} else {
									// With no cached fix there is nothing to share, so only a
									// short toast is shown.
									Toast.makeText(SharemylocationinfoActivity.this,getString(R.string.stringPTASTime), Toast.LENGTH_SHORT).show();
								}

							}
						});

		} // permission for loc
	}

	@Override
	public void onBackPressed() {
		// The superclass call already finishes this activity; the code below only decides whether
		// a loading screen opens next.
		super.onBackPressed();

		// check the show ads toggle
		String showads = "on";

		try {
			// get the show ads remote config value
			showads = mFirebaseRemoteConfig.getString("Sharemyloc_binter_23");
		} catch (Exception error) {
		}

		Intent imyintent = new Intent(getApplicationContext(),
				findmyphone.class);

		// When the flag is on, GetDirectionloading opens with no transition animation; in both
		// branches the activity finishes.
		if (showads.equalsIgnoreCase("on")) {
			Intent intent = new Intent(getApplicationContext(), GetDirectionloading.class);
			startActivity(intent);
			overridePendingTransition(0, 0);

			finish();
		} else {
			finish();
		}
	}
}
