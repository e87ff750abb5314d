package com.elsatia.navigation;

import android.Manifest;
import android.app.Activity;
import android.app.ActivityManager;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.PendingIntent;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.StrictMode;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.InflateException;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;

import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.Priority;
import com.google.firebase.perf.network.FirebasePerfUrlConnection;
import com.judemanutd.autostarter.AutoStartPermissionHelper;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.InvocationTargetException;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

/**
 * Activity that keeps the foreground service running, reports this screen to analytics, sends the
 * analytics client ID until the server confirms it, and asks for location permissions. Location
 * updates are delivered to Newlocationbroadcastreceiver through a PendingIntent.
 */
public class Invitationcode_success  extends Activity {
	private static final String TAG = Invitationcode_success.class.getSimpleName();
	/**
	 * Parameter types of the constructor that setMenuBackground looks up by reflection. The loaded
	 * class must declare a public constructor with exactly these types, or getConstructor throws
	 * NoSuchMethodException.
	 */
	static final Class<?>[] constructorSignature = new Class[] { Context.class, AttributeSet.class };
	
	/**
	 * Code used in requesting runtime permissions.
	 */
	private static final int REQUEST_PERMISSIONS_REQUEST_CODE = 34;

	/**
	 * Values are in milliseconds: 60000 * 15 = 900000 ms (15 minutes) for the regular interval, 2
	 * minutes for the fastest, and batched results may be held for up to 15 minutes.
	 */
	private static final long UPDATE_INTERVAL = 60000 * 15;
	private static final long FASTEST_UPDATE_INTERVAL = 60000 * 2;
	private static final long MAX_WAIT_TIME = 60000 * 15;
	private FusedLocationProviderClient mFusedLocationClient;
	private LocationRequest mLocationRequest;

