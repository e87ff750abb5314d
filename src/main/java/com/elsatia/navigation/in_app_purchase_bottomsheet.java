/*
 * Shows a subscription paywall inside a bottom sheet and drives Play Billing for three
 * subscription products. The constructor wires the sheet's views, stores the chosen plan in the
 * "category" preferences file, and after a 500 ms delay connects a billing client and queries the
 * products, which fills the price texts and caches each product's details and first offer token.
 * The buy button reads the stored plan and launches a billing flow from the matching cached
 * details, so the query has to answer before a purchase can start. Results come back through
 * onPurchasesUpdated, which acknowledges new purchases, writes premium status to the
 * "com.example.mlapp" preferences, reports the result to a server on a background task and moves
 * on to the findmyphone activity.
 */
package com.elsatia.navigation;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Paint;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.AsyncTask;
import android.os.Handler;
import android.os.StrictMode;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.common.collect.ImmutableList;
import com.google.firebase.perf.network.FirebasePerfUrlConnection;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

/**
 * Acts as the PurchasesUpdatedListener of the BillingClient it builds, so every purchase result
 * for this sheet comes back to onPurchasesUpdated on this same instance.
 */
public class in_app_purchase_bottomsheet implements PurchasesUpdatedListener {

    /**
     * The plan key "yearly" maps to this product id, and every place that records it, locally or
     * on the server, uses the duration "weekly".
     */
    static final String ITEM_YearlySKU = "familygpstracker_weekly";
    static final String ITEM_MonthlySKU = "monthly_introductory";
    static final String ITEM_QuarterlySKU = "familygpstracker_quarterly";
    String MonthlyPurchaseToken="",YearlyPurchaseToken="",QuarterlyPurchaseToken="";
    /**
     * Formatted first-phase prices, set by the product query; they stay empty until the query
     * returns the matching product.
     */
    String monthlyPrice="",yearlyPrice="",quarterlyPrice="";
    String struserid = "0";
    private BillingClient billingClient;
    Context mcontext;
    Activity mactivity;
    FirebaseAnalytics mFirebaseAnalytics;
    /**
     * Overwritten by each product in the query loop, so it ends up holding whichever product came
     * last. The three per-plan fields below keep each product apart and stay null until the query
     * returns that product.
     */
    ProductDetails skuDetails;
    ProductDetails earlyskuDetails;
    ProductDetails monthlyskuDetails;
    ProductDetails quarterlyskuDetails;
    TextView monthly_text,monthly_text_selected;
    BottomSheetDialog bsheetdialog;

    TextView yearly_txt,yearly_text_unselected;

    TextView quarterly_txt,quarterly_text_unselected;
    Button premiumbuybtn;
    CardView month_card,month_card_selected;
    /**
     * Offer tokens of the first subscription offer of each product. They are null until the query
     * sets them, and each one is passed to the billing flow together with the details of the same
     * plan.
     */
    String monthyoffertoken,yearlyoffertoken,quarterlyoffertoken;

