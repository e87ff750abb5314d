/*
 * Shows an FAQ page chosen by the device language in a WebView, with an optional adaptive banner
 * gated by a Firebase Remote Config switch and the stored purchase status. onCreate reads
 * preferences and the camefrom extra, logs screen views, posts the banner load to its container,
 * and loads the page only when a network is connected. Back finishes at once when camefrom is reg;
 * otherwise it reads the interstitial switch and, when it is on, starts childgpslocatorloading
 * before finishing. Lifecycle overrides forward pause, resume and destroy to the banner once it
 * exists.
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
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import java.util.Locale;

/**
 * Shows a language-specific FAQ page in a WebView with an optional banner. Pressing back may route
 * through childgpslocatorloading.
 */
public class childtrackcellphonefamily extends Activity {

	ConsentForm form;
	String strconsentstatus;
	SharedPreferences spretrive_pacstatus;
	/**
	 * Defaults to pstatus when the preference key is absent; only free or pstatus, ignoring case,
	 * lets the banner load.
	 */
	String restoredPACStatus;
	Context maincontext;
	/**
	 * Stays empty unless the intent has extras; extras without camefrom give null, which
	 * onBackPressed null-checks.
	 */
	String strcamefrom = "";
	String manufacturer;

	private FirebaseAnalytics mFirebaseAnalytics;

	AdView adView;
	FrameLayout adContainerView;

	//Ads Admob details
	String HighBannerAdID = "ca-app-pub-0000000000000000/0000000000";

	private FirebaseRemoteConfig mFirebaseRemoteConfig;

	/**
	 * Set once in onCreate from the layout; it is configured and loaded only when a network is
	 * connected.
	 */
	private WebView webview;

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

		// A window feature must be requested before setContentView, so this precedes it; the
		// WebChromeClient below drives the progress bar it enables.
		this.getWindow().requestFeature(Window.FEATURE_PROGRESS);
		Typeface Roboto =  Typeface.createFromAsset(getAssets(),"fonts/Roboto-Regular.ttf");
		TextView yourTextView = (TextView)findViewById(getResources().getIdentifier("action_bar_title", "id", "android"));
		if (yourTextView != null) {
			yourTextView.setTypeface(Roboto);
		}

		spretrive_pacstatus = getSharedPreferences("com.example.mlapp", Context.MODE_PRIVATE);
		restoredPACStatus = spretrive_pacstatus.getString("PAcStatus", "pstatus");

		strconsentstatus = spretrive_pacstatus.getString("consentstatus", "");

		// The layout supplies myWebView and fl_adplaceholder, both looked up further down, so it
		// must be set first.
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

		// Read twice: here in onCreate for the banner switch and unit id, and again in
		// onBackPressed for the interstitial switch.
		mFirebaseRemoteConfig= FirebaseRemoteConfig.getInstance();

		mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);	   
		try{

			Bundle bundle = new Bundle();
			// The screen view event carries both a screen name and a screen class parameter.
			bundle.putString(FirebaseAnalytics.Param.SCREEN_NAME, "childprivacy");
			bundle.putString(FirebaseAnalytics.Param.SCREEN_CLASS, "childgpslocator");
			mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, bundle);

		}catch(Exception ex){

		}

		String Allowhighbanner = "on";
		try{
			// The catch restores on and the built-in unit id only when reading throws.
			Allowhighbanner = mFirebaseRemoteConfig.getString("child_all_banner_23");
			HighBannerAdID = mFirebaseRemoteConfig.getString("restall_banner_nov23");
		}catch(Exception ex){
			HighBannerAdID = "ca-app-pub-0000000000000000/0000000000";
			Allowhighbanner = "on";
		}

		// Any stored status other than free or the pstatus default skips the banner even when the
		// switch is on.
		if(Allowhighbanner.equalsIgnoreCase("on")
				&& ("free".equalsIgnoreCase(restoredPACStatus) || restoredPACStatus.equalsIgnoreCase("pstatus"))){
			try{
				adContainerView = findViewById(R.id.fl_adplaceholder);
				// Posting runs loadHighBanner later on the UI thread; a missing container gives
				// null from findViewById, post throws and the catch skips the banner.
				adContainerView.post(new Runnable() {
					@Override
					public void run() {
						loadHighBanner();
					}
				});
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
			t.setScreenName("Privacy");
			// Send a screen view.
			t.send(new HitBuilders.ScreenViewBuilder().build());
		}catch(Exception ex){

		}

		Display display = getWindowManager().getDefaultDisplay();
		DisplayMetrics metrics = new DisplayMetrics();
		display.getMetrics(metrics);

		int width = metrics.widthPixels;
		int height = metrics.heightPixels;
		float scaleFactor = metrics.density;

		// Pixels over density give dp, e.g. 1440 x 3120 pixels at density 3.5 gives about 411 x
		// 891 dp, so the smallest width is 411.
		float widthDp = width / scaleFactor;
		float heightDp = height / scaleFactor;
		float smallestWidth = Math.min(widthDp, heightDp);

		// Tablets and phones both leave the orientation unspecified
		if (smallestWidth > 599) {
			setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);	         	   
		}else{      
			setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
		}  

		// Only the language code is compared, so es-MX and es-ES both pick the Spanish page, pt
		// covers any Portuguese region, and every other language gets the English page.
		String strcurrlang = Locale.getDefault().getLanguage();
		String strfaqurl = "";
		if (strcurrlang.equalsIgnoreCase("es")) { 

			strfaqurl = "https://www.app.example/faqes";

		}else if (strcurrlang.equalsIgnoreCase("pt")) {
			//Portugues

			strfaqurl = "https://www.app.example/faqpt";


		}else{
			//English
			strfaqurl = "https://www.app.example/faq-en";

		}

		webview = (WebView) findViewById(R.id.myWebView);

		// Without a connection the page is never loaded and a short toast is shown instead;
		// nothing retries later.
		boolean isconnected = isInternetOn();
		if(isconnected){
			webview.setWebViewClient(new webview());
			webview.getSettings().setJavaScriptEnabled(true);
			webview.setWebChromeClient(new WebChromeClient() {
				// WebView reports 0 to 100 and the activity bar runs 0 to 10000, so 60 becomes
				// 6000.
				public void onProgressChanged(WebView view, int progress) 
				{
					//Activities and WebViews measure progress with different scales.
					//The progress meter will automatically disappear when we reach 100%
					childtrackcellphonefamily.this.setProgress(progress * 100);
				}
			});

			webview.setScrollBarStyle(WebView.SCROLLBARS_INSIDE_OVERLAY);
			webview.loadUrl(strfaqurl);
		}else{
			Toast toast = Toast.makeText(this, getString(R.string.NetconnectioncheckAlert), Toast.LENGTH_SHORT);
			toast.show(); 
		}

	}

	/**
	 * Creates a new AdView, replaces the container's contents with it, sizes it and starts
	 * loading; the adView field set here is what the lifecycle overrides act on.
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
	 * Width in dp for the anchored adaptive banner, e.g. 1440 pixels at density 3.5 gives 411
	 * after the int cast truncates 411.4.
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
	 * False when there is no active network (null info) or the active one is not connected;
	 * checked once in onCreate.
	 */
	public final boolean isInternetOn() {
		ConnectivityManager connec = (ConnectivityManager) getBaseContext().getSystemService(Context.CONNECTIVITY_SERVICE);

		NetworkInfo activeNetwork = connec.getActiveNetworkInfo();

		return activeNetwork != null && activeNetwork.isConnected();
	}

	/**
	 * Every clicked link loads in the same WebView and true is returned, so the system does not
	 * pass the link to another app.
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
	 * Closes the screen directly, without the analytics event and without the loading screen that
	 * back may open.
	 */
	public void closetermsbtn_click(View view){  	 

		finish();

	}	

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {

		final int id = item.getItemId();
		switch (id) {
		// The home button logs the same back event as onBackPressed but always just finishes,
		// never opening childgpslocatorloading.
		case android.R.id.home :{
			try{
				Bundle bundle = new Bundle();
				bundle.putString("clickon","back");
				mFirebaseAnalytics.logEvent("childprivacy", bundle);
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
		// the checks in each lifecycle method.
		if(adView != null){
			adView.resume();
		}
	}

	@Override
	public void onPause() {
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
		// Pairs with reportActivityStop in onStop; failures are swallowed so the screen still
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

	@Override
	public void onBackPressed(){

		try{
			Bundle bundle = new Bundle();
			bundle.putString("clickon","back");
			mFirebaseAnalytics.logEvent("childprivacy", bundle);
		}catch(Exception ex){

		}

		// Opened with camefrom reg in any case, back closes straight away without the loading
		// screen.
		if(strcamefrom !=null && strcamefrom.equalsIgnoreCase("reg")){


			finish();

		}else{

			String Allowhighint = "on";
			try{
				// The switch is read at the moment back is pressed, and a throw counts as on.
				Allowhighint = mFirebaseRemoteConfig.getString("child_all_inter_23");
			}catch(Exception ex){
				Allowhighint = "on";
			}

			Intent i2 = new Intent(childtrackcellphonefamily.this,parentstrackmyiphone.class);
			if(Allowhighint.equalsIgnoreCase("on")){

				// The loading screen is brought forward without animation; the finish call below
				// runs in both branches, so with the switch off back simply closes this screen.
				Intent intent = new Intent(this, childgpslocatorloading.class);
				intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
				intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
				startActivityForResult(intent, 0);

			}
			finish();
		}
	}

}
