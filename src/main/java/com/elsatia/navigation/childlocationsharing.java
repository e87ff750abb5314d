/*
 * Shows a terms page in a WebView, with an optional adaptive banner and a preloaded full-screen
 * interstitial, both switched on or off by Firebase Remote Config values. onCreate reads the
 * stored purchase status and the intent's camefrom extra, posts the banner load to the ad
 * container, starts the interstitial load, and loads the page only when a network is connected.
 * The loaded interstitial is kept in preloadinterstitial, and onBackPressed shows it if present;
 * its dismiss or show-failure callback then opens parentstrackmyiphone and finishes. When no ad is
 * held, or camefrom equals reg, back simply finishes. The lifecycle overrides pass pause, resume
 * and destroy to the banner once it exists.
 */
package com.elsatia.navigation;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Typeface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.ads.consent.ConsentForm;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

public class childlocationsharing extends Activity {

	TextView contentview;
	String strconsentstatus;
	SharedPreferences spretrive_pacstatus;
	/**
	 * Purchase status read from preferences in onCreate; it defaults to pstatus when the key is
	 * absent, and only free or pstatus (ignoring case) lets the banner load.
	 */
	String restoredPACStatus;
	ConsentForm form;
	Context maincontext;
	/**
	 * Stays empty unless the launching intent has extras; if extras exist without camefrom,
	 * getString yields null, which is why onBackPressed null-checks before comparing.
	 */
	String strcamefrom = "";
	String manufacturer;
	
	private FirebaseAnalytics mFirebaseAnalytics;
	
	public BannerAdsManager bannerads;

	AdView adView;
	FrameLayout adContainerView;

	//Ads Admob details
	String HighBannerAdID = "ca-app-pub-0000000000000000/0000000000";
	/**
	 * Holds the loaded interstitial between the load callback and onBackPressed; it is null before
	 * loading completes, after a failed load, and once the ad is dismissed or fails to show, so it
	 * is shown at most once.
	 */
	InterstitialAd preloadinterstitial;


	private FirebaseRemoteConfig mFirebaseRemoteConfig;
	/**
	 * Unit id used by loadInterstitial_HighAd; onCreate replaces it from Remote Config before that
	 * call, so the load uses the configured id.
	 */
	String HighInterAdID = "ca-app-pub-0000000000000000/1111111111";

	@SuppressLint("SetJavaScriptEnabled")
    @Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Set the color of the status Bar 
		Window window = this.getWindow();