	String manufacturer;

	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
		// The status bar colour set below only shows when system bar backgrounds are drawn and the
		// translucent status flag is cleared.
		window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
		window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
		if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
			window.setStatusBarColor(getResources().getColor(R.color.Statusbarcolor));
		int color=getResources().getColor(R.color.Statusbarcolor1);
        Bitmap icon = BitmapFactory.decodeResource(getResources(), R.mipmap.ic_launcher); 
		if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) 
		{
			setTaskDescription(new ActivityManager.TaskDescription(null, icon, color));
		}
		icon.recycle();
		setContentView(R.layout.invitationcode_success);
		manufacturer = Build.MANUFACTURER;

		// The service is started only when it is not already running. From API 26
		// startForegroundService obliges the service to call startForeground shortly afterwards,
		// which dothingsinbackground does. Any failure is swallowed so that the screen still
		// opens.
		try{
			if (!isMyServiceRunning(LNotifytxtforegroundservice.class)) {
				if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O)
					startForegroundService(new Intent(this, LNotifytxtforegroundservice.class));
				else
					startService(new Intent(this, LNotifytxtforegroundservice.class));
			}
		}catch (Exception e){}

		Typeface font = Typeface.createFromAsset( getAssets(), "fonts/Roboto-Regular.ttf");
		// The platform action bar title is looked up by resource name, so the window must contain
		// that view for setTypeface to work.
		int actionBarTitle = getResources().getIdentifier("action_bar_title", "id", "android");
		TextView ActionBarTextView = (TextView) findViewById(actionBarTitle);
		if (ActionBarTextView != null)
			ActionBarTextView.setTypeface(font);
		SharedPreferences settings = getSharedPreferences("com.example.mlapp",Context.MODE_PRIVATE);

		// A missing key defaults to "yes", so the ID is sent. After a "success" reply sendclientid
		// stores "sent", and later launches skip the request.
		String ClientIDStatus = settings.getString("ClientIDSentStatus", "yes");
		String ConsentStatus = settings.getString("consentstatus", "");

		try {
			// The application object must be an AnalyticsApplication. Any failure here, including
			// the cast, is swallowed and only skips the client ID send.
			Tracker mTracker = ((AnalyticsApplication) getApplication()).getDefaultTracker();
			mTracker.setScreenName("InvCodeSuccess");
			mTracker.send(new HitBuilders.ScreenViewBuilder().build());
			String ClintID = mTracker.get("&cid");
			if(ClientIDStatus.equalsIgnoreCase("yes"))
				sendclientid(ClintID);
		}catch (Exception e){}

		// Runtime permissions exist only from API 23, so nothing is requested below that.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
			if (!checkPermissions())
				requestPermissions();
		}
		mFusedLocationClient = LocationServices.getFusedLocationProviderClient(this);
		createLocationRequest();
	}

	/**
	 * Matches services by class name. From API 26 getRunningServices lists only this app's own
	 * services, which is all this check needs.
	 */
	private boolean isMyServiceRunning(Class<?> serviceClass) {
		ActivityManager manager = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
		for (ActivityManager.RunningServiceInfo service : manager.getRunningServices(Integer.MAX_VALUE)) {
			if (serviceClass.getName().equals(service.service.getClassName())) {
				return true;
			}
		}
		return false;
	}

	private void createLocationRequest() {
		mLocationRequest = new LocationRequest.Builder(Priority.PRIORITY_BALANCED_POWER_ACCURACY, UPDATE_INTERVAL)
				.setMinUpdateIntervalMillis(FASTEST_UPDATE_INTERVAL)
				.setMaxUpdateDelayMillis(MAX_WAIT_TIME)
				.build();
	}

	/**
	 * The stored flag is set before the request and cleared again if it throws SecurityException,
	 * so it follows the outcome. The view argument is not read, and callers here pass null.
	 */
	public void requestLocationUpdates(View view) {
		try {
			Log.i(TAG, "Starting location updates");
			Utils.setRequestingLocationUpdates(this, true);
			mFusedLocationClient.requestLocationUpdates(mLocationRequest, getPendingIntent());
		} catch (SecurityException e) {
			Utils.setRequestingLocationUpdates(this, false);
			e.printStackTrace();
		}
	}

	/**
	 * Request code 0 and a fixed action give every call the same PendingIntent under
	 * FLAG_UPDATE_CURRENT, so repeated requests replace each other rather than add up. From API 31
	 * a mutability flag is required. MUTABLE lets the location client add its results to the
	 * intent.
	 */
	private PendingIntent getPendingIntent() {
		Intent intent = new Intent(this, Newlocationbroadcastreceiver.class);
		intent.setAction("com.elsatia.navigation.action.PROCESS_UPDATES");
		if (Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.S)
			return PendingIntent.getBroadcast(this, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT|PendingIntent.FLAG_MUTABLE);
		else
			return PendingIntent.getBroadcast(this, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
	}

	/**
	 * From API 29 background location must be granted as well. Any single missing permission
	 * returns false, which makes onCreate request them again.
	 */
	private boolean checkPermissions() {
		String[] permissions={Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION};

		if(android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q)
			permissions= new String[]{
					Manifest.permission.ACCESS_COARSE_LOCATION,
					Manifest.permission.ACCESS_FINE_LOCATION,
					Manifest.permission.ACCESS_BACKGROUND_LOCATION };

		for (String permission : permissions) {
			int permissionState = ActivityCompat.checkSelfPermission(this,
					permission );
			if (permissionState != PackageManager.PERMISSION_GRANTED)
				return false;
		}
		return true;
	}

	private void requestPermissions() {
		// From API 30 background location cannot be asked for together with foreground location.
		// It is requested separately from the dialog in locationdialog_RVersion. On API 29 all
		// three are requested in one go.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
			ActivityCompat.requestPermissions(this,
					new String[]{
							Manifest.permission.ACCESS_FINE_LOCATION,
							Manifest.permission.ACCESS_COARSE_LOCATION},
					REQUEST_PERMISSIONS_REQUEST_CODE);
		} else {
			if (android.os.Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
				if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
					ActivityCompat.requestPermissions(this,
							new String[]{
									Manifest.permission.ACCESS_FINE_LOCATION,
									Manifest.permission.ACCESS_COARSE_LOCATION,
									Manifest.permission.ACCESS_BACKGROUND_LOCATION},
							REQUEST_PERMISSIONS_REQUEST_CODE);
				} else {
					ActivityCompat.requestPermissions(this,
							new String[]{
									Manifest.permission.ACCESS_FINE_LOCATION,
									Manifest.permission.ACCESS_COARSE_LOCATION},
							REQUEST_PERMISSIONS_REQUEST_CODE);
				}
			} else {
				ActivityCompat.requestPermissions(this,
						new String[]{
								Manifest.permission.ACCESS_FINE_LOCATION,
								Manifest.permission.ACCESS_COARSE_LOCATION},
						REQUEST_PERMISSIONS_REQUEST_CODE);
			}
		}
	}

	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
		Log.i(TAG, "onRequestPermissionResult");
		// On API 30 and above, updates start only once background location is granted. Until then
		// the explanation dialog is shown each time a result arrives.
		if (requestCode == REQUEST_PERMISSIONS_REQUEST_CODE) {

			if(android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.R)
			{
				if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_BACKGROUND_LOCATION) != PackageManager.PERMISSION_GRANTED)
					locationdialog_RVersion();
				else {
					// grantResults is parallel to permissions. Empty arrays, as from an
					// interrupted request, start nothing. Several granted entries can call
					// requestLocationUpdates more than once, and each call reuses the same
					// PendingIntent.
					for (int i = 0; i < permissions.length; i++) {

						String permissionstr = permissions[i];
						int grantResult = grantResults[i];

						boolean Finepermission = permissionstr.equals(Manifest.permission.ACCESS_FINE_LOCATION) && grantResult == PackageManager.PERMISSION_GRANTED;
						if (Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.R) {
							Finepermission = (permissionstr.equals(Manifest.permission.ACCESS_FINE_LOCATION) && grantResult == PackageManager.PERMISSION_GRANTED)
									|| (permissionstr.equals(Manifest.permission.ACCESS_BACKGROUND_LOCATION) && grantResult == PackageManager.PERMISSION_GRANTED);
						}
						if (Finepermission)
							requestLocationUpdates(null);

					}
				}
			}
			else {
				for (int i = 0; i < permissions.length; i++) {

					String permissionstr = permissions[i];
					int grantResult = grantResults[i];

					boolean Finepermission = permissionstr.equals(Manifest.permission.ACCESS_FINE_LOCATION) && grantResult == PackageManager.PERMISSION_GRANTED;
					if (Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.R) {
						Finepermission = (permissionstr.equals(Manifest.permission.ACCESS_FINE_LOCATION) && grantResult == PackageManager.PERMISSION_GRANTED)
								|| (permissionstr.equals(Manifest.permission.ACCESS_BACKGROUND_LOCATION) && grantResult == PackageManager.PERMISSION_GRANTED);
					}
					if (Finepermission)
						requestLocationUpdates(null);

				}
			}
		}
	}

	/**
	 * The positive button requests background location alone with the same request code, so its
	 * result comes back to onRequestPermissionsResult. If it is still denied, this dialog appears
	 * again. "locreqstatus" is set to "yes" whenever the dialog is shown.
	 */
	void locationdialog_RVersion()
	{
		LayoutInflater inflater = getLayoutInflater();

		AlertDialog.Builder builder = new AlertDialog.Builder(Invitationcode_success.this);
		builder.setCancelable(true);
		View theview=inflater.inflate(R.layout.locationreqdialogforr, null);
		builder.setView(theview);
		builder.setPositiveButton(this.getText(R.string.locdisbuttontext),new DialogInterface.OnClickListener()
		{
			public void onClick(final DialogInterface dialog, int id)
			{
				if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.R)
				{
					try {
						ActivityCompat.requestPermissions(Invitationcode_success.this,new String[]{Manifest.permission.ACCESS_BACKGROUND_LOCATION},REQUEST_PERMISSIONS_REQUEST_CODE);
					}catch (Exception e){}
				}
				dialog.cancel();
			}
		});

		AlertDialog alert = builder.create();
		alert.show();

		try {
			// Dialog buttons exist only after show(), so styling has to follow alert.show().
			Button buttonTemp = alert.getButton(DialogInterface.BUTTON_POSITIVE);
			if (buttonTemp != null) {
				buttonTemp.setTextColor(getResources().getColor(R.color.colorPrimaryDark));
				buttonTemp.setTypeface(null, Typeface.BOLD);
				buttonTemp.setTextSize(16);
			}
		}catch (Exception e){}

		SharedPreferences pref = getSharedPreferences("com.example.mlapp", Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = pref.edit();
		editor.putString("locreqstatus", "yes");
		editor.apply();
	}

	/**
	 * Runs the network calls on a thread of its own, so onCreate does not wait for them.
	 */
	private void sendclientid(String CLientID) {
		new Thread(() -> {
		if(isInternetOn())
		{
			TelephonyManager manager = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
			String countryCodeValue = "";
			try {
				if (manager != null)
					countryCodeValue = manager.getSimCountryIso();
			}catch (Exception e){}
			// An empty or unavailable SIM country is sent as an empty parameter.
			if(TextUtils.isEmpty(countryCodeValue))
				countryCodeValue="";
			String theurl =  "https://api.example/trackappInsertClientid_child.aspx?pushid=" + getGCMPreferences(getApplicationContext()).getString("", "test").trim() + "&clientid=" + CLientID.trim() + "&pcountrycode=" + countryCodeValue.trim();
			StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder()
					.permitAll().build();
			StrictMode.setThreadPolicy(policy);

			HttpURLConnection urlConnection = null;
			try {
				URL url = new URL(theurl);
				urlConnection = (HttpURLConnection) FirebasePerfUrlConnection.instrument(url.openConnection());
				int code = urlConnection.getResponseCode();
				if (code == HttpURLConnection.HTTP_OK) {

					InputStream in = urlConnection.getInputStream();

					StringBuffer sb = new StringBuffer();
					int chr;
					while ((chr = in.read()) != -1) {
						sb.append((char) chr);
					}
					// Only a body of exactly "success" marks the ID as sent. Any other reply or an
					// IOException leaves the status unchanged, so the next onCreate tries again.
					// commit writes synchronously.
					if (sb.toString().equals("success")) {
						SharedPreferences pref = getSharedPreferences("com.example.mlapp", Context.MODE_PRIVATE);
						SharedPreferences.Editor editor = pref.edit();
						editor.putString("ClientIDSentStatus", "sent");
						editor.commit();
					}
				}
			} catch (MalformedURLException e1) {
				e1.printStackTrace();
			} catch (IOException e) {
				e.printStackTrace();
			} finally {
				if (urlConnection != null)
					urlConnection.disconnect();
			}
		}
		}).start();
	}

	/**
	 * True only when a network is active and an HTTPS request to a public host returns 200. The
	 * connect timeout is 1000 ms, and the check runs on the calling thread.
	 */
	public final boolean isInternetOn()
	{
		ConnectivityManager connectivityManager= (ConnectivityManager) getBaseContext().getSystemService(Context.CONNECTIVITY_SERVICE);
		boolean connected =false;
		NetworkInfo networkInfo=connectivityManager.getActiveNetworkInfo();
		if(networkInfo!=null && networkInfo.isConnectedOrConnecting())		{

			try
			{
				StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder()
						.permitAll().build();
				StrictMode.setThreadPolicy(policy);
				URL url = new URL("https://www.google.com/");
				HttpURLConnection urlConnAPI = (HttpURLConnection) FirebasePerfUrlConnection.instrument(url.openConnection());
				urlConnAPI.setRequestProperty("User-Agent", "test");
				urlConnAPI.setRequestProperty("Connection", "close");
				urlConnAPI.setConnectTimeout(1000);
				urlConnAPI.connect();
				if (urlConnAPI.getResponseCode()==HttpURLConnection.HTTP_OK) {
					connected=true;
				} else {
					connected = false;
				}
				urlConnAPI.disconnect();
			}
			catch (MalformedURLException e1)
			{
				connected=false;
			}
			catch (IOException e)
			{
				connected=false;
			}
		}
		return connected;
	}

	private SharedPreferences getGCMPreferences(Context context)
	{
		return getSharedPreferences("findmyiphone", Context.MODE_PRIVATE);
	}

	public void closeactivity_submit(View v)
	{
		finish();
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu)
	{
		try {
			getPackageManager().getPackageInfo(getPackageName(), 0);
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}

		// Item 5 is added only for the listed manufacturers, compared without regard to case. The
		// item IDs 1 to 5 must match the cases in onOptionsItemSelected.
		if ("xiaomi".equalsIgnoreCase(manufacturer) || "oppo".equalsIgnoreCase(manufacturer) || "vivo".equalsIgnoreCase(manufacturer) || "Letv".equalsIgnoreCase(manufacturer) || "Honor".equalsIgnoreCase(manufacturer))
			menu.add(0, 5, 0,  getApplicationContext().getString(R.string.strautostartper) + " (" + manufacturer + ")");

		menu.add(0, 1, 0, getApplicationContext().getString(R.string.AppMenu_setting));
		menu.add(0, 2, 0,  getApplicationContext().getString(R.string.AppMenu_TermsandCondition));
		menu.add(0, 3, 0,  getApplicationContext().getString(R.string.AppMenu_privacyPolicy));
		menu.add(0, 4, 0,  getApplicationContext().getString(R.string.AppMenu_rateapp));
		setMenuBackground();

		return super.onCreateOptionsMenu(menu);
	}

	/**
	 * LayoutInflater.setFactory may be called only once per inflater, and a second call throws
	 * IllegalStateException. This method therefore has to run at most once for this activity's
	 * inflater.
	 */
	public void setMenuBackground() {

		getLayoutInflater().setFactory( new LayoutInflater.Factory() {

			@Override
			public View onCreateView(String name, Context context, AttributeSet attrs) {

				// Only the internal menu item view is built here. Returning null for any other
				// name leaves normal inflation in charge. The view from createView is discarded,
				// and the reflectively constructed instance is returned instead.
				if ( name.equalsIgnoreCase( "com.android.internal.view.menu.ListMenuItemView" ) )
					try { // Ask our inflater to create the view
						ViewGroup view;
						Context appcontext = getApplicationContext();
						LayoutInflater f = LayoutInflater.from( context );
						view = (ViewGroup) f.createView( name, null, attrs );

						// creating class by passing name we get from view(its -> com.android.internal.view.menu.ListMenuItemView)
						Class<? extends ViewGroup> cl = appcontext.getClassLoader().loadClass( name ).asSubclass( ViewGroup.class );

						// calling constructor by passing Context and AttributeSet
						java.lang.reflect.Constructor<? extends ViewGroup> constructor;

						constructor = cl.getConstructor( constructorSignature );

						final ViewGroup view2 = constructor.newInstance( appcontext, attrs );
						final Handler handler = new Handler();

						// Posted so that the styling runs after inflation has added the item's
						// child views.
						handler.post( new Runnable() {
							@Override
							public void run() {
								//change background
								Typeface font = Typeface.createFromAsset(getApplicationContext().getAssets(), "fonts/Roboto-Regular.ttf");
								view2.setBackgroundColor( Color.WHITE );

								List<View> all = getAllChildren( view2 );
								for ( int i = 0; i < all.size(); i++ )
								{
									View view = all.get( i );
									if ( view instanceof TextView )
									{
										((TextView) view).setTextSize( 15 );
										((TextView) view).setTextColor(Color.parseColor("#696969"));
										((TextView) view).setTypeface( font );
									}
								}
							}
						} );
						return view2;

					} catch ( InflateException e ) {
						return null;
					} catch ( ClassNotFoundException e ) {
						return null;
					} catch ( NoSuchMethodException e ) {
						e.printStackTrace();
					} catch ( IllegalArgumentException e ) {
						e.printStackTrace();
					} catch ( InstantiationException e ) {
						e.printStackTrace();
					} catch ( IllegalAccessException e ) {
						e.printStackTrace();
					} catch ( InvocationTargetException e ) {
						e.printStackTrace();
					}
				return null;
			}
		});
	}

	/**
	 * Returns only leaf views, depth-first in child order. ViewGroups themselves are not included.
	 */
	public List<View> getAllChildren( ViewGroup v ) {

		ArrayList<View> viewArrayList = new ArrayList<View>();
		for ( int i = 0; i < v.getChildCount(); i++ )
		{
			View child = v.getChildAt( i );
			if ( child instanceof ViewGroup )
			{
				viewArrayList.addAll( getAllChildren( (ViewGroup) child ) );
			} else
				viewArrayList.add( child );
		}
		return viewArrayList;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item)
	{
		switch (item.getItemId())
		{
			case 1:
			{

				Intent showall = new Intent(this, familycellphonetracking.class);
				showall.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
				showall.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
				startActivityForResult(showall, 0);

				return true;
			}
			case 2:
			{
				Intent showall = new Intent(this, locationsharing.class);
				showall.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
				showall.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
				startActivityForResult(showall, 0);
				return true;
			}
			case 3:
			{
				Intent showall = new Intent(this, gpslocator.class);
				showall.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
				showall.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
				startActivityForResult(showall, 0);
				return true;
			}
			case 4:
			{
				trackaphonebynumber tt=new trackaphonebynumber();
				tt.showRateDialog(this, getSharedPreferences("apprater", MODE_PRIVATE).edit(),false);
				return true;
			}
			case 5:
			{
				showautostartwindow();
				return true;
			}
			default:
				return super.onOptionsItemSelected(item);
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
	}

    @Override
    public void onPause()
    {
        super.onPause();
    }

	@Override
	protected void onStart() {
		super.onStart();
		// reportActivityStart and reportActivityStop are paired in onStart and onStop so analytics
		// sees each visible period.
		try {
			GoogleAnalytics.getInstance(this).reportActivityStart(this);
		}catch (Exception e){}
	}

	@Override
	protected void onStop() {
		super.onStop();
		try {
			GoogleAnalytics.getInstance(this).reportActivityStop(this);
		}catch (Exception e){}
	}

	void showautostartwindow()
	{
		try {
			final Dialog dialog = new Dialog(this);
			dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
			dialog.setCancelable(true);
			dialog.setContentView(R.layout.activity_autostartinstlayout);

			String str =getString(R.string.strAutostartpermissiondetails);
			// The fixed manufacturer name in the resource text is replaced with
			// Build.MANUFACTURER, so the resource must contain that exact word for the swap to
			// happen.
			str = str.replace("Xiaomi",manufacturer);
			TextView textstr=dialog.findViewById(R.id.autoinstline);
			textstr.setText(str);

			Button disablebutton = (Button) dialog.findViewById(R.id.gotosettingbtn);
			disablebutton.setOnClickListener(new View.OnClickListener()
			{
				@Override
				public void onClick(View v)
				{
					try {
						// If the helper throws, a toast asks the user to enable auto start by
						// hand. The dialog is dismissed in either case.
						AutoStartPermissionHelper.Companion.getInstance().getAutoStartPermission(Invitationcode_success.this, true,true);
					}catch (Exception e){Toast.makeText(Invitationcode_success.this, "Please enable the Auto start option Manually.", Toast.LENGTH_LONG).show();}
					dialog.dismiss();
				}
			});

			dialog.show();
		}catch(Exception e){}
	}
}
