/*
 * Decides the app's starting screen from a stored role and, when no role applies, shows a
 * three-button chooser with an optional adaptive banner. onCreate styles the window and sets up
 * remote config. It reads the role text from the private file mlapptype and may forward to another
 * activity and finish. It also records advertising-ID availability and a device ID in shared
 * preferences and logs screen views. Each button handler may show an interstitial first, depending
 * on a remote-config flag. Every path then ends in gotoadpage, which sends "child" to
 * phonenumbertracker and anything else to InformativeActivity.
 */
package com.elsatia.navigation;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.google.android.gms.iid.InstanceID;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Objects;

public class findmyiphone extends Activity {
	String lat;
	String provider;
	protected String latitude,longitude; 
	SessionManager session;
	Context context;
	/**
	 * Role marker for the child path: gotoadpage("child") writes it to mlapptype, and onCreate
	 * compares the file's contents against it.
	 */
	String mlappfile="child";
	private FirebaseAnalytics mFirebaseAnalytics;
	/**
	 * Role marker for the parent path, written to mlapptype by gotoparent and matched in onCreate
	 * to route parent users.
	 */
	String parentstatus="parent";
	TextView txtselect;
	String gotoscreen="";

	String strconsentstatus="",stradvertidstatus="",stradvertisingid="";
	private FirebaseRemoteConfig mFirebaseRemoteConfig;

	private AdView adView;
	int Hr24=0,Min=0;


	/**
	 * Built-in interstitial unit ID; onCreate replaces it with the remote-config value and
	 * restores this one when reading config throws or the banner flag is empty.
	 */
	String strHighInteradid="ca-app-pub-0000000000000000/1111111111";
	String strBannerHighAdid="ca-app-pub-0000000000000000/2222222222";

	private FrameLayout adContainerView;