		// clear FLAG_TRANSLUCENT_STATUS flag:
		window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
		window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);

		// Set the color
		window.setStatusBarColor(this.getResources().getColor(R.color.Statusbarcolor));

		int colorPrimary = getResources().getColor(R.color.Statusbarcolor1);

		Bitmap launcherLargeIcon = BitmapFactory.decodeResource(this.getResources(), R.mipmap.ic_launcher);
		ActivityManager.TaskDescription taskDesc = new ActivityManager.TaskDescription(null, launcherLargeIcon, colorPrimary);

		this.setTaskDescription(taskDesc);
		launcherLargeIcon.recycle();  

		// A window feature must be requested before setContentView, which is why this runs first;
		// the progress bar it enables is driven by the WebChromeClient set below.
		this.getWindow().requestFeature(Window.FEATURE_PROGRESS);
		Typeface Roboto =  Typeface.createFromAsset(getAssets(),"fonts/Roboto-Regular.ttf");
		// The action bar title is looked up by its framework id; when no such view exists the
		// lookup gives null and the font is left unchanged.
		TextView yourTextView = (TextView)findViewById(getResources().getIdentifier("action_bar_title", "id", "android"));
		if (yourTextView != null) {
			yourTextView.setTypeface(Roboto);
		}

		spretrive_pacstatus = getSharedPreferences("com.example.mlapp", Context.MODE_PRIVATE);
		restoredPACStatus = spretrive_pacstatus.getString("PAcStatus", "pstatus");

		strconsentstatus = spretrive_pacstatus.getString("consentstatus", "");

		mFirebaseRemoteConfig= FirebaseRemoteConfig.getInstance();
		// The layout must be set before the findViewById calls for the ad container and myWebView
		// further down.
		setContentView(R.layout.childtermconditions);	

		try{
			//camefrom
			Bundle extras = getIntent().getExtras();
			if (extras != null) {	
				strcamefrom = extras.getString("camefrom");
			}
		}catch(Exception ex){
			strcamefrom = "";
		}

		String Allowhighbanner = "on";
		try{
			// Remote Config supplies both the banner switch and the banner unit id; the catch
			// restores on and the built-in id only when reading throws.
			Allowhighbanner = mFirebaseRemoteConfig.getString("child_all_banner_23");
			HighBannerAdID = mFirebaseRemoteConfig.getString("restall_banner_nov23");
		}catch(Exception ex){
			HighBannerAdID = "ca-app-pub-0000000000000000/0000000000";
			Allowhighbanner = "on";
		}

		// Any stored status other than free or the pstatus default skips the banner even when the
		// switch is on.
		if(Allowhighbanner.equalsIgnoreCase("on")
				&& (restoredPACStatus.equalsIgnoreCase("free") || restoredPACStatus.equalsIgnoreCase("pstatus"))){
			try{
				adContainerView = findViewById(R.id.fl_adplaceholder);
				// Posting runs loadHighBanner later on the UI thread instead of inside onCreate;
				// if the container is not in the layout, findViewById gives null, post throws and
				// the catch skips the banner.
				adContainerView.post(new Runnable() {
					@Override
					public void run() {
						loadHighBanner();
					}
				});
			}catch(Exception ex){

			}
		}

		String Allowhighint = "on";
		try{
			Allowhighint = mFirebaseRemoteConfig.getString("child_all_inter_23");
			HighInterAdID = mFirebaseRemoteConfig.getString("child_all_inter_nov23");
		}catch(Exception ex){
			HighInterAdID = "ca-app-pub-0000000000000000/1111111111";
			Allowhighint = "on";
		}

		// The interstitial is preloaded here so it can be ready when back is pressed; unlike the
		// banner, this does not check the stored purchase status.
		if(Allowhighint.equalsIgnoreCase("on")){
			try{
				loadInterstitial_HighAd();
			}catch(Exception ex){

			}
		}


		try{
			manufacturer = android.os.Build.MANUFACTURER; 	
		}catch(Exception ex){

		}

		maincontext = this;

		try {
			// Get tracker.
			Tracker t = ((AnalyticsApplication) getApplication()).getDefaultTracker();
			// Set screen name.
			t.setScreenName("ChildTermsNCondition");
			// Send a screen view.
			t.send(new HitBuilders.ScreenViewBuilder().build());
		}catch(Exception ex){

		}

		// The same instance is later used by onBackPressed and the home button to log back clicks.
		mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
		try{
			Bundle bundle = new Bundle();
			bundle.putString("screen_name", "childtermsncond");
			mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, bundle);
		}catch(Exception ex){

		}

		Display display = getWindowManager().getDefaultDisplay();
		DisplayMetrics metrics = new DisplayMetrics();
		display.getMetrics(metrics);

		int width = metrics.widthPixels;
		int height = metrics.heightPixels;
		float scaleFactor = metrics.density;

		// Pixels are divided by density to get dp, e.g. 1080 x 2340 pixels at density 3.0 gives
		// 360 x 780 dp and a smallest width of 360.
		float widthDp = width / scaleFactor;
		float heightDp = height / scaleFactor;
		float smallestWidth = Math.min(widthDp, heightDp);

		// Tablets and phones both leave the orientation unspecified
		if (smallestWidth > 599) {
			setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);	         	   
		}else{      
			setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
		}  

		WebView wv;
		wv = (WebView) findViewById(R.id.myWebView);

		// Without a connection the page is never loaded and only a short toast appears; nothing
		// retries later.
		boolean isconnected = isInternetOn();
		if(isconnected){
			wv.setWebViewClient(new webview());
			wv.getSettings().setJavaScriptEnabled(true); 
			wv.setWebChromeClient(new WebChromeClient() {
				// WebView reports 0 to 100 while the activity progress bar runs 0 to 10000, so 45
				// becomes 4500 and 100 becomes 10000.
				public void onProgressChanged(WebView view, int progress) 
				{
					//Activities and WebViews measure progress with different scales.
					//The progress meter will automatically disappear when we reach 100%
					childlocationsharing.this.setProgress(progress * 100);
				}
			});

			wv.setScrollBarStyle(WebView.SCROLLBARS_INSIDE_OVERLAY);

			wv.loadUrl("https://tracking.example/admin/termsandcondition_app_en.html");

		}else{
			Toast toast = Toast.makeText(this, getString(R.string.NetconnectioncheckAlert), Toast.LENGTH_SHORT);
			toast.show(); 
		} 



	}

	// Preloading Only for Interstitial of Google Admob
	public void loadInterstitial_HighAd() {

		// Loading is asynchronous: this returns before any ad exists, and the result arrives only
		// in the callbacks below.
		AdRequest adRequest = new AdRequest.Builder().build();
		com.google.android.gms.ads.interstitial.InterstitialAd.load(this,HighInterAdID, adRequest,
				new InterstitialAdLoadCallback() {
					@Override
					public void onAdLoaded(com.google.android.gms.ads.interstitial.InterstitialAd mInterstitialAd) {
						// Keep the loaded ad so it can be shown on back press.
						preloadinterstitial = mInterstitialAd;
						// The full-screen callback is attached at load time so that dismissal or
						// show failure, both reached from onBackPressed, move on to the next
						// screen.
						preloadinterstitial.setFullScreenContentCallback(new FullScreenContentCallback() {
							@Override
							public void onAdDismissedFullScreenContent() {
								// Called when fullscreen content is dismissed.
								// Make sure to set your reference to null so you don't
								// show it a second time.
								preloadinterstitial = null;
								// Navigation to the next screen waits until the ad is dismissed
								// (or fails to show). This activity then finishes, so back does not
								// return here.
								Intent intent = new Intent(childlocationsharing.this, parentstrackmyiphone.class);
								intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
								intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
								startActivityForResult(intent, 0);
								finish();
							}

							@Override
							public void onAdFailedToShowFullScreenContent(AdError adError) {
								// Called when fullscreen content failed to show.
								// Make sure to set your reference to null so you don't
								// show it a second time.
								preloadinterstitial = null;
								// A show failure takes the same route as dismissal, so once show
								// was attempted back never leaves the user on this screen.
								Intent intent = new Intent(childlocationsharing.this, parentstrackmyiphone.class);
								intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
								intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
								startActivityForResult(intent, 0);
								finish();
							}

							@Override
							public void onAdShowedFullScreenContent() {
								// Called when fullscreen content is shown.
								Log.d("TAG", "The ad was shown.");
							}
						});
					}
					// With no ad held, onBackPressed falls through to gotomain_page, which only
					// finishes.
					@Override
					public void onAdFailedToLoad(LoadAdError loadAdError) {
						// Handle the error
						preloadinterstitial = null;

					}
				});
	}

	/**
	 * Builds a new AdView, replaces whatever the container holds with it, sizes it for the current
	 * width and starts loading; the adView field set here is what the lifecycle overrides pause,
	 * resume and destroy.
	 */
	private void loadHighBanner() {
		// Create the ad view.
		adView = new AdView(this);
		adView.setAdUnitId(HighBannerAdID);
		//Clear All Other view and attach ad.

		adContainerView.removeAllViews();
		adContainerView.addView(adView);
		AdRequest adRequest = new AdRequest.Builder().build();

		AdSize adSize = getAdSize();
		// Set the adaptive ad size to the ad view.
		adView.setAdSize(adSize);

		// Start loading the ad.
		adView.loadAd(adRequest);

		// Set the ad listener.
		adView.setAdListener(new AdListener() {
			@Override
			public void onAdLoaded() {
				// Code to be executed when an ad finishes loading.
				super.onAdLoaded();
			}

			@Override
			public void onAdFailedToLoad(LoadAdError adError) {
				// Code to be executed when an ad request fails.
				super.onAdFailedToLoad(adError);
			}
		});
	}

	/**
	 * Converts the display width to dp for the anchored adaptive size, e.g. 1080 pixels at density
	 * 2.625 gives 411 dp after the int cast truncates 411.4.
	 */
	private AdSize getAdSize() {
		// Determine the screen width (less decorations) to use for the ad width.
		Display display = getWindowManager().getDefaultDisplay();
		DisplayMetrics outMetrics = new DisplayMetrics();
		display.getMetrics(outMetrics);

		float widthPixels = outMetrics.widthPixels;
		float density = outMetrics.density;

		int adWidth = (int) (widthPixels / density);

		// Return the ad size.
		return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
	}
	/**
	 * Returns false both when there is no active network (null info) and when the active one is
	 * not connected; onCreate checks it once.
	 */
	public final boolean isInternetOn() {
		ConnectivityManager connec = (ConnectivityManager) getBaseContext().getSystemService(Context.CONNECTIVITY_SERVICE);

		NetworkInfo activeNetwork = connec.getActiveNetworkInfo();

		return activeNetwork != null && activeNetwork.isConnected();
	}

	/**
	 * Every link clicked in the page is loaded into the same WebView and true is returned, so the
	 * system does not hand the link to another app.
	 */
	@SuppressWarnings("deprecation")
	private class webview extends WebViewClient {  
		@Override
		public boolean shouldOverrideUrlLoading( WebView webview, String url ) {
			webview.loadUrl( url );
			return true;
		}
	}

	/**
	 * Closes the screen directly, without the analytics event and without the interstitial that
	 * back would show.
	 */
	public void closetermsbtn_click(View view){ 	  

		finish();

	}	

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {

		final int id = item.getItemId();
		switch (id) {
		// The action bar home button logs the same back event as onBackPressed but always
		// finishes, skipping the interstitial.
		case android.R.id.home :{
			try{
				Bundle bundle = new Bundle();
				bundle.putString("clickon","back");
				mFirebaseAnalytics.logEvent("childtermsncond", bundle);
			}catch(Exception ex){

			}

			finish();
			return true;

		}

		default:{
			return super.onOptionsItemSelected(item);
		}

		}

	}

	@Override
	public void onResume() {
		super.onResume();
		// adView stays null when the banner was switched off or its container was missing, hence
		// the check in each lifecycle method.
		if(adView != null){
			adView.resume();
		}
	}

	@Override
	public void onPause() {
		// The banner is paused before super.onPause and destroyed before super.onDestroy, while it
		// is resumed after super.onResume.
		if(adView != null){
			adView.pause();
		}
		super.onPause();
	}

	@Override
	public void onDestroy() {
		if(adView != null){
			adView.destroy();
		}
		super.onDestroy();
	}

	@Override
	protected void onStart() {
		super.onStart();
		// Pairs with reportActivityStop in onStop; any failure is swallowed so the screen still
		// starts.
		try{
			//google analytics
			GoogleAnalytics.getInstance(this).reportActivityStart(this);

		}catch(Exception ex){

		}
	}

	@Override
	protected void onStop() {
		super.onStop();
		try{
			//google analytics
			GoogleAnalytics.getInstance(this).reportActivityStop(this);
		}catch(Exception ex){

		}
	}

	// for interstitial Ad also
	@Override
	public void onBackPressed(){

		//google analytics added
		try{
			Bundle bundle = new Bundle();
			bundle.putString("clickon","back");
			mFirebaseAnalytics.logEvent("childtermsncond", bundle);
		}catch(Exception ex){

		}

		// When opened with camefrom reg in any case, back closes straight away, bypassing the ad.
		if(strcamefrom !=null && strcamefrom.equalsIgnoreCase("reg")){

			finish();

		}else{


			try{
				// show only starts the ad; navigation and finish happen later in its full-screen
				// callback, so this branch does not finish the activity itself.
				if(preloadinterstitial != null){
					preloadinterstitial.show(this);
				}else{
					gotomain_page();
				}

			}catch(Exception ex){
				// If show throws, the screen still closes so the back press is not lost.
				gotomain_page();
			}

		}

	}

	/**
	 * Only finishes the activity; unlike the ad callbacks, it does not start parentstrackmyiphone.
	 */
	private void gotomain_page(){

		finish();
	}

}
