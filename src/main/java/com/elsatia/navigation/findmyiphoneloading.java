/*
 * Transitional screen that may show one interstitial before moving on to findmyphone. onCreate
 * sets the action-bar title font if that view exists and logs a screen view. With a connected
 * network it loads an ad whose unit ID comes from remote config; offline it continues immediately.
 * gotonextscreen is the single exit and finishes this activity.
 */
package com.elsatia.navigation;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.util.Log;
import android.widget.TextView;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

public class findmyiphoneloading extends Activity {

	String strconsentstatus="";
	private FirebaseRemoteConfig mFirebaseRemoteConfig;
	private FirebaseAnalytics mFirebaseAnalytics;
	InterstitialAd interstitial;
	/**
	 * Used as the analytics event name when the interstitial loads; onCreate does not assign it.
	 */
	String nextgoto="";
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_findmyphoneloading);

		Typeface font = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Regular.ttf");
		// getIdentifier returns 0 when the platform has no such ID, and findViewById then yields
		// null, hence the check below.
		TextView title = (TextView) findViewById(getResources().getIdentifier("action_bar_title", "id", "android"));
		if (title != null) {
			title.setTypeface(font);
		}

		Bundle b = getIntent().getExtras();

		SharedPreferences adinfo = this.getSharedPreferences("com.example.mlapp", Context.MODE_PRIVATE);

		strconsentstatus =	adinfo.getString("consentstatus", "");

		mFirebaseRemoteConfig = FirebaseRemoteConfig.getInstance();

		mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);

		try
		{


			Bundle bundle = new Bundle();
			bundle.putString(FirebaseAnalytics.Param.SCREEN_NAME, "phonetracker");
			bundle.putString(FirebaseAnalytics.Param.SCREEN_CLASS, "phonetrackerbynumber");
			mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, bundle);





		}catch (Exception e)
		{

		}

		// Offline devices skip the ad load and continue straight to the next screen.
		if (isInternetOn()) {
			loadandshowad();
		}
		else
		{
			gotonextscreen();
		}



	}

	private void loadandshowad()
	{
		try {





			AdRequest adRequest = new AdRequest.Builder().build();
			// The unit ID comes from the remote-config key. Dismissal, failure to show, failure to
			// load and a thrown exception all end in gotonextscreen, so the user always moves on.
			InterstitialAd.load(this, mFirebaseRemoteConfig.getString("sharemylocation_inter_nov23") ,  adRequest, new InterstitialAdLoadCallback() {
				@Override
				public void onAdLoaded(InterstitialAd interstitialAd) {
					// The mInterstitialAd reference will be null until
					// an ad is loaded.

					try {
						Bundle bundle = new Bundle();
						bundle.putString("Adtype", "Outsider");
						mFirebaseAnalytics.logEvent(nextgoto, bundle);






					}catch (Exception e)
					{

					}

					interstitial=interstitialAd;
					interstitial.show(findmyiphoneloading.this);

					interstitial.setFullScreenContentCallback(new FullScreenContentCallback() {
						@Override
						public void onAdDismissedFullScreenContent() {
							// Called when fullscreen content is dismissed.
							// Make sure to set your reference to null so you don't
							// show it a second time.
							interstitial = null;


							gotonextscreen();

						}

						@Override
						public void onAdFailedToShowFullScreenContent(AdError adError) {
							// Called when fullscreen content failed to show.
							// Make sure to set your reference to null so you don't
							// show it a second time.
							interstitial = null;

							gotonextscreen();
						}

						@Override
						public void onAdShowedFullScreenContent() {
							// Called when fullscreen content is shown.
							Log.d("TAG", "The ad was shown.");
						}
					});

				}


				@Override
				public void onAdFailedToLoad(LoadAdError loadAdError) {
					// Handle the error
					interstitial = null;
					gotonextscreen();
				}
			});

		}catch (Exception e)
		{
			gotonextscreen();
		}

	}


	/**
	 * Brings findmyphone to the front if it is already in the task, without animation, and
	 * finishes this loading screen.
	 */
	private void gotonextscreen()
	{
		Intent intent = new Intent(this, findmyphone.class);
		intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
		intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
		startActivityForResult(intent, 0);
		this.finish();
	}


	public boolean isInternetOn() {

		// get Connectivity Manager object to check connection
		ConnectivityManager connec =  (ConnectivityManager) getBaseContext().getSystemService(Context.CONNECTIVITY_SERVICE);

		// Check for network connections
		NetworkInfo activeNetwork = connec.getActiveNetworkInfo();
		// getActiveNetworkInfo returns null when there is no default network, which counts as
		// offline.
		boolean isConnected = activeNetwork != null &&
				activeNetwork.isConnected();
		return isConnected;

	}


}
