/*
 * Shows the signed-in user's profile screen. One second after creation it fetches the profile from
 * a web endpoint on a worker thread and fills email, mobile, dates and a push switch, and it shows
 * an avatar stored in the local database. A banner and interstitial ads load only when remote
 * config turns them on and the stored plan status is "free" or absent. The push switch, the delete
 * button and the avatar dialog each send a request or change the local image; deletion may show an
 * interstitial first and, on the server's confirming reply, wipes preferences and app data and
 * returns result 1. An avatar goes from camera or gallery to an external crop activity writing a
 * fixed file, then is downsampled, masked to a circle and stored in the childmaster table.
 */
package com.elsatia.navigation;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.ComponentName;
import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.database.Cursor;
import android.database.sqlite.SQLiteCantOpenDatabaseException;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.StrictMode;
import android.provider.MediaStore;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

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
import com.google.firebase.perf.network.FirebasePerfUrlConnection;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

/**
 * Activity behind the profile layout; several click handlers here take a View parameter, so they
 * are expected to be bound from that layout.
 */
public class findmyfriends extends Activity {

	/**
	 * Avatar view; it is looked up only in loadprofile's online branch, and the image dialog and
	 * crop result write to it afterwards.
	 */
	ImageView ChildImage;
	Button back_btn;
	/**
	 * Full-quality JPEG bytes of the last cropped avatar, kept after being written to the
	 * database.
	 */
	byte[] imageInByte;
	Typeface face;
	TextView pemail;
	TextView pmobile;
	Button deleteac_btn;
	TextView pexpdate;
	/**
	 * Preferences file "com.example.mlapp"; assigned only in loadprofile's online branch and read
	 * again when deletion is confirmed.
	 */
	SharedPreferences spretrive_pacstatus;
	Context maincontext;
	/**
	 * The exact reply body gotodelete treats as a confirmed deletion; any other body is shown to
	 * the user as a toast.
	 */
	String pstatus = "deleted";
	TextView pregdate;
	LinearLayout premiumdate;
	/**
	 * Reassigned with a fresh SessionManager by each request method before it reads the user
	 * details.
	 */
	SessionManager session;
	/**
	 * Both come from the session map on every request: userid from the "email" key, utype from the
	 * "name" key.
	 */
	String userid;
	String utype;
	Switch Bpushonoffbtn;
	String manufacturer ; 
	FrameLayout adContainerView;
	AdView adView;
	/**
	 * Request code used by requestPermissions for the media or storage permission request.
	 */
	private static final int PERMISSIONS_REQUEST_READ_PHONE_STATE = 999;
	ConsentForm form;
	/**
	 * Consent status read from preferences; loadprofile reads it but the ad requests here are
	 * built without it.
	 */
	String strconsentstatus = "";
	/**
	 * Interstitial shown before deletion; separate from preloadinterstitial, which is shown on
	 * back press.
	 */
	InterstitialAd interstitial;

	InterstitialAd preloadinterstitial;
	private FirebaseAnalytics mFirebaseAnalytics;
	private FirebaseRemoteConfig mFirebaseRemoteConfig;