	/**
	 * Holds the interstitial loaded by loadDirectHighAd; set back to null once the ad is dismissed
	 * or fails.
	 */
	InterstitialAd interstitial;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);


		// Window and task styling is cosmetic, so any exception here is swallowed and startup
		// carries on.
		try
		{

				Window window = getWindow();

				// clear FLAG_TRANSLUCENT_STATUS flag:
				window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
				window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);

				// finally change the color
				window.setStatusBarColor(getResources().getColor (R.color.Statusbarcolor));

				int color = getResources().getColor(R.color.Statusbarcolor1);
				Bitmap icon = BitmapFactory.decodeResource(getResources(), R.mipmap.ic_launcher);
				// A null label makes the recents entry use the activity's own label, with the
				// launcher icon and the second status-bar colour.
				ActivityManager.TaskDescription td = new ActivityManager.TaskDescription(null, icon, color);

				setTaskDescription(td);

				icon.recycle();
		}catch (Exception e)
		{

		}

		mFirebaseRemoteConfig = FirebaseRemoteConfig.getInstance();

		// Cached remote values count as fresh for 3600 seconds (one hour); fetchadsremotedata asks
		// with an age of 0 instead.
		FirebaseRemoteConfigSettings configSettings = new FirebaseRemoteConfigSettings.Builder()
				.setMinimumFetchIntervalInSeconds(3600)
				.build();
		mFirebaseRemoteConfig.setConfigSettingsAsync(configSettings);

		// Until fetched values are activated, getString returns these XML defaults.
		mFirebaseRemoteConfig.setDefaultsAsync(R.xml.remote_config_defaults);

		// The fetch completes asynchronously on the main thread, so its activate() runs after
		// onCreate returns. The getString calls further down this method therefore see the
		// defaults or values activated on an earlier launch.
		fetchadsremotedata();
		context=this.getApplicationContext();
		SharedPreferences sharedpref = getSharedPreferences("com.example.mlapp", Context.MODE_PRIVATE);
		// The default "pstatus" means the key was never stored; the banner check below treats it
		// like "free".
		String strpacstatus =	sharedpref.getString("PAcStatus", "pstatus");

		SharedPreferences.Editor trackstartededitor = sharedpref.edit();
		trackstartededitor.putString("trackingstatus", "started").apply();
		session= new SessionManager(getApplicationContext());
		try{
			// On first run the file does not exist, so openFileInput throws an IOException caught
			// below, and no routing happens.
			FileInputStream fin = openFileInput( "mlapptype" );



			// Reads one byte at a time and casts each to a char, so the file is expected to hold
			// single-byte text such as "child" or "parent".
			int c; String temp = "";
			while( (c = fin.read()) != -1) {
				temp = temp + Character.toString((char)c);
			}
			fin.close();

			File fi=getFileStreamPath("childinfo");

			// Child role: an existing childinfo file leads to parentstrackmyiphone. Otherwise the
			// user goes to phonenumbertracker only if at least one parent-number preference
			// differs from its default.
			if (temp.equals(mlappfile))
			{
				if (fi.exists())
				{
					Intent intent = new Intent(this, parentstrackmyiphone.class);
					intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
					startActivityForResult(intent, 0);
					this.finish();

				}
				else
				{
					String strparenttwoonenumberstatus = sharedpref.getString("parentone", "pnoone");
					String strparenttwosecondnumberstatus = sharedpref.getString("parentsecond", "pnotwo");


					// Example: parentone still "pnoone" but parentsecond holding any other value
					// makes the condition true.
					if (!strparenttwoonenumberstatus.equalsIgnoreCase("pnoone") || !strparenttwosecondnumberstatus.equalsIgnoreCase("pnotwo")) {

						Intent intent = new Intent(this, phonenumbertracker.class);
						intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
						startActivityForResult(intent, 0);
						this.finish();
					}

				}

			}else if (temp.equals(parentstatus))
			{
				// Parent role without a stored email forwards only when childname equals "my"
				// ignoring case; the default "myname" does not match, so the chooser is shown.
				if (TextUtils.isEmpty(session.getUserDetails().get("email")))
				{


					String strlocmyname = sharedpref.getString("childname",
							"myname");
					if (strlocmyname.equalsIgnoreCase("my"))
					{

						Intent intent = new Intent(this, findmylocation.class);
						intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
						intent.putExtra("goto","childmain");
						startActivityForResult(intent, 0);
						this.finish();
					}
				}
				else
				{

					// Each flag moves from "notshown" to "shown" on one launch: the first launch
					// marks flashone, the next marks flashtwo, and later launches change neither.
					// Every branch targets HomesplashActivity.
					String strflastatusone = sharedpref.getString("flashone",
							"notshown");
					String strflashstatustwo = sharedpref.getString("flashtwo",
							"notshown");

					Intent intent;
					 intent = new Intent(this, HomesplashActivity.class);


					if (strflastatusone.equalsIgnoreCase("notshown"))
					{
						intent = new Intent(this, HomesplashActivity.class);

						SharedPreferences.Editor spEditor = sharedpref.edit();

						spEditor.putString("flashone", "shown").apply();

					}
					else if (strflashstatustwo.equalsIgnoreCase("notshown"))
					{
						intent = new Intent(this, HomesplashActivity.class);

						SharedPreferences.Editor spEditor = sharedpref.edit();

						spEditor.putString("flashtwo", "shown").apply();
					}
					intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
					//start the activity with the flags, intent FLAG_ACTIVITY_NO_ANIMATION
					intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
					intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);


					intent.putExtra("goto","parentmain");
					startActivityForResult(intent, 0);
					// finish() does not return from onCreate, so the rest of this method still
					// runs after any forward.
					this.finish();
				}

			}

		} catch (IOException e) {
			e.printStackTrace();
		}


		try {
			// Replaces the SERIF typeface app-wide with the bundled asset; a failure leaves system
			// fonts in place.
			TypefaceUtil.overrideFont(getApplicationContext(), "SERIF", "fonts/Roboto-Regular.ttf"); // font from assets: "assets/fonts/Roboto-Regular.ttf"
		}catch (Exception e)
		{}


		SharedPreferences adinfo = this.getSharedPreferences("com.example.mlapp", Context.MODE_PRIVATE);
		final SharedPreferences.Editor shconsenteditor = adinfo.edit();
		stradvertidstatus =	adinfo.getString("advertstatus", "");

		// An empty advertstatus means availability has not been recorded yet. The check repeats on
		// each launch until "yes" is stored.
		if (stradvertidstatus.equals(""))
		{
			stradvertisingid="";
			try {
				// getAdvertisingIdInfo blocks and may not be called on the main thread, so it runs
				// on a background-priority thread. "yes" is written only for a non-empty ID, and
				// any exception leaves the status empty.
				Thread t = new Thread(new Runnable() {
					public void run() {
						android.os.Process.setThreadPriority(android.os.Process.THREAD_PRIORITY_BACKGROUND);
						try {

							if (!AdvertisingIdClient.getAdvertisingIdInfo(findmyiphone.this).getId().equals(""))
							{
								shconsenteditor.putString("advertstatus", "yes").apply();
							}
						} catch (Exception e) {
						}
					} });
				t.start();

			}catch (Exception e)
			{
			}
		}

		String str_ID= "";

		try {
			// Prefers ANDROID_ID, falls back to the InstanceID ID, and uses "" if both throw. The
			// result is written as deviceid on every launch.
			str_ID = android.provider.Settings.Secure.getString(this.getContentResolver(),
					android.provider.Settings.Secure.ANDROID_ID);

		} catch (NoClassDefFoundError | Exception e) {

			try {
				InstanceID instanceID = InstanceID.getInstance(this);
				str_ID = instanceID.getId();


			} catch (NoClassDefFoundError | Exception e3) {
				str_ID = "";
			}
		}
		strconsentstatus =	adinfo.getString("consentstatus", "");
		shconsenteditor.putString("deviceid", str_ID).apply();


		// Obtain the FirebaseAnalytics instance.
		mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);

		try
		{

			Bundle bundle = new Bundle();
			bundle.putString(FirebaseAnalytics.Param.SCREEN_NAME, "gpstracker");
			bundle.putString(FirebaseAnalytics.Param.SCREEN_CLASS, "findmyiphone");
			mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, bundle);





		}catch (Exception e)
		{

		}

		try {


			Tracker mTracker;


			// Obtain the shared Tracker instance.
			AnalyticsApplication application = (AnalyticsApplication) getApplication();
			mTracker = application.getDefaultTracker();
			mTracker.setScreenName("gpstracker");
			mTracker.send(new HitBuilders.ScreenViewBuilder().build());
		}catch (Exception e)
		{

		}



		setContentView(R.layout.fragment_main);


		WindowManager wm = getWindowManager();
		Display display = wm.getDefaultDisplay();
		DisplayMetrics metrics = new DisplayMetrics();
		display.getMetrics(metrics);
		int widthPixels = metrics.widthPixels;
		int heightPixels = metrics.heightPixels;

		// Smallest screen side in dp; for example 1080×2340 px at density 2.75 gives min(392.7,
		// 850.9) = 392.7, so not above 599.
		float smallestWidth = Math.min((float)widthPixels/metrics.density, (float)heightPixels/metrics.density);
		if (smallestWidth > 599)
		{
			// on a large screen device ...
			setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);

		}
		else
		{
			setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
		}



		String bannerstatus="";

		try
		{
			// getString returns an empty string for a key with neither a remote nor a default
			// value.
			strBannerHighAdid  = mFirebaseRemoteConfig.getString("threebtn_banner_nov23");
			strHighInteradid   = mFirebaseRemoteConfig.getString("threebtn_inter_nov23");

			bannerstatus = mFirebaseRemoteConfig.getString("Threebtn_banner_23");
		}catch (Exception e)
		{

			strBannerHighAdid="ca-app-pub-0000000000000000/2222222222";
			strHighInteradid="ca-app-pub-0000000000000000/1111111111";
			bannerstatus="on";
		}

		// An empty banner flag restores both built-in ad unit IDs and turns the banner on.
		if (bannerstatus.length()<=0)
		{

			strBannerHighAdid="ca-app-pub-0000000000000000/2222222222";
			strHighInteradid="ca-app-pub-0000000000000000/1111111111";
			bannerstatus="on";
		}

		Log.d("mainbannerad-high",bannerstatus+"--"+strBannerHighAdid);


		adContainerView = findViewById(R.id.adView);

		// The banner loads only when the flag is "on" and the stored status is "free" or the unset
		// default. post() queues the load behind the container's pending work.
		if (bannerstatus.equalsIgnoreCase("on")) {
			if (strpacstatus.equalsIgnoreCase("free") || strpacstatus.equalsIgnoreCase("pstatus")) {
				adContainerView.post(new Runnable() {
					@Override
					public void run() {
						loadHighBanner();
					}
				});
			}
		}




	}
	/**
	 * Builds a new AdView each time and clears the container first, so the container holds only
	 * the latest banner. The listener only logs load failures.
	 */
	private void loadHighBanner() {
		// Create a new ad view.
		adView = new AdView(this);
		adView.setAdUnitId(strBannerHighAdid);
		adContainerView.removeAllViews();
		adContainerView.addView(adView);

		AdSize adSize = getAdSize();
		adView.setAdSize(adSize);

		// Create an ad request.
		AdRequest adRequest = new AdRequest.Builder().build();

		// Start loading the ad in the background.
		adView.loadAd(adRequest);

		adView.setAdListener(new AdListener() {
			@Override
			public void onAdLoaded() {
				super.onAdLoaded();

			}

			@Override
			public void onAdFailedToLoad(LoadAdError loadAdError) {
				super.onAdFailedToLoad(loadAdError);

				Log.d("mainbannerad-high",loadAdError.getMessage());
			}
		});


	}

	/**
	 * Ad width is the full screen width in dp, truncated; for example 1080 px / 2.75 = 392.7
	 * becomes 392. That width is passed to the anchored adaptive size for the current orientation.
	 */
	private AdSize getAdSize() {
		// Determine the screen width to use for the ad width.
		Display display = getWindowManager().getDefaultDisplay();
		DisplayMetrics outMetrics = new DisplayMetrics();
		display.getMetrics(outMetrics);

		float density = outMetrics.density;

		float adWidthPixels = outMetrics.widthPixels;

		int adWidth = (int) (adWidthPixels / density);

		return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
	}

	/**
	 * Logs the tap as a gpstracker event, then takes the parent path with no interstitial.
	 */
	public void gotosingupbtn_click(View view)
	{
		try
		{
			Bundle bundle = new Bundle();
			bundle.putString("SIGN_UP_METHOD", "track my phone");

			mFirebaseAnalytics.logEvent("gpstracker", bundle);

		}catch (Exception e)
		{

		}
		gotoadpage("parent");
	}

	
	/**
	 * Overwrites mlapptype with "parent" and creates a session with uid "0" before opening
	 * findmyphone. If the write fails, the activity stays open.
	 */
	public void gotoparent()
	{
	
		try {
			FileOutputStream fOut = openFileOutput("mlapptype", MODE_PRIVATE);
		
			fOut.write(parentstatus.getBytes());
			fOut.close();
			session.createLoginSession("uid", "0");
			Intent intent = new Intent(this, findmyphone.class);
			intent.putExtra("goto","parent");
			startActivityForResult(intent, 0);
			this.finish();
		} catch (IOException e) {
			e.printStackTrace();
		}
	
	}


    
	/**
	 * "child" saves the role file before opening phonenumbertracker; any other name opens
	 * InformativeActivity without touching the file. An IOException during the write keeps the
	 * user on this screen.
	 */
	public void gotoadpage(String gotoscrname)
	{
		if (gotoscrname.equals("child"))
		{


			try {
				FileOutputStream fOut = openFileOutput("mlapptype", MODE_PRIVATE);

				fOut.write(mlappfile.getBytes());
				fOut.close();

				Intent intent = new Intent(this, phonenumbertracker.class);

				intent.putExtra("goto","child");
				startActivityForResult(intent, 0);
				this.finish();
			} catch (IOException e) {
				e.printStackTrace();
			}





		}
		else
		{

			Intent intent = new Intent(this, InformativeActivity.class);
			intent.putExtra("goto","parent");
			startActivityForResult(intent, 0);
			this.finish();

		}


		
	}

	public void gotosingupbtn_submit_noads(View view)
	{
		try
		{
			Bundle bundle = new Bundle();
			bundle.putString("SIGN_UP_METHOD", "track any phone");

			mFirebaseAnalytics.logEvent("gpstracker", bundle);

		}catch (Exception e)
		{

		}
		gotoadpage("parent");
	}

	/**
	 * Only logs the analytics event; this handler does not navigate.
	 */
	public void gotosingupbtn_submit(View view)
	{
		try
		{
			Bundle bundle = new Bundle();
			bundle.putString("SIGN_UP_METHOD", "track any phone");

			mFirebaseAnalytics.logEvent("gpstracker", bundle);

		}catch (Exception e)
		{

		}

	}
	/**
	 * Logs a "family locator" event and takes the child path.
	 */
	public void gotoAddpinbtn_submit(View view)
	{

		try
		{
			Bundle bundle = new Bundle();
			bundle.putString("SIGN_UP_METHOD", "family locator");

			mFirebaseAnalytics.logEvent("gpstracker", bundle);

		}catch (Exception e)
		{

		}
		gotoadpage("child");
	}


	@Override
	public void onPause() {
		// adView exists only after loadHighBanner has run, hence the null checks here and in
		// onResume and onDestroy.
		if (adView != null) {
			adView.pause();
		}
		super.onPause();
	}

	/** Called when returning to the activity */
	@Override
	public void onResume() {
		super.onResume();
		if (adView != null) {
			adView.resume();
		}
	}

	@Override
	protected void onStart() {
		super.onStart();

		try
		{

			// Reports the activity start to the analytics tracker; failures are ignored.
			GoogleAnalytics.getInstance(this).reportActivityStart(this);
		}catch (Exception e)
		{

		}
	}
	@Override
	protected void onStop() {
		super.onStop();

		try
		{

			GoogleAnalytics.getInstance(this).reportActivityStop(this);
		}catch (Exception e)
		{

		}
	}



	/**
	 * Requests fresh values regardless of the hour set in onCreate. On success activate() makes
	 * them visible to later reads, such as the button handlers.
	 */
	private void fetchadsremotedata(){

		mFirebaseRemoteConfig.fetch(0)
				.addOnCompleteListener(this, new OnCompleteListener<Void>() {
					@Override
					public void onComplete(Task<Void> task) {
						if (task.isSuccessful()) {
							mFirebaseRemoteConfig.activate();
						}

					}
				});



	}


	@Override
	public void onDestroy() {
		// Destroy the AdView.
		if (adView != null) {
			adView.destroy();
		}
		super.onDestroy();
	}

	@Override
	public void onBackPressed() {
		// Shows a confirmation dialog instead of the default back behaviour.
		showexitdialog();
	}

	/**
	 * Exit confirmation dialog: the ad placeholder is made INVISIBLE, keeping its space. The
	 * dialog is not cancelable, so only its two buttons close it, and "ok" also finishes the
	 * activity.
	 */
	public void showexitdialog()
	{
		final Dialog dialog = new Dialog(this);
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.setContentView(R.layout.confirmdialogwithad);
		Objects.requireNonNull(dialog.getWindow()).setBackgroundDrawableResource(android.R.color.transparent);
		LayoutInflater li = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		dialog.setContentView(li.inflate(R.layout.confirmdialogwithad, null));
		WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
		FrameLayout frameads = (FrameLayout) dialog.findViewById(R.id.adplaceholder);

		try {
			frameads.setVisibility(View.INVISIBLE);
		} catch (Exception e) {
			frameads.setVisibility(View.INVISIBLE);
		}
		dialog.setCancelable(false);


		Button btnyes = (Button) dialog.findViewById(R.id.okbtn);
		btnyes.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dialog.dismiss();
				finish();
			}
		});
		Button btnno = (Button) dialog.findViewById(R.id.cancelbtn);

		btnno.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dialog.dismiss();
			}
		});
		lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
		lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
		dialog.show();


		// The size is applied after show(): full width, with height wrapping the content.
		dialog.getWindow().setAttributes(lp);
		dialog.getWindow().getAttributes().width = ViewGroup.LayoutParams.MATCH_PARENT;

		dialog.getWindow().getAttributes().height = ViewGroup.LayoutParams.WRAP_CONTENT;
	}
	/**
	 * The interstitial shows only when the remote flag equals "on", ignoring case. The "off"
	 * default, an empty value or a read error all go straight to the parent path.
	 */
	public void btnone_click(View view)
	{
		String adstatus="off";

		try
		{
			adstatus= mFirebaseRemoteConfig.getString("ThreeButton_one_inter_23") ;

		}catch (Exception e)
		{

		}

		if (adstatus.equalsIgnoreCase("on"))
		{


			loadDirectHighAd("parent");

		}
		else
		{
			gotoadpage("parent");
		}
	}

	public void btntwo_click(View view)
	{
		String adstatus="off";

		try
		{
			adstatus= mFirebaseRemoteConfig.getString("ThreeButton_two_inter_23") ;

		}catch (Exception e)
		{

		}

		if (adstatus.equalsIgnoreCase("on"))
		{


			loadDirectHighAd("parent");

		}
		else
		{
			gotoadpage("parent");
		}
	}

	/**
	 * Same flag check as the other buttons, using its own key, but it routes to the child path.
	 */
	public void btnthree_click(View view)
	{
		String adstatus="off";

		try
		{
			adstatus= mFirebaseRemoteConfig.getString("ThreeButton_three_inter_23") ;

		}catch (Exception e)
		{

		}

		if (adstatus.equalsIgnoreCase("on"))
		{


			loadDirectHighAd("child");

		}
		else
		{
			gotoadpage("child");
		}
	}

	/**
	 * Loads an interstitial with the current unit ID and navigates only after it is dismissed or
	 * fails to show. A failed load or an exception navigates at once, so gotoadpage runs once for
	 * each outcome.
	 */
	public void loadDirectHighAd(final String gotoscrname) {
		try {
			AdRequest adRequest = new AdRequest.Builder().build();
			InterstitialAd.load(this, strHighInteradid, adRequest, new InterstitialAdLoadCallback() {
				@Override
				public void onAdLoaded(InterstitialAd interstitialAd) {
					// The mInterstitialAd reference will be null until
					// an ad is loaded.
					interstitial = interstitialAd;


					interstitial.show(findmyiphone.this);

					interstitial.setFullScreenContentCallback(new FullScreenContentCallback() {
						@Override
						public void onAdDismissedFullScreenContent() {
							// Called when fullscreen content is dismissed.
							// Make sure to set your reference to null so you don't
							// show it a second time.
							interstitial = null;


							gotoadpage(gotoscrname);
						}

						@Override
						public void onAdFailedToShowFullScreenContent(AdError adError) {
							// Called when fullscreen content failed to show.
							// Make sure to set your reference to null so you don't
							// show it a second time.
							interstitial = null;


							gotoadpage(gotoscrname);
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


					gotoadpage(gotoscrname);

				}
			});

		} catch (Exception e) {
			gotoadpage(gotoscrname);
		}

	}

}