    CardView year_card,year_card_unselected,quarterly_card,quarterly_card_unselected;
    /**
     * The context must be an Activity: it is cast here, used to launch billing flows and finished
     * by gotomain. All views are looked up in the given sheet layout.
     */
    in_app_purchase_bottomsheet(Context mcontext2, View inapppaymentbottomsheet, BottomSheetDialog inapppaymentdialog) {
        mcontext=mcontext2;
        mactivity=(Activity)mcontext;
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(mcontext);

        monthly_text=inapppaymentbottomsheet.findViewById(R.id.monthlytext);
        monthly_text_selected=inapppaymentbottomsheet.findViewById(R.id.monthlytext_selected);
        bsheetdialog=inapppaymentdialog;

        yearly_txt=inapppaymentbottomsheet.findViewById(R.id.yearlytext);
        yearly_text_unselected=inapppaymentbottomsheet.findViewById(R.id.yearlytext_unselected);

        quarterly_txt=inapppaymentbottomsheet.findViewById(R.id.quarterlytext);
        quarterly_text_unselected=inapppaymentbottomsheet.findViewById(R.id.quarterlytext_unselected);

        month_card=inapppaymentbottomsheet.findViewById(R.id.month_card);

        month_card_selected=inapppaymentbottomsheet.findViewById(R.id.month_card_selected);

        year_card=inapppaymentbottomsheet.findViewById(R.id.year_card);

        year_card_unselected=inapppaymentbottomsheet.findViewById(R.id.year_card_unselected);
        quarterly_card=inapppaymentbottomsheet.findViewById(R.id.quarterly_card);
        quarterly_card_unselected=inapppaymentbottomsheet.findViewById(R.id.quarterly_card_unselected);

        premiumbuybtn=inapppaymentbottomsheet.findViewById(R.id.premiumbuybtn);

        // The no-argument Handler binds to the calling thread's looper, so the constructor has to
        // run on a looper thread. The details and tokens that the submit methods need only exist
        // after this delayed query answers.
        final Handler handler2 = new Handler();
        handler2.postDelayed(new Runnable() {

            @Override
            public void run()
            {
                configpremium_retrievepdetails();
            }
        }, 500);


        // These two fields are declared further down the class but are filled here.
        privacy_txtview = inapppaymentbottomsheet.findViewById(R.id.privacylink);
        terms_txtview = inapppaymentbottomsheet.findViewById(R.id.termslink);

        // ORing in UNDERLINE_TEXT_FLAG keeps the view's other paint flags. Any exception, such as
        // a missing view, is swallowed, and so are those in the two listener blocks below.
        try {
            privacy_txtview.setPaintFlags(privacy_txtview.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
            terms_txtview.setPaintFlags(terms_txtview.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        }
        catch(Exception e){
        }


        try {
            // REORDER_TO_FRONT brings an existing gpslocator instance forward rather than stacking
            // a new one, and camefrom "reg" is passed to it.
            privacy_txtview.setOnClickListener(view -> {
                Intent intent = new Intent(mcontext, gpslocator.class);
                intent.putExtra("camefrom","reg");
                intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                mcontext.startActivity(intent);

            });
        }catch(Exception e){
        }
        try {
            terms_txtview.setOnClickListener(view -> {
                Intent intent = new Intent(mcontext, locationsharing.class);
                intent.putExtra("camefrom","reg");
                intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                mcontext.startActivity(intent);

            });
        }catch (Exception e){

        }
        // The selected plan is kept in this preferences file rather than in a field, and it is
        // reset to "monthly" each time the sheet is built. The buy button reads it back.
        SharedPreferences shareP = mcontext.getSharedPreferences("category", 0); // 0 - for private mode
        SharedPreferences.Editor editor = shareP.edit();
        editor.putString("plan","monthly") .apply();


        // Each plan has a pair of views. For monthly, month_card_selected is the selected look,
        // while for yearly and quarterly the plain card is the selected look and the _unselected
        // card is the one that takes taps. Tapping monthly shows month_card_selected,
        // year_card_unselected and quarterly_card_unselected, and hides the other three.
        month_card.setOnClickListener(view -> {

            editor.putString("plan","monthly") .apply();
            month_card_selected.setVisibility(View.VISIBLE);
            month_card.setVisibility(View.GONE);
            year_card.setVisibility(View.GONE);
            year_card_unselected.setVisibility(View.VISIBLE);
            quarterly_card_unselected.setVisibility(View.VISIBLE);
            quarterly_card.setVisibility(View.GONE);

        });
        // Selecting yearly stores "yearly" and shows year_card, month_card and
        // quarterly_card_unselected.
        year_card_unselected.setOnClickListener(view -> {

            editor.putString("plan","yearly") .apply();
            month_card_selected.setVisibility(View.GONE);
            month_card.setVisibility(View.VISIBLE);
            year_card.setVisibility(View.VISIBLE);
            year_card_unselected.setVisibility(View.GONE);
            quarterly_card_unselected.setVisibility(View.VISIBLE);
            quarterly_card.setVisibility(View.GONE);

        });
        // Selecting quarterly stores "quarterly" and shows quarterly_card, month_card and
        // year_card_unselected.
        quarterly_card_unselected.setOnClickListener(view -> {
            editor.putString("plan","quarterly") .apply();
            month_card_selected.setVisibility(View.GONE);
            month_card.setVisibility(View.VISIBLE);
            year_card.setVisibility(View.GONE);
            year_card_unselected.setVisibility(View.VISIBLE);
            quarterly_card.setVisibility(View.VISIBLE);
            quarterly_card_unselected.setVisibility(View.GONE);

        });

        // apply() updates the in-memory preferences at once, so the plan read here always reflects
        // the last tap. Any stored value other than the three keys does nothing.
        premiumbuybtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if(Objects.equals(shareP.getString("plan", ""), "monthly")){
                    monthlyprebtn_submit();
                }
                else if(Objects.equals(shareP.getString("plan", ""), "yearly")){
                    yearlyprebtn_submit();
                }
                else if(Objects.equals(shareP.getString("plan", ""), "quarterly")){
                    quarterlylyprebtn_submit();
                }
            }
        });



    }

    /**
     * Launches a purchase of the monthly product using the details and offer token cached by the
     * query. Only ITEM_ALREADY_OWNED is handled from the launch result; an actual purchase outcome
     * arrives later through onPurchasesUpdated. Any exception shows the same connection toast as a
     * missing network.
     */
    public void monthlyprebtn_submit() {

        if (isInternetOn()) {

            try {
                // The inner check repeats the outer one, so its else branch is reached only if the
                // network drops between the two calls.
                if(isInternetOn()){
                    ImmutableList productList = ImmutableList.of(
                            BillingFlowParams.ProductDetailsParams.newBuilder()
                                    .setProductDetails(monthlyskuDetails)
                                    .setOfferToken(monthyoffertoken)
                                    .build()
                    );
                    BillingFlowParams params = BillingFlowParams.newBuilder().setProductDetailsParamsList(productList).build();

                    BillingResult responseCode = billingClient.launchBillingFlow(mactivity, params);
                    if (responseCode.getResponseCode() == BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED) {

                        // Owned already, so there is no new order: the report sends empty purchase
                        // id and token, then premium is set locally with duration monthly.
                        updatepstatus("success","monthly","","");
                        SharedPreferences sharedPref = mcontext.getSharedPreferences("com.example.mlapp", 0);
                        SharedPreferences.Editor editor = sharedPref.edit();
                        editor.putString("PAcStatus", "premium").apply();
                        editor.putString("PAcDuration", "monthly").apply();
                        gotomain();
                    }

                }else{
                    Toast.makeText(mcontext, mcontext.getString(R.string.NetconnectioncheckAlert), Toast.LENGTH_SHORT).show();
                }
            } catch (Exception e) {

                Toast.makeText(mcontext, mcontext.getString(R.string.NetconnectioncheckAlert), Toast.LENGTH_SHORT).show();

            }

        } else {

            Toast.makeText(mcontext, mcontext.getString(R.string.NetconnectioncheckAlert), Toast.LENGTH_SHORT).show();
        }

    }
    /**
     * Same flow for the product held in earlyskuDetails. When it is already owned, it is reported
     * and stored as "weekly".
     */
    public void yearlyprebtn_submit() {

        if (isInternetOn()) {

            try {
                if(isInternetOn()){


                    ImmutableList productList = ImmutableList.of(
                            BillingFlowParams.ProductDetailsParams.newBuilder()
                                    .setProductDetails(earlyskuDetails)
                                    .setOfferToken(yearlyoffertoken)
                                    .build()
                    );
                    BillingFlowParams params = BillingFlowParams.newBuilder().setProductDetailsParamsList(productList).build();

                    BillingResult responseCode = billingClient.launchBillingFlow(mactivity, params);
                    if (responseCode.getResponseCode() == BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED) {

                        updatepstatus("success","weekly","","");
                        // mactivity is the same object as mcontext, so this opens the same
                        // preferences file as the other branches.
                        SharedPreferences sharedPref = mactivity.getSharedPreferences("com.example.mlapp", 0);
                        SharedPreferences.Editor editor = sharedPref.edit();
                        editor.putString("PAcStatus", "premium").apply();
                        editor.putString("PAcDuration", "weekly").apply();
                        gotomain();
                    }

                }else{
                    Toast.makeText(mcontext, mcontext.getResources().getString(R.string.NetconnectioncheckAlert), Toast.LENGTH_SHORT).show();
                }
            } catch (Exception e) {

                Toast.makeText(mcontext, mcontext.getResources().getString(R.string.NetconnectioncheckAlert), Toast.LENGTH_SHORT).show();

            }

        } else {

            Toast.makeText(mcontext, mcontext.getString(R.string.NetconnectioncheckAlert), Toast.LENGTH_SHORT).show();
        }
    }
    /**
     * Same flow for the quarterly product, recorded as "quarterly" when it is already owned.
     */
    public void quarterlylyprebtn_submit() {

        if (isInternetOn()) {

            try {
                if(isInternetOn()){


                    ImmutableList productList = ImmutableList.of(
                            BillingFlowParams.ProductDetailsParams.newBuilder()
                                    .setProductDetails(quarterlyskuDetails)
                                    .setOfferToken(quarterlyoffertoken)
                                    .build()
                    );
                    BillingFlowParams params = BillingFlowParams.newBuilder().setProductDetailsParamsList(productList).build();

                    BillingResult responseCode = billingClient.launchBillingFlow(mactivity, params);
                    if (responseCode.getResponseCode() == BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED) {

                        updatepstatus("success","quarterly","","");
                        SharedPreferences sharedPref = mcontext.getSharedPreferences("com.example.mlapp", 0);
                        SharedPreferences.Editor editor = sharedPref.edit();
                        editor.putString("PAcStatus", "premium").apply();
                        editor.putString("PAcDuration", "quarterly").apply();
                        gotomain();
                    }

                }else{
                    Toast.makeText(mcontext, mcontext.getResources().getString(R.string.NetconnectioncheckAlert), Toast.LENGTH_SHORT).show();
                }
            } catch (Exception e) {

                Toast.makeText(mcontext, mcontext.getResources().getString(R.string.NetconnectioncheckAlert), Toast.LENGTH_SHORT).show();

            }

        } else {

            Toast.makeText(mcontext, mcontext.getString(R.string.NetconnectioncheckAlert), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Builds a new BillingClient on each call, with this class as the purchase listener.
     * startConnection is asynchronous, and the product query is sent only after setup reports OK.
     * Without a network, only a toast is shown and billingClient stays null.
     */
    void configpremium_retrievepdetails(){

        if (isInternetOn()) {
            billingClient = BillingClient.newBuilder(mcontext).setListener(this).enablePendingPurchases().build();
            billingClient.startConnection(new BillingClientStateListener() {
                @Override
                public void onBillingSetupFinished(@NonNull BillingResult billingResult) {

                    if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {

                        // All three ids are queried as SUBS in a single request, and each returned
                        // product is matched back by its id.
                        ImmutableList productList = ImmutableList.of(
                                QueryProductDetailsParams.Product.newBuilder()
                                        .setProductId(ITEM_MonthlySKU)
                                        .setProductType(BillingClient.ProductType.SUBS)
                                        .build(),
                                QueryProductDetailsParams.Product.newBuilder()
                                        .setProductId(ITEM_YearlySKU)
                                        .setProductType(BillingClient.ProductType.SUBS)
                                        .build(),
                                QueryProductDetailsParams.Product.newBuilder()
                                        .setProductId(ITEM_QuarterlySKU)
                                        .setProductType(BillingClient.ProductType.SUBS)
                                        .build());

                        QueryProductDetailsParams queryProductDetailsParams =
                                QueryProductDetailsParams.newBuilder()
                                        .setProductList(productList)
                                        .build();

                        billingClient.queryProductDetailsAsync(
                                queryProductDetailsParams,
                                (billingResult1, productDetailsList) -> {

                                    if (billingResult1.getResponseCode() == BillingClient.BillingResponseCode.OK) {

                                        // For each product, the displayed price is the formatted
                                        // price of the first pricing phase of the first offer, and
                                        // that offer's token is the one used to buy.
                                        if (!productDetailsList.isEmpty()) {

                                            for (ProductDetails getproductdetails : productDetailsList) {

                                                skuDetails = getproductdetails;

                                                String productid = skuDetails.getProductId();
                                                final String lPrice = Objects.requireNonNull(skuDetails.getSubscriptionOfferDetails().get(0).getPricingPhases().getPricingPhaseList().get(0).getFormattedPrice());
                                                String offerToken = skuDetails.getSubscriptionOfferDetails().get(0).getOfferToken();

                                                switch (productid) {

                                                    case ITEM_MonthlySKU:
                                                        monthlyPrice=lPrice;
                                                        monthlyskuDetails=getproductdetails;
                                                        monthyoffertoken=offerToken;
                                                        String offerprice="";
                                                        // A second pricing phase means an introductory price
                                                        // followed by the regular one. The text then joins
                                                        // trial text, a space, the phase 0 price, the "then"
                                                        // text, a space, the phase 1 price and the per-month
                                                        // text. With only one phase, get(1) throws
                                                        // IndexOutOfBoundsException and the catch shows just
                                                        // the phase 0 price per month.
                                                        try{
                                                            offerprice=skuDetails.getSubscriptionOfferDetails().get(0).getPricingPhases().getPricingPhaseList().get(1).getFormattedPrice();

                                                            monthly_text.setText(String.format("%s%s%s%s%s%s%s", mcontext.getString(R.string.threedaystrial), " ", lPrice, mcontext.getString(R.string.then), " ", offerprice, mcontext.getString(R.string.permonth)));

                                                            // The selected-text view is optional; a failure on
                                                            // it does not undo the text already set on
                                                            // monthly_text.
                                                            try {
                                                                monthly_text_selected.setText(String.format("%s%s%s%s%s%s%s", mcontext.getString(R.string.threedaystrial), " ", lPrice, mcontext.getString(R.string.then), " ", offerprice, mcontext.getString(R.string.permonth)));
                                                            } catch (Exception ignored) {
                                                            }

                                                        }catch(Exception e){
                                                            monthly_text.setText(String.format("%s%s", lPrice, mcontext.getString(R.string.permonth)));
                                                            try {
                                                                monthly_text_selected.setText(String.format("%s%s", lPrice, mcontext.getString(R.string.permonth)));
                                                            } catch (Exception ignored) {
                                                            }
                                                        }




                                                        break;

                                                    case ITEM_YearlySKU:
                                                        yearlyPrice=lPrice;
                                                        earlyskuDetails=getproductdetails;
                                                        yearlyoffertoken=offerToken;
                                                        // Shown as the first-phase price followed by the
                                                        // per-week string, on both the selected and
                                                        // unselected views.
                                                        yearly_txt.setText(String.format("%s%s", lPrice, mcontext.getString(R.string.perweek)));
                                                        try {
                                                            yearly_text_unselected.setText(String.format("%s%s", lPrice, mcontext.getString(R.string.perweek)));
                                                        } catch (Exception ignored) {
                                                        }
                                                        break;

                                                    case ITEM_QuarterlySKU:
                                                        quarterlyPrice=lPrice;
                                                        quarterlyskuDetails=getproductdetails;
                                                        quarterlyoffertoken=offerToken;

                                                        // Built as price, "/", then the quarterly string,
                                                        // for example a price of 9.99 gives "9.99/" followed
                                                        // by that string.
                                                        quarterly_txt.setText(String.format("%s%s%s", lPrice, "/", mcontext.getString(R.string.quarterly)));
                                                        try {
                                                            quarterly_text_unselected.setText(String.format("%s%s%s", lPrice, "/", mcontext.getString(R.string.quarterly)));
                                                        } catch (Exception ignored) {
                                                        }
                                                        break;

                                                }

                                            }
                                        }
                                    }
                                }
                        );
                    }
                }

                @Override
                public void onBillingServiceDisconnected() {

                }
            });
        } else {
            Toast.makeText(mcontext, mcontext.getString(R.string.NetconnectioncheckAlert), Toast.LENGTH_SHORT).show();
        }

    }

    /**
     * Returns true only when an active network exists and reports itself connected. A null active
     * network, as in airplane mode, gives false. Reading network state needs ACCESS_NETWORK_STATE.
     */
    public boolean isInternetOn() {

        boolean connected = false;

        ConnectivityManager connectivityManager = (ConnectivityManager) mcontext.getSystemService(Context.CONNECTIVITY_SERVICE);

        NetworkInfo nInfo = connectivityManager.getActiveNetworkInfo();

        connected = nInfo != null && nInfo.isConnected();

        return connected;

    }

    /**
     * Dismiss failures are ignored so that navigation still happens. The hosting activity is
     * finished after findmyphone starts with camefrom "paymentdone".
     */
    public void gotomain(){

        try {
            bsheetdialog.dismiss();
        }catch(Exception e){
        }
        Intent mintent = new Intent(mcontext, findmyphone.class);
        mintent.putExtra("camefrom","paymentdone");
        mintent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        mintent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        mcontext.startActivity(mintent);
        mactivity.finish();

    }
    /**
     * The four arguments reach doInBackground in this order as args[0] to args[3]. Offline,
     * nothing is sent and only a long toast is shown.
     */
    public void updatepstatus(String paymentstatus,String paymenttype,String purchaseid,String purchasetoken) {
        if (isInternetOn()) {
            UpdatePaymnetAsync asyut=new UpdatePaymnetAsync();
            asyut.execute(paymentstatus,paymenttype,purchaseid,purchasetoken);
        }else{
            Toast.makeText(mcontext, mcontext.getString(R.string.NetconnectioncheckAlert), Toast.LENGTH_LONG).show();
        }
    }
    /**
     * Sends one payment report per execution; it runs on a worker thread and never touches the UI.
     */
    class UpdatePaymnetAsync extends AsyncTask<String, Void, String> {
        HttpURLConnection conn;
        URL url = null;


        // constructor
        public UpdatePaymnetAsync() {
        }

        protected void onPreExecute() {
            super.onPreExecute();

        }


        // This method does not run on the UI thread so cannot change the ui from here
        @Override
        protected String doInBackground(String... args) {

            // Stays empty on every path, so onPostExecute receives an empty string.
            String result = "";

            SessionManager session;
            session = new SessionManager(mcontext);
            // The value stored under "email" is used as the user id, and it shadows the class
            // field of the same name. A value of "0" skips the report.
            HashMap<String, String> user = session.getUserDetails();

            String getlastname = user.get("name");
            String struserid = user.get("email");
            if(!(Objects.equals(struserid, "0"))){
                // The user id is passed through encryptString, and the four task arguments fill
                // pstatus, ptype, purchaseid and purchasetoken in that order.
                String strexp="https://status-api.example/trackapp_updatepstatus.aspx?userid="+encryptString(struserid)+"&pstatus="+args[0]+"&ptype="+args[1]+"&purchaseid="+args[2]+"&purchasetoken="+args[3];

                // Changes the thread policy of this worker thread only, allowing every operation
                // on it.
                StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
                StrictMode.setThreadPolicy(policy);
                try {
                    url = new URL(strexp);
                    conn = (HttpURLConnection) FirebasePerfUrlConnection.instrument(url.openConnection());
                    // if response code = 200 ok
                    int response_code = conn.getResponseCode();
                    // Only a 200 response has its body read, and the body is drained byte by byte
                    // until -1 and discarded. Other status codes and any IOException end the task
                    // without a result.
                    if (response_code == 200) {
                        // Read data sent from server
                        InputStream input = conn
                                .getInputStream();

                        while (input.read() != -1) {
                        }
                    }

                } catch (IOException e) {
                }
            }
            return result;
        }

        // once your data is back on the main thread you can
        // interact with ui here.
        protected void onPostExecute(String result) {
            // The trimmed result is not used afterwards.
            result = result.trim();

        }

    }

    // Shifts every character up by 7 code points
    private static String encryptString(String inputString)
    {
        // Each char is raised by 7 and cast back to char. For example, "ab" gives 'a' 97+7=104 'h'
        // and 'b' 98+7=105 'i', so the result is "hi". Values above 0xFFF8 wrap through the cast:
        // 0xFFFC+7=0x10003 becomes 0x0003. An empty input returns "".
        String res = "",s="";
        for (int i = 0; i < inputString.length(); i++) {

            // Both branches compute the same shifted char; the first one only assigns it where the
            // second appends.
            if(!res.equals("")) {
                s = Character.toString((char) (inputString.charAt(i) + 7));
                res+=s;
            }
            else{
                s = Character.toString((char) (inputString.charAt(i) + 7));
                res=s;
            }

        }
        return res;
    }

    /**
     * Used by the constructor for the privacy and terms links.
     */
    TextView privacy_txtview,terms_txtview;



    /**
     * Called by the BillingClient after a billing flow. An OK result with a list sends each
     * purchase to handlePurchase. USER_CANCELED does nothing. ITEM_ALREADY_OWNED grants premium by
     * the stored plan. Every other code is only logged.
     */
    @Override
    public void onPurchasesUpdated(BillingResult billingResult, @Nullable List<Purchase> purchases) {

        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK && purchases != null) {
            for (Purchase purchase2 : purchases) {
                handlePurchase(purchase2);
            }
            return;
        } else if (billingResult.getResponseCode() != BillingClient.BillingResponseCode.USER_CANCELED) {
            if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED) {
                try {
                    // No order exists here, so the report takes the fixed purchase id
                    // "ALREADYOWNED" and the duration from the stored plan. Only PAcStatus is
                    // written in this branch; PAcDuration is left as it was.
                    SharedPreferences shareP2 = mcontext.getSharedPreferences("category", 0); // 0 - for private mode
                    if(Objects.equals(shareP2.getString("plan", ""), "monthly")){
                        updatepstatus("success","monthly","ALREADYOWNED","");
                    }
                    else if(Objects.equals(shareP2.getString("plan", ""), "yearly")){
                        updatepstatus("success","weekly","ALREADYOWNED","");
                    }
                    else if(Objects.equals(shareP2.getString("plan", ""), "quarterly")){
                        updatepstatus("success","quarterly","ALREADYOWNED","");
                    }

                    SharedPreferences sharedPref = mcontext.getSharedPreferences("com.example.mlapp", 0);
                    SharedPreferences.Editor editor = sharedPref.edit();
                    editor.putString("PAcStatus", "premium").apply();
                    gotomain();
                }
                catch (Exception e){

                }

                return;
            }
            Log.d("Purchase", "Other code" + billingResult.getResponseCode());
        }
    }

    /**
     * Only PURCHASED purchases are processed, so pending ones are ignored here. An unacknowledged
     * purchase is acknowledged first and recorded only when the acknowledgement returns OK; an
     * already acknowledged one is recorded straight away. Only the first product id of the
     * purchase decides the plan.
     */
    private void handlePurchase(Purchase purchase) {
        if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {

            if (!purchase.isAcknowledged()) {
                billingClient.acknowledgePurchase(AcknowledgePurchaseParams.newBuilder()
                                .setPurchaseToken(purchase.getPurchaseToken())
                                .build(),
                        billingResult -> {
                            if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                                // Product ids other than the three constants match no case, so the
                                // purchase is acknowledged but nothing is recorded.
                                switch (purchase.getProducts().get(0)) {

                                    case ITEM_YearlySKU:
                                        updatepstatus("success","weekly",purchase.getOrderId(),purchase.getPurchaseToken());
                                        SharedPreferences sharedPref = mcontext.getSharedPreferences("com.example.mlapp", 0);
                                        SharedPreferences.Editor editor = sharedPref.edit();
                                        editor.putString("PAcStatus", "premium").apply();
                                        editor.putString("PAcDuration", "weekly").apply();
                                        gotomain();
                                        break;

                                    case ITEM_MonthlySKU:
                                        updatepstatus("success","monthly",purchase.getOrderId(),purchase.getPurchaseToken());
                                        SharedPreferences sharedPref2 = mcontext.getSharedPreferences("com.example.mlapp", 0);
                                        SharedPreferences.Editor editor2 = sharedPref2.edit();
                                        editor2.putString("PAcStatus", "premium").apply();
                                        editor2.putString("PAcDuration", "monthly").apply();
                                        gotomain();
                                        break;

                                    case ITEM_QuarterlySKU:

                                        updatepstatus("success","quarterly",purchase.getOrderId(),purchase.getPurchaseToken());
                                        SharedPreferences sharedPref3 = mcontext.getSharedPreferences("com.example.mlapp", 0);
                                        SharedPreferences.Editor editor3 = sharedPref3.edit();
                                        editor3.putString("PAcStatus", "premium").apply();
                                        editor3.putString("PAcDuration", "quarterly").apply();
                                        gotomain();
                                        break;

                                }
                            }
                        });
            } else {
                // This branch covers purchases that were already acknowledged. It stores premium
                // and the duration before the report, with the same mapping as above: the yearly
                // id is stored as "weekly".
                if(ITEM_MonthlySKU.equals(purchase.getProducts().get(0))){
                    SharedPreferences sharedPref2 = mcontext.getSharedPreferences("com.example.mlapp", 0);
                    SharedPreferences.Editor editor2 = sharedPref2.edit();
                    editor2.putString("PAcStatus", "premium").apply();
                    editor2.putString("PAcDuration", "monthly").apply();
                    updatepstatus("success","monthly",purchase.getOrderId(),purchase.getPurchaseToken());
                    gotomain();
                } else if(ITEM_YearlySKU.equals(purchase.getProducts().get(0))){
                    SharedPreferences sharedPref2 = mcontext.getSharedPreferences("com.example.mlapp", 0);
                    SharedPreferences.Editor editor2 = sharedPref2.edit();
                    editor2.putString("PAcStatus", "premium").apply();
                    editor2.putString("PAcDuration", "weekly").apply();

                    updatepstatus("success","weekly",purchase.getOrderId(),purchase.getPurchaseToken());
                    gotomain();
                } else if(ITEM_QuarterlySKU.equals(purchase.getProducts().get(0))){
                    SharedPreferences sharedPref = mcontext.getSharedPreferences("com.example.mlapp", 0);
                    SharedPreferences.Editor editor = sharedPref.edit();
                    editor.putString("PAcStatus", "premium").apply();
                    editor.putString("PAcDuration", "quarterly").apply();
                    updatepstatus("success","quarterly",purchase.getOrderId(),purchase.getPurchaseToken());
                    gotomain();
                }
            }
        }
    }


}