	/**
	 * Styles the status bar, resolves the user id, sets the layout, sets up analytics and remote
	 * config, then schedules loadprofile one second later.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		final Window window = getWindow();
		window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
		window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
		// FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS must be set and the translucent flag cleared for
		// setStatusBarColor to take effect.
		window.setStatusBarColor(getResources().getColor(R.color.Statusbarcolor));

		final Display display = getWindowManager().getDefaultDisplay();
		DisplayMetrics outMetrics = new DisplayMetrics ();
		display.getMetrics(outMetrics);

		final int widthPixels = outMetrics.widthPixels;
		int heightPixels = outMetrics.heightPixels;
		final float density  = outMetrics.density;
		// Converts pixels to dp; e.g. 1080 x 2340 px at density 2.625 gives about 411 x 891 dp, so
		// smallestWidth is 411.
		final float widthDp = widthPixels / density;
		final float heightDp = heightPixels / density;
		final float smallestWidth = Math.min(widthDp, heightDp);
		// Fixed target that every crop request writes to; onActivityResult reads the same file
		// once cropping returns.
		outPutFile = new File(Environment.getExternalStorageDirectory(), "temp.jpg");

		if (smallestWidth > 599) {
			setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
		} else {
			setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
		}

		// A missing map entry, a null map or any exception leaves struserid as "0", the sentinel
		// the rest of the class reads as "no user signed in".
		SessionManager session = new SessionManager(getApplicationContext());
		HashMap<String, String> user = session.getUserDetails();
		try{
			struserid = user.get("email");
		}catch(NullPointerException s){
			struserid = "0";
		}
		try{
			if(struserid ==null){
				struserid = "0";
			}
		}catch(Exception s){
			struserid = "0";
		}
		face = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Regular.ttf");
		TextView titleView = (TextView)findViewById(getResources().getIdentifier("action_bar_title", "id", "android"));
		if (titleView != null) {
			titleView.setTypeface(face);
		}

		// The layout must be set here, before the findViewById calls that loadprofile and the
		// click handlers make.
		setContentView(R.layout.myprofile);
		// loadprofile and the delete confirmation read flags and ad unit ids from this instance;
		// it is not fetched or activated in this class.
		mFirebaseRemoteConfig = FirebaseRemoteConfig.getInstance();
		mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
		try{
		Bundle bundle = new Bundle();
		bundle.putString("screen_name", "parental");
		mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, bundle);
		}catch(Exception a){}

		maincontext = this;
		try{
			manufacturer =   Build.MANUFACTURER;
		}catch ( Exception ex){}



		// Looked up here, not in loadprofile, because the signed-out branch there changes its
		// text.
		deleteac_btn = (Button) findViewById(R.id.signupbtn);

		try {
			Tracker mTracker = ((AnalyticsApplication) this.getApplication()).getDefaultTracker();
			mTracker.setScreenName("parental");
			mTracker.send(new HitBuilders.ScreenViewBuilder().build());
		}catch(Exception s){}
              // The one-second delay lets the screen appear before the profile request starts; any
              // exception from loadprofile is swallowed.
              Handler handler = new Handler();
              handler.postDelayed(() -> runOnUiThread(() -> {
                  try {
                      loadprofile();
                  } catch (Exception e) {

                  }
              }), 1000);
	}

	/**
	 * Runs on the UI thread: when online with a signed-in user it sets up ads and starts a worker
	 * thread for the profile request; otherwise it only updates the button or shows a toast.
	 */
	private void loadprofile() {
		if(isInternetOn() && !struserid.equals("0")){
				Bpushonoffbtn = (Switch) findViewById(R.id.Bpushonoffbtn);
				TypefaceUtil.overrideFont(getApplicationContext(), "SERIF", "fonts/Roboto-Regular.ttf");

				// "pstatus" is the default when no plan status has been stored, and the ad checks
				// below treat it like "free".
				spretrive_pacstatus = getSharedPreferences("com.example.mlapp", 0);
				restoredPACStatus = spretrive_pacstatus.getString("PAcStatus", "pstatus");
				strconsentstatus = spretrive_pacstatus.getString("consentstatus", "");
				String HighBanner = "on";
				// If reading remote config throws, the banner stays on and the fallback ad unit id
				// is used.
				try {
					HighBanner = mFirebaseRemoteConfig.getString("Myprofile_banner_23");
					HighBannerAdID = mFirebaseRemoteConfig.getString("restall_banner_nov23");
				} catch (Exception s) {
					HighBanner = "on";
					HighBannerAdID = "ca-app-pub-0000000000000000/0000000000";
				}
				if (HighBanner.equalsIgnoreCase("on")) {
					// Premium or any other stored status skips the banner entirely.
					if (restoredPACStatus.equalsIgnoreCase("free") || restoredPACStatus.equalsIgnoreCase("pstatus")) {

						try {
							adContainerView = findViewById(R.id.adview);
							// Posting defers loadHighBanner until the container has gone through a
							// layout pass.
							adContainerView.post(new Runnable() {
								@Override
								public void run() {
									loadHighBanner();
								}
							});
						} catch (Exception a) {

						}
					}
				}


				String HighInter = "on";
				// Reads the switch for the back-press interstitial plus two ad unit ids: one for
				// back press, one for deletion.
				try {
					HighInter = mFirebaseRemoteConfig.getString("Myprofile_binter_23");
					HighInterAdID = mFirebaseRemoteConfig.getString("myprofile_bckinter_nov23");
                    HighInterAdID_Delete = mFirebaseRemoteConfig.getString("myprofile_delete_inter_nov23");
				} catch (Exception s) {
					HighInter = "on";
					HighInterAdID = "ca-app-pub-0000000000000000/1111111111";
                    HighInterAdID_Delete = "ca-app-pub-0000000000000000/1111111111";
				}
				// Only the back-press interstitial is preloaded here; the deletion ad is loaded on
				// demand by loadandshowdirectad_high.
				if (HighInter.equalsIgnoreCase("on")) {
					if (restoredPACStatus.equalsIgnoreCase("free") || restoredPACStatus.equalsIgnoreCase("pstatus")) {
						try {
							loadInterstitialAd_High();
						} catch (Exception s) {

						}
					}
				}

				back_btn = (Button) findViewById(R.id.backbtn);

				ChildImage = (ImageView) findViewById(R.id.childpic);

				deleteac_btn.setTypeface(face, Typeface.BOLD);
				back_btn.setTypeface(face, Typeface.BOLD);
				session = new SessionManager(getApplicationContext());

				HashMap<String, String> user = session.getUserDetails();
				utype = user.get("name");

				userid = user.get("email");
				// The user id is encoded by encryptString before it is appended as the pid query
				// parameter.
				String url = "https://tracking-api.example/trackappprofile.aspx?pid=" + encryptString(userid);
				// permitAll removes StrictMode penalties for this thread; the request itself runs
				// on the new thread below.
				StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
				StrictMode.setThreadPolicy(policy);
				// The request runs on its own thread; what it shows goes back to the UI thread
				new Thread(() -> {
				HttpURLConnection c = null;
				URL u = null;
				try {
					u = new URL(url);
					c = (HttpURLConnection) FirebasePerfUrlConnection.instrument(u.openConnection());
					// Anything other than HTTP 200 skips both the avatar and the fields and only
					// shows the NoResponse toast.
					if (c.getResponseCode() == 200) {
						// Posted before the body is read, so the avatar shows even if reading or
						// parsing fails later.
						runOnUiThread(() -> {
						DbHandlerActivity dbhandler = new DbHandlerActivity(getApplicationContext(), null, null, 2);
						byte[] byteArrayImage = dbhandler.retreiveImageFromDB("user");
						dbhandler.close();
						if (byteArrayImage != null) {
							try {

								float density = this.getResources().getDisplayMetrics().density;

								// The avatar is rendered square at 126 dp; e.g. density 2.0 gives
								// 252 x 252 px.
								int avatarsize = (int) (126 * density);
								// An empty stored array, a null row or a decode failure that
								// throws NullPointerException all fall back to the default
								// picture.
								if (byteArrayImage.length > 0) {
									Bitmap bmp = BitmapFactory.decodeByteArray(byteArrayImage, 0, byteArrayImage.length);
									Bitmap roundedBitmap = getRoundedCornerBitmap(bmp, avatarsize);
									ChildImage.setImageBitmap(roundedBitmap);
								} else {
									ChildImage.setImageResource(R.drawable.defaultuser_img);
								}
							} catch (NullPointerException e) {
								ChildImage.setImageResource(R.drawable.defaultuser_img);
							}
						} else {
							ChildImage.setImageResource(R.drawable.defaultuser_img);
						}
						});
						// Reads the body one char at a time into a buffer until read returns -1.
						Reader inputStream = new InputStreamReader(c.getInputStream(), StandardCharsets.UTF_8);
						StringBuffer byteBuffer = new StringBuffer();
						int byteData;
						while ((byteData = inputStream.read()) != -1) {
							byteBuffer.append((char) byteData);
						}
						inputStream.close();

						// This runnable is queued after the avatar runnable and before the
						// listener runnable below, so the UI thread runs the three in that order.
						runOnUiThread(() -> {
						try {
							String mystring = byteBuffer.toString();
							// The reply is '*'-separated: 0 email, 1 mobile, 2 registration date,
							// 3 expiry date (read only for premium), 4 push flag ("yes" means on).
							// Cached copies let gotoupdatebpush refill the views.
							String[] separated = mystring.split("\\*");

							pemail = (TextView) findViewById(R.id.pemailtextView);
							pemail.setAlpha(0.8f);
							pemail.setGravity(Gravity.CENTER_VERTICAL);
							pemail.setText(separated[0]);
							stremail = separated[0];

							pmobile = (TextView) findViewById(R.id.pmobiletextView);
							pmobile.setGravity(Gravity.CENTER_VERTICAL);
							pmobile.setAlpha(0.8f);
							pmobile.setText(separated[1]);
							strmobile = separated[1];

							pregdate = (TextView) findViewById(R.id.pregdatetextView);
							pregdate.setGravity(Gravity.CENTER_VERTICAL);
							pregdate.setAlpha(0.8f);
							pregdate.setText(separated[2]);
							strsdate = separated[2];

							// Only premium users see the expiry row; for other plans index 3 is
							// never read, but index 4 still must exist.
							if (restoredPACStatus.equalsIgnoreCase("premium")) {
								premiumdate = (LinearLayout) findViewById(R.id.MYEndDate);
								premiumdate.setVisibility(View.VISIBLE);
								pexpdate = (TextView) findViewById(R.id.pexpdatetextView);
								pexpdate.setGravity(Gravity.CENTER_VERTICAL);
								pexpdate.setAlpha(0.8f);
								pexpdate.setText(separated[3]);
								stredate = separated[3];
							}
							// Any value other than "yes", case ignored, leaves the switch off.
							strbstatus = separated[4];
							if (strbstatus.equalsIgnoreCase("yes")) {
								Bpushonoffbtn.setChecked(true);
							} else {
								Bpushonoffbtn.setChecked(false);
							}

						} catch (java.lang.ArrayIndexOutOfBoundsException e) {
							// A short reply such as "e*m*r" fills email, mobile and registration
							// date and then fails at index 4, so this toast appears with those
							// three fields already shown.
							Toast toast = Toast
									.makeText(this.getBaseContext(), this.getBaseContext().getString(R.string.NoResponse), Toast.LENGTH_LONG);
							toast.show();
						}
						});
					} else {
						runOnUiThread(() -> {
						Toast toast = Toast
								.makeText(this.getBaseContext(), this.getBaseContext().getString(R.string.NoResponse), Toast.LENGTH_LONG);
						toast.show();
						});
					}

				} catch (MalformedURLException ex) {
					ex.printStackTrace();
					runOnUiThread(() -> Toast.makeText(this.getBaseContext(), this.getBaseContext().getString(R.string.NoResponse), Toast.LENGTH_LONG).show());
				} catch (IOException exc) {
					exc.printStackTrace();
					runOnUiThread(() -> Toast.makeText(this.getBaseContext(), this.getBaseContext().getString(R.string.NoResponse), Toast.LENGTH_LONG).show());
				} catch (Exception ed) {
					runOnUiThread(() -> Toast.makeText(this.getBaseContext(), this.getBaseContext().getString(R.string.NoResponse), Toast.LENGTH_LONG).show());
				} finally {
					// The connection is released whether the request succeeded or any exception
					// was caught.
					if (c != null) c.disconnect();
				}

				// Set after the reply has set the switch, so that setting it sends no update
				runOnUiThread(() -> Bpushonoffbtn.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
					@Override
					public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
						if (isChecked) {

							gotoupdatebpush("yes");
						} else {
							gotoupdatebpush("no");
						}
					}
				}));
				}).start();

		}else if(struserid.equals("0")){
			// Signed-out users see no profile request; the delete button's text changes, and
			// deleteacbtn_submit then opens the login screen.
			deleteac_btn.setText(R.string.AppLogin_Noaccounttext);
		}else{
			Toast.makeText(getApplicationContext(), getApplicationContext().getString(R.string.NetconnectioncheckAlert), Toast.LENGTH_LONG).show();
		}
	}

	/**
	 * Builds an anchored adaptive banner sized to the screen width and loads it into
	 * adContainerView, replacing any earlier view.
	 */
	private void loadHighBanner() {
		// Create the banner view and place it in the container.
		adView = new AdView(this);
		adView.setAdUnitId(HighBannerAdID);

		// Removing earlier views keeps repeated calls from stacking several banners in the
		// container.
		adContainerView.removeAllViews();

		adContainerView.addView(adView);
		AdRequest adRequest = new AdRequest.Builder().build();

		// The size must be set before loadAd, which is why it is computed here.
		AdSize adSize = getAdSize();
		// Set the adaptive ad size to the ad view.
		adView.setAdSize(adSize);

		// Start loading the ad in the background.
		adView.loadAd(adRequest);
		// The listener only calls the superclass methods, so loading or failure changes nothing on
		// screen.
		adView.setAdListener(new AdListener() {
			@Override
			public void onAdLoaded() {
				super.onAdLoaded();

			}
			@Override
			public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
				super.onAdFailedToLoad(loadAdError);

			}
		});
	}

	/**
	 * Returns the anchored adaptive banner size for the full screen width in the current
	 * orientation.
	 */
	private AdSize getAdSize() {
		// Use the screen width in dp as the ad width.
		Display display = getWindowManager().getDefaultDisplay();
		DisplayMetrics outMetrics = new DisplayMetrics();
		display.getMetrics(outMetrics);

		float density = outMetrics.density;

		float adWidthPixels = outMetrics.widthPixels;

		// e.g. 1080 px at density 2.625 gives 411 dp; the cast drops the fraction.
		int adaptiveWidth = (int) (adWidthPixels / density);

		return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adaptiveWidth);
	}

	/**
	 * The home (up) button logs the same "cellphone tracker" event as back and simply finishes,
	 * without the interstitial or the main-page navigation.
	 */
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		int id = item.getItemId();
		if (id == android.R.id.home)
		{	try{
			Bundle bundle = new Bundle();
			bundle.putString("clickon", "cellphone tracker");
			mFirebaseAnalytics.logEvent("parental", bundle);
		}catch(Exception c){
		}
			finish();
			return true;
		}
		return super.onOptionsItemSelected(item);
	}

	/**
	 * Preloads the back-press interstitial into preloadinterstitial; onBackPressed decides whether
	 * to show it.
	 */
	public void loadInterstitialAd_High() {
		AdRequest adRequest;

			 adRequest = new AdRequest.Builder().build();

		InterstitialAd.load(this, HighInterAdID, adRequest, new InterstitialAdLoadCallback() {
			@Override
			public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
				// The callback is attached on load, so dismissing the ad is what moves the user on
				// to the main page.
				preloadinterstitial = interstitialAd;
				preloadinterstitial.setFullScreenContentCallback(new FullScreenContentCallback() {
					@Override
					public void onAdDismissedFullScreenContent() {
						// Clearing the reference prevents a used ad from being shown a second
						// time.
						preloadinterstitial = null;
						gotomain_page();
					}
					@Override
					public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
						// After a show failure nothing navigates from here; onBackPressed's catch
						// only covers exceptions thrown by show itself.
						preloadinterstitial = null;
					}

					@Override
					public void onAdShowedFullScreenContent() {
						Log.d("TAG", "The ad was shown.");
					}
				});
			}
			@Override
			public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
				preloadinterstitial = null;
			}
		});
	}

	/**
	 * Shows the preloaded interstitial when there is one, and its dismissal opens the main page;
	 * without one, or if show throws, the main page opens at once.
	 */
	@Override
	public void onBackPressed() {
		try{
			Bundle bundle = new Bundle();
			bundle.putString("clickon", "cellphone tracker");
			mFirebaseAnalytics.logEvent("parental", bundle);
		}catch(Exception c){
		}
		try {
			if(preloadinterstitial!=null) {
				preloadinterstitial.show(this);
			}else{
				gotomain_page();
			}
		}catch(Exception w){
			gotomain_page();
		}
	}
	/**
	 * Opens findmyphone with no transition animation and finishes this screen, so it is not left
	 * on the back stack.
	 */
	private void gotomain_page(){
		Intent in = new Intent(findmyfriends.this, findmyphone.class);
		startActivity(in);
		overridePendingTransition(0, 0);
		finish();
	}


	/**
	 * Bound from the layout; it opens the login screen for signed-out users and otherwise asks for
	 * confirmation before deletion.
	 */
	public void deleteacbtn_submit(View view) {
		// FLAG_ACTIVITY_REORDER_TO_FRONT reuses a running numbertracker instance instead of
		// stacking a new one.
		if(struserid.equals("0")){
			Intent intent = new Intent(findmyfriends.this,numbertracker.class);
			intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
			intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
			startActivity(intent);
			finish();
		}else {
			if (isInternetOn()) {
				try{
					Bundle bundle = new Bundle();
					bundle.putString("clickon", "deleteacc");
					mFirebaseAnalytics.logEvent("parental", bundle);
				}catch(Exception c){
				}
				// Not cancelable, so the user must pick one of the two buttons.
				final AlertDialog.Builder confirmationboxfordel = new AlertDialog.Builder(this);
				confirmationboxfordel.setMessage(getApplicationContext().getString(R.string.AppMyprofile_DelConfAlertstr))
						.setCancelable(false)
						.setTitle(getApplicationContext().getString(R.string.AppMyprofile_Confirmation))
						.setNegativeButton(getApplicationContext().getString(R.string.AppParentMainScreen_GPSAlertNoBtn),
								new DialogInterface.OnClickListener() {
									public void onClick(DialogInterface dialog, int id) {
										dialog.cancel();
									}
								}
						)
						.setPositiveButton(getApplicationContext().getString(R.string.AppParentMainScreen_GPSAlertYesBtn),
								new DialogInterface.OnClickListener() {
									public void onClick(DialogInterface dialog, int id) {

										// Plan status is read again at confirmation time, and from
										// spretrive_pacstatus, which loadprofile assigned.
										String restoredPACStatus = spretrive_pacstatus.getString("PAcStatus", "pstatus");
										String HighInter = "on";
										try{
											// If this remote flag throws, HighInter stays "on", so
											// free or unset users still see the deletion ad.
											HighInter = mFirebaseRemoteConfig.getString("Myprofile_delete_inter_23");
										}catch (Exception s){

										}
										// Free or unset plan with the flag on goes through the
										// interstitial, which calls gotodelete when it ends; every
										// other case deletes immediately.
										if (HighInter.equalsIgnoreCase("on")) {
											if (restoredPACStatus.equalsIgnoreCase("free") || restoredPACStatus.equalsIgnoreCase("pstatus")) {
												loadandshowdirectad_high();
											}else {
												gotodelete();
											}
										}else {
											gotodelete();
										}

									}
								});
				AlertDialog alertDialog = confirmationboxfordel.create();
				alertDialog.show();


				// Styling happens after show() because the message view and buttons are only
				// available once the dialog is shown.
				TextView textView = (TextView) alertDialog.findViewById(android.R.id.message);
				Typeface face = Typeface.createFromAsset(this.getApplicationContext().getAssets(), "fonts/Roboto-Regular.ttf");
				textView.setTypeface(face);
				// Each button is null-checked before it is restyled.
				Button nbutton = alertDialog.getButton(DialogInterface.BUTTON_NEGATIVE);
				if (nbutton != null) {
					nbutton.setBackgroundDrawable(getResources().getDrawable(R.drawable.insidebtnshape));
					nbutton.setTextColor(Color.WHITE);
				}
				Button ybutton = alertDialog.getButton(DialogInterface.BUTTON_POSITIVE);
				if (ybutton != null) {
					ybutton.setBackgroundDrawable(getResources().getDrawable(R.drawable.insidebtnshape));
					ybutton.setTextColor(Color.WHITE);
				}
			} else {
				Toast.makeText(this, getString(R.string.NetconnectioncheckAlert), Toast.LENGTH_SHORT).show();
			}
		}
	}

	/**
	 * Sends the push flag ("yes" or "no") to the server on the calling thread; the switch listener
	 * calls it from the UI thread.
	 */
	protected void gotoupdatebpush(String bstatus) {
		try{
			Bundle bundle = new Bundle();
			bundle.putString("clickon", "batterypush");
			mFirebaseAnalytics.logEvent("parental", bundle);
		}catch(Exception c){
		}
		// Offline only shows a toast; the switch keeps the state the user just gave it.
		if (isInternetOn()) {
			session = new SessionManager(getApplicationContext());

			HashMap<String, String> user = session.getUserDetails();
			utype = user.get("name");
			userid = user.get("email");
			String url = "https://tracking-api.example/trackappupdateBpush.aspx?bpushstatus=" + bstatus + "&pid=" + encryptString(userid);
			// permitAll removes StrictMode penalties, so the blocking request below can run on the
			// UI thread.
			StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
			StrictMode.setThreadPolicy(policy);
			HttpURLConnection c = null;
			URL u = null;
			try {
				u = new URL(url);
				c = (HttpURLConnection) FirebasePerfUrlConnection.instrument(u.openConnection());
				if (c.getResponseCode() == 200) {
					InputStream inputStream = c.getInputStream();
					StringBuffer byteBuffer = new StringBuffer();
					int byteData;// variable for each byte in bytedata
					// Reads the body byte by byte, so each byte becomes one char and multi-byte
					// UTF-8 text is not decoded as UTF-8.
					while ((byteData = inputStream.read()) != -1) {
						byteBuffer.append((char) byteData);
					}
					String strmessagefromserver = byteBuffer.toString();
					// The server's reply text is shown as is, followed by refilling the views from
					// the values cached by loadprofile.
					Toast.makeText(this.getBaseContext(), strmessagefromserver, Toast.LENGTH_LONG).show();

					pemail = (TextView) findViewById(R.id.pemailtextView);
					pemail.setAlpha(0.8f);
					pemail.setGravity(Gravity.CENTER_VERTICAL);
					pemail.setText(stremail);

					pmobile = (TextView) findViewById(R.id.pmobiletextView);
					pmobile.setGravity(Gravity.CENTER_VERTICAL);
					pmobile.setAlpha(0.8f);
					pmobile.setText(strmobile);

					pregdate = (TextView) findViewById(R.id.pregdatetextView);
					pregdate.setGravity(Gravity.CENTER_VERTICAL);
					pregdate.setAlpha(0.8f);
					pregdate.setText(strsdate);
					if (restoredPACStatus.equalsIgnoreCase("premium")) {
						premiumdate = (LinearLayout) findViewById(R.id.MYEndDate);
						premiumdate.setVisibility(View.VISIBLE);

						pexpdate = (TextView) findViewById(R.id.pexpdatetextView);
						pexpdate.setGravity(Gravity.CENTER_VERTICAL);
						pexpdate.setAlpha(0.8f);
						pexpdate.setText(stredate);
					}

					// Finishes and starts this activity again, which reruns onCreate and reloads
					// the profile along with the server's new push flag.
					finish();
					Intent in = new Intent (this, findmyfriends.class);
					in.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
					startActivity(in);
				} else {
					Toast.makeText(this.getBaseContext(), this.getBaseContext().getString(R.string.NoResponse), Toast.LENGTH_LONG).show();
				}
				c.disconnect();
			} catch (MalformedURLException ex) {
				ex.printStackTrace();
				Toast.makeText(this.getBaseContext(), this.getBaseContext().getString(R.string.NoResponse), Toast.LENGTH_LONG).show();
			} catch (IOException exc) {
				exc.printStackTrace();
				Toast.makeText(this.getBaseContext(), this.getBaseContext().getString(R.string.NoResponse), Toast.LENGTH_LONG).show();
			}catch (Exception ed) {
				Toast.makeText(this.getBaseContext(), this.getBaseContext().getString(R.string.NoResponse), Toast.LENGTH_LONG).show();
			}
		}else{
			Toast.makeText(getApplicationContext(), getApplicationContext().getString(R.string.NetconnectioncheckAlert), Toast.LENGTH_LONG).show();
		}
	}

	/**
	 * Asks the server to delete the account and, only on the exact reply in pstatus, clears local
	 * data and finishes with result 1.
	 */
	protected void gotodelete() {

		if(isInternetOn()) {
			try{
				Bundle bundle = new Bundle();
				bundle.putString("clickon", "deleteac");
				mFirebaseAnalytics.logEvent("parental", bundle);
			}catch(Exception c){
			}
			session = new SessionManager(getApplicationContext());
			HashMap<String, String> user = session.getUserDetails();
			// name
			utype = user.get("name");
			userid = user.get("email");
			// Same endpoint as the profile fetch, with action=delete added before the encoded pid.
			String url = "https://tracking-api.example/trackappprofile.aspx?action=delete&pid=" + encryptString(userid);

			StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
			StrictMode.setThreadPolicy(policy);
			HttpURLConnection	c = null;
			URL u = null;
			try {
				u = new URL(url);
				c = (HttpURLConnection) FirebasePerfUrlConnection.instrument(u.openConnection());
				if (c.getResponseCode() == 200) {
					InputStream inputStream = c.getInputStream();
					StringBuffer byteBuffer = new StringBuffer();
					int byteData;// variable for each byte in bytedata
					while ((byteData = inputStream.read()) != -1) {
						byteBuffer.append((char) byteData);
					}
					String strmessagefromserver = byteBuffer.toString();
					// A 200 reply with any other body is treated as a refusal and shown to the
					// user verbatim.
					if (strmessagefromserver.equals(pstatus)) {
						setContentView(R.layout.myprofile);
                        Toast.makeText(this.getBaseContext(), this.getBaseContext().getString(R.string.AppMyprofile_DelConfmessage), Toast.LENGTH_LONG).show();
						// Clears every key in the shared preferences file, including the plan
						// status and consent status read elsewhere.
						SharedPreferences.Editor editor = this.getBaseContext().getSharedPreferences("com.example.mlapp", 0).edit();
						editor.clear().commit();
                        // Preferences are committed first, then the files in the app's data
                        // directory are removed.
                        clearApplicationData();
                        Intent sendintent = new Intent();
                        sendintent.putExtra("MESSAGE", "Account Deleted");
                        // Result code 1 with MESSAGE "Account Deleted" lets a caller that started
                        // this screen for a result react.
                        setResult(1, sendintent);
						finish();
					}else{
						Toast.makeText(this.getBaseContext(), strmessagefromserver, Toast.LENGTH_LONG).show();
					}
				} else {
					Toast.makeText(this.getBaseContext(), this.getBaseContext().getString(R.string.NoResponse), Toast.LENGTH_LONG).show();
				}
				c.disconnect();
			} catch (MalformedURLException ex) {
				ex.printStackTrace();
				Toast.makeText(this.getBaseContext(), this.getBaseContext().getString(R.string.NoResponse), Toast.LENGTH_LONG).show();
			} catch (IOException exc) {
				exc.printStackTrace();
				Toast.makeText(this.getBaseContext(), this.getBaseContext().getString(R.string.NoResponse), Toast.LENGTH_LONG).show();
			} catch (Exception ed) {
				Toast.makeText(this.getBaseContext(), this.getBaseContext().getString(R.string.NoResponse), Toast.LENGTH_LONG).show();
			}

		}else{
			Toast.makeText(getApplicationContext(), getApplicationContext().getString(R.string.NetconnectioncheckAlert), Toast.LENGTH_LONG).show();
		}
	}

	/**
	 * The cache directory's parent is the app's data directory; each entry there except "lib" is
	 * deleted recursively.
	 */
	public void clearApplicationData() {
		File cache = getCacheDir();
		File appDir = new File(cache.getParent());
		if(appDir.exists()){
			String[] children = appDir.list();
			for(String s : children){
				// The "lib" entry is skipped, so it stays in place.
				if(!s.equals("lib")){
					deleteDir(new File(appDir, s));
				}
			}
		}
	}

	/**
	 * Deletes depth first: each child must be removed before its directory, and the first failure
	 * stops the walk and returns false.
	 */
	public static boolean deleteDir(File dir) {
		if (dir != null && dir.isDirectory()) {
			String[] children = dir.list();
			for (int i = 0; i < children.length; i++) {
				// A failed child leaves the rest of that directory, and the directory itself, in
				// place.
				boolean success = deleteDir(new File(dir, children[i]));
				if (!success) {
					return false;
				}
			}
		}

		// For a plain file, or a directory now emptied, this delete decides the result.
		return dir.delete();
	}

	// Shifts every character by 7; a null input yields an empty string.
	private static String encryptString(String input) {
		// Built up by string concatenation, one character per loop pass.
		String encString = "";
		try {
			for (int cint = 0; cint < input.length(); cint++) {
				// The first character replaces the empty start value and each later one is
				// appended; e.g. "ab" gives 'a'+7 = 'h' and 'b'+7 = 'i', so "hi".
				if (encString != "") {
					encString = encString + (char) (input.charAt(cint) + 7);
				} else {
					encString = Character.toString((char) (input.charAt(cint) + 7));
				}
			}
		} catch (NullPointerException npe) {
		}
		return encString;
	}

	/**
	 * Same navigation as gotomain_page, plus flags that reuse a running findmyphone instead of
	 * creating a new one.
	 */
	public void backbtn_click(View view) {
		try{
			Bundle bundle = new Bundle();
			bundle.putString("clickon", "cellphone tracker");
			mFirebaseAnalytics.logEvent("parental", bundle);
		}catch(Exception c){
		}
		Intent intent =new Intent (this, findmyphone.class);
		intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
		intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
		startActivity(intent);
		overridePendingTransition(0, 0);
		finish();
	}

	/**
	 * True only when there is an active network and it reports connected; this says nothing about
	 * whether the server is reachable.
	 */
	public boolean isInternetOn() {
		ConnectivityManager connectivityManager = (ConnectivityManager) getBaseContext().getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo activeNetInfo = connectivityManager.getActiveNetworkInfo();
		return activeNetInfo != null && activeNetInfo.isConnected();
	}

	/**
	 * Adds a press effect: on touch down the view fades in from 30% to full opacity over 200 ms.
	 */
	public static void buttonEffect(View button){
		button.setOnTouchListener(new View.OnTouchListener() {
			public boolean onTouch(View v, MotionEvent event) {
				switch (event.getAction()) {
					case MotionEvent.ACTION_DOWN: {
						AlphaAnimation alpha=new AlphaAnimation(0.3F, 1.0F);
						alpha.setDuration(200);
						v.setAnimation(alpha);
						v.invalidate();
						break;
					}
					case MotionEvent.ACTION_UP: {

						v.invalidate();
						break;
					}
				}
				// Returning false leaves the event unconsumed, so the view's click handling still
				// runs.
				return false;
			}
		});
	}

	/**
	 * The banner is destroyed before the superclass tears the activity down.
	 */
	@Override
	public void onDestroy() {
		if (adView != null) {
			adView.destroy();
		}
		super.onDestroy();
	}

	/**
	 * Resumes the banner and reapplies the font override each time the screen comes back.
	 */
	@Override
	public void onResume() {
		super.onResume();
		if (adView != null) {
			adView.resume();
		}
		TypefaceUtil.overrideFont(getApplicationContext(), "SERIF", "fonts/Roboto-Regular.ttf");

	}

	/**
	 * The banner is paused before the superclass pause.
	 */
	@Override
	public void onPause() {
		if (adView != null) {
			adView.pause();
		}
		super.onPause();
	}

	/**
	 * Start and stop reports let Google Analytics measure time on this screen; failures are
	 * ignored.
	 */
	@Override
	protected void onStart() {
		super.onStart();
		try {
			GoogleAnalytics.getInstance(this).reportActivityStart(this);
		}catch(Exception s){}
	}

	@Override
	protected void onStop() {
		super.onStop();
		try {
			GoogleAnalytics.getInstance(this).reportActivityStop(this);
		}catch(Exception s){}
	}

	/**
	 * Bound from the layout: it offers camera, gallery, cancel and, only when a stored image
	 * exists, remove; it requires a connection.
	 */
	public void gotoimgslection(View view) {
		try{
			Bundle bundle = new Bundle();
			bundle.putString("clickon", "profileimg");
			mFirebaseAnalytics.logEvent("parental", bundle);
		}catch(Exception c){
		}
		if (isInternetOn()) {
			// A non-null stored image adds the "remove" entry; the entries are matched by their
			// text, not by position.
			DbHandlerActivity dbc = new DbHandlerActivity(getApplicationContext(), null, null, 2);
			byte[] byteArrayImage = dbc.retreiveImageFromDB("user");
			dbc.close();
			final CharSequence[] items;
			if (byteArrayImage != null) {
				items = new CharSequence[]{getString(R.string.strtakephoto), getString(R.string.strpickfromlibrary), getString(R.string.strremovephoto), getString(R.string.Appchangepassword_cancelbtn)};
			} else {
				items = new CharSequence[]{getString(R.string.strtakephoto), getString(R.string.strpickfromlibrary), getString(R.string.Appchangepassword_cancelbtn)};
			}
			AlertDialog.Builder builder = new AlertDialog.Builder(findmyfriends.this);
			builder.setTitle(getString(R.string.straddphoto));
			builder.setItems(items, new DialogInterface.OnClickListener() {
				@Override
				public void onClick(DialogInterface dialog, int item) {
					// Permission is checked on every tap, including cancel and remove; when it has
					// to request, it returns false and the user must pick again.
					boolean result = Utility.checkPermission(findmyfriends.this);

					if (items[item].equals(getString(R.string.strtakephoto))) {
						if (result) {
							Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
							File photoFile = null;
							try {
								// If the file cannot be created the camera is not launched and
								// nothing is shown.
								photoFile = createImageFile();
							} catch (IOException ex) {
								ex.printStackTrace();
							}
							if (photoFile != null) {
								// The camera writes into this file through the FileProvider
								// authority; onActivityResult request 1 reads it back from
								// mCurrentPhotoPath.
								takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, FileProvider.getUriForFile(getApplicationContext(), "com.elsatia.navigation.fileprovider", photoFile));
								startActivityForResult(takePictureIntent, 1);
							}
						} else {
							Toast.makeText(findmyfriends.this, "Please give read / write external storage permission.", Toast.LENGTH_SHORT).show();
						}
					} else if (items[item].equals(getString(R.string.strpickfromlibrary))) {
						if (result) {
							Intent pickPhoto = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
							startActivityForResult(pickPhoto, 2);
						} else {
							Toast.makeText(findmyfriends.this, "Please give read / write external storage permission.", Toast.LENGTH_SHORT).show();
						}
					} else if (items[item].equals(getString(R.string.Appchangepassword_cancelbtn))) {
						dialog.dismiss();
					} else if (items[item].equals(getString(R.string.strremovephoto))) {
						// Shows the default picture at once and deletes the "user" row from the
						// local table.
						ChildImage.setImageResource(R.drawable.defaultuser_img);
						removechildimg("user");

						dialog.dismiss();
					}
				}
			});
			builder.show();
		} else {
			Toast.makeText(this, getString(R.string.NetconnectioncheckAlert), Toast.LENGTH_SHORT).show();
		}
	}

	/**
	 * Inserts the bitmap into the shared image collection with title "Title" and returns that
	 * entry's content Uri, which the crop step takes as input.
	 */
	public  Uri getImageUri(Context inContext, Bitmap inImage) {
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		inImage.compress(Bitmap.CompressFormat.JPEG, 100, bytes);
		String path = MediaStore.Images.Media.insertImage(inContext.getContentResolver(), inImage, "Title", null);
		return Uri.parse(path);
	}

	/**
	 * Handles three results in order: camera (1) and gallery (2) both go to cropping, and the crop
	 * result decodes the fixed output file and stores it.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		float density = this.getResources().getDisplayMetrics().density;
		// The same 126 dp size used when the profile loads, so a new avatar matches the loaded
		// one.
		int avatarsize = (int) (126 * density);
		if (resultCode == Activity.RESULT_OK) {
			// Camera flow: read the captured file, copy it to the shared image collection to get a
			// content Uri, then crop that Uri.
			if (requestCode == 1) {
				File imgFile = new File(mCurrentPhotoPath);
				Bitmap myBitmap;
				try {
					myBitmap = MediaStore.Images.Media.getBitmap(getApplicationContext().getContentResolver(), Uri.fromFile(imgFile));
					Uri tempUri = getImageUri(getApplicationContext(), myBitmap);
					try {
						CropingIMG(tempUri);
					} catch (Exception e) {

					}
				} catch (IOException e) {
					e.printStackTrace();
				}
			} else if (requestCode == 2) {
				// Gallery flow: the picked item's Uri is passed to the cropper as is.
				CropingIMG(data.getData());
			} else if (requestCode == CROPING_CODE) {
				// The cropper writes to outPutFile; if that file is missing, only the error toast
				// is shown.
				try {if (outPutFile.exists()) {
					Bitmap photo = decodeFile(outPutFile);
					Bitmap roundedBitmap = getRoundedCornerBitmap(photo, avatarsize);
					ChildImage.setImageBitmap(roundedBitmap);

					ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
					// The stored copy is the downsampled photo at JPEG quality 100, not the
					// rounded display bitmap.
					photo.compress(Bitmap.CompressFormat.JPEG, 100, byteArrayOutputStream);
					imageInByte = byteArrayOutputStream.toByteArray();
					// Saved under name "user" with the fixed phone value "111111", which
					// updatechildimg uses to find the row to update.
					updatechildimg(imageInByte, "111111","user");

					Intent sendintent = new Intent();
					sendintent.putExtra("MESSAGE", "Image uploaded");
					setResult(1, sendintent);

				} else {
					Toast.makeText(getApplicationContext(), "Error while save image", Toast.LENGTH_SHORT).show();
				}
				} catch (Exception e) { e.printStackTrace(); }

			}
		}
	}

	/**
	 * Deletes every childmaster row whose name equals the argument and returns result 1 with
	 * "ImageUpdated"; a database that cannot be opened is ignored.
	 */
	public void removechildimg(String phone) {
		try{
			DbHandlerActivity dbhandler = new DbHandlerActivity(getApplicationContext(), null, null, 2);
			// get reference to writable DB
			SQLiteDatabase db = dbhandler.getWritableDatabase();
			String query = "delete FROM childmaster WHERE name = ?";
			db.execSQL(query, new Object[]{phone});
			db.close();
			dbhandler.close();

            Intent sendintent = new Intent();
            sendintent.putExtra("MESSAGE", "ImageUpdated");
            setResult(1, sendintent);
		}catch (SQLiteCantOpenDatabaseException e){

		}
	}

	/**
	 * Upserts the image: the existence check is by name, but the update matches rows whose phone
	 * equals strphoneno, and a new row gets name, phone and image.
	 */
	public void updatechildimg(byte[] byteArrayImage, String strphoneno,String cname) {
		try{
			DbHandlerActivity dbhandler = new DbHandlerActivity(getApplicationContext(), null, null, 2);

			// get reference to writable DB
			SQLiteDatabase db = dbhandler.getWritableDatabase();
			String query = "Select * FROM childmaster WHERE name = ?";
			Cursor cursor = db.rawQuery(query, new String[]{cname});
			// A null image leaves the stored image untouched on update but is written into the
			// image column on insert.
			if (cursor.moveToFirst()) {
				ContentValues args = new ContentValues();
				args.put("name", cname);
				if (byteArrayImage != null) {
					args.put("image", byteArrayImage);
				}
				db.update("childmaster", args, "phone=?", new String[]{String.valueOf(strphoneno)});
			} else {
				ContentValues values = new ContentValues();
				values.put("name", cname);
				values.put("phone", strphoneno);
				values.put("image", byteArrayImage);
				db.insert("childmaster", // table
						null, //nullColumnHack
						values); // key/value -> keys = column names/ values = column values
			}
			// Cursor, database and helper are all closed before the result is set.
			cursor.close();
			db.close();
			dbhandler.close();
			Intent sendintent = new Intent();
			sendintent.putExtra("MESSAGE", "ImageUpdated");
			setResult(1, sendintent);
		}catch (SQLiteCantOpenDatabaseException e){

		}
	}

	/**
	 * Returns a new avatarsize x avatarsize bitmap with the source stretched to fill it, kept only
	 * inside the inscribed circle.
	 */
	public static Bitmap getRoundedCornerBitmap(Bitmap bitmap,int avatarsize) {
		Bitmap output = Bitmap.createBitmap(avatarsize, avatarsize,
				Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(output);

		final int color = 0xff424242;
		final Paint paint = new Paint();
		final Rect rect = new Rect(0, 0, avatarsize, avatarsize);
		final RectF rectF = new RectF(rect);

		paint.setAntiAlias(true);
		// Clears the new bitmap to transparent, so everything outside the circle stays
		// transparent.
		canvas.drawARGB(0, 0, 0, 0);
		paint.setColor(color);
		// Radius and center are both half the side; e.g. 252 px gives a circle centered at (126,
		// 126) with radius 126 that touches all four edges.
		int size = avatarsize/2;
		int center = avatarsize/2;
		int minsize = Math.min(avatarsize,size);
		float f = (float) center;
		canvas.drawCircle(f,f, (float) minsize, paint);

		// SRC_IN keeps the drawn bitmap only where the circle's pixels are, giving the round mask.
		paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
		canvas.drawBitmap(bitmap, null, rect, paint);

		return output;
	}

	/**
	 * Fixed crop output file, set in onCreate.
	 */
	private File outPutFile = null;
	/**
	 * Profile values cached from loadprofile's reply; gotoupdatebpush puts them back on the views.
	 */
	String stremail = "";
	String strmobile = "";
	String strsdate = "";
	String stredate = "";
	/**
	 * Plan status from preferences ("free", "premium" or the "pstatus" default), set by
	 * loadprofile.
	 */
	String restoredPACStatus = "";
	String strbstatus = "";
	/**
	 * Absolute path of the last camera file, written by createImageFile and read by
	 * onActivityResult request 1.
	 */
	String mCurrentPhotoPath = "";
	/**
	 * Decodes f at the largest power-of-two reduction that keeps both sides at least the avatar
	 * size; it returns null if the file cannot be opened or read.
	 */
	private Bitmap decodeFile(File f) {
		Bitmap b = null;
		try {
			//Decode image size
			BitmapFactory.Options o = new BitmapFactory.Options();
			// The first pass reads only the dimensions into o, without allocating pixels.
			o.inJustDecodeBounds = true;


			FileInputStream fis = new FileInputStream(f);
			BitmapFactory.decodeStream(fis, null, o);
			fis.close();
			float density = this.getResources().getDisplayMetrics().density;

			int avatarsize = (int) (126 * density);

			// Halve while both sides stay at least the target size
			int scale = 1;
			// e.g. 4000 x 3000 with a 252 px target: 2000 x 1500 (scale 2), 1000 x 750 (4), 500 x
			// 375 (8); 250 is below 252, so the scale stays 8.
			int width = o.outWidth;
			int height = o.outHeight;
			while (width / 2 >= avatarsize && height / 2 >= avatarsize) {
				width /= 2;
				height /= 2;
				scale *= 2;
			}

			//Decode with inSampleSize
			BitmapFactory.Options o2 = new BitmapFactory.Options();
			// The second pass decodes at 1/scale on each side, e.g. 500 x 375 for the case above.
			o2.inSampleSize = scale;
			fis = new FileInputStream(f);
			b = BitmapFactory.decodeStream(fis, null, o2);
			fis.close();

		} catch (FileNotFoundException e) {
		} catch (IOException e) {
		}
		return b;
	}

	/**
	 * "0" means no signed-in user; onCreate replaces it with the session email when one exists.
	 */
	String struserid = "0";
	/**
	 * Fallback ad unit ids used until loadprofile reads them from remote config.
	 */
	String HighBannerAdID = "ca-app-pub-0000000000000000/0000000000";
	String HighInterAdID = "ca-app-pub-0000000000000000/1111111111";
    String HighInterAdID_Delete = "ca-app-pub-0000000000000000/1111111111";

	/**
	 * Only CROPING_CODE is matched in onActivityResult; the camera and gallery requests use 1 and
	 * 2.
	 */
	private static final int CAMERA_CODE = 101, GALLERY_CODE = 201, CROPING_CODE = 301;

	/**
	 * Sends the image Uri to an app that handles the crop action, asking for a 512 x 512 square
	 * written to outPutFile.
	 */
	private void CropingIMG(Uri tempUri) {
		final ArrayList<CropingOption> cropOptions = new ArrayList<CropingOption>();
		Intent intent = new Intent("com.android.camera.action.CROP");
		intent.setType("image/*");
		// Queried by type only, before the data Uri is set, to see which apps claim the crop
		// action.
		List<ResolveInfo> list = getPackageManager().queryIntentActivities(intent, 0);
		int size = list.size();
		// With no cropping app the flow stops here and the avatar stays as it was.
		if (size == 0) {
			Toast.makeText(this, "Cann't find image croping app", Toast.LENGTH_SHORT).show();
			return;
		} else {
			intent.setData(tempUri);
			intent.putExtra("outputX", 512);
			intent.putExtra("outputY", 512);
			intent.putExtra("aspectX", 1);
			intent.putExtra("aspectY", 1);
			intent.putExtra("scale", true);
			intent.putExtra("output", Uri.fromFile(outPutFile));
			// A single handler is launched directly with an explicit component, so no chooser is
			// shown.
			if (size == 1) {
				Intent i = new Intent(intent);
				ResolveInfo res = list.get(0);
				i.setComponent(new ComponentName(res.activityInfo.packageName, res.activityInfo.name));

				startActivityForResult(i, CROPING_CODE);
			} else {
				// With several handlers, each gets its own copy of the intent pinned to its
				// component, shown in a list with its label and icon.
				for (ResolveInfo res : list) {
					final CropingOption co = new CropingOption();
					co.title = getPackageManager().getApplicationLabel(res.activityInfo.applicationInfo);
					co.icon = getPackageManager().getApplicationIcon(res.activityInfo.applicationInfo);
					co.appIntent = new Intent(intent);
					co.appIntent.setComponent(new ComponentName(res.activityInfo.packageName, res.activityInfo.name));
					cropOptions.add(co);
				}

				CropingOptionAdapter adapter = new CropingOptionAdapter(getApplicationContext(), cropOptions);

				AlertDialog.Builder builder = new AlertDialog.Builder(this);
				builder.setTitle("Choose Croping App");
				// The list cannot be dismissed with back, so a crop app has to be chosen.
				builder.setCancelable(false);
				builder.setAdapter(adapter, new DialogInterface.OnClickListener() {

					@Override
					public void onClick(DialogInterface dialog, int item) {
						startActivityForResult(cropOptions.get(item).appIntent, CROPING_CODE);
					}
				});

				builder.setOnCancelListener(new DialogInterface.OnCancelListener() {

					@Override
					public void onCancel(DialogInterface dialog) {
					}
				});
				AlertDialog alert = builder.create();
				alert.show();
			}
		}
	}

	/**
	 * Permission helper used by the image dialog; it asks for what is missing and reports whether
	 * the image can be accessed right now.
	 */
	public static class Utility {
		public static boolean checkPermission(final Context context) {
			int currentAPIVersion = Build.VERSION.SDK_INT;
			// Android 13 and later need only READ_MEDIA_IMAGES; a missing grant starts a request
			// and returns false.
			if (currentAPIVersion>=Build.VERSION_CODES.TIRAMISU) {
				if (ContextCompat.checkSelfPermission(context, Manifest.permission.READ_MEDIA_IMAGES) != PackageManager.PERMISSION_GRANTED) {
					ActivityCompat.requestPermissions((Activity) context, new String[]{Manifest.permission.READ_MEDIA_IMAGES}, MY_PERMISSIONS_REQUEST_READ_EXTERNAL_STORAGE);

					return false;
				} else {
					return true;
				}
			}else if (currentAPIVersion>=Build.VERSION_CODES.M)
			{
				// Android 6 through 12 check read first and then write, requesting at most one per
				// call, so granting both can take two taps.
				if (ContextCompat.checkSelfPermission(context, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
					ActivityCompat.requestPermissions((Activity) context, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, MY_PERMISSIONS_REQUEST_READ_EXTERNAL_STORAGE);
					return false;
				} else if (ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
					ActivityCompat.requestPermissions((Activity) context, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, MY_PERMISSIONS_REQUEST_READ_EXTERNAL_STORAGE);
					return false;
				}else {
					return true;
				}
			} else {
				// Below Android 6 permissions are granted at install, so the check always passes.
				return true;
			}
		}
		/**
		 * Request codes; checkPermission asks with 123 for read, write and media images alike.
		 */
		public static final int MY_PERMISSIONS_REQUEST_READ_EXTERNAL_STORAGE=123,MY_PERMISSIONS_REQUEST_WRITE_EXTERNAL_STORAGE =345;
	}

	/**
	 * True only when every permission needed for this API level is already granted; it never asks.
	 */
	private boolean checkPermissions() {
		String[] permissions;
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
			permissions = new String[] { Manifest.permission.READ_MEDIA_IMAGES };
		} else {
			permissions = new String[] { Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE };
		}
		for (String permission : permissions) {
			if (ActivityCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
				return false;
			}
		}
		return true;
	}

	/**
	 * Requests the same API-dependent set as checkPermissions in one prompt, under request code
	 * 999.
	 */
	private void requestPermissions() {
		String[] permissions;
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
			permissions = new String[] { Manifest.permission.READ_MEDIA_IMAGES };
			ActivityCompat.requestPermissions(this, permissions, PERMISSIONS_REQUEST_READ_PHONE_STATE);
		} else {
			permissions = new String[] { Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE };
			ActivityCompat.requestPermissions(this, permissions, PERMISSIONS_REQUEST_READ_PHONE_STATE);
		}
	}

	/**
	 * Creates an empty JPEG in the app's own Pictures directory for the camera to fill, named from
	 * the current time plus a random suffix from createTempFile.
	 */
	private File createImageFile() throws IOException {
		String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
		String imageFileName = "JPEG_" + timeStamp + "_";
		File storageDir = getExternalFilesDir(Environment.DIRECTORY_PICTURES);
		File image = File.createTempFile(imageFileName, ".jpg", storageDir);

		// Remembered because the camera result intent carries no path; onActivityResult request 1
		// reads this field.
		mCurrentPhotoPath = image.getAbsolutePath();

		return image;
	}

	/**
	 * Shows a blocking "Loading ..." dialog, loads the deletion interstitial and shows it;
	 * dismissal, show failure, load failure or an exception all lead to gotodelete.
	 */
	private void loadandshowdirectad_high() {
        // The dialog cannot be cancelled, so the user waits until the ad loads or fails.
        ProgressDialog progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Loading ...");
        progressDialog.setCancelable(false);
        progressDialog.show();
		try {
			AdRequest adRequest;
			adRequest = new AdRequest.Builder().build();
			InterstitialAd.load(this, HighInterAdID_Delete, adRequest, new InterstitialAdLoadCallback() {
				@Override
				public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {

					try {
						Bundle bundle = new Bundle();
						bundle.putString("Adstatus", "High");
						mFirebaseAnalytics.logEvent("myprofile", bundle);
					}catch (Exception w){

					}
					// The ad is shown as soon as it loads; deletion waits for its dismissal
					// callback.
					interstitial = interstitialAd;
					interstitial.show(findmyfriends.this);
                    progressDialog.dismiss();

					// Both dismissal and show failure clear the reference and dismiss the dialog
					// before deleting.
					interstitial.setFullScreenContentCallback(new FullScreenContentCallback() {
						@Override
						public void onAdDismissedFullScreenContent() {
							interstitial = null;
                            progressDialog.dismiss();
							gotodelete();
						}
						@Override
						public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
							interstitial = null;
							Log.i("selectedintadid", adError.getMessage());
							progressDialog.dismiss();
							gotodelete();
						}
						@Override
						public void onAdShowedFullScreenContent() {
							Log.d("TAG", "The ad was shown.");
						}
					});

				}
				@Override
				public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
					// A failed load skips the ad and deletes the account straight away.
					Log.i("selectedintadid", loadAdError.getMessage());
					interstitial = null;

                    progressDialog.dismiss();
					gotodelete();
				}
			});

		} catch (Exception s) {
			// If building or starting the load throws, the dialog is dismissed and deletion runs
			// at once.
			Log.i("selectedintadid", s.getLocalizedMessage());
            progressDialog.dismiss();
			gotodelete();
		}

	}
}
